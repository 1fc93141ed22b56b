/*
 * Stand-in for the SQLJ runtime's connection context type (the SQLJ runtime ships only with the
 * DB2 driver, which this project does not use). Written from the project's generated callers.
 */
package sqlj.runtime;

import java.sql.Connection;
import java.sql.SQLException;

/** A connection context: the JDBC connection static statements run on, and its execution context. */
public interface ConnectionContext {

  Connection getConnection();

  ExecutionContext getExecutionContext();

  /** Releases the context; closes the JDBC connection too when closeConnection is true. */
  void close(boolean closeConnection) throws SQLException;
}
