/*
 * Stand-in for the SQLJ runtime's result set (the SQLJ runtime ships only with the DB2 driver,
 * which this project does not use): a JDBC result set read by column number. The *NoNull getters
 * raise an SQLException on SQL NULL, as a primitive host variable cannot hold it.
 */
package sqlj.runtime.profile;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class RTResultSet {

  private final ResultSet resultSet;

  public RTResultSet(ResultSet resultSet) {
    this.resultSet = resultSet;
  }

  /** The JDBC result set behind this one. */
  public ResultSet getJDBCResultSet() {
    return resultSet;
  }

  public int findColumn(String name) throws SQLException {
    return resultSet.findColumn(name);
  }

  private void checkNull(int i) throws SQLException {
    if (resultSet.wasNull()) {
      throw new SQLException("cannot fetch null value of column " + i + " into a primitive data type",
          "22002", -305);
    }
  }

  public String getString(int i) throws SQLException {
    return resultSet.getString(i);
  }

  public int getIntNoNull(int i) throws SQLException {
    int v = resultSet.getInt(i);
    checkNull(i);
    return v;
  }

  public long getLongNoNull(int i) throws SQLException {
    long v = resultSet.getLong(i);
    checkNull(i);
    return v;
  }

  public short getShortNoNull(int i) throws SQLException {
    short v = resultSet.getShort(i);
    checkNull(i);
    return v;
  }

  public float getFloatNoNull(int i) throws SQLException {
    float v = resultSet.getFloat(i);
    checkNull(i);
    return v;
  }

  public double getDoubleNoNull(int i) throws SQLException {
    double v = resultSet.getDouble(i);
    checkNull(i);
    return v;
  }

  public Timestamp getTimestamp(int i) throws SQLException {
    return resultSet.getTimestamp(i);
  }

  public Clob getClob(int i) throws SQLException {
    return resultSet.getClob(i);
  }

  public Blob getBlob(int i) throws SQLException {
    return resultSet.getBlob(i);
  }
}
