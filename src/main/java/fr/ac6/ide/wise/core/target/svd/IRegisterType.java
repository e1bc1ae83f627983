/*
 * Contract for a register, implemented by RegisterType: display name, offset, size, access, reset
 * value and reset mask as strings, plus a list of fields.
 */
package fr.ac6.ide.wise.core.target.svd;

import java.util.ArrayList;

/**
 * RegisterType definition
 */
public interface IRegisterType extends ISVDElement { 

	/**
	 * Key strings, one per property, plus REGISTER for the register itself.
	 */
	public static String 
		REGISTER				= "register",
		NAME 					= "name",
		DISPLAY_NAME 			= "displayName",
		DESCRIPTION 			= "description",
		ADDRESS_OFFSET 			= "addressOffset",
		SIZE 					= "size",
		ACCESS 					= "access",
		RESET_VALUE 			= "resetValue",
		RESET_MASK 				= "resetMask",
		FIELDS 					= "fields";
	
	public String getDisplayName();
	public void setDisplayName(String displayName);
	public String getAddressOffset();
	public void setAddressOffset(String addressOffset);
	public String getSize();
	public void setSize(String size);
	public String getAccess();
	public void setAccess(String access);
	public String getResetValue();
	public void setResetValue(String resetValue);
	public String getResetMask();
	public void setResetMask(String resetMask);
	public ArrayList<IFieldType> getListFields();
	public void setListFields(ArrayList<IFieldType> listFields);
	/**
	 * Returns the first field with exactly the given name, or null when none matches.
	 */
	public IFieldType getField(String fieldName);
	public String toString();
	
}
