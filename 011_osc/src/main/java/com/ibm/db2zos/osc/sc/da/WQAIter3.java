/*
 * Wraps an SQLJ result set as a named iterator over warning rows: warning and statement IDs, a
 * message resource ID and bundle, message tokens as a CLOB, an explain ID, and rule details such
 * as severity, name, level, confidence and recommendation type. Each accessor reads the current
 * row by a column index looked up by name when the iterator is built. The lookups are field
 * initializers that run in declaration order right after the superclass constructor, so any
 * failure in a lookup is raised from the constructor.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ref.ResultSetIterImpl;

class WQAIter3 extends ResultSetIterImpl
   implements sqlj.runtime.NamedIterator
{
   public WQAIter3(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
   }

   public WQAIter3(
      sqlj.runtime.profile.RTResultSet resultSet, int fetchSize,
      int maxRows) throws SQLException
   {
      super(resultSet, fetchSize, maxRows);
   }

   public int WARNINGID() throws SQLException
   {
      // WARNINGID and STMTID use no-null getters, so a NULL in either raises an SQLException
      // rather than reading as 0.
      return resultSet.getIntNoNull(WARNINGIDNdx);
   }

   private int WARNINGIDNdx = findColumn("WARNINGID");

   public int STMTID() throws SQLException
   {
      return resultSet.getIntNoNull(STMTIDNdx);
   }

   private int STMTIDNdx = findColumn("STMTID");

   public java.lang.String MSGRESID() throws SQLException
   {
      // The string columns use plain getString, so a NULL comes back as null.
      return resultSet.getString(MSGRESIDNdx);
   }

   private int MSGRESIDNdx = findColumn("MSGRESID");

   public java.lang.String MSGRESBND() throws SQLException
   {
      return resultSet.getString(MSGRESBNDNdx);
   }

   private int MSGRESBNDNdx = findColumn("MSGRESBND");

   public java.sql.Clob MESSAGETOKENS() throws SQLException
   {
      // Returned as a Clob, so the tokens are read through the Clob's own methods.
      return resultSet.getClob(MESSAGETOKENSNdx);
   }

   private int MESSAGETOKENSNdx = findColumn("MESSAGETOKENS");

   public java.lang.String EXPLAINID() throws SQLException
   {
      return resultSet.getString(EXPLAINIDNdx);
   }

   private int EXPLAINIDNdx = findColumn("EXPLAINID");

   public java.lang.String SEVERITY() throws SQLException
   {
      return resultSet.getString(SEVERITYNdx);
   }

   private int SEVERITYNdx = findColumn("SEVERITY");

   public java.lang.String RULENAME() throws SQLException
   {
      return resultSet.getString(RULENAMENdx);
   }

   private int RULENAMENdx = findColumn("RULENAME");

   public java.lang.String RULELEVEL() throws SQLException
   {
      return resultSet.getString(RULELEVELNdx);
   }

   private int RULELEVELNdx = findColumn("RULELEVEL");

   public java.lang.String CONFIDENCE() throws SQLException
   {
      return resultSet.getString(CONFIDENCENdx);
   }

   private int CONFIDENCENdx = findColumn("CONFIDENCE");

   public java.lang.String RECOMMENDATIONTYPE() throws SQLException
   {
      return resultSet.getString(RECOMMENDATIONTYPENdx);
   }

   private int RECOMMENDATIONTYPENdx = findColumn("RECOMMENDATIONTYPE");
   public static final boolean holdability = true;

}
