/*
 * Named iterator over an integer COUNT and a timestamp BIND_TIME. Both positions are found by name
 * in either constructor and then reused for every row the caller steps through.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter14 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter14(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    COUNTNdx = findColumn("COUNT");
    BIND_TIMENdx = findColumn("BIND_TIME");
  }

  public WCCV8CMIter14(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    COUNTNdx = findColumn("COUNT");
    BIND_TIMENdx = findColumn("BIND_TIME");
  }

  public static final boolean holdability = true;
  

    public int COUNT() throws java.sql.SQLException
  {
    // A primitive int return requires the no-null read.
    return resultSet.getIntNoNull(COUNTNdx);
  }

  private int COUNTNdx;


    public java.sql.Timestamp BIND_TIME() throws java.sql.SQLException
  {
    // A Timestamp is a reference type, unlike the int from COUNT().
    return resultSet.getTimestamp(BIND_TIMENdx);
  }

  private int BIND_TIMENdx;

}
