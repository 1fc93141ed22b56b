/*
 * Named iterator reading the integer column STMT_TEXT_ID from each row. The column index is found
 * by name in whichever constructor runs.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter158 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter158(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public WCCV8CMIter158(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public static final boolean holdability = true;
  

    public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // Uses the no-null read because an int has no way to express SQL NULL.
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }

  private int STMT_TEXT_IDNdx;

}
