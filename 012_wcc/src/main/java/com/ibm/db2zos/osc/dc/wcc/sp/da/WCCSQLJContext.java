/*
 * Gives SQLJ statements a connection context that ties a JDBC connection, a URL or another context
 * to one profile group shared by every instance of this class. WCCStaticSQLs_SJProfileKeys
 * registers its profile in that group through getProfileKey. A lazily built default context is
 * used when callers supply none.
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

class WCCSQLJContext
  extends ConnectionContextImpl
  implements ConnectionContext
{
  private static Map m_typeMap = null;
  /**
   * Created once for the class and passed to every constructor, so all contexts here and the
   * static key lookups use the same group.
   */
  private static final ProfileGroup profiles = new ProfileGroup();
  private static WCCSQLJContext defaultContext = null;
  
  public WCCSQLJContext(Connection connection)
    throws SQLException
  {
    super(profiles, connection);
  }
  
  public WCCSQLJContext(String connectionURL, String user, String password, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionURL, user, password, checkForConnectionCtx);
  }
  
  public WCCSQLJContext(String connectionUrl, Properties properties, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionUrl, properties, checkForConnectionCtx);
  }
  
  public WCCSQLJContext(String connectionUrl, boolean checkForConnectionCtx)
    throws SQLException
  {
    super(profiles, connectionUrl, checkForConnectionCtx);
  }
  
  public WCCSQLJContext(ConnectionContext connectionContext)
    throws SQLException
  {
    super(profiles, connectionContext);
  }
  
  /**
   * Builds the default only when it is first needed, from the runtime's default connection.
   * Returns null when that connection is absent or the constructor throws, and the next call tries
   * again.
   */
  public static WCCSQLJContext getDefaultContext()
  {
    if (defaultContext == null)
    {
      Connection defaultConnection = RuntimeContext.getRuntime().getDefaultConnection();
      if (defaultConnection != null) {
        try
        {
          defaultContext = new WCCSQLJContext(defaultConnection);
        }
        catch (SQLException e) {}
      }
    }
    return defaultContext;
  }
  
  public static void setDefaultContext(WCCSQLJContext ctx)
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
  
  /**
   * Returns the static m_typeMap; this class never assigns it, so the result is null.
   */
  public Map getTypeMap()
  {
    return m_typeMap;
  }
}
