/*
 * Named SQLJ iterator over INSTID and BIND_TIME, with both positions resolved once per constructor
 * and read from the current row after next().
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter86 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
    public static final boolean holdability = true;
    public WCCV8CMIter86(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException {
        super(resultSet);
        this.INSTIDNdx = findColumn("INSTID");
        this.BIND_TIMENdx = findColumn("BIND_TIME");
    }
    public WCCV8CMIter86(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException {
        super(resultSet, fetchDirection, fetchSize);
        this.INSTIDNdx = findColumn("INSTID");
        this.BIND_TIMENdx = findColumn("BIND_TIME");
    }
    private int INSTIDNdx;
    public int INSTID() throws java.sql.SQLException {
        // Primitive int read; SQL NULL in INSTID raises an SQLNullException instead of returning
        // 0.
        return resultSet.getIntNoNull(INSTIDNdx);
    }
    private int BIND_TIMENdx;
    public java.sql.Timestamp BIND_TIME() throws java.sql.SQLException {
        // Returns null when BIND_TIME holds SQL NULL.
        return resultSet.getTimestamp(BIND_TIMENdx);
    }
}
