/*
 * An SVD interrupt: an inherited name and description plus an integer value, 0 until set.
 */
package fr.ac6.ide.wise.core.target.svd;

/**
 * InterruptType definition
 */
public class InterruptType extends AbstractSVDElement implements IInterruptType {

	private int value;

	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}

}
