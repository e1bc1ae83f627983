/*
 * Names of resource subfolders and template files, kept as interface constants so plug-in code can
 * build paths such as the definitions or OpenOCD folder under one shared resource location.
 */
package fr.ac6.ide.wise.core;

public interface IWiSECoreConstants {
	
	public static final String DEFINITIONS_FOLDERNAME 	= "definitions";
	
	public static final String BOARDS_FOLDERNAME 		= "boards";
	
	public static final String SOCS_FOLDERNAME 			= "socs";
	
	public static final String SERIES_FOLDERNAME 		= "series";
	
	public static final String OPENOCD_FOLDERNAME 		= "openocd";
	
	public static final String SVD_FOLDERNAME 			= "svd";
	
	public static final String TEMPLATES_FOLDERNAME 	= "templates";
	
	public static final String BOARD_XML_TEMPLATE 		= "board_template.xml";
	
	public static final String PROJECT_FILE_TEMPLATE 	= "project_template.bns";
	
}
