/*
 * Contract for a device, implemented by Device, adding identity, CPU and peripheral data to the
 * name and description of ISVDElement.
 */
package fr.ac6.ide.wise.core.target.svd;

import java.util.ArrayList;

/**
 * SVD Device definition
 */
public interface IDevice extends ISVDElement {

	public String getVendor();
	public void setVendor(String vendor);
	public String getVendorID();
	public void setVendorID(String vendorID);
	public String getSeries();
	public void setSeries(String series);
	public String getVersion();
	public void setVersion(String version);
	public String getLicenseText();
	public void setLicenseText(String licenceText);
	public ICpuType getCpu();
	public void setCpu(ICpuType cpu);
	public String getAddressUnitBits();
	public void setAddressUnitBits(String addressUnitBits);
	public String getWidth();
	public void setWidth(String width);
	public ArrayList<IPeripheralType> getListPeripherals();
	public void setListPeripherals(ArrayList<IPeripheralType> listPeripherals);
	public ArrayList<IPeriphGroup> getListPeriphGroups();
	public void setListPeriphGroups(ArrayList<IPeriphGroup> listPeriphGroups);
	/**
	 * Must run after the peripheral list is filled, since groups are built from the peripherals
	 * present at call time.
	 */
	public void initListPeriphGroup();
	public String toString();
	/**
	 * Name lookups by exact match, returning null when nothing matches.
	 */
	public IPeripheralType getPeripheral(String peripheralName);
	public IPeriphGroup getPeriphGroup(String groupName);

}
