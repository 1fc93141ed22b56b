/*
 * Wraps an SQLJ result set as a named iterator exposing one TIMESTAMP column, whose index is
 * resolved by name at construction and reused on every row.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ref.ResultSetIterImpl;

class WQAIter15 extends ResultSetIterImpl
   implements sqlj.runtime.NamedIterator
{
   public WQAIter15(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
   }

   public WQAIter15(
      sqlj.runtime.profile.RTResultSet resultSet, int fetchSize,
      int maxRows) throws SQLException
   {
      super(resultSet, fetchSize, maxRows);
   }

   public java.sql.Timestamp TIMESTAMP() throws SQLException
   {
      return resultSet.getTimestamp(TIMESTAMPNdx);
   }

   /**
    * Field initializers run after the superclass constructor, so the result set already exists
    * when this lookup runs.
    */
   private int TIMESTAMPNdx = findColumn("TIMESTAMP");
   public static final boolean holdability = true;

}
