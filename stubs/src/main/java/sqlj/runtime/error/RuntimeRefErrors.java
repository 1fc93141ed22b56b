/*
 * Stand-in for the SQLJ runtime's error helper (the SQLJ runtime ships only with the DB2 driver,
 * which this project does not use). Only the errors the generated code raises.
 */
package sqlj.runtime.error;

import java.sql.SQLException;

public class RuntimeRefErrors {

  public static void raise_NULL_CONN_CTX() throws SQLException {
    throw new SQLException("found null connection context", "08003");
  }

  public static void raise_NULL_EXEC_CTX() throws SQLException {
    throw new SQLException("found null execution context", "08003");
  }
}
