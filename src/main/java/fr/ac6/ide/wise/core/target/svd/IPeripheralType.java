/*
 * Contract for a peripheral, implemented by PeripheralType: version, group name, access and base
 * address as strings, plus lists of registers, address blocks and interrupts.
 */
package fr.ac6.ide.wise.core.target.svd;

import java.util.ArrayList;

/**
 * PeripheralType  definition
 */
public interface IPeripheralType extends ISVDElement { 

	/**
	 * Key strings, one per property, plus PERIPHERAL for the peripheral itself.
	 */
	public static String 
		PERIPHERAL				= "peripheral",
		NAME 					= "name",
		VERSION 				= "version",
		DESCRIPTION 			= "description",
		GROUP_NAME 				= "groupName",
		ACCESS 					= "access",
		BASE_ADDRESS 			= "baseAddress",
		ADDRESS_BLOCK 			= "addressBlock",
		INTERRUPT 				= "interrupt",
		REGISTERS 				= "registers";
	
	public String getVersion();
	public void setVersion(String version);
	/**
	 * A null group name keeps the peripheral out of the groups Device builds.
	 */
	public String getGroupName();
	public void setGroupName(String groupName);
	public void setAccess(String access);
	public String getAccess();
	public String getBaseAddress();
	public void setBaseAddress(String baseAddress);
	public ArrayList<IRegisterType> getListRegisters();
	public void setListRegisters(ArrayList<IRegisterType> listRegisters);
	public ArrayList<IAddressBlockType> getListAddressBlock();
	public void setListAddressBlock(ArrayList<IAddressBlockType> listAddressBlock);
	/**
	 * The getter is plural but the setter is setListInterrupt; both address the same list.
	 */
	public ArrayList<IInterruptType> getListInterrupts();
	public void setListInterrupt(ArrayList<IInterruptType> listInterrupt);
	public String toString();
	/**
	 * Both lookups return null when no name matches; getInterrupt matches on interrupt name.
	 */
	public IRegisterType getRegister(String registerName);
	public IInterruptType getInterrupt(String interruptName);

}
