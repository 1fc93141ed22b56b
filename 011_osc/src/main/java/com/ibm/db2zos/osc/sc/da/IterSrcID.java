/*
 * Reads one int column, srcID, from each row of a SQLJ result set; the column's position is found
 * by name once per iterator and reused by every srcID() call.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterSrcID extends ResultSetIterImpl implements NamedIterator
{
    public IterSrcID(RTResultSet resultSetA) throws SQLException {
        super(resultSetA);
        srcIDIndex = super.findColumn("srcID");
    }

    public IterSrcID(RTResultSet resultSetA, int fetchSizeA, int maxRowsA) throws SQLException {
        super(resultSetA, fetchSizeA, maxRowsA);
        srcIDIndex = super.findColumn("srcID");
    }

    /**
     * Uses the no-null getter because an int cannot hold SQL NULL.
     */
    public int srcID() throws java.sql.SQLException {
        return resultSet.getIntNoNull(srcIDIndex);
    }

    private int srcIDIndex;
}
