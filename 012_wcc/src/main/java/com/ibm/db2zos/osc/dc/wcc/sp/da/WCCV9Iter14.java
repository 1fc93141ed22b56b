/*
 * Reads an integer COUNT and a BIND_TIME timestamp from each row. No holdability constant is
 * declared, unlike the holdable iterators beside it. Both column positions are resolved by name
 * once, when the object is built.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter14 extends ResultSetIterImpl implements NamedIterator
{
    public WCCV9Iter14(RTResultSet resultSet) throws java.sql.SQLException 
    { 
        super(resultSet); 
    }
    
    public WCCV9Iter14(RTResultSet resultSet, int concurrency, int holdability) throws java.sql.SQLException 
    { 
        super(resultSet, concurrency, holdability);
    }

    private int COUNTNdx = findColumn("COUNT");
    public int COUNT() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(COUNTNdx); 
    }
  
    private int BIND_TIMENdx = findColumn("BIND_TIME");
    public java.sql.Timestamp BIND_TIME() throws java.sql.SQLException 
    { 
        // Returns null when BIND_TIME is SQL NULL; COUNT, read through getIntNoNull, has no such
        // null result.
        return resultSet.getTimestamp(BIND_TIMENdx); 
    }
  
}
