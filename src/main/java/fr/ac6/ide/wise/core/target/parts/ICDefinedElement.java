package fr.ac6.ide.wise.core.target.parts;

import java.util.Set;

public interface ICDefinedElement
{
    /**
     * Name of the element that holds the defines.
     */
    public static final String    CDEFINES = "CDefines";

    /**
     *
     * @return a set of element's CDefine
     */
    public Set<ICDefine> getListCDefines();

    /**
     * Sets the element's CDefine
     * @param listCDefines
     */
    public void setListCDefines(Set<ICDefine> listCDefines);

}
