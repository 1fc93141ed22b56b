/*
 * Wraps a query result as a holdable SQLJ named iterator with typed accessors for twenty-four
 * columns. Both constructors hand the result set to the base class and then resolve each column
 * name once to a position kept in a private field. The accessors then read the current row at
 * those positions, so the caller must move the cursor with the inherited iterator methods first.
 * Numeric columns are read with no-null getters, while the two timestamps may be null.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter40 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  /**
   * True asks the SQLJ runtime to keep this iterator's cursor open across a commit.
   */
  public static final boolean holdability = true;

  /**
   * Each findColumn call throws if its name is absent from the result set, so a mismatch between
   * the query and this list stops construction.
   */
  public WCCV10Iter40(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    // The key and timestamp columns are resolved first, ahead of the statistics columns that
    // follow.
    INSTIDNdx                     = findColumn("INSTID");
    STAT_TSNdx                    = findColumn("STAT_TS");
    EXPLAIN_TSNdx                 = findColumn("EXPLAIN_TS");
    STAT_EXECNdx                  = findColumn("STAT_EXEC");
    STAT_GPAGNdx                  = findColumn("STAT_GPAG");
    STAT_SYNRNdx                  = findColumn("STAT_SYNR");
    STAT_WRITNdx                  = findColumn("STAT_WRIT");
    STAT_EROWNdx                  = findColumn("STAT_EROW");
    STAT_PROWNdx                  = findColumn("STAT_PROW");
    STAT_SORTNdx                  = findColumn("STAT_SORT");
    STAT_INDXNdx                  = findColumn("STAT_INDX");
    STAT_RSCNNdx                  = findColumn("STAT_RSCN");
    STAT_PGRPNdx                  = findColumn("STAT_PGRP");
    STAT_ELAPNdx                  = findColumn("STAT_ELAP");
    STAT_CPUNdx                   = findColumn("STAT_CPU");
    STAT_SUS_SYNIONdx             = findColumn("STAT_SUS_SYNIO");
    STAT_SUS_LOCKNdx              = findColumn("STAT_SUS_LOCK");
    STAT_SUS_SWITNdx              = findColumn("STAT_SUS_SWIT");
    STAT_SUS_GLCKNdx              = findColumn("STAT_SUS_GLCK");
    STAT_SUS_OTHRNdx              = findColumn("STAT_SUS_OTHR");
    STAT_SUS_OTHWNdx              = findColumn("STAT_SUS_OTHW");
    STAT_RIDLIMTNdx               = findColumn("STAT_RIDLIMT");
    STAT_RIDSTORNdx               = findColumn("STAT_RIDSTOR");
    EXCEPTION_COUNTNdx            = findColumn("EXCEPTION_COUNT");
  }

  /**
   * Same lookups as the first constructor, plus fetch direction and size forwarded to the base
   * class; the two lists of names must be kept identical.
   */
  public WCCV10Iter40(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    // Must run before findColumn, which searches the result set this call stores.
    super(resultSet, fetchDirection, fetchSize);
    INSTIDNdx                     = findColumn("INSTID");
    STAT_TSNdx                    = findColumn("STAT_TS");
    EXPLAIN_TSNdx                 = findColumn("EXPLAIN_TS");
    STAT_EXECNdx                  = findColumn("STAT_EXEC");
    STAT_GPAGNdx                  = findColumn("STAT_GPAG");
    STAT_SYNRNdx                  = findColumn("STAT_SYNR");
    STAT_WRITNdx                  = findColumn("STAT_WRIT");
    STAT_EROWNdx                  = findColumn("STAT_EROW");
    STAT_PROWNdx                  = findColumn("STAT_PROW");
    STAT_SORTNdx                  = findColumn("STAT_SORT");
    STAT_INDXNdx                  = findColumn("STAT_INDX");
    STAT_RSCNNdx                  = findColumn("STAT_RSCN");
    STAT_PGRPNdx                  = findColumn("STAT_PGRP");
    STAT_ELAPNdx                  = findColumn("STAT_ELAP");
    STAT_CPUNdx                   = findColumn("STAT_CPU");
    STAT_SUS_SYNIONdx             = findColumn("STAT_SUS_SYNIO");
    STAT_SUS_LOCKNdx              = findColumn("STAT_SUS_LOCK");
    STAT_SUS_SWITNdx              = findColumn("STAT_SUS_SWIT");
    STAT_SUS_GLCKNdx              = findColumn("STAT_SUS_GLCK");
    STAT_SUS_OTHRNdx              = findColumn("STAT_SUS_OTHR");
    STAT_SUS_OTHWNdx              = findColumn("STAT_SUS_OTHW");
    STAT_RIDLIMTNdx               = findColumn("STAT_RIDLIMT");
    STAT_RIDSTORNdx               = findColumn("STAT_RIDSTOR");
    EXCEPTION_COUNTNdx            = findColumn("EXCEPTION_COUNT");
  }

  /**
   * Int read that raises an exception when INSTID is NULL instead of returning 0.
   */
  public int INSTID() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(INSTIDNdx);
  }

  /**
   * Returns null when STAT_TS is NULL, so callers need a null check before using it.
   */
  public java.sql.Timestamp STAT_TS() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(STAT_TSNdx);
  }

  /**
   * Same as STAT_TS: an object value that is null for a NULL column.
   */
  public java.sql.Timestamp EXPLAIN_TS() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(EXPLAIN_TSNdx);
  }

  /**
   * Int statistics columns are read with the no-null getter, so NULL raises an exception and 0
   * always means a stored 0.
   */
  public int STAT_EXEC() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_EXECNdx);
  }

  public int STAT_GPAG() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_GPAGNdx);
  }

  public int STAT_SYNR() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_SYNRNdx);
  }

  public int STAT_WRIT() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_WRITNdx);
  }

  public int STAT_EROW() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_EROWNdx);
  }

  public int STAT_PROW() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_PROWNdx);
  }

  public int STAT_SORT() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_SORTNdx);
  }

  public int STAT_INDX() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_INDXNdx);
  }

  public int STAT_RSCN() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_RSCNNdx);
  }

  public int STAT_PGRP() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_PGRPNdx);
  }

  /**
   * Float columns follow the same no-null rule, so NULL raises an exception and never reads as
   * 0.0f.
   */
  public float STAT_ELAP() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_ELAPNdx);
  }

  public float STAT_CPU() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_CPUNdx);
  }

  public float STAT_SUS_SYNIO() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx);
  }

  public float STAT_SUS_LOCK() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx);
  }

  public float STAT_SUS_SWIT() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_SWITNdx);
  }

  public float STAT_SUS_GLCK() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx);
  }

  public float STAT_SUS_OTHR() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx);
  }

  public float STAT_SUS_OTHW() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx);
  }

  /**
   * Int read; unlike some other iterators over these columns, the value here is not read as a
   * long, so it is limited to the int range.
   */
  public int STAT_RIDLIMT() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
  }

  public int STAT_RIDSTOR() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(STAT_RIDSTORNdx);
  }

  /**
   * Last accessor; it reads the current row only and leaves the cursor where it is.
   */
  public int EXCEPTION_COUNT() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(EXCEPTION_COUNTNdx);
  }

  /**
   * Column positions set once by the constructors; findColumn numbers them from 1, so a first
   * selected INSTID gives this field the value 1.
   */
  private int INSTIDNdx;
  private int STAT_TSNdx;
  private int EXPLAIN_TSNdx;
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
}
