/*
 * Reads the LITERALS text column from each row of a query. Its position is found by name once at
 * construction and is reused on every fetch.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/*
 *   Result Set Iterator to map SQL query columns to table locations
 * 
 */
class WCCIter84 extends ResultSetIterImpl
                 implements NamedIterator {
    public WCCIter84 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      LITERALSNdx = findColumn("LITERALS");
    }

    public WCCIter84 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      LITERALSNdx = findColumn("LITERALS");
    }

    /**
     * Returns null for a NULL LITERALS value; a row must be current, so the caller calls next()
     * first.
     */
    public String LITERALS() throws SQLException {
      int col = LITERALSNdx;
      return resultSet.getString(col);
    }        
    private int LITERALSNdx;
    public static final boolean holdability = true;}
