/*
 * Named, holdable SQLJ iterator that exposes six columns of a result set: STMT_ID and HASHKEY as
 * ints, CACHED_TS and EXPLAIN_TS as Timestamps, and BIND_DYNRL and CURSQLID as Strings. The
 * constructors look up every column position by name once, and each accessor then reads the
 * current row at its stored index.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV10Iter10
  extends ResultSetIterImpl
  implements NamedIterator
{
  public static final boolean holdability = true;
  private int STMT_IDNdx;
  private int CACHED_TSNdx;
  private int EXPLAIN_TSNdx;
  private int HASHKEYNdx;
  private int BIND_DYNRLNdx;
  private int CURSQLIDNdx;
  
  public WCCV10Iter10(RTResultSet resultSet)
    throws SQLException
  {
    super(resultSet);
    this.STMT_IDNdx = findColumn("STMT_ID");
    this.CACHED_TSNdx = findColumn("CACHED_TS");
    this.EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
    this.HASHKEYNdx = findColumn("HASHKEY");
    this.BIND_DYNRLNdx = findColumn("BIND_DYNRL");
    this.CURSQLIDNdx = findColumn("CURSQLID");
    return;
  }
  
  public WCCV10Iter10(RTResultSet resultSet, int updateable, int scrollable)
    throws SQLException
  {
    super(resultSet, updateable, scrollable);
    // Same lookups as the one-argument constructor; only the superclass call differs, by carrying
    // the updateable and scrollable flags.
    this.STMT_IDNdx = findColumn("STMT_ID");
    this.CACHED_TSNdx = findColumn("CACHED_TS");
    this.EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
    this.HASHKEYNdx = findColumn("HASHKEY");
    this.BIND_DYNRLNdx = findColumn("BIND_DYNRL");
    this.CURSQLIDNdx = findColumn("CURSQLID");
    return;
  }
  
  public int STMT_ID()
    throws SQLException
  {
    // Integer columns use the no-null getter, so a SQL NULL in STMT_ID or HASHKEY surfaces as an
    // SQLException.
    return this.resultSet.getIntNoNull(this.STMT_IDNdx);
  }
  
  public Timestamp CACHED_TS()
    throws SQLException
  {
    // Timestamp and String columns come back as null for SQL NULL.
    return this.resultSet.getTimestamp(this.CACHED_TSNdx);
  }
  
  public Timestamp EXPLAIN_TS()
    throws SQLException
  {
    return this.resultSet.getTimestamp(this.EXPLAIN_TSNdx);
  }
  
  public int HASHKEY()
    throws SQLException
  {
    return this.resultSet.getIntNoNull(this.HASHKEYNdx);
  }
  
  public String BIND_DYNRL()
    throws SQLException
  {
    return this.resultSet.getString(this.BIND_DYNRLNdx);
  }
  
  public String CURSQLID()
    throws SQLException
  {
    return this.resultSet.getString(this.CURSQLIDNdx);
  }
}
