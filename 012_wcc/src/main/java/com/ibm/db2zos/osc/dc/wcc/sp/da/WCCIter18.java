/*
 * SQLJ named iterator over the NODE_DATA and TYPE string columns. Each constructor resolves both
 * positions by name, and the accessors read the current row through them.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

@SuppressWarnings("serial")
class WCCIter18 extends sqlj.runtime.ref.ResultSetIterImpl 
   implements sqlj.runtime.NamedIterator
{
   public static final boolean holdability = true;
   private                      int NODE_DATANdx;

   private                      int TYPENdx;


   public   WCCIter18(sqlj.runtime.profile.RTResultSet resultSet)
      throws java.sql.SQLException
   {
      super(resultSet);
      NODE_DATANdx = findColumn("NODE_DATA");


      TYPENdx = findColumn("TYPE");

   }
   public   WCCIter18(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
      throws java.sql.SQLException
   {
      super(resultSet, fetchDirection, fetchSize);
      NODE_DATANdx = findColumn("NODE_DATA");


      TYPENdx = findColumn("TYPE");

   }
public String NODE_DATA() throws java.sql.SQLException
{
  // String accessors return null when the column is SQL NULL, so either value may be null.
  return resultSet.getString(NODE_DATANdx);

}
public String TYPE() throws java.sql.SQLException
{
  return resultSet.getString(TYPENdx);

}
}
