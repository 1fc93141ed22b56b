/*
 * Named iterator returning the integer STMT_TEXT_ID of each row. Its position is looked up by name
 * once, at construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter19 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter19(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public WCCV8CMIter19(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
  }

  public static final boolean holdability = true;
  

    public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // A primitive int return means the no-null read is used, since SQL NULL cannot be stored in an
    // int.
    return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
  }

  private int STMT_TEXT_IDNdx;

}
