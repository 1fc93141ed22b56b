/*
 * Exposes each row of a query result as 22 typed accessor methods, one per named column, through
 * the SQLJ named-iterator runtime. Either constructor first hands the result set to the
 * superclass, then resolves every column name to its position once and stores it in the matching
 * index field. Each accessor reads the current row at that stored position, so a caller must move
 * the iterator onto a row before calling any of them.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Blob;
import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * No method here moves the cursor; advancing and closing are left to the inherited iterator
 * methods, and these accessors only read whatever row is current.
 */
class WCCV9Iter5 
      extends ResultSetIterImpl 
      implements NamedIterator
{
  /**
   * SQLJ reads this constant to make the cursor holdable, so the underlying cursor stays open
   * across a commit instead of closing with it.
   */
  public static final boolean holdability = true;

  // Set up column indices for accessing the rs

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

  // Columns are looked up by the same names as the iterator's accessors.

  public WCCV9Iter5(RTResultSet resultSet)
    throws SQLException
  {
    // The superclass must be set up first, because findColumn works against the result set it
    // stores.
    super(resultSet);
  
    // Example: if the query lists WLID third, findColumn returns 3 and WLID() later reads position
    // 3. If findColumn cannot match a name, its SQLException propagates out of this constructor,
    // so no iterator is built.
    WLIDNdx=
      findColumn(
        "WLID"
      );
  
    SRCIDNdx=
      findColumn(
        "SRCID"
      );
  
    TYPENdx=
      findColumn(
        "TYPE"
      );
  
    SUBTYPENdx=
      findColumn(
        "SUBTYPE"
      );
  
    STATUSNdx=
      findColumn(
        "STATUS"
      );
  
    CONSOLIDATE_EPINFONdx=
      findColumn(
        "CONSOLIDATE_EPINFO"
      );
  
    CONSOLIDATION_TIMENdx=
      findColumn(
        "CONSOLIDATION_TIME"
      );
  
    SRCSTATUSNdx=
      findColumn(
        "SRCSTATUS"
      );
  
    CONSOLIDATE_STATUSNdx=
      findColumn(
        "CONSOLIDATE_STATUS"
      );
  
    CONSOLIDATE_RTINFONdx=
      findColumn(
        "CONSOLIDATE_RTINFO"
      );
  
    // The label is matched exactly as spelled here, so the query's select list must use this same
    // column name.
    CONSOLIDATE_LITERANdx=
      findColumn(
        "CONSOLIDATE_LITERA"
      );
  
    KEEP_STATEMENTSNdx=
      findColumn(
        "KEEP_STATEMENTS"
      );
  
    START_TRACENdx=
      findColumn(
        "START_TRACE"
      );
  
    END_TIMENdx=
      findColumn(
        "END_TIME"
      );
  
    EXPLAIN_WLIDNdx=
      findColumn(
        "EXPLAIN_WLID"
      );
  
    INTERVALNdx=
      findColumn(
        "INTERVAL"
      );
  
    SCHEDULED_TASKIDNdx=
      findColumn(
        "SCHEDULED_TASKID"
      );
  
    STOP_TRACENdx=
      findColumn(
        "STOP_TRACE"
      );
  
    WARMUP_TIMENdx=
      findColumn(
        "WARMUP_TIME"
      );
  
    NEXTTASKNdx=
      findColumn(
        "NEXTTASK"
      );
  
    LAST_FIRE_TIMENdx=
      findColumn(
        "LAST_FIRE_TIME"
      );
  
    CONFIGNdx=
      findColumn(
        "CONFIG"
      );
  
  }

  // Passes the two extra settings through to the superclass.

  public WCCV9Iter5(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
  {
    // The two extra settings affect only the superclass, and column resolution is identical to the
    // other constructor. When a column is added or renamed, both lookup lists must be changed
    // together.
    super(resultSet, fetchSize, maxRows);
  
    WLIDNdx=
      findColumn(
        "WLID"
      );
  
    SRCIDNdx=
      findColumn(
        "SRCID"
      );
  
    TYPENdx=
      findColumn(
        "TYPE"
      );
  
    SUBTYPENdx=
      findColumn(
        "SUBTYPE"
      );
  
    STATUSNdx=
      findColumn(
        "STATUS"
      );
  
    CONSOLIDATE_EPINFONdx=
      findColumn(
        "CONSOLIDATE_EPINFO"
      );
  
    CONSOLIDATION_TIMENdx=
      findColumn(
        "CONSOLIDATION_TIME"
      );
  
    SRCSTATUSNdx=
      findColumn(
        "SRCSTATUS"
      );
  
    CONSOLIDATE_STATUSNdx=
      findColumn(
        "CONSOLIDATE_STATUS"
      );
  
    CONSOLIDATE_RTINFONdx=
      findColumn(
        "CONSOLIDATE_RTINFO"
      );
  
    CONSOLIDATE_LITERANdx=
      findColumn(
        "CONSOLIDATE_LITERA"
      );
  
    KEEP_STATEMENTSNdx=
      findColumn(
        "KEEP_STATEMENTS"
      );
  
    START_TRACENdx=
      findColumn(
        "START_TRACE"
      );
  
    END_TIMENdx=
      findColumn(
        "END_TIME"
      );
  
    EXPLAIN_WLIDNdx=
      findColumn(
        "EXPLAIN_WLID"
      );
  
    INTERVALNdx=
      findColumn(
        "INTERVAL"
      );
  
    SCHEDULED_TASKIDNdx=
      findColumn(
        "SCHEDULED_TASKID"
      );
  
    STOP_TRACENdx=
      findColumn(
        "STOP_TRACE"
      );
  
    WARMUP_TIMENdx=
      findColumn(
        "WARMUP_TIME"
      );
  
    NEXTTASKNdx=
      findColumn(
        "NEXTTASK"
      );
  
    LAST_FIRE_TIMENdx=
      findColumn(
        "LAST_FIRE_TIME"
      );
  
    CONFIGNdx=
      findColumn(
        "CONFIG"
      );
  
  }

  // Extractor methods for each column in the resultset.

  public  int WLID()
    throws SQLException
  { 
    // A NoNull getter returns a primitive, which cannot hold SQL NULL. A NULL in this column is
    // therefore raised as an SQLException instead of being returned as 0.
    return  resultSet.getIntNoNull(WLIDNdx)
        ; 
}
  public  int SRCID()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(SRCIDNdx)
        ; 
}
  public  int TYPE()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(TYPENdx)
        ; 
}
  public  int SUBTYPE()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(SUBTYPENdx)
        ; 
}
  /**
   * Object-typed getters such as this one return null for an SQL NULL value, unlike the int
   * getters.
   */
  public  String STATUS()
    throws SQLException
  { 
    return  resultSet.getString(STATUSNdx)
        ; 
}
  /**
   * This is the only short accessor. Like the int ones, it cannot return NULL and raises an
   * exception instead.
   */
  public  short CONSOLIDATE_EPINFO()
    throws SQLException
  { 
    return  resultSet.getShortNoNull(CONSOLIDATE_EPINFONdx)
        ; 
}
  /**
   * Returns null when the column is SQL NULL, so callers must check before using the Timestamp.
   */
  public  Timestamp CONSOLIDATION_TIME()
    throws SQLException
  { 
    return  resultSet.getTimestamp(CONSOLIDATION_TIMENdx)
        ; 
}
  public  int SRCSTATUS()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(SRCSTATUSNdx)
        ; 
}
  public  int CONSOLIDATE_STATUS()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(CONSOLIDATE_STATUSNdx)
        ; 
}
  public  String CONSOLIDATE_RTINFO()
    throws SQLException
  { 
    return  resultSet.getString(CONSOLIDATE_RTINFONdx)
        ; 
}
  public  String CONSOLIDATE_LITERA()
    throws SQLException
  { 
    return  resultSet.getString(CONSOLIDATE_LITERANdx)
        ; 
}
  public  String KEEP_STATEMENTS()
    throws SQLException
  { 
    return  resultSet.getString(KEEP_STATEMENTSNdx)
        ; 
}
  public  String START_TRACE()
    throws SQLException
  { 
    return  resultSet.getString(START_TRACENdx)
        ; 
}
  public  Timestamp END_TIME()
    throws SQLException
  { 
    return  resultSet.getTimestamp(END_TIMENdx)
        ; 
}
  public  int EXPLAIN_WLID()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(EXPLAIN_WLIDNdx)
        ; 
}
  public  int INTERVAL()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(INTERVALNdx)
        ; 
}
  public  int SCHEDULED_TASKID()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(SCHEDULED_TASKIDNdx)
        ; 
}
  public  String STOP_TRACE()
    throws SQLException
  { 
    return  resultSet.getString(STOP_TRACENdx)
        ; 
}
  public  int WARMUP_TIME()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(WARMUP_TIMENdx)
        ; 
}
  public  int NEXTTASK()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(NEXTTASKNdx)
        ; 
}
  public  Timestamp LAST_FIRE_TIME()
    throws SQLException
  { 
    return  resultSet.getTimestamp(LAST_FIRE_TIMENdx)
        ; 
}
  /**
   * JDBC keeps a Blob valid at least for the transaction in which it was read, so its bytes should
   * be read before that transaction ends.
   */
  public  Blob CONFIG()
    throws SQLException
  { 
    return  resultSet.getBlob(CONFIGNdx)
        ; 
}
}
