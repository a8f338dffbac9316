/*
 * Base provider that records its name and center in initialize and then calls the config hook, so
 * subclasses can read both there; getService from the interface is left to subclasses, and
 * getAdaptor returns null.
 */
package com.cyvonia.xservice.framework;

import com.cyvonia.xlib.IObject;
import com.cyvonia.xlib.runtime.Assert;

public abstract class AbstractServiceProvider implements IServiceProvider {

	private String name;
	private IServiceCenter center;

	public String getName() {
		return this.name;
	}

	@Override
	public IServiceCenter getCenter() {
		return this.center;
	}

	@Override
	public void initialize(String name, IObject configer, IServiceCenter center) {
		Assert.isNotNull(name);
		Assert.isNotNull(center);

		this.name = name;
		this.center = center;

		this.config(configer);
	}

	protected void config(IObject configer) {
	}

	@Override
	public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> clazz) {
		return null;
	}
}
