/*
 * Reads the STMT_TEXT column of each result row as a java.sql.Clob, with its position resolved by
 * name when the iterator is built.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter25 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public WCCV9Iter25(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
  }

  public WCCV9Iter25(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
  }
  private int stmtTextIndex = findColumn("STMT_TEXT");
  public java.sql.Clob STMT_TEXT() throws java.sql.SQLException
  {
    // Returns null when the column is NULL.
    return resultSet.getClob(stmtTextIndex);
  }

}
