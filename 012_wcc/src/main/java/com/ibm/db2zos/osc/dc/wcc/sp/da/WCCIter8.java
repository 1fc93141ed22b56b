/*
 * Reads one integer COUNT column from each row of the query result. The column is located by name
 * when the iterator is built, so only the column's name matters, not its position.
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
class WCCIter8 extends ResultSetIterImpl
                 implements NamedIterator {
    public WCCIter8 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      COUNTNdx = findColumn("COUNT");
    }

    public WCCIter8 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      COUNTNdx = findColumn("COUNT");
    }

    /**
     * Fails with an SQLException if COUNT is NULL, since the value is returned as a primitive int
     * and 0 is not substituted.
     */
    public int COUNT() throws SQLException {
      int col = COUNTNdx;
      return resultSet.getIntNoNull(col);
    }        
    private int COUNTNdx;
    public static final boolean holdability = true;}
