/*
 * Defines an SQLJ connection context whose instances all share one static ProfileGroup, passed to
 * ConnectionContextImpl by every constructor together with a URL, credentials, Properties, an open
 * Connection or another context. Static getProfileKey and getProfile resolve profiles in that
 * shared group. getDefaultContext builds a default context on first use from the SQLJ runtime's
 * default connection, and setDefaultContext can install another one.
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

class SQLJContextWCCDefine extends ConnectionContextImpl 
   implements ConnectionContext {
	
   // All objects share a static group of profiles.

   private static Map m_typeMap = null;
   /**
    * Static, so all contexts of this class and the static lookups see the same profiles.
    */
   private static final ProfileGroup profiles = new ProfileGroup();
   // A default context for static calls
      private static SQLJContextWCCDefine defaultContext = null;
  
   // Constructors.  Note: "super(profiles, ... )" is the real constructor call.
  
   public SQLJContextWCCDefine(String url, String user, String password, boolean autoCommit) throws SQLException {
      super(profiles, url, user, password, autoCommit);
   }

   public SQLJContextWCCDefine(Connection conn) throws SQLException {
      super(profiles, conn);
   }

   public SQLJContextWCCDefine(String url, Properties info, boolean autoCommit) throws SQLException {
      super(profiles, url, info, autoCommit);
   }

   public SQLJContextWCCDefine(String url, boolean autoCommit) throws SQLException {
      super(profiles, url, autoCommit);
   }

   public SQLJContextWCCDefine(ConnectionContext other) throws SQLException {
      super(profiles, other);
   }


      /**
       * Returns the cached context if set; otherwise wraps the runtime's default connection,
       * returning null when there is none or when construction throws SQLException, in which case
       * the next call retries.
       */
      public static SQLJContextWCCDefine getDefaultContext() {
	 if (defaultContext == null) {
	    Connection conn = RuntimeContext.getRuntime().getDefaultConnection();
	    if (conn != null) {
	       try {
		  defaultContext = new SQLJContextWCCDefine(conn);
	       } catch (SQLException exc) { }
	    }
	 }
	 return defaultContext;
      }
      
      public static void setDefaultContext(SQLJContextWCCDefine ctx) {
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
    * Returns null, since m_typeMap is private and never assigned after its null initializer.
    */
   public Map getTypeMap() {
      return m_typeMap;
   }
}
