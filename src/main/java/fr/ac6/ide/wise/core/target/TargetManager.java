package fr.ac6.ide.wise.core.target;

import fr.ac6.ide.wise.core.IWiSECoreConstants;
import fr.ac6.ide.wise.core.WiSECorePlugin;
import fr.ac6.ide.wise.core.target.parts.DevKit;
import fr.ac6.ide.wise.core.target.parts.IDevKit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Gives the targets that the definitions under the plugin resource location describe.
 */
public class TargetManager {

	private static TargetManager instance;

	/**
	 * Created on first use; synchronized so that concurrent first callers share one instance.
	 */
	public static synchronized TargetManager getDefault() {
		if (instance == null) {
			instance = new TargetManager();
		}
		return instance;
	}

	/**
	 * Reads every board definition file and gives each development kit they describe once, in
	 * file name order. A file that cannot be read is reported and skipped.
	 * @return the known development kits
	 */
	public List<IDevKit> getListDK() {
		List<IDevKit> listDK = new ArrayList<>();
		try {
			File boardsFolder = new File(new File(WiSECorePlugin.getResourceLocation(), IWiSECoreConstants.DEFINITIONS_FOLDERNAME),
					IWiSECoreConstants.BOARDS_FOLDERNAME);
			// listFiles gives null when the folder is missing or cannot be read, and the result is
			// then empty.
			File[] boardFiles = boardsFolder.listFiles((dir, fileName) -> fileName.endsWith(".xml"));
			if (boardFiles == null) {
				return listDK;
			}
			// Files are read in name order, so the first file that names a kit fixes that kit's
			// position in the list.
			Arrays.sort(boardFiles);
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			for (File boardFile : boardFiles) {
				// A file that fails to parse is skipped, and the kits read from earlier files are
				// kept.
				try {
					NodeList dkNodes = builder.parse(boardFile).getElementsByTagName(IDevKit.ELEMENT_NAME);
					for (int i = 0; i < dkNodes.getLength(); i++) {
						IDevKit dk = new DevKit(((Element) dkNodes.item(i)).getAttribute("name"));
						// contains relies on DevKit.equals, which compares names, so a kit named
						// in several files is listed once.
						if (!listDK.contains(dk)) {
							listDK.add(dk);
						}
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return listDK;
	}

}
