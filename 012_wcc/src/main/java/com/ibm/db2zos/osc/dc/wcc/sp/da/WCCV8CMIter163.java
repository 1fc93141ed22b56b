/*
 * Named iterator over a timestamp INSERT_TS and a text MESSAGE column. Either constructor resolves
 * both positions by name and caches them for the per-row accessors.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV8CMIter163 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV8CMIter163(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    INSERT_TSNdx = findColumn("INSERT_TS");
    MESSAGENdx = findColumn("MESSAGE");
  }

  public WCCV8CMIter163(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    INSERT_TSNdx = findColumn("INSERT_TS");
    MESSAGENdx = findColumn("MESSAGE");
  }

  /**
   * The SQLJ runtime reads this constant; true asks that the cursor stay open across commits.
   */
  public static final boolean holdability = true;
  

    public java.sql.Timestamp INSERT_TS() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(INSERT_TSNdx);
  }

  private int INSERT_TSNdx;


    public String MESSAGE() throws java.sql.SQLException
  {
    // Reads MESSAGE from the current row by its cached index.
    return resultSet.getString(MESSAGENdx);
  }

  private int MESSAGENdx;

}
