package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter157
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter157 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        // Field initializers, including the STMT_TEXT_ID lookup, run only after this call returns,
        // so the lookup always sees the result set passed in.
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter157 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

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

        // Call only while the cursor is on a row. An SQL NULL cannot be returned as int.
        return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
    }

}
