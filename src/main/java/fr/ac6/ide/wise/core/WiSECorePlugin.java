package fr.ac6.ide.wise.core;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class WiSECorePlugin extends AbstractUIPlugin {

	/**
	 * Folder of the bundle that holds the definitions and openocd folders.
	 */
	private static final String RESOURCES_FOLDERNAME = "resources";

	private static WiSECorePlugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after the base start returns, so getDefault() stays null if that start fails.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before the base stop runs, so callers cannot reach an instance that is shutting
		// down.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static WiSECorePlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the plug-in resource folder as a folder on disk; a packed bundle has it extracted.
	 *
	 * @return the resource folder
	 * @throws IOException when the folder is missing or cannot be made a file
	 */
	public static File getResourceLocation() throws IOException {
		// Works only while the plug-in is started, because getDefault() is null before start and
		// after stop.
		URL url = FileLocator.find(getDefault().getBundle(), new Path(RESOURCES_FOLDERNAME), null);
		if (url == null) {
			throw new IOException("No " + RESOURCES_FOLDERNAME + " folder in " + getDefault().getBundle().getSymbolicName());
		}
		// toFileURL copies a folder out of a packed bundle so that it exists as a real folder on
		// disk.
		return new File(FileLocator.toFileURL(url).getPath());
	}

}
