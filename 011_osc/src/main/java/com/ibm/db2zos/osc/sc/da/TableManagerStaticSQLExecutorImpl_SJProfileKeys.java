/*
 * Holds the SQLJ profile keys for the table-manager static executor, creating one shared instance
 * on first getKey call that registers a single named profile through SQLJContextTBManager.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class TableManagerStaticSQLExecutorImpl_SJProfileKeys {
  private Object[] keys;

  private final Loader loader = RuntimeContext.getRuntime().getLoaderForClass(this.getClass());

  private static TableManagerStaticSQLExecutorImpl_SJProfileKeys inst = null;

  public static synchronized Object getKey(int keyNum) throws SQLException {
    if (inst == null) {
      inst = new TableManagerStaticSQLExecutorImpl_SJProfileKeys();
    }
    // keys has length 1, so only keyNum 0 is valid; any other value throws
    // ArrayIndexOutOfBoundsException.
    return inst.keys[keyNum];
  }

  private TableManagerStaticSQLExecutorImpl_SJProfileKeys() throws SQLException {
    keys = new Object[1];

    keys[0] = SQLJContextTBManager.getProfileKey(loader,
        "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl_SJProfile0");
  }
}
