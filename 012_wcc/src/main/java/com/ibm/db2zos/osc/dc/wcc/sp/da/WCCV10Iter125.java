/*
 * Gives typed access to a task row from a SQLJ result set: status, identifiers, a Blob
 * configuration, start, end and last-update timestamps, an interval, the creator, and start and
 * stop trace text. Both constructors resolve all eleven column positions by name up front, so a
 * missing column fails construction rather than a later read. Accessors read the row the iterator
 * currently stands on.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Blob;
import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter125 extends ResultSetIterImpl implements NamedIterator
{
   private int STATUSNdx;
   private int TASKIDNdx;
   private int CONFIGNdx;
   private int START_TIMENdx;
   private int INTERVALNdx;
   private int CREATORNdx;
   private int LAST_UPDATE_TSNdx;
   private int START_TRACENdx;
   private int STOP_TRACENdx;
   private int END_TIMENdx;
   private int SCHEDULED_TASKIDNdx;

   public WCCV10Iter125(RTResultSet resultSet) throws SQLException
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

   /**
    * Passes fetch direction and fetch size to the superclass, then does the same eleven name
    * lookups as the one-argument constructor.
    */
   public WCCV10Iter125(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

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

   /**
    * Holdable cursor: the iterator may remain open after a commit.
    */
   public static final boolean holdability = true;

   public String STATUS() throws SQLException
   {
      return resultSet.getString(STATUSNdx);
   }

   public int TASKID() throws SQLException
   {
      // TASKID, INTERVAL and SCHEDULED_TASKID use getIntNoNull, which raises an SQLException on
      // SQL NULL instead of returning 0.
      int __result = resultSet.getIntNoNull(TASKIDNdx);
      return __result;
   }

   public Blob CONFIG() throws SQLException
   {
      // Returns null when CONFIG is SQL NULL.
      return resultSet.getBlob(CONFIGNdx);
   }

   public Timestamp START_TIME() throws SQLException
   {
      // START_TIME, LAST_UPDATE_TS and END_TIME return null for SQL NULL, so callers must check
      // before using them.
      return resultSet.getTimestamp(START_TIMENdx);
   }

   public int INTERVAL() throws SQLException
   {
      int __result = resultSet.getIntNoNull(INTERVALNdx);
      return __result;
   }

   public String CREATOR() throws SQLException
   {
      return resultSet.getString(CREATORNdx);
   }

   public Timestamp LAST_UPDATE_TS() throws SQLException
   {
      return resultSet.getTimestamp(LAST_UPDATE_TSNdx);
   }

   public String START_TRACE() throws SQLException
   {
      // Trace columns are read as text, and null stands for SQL NULL.
      return resultSet.getString(START_TRACENdx);
   }

   public String STOP_TRACE() throws SQLException
   {
      return resultSet.getString(STOP_TRACENdx);
   }

   public Timestamp END_TIME() throws SQLException
   {
      return resultSet.getTimestamp(END_TIMENdx);
   }

   public int SCHEDULED_TASKID() throws SQLException
   {
      int __result = resultSet.getIntNoNull(SCHEDULED_TASKIDNdx);
      return __result;
   }

}
