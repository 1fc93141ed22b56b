/*
 * Named SQLJ iterator exposing one integer column, COLCOUNT. Its position is resolved by name when
 * the iterator is built, and fetch size and max rows can be forwarded to the superclass.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

public class IterColCount extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int COLCOUNTNdx;

  public IterColCount(RTResultSet resultSet) throws SQLException {
    super(resultSet);

    COLCOUNTNdx = findColumn("COLCOUNT");
  }

  public IterColCount(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
    super(resultSet, fetchSize, maxRows);

    COLCOUNTNdx = findColumn("COLCOUNT");
  }

  public int COLCOUNT() throws SQLException {
    // getIntNoNull means a NULL COLCOUNT is rejected rather than read as 0.
    return resultSet.getIntNoNull(COLCOUNTNdx);
  };
}
