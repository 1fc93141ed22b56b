/*
 * Reads the TIMESTAMP column of each result row as a java.sql.Timestamp, with the column index
 * found by name when the iterator is built.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter2 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV9Iter2(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
  }

  public WCCV9Iter2(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
  }
  private int timestampIndex = findColumn("TIMESTAMP");
  public java.sql.Timestamp TIMESTAMP() throws java.sql.SQLException
  {
    // Returns null for a NULL column.
    return resultSet.getTimestamp(timestampIndex);
  }

}
