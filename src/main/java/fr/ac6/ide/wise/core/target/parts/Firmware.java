/*
 * Describes a firmware pack: its name, type, release and patch archive locations with their MD5
 * sums, and a set of C defines, all held in plain mutable fields. The display name and version tag
 * are worked out on each call. getBrandName uses the name, or else the release file name, then
 * appends the type text and the tag from getLastTag. getLastTag returns the patch tag when a patch
 * file name exists and the release tag otherwise. Both tags parse the name with a regex when one
 * is set, and fall back to the archive file names when it is not. Equality and hashing use only
 * type, name, release and patch.
 */
package fr.ac6.ide.wise.core.target.parts;

import fr.ac6.ide.wise.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Firmware implements IFirmware
{
    private String      name;
    private Type        type;
    /**
     * Starts as an empty HashSet in the no-arg constructor. The copy constructor stores the
     * parent's set object itself, so both instances then see the same defines.
     */
    private Set<ICDefine>    listCDefines;
    private String         releaseZipFileName;
    private String         releaseZipFileMd5;
    private String         patchZipFileName;
    private String         patchZipFileMd5;

    /**
     * Creates a new empty {@link Firmware}
     */
    public Firmware()
    {
        listCDefines = new HashSet<>();
    }

    /**
     * Creates a new {@link Firmware} from its name and type attributes
     *
     * @param name
     * @param type
     */
    public Firmware(String name, Type type)
    {
        // Runs the no-arg constructor first so the define set is not null for instances built this
        // way.
        this();
        this.setName(name);
        this.setType(type);
    }

    /**
     * Copy constructor
     *
     * @param parent
     */
    public Firmware(Firmware parent)
    {
        this.setName(parent.getName());
        this.setType(parent.getType());
        this.setRelease(parent.getRelease());
        this.setPatch(parent.getPatch());
        this.setReleaseMd5(parent.getReleaseMd5());
        this.setPatchMd5(parent.getPatchMd5());
        this.setListCDefines(parent.getListCDefines());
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
    public String getBrandName()
    {
        return getBrandName(true);
    }

    @Override
    public String getBrandName(boolean withReleaseTag)
    {
        String brandName = (getName() != null && !getName().isEmpty()) ? getName() : getReleaseFileName();
        if (brandName != null)
        {
            brandName += " (" + getType() + ")";
            final String tag = withReleaseTag ? getLastTag(TagFormat.UI) : null;
            if (tag != null)
            {
                brandName += " " + tag;
            }
        }
        return brandName;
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
    public String getRelease()
    {
        return releaseZipFileName;
    }

    @Override
    public void setRelease(final String releaseZipFileName)
    {
        this.releaseZipFileName = releaseZipFileName;
    }

    @Override
    public String getReleaseMd5()
    {
        return releaseZipFileMd5;
    }

    @Override
    public void setReleaseMd5(final String md5)
    {
        this.releaseZipFileMd5 = md5;
    }

    @Override
    public String getPatch()
    {
        return patchZipFileName;
    }

    @Override
    public void setPatch(final String patchZipFileName)
    {
        this.patchZipFileName = patchZipFileName;
    }

    @Override
    public boolean hasPatch()
    {
        // Any non-null patch counts here, even an empty string, while getPatchFileName and
        // getLastTag treat an empty patch as absent.
        if (patchZipFileName != null)
        {
            return true;
        }
        return false;
    }

    @Override
    public String getPatchMd5()
    {
        return patchZipFileMd5;
    }

    @Override
    public void setPatchMd5(final String md5)
    {
        this.patchZipFileMd5 = md5;
    }

    @Override
    public Set<ICDefine> getListCDefines()
    {
        return this.listCDefines;
    }

    @Override
    public void setListCDefines(Set<ICDefine> listCDefines)
    {
        this.listCDefines = listCDefines;
    }

    @Override
    public List<String> getSymbols()
    {
        final ArrayList<String> symbolList = new ArrayList<>();
        // Gives one symbol per define, taken from its getDefineValue, in the iteration order of
        // the stored set.
        for (final ICDefine cdef : getListCDefines())
        {
            symbolList.add(cdef.getDefineValue());
        }
        return symbolList;
    }

    @Override
    public String getReleaseFileName()
    {
        String result = null;

        if (this.getRelease() != null && !this.getRelease().isEmpty())
        {
            result = FileUtils.getFileName(this.getRelease());
        }
        return result;
    }

    @Override
    public String getPatchFileName()
    {
        String result = null;

        if (this.getPatch() != null && !this.getPatch().isEmpty())
        {
            result = FileUtils.getFileName(this.getPatch());
        }
        return result;
    }


    @Override
    public int hashCode()
    {
        // Hashes the same four fields that equals compares, so neither the MD5 sums nor the
        // defines affect the result.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((patchZipFileName == null) ? 0 : patchZipFileName.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((releaseZipFileName == null) ? 0 : releaseZipFileName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof Firmware))
        {
            return false;
        }
        final Firmware other = (Firmware) obj;
        if (type != other.type)
        {
            return false;
        }
        if (name == null)
        {
            if (other.name != null)
            {
                return false;
            }
        }
        else if (!name.equals(other.name))
        {
            return false;
        }
        if (patchZipFileName == null)
        {
            if (other.patchZipFileName != null)
            {
                return false;
            }
        }
        else if (!patchZipFileName.equals(other.patchZipFileName))
        {
            return false;
        }
        if (releaseZipFileName == null)
        {
            if (other.releaseZipFileName != null)
            {
                return false;
            }
        }
        else if (!releaseZipFileName.equals(other.releaseZipFileName))
        {
            return false;
        }
        return true;
    }

    private String formatTag(final TagFormat format, Matcher tagMatcher, boolean isPatchTag)
    {
        // Both callers' patterns are anchored with ^ and $, so find succeeds only when the whole
        // string matches. No match, or a format other than UI or SCRIPT, gives null.
        if (tagMatcher.find())
        {
            if (format.equals(TagFormat.UI))
            {
                // UI joins the groups with dots. The third number is kept only for patch tags or
                // STD_PERIPH_LIB and is otherwise forced to 0, so groups 1, 25, 2 give "1.25.2" or
                // "1.25.0".
                return (tagMatcher.group(1) + "." + tagMatcher.group(2) + "."
                        + (isPatchTag || Type.STD_PERIPH_LIB.equals(getType()) ? tagMatcher.group(3) : "0")
                        + tagMatcher.group(4));
            }
            else if (format.equals(TagFormat.SCRIPT))
            {
                // SCRIPT puts a "v" in front and joins the groups without dots, so the same groups
                // give "v1252" or "v1250".
                return ("v" + tagMatcher.group(1) + tagMatcher.group(2)
                        + (isPatchTag || Type.STD_PERIPH_LIB.equals(getType()) ? tagMatcher.group(3) : "0")
                        + tagMatcher.group(4));
            }
        }
        return null;
    }

    private String getTag(final TagFormat format, boolean isPatchTag)
    {
        if (getName() != null && !getName().isEmpty())
        {
            // Matches "FW.", one dot-free segment, then major.minor and a single third digit (the
            // lookahead rejects a second digit), plus an optional suffix with no spaces.
            final Matcher matcher = Pattern.compile("^\\s*FW\\.[^\\.]+\\.(\\d+)\\.(\\d+)\\.(\\d)(?!\\d)(\\S*)\\s*$")
                    .matcher(getName());
            return formatTag(format, matcher, isPatchTag);
        }
        else if (getReleaseFileName() != null)
        {
            // Without a name, the release file name supplies the base tag and the patch file name
            // supplies the patch tag. Asking for a patch tag when there is no patch file gives
            // null.
            if (!isPatchTag)
            {
                // The first group takes one digit, the last group takes one digit, and the middle
                // group takes the digits between them, so "Pack_V1253.zip" gives 1, 25, 3 with an
                // empty suffix.
                final Matcher matcher = Pattern.compile("^\\s*\\S+_[vV](\\d)(\\d+)(\\d)(\\S*)\\.zip\\s*$")
                        .matcher(getReleaseFileName());
                return formatTag(format, matcher, isPatchTag);
            }
            else if (getPatchFileName() != null)
            {
                final Matcher matcher = Pattern.compile("^\\s*\\S+_[vV](\\d)(\\d+)(\\d)(\\S*)\\.zip\\s*$")
                        .matcher(getPatchFileName());
                return formatTag(format, matcher, isPatchTag);
            }
        }
        return null;
    }

    private String getBaseReleaseTag(final TagFormat format)
    {
        return getTag(format, false);
    }

    private String getPatchTag(final TagFormat format)
    {
        // Returns null without parsing when there is no patch file name, so a patch tag is only
        // produced when a patch archive is set.
        if (getPatchFileName() != null)
        {
            return getTag(format, true);
        }
        return null;
    }

    /**
     * When a name is set, both branches parse that same name; they differ only in whether the
     * third number is kept.
     */
    @Override
    public String getLastTag(final TagFormat format)
    {
        // An empty patch name gives no patch file name, so the release tag is used.
        return getPatchFileName() != null ? getPatchTag(format) : getBaseReleaseTag(format);
    }
}
