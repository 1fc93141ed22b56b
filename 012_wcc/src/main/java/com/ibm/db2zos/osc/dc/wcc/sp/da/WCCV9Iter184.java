/*
 * Reads a profile id and its PROFILE_ENABLED string from every row of a holdable result, and
 * resolves both column positions by name once at construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter184 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  public WCCV9Iter184(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    profileEnabledIndex = findColumn("PROFILE_ENABLED");

  }

  public WCCV9Iter184(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
    profileEnabledIndex = findColumn("PROFILE_ENABLED");

  }
  /**
   * Resolved after super() stores the result set and before the constructor body runs.
   */
  private int profileIdIndex = findColumn("PROFILEID");
  public int PROFILEID() throws java.sql.SQLException
  {
    // Throws SQLNullException on a NULL value, since 0 would be ambiguous.
    return resultSet.getIntNoNull(profileIdIndex);
  }
  private int profileEnabledIndex;
  public String PROFILE_ENABLED() throws java.sql.SQLException
  {
    return resultSet.getString(profileEnabledIndex);
  }

}
