/*
 * Named SQLJ iterator over rows with an integer INSTID and a Timestamp EXPLAIN_TS, both located by
 * column name once during construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter33 extends ResultSetIterImpl implements NamedIterator {

   public WCCIter33 (RTResultSet resultSet ) throws SQLException	{
      super(resultSet);
   }

   public WCCIter33 (RTResultSet resultSet, int rsType, int rsConcur) throws SQLException	{
      super(resultSet, rsType, rsConcur);
   }

   public int INSTID() throws SQLException	{
      // Raises an exception on SQL NULL instead of returning 0.
      return resultSet.getIntNoNull(INSTIDNdx);
   }

   public Timestamp EXPLAIN_TS() throws SQLException	{
      // Returns null when EXPLAIN_TS is SQL NULL, unlike INSTID.
      return resultSet.getTimestamp(EXPLAIN_TSNdx);
   }

   private int  INSTIDNdx    = findColumn("INSTID");
   private int  EXPLAIN_TSNdx    = findColumn("EXPLAIN_TS");

   public static final boolean holdability = true;

}
