/*
 * Lazily holds the single profile key for the WCCStaticSQLsV10_SJProfile0 profile, registered
 * through WCCSQLJContextV10's shared profile group. getKey builds the holder once under the class
 * lock and then indexes its key array.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class WCCStaticSQLsV10_SJProfileKeys
{
  private Object[] keys;
  /**
   * Field initializers run before the constructor body, so the loader is ready when the key is
   * registered.
   */
  private final Loader loader = RuntimeContext.getRuntime().getLoaderForClass(getClass());
  private static WCCStaticSQLsV10_SJProfileKeys inst = null;
  
  public static Object getKey(int pos)
    throws SQLException
  {
    synchronized (WCCStaticSQLsV10_SJProfileKeys.class)
    {
      if (inst == null) {
        inst = new WCCStaticSQLsV10_SJProfileKeys();
      }
    }
    return inst.keys[pos];
  }
  
  private WCCStaticSQLsV10_SJProfileKeys()
    throws SQLException
  {
    this.keys = new Object[1];
    
    this.keys[0] = WCCSQLJContextV10.getProfileKey(this.loader, "com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV10_SJProfile0");
  }
}
