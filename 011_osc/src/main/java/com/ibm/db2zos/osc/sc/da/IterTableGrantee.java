/*
 * Named iterator over rows holding GRANTEE and four String columns: SELECTAUTH, INSERTAUTH,
 * UPDATEAUTH and DELETEAUTH. Both constructors resolve all five column positions by name right
 * after handing the result set to the superclass. The getters then read the current row by those
 * stored indexes, so the query's column order does not matter here.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterTableGrantee extends ResultSetIterImpl implements NamedIterator
{
    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

    public IterTableGrantee(RTResultSet resultSetA) throws SQLException {
        super(resultSetA);
        GRANTEEIndex = super.findColumn("GRANTEE");
        SELECTAUTHIndex = super.findColumn("SELECTAUTH");
        INSERTAUTHIndex = super.findColumn("INSERTAUTH");
        UPDATEAUTHIndex = super.findColumn("UPDATEAUTH");
        DELETEAUTHIndex = super.findColumn("DELETEAUTH");
    }

    /**
     * fetchSizeA and maxRowsA are passed to the superclass unchanged; the lookups match the
     * one-argument constructor.
     */
    public IterTableGrantee(RTResultSet resultSetA, int fetchSizeA, int maxRowsA) throws SQLException {
        super(resultSetA, fetchSizeA, maxRowsA);
        GRANTEEIndex = super.findColumn("GRANTEE");
        SELECTAUTHIndex = super.findColumn("SELECTAUTH");
        INSERTAUTHIndex = super.findColumn("INSERTAUTH");
        UPDATEAUTHIndex = super.findColumn("UPDATEAUTH");
        DELETEAUTHIndex = super.findColumn("DELETEAUTH");
    }

    public String GRANTEE() throws java.sql.SQLException {
        return resultSet.getString(GRANTEEIndex);
    }

    /**
     * The four auth getters return each column's text as read, with no interpretation here.
     */
    public String SELECTAUTH() throws java.sql.SQLException {
        return resultSet.getString(SELECTAUTHIndex);
    }

    public String INSERTAUTH() throws java.sql.SQLException {
        return resultSet.getString(INSERTAUTHIndex);
    }

    public String UPDATEAUTH() throws java.sql.SQLException {
        return resultSet.getString(UPDATEAUTHIndex);
    }

    public String DELETEAUTH() throws java.sql.SQLException {
        return resultSet.getString(DELETEAUTHIndex);
    }

    private int GRANTEEIndex;
    private int SELECTAUTHIndex;
    private int INSERTAUTHIndex;
    private int UPDATEAUTHIndex;
    private int DELETEAUTHIndex;
}
