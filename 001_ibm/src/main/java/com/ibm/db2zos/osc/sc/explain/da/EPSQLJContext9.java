package com.ibm.db2zos.osc.sc.explain.da;

import java.sql.Connection;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.ProfileGroup;

/**
 * SQLJ connection context of ExplainerStaticSQLExecutorImplV9. All instances share the static ProfileGroup, so
 * profile keys and profiles are looked up across every connection made through this class.
 */
class EPSQLJContext9 extends ConnectionContextImpl implements ConnectionContext
{
    private static final ProfileGroup profiles = new ProfileGroup();

    public EPSQLJContext9(Connection connection) throws java.sql.SQLException
    {
        super(profiles, connection);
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

}
