/*
 * Named iterator returning one integer STMT_TEXT_ID per row. The column index is resolved by name
 * in either constructor.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter23 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter23(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public WCCV8CMIter23(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public static final boolean holdability = true;
  

    public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // A primitive int return needs the no-null read, since int has no null state.
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }

  private int STMT_TEXT_IDNdx;

}
