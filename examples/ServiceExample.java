/*
 * Builds a center that keeps services and providers in two maps and serves lookups by name only,
 * then installs it with XService and reads it back. A corner, initialized with that center,
 * registers each command-line name and prints what it holds. Next, a provider is initialized,
 * added to the center's provider map under its own name, and fetched back through the center. The
 * corner and the provider each get their name and the center through initialize before any other
 * call.
 */
import com.cyvonia.xlib.ICallable;
import com.cyvonia.xlib.IObject;
import com.cyvonia.xservice.framework.AbstractServiceCorner;
import com.cyvonia.xservice.framework.AbstractServiceProvider;
import com.cyvonia.xservice.framework.IServiceCenter;
import com.cyvonia.xservice.framework.IServiceCorner;
import com.cyvonia.xservice.framework.IServiceProvider;
import com.cyvonia.xservice.framework.XService;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Does the caller's part: brings a center, hands it to XService, and uses a corner and a provider.
 */
public class ServiceExample {

	/**
	 * The caller's center: services and providers by name.
	 */
	static class MapCenter implements IServiceCenter {
		final Map<String, Object> services = new HashMap<>();
		final Map<String, IServiceProvider> providers = new HashMap<>();

		@Override
		public boolean hasService(String sName, Class<?> sInterface) {
			// Delegates to getService, so a name counts only if its stored object is an instance
			// of the asked interface.
			return this.getService(sName, sInterface) != null;
		}

		@Override
		public boolean hasService(Class<?> sInterface) {
			// Lookup by interface alone is not served by this center; only name lookups find
			// anything.
			return false;
		}

		@Override
		public <T> T getService(String sName, Class<T> clazz) {
			Object service = this.services.get(sName);
			// The isInstance check turns a missing or wrongly typed entry into null instead of a
			// ClassCastException; for example, "greeting" asked as Function gives null because it
			// is stored as a Supplier.
			return clazz.isInstance(service) ? clazz.cast(service) : null;
		}

		@Override
		public <T> T getService(Class<T> clazz) {
			return null;
		}

		@Override
		public IServiceCorner getCorner(String sName) {
			return null;
		}

		@Override
		public IServiceProvider getProvider(String sName) {
			// A provider is found only after main has put it into the map under its name.
			return this.providers.get(sName);
		}

		@Override
		public ICallable<Object, Object> getCaller(String sService, String sMethod) {
			return null;
		}

		@Override
		public <TAdaptor> TAdaptor getAdaptor(Class<TAdaptor> clazz) {
			return null;
		}
	}

	static class Corner extends AbstractServiceCorner {
	}

	static class GreetingProvider extends AbstractServiceProvider {
		@Override
		public <T> T getService(Class<T> clazz, IObject configer) {
			// getName is read when the supplier runs, so it reports the name given to initialize,
			// here "provided by provider".
			Supplier<String> service = () -> "provided by " + this.getName();
			return clazz.isInstance(service) ? clazz.cast(service) : null;
		}
	}

	public static void main(String[] args) {
		MapCenter mapCenter = new MapCenter();
		// The casts give each lambda its interface, which the center's isInstance check later
		// matches.
		mapCenter.services.put("upper", (Function<String, String>) String::toUpperCase);
		mapCenter.services.put("greeting", (Supplier<String>) () -> "hello");
		// The center is read back through XService, as every other part of the program would get
		// it.
		XService.setServiceCenter(mapCenter);
		IServiceCenter center = XService.getServiceCenter();

		Corner corner = new Corner();
		// Name "example", no settings, and the center that register below looks names up in.
		corner.initialize("example", null, center);
		for (String name : args) {
			// "upper" is asked as a Function and any other name as a Supplier; with arguments
			// "upper greeting other", the first two print registered and the last prints not in
			// the center.
			Class<?> sInterface = name.equals("upper") ? Function.class : Supplier.class;
			System.out.println(name + (corner.register(name, sInterface, null) ? ": registered" : ": not in the center"));
		}
		// Prints each registered name with the interface it was registered under.
		corner.getServices((name, clazz, service) -> {
			System.out.println("service " + name + " as " + clazz.getSimpleName());
			return true;
		});
		// Function.class is raw, so assigning it to a typed Function needs the unchecked
		// suppression.
		@SuppressWarnings("unchecked")
		Function<String, String> upper = corner.getService("upper", Function.class);
		// upper stays null when "upper" was not among the arguments.
		if (upper != null)
			System.out.println("upper(service) = " + upper.apply("service"));

		GreetingProvider provider = new GreetingProvider();
		provider.initialize("provider", null, center);
		mapCenter.providers.put(provider.getName(), provider);
		System.out.println(center.getProvider("provider").getService(Supplier.class, null).get());
	}
}
