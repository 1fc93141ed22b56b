/*
 * Wraps a query result with twenty-two columns, WLID through CONFIG, and exposes each through a
 * typed getter. Each constructor resolves the positions of all columns by name once. The getters
 * then read the current row at those positions, so they only give meaningful values after next()
 * has landed on a row. Numeric columns come back as primitive int or short, timestamps as
 * Timestamp, text as String and CONFIG as a Blob.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Blob;
import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

// Named SQLJ iterator; column indexes are resolved by column name.
     class WCCV10Iter5 extends ResultSetIterImpl implements NamedIterator 
     {
     /**
      * The SQLJ runtime reads this as a request for a holdable cursor that survives commits.
      */
     public static final boolean holdability = true; 

     /**
      * Field initializers run after super(aRS) returns, so this lookup sees the same result set as
      * the constructor-body lookups below.
      */
     private int WLIDNdx = findColumn ("WLID");
     private int SRCIDNdx;
     private int TYPENdx;
     private int SUBTYPENdx;
     private int STATUSNdx;
     private int CONSOLIDATE_EPINFONdx;
     private int CONSOLIDATION_TIMENdx;
     private int SRCSTATUSNdx;
     private int CONSOLIDATE_STATUSNdx;
     private int CONSOLIDATE_RTINFONdx;
     private int CONSOLIDATE_LITERANdx;
     private int KEEP_STATEMENTSNdx;
     private int START_TRACENdx;
     private int END_TIMENdx;
     private int EXPLAIN_WLIDNdx;
     private int INTERVALNdx;
     private int SCHEDULED_TASKIDNdx;
     private int STOP_TRACENdx;
     private int WARMUP_TIMENdx;
     private int NEXTTASKNdx;
     private int LAST_FIRE_TIMENdx;
     private int CONFIGNdx;

     /**
      * Each findColumn call fails with an SQLException if its name is absent, so renaming a
      * selected column means renaming it here too.
      */
     public WCCV10Iter5 (RTResultSet aRS) throws SQLException {
          super(aRS);
          SRCIDNdx = findColumn ("SRCID");
          TYPENdx = findColumn ("TYPE");
          SUBTYPENdx = findColumn ("SUBTYPE");
          STATUSNdx = findColumn ("STATUS");
          CONSOLIDATE_EPINFONdx = findColumn ("CONSOLIDATE_EPINFO");
          CONSOLIDATION_TIMENdx = findColumn ("CONSOLIDATION_TIME");
          SRCSTATUSNdx = findColumn ("SRCSTATUS");
          CONSOLIDATE_STATUSNdx = findColumn ("CONSOLIDATE_STATUS");
          CONSOLIDATE_RTINFONdx = findColumn ("CONSOLIDATE_RTINFO");
          // The name CONSOLIDATE_LITERA must match the selected column label exactly for
          // findColumn to resolve it.
          CONSOLIDATE_LITERANdx = findColumn ("CONSOLIDATE_LITERA");
          KEEP_STATEMENTSNdx = findColumn ("KEEP_STATEMENTS");
          START_TRACENdx = findColumn ("START_TRACE");
          END_TIMENdx = findColumn ("END_TIME");
          EXPLAIN_WLIDNdx = findColumn ("EXPLAIN_WLID");
          INTERVALNdx = findColumn ("INTERVAL");
          SCHEDULED_TASKIDNdx = findColumn ("SCHEDULED_TASKID");
          STOP_TRACENdx = findColumn ("STOP_TRACE");
          WARMUP_TIMENdx = findColumn ("WARMUP_TIME");
          NEXTTASKNdx = findColumn ("NEXTTASK");
          LAST_FIRE_TIMENdx = findColumn ("LAST_FIRE_TIME");
          CONFIGNdx = findColumn ("CONFIG");
          }

     /**
      * Mirrors the first constructor's twenty-one lookups. A new column must be added to both
      * constructors, since an index left unassigned keeps the default 0.
      */
     public WCCV10Iter5 (RTResultSet aRS, int rsType, int rsConcur) throws
              SQLException      { 
               super (aRS, rsType, rsConcur);
               SRCIDNdx = findColumn ("SRCID");
               TYPENdx = findColumn ("TYPE");
               SUBTYPENdx = findColumn ("SUBTYPE");
               STATUSNdx = findColumn ("STATUS");
               CONSOLIDATE_EPINFONdx = findColumn ("CONSOLIDATE_EPINFO");
               CONSOLIDATION_TIMENdx = findColumn ("CONSOLIDATION_TIME");
               SRCSTATUSNdx = findColumn ("SRCSTATUS");
               CONSOLIDATE_STATUSNdx = findColumn ("CONSOLIDATE_STATUS");
               CONSOLIDATE_RTINFONdx = findColumn ("CONSOLIDATE_RTINFO");
               CONSOLIDATE_LITERANdx = findColumn ("CONSOLIDATE_LITERA");
               KEEP_STATEMENTSNdx = findColumn ("KEEP_STATEMENTS");
               START_TRACENdx = findColumn ("START_TRACE");
               END_TIMENdx = findColumn ("END_TIME");
               EXPLAIN_WLIDNdx = findColumn ("EXPLAIN_WLID");
               INTERVALNdx = findColumn ("INTERVAL");
               SCHEDULED_TASKIDNdx = findColumn ("SCHEDULED_TASKID");
               STOP_TRACENdx = findColumn ("STOP_TRACE");
               WARMUP_TIMENdx = findColumn ("WARMUP_TIME");
               NEXTTASKNdx = findColumn ("NEXTTASK");
               LAST_FIRE_TIMENdx = findColumn ("LAST_FIRE_TIME");
               CONFIGNdx = findColumn ("CONFIG");
               }

     /**
      * getIntNoNull fits a primitive return, which has no NULL, so a NULL WLID raises an
      * SQLException rather than giving 0.
      */
     public int WLID () throws SQLException {
                return resultSet.getIntNoNull (WLIDNdx); }
     public int SRCID () throws SQLException {
                return resultSet.getIntNoNull (SRCIDNdx); }
     public int TYPE () throws SQLException {
                return resultSet.getIntNoNull (TYPENdx); }
     public int SUBTYPE () throws SQLException {
                return resultSet.getIntNoNull (SUBTYPENdx); }
     /**
      * STATUS is text here, unlike the integer SRCSTATUS and CONSOLIDATE_STATUS, and getString
      * returns null for a NULL value.
      */
     public String STATUS () throws SQLException {
                return resultSet.getString (STATUSNdx); }
     /**
      * This is the only short column; getShortNoNull likewise rejects NULL with an exception.
      */
     public short CONSOLIDATE_EPINFO () throws SQLException {
                return resultSet.getShortNoNull (CONSOLIDATE_EPINFONdx); }
     /**
      * getTimestamp returns null for a NULL column, so callers must check the value before using
      * it.
      */
     public Timestamp CONSOLIDATION_TIME () throws SQLException {
                return resultSet.getTimestamp (CONSOLIDATION_TIMENdx); }
     public int SRCSTATUS () throws SQLException {
                return resultSet.getIntNoNull (SRCSTATUSNdx); }
     public int CONSOLIDATE_STATUS () throws SQLException {
                return resultSet.getIntNoNull (CONSOLIDATE_STATUSNdx); }
     public String CONSOLIDATE_RTINFO () throws SQLException {
                return resultSet.getString (CONSOLIDATE_RTINFONdx); }
     public String CONSOLIDATE_LITERA () throws SQLException {
                return resultSet.getString (CONSOLIDATE_LITERANdx); }
     public String KEEP_STATEMENTS () throws SQLException {
                return resultSet.getString (KEEP_STATEMENTSNdx); }
     public String START_TRACE () throws SQLException {
                return resultSet.getString (START_TRACENdx); }
     /**
      * END_TIME, like the other Timestamp getters, yields null when the column is NULL.
      */
     public Timestamp END_TIME () throws SQLException {
                return resultSet.getTimestamp (END_TIMENdx); }
     public int EXPLAIN_WLID () throws SQLException {
                return resultSet.getIntNoNull (EXPLAIN_WLIDNdx); }
     /**
      * INTERVAL is read as a plain int with no unit conversion; a NULL raises an exception, as in
      * the other NoNull getters.
      */
     public int INTERVAL () throws SQLException {
                return resultSet.getIntNoNull (INTERVALNdx); }
     public int SCHEDULED_TASKID () throws SQLException {
                return resultSet.getIntNoNull (SCHEDULED_TASKIDNdx); }
     public String STOP_TRACE () throws SQLException {
                return resultSet.getString (STOP_TRACENdx); }
     /**
      * WARMUP_TIME is an int too, so a NULL there also ends in an SQLException.
      */
     public int WARMUP_TIME () throws SQLException {
                return resultSet.getIntNoNull (WARMUP_TIMENdx); }
     public int NEXTTASK () throws SQLException {
                return resultSet.getIntNoNull (NEXTTASKNdx); }
     public Timestamp LAST_FIRE_TIME () throws SQLException {
                return resultSet.getTimestamp (LAST_FIRE_TIMENdx); }
     /**
      * CONFIG is returned as a Blob, so callers read its bytes through the Blob interface.
      */
     public Blob CONFIG () throws SQLException {
                return resultSet.getBlob (CONFIGNdx); }
     }
