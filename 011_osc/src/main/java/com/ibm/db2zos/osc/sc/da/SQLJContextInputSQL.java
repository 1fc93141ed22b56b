/*
 * Gives SQLJ statements a connection context in which every instance shares one class-wide
 * ProfileGroup: each constructor passes that group, along with the URL, credentials, Properties,
 * an open Connection or another context, to ConnectionContextImpl. Profile lookups through
 * getProfileKey and getProfile therefore hit the same group whichever instance or static caller
 * asks. When callers supply no context, a lazily built default context wrapping the SQLJ runtime's
 * default connection serves them, and setDefaultContext replaces it.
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

class SQLJContextInputSQL extends ConnectionContextImpl implements
        ConnectionContext {

    // All objects share a static group of profiles.
    private static Map m_typeMap = null;
    /**
     * Static and final, so all instances and both static lookup methods use one profile set for
     * the life of the class.
     */
    private static final ProfileGroup profiles = new ProfileGroup();
    // A default context for static calls
    private static SQLJContextInputSQL defaultContext = null;

    // Constructors.  Note: "super(profiles, ... )" is the real constructor call.
  public SQLJContextInputSQL(String url, String user, String password,
          boolean autoCommit) throws SQLException {
        super(profiles, url, user, password, autoCommit);
    }

  public SQLJContextInputSQL(Connection conn) throws SQLException {
        super(profiles, conn);
    }

  public SQLJContextInputSQL(String url, Properties info, boolean autoCommit)
          throws SQLException {
        super(profiles, url, info, autoCommit);
    }

  public SQLJContextInputSQL(String url, boolean autoCommit) throws SQLException {
        super(profiles, url, autoCommit);
    }

  public SQLJContextInputSQL(ConnectionContext other) throws SQLException {
        super(profiles, other);
    }

    public static SQLJContextInputSQL getDefaultContext() {
        // Built only while the field is null; if the runtime has no default connection or the
        // constructor throws SQLException, null is returned and the next call tries again.
        if (defaultContext == null) {
            Connection conn = RuntimeContext.getRuntime()
                    .getDefaultConnection();
            if (conn != null) {
                try {
                    defaultContext = new SQLJContextInputSQL(conn);
                } catch (SQLException exc) {
                }
            }
        }
        return defaultContext;
    }

    public static void setDefaultContext(SQLJContextInputSQL ctx) {
        defaultContext = ctx;
    }

    public static Object getProfileKey(Loader loader, String profileName)
            throws SQLException {
        return profiles.getProfileKey(loader, profileName);
    }

    public static Profile getProfile(Object profileKey) {
        return profiles.getProfile(profileKey);
    }

    public Map getTypeMap() {
        return m_typeMap;
    }
}
