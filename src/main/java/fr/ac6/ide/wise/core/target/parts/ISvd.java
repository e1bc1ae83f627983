package fr.ac6.ide.wise.core.target.parts;

public interface ISvd
{
    /**
     * Element and attribute names used when serializing an SVD file reference.
     */
    public static final String   ELEMENT_NAME   = "svd";

    public static final String   NAME           = "name";

    public static final String   URL           = "url";

    /**
     * @return the svd name
     */
    public String getName();

    /**
     * @param svdName set the name
     */
    public void setName(String svdName);

    /**
     * @return the url
     */
    public String getUrl();

    /**
     * @param url set the url
     */
    public void setUrl(String url);
}
