package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
 * A single-column iterator for INSTID, located by label once per instance. No holdability field is
 * declared.
 */
class WCCV10Iter29
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter29 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter29 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Column index of INSTID in the result set.
     */

    private int INSTIDNdx = findColumn("INSTID");

    /**
     * Returns the INSTID column of the current row.
     */
    public int INSTID()
    throws java.sql.SQLException
    {

        // Requires a current row. A NULL INSTID cannot be an int and raises an exception instead.
        return resultSet.getIntNoNull(INSTIDNdx);
    }

}
