/*
 * Same node shape as the AND node: a parent link plus left and right child index accesses, each
 * null until its setter is called, with the child setters limited to this package.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.IndexAccess;
import com.ibm.db2zos.osc.api.IndexOring;

class SAIndexOring implements IndexOring {
  
  private IndexAccess parent;
  private IndexAccess leftChild;
  private IndexAccess rightChild;
  
  public IndexAccess getParent() {
    return parent;
  }
  
  public IndexAccess getLeftChild() {
    return leftChild;
  }
  
  public IndexAccess getRightChild() {
    return rightChild;
  }
  
  public void setParent( IndexAccess indexAccess ) {
    parent = indexAccess;
  }

  void setLeftChild( IndexAccess indexAccess ) {
    leftChild = indexAccess;
  }
  
  void setRightChild( IndexAccess indexAccess ) {
    rightChild = indexAccess;
  }
  
}
