/*
 * Wraps a SQLJ runtime result set as a named iterator. Each row pairs a dependent table's creator,
 * name and column number with the parent table's creator, name and column number. Each constructor
 * looks up every column position by name once, and the accessors then read the current row through
 * those stored positions.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class QAIter1 extends ResultSetIterImpl implements NamedIterator {
	public static final boolean holdability = true;

	private int PCOLNONdx;
	private int DCOLNONdx;
	private int PTBNAMENdx;
	private int PCREATORNdx;
	private int DTBNAMENdx;

	private int DCREATORNdx;

	public QAIter1(RTResultSet resultSet) throws SQLException {
		super(resultSet);
		DCREATORNdx = findColumn("DCREATOR");
		DTBNAMENdx = findColumn("DTBNAME");
		PCREATORNdx = findColumn("PCREATOR");
		PTBNAMENdx = findColumn("PTBNAME");
		DCOLNONdx = findColumn("DCOLNO");
		PCOLNONdx = findColumn("PCOLNO");
	}

	/**
	 * QueryAdvisorStaticSQLExecutorImpl uses this form, passing the fetch size and row limit taken
	 * from its execution context.
	 */
	public QAIter1(RTResultSet resultSet, int fetchSize, int maxRows)
			throws SQLException {
		super(resultSet, fetchSize, maxRows);
		DCREATORNdx = findColumn("DCREATOR");
		DTBNAMENdx = findColumn("DTBNAME");
		PCREATORNdx = findColumn("PCREATOR");
		PTBNAMENdx = findColumn("PTBNAME");
		DCOLNONdx = findColumn("DCOLNO");
		PCOLNONdx = findColumn("PCOLNO");
	}

	public String DCREATOR() throws SQLException {
		return resultSet.getString(DCREATORNdx);
	}

	public String DTBNAME() throws SQLException {
		return resultSet.getString(DTBNAMENdx);
	}

	public String PCREATOR() throws SQLException {
		return resultSet.getString(PCREATORNdx);
	}

	public String PTBNAME() throws SQLException {
		return resultSet.getString(PTBNAMENdx);
	}

	/**
	 * Reads the column through getIntNoNull, as a primitive int rather than a nullable value;
	 * PCOLNO does the same.
	 */
	public int DCOLNO() throws SQLException {
		return resultSet.getIntNoNull(DCOLNONdx);
	}

	public int PCOLNO() throws SQLException {
		return resultSet.getIntNoNull(PCOLNONdx);
	}


}
