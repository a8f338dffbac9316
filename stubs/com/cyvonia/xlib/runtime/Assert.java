// Stand-in for the maker's xlib: only what the framework calls.
package com.cyvonia.xlib.runtime;

public class Assert {
	public static void isNotNull(Object object) {
		if (object == null)
			throw new IllegalArgumentException("must not be null");
	}
}
