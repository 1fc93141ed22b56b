/*
 * Gives typed, by-name access to rows of a SQLJ runtime result set with two timestamp columns,
 * twelve int columns and eight float columns. Both constructors hand the result set to
 * ResultSetIterImpl first and then turn every column name into an index once. After that, each
 * accessor is a single indexed read on the row the iterator currently stands on. Callers move
 * through rows with the inherited navigation; the accessors never move the cursor. An SQLException
 * from any lookup stops construction.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter83 extends ResultSetIterImpl implements NamedIterator
{

   /**
    * Static final flag that marks this iterator's cursor as holdable; it is fixed for the class
    * and cannot change at run time.
    */
   public static final boolean holdability = true;
   /**
    * Column indices: each is assigned only during construction, and each accessor reads through
    * its matching index.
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
   private int LAST_UPDATE_TSNdx;
   /**
    * Unlike the other indices, this one is set by a field initializer. Java runs the initializer
    * right after super(resultset) returns and before the constructor body, so the result set is
    * already attached when findColumn runs.
    */
   private int CACHED_TSNdx = findColumn("CACHED_TS");

   /**
    * The lookups after super do not depend on each other, because each binds one name to its own
    * field. Running them in reverse declaration order therefore changes nothing.
    */
   public WCCV9Iter83(RTResultSet resultset) throws SQLException
   {
      super(resultset);
      LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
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
    * Resolves the same columns as the one-argument form; the two ints go to the superclass
    * unchanged and do not affect which names are looked up.
    */
   public WCCV9Iter83(RTResultSet resultset, int i, int j) throws SQLException
   {
      super(resultset, i, j);
      LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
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
    * Returns an object type, so a null value can reach the caller, unlike the int and float
    * getters below.
    */
   public Timestamp CACHED_TS() throws SQLException
   {
      return resultSet.getTimestamp(CACHED_TSNdx);
   }

   public Timestamp LAST_UPDATE_TS() throws SQLException
   {
      return resultSet.getTimestamp(LAST_UPDATE_TSNdx);
   }

   /**
    * Uses the NoNull getter because a primitive int cannot represent SQL NULL.
    */
   public int STAT_EXEC() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_EXECNdx);
   }

   public int STAT_GPAG() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_GPAGNdx);
   }

   public int STAT_SYNR() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_SYNRNdx);
   }

   public int STAT_WRIT() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_WRITNdx);
   }

   public int STAT_EROW() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_EROWNdx);
   }

   public int STAT_PROW() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_PROWNdx);
   }

   public int STAT_SORT() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_SORTNdx);
   }

   public int STAT_INDX() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_INDXNdx);
   }

   public int STAT_RSCN() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_RSCNNdx);
   }

   public int STAT_PGRP() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_PGRPNdx);
   }

   /**
    * From here through STAT_SUS_OTHW the columns are read as float, while the counters before them
    * are int. Changing a column's SQL type means changing the getter and the return type together.
    */
   public float STAT_ELAP() throws SQLException
   {
      return resultSet.getFloatNoNull(STAT_ELAPNdx);
   }

   public float STAT_CPU() throws SQLException
   {
      return resultSet.getFloatNoNull(STAT_CPUNdx);
   }

   public float STAT_SUS_SYNIO() throws SQLException
   {
      return resultSet.getFloatNoNull(STAT_SUS_SYNIONdx);
   }

   public float STAT_SUS_LOCK() throws SQLException
   {
      return resultSet.getFloatNoNull(STAT_SUS_LOCKNdx);
   }

   public float STAT_SUS_SWIT() throws SQLException
   {
      return resultSet.getFloatNoNull(STAT_SUS_SWITNdx);
   }

   public float STAT_SUS_GLCK() throws SQLException
   {
      return resultSet.getFloatNoNull(STAT_SUS_GLCKNdx);
   }

   public float STAT_SUS_OTHR() throws SQLException
   {
      return resultSet.getFloatNoNull(STAT_SUS_OTHRNdx);
   }

   public float STAT_SUS_OTHW() throws SQLException
   {
      return resultSet.getFloatNoNull(STAT_SUS_OTHWNdx);
   }

   /**
    * The last two columns go back to int reads.
    */
   public int STAT_RIDLIMT() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_RIDLIMTNdx);
   }

   public int STAT_RIDSTOR() throws SQLException
   {
      return resultSet.getIntNoNull(STAT_RIDSTORNdx);
   }
}
