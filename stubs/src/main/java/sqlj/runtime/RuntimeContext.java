/*
 * Stand-in for the SQLJ runtime context (the SQLJ runtime ships only with the DB2 driver, which
 * this project does not use). Written from the project's generated callers.
 */
package sqlj.runtime;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import sqlj.runtime.profile.Loader;

/** Hands out profile loaders and the default connection of the running stored procedure. */
public class RuntimeContext {

  private static final RuntimeContext RUNTIME = new RuntimeContext();

  public static RuntimeContext getRuntime() {
    return RUNTIME;
  }

  /** A loader that finds profile resources through the class loader of the class. */
  public Loader getLoaderForClass(final Class cls) {
    return name -> cls.getClassLoader().getResourceAsStream(name);
  }

  /**
   * The connection of the stored procedure that is running ({@code jdbc:default:connection}), or
   * null outside a stored procedure.
   */
  public Connection getDefaultConnection() {
    try {
      return DriverManager.getConnection("jdbc:default:connection");
    } catch (SQLException e) {
      return null;
    }
  }
}
