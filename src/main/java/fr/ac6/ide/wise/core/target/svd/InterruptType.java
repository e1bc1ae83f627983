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
	public String toString() {
		return new StringBuilder().append("Interrupt [name:")
		.append(getName()).append(", ")
		.append("value:").append(getValue())
		.append("]").toString();
	}

}
