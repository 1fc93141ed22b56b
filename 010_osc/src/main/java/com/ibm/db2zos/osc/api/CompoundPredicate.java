package com.ibm.db2zos.osc.api;

/**
 * This interface represents compound predicate, which has child predicate(s),
 * in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface CompoundPredicate extends Predicate {
  /**
   * Gets a set of child predicates
   * @return array of child predicates
   */
  public Predicate[] getChildren();
}
