package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * TYPE is a String here, although WCCV9Iter5 reads TYPE as an int. A column name therefore does
 * not fix its type across iterators.
 */
class WCCV9Iter65 
      extends ResultSetIterImpl 
      implements NamedIterator
{
  /**
   * Held cursor, so it remains usable after the caller commits.
   */
  public static final boolean holdability = true;

  // Set up column indices for accessing the rs

  private int TYPENdx;
  private int HAS_PREDNdx;
  private int HASHKEYNdx;

  // Columns are looked up by the same names as the iterator's accessors.

  public WCCV9Iter65(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
  
    TYPENdx=
      findColumn(
        "TYPE"
      );
  
    HAS_PREDNdx=
      findColumn(
        "HAS_PRED"
      );
  
    HASHKEYNdx=
      findColumn(
        "HASHKEY"
      );
  
  }

  // Passes the two extra settings through to the superclass.

  public WCCV9Iter65(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
  {
    super(resultSet, fetchSize, maxRows);
  
    TYPENdx=
      findColumn(
        "TYPE"
      );
  
    HAS_PREDNdx=
      findColumn(
        "HAS_PRED"
      );
  
    HASHKEYNdx=
      findColumn(
        "HASHKEY"
      );
  
  }

  // Extractor methods for each column in the resultset.

  public  String TYPE()
    throws SQLException
  { 
    return  resultSet.getString(TYPENdx)
        ; 
}
  public  String HAS_PRED()
    throws SQLException
  { 
    return  resultSet.getString(HAS_PREDNdx)
        ; 
}
  public  int HASHKEY()
    throws SQLException
  { 
    // HASHKEY throws on SQL NULL, while TYPE and HAS_PRED return null.
    return  resultSet.getIntNoNull(HASHKEYNdx)
        ; 
}
}
