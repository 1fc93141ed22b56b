/*
 * Wraps an SQLJ result set as a named iterator over the same session columns as WQAIter5: session
 * ID, WLID, begin and end timestamps, status, and the TOTALSTMTS, FINISHED, STMTWITHWARNINGS and
 * STMTWITHEXCEPTIONS counts. Column indexes are looked up by name in field initializers. These run
 * in declaration order after the superclass constructor has stored the result set, so any lookup
 * failure is raised from the constructor.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ref.ResultSetIterImpl;

class WQAIter6 extends ResultSetIterImpl
   implements sqlj.runtime.NamedIterator
{
   public WQAIter6(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
   }

   public WQAIter6(
      sqlj.runtime.profile.RTResultSet resultSet, int fetchSize,
      int maxRows) throws SQLException
   {
      super(resultSet, fetchSize, maxRows);
   }

   public int SESSIONID() throws SQLException
   {
      // SESSIONID, WLID and the four counts use no-null getters, so a NULL raises an SQLException
      // instead of reading as 0.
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
   /**
    * Declares the cursor holdable, so it stays open across a commit.
    */
   public static final boolean holdability = true;

}
