/*
 * Presents a query result as an SQLJ named iterator with one accessor per column: an int INSTID,
 * two timestamps STAT_TS and EXPLAIN_TS, and twenty STAT_ columns, twelve read as int and eight as
 * float. Each constructor resolves all 23 column positions by name once and caches them in index
 * fields. Every accessor then reads its cached position from the row the iterator is on. Rows
 * advance through the inherited next(), and accessors apply only after it returns true. Numeric
 * accessors reject SQL NULL with an SQLException, whereas the timestamp accessors return null.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Package-private, so only classes in this package can construct it.
 */
class WCCV9Iter38 extends ResultSetIterImpl implements NamedIterator
{
  /**
   * SQLJ with-clause constant. A true value asks that the cursor stay open across a commit, so
   * rows can still be fetched after the caller commits.
   */
  public static final boolean holdability = true;
  /**
   * Each ...Ndx field holds a 1-based column position found by name in the constructor. The fields
   * are declared in an order opposite to the one in which the constructor resolves them, which has
   * no effect because each lookup is by name.
   */
  private int INSTIDNdx;

  private int STAT_RIDSTORNdx;
  private int STAT_RIDLIMTNdx;
  private int STAT_SUS_OTHWNdx;
  private int STAT_SUS_OTHRNdx;
  private int STAT_SUS_GLCKNdx;
  private int STAT_SUS_SWITNdx;
  private int STAT_SUS_LOCKNdx;
  private int STAT_SUS_SYNIONdx;
  private int STAT_CPUNdx;
  private int STAT_ELAPNdx;
  private int STAT_PGRPNdx;
  private int STAT_RSCNNdx;
  private int STAT_INDXNdx;
  private int STAT_SORTNdx;
  private int STAT_PROWNdx;
  private int STAT_EROWNdx;
  private int STAT_WRITNdx;
  private int STAT_SYNRNdx;
  private int STAT_GPAGNdx;
  private int STAT_EXECNdx;

  private int EXPLAIN_TSNdx;
  private int STAT_TSNdx;


  /**
   * Builds the iterator over an executed result set. For example, if INSTID is selected first and
   * STAT_TS second, INSTIDNdx becomes 1 and STAT_TSNdx becomes 2, and INSTID() reads column 1 of
   * each row. If any of the 23 names is missing from the result set, findColumn throws and no
   * iterator is built.
   */
  public WCCV9Iter38(RTResultSet resultSet) throws SQLException
  {
    // The superclass must hold the result set before findColumn runs, since findColumn searches
    // that result set.
    super(resultSet);
    INSTIDNdx = findColumn("INSTID");
    STAT_TSNdx = findColumn("STAT_TS");
    EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
    STAT_EXECNdx = findColumn("STAT_EXEC");
    STAT_GPAGNdx = findColumn("STAT_GPAG");
    STAT_SYNRNdx = findColumn("STAT_SYNR");
    STAT_WRITNdx = findColumn("STAT_WRIT");
    STAT_EROWNdx = findColumn("STAT_EROW");
    STAT_PROWNdx = findColumn("STAT_PROW");
    STAT_SORTNdx = findColumn("STAT_SORT");
    STAT_INDXNdx = findColumn("STAT_INDX");
    STAT_RSCNNdx = findColumn("STAT_RSCN");
    STAT_PGRPNdx = findColumn("STAT_PGRP");
    STAT_ELAPNdx = findColumn("STAT_ELAP");
    STAT_CPUNdx = findColumn("STAT_CPU");
    STAT_SUS_SYNIONdx = findColumn("STAT_SUS_SYNIO");
    STAT_SUS_LOCKNdx = findColumn("STAT_SUS_LOCK");
    STAT_SUS_SWITNdx = findColumn("STAT_SUS_SWIT");
    STAT_SUS_GLCKNdx = findColumn("STAT_SUS_GLCK");
    STAT_SUS_OTHRNdx = findColumn("STAT_SUS_OTHR");
    STAT_SUS_OTHWNdx = findColumn("STAT_SUS_OTHW");
    STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");
    STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");
  }

  /**
   * Performs the same 23 lookups as the one-argument constructor, and also hands the fetch
   * direction and fetch size to the superclass.
   */
  public WCCV9Iter38(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
    INSTIDNdx = findColumn("INSTID");
    STAT_TSNdx = findColumn("STAT_TS");
    EXPLAIN_TSNdx = findColumn("EXPLAIN_TS");
    STAT_EXECNdx = findColumn("STAT_EXEC");
    STAT_GPAGNdx = findColumn("STAT_GPAG");
    STAT_SYNRNdx = findColumn("STAT_SYNR");
    STAT_WRITNdx = findColumn("STAT_WRIT");
    STAT_EROWNdx = findColumn("STAT_EROW");
    STAT_PROWNdx = findColumn("STAT_PROW");
    STAT_SORTNdx = findColumn("STAT_SORT");
    STAT_INDXNdx = findColumn("STAT_INDX");
    STAT_RSCNNdx = findColumn("STAT_RSCN");
    STAT_PGRPNdx = findColumn("STAT_PGRP");
    STAT_ELAPNdx = findColumn("STAT_ELAP");
    STAT_CPUNdx = findColumn("STAT_CPU");
    STAT_SUS_SYNIONdx = findColumn("STAT_SUS_SYNIO");
    STAT_SUS_LOCKNdx = findColumn("STAT_SUS_LOCK");
    STAT_SUS_SWITNdx = findColumn("STAT_SUS_SWIT");
    STAT_SUS_GLCKNdx = findColumn("STAT_SUS_GLCK");
    STAT_SUS_OTHRNdx = findColumn("STAT_SUS_OTHR");
    STAT_SUS_OTHWNdx = findColumn("STAT_SUS_OTHW");
    STAT_RIDLIMTNdx = findColumn("STAT_RIDLIMT");
    STAT_RIDSTORNdx = findColumn("STAT_RIDSTOR");
  }

  /**
   * Reads through getIntNoNull, so an SQL NULL INSTID raises an SQLException rather than returning
   * 0.
   */
  public int INSTID()
    throws SQLException
  {
    return resultSet.getIntNoNull(INSTIDNdx);
  }

  /**
   * Returns null when STAT_TS is SQL NULL, so callers must check before comparing or formatting
   * the value.
   */
  public Timestamp STAT_TS()
    throws SQLException
  {
    return resultSet.getTimestamp(STAT_TSNdx);
  }

  /**
   * Read from its own column independently of STAT_TS, with the same null-for-NULL rule.
   */
  public Timestamp EXPLAIN_TS()
    throws SQLException
  {
    return resultSet.getTimestamp(EXPLAIN_TSNdx);
  }

  /**
   * This and the next nine accessors read int columns and throw on SQL NULL, since an int has no
   * way to carry it.
   */
  public int STAT_EXEC()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_EXECNdx);
  }

  public int STAT_GPAG()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_GPAGNdx);
  }

  public int STAT_SYNR()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_SYNRNdx);
  }

  public int STAT_WRIT()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_WRITNdx);
  }

  public int STAT_EROW()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_EROWNdx);
  }

  public int STAT_PROW()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_PROWNdx);
  }

  public int STAT_SORT()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_SORTNdx);
  }

  public int STAT_INDX()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_INDXNdx);
  }

  public int STAT_RSCN()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_RSCNNdx);
  }

  public int STAT_PGRP()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_PGRPNdx);
  }

  /**
   * The float accessors, from here through STAT_SUS_OTHW, use getFloatNoNull, which raises an
   * SQLException for NULL instead of giving 0.0.
   */
  public float STAT_ELAP()
    throws SQLException
  {
    return resultSet.getFloatNoNull(STAT_ELAPNdx);
  }

  public float STAT_CPU()
    throws SQLException
  {
    return resultSet.getFloatNoNull(STAT_CPUNdx);
  }

  public float STAT_SUS_SYNIO()
    throws SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx);
  }

  public float STAT_SUS_LOCK()
    throws SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx);
  }

  public float STAT_SUS_SWIT()
    throws SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_SWITNdx);
  }

  public float STAT_SUS_GLCK()
    throws SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx);
  }

  public float STAT_SUS_OTHR()
    throws SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx);
  }

  public float STAT_SUS_OTHW()
    throws SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx);
  }

  /**
   * Both trailing RID accessors are int reads again, so a NULL in either column also throws.
   */
  public int STAT_RIDLIMT()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
  }

  public int STAT_RIDSTOR()
    throws SQLException
  {
    return resultSet.getIntNoNull(STAT_RIDSTORNdx);
  }


}
