/*
 * Loads the SQLJ profile key for the executor's statements once, on the first getKey call, and
 * caches it in one shared instance; the static lock stops concurrent first calls from loading it
 * twice.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class WIACIGStaticSQLExecutorImpl_SJProfileKeys
{
  private Object[]                                 keys;
  /**
   * Set by its initializer before the constructor body runs, which the constructor needs in order
   * to load the key.
   */
  private final Loader loader = (RuntimeContext.getRuntime()).getLoaderForClass(getClass());

  private static WIACIGStaticSQLExecutorImpl_SJProfileKeys inst = null;

  public static synchronized Object getKey(int keyNum)
       throws SQLException
  {
    if (inst == null) inst = new WIACIGStaticSQLExecutorImpl_SJProfileKeys();
    return inst.keys[keyNum];
  }

  private WIACIGStaticSQLExecutorImpl_SJProfileKeys()
    throws SQLException
  {
    keys = new Object[1];
    keys[0] = WIACIGSQLJContext.getProfileKey(loader, "com.ibm.db2zos.osc.sc.da.WIACIGStaticSQLExecutorImpl_SJProfile0");
  }
}
