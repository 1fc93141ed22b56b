/*
 * Wraps a SQLJ result set to expose six columns per row with typed accessors: two ints, two
 * timestamps and two strings. Every column index is resolved by name once in the chosen
 * constructor and then used for each row. The accessors read whichever row the iterator is
 * currently positioned on, so callers advance with next() before reading.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter10 extends ResultSetIterImpl implements
                          sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int STMT_IDNdx;
  private int CACHED_TSNdx;
  private int EXPLAIN_TSNdx;
  private int HASHKEYNdx;
  private int BIND_DYNRLNdx;
  private int CURSQLIDNdx;

  public WCCV9Iter10(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    STMT_IDNdx = findColumn("STMT_ID");
    CACHED_TSNdx = findColumn("CACHED_TS");
    EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
    HASHKEYNdx = findColumn("HASHKEY");
    BIND_DYNRLNdx = findColumn("BIND_DYNRL");
    CURSQLIDNdx = findColumn("CURSQLID");
  }

  public WCCV9Iter10(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    // Passes the fetch hints to the superclass, then repeats the same six lookups as the
    // one-argument constructor.
    super(resultSet, fetchDirection, fetchSize);
    STMT_IDNdx = findColumn("STMT_ID");
    CACHED_TSNdx = findColumn("CACHED_TS");
    EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
    HASHKEYNdx = findColumn("HASHKEY");
    BIND_DYNRLNdx = findColumn("BIND_DYNRL");
    CURSQLIDNdx = findColumn("CURSQLID");
  }

  public int STMT_ID() throws java.sql.SQLException
  {
    // STMT_ID and HASHKEY use getIntNoNull, so a SQL NULL in either raises an SQLNullException
    // instead of yielding 0.
    return resultSet.getIntNoNull(STMT_IDNdx);
  }

  public java.sql.Timestamp CACHED_TS() throws java.sql.SQLException
  {
    // The timestamp accessors return null for SQL NULL, so callers must check them where a NULL is
    // possible.
    return resultSet.getTimestamp(CACHED_TSNdx);
  }

  public java.sql.Timestamp EXPLAIN_TS() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(EXPLAIN_TSNdx);
  }

  public int HASHKEY() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(HASHKEYNdx);
  }

  public String BIND_DYNRL() throws java.sql.SQLException
  {
    // The string columns also come back as null when SQL NULL.
    return resultSet.getString(BIND_DYNRLNdx);
  }

  public String CURSQLID() throws java.sql.SQLException
  {
    return resultSet.getString(CURSQLIDNdx);
  }
}
