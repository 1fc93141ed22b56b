/*
 * Wraps a query result set and exposes its twenty-four columns, INSTID through GROUP_MEMBER, as
 * typed accessors on a named SQLJ iterator. Either constructor looks up each column name once and
 * stores its position in a private field. The accessors then read the current row at those stored
 * positions, so callers advance the iterator with the inherited next() before calling any of them.
 * If any column name is absent from the result, construction fails with an SQLException.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCIter34 extends sqlj.runtime.ref.ResultSetIterImpl implements
    sqlj.runtime.NamedIterator {

    /**
     * SQLJ reads this static constant to decide whether the cursor stays open across commits; true
     * asks for it to be held, so rows can still be fetched after the caller commits.
     */
    public static final boolean holdability = true;

    /* constructor */
    public WCCIter34(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException {
        // The superclass must receive the result set first, because every findColumn call below
        // looks names up in it.
        super(resultSet);

        // Lookup is by name, so the SELECT may list these columns in any order; the result is the
        // 1-based JDBC position, e.g. 1 if INSTID is selected first.
        INSTIDNdx = findColumn("INSTID");

        STAT_TSNdx = findColumn("STAT_TS");

        EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");

        STAT_EXECNdx = findColumn("STAT_EXEC");

        STAT_GPAGNdx = findColumn("STAT_GPAG");

        STAT_SYNRNdx = findColumn("STAT_SYNR");

        STAT_WRITNdx = findColumn("STAT_WRIT");

        STAT_EROWNdx = findColumn("STAT_EROW");

        STAT_PROWNdx = findColumn("STAT_PROW");

        STAT_SORTNdx = findColumn("STAT_SORT");

        STAT_INDXNdx = findColumn("STAT_INDX");

        STAT_RSCNNdx = findColumn("STAT_RSCN");

        STAT_PGRPNdx = findColumn("STAT_PGRP");

        STAT_ELAPNdx = findColumn("STAT_ELAP");

        STAT_CPUNdx = findColumn("STAT_CPU");

        STAT_SUS_SYNIONdx = findColumn("STAT_SUS_SYNIO");

        STAT_SUS_LOCKNdx = findColumn("STAT_SUS_LOCK");

        STAT_SUS_SWITNdx = findColumn("STAT_SUS_SWIT");

        STAT_SUS_GLCKNdx = findColumn("STAT_SUS_GLCK");

        STAT_SUS_OTHRNdx = findColumn("STAT_SUS_OTHR");

        STAT_SUS_OTHWNdx = findColumn("STAT_SUS_OTHW");

        STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");

        STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");

        // GROUP_MEMBER is the last lookup; adding a column needs a lookup here and in the other
        // constructor, plus a field and an accessor.
        GROUP_MEMBERNdx = findColumn("GROUP_MEMBER");

    } /* constructor */

    /*
     * constructor to support specific resultset type and concurrency.
     */
    public WCCIter34(sqlj.runtime.profile.RTResultSet resultSet, int type,
        int concurrency) throws java.sql.SQLException {
        // Works like the one-argument constructor, except that the caller's result set type and
        // concurrency values are passed on to the superclass.
        super(resultSet, type, concurrency);

        // These lookups must match the first constructor's list exactly; a name left out here
        // leaves its field at the default 0, which is not a valid JDBC column position.
        INSTIDNdx = findColumn("INSTID");

        STAT_TSNdx = findColumn("STAT_TS");

        EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");

        STAT_EXECNdx = findColumn("STAT_EXEC");

        STAT_GPAGNdx = findColumn("STAT_GPAG");

        STAT_SYNRNdx = findColumn("STAT_SYNR");

        STAT_WRITNdx = findColumn("STAT_WRIT");

        STAT_EROWNdx = findColumn("STAT_EROW");

        STAT_PROWNdx = findColumn("STAT_PROW");

        STAT_SORTNdx = findColumn("STAT_SORT");

        STAT_INDXNdx = findColumn("STAT_INDX");

        STAT_RSCNNdx = findColumn("STAT_RSCN");

        STAT_PGRPNdx = findColumn("STAT_PGRP");

        STAT_ELAPNdx = findColumn("STAT_ELAP");

        STAT_CPUNdx = findColumn("STAT_CPU");

        STAT_SUS_SYNIONdx = findColumn("STAT_SUS_SYNIO");

        STAT_SUS_LOCKNdx = findColumn("STAT_SUS_LOCK");

        STAT_SUS_SWITNdx = findColumn("STAT_SUS_SWIT");

        STAT_SUS_GLCKNdx = findColumn("STAT_SUS_GLCK");

        STAT_SUS_OTHRNdx = findColumn("STAT_SUS_OTHR");

        STAT_SUS_OTHWNdx = findColumn("STAT_SUS_OTHW");

        STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");

        STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");

        GROUP_MEMBERNdx = findColumn("GROUP_MEMBER");

    } /* constructor */

    // methods
    public int INSTID() throws java.sql.SQLException {

        // The NoNull getter raises an SQLException for SQL NULL instead of returning 0, since an
        // int cannot hold null; every int and float accessor in this class behaves the same way.
        return resultSet.getIntNoNull(INSTIDNdx);

    }

    public java.sql.Timestamp STAT_TS() throws java.sql.SQLException {

        // Object-typed columns such as this timestamp come back as null for SQL NULL, so callers
        // must check before use.
        return resultSet.getTimestamp(STAT_TSNdx);

    }

    public java.sql.Timestamp EXPLAIN_TS() throws java.sql.SQLException {

        return resultSet.getTimestamp(EXPLAIN_TSNdx);

    }

    public int STAT_EXEC() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_EXECNdx);

    }

    public int STAT_GPAG() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_GPAGNdx);

    }

    public int STAT_SYNR() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_SYNRNdx);

    }

    public int STAT_WRIT() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_WRITNdx);

    }

    public int STAT_EROW() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_EROWNdx);

    }

    public int STAT_PROW() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_PROWNdx);

    }

    public int STAT_SORT() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_SORTNdx);

    }

    public int STAT_INDX() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_INDXNdx);

    }

    public int STAT_RSCN() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_RSCNNdx);

    }

    public int STAT_PGRP() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_PGRPNdx);

    }

    public float STAT_ELAP() throws java.sql.SQLException {

        // Float columns use the NoNull getter too, so a NULL STAT_ELAP raises an SQLException
        // rather than reading as 0.0.
        return resultSet.getFloatNoNull(STAT_ELAPNdx);

    }

    public float STAT_CPU() throws java.sql.SQLException {

        return resultSet.getFloatNoNull(STAT_CPUNdx);

    }

    public float STAT_SUS_SYNIO() throws java.sql.SQLException {

        return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx);

    }

    public float STAT_SUS_LOCK() throws java.sql.SQLException {

        return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx);

    }

    public float STAT_SUS_SWIT() throws java.sql.SQLException {

        return resultSet.getFloatNoNull(STAT_SUS_SWITNdx);

    }

    public float STAT_SUS_GLCK() throws java.sql.SQLException {

        return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx);

    }

    public float STAT_SUS_OTHR() throws java.sql.SQLException {

        return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx);

    }

    public float STAT_SUS_OTHW() throws java.sql.SQLException {

        return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx);

    }

    public int STAT_RIDLIMT() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_RIDLIMTNdx);

    }

    public int STAT_RIDSTOR() throws java.sql.SQLException {

        return resultSet.getIntNoNull(STAT_RIDSTORNdx);

    }

    public String GROUP_MEMBER() throws java.sql.SQLException {

        // Unlike the numeric accessors, this returns null when GROUP_MEMBER is SQL NULL.
        return resultSet.getString(GROUP_MEMBERNdx);

    }

    // member fields
    private int INSTIDNdx;

    /**
     * Each Ndx field is assigned only in the constructors and holds the position returned by
     * findColumn, so the accessors need no name lookup per row.
     */
    private int STAT_TSNdx;

    private int EXPLAIN_TSNdx;

    private int STAT_EXECNdx;

    private int STAT_GPAGNdx;

    private int STAT_SYNRNdx;

    private int STAT_WRITNdx;

    private int STAT_EROWNdx;

    private int STAT_PROWNdx;

    private int STAT_SORTNdx;

    private int STAT_INDXNdx;

    private int STAT_RSCNNdx;

    private int STAT_PGRPNdx;

    private int STAT_ELAPNdx;

    private int STAT_CPUNdx;

    private int STAT_SUS_SYNIONdx;

    private int STAT_SUS_LOCKNdx;

    private int STAT_SUS_SWITNdx;

    private int STAT_SUS_GLCKNdx;

    private int STAT_SUS_OTHRNdx;

    private int STAT_SUS_OTHWNdx;

    private int STAT_RIDLIMTNdx;

    private int STAT_RIDSTORNdx;

    private int GROUP_MEMBERNdx;

} /* class WCCIter34 */
