/*
 * Wraps a SQLJ result set with a single STATUS column, which is read as an int at a position that
 * each constructor resolves once by name.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
   WCCV9Iter4 implements an iterator class for SQLJ code.
*/
class WCCV9Iter4 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
   
   public WCCV9Iter4(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
   {
      super(resultSet);
      STATUSNdx = findColumn("STATUS");
      return;
   }

   public WCCV9Iter4(
      sqlj.runtime.profile.RTResultSet resultSet,
      int _concurrency,
      int _fetchDirection) throws java.sql.SQLException
   {
      super(resultSet, _concurrency, _fetchDirection);
      STATUSNdx = findColumn("STATUS");
      return;
   }

   public int STATUS() throws java.sql.SQLException
   {
      // Uses the NoNull reader because an int cannot hold a null.
      return resultSet.getIntNoNull(STATUSNdx);
   }

   private int STATUSNdx;
}
