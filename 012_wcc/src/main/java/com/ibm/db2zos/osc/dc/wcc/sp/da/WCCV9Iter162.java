/*
 * Reads STMT_TEXT_ID as an int from each row of a result whose cursor is marked holdable, and
 * finds the column by name once.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter162 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  /**
   * A value of true asks for the cursor to stay open across a commit.
   */
  public static final boolean holdability = true;
  public WCCV9Iter162(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
  }

  public WCCV9Iter162(sqlj.runtime.profile.RTResultSet resultSet, int _prefetchRows, int _fetchDirection) throws java.sql.SQLException
  {
    super(resultSet, _prefetchRows, _fetchDirection);
  }
  private int stmtTextIdIndex = findColumn("STMT_TEXT_ID");
  public int STMT_TEXT_ID() throws java.sql.SQLException
  {
    // A NULL id throws SQLNullException instead of yielding 0.
    return resultSet.getIntNoNull(stmtTextIdIndex);
  }

}
