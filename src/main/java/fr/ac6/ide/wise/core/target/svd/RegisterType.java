/*
 * Data holder for a register: display name, address offset, size, access, reset value and reset
 * mask as strings, plus a list of fields with a lookup by name. The no-argument constructor starts
 * with an empty field list, while the copy constructor takes all properties from a parent
 * register.
 */
package fr.ac6.ide.wise.core.target.svd;

import java.util.ArrayList;

/**
 * RegisterType  definition
 */
public class RegisterType extends AbstractSVDElement implements IRegisterType { 

	private String 						displayName;
	private String 						addressOffset;
	private String 						size;
	private String 						access;
	private String 						resetValue;
	private String 						resetMask;
	/**
	 * getField iterates this list, so lookups need it set; the default constructor sets it to an
	 * empty list.
	 */
	private ArrayList<IFieldType> 			listFields;

	public RegisterType() {
		super();
		this.setListFields(new ArrayList<IFieldType>());
	}
	/**
	 * A null parent leaves the field list null. The field list is shared with the parent.
	 */
	public RegisterType(IRegisterType parentReg) {
		super();
		if (parentReg != null) {
			this.setAccess(parentReg.getAccess());
			this.setAddressOffset(parentReg.getAddressOffset());
			this.setDescription(parentReg.getDescription());
			this.setDisplayName(parentReg.getDisplayName());
			this.setName(parentReg.getName());
			this.setResetMask(parentReg.getResetMask());
			this.setResetValue(parentReg.getResetValue());
			this.setSize(parentReg.getSize());
			// Adding or removing a field through this copy therefore changes the parent register's
			// list too.
			this.setListFields(parentReg.getListFields());
		}
	}
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getAddressOffset() {
		return addressOffset;
	}

	public void setAddressOffset(String addressOffset) {
		this.addressOffset = addressOffset;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getAccess() {
		return access;
	}

	public void setAccess(String access) {
		this.access = access;
	}

	public String getResetValue() {
		return resetValue;
	}

	public void setResetValue(String resetValue) {
		this.resetValue = resetValue;
	}

	public String getResetMask() {
		return resetMask;
	}

	public void setResetMask(String resetMask) {
		this.resetMask = resetMask;
	}

	public ArrayList<IFieldType> getListFields() {
		return listFields;
	}

	public void setListFields(ArrayList<IFieldType> listFields) {
		this.listFields = listFields;
	}

	/**
	 * Leaves out access, reset value, mask and fields; e.g. "Register [name:CR,
	 * description:control, address offset:0x00, size:32]".
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Register [name:")
		.append(getName()).append(", ")
		.append("description:").append(getDescription()).append(", ")
		.append("address offset:").append(getAddressOffset()).append(", ")
		.append("size:").append(getSize())
		.append("]");
		return builder.toString();
	}
	/**
	 * Returns the first field whose name matches exactly, or null; each lookup is one pass over
	 * the list.
	 */
	public IFieldType getField(String fieldName) {
		for (IFieldType f : getListFields()) {
			if (f.getName().equals(fieldName)) {
				return f;
			}
		}
		return null;
	}
}
