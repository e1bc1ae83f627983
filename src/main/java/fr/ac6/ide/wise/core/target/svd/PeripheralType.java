/*
 * Data holder for a peripheral: scalar properties as strings plus lists of address blocks,
 * interrupts and registers, with name lookups into the registers and interrupts. The no-argument
 * constructor starts all three lists empty; the copy constructor takes every property from a
 * parent peripheral and reuses the parent's list objects, so a copy and its parent see the same
 * registers, blocks and interrupts.
 */
package fr.ac6.ide.wise.core.target.svd;

import java.util.ArrayList;

/**
 * PeripheralType definition
 */
public class PeripheralType extends AbstractSVDElement implements IPeripheralType { 

	private String 								version;
	private String 								groupName;
	private String 								size;
	private String 								access;
	private String 								baseAddress;
	private ArrayList<IAddressBlockType>  		listAddressBlock;
	private ArrayList<IInterruptType> 		listInterrupt;
	private ArrayList<IRegisterType> 				listRegisters;

	public PeripheralType() {
		super();
		this.setListAddressBlock(new ArrayList<IAddressBlockType>());
		this.setListInterrupt(new ArrayList<IInterruptType>());
		this.setListRegisters(new ArrayList<IRegisterType>());
	}
	/**
	 * Requires a non-null parent: unlike the field and register copy constructors, it has no null
	 * check and calls the parent's getters directly.
	 */
	public PeripheralType(IPeripheralType parentPeriph) {
		super();
		this.setName(parentPeriph.getName());
		this.setVersion(parentPeriph.getVersion());
		this.setDescription(parentPeriph.getDescription());
		this.setGroupName(parentPeriph.getGroupName());
		this.setAccess(parentPeriph.getAccess());
		this.setBaseAddress(parentPeriph.getBaseAddress());
		// These three lines share the parent's lists rather than copying them, so adding a
		// register through the copy also adds it to the parent.
		this.setListAddressBlock(parentPeriph.getListAddressBlock());
		this.setListInterrupt(parentPeriph.getListInterrupts());
		this.setListRegisters(parentPeriph.getListRegisters());
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setAccess(String access) {
		this.access = access;
	}
	public String getAccess() {
		return access;
	}
	public String getBaseAddress() {
		return baseAddress;
	}
	public void setBaseAddress(String baseAddress) {
		this.baseAddress = baseAddress;
	}
	public ArrayList<IRegisterType> getListRegisters() {
		return listRegisters;
	}
	public void setListRegisters(ArrayList<IRegisterType> listRegisters) {
		this.listRegisters = listRegisters;
	}
	public ArrayList<IAddressBlockType> getListAddressBlock() {
		return listAddressBlock;
	}
	public void setListAddressBlock(ArrayList<IAddressBlockType> listAddressBlock) {
		this.listAddressBlock = listAddressBlock;
	}
	public ArrayList<IInterruptType> getListInterrupts() {
		return listInterrupt;
	}
	public void setListInterrupt(ArrayList<IInterruptType> listInterrupt) {
		this.listInterrupt = listInterrupt;
	}
	
	/**
	 * Gives only name and description, e.g. "Peripheral : USART1 (serial port)".
	 */
	public String toString() {
		
		StringBuilder builder = new StringBuilder();
		builder.append("Peripheral : ")
		.append(getName())
		.append(" (").append(getDescription()).append(")");
		return builder.toString();
	}

	/**
	 * Scans registers in list order; the first exact, case-sensitive name match wins.
	 */
	public IRegisterType getRegister(String registerName) {
		for (IRegisterType reg : getListRegisters()) {
			if (reg.getName().equals(registerName)) {
				return reg;
			}
		}
		return null;
	}

	public IInterruptType getInterrupt(String interruptName) {
		// Scans in list order, so with duplicate names the earliest interrupt is returned.
		for (IInterruptType interrupt : getListInterrupts()) {
			if (interrupt.getName().equals(interruptName))
				return interrupt;
		}
		return null;
	}
}
