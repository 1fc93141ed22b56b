/*
 * Named SQLJ iterator that exposes one string column, LITERALS, from each row of a wrapped result
 * set, with the column index resolved by name at construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter24 extends ResultSetIterImpl implements NamedIterator {

   public WCCIter24 (RTResultSet resultSet ) throws SQLException	{
      super(resultSet);
   }

   public WCCIter24 (RTResultSet resultSet, int rsType, int rsConcur) throws SQLException	{
      super(resultSet, rsType, rsConcur);
   }

   public String LITERALS() throws SQLException	{
      // Returns null when the column is SQL NULL, unlike the getIntNoNull getters.
      return resultSet.getString(LITERALSNdx);
   }

   private int  LITERALSNdx    = findColumn("LITERALS");

   public static final boolean holdability = true;

}
