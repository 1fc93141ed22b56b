/*
 * Lazily loads and caches the SQLJ profile key the executor uses to register its statements.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class WIASCStaticSQLExecutorImpl_SJProfileKeys {
  private Object keys[];
  private final Loader loader = RuntimeContext.getRuntime().getLoaderForClass(this.getClass());
  
  private static WIASCStaticSQLExecutorImpl_SJProfileKeys inst = null;
  
  /**
   * Synchronized so only one instance loads the profile; the array has one entry, so keyNum must
   * be 0, and a failed load leaves inst null for a retry.
   */
  public static synchronized Object getKey(int keyNum) throws SQLException {
    if (WIASCStaticSQLExecutorImpl_SJProfileKeys.inst == null)
      inst = new WIASCStaticSQLExecutorImpl_SJProfileKeys();
    return inst.keys[keyNum];
  }
  
  private WIASCStaticSQLExecutorImpl_SJProfileKeys() throws SQLException {
    this.keys = new Object[1];
    this.keys[0] = WIASCSQLJContext.getProfileKey(loader, "com.ibm.db2zos.osc.sc.da.WIASCStaticSQLExecutorImpl_SJProfile0");
  }
}
