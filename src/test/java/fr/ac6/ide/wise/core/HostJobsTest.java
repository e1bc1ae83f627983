/*
 * Starts an Equinox framework inside the test JVM and installs the host plug-ins and this plug-in.
 * The plug-in's classes are only reached through its bundle and the reflective call and field
 * helpers. Static state set up once in startHost (framework, plug-in bundle, SWT display) is
 * shared by all tests and released in stopHost. The tests check the resource-folder variables, the
 * kits read from the definitions, and the two preference pages, which read and write the same
 * preference store.
 */
package fr.ac6.ide.wise.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Jobs that only run inside the host: Equinox is started in this JVM with the host's bundles that
 * the build assembles in target/host/plugins, the plug-in is installed from target/classes, and its
 * classes are reached through the bundle, by reflection.
 */
class HostJobsTest {

	/**
	 * Preference keys ending with each kit's name; the dev kit page is expected to store each
	 * kit's location under these keys.
	 */
	private static final String KEY_1 = "WiSE_Studio.SDK.BlueNRG-1_DK";
	private static final String KEY_2 = "WiSE_Studio.SDK.BlueNRG-2_DK";
	/** SWT.Selection */
	private static final int SELECTION = 13;

	/**
	 * Set by startHost and used by every test; null before it runs.
	 */
	private static Framework framework;
	private static Bundle plugin;
	private static Object display;

	@BeforeAll
	static void startHost() throws Exception {
		// Files.walk lists a folder before its contents, so deleting in reverse order removes
		// children before their parents and leaves an empty start.
		Path area = Path.of("target", "host-test");
		if (Files.exists(area)) {
			try (Stream<Path> paths = Files.walk(area)) {
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		Map<String, String> config = new HashMap<>();
		// Framework storage and the instance workspace both live under the test area, so nothing
		// outside target is touched.
		config.put("org.osgi.framework.storage", area.resolve("storage").toAbsolutePath().toString());
		config.put("org.osgi.framework.storage.clean", "onFirstInit");
		config.put("osgi.instance.area", area.resolve("workspace").toAbsolutePath().toString());
		config.put("eclipse.ignoreApp", "true");
		config.put("osgi.noShutdown", "true");
		// The first FrameworkFactory found on the class path is used; next() throws if none is
		// there.
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
		BundleContext context = framework.getBundleContext();
		try (Stream<Path> jars = Files.list(Path.of("target", "host", "plugins"))) {
			for (Path jar : (Iterable<Path>) jars::iterator) {
				// A "reference:file:" install makes the framework use the jar in place rather than
				// copy it into its storage.
				context.installBundle("reference:file:" + jar.toAbsolutePath());
			}
		}
		// The plug-in is installed from the compiled classes folder, so the tests run against the
		// current build output.
		plugin = context.installBundle("reference:file:" + new File("target/classes").getAbsolutePath());
		for (String name : List.of("org.eclipse.equinox.common", "org.apache.felix.scr", "org.eclipse.equinox.event",
				"org.eclipse.core.runtime")) {
			// Only these bundles are started explicitly; get() throws NoSuchElementException when
			// one of them is absent from the host plug-ins.
			Stream.of(context.getBundles()).filter(b -> b.getSymbolicName().equals(name)).findFirst().get().start();
		}
		// Display is loaded through the plug-in bundle so the test and the plug-in share the same
		// SWT class; getDefault creates the display on this thread if none exists.
		display = call(plugin.loadClass("org.eclipse.swt.widgets.Display"), "getDefault");
	}

	@AfterAll
	static void stopHost() throws Exception {
		// The display is disposed before the framework stops, while the SWT bundle is still
		// usable.
		call(display, "dispose");
		framework.stop();
		// Waits at most 10 seconds for the framework to shut down.
		framework.waitForStop(10000);
	}

	/** Calls the public method of that name whose parameters take the arguments; a Class target calls a static one. */
	private static Object call(Object target, String name, Object... args) throws Exception {
		// A Class target means a static call, so the method is looked up on that class and invoked
		// with a null receiver.
		Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			Class<?>[] params = method.getParameterTypes();
			boolean fits = method.getName().equals(name) && params.length == args.length;
			for (int i = 0; fits && i < params.length; i++) {
				// A null argument fits any non-primitive parameter; otherwise the parameter type
				// is wrapped, so int becomes Integer, letting a boxed argument such as 0 match
				// getText(int).
				fits = args[i] == null ? !params[i].isPrimitive()
						: MethodType.methodType(params[i]).wrap().returnType().isInstance(args[i]);
			}
			if (fits) {
				// The first method in getMethods order whose parameters accept the arguments is
				// invoked.
				return method.invoke(target instanceof Class ? null : target, args);
			}
		}
		throw new NoSuchMethodException(type.getName() + "." + name);
	}

	private static Object field(Object target, String name) throws Exception {
		// getDeclaredField searches only the object's own runtime class, so the field must be
		// declared there and not in a superclass.
		Field field = target.getClass().getDeclaredField(name);
		// Needed because the page fields read by the tests, such as dkTable, are not public.
		field.setAccessible(true);
		return field.get(target);
	}

	private static Object store() throws Exception {
		// Reaches the plug-in's preference store through its shared instance, which only exists
		// after the bundle has started.
		return call(call(plugin.loadClass("fr.ac6.ide.wise.core.WiSECorePlugin"), "getDefault"), "getPreferenceStore");
	}

	/** Creates a preference page of the plug-in on a new shell, as the preference dialog does. */
	private static Object page(String className) throws Exception {
		// The page class needs a public no-argument constructor.
		Object page = plugin.loadClass(className).getConstructor().newInstance();
		Object shell = plugin.loadClass("org.eclipse.swt.widgets.Shell").getConstructor(display.getClass()).newInstance(display);
		// The Shell argument matches createControl because a Shell is a Composite.
		call(page, "createControl", shell);
		return page;
	}

	/** The page's rows as name and location. */
	private static String[][] rows(Object page) throws Exception {
		// dkTable is the page's table; each item stands for one kit.
		Object[] items = (Object[]) call(field(page, "dkTable"), "getItems");
		String[][] rows = new String[items.length][];
		for (int i = 0; i < items.length; i++) {
			// Column 0 holds the kit name and column 1 its location, giving rows such as
			// {"BlueNRG-2_DK", "/kits/two"}.
			rows[i] = new String[] { (String) call(items[i], "getText", 0), (String) call(items[i], "getText", 1) };
		}
		return rows;
	}

	@Test
	void dynamicVariablesResolveToTheShippedFolders() throws Exception {
		Bundle variables = Stream.of(framework.getBundleContext().getBundles())
				.filter(b -> b.getSymbolicName().equals("org.eclipse.core.variables")).findFirst().get();
		// The string variable manager resolves ${...} expressions such as ${DEFINITIONS_PATH}.
		Object manager = call(call(variables.loadClass("org.eclipse.core.variables.VariablesPlugin"), "getDefault"),
				"getStringVariableManager");
		File location = (File) call(plugin.loadClass("fr.ac6.ide.wise.core.WiSECorePlugin"), "getResourceLocation");

		// Each pair gives a variable and the resource subfolder it must resolve to.
		for (String[] variable : new String[][] { { "DEFINITIONS_PATH", "definitions" }, { "OPENOCD_SCRIPTS_PATH", "openocd" } }) {
			File folder = new File((String) call(manager, "performStringSubstitution", "${" + variable[0] + "}"));
			// The resolved path must equal the subfolder's absolute path and must exist as a
			// folder.
			assertEquals(new File(location, variable[1]).getAbsoluteFile(), folder);
			assertTrue(folder.isDirectory(), folder.toString());
		}
	}

	@Test
	void knownKitsAreThoseTheDefinitionsDescribe() throws Exception {
		List<?> kits = (List<?>) call(call(plugin.loadClass("fr.ac6.ide.wise.core.target.TargetManager"), "getDefault"), "getListDK");

		// Exactly two kits are expected, in the order of their board definition file names.
		assertEquals(2, kits.size());
		assertEquals("BlueNRG-1_DK", call(kits.get(0), "getName"));
		// The preference suffix is expected to be the kit name itself.
		assertEquals("BlueNRG-2_DK", call(kits.get(1), "getPreferenceSuffix"));
	}

	@Test
	void devKitPageShowsAndStoresEachKitLocation() throws Exception {
		// Kit 1 starts with no location and kit 2 with one, so both empty and filled rows are
		// shown.
		call(store(), "setValue", KEY_1, "");
		call(store(), "setValue", KEY_2, "/kits/two");
		Object page = page("fr.ac6.ide.wise.core.preferences.DKPreferencePage");
		assertArrayEquals(new String[][] { { "BlueNRG-1_DK", "" }, { "BlueNRG-2_DK", "/kits/two" } }, rows(page));

		Object table = field(page, "dkTable");
		// Selects the second row, so the delete button acts on kit 2.
		call(table, "setSelection", 1);
		// Sends a Selection event with no event object to the delete button, as a click would; the
		// test then expects kit 2's location to be emptied.
		call(field(page, "deleteButton"), "notifyListeners", SELECTION, null);
		// Editing column 1 of the first row sets kit 1's location.
		call(call(table, "getItem", 0), "setText", 1, "/kits/one");
		assertTrue((Boolean) call(page, "performOk"));

		// After performOk the store holds the edited location for kit 1 and an empty one for kit
		// 2.
		assertEquals("/kits/one", call(store(), "getString", KEY_1));
		assertEquals("", call(store(), "getString", KEY_2));
	}

	@Test
	void definitionsPageShowsWhatTheDevKitPageStored() throws Exception {
		Object devKitPage = page("fr.ac6.ide.wise.core.preferences.DKPreferencePage");
		// Row 1 is BlueNRG-2_DK; its new location is saved through the shared store by performOk.
		call(call(field(devKitPage, "dkTable"), "getItem", 1), "setText", 1, "/kits/shared");
		call(devKitPage, "performOk");

		Object definitionsPage = page("fr.ac6.ide.wise.core.preferences.DefinitionsPreferencePage");
		// The definitions page is expected to show that location on the same row, which shows the
		// two pages share stored values.
		assertEquals("/kits/shared", rows(definitionsPage)[1][1]);
	}
}
