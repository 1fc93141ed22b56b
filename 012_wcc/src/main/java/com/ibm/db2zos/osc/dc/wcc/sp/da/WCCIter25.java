/*
 * Named SQLJ iterator over rows carrying one column, STMT_TEXT, handed back as a java.sql.Clob
 * rather than a string, with its index looked up by name once.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Clob;
import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter25 extends ResultSetIterImpl implements NamedIterator {

   public WCCIter25 (RTResultSet resultSet ) throws SQLException	{
      super(resultSet);
   }

   public WCCIter25 (RTResultSet resultSet, int rsType, int rsConcur) throws SQLException	{
      super(resultSet, rsType, rsConcur);
   }

   public Clob STMT_TEXT() throws SQLException	{
      // Yields null for a NULL column; the text itself is read through the returned Clob.
      return resultSet.getClob(STMT_TEXTNdx);
   }

   private int  STMT_TEXTNdx    = findColumn("STMT_TEXT");

   public static final boolean holdability = true;

}
