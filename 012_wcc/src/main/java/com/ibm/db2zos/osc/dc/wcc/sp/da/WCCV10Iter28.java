package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter28
extends sqlj.runtime.ref.ResultSetIterImpl
implements sqlj.runtime.NamedIterator {

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter28 (sqlj.runtime.profile.RTResultSet rs)
    throws java.sql.SQLException
    {
        super(rs);
    }

    /**
     * Creates the iterator over the given result set.
     * @param            rs   The rs object holds the data retrieved from the database
     * @exception        java.sql.SQLException
     */

    public WCCV10Iter28 (sqlj.runtime.profile.RTResultSet rs, int fetchSize, int rsType)

    throws java.sql.SQLException

    {
        // fetchSize and rsType pass through unchanged. The eight column lookups follow this call,
        // so any failure among them escapes the constructor.
        super(rs, fetchSize, rsType);
    }

    /**
     * Marks the iterator's cursor as holdable.
     */
    public static final boolean holdability = true;

    private int INSTIDNdx = findColumn("INSTID");
    private int SCHEMANdx = findColumn("SCHEMA");
    private int TEXTNdx = findColumn("TEXT");
    private int STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");

    public int INSTID() throws java.sql.SQLException
    {
        // INSTID has no null representation as int, so a NULL value surfaces as an exception.
        return resultSet.getIntNoNull(INSTIDNdx);
    }

    private int TYPENdx = findColumn("TYPE");
    private int PATHSCHEMASNdx = findColumn("PATHSCHEMAS");
    private int DYNAMICRULESNdx = findColumn("DYNAMICRULES");
    /**
     * Declared after INSTID(), yet initialized with the other fields before any accessor can be
     * called.
     */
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
        // Returns the Clob itself, or null for SQL NULL. TEXT holds a separate String column.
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
