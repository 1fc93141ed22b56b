/*
 * Wraps an SQLJ result set as a named iterator over rows of statement runtime statistics.
 * Construction looks up each expected column by name once. Each accessor then reads its column
 * from whatever row the iterator is on. Because lookup is by name, the query may list these
 * columns in any order. Accessors only make sense after the inherited next() has moved onto a row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCIter38 extends ResultSetIterImpl implements NamedIterator {

  /**
   * Before this body runs, super has stored the result set and the INSTIDNdx field initializer has
   * already found INSTID. The body finds the rest, so every index is fixed before any accessor can
   * run.
   */
  public WCCIter38(RTResultSet resultSet) throws SQLException {
    super(resultSet);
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
   * Does the same lookups as the one-argument constructor and only passes the two ints on to the
   * base class. Keep both lookup lists identical, or one path leaves an index at its default of 0.
   */
  public WCCIter38(RTResultSet resultSet, int i, int j)
      throws SQLException {
    super(resultSet, i, j);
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
   * Uses getIntNoNull and returns a primitive int, so SQL NULL cannot come back as a value here,
   * unlike the Timestamp accessors below.
   */
  public int INSTID()
      throws SQLException {
    return resultSet.getIntNoNull(INSTIDNdx);
  }

  /**
   * getTimestamp returns an object, so callers should allow for null when the column holds SQL
   * NULL.
   */
  public Timestamp STAT_TS()
      throws SQLException {
    return resultSet.getTimestamp(STAT_TSNdx);
  }

  public Timestamp EXPLAIN_TS()
      throws SQLException {
    return resultSet.getTimestamp(EXPLAIN_TSNdx);
  }

  public int STAT_EXEC()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_EXECNdx);
  }

  public int STAT_GPAG()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_GPAGNdx);
  }

  public int STAT_SYNR()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_SYNRNdx);
  }

  public int STAT_WRIT()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_WRITNdx);
  }

  public int STAT_EROW()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_EROWNdx);
  }

  public int STAT_PROW()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_PROWNdx);
  }

  public int STAT_SORT()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_SORTNdx);
  }

  public int STAT_INDX()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_INDXNdx);
  }

  public int STAT_RSCN()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_RSCNNdx);
  }

  public int STAT_PGRP()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_PGRPNdx);
  }

  /**
   * From here through STAT_SUS_OTHW the columns are read as float through getFloatNoNull, not as
   * int. A change to a column's SQL type needs the matching getter here.
   */
  public float STAT_ELAP()
      throws SQLException {
    return resultSet.getFloatNoNull(STAT_ELAPNdx);
  }

  public float STAT_CPU()
      throws SQLException {
    return resultSet.getFloatNoNull(STAT_CPUNdx);
  }

  public float STAT_SUS_SYNIO()
      throws SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx);
  }

  public float STAT_SUS_LOCK()
      throws SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx);
  }

  public float STAT_SUS_SWIT()
      throws SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_SWITNdx);
  }

  public float STAT_SUS_GLCK()
      throws SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx);
  }

  public float STAT_SUS_OTHR()
      throws SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx);
  }

  public float STAT_SUS_OTHW()
      throws SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx);
  }

  public int STAT_RIDLIMT()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
  }

  public int STAT_RIDSTOR()
      throws SQLException {
    return resultSet.getIntNoNull(STAT_RIDSTORNdx);
  }

  /**
   * Java runs this initializer right after super(...) returns and before either constructor body,
   * even though it is written last. So it reads the same result set as the constructor lookups.
   */
  private int INSTIDNdx = findColumn("INSTID");
  /**
   * These indexes are set only in the constructor bodies and are not changed afterwards.
   */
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
   * SQLJ iterator attribute marking the cursor as holdable, so it is kept open across commits.
   */
  public static final boolean holdability = true;

}
