/*
 * Reads rows of three columns, TYPE, HAS_PRED and HASHKEY. Each position is resolved by name at
 * construction, and typed getters serve the values from the current row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

// Named SQLJ iterator; column indexes are resolved by column name.
     class WCCV10Iter65 extends ResultSetIterImpl implements NamedIterator 
     {
     /**
      * Requests a holdable cursor that stays open across commits.
      */
     public static final boolean holdability = true; 

     private int TYPENdx = findColumn ("TYPE");
     private int HAS_PREDNdx;
     private int HASHKEYNdx;

     public WCCV10Iter65 (RTResultSet aRS) throws SQLException {
          super(aRS);
          HAS_PREDNdx = findColumn ("HAS_PRED");
          HASHKEYNdx = findColumn ("HASHKEY");
          }

     /**
      * Must look up the same two columns as the first constructor, since only TYPE is set by the
      * initializer.
      */
     public WCCV10Iter65 (RTResultSet aRS, int rsType, int rsConcur) throws
              SQLException      { 
               super (aRS, rsType, rsConcur);
               HAS_PREDNdx = findColumn ("HAS_PRED");
               HASHKEYNdx = findColumn ("HASHKEY");
               }

     public String TYPE () throws SQLException {
                return resultSet.getString (TYPENdx); }
     public String HAS_PRED () throws SQLException {
                return resultSet.getString (HAS_PREDNdx); }
     /**
      * A NULL HASHKEY raises an SQLException instead of returning 0.
      */
     public int HASHKEY () throws SQLException {
                return resultSet.getIntNoNull (HASHKEYNdx); }
     }
