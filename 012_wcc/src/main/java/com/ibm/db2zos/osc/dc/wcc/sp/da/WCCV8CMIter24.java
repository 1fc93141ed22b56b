/*
 * Named iterator exposing one text column, LITERALS. Its position is resolved by name in either
 * constructor and cached.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter24 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter24(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    LITERALSNdx = findColumn("LITERALS");
  }

  public WCCV8CMIter24(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    LITERALSNdx = findColumn("LITERALS");
  }

  /**
   * The SQLJ runtime reads this constant; true requests a cursor held open across commits.
   */
  public static final boolean holdability = true;
  

    public String LITERALS() throws java.sql.SQLException
  {
    return resultSet.getString(LITERALSNdx);
  }

  private int LITERALSNdx;

}
