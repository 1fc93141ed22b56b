/*
 * Named SQLJ iterator over two string columns, DBNAME and TSNAME. Both constructors resolve each
 * column position by name once, and the three-argument form also passes fetch size and max rows to
 * the superclass.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

public class IterDbAndTs extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int DBNAMENdx;
  private int TSNAMENdx;

  public IterDbAndTs(RTResultSet resultSet) throws SQLException {
    super(resultSet);

    DBNAMENdx = findColumn("DBNAME");
    // Both names must resolve for the iterator to be built, so a result set needs both columns.
    TSNAMENdx = findColumn("TSNAME");
  }

  public IterDbAndTs(RTResultSet resultSet, int fetchSize, int maxRows) throws SQLException {
    super(resultSet, fetchSize, maxRows);

    DBNAMENdx = findColumn("DBNAME");
    TSNAMENdx = findColumn("TSNAME");
  }

  public String DBNAME() throws SQLException {
    return resultSet.getString(DBNAMENdx);
  };

  public String TSNAME() throws SQLException {
    return resultSet.getString(TSNAMENdx);
  };
}
