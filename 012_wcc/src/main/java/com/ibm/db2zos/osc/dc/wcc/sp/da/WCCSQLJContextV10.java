/*
 * Connection context for SQLJ statements. Its constructors bind a JDBC connection, a URL with
 * optional credentials or properties, or another context to a single static profile group.
 * WCCStaticSQLsV10_SJProfileKeys registers its profile in that group through getProfileKey, and
 * getProfile later resolves the key back to the profile.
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

class WCCSQLJContextV10
  extends ConnectionContextImpl
  implements ConnectionContext
{
  private static Map m_typeMap = null;
  /**
   * One group for the whole class, shared by every constructor and by both static profile lookups.
   */
  private static final ProfileGroup profiles = new ProfileGroup();
  private static WCCSQLJContextV10 defaultContext = null;
  
  public WCCSQLJContextV10(Connection connection)
    throws SQLException
  {
    super(profiles, connection);
  }
  
  public WCCSQLJContextV10(String connectionURL, String user, String password, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionURL, user, password, checkForConnectionCtx);
  }
  
  public WCCSQLJContextV10(String connectionUrl, Properties properties, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionUrl, properties, checkForConnectionCtx);
  }
  
  public WCCSQLJContextV10(String connectionUrl, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionUrl, checkForConnectionCtx);
  }
  
  public WCCSQLJContextV10(ConnectionContext connectionContext)
    throws SQLException
  {
    super(profiles, connectionContext);
  }
  
  /**
   * On the first call, wraps the runtime's default connection and caches the result. Yields null
   * if there is no default connection or the constructor throws, which leaves a later call to try
   * again. setDefaultContext replaces or clears the cached value.
   */
  public static WCCSQLJContextV10 getDefaultContext()
  {
    if (defaultContext == null)
    {
      Connection defaultConnection = RuntimeContext.getRuntime().getDefaultConnection();
      if (defaultConnection != null) {
        try
        {
          defaultContext = new WCCSQLJContextV10(defaultConnection);
        }
        catch (SQLException e) {}
      }
    }
    return defaultContext;
  }
  
  public static void setDefaultContext(WCCSQLJContextV10 ctx)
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
