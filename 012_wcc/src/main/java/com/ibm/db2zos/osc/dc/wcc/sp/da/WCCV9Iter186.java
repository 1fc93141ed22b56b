/*
 * Iterates a holdable result and returns PROFILEID as an int and PROFILE_ENABLED as a string,
 * using column positions that construction finds by name.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter186 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  public WCCV9Iter186(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    profileEnabledIndex = findColumn("PROFILE_ENABLED");

  }

  public WCCV9Iter186(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
    profileEnabledIndex = findColumn("PROFILE_ENABLED");

  }
  /**
   * This initializer runs once super() has returned and before the constructor's own lookup.
   */
  private int profileIdIndex = findColumn("PROFILEID");
  public int PROFILEID() throws java.sql.SQLException
  {
    // A NULL id raises SQLNullException rather than returning 0.
    return resultSet.getIntNoNull(profileIdIndex);
  }
  private int profileEnabledIndex;
  public String PROFILE_ENABLED() throws java.sql.SQLException
  {
    return resultSet.getString(profileEnabledIndex);
  }

}
