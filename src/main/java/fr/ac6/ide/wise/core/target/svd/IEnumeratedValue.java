/*
 * Contract for one enumerated value: the value as text plus getLongValue for its numeric form.
 */
package fr.ac6.ide.wise.core.target.svd;

public interface IEnumeratedValue extends ISVDElement { 

	public static String 
		ENUMERATED_VALUE 	= "enumeratedValue",
		NAME 					= "name",
		DESCRIPTION 			= "description",
		VALUE 					= "value";
	
	
	public String getValue();
	public void setValue(String value);
	public long getLongValue();

}
