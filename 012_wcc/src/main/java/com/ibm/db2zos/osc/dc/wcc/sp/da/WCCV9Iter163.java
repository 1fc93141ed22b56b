/*
 * Iterates rows that carry an INSERT_TS timestamp and a MESSAGE string, and resolves both column
 * positions by name when the iterator is built.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter163 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  public WCCV9Iter163(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    messageIndex = findColumn("MESSAGE");

  }

  public WCCV9Iter163(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
    messageIndex = findColumn("MESSAGE");

  }
  /**
   * This initializer runs right after super() returns and before the constructor body sets
   * messageIndex, so both lookups see the stored result set.
   */
  private int insertTsIndex = findColumn("INSERT_TS");
  public java.sql.Timestamp INSERT_TS() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(insertTsIndex);
  }
  private int messageIndex;
  public String MESSAGE() throws java.sql.SQLException
  {
    // A NULL message comes back as null.
    return resultSet.getString(messageIndex);
  }

}
