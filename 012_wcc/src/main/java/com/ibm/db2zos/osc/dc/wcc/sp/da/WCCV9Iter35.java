/*
 * Wraps a query result as an SQLJ named iterator over 21 numeric columns and two timestamp
 * columns, with one accessor method per column, named after it. Each constructor looks up every
 * column's position by name once and stores it in an index field. Each accessor then reads that
 * stored position from the row the iterator is currently on. Callers move through rows with the
 * inherited next() and call accessors only after it has returned true. The 13 int and 8 float
 * accessors refuse SQL NULL, while the two timestamp accessors return a Java null for it.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Package-private, so only classes in this package can construct or read it.
 */
class WCCV9Iter35 extends ResultSetIterImpl implements NamedIterator
{
  /**
   * SQLJ with-clause constant. A true value asks that the underlying cursor stay open across a
   * commit, so a caller may commit between fetches without losing its place.
   */
  public static final boolean holdability = true;
  /**
   * Each ...Ndx field holds the 1-based result-set position of the column named in its findColumn
   * call. The fields are set once in the constructor and never change afterwards, so each position
   * is resolved by name once per iterator rather than once per row.
   */
  private int STAT_EXECNdx;
  private int STAT_GPAGNdx;
  private int STAT_SYNRNdx;
  private int STAT_WRITNdx;
  private int STAT_EROWNdx;
  private int STAT_PROWNdx;
  private int STAT_SORTNdx;
  private int STAT_INDXNdx;
  private int STAT_RSCNNdx;
  private int STAT_PGRPNdx;
  private int STAT_ELAPNdx;
  private int STAT_CPUNdx;
  private int STAT_SUS_SYNIONdx;
  private int STAT_SUS_LOCKNdx;
  private int STAT_SUS_SWITNdx;
  private int STAT_SUS_GLCKNdx;
  private int STAT_SUS_OTHRNdx;
  private int STAT_SUS_OTHWNdx;
  private int STAT_RIDLIMTNdx;
  private int STAT_RIDSTORNdx;
  private int EXCEPTION_COUNTNdx;

  private int BEGINTSNdx;

  private int ENDTSNdx;


  /**
   * Builds the iterator over a result set that has already been executed. Because positions are
   * found by name, the select list may order its columns freely. For example, if STAT_GPAG is the
   * second column selected, STAT_GPAGNdx becomes 2 and STAT_GPAG() reads column 2 of every row. If
   * any of the 23 names is absent from the result set, findColumn throws and construction fails.
   */
  public WCCV9Iter35(RTResultSet resultSet) throws SQLException
  {
    // The superclass must receive the result set first, because findColumn searches the result set
    // that the superclass holds.
    super(resultSet);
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
    EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
    BEGINTSNdx = findColumn("BEGINTS");
    ENDTSNdx = findColumn("ENDTS");
  }

  /**
   * Resolves the same 23 positions as the one-argument constructor, and also passes the given
   * fetch direction and fetch size on to the superclass.
   */
  public WCCV9Iter35(RTResultSet resultSet, int fetchDirection, int fetchSize) throws SQLException
  {
    super(resultSet, fetchDirection, fetchSize);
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
    EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
    BEGINTSNdx = findColumn("BEGINTS");
    ENDTSNdx = findColumn("ENDTS");
  }

  /**
   * Reads the current row through getIntNoNull. Since an int cannot express NULL, an SQL NULL here
   * raises an SQLException instead of returning 0. Every int accessor below behaves the same way.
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
   * Float columns follow the same rule through getFloatNoNull: a NULL value raises an SQLException
   * rather than yielding 0.0.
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

  /**
   * EXCEPTION_COUNT is read as an int like the first ten STAT_ columns, so it is also rejected
   * when NULL.
   */
  public int EXCEPTION_COUNT()
    throws SQLException
  {
    return resultSet.getIntNoNull(EXCEPTION_COUNTNdx);
  }

  /**
   * Unlike the numeric accessors, the timestamp getters return null for an SQL NULL value, so
   * callers must check the result before using it.
   */
  public Timestamp BEGINTS()
    throws SQLException
  {
    return resultSet.getTimestamp(BEGINTSNdx);
  }

  /**
   * Follows the same null rule as BEGINTS(), reading its own cached position independently of
   * BEGINTSNdx.
   */
  public Timestamp ENDTS()
    throws SQLException
  {
    return resultSet.getTimestamp(ENDTSNdx);
  }


}
