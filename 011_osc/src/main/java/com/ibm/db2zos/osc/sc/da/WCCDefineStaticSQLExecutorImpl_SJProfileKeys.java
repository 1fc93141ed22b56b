/*
 * Supplies the profile key that each statement in WCCDefineStaticSQLExecutorImpl registers with.
 * The key is built through a loader the SQLJ runtime returns for this class.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

/*
 * Lazily loads and holds the SQLJ profile key used by the statements
 * of WCCDefineStaticSQLExecutorImpl.
 */
class WCCDefineStaticSQLExecutorImpl_SJProfileKeys {

  private Object[] keys;
  /**
   * Field initializers run before the constructor body, so loader is ready when the profile key is
   * built.
   */
  private final Loader loader = RuntimeContext.getRuntime().getLoaderForClass(getClass());
  
  private static WCCDefineStaticSQLExecutorImpl_SJProfileKeys inst = null;
  
  /**
   * The class-level lock makes creation happen once. If the constructor throws, inst stays null
   * and the next call retries. Only keyNum 0 exists.
   */
  public static synchronized Object getKey(int keyNum) throws SQLException {
    
    if(inst == null){
      inst = new WCCDefineStaticSQLExecutorImpl_SJProfileKeys();
    }
    
    return inst.keys[keyNum];
    
    
  }
  
  private WCCDefineStaticSQLExecutorImpl_SJProfileKeys() throws SQLException{
    keys = new Object[1];
    keys[0] = SQLJContextWCCDefine.getProfileKey(loader,"com.ibm.db2zos.osc.sc.da.WCCDefineStaticSQLExecutorImpl_SJProfile0");
  }
}
