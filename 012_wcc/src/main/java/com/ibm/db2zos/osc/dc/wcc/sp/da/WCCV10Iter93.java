/*
 * Named iterator giving one timestamp column, BIND_TIME. It declares no holdability constant, and
 * its column index is looked up by name once per instance.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter93 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV10Iter93(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    BIND_TIMENdx = findColumn("BIND_TIME");
  }

  public WCCV10Iter93(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    BIND_TIMENdx = findColumn("BIND_TIME");
  }


    public java.sql.Timestamp BIND_TIME() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(BIND_TIMENdx);
  }

  /**
   * Filled in by whichever constructor runs and read on every BIND_TIME() call.
   */
  private int BIND_TIMENdx;

}
