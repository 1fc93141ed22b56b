/*
 * Holds the one profile key for WCCStaticSQLsV8CM_SJProfile0, obtained from WCCSQLJContextV8CM's
 * profile group. The holder is created once, under the class lock, on the first getKey call.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class WCCStaticSQLsV8CM_SJProfileKeys
{
  private Object[] keys;
  private final Loader loader = RuntimeContext.getRuntime().getLoaderForClass(getClass());
  private static WCCStaticSQLsV8CM_SJProfileKeys inst = null;
  
  public static Object getKey(int pos)
    throws SQLException
  {
    synchronized (WCCStaticSQLsV8CM_SJProfileKeys.class)
    {
      // If the constructor throws, inst stays null and the SQLException propagates, so the next
      // call tries again.
      if (inst == null) {
        inst = new WCCStaticSQLsV8CM_SJProfileKeys();
      }
    }
    return inst.keys[pos];
  }
  
  private WCCStaticSQLsV8CM_SJProfileKeys()
    throws SQLException
  {
    this.keys = new Object[1];
    
    this.keys[0] = WCCSQLJContextV8CM.getProfileKey(this.loader, "com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV8CM_SJProfile0");
  }
}
