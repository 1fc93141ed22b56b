/*
 * Wraps a caller-owned JDBC connection: setSQLStatement stores the text, then an execute method
 * runs it as a plain statement or, with ParaType-typed parameters, as a prepared one, single or
 * batched. Each run first checks the connection and closes the previous statement, so at most one
 * statement and result set are open; after close every run fails.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp.da;

import com.ibm.datatools.dsoe.wcc.luw.sp.ConnectionFailException;
import com.ibm.datatools.dsoe.wcc.luw.sp.StoredProcedureMsg;
import com.ibm.db2zos.osc.sc.explain.da.ParaType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;

/**
 * Runs one dynamic SQL statement at a time through JDBC. The statement, and the result set it
 * returned, stay open until the SQL is set again or the executor is released.
 */
public class DynamicSQLExecutor {

	private Connection connection;
	private String sql;
	private Statement statement;
	private ResultSet rs;

	DynamicSQLExecutor(Connection conn) {
		connection = conn;
	}

	public void setSQLStatement(String sql) {
		// Closing here frees the last run's statement and result set before the text changes.
		closeStatement();
		this.sql = sql;
	}

	public ResultSet executeQuery() throws SQLException, ConnectionFailException {
		statement = getOpenConnection().createStatement();
		rs = statement.executeQuery(sql);
		return rs;
	}

	public int executeUpdate() throws SQLException, ConnectionFailException {
		statement = getOpenConnection().createStatement();
		return statement.executeUpdate(sql);
	}

	public boolean execute() throws SQLException, ConnectionFailException {
		statement = getOpenConnection().createStatement();
		return statement.execute(sql);
	}

	public ResultSet executeQueryPreparedStmt(ParaType[] paraTypes, Object[] paras)
			throws SQLException, ConnectionFailException {
		PreparedStatement ps = prepare();
		setParameters(ps, paraTypes, paras, 0);
		// The result set stays open only until the next run or setSQLStatement, since both close
		// it.
		rs = ps.executeQuery();
		return rs;
	}

	public int executeUpdatePreparedStmt(ParaType[] paraTypes, Object[] paras)
			throws SQLException, ConnectionFailException {
		PreparedStatement ps = prepare();
		setParameters(ps, paraTypes, paras, 0);
		return ps.executeUpdate();
	}

	/**
	 * paras holds the rows one after another, paraTypes.length values a row; each row is one
	 * entry of the batch.
	 */
	public int[] batchUpdatePreparedStmt(ParaType[] paraTypes, Object[] paras)
			throws SQLException, ConnectionFailException {
		PreparedStatement ps = prepare();
		// Steps one row at a time: with two types and five values, rows start at 0 and 2, and the
		// value at 4 is not used because 4 + 2 exceeds 5.
		for (int i = 0; i + paraTypes.length <= paras.length; i += paraTypes.length) {
			setParameters(ps, paraTypes, paras, i);
			ps.addBatch();
		}
		return ps.executeBatch();
	}

	/**
	 * The warnings of the statement run last, or null.
	 */
	public SQLWarning getWarnings() throws SQLException {
		return statement == null ? null : statement.getWarnings();
	}

	void close() {
		closeStatement();
		connection = null;
		sql = null;
	}

	private PreparedStatement prepare() throws SQLException, ConnectionFailException {
		PreparedStatement ps = getOpenConnection().prepareStatement(sql);
		// Kept as the current statement so that closeStatement and getWarnings reach it.
		statement = ps;
		return ps;
	}

	private Connection getOpenConnection() throws ConnectionFailException {
		try {
			if (connection != null && !connection.isClosed()) {
				closeStatement();
				return connection;
			}
		} catch (SQLException e) {
			// a failing isClosed() counts as a lost connection
		}
		// A null, closed or failing connection all end here with CONNECTION_FAIL; no reconnect is
		// tried.
		throw new ConnectionFailException(StoredProcedureMsg.CONNECTION_FAIL);
	}

	private static void setParameters(PreparedStatement ps, ParaType[] paraTypes, Object[] paras,
			int offset) throws SQLException {
		for (int j = 0; j < paraTypes.length; j++) {
			Object value = paras[offset + j];
			// INTEGER and BLOB map to their JDBC types, any other ParaType to VARCHAR; the type is
			// used only by setNull and setObject.
			int sqlType = paraTypes[j] == ParaType.INTEGER ? Types.INTEGER
					: paraTypes[j] == ParaType.BLOB ? Types.BLOB : Types.VARCHAR;
			if (value == null) {
				ps.setNull(j + 1, sqlType);
			} else if (value instanceof byte[]) {
				ps.setBytes(j + 1, (byte[]) value);
			} else {
				ps.setObject(j + 1, value, sqlType);
			}
		}
	}

	private void closeStatement() {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
		}
		try {
			if (statement != null) {
				statement.close();
			}
		} catch (SQLException e) {
		}
		// Fields are cleared even if a close failed, so a second call does nothing.
		rs = null;
		statement = null;
	}
}
