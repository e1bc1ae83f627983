/*
 * Checks that a memory region turns its size text into bytes and whole kilobytes, describes
 * itself, and maps XML type keys case-insensitively.
 */
package fr.ac6.ide.wise.core.target.parts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import fr.ac6.ide.wise.core.target.parts.IMemory.Type;

import org.junit.jupiter.api.Test;

class MemoryTest
{
    private static Memory sized(String size)
    {
        final Memory memory = new Memory("RAM", Type.RAM);
        memory.setSize(size);
        return memory;
    }

    @Test
    void regionGivesItsSizesAndDescription()
    {
        final Memory flash = new Memory("FLASH", Type.FLASH);
        flash.setSize("0x28000");

        // 0x28000 is 163840 bytes, and 163840 / 1024 gives 160 KB.
        assertEquals(163840, flash.getBytesSize());
        assertEquals(160, flash.getKBytesSize());
        assertEquals("Memory FLASH - type : Flash - size : 0x28000", flash.toString());
    }

    @Test
    void sizesFromDecimalHexAndOctalTextRoundDownToKBytes()
    {
        // 1536 bytes is 1.5 KB, rounded down to 1.
        assertEquals(1536, sized("1536").getBytesSize());
        assertEquals(1, sized("1536").getKBytesSize());
        // "#" marks hex, so "#3FF" is 1023 bytes, which rounds down to 0 KB.
        assertEquals(0, sized("#3FF").getKBytesSize());
        // A leading zero marks octal, so "010" is 8 bytes, not 10.
        assertEquals(8, sized("010").getBytesSize());
    }

    @Test
    void typeFromXmlKeyIgnoresCase()
    {
        // "dataram" is expected to match DATARAM despite its case; an unknown or null key gives
        // null.
        assertEquals(Type.DATARAM, Type.fromXmlKey("dataram"));
        assertNull(Type.fromXmlKey("eeprom"));
        assertNull(Type.fromXmlKey(null));
    }
}
