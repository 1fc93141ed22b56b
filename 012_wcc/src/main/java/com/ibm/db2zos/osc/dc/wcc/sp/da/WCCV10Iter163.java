package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter163
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter163 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter163 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

    /**
     * Column indexes of INSERT_TS and MESSAGE in the result set.
     */

    private int INSERT_TSNdx = findColumn("INSERT_TS");
    /**
     * Both lookups run in declaration order after super(...) returns. If either raises, the
     * exception leaves the constructor.
     */
    private int MESSAGENdx = findColumn("MESSAGE");

    /**
     * Returns the INSERT_TS column of the current row.
     */
    public java.sql.Timestamp INSERT_TS()
    throws java.sql.SQLException
    {

        // Returns null when INSERT_TS is SQL NULL, as JDBC getters do for object types. Valid only
        // on a current row.
        return resultSet.getTimestamp(INSERT_TSNdx);
    }

    /**
     * Returns the MESSAGE column of the current row.
     */
    public String MESSAGE()
    throws java.sql.SQLException
    {

        // MESSAGE may likewise be null, so check it before dereferencing.
        return resultSet.getString(MESSAGENdx);
    }

}
