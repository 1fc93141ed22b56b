/*
 * Named iterator returning one integer column, STMT_TEXT_ID, per row. Its position is looked up by
 * name in either constructor and kept in a field.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter12 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter12(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public WCCV8CMIter12(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public static final boolean holdability = true;
  

    public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // The no-null read suits the primitive int return, which cannot represent SQL NULL.
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }

  private int STMT_TEXT_IDNdx;

}
