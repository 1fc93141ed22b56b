/*
 * Reads the rows of a query that returns twenty-two named columns, and offers each column as a
 * typed accessor on the current row. Both constructors pass the result set to the SQLJ
 * ResultSetIterImpl base class. They then turn every column name into its position once, and each
 * accessor reads the column at that cached position with no further name lookup. Callers move
 * through the rows with the inherited next() and must call it before any accessor, because
 * accessors read whatever row the cursor is on. Adding a column needs a field, a findColumn line
 * in both constructors and an accessor.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Blob;
import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/*
 *   Result Set Iterator to map SQL query columns to table locations
 * 
 */
class WCCIter5 extends ResultSetIterImpl
                 implements NamedIterator {
    /**
     * findColumn searches the result set that super has just stored. Because lookups go by name,
     * the query may list these columns in any order. A name the query lacks makes construction
     * fail with an SQLException, instead of a later accessor failing.
     */
    public WCCIter5 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      // Example: if the query selects WLID as its third column, WLIDNdx becomes 3, and WLID()
      // reads column 3 of every row.
      WLIDNdx = findColumn("WLID");
      
      SRCIDNdx = findColumn("SRCID");
      TYPENdx = findColumn("TYPE");
      SUBTYPENdx = findColumn("SUBTYPE");
      STATUSNdx = findColumn("STATUS");
      CONSOLIDATE_EPINFONdx = findColumn("CONSOLIDATE_EPINFO");
      CONSOLIDATION_TIMENdx = findColumn("CONSOLIDATION_TIME");
      SRCSTATUSNdx = findColumn("SRCSTATUS");
      CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");
      CONSOLIDATE_RTINFONdx = findColumn("CONSOLIDATE_RTINFO");
      CONSOLIDATE_LITERANdx = findColumn("CONSOLIDATE_LITERA");
      KEEP_STATEMENTSNdx = findColumn("KEEP_STATEMENTS");
      START_TRACENdx = findColumn("START_TRACE");
      END_TIMENdx = findColumn("END_TIME");      
      EXPLAIN_WLIDNdx = findColumn("EXPLAIN_WLID");
      INTERVALNdx = findColumn("INTERVAL");      
      SCHEDULED_TASKIDNdx = findColumn("SCHEDULED_TASKID");      
      STOP_TRACENdx = findColumn("STOP_TRACE");      
      WARMUP_TIMENdx = findColumn("WARMUP_TIME");      
      NEXTTASKNdx = findColumn("NEXTTASK");      
      LAST_FIRE_TIMENdx = findColumn("LAST_FIRE_TIME");            
      CONFIGNdx = findColumn("CONFIG");
    }

    /**
     * Resolves the same columns as the one-argument constructor, and hands scrollability and
     * updateability to the base class, which governs how the cursor moves and whether rows can be
     * changed. Both constructors must resolve every column, or an accessor would read its field's
     * default index 0.
     */
    public WCCIter5 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      WLIDNdx = findColumn("WLID");
      
      SRCIDNdx = findColumn("SRCID");
      TYPENdx = findColumn("TYPE");
      SUBTYPENdx = findColumn("SUBTYPE");
      STATUSNdx = findColumn("STATUS");
      CONSOLIDATE_EPINFONdx = findColumn("CONSOLIDATE_EPINFO");
      CONSOLIDATION_TIMENdx = findColumn("CONSOLIDATION_TIME");
      SRCSTATUSNdx = findColumn("SRCSTATUS");
      CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");
      CONSOLIDATE_RTINFONdx = findColumn("CONSOLIDATE_RTINFO");
      CONSOLIDATE_LITERANdx = findColumn("CONSOLIDATE_LITERA");
      KEEP_STATEMENTSNdx = findColumn("KEEP_STATEMENTS");
      START_TRACENdx = findColumn("START_TRACE");
      END_TIMENdx = findColumn("END_TIME"); 
      EXPLAIN_WLIDNdx = findColumn("EXPLAIN_WLID");
      INTERVALNdx = findColumn("INTERVAL");      
      SCHEDULED_TASKIDNdx = findColumn("SCHEDULED_TASKID");      
      STOP_TRACENdx = findColumn("STOP_TRACE");      
      WARMUP_TIMENdx = findColumn("WARMUP_TIME");      
      NEXTTASKNdx = findColumn("NEXTTASK");      
      LAST_FIRE_TIMENdx = findColumn("LAST_FIRE_TIME");            
      CONFIGNdx = findColumn("CONFIG");      
    }

    /**
     * The NoNull getter returns a primitive, so an SQL NULL in this column cannot come back as a
     * value; the SQLJ runtime raises an SQLException instead. The same holds for the other int and
     * short accessors in this class.
     */
    public int WLID() throws SQLException {
      int col = WLIDNdx;
      return resultSet.getIntNoNull(col);
    }    
    public int SRCID() throws SQLException {
      int col = SRCIDNdx;
      return resultSet.getIntNoNull(col);
    }
    
    public int TYPE() throws SQLException {
      int col = TYPENdx;
      return resultSet.getIntNoNull(col);
    }
    
    public int SUBTYPE() throws SQLException {
      int col = SUBTYPENdx;
      return resultSet.getIntNoNull(col);
    }

    /**
     * Unlike the int accessors, the String, Timestamp and Blob accessors return null for an SQL
     * NULL, so callers must check for it.
     */
    public String STATUS() throws SQLException {
      int col = STATUSNdx;
      return resultSet.getString(col);
    }        
    
    public short CONSOLIDATE_EPINFO() throws SQLException {
      int col = CONSOLIDATE_EPINFONdx;
      return resultSet.getShortNoNull(col);
    }        
    
    /**
     * Returns null when CONSOLIDATION_TIME is NULL in the current row.
     */
    public Timestamp CONSOLIDATION_TIME() throws SQLException {
      int col = CONSOLIDATION_TIMENdx;
      return resultSet.getTimestamp(col);
    }    
    public int SRCSTATUS() throws SQLException {
      int col = SRCSTATUSNdx;
      return resultSet.getIntNoNull(col);
    }

    public int CONSOLIDATE_STATUS() throws SQLException {
      int col = CONSOLIDATE_STATUSNdx;
      return resultSet.getIntNoNull(col);
    }    
    
    public String CONSOLIDATE_RTINFO() throws SQLException {
      int col = CONSOLIDATE_RTINFONdx;
      return resultSet.getString(col);
    }        
    public String CONSOLIDATE_LITERA() throws SQLException {
      int col = CONSOLIDATE_LITERANdx;
      return resultSet.getString(col);
    }        
    public String KEEP_STATEMENTS() throws SQLException {
      int col = KEEP_STATEMENTSNdx;
      return resultSet.getString(col);
    }        
    
    public String START_TRACE() throws SQLException {
      int col = START_TRACENdx;
      return resultSet.getString(col);
    }    
    
    public Timestamp END_TIME() throws SQLException {
      int col = END_TIMENdx;
      return resultSet.getTimestamp(col);
    }        
    public int EXPLAIN_WLID() throws SQLException {
      int col = EXPLAIN_WLIDNdx;
      return resultSet.getIntNoNull(col);
    }
    
    public int INTERVAL() throws SQLException {
      int col = INTERVALNdx;
      return resultSet.getIntNoNull(col);
    }
    public int SCHEDULED_TASKID() throws SQLException {
      int col = SCHEDULED_TASKIDNdx;
      return resultSet.getIntNoNull(col);
    }
    public String STOP_TRACE() throws SQLException {
      int col = STOP_TRACENdx;
      return resultSet.getString(col);
    }
    public int WARMUP_TIME() throws SQLException {
      int col = WARMUP_TIMENdx;
      return resultSet.getIntNoNull(col);
    }
    public int NEXTTASK() throws SQLException {
      int col = NEXTTASKNdx;
      return resultSet.getIntNoNull(col);
    }
    public Timestamp LAST_FIRE_TIME() throws SQLException {
      int col = LAST_FIRE_TIMENdx;
      return resultSet.getTimestamp(col);
    }
    /**
     * Returns a Blob handle for CONFIG rather than its bytes; callers read the contents through
     * the Blob interface, and get null when the column is NULL.
     */
    public Blob CONFIG() throws SQLException {
      int col = CONFIGNdx;
      return resultSet.getBlob(col);
    }
    
    /**
     * These column positions are set only in the constructors. They have no initializers, so the
     * values assigned there are not overwritten, and they stay fixed for the life of the iterator.
     */
    private int WLIDNdx;
    private int SRCIDNdx;
    private int TYPENdx;
    private int SUBTYPENdx;
    private int STATUSNdx;
    private int CONSOLIDATE_EPINFONdx;
    private int CONSOLIDATION_TIMENdx;
    private int SRCSTATUSNdx;
    private int CONSOLIDATE_STATUSNdx;
    private int CONSOLIDATE_RTINFONdx;
    private int CONSOLIDATE_LITERANdx;
    private int KEEP_STATEMENTSNdx;
    private int START_TRACENdx;
    private int END_TIMENdx;
    private int EXPLAIN_WLIDNdx;
    private int INTERVALNdx;    
    private int SCHEDULED_TASKIDNdx;    
    private int STOP_TRACENdx;
    private int WARMUP_TIMENdx;
    private int NEXTTASKNdx;
    private int LAST_FIRE_TIMENdx;
    private int CONFIGNdx;
    
    /**
     * SQLJ reads this constant to declare the iterator's cursor holdable, which keeps it open
     * across a commit so that later rows can still be fetched.
     */
    public static final boolean holdability = true;}
