/*
 * Named peripheral group; equals(String) compares against a group name and overloads, not
 * overrides, Object.equals.
 */
package fr.ac6.ide.wise.core.target.svd;

public interface IPeriphGroup extends ISVDElement {
	
	public boolean equals(String groupName);
	public String toString();
}
