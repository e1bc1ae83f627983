/*
 * Checks how a Firmware gets its version tag, symbols and brand name, either from its own name or
 * from the release and patch file names. Tags come in two formats, UI like "1.4.0" and SCRIPT like
 * "v140", with the patch digit kept only in some cases. Equality, hashing and the case-insensitive
 * Type lookup are also covered.
 */
package fr.ac6.ide.wise.core.target.parts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import fr.ac6.ide.wise.core.target.parts.IFirmware.TagFormat;
import fr.ac6.ide.wise.core.target.parts.IFirmware.Type;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FirmwareTest
{
    /**
     * An empty name makes the tag and brand come from the release and patch files instead of the
     * name.
     */
    private static Firmware fromFiles(String release, String patch)
    {
        final Firmware fw = new Firmware("", Type.HAL_LIB);
        fw.setRelease(release);
        fw.setPatch(patch);
        return fw;
    }

    private static CDefine define(String value)
    {
        final CDefine define = new CDefine();
        define.setcDefine(value);
        return define;
    }

    @Test
    void packGivesItsTagSymbolsAndBrandName()
    {
        final Firmware fw = new Firmware("FW.BlueNRG1.2.1.3", Type.HAL_LIB);
        fw.setListCDefines(Set.of(define("-DBLUENRG1_DEVICE")));

        assertEquals("2.1.0", fw.getLastTag(TagFormat.UI));
        // The symbol is the define without its "-D" prefix, as CDefine.getDefineValue gives it.
        assertEquals(List.of("BLUENRG1_DEVICE"), fw.getSymbols());
        // The brand joins the name, the type shown as "(hal)" and the UI tag.
        assertEquals("FW.BlueNRG1.2.1.3 (hal) 2.1.0", fw.getBrandName());
    }

    @Test
    void tagsFromTheNameKeepThePatchDigitOnlyForStdPeriphLib()
    {
        final Firmware fw = new Firmware("FW.X.1.4.2-rc", Type.HAL_LIB);
        // The "-rc" suffix after the numbers is carried into both formats: "1.4.0-rc" for the UI
        // and "v140-rc" for scripts.
        assertEquals("1.4.0-rc", fw.getLastTag(TagFormat.UI));
        assertEquals("v140-rc", fw.getLastTag(TagFormat.SCRIPT));

        fw.setType(Type.STD_PERIPH_LIB);
        // For STD_PERIPH_LIB the patch digit 2 is kept, giving "1.4.2-rc" and "v142-rc".
        assertEquals("1.4.2-rc", fw.getLastTag(TagFormat.UI));
        assertEquals("v142-rc", fw.getLastTag(TagFormat.SCRIPT));
    }

    @Test
    void tagsFromTheReleaseAndPatchFileNames()
    {
        // The file name is taken after the last slash, so "pack_V1143.zip" gives 1, 14 and 3; the
        // HAL_LIB rule zeroes the 3, giving "1.14.0" and "v1140".
        final Firmware release = fromFiles("http://host/packs/pack_V1143.zip", null);
        assertEquals("1.14.0", release.getLastTag(TagFormat.UI));
        assertEquals("v1140", release.getLastTag(TagFormat.SCRIPT));

        // A backslash path is split the same way as a URL, giving "patch_v1152.zip".
        final Firmware patched = fromFiles("http://host/packs/pack_V1143.zip", "C:\\packs\\patch_v1152.zip");
        assertEquals("patch_v1152.zip", patched.getPatchFileName());
        // A patch file gives the tag, and its last digit is kept even for HAL_LIB: 1152 gives
        // "1.15.2".
        assertEquals("1.15.2", patched.getLastTag(TagFormat.UI));
        assertEquals("v1152", patched.getLastTag(TagFormat.SCRIPT));
    }

    @Test
    void aNameThatDoesNotMatchGivesNoTagEvenWithAReleaseFile()
    {
        // The name "FW.X.1.4.10" is expected to yield no tag, and the release file is then not
        // used as a fallback.
        final Firmware fw = new Firmware("FW.X.1.4.10", Type.HAL_LIB);
        fw.setRelease("pack_V1140.zip");
        assertNull(fw.getLastTag(TagFormat.UI));
        assertEquals("FW.X.1.4.10 (hal)", fw.getBrandName());
    }

    @Test
    void brandNameFromTheReleaseFileWithAndWithoutTag()
    {
        final Firmware fw = fromFiles("http://host/packs/pack_V1140.zip", null);
        // With no name the release file name is the brand; the boolean decides whether the tag is
        // appended.
        assertEquals("pack_V1140.zip (hal) 1.14.0", fw.getBrandName(true));
        assertEquals("pack_V1140.zip (hal)", fw.getBrandName(false));
        // No name and an empty release file give no brand at all.
        assertNull(fromFiles("", null).getBrandName());
    }

    @Test
    void equalityIgnoresDefinesAndChecksums()
    {
        final Firmware fw = fromFiles("pack_V1140.zip", "patch_V1142.zip");
        // The copy constructor is expected to give a Firmware equal to the original.
        final Firmware other = new Firmware(fw);
        other.setReleaseMd5("0123");
        other.setListCDefines(Set.of(define("-DX")));
        // A different release checksum and different defines leave the copy equal, with the same
        // hash code.
        assertEquals(fw, other);
        assertEquals(fw.hashCode(), other.hashCode());

        // A different patch file makes the two unequal.
        other.setPatch("patch_V1143.zip");
        assertNotEquals(fw, other);
    }

    @Test
    void typeFromStringIgnoresCase()
    {
        // "StdPeriph" matches STD_PERIPH_LIB whatever its case; an unknown or null text gives
        // null.
        assertEquals(Type.STD_PERIPH_LIB, Type.fromString("StdPeriph"));
        assertNull(Type.fromString("cmsis"));
        assertNull(Type.fromString(null));
    }
}
