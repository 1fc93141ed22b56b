package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Single-column held iterator, so the cursor survives commits between fetches. The query must name
 * a column PROFILEID.
 */
class WCCV9Iter50 
      extends ResultSetIterImpl 
      implements NamedIterator
{
  public static final boolean holdability = true;

  // Set up column indices for accessing the rs

  private int PROFILEIDNdx;

  // Columns are looked up by the same names as the iterator's accessors.

  public WCCV9Iter50(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
  
    PROFILEIDNdx=
      findColumn(
        "PROFILEID"
      );
  
  }

  // Passes the two extra settings through to the superclass.

  public WCCV9Iter50(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
  {
    super(resultSet, fetchSize, maxRows);
  
    PROFILEIDNdx=
      findColumn(
        "PROFILEID"
      );
  
  }

  // Extractor methods for each column in the resultset.

  public  int PROFILEID()
    throws SQLException
  { 
    // Throws on SQL NULL instead of yielding zero.
    return  resultSet.getIntNoNull(PROFILEIDNdx)
        ; 
}
}
