/*
 * Pins down how SQLTypes turns catalog values written as hex digits into display text.
 * convertHexValue decodes one typed value, getKeyDecimal decodes a decimal key of a given
 * precision and scale, and extractColValue splits a run of several columns into a caller's array.
 */
package com.ibm.db2zos.osc.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** SQLTypes decodes the catalog's key and frequent values, given as hex digits. */
class SQLTypesTest {

    @Test
    void keepsBlankAndZeroBytesInsideValues() {
        // The three INTEGER cases all expect 64, so the extra bytes after or before the value
        // bytes must not change the decoded number.
        assertEquals("64", SQLTypes.convertHexValue("80000040", "INTEGER", 0));
        assertEquals("64", SQLTypes.convertHexValue("8000004040404040", "INTEGER", 0));
        assertEquals("64", SQLTypes.convertHexValue("0080000040", "INTEGER", 0));
        assertEquals("-32640", SQLTypes.convertHexValue("0080", "SMALLINT", 0));
        assertEquals("00:15:30", SQLTypes.convertHexValue("001530", "TIME", 0));
        assertEquals("NEW YORK", SQLTypes.convertHexValue("D5C5E640E8D6D9D2", "CHAR", 500));
        assertEquals("40.00", SQLTypes.getKeyDecimal("F000004000", 9, 2));
    }

    @Test
    void decodesFrequentDecimalValuesWithAllDigitsAndTheScale() {
        assertEquals("123.45", SQLTypes.convertHexValue("F000012345", "DECIMAL", 2));
        // a nullable DECIMAL(9,2) -45.00 (5 bytes after the null indicator), then a CHAR(2)
        String[] values = new String[2];
        // extractColValue fills values in place and returns true on success. The lengths 12 and 4
        // add up to the 16 hex digits of the input, so they count hex digits per column, and the
        // DECIMAL's 12 include its null indicator.
        assertTrue(SQLTypes.extractColValue("000FFFFFBAFFC1C2", new String[] {"DECIMAL", "CHAR"},
            new int[] {12, 4}, new int[] {2, 500}, values));
        assertEquals("-45.00", values[0]);
    }

    @Test
    void decimalKeyOfEvenPrecisionWithoutIntegerDigits() {
        assertEquals("0.15", SQLTypes.getKeyDecimal("F015", 2, 2));
    }

    @Test
    void decodesEightByteFloatsInDoublePrecision() {
        // The expected text has fifteen significant digits in mantissa and exponent form, so an
        // eight-byte FLOAT must not be narrowed to single precision on the way.
        assertEquals("1.00000000000000E-1", SQLTypes.convertHexValue("C01999999999999A", "FLOAT", 0));
    }
}
