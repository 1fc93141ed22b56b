/*
 * Wraps a SQLJ result set as a named iterator over twenty-four columns: an int INSTID, two
 * timestamps, and the same int and float STAT columns plus EXCEPTION_COUNT that WCCV9Iter39 reads.
 * Both constructors pass the result set to ResultSetIterImpl first and then look up every column
 * name once, caching each position in a private index field. Every accessor reads the current row
 * at its cached index, so it gives row values only after the caller has moved onto a row through
 * the inherited iteration methods.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

/**
   WCCV9Iter40 implements an iterator class for SQLJ code.
*/
class WCCV9Iter40 extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
   
   public WCCV9Iter40(sqlj.runtime.profile.RTResultSet resultSet) throws java.sql.SQLException
   {
      // The twenty-four lookups that follow must stay identical to those in the three-argument
      // constructor. A column changed in one list but not the other would give iterators that
      // behave differently depending on which constructor built them.
      super(resultSet);
      // Name-based lookup lets the query return these columns in any order.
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
      EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
      return;
   }

   /**
    * Same lookups as the one-argument constructor, plus a concurrency value and a fetch direction
    * that are passed on to the superclass constructor.
    */
   public WCCV9Iter40(
      sqlj.runtime.profile.RTResultSet resultSet,
      int _concurrency,
      int _fetchDirection) throws java.sql.SQLException
   {
      super(resultSet, _concurrency, _fetchDirection);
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
      EXCEPTION_COUNTNdx = findColumn("EXCEPTION_COUNT");
      return;
   }

   public int INSTID() throws java.sql.SQLException
   {
      // INSTID is read as a primitive int through the NoNull reader, since an int has no null
      // value to return.
      return resultSet.getIntNoNull(INSTIDNdx);
   }

   public java.sql.Timestamp STAT_TS() throws java.sql.SQLException
   {
      // The two timestamp accessors return java.sql.Timestamp objects, which may be null when the
      // column value is SQL NULL.
      return resultSet.getTimestamp(STAT_TSNdx);
   }

   public java.sql.Timestamp EXPLAIN_TS() throws java.sql.SQLException
   {
      return resultSet.getTimestamp(EXPLAIN_TSNdx);
   }

   public int STAT_EXEC() throws java.sql.SQLException
   {
      // From here through STAT_PGRP, ten counters are read as int with getIntNoNull at their
      // cached positions.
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

   public float STAT_ELAP() throws java.sql.SQLException
   {
      // STAT_ELAP to STAT_SUS_OTHW, eight accessors, return float through getFloatNoNull rather
      // than int.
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

   public int STAT_RIDLIMT() throws java.sql.SQLException
   {
      // The last three accessors switch back to int, so each getter follows the Java type declared
      // for its own column.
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
    * Each field holds a column position from findColumn, not a value. The constructors set it once
    * and only the accessor of the same name reads it.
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
   /**
    * Static constant set to true that records the iterator's holdability and is read from the
    * class itself.
    */
   public static final boolean holdability = true;
}
