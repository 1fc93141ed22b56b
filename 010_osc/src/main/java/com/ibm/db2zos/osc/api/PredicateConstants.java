package com.ibm.db2zos.osc.api;

/**
 * This interface represents a set of constants that indicate predicate types
 * in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface PredicateConstants {

  /**
   * Predicate type code: No predicate
   */
  public static final int NONE = 0;
  /**
   * Predicate type code: Equal
   */
  public static final int EQUAL = 1;
  /**
   * Predicate type code: Range
   */
  public static final int RANGE = 2;
  /**
   * Predicate type code: In-List
   */
  public static final int IN = 3;
  /**
   * Predicate type code: Like
   */
  public static final int LIKE = 4;
  /**
   * Predicate type code: Between
   */
  public static final int BETWEEN = 5;
  /**
   * Predicate type code: And condition
   */
  public static final int AND = 6;
  /**
   * Predicate type code: Or condition
   */
  public static final int OR = 7;

  /**
   * Predicate type code: Others
   */
  public static final int OTHERS = 99;
}
