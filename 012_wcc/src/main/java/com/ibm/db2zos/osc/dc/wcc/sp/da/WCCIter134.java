/*
 * SQLJ named iterator that returns the INSTID value of each row. The column position is resolved
 * by name in the constructor and reused for every row fetched.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

@SuppressWarnings("serial")
class WCCIter134 extends sqlj.runtime.ref.ResultSetIterImpl 
   implements sqlj.runtime.NamedIterator
{
   public static final boolean holdability = true;
   private                      int INSTIDNdx;


   public   WCCIter134(sqlj.runtime.profile.RTResultSet resultSet)
      throws java.sql.SQLException
   {
      super(resultSet);
      INSTIDNdx = findColumn("INSTID");

   }
   public   WCCIter134(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
      throws java.sql.SQLException
   {
      super(resultSet, fetchDirection, fetchSize);
      INSTIDNdx = findColumn("INSTID");

   }
public int INSTID() throws java.sql.SQLException
{
  // Uses getIntNoNull, so a NULL INSTID surfaces as an exception rather than as 0.
  return resultSet.getIntNoNull(INSTIDNdx);

}
}
