/*
 * Wraps a SQLJ result set so callers can read the STMT_TEXT_ID column of each row as an int. The
 * index lookup happens once in the constructor, not on every read.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV8Iter156 extends ResultSetIterImpl implements
                           sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int STMT_TEXT_IDNdx;

  public WCCV8Iter156(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public WCCV8Iter156(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // A NULL STMT_TEXT_ID cannot fit in an int, so getIntNoNull raises an SQLNullException instead
    // of returning 0.
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }
}
