/*
 * Contract for an address block's offset, size and usage, all kept as strings; the constants name
 * each one.
 */
package fr.ac6.ide.wise.core.target.svd;

public interface IAddressBlockType { 

	public static String 
		OFFSET 		= "offset",
		SIZE 		= "size",
		USAGE 		= "usage";

	public String getOffset();
	public void setOffset(String offset);
	public String getSize();
	public void setSize(String size);
	public String getUsage();
	public void setUsage(String usage);
	public String toString();

}
