/*
 * SQLJ named iterator that reads one int column named COUNT, found by name at construction. The
 * query must return a column named COUNT for this lookup to succeed.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

@SuppressWarnings("serial")
class WCCIter13 extends sqlj.runtime.ref.ResultSetIterImpl 
   implements sqlj.runtime.NamedIterator
{
   public static final boolean holdability = true;
   private                      int COUNTNdx;


   public   WCCIter13(sqlj.runtime.profile.RTResultSet resultSet)
      throws java.sql.SQLException
   {
      super(resultSet);
      COUNTNdx = findColumn("COUNT");

   }
   public   WCCIter13(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
      throws java.sql.SQLException
   {
      super(resultSet, fetchDirection, fetchSize);
      COUNTNdx = findColumn("COUNT");

   }
public int COUNT() throws java.sql.SQLException
{
  // An SQL NULL count raises an exception rather than reading as 0.
  return resultSet.getIntNoNull(COUNTNdx);

}
}
