/*
 * Reads one int column from each row of a SQLJ result set. A field initializer resolves its index
 * right after the superclass constructor returns.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter90 extends ResultSetIterImpl implements NamedIterator
{

   private int STATUSNdx = findColumn("STATUS");

   public WCCV9Iter90(RTResultSet resultset) throws SQLException
   {
      super(resultset);
   }

   public WCCV9Iter90(RTResultSet resultset, int i, int j) throws SQLException
   {
      super(resultset, i, j);
   }

   /**
    * Uses the NoNull getter because a primitive int cannot represent SQL NULL.
    */
   public int STATUS() throws SQLException
   {
      return resultSet.getIntNoNull(STATUSNdx);
   }
}
