/*
 * Stand-in for the SQLJ runtime's statement (the SQLJ runtime ships only with the DB2 driver,
 * which this project does not use): a prepared JDBC statement of one profile entry. The setters
 * take 1-based positions; the *Wrapper setters bind SQL NULL for a null value.
 */
package sqlj.runtime.profile;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

public class RTStatement {

  private final PreparedStatement statement;

  public RTStatement(PreparedStatement statement) {
    this.statement = statement;
  }

  public void setInt(int i, int x) throws SQLException {
    statement.setInt(i, x);
  }

  public void setIntWrapper(int i, Integer x) throws SQLException {
    if (x == null) {
      statement.setNull(i, Types.INTEGER);
    } else {
      statement.setInt(i, x.intValue());
    }
  }

  public void setShortWrapper(int i, Short x) throws SQLException {
    if (x == null) {
      statement.setNull(i, Types.SMALLINT);
    } else {
      statement.setShort(i, x.shortValue());
    }
  }

  public void setLong(int i, long x) throws SQLException {
    statement.setLong(i, x);
  }

  public void setDouble(int i, double x) throws SQLException {
    statement.setDouble(i, x);
  }

  public void setFloat(int i, float x) throws SQLException {
    statement.setFloat(i, x);
  }

  public void setFloatWrapper(int i, Float x) throws SQLException {
    if (x == null) {
      statement.setNull(i, Types.REAL);
    } else {
      statement.setFloat(i, x.floatValue());
    }
  }

  public void setString(int i, String x) throws SQLException {
    statement.setString(i, x);
  }

  public void setTimestamp(int i, Timestamp x) throws SQLException {
    statement.setTimestamp(i, x);
  }

  public void setBytes(int i, byte[] x) throws SQLException {
    statement.setBytes(i, x);
  }

  public void setBlob(int i, Blob x) throws SQLException {
    statement.setBlob(i, x);
  }
}
