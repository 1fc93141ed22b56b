/*
 * Wraps a SQLJ runtime result set as a named iterator that exposes the integer columns STATUS and
 * ANALYZE_COUNT.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/*The implementation of result set for sqlj*/

class WCCIter1 extends ResultSetIterImpl
                       implements NamedIterator 
{
    /**
     * Marks the iterator's cursor as holdable, meaning it stays open across commits.
     */
    public static final boolean holdability = true;

    private int STATUSNdx;
    private int ANALYZE_COUNTNdx;
    
    public WCCIter1(RTResultSet resultSet)
    throws SQLException
    {
	super(resultSet);
		
    // Column positions are looked up by name once here, so each accessor reads by stored position
    // for every row.
    STATUSNdx = findColumn("STATUS");
    ANALYZE_COUNTNdx = findColumn("ANALYZE_COUNT");
    }

    public WCCIter1(RTResultSet resultSet, int fetchSize, int maxRows)
    throws SQLException
    {
	super(resultSet, fetchSize, maxRows);
		
    STATUSNdx = findColumn("STATUS");
    ANALYZE_COUNTNdx = findColumn("ANALYZE_COUNT");
    } 

    public int STATUS()
    throws SQLException
    {
	// getIntNoNull cannot represent SQL NULL as an int and raises an exception instead.
	return resultSet.getIntNoNull(STATUSNdx);
    }

    public int ANALYZE_COUNT()
    throws SQLException
    {
	return resultSet.getIntNoNull(ANALYZE_COUNTNdx);
    } 
}
