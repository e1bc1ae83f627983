/*
 * Contract for an interrupt: a named element carrying an integer value.
 */
package fr.ac6.ide.wise.core.target.svd;

public interface IInterruptType extends ISVDElement {

	public int getValue();
	public void setValue(int value);
	public String toString();

}
