package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
 * Named iterator: STMT_TEXT_ID is found by label, not position, so the query may order its columns
 * freely but must keep that label.
 */
class WCCV10Iter156
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter156 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter156 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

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

        // A primitive int cannot carry SQL NULL, so a NULL here is raised as an exception and is
        // never returned as zero.
        return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
    }

}
