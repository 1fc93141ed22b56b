/*
 * Keeps the profile key for one executor profile in a one-slot table built on first use. getKey
 * creates the single instance under the class lock. The constructor asks WIACIESQLJContext, whose
 * shared ProfileGroup supplies the key, using a loader bound to this class.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class WIACIEStaticSQLExecutorImpl_SJProfileKeys {
    private Object[] keys;
    private final Loader loader = RuntimeContext.getRuntime().getLoaderForClass(getClass());
    private static WIACIEStaticSQLExecutorImpl_SJProfileKeys inst = null;

    public static synchronized Object getKey(int keyNum) throws SQLException {
        if (inst == null) {
            // If the constructor throws, inst stays null and the next call tries again.
            inst = new WIACIEStaticSQLExecutorImpl_SJProfileKeys();
        }

        return inst.keys[keyNum];
    }

    private WIACIEStaticSQLExecutorImpl_SJProfileKeys() throws SQLException {
        keys = new Object[1];
        keys[0] = WIACIESQLJContext.getProfileKey(loader, "com.ibm.db2zos.osc.sc.da.WIACIEStaticSQLExecutorImpl_SJProfile0");
    }

}
