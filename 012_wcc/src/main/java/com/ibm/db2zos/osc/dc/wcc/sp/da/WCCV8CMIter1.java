/*
 * Named iterator over four integer columns: WLID, STATUS, CONSOLIDATE_STATUS and QUERY_COUNT. Each
 * constructor resolves all four positions by name, in the same order, and stores them in private
 * fields. The accessors then read the current row through those cached indexes. The second
 * constructor also forwards a fetch direction and a fetch size to the base class.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter1 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter1(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    WLIDNdx = findColumn("WLID");
    STATUSNdx = findColumn("STATUS");
    CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");
    QUERY_COUNTNdx = findColumn("QUERY_COUNT");
  }

  public WCCV8CMIter1(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    // Java requires the super call first, so the fetch hints reach the base class before any
    // column lookup.
    super(resultSet, fetchDirection, fetchSize);
    WLIDNdx = findColumn("WLID");
    STATUSNdx = findColumn("STATUS");
    CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");
    QUERY_COUNTNdx = findColumn("QUERY_COUNT");
  }

  public static final boolean holdability = true;
  

    public int WLID() throws java.sql.SQLException
  {
    // All four accessors use the no-null read because each returns a primitive int.
    return resultSet.getIntNoNull(WLIDNdx);
  }

  private int WLIDNdx;


    public int STATUS() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STATUSNdx);
  }

  private int STATUSNdx;


    public int CONSOLIDATE_STATUS() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(CONSOLIDATE_STATUSNdx);
  }

  private int CONSOLIDATE_STATUSNdx;


    public int QUERY_COUNT() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(QUERY_COUNTNdx);
  }

  private int QUERY_COUNTNdx;

}
