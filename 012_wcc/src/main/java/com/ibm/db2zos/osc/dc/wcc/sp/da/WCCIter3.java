/*
 * Named SQLJ iterator over rows of four columns: integer SEQNO and strings CONDITION, OPERATOR and
 * VALUE. Their indexes are resolved by name when the iterator is built, and the getters read
 * whichever row next() last moved to.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter3 extends ResultSetIterImpl implements NamedIterator {

   public WCCIter3 (RTResultSet resultSet ) throws SQLException	{
      super(resultSet);
   }

   public WCCIter3 (RTResultSet resultSet, int rsType, int rsConcur) throws SQLException	{
      super(resultSet, rsType, rsConcur);
   }

   public int SEQNO() throws SQLException	{
      // getIntNoNull makes a NULL SEQNO raise an exception rather than come back as 0.
      return resultSet.getIntNoNull(SEQNONdx);
   }

   public String CONDITION() throws SQLException	{
      // Returns null for SQL NULL, as do the other two string getters.
      return resultSet.getString(CONDITIONNdx);
   }

   public String OPERATOR() throws SQLException	{
      return resultSet.getString(OPERATORNdx);
   }

   public String VALUE() throws SQLException	{
      return resultSet.getString(VALUENdx);
   }

   private int  SEQNONdx    = findColumn("SEQNO");
   private int  CONDITIONNdx    = findColumn("CONDITION");
   private int  OPERATORNdx    = findColumn("OPERATOR");
   private int  VALUENdx    = findColumn("VALUE");

   public static final boolean holdability = true;

}
