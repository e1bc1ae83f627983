/*
 * Holds one device's description: identity strings, its CPU, and a list of peripherals from which
 * peripheral groups are derived. Callers fill the peripheral list first, then call
 * initListPeriphGroup, which adds a group for each distinct group name found; peripherals added
 * afterwards get no group until it is called again. getPeripheral and getPeriphGroup scan their
 * list in order and return the first element whose name matches, or null.
 */
package fr.ac6.ide.wise.core.target.svd;

import java.util.ArrayList;

public class Device implements IDevice {

	/**
	 * Key strings, one per property; PERIPHERALS names the peripheral list.
	 */
	public static String 
		VENDOR 				= "vendor",
		VENDOR_ID 			= "vendorID",
		NAME 				= "name",
		SERIES 				= "series",
		VERSION 			= "version",
		DESCRIPTION 		= "description",
		LICENCE_TEXT 		= "licenceText",
		CPU 				= "cpu",
		ADDRESS_UNIT_BITS 	= "addressUnitBits",
		WIDTH 				= "width",
		PERIPHERALS 				= "peripherals";

	private String vendor;
	private String vendorID;
	private String name;
	private String series;
	private String version;
	private String description;
	private String licenceText;
	private ICpuType cpu;
	private String addressUnitBits;
	private String width;
	/**
	 * Both lists start empty, so lookups and grouping work on a new device; the setters replace
	 * them with the caller's list as given, not a copy.
	 */
	private ArrayList<IPeripheralType> listPeripherals	= new ArrayList<>();
	private ArrayList<IPeriphGroup> listPeriphGroups	= new ArrayList<>();

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getVendorID() {
		return vendorID;
	}

	public void setVendorID(String vendorID) {
		this.vendorID = vendorID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLicenseText() {
		return this.licenceText;
	}

	public void setLicenseText(String licenceText) {
		this.licenceText = licenceText;
	}

	public ICpuType getCpu() {
		return cpu;
	}

	public void setCpu(ICpuType cpu) {
		this.cpu = cpu;
	}

	public String getAddressUnitBits() {
		return addressUnitBits;
	}

	public void setAddressUnitBits(String addressUnitBits) {
		this.addressUnitBits = addressUnitBits;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public ArrayList<IPeripheralType> getListPeripherals() {
		return listPeripherals;
	}

	public void setListPeripherals(ArrayList<IPeripheralType> listPeripherals) {
		this.listPeripherals = listPeripherals;
	}

	public ArrayList<IPeriphGroup> getListPeriphGroups() {
		return listPeriphGroups;
	}

	public void setListPeriphGroups(ArrayList<IPeriphGroup> listPeriphGroups) {
		this.listPeriphGroups = listPeriphGroups;
	}

	/**
	 * Init list of peripheral groups
	 */
	public void initListPeriphGroup() {
		for (IPeripheralType p : listPeripherals) {
			// peripherals without a group name never create a group
			boolean isNewGroup = p.getGroupName() != null;
			// Checks existing groups, including ones made by an earlier call, so a name already
			// present is not added twice.
			for (IPeriphGroup group : listPeriphGroups) {
				if (p.getGroupName() == null 
						|| group.equals(p.getGroupName())) {
					isNewGroup = false;
					break;
				}
			}
			// The new group copies the description of the first peripheral carrying that name;
			// e.g. peripherals A and B both in group "GPIO" give one group with A's description,
			// and calling again adds nothing.
			if (isNewGroup)
				listPeriphGroups.add(new PeriphGroup(p.getGroupName(), p.getDescription()));
		}
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Device : \n")
		.append("- name : ").append(this.getName()).append('\n')
		.append("- version : ").append(this.getVersion()).append('\n')
		.append("- vendor : ").append(this.getVendor()).append('\n');
		return builder.toString();
	}

	@Override
	public IPeripheralType getPeripheral(String peripheralName) {
		// Exact, case-sensitive name match; with duplicate names the earliest in the list wins.
		for (IPeripheralType periph : getListPeripherals()) {
			if (periph.getName().equals(peripheralName))
				return periph;
		}
		return null;
	}

	@Override
	public IPeriphGroup getPeriphGroup(String groupName) {
		for (IPeriphGroup group : getListPeriphGroups()) {
			if (group.getName().equals(groupName))
				return group;
		}
		return null;
	}

}
