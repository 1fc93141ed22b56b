/*
 * Package-private named SQLJ iterator over a single NAME column read as a String. Each constructor
 * caches the column index by name, and the longer form also passes fetch size and max rows on.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterPkgName extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int NAMENdx;

  public IterPkgName(RTResultSet resultSet) throws SQLException {
    super(resultSet);

    NAMENdx = findColumn("NAME");
  }

  public IterPkgName(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
    super(resultSet, fetchSize, maxRows);

    NAMENdx = findColumn("NAME");
  }

  public String NAME() throws SQLException {
    // Uses the cached index, so no lookup by name happens per row.
    return resultSet.getString(NAMENdx);
  };
}
