/*
 * Lazily creates one shared instance that resolves a single SQLJ profile key through this class's
 * runtime loader, then returns keys by index under a class-wide lock.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class WSAStaticSQLExecutorImpl_SJProfileKeys
{
  private Object[] keys;
  private final Loader loader = RuntimeContext.getRuntime().getLoaderForClass(this.getClass());
  private static WSAStaticSQLExecutorImpl_SJProfileKeys inst = null;
  
  public static synchronized Object getKey(int keyNum) throws SQLException
  {
    // If the constructor throws SQLException, inst stays null, so the next call retries.
    if(inst == null)
    {
      inst = new WSAStaticSQLExecutorImpl_SJProfileKeys();
    }
    // Only index 0 exists; any other keyNum throws ArrayIndexOutOfBoundsException.
    return inst.keys[keyNum];
  }
  
  private WSAStaticSQLExecutorImpl_SJProfileKeys() throws SQLException
  {
    keys = new Object[1];
    keys[0] = WSASQLJContext.getProfileKey(this.loader, "com.ibm.db2zos.osc.sc.da.WSAStaticSQLExecutorImpl_SJProfile0");
  }
}
