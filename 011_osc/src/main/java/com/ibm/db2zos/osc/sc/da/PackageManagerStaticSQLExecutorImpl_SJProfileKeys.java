/*
 * Lazily builds one shared instance that loads a single SQLJ profile key through this class's
 * runtime loader. The executor then passes that key, with a statement number, to register each of
 * its static queries.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

//package-private
class PackageManagerStaticSQLExecutorImpl_SJProfileKeys
{
  private Object[] keys;
  private final Loader loader = RuntimeContext.getRuntime().getLoaderForClass(getClass());
  private static PackageManagerStaticSQLExecutorImpl_SJProfileKeys inst = null;

  public static synchronized Object  getKey(int keyNum) throws SQLException {
    if (inst == null) {
      inst = new PackageManagerStaticSQLExecutorImpl_SJProfileKeys();
    }
    // Only index 0 is filled, so any other keyNum throws ArrayIndexOutOfBoundsException.
    return inst.keys[keyNum];
  }

  private PackageManagerStaticSQLExecutorImpl_SJProfileKeys() throws SQLException {
      keys = new Object[1];
      keys[0] = SQLJContextPkgManager.getProfileKey(loader, "com.ibm.db2zos.osc.sc.da.PackageManagerStaticSQLExecutorImpl_SJProfile0");
  }
}
