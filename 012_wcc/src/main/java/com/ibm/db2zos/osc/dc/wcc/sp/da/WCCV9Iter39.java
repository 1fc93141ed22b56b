/*
 * Wraps a SQLJ result set so that a caller can read each row through typed accessor methods, one
 * for each of twenty-three named columns. Each constructor hands the result set to the
 * ResultSetIterImpl superclass and then resolves every column name once with findColumn, storing
 * the position in a private index field. Each accessor then reads the current row at that cached
 * position. Moving between rows and closing come from the superclass, so the accessors only return
 * row data after the caller has advanced onto a row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
   WCCV9Iter39 implements an iterator class for SQLJ code.
*/
class WCCV9Iter39 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
   
   public WCCV9Iter39(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
   {
      // The same twenty-three lookups are repeated in the three-argument constructor. A column
      // added to or renamed in the query must change in both lists, in its index field and in its
      // accessor, or the two construction paths will disagree.
      super(resultSet);
      // Lookup is by name, so the query may list these columns in any order; only the names have
      // to match.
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
      return;
   }

   /**
    * Resolves the same columns as the one-argument form, but also forwards a concurrency value and
    * a fetch direction to the superclass constructor.
    */
   public WCCV9Iter39(
      sqlj.runtime.profile.RTResultSet resultSet,
      int _concurrency,
      int _fetchDirection) throws java.sql.SQLException
   {
      super(resultSet, _concurrency, _fetchDirection);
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
      return;
   }

   public int STAT_EXEC() throws java.sql.SQLException
   {
      // Reads the column at the cached index from the current row. The int accessors use the
      // NoNull reader because a primitive int cannot hold a null.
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
    * STAT_ELAP through STAT_SUS_OTHW, eight accessors in all, return float through getFloatNoNull,
    * the float counterpart of the int readers.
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
    * STAT_RIDLIMT, STAT_RIDSTOR and EXCEPTION_COUNT go back to the int reader, so each column's
    * declared Java type decides which getter is called.
    */
   public int STAT_RIDLIMT() throws java.sql.SQLException
   {
      return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
   }

   public int STAT_RIDSTOR() throws java.sql.SQLException
   {
      return resultSet.getIntNoNull(STAT_RIDSTORNdx);
   }

   public int EXCEPTION_COUNT() throws java.sql.SQLException
   {
      return resultSet.getIntNoNull(EXCEPTION_COUNTNdx);
   }

   /**
    * BEGINTS and ENDTS return java.sql.Timestamp objects, which, like other object getters, can be
    * null when the column value is SQL NULL.
    */
   public java.sql.Timestamp BEGINTS() throws java.sql.SQLException
   {
      return resultSet.getTimestamp(BEGINTSNdx);
   }

   public java.sql.Timestamp ENDTS() throws java.sql.SQLException
   {
      return resultSet.getTimestamp(ENDTSNdx);
   }

   /**
    * There is one index field per column. The constructors write them and the same-named accessors
    * read them, and they hold positions from findColumn rather than column values.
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
    * Constant flag set to true for the iterator's holdability. It is a static field, so it is read
    * from the class rather than from an instance.
    */
   public static final boolean holdability = true;
}
