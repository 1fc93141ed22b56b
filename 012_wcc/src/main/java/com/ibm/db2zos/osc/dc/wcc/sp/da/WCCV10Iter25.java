package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
 * Reads STMT_TEXT as a Clob. The index is resolved once, when the instance is constructed.
 */
class WCCV10Iter25
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter25 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter25 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Column index of STMT_TEXT in the result set.
     */

    private int STMT_TEXTNdx = findColumn("STMT_TEXT");

    /**
     * Returns the STMT_TEXT column of the current row.
     */

    public java.sql.Clob STMT_TEXT()
    throws java.sql.SQLException
    {

        // Returns null for SQL NULL; otherwise read the text through the returned Clob. Valid only
        // on a current row.
        return resultSet.getClob(STMT_TEXTNdx);
    }

}
