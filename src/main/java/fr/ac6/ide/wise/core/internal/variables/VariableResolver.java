/*
 * Resolves Eclipse dynamic variables to absolute folder paths under the plug-in's resource
 * location, picking the definitions folder or the OpenOCD scripts folder by variable name. The
 * argument is ignored.
 */
package fr.ac6.ide.wise.core.internal.variables;

import fr.ac6.ide.wise.core.IWiSECoreConstants;
import fr.ac6.ide.wise.core.WiSECorePlugin;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.IDynamicVariable;
import org.eclipse.core.variables.IDynamicVariableResolver;

public class VariableResolver implements IDynamicVariableResolver {

	@Override
	public String resolveValue(IDynamicVariable variable, String argument) throws CoreException {
		
		// Stays null, and null is returned, when the name matches neither case, the folder does
		// not exist, or the resource location throws IOException, whose stack trace is printed.
		String varValue = null;
		String varName = variable.getName();
		
		switch (varName)
		{
			case "DEFINITIONS_PATH":
				try {
					File defFolder = new File(WiSECorePlugin.getResourceLocation(), IWiSECoreConstants.DEFINITIONS_FOLDERNAME);
					if (defFolder.exists()) {
						varValue = defFolder.getAbsolutePath();
					}
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				break;
				
			case "OPENOCD_SCRIPTS_PATH":
				try {
					File openocdFolder = new File(WiSECorePlugin.getResourceLocation(), IWiSECoreConstants.OPENOCD_FOLDERNAME);
					if (openocdFolder.exists()) {
						varValue = openocdFolder.getAbsolutePath();
					}
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				break;
		}
		
		return varValue;
	}

}
