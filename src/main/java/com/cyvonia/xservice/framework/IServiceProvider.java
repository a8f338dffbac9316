/*
 * Contract for a named part that, once initialized with a center, returns services by class using
 * a configuration object.
 */
package com.cyvonia.xservice.framework;

import com.cyvonia.xlib.IAdaptable;
import com.cyvonia.xlib.INamable;
import com.cyvonia.xlib.IObject;

public interface IServiceProvider extends INamable, IAdaptable {
	void initialize(String name, IObject configer, IServiceCenter center);

	IServiceCenter getCenter();

	<T> T getService(Class<T> clazz, IObject configer);
}
