/*
 * Wraps a SQLJ result set with WLID, STATUS, CONSOLIDATE_STATUS and QUERY_COUNT columns and
 * exposes each as an int. The four indexes are resolved by name in each constructor and reused on
 * every row. Unlike most iterators here, no holdability constant is declared on this type.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter1 extends ResultSetIterImpl implements
                         sqlj.runtime.NamedIterator
{

  private int WLIDNdx;
  private int STATUSNdx;
  private int CONSOLIDATE_STATUSNdx;
  private int QUERY_COUNTNdx;

  public WCCV9Iter1(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    // Each lookup is by label, so the select list may order these four columns freely.
    WLIDNdx = findColumn("WLID");
    STATUSNdx = findColumn("STATUS");
    CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");
    QUERY_COUNTNdx = findColumn("QUERY_COUNT");
  }

  public WCCV9Iter1(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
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
    // All four accessors use getIntNoNull, so a SQL NULL in any of these columns raises an
    // SQLNullException rather than reading as 0.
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

  /**
   * QUERY_COUNT is read with the same NULL rule as the other int columns.
   */
  public int QUERY_COUNT() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(QUERY_COUNTNdx);
  }
}
