/*
 * Supplies an SQLJ connection context whose instances all register with one static ProfileGroup,
 * handed to ConnectionContextImpl by every constructor together with whatever connection source
 * the caller has: URL and credentials, URL and Properties, URL alone, a JDBC Connection or an
 * existing context. The static getProfileKey and getProfile methods resolve profiles against that
 * same group, so keys obtained once stay valid for any instance. A default context is created on
 * first request from the runtime's default connection and can be swapped with setDefaultContext.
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

class SQLJContextPkgManager extends ConnectionContextImpl implements
        ConnectionContext {

    // All objects share a static group of profiles.
    private static Map m_typeMap = null;
    /**
     * One group per class, shared by every instance and by the static profile methods below.
     */
    private static final ProfileGroup profiles = new ProfileGroup();
    // A default context for static calls
    private static SQLJContextPkgManager defaultContext = null;

    // Constructors.  Note: "super(profiles, ... )" is the real constructor call.
  public SQLJContextPkgManager(String url, String user, String password,
          boolean autoCommit) throws SQLException {
        super(profiles, url, user, password, autoCommit);
    }

  public SQLJContextPkgManager(Connection conn) throws SQLException {
        super(profiles, conn);
    }

  public SQLJContextPkgManager(String url, Properties info, boolean autoCommit)
          throws SQLException {
        super(profiles, url, info, autoCommit);
    }

  public SQLJContextPkgManager(String url, boolean autoCommit)
          throws SQLException {
        super(profiles, url, autoCommit);
    }

  public SQLJContextPkgManager(ConnectionContext other) throws SQLException {
        super(profiles, other);
    }

    public static SQLJContextPkgManager getDefaultContext() {
        if (defaultContext == null) {
            Connection conn = RuntimeContext.getRuntime()
                    .getDefaultConnection();
            if (conn != null) {
                // An SQLException here is swallowed, leaving defaultContext null so the method
                // returns null rather than failing.
                try {
                    defaultContext = new SQLJContextPkgManager(conn);
                } catch (SQLException exc) {
                }
            }
        }
        return defaultContext;
    }

    public static void setDefaultContext(SQLJContextPkgManager ctx) {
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
     * m_typeMap is private, starts null and is never assigned in this class, so this always
     * returns null.
     */
    public Map getTypeMap() {
        return m_typeMap;
    }
}
