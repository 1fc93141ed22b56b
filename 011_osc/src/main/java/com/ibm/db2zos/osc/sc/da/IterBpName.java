/*
 * Named SQLJ iterator over a single BPOOL column, read as a String. Each constructor resolves the
 * column index by name once, and the three-argument form forwards fetch size and max rows.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

public class IterBpName extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int BPOOLNdx;

  public IterBpName(RTResultSet resultSet) throws SQLException {
    super(resultSet);

    BPOOLNdx = findColumn("BPOOL");
  }

  public IterBpName(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
    super(resultSet, fetchSize, maxRows);

    BPOOLNdx = findColumn("BPOOL");
  }

  public String BPOOL() throws SQLException {
    // Uses the cached index, so the column is looked up only once per iterator.
    return resultSet.getString(BPOOLNdx);
  };
}
