/*
 * Reads an integer INSTID and a CACHED_TS timestamp from each row of a holdable result. Both
 * indexes are resolved by name in field initializers after the superclass has attached the result
 * set, and they are reused for every row.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter142 extends ResultSetIterImpl implements NamedIterator
{
    static public final boolean holdability = true;
    
    public WCCV9Iter142(RTResultSet resultSet) throws java.sql.SQLException 
    { 
        super(resultSet); 
    }
    
    public WCCV9Iter142(RTResultSet resultSet, int concurrency, int holdability) throws java.sql.SQLException 
    { 
        super(resultSet, concurrency, holdability);
    }

    private int INSTIDNdx = findColumn("INSTID");
    public int INSTID() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(INSTIDNdx); 
    }
  
    private int CACHED_TSNdx = findColumn("CACHED_TS");
    public java.sql.Timestamp CACHED_TS() throws java.sql.SQLException 
    { 
        // May return null for SQL NULL, whereas INSTID comes back as a primitive int through
        // getIntNoNull.
        return resultSet.getTimestamp(CACHED_TSNdx); 
    }
  
}
