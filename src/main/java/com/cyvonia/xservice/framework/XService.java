/*
 * Holds the framework identifiers, a debug flag read once when the class loads, and one
 * process-wide default center that an adapter sets and callers later fetch.
 */
package com.cyvonia.xservice.framework;

import com.cyvonia.xlib.XSeries;

public class XService {
	public static final String PLUGIN_ID = "com.cyvonia.xservice.framework";
	public static final String COMPONENT_ID = "com.cyvonia.xservice";
	public static final boolean DEBUG = XSeries.isDebug(COMPONENT_ID);

	private static IServiceCenter s_default_center = null;

	public static IServiceCenter getServiceCenter() {
		// Throws until setServiceCenter has supplied a non-null center; passing null later makes
		// it throw again.
		if (s_default_center == null)
			throw new IllegalStateException("无法获取服务中心：当前环境未正确初始化。请确保相应的适配器或支撑服务被正确启动！");

		return s_default_center;
	}

	/**
	 * Called by the environment's adapter to hand on its default center.
	 */
	public static void setServiceCenter(IServiceCenter center) {
		s_default_center = center;
	}
}
