/*
 * Wraps an SQLJ result set as a named iterator over a session ID and a rule name. Each is read
 * from the current row by an index resolved from its column name at construction.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ref.ResultSetIterImpl;

class WQAIter20 extends ResultSetIterImpl
   implements sqlj.runtime.NamedIterator
{
   public WQAIter20(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
   }

   public WQAIter20(
      sqlj.runtime.profile.RTResultSet resultSet, int fetchSize,
      int maxRows) throws SQLException
   {
      super(resultSet, fetchSize, maxRows);
   }

   public int SESSIONID() throws SQLException
   {
      // A NULL session ID raises an SQLException rather than returning 0.
      return resultSet.getIntNoNull(SESSIONIDNdx);
   }

   private int SESSIONIDNdx = findColumn("SESSIONID");

   public java.lang.String RULENAME() throws SQLException
   {
      return resultSet.getString(RULENAMENdx);
   }

   private int RULENAMENdx = findColumn("RULENAME");
   public static final boolean holdability = true;

}
