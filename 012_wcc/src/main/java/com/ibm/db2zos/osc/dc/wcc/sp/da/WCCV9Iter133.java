/*
 * Maps a result holding one string column named STATUS. The iterator is declared holdable, and the
 * column position is fixed once at construction. Reads return null for an SQL NULL value.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter133 extends ResultSetIterImpl implements NamedIterator
{
    static public final boolean holdability = true;
    
    public WCCV9Iter133(RTResultSet resultSet) throws java.sql.SQLException 
    { 
        super(resultSet); 
    }
    
    public WCCV9Iter133(RTResultSet resultSet, int concurrency, int holdability) throws java.sql.SQLException 
    { 
        super(resultSet, concurrency, holdability);
    }

    private int STATUSNdx = findColumn("STATUS");
    public String STATUS() throws java.sql.SQLException 
    { 
        return resultSet.getString(STATUSNdx); 
    }
  
}
