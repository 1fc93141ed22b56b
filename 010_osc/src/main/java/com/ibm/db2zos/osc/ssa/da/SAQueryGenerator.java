package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.Query;
import com.ibm.db2zos.osc.api.QueryGenerator;
import com.ibm.db2zos.osc.exception.InvalidQueryNoException;

/**
 * The generator of Query. This generates Query from a query No. and SQL
 * statement.
 */
public class SAQueryGenerator implements QueryGenerator {
  
  public SAQueryGenerator() {
  }
  
  /**
   * @param no an No. of a query
   * @param sql a SQL statement
   * @return Query
   * @throws InvalidQueryNoException
   */
  public Query generate( int no, String sql )
    throws InvalidQueryNoException {
    // SAQuery rejects a negative number with InvalidQueryNoException and turns null SQL into an
    // empty string.
    return new SAQuery( no, sql );
  }
  
}
