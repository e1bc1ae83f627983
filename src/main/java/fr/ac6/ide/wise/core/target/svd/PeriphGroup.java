/*
 * A peripheral group is just a name and description held by AbstractSVDElement; Device creates one
 * for each distinct group name.
 */
package fr.ac6.ide.wise.core.target.svd;

public class PeriphGroup extends AbstractSVDElement implements IPeriphGroup {

	public PeriphGroup () {
		super();
	}

	public PeriphGroup (String name, String description) {
		super(name, description);
	}

	
	@Override
	public boolean equals(String groupName) {
		return this.name.equals(groupName);
	}
	
	public String toString() {
		return new StringBuilder().append("Periph Group : ")
			.append(name).append(" - ")
			.append(description).toString();
	}

}
