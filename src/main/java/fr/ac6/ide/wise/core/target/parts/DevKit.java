/*
 * Holds a development kit under one mutable name, which also serves as its preference suffix;
 * equality and hashing use only that name, so two kits with the same name count as one.
 */
package fr.ac6.ide.wise.core.target.parts;

/**
 * A development kit known from the definitions; its name embeds the board name and serves as
 * preference suffix.
 */
public class DevKit implements IDevKit
{
    private String name;

    public DevKit(String name)
    {
        this.name = name;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String getPreferenceSuffix()
    {
        return name;
    }

    @Override
    public int hashCode()
    {
        // A null name hashes to 0, which keeps hashCode consistent with equals, where two null
        // names are equal.
        return (name == null) ? 0 : name.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof DevKit))
        {
            return false;
        }
        final DevKit other = (DevKit) obj;
        // TargetManager.getListDK relies on this name comparison in its contains check, so a kit
        // named in several board files is listed once.
        return (name == null) ? other.name == null : name.equals(other.name);
    }
}
