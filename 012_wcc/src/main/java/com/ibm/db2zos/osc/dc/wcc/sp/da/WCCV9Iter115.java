/*
 * Wraps a SQLJ result set with fifteen columns and gives each a typed accessor, reading ints,
 * strings or a timestamp from the current row. Both constructors resolve all fifteen indexes by
 * column label before any row is read, so the select list may order these columns freely. Callers
 * advance the iterator with next() and then call whichever accessors they need; each accessor only
 * reads the cached position and does no lookup of its own. The second constructor differs only in
 * passing fetch direction and fetch size hints to the superclass.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter115 extends ResultSetIterImpl implements
                           sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;
  private int STMT_RUNTIME_INFO_IDNdx;
  private int REASONNdx;
  private int ROW_TYPENdx;
  private int EXCEPTION_TYPENdx;
  private int EXCEPTION_COUNTNdx;
  private int STMT_TRUNCATEDNdx;
  private int LENGTHNdx;
  private int BIND_DYNRLNdx;
  private int CURSQLIDNdx;
  private int BIND_QUALIFIERNdx;
  private int SCHEMANdx;
  private int CACHED_TSNdx;
  private int SECTNONdx;
  private int COLLIDNdx;
  private int PROGNAMENdx;

  public WCCV9Iter115(sqlj.runtime.profile.RTResultSet resultSet)
        throws java.sql.SQLException
  {
    super(resultSet);
    // These lookups must cover every column an accessor reads, since each accessor uses only its
    // cached index and never searches by name.
    STMT_RUNTIME_INFO_IDNdx = findColumn("STMT_RUNTIME_INFO_ID");
    REASONNdx = findColumn("REASON");
    ROW_TYPENdx = findColumn("ROW_TYPE");
    EXCEPTION_TYPENdx = findColumn("EXCEPTION_TYPE");
    EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
    STMT_TRUNCATEDNdx = findColumn("STMT_TRUNCATED");
    LENGTHNdx = findColumn("LENGTH");
    BIND_DYNRLNdx = findColumn("BIND_DYNRL");
    CURSQLIDNdx = findColumn("CURSQLID");
    BIND_QUALIFIERNdx = findColumn("BIND_QUALIFIER");
    SCHEMANdx = findColumn("SCHEMA");
    CACHED_TSNdx = findColumn("CACHED_TS");
    SECTNONdx = findColumn("SECTNO");
    COLLIDNdx = findColumn("COLLID");
    PROGNAMENdx = findColumn("PROGNAME");
  }

  public WCCV9Iter115(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize)
        throws java.sql.SQLException
  {
    // Hints go to the superclass first, then the same fifteen lookups run in the same order as in
    // the one-argument constructor.
    super(resultSet, fetchDirection, fetchSize);
    STMT_RUNTIME_INFO_IDNdx = findColumn("STMT_RUNTIME_INFO_ID");
    REASONNdx = findColumn("REASON");
    ROW_TYPENdx = findColumn("ROW_TYPE");
    EXCEPTION_TYPENdx = findColumn("EXCEPTION_TYPE");
    EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
    STMT_TRUNCATEDNdx = findColumn("STMT_TRUNCATED");
    LENGTHNdx = findColumn("LENGTH");
    BIND_DYNRLNdx = findColumn("BIND_DYNRL");
    CURSQLIDNdx = findColumn("CURSQLID");
    BIND_QUALIFIERNdx = findColumn("BIND_QUALIFIER");
    SCHEMANdx = findColumn("SCHEMA");
    CACHED_TSNdx = findColumn("CACHED_TS");
    SECTNONdx = findColumn("SECTNO");
    COLLIDNdx = findColumn("COLLID");
    PROGNAMENdx = findColumn("PROGNAME");
  }

  public int STMT_RUNTIME_INFO_ID() throws java.sql.SQLException
  {
    // The int accessors use getIntNoNull, so a SQL NULL in any of these columns raises an
    // SQLNullException instead of reading as 0.
    return resultSet.getIntNoNull(STMT_RUNTIME_INFO_IDNdx);
  }

  public int REASON() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(REASONNdx);
  }

  public int ROW_TYPE() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(ROW_TYPENdx);
  }

  public int EXCEPTION_TYPE() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(EXCEPTION_TYPENdx);
  }

  public int EXCEPTION_COUNT() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(EXCEPTION_COUNTNdx);
  }

  public String STMT_TRUNCATED() throws java.sql.SQLException
  {
    // STMT_TRUNCATED is read as a string, not an int, so a SQL NULL here comes back as null.
    return resultSet.getString(STMT_TRUNCATEDNdx);
  }

  public int LENGTH() throws java.sql.SQLException
  {
    // LENGTH follows the same NULL rule as the other int columns.
    return resultSet.getIntNoNull(LENGTHNdx);
  }

  public String BIND_DYNRL() throws java.sql.SQLException
  {
    return resultSet.getString(BIND_DYNRLNdx);
  }

  public String CURSQLID() throws java.sql.SQLException
  {
    return resultSet.getString(CURSQLIDNdx);
  }

  public String BIND_QUALIFIER() throws java.sql.SQLException
  {
    return resultSet.getString(BIND_QUALIFIERNdx);
  }

  public String SCHEMA() throws java.sql.SQLException
  {
    return resultSet.getString(SCHEMANdx);
  }

  public java.sql.Timestamp CACHED_TS() throws java.sql.SQLException
  {
    // CACHED_TS is the only timestamp column here and returns null for SQL NULL.
    return resultSet.getTimestamp(CACHED_TSNdx);
  }

  public int SECTNO() throws java.sql.SQLException
  {
    // SECTNO is read as an int, so a NULL section number raises an exception rather than returning
    // 0.
    return resultSet.getIntNoNull(SECTNONdx);
  }

  public String COLLID() throws java.sql.SQLException
  {
    return resultSet.getString(COLLIDNdx);
  }

  public String PROGNAME() throws java.sql.SQLException
  {
    // Like the other string accessors, this yields null for a SQL NULL value.
    return resultSet.getString(PROGNAMENdx);
  }
}
