/*
 * Reads a PROFILEID int and a PROFILE_ENABLED string from each row of a holdable result, and finds
 * both column positions by name during construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter181 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  public WCCV9Iter181(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    profileEnabledIndex = findColumn("PROFILE_ENABLED");

  }

  public WCCV9Iter181(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
    profileEnabledIndex = findColumn("PROFILE_ENABLED");

  }
  /**
   * Resolved right after super() and before the constructor body assigns profileEnabledIndex.
   */
  private int profileIdIndex = findColumn("PROFILEID");
  public int PROFILEID() throws java.sql.SQLException
  {
    // A NULL profile id throws SQLNullException instead of returning 0.
    return resultSet.getIntNoNull(profileIdIndex);
  }
  private int profileEnabledIndex;
  public String PROFILE_ENABLED() throws java.sql.SQLException
  {
    return resultSet.getString(profileEnabledIndex);
  }

}
