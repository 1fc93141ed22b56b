/*
 * Reads the integer INSTID column from each row of a holdable result. Its index is found once at
 * construction, and it is fetched as a primitive int, so NULL cannot be returned as null.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter134 extends ResultSetIterImpl implements NamedIterator
{
    static public final boolean holdability = true;
    
    public WCCV9Iter134(RTResultSet resultSet) throws java.sql.SQLException 
    { 
        super(resultSet); 
    }
    
    public WCCV9Iter134(RTResultSet resultSet, int concurrency, int holdability) throws java.sql.SQLException 
    { 
        super(resultSet, concurrency, holdability);
    }

    private int INSTIDNdx = findColumn("INSTID");
    public int INSTID() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(INSTIDNdx); 
    }
  
}
