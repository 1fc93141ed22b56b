/*
 * Named SQLJ iterator over a single COUNT column, with its position resolved once in each
 * constructor.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter8 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
    public static final boolean holdability = true;
    public WCCV8CMIter8(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException {
        super(resultSet);
        this.COUNTNdx = findColumn("COUNT");
    }
    public WCCV8CMIter8(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException {
        super(resultSet, fetchDirection, fetchSize);
        this.COUNTNdx = findColumn("COUNT");
    }
    private int COUNTNdx;
    public int COUNT() throws java.sql.SQLException {
        // Read as a primitive int, so SQL NULL in COUNT raises an SQLNullException instead of
        // giving 0.
        return resultSet.getIntNoNull(COUNTNdx);
    }
}
