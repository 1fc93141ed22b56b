package com.ibm.db2zos.osc.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** SQLTypes decodes the catalog's key and frequent values, given as hex digits. */
class SQLTypesTest {

    @Test
    void keepsBlankAndZeroBytesInsideValues() {
        assertEquals("64", SQLTypes.convertHexValue("80000040", "INTEGER", 0));
        assertEquals("64", SQLTypes.convertHexValue("8000004040404040", "INTEGER", 0));
        assertEquals("64", SQLTypes.convertHexValue("0080000040", "INTEGER", 0));
        assertEquals("-32640", SQLTypes.convertHexValue("0080", "SMALLINT", 0));
        assertEquals("00:15:30", SQLTypes.convertHexValue("001530", "TIME", 0));
        assertEquals("NEW YORK", SQLTypes.convertHexValue("D5C5E640E8D6D9D2", "CHAR", 500));
        assertEquals("40.00", SQLTypes.getKeyDecimal("F000004000", 9, 2));
    }
}
