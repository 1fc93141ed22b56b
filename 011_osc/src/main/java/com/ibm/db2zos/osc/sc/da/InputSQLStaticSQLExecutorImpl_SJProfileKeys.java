/*
 * Holds the SQLJ profile key used by InputSQLStaticSQLExecutorImpl, built once on first use.
 * getKey is synchronized, so only one instance is created. Its constructor resolves key 0 from the
 * named profile through SQLJContextInputSQL.getProfileKey, using the loader for this class.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

/**
 * This class maintains the keys to the SQLJ Profile.
 */
class InputSQLStaticSQLExecutorImpl_SJProfileKeys
{
  private Object[] keys;
  private final Loader loader = RuntimeContext.getRuntime().getLoaderForClass(this.getClass());
  private static InputSQLStaticSQLExecutorImpl_SJProfileKeys inst = null;

  public static synchronized Object getKey(int keyNum) throws SQLException {
    if(inst==null) inst = new InputSQLStaticSQLExecutorImpl_SJProfileKeys();
    // keyNum indexes an array of length 1, so 0 is the only valid value.
    return inst.keys[keyNum];
  }

  private InputSQLStaticSQLExecutorImpl_SJProfileKeys() throws SQLException {
      keys = new Object[1];
      keys[0] = SQLJContextInputSQL.getProfileKey(loader, "com.ibm.db2zos.osc.sc.da.InputSQLStaticSQLExecutorImpl_SJProfile0");
    }
}
