/*
 * Maps the single integer column STMT_TEXT_ID of a holdable query. The index lookup happens once
 * per iterator instance, and values come back as primitive ints through getIntNoNull rather than
 * as null.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter138 extends ResultSetIterImpl implements NamedIterator
{
    static public final boolean holdability = true;
    
    public WCCV9Iter138(RTResultSet resultSet) throws java.sql.SQLException 
    { 
        super(resultSet); 
    }
    
    public WCCV9Iter138(RTResultSet resultSet, int concurrency, int holdability) throws java.sql.SQLException 
    { 
        super(resultSet, concurrency, holdability);
    }

    private int STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
    public int STMT_TEXT_ID() throws java.sql.SQLException 
    { 
        return resultSet.getIntNoNull(STMT_TEXT_IDNdx); 
    }
  
}
