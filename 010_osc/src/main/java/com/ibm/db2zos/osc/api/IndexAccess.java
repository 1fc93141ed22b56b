package com.ibm.db2zos.osc.api;

/**
 * This interface represents a generic index access type.
 */
public interface IndexAccess {
  /**
   * Gets the parent index access
   * @return parent index access
   */
  public IndexAccess getParent();

  /**
   * Sets the parent index access
   * @param parent sets the parent
   */
  public void setParent(IndexAccess parent);
}
