/*
 * Wraps a query result whose rows carry PLANNAME, COLLID, PKGNAME, VERSION, SECTNOI and
 * STMT_TEXT_ID, and gives each column a typed getter. Column positions are looked up by name once
 * at construction and kept in index fields, which the getters use to read the row the iterator
 * currently stands on.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

// Named SQLJ iterator; column indexes are resolved by column name.
     class WCCV10Iter43 extends ResultSetIterImpl implements NamedIterator 
     {
     /**
      * True asks the SQLJ runtime for a holdable cursor, one that stays open across commits.
      */
     public static final boolean holdability = true; 

     /**
      * Java runs this initializer right after super(aRS) stores the result set, so findColumn can
      * already search it.
      */
     private int PLANNAMENdx = findColumn ("PLANNAME");
     private int COLLIDNdx;
     private int PKGNAMENdx;
     private int VERSIONNdx;
     private int SECTNOINdx;
     private int STMT_TEXT_IDNdx;
     
     public WCCV10Iter43 (RTResultSet aRS) throws SQLException {
          super(aRS);
          COLLIDNdx = findColumn ("COLLID");
          PKGNAMENdx = findColumn ("PKGNAME");
          VERSIONNdx = findColumn ("VERSION");
          SECTNOINdx = findColumn ("SECTNOI");
          STMT_TEXT_IDNdx = findColumn ("STMT_TEXT_ID");
          }

     /**
      * Does the same lookups as the first constructor, and also passes scroll type and concurrency
      * to the superclass.
      */
     public WCCV10Iter43 (RTResultSet aRS, int rsType, int rsConcur) throws
              SQLException      { 
               super (aRS, rsType, rsConcur);
               COLLIDNdx = findColumn ("COLLID");
               PKGNAMENdx = findColumn ("PKGNAME");
               VERSIONNdx = findColumn ("VERSION");
               SECTNOINdx = findColumn ("SECTNOI");
               STMT_TEXT_IDNdx = findColumn ("STMT_TEXT_ID");
               }

     public String PLANNAME () throws SQLException {
                return resultSet.getString (PLANNAMENdx); }
     public String COLLID () throws SQLException {
                return resultSet.getString (COLLIDNdx); }
     public String PKGNAME () throws SQLException {
                return resultSet.getString (PKGNAMENdx); }
     public String VERSION () throws SQLException {
                return resultSet.getString (VERSIONNdx); }
     public int SECTNOI () throws SQLException {
                return resultSet.getIntNoNull (SECTNOINdx); }
     public int STMT_TEXT_ID () throws SQLException {
                return resultSet.getIntNoNull (STMT_TEXT_IDNdx); }
     }
