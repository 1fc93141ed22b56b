/*
 * Lazily builds one shared holder of the SQLJ profile key used when registering statements;
 * synchronized getKey creates it once through the runtime loader.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class WIAVICStaticSQLExecutorImpl_SJProfileKeys
{
    private Object[] keys;

    private final Loader loader;

    private static WIAVICStaticSQLExecutorImpl_SJProfileKeys inst = null;

    public static synchronized Object getKey(int keyNum) throws SQLException
    {
        // If the constructor throws SQLException, inst stays null, so the next call retries.
        if (inst == null)
        {
            inst = new WIAVICStaticSQLExecutorImpl_SJProfileKeys();
        }
        return inst.keys[keyNum];
    }

    private WIAVICStaticSQLExecutorImpl_SJProfileKeys() throws SQLException
    {
        loader = RuntimeContext.getRuntime().getLoaderForClass(this.getClass());
        // Only index 0 exists; any other keyNum throws ArrayIndexOutOfBoundsException.
        keys = new Object[1];
        keys[0] = WIAVICSQLJContext
                .getProfileKey(
                        loader,
                        "com.ibm.db2zos.osc.sc.da.WIAVICStaticSQLExecutorImpl_SJProfile0");
    }
}
