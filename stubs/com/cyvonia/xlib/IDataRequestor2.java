// Stand-in for the maker's xlib: only what the framework calls.
package com.cyvonia.xlib;

public interface IDataRequestor2<A, B, C> {
	boolean accept(A a, B b, C c);
}
