/*
 * Stand-in for the old WTP RDB connection info (org.eclipse.wst.rdb, before DTP; not on Maven
 * Central), which the host workbench hands to the visual explain data helpers: a JDBC URL, user
 * and password, the database definition, and the connections made from them through
 * DriverManager.
 */
package org.eclipse.wst.rdb.internal.core.connection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.eclipse.wst.rdb.internal.core.definition.DatabaseDefinition;

public class ConnectionInfo {

  private final String url;

  private final String userName;

  private final String password;

  private final DatabaseDefinition definition;

  private String productVersion;

  public ConnectionInfo(String url, String userName, String password,
      DatabaseDefinition definition) {
    this.url = url;
    this.userName = userName;
    this.password = password;
    this.definition = definition;
  }

  /** Opens a new connection; the caller closes it. */
  public Connection connect() throws SQLException {
    Connection conn = DriverManager.getConnection(url, userName, password);
    if (productVersion == null) {
      productVersion = conn.getMetaData().getDatabaseProductVersion();
    }
    return conn;
  }

  /** The product version the database reports (e.g. "DSN09015"), read on the first connection. */
  public String getDatabaseProductVersion() {
    if (productVersion == null) {
      try {
        connect().close();
      } catch (SQLException e) {
        return null;
      }
    }
    return productVersion;
  }

  public DatabaseDefinition getDatabaseDefinition() {
    return definition;
  }

  public String getURL() {
    return url;
  }

  public String getUserName() {
    return userName;
  }

  public String getPassword() {
    return password;
  }
}
