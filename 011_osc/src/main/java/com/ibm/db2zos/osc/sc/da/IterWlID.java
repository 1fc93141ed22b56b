/*
 * Reads one int column, wlID, per row of a SQLJ result set, using a position resolved by name once
 * in whichever constructor is used.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterWlID extends ResultSetIterImpl implements NamedIterator
{
    public IterWlID(RTResultSet resultSetA) throws SQLException {
        super(resultSetA);
        wlIDIndex = super.findColumn("wlID");
    }

    public IterWlID(RTResultSet resultSetA, int fetchSizeA, int maxRowsA) throws SQLException {
        super(resultSetA, fetchSizeA, maxRowsA);
        wlIDIndex = super.findColumn("wlID");
    }

    /**
     * Reads through the no-null getter since an int has no way to carry SQL NULL.
     */
    public int wlID() throws java.sql.SQLException {
        return resultSet.getIntNoNull(wlIDIndex);
    }

    private int wlIDIndex;
}
