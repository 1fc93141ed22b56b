/*
 * Provides an SQLJ connection context whose instances all share one static profile group, plus a
 * lazily built default context. Constructors accept a JDBC connection, a URL with credentials or
 * properties, or another context, and each hands the shared profiles to the superclass. The static
 * profile methods delegate to that same group.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.ProfileGroup;

class WQASQLJContext extends ConnectionContextImpl
   implements ConnectionContext
{
   public WQASQLJContext(java.sql.Connection conn) throws SQLException
   {
      super(profiles, conn);
   }

   public WQASQLJContext(
      String url, String user,
      String password, boolean autoCommit) throws SQLException
   {
      super(profiles, url, user, password, autoCommit);
   }

   public WQASQLJContext(
      String url, java.util.Properties info,
      boolean autoCommit) throws SQLException
   {
      super(profiles, url, info, autoCommit);
   }

   public WQASQLJContext(String url, boolean autoCommit) throws SQLException
   {
      super(profiles, url, autoCommit);
   }

   public WQASQLJContext(ConnectionContext other) throws SQLException
   {
      super(profiles, other);
   }

   public static WQASQLJContext getDefaultContext()
   {
      // The default is built on first request from the runtime's default connection. If there is
      // no connection, or construction throws, the SQLException is dropped and null is returned,
      // and the next call tries again.
      if (defaultContext == null) {
         java.sql.Connection conn = RuntimeContext.getRuntime().getDefaultConnection();
         if (conn != null) {
            try {
            defaultContext = new WQASQLJContext(conn);
            }
            catch (SQLException e) {
            }
         }
      }
      return defaultContext;
   }

   public static void setDefaultContext(WQASQLJContext ctx)
   {
      // Replaces the shared default. Passing null makes the next getDefaultContext call rebuild
      // it.
      defaultContext = ctx;
   }

   public static Object getProfileKey(Loader loader, String profileName) throws SQLException
   {
      return profiles.getProfileKey(loader, profileName);
   }

   public static Profile getProfile(Object key)
   {
      return profiles.getProfile(key);
   }

   public java.util.Map getTypeMap()
   {
      // Always null, since m_typeMap is never assigned after its initializer.
      return m_typeMap;
   }

   private static java.util.Map m_typeMap = null;
   private static final ProfileGroup profiles = new ProfileGroup();
   private static WQASQLJContext defaultContext = null;

}
