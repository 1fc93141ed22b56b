/*
 * Looks up, on first use, the SQLJ profile key of ExplainerStaticSQLExecutorImpl_SJProfile0
 * through EPSQLJContext's shared ProfileGroup and this class's loader, then hands it out by
 * number.
 */
package com.ibm.db2zos.osc.sc.explain.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class ExplainerStaticSQLExecutorImpl_SJProfileKeys {

  private Object[] keys;
  private final Loader loader;
  private static ExplainerStaticSQLExecutorImpl_SJProfileKeys inst = null;

  public static synchronized Object getKey(int keyNum) throws SQLException {

    // Runs under the class lock; a failed construction leaves inst null, so the next call retries.
    if (inst == null) inst = new ExplainerStaticSQLExecutorImpl_SJProfileKeys();

    // Only index 0 is filled.
    return inst.keys[keyNum];
  }

  private ExplainerStaticSQLExecutorImpl_SJProfileKeys() throws SQLException {
    this.loader = RuntimeContext.getRuntime().getLoaderForClass(this.getClass());
    this.keys = new Object[1];
    this.keys[0] = EPSQLJContext
        .getProfileKey(
            this.loader,
            "com.ibm.db2zos.osc.sc.explain.da.ExplainerStaticSQLExecutorImpl_SJProfile0");
  }
}
