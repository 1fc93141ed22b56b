package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.IndexAccess;
import com.ibm.db2zos.osc.api.MultiIndexAccess;

/**
 * Root of an index access tree: getParent always returns null and setParent ignores its argument.
 */
class SAMultiIndexAccess implements MultiIndexAccess {
    
  // In case of IndexAnding or IndexOring, the entry point of the tree structure
  private IndexAccess topOperation;
  
  SAMultiIndexAccess() {
  }
  
  public IndexAccess getParent() {
    return null;
  }
  
  public void setParent( IndexAccess access ) {
    // nothing to do
  }
  
  public IndexAccess getTopOperation() {
    return topOperation;
  }
  
  void setTopOperation( IndexAccess indexAccess ) {
    topOperation = indexAccess;
  }

}
