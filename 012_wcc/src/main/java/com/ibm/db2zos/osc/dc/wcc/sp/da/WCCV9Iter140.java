/*
 * Gives access to the STMT_TEXT column as a java.sql.Clob, read from a holdable result. Its index
 * is looked up once at construction. The accessor returns null when the column is SQL NULL.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.da;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class WCCV9Iter140 extends ResultSetIterImpl implements NamedIterator
{
    static public final boolean holdability = true;
    
    public WCCV9Iter140(RTResultSet resultSet) throws java.sql.SQLException 
    { 
        super(resultSet); 
    }
    
    public WCCV9Iter140(RTResultSet resultSet, int concurrency, int holdability) throws java.sql.SQLException 
    { 
        super(resultSet, concurrency, holdability);
    }

    private int STMT_TEXTNdx = findColumn("STMT_TEXT");
    public java.sql.Clob STMT_TEXT() throws java.sql.SQLException 
    { 
        return resultSet.getClob(STMT_TEXTNdx); 
    }
  
}
