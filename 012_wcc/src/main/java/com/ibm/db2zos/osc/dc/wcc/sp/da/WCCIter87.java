/*
 * Reads the single BIND_TIME timestamp column from each result row. Its position is found by name
 * once in either constructor, and then reused for every row that next() moves to.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/*
 *   Result Set Iterator to map SQL query columns to table locations
 * 
 */
class WCCIter87 extends ResultSetIterImpl
                 implements NamedIterator {
    public WCCIter87 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      BIND_TIMENdx = findColumn("BIND_TIME");
    }

    public WCCIter87 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      BIND_TIMENdx = findColumn("BIND_TIME");
    }

    /**
     * Returns null, not an exception, when BIND_TIME is NULL in the current row.
     */
    public Timestamp BIND_TIME() throws SQLException {
      int col = BIND_TIMENdx;
      return resultSet.getTimestamp(col);
    }        
    
    private int BIND_TIMENdx;    
    public static final boolean holdability = true;}
