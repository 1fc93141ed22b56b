/*
 * Named SQLJ iterator over rows with one integer column, COUNT, whose index is found by name when
 * the iterator is constructed.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter30 extends ResultSetIterImpl implements NamedIterator {

   public WCCIter30 (RTResultSet resultSet ) throws SQLException	{
      super(resultSet);
   }

   public WCCIter30 (RTResultSet resultSet, int rsType, int rsConcur) throws SQLException	{
      super(resultSet, rsType, rsConcur);
   }

   public int COUNT() throws SQLException	{
      // NULL raises an exception here rather than being read as 0.
      return resultSet.getIntNoNull(COUNTNdx);
   }

   private int  COUNTNdx    = findColumn("COUNT");

   /**
    * Public constant marking the cursor holdable; nothing in this class reads it.
    */
   public static final boolean holdability = true;

}
