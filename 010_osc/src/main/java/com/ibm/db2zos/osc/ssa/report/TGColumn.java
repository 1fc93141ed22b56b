/*
 * Holds one column's name, number, type and length as read from the report, and decides from its
 * type and length whether DStats can cover it.
 */
package com.ibm.db2zos.osc.ssa.report;

class TGColumn {

    private String name;
    private int    colno;
    private String type;
    private int    length;


    TGColumn(String name, int colno, String type, int length) {
        this.name = name;
        this.colno = colno;
        this.type = type;
        this.length = length;
    }

    String getName() {
        return name;
    }

    String getType() {
        return type;
    }

    int getLength() {
        return length;
    }

    int getNo() {
        return colno;
    }


    // This column is DStats'able if its type and
    // length are supported by DStats.

    boolean isDStatsable() {
        // Type names are matched exactly, so the case must match. VARCHAR of length 62 qualifies
        // but 63 does not; INTEGER, SMALLINT, DATE and TIME qualify at any length, and any other
        // type never does.
        if ((type.equals("CHAR") && length<=64) ||
            (type.equals("VARCHAR") && length<=62) ||
            (type.equals("INTEGER")) ||
            (type.equals("SMALLINT")) ||
            (type.equals("DECIMAL") && length<=15) ||
            (type.equals("DATE")) ||
            (type.equals("TIME"))) {
            return true;
        }
        else {
            return false;
        }
    }

} // End of TGColumn class.
