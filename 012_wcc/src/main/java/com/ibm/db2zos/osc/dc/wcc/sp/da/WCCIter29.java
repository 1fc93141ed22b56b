/*
 * Named SQLJ iterator over rows with one integer column, INSTID, whose index is looked up by name
 * once at construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter29 extends ResultSetIterImpl implements NamedIterator {

   public WCCIter29 (RTResultSet resultSet ) throws SQLException	{
      super(resultSet);
   }

   public WCCIter29 (RTResultSet resultSet, int rsType, int rsConcur) throws SQLException	{
      super(resultSet, rsType, rsConcur);
   }

   public int INSTID() throws SQLException	{
      // Reads the current row; NULL raises an exception instead of yielding 0.
      return resultSet.getIntNoNull(INSTIDNdx);
   }

   private int  INSTIDNdx    = findColumn("INSTID");

   public static final boolean holdability = true;

}
