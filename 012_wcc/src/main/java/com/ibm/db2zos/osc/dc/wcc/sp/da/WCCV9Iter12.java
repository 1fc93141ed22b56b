/*
 * Exposes a result set with one integer column, STMT_TEXT_ID, as an SQLJ named iterator; it
 * declares no holdability constant.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter12 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{

  public WCCV9Iter12(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public WCCV9Iter12(sqlj.runtime.profile.RTResultSet resultSet, int defaultHoldability, int sensitivity) throws java.sql.SQLException
  {
    super(resultSet, defaultHoldability, sensitivity);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  private int STMT_TEXT_IDNdx;
  public int STMT_TEXT_ID() throws java.sql.SQLException{
     // The no-null getter makes a NULL in the current row throw instead of reading as 0.
     return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }
}
