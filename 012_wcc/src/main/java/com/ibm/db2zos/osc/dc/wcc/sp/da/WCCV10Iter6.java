/*
 * Reads a single integer STATUS column, resolved by name when the iterator is built; a NULL STATUS
 * surfaces as an SQLException from getIntNoNull.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

// Named SQLJ iterator; column indexes are resolved by column name.
     class WCCV10Iter6 extends ResultSetIterImpl implements NamedIterator 
     {
     /**
      * This is the only index, and it is set here after super() runs, so neither constructor needs
      * its own lookup.
      */
     private int STATUSNdx = findColumn ("STATUS");
     public WCCV10Iter6 (RTResultSet aRS) throws SQLException {
          super(aRS);
          }

     public WCCV10Iter6 (RTResultSet aRS, int rsType, int rsConcur) throws
              SQLException      { 
               super (aRS, rsType, rsConcur);
               }

     public int STATUS () throws SQLException {
                return resultSet.getIntNoNull (STATUSNdx); }
     }
