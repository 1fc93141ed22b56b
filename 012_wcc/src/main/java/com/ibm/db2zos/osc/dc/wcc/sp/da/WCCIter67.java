/*
 * Reads a NODE_DATA text column row by row, using a position that either constructor looks up by
 * name once. Its structure matches WCCIter66 but is bound to a different query.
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
class WCCIter67 extends ResultSetIterImpl
                 implements NamedIterator {
    public WCCIter67 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      NODE_DATANdx = findColumn("NODE_DATA");
    }

    public WCCIter67 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      NODE_DATANdx = findColumn("NODE_DATA");
    }

    /**
     * Gives null for an SQL NULL, because getString has no NoNull form here.
     */
    public String NODE_DATA() throws SQLException {
      int col = NODE_DATANdx;
      return resultSet.getString(col);
    }        
    private int NODE_DATANdx;
    public static final boolean holdability = true;}
