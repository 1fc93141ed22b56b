package com.ibm.db2zos.osc.api;

/**
 * This interface represents a logical query unit.
 */
public interface QueryBlock extends QueryBlockConstants {
  /**
   * Gets query that the query block belongs to
   * @return Query
   */
  public ExplainedQuery getQuery();
  /**
   * Gets no of the query block
   * @return no. of the query block
   */
  public int getNo();

  /**
   * Gets query block type
   * @return Block type (SELECT, INSERT, UPDATE, DELETE, SELUPD=SELECT Update, DELCUR=DELETE cursor, UPDCUR=UPDATE cursor,<br>
   * CORSUB=CORRELATED subquery, NCOSUB=NOT CORRELATED subquery, TABLEX=TABLE, UNION=UNION, UNIONA=UNION ALL, TRIGGR=TRIGGER)
   */
  public int getType();
  /**
   * Gets parent query block
   * @return parent of the query block. Null if the query block has no parent
   */
  public QueryBlock getParent();

  /**
   * Gets an array of child query blocks
   * @return array of child query blocks
   */
  public QueryBlock[] getChildren();

  /**
   * Gets an array of plans.
   * @return array of plans
   */
  public Plan[] getPlans();
  /**
   * Gets an array of predicate
   * @return array of predicate
   */
  public Predicate[] getPredicates();

  /**
   * Gets top predicate
   * @return Top predicate in the query block
   */
  public Predicate getTopPredicate();
  
  /**
   * Checks if this query block has parallelism or not.
   * @return true if this query block has parallelism, otherwise false
   */
  public boolean hasParallelism();
}
