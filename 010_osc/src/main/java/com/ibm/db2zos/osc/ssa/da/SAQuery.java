/*
 * Immutable query number and SQL text, checked on construction: a negative number is rejected and
 * a null SQL string is stored as empty.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.Query;
import com.ibm.db2zos.osc.exception.InvalidQueryNoException;

/**
 * Query which implements the Query interface.
 */
class SAQuery implements Query {
  private int    no;   // Query No.
  private String sql;  // SQL statement

  public SAQuery( int no, String sql ) throws InvalidQueryNoException {
    // The number is checked first, so a negative value throws before any SQL is stored.
    setNo( no );
    setSql( sql );
  }

  public int getNo() {
    return no;
  }

  public String getSql() {
    return sql;
  }
  
  public String toString() {
    StringBuffer buf = new StringBuffer();
    // Query 5 with SQL "SELECT 1" prints as "5: SELECT 1".
    buf.append(no).append(": ").append(sql);
    return buf.toString();
  }

  private void setNo( int no ) throws InvalidQueryNoException {
    if (no >= 0) {
      this.no = no;
    } else {
      throw new InvalidQueryNoException( no );
    }
  }
  
  private void setSql( String sql ) {
    if ( sql != null ) {
      this.sql = sql;
    } else {
      this.sql = "";
    }
  }

}
