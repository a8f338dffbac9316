// Stand-in for the maker's xlib: only what the framework calls.
package com.cyvonia.xlib;

public class XSeries {
	/**
	 * True when the system property &lt;componentId&gt;.debug is "true".
	 */
	public static boolean isDebug(String componentId) {
		return Boolean.getBoolean(componentId + ".debug");
	}
}
