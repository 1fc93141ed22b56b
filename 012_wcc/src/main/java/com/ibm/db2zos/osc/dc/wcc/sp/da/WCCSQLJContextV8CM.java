/*
 * Connection context for SQLJ code that holds one static profile group for all of its instances,
 * whichever constructor built them: from a connection, a URL with credentials or properties, or an
 * existing context. WCCStaticSQLsV8CM_SJProfileKeys obtains its profile key through the static
 * getProfileKey, and getProfile maps a key back to its profile in the same group.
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

class WCCSQLJContextV8CM
  extends ConnectionContextImpl
  implements ConnectionContext
{
  /**
   * Never assigned in this class, so getTypeMap always returns null.
   */
  private static Map m_typeMap = null;
  private static final ProfileGroup profiles = new ProfileGroup();
  private static WCCSQLJContextV8CM defaultContext = null;
  
  public WCCSQLJContextV8CM(Connection connection)
    throws SQLException
  {
    super(profiles, connection);
  }
  
  public WCCSQLJContextV8CM(String connectionURL, String user, String password, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionURL, user, password, checkForConnectionCtx);
  }
  
  public WCCSQLJContextV8CM(String connectionUrl, Properties properties, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionUrl, properties, checkForConnectionCtx);
  }
  
  public WCCSQLJContextV8CM(String connectionUrl, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionUrl, checkForConnectionCtx);
  }
  
  public WCCSQLJContextV8CM(ConnectionContext connectionContext)
    throws SQLException
  {
    super(profiles, connectionContext);
  }
  
  /**
   * Creates the cached default from the runtime's default connection only while none is cached. A
   * missing connection or a failing constructor leaves the cache null and returns null.
   * setDefaultContext can install or reset the cached value directly.
   */
  public static WCCSQLJContextV8CM getDefaultContext()
  {
    if (defaultContext == null)
    {
      Connection defaultConnection = RuntimeContext.getRuntime().getDefaultConnection();
      if (defaultConnection != null) {
        try
        {
          defaultContext = new WCCSQLJContextV8CM(defaultConnection);
        }
        catch (SQLException e) {}
      }
    }
    return defaultContext;
  }
  
  public static void setDefaultContext(WCCSQLJContextV8CM ctx)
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
