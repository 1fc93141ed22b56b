/*
 * Exposes one timestamp column of a SQLJ result set. Its index is resolved by a field initializer,
 * and this class declares no holdability constant.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter93 extends ResultSetIterImpl implements NamedIterator
{

   private int BIND_TIMENdx = findColumn("BIND_TIME");

   public WCCV9Iter93(RTResultSet resultset) throws SQLException
   {
      super(resultset);
   }

   public WCCV9Iter93(RTResultSet resultset, int i, int j) throws SQLException
   {
      super(resultset, i, j);
   }

   /**
    * Returns an object, so a null value can reach the caller.
    */
   public Timestamp BIND_TIME() throws SQLException
   {
      return resultSet.getTimestamp(BIND_TIMENdx);
   }
}
