/*
 * Presents each row of a statistics-style query as 23 typed accessors: 13 int, 8 float and 2
 * Timestamp. Either constructor passes the result set to the superclass, then resolves all column
 * names to positions once and keeps them in index fields. Every accessor reads the current row at
 * its stored position, so the iterator must already be positioned on a row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/**
 * The index fields are written only in the constructors, so each accessor costs a positional read
 * with no name search per row.
 */
class WCCV9Iter7 
      extends ResultSetIterImpl 
      implements NamedIterator
{
  /**
   * SQLJ reads this constant to declare the cursor holdable, which keeps it open across a commit.
   */
  public static final boolean holdability = true;

  // Set up column indices for accessing the rs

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

  // Columns are looked up by the same names as the iterator's accessors.

  public WCCV9Iter7(RTResultSet resultSet)
    throws SQLException
  {
    // Initializing the superclass first is required, since findColumn consults the result set it
    // holds.
    super(resultSet);
  
    // Example: if STAT_EXEC is the first selected column, findColumn returns 1 and STAT_EXEC()
    // reads position 1 for every row. A name the result set lacks ends construction with the
    // SQLException the constructor declares.
    STAT_EXECNdx=
      findColumn(
        "STAT_EXEC"
      );
  
    STAT_GPAGNdx=
      findColumn(
        "STAT_GPAG"
      );
  
    STAT_SYNRNdx=
      findColumn(
        "STAT_SYNR"
      );
  
    STAT_WRITNdx=
      findColumn(
        "STAT_WRIT"
      );
  
    STAT_EROWNdx=
      findColumn(
        "STAT_EROW"
      );
  
    STAT_PROWNdx=
      findColumn(
        "STAT_PROW"
      );
  
    STAT_SORTNdx=
      findColumn(
        "STAT_SORT"
      );
  
    STAT_INDXNdx=
      findColumn(
        "STAT_INDX"
      );
  
    STAT_RSCNNdx=
      findColumn(
        "STAT_RSCN"
      );
  
    STAT_PGRPNdx=
      findColumn(
        "STAT_PGRP"
      );
  
    // Columns from here to STAT_SUS_OTHW are read as float, not int, so the query must supply
    // numeric values convertible to float.
    STAT_ELAPNdx=
      findColumn(
        "STAT_ELAP"
      );
  
    STAT_CPUNdx=
      findColumn(
        "STAT_CPU"
      );
  
    STAT_SUS_SYNIONdx=
      findColumn(
        "STAT_SUS_SYNIO"
      );
  
    STAT_SUS_LOCKNdx=
      findColumn(
        "STAT_SUS_LOCK"
      );
  
    STAT_SUS_SWITNdx=
      findColumn(
        "STAT_SUS_SWIT"
      );
  
    STAT_SUS_GLCKNdx=
      findColumn(
        "STAT_SUS_GLCK"
      );
  
    STAT_SUS_OTHRNdx=
      findColumn(
        "STAT_SUS_OTHR"
      );
  
    STAT_SUS_OTHWNdx=
      findColumn(
        "STAT_SUS_OTHW"
      );
  
    STAT_RIDLIMTNdx=
      findColumn(
        "STAT_RIDLIMT"
      );
  
    STAT_RIDSTORNdx=
      findColumn(
        "STAT_RIDSTOR"
      );
  
    EXCEPTION_COUNTNdx=
      findColumn(
        "EXCEPTION_COUNT"
      );
  
    // The two timestamp columns are resolved last; the order of lookups does not matter because
    // each position is kept in its own field.
    BEGINTSNdx=
      findColumn(
        "BEGINTS"
      );
  
    ENDTSNdx=
      findColumn(
        "ENDTS"
      );
  
  }

  // Passes the two extra settings through to the superclass.

  public WCCV9Iter7(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
  {
    // Only the superclass sees the extra settings, and the column lookups repeat the other
    // constructor exactly. Any column change must be made in both lists.
    super(resultSet, fetchSize, maxRows);
  
    STAT_EXECNdx=
      findColumn(
        "STAT_EXEC"
      );
  
    STAT_GPAGNdx=
      findColumn(
        "STAT_GPAG"
      );
  
    STAT_SYNRNdx=
      findColumn(
        "STAT_SYNR"
      );
  
    STAT_WRITNdx=
      findColumn(
        "STAT_WRIT"
      );
  
    STAT_EROWNdx=
      findColumn(
        "STAT_EROW"
      );
  
    STAT_PROWNdx=
      findColumn(
        "STAT_PROW"
      );
  
    STAT_SORTNdx=
      findColumn(
        "STAT_SORT"
      );
  
    STAT_INDXNdx=
      findColumn(
        "STAT_INDX"
      );
  
    STAT_RSCNNdx=
      findColumn(
        "STAT_RSCN"
      );
  
    STAT_PGRPNdx=
      findColumn(
        "STAT_PGRP"
      );
  
    STAT_ELAPNdx=
      findColumn(
        "STAT_ELAP"
      );
  
    STAT_CPUNdx=
      findColumn(
        "STAT_CPU"
      );
  
    STAT_SUS_SYNIONdx=
      findColumn(
        "STAT_SUS_SYNIO"
      );
  
    STAT_SUS_LOCKNdx=
      findColumn(
        "STAT_SUS_LOCK"
      );
  
    STAT_SUS_SWITNdx=
      findColumn(
        "STAT_SUS_SWIT"
      );
  
    STAT_SUS_GLCKNdx=
      findColumn(
        "STAT_SUS_GLCK"
      );
  
    STAT_SUS_OTHRNdx=
      findColumn(
        "STAT_SUS_OTHR"
      );
  
    STAT_SUS_OTHWNdx=
      findColumn(
        "STAT_SUS_OTHW"
      );
  
    STAT_RIDLIMTNdx=
      findColumn(
        "STAT_RIDLIMT"
      );
  
    STAT_RIDSTORNdx=
      findColumn(
        "STAT_RIDSTOR"
      );
  
    EXCEPTION_COUNTNdx=
      findColumn(
        "EXCEPTION_COUNT"
      );
  
    BEGINTSNdx=
      findColumn(
        "BEGINTS"
      );
  
    ENDTSNdx=
      findColumn(
        "ENDTS"
      );
  
  }

  // Extractor methods for each column in the resultset.

  public  int STAT_EXEC()
    throws SQLException
  { 
    // The primitive return cannot represent SQL NULL, so a NULL value is raised as an SQLException
    // rather than returned as 0.
    return  resultSet.getIntNoNull(STAT_EXECNdx)
        ; 
}
  public  int STAT_GPAG()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_GPAGNdx)
        ; 
}
  public  int STAT_SYNR()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_SYNRNdx)
        ; 
}
  public  int STAT_WRIT()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_WRITNdx)
        ; 
}
  public  int STAT_EROW()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_EROWNdx)
        ; 
}
  public  int STAT_PROW()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_PROWNdx)
        ; 
}
  public  int STAT_SORT()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_SORTNdx)
        ; 
}
  public  int STAT_INDX()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_INDXNdx)
        ; 
}
  public  int STAT_RSCN()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_RSCNNdx)
        ; 
}
  public  int STAT_PGRP()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_PGRPNdx)
        ; 
}
  /**
   * A float keeps about seven significant digits. A larger or more precise value is rounded, for
   * example 123456789.0 reads back as 123456792.0.
   */
  public  float STAT_ELAP()
    throws SQLException
  { 
    // Like the int getters, the NoNull float getter raises an exception for SQL NULL instead of
    // returning 0.0.
    return  resultSet.getFloatNoNull(STAT_ELAPNdx)
        ; 
}
  public  float STAT_CPU()
    throws SQLException
  { 
    return  resultSet.getFloatNoNull(STAT_CPUNdx)
        ; 
}
  public  float STAT_SUS_SYNIO()
    throws SQLException
  { 
    return  resultSet.getFloatNoNull(STAT_SUS_SYNIONdx)
        ; 
}
  public  float STAT_SUS_LOCK()
    throws SQLException
  { 
    return  resultSet.getFloatNoNull(STAT_SUS_LOCKNdx)
        ; 
}
  public  float STAT_SUS_SWIT()
    throws SQLException
  { 
    return  resultSet.getFloatNoNull(STAT_SUS_SWITNdx)
        ; 
}
  public  float STAT_SUS_GLCK()
    throws SQLException
  { 
    return  resultSet.getFloatNoNull(STAT_SUS_GLCKNdx)
        ; 
}
  public  float STAT_SUS_OTHR()
    throws SQLException
  { 
    return  resultSet.getFloatNoNull(STAT_SUS_OTHRNdx)
        ; 
}
  public  float STAT_SUS_OTHW()
    throws SQLException
  { 
    return  resultSet.getFloatNoNull(STAT_SUS_OTHWNdx)
        ; 
}
  /**
   * After the float block, these three accessors return to int and share the same NULL rule.
   */
  public  int STAT_RIDLIMT()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_RIDLIMTNdx)
        ; 
}
  public  int STAT_RIDSTOR()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(STAT_RIDSTORNdx)
        ; 
}
  public  int EXCEPTION_COUNT()
    throws SQLException
  { 
    return  resultSet.getIntNoNull(EXCEPTION_COUNTNdx)
        ; 
}
  /**
   * Timestamp accessors return null for SQL NULL, so callers must check before comparing or
   * formatting the value.
   */
  public  Timestamp BEGINTS()
    throws SQLException
  { 
    return  resultSet.getTimestamp(BEGINTSNdx)
        ; 
}
  /**
   * ENDTS is read separately from BEGINTS; nothing here checks that it is later than BEGINTS.
   */
  public  Timestamp ENDTS()
    throws SQLException
  { 
    return  resultSet.getTimestamp(ENDTSNdx)
        ; 
}
}
