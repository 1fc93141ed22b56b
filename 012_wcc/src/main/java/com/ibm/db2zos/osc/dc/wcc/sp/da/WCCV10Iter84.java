/*
 * Wraps a query result as a named iterator exposing one text column, LITERALS. The column position
 * is found by name once, in whichever constructor runs.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

 class WCCV10Iter84 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV10Iter84(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    LITERALSNdx = findColumn("LITERALS");
  }

  public WCCV10Iter84(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    LITERALSNdx = findColumn("LITERALS");
  }

  /**
   * The SQLJ runtime reads this constant; true asks for a cursor held open across commits.
   */
  public static final boolean holdability = true;


    public String LITERALS() throws java.sql.SQLException
  {
    return resultSet.getString(LITERALSNdx);
  }

  private int LITERALSNdx;

}
