package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Held single-column iterator with the same shape as WCCV9Iter81, but a distinct type, so they
 * cannot be swapped.
 */
class WCCV9Iter82 
      extends ResultSetIterImpl 
      implements NamedIterator
{
  public static final boolean holdability = true;

  // Set up column indices for accessing the rs

  private int INSTIDNdx;

  // Columns are looked up by the same names as the iterator's accessors.

  public WCCV9Iter82(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
  
    INSTIDNdx=
      findColumn(
        "INSTID"
      );
  
  }

  // Passes the two extra settings through to the superclass.

  public WCCV9Iter82(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
  {
    super(resultSet, fetchSize, maxRows);
  
    INSTIDNdx=
      findColumn(
        "INSTID"
      );
  
  }

  // Extractor methods for each column in the resultset.

  public  int INSTID()
    throws SQLException
  { 
    // Throws on SQL NULL instead of returning zero.
    return  resultSet.getIntNoNull(INSTIDNdx)
        ; 
}
}
