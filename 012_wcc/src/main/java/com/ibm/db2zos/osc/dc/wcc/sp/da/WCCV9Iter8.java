package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * The query must expose a column named exactly COUNT. An unnamed aggregate fails the lookup and
 * the constructor throws. The cursor is not held across commits.
 */
class WCCV9Iter8 
      extends ResultSetIterImpl 
      implements NamedIterator
{
  // Set up column indices for accessing the rs

  private int COUNTNdx;

  // Columns are looked up by the same names as the iterator's accessors.

  public WCCV9Iter8(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
  
    COUNTNdx=
      findColumn(
        "COUNT"
      );
  
  }

  // Passes the two extra settings through to the superclass.

  public WCCV9Iter8(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
  {
    super(resultSet, fetchSize, maxRows);
  
    COUNTNdx=
      findColumn(
        "COUNT"
      );
  
  }

  // Extractor methods for each column in the resultset.

  public  int COUNT()
    throws SQLException
  { 
    // Throws on SQL NULL instead of returning zero.
    return  resultSet.getIntNoNull(COUNTNdx)
        ; 
}
}
