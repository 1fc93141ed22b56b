/*
 * Named iterator yielding one timestamp column, BIND_TIME, per row. Unlike most of its siblings it
 * declares no holdability constant.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter87 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV10Iter87(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    BIND_TIMENdx = findColumn("BIND_TIME");
  }

  public WCCV10Iter87(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    BIND_TIMENdx = findColumn("BIND_TIME");
  }


    public java.sql.Timestamp BIND_TIME() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(BIND_TIMENdx);
  }

  /**
   * Set by both constructors before any accessor can run, so BIND_TIME() never sees an unset
   * index.
   */
  private int BIND_TIMENdx;

}
