/*
 * Holds one memory region's settings in mutable fields. Address, size, alignment and page size are
 * kept as strings, while bus size and chip count are ints. The size string is parsed only when the
 * byte or kilobyte size is requested, so an invalid size is not caught until then.
 */
package fr.ac6.ide.wise.core.target.parts;

public class Memory implements IMemory
{
    /**
     * Read when the name-and-type constructor runs, so it sets minAlign for memories created that
     * way afterwards. The no-arg constructor leaves minAlign null.
     */
    public static String MEMORY_DEFAULT_ALIGN = "4";
    private String               address;
    private String               size;
    private String               algo;
    private String               minAlign;
    private int                  busSize;
    private int                  nbChips;
    private String                pageSize;
    private Type                 type;
    private String               name;

    /**
     * Creates an empty Memory
     */
    public Memory()
    {
    }

    /**
     * Create a new Memory
     * @param name String containing the memory name
     * @param type Type containing the memory type
     */
    public Memory(String name, IMemory.Type type)
    {
        this();
        this.setName(name);
        this.setType(type);
        this.setMinAlign(MEMORY_DEFAULT_ALIGN);
    }

    /**
     * Copy constructor
     * @param memory
     */
    public Memory(IMemory memory)
    {
        // Copies each property through the IMemory interface, so any implementation can serve as
        // the source.
        this();
        this.setAddress(memory.getAddress());
        this.setAlgo(memory.getAlgo());
        this.setBusSize(memory.getBusSize());
        this.setMinAlign(memory.getMinAlign());
        this.setName(memory.getName());
        this.setNbChips(memory.getNbChips());
        this.setPageSize(memory.getPageSize());
        this.setSize(memory.getSize());
        this.setType(memory.getType());
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void setName(final String name)
    {
        this.name = name;
    }

    @Override
    public String getAddress()
    {
        return address;
    }

    @Override
    public void setAddress(final String address)
    {
        this.address = address;
    }

    @Override
    public String getSize()
    {
        return size;
    }

    @Override
    public void setSize(final String size)
    {
        this.size = size;
    }

    @Override
    public String getAlgo()
    {
        return algo;
    }

    @Override
    public void setAlgo(final String algo)
    {
        this.algo = algo;
    }

    @Override
    public String getMinAlign()
    {
        return minAlign;
    }

    @Override
    public void setMinAlign(final String align)
    {
        this.minAlign = align;
    }

    @Override
    public int getBusSize()
    {
        return busSize;
    }

    @Override
    public void setBusSize(final int busSize)
    {
        this.busSize = busSize;
    }

    @Override
    public int getNbChips()
    {
        return nbChips;
    }

    @Override
    public void setNbChips(final int nbChips)
    {
        this.nbChips = nbChips;
    }

    @Override
    public String getPageSize()
    {
        return pageSize;
    }

    @Override
    public void setPageSize(final String pageSize)
    {
        this.pageSize = pageSize;
    }

    @Override
    public Type getType()
    {
        return type;
    }

    @Override
    public void setType(final Type type)
    {
        this.type = type;
    }

    @Override
    public int getBytesSize()
    {

        // Integer.decode accepts decimal, "0x" or "#" hex, and leading-zero octal, so "0x20000"
        // gives 131072 and "010" gives 8. A null size throws NullPointerException, and text that
        // is not a number or exceeds the int range throws NumberFormatException.
        return Integer.decode(getSize());
    }

    @Override
    public int getKBytesSize()
    {
        // Integer division truncates, so 1500 bytes give 1.
        return getBytesSize() / 1024;
    }

    @Override
    public String toString()
    {
        // Needs a non-null type, since its decoration label is read. Example output: "Memory SRAM
        // - type : RAM - size : 0x20000".
        return new StringBuilder("Memory ").append(getName()).append(" - type : ").append(getType().getDecorationLabel()).append(" - size : ")
                .append(getSize()).toString();
    }

}
