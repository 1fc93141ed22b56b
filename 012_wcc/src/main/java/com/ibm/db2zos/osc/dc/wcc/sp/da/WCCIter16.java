/*
 * SQLJ named iterator over a single int column, STMT_TEXT_ID. The column is located by name in
 * either constructor, so the query must supply that exact column name.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

@SuppressWarnings("serial")
class WCCIter16 extends sqlj.runtime.ref.ResultSetIterImpl 
   implements sqlj.runtime.NamedIterator
{
   public static final boolean holdability = true;
   private                      int STMT_TEXT_IDNdx;


   public   WCCIter16(sqlj.runtime.profile.RTResultSet resultSet)
      throws java.sql.SQLException
   {
      super(resultSet);
      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");

   }
   public   WCCIter16(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
      throws java.sql.SQLException
   {
      super(resultSet, fetchDirection, fetchSize);
      STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");

   }
public int STMT_TEXT_ID() throws java.sql.SQLException
{
  // getIntNoNull turns an SQL NULL into an exception rather than 0.
  return resultSet.getIntNoNull(STMT_TEXT_IDNdx);

}
}
