/*
 * Contract for a named group of services bound to a center: initialize first, then register
 * services by name and interface, and read them back directly or through requestor callbacks that
 * are given each service's interface and object.
 */
package com.cyvonia.xservice.framework;

import com.cyvonia.xlib.IAdaptable;
import com.cyvonia.xlib.IDataRequestor;
import com.cyvonia.xlib.IDataRequestor2;
import com.cyvonia.xlib.INamable;
import com.cyvonia.xlib.IObject;

import java.util.Collection;

public interface IServiceCorner extends INamable, IAdaptable {
	void initialize(String name, IObject configer, IServiceCenter center);

	IServiceCenter getCenter();

	boolean register(String sName, Class<?> sInterface, IObject config);

	Collection<String> getServiceNames();

	<T> T getService(String sName, Class<T> clazz);

	boolean getService(String sName, IDataRequestor<Class<?>, Object> requestor);

	int getServices(IDataRequestor2<String, Class<?>, Object> requestor);
}
