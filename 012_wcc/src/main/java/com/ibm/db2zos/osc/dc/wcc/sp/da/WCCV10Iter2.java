package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
 * A single timestamp column, found by the label TIMESTAMP when the instance is built. The accessor
 * shares that name.
 */
class WCCV10Iter2
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter2 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter2 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Column index of TIMESTAMP in the result set.
     */

    private int TIMESTAMPNdx = findColumn("TIMESTAMP");

    /**
     * Returns the TIMESTAMP column of the current row.
     */
    public java.sql.Timestamp TIMESTAMP()

    throws java.sql.SQLException
    {

        // Returns null for SQL NULL rather than a default time. It needs a current row.
        return resultSet.getTimestamp(TIMESTAMPNdx);
    }

}
