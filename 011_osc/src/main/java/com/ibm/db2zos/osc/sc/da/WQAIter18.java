/*
 * Wraps an SQLJ result set as a named iterator exposing one STATUS string column, which is looked
 * up by name once at construction and read from whichever row the iterator is on.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ref.ResultSetIterImpl;

class WQAIter18 extends ResultSetIterImpl
   implements sqlj.runtime.NamedIterator
{
   public WQAIter18(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
   }

   public WQAIter18(
      sqlj.runtime.profile.RTResultSet resultSet, int fetchSize,
      int maxRows) throws SQLException
   {
      super(resultSet, fetchSize, maxRows);
   }

   public java.lang.String STATUS() throws SQLException
   {
      return resultSet.getString(STATUSNdx);
   }

   private int STATUSNdx = findColumn("STATUS");
   /**
    * Marks the cursor holdable, so it stays open across a commit.
    */
   public static final boolean holdability = true;

}
