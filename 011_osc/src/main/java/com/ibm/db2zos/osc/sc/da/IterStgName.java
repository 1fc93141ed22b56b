/*
 * Wraps a SQLJ result set so that NAME() returns the String in column NAME of the current row,
 * using a position looked up by name in the constructor.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterStgName extends ResultSetIterImpl implements NamedIterator
{
    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

    public IterStgName(RTResultSet resultSetA) throws SQLException {
        super(resultSetA);
        NAMEIndex = super.findColumn("NAME");
    }

    public IterStgName(RTResultSet resultSetA, int fetchSizeA, int maxRowsA) throws SQLException {
        super(resultSetA, fetchSizeA, maxRowsA);
        NAMEIndex = super.findColumn("NAME");
    }

    public String NAME() throws java.sql.SQLException {
        return resultSet.getString(NAMEIndex);
    }

    private int NAMEIndex;
}
