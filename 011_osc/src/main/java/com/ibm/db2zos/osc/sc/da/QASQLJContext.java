/*
 * Defines a SQLJ connection context tied to one shared profile group, which the query advisor
 * executor uses to run its statement. Every constructor hands that group to the superclass,
 * together with a connection, a URL or another context. A class-wide default context is built
 * lazily, and static methods look up profiles. The type map stays null because nothing here
 * assigns it.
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

class QASQLJContext extends ConnectionContextImpl implements ConnectionContext {

	private static Map m_typeMap = null;

	/**
	 * Shared by every instance. QueryAdvisorStaticSQLExecutorImpl_SJProfileKeys registers its
	 * profile key here through getProfileKey, and getProfile resolves keys from it.
	 */
	private static final ProfileGroup profiles = new ProfileGroup();

	private static QASQLJContext defaultContext = null;

	/*
	 * Connect using a connection object
	 */
	public QASQLJContext(Connection conn) throws SQLException {
		super(profiles, conn);
	}

	/*
	 * Connect using url, user, and password
	 */
	public QASQLJContext(String url, String user, String password,
			boolean autoCommit) throws SQLException {
		super(profiles, url, user, password, autoCommit);
	}

	/*
	 * Connect using url and info
	 */
	public QASQLJContext(String url, Properties info, boolean autoCommit)
			throws SQLException {
		super(profiles, url, info, autoCommit);
	}

	/*
	 * Connect using url
	 */
	public QASQLJContext(String url, boolean autoCommit) throws SQLException {
		super(profiles, url, autoCommit);
	}

	/*
	 * Clone from another context
	 */
	public QASQLJContext(ConnectionContext other) throws SQLException {
		super(profiles, other);
	}

	public static QASQLJContext getDefaultContext() {
		// Built only on the first call and only when the runtime has a default connection. If
		// construction throws SQLException, the error is dropped and null is returned, so a later
		// call tries again.
		if ( defaultContext == null ) {
			Connection conn =
			RuntimeContext.getRuntime().getDefaultConnection();
			if ( conn != null ) {
				try {
					defaultContext = new QASQLJContext(conn);
				} catch ( SQLException e ) {}
			}
		}
		return defaultContext;
	}

	/**
	 * Replaces the cached default. Setting it to null makes the next getDefaultContext call
	 * rebuild it from the runtime connection.
	 */
	public static void setDefaultContext(QASQLJContext ctx) {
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
