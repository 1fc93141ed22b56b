/*
 * SQLJ named iterator over rows with WLID, STATUS, CONSOLIDATE_STATUS and QUERY_COUNT columns.
 * Each constructor looks up every column's position by name once. The accessors then read the
 * current row at those cached positions, so the query must return columns with exactly these
 * names.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

@SuppressWarnings("serial")
class WCCIter1 extends sqlj.runtime.ref.ResultSetIterImpl 
   implements sqlj.runtime.NamedIterator
{
   /**
    * Marks the iterator's cursor as held open across commits.
    */
   public static final boolean holdability = true;
   private                      int STATUSNdx;

   private                      int CONSOLIDATE_STATUSNdx;

   private                      int QUERY_COUNTNdx;

   private                      int WLIDNdx;


   public   WCCIter1(sqlj.runtime.profile.RTResultSet resultSet)
      throws java.sql.SQLException
   {
      super(resultSet);
      WLIDNdx = findColumn("WLID");


      STATUSNdx = findColumn("STATUS");

      CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");

      QUERY_COUNTNdx = findColumn("QUERY_COUNT");

   }
   public   WCCIter1(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
      throws java.sql.SQLException
   {
      super(resultSet, fetchDirection, fetchSize);
      WLIDNdx = findColumn("WLID");


      STATUSNdx = findColumn("STATUS");

      CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");

      QUERY_COUNTNdx = findColumn("QUERY_COUNT");

   }
public int WLID() throws java.sql.SQLException
{
  // getIntNoNull raises an SQLJ null exception instead of returning 0 when the column is SQL NULL,
  // and every int accessor here behaves the same way.
  return resultSet.getIntNoNull(WLIDNdx);

}
public int STATUS() throws java.sql.SQLException
{
  return resultSet.getIntNoNull(STATUSNdx);

}
public int CONSOLIDATE_STATUS() throws java.sql.SQLException
{
  return resultSet.getIntNoNull(CONSOLIDATE_STATUSNdx);

}
public int QUERY_COUNT() throws java.sql.SQLException
{
  return resultSet.getIntNoNull(QUERY_COUNTNdx);

}
}
