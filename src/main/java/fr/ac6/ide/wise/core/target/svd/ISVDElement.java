/*
 * Base contract shared by the model types: a name and a description, both strings.
 */
package fr.ac6.ide.wise.core.target.svd;

public interface ISVDElement { 
	
	public String getName();
	public void setName(String name);
	public String getDescription();
	public void setDescription(String description);
	public String toString();
	
}
