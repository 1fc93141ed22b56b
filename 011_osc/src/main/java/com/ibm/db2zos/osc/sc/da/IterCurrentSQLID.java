/*
 * Package-private named SQLJ iterator over the CURRENT_SQLID column, read as a String. Both
 * constructors find the column index by name once, and the second forwards fetch size and max
 * rows.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterCurrentSQLID extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int CURRENT_SQLIDNdx;

  public IterCurrentSQLID(RTResultSet resultSet) throws SQLException {
    super(resultSet);

    CURRENT_SQLIDNdx = findColumn("CURRENT_SQLID");
  }

  public IterCurrentSQLID(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
    super(resultSet, fetchSize, maxRows);

    CURRENT_SQLIDNdx = findColumn("CURRENT_SQLID");
  }

  public String CURRENT_SQLID() throws SQLException {
    // Reads the current row by the index cached in the constructor.
    return resultSet.getString(CURRENT_SQLIDNdx);
  };
}
