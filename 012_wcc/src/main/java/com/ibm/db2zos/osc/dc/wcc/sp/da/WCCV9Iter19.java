/*
 * Reads STMT_TEXT_ID from each result row as an int, and resolves its column position by name when
 * the iterator is constructed.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter19 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV9Iter19(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
  }

  public WCCV9Iter19(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
  }
  private int stmtTextIdIndex = findColumn("STMT_TEXT_ID");
  public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // SQL NULL is rejected with SQLNullException, not mapped to 0.
    return resultSet.getIntNoNull(stmtTextIdIndex);
  }

}
