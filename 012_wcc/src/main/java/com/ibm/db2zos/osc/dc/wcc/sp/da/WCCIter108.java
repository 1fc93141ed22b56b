/*
 * SQLJ named iterator that exposes a single CONFIG column as a Blob. The column's position is
 * found by name when the iterator is constructed, and the query must return a column with that
 * name.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

@SuppressWarnings("serial")
class WCCIter108 extends sqlj.runtime.ref.ResultSetIterImpl 
   implements sqlj.runtime.NamedIterator
{
   public static final boolean holdability = true;
   private                      int CONFIGNdx;


   public   WCCIter108(sqlj.runtime.profile.RTResultSet resultSet)
      throws java.sql.SQLException
   {
      super(resultSet);
      CONFIGNdx = findColumn("CONFIG");

   }
   public   WCCIter108(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
      throws java.sql.SQLException
   {
      super(resultSet, fetchDirection, fetchSize);
      CONFIGNdx = findColumn("CONFIG");

   }
public java.sql.Blob CONFIG() throws java.sql.SQLException
{
  // Returns null when CONFIG is SQL NULL, so callers must check for null before reading bytes.
  return resultSet.getBlob(CONFIGNdx);

}
}
