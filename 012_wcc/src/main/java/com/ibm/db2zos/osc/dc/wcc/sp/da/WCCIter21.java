/*
 * Wraps an SQLJ result set as a named iterator whose rows expose one integer column, STMT_TEXT_ID,
 * looked up by name when the iterator is built.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter21 extends ResultSetIterImpl implements NamedIterator {

   public WCCIter21 (RTResultSet resultSet ) throws SQLException	{
      super(resultSet);
   }

   public WCCIter21 (RTResultSet resultSet, int rsType, int rsConcur) throws SQLException	{
      super(resultSet, rsType, rsConcur);
   }

   public int STMT_TEXT_ID() throws SQLException	{
      return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
   }

   /**
    * Field initializers run after super(...) returns, so this lookup happens once the result set
    * is attached, and the index is then reused for every row.
    */
   private int  STMT_TEXT_IDNdx    = findColumn("STMT_TEXT_ID");

   public static final boolean holdability = true;

}
