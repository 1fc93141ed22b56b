package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter18
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter18 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter18 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Column indexes of NODE_DATA and TYPE in the result set.
     */

    private int NODE_DATANdx = findColumn("NODE_DATA");
    /**
     * Resolved after NODE_DATA, and both before the constructor body runs. The query must supply
     * both labels.
     */
    private int TYPENdx = findColumn("TYPE");

    /**
     * Returns the NODE_DATA column of the current row.
     */
    public String NODE_DATA()
    throws java.sql.SQLException
    {

        // Returns null for SQL NULL. Valid only while the cursor is on a row, after next() has
        // returned true.
        return resultSet.getString(NODE_DATANdx);
    }

    /**
     * Returns the TYPE column of the current row.
     */
    public String TYPE()
    throws java.sql.SQLException
    {

        // TYPE is read as text here.
        return resultSet.getString(TYPENdx);
    }

}
