/*
 * Wraps an SQLJ result set as a named iterator over four columns: an integer statement ID, the
 * statement text as a CLOB, and a message code and text. Each accessor reads the current row using
 * an index found by name when the iterator is built, so the query must return columns with these
 * names.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ref.ResultSetIterImpl;

class WQAIter2 extends ResultSetIterImpl
   implements sqlj.runtime.NamedIterator
{
   public WQAIter2(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
   }

   public WQAIter2(
      sqlj.runtime.profile.RTResultSet resultSet, int fetchSize,
      int maxRows) throws SQLException
   {
      super(resultSet, fetchSize, maxRows);
   }

   public int STMTID() throws SQLException
   {
      // The no-null getter makes a NULL STMTID raise an SQLException instead of reading as 0.
      return resultSet.getIntNoNull(STMTIDNdx);
   }

   private int STMTIDNdx = findColumn("STMTID");

   public java.sql.Clob STMT_TEXT() throws SQLException
   {
      return resultSet.getClob(STMT_TEXTNdx);
   }

   private int STMT_TEXTNdx = findColumn("STMT_TEXT");

   public java.lang.String MESSAGECODE() throws SQLException
   {
      return resultSet.getString(MESSAGECODENdx);
   }

   private int MESSAGECODENdx = findColumn("MESSAGECODE");

   public java.lang.String MESSAGETEXT() throws SQLException
   {
      return resultSet.getString(MESSAGETEXTNdx);
   }

   private int MESSAGETEXTNdx = findColumn("MESSAGETEXT");
   public static final boolean holdability = true;

}
