package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
 * Holdable, so the cursor stays open across a commit. Exposes eight columns, each found by label
 * at construction, so the query must provide all of them.
 */
class WCCV10Iter27
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter27 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter27 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        super(rs, fetchSize, rsType);
    }

    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

    /**
     * These and the four lookups below run in source order before the constructor body, whatever
     * methods sit between them.
     */
    private int INSTIDNdx = findColumn("INSTID");
    private int SCHEMANdx = findColumn("SCHEMA");
    private int TEXTNdx = findColumn("TEXT");
    private int STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");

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

    public java.sql.Clob STMT_TEXT_LONG() throws java.sql.SQLException
    {
        // Returns null for SQL NULL.
        return resultSet.getClob(STMT_TEXT_LONGNdx);
    }

    public int TYPE() throws java.sql.SQLException
    {
        // TYPE is an int here. A NULL TYPE cannot be returned and raises an exception.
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
