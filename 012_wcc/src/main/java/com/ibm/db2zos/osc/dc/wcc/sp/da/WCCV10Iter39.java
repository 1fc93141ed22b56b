/*
 * Wraps a query result as an SQLJ named iterator whose typed accessors read the current row's
 * columns by name. Each constructor passes the runtime result set to the base class, then calls
 * findColumn once per column and stores the position in a private field. Every accessor reads its
 * column at that stored position, so column-name lookup is not repeated for each row. The caller
 * advances the cursor through the inherited iterator methods and then calls accessors on the row
 * it reached. The iterator is also marked holdable.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

class WCCV10Iter39 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  /**
   * The SQLJ runtime reads this constant as the iterator's holdability setting; true asks for the
   * cursor to stay open across a commit instead of closing with it.
   */
  public static final boolean holdability = true;

  /**
   * Resolves all forty column names against the result set as soon as the iterator is built. If
   * any name is missing, findColumn throws and no iterator is created, so a query that drops or
   * renames a column fails here and not on a later row read.
   */
  public WCCV10Iter39(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
  {
    // The base class must receive the result set first, because findColumn below searches that
    // result set; Java also requires the super call to come first.
    super(resultSet);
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
    // Both timestamp columns are resolved like the others, but they are read with getTimestamp,
    // which can return null, not with a no-null getter.
    BEGINTSNdx                    = findColumn("BEGINTS");
    ENDTSNdx                      = findColumn("ENDTS");
    // Names in this group end in B and are read as long values by their accessors, unlike the int
    // columns resolved above.
    STAT_EXECBNdx                 = findColumn("STAT_EXECB");
    STAT_GPAGBNdx                 = findColumn("STAT_GPAGB");
    STAT_SYNRBNdx                 = findColumn("STAT_SYNRB");
    STAT_WRITBNdx                 = findColumn("STAT_WRITB");
    STAT_EROWBNdx                 = findColumn("STAT_EROWB");
    STAT_PROWBNdx                 = findColumn("STAT_PROWB");
    STAT_SORTBNdx                 = findColumn("STAT_SORTB");
    STAT_INDXBNdx                 = findColumn("STAT_INDXB");
    STAT_RSCNBNdx                 = findColumn("STAT_RSCNB");
    STAT_PGRPBNdx                 = findColumn("STAT_PGRPB");
    STAT_RIDLIMTBNdx              = findColumn("STAT_RIDLIMTB");
    STAT_RIDSTORBNdx              = findColumn("STAT_RIDSTORB");
    // The last five lookups belong to float columns and are read like the float group resolved
    // earlier.
    STAT_SUS_LATCHNdx             = findColumn("STAT_SUS_LATCH");
    STAT_SUS_PLATCHNdx            = findColumn("STAT_SUS_PLATCH");
    STAT_SUS_DRAINNdx             = findColumn("STAT_SUS_DRAIN");
    STAT_SUS_CLAIMNdx             = findColumn("STAT_SUS_CLAIM");
    STAT_SUS_LOGNdx               = findColumn("STAT_SUS_LOG");
  }

  /**
   * Builds the same column index map as the first constructor but also forwards a fetch direction
   * and fetch size to the base class. The forty lookups below must stay identical to the first
   * constructor's list, or one construction path would leave a field at 0.
   */
  public WCCV10Iter39(sqlj.runtime.profile.RTResultSet resultSet, int fetchDirection, int fetchSize) throws java.sql.SQLException
  {
    // Direction and size go to the base class unchanged; they shape how rows are fetched, not
    // which columns are found.
    super(resultSet, fetchDirection, fetchSize);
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
    BEGINTSNdx                    = findColumn("BEGINTS");
    ENDTSNdx                      = findColumn("ENDTS");
    STAT_EXECBNdx                 = findColumn("STAT_EXECB");
    STAT_GPAGBNdx                 = findColumn("STAT_GPAGB");
    STAT_SYNRBNdx                 = findColumn("STAT_SYNRB");
    STAT_WRITBNdx                 = findColumn("STAT_WRITB");
    STAT_EROWBNdx                 = findColumn("STAT_EROWB");
    STAT_PROWBNdx                 = findColumn("STAT_PROWB");
    STAT_SORTBNdx                 = findColumn("STAT_SORTB");
    STAT_INDXBNdx                 = findColumn("STAT_INDXB");
    STAT_RSCNBNdx                 = findColumn("STAT_RSCNB");
    STAT_PGRPBNdx                 = findColumn("STAT_PGRPB");
    STAT_RIDLIMTBNdx              = findColumn("STAT_RIDLIMTB");
    STAT_RIDSTORBNdx              = findColumn("STAT_RIDSTORB");
    STAT_SUS_LATCHNdx             = findColumn("STAT_SUS_LATCH");
    STAT_SUS_PLATCHNdx            = findColumn("STAT_SUS_PLATCH");
    STAT_SUS_DRAINNdx             = findColumn("STAT_SUS_DRAIN");
    STAT_SUS_CLAIMNdx             = findColumn("STAT_SUS_CLAIM");
    STAT_SUS_LOGNdx               = findColumn("STAT_SUS_LOG");
  }

  /**
   * Reads the current row's column at the position found in the constructor. The no-null getter
   * raises an SQLException when the column is SQL NULL, so a real 0 is never confused with a
   * missing value, as plain JDBC getInt allows.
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
   * Float columns use the no-null float getter, so a NULL value raises an exception instead of
   * coming back as 0.0f.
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
   * Int like the first group; a NULL here also raises an exception and is not mapped to 0.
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
   * Read the same way as the int group, with the same exception on NULL.
   */
  public int EXCEPTION_COUNT() throws java.sql.SQLException
  {
    return resultSet.getIntNoNull(EXCEPTION_COUNTNdx);
  }

  /**
   * Unlike the numeric getters, this returns an object, so a NULL column comes back as null and
   * callers must check for it before use.
   */
  public java.sql.Timestamp BEGINTS() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(BEGINTSNdx);
  }

  /**
   * Same rules as BEGINTS: null when the column is NULL, and the timestamp is read from the
   * current row only.
   */
  public java.sql.Timestamp ENDTS() throws java.sql.SQLException
  {
    return resultSet.getTimestamp(ENDTSNdx);
  }

  /**
   * Read as a long, so values above the int range, such as 3000000000, are returned exactly; NULL
   * still raises an exception.
   */
  public long STAT_EXECB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_EXECBNdx);
  }

  public long STAT_GPAGB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_GPAGBNdx);
  }

  public long STAT_SYNRB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_SYNRBNdx);
  }

  public long STAT_WRITB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_WRITBNdx);
  }

  public long STAT_EROWB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_EROWBNdx);
  }

  public long STAT_PROWB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_PROWBNdx);
  }

  public long STAT_SORTB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_SORTBNdx);
  }

  public long STAT_INDXB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_INDXBNdx);
  }

  public long STAT_RSCNB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_RSCNBNdx);
  }

  public long STAT_PGRPB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_PGRPBNdx);
  }

  /**
   * Same long read as the other B columns; unlike STAT_RIDLIMT above, this value is not limited to
   * the int range.
   */
  public long STAT_RIDLIMTB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_RIDLIMTBNdx);
  }

  public long STAT_RIDSTORB() throws java.sql.SQLException
  {
    return resultSet.getLongNoNull(STAT_RIDSTORBNdx);
  }

  /**
   * Float read with the no-null rule, matching the other float columns in the row.
   */
  public float STAT_SUS_LATCH() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_LATCHNdx);
  }

  public float STAT_SUS_PLATCH() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_PLATCHNdx);
  }

  public float STAT_SUS_DRAIN() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_DRAINNdx);
  }

  public float STAT_SUS_CLAIM() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_CLAIMNdx);
  }

  /**
   * Final accessor; like the others it reads only the row the cursor is on now and does not move
   * the cursor.
   */
  public float STAT_SUS_LOG() throws java.sql.SQLException
  {
    return resultSet.getFloatNoNull(STAT_SUS_LOGNdx);
  }

  /**
   * Column positions filled in only by the constructors and never changed afterward. findColumn
   * gives JDBC positions that start at 1, so if STAT_EXEC were the first selected column this
   * field would hold 1.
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
   * Positions of the long-valued B columns, used by the long accessors above.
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
   * Positions of the five float columns resolved last in each constructor.
   */
  private int STAT_SUS_LATCHNdx;
  private int STAT_SUS_PLATCHNdx;
  private int STAT_SUS_DRAINNdx;
  private int STAT_SUS_CLAIMNdx;
  private int STAT_SUS_LOGNdx;
}
