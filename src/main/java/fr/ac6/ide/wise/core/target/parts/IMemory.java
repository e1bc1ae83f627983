package fr.ac6.ide.wise.core.target.parts;

/**
 * A memory region of a target. Address, size, alignment and page size are kept as text; bus size
 * and chip count are ints.
 */
public interface IMemory
{
    public enum Type
    {
        /**
         * The first value is the XML key and the second is the label shown in the UI; they are the
         * same for every type.
         */
        RAM("RAM", "RAM"), ROM("ROM", "ROM"), DATARAM("DataRAM", "DataRAM"), FLASH("Flash", "Flash");

        private final String    xmlKey;
        private final String decorationLabel;

        Type(final String xmlKey, final String decorationLabel)
        {
            this.xmlKey = xmlKey;
            this.decorationLabel = decorationLabel;
        }

        /**
         * Matching ignores case; an unknown key or null gives null.
         */
        public static Type fromXmlKey(String xmlKey)
        {
            if (xmlKey != null)
            {
                for (final Type type : Type.values())
                {
                    if (xmlKey.equalsIgnoreCase(type.xmlKey))
                    {
                        return type;
                    }
                }
            }
            return null;
        }

        public String getDecorationLabel(){
            return decorationLabel;
        }

        public String getXmlKey()
        {
            return xmlKey;
        }
    }

    /**
     * Element and attribute names used when serializing a memory region.
     */
    public static final String   ELEMENT_NAME = "memory";
    public static final String   NAME         = "name";
    public static final String   ADDRESS      = "address";
    public static final String   SIZE         = "size";
    public static final String   ALGO         = "algo";
    public static final String   MIN_ALIGN    = "minalign";
    public static final String   BUS_SIZE     = "bussize";
    public static final String   NB_CHIPS     = "nbchips";
    public static final String   PAGE_SIZE    = "pagesize";
    public static final String   TYPE         = "type";

    /**
     * @return the memory name
     */
    public String getName();

    /**
     * @param memName set the name
     */
    public void setName(String memName);

    /**
     * @return the address
     */
    public String getAddress();

    /**
     * @param address set the address
     */
    public void setAddress(String address);

    /**
     * @return the size, ">=0"
     */
    public String getSize();

    /**
     * @param size set the size, ">=0"
     */
    public void setSize(String size);

    /**
     * @return the algorithm
     */
    public String getAlgo();

    /**
     * @param algo set the algorithm
     */
    public void setAlgo(String algo);

    /**
     * @return the minimal align
     */
    public String getMinAlign();

    /**
     * @param minAlign, set the minimal alignment
     */
    public void setMinAlign(String minAlign);

    /**
     * @return the bus size, ">0"
     */
    public int getBusSize();

    /**
     * @param busSize set the bus size, ">0"
     */
    public void setBusSize(final int busSize);

    /**
     * @return number of chips, ">0"
     */
    public int getNbChips();

    /**
     * @param nbChips set the number of chips, ">0"
     */
    public void setNbChips(final int nbChips);

    /**
     * @return the page size
     */
    public String getPageSize();

    /**
     * @param pageSize set the page size
     */
    public void setPageSize(String pageSize);

    /**
     * @return the type
     */
    public Type getType();

    /**
     * @param type set the type
     */
    public void setType(Type type);

    /**
     * @return the size in bytes
     */
    public int getBytesSize();

    /**
     * @return the size in k-bytes
     */

    public int getKBytesSize();

    /**
     * Implementations describe the region by name, type and size.
     */
    @Override
    public String toString();
}
