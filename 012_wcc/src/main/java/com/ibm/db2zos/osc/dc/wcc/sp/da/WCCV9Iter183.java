/*
 * Steps through holdable rows and returns each row's PROFILEID as an int and its PROFILE_ENABLED
 * flag as a string, with positions found by column name.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter183 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  public WCCV9Iter183(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    profileEnabledIndex = findColumn("PROFILE_ENABLED");

  }

  public WCCV9Iter183(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
    profileEnabledIndex = findColumn("PROFILE_ENABLED");

  }
  /**
   * Set by the field initializer after super(); the other index is assigned afterwards in either
   * constructor.
   */
  private int profileIdIndex = findColumn("PROFILEID");
  public int PROFILEID() throws java.sql.SQLException
  {
    // NULL in this column throws SQLNullException rather than reading as 0.
    return resultSet.getIntNoNull(profileIdIndex);
  }
  private int profileEnabledIndex;
  public String PROFILE_ENABLED() throws java.sql.SQLException
  {
    return resultSet.getString(profileEnabledIndex);
  }

}
