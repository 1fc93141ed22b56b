/*
 * Steps through result rows and yields STMT_TEXT_ID as an int, after locating the column by name
 * at construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter21 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV9Iter21(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
  }

  public WCCV9Iter21(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
  }
  private int stmtTextIdIndex = findColumn("STMT_TEXT_ID");
  public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // An int cannot represent NULL, so SQLNullException is raised.
    return resultSet.getIntNoNull(stmtTextIdIndex);
  }

}
