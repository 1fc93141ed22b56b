package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
 * Declares no holdability field. Its one accessor reads STMT_TEXT_ID by an index resolved at
 * construction.
 */
class WCCV10Iter21
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter21 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter21 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Column index of STMT_TEXT_ID in the result set.
     */

    private int STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");

    /**
     * Returns the STMT_TEXT_ID column of the current row.
     */
    public int STMT_TEXT_ID()
    throws java.sql.SQLException
    {

        // Requires a current row. A NULL value is reported as an exception, since int has no null.
        return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
    }

}
