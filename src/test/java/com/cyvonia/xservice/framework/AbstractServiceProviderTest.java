/*
 * Tests that a provider's initialize stores the name and center, then hands the same settings
 * object to config. It also tests that a null name or center is refused, using a center with no
 * services.
 */
package com.cyvonia.xservice.framework;

import static org.junit.Assert.*;

import com.cyvonia.xlib.IObject;

import java.util.Map;

import org.junit.Test;

public class AbstractServiceProviderTest {

	private final IServiceCenter center = AbstractServiceCornerTest.center(Map.of());

	private class Provider extends AbstractServiceProvider {
		IObject configured;

		@Override
		protected void config(IObject configer) {
			assertEquals("provider", this.getName());
			assertSame(AbstractServiceProviderTest.this.center, this.getCenter());
			// Kept so the test can check that config got the same settings object that was passed
			// to initialize.
			this.configured = configer;
		}

		@Override
		public <T> T getService(Class<T> clazz, IObject configer) {
			return null;
		}
	}

	@Test
	public void configRunsWithSettingsAfterNameAndCenter() {
		IObject settings = new IObject() {
		};
		Provider provider = new Provider();
		provider.initialize("provider", settings, this.center);

		assertSame(settings, provider.configured);
	}

	@Test
	public void initializeRefusesNullNameOrCenter() {
		assertThrows(IllegalArgumentException.class, () -> new Provider().initialize(null, null, this.center));
		assertThrows(IllegalArgumentException.class, () -> new Provider().initialize("provider", null, null));
	}
}
