/*
 * Key prefixes. Development kit locations are stored under SDK_PREF_PREFIX followed by each kit's
 * suffix.
 */
package fr.ac6.ide.wise.core.preferences;

public interface IDKPreferences {
	
	public static final String PREF_PREFIX = "WiSE_Studio.";
	public static final String SDK_PREF_PREFIX = PREF_PREFIX + "SDK.";
	
}
