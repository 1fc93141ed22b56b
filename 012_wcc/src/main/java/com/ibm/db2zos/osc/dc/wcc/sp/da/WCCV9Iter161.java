/*
 * Gives typed access to STMT_TEXT_ID in each result row, looking up the column position by name
 * once when the iterator is built.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter161 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  public WCCV9Iter161(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
  }

  public WCCV9Iter161(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
  }
  private int stmtTextIdIndex = findColumn("STMT_TEXT_ID");
  public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // A primitive int cannot hold SQL NULL, so this throws SQLNullException rather than returning
    // 0.
    return resultSet.getIntNoNull(stmtTextIdIndex);
  }

}
