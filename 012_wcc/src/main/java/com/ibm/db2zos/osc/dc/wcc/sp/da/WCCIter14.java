/*
 * SQLJ named iterator that pairs an int COUNT with a BIND_TIME timestamp. Both positions are
 * looked up by name when the iterator is constructed and reused for each row, so the query must
 * return both names.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

@SuppressWarnings("serial")
class WCCIter14 extends sqlj.runtime.ref.ResultSetIterImpl 
   implements sqlj.runtime.NamedIterator
{
   public static final boolean holdability = true;
   private                      int COUNTNdx;

   private                      int BIND_TIMENdx;


   public   WCCIter14(sqlj.runtime.profile.RTResultSet resultSet)
      throws java.sql.SQLException
   {
      super(resultSet);
      COUNTNdx = findColumn("COUNT");


      BIND_TIMENdx = findColumn("BIND_TIME");

   }
   public   WCCIter14(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
      throws java.sql.SQLException
   {
      super(resultSet, fetchDirection, fetchSize);
      COUNTNdx = findColumn("COUNT");


      BIND_TIMENdx = findColumn("BIND_TIME");

   }
public int COUNT() throws java.sql.SQLException
{
  // A NULL COUNT raises an exception instead of reading as 0.
  return resultSet.getIntNoNull(COUNTNdx);

}
public java.sql.Timestamp BIND_TIME() throws java.sql.SQLException
{
  // A NULL BIND_TIME is returned as null.
  return resultSet.getTimestamp(BIND_TIMENdx);

}
}
