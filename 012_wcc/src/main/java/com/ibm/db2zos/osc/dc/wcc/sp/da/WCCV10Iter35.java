/*
 * Exposes one query row at a time as typed reads of a fixed set of named columns. Each constructor
 * asks the wrapped result set for every column's position once and stores it in a per-column index
 * field. Every accessor then reads the current row at that stored position. Callers advance the
 * iterator and call accessors between advances. The index fields are set only during construction
 * and are shared by all later reads. Counts come back as int or long, durations and times as
 * float, and the two bounds BEGINTS and ENDTS as Timestamp.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * Named iterator: columns are matched by name, not by select-list order. The query may return them
 * in any order, as long as every name looked up in the constructors is present.
 */
class WCCV10Iter35 extends ResultSetIterImpl implements
            NamedIterator {
  /**
   * Marks iterators of this class as holdable, meaning their cursor is kept open across commits.
   */
  public static final boolean holdability = true;

  /**
   * Each ...Ndx field holds the 1-based result-set position of the column its name carries, and it
   * is fixed once the constructor ends. For example, if STAT_EXEC is the third column selected,
   * this is 3 and STAT_EXEC() reads column 3.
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

  /**
   * Positions of the two Timestamp columns. Unlike the numeric columns, these are read with a
   * plain getter, so an SQL NULL reaches the caller as null.
   */
  private int BEGINTSNdx;

  private int ENDTSNdx;

  /**
   * The fields from here to STAT_RIDSTORBNdx pair with earlier names plus a trailing B. Their
   * columns are read as long rather than int, so their values may go past the int limit of
   * 2,147,483,647.
   */
  private int STAT_EXECBNdx;

  private int STAT_GPAGBNdx;

  private int STAT_SYNRBNdx;

  private int STAT_WRITBNdx;

  private int STAT_EROWBNdx;

  private int STAT_PROWBNdx;

  private int STAT_SORTBNdx;

  private int STAT_INDXBNdx;

  private int STAT_RSCNBNdx;

  private int STAT_PGRPBNdx;

  private int STAT_RIDLIMTBNdx;

  private int STAT_RIDSTORBNdx;

  /**
   * The last five positions belong to further float columns, read like the STAT_SUS_ group above.
   */
  private int STAT_SUS_LATCHNdx;

  private int STAT_SUS_PLATCHNdx;

  private int STAT_SUS_DRAINNdx;

  private int STAT_SUS_CLAIMNdx;

  private int STAT_SUS_LOGNdx;

  /**
   * Looks up all 40 column names right after the superclass has taken the result set; findColumn
   * works on that result set, so the lookups cannot move ahead of super. If the query lacks a
   * name, findColumn throws SQLException and construction fails, rather than a later read failing.
   */
  public WCCV10Iter35(RTResultSet resultSet) throws SQLException {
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
    // The lookup order does not matter; what matters is that each lookup finishes before any
    // accessor runs.
    BEGINTSNdx = findColumn("BEGINTS");
    ENDTSNdx = findColumn("ENDTS");
    STAT_EXECBNdx = findColumn("STAT_EXECB");
    STAT_GPAGBNdx = findColumn("STAT_GPAGB");
    STAT_SYNRBNdx = findColumn("STAT_SYNRB");
    STAT_WRITBNdx = findColumn("STAT_WRITB");
    STAT_EROWBNdx = findColumn("STAT_EROWB");
    STAT_PROWBNdx = findColumn("STAT_PROWB");
    STAT_SORTBNdx = findColumn("STAT_SORTB");
    STAT_INDXBNdx = findColumn("STAT_INDXB");
    STAT_RSCNBNdx = findColumn("STAT_RSCNB");
    STAT_PGRPBNdx = findColumn("STAT_PGRPB");
    STAT_RIDLIMTBNdx = findColumn("STAT_RIDLIMTB");
    STAT_RIDSTORBNdx = findColumn("STAT_RIDSTORB");
    STAT_SUS_LATCHNdx = findColumn("STAT_SUS_LATCH");
    STAT_SUS_PLATCHNdx = findColumn("STAT_SUS_PLATCH");
    STAT_SUS_DRAINNdx = findColumn("STAT_SUS_DRAIN");
    STAT_SUS_CLAIMNdx = findColumn("STAT_SUS_CLAIM");
    STAT_SUS_LOGNdx = findColumn("STAT_SUS_LOG");
  }

  /**
   * Runs the same lookups as the one-argument constructor, after passing the cursor type and
   * concurrency through to the superclass. A column added to the class must be looked up in both
   * constructors, or its index stays at the default 0 in one of them.
   */
  public WCCV10Iter35(RTResultSet resultSet, int type,
              int concurrency) throws SQLException {
    super(resultSet, type, concurrency);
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
    STAT_EXECBNdx = findColumn("STAT_EXECB");
    STAT_GPAGBNdx = findColumn("STAT_GPAGB");
    STAT_SYNRBNdx = findColumn("STAT_SYNRB");
    STAT_WRITBNdx = findColumn("STAT_WRITB");
    STAT_EROWBNdx = findColumn("STAT_EROWB");
    STAT_PROWBNdx = findColumn("STAT_PROWB");
    STAT_SORTBNdx = findColumn("STAT_SORTB");
    STAT_INDXBNdx = findColumn("STAT_INDXB");
    STAT_RSCNBNdx = findColumn("STAT_RSCNB");
    STAT_PGRPBNdx = findColumn("STAT_PGRPB");
    STAT_RIDLIMTBNdx = findColumn("STAT_RIDLIMTB");
    STAT_RIDSTORBNdx = findColumn("STAT_RIDSTORB");
    STAT_SUS_LATCHNdx = findColumn("STAT_SUS_LATCH");
    STAT_SUS_PLATCHNdx = findColumn("STAT_SUS_PLATCH");
    STAT_SUS_DRAINNdx = findColumn("STAT_SUS_DRAIN");
    STAT_SUS_CLAIMNdx = findColumn("STAT_SUS_CLAIM");
    STAT_SUS_LOGNdx = findColumn("STAT_SUS_LOG");
  }

  /**
   * Reads STAT_EXEC from the current row as int through the NoNull getter, paired with the
   * primitive return that cannot hold null. Call it only while the iterator is positioned on a
   * row.
   */
  public int STAT_EXEC()
                        throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_EXECNdx);
    return __resultVal;
  }

  public int STAT_GPAG()
                        throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_GPAGNdx);
    return __resultVal;
  }

  public int STAT_SYNR()
                        throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_SYNRNdx);
    return __resultVal;
  }

  public int STAT_WRIT()
                        throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_WRITNdx);
    return __resultVal;
  }

  public int STAT_EROW()
                        throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_EROWNdx);
    return __resultVal;
  }

  public int STAT_PROW()
                        throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_PROWNdx);
    return __resultVal;
  }

  public int STAT_SORT()
                        throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_SORTNdx);
    return __resultVal;
  }

  public int STAT_INDX()
                        throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_INDXNdx);
    return __resultVal;
  }

  public int STAT_RSCN()
                        throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_RSCNNdx);
    return __resultVal;
  }

  public int STAT_PGRP()
                        throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_PGRPNdx);
    return __resultVal;
  }

  /**
   * First of the float reads: STAT_ELAP through STAT_SUS_OTHW come back as float through
   * getFloatNoNull, in the same pattern as the int accessors.
   */
  public float STAT_ELAP()
                          throws SQLException {
    float __resultVal = resultSet
                  .getFloatNoNull(STAT_ELAPNdx);
    return __resultVal;
  }

  public float STAT_CPU()
                        throws SQLException {
    float __resultVal = resultSet
                  .getFloatNoNull(STAT_CPUNdx);
    return __resultVal;
  }

  public float STAT_SUS_SYNIO()
                            throws SQLException {
    float __resultVal = resultSet
                  .getFloatNoNull(STAT_SUS_SYNIONdx);
    return __resultVal;
  }

  public float STAT_SUS_LOCK()
                          throws SQLException {
    float __resultVal = resultSet
                  .getFloatNoNull(STAT_SUS_LOCKNdx);
    return __resultVal;
  }

  public float STAT_SUS_SWIT()
                          throws SQLException {
    float __resultVal = resultSet
                  .getFloatNoNull(STAT_SUS_SWITNdx);
    return __resultVal;
  }

  public float STAT_SUS_GLCK()
                          throws SQLException {
    float __resultVal = resultSet
                  .getFloatNoNull(STAT_SUS_GLCKNdx);
    return __resultVal;
  }

  public float STAT_SUS_OTHR()
                          throws SQLException {
    float __resultVal = resultSet
                  .getFloatNoNull(STAT_SUS_OTHRNdx);
    return __resultVal;
  }

  public float STAT_SUS_OTHW()
                          throws SQLException {
    float __resultVal = resultSet
                  .getFloatNoNull(STAT_SUS_OTHWNdx);
    return __resultVal;
  }

  /**
   * The two RID accessors and EXCEPTION_COUNT return int; their B-suffixed partners further down
   * return long.
   */
  public int STAT_RIDLIMT()
                          throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_RIDLIMTNdx);
    return __resultVal;
  }

  public int STAT_RIDSTOR()
                          throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(STAT_RIDSTORNdx);
    return __resultVal;
  }

  public int EXCEPTION_COUNT()
                              throws SQLException {
    int __resultVal = resultSet
                .getIntNoNull(EXCEPTION_COUNTNdx);
    return __resultVal;
  }

  /**
   * Returns the object as read, so a null column gives null here instead of an exception. Callers
   * comparing BEGINTS with ENDTS must allow for that.
   */
  public Timestamp BEGINTS() throws SQLException {
      return resultSet.getTimestamp(BEGINTSNdx);
  }

  public Timestamp ENDTS() throws SQLException {
      return resultSet.getTimestamp(ENDTSNdx);
  }

  /**
   * Same family of names as STAT_EXEC, but read with getLongNoNull. A value such as 3,000,000,000
   * fits here but would not fit the int accessor.
   */
  public long STAT_EXECB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_EXECBNdx);
    return __resultVal;
  }

  public long STAT_GPAGB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_GPAGBNdx);
    return __resultVal;
  }

  public long STAT_SYNRB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_SYNRBNdx);
    return __resultVal;
  }

  public long STAT_WRITB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_WRITBNdx);
    return __resultVal;
  }

  public long STAT_EROWB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_EROWBNdx);
    return __resultVal;
  }

  public long STAT_PROWB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_PROWBNdx);
    return __resultVal;
  }

  public long STAT_SORTB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_SORTBNdx);
    return __resultVal;
  }

  public long STAT_INDXB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_INDXBNdx);
    return __resultVal;
  }

  public long STAT_RSCNB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_RSCNBNdx);
    return __resultVal;
  }

  public long STAT_PGRPB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_PGRPBNdx);
    return __resultVal;
  }

  public long STAT_RIDLIMTB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_RIDLIMTBNdx);
    return __resultVal;
  }

  public long STAT_RIDSTORB() throws SQLException {
    long __resultVal = resultSet
        .getLongNoNull(STAT_RIDSTORBNdx);
    return __resultVal;
  }

  /**
   * The last five accessors read float columns the same way as STAT_SUS_SYNIO and its neighbours.
   */
  public float STAT_SUS_LATCH() throws SQLException {
    float __resultVal = resultSet
        .getFloatNoNull(STAT_SUS_LATCHNdx);
    return __resultVal;
  }

  public float STAT_SUS_PLATCH() throws SQLException {
    float __resultVal = resultSet
        .getFloatNoNull(STAT_SUS_PLATCHNdx);
    return __resultVal;
  }

  public float STAT_SUS_DRAIN() throws SQLException {
    float __resultVal = resultSet
        .getFloatNoNull(STAT_SUS_DRAINNdx);
    return __resultVal;
  }

  public float STAT_SUS_CLAIM() throws SQLException {
    float __resultVal = resultSet
        .getFloatNoNull(STAT_SUS_CLAIMNdx);
    return __resultVal;
  }

  /**
   * Last accessor. Each new column needs a field, a lookup in both constructors and an accessor
   * shaped like this one.
   */
  public float STAT_SUS_LOG() throws SQLException {
    float __resultVal = resultSet
        .getFloatNoNull(STAT_SUS_LOGNdx);
    return __resultVal;
  }
}
