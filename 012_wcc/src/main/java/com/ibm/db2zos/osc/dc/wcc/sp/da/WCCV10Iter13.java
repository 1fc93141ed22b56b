/*
 * Reads the integer COUNT column from each row of a SQLJ result set, via a column position
 * resolved by name at construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter13 extends ResultSetIterImpl implements NamedIterator
{
   private int COUNTNdx;

   public WCCV10Iter13(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      COUNTNdx = findColumn("COUNT");
   }

   public WCCV10Iter13(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      COUNTNdx = findColumn("COUNT");
   }

   public int COUNT() throws SQLException
   {
      // A NULL COUNT raises an SQLException instead of yielding 0, so callers cannot read a
      // missing count as zero.
      int __result = resultSet.getIntNoNull(COUNTNdx);
      return __result;
   }

}
