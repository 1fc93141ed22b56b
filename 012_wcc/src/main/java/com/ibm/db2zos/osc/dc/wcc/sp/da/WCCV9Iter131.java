/*
 * Reads profile rows: two integer identifiers plus a textual condition and value. Each column
 * index is found by name once, while the object is constructed, and reused by its accessor for
 * every row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter131 extends ResultSetIterImpl implements NamedIterator
{
    static public final boolean holdability = true;
    
    public WCCV9Iter131(RTResultSet resultSet) throws java.sql.SQLException 
    { 
        super(resultSet); 
    }
    
    public WCCV9Iter131(RTResultSet resultSet, int concurrency, int holdability) throws java.sql.SQLException 
    { 
        super(resultSet, concurrency, holdability);
    }

    private int PROFILEIDNdx = findColumn("PROFILEID");
    public int PROFILEID() throws java.sql.SQLException 
    { 
        // Read with getIntNoNull, so PROFILEID and WLID come back as primitive ints. An SQL NULL
        // cannot be returned as null for them, whereas CONDITION and VALUE may be null.
        return resultSet.getIntNoNull(PROFILEIDNdx); 
    }
  
    private int WLIDNdx = findColumn("WLID");
    public int WLID() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(WLIDNdx); 
    }
  
    private int CONDITIONNdx = findColumn("CONDITION");
    public String CONDITION() throws java.sql.SQLException 
    { 
        return resultSet.getString(CONDITIONNdx); 
    }
  
    private int VALUENdx = findColumn("VALUE");
    public String VALUE() throws java.sql.SQLException 
    { 
        return resultSet.getString(VALUENdx); 
    }
  
}
