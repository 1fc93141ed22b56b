/*
 * Wraps an SQLJ result set as a named iterator over a statement ID, a qualifier, a short status
 * code and annotation info held as a CLOB. Column indexes are resolved by name once, at
 * construction, and each accessor reads the row the iterator currently sits on.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ref.ResultSetIterImpl;

class WQAIter21 extends ResultSetIterImpl
   implements sqlj.runtime.NamedIterator
{
   public WQAIter21(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
   }

   public WQAIter21(
      sqlj.runtime.profile.RTResultSet resultSet, int fetchSize,
      int maxRows) throws SQLException
   {
      super(resultSet, fetchSize, maxRows);
   }

   public int STMTID() throws SQLException
   {
      return resultSet.getIntNoNull(STMTIDNdx);
   }

   private int STMTIDNdx = findColumn("STMTID");

   public java.lang.String QUALIFIER() throws SQLException
   {
      return resultSet.getString(QUALIFIERNdx);
   }

   private int QUALIFIERNdx = findColumn("QUALIFIER");

   public short STATUS() throws SQLException
   {
      // Like STMTID, this uses a no-null getter, so a NULL raises an SQLException rather than
      // reading as 0.
      return resultSet.getShortNoNull(STATUSNdx);
   }

   private int STATUSNdx = findColumn("STATUS");

   public java.sql.Clob ANNOTATEINFO() throws SQLException
   {
      return resultSet.getClob(ANNOTATEINFONdx);
   }

   private int ANNOTATEINFONdx = findColumn("ANNOTATEINFO");
   public static final boolean holdability = true;

}
