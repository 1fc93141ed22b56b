/*
 * Wraps a query result of nine columns, INSTID through CURSQLID, and exposes each through a typed
 * getter. Both constructors resolve every column's position by name once. The getters read the
 * current row at those stored positions, so next() must have moved onto a row first.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.Clob;
import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

// Named SQLJ iterator; column indexes are resolved by column name.
     class WCCV10Iter49 extends ResultSetIterImpl implements NamedIterator 
     {
     /**
      * Makes the SQLJ runtime open this cursor as holdable, so it stays open across commits.
      */
     public static final boolean holdability = true; 

     private int INSTIDNdx = findColumn ("INSTID");
     private int STMT_TEXT_IDNdx;
     private int SCHEMANdx;
     private int TEXTNdx;
     private int STMT_TEXT_LONGNdx;
     private int TYPENdx;
     private int PATHSCHEMASNdx;
     private int DYNAMICRULESNdx;
     private int CURSQLIDNdx;

     /**
      * A column missing from the result set makes findColumn throw, so the query must select every
      * name looked up here.
      */
     public WCCV10Iter49 (RTResultSet aRS) throws SQLException {
          super(aRS);
          STMT_TEXT_IDNdx = findColumn ("STMT_TEXT_ID");
          SCHEMANdx = findColumn ("SCHEMA");
          TEXTNdx = findColumn ("TEXT");
          STMT_TEXT_LONGNdx = findColumn ("STMT_TEXT_LONG");
          TYPENdx = findColumn ("TYPE");
          PATHSCHEMASNdx = findColumn ("PATHSCHEMAS");
          DYNAMICRULESNdx = findColumn ("DYNAMICRULES");
          CURSQLIDNdx = findColumn ("CURSQLID");
          }

     /**
      * Keep this column list identical to the one in the first constructor, or an index here keeps
      * its default of 0.
      */
     public WCCV10Iter49 (RTResultSet aRS, int rsType, int rsConcur) throws
              SQLException      { 
               super (aRS, rsType, rsConcur);
               STMT_TEXT_IDNdx = findColumn ("STMT_TEXT_ID");
               SCHEMANdx = findColumn ("SCHEMA");
               TEXTNdx = findColumn ("TEXT");
               STMT_TEXT_LONGNdx = findColumn ("STMT_TEXT_LONG");
               TYPENdx = findColumn ("TYPE");
               PATHSCHEMASNdx = findColumn ("PATHSCHEMAS");
               DYNAMICRULESNdx = findColumn ("DYNAMICRULES");
               CURSQLIDNdx = findColumn ("CURSQLID");
               }

     /**
      * getIntNoNull serves a primitive int, which cannot hold NULL, so a NULL INSTID is raised as
      * an SQLException instead of being returned.
      */
     public int INSTID () throws SQLException {
                return resultSet.getIntNoNull (INSTIDNdx); }
     public int STMT_TEXT_ID () throws SQLException {
                return resultSet.getIntNoNull (STMT_TEXT_IDNdx); }
     public String SCHEMA () throws SQLException {
                return resultSet.getString (SCHEMANdx); }
     public String TEXT () throws SQLException {
                return resultSet.getString (TEXTNdx); }
     /**
      * Only this text column is read as a Clob; the other text columns come back as String.
      */
     public Clob STMT_TEXT_LONG () throws SQLException {
                return resultSet.getClob (STMT_TEXT_LONGNdx); }
     public int TYPE () throws SQLException {
                return resultSet.getIntNoNull (TYPENdx); }
     public String PATHSCHEMAS () throws SQLException {
                return resultSet.getString (PATHSCHEMASNdx); }
     public String DYNAMICRULES () throws SQLException {
                return resultSet.getString (DYNAMICRULESNdx); }
     public String CURSQLID () throws SQLException {
                return resultSet.getString (CURSQLIDNdx); }
     }
