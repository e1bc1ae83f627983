/*
 * Default-preference initializer that only fetches the plug-in's preference store and sets no
 * default values.
 */
package fr.ac6.ide.wise.core.preferences;

import fr.ac6.ide.wise.core.WiSECorePlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

public class PreferencesInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		
		WiSECorePlugin.getDefault().getPreferenceStore();
		
	}

}
