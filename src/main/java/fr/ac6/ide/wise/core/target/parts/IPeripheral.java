/*
 * Contract for a named peripheral, with name accessors and an element-name constant.
 */
package fr.ac6.ide.wise.core.target.parts;

public interface IPeripheral
{
    public static final String   ELEMENT_NAME   = "peripheral";
    public String getName();
    public void setName(String name);
    @Override
    public String toString();
}
