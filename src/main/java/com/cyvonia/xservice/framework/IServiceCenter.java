/*
 * Lookup contract for the central registry: services by name and interface or by interface alone,
 * corners and providers by name, and a callable for a method of a named service.
 */
package com.cyvonia.xservice.framework;

import com.cyvonia.xlib.IAdaptable;
import com.cyvonia.xlib.ICallable;

public interface IServiceCenter extends IAdaptable {
	boolean hasService(String sName, Class<?> sInterface);

	boolean hasService(Class<?> sInterface);

	<T> T getService(String sName, Class<T> clazz);

	<T> T getService(Class<T> clazz);

	IServiceCorner getCorner(String sName);

	IServiceProvider getProvider(String sName);

	ICallable<Object, Object> getCaller(String sService, String sMethod);
}
