/*
 * Named SQLJ iterator over TYPE, HAS_PRED and HASHKEY. Both constructors resolve the three
 * positions once, the second also passing fetch direction and size to the base class. The
 * accessors then read the current row after next().
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter65 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
    public static final boolean holdability = true;
    public WCCV8CMIter65(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException {
        super(resultSet);
        this.TYPENdx = findColumn("TYPE");
        this.HAS_PREDNdx = findColumn("HAS_PRED");
        this.HASHKEYNdx = findColumn("HASHKEY");
    }
    public WCCV8CMIter65(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException {
        super(resultSet, fetchDirection, fetchSize);
        this.TYPENdx = findColumn("TYPE");
        this.HAS_PREDNdx = findColumn("HAS_PRED");
        this.HASHKEYNdx = findColumn("HASHKEY");
    }
    private int TYPENdx;
    public String TYPE() throws java.sql.SQLException {
        // TYPE is read as a String here and may be null.
        return resultSet.getString(TYPENdx);
    }
    private int HAS_PREDNdx;
    public String HAS_PRED() throws java.sql.SQLException {
        // Returns null when HAS_PRED holds SQL NULL.
        return resultSet.getString(HAS_PREDNdx);
    }
    private int HASHKEYNdx;
    public int HASHKEY() throws java.sql.SQLException {
        // Primitive int: SQL NULL in HASHKEY raises an SQLNullException rather than returning 0.
        return resultSet.getIntNoNull(HASHKEYNdx);
    }
}
