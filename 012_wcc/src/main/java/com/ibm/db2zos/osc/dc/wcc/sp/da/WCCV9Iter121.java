/*
 * Holdable SQLJ named iterator over rows carrying a single integer STMT_TEXT_ID column.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter121 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;

  public WCCV9Iter121(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    // A missing STMT_TEXT_ID column makes findColumn throw, so the iterator is never built.
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public WCCV9Iter121(sqlj.runtime.profile.RTResultSet resultSet, int defaultHoldability, int sensitivity) throws java.sql.SQLException
  {
    super(resultSet, defaultHoldability, sensitivity);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  private int STMT_TEXT_IDNdx;
  public int STMT_TEXT_ID() throws java.sql.SQLException{
     // Reads the current row; a NULL here throws an exception rather than giving 0.
     return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }
}
