/*
 * Wraps a SQLJ runtime result set as a named iterator over TASKID, CREATOR and LAST_UPDATE_TS.
 * Each column's position is resolved once, when the iterator is constructed.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/*The implementation of result set for sqlj*/

class WCCIter100 extends ResultSetIterImpl
                       implements NamedIterator 
{
    /**
     * Marks the iterator's cursor as holdable, meaning it stays open across commits.
     */
    public static final boolean holdability = true;

    private int TASKIDNdx;
    private int LAST_UPDATE_TSNdx;
    private int CREATORNdx;
    
    public WCCIter100(RTResultSet resultSet)
    throws SQLException
    {
	super(resultSet);
		
    TASKIDNdx = findColumn("TASKID");
    // The lookup order differs from the field order, but each index is matched by column name, so
    // the order has no effect.
    CREATORNdx = findColumn("CREATOR");
    LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
    }

    public WCCIter100(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
    {
	super(resultSet, fetchSize, maxRows);
		
    TASKIDNdx = findColumn("TASKID");
    CREATORNdx = findColumn("CREATOR");
    LAST_UPDATE_TSNdx = findColumn("LAST_UPDATE_TS");
    } 

    public int TASKID()
    throws SQLException
    {
	// TASKID is read with getIntNoNull, so a NULL raises an exception. CREATOR and LAST_UPDATE_TS
	// return null for a NULL column instead.
	return resultSet.getIntNoNull(TASKIDNdx);
    }

    public String CREATOR()
    throws SQLException
    {
	return resultSet.getString(CREATORNdx);
    }

    public Timestamp LAST_UPDATE_TS()
    throws SQLException
    {
	return resultSet.getTimestamp(LAST_UPDATE_TSNdx);
    }
}
