package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter19
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter19 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        // Field initializers run after this call, so the STMT_TEXT_ID lookup always targets the
        // result set passed here.
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter19 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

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

        // An SQL NULL in STMT_TEXT_ID is raised as an exception and is not returned as zero.
        return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
    }

}
