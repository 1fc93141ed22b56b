/*
 * Exposes rows of twenty-four columns as a holdable SQLJ named iterator: two timestamps, thirteen
 * integer counts, eight float timings and one string. Each constructor maps every column name to
 * its position once, and each accessor reads that cached position from the current row. Callers
 * therefore advance with next() before reading and must stop reading once next() returns false.
 * Integer and float columns throw on NULL, while timestamps and the string return null.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter123 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public static final boolean holdability = true;

  public WCCV9Iter123(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    super(resultSet);
    // All twenty-four lookups run before any row is read. If the select list lacks one of these
    // names, findColumn throws and no iterator is built. Only the names matter, not their order in
    // the query.
    CACHED_TSNdx = findColumn("CACHED_TS");
    PUSHOUT_TSNdx = findColumn("PUSHOUT_TS");
    STAT_EXECNdx = findColumn("STAT_EXEC");
    EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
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
    GROUP_MEMBERNdx = findColumn("GROUP_MEMBER");
  }

  public WCCV9Iter123(sqlj.runtime.profile.RTResultSet resultSet, int defaultHoldability, int sensitivity) throws java.sql.SQLException
  {
    // Repeats the same lookups after passing holdability and sensitivity to the runtime. A column
    // added to one constructor must also be added to the other.
    super(resultSet, defaultHoldability, sensitivity);
    CACHED_TSNdx = findColumn("CACHED_TS");
    PUSHOUT_TSNdx = findColumn("PUSHOUT_TS");
    STAT_EXECNdx = findColumn("STAT_EXEC");
    EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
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
    GROUP_MEMBERNdx = findColumn("GROUP_MEMBER");
  }

  private int CACHED_TSNdx;
  public java.sql.Timestamp CACHED_TS() throws java.sql.SQLException{
     // Timestamp accessors return null for a NULL column instead of throwing, so callers must
     // check before using the value.
     return resultSet.getTimestamp(CACHED_TSNdx);
  }
  private int PUSHOUT_TSNdx;
  public java.sql.Timestamp PUSHOUT_TS() throws java.sql.SQLException{
     // PUSHOUT_TS is read independently of CACHED_TS, so either can be null on its own.
     return resultSet.getTimestamp(PUSHOUT_TSNdx);
  }
  private int STAT_EXECNdx;
  public int STAT_EXEC() throws java.sql.SQLException{
     // Integer counters use the no-null getter. A NULL in the current row raises an SQLJ null
     // exception rather than reading as 0, so the query must supply a value for every row.
     return resultSet.getIntNoNull(STAT_EXECNdx);
  }
  private int EXCEPTION_COUNTNdx;
  public int EXCEPTION_COUNT() throws java.sql.SQLException{
     return resultSet.getIntNoNull(EXCEPTION_COUNTNdx);
  }
  private int STAT_GPAGNdx;
  public int STAT_GPAG() throws java.sql.SQLException{
     return resultSet.getIntNoNull(STAT_GPAGNdx);
  }
  private int STAT_SYNRNdx;
  public int STAT_SYNR() throws java.sql.SQLException{
     return resultSet.getIntNoNull(STAT_SYNRNdx);
  }
  private int STAT_WRITNdx;
  public int STAT_WRIT() throws java.sql.SQLException{
     return resultSet.getIntNoNull(STAT_WRITNdx);
  }
  private int STAT_EROWNdx;
  public int STAT_EROW() throws java.sql.SQLException{
     return resultSet.getIntNoNull(STAT_EROWNdx);
  }
  private int STAT_PROWNdx;
  public int STAT_PROW() throws java.sql.SQLException{
     return resultSet.getIntNoNull(STAT_PROWNdx);
  }
  private int STAT_SORTNdx;
  public int STAT_SORT() throws java.sql.SQLException{
     return resultSet.getIntNoNull(STAT_SORTNdx);
  }
  private int STAT_INDXNdx;
  public int STAT_INDX() throws java.sql.SQLException{
     return resultSet.getIntNoNull(STAT_INDXNdx);
  }
  private int STAT_RSCNNdx;
  public int STAT_RSCN() throws java.sql.SQLException{
     return resultSet.getIntNoNull(STAT_RSCNNdx);
  }
  private int STAT_PGRPNdx;
  public int STAT_PGRP() throws java.sql.SQLException{
     return resultSet.getIntNoNull(STAT_PGRPNdx);
  }
  private int STAT_ELAPNdx;
  public float STAT_ELAP() throws java.sql.SQLException{
     // Timing columns come back as float through the no-null getter, so a NULL throws just as it
     // does for the counters. Large values also lose precision: 123456789 is held as 123456792,
     // because floats above 2^26 are spaced 8 apart.
     return resultSet.getFloatNoNull(STAT_ELAPNdx);
  }
  private int STAT_CPUNdx;
  public float STAT_CPU() throws java.sql.SQLException{
     return resultSet.getFloatNoNull(STAT_CPUNdx);
  }
  private int STAT_SUS_SYNIONdx;
  public float STAT_SUS_SYNIO() throws java.sql.SQLException{
     return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx);
  }
  private int STAT_SUS_LOCKNdx;
  public float STAT_SUS_LOCK() throws java.sql.SQLException{
     return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx);
  }
  private int STAT_SUS_SWITNdx;
  public float STAT_SUS_SWIT() throws java.sql.SQLException{
     return resultSet.getFloatNoNull(STAT_SUS_SWITNdx);
  }
  private int STAT_SUS_GLCKNdx;
  public float STAT_SUS_GLCK() throws java.sql.SQLException{
     return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx);
  }
  private int STAT_SUS_OTHRNdx;
  public float STAT_SUS_OTHR() throws java.sql.SQLException{
     return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx);
  }
  private int STAT_SUS_OTHWNdx;
  public float STAT_SUS_OTHW() throws java.sql.SQLException{
     return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx);
  }
  private int STAT_RIDLIMTNdx;
  public int STAT_RIDLIMT() throws java.sql.SQLException{
     // The RID figures are integers read the same way, so a NULL here also throws.
     return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
  }
  private int STAT_RIDSTORNdx;
  public int STAT_RIDSTOR() throws java.sql.SQLException{
     return resultSet.getIntNoNull(STAT_RIDSTORNdx);
  }
  private int GROUP_MEMBERNdx;
  public String GROUP_MEMBER() throws java.sql.SQLException{
     // GROUP_MEMBER is the only string column here, and getString returns null when the value is
     // NULL.
     return resultSet.getString(GROUP_MEMBERNdx);
  }
}
