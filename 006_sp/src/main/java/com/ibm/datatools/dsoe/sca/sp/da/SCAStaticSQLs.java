package com.ibm.datatools.dsoe.sca.sp.da;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.RTStatement;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.ProfileGroup;

/**
 * Runs the procedure's static statements through the SQLJ runtime on the given connection. The
 * statement of key k is statement k - 2001 of the profile SCAStaticSQLs_SJProfile0; arguments
 * bind in order.
 */
public class SCAStaticSQLs {

	private static final String PROFILE_NAME = "com.ibm.datatools.dsoe.sca.sp.da.SCAStaticSQLs_SJProfile0";

	private static final int FIRST_KEY = 2001;

	private static final ProfileGroup profiles = new ProfileGroup();

	private Connection con;

	private ConnectionContextImpl sqljCxt;

	public SCAStaticSQLs(Connection connection) {
		con = connection;
	}

	public ResultSet executeQuery(int key, Object[] args) throws SQLException {
		ExecutionContext execCtx = getExecutionContext();
		synchronized (execCtx) {
			register(execCtx, key, args);
			try {
				return execCtx.executeQuery().getJDBCResultSet();
			} finally {
				execCtx.releaseStatement();
			}
		}
	}

	public int executeUpdate(int key) throws SQLException {
		return executeUpdate(key, null);
	}

	public int executeUpdate(int key, Object[] args) throws SQLException {
		ExecutionContext execCtx = getExecutionContext();
		synchronized (execCtx) {
			register(execCtx, key, args);
			try {
				return execCtx.executeUpdate();
			} finally {
				execCtx.releaseStatement();
			}
		}
	}

	/**
	 * Closes the statements still open; the connection stays open.
	 */
	public void close() throws SQLException {
		if (sqljCxt != null) {
			sqljCxt.close(false);
			sqljCxt = null;
		}
	}

	private ExecutionContext getExecutionContext() throws SQLException {
		if (sqljCxt == null) {
			sqljCxt = new ConnectionContextImpl(profiles, con);
		}
		return sqljCxt.getExecutionContext();
	}

	private void register(ExecutionContext execCtx, int key, Object[] args) throws SQLException {
		Object profileKey = profiles.getProfileKey(RuntimeContext.getRuntime().getLoaderForClass(getClass()), PROFILE_NAME);
		RTStatement stmt = execCtx.registerStatement(sqljCxt, profileKey, key - FIRST_KEY);
		for (int i = 0; args != null && i < args.length; i++) {
			if (args[i] instanceof Integer) {
				stmt.setIntWrapper(i + 1, (Integer) args[i]);
			} else {
				stmt.setString(i + 1, args[i] == null ? null : args[i].toString());
			}
		}
	}
}
