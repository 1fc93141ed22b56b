/*
 * Wraps an SQLJ result set as a named iterator over two integer columns, a warning ID and a line
 * number. Each is resolved to a column index by name at construction.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ref.ResultSetIterImpl;

class WQAIter4 extends ResultSetIterImpl
   implements sqlj.runtime.NamedIterator
{
   public WQAIter4(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
   }

   public WQAIter4(
      sqlj.runtime.profile.RTResultSet resultSet, int fetchSize,
      int maxRows) throws SQLException
   {
      super(resultSet, fetchSize, maxRows);
   }

   public int WARNINGID() throws SQLException
   {
      return resultSet.getIntNoNull(WARNINGIDNdx);
   }

   private int WARNINGIDNdx = findColumn("WARNINGID");

   public int LINENO() throws SQLException
   {
      // Like WARNINGID, a NULL here raises an SQLException instead of reading as 0.
      return resultSet.getIntNoNull(LINENONdx);
   }

   private int LINENONdx = findColumn("LINENO");
   public static final boolean holdability = true;

}
