/*
 * Package-private named SQLJ iterator exposing one VERSION column as a String. Both constructors
 * resolve the column position by name once, and the three-argument form forwards fetch size and
 * max rows.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterPkgVersion extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int VERSIONNdx;

  public IterPkgVersion(RTResultSet resultSet) throws SQLException {
    super(resultSet);

    VERSIONNdx = findColumn("VERSION");
  }

  public IterPkgVersion(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
    super(resultSet, fetchSize, maxRows);

    VERSIONNdx = findColumn("VERSION");
  }

  public String VERSION() throws SQLException {
    // Reads the current row through the position cached in the constructor.
    return resultSet.getString(VERSIONNdx);
  };
}
