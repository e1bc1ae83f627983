package fr.ac6.ide.wise.core.target.parts;

public interface ICDefine
{
    /**
     * Element name used when serializing a define.
     */
    public static final String    ELEMENT_NAME = "CDefine";

    /**
     * Obtain the whole c-define value with the "-D" prefix.
     * @return the complete C-define value
     */
    public String getcDefine();

    /**
     * Set the whole c-define value with the "-D" prefix.
     * @param value one of the complete C-define values
     */
    public void setcDefine(String value);


    /**
     * Obtain the c-define value without the "-D" prefix.
     * @return the C-define value
     */
    String getDefineValue();
}
