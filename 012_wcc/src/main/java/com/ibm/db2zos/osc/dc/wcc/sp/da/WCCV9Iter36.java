/*
 * Exposes a two-column result as an SQLJ named iterator. Each constructor finds the positions of
 * INSTID and CACHED_TS by name once, and the accessors read those positions from the current row.
 * INSTID() throws on SQL NULL, while CACHED_TS() returns null for it.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter36 extends ResultSetIterImpl implements NamedIterator
{
  public static final boolean holdability = true;
  private int INSTIDNdx;

  private int CACHED_TSNdx;


  public WCCV9Iter36(RTResultSet resultSet) throws SQLException
  {
    super(resultSet);
    INSTIDNdx = findColumn("INSTID");
    CACHED_TSNdx = findColumn("CACHED_TS");
  }

  public WCCV9Iter36(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    INSTIDNdx = findColumn("INSTID");
    CACHED_TSNdx = findColumn("CACHED_TS");
  }

  public int INSTID()
    throws SQLException
  {
    return resultSet.getIntNoNull(INSTIDNdx);
  }

  public Timestamp CACHED_TS()
    throws SQLException
  {
    return resultSet.getTimestamp(CACHED_TSNdx);
  }


}
