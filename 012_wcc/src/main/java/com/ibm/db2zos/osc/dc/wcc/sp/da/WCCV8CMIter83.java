/*
 * Wraps an SQLJ result set as a named iterator over twenty-two columns: two timestamps, CACHED_TS
 * and LAST_UPDATE_TS, followed by twenty STAT_ values. Both constructors resolve every column name
 * to its position once and store it in the index fields. Each accessor reads the current row
 * through its cached index after next() has been called. The STAT_ columns come back as
 * primitives, twelve as int and eight as float, so none of them can represent SQL NULL.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter83 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
    public static final boolean holdability = true;
    public WCCV8CMIter83(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException {
        // Lookups go by name, so the select list order does not matter, but every name here has to
        // appear in the query.
        super(resultSet);
        this.CACHED_TSNdx = findColumn("CACHED_TS");
        this.LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
        this.STAT_EXECNdx = findColumn("STAT_EXEC");
        this.STAT_GPAGNdx = findColumn("STAT_GPAG");
        this.STAT_SYNRNdx = findColumn("STAT_SYNR");
        this.STAT_WRITNdx = findColumn("STAT_WRIT");
        this.STAT_EROWNdx = findColumn("STAT_EROW");
        this.STAT_PROWNdx = findColumn("STAT_PROW");
        this.STAT_SORTNdx = findColumn("STAT_SORT");
        this.STAT_INDXNdx = findColumn("STAT_INDX");
        this.STAT_RSCNNdx = findColumn("STAT_RSCN");
        this.STAT_PGRPNdx = findColumn("STAT_PGRP");
        this.STAT_ELAPNdx = findColumn("STAT_ELAP");
        this.STAT_CPUNdx = findColumn("STAT_CPU");
        this.STAT_SUS_SYNIONdx = findColumn("STAT_SUS_SYNIO");
        this.STAT_SUS_LOCKNdx = findColumn("STAT_SUS_LOCK");
        this.STAT_SUS_SWITNdx = findColumn("STAT_SUS_SWIT");
        this.STAT_SUS_GLCKNdx = findColumn("STAT_SUS_GLCK");
        this.STAT_SUS_OTHRNdx = findColumn("STAT_SUS_OTHR");
        this.STAT_SUS_OTHWNdx = findColumn("STAT_SUS_OTHW");
        this.STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");
        this.STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");
    }
    /**
     * Same lookups as the first constructor after forwarding fetch direction and fetch size.
     * Adding a column means resolving it in both constructors.
     */
    public WCCV8CMIter83(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException {
        super(resultSet, fetchDirection, fetchSize);
        this.CACHED_TSNdx = findColumn("CACHED_TS");
        this.LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
        this.STAT_EXECNdx = findColumn("STAT_EXEC");
        this.STAT_GPAGNdx = findColumn("STAT_GPAG");
        this.STAT_SYNRNdx = findColumn("STAT_SYNR");
        this.STAT_WRITNdx = findColumn("STAT_WRIT");
        this.STAT_EROWNdx = findColumn("STAT_EROW");
        this.STAT_PROWNdx = findColumn("STAT_PROW");
        this.STAT_SORTNdx = findColumn("STAT_SORT");
        this.STAT_INDXNdx = findColumn("STAT_INDX");
        this.STAT_RSCNNdx = findColumn("STAT_RSCN");
        this.STAT_PGRPNdx = findColumn("STAT_PGRP");
        this.STAT_ELAPNdx = findColumn("STAT_ELAP");
        this.STAT_CPUNdx = findColumn("STAT_CPU");
        this.STAT_SUS_SYNIONdx = findColumn("STAT_SUS_SYNIO");
        this.STAT_SUS_LOCKNdx = findColumn("STAT_SUS_LOCK");
        this.STAT_SUS_SWITNdx = findColumn("STAT_SUS_SWIT");
        this.STAT_SUS_GLCKNdx = findColumn("STAT_SUS_GLCK");
        this.STAT_SUS_OTHRNdx = findColumn("STAT_SUS_OTHR");
        this.STAT_SUS_OTHWNdx = findColumn("STAT_SUS_OTHW");
        this.STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");
        this.STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");
    }
    private int CACHED_TSNdx;
    public java.sql.Timestamp CACHED_TS() throws java.sql.SQLException {
        // Returns null when CACHED_TS holds SQL NULL.
        return resultSet.getTimestamp(CACHED_TSNdx);
    }
    private int LAST_UPDATE_TSNdx;
    public java.sql.Timestamp LAST_UPDATE_TS() throws java.sql.SQLException {
        // Returns null when LAST_UPDATE_TS holds SQL NULL.
        return resultSet.getTimestamp(LAST_UPDATE_TSNdx);
    }
    private int STAT_EXECNdx;
    public int STAT_EXEC() throws java.sql.SQLException {
        // STAT_EXEC through STAT_PGRP are read with getIntNoNull, so an SQL NULL raises an
        // SQLNullException rather than appearing as 0. A value outside the int range cannot be
        // returned through this accessor.
        return resultSet.getIntNoNull(STAT_EXECNdx);
    }
    private int STAT_GPAGNdx;
    public int STAT_GPAG() throws java.sql.SQLException {
        return resultSet.getIntNoNull(STAT_GPAGNdx);
    }
    private int STAT_SYNRNdx;
    public int STAT_SYNR() throws java.sql.SQLException {
        return resultSet.getIntNoNull(STAT_SYNRNdx);
    }
    private int STAT_WRITNdx;
    public int STAT_WRIT() throws java.sql.SQLException {
        return resultSet.getIntNoNull(STAT_WRITNdx);
    }
    private int STAT_EROWNdx;
    public int STAT_EROW() throws java.sql.SQLException {
        return resultSet.getIntNoNull(STAT_EROWNdx);
    }
    private int STAT_PROWNdx;
    public int STAT_PROW() throws java.sql.SQLException {
        return resultSet.getIntNoNull(STAT_PROWNdx);
    }
    private int STAT_SORTNdx;
    public int STAT_SORT() throws java.sql.SQLException {
        return resultSet.getIntNoNull(STAT_SORTNdx);
    }
    private int STAT_INDXNdx;
    public int STAT_INDX() throws java.sql.SQLException {
        return resultSet.getIntNoNull(STAT_INDXNdx);
    }
    private int STAT_RSCNNdx;
    public int STAT_RSCN() throws java.sql.SQLException {
        return resultSet.getIntNoNull(STAT_RSCNNdx);
    }
    private int STAT_PGRPNdx;
    public int STAT_PGRP() throws java.sql.SQLException {
        return resultSet.getIntNoNull(STAT_PGRPNdx);
    }
    private int STAT_ELAPNdx;
    public float STAT_ELAP() throws java.sql.SQLException {
        // STAT_ELAP through STAT_SUS_OTHW are read as float with getFloatNoNull; SQL NULL raises
        // an SQLNullException in the same way, and float keeps only about seven significant
        // digits.
        return resultSet.getFloatNoNull(STAT_ELAPNdx);
    }
    private int STAT_CPUNdx;
    public float STAT_CPU() throws java.sql.SQLException {
        // Float read; SQL NULL raises an exception instead of returning 0.0.
        return resultSet.getFloatNoNull(STAT_CPUNdx);
    }
    private int STAT_SUS_SYNIONdx;
    public float STAT_SUS_SYNIO() throws java.sql.SQLException {
        return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx);
    }
    private int STAT_SUS_LOCKNdx;
    public float STAT_SUS_LOCK() throws java.sql.SQLException {
        return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx);
    }
    private int STAT_SUS_SWITNdx;
    public float STAT_SUS_SWIT() throws java.sql.SQLException {
        return resultSet.getFloatNoNull(STAT_SUS_SWITNdx);
    }
    private int STAT_SUS_GLCKNdx;
    public float STAT_SUS_GLCK() throws java.sql.SQLException {
        return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx);
    }
    private int STAT_SUS_OTHRNdx;
    public float STAT_SUS_OTHR() throws java.sql.SQLException {
        return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx);
    }
    private int STAT_SUS_OTHWNdx;
    public float STAT_SUS_OTHW() throws java.sql.SQLException {
        // Last of the eight float columns, with the same null rule.
        return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx);
    }
    private int STAT_RIDLIMTNdx;
    public int STAT_RIDLIMT() throws java.sql.SQLException {
        // STAT_RIDLIMT and STAT_RIDSTOR return to int reads after the float group; SQL NULL raises
        // an SQLNullException.
        return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
    }
    private int STAT_RIDSTORNdx;
    public int STAT_RIDSTOR() throws java.sql.SQLException {
        // Primitive int read; SQL NULL raises an SQLNullException rather than returning 0.
        return resultSet.getIntNoNull(STAT_RIDSTORNdx);
    }
}
