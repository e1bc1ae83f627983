/*
 * Plain data holder for a CPU's properties, stored exactly as set with no parsing or checking;
 * name, revision, endian and the priority-bit count stay strings, while the three presence flags
 * are booleans that default to false.
 */
package fr.ac6.ide.wise.core.target.svd;

/**
 * CPUType definition
 */
public class CpuType implements ICpuType { 


	/**
	 * Key strings, one per property, each spelled the same as the field it names.
	 */
	public static String 
		NAME 					= "name",
		REVISION 				= "revision",
		ENDIAN 					= "endian",
		MPU_PRESENT 			= "mpuPresent",
		FPU_PRESENT 			= "fpuPresent",
		NVIC_PRIO_BITS 			= "nvicPrioBits",
		VENDOR_SYSTICK_CONFIG 	= "vendorSystickConfig";


	private String 	name;
	private String 	revision;
	private String 	endian;
	private boolean mpuPresent;
	private boolean fpuPresent;
	/**
	 * Kept as text, so any numeric use must parse it; null until set.
	 */
	private String 	nvicPrioBits;
	private boolean vendorSystickConfig;				


	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getRevision() {
		return revision;
	}
	public void setRevision(String revision) {
		this.revision = revision;
	}
	public String getEndian() {
		return endian;
	}
	public void setEndian(String endian) {
		this.endian = endian;
	}
	public boolean isMpuPresent() {
		return mpuPresent;
	}
	public void setMpuPresent(boolean mpuPresent) {
		this.mpuPresent = mpuPresent;
	}
	public boolean isFpuPresent() {
		return fpuPresent;
	}
	public void setFpuPresent(boolean fpuPresent) {
		this.fpuPresent = fpuPresent;
	}
	public String getNvicPrioBits() {
		return nvicPrioBits;
	}
	public void setNvicPrioBits(String nvicPrioBits) {
		this.nvicPrioBits = nvicPrioBits;
	}
	public boolean isVendorSystickConfig() {
		return vendorSystickConfig;
	}
	public void setVendorSystickConfig(boolean vendorSystickConfig) {
		this.vendorSystickConfig = vendorSystickConfig;
	}

}
