/*
 * Wraps a SQLJ result set and exposes its EXPLAIN_TIME column as a Timestamp. The column index is
 * found by label once per iterator and reused for each row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV8Iter178 extends ResultSetIterImpl implements
                           sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int EXPLAIN_TIMENdx;

  public WCCV8Iter178(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    EXPLAIN_TIMENdx = findColumn("EXPLAIN_TIME");
  }

  public WCCV8Iter178(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    EXPLAIN_TIMENdx = findColumn("EXPLAIN_TIME");
  }

  public java.sql.Timestamp EXPLAIN_TIME() throws java.sql.SQLException
  {
    // Reads the current row only, so next() must have returned true; a SQL NULL explain time comes
    // back as null.
    return resultSet.getTimestamp(EXPLAIN_TIMENdx);
  }
}
