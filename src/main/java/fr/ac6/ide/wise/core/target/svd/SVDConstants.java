/*
 * Groups allowed string values by kind in static nested holders, so callers write names like
 * SVDConstants.AccessType.READ_ONLY instead of literal strings; nothing is instantiated.
 */
package fr.ac6.ide.wise.core.target.svd;

/**
 * Constants from SVD
 */
public class SVDConstants {
	
	public static class ReadActionType { 
		public static String 
			CLEAR = "clear",
			SET = "set",
			MODIFY = "modify",
			MODIFY_EXTERNAL = "modifyExternal";
	}
	
	public static class ModifiedWriteValuesType {
		public static String 
			ONE_TO_CLEAR = "oneToClear",
			ONE_TO_SET = "oneToSet",
			ONE_TO_TOGGLE = "oneToToggle",
			ZERO_TO_CLEAR = "zeroToClear",
			ZERO_TO_SET = "zeroToSet",
			ZERO_TO_TOGGLE = "zeroToToggle",
			CLEAR = "clear",
			SET = "set",
			MODIFY = "modify";
	}

	public static class CpuNameType {
		public static String 
			CM0 = "CM0",
			SC000 = "SC000",
			CM3 = "CM3",
			SC300 = "SC300",
			CM4 = "CM4",
			OTHER = "other";
	}
	
	/**
	 * Compare with equals, as these are plain strings; a constant's name and value do not always
	 * read alike, e.g. READ_WRITE_ONLY holds "read-writeOnce".
	 */
	public static class AccessType {
		public static String 
			READ_ONLY = "read-only",
			WRITE_ONLY = "write-only",
			READ_WRITE = "read-write",
			WRITE_ONCE = "writeOnce",
			READ_WRITE_ONLY = "read-writeOnce";
	}

	public static class EndianType {
		public static String 
			LITTLE = "little",
			BIG = "big",
			SELECTABLE = "selectable",
			OTHER = "other";
	}

	public static class EnumUsageType {
		public static String 
			READ = "read",
			WRITE = "write",
			READ_WRITE = "read-write";			
	}
	
}
