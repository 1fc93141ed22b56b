package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

/**
 * Holds the profile key for each static statement; key 0 is the one statement 0 registers with.
 */
class FormatterStaticSQLExecutorImpl_SJProfileKeys {
    private Object[] keys;
    private final Loader loader =
            RuntimeContext.getRuntime().getLoaderForClass(getClass());
    private static FormatterStaticSQLExecutorImpl_SJProfileKeys inst = null;

    /**
     * The instance is built on the first call, under the class lock. If loading throws, inst stays null
     * and the next call tries again.
     */
    public static synchronized Object getKey(int keyNum) throws SQLException {
        if(inst == null) {
            inst = new FormatterStaticSQLExecutorImpl_SJProfileKeys();
        }
        return inst.keys[keyNum];
    }

    private FormatterStaticSQLExecutorImpl_SJProfileKeys() throws SQLException {
        keys = new Object[1];
        keys[0] = FormatterSQLJContext.getProfileKey(
            loader,
            "com.ibm.db2zos.osc.sc.da.FormatterStaticSQLExecutorImpl_SJProfile0");
    }
}
