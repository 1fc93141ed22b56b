/*
 * Reads the INSTID integer from each result row, resolving the column's position by name once in
 * the constructor. Its layout matches WCCIter81 but serves a separate query.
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
class WCCIter82 extends ResultSetIterImpl
                 implements NamedIterator {
    public WCCIter82 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      INSTIDNdx = findColumn("INSTID");
    }

    public WCCIter82 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      INSTIDNdx = findColumn("INSTID");
    }

    /**
     * Because the result is a primitive int, a NULL INSTID raises an SQLException from the NoNull
     * getter.
     */
    public int INSTID() throws SQLException {
      int col = INSTIDNdx;
      return resultSet.getIntNoNull(col);
    }        
    
    private int INSTIDNdx;
    
    public static final boolean holdability = true;}
