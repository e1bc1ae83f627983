package fr.ac6.ide.wise.core.target.parts;

public interface IDevKit
{
    /**
     * Element name used when serializing a DevKit.
     */
    public static final String ELEMENT_NAME = "dk";

    /**
     * Obtain the DevKit name
     * @return the DevKit name
     */
    public String getName();

    /**
     * Set the DevKit name
     * @param name the DevKit name
     */
    public void setName(String name);

    /**
     * Obtain the first part of the preference name the Complete CDT target configuration as it was set in the preference store.
     * @return the preference name part for this devkit embedding board name
     */
    public String getPreferenceSuffix() ;

    /**
     * Implementations compare DevKits by value, so they can be matched against stored
     * configurations.
     */
    @Override
    public boolean equals(Object obj);
}
