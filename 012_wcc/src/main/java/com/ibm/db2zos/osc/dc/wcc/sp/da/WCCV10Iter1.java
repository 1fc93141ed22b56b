/*
 * Named SQLJ iterator over rows with four integer columns: WLID, STATUS, CONSOLIDATE_STATUS and
 * QUERY_COUNT. Each constructor resolves all four column positions by name up front, so the
 * accessors only read the current row at the stored index. Unlike the other iterators here, this
 * one declares no holdability constant.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV10Iter1
  extends ResultSetIterImpl
  implements NamedIterator
{
  private int WLIDNdx;
  private int STATUSNdx;
  private int CONSOLIDATE_STATUSNdx;
  private int QUERY_COUNTNdx;
  
  public WCCV10Iter1(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
    this.WLIDNdx = findColumn("WLID");
    this.STATUSNdx = findColumn("STATUS");
    this.CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");
    this.QUERY_COUNTNdx = findColumn("QUERY_COUNT");
    return;
  }
  
  public WCCV10Iter1(RTResultSet resultSet, int updateable, int scrollable)
    throws SQLException
  {
    super(resultSet, updateable, scrollable);
    this.WLIDNdx = findColumn("WLID");
    this.STATUSNdx = findColumn("STATUS");
    this.CONSOLIDATE_STATUSNdx = findColumn("CONSOLIDATE_STATUS");
    this.QUERY_COUNTNdx = findColumn("QUERY_COUNT");
    return;
  }
  
  public int WLID()
    throws SQLException
  {
    // All four readers use the no-null getter, so a SQL NULL in any of these columns raises an
    // SQLException instead of reading as 0.
    return this.resultSet.getIntNoNull(this.WLIDNdx);
  }
  
  public int STATUS()
    throws SQLException
  {
    return this.resultSet.getIntNoNull(this.STATUSNdx);
  }
  
  public int CONSOLIDATE_STATUS()
    throws SQLException
  {
    return this.resultSet.getIntNoNull(this.CONSOLIDATE_STATUSNdx);
  }
  
  public int QUERY_COUNT()
    throws SQLException
  {
    return this.resultSet.getIntNoNull(this.QUERY_COUNTNdx);
  }
}
