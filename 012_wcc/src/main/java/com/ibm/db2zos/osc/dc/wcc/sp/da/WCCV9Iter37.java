/*
 * Wraps a result with a single int column, MEMBER_COUNT, as an SQLJ named iterator. The
 * constructor finds the column's position by name once, and MEMBER_COUNT() reads it from the
 * current row, throwing an SQLException if the value is SQL NULL.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter37 extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int MEMBER_COUNTNdx;


  public WCCV9Iter37(RTResultSet resultSet) throws SQLException
  {
    super(resultSet);
    MEMBER_COUNTNdx = findColumn("MEMBER_COUNT");
  }

  public WCCV9Iter37(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    MEMBER_COUNTNdx = findColumn("MEMBER_COUNT");
  }

  public int MEMBER_COUNT()
    throws SQLException
  {
    return resultSet.getIntNoNull(MEMBER_COUNTNdx);
  }


}
