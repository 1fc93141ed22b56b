/*
 * Wraps an SQLJ result set as a named iterator over a single CLOB column of statement text, whose
 * index is resolved by name when the iterator is constructed.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ref.ResultSetIterImpl;

class WQAIter22 extends ResultSetIterImpl
   implements sqlj.runtime.NamedIterator
{
   public WQAIter22(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
   }

   public WQAIter22(
      sqlj.runtime.profile.RTResultSet resultSet, int fetchSize,
      int maxRows) throws SQLException
   {
      super(resultSet, fetchSize, maxRows);
   }

   public java.sql.Clob STMT_TEXT() throws SQLException
   {
      // Returns a java.sql.Clob rather than a String, so callers read the text through the Clob's
      // own methods.
      return resultSet.getClob(STMT_TEXTNdx);
   }

   private int STMT_TEXTNdx = findColumn("STMT_TEXT");
   public static final boolean holdability = true;

}
