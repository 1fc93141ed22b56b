/*
 * Provides an SQLJ connection context class whose constructors all register with one shared static
 * profile group, plus a lazily created default context held in a static field. Profile lookups and
 * the default context are shared by every instance, and getTypeMap returns the static map field,
 * which starts as null.
 */
package com.ibm.db2zos.osc.sc.explain.da;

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

class SQLJContextTBManager extends ConnectionContextImpl implements ConnectionContext
{
    private static Map m_typeMap = null;
    /**
     * Passed to every constructor, so all contexts of this class share one set of loaded profiles,
     * and getProfileKey and getProfile read from that same group.
     */
    private static final ProfileGroup profiles = new ProfileGroup();
    /**
     * Built by getDefaultContext only while it is null, or replaced directly through
     * setDefaultContext.
     */
    private static SQLJContextTBManager defaultContext = null;

    public SQLJContextTBManager(Connection connection) throws java.sql.SQLException
    {
        super(profiles, connection);
    }

    public SQLJContextTBManager(String url,
                                    String user,
                                    String password,
                                    boolean autoCommit)
        throws java.sql.SQLException
    {
        super(profiles, url, user, password, autoCommit);
    }

    public SQLJContextTBManager(String url, Properties info, boolean autoCommit)
        throws java.sql.SQLException
    {
        super(profiles, url, info, autoCommit);
    }

    public SQLJContextTBManager(String url, boolean autoCommit)
        throws java.sql.SQLException
    {
        super(profiles, url, autoCommit);
    }

    public SQLJContextTBManager(ConnectionContext other) throws java.sql.SQLException
    {
        super(profiles, other);
    }

    public static SQLJContextTBManager getDefaultContext() {
        // Creates the default from the SQLJ runtime's default connection. If that connection is
        // null or the constructor throws SQLException, the exception is swallowed, the field stays
        // null and null is returned, so a later call tries again.
        if (defaultContext == null) {
            RuntimeContext runtime =  RuntimeContext.getRuntime();
            Connection conn = runtime.getDefaultConnection();
            if (conn != null) {
               try {
                    defaultContext = new SQLJContextTBManager(conn);
               } catch(SQLException sqle) {
               }
            }
        }
        return defaultContext;
    }

    public static void setDefaultContext(SQLJContextTBManager ctx) {
        defaultContext = ctx;
    }

    public static Object getProfileKey(Loader loader, String profileName)
        throws SQLException
    {
        return profiles.getProfileKey(loader, profileName);
    }

    public static Profile getProfile(Object profileKey)
    {
        return profiles.getProfile(profileKey);
    }

    public Map getTypeMap()
    {
        return m_typeMap;
    }

}
