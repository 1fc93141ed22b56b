package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
 * One String column, LITERALS, located by label once per instance after super(...) returns.
 */
class WCCV10Iter24
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter24 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter24 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Column index of LITERALS in the result set.
     */

    private int LITERALSNdx = findColumn("LITERALS");

    /**
     * Returns the LITERALS column of the current row.
     */

    public String LITERALS()
    throws java.sql.SQLException
    {

        // Returns null when LITERALS is SQL NULL, so an empty string and a NULL are distinct here.
        return resultSet.getString(LITERALSNdx);
    }

}
