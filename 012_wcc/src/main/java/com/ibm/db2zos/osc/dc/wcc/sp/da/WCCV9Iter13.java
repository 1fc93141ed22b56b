/*
 * Wraps a query result whose only mapped column is the integer COUNT. The column's position is
 * looked up by name once, when the iterator is built, and that stored index is reused on every
 * read.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter13 extends ResultSetIterImpl implements NamedIterator
{
    public WCCV9Iter13(RTResultSet resultSet) throws java.sql.SQLException 
    { 
        super(resultSet); 
    }
    
    public WCCV9Iter13(RTResultSet resultSet, int concurrency, int holdability) throws java.sql.SQLException 
    { 
        super(resultSet, concurrency, holdability);
    }

    private int COUNTNdx = findColumn("COUNT");
    public int COUNT() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(COUNTNdx); 
    }
  
}
