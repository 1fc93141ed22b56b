/*
 * Reads a single integer STATUS column from each row of a query. The position of that column is
 * resolved by name once in either constructor and reused for every row.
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
class WCCIter6 extends ResultSetIterImpl
                 implements NamedIterator {
    public WCCIter6 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      STATUSNdx = findColumn("STATUS");
    }

    public WCCIter6 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      STATUSNdx = findColumn("STATUS");
    }

    /**
     * Throws an SQLException, not 0, when STATUS is NULL, because the NoNull getter has no way to
     * return NULL as an int.
     */
    public int STATUS() throws SQLException {
      int col = STATUSNdx;
      return resultSet.getIntNoNull(col);
    }    
    
    private int STATUSNdx;
    public static final boolean holdability = true;}
