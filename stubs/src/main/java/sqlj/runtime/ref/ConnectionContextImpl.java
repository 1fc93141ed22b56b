/*
 * Stand-in for the SQLJ runtime's connection context base (the SQLJ runtime ships only with the
 * DB2 driver, which this project does not use). Generated contexts pass their profile group and
 * a connection, a URL or another context.
 */
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;

public class ConnectionContextImpl implements ConnectionContext {

  private final Connection connection;

  private final ExecutionContext executionContext = new ExecutionContext();

  /**
   * The profile group is ignored in this stub, while the SQLJ runtime keeps it to connect the
   * profiles of the context to this connection.
   */
  public ConnectionContextImpl(ProfileGroup profiles, Connection conn) throws SQLException {
    if (conn == null) {
      throw new SQLException("null connection", "08003");
    }
    this.connection = conn;
  }

  public ConnectionContextImpl(ProfileGroup profiles, ConnectionContext other) throws SQLException {
    this(profiles, other.getConnection());
  }

  public ConnectionContextImpl(ProfileGroup profiles, String url, boolean autoCommit)
      throws SQLException {
    this(profiles, open(DriverManager.getConnection(url), autoCommit));
  }

  public ConnectionContextImpl(ProfileGroup profiles, String url, Properties info,
      boolean autoCommit) throws SQLException {
    this(profiles, open(DriverManager.getConnection(url, info), autoCommit));
  }

  public ConnectionContextImpl(ProfileGroup profiles, String url, String user, String password,
      boolean autoCommit) throws SQLException {
    this(profiles, open(DriverManager.getConnection(url, user, password), autoCommit));
  }

  private static Connection open(Connection conn, boolean autoCommit) throws SQLException {
    conn.setAutoCommit(autoCommit);
    return conn;
  }

  public Connection getConnection() {
    return connection;
  }

  public ExecutionContext getExecutionContext() {
    return executionContext;
  }

  public void close(boolean closeConnection) throws SQLException {
    executionContext.close();
    if (closeConnection) {
      connection.close();
    }
  }
}
