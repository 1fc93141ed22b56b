/*
 * Named SQLJ iterator over one LITERALS column; each constructor resolves its position once for
 * reuse on every row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter84 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
    public static final boolean holdability = true;
    public WCCV8CMIter84(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException {
        super(resultSet);
        this.LITERALSNdx = findColumn("LITERALS");
    }
    public WCCV8CMIter84(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException {
        super(resultSet, fetchDirection, fetchSize);
        this.LITERALSNdx = findColumn("LITERALS");
    }
    private int LITERALSNdx;
    public String LITERALS() throws java.sql.SQLException {
        // Returns the current row's LITERALS as a String, or null when the column holds SQL NULL.
        return resultSet.getString(LITERALSNdx);
    }
}
