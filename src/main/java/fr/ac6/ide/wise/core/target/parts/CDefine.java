package fr.ac6.ide.wise.core.target.parts;

/**
 * One C define of a build, held whole with its "-D" prefix.
 */
public class CDefine implements ICDefine
{
    private static final String PREFIX = "-D";

    private String cDefine;

    @Override
    public String getcDefine()
    {
        return cDefine;
    }

    @Override
    public void setcDefine(String value)
    {
        this.cDefine = value;
    }

    @Override
    public String getDefineValue()
    {
        // "-DBLUENRG1_DEVICE" gives "BLUENRG1_DEVICE"; a value without the prefix comes back
        // unchanged. setcDefine must be called first, because a null value throws here.
        return cDefine.startsWith(PREFIX) ? cDefine.substring(PREFIX.length()) : cDefine;
    }
}
