/*
 * Exposes the NODE_DATA column of each row as a String, with its position found by name once per
 * iterator.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

// Named SQLJ iterator; column indexes are resolved by column name.
     class WCCV10Iter67 extends ResultSetIterImpl implements NamedIterator 
     {
     /**
      * This runs only after the superclass constructor returns, so the result set exists when
      * findColumn searches it; no holdability field is declared.
      */
     private int NODE_DATANdx = findColumn ("NODE_DATA");
     public WCCV10Iter67 (RTResultSet aRS) throws SQLException {
          super(aRS);
          }

     public WCCV10Iter67 (RTResultSet aRS, int rsType, int rsConcur) throws
              SQLException      { 
               super (aRS, rsType, rsConcur);
               }

     public String NODE_DATA () throws SQLException {
                return resultSet.getString (NODE_DATANdx); }
     }
