/*
 * Checked exception whose message is built once in the constructor and returned by both getMessage
 * and toString.
 */
package fr.ac6.ide.wise.core.target.svd;

/**
 * Exception raised when an SVD node that must not be empty is empty
 */
public class SVDEmptyElementException extends Exception {

	private static final long serialVersionUID = -7426173277941685973L;
	private String message = null;
	
	public SVDEmptyElementException(String parentElementId, String parentName, String elementId, String elementName, String nodeId) {
		super();
		// When both element name and id are given, the message names the element; e.g. node
		// "name", element "USART1"("peripheral"), parent "DEV"("device") gives "The node name in
		// USART1(peripheral) from DEV(device) should not be empty." Otherwise the node is wrapped
		// in angle brackets and the element is left out.
		if (elementName != null && elementId != null)
			this.message = new StringBuilder()
							.append("The node ")
							.append(nodeId)
							.append(" in ")
							.append(elementName).append("(").append(elementId).append(")")
							.append(" from ")
							.append(parentName).append("(").append(parentElementId).append(")")
							.append(" should not be empty.").toString();
		else {
			this.message = new StringBuilder()
					.append("The node <")
					.append(nodeId).append(">")
					.append(" from ")
					.append(parentName).append("(").append(parentElementId).append(")")
					.append(" should not be empty.").toString();
		}
	}
	
	public String toString() {
		return this.message;
	}
	
	public String getMessage() {
		return this.message;
	}

}
