/*
 * Reads one row at a time of a wide statistics result set: twenty-four columns made up of two
 * timestamps, thirteen ints, eight floats and one string. Construction resolves all twenty-four
 * names to positions once, with INSTID resolved first by its field initializer, so per-row access
 * is just indexed reads. Callers advance with the inherited next() and then read the current row.
 * Every int and float accessor uses a NoNull getter, so a NULL in any of those columns surfaces as
 * an SQLException rather than a zero. The cursor is declared holdable.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV9Iter34 extends sqlj.runtime.ref.ResultSetIterImpl
                  implements sqlj.runtime.NamedIterator {
  /**
   * Fills the twenty-three positions other than INSTID, which is already set because field
   * initializers run right after super() and before this body.
   */
  public WCCV9Iter34(sqlj.runtime.profile.RTResultSet resultSet)
  throws java.sql.SQLException {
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
    GROUP_MEMBERNdx = findColumn("GROUP_MEMBER");
  }

  /**
   * Does the same twenty-three lookups as the one-argument constructor. Fetch direction and size
   * affect only the superclass. Any new column has to be added to both constructors, or its index
   * stays at 0 under one of them.
   */
  public WCCV9Iter34(sqlj.runtime.profile.RTResultSet resultSet,
                     int fetchDirection, int fetchSize)
  throws java.sql.SQLException {
    super(resultSet, fetchDirection, fetchSize);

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
    GROUP_MEMBERNdx = findColumn("GROUP_MEMBER");
  }

  /**
   * A NULL INSTID cannot be an int, so getIntNoNull throws instead of returning 0.
   */
  public int INSTID()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(INSTIDNdx); 
  }

  /**
   * The two timestamp accessors return null for a NULL column rather than throwing.
   */
  public java.sql.Timestamp STAT_TS()
  throws java.sql.SQLException {
    return resultSet.getTimestamp(STAT_TSNdx); 
  }

  public java.sql.Timestamp EXPLAIN_TS()
  throws java.sql.SQLException {
    return resultSet.getTimestamp(EXPLAIN_TSNdx); 
  }

  /**
   * This and the following nine int counters all read through getIntNoNull, so a NULL in any of
   * them stops the caller with an exception.
   */
  public int STAT_EXEC()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_EXECNdx); 
  }

  public int STAT_GPAG()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_GPAGNdx); 
  }

  public int STAT_SYNR()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_SYNRNdx); 
  }

  public int STAT_WRIT()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_WRITNdx); 
  }

  public int STAT_EROW()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_EROWNdx); 
  }

  public int STAT_PROW()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_PROWNdx); 
  }

  public int STAT_SORT()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_SORTNdx); 
  }

  public int STAT_INDX()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_INDXNdx); 
  }

  public int STAT_RSCN()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_RSCNNdx); 
  }

  public int STAT_PGRP()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_PGRPNdx); 
  }

  /**
   * The eight float accessors starting here use getFloatNoNull, so a NULL value raises an
   * exception instead of becoming 0.0f.
   */
  public float STAT_ELAP()
  throws java.sql.SQLException {
    return resultSet.getFloatNoNull(STAT_ELAPNdx); 
  }

  public float STAT_CPU()
  throws java.sql.SQLException {
    return resultSet.getFloatNoNull(STAT_CPUNdx); 
  }

  public float STAT_SUS_SYNIO()
  throws java.sql.SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx); 
  }

  public float STAT_SUS_LOCK()
  throws java.sql.SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx); 
  }

  public float STAT_SUS_SWIT()
  throws java.sql.SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_SWITNdx); 
  }

  public float STAT_SUS_GLCK()
  throws java.sql.SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx); 
  }

  public float STAT_SUS_OTHR()
  throws java.sql.SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx); 
  }

  public float STAT_SUS_OTHW()
  throws java.sql.SQLException {
    return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx); 
  }

  /**
   * The two int columns starting here follow the same NoNull rule as the other counters.
   */
  public int STAT_RIDLIMT()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_RIDLIMTNdx); 
  }

  public int STAT_RIDSTOR()
  throws java.sql.SQLException {
    return resultSet.getIntNoNull(STAT_RIDSTORNdx); 
  }

  /**
   * The only String in the row; a NULL group member comes back as null.
   */
  public String GROUP_MEMBER()
  throws java.sql.SQLException {
    return resultSet.getString(GROUP_MEMBERNdx); 
  }

  /**
   * Set by its field initializer before either constructor body runs, so both constructors can
   * rely on it without looking it up again.
   */
  private int INSTIDNdx = findColumn("INSTID");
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
  private int GROUP_MEMBERNdx;

  /**
   * Declares the iterator's cursor holdable, so it is meant to stay open across commits while rows
   * are read.
   */
  public static final boolean holdability = true;
}
