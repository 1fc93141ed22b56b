/*
 * Walks a holdable result and reads EXPLAIN_TIME from each row as a java.sql.Timestamp, looking up
 * the column by name once.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter178 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  public WCCV9Iter178(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
  }

  public WCCV9Iter178(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
  }
  private int explainTimeIndex = findColumn("EXPLAIN_TIME");
  public java.sql.Timestamp EXPLAIN_TIME() throws java.sql.SQLException
  {
    // A NULL column comes back as null, so callers must check it before use.
    return resultSet.getTimestamp(explainTimeIndex);
  }

}
