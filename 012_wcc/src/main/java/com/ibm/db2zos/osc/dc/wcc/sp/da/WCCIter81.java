/*
 * Reads the INSTID integer column from each row of a query. The column's position is found by name
 * once in the constructor, and then reused for every row that next() moves to.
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
class WCCIter81 extends ResultSetIterImpl
                 implements NamedIterator {
    public WCCIter81 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      INSTIDNdx = findColumn("INSTID");
    }

    public WCCIter81 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      INSTIDNdx = findColumn("INSTID");
    }

    /**
     * Raises an SQLException on a NULL INSTID instead of returning a default, because the value is
     * returned as a primitive int.
     */
    public int INSTID() throws SQLException {
      int col = INSTIDNdx;
      return resultSet.getIntNoNull(col);
    }        
    
    private int INSTIDNdx;
    
    public static final boolean holdability = true;}
