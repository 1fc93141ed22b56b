/*
 * Named iterator exposing one timestamp column, EXPLAIN_TIME. Its index is looked up by name once
 * per instance.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter178 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter178(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    EXPLAIN_TIMENdx = findColumn("EXPLAIN_TIME");
  }

  public WCCV8CMIter178(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    EXPLAIN_TIMENdx = findColumn("EXPLAIN_TIME");
  }

  public static final boolean holdability = true;
  

    public java.sql.Timestamp EXPLAIN_TIME() throws java.sql.SQLException
  {
    // Reads EXPLAIN_TIME from the current row, so the iterator must already be advanced onto a
    // row.
    return resultSet.getTimestamp(EXPLAIN_TIMENdx);
  }

  private int EXPLAIN_TIMENdx;

}
