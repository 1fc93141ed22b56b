/*
 * Named SQLJ iterator exposing one CREATOR column as a String. Both constructors look up the
 * column position by name once, and the second also passes fetch size and max rows to the
 * superclass.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

public class IterAuthID extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int CREATORNdx;

  public IterAuthID(RTResultSet resultSet) throws SQLException {
    super(resultSet);

    CREATORNdx = findColumn("CREATOR");
  }

  public IterAuthID(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
    super(resultSet, fetchSize, maxRows);

    CREATORNdx = findColumn("CREATOR");
  }

  public String CREATOR() throws SQLException {
    // Reads the current row by the position cached at construction, not by name.
    return resultSet.getString(CREATORNdx);
  };
}
