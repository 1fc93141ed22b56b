/*
 * Iterates a holdable result and exposes PROFILEID as an int and PROFILE_ENABLED as a string, with
 * each column located by name when the iterator is created.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter182 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  public WCCV9Iter182(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    profileEnabledIndex = findColumn("PROFILE_ENABLED");

  }

  public WCCV9Iter182(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
    profileEnabledIndex = findColumn("PROFILE_ENABLED");

  }
  /**
   * The initializer runs before the constructor body, so this index is set before
   * profileEnabledIndex.
   */
  private int profileIdIndex = findColumn("PROFILEID");
  public int PROFILEID() throws java.sql.SQLException
  {
    // getIntNoNull rejects SQL NULL with SQLNullException, because an int has no null.
    return resultSet.getIntNoNull(profileIdIndex);
  }
  private int profileEnabledIndex;
  public String PROFILE_ENABLED() throws java.sql.SQLException
  {
    return resultSet.getString(profileEnabledIndex);
  }

}
