/*
 * Named iterator over rows carrying four String columns: NAME and CREATOR, plus TBNAME and
 * TBCREATOR. Each constructor resolves all four positions by name after the superclass takes the
 * result set. Each getter reads the current row by its stored index, so callers advance with
 * next() first.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterTbProper extends ResultSetIterImpl implements NamedIterator
{
    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

    public IterTbProper(RTResultSet resultSetA) throws SQLException {
        super(resultSetA);
        NAMEIndex = super.findColumn("NAME");
        CREATORIndex = super.findColumn("CREATOR");
        TBNAMEIndex = super.findColumn("TBNAME");
        TBCREATORIndex = super.findColumn("TBCREATOR");
    }

    /**
     * Differs from the single-argument constructor only in passing fetchSizeA and maxRowsA to the
     * superclass.
     */
    public IterTbProper(RTResultSet resultSetA, int fetchSizeA, int maxRowsA) throws SQLException {
        super(resultSetA, fetchSizeA, maxRowsA);
        NAMEIndex = super.findColumn("NAME");
        CREATORIndex = super.findColumn("CREATOR");
        TBNAMEIndex = super.findColumn("TBNAME");
        TBCREATORIndex = super.findColumn("TBCREATOR");
    }

    public String NAME() throws java.sql.SQLException {
        return resultSet.getString(NAMEIndex);
    }

    public String CREATOR() throws java.sql.SQLException {
        return resultSet.getString(CREATORIndex);
    }

    public String TBNAME() throws java.sql.SQLException {
        return resultSet.getString(TBNAMEIndex);
    }

    public String TBCREATOR() throws java.sql.SQLException {
        return resultSet.getString(TBCREATORIndex);
    }

    private int NAMEIndex;
    private int CREATORIndex;
    private int TBNAMEIndex;
    private int TBCREATORIndex;
}
