package com.ibm.db2zos.osc.sc.explain.util;

import com.ibm.db2zos.osc.misc.SQLTypes;

/**
 * Decodes catalog values that the explain queries read as HEX(...): the column numbers of a
 * column group (COLGROUPCOLNO, KEYGROUPKEYNO) and the second highest and second lowest key values
 * (HIGH2KEY, LOW2KEY), which DB2 keeps in its internal format.
 */
public class DBEncoding {

    /**
     * Each column number of a group is a 2-byte value, so 4 hex digits: "00030007" gives {3, 7}.
     * 
     * @throws NumberFormatException when the string is null, not hex or not a multiple of 4 long
     */
    public static int[] convertColGroupColNo(String hexColNos) throws NumberFormatException {
        if (hexColNos == null) {
            throw new NumberFormatException("null");
        }
        String hex = hexColNos.trim();
        if (hex.length() % 4 != 0) {
            throw new NumberFormatException(hex);
        }
        int[] colNos = new int[hex.length() / 4];
        for (int i = 0; i < colNos.length; i++) {
            colNos[i] = Integer.parseInt(hex.substring(i * 4, (i + 1) * 4), 16);
        }
        return colNos;
    }

    /**
     * Turns a HIGH2KEY or LOW2KEY value, given as hex digits, into readable text for a column of
     * the given type, the way the statistics advisor decodes them (SQLTypes). A null, empty or FOR
     * BIT DATA value, and one that can't be decoded, is returned as it came.
     * 
     * @param hex        the value as hex digits
     * @param colType    the column type (ColumnType's text, e.g. "INTEGER")
     * @param ccsid      the CCSID of a character column
     * @param length     the precision of a DECIMAL
     * @param scale      the scale of a DECIMAL
     * @param forBitData true for a column of CCSID 65535 (FOR BIT DATA)
     */
    public static String convertHexValue(String hex, String colType, int ccsid, int length,
            int scale, boolean forBitData) {
        if (hex == null || hex.trim().length() == 0 || forBitData) {
            return hex;
        }
        try {
            if ("DECIMAL".equals(colType)) {
                return SQLTypes.getKeyDecimal(hex.trim(), length, scale);
            }
            return SQLTypes.convertHexValue(hex.trim(), colType, ccsid);
        } catch (RuntimeException e) {
            return hex;
        }
    }
}
