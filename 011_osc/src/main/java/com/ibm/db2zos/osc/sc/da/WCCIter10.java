/*
 * Wraps a SQLJ runtime result set as a named iterator that exposes the single integer column
 * STMT_TEXT_ID.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/*The implementation of result set for sqlj*/

class WCCIter10 extends ResultSetIterImpl
                       implements NamedIterator 
{
    public static final boolean holdability = true;

    private int STMT_TEXT_IDNdx;
    
    public WCCIter10(RTResultSet resultSet)
    throws SQLException
    {
	super(resultSet);
		
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
    }

    /**
     * Also passes the fetch size and the maximum row count to the base iterator; the column lookup
     * matches the other constructor.
     */
    public WCCIter10(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
    {
	super(resultSet, fetchSize, maxRows);
		
    STMT_TEXT_IDNdx = findColumn("STMT_TEXT_ID");
    } 

    public int STMT_TEXT_ID()
    throws SQLException
    {
	// A NULL in this column raises an exception rather than returning a value.
	return resultSet.getIntNoNull(STMT_TEXT_IDNdx);
    }
}
