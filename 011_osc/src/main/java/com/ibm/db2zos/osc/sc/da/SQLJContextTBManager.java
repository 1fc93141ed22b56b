/*
 * Offers an SQLJ connection context where a single static ProfileGroup is shared by every
 * instance; each constructor forwards that group plus its connection source to
 * ConnectionContextImpl. getProfileKey registers or finds a profile by loader and name, and
 * getProfile maps a key back to the Profile, both against the shared group. The table-manager
 * profile keys class calls getProfileKey here, so its keys belong to this group. A default context
 * is lazily built from the runtime's default connection unless setDefaultContext has supplied one.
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

class SQLJContextTBManager extends ConnectionContextImpl implements
        ConnectionContext {

    // All objects share a static group of profiles.
    private static Map m_typeMap = null;
    /**
     * Shared across all instances, which is what lets a key fetched once through the static
     * methods serve any context of this class.
     */
    private static final ProfileGroup profiles = new ProfileGroup();
    // A default context for static calls
    private static SQLJContextTBManager defaultContext = null;

    // Constructors.  Note: "super(profiles, ... )" is the real constructor call.
  public SQLJContextTBManager(String url, String user, String password,
          boolean autoCommit) throws SQLException {
        super(profiles, url, user, password, autoCommit);
    }

  public SQLJContextTBManager(Connection conn) throws SQLException {
        super(profiles, conn);
    }

  public SQLJContextTBManager(String url, Properties info, boolean autoCommit)
          throws SQLException {
        super(profiles, url, info, autoCommit);
    }

  public SQLJContextTBManager(String url, boolean autoCommit)
          throws SQLException {
        super(profiles, url, autoCommit);
    }

  public SQLJContextTBManager(ConnectionContext other) throws SQLException {
        super(profiles, other);
    }

    public static SQLJContextTBManager getDefaultContext() {
        if (defaultContext == null) {
            // With no default connection in the runtime, nothing is built and null is returned; an
            // SQLException from the constructor also yields null.
            Connection conn = RuntimeContext.getRuntime()
                    .getDefaultConnection();
            if (conn != null) {
                try {
                    defaultContext = new SQLJContextTBManager(conn);
                } catch (SQLException exc) {
                }
            }
        }
        return defaultContext;
    }

    public static void setDefaultContext(SQLJContextTBManager ctx) {
        defaultContext = ctx;
    }

    public static Object getProfileKey(Loader loader, String profileName)
            throws SQLException {
        // Delegates to the shared group, so repeated calls with the same loader and profile name
        // resolve against one registry.
        return profiles.getProfileKey(loader, profileName);
    }

    public static Profile getProfile(Object profileKey) {
        return profiles.getProfile(profileKey);
    }

    public Map getTypeMap() {
        return m_typeMap;
    }
}
