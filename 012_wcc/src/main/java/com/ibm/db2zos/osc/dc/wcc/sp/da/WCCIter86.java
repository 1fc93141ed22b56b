/*
 * Reads two columns from each row: INSTID as an int and BIND_TIME as a timestamp. Both
 * constructors resolve the two names to positions before any row is fetched, so the query must
 * select both of them.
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
class WCCIter86 extends ResultSetIterImpl
                 implements NamedIterator {
    public WCCIter86 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      INSTIDNdx = findColumn("INSTID");
      BIND_TIMENdx = findColumn("BIND_TIME");
    }

    public WCCIter86 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      INSTIDNdx = findColumn("INSTID");
      BIND_TIMENdx = findColumn("BIND_TIME");
    }

    /**
     * A NULL INSTID raises an SQLException, because the NoNull getter returns a primitive.
     */
    public int INSTID() throws SQLException {
      int col = INSTIDNdx;
      return resultSet.getIntNoNull(col);
    }        
    
    /**
     * A NULL BIND_TIME comes back as null instead.
     */
    public Timestamp BIND_TIME() throws SQLException {
      int col = BIND_TIMENdx;
      return resultSet.getTimestamp(col);
    }        
        
    private int INSTIDNdx;
    private int BIND_TIMENdx;    
    public static final boolean holdability = true;}
