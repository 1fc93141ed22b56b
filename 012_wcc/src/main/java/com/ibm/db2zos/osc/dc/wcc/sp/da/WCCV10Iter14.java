/*
 * Reads a BIND_TIME timestamp and an integer COUNT from each row of a SQLJ result set; both column
 * positions are resolved by name in the constructors and reused for every row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

@SuppressWarnings("unused")
class WCCV10Iter14 extends ResultSetIterImpl implements NamedIterator
{
   private int BIND_TIMENdx;
   private int COUNTNdx;

   public WCCV10Iter14(RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      BIND_TIMENdx = findColumn("BIND_TIME");
      COUNTNdx = findColumn("COUNT");
   }

   public WCCV10Iter14(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
   {
      super(resultSet, fetchDirection, fetchSize);

      BIND_TIMENdx = findColumn("BIND_TIME");
      COUNTNdx = findColumn("COUNT");
   }

   public int COUNT() throws SQLException
   {
      // SQL NULL in COUNT raises an SQLException rather than returning 0.
      int __result = resultSet.getIntNoNull(COUNTNdx);
      return __result;
   }

   public Timestamp BIND_TIME() throws SQLException
   {
      // BIND_TIME comes back null for SQL NULL.
      return resultSet.getTimestamp(BIND_TIMENdx);
   }

}
