package com.ibm.db2zos.osc.api;

/**
 * This interface represents a generic index operation. (Index ANDing, ORing)
 */
public interface IndexOperation extends IndexAccess {
  /**
   * Gets the left child of this index operation
   * @return left child 
   */
  public IndexAccess getLeftChild();
  /**
   * Gets the right child of this index operation
   * @return right child
   */
  public IndexAccess getRightChild();
}
