/*
 * Data holder for a register field: bit offset, bit width and access kept as strings, plus a list
 * of enumerated values. One constructor starts with an empty value list; the other copies a parent
 * field's properties and shares the parent's value list rather than copying it.
 */
package fr.ac6.ide.wise.core.target.svd;

import java.util.ArrayList;

/**
 * FieldType  definition
 */
public class FieldType extends AbstractSVDElement implements IFieldType {

	private String 							bitOffset;
	private String 							bitWidth;
	private String 							access;
	private ArrayList<IEnumeratedValue> 	enumValues;

	public FieldType() {
		super();
		this.setEnumeratedValues(new ArrayList<IEnumeratedValue>());
	}
	/**
	 * With a null parent every property, the enumerated value list included, stays null; otherwise
	 * the properties come from the parent and the list is the same object, so edits to it show in
	 * both fields.
	 */
	public FieldType(IFieldType parentField) {
		super();
		if (parentField != null) {
			this.setName(parentField.getName());
			this.setDescription(parentField.getDescription());
			this.setAccess(parentField.getAccess());
			this.setBitOffset(parentField.getBitOffset());
			this.setBitWidth(parentField.getBitWidth());
			this.setEnumeratedValues(parentField.getEnumeratedValues());
		}
	}
	public String getBitOffset() {
		return bitOffset;
	}
	public void setBitOffset(String bitOffset) {
		this.bitOffset = bitOffset;
	}
	public String getBitWidth() {
		return bitWidth;
	}
	public void setBitWidth(String bitWidth) {
		this.bitWidth = bitWidth;
	}
	public String getAccess() {
		return access;
	}
	public void setAccess(String access) {
		this.access = access;
	}
	public ArrayList<IEnumeratedValue> getEnumeratedValues() {
		return enumValues;
	}
	public void setEnumeratedValues(ArrayList<IEnumeratedValue> listEnums) {
		this.enumValues = listEnums;
	}
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Field [name:")
		.append(getName()).append(", ")
		.append("description:").append(getDescription()).append(", ")
		.append("bit offset:").append(getBitOffset()).append(", ")
		.append("bit width:").append(getBitWidth()).append(", ")
		.append("access:").append(getAccess())
		.append("]");
		return builder.toString();
	}

}
