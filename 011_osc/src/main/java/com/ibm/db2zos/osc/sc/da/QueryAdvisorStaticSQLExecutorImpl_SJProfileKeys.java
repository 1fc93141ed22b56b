/*
 * Lazily resolves and caches the single SQLJ profile key used by
 * QueryAdvisorStaticSQLExecutorImpl, through QASQLJContext's shared profile group.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class QueryAdvisorStaticSQLExecutorImpl_SJProfileKeys {

	// Profile Keys for this package:
	private Object[] keys;
	/**
	 * Field initializers run before the constructor body, so loader is ready when the key is
	 * resolved.
	 */
	private final Loader loader =
		RuntimeContext.getRuntime().getLoaderForClass(getClass());

	private static QueryAdvisorStaticSQLExecutorImpl_SJProfileKeys inst = null;

	/**
	 * If the constructor throws, inst stays null and the next call retries. Only slot 0 exists.
	 */
	public static synchronized Object getKey(int keyNum) throws SQLException {
		if ( inst == null ) {
			inst = new QueryAdvisorStaticSQLExecutorImpl_SJProfileKeys();
		}
		return inst.keys[keyNum];
	}

	private QueryAdvisorStaticSQLExecutorImpl_SJProfileKeys() throws SQLException {
		keys = new Object[1];
		keys[0] = QASQLJContext.getProfileKey(loader,
				"com.ibm.db2zos.osc.sc.da.QueryAdvisorStaticSQLExecutorImpl_SJProfile0");
	}
		
}
