package com.ibm.db2zos.osc.api;

import com.ibm.db2zos.osc.exception.InvalidQueryNoException;

/**
 * This interface provides facility to generate a query based on given query no.
 */
public interface QueryGenerator {

  /**
   * Generates a query based on given query no.
   * @param queryNo query no. that need to be generated
   * @param table table that contains the queries
   * @return generated query
   * @throws InvalidQueryNoException If received query no. is not valid
   */
  public Query generate(int queryNo, String table) throws InvalidQueryNoException;
}
