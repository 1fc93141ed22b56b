/*
 * Named SQLJ iterator over a single INSTID column, with its position resolved once in each
 * constructor.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter82 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
    public static final boolean holdability = true;
    public WCCV8CMIter82(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException {
        super(resultSet);
        this.INSTIDNdx = findColumn("INSTID");
    }
    public WCCV8CMIter82(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException {
        super(resultSet, fetchDirection, fetchSize);
        this.INSTIDNdx = findColumn("INSTID");
    }
    private int INSTIDNdx;
    public int INSTID() throws java.sql.SQLException {
        // Primitive int read; SQL NULL raises an SQLNullException rather than returning 0.
        return resultSet.getIntNoNull(INSTIDNdx);
    }
}
