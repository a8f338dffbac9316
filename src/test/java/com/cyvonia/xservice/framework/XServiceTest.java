/*
 * Tests that XService refuses to give out a center before one is set and returns the one set
 * afterwards.
 */
package com.cyvonia.xservice.framework;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class XServiceTest {

	@Test
	public void getServiceCenterReturnsTheCenterSetByTheEnvironment() {
		assertThrows(IllegalStateException.class, XService::getServiceCenter);

		IServiceCenter center = AbstractServiceCornerTest.center(Map.of());
		XService.setServiceCenter(center);
		try {
			assertSame(center, XService.getServiceCenter());
		} finally {
			// Clears the static center so the first assertion still holds when tests run again in
			// the same JVM.
			XService.setServiceCenter(null);
		}
	}
}
