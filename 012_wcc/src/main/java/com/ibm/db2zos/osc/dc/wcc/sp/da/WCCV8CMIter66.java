/*
 * Named SQLJ iterator over one NODE_DATA column; each constructor resolves its position once so
 * that every row read reuses it.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter66 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
    public static final boolean holdability = true;
    public WCCV8CMIter66(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException {
        super(resultSet);
        this.NODE_DATANdx = findColumn("NODE_DATA");
    }
    public WCCV8CMIter66(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException {
        super(resultSet, fetchDirection, fetchSize);
        this.NODE_DATANdx = findColumn("NODE_DATA");
    }
    private int NODE_DATANdx;
    public String NODE_DATA() throws java.sql.SQLException {
        // Returns the current row's NODE_DATA as a String, or null for SQL NULL; call next()
        // first.
        return resultSet.getString(NODE_DATANdx);
    }
}
