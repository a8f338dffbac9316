/*
 * Tests that initialize stores the name and center and then runs configCorner, where the subclass
 * registers names against the center and configService may replace each stored service. The center
 * is a dynamic proxy over a fixed map. Further tests cover the per-name and all-services
 * callbacks, and the refusal of a null name or center.
 */
package com.cyvonia.xservice.framework;

import static org.junit.Assert.*;

import com.cyvonia.xlib.IObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.Test;

public class AbstractServiceCornerTest {

	/**
	 * The caller's center, smallest form: getService(name, interface) answers from the map.
	 */
	static IServiceCenter center(Map<String, Object> services) {
		// Only two-argument getService is answered, by looking the name up in the map; the
		// interface argument is ignored, and every other call returns null.
		return (IServiceCenter) Proxy.newProxyInstance(IServiceCenter.class.getClassLoader(),
				new Class<?>[] { IServiceCenter.class },
				(proxy, method, args) -> method.getName().equals("getService") && args.length == 2
						? services.get(args[0]) : null);
	}

	private final Supplier<String> hello = () -> "hello";
	private final Runnable task = () -> {
	};
	/**
	 * Only "hello" and "task" exist, so a lookup of "missing" gets null.
	 */
	private final IServiceCenter center = center(Map.of("hello", this.hello, "task", this.task));

	private class Corner extends AbstractServiceCorner {
		List<Boolean> results = new ArrayList<>();

		@Override
		protected void configCorner(IObject configer) {
			// These asserts show configCorner runs after initialize has stored the name and
			// center.
			assertEquals("corner", this.getName());
			assertSame(AbstractServiceCornerTest.this.center, this.getCenter());
			this.results.add(this.register("hello", Supplier.class, configer));
			this.results.add(this.register("task", Runnable.class, configer));
			// Records true, true, false because the center has no "missing" entry.
			this.results.add(this.register("missing", Supplier.class, configer));
		}

		@Override
		protected Object configService(Class<?> sInterface, Object service) {
			// A Runnable is stored as the string "configured", while a Supplier is kept as given.
			return sInterface == Runnable.class ? "configured" : service;
		}
	}

	private Corner corner() {
		Corner corner = new Corner();
		corner.initialize("corner", null, this.center);
		return corner;
	}

	@Test
	public void configCornerRegistersWhatTheCenterHas() {
		Corner corner = this.corner();

		assertEquals(List.of(true, true, false), corner.results);
		assertEquals(Set.of("hello", "task"), new HashSet<>(corner.getServiceNames()));
		assertSame(this.hello, corner.getService("hello", Supplier.class));
		// Asked as Object because the stored value for "task" is now a String, not the Runnable.
		assertEquals("configured", corner.getService("task", Object.class));
		assertNull(corner.getService("missing", Supplier.class));
	}

	@Test
	public void requestorsGetInterfaceAndService() {
		Corner corner = this.corner();
		List<Object> seen = new ArrayList<>();

		assertFalse(corner.getService("hello", (clazz, service) -> {
			seen.add(clazz);
			seen.add(service);
			// The found name still yields false here, because the requestor's answer becomes the
			// result.
			return false;
		}));
		assertEquals(List.of(Supplier.class, this.hello), seen);
		assertTrue(corner.getService("hello", (clazz, service) -> true));
		// An unregistered name yields false.
		assertFalse(corner.getService("missing", (clazz, service) -> true));

		Set<String> visited = new HashSet<>();
		// Both names are visited but only "task" answers true, so the count is 1: the test expects
		// every service to be visited and only true answers to be counted.
		assertEquals(1, corner.getServices((name, clazz, service) -> visited.add(name) && clazz == Runnable.class));
		assertEquals(Set.of("hello", "task"), visited);
	}

	@Test
	public void initializeRefusesNullNameOrCenter() {
		// A null name and a null center are each refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new Corner().initialize(null, null, this.center));
		assertThrows(IllegalArgumentException.class, () -> new Corner().initialize("corner", null, null));
	}
}
