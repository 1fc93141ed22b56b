/*
 * Wraps an SQLJ result set as a named iterator over rows with twenty-two columns, from WLID
 * through CONFIG. Either constructor hands the result set to ResultSetIterImpl and then resolves
 * every column name to its position once, keeping the positions in the private index fields. Each
 * accessor reads the current row at its cached position, so callers advance the iterator with
 * next() before calling any accessor. Integer and short columns come back as primitives, while
 * string, timestamp and blob columns come back as objects that are null for SQL NULL.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter5 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator {
    /**
     * The SQLJ runtime reads this constant to keep the cursor open across commits, so rows can
     * still be fetched after the enclosing transaction commits.
     */
    public static final boolean holdability = true;
    /**
     * Columns are found by name, not by position, so the query may list them in any order as long
     * as each name appears. Each lookup runs once here rather than on every row.
     */
    public WCCV8CMIter5(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException {
        super(resultSet);
        this.WLIDNdx = findColumn("WLID");
        this.SRCIDNdx = findColumn("SRCID");
        this.TYPENdx = findColumn("TYPE");
        this.SUBTYPENdx = findColumn("SUBTYPE");
        this.STATUSNdx = findColumn("STATUS");
        this.CONSOLIDATE_EPINFONdx = findColumn("CONSOLIDATE_EPINFO");
        this.CONSOLIDATION_TIMENdx = findColumn("CONSOLIDATION_TIME");
        this.SRCSTATUSNdx = findColumn("SRCSTATUS");
        this.CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");
        this.CONSOLIDATE_RTINFONdx = findColumn("CONSOLIDATE_RTINFO");
        this.CONSOLIDATE_LITERANdx = findColumn("CONSOLIDATE_LITERA");
        this.KEEP_STATEMENTSNdx = findColumn("KEEP_STATEMENTS");
        this.START_TRACENdx = findColumn("START_TRACE");
        this.END_TIMENdx = findColumn("END_TIME");
        this.EXPLAIN_WLIDNdx = findColumn("EXPLAIN_WLID");
        this.INTERVALNdx = findColumn("INTERVAL");
        this.SCHEDULED_TASKIDNdx = findColumn("SCHEDULED_TASKID");
        this.STOP_TRACENdx = findColumn("STOP_TRACE");
        this.WARMUP_TIMENdx = findColumn("WARMUP_TIME");
        this.NEXTTASKNdx = findColumn("NEXTTASK");
        this.LAST_FIRE_TIMENdx = findColumn("LAST_FIRE_TIME");
        this.CONFIGNdx = findColumn("CONFIG");
    }
    /**
     * Passes the fetch direction and fetch size through to the base iterator, then repeats the
     * same lookups. A column added to this iterator must be resolved in both constructors, or its
     * index field keeps its default of 0.
     */
    public WCCV8CMIter5(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException {
        super(resultSet, fetchDirection, fetchSize);
        this.WLIDNdx = findColumn("WLID");
        this.SRCIDNdx = findColumn("SRCID");
        this.TYPENdx = findColumn("TYPE");
        this.SUBTYPENdx = findColumn("SUBTYPE");
        this.STATUSNdx = findColumn("STATUS");
        this.CONSOLIDATE_EPINFONdx = findColumn("CONSOLIDATE_EPINFO");
        this.CONSOLIDATION_TIMENdx = findColumn("CONSOLIDATION_TIME");
        this.SRCSTATUSNdx = findColumn("SRCSTATUS");
        this.CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");
        this.CONSOLIDATE_RTINFONdx = findColumn("CONSOLIDATE_RTINFO");
        this.CONSOLIDATE_LITERANdx = findColumn("CONSOLIDATE_LITERA");
        this.KEEP_STATEMENTSNdx = findColumn("KEEP_STATEMENTS");
        this.START_TRACENdx = findColumn("START_TRACE");
        this.END_TIMENdx = findColumn("END_TIME");
        this.EXPLAIN_WLIDNdx = findColumn("EXPLAIN_WLID");
        this.INTERVALNdx = findColumn("INTERVAL");
        this.SCHEDULED_TASKIDNdx = findColumn("SCHEDULED_TASKID");
        this.STOP_TRACENdx = findColumn("STOP_TRACE");
        this.WARMUP_TIMENdx = findColumn("WARMUP_TIME");
        this.NEXTTASKNdx = findColumn("NEXTTASK");
        this.LAST_FIRE_TIMENdx = findColumn("LAST_FIRE_TIME");
        this.CONFIGNdx = findColumn("CONFIG");
    }
    /**
     * Holds the position returned by findColumn; every accessor below reads through one of these
     * cached indexes.
     */
    private int WLIDNdx;
    public int WLID() throws java.sql.SQLException {
        // getIntNoNull returns a primitive int, and the SQLJ runtime reports SQL NULL here as an
        // SQLNullException rather than returning 0. The other NoNull getters in this class follow
        // the same rule.
        return resultSet.getIntNoNull(WLIDNdx);
    }
    private int SRCIDNdx;
    public int SRCID() throws java.sql.SQLException {
        return resultSet.getIntNoNull(SRCIDNdx);
    }
    private int TYPENdx;
    public int TYPE() throws java.sql.SQLException {
        return resultSet.getIntNoNull(TYPENdx);
    }
    private int SUBTYPENdx;
    public int SUBTYPE() throws java.sql.SQLException {
        return resultSet.getIntNoNull(SUBTYPENdx);
    }
    private int STATUSNdx;
    public String STATUS() throws java.sql.SQLException {
        // Unlike the int getters, this returns null when the column holds SQL NULL, so callers
        // must check for it.
        return resultSet.getString(STATUSNdx);
    }
    private int CONSOLIDATE_EPINFONdx;
    public short CONSOLIDATE_EPINFO() throws java.sql.SQLException {
        // Read as a short; as with the int getters, SQL NULL raises an exception instead of
        // yielding 0.
        return resultSet.getShortNoNull(CONSOLIDATE_EPINFONdx);
    }
    private int CONSOLIDATION_TIMENdx;
    public java.sql.Timestamp CONSOLIDATION_TIME() throws java.sql.SQLException {
        // Returns null when the column holds SQL NULL.
        return resultSet.getTimestamp(CONSOLIDATION_TIMENdx);
    }
    private int SRCSTATUSNdx;
    public int SRCSTATUS() throws java.sql.SQLException {
        return resultSet.getIntNoNull(SRCSTATUSNdx);
    }
    private int CONSOLIDATE_STATUSNdx;
    public int CONSOLIDATE_STATUS() throws java.sql.SQLException {
        return resultSet.getIntNoNull(CONSOLIDATE_STATUSNdx);
    }
    private int CONSOLIDATE_RTINFONdx;
    public String CONSOLIDATE_RTINFO() throws java.sql.SQLException {
        return resultSet.getString(CONSOLIDATE_RTINFONdx);
    }
    private int CONSOLIDATE_LITERANdx;
    public String CONSOLIDATE_LITERA() throws java.sql.SQLException {
        return resultSet.getString(CONSOLIDATE_LITERANdx);
    }
    private int KEEP_STATEMENTSNdx;
    public String KEEP_STATEMENTS() throws java.sql.SQLException {
        return resultSet.getString(KEEP_STATEMENTSNdx);
    }
    private int START_TRACENdx;
    public String START_TRACE() throws java.sql.SQLException {
        return resultSet.getString(START_TRACENdx);
    }
    private int END_TIMENdx;
    public java.sql.Timestamp END_TIME() throws java.sql.SQLException {
        // Returns null for SQL NULL, so callers must handle a missing END_TIME.
        return resultSet.getTimestamp(END_TIMENdx);
    }
    private int EXPLAIN_WLIDNdx;
    public int EXPLAIN_WLID() throws java.sql.SQLException {
        return resultSet.getIntNoNull(EXPLAIN_WLIDNdx);
    }
    private int INTERVALNdx;
    public int INTERVAL() throws java.sql.SQLException {
        return resultSet.getIntNoNull(INTERVALNdx);
    }
    private int SCHEDULED_TASKIDNdx;
    public int SCHEDULED_TASKID() throws java.sql.SQLException {
        return resultSet.getIntNoNull(SCHEDULED_TASKIDNdx);
    }
    private int STOP_TRACENdx;
    public String STOP_TRACE() throws java.sql.SQLException {
        return resultSet.getString(STOP_TRACENdx);
    }
    private int WARMUP_TIMENdx;
    public int WARMUP_TIME() throws java.sql.SQLException {
        return resultSet.getIntNoNull(WARMUP_TIMENdx);
    }
    private int NEXTTASKNdx;
    public int NEXTTASK() throws java.sql.SQLException {
        return resultSet.getIntNoNull(NEXTTASKNdx);
    }
    private int LAST_FIRE_TIMENdx;
    public java.sql.Timestamp LAST_FIRE_TIME() throws java.sql.SQLException {
        // Returns null for SQL NULL.
        return resultSet.getTimestamp(LAST_FIRE_TIMENdx);
    }
    private int CONFIGNdx;
    /**
     * Returns a java.sql.Blob handle rather than the bytes themselves, or null for SQL NULL;
     * callers read the content through the Blob interface.
     */
    public java.sql.Blob CONFIG() throws java.sql.SQLException {
        return resultSet.getBlob(CONFIGNdx);
    }
}
