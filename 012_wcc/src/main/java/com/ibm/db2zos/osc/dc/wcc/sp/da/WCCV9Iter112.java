/*
 * Wraps a SQLJ result set and exposes its PROFILEID column as an int. The column index is looked
 * up by name once and reused for every row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter112 extends ResultSetIterImpl implements
                           sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int PROFILEIDNdx;

  public WCCV9Iter112(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    PROFILEIDNdx = findColumn("PROFILEID");
  }

  public WCCV9Iter112(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    PROFILEIDNdx = findColumn("PROFILEID");
  }

  public int PROFILEID() throws java.sql.SQLException
  {
    // A SQL NULL PROFILEID cannot fit in an int, so getIntNoNull raises an SQLNullException
    // instead of returning 0.
    return resultSet.getIntNoNull(PROFILEIDNdx);
  }
}
