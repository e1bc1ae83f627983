/*
 * Base for the SVD model types: it keeps a name and description with plain accessors, both null
 * unless the second constructor or the setters supply them.
 */
package fr.ac6.ide.wise.core.target.svd;

/**
 * Name and description shared by the SVD model elements.
 */
public abstract class AbstractSVDElement implements ISVDElement {

	protected String name;
	protected String description;

	/**
	 * Used by subclasses built empty and filled through setters, as the tests do with
	 * InterruptType.
	 */
	public AbstractSVDElement() {
	}

	public AbstractSVDElement(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

}
