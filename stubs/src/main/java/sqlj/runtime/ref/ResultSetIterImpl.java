/*
 * Stand-in for the SQLJ runtime's iterator base (the SQLJ runtime ships only with the DB2 driver,
 * which this project does not use). Generated iterators find their columns by name and hand the
 * JDBC result set on.
 */
package sqlj.runtime.ref;

import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.profile.RTResultSet;

public class ResultSetIterImpl {

  /** The result set the generated column accessors read. */
  protected RTResultSet resultSet;

  public ResultSetIterImpl(RTResultSet resultSet) throws SQLException {
    this(resultSet, 0, 0);
  }

  public ResultSetIterImpl(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
    if (resultSet == null) {
      throw new SQLException("null result set for iterator");
    }
    this.resultSet = resultSet;
    ResultSet rs = resultSet.getJDBCResultSet();
    if (fetchSize > 0) {
      rs.setFetchSize(fetchSize);
    }
  }

  public int findColumn(String name) throws SQLException {
    return resultSet.findColumn(name);
  }

  public ResultSet getResultSet() throws SQLException {
    return resultSet.getJDBCResultSet();
  }
}
