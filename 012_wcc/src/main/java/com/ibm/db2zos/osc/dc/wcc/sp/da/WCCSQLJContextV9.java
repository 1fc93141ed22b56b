/*
 * Connection context whose five constructors all attach to one class-wide profile group, starting
 * from a JDBC connection, a URL with user and password or properties, a bare URL, or another
 * context. WCCStaticSQLsV9_SJProfileKeys registers its profile through getProfileKey. A default
 * context is created lazily from the runtime's default connection.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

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

class WCCSQLJContextV9
  extends ConnectionContextImpl
  implements ConnectionContext
{
  private static Map m_typeMap = null;
  /**
   * Passed to every superclass constructor, so profiles and keys resolved here are shared across
   * all WCCSQLJContextV9 instances.
   */
  private static final ProfileGroup profiles = new ProfileGroup();
  private static WCCSQLJContextV9 defaultContext = null;
  
  public WCCSQLJContextV9(Connection connection)
    throws SQLException
  {
    super(profiles, connection);
  }
  
  public WCCSQLJContextV9(String connectionURL, String user, String password, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionURL, user, password, checkForConnectionCtx);
  }
  
  public WCCSQLJContextV9(String connectionUrl, Properties properties, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionUrl, properties, checkForConnectionCtx);
  }
  
  public WCCSQLJContextV9(String connectionUrl, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionUrl, checkForConnectionCtx);
  }
  
  public WCCSQLJContextV9(ConnectionContext connectionContext)
    throws SQLException
  {
    super(profiles, connectionContext);
  }
  
  /**
   * Returns null when the runtime has no default connection or creating the context throws.
   * Nothing is cached in that case, so each later call retries until one succeeds.
   */
  public static WCCSQLJContextV9 getDefaultContext()
  {
    if (defaultContext == null)
    {
      Connection defaultConnection = RuntimeContext.getRuntime().getDefaultConnection();
      if (defaultConnection != null) {
        try
        {
          defaultContext = new WCCSQLJContextV9(defaultConnection);
        }
        catch (SQLException e) {}
      }
    }
    return defaultContext;
  }
  
  public static void setDefaultContext(WCCSQLJContextV9 ctx)
  {
    defaultContext = ctx;
  }
  
  public static Object getProfileKey(Loader lold, String lpn)
    throws SQLException
  {
    return profiles.getProfileKey(lold, lpn);
  }
  
  public static Profile getProfile(Object lpk)
  {
    return profiles.getProfile(lpk);
  }
  
  public Map getTypeMap()
  {
    return m_typeMap;
  }
}
