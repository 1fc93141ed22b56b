/*
 * Builds one shared instance on the first getKey call and serves the SQLJ profile key it loads, so
 * the lookup runs only once.
 */
package com.ibm.db2zos.osc.sc.da;

class WIAWIAStaticSQLExecutorImpl_SJProfileKeys
{
	private Object[] keys;

	public static synchronized Object getKey (int keyNum) throws java.sql.SQLException
	{ 
		if (inst == null) 
		   inst = new WIAWIAStaticSQLExecutorImpl_SJProfileKeys();
		// Only index 0 exists. Because the method is synchronized, concurrent first calls create
		// just one instance.
		return inst.keys[keyNum];
	}
    
	private static WIAWIAStaticSQLExecutorImpl_SJProfileKeys inst = null;

	private final sqlj.runtime.profile.Loader loader =
		sqlj.runtime.RuntimeContext.getRuntime().getLoaderForClass (getClass ());

	private WIAWIAStaticSQLExecutorImpl_SJProfileKeys () throws java.sql.SQLException
	{
		keys = new Object [1];
		// loader is already set here, since field initializers run before the constructor body.
		keys [0] = WIAWIASQLJContext.getProfileKey (loader, "com.ibm.db2zos.osc.sc.da.WIAWIAStaticSQLExecutorImpl_SJProfile0");
	}
}
