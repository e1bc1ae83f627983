package fr.ac6.ide.wise.core.target.parts;

import java.util.List;

public interface IFirmware extends ICDefinedElement
{
    /**
     * SCRIPT tags look like "v140" and UI tags look like "1.4.0"; see Firmware.getLastTag.
     */
    public enum TagFormat { SCRIPT, UI }

    public enum Type
    {
        /**
         * The text is the serialized form and the symbol is the define that enables this library
         * in a build.
         */
        HAL_LIB("hal", "USE_HAL_DRIVER"),
        STD_PERIPH_LIB("stdperiph", "USE_STDPERIPH_DRIVER");

        private final String text;
        private final String buildSymbol;

        /**
         * Creates a FirmwareType
         * @param text the text used for serialization
         * @param symbol the build symbol that has to be added to compiler defines to use this framework
         */
        Type(final String text, final String symbol)
        {
            this.text = text;
            this.buildSymbol = symbol;
        }

        @Override
        public String toString()
        {
            return text;
        }

        /**
         * Matching ignores case; unknown text or null gives null, so callers must handle a missing
         * type.
         */
        public static Type fromString(String text)
        {
            if (text != null)
            {
                for (final Type type : Type.values())
                {
                    if (text.equalsIgnoreCase(type.text))
                    {
                        return type;
                    }
                }
            }
            return null;
        }

        public String getBuildSymbol()
        {
            return buildSymbol;
        }
    }

    /**
     * Element and attribute names used when serializing a firmware; the release file is stored
     * under "url".
     */
    public static final String   ELEMENT_NAME  = "firmware";
    public static final String   NAME          = "name";
    public static final String   RELEASE_FILE  = "url";
    public static final String   RELEASE_MD5   = "urlMd5";
    public static final String   PATCH_FILE    = "patch";
    public static final String   PATCH_MD5     = "patchMd5";
    public static final String   CDEFINES      = "CDefines";
    public static final String   TYPE          = "type";

    /**
     * Obtain the full version name of this Pack, with version and revision info
     * @return the firmware name
     */
    public String getName();
    /**
     * Set the full version name of this Pack, with version and revision info
     * @param packName the firmware name
     */
    public void setName(String packName);

    /**
     * Gets the full name of this firmware.
     * This contains details about contained framework, versions about whole pack and detected/included patch
     * @return the firmware name
     */
    public String getBrandName();

    /**
     * Gets the full name of this firmware.
     * This contains details about contained framework, versions about whole pack and detected/included patch
     * @return the firmware name
     */
    public String getBrandName(boolean withReleaseTag);

    /**
     * Obtain the Pack type
     * @return the Pack type
     */
    public Type getType();

    /**
     * Set the Pack type.
     * @param type the new type
     */
    public void setType(Type type);

    /**
     * Obtain the Pack URL
     * @return a URL
     */
    public String getRelease();

    /**
     * Set the Pack URL
     * @param release the Pack URL
     */
    public void setRelease(String release);

    /**
     * Obtain the Pack MD5. May be null if no MD5 is available
     * @return the full MD5 value or null if it is irrelevant
     */
    public String getReleaseMd5();

    /**
     * Set the Pack MD5.
     * @param md5 the new MD5. The value can be null.
     */
    public void setReleaseMd5(String md5);

    /**
     * Obtain the patch URL
     * @return a URL
     */
    public String getPatch();

    /**
     * Set the patch URL (used to update)
     * @param patch the patch URL
     */
    public void setPatch(String patch);

    /**
     * Indicates if the Pack has extra patch information that could serve to update to a more recent version.
     * @return {@code true} if the Pack has release information that could serve to update, {@code false} otherwise
     */
    public boolean hasPatch();

    /**
     * Obtain the patch MD5. May be null if no MD5 is available
     * @return the full MD5 value or null if it is irrelevant
     */
    public String getPatchMd5();

    /**
     * Set the patch MD5.
     * @param md5 the new MD5. The value can be null.
     */
    public void setPatchMd5(String md5);

    /**
     * Obtain the firmware's compilation symbols
     * @return a List containing the symbols (String)
     */
    public List<String> getSymbols();

    /**
     * Get the Pack's release filename
     * @return the release filename, or null if no release is set
     */
    public String getReleaseFileName();

    /**
     * Get the Pack's patch filename, or null if no patch is available
     * @return the patch filename, or null
     */
    public String getPatchFileName();

    /**
     * Implementations must keep this consistent with equals.
     */
    @Override
    public int hashCode();

    /**
     * Obtain the last tag of the firmware depending on its name or its release/patch filenames
     * @return the formatted tag, or null if none can be found
     */
    public String getLastTag(TagFormat format);

}
