/*
 * Connection context through which SQLJ statements in this package reach the database. Every
 * constructor hands the one static ProfileGroup to ConnectionContextImpl, so all instances share
 * the same profiles. Profile key holders such as WIACIEStaticSQLExecutorImpl_SJProfileKeys call
 * getProfileKey to get a key from that group, and getProfile turns a key back into its profile. A
 * default context can be set explicitly or is built lazily from the runtime's default connection.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.ProfileGroup;

class WIACIESQLJContext extends ConnectionContextImpl implements ConnectionContext  {
 
  private static Map m_typeMap = null;
  /**
   * Static and shared by every instance, so a profile key obtained once is valid for any context
   * of this class.
   */
  private static final ProfileGroup profiles = new ProfileGroup();
  private static WIACIESQLJContext defaultContext = null;
  
  /* constructors */
  
  public WIACIESQLJContext(Connection conn) throws SQLException {
    super(profiles, conn);
  }
  
  public WIACIESQLJContext(String url, String user, String password,
    boolean autoCommit) throws SQLException {
    super(profiles, url, user, password, autoCommit);
  }

  public WIACIESQLJContext(String url, Properties info, 
    boolean autoCommit) throws SQLException {
    super(profiles, url, info, autoCommit);
  }

  public WIACIESQLJContext(String url, boolean autoCommit) throws SQLException {
    super(profiles, url, autoCommit);
  }

  public WIACIESQLJContext(ConnectionContext other) throws SQLException {
    super(profiles, other);
  }
  
  /* default context methods. These methods are used to easily set and get
   * a default context of this class. Without a set, the runtime's default
   * connection is used if there is one. */
  
  public static WIACIESQLJContext getDefaultContext() {
    // A new context is built only while the default is null. After that, the same object is
    // returned, including one passed to setDefaultContext.
    if(defaultContext == null) {
      Connection conn = RuntimeContext.getRuntime().getDefaultConnection();
      if (conn != null) {
        try {
          defaultContext = new WIACIESQLJContext(conn);
        }
        catch(SQLException se) {
          // On failure null is returned and defaultContext stays null, so a later call tries
          // again. With no runtime default connection, null is returned the same way.
          return null;
        }
      }
    }
    return defaultContext;
  }
  
  public static void setDefaultContext(WIACIESQLJContext ctx) {
    defaultContext = ctx;
  }
  
  public static Object getProfileKey(Loader loader, String profileName)
                                       throws SQLException {
    return profiles.getProfileKey(loader, profileName);
  }
  
  public static Profile getProfile(Object profileKey) {
    return profiles.getProfile(profileKey);
  }

  /**
   * Returns the class-wide map, the same object for every context instance.
   */
  public Map getTypeMap() {
    return m_typeMap;
  }
}
