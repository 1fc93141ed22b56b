/*
 * Returns STMT_TEXT_ID as an int for each row, using a column position that is looked up by name
 * once during construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter20 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV9Iter20(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
  }

  public WCCV9Iter20(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
  }
  private int stmtTextIdIndex = findColumn("STMT_TEXT_ID");
  public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // Throws SQLNullException when the column is NULL.
    return resultSet.getIntNoNull(stmtTextIdIndex);
  }

}
