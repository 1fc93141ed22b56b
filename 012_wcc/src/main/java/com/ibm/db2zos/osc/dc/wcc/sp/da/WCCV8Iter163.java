/*
 * Wraps a SQLJ result set with INSERT_TS and MESSAGE columns and gives each one a typed accessor.
 * Both column indexes are resolved by name in each constructor, so the two columns may appear in
 * any order in the select list.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV8Iter163 extends ResultSetIterImpl implements
                           sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int INSERT_TSNdx;
  private int MESSAGENdx;

  public WCCV8Iter163(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    INSERT_TSNdx = findColumn("INSERT_TS");
    MESSAGENdx = findColumn("MESSAGE");
  }

  public WCCV8Iter163(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    INSERT_TSNdx = findColumn("INSERT_TS");
    MESSAGENdx = findColumn("MESSAGE");
  }

  public java.sql.Timestamp INSERT_TS() throws java.sql.SQLException
  {
    // Returns null when INSERT_TS is SQL NULL; the value comes from the current row.
    return resultSet.getTimestamp(INSERT_TSNdx);
  }

  public String MESSAGE() throws java.sql.SQLException
  {
    // Like the timestamp accessor, this yields null for SQL NULL rather than raising an exception.
    return resultSet.getString(MESSAGENdx);
  }
}
