/*
 * Reads three columns per row: TYPE and HAS_PRED as text and HASHKEY as an int. Both constructors
 * resolve all three names to positions before any row is read, so a query that lacks one of them
 * fails when the iterator is built.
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
class WCCIter65 extends ResultSetIterImpl
                 implements NamedIterator {
    public WCCIter65 (RTResultSet resultSet) throws SQLException {
      super(resultSet);
      TYPENdx = findColumn("TYPE");
      HAS_PREDNdx = findColumn("HAS_PRED");
      HASHKEYNdx = findColumn("HASHKEY");
    }

    public WCCIter65 (RTResultSet resultSet, int scrollability, int updateability) throws SQLException {
      super(resultSet, scrollability, updateability);
      TYPENdx = findColumn("TYPE");
      HAS_PREDNdx = findColumn("HAS_PRED");
      HASHKEYNdx = findColumn("HASHKEY");
    }

    /**
     * Here TYPE is read as a String, so NULL comes back as null.
     */
    public String TYPE() throws SQLException {
      int col = TYPENdx;
      return resultSet.getString(col);
    }        
    
    public String HAS_PRED() throws SQLException {
      int col = HAS_PREDNdx;
      return resultSet.getString(col);
    }        
    /**
     * A NULL HASHKEY raises an SQLException, because the value is returned as a primitive int.
     */
    public int HASHKEY() throws SQLException {
      int col = HASHKEYNdx;
      return resultSet.getIntNoNull(col);
    }
    private int TYPENdx;
    private int HAS_PREDNdx;
    private int HASHKEYNdx;
    public static final boolean holdability = true;}
