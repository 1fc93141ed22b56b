package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
 * Holdable, so the cursor stays open across a commit. EXPLAIN_TIME is located by label once per
 * instance.
 */
class WCCV10Iter178
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter178 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter178 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

    /**
     * Column index of EXPLAIN_TIME in the result set.
     */

    private int EXPLAIN_TIMENdx = findColumn("EXPLAIN_TIME");

    /**
     * Returns the EXPLAIN_TIME column of the current row.
     */
    public java.sql.Timestamp EXPLAIN_TIME()
    throws java.sql.SQLException
    {

        // Yields null for an SQL NULL EXPLAIN_TIME, so callers comparing times must handle null
        // first.
        return resultSet.getTimestamp(EXPLAIN_TIMENdx);
    }

}
