/*
 * Contract for a register field, implemented by FieldType, with bit position, width and access as
 * strings and a list of enumerated values.
 */
package fr.ac6.ide.wise.core.target.svd;

import java.util.ArrayList;

/**
 * FieldType definition
 */
public interface IFieldType extends ISVDElement {

	/**
	 * Key strings, one per property, plus FIELD for the field itself.
	 */
	public static String 
		FIELD						= "field",
		NAME 						= "name",
		DESCRIPTION 				= "description",
		BIT_OFFSET 					= "bitOffset",
		BIT_WIDTH 					= "bitWidth",
		ACCESS 						= "access",
		ENUMERRATED_VALUES 			= "enumeratedValues";

	public String getBitOffset();
	public void setBitOffset(String bitOffset);
	public String getBitWidth();
	public void setBitWidth(String bitWidth);
	public String getAccess();
	public void setAccess(String access);
	public ArrayList<IEnumeratedValue> getEnumeratedValues();
	public void setEnumeratedValues(ArrayList<IEnumeratedValue> listEnums);
	public String toString();

}
