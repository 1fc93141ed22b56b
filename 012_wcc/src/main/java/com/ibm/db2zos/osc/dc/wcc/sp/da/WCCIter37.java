/*
 * Wraps a single-column result set as a named SQLJ iterator; its MEMBER_COUNT accessor reads the
 * int at the position that either constructor looked up once by name.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCIter37 extends sqlj.runtime.ref.ResultSetIterImpl implements
    sqlj.runtime.NamedIterator {

    public static final boolean holdability = true;

    /* constructor */
    public WCCIter37(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException {
        super(resultSet);

        MEMBER_COUNTNdx = findColumn("MEMBER_COUNT");

    } /* constructor */

    /*
     * constructor to support specific resultset type and concurrency.
     */
    public WCCIter37(sqlj.runtime.profile.RTResultSet resultSet, int type,
        int concurrency) throws java.sql.SQLException {
        super(resultSet, type, concurrency);

        MEMBER_COUNTNdx = findColumn("MEMBER_COUNT");

    } /* constructor */

    // methods
    public int MEMBER_COUNT() throws java.sql.SQLException {

        // A NULL MEMBER_COUNT raises an SQLException rather than reading as 0.
        return resultSet.getIntNoNull(MEMBER_COUNTNdx);

    }

    // member fields
    private int MEMBER_COUNTNdx;

} /* class WCCIter37 */
