/*
 * Named SQLJ iterator over a single STATUS column; both constructors resolve its position once,
 * and the accessor reads it from the current row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter6 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
    public static final boolean holdability = true;
    public WCCV8CMIter6(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException {
        super(resultSet);
        this.STATUSNdx = findColumn("STATUS");
    }
    public WCCV8CMIter6(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException {
        super(resultSet, fetchDirection, fetchSize);
        this.STATUSNdx = findColumn("STATUS");
    }
    private int STATUSNdx;
    public int STATUS() throws java.sql.SQLException {
        // STATUS is read as a primitive int here, so SQL NULL raises an SQLNullException instead
        // of yielding 0.
        return resultSet.getIntNoNull(STATUSNdx);
    }
}
