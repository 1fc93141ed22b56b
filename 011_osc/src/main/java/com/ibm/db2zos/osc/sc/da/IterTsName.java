/*
 * Gives NAME() access to the String column NAME of a SQLJ result set, resolving its position by
 * name in the constructor and reading by that position for each row.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterTsName extends ResultSetIterImpl implements NamedIterator
{
    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

    public IterTsName(RTResultSet resultSetA) throws SQLException {
        super(resultSetA);
        NAMEIndex = super.findColumn("NAME");
    }

    public IterTsName(RTResultSet resultSetA, int fetchSizeA, int maxRowsA) throws SQLException {
        super(resultSetA, fetchSizeA, maxRowsA);
        NAMEIndex = super.findColumn("NAME");
    }

    public String NAME() throws java.sql.SQLException {
        return resultSet.getString(NAMEIndex);
    }

    private int NAMEIndex;
}
