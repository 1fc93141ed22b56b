/*
 * Reads the NODE_DATA text column from each row of a query. Its position is found by name once at
 * construction, so the query may place it anywhere in its select list.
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
class WCCIter66 extends ResultSetIterImpl
                 implements NamedIterator {
    public WCCIter66 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      NODE_DATANdx = findColumn("NODE_DATA");
    }

    public WCCIter66 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      NODE_DATANdx = findColumn("NODE_DATA");
    }

    /**
     * Returns null when NODE_DATA is NULL; the caller must call next() first so that a row is
     * current.
     */
    public String NODE_DATA() throws SQLException {
      int col = NODE_DATANdx;
      return resultSet.getString(col);
    }        
    private int NODE_DATANdx;
    public static final boolean holdability = true;}
