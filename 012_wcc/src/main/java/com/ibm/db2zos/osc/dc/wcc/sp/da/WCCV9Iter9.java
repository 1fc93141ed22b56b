/*
 * Exposes one CLOB column of a SQLJ result set as a java.sql.Clob for the current row. The index
 * is resolved by a field initializer, and this class declares no holdability constant.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Clob;
import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter9 extends ResultSetIterImpl implements NamedIterator
{

   private int STMT_TEXT_LONGNdx = findColumn("STMT_TEXT_LONG");

   public WCCV9Iter9(RTResultSet resultset) throws SQLException
   {
      super(resultset);
   }

   public WCCV9Iter9(RTResultSet resultset, int i, int j) throws SQLException
   {
      super(resultset, i, j);
   }

   /**
    * Returns the Clob object itself; the caller reads its contents through the Clob API.
    */
   public Clob STMT_TEXT_LONG() throws SQLException
   {
      return resultSet.getClob(STMT_TEXT_LONGNdx);
   }
}
