/*
 * Reads the integer STMT_TEXT_ID from each row of a SQLJ result set, with the column position
 * found by name when the iterator is built.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter15 extends ResultSetIterImpl implements NamedIterator
{
   private int STMT_TEXT_IDNdx;

   public WCCV10Iter15(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
   }

   public WCCV10Iter15(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
   }

   public int STMT_TEXT_ID() throws SQLException
   {
      // A NULL STMT_TEXT_ID raises an SQLException, so a returned value is always a real column
      // value.
      int __result = resultSet.getIntNoNull(STMT_TEXT_IDNdx);
      return __result;
   }

}
