package fr.ac6.ide.wise.utils;

public class FileUtils {

	/**
	 * Gives the last segment of a path or URL, after its last '/' or '\'.
	 * @param path a file path or URL
	 * @return the file name
	 */
	public static String getFileName(String path) {
		// Both separators are searched, so URLs and Windows paths both work;
		// "C:\packs\patch_v1152.zip" gives "patch_v1152.zip". Without a separator the index is -1
		// + 1 = 0, which gives the whole string.
		return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
	}

}
