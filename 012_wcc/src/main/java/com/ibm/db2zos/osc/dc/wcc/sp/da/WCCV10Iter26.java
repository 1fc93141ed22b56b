package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter26
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter26 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter26 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

    /**
     * All eight indexes are resolved in textual order after super(...) returns, including those
     * declared below the accessors. Their position among the methods does not change when they
     * run.
     */
    private int INSTIDNdx = findColumn("INSTID");
    private int SCHEMANdx = findColumn("SCHEMA");
    private int TEXTNdx = findColumn("TEXT");
    private int STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");

    /**
     * INSTID and TYPE are read as int, so a NULL in either raises an exception. The String and
     * Clob accessors return null instead.
     */
    public int INSTID() throws java.sql.SQLException
    {
        return resultSet.getIntNoNull(INSTIDNdx);
    }

    private int TYPENdx = findColumn("TYPE");
    private int PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
    private int DYNAMICRULESNdx = findColumn("DYNAMICRULES");
    private int CURSQLIDNdx = findColumn("CURSQLID");

    public String SCHEMA() throws java.sql.SQLException
    {
        return resultSet.getString(SCHEMANdx);
    }

    public String TEXT() throws java.sql.SQLException
    {
        return resultSet.getString(TEXTNdx);
    }

    /**
     * STMT_TEXT_LONG comes back as a Clob, not as a String like TEXT.
     */
    public java.sql.Clob STMT_TEXT_LONG() throws java.sql.SQLException
    {
        return resultSet.getClob(STMT_TEXT_LONGNdx);
    }

    public int TYPE() throws java.sql.SQLException
    {
        return resultSet.getIntNoNull(TYPENdx);
    }

    public String PATHSCHEMAS() throws java.sql.SQLException
    {
        return resultSet.getString(PATHSCHEMASNdx);
    }

    public String DYNAMICRULES() throws java.sql.SQLException
    {
        return resultSet.getString(DYNAMICRULESNdx);
    }

    public String CURSQLID() throws java.sql.SQLException
    {
        return resultSet.getString(CURSQLIDNdx);
    }

}
