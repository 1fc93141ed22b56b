/*
 * Exposes eleven columns of mixed types as a holdable SQLJ named iterator: strings, integers, a
 * BLOB and timestamps. Both constructors resolve every column name to its position up front. Each
 * accessor then reads the current row at that cached position, so the iterator must be positioned
 * with next() before any accessor is called.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter125 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;

  public WCCV9Iter125(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STATUSNdx = findColumn("STATUS");
    TASKIDNdx = findColumn("TASKID");
    CONFIGNdx = findColumn("CONFIG");
    START_TIMENdx = findColumn("START_TIME");
    INTERVALNdx = findColumn("INTERVAL");
    CREATORNdx = findColumn("CREATOR");
    LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
    START_TRACENdx = findColumn("START_TRACE");
    STOP_TRACENdx = findColumn("STOP_TRACE");
    END_TIMENdx = findColumn("END_TIME");
    SCHEDULED_TASKIDNdx = findColumn("SCHEDULED_TASKID");
  }

  public WCCV9Iter125(sqlj.runtime.profile.RTResultSet resultSet, int defaultHoldability, int sensitivity) throws java.sql.SQLException
  {
    super(resultSet, defaultHoldability, sensitivity);
    STATUSNdx = findColumn("STATUS");
    TASKIDNdx = findColumn("TASKID");
    CONFIGNdx = findColumn("CONFIG");
    START_TIMENdx = findColumn("START_TIME");
    INTERVALNdx = findColumn("INTERVAL");
    CREATORNdx = findColumn("CREATOR");
    LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
    START_TRACENdx = findColumn("START_TRACE");
    STOP_TRACENdx = findColumn("STOP_TRACE");
    END_TIMENdx = findColumn("END_TIME");
    SCHEDULED_TASKIDNdx = findColumn("SCHEDULED_TASKID");
  }

  private int STATUSNdx;
  public String STATUS() throws java.sql.SQLException{
     return resultSet.getString(STATUSNdx);
  }
  private int TASKIDNdx;
  public int TASKID() throws java.sql.SQLException{
     // TASKID, INTERVAL and SCHEDULED_TASKID are read with the no-null getter, so a NULL in any of
     // them throws instead of giving 0.
     return resultSet.getIntNoNull(TASKIDNdx);
  }
  private int CONFIGNdx;
  public java.sql.Blob CONFIG() throws java.sql.SQLException{
     // CONFIG comes back as a Blob, or null for a NULL column; its bytes are read through the
     // returned object.
     return resultSet.getBlob(CONFIGNdx);
  }
  private int START_TIMENdx;
  public java.sql.Timestamp START_TIME() throws java.sql.SQLException{
     // Timestamp accessors such as this one return null for NULL, so START_TIME, END_TIME and
     // LAST_UPDATE_TS need null checks.
     return resultSet.getTimestamp(START_TIMENdx);
  }
  private int INTERVALNdx;
  public int INTERVAL() throws java.sql.SQLException{
     return resultSet.getIntNoNull(INTERVALNdx);
  }
  private int CREATORNdx;
  public String CREATOR() throws java.sql.SQLException{
     return resultSet.getString(CREATORNdx);
  }
  private int LAST_UPDATE_TSNdx;
  public java.sql.Timestamp LAST_UPDATE_TS() throws java.sql.SQLException{
     return resultSet.getTimestamp(LAST_UPDATE_TSNdx);
  }
  private int START_TRACENdx;
  public String START_TRACE() throws java.sql.SQLException{
     // START_TRACE and STOP_TRACE are separate string columns, and each is null when its value is
     // NULL.
     return resultSet.getString(START_TRACENdx);
  }
  private int STOP_TRACENdx;
  public String STOP_TRACE() throws java.sql.SQLException{
     return resultSet.getString(STOP_TRACENdx);
  }
  private int END_TIMENdx;
  public java.sql.Timestamp END_TIME() throws java.sql.SQLException{
     return resultSet.getTimestamp(END_TIMENdx);
  }
  private int SCHEDULED_TASKIDNdx;
  public int SCHEDULED_TASKID() throws java.sql.SQLException{
     return resultSet.getIntNoNull(SCHEDULED_TASKIDNdx);
  }
}
