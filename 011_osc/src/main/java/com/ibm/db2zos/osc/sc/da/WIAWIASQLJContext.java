/*
 * SQLJ connection context type whose instances all share one static profile group, so statement
 * profiles are registered and looked up per class, not per connection. The constructors wrap an
 * existing JDBC connection, open one from a URL with optional credentials or properties and an
 * auto-commit flag, or share another context's connection. A class-wide default context is built
 * on first request from the runtime's default connection, or set explicitly.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

class WIAWIASQLJContext extends sqlj.runtime.ref.ConnectionContextImpl
        implements sqlj.runtime.ConnectionContext
{
        private static java.util.Map m_typeMap = null;
        private static final sqlj.runtime.ref.ProfileGroup profiles = new sqlj.runtime.ref.ProfileGroup();
        private static WIAWIASQLJContext defaultContext = null;

        public WIAWIASQLJContext(java.sql.Connection conn) throws java.sql.SQLException
        {
                super(profiles, conn);
        }

        public WIAWIASQLJContext(String url, String user, String password,
                        boolean autoCommit) throws java.sql.SQLException
        {
                super(profiles, url, user, password, autoCommit);
        }

        public WIAWIASQLJContext(String url, java.util.Properties info, boolean autoCommit)
                        throws java.sql.SQLException
        {
                super(profiles, url, info, autoCommit);
        }

        public WIAWIASQLJContext(String url, boolean autoCommit) throws java.sql.SQLException
        {
                super(profiles, url, autoCommit);
        }

        public WIAWIASQLJContext(sqlj.runtime.ConnectionContext other)
                        throws java.sql.SQLException
        {
                super(profiles, other);
        }

        public static WIAWIASQLJContext getDefaultContext() {
                // The context is built only while none is set. If the runtime has no default
                // connection, or creating the context throws, the SQLException is dropped and null
                // is returned. The next call then tries again.
                if (defaultContext == null) {
                        java.sql.Connection conn = 
                          sqlj.runtime.RuntimeContext.getRuntime().getDefaultConnection();
                        if (conn != null) {
                                try {
                                        defaultContext = new WIAWIASQLJContext(conn);
                                } catch (SQLException exception) {
                                }
                        }
                }
                return defaultContext;
        }

        public static void setDefaultContext(WIAWIASQLJContext ctx) {
                // Passing null clears the default, so the next getDefaultContext call rebuilds it
                // from the runtime's default connection.
                defaultContext = ctx;
        }

        public static Object getProfileKey(sqlj.runtime.profile.Loader loader,
                        String profileName) throws java.sql.SQLException
        {
                return profiles.getProfileKey(loader, profileName);
        }

        public static sqlj.runtime.profile.Profile getProfile(Object profileKey)
        {
                return profiles.getProfile(profileKey);
        }

        public java.util.Map getTypeMap() { return m_typeMap; }

}
