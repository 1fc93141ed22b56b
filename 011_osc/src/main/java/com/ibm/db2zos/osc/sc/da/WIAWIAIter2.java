/*
 * Typed cursor over rows that hold SQL text as a CLOB, a schema name and three cost figures. Both
 * constructors resolve the five column positions by name once, and the accessors read the current
 * row by those positions after next().
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.Clob;
import java.sql.SQLException;

class WIAWIAIter2 extends sqlj.runtime.ref.ResultSetIterImpl implements
		sqlj.runtime.NamedIterator {
	public static final boolean holdability = true;

	public WIAWIAIter2(sqlj.runtime.profile.RTResultSet resultSet) throws SQLException {
		super(resultSet);

		SSQL_TEXTNdx = findColumn("SSQL_TEXT");
		SSQL_SCHEMANdx = findColumn("SSQL_SCHEMA");
		SORIGINAL_COSTNdx = findColumn("SORIGINAL_COST");
		SEST_COST_BASENdx = findColumn("SEST_COST_BASE");
		SEST_COST_1Ndx = findColumn("SEST_COST_1");
	}

	public WIAWIAIter2(sqlj.runtime.profile.RTResultSet resultSet,
			int fetchSize, int maxRows) throws SQLException {
		super(resultSet, fetchSize, maxRows);

		SSQL_TEXTNdx = findColumn("SSQL_TEXT");
		SSQL_SCHEMANdx = findColumn("SSQL_SCHEMA");
		SORIGINAL_COSTNdx = findColumn("SORIGINAL_COST");
		SEST_COST_BASENdx = findColumn("SEST_COST_BASE");
		SEST_COST_1Ndx = findColumn("SEST_COST_1");
	}
	public Clob SSQL_TEXT() throws SQLException {
		// Returns a Clob, or null for SQL NULL; callers get the text through the Clob methods, not
		// as a String.
		return resultSet.getClob(SSQL_TEXTNdx);
	}

	public String SSQL_SCHEMA() throws SQLException {
		return resultSet.getString(SSQL_SCHEMANdx);
	}

	public double SORIGINAL_COST() throws SQLException {
		// All three costs come back as primitive doubles, so an SQL NULL cost raises SQLException
		// instead of reading as 0.0.
		return resultSet.getDoubleNoNull(SORIGINAL_COSTNdx);
	}

	public double SEST_COST_BASE() throws SQLException {
		return resultSet.getDoubleNoNull(SEST_COST_BASENdx);
	}

	public double SEST_COST_1() throws SQLException {
		return resultSet.getDoubleNoNull(SEST_COST_1Ndx);
	}

	private int SSQL_TEXTNdx;
	private int SSQL_SCHEMANdx;
	private int SORIGINAL_COSTNdx;
	private int SEST_COST_BASENdx;
	private int SEST_COST_1Ndx;
}
