// Stand-in for the maker's xlib: only what the framework calls.
package com.cyvonia.xlib;

public interface IObject {
}
