/*
 * Named iterator over a single integer column, STMT_TEXT_ID. Its position is resolved by name at
 * construction and reused for every row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter20 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter20(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public WCCV8CMIter20(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public static final boolean holdability = true;
  

    public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // The no-null read fits the primitive int return, which has no null value.
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }

  private int STMT_TEXT_IDNdx;

}
