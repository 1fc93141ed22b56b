package com.ibm.db2zos.osc.api;

/**
 * This interface represents "SIMPLE" predicate in the interface to Optimization Service Center for DB2 for z/OS.
 */
public interface AtomPredicate extends Predicate {
  /**
   * Gets the type of the predicate. Note: may return one of the following;
   * <ul>
   * <li>{@link com.ibm.db2zos.osc.api.PredicateConstants#EQUAL EQUAL}</li>
   * <li>{@link com.ibm.db2zos.osc.api.PredicateConstants#IN IN}</li>
   * <li>{@link com.ibm.db2zos.osc.api.PredicateConstants#LIKE LIKE}</li>
   * <li>{@link com.ibm.db2zos.osc.api.PredicateConstants#BETWEEN BETWEEN}</li>
   * <li>{@link com.ibm.db2zos.osc.api.PredicateConstants#RANGE RANGE}</li>
   * <li>{@link com.ibm.db2zos.osc.api.PredicateConstants#OTHERS OTHERS}</li>
   * </ul> 
   * @return EQUAL, IN, LIKE, BETWEEN, RANGE, or OTHERS
   */
  public int getType();

  /**
   * Gets the left hand side of the predicate.
   * This could be a column name, an expression, or a host variable. 
   * @return left hand side
   */
  public String getLHS();

  /**
   * Gets the right hand side of the predicate.
   * This could be a column name, an expression, or a host variable. 
   * @return right hand side
   */
  public String getRHS();

  /**
   * Gets the table reference on the left hand side of the predicate.
   * @return null if the predicate does not have table reference on the left hand side
   */
  public TableRef getLHSTable();
  
  /**
   * Gets the table reference on the right hand side of the predicate.
   * @return null if the predicate does not have table reference on the right hand side
   */
  public TableRef getRHSTable();

  /**
   * Gets the column on the left hand side of the predicate.
   * @return column on the left
   */
  public Column getLHSColumn();

  /**
   * Gets the column on the right hand side of the predicate.
   * @return column on the right
   */
  public Column getRHSColumn();

  /**
   * Gets the filter factor of this predicate.
   * @return filter factor
   */
  public double getFilterFactor();

  /**
   * Tells you if this predicate is a sargable.
   * @return true if predicate is sargable, otherwise false
   */
  public boolean isSargable();

  /**
   * Tells you if this predicate is a join predicate.
   * @return true if predicate is a join predicate, otherwise false
   */
  public boolean isJoin();

  /**
   * Tells you if this predicate has a marker. (question mark) 
   * @return true if found marker, otherwise false
   */
  public boolean hasMarker();

  /**
   * Tells you if this predicate consists of NOT.
   * @return true if predicate is in NOT, otherwise false
   */
  public boolean isNegative();

  /**
   * Gets the array of literals.
   * @return array of literals
   */
  public String[] getLiterals();
  
  
  /**
   * Gets the predicate in text form
   * @return the predicate in text form
   */
  public String getText();

}
