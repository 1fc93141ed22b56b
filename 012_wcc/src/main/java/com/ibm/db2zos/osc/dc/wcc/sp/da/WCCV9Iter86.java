/*
 * Reads an int column and a timestamp column from each row of a SQLJ result set. The int index
 * comes from an initializer and the timestamp index from the constructor body, and both run after
 * super.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter86 extends ResultSetIterImpl implements NamedIterator
{

   public static final boolean holdability = true;
   private int BIND_TIMENdx;
   private int INSTIDNdx = findColumn("INSTID");

   public WCCV9Iter86(RTResultSet resultset) throws SQLException
   {
      super(resultset);
      BIND_TIMENdx = findColumn("BIND_TIME");
   }

   public WCCV9Iter86(RTResultSet resultset, int i, int j) throws SQLException
   {
      super(resultset, i, j);
      BIND_TIMENdx = findColumn("BIND_TIME");
   }

   /**
    * Primitive int, so it is read with the NoNull getter; BIND_TIME below returns an object and
    * can carry null.
    */
   public int INSTID() throws SQLException
   {
      return resultSet.getIntNoNull(INSTIDNdx);
   }

   public Timestamp BIND_TIME() throws SQLException
   {
      return resultSet.getTimestamp(BIND_TIMENdx);
   }
}
