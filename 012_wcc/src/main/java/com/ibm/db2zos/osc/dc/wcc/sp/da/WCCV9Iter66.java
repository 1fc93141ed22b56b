package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Same shape as WCCV9Iter67 but a separate type, so one cannot be passed where the other is
 * expected. The cursor is not held across commits.
 */
class WCCV9Iter66 
      extends ResultSetIterImpl 
      implements NamedIterator
{
  // Set up column indices for accessing the rs

  private int NODE_DATANdx;

  // Columns are looked up by the same names as the iterator's accessors.

  public WCCV9Iter66(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
  
    NODE_DATANdx=
      findColumn(
        "NODE_DATA"
      );
  
  }

  // Passes the two extra settings through to the superclass.

  public WCCV9Iter66(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
  {
    super(resultSet, fetchSize, maxRows);
  
    NODE_DATANdx=
      findColumn(
        "NODE_DATA"
      );
  
  }

  // Extractor methods for each column in the resultset.

  public  String NODE_DATA()
    throws SQLException
  { 
    // Returns null when NODE_DATA is SQL NULL.
    return  resultSet.getString(NODE_DATANdx)
        ; 
}
}
