/*
 * Wraps an SQLJ result set as a named iterator over a session summary row: session ID, WLID, begin
 * and end timestamps, a status string, and counts of total, finished, warned and excepted
 * statements. Each accessor reads the current row by an index found from its column name when the
 * iterator is constructed, so the query must return every one of these names. It has the same
 * column set and types as WQAIter6.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ref.ResultSetIterImpl;

class WQAIter5 extends ResultSetIterImpl
   implements sqlj.runtime.NamedIterator
{
   public WQAIter5(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
   }

   public WQAIter5(
      sqlj.runtime.profile.RTResultSet resultSet, int fetchSize,
      int maxRows) throws SQLException
   {
      super(resultSet, fetchSize, maxRows);
   }

   public int SESSIONID() throws SQLException
   {
      // Every integer column here uses a no-null getter, so a NULL in any of them raises an
      // SQLException rather than reading as 0.
      return resultSet.getIntNoNull(SESSIONIDNdx);
   }

   private int SESSIONIDNdx = findColumn("SESSIONID");

   public int WLID() throws SQLException
   {
      return resultSet.getIntNoNull(WLIDNdx);
   }

   private int WLIDNdx = findColumn("WLID");

   public java.sql.Timestamp BEGINTIMESTAMP() throws SQLException
   {
      // The timestamp and status getters return null for a NULL column instead of failing.
      return resultSet.getTimestamp(BEGINTIMESTAMPNdx);
   }

   private int BEGINTIMESTAMPNdx = findColumn("BEGINTIMESTAMP");

   public java.sql.Timestamp ENDTIMESTAMP() throws SQLException
   {
      return resultSet.getTimestamp(ENDTIMESTAMPNdx);
   }

   private int ENDTIMESTAMPNdx = findColumn("ENDTIMESTAMP");

   public java.lang.String STATUS() throws SQLException
   {
      return resultSet.getString(STATUSNdx);
   }

   private int STATUSNdx = findColumn("STATUS");

   public int TOTALSTMTS() throws SQLException
   {
      return resultSet.getIntNoNull(TOTALSTMTSNdx);
   }

   private int TOTALSTMTSNdx = findColumn("TOTALSTMTS");

   public int FINISHED() throws SQLException
   {
      return resultSet.getIntNoNull(FINISHEDNdx);
   }

   private int FINISHEDNdx = findColumn("FINISHED");

   public int STMTWITHWARNINGS() throws SQLException
   {
      return resultSet.getIntNoNull(STMTWITHWARNINGSNdx);
   }

   private int STMTWITHWARNINGSNdx = findColumn("STMTWITHWARNINGS");

   public int STMTWITHEXCEPTIONS() throws SQLException
   {
      return resultSet.getIntNoNull(STMTWITHEXCEPTIONSNdx);
   }

   private int STMTWITHEXCEPTIONSNdx = findColumn("STMTWITHEXCEPTIONS");
   public static final boolean holdability = true;

}
