/*
 * Reads the LITERALS column of each result row as a String, and locates the column by name once at
 * construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter24 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV9Iter24(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
  }

  public WCCV9Iter24(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
  }
  private int literalsIndex = findColumn("LITERALS");
  public String LITERALS() throws java.sql.SQLException
  {
    // A NULL column value is returned as null.
    return resultSet.getString(literalsIndex);
  }

}
