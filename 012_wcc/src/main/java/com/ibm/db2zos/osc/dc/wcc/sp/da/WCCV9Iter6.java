package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * STATUS is read as an int here, although WCCV9Iter5 reads STATUS as a String. No holdability is
 * declared, so the cursor does not stay open past a commit.
 */
class WCCV9Iter6 
      extends ResultSetIterImpl 
      implements NamedIterator
{
  // Set up column indices for accessing the rs

  private int STATUSNdx;

  // Columns are looked up by the same names as the iterator's accessors.

  public WCCV9Iter6(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
  
    STATUSNdx=
      findColumn(
        "STATUS"
      );
  
  }

  // Passes the two extra settings through to the superclass.

  public WCCV9Iter6(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
  {
    super(resultSet, fetchSize, maxRows);
  
    STATUSNdx=
      findColumn(
        "STATUS"
      );
  
  }

  // Extractor methods for each column in the resultset.

  public  int STATUS()
    throws SQLException
  { 
    // A SQL NULL status throws instead of returning zero.
    return  resultSet.getIntNoNull(STATUSNdx)
        ; 
}
}
