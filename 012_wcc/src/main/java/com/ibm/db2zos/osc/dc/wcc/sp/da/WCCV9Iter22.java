/*
 * Gives int access to the STMT_TEXT_ID column of each row, with its position resolved by name when
 * the iterator is created.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter22 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV9Iter22(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
  }

  public WCCV9Iter22(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
  }
  private int stmtTextIdIndex = findColumn("STMT_TEXT_ID");
  public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // A NULL id throws SQLNullException rather than yielding 0.
    return resultSet.getIntNoNull(stmtTextIdIndex);
  }

}
