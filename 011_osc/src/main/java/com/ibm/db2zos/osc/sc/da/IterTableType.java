/*
 * Reads TBNAME and TBCREATOR as Strings from each row of a SQLJ result set. Either constructor
 * resolves both column positions by name once, and the getters read by those indexes afterwards.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterTableType extends ResultSetIterImpl implements NamedIterator
{
    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

    public IterTableType(RTResultSet resultSetA) throws SQLException {
        super(resultSetA);
        TBNAMEIndex = super.findColumn("TBNAME");
        TBCREATORIndex = super.findColumn("TBCREATOR");
    }

    /**
     * Same lookups as the single-argument constructor; the fetch size and row limit go to the
     * superclass unchanged.
     */
    public IterTableType(RTResultSet resultSetA, int fetchSizeA, int maxRowsA) throws SQLException {
        super(resultSetA, fetchSizeA, maxRowsA);
        TBNAMEIndex = super.findColumn("TBNAME");
        TBCREATORIndex = super.findColumn("TBCREATOR");
    }

    public String TBNAME() throws java.sql.SQLException {
        return resultSet.getString(TBNAMEIndex);
    }

    public String TBCREATOR() throws java.sql.SQLException {
        return resultSet.getString(TBCREATORIndex);
    }

    private int TBNAMEIndex;
    private int TBCREATORIndex;
}
