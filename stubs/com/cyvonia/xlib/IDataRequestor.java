// Stand-in for the maker's xlib: only what the framework calls.
package com.cyvonia.xlib;

public interface IDataRequestor<A, B> {
	boolean accept(A a, B b);
}
