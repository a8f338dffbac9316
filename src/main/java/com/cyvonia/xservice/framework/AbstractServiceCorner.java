/*
 * Keeps a name-keyed registry of services that a corner takes from its service center, and answers
 * direct lookups and requestor callbacks from it. initialize stores the name and center, creates
 * the map and then runs the configCorner hook; the other registry methods use the map, so
 * initialize must come first. register fetches the service from the center, passes it through the
 * configService hook and stores it only when the center returned something.
 */
package com.cyvonia.xservice.framework;

import com.cyvonia.xlib.IDataRequestor;
import com.cyvonia.xlib.IDataRequestor2;
import com.cyvonia.xlib.IObject;
import com.cyvonia.xlib.runtime.Assert;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractServiceCorner implements IServiceCorner {

	private String name;
	private IServiceCenter center;

	public String getName() {
		return this.name;
	}

	@Override
	public IServiceCenter getCenter() {
		return this.center;
	}

	private Map<String, ServiceItem> serviceMap;

	@Override
	public void initialize(String name, IObject configer, IServiceCenter center) {
		Assert.isNotNull(name);
		Assert.isNotNull(center);

		this.name = name;
		this.center = center;
		this.serviceMap = new HashMap<>();

		// Runs last, so an overriding hook can already use getName and getCenter.
		this.configCorner(configer);
	}

	protected void configCorner(IObject configer) {
	}

	@Override
	public boolean register(String sName, Class<?> sInterface, IObject config) {
		Object service = this.center.getService(sName, sInterface);

		ServiceItem item = new ServiceItem(sName, sInterface);
		item.setService(this.configService(sInterface, service));

		// The null test is on the center's result, not on what configService returned.
		if (service != null && this.register(item))
			return true;

		return false;
	}

	protected boolean register(ServiceItem service) {
		// A second registration under the same name replaces the first item.
		serviceMap.put(service.getName(), service);
		return true;
	}

	protected Object configService(Class<?> sInterface, Object service) {
		return service;
	}

	@Override
	public Collection<String> getServiceNames() {
		// Returns the map's live key view, so later registrations show up in it.
		return serviceMap.keySet();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getService(String sName, Class<T> clazz) {
		ServiceItem service = serviceMap.get(sName);
		// clazz only fixes T; nothing compares it with the stored interface.
		return service != null ? (T) service.getService() : null;
	}

	@Override
	public boolean getService(String sName, IDataRequestor<Class<?>, Object> requestor) {
		ServiceItem service = serviceMap.get(sName);
		if (service == null)
			return false;

		return requestor.accept(service.getClazz(), service.getService());
	}

	@Override
	public int getServices(IDataRequestor2<String, Class<?>, Object> requestor) {
		int count = 0;

		// Every entry is visited whatever the requestor answers; e.g. three entries with the
		// requestor accepting two gives 2.
		for (Map.Entry<String, ServiceItem> entry : serviceMap.entrySet()) {
			ServiceItem item = entry.getValue();
			if (requestor.accept(entry.getKey(), item.getClazz(), item.getService()))
				count++;
		}

		return count;
	}

	@Override
	public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> clazz) {
		return null;
	}

	protected static class ServiceItem {

		private final String name;
		private final Class<?> clazz;
		private Object service;

		public ServiceItem(String name, Class<?> clazz) {
			this.name = name;
			this.clazz = clazz;
		}

		public String getName() {
			return this.name;
		}

		public Class<?> getClazz() {
			return this.clazz;
		}

		public Object getService() {
			return this.service;
		}

		public void setService(Object service) {
			this.service = service;
		}

	}

}
