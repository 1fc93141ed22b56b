/*
 * Presents each row of a SQLJ result set through a single BIND_TIME accessor that returns a
 * Timestamp. The column index is resolved once per iterator, in whichever constructor is used.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV8CMIter93 extends ResultSetIterImpl implements
                             sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int BIND_TIMENdx;

  public WCCV8CMIter93(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    BIND_TIMENdx = findColumn("BIND_TIME");
  }

  public WCCV8CMIter93(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    // Same lookup as the one-argument constructor, but the fetch direction and fetch size hints
    // are handed to the superclass first.
    super(resultSet, fetchDirection, fetchSize);
    BIND_TIMENdx = findColumn("BIND_TIME");
  }

  public java.sql.Timestamp BIND_TIME() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(BIND_TIMENdx);
  }
}
