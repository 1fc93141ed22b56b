/*
 * SQLJ named iterator over a single TIMESTAMP column, located by name when the iterator is built.
 * The query must name its result column TIMESTAMP.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

@SuppressWarnings("serial")
class WCCIter2 extends sqlj.runtime.ref.ResultSetIterImpl 
   implements sqlj.runtime.NamedIterator
{
   public static final boolean holdability = true;
   private                      int TIMESTAMPNdx;


   public   WCCIter2(sqlj.runtime.profile.RTResultSet resultSet)
      throws java.sql.SQLException
   {
      super(resultSet);
      TIMESTAMPNdx = findColumn("TIMESTAMP");

   }
   public   WCCIter2(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
      throws java.sql.SQLException
   {
      super(resultSet, fetchDirection, fetchSize);
      TIMESTAMPNdx = findColumn("TIMESTAMP");

   }
public java.sql.Timestamp TIMESTAMP() throws java.sql.SQLException
{
  // Returns null rather than failing when the value is SQL NULL.
  return resultSet.getTimestamp(TIMESTAMPNdx);

}
}
