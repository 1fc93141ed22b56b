/*
 * Package-private named SQLJ iterator exposing one GRANTEE column as a String. Both constructors
 * look up the column position by name once, and the three-argument form forwards fetch size and
 * max rows.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterPkgGrantee extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int GRANTEENdx;

  public IterPkgGrantee(RTResultSet resultSet) throws SQLException {
    super(resultSet);

    GRANTEENdx = findColumn("GRANTEE");
  }

  public IterPkgGrantee(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
    super(resultSet, fetchSize, maxRows);

    GRANTEENdx = findColumn("GRANTEE");
  }

  public String GRANTEE() throws SQLException {
    // Reads the current row through the position cached at construction.
    return resultSet.getString(GRANTEENdx);
  };
}
