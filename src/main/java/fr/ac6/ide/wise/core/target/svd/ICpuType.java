/*
 * Contract for CPU properties, implemented by CpuType: strings for name, revision, endian and
 * priority bits, and booleans for the mpuPresent, fpuPresent and vendorSystickConfig flags.
 */
package fr.ac6.ide.wise.core.target.svd;

/**
 * CPUType definition
 */
public interface ICpuType {


	public String getName();
	public void setName(String name);
	public String getRevision();
	public void setRevision(String revision);
	public String getEndian();
	public void setEndian(String endian);
	public boolean isMpuPresent();
	public void setMpuPresent(boolean mpuPresent);
	public boolean isFpuPresent();
	public void setFpuPresent(boolean fpuPresent);
	public String getNvicPrioBits();
	public void setNvicPrioBits(String nvicPrioBits);
	public boolean isVendorSystickConfig();
	public void setVendorSystickConfig(boolean vendorSystickConfig);

}
