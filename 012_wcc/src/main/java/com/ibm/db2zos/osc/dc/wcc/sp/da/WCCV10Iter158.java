package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter158
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter158 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter158 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        // fetchSize and rsType go to the superclass unchanged. This class neither checks nor
        // stores them.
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

        // The index was found once at construction, so row reads skip the name lookup. A NULL
        // raises an exception rather than yielding an int.
        return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
    }

}
