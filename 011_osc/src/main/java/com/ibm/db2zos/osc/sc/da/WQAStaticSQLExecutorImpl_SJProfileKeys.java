/*
 * Lazily creates one shared instance that asks WQASQLJContext for the SQLJ profile key of
 * WQAStaticSQLExecutorImpl_SJProfile0, using the SQLJ runtime loader for this class; getKey is
 * synchronized so concurrent first calls build it once, and only keyNum 0 exists.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class WQAStaticSQLExecutorImpl_SJProfileKeys {
	private Object[] keys;
	private final Loader loader = RuntimeContext.getRuntime().getLoaderForClass(this.getClass());

	public static synchronized Object getKey(int keyNum) throws SQLException {
		// If the constructor throws, inst stays null and the next call tries again.
		if (inst == null) {
			inst = new WQAStaticSQLExecutorImpl_SJProfileKeys();
		}
		return inst.keys[keyNum];
	}

	private WQAStaticSQLExecutorImpl_SJProfileKeys() throws SQLException {
		this.keys = new Object[1];
		this.keys[0] = WQASQLJContext.getProfileKey(this.loader, "com.ibm.db2zos.osc.sc.da.WQAStaticSQLExecutorImpl_SJProfile0");
	}

	private static WQAStaticSQLExecutorImpl_SJProfileKeys inst = null;
}
