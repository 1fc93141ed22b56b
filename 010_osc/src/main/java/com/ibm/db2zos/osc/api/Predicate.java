package com.ibm.db2zos.osc.api;

/**
 * This interface represents predicate that is included in query blocks in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface Predicate extends PredicateConstants {
  /**
   * Gets the predicate no
   * @return predicate no
   */
  public int getNo();
  /**
   * Gets the parent predicate object
   * @return Parent predicate. (null if this is in top level)
   */
  public Predicate getParent();

  /**
   * Tells you if this predicate is boolean term
   * @return true if boolean term, otherwise false
   */
  public boolean isBooleanTerm();

}
