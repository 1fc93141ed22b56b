/*
 * Runs one RUNSTATS utility statement at a time through the DB2 stored procedure SYSPROC.DSNUTILU
 * on a caller-supplied connection. It reports the procedure's integer return code and exposes any
 * result set it returns. The callable statement is prepared on the first run and reused until
 * close(). With forceClose (true by default), every execute call ends by closing the statement and
 * result set and dropping the stored text. setStatement followed by execute() is the sequence for
 * running one statement more than once.
 */
package com.ibm.datatools.dsoe.sca.sp.util;

import com.ibm.datatools.dsoe.sca.sp.exception.DB2CommandExecutionException;
import com.ibm.datatools.dsoe.sca.sp.logging.SPLogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class RunstatsExecutor {

	/**
	 * Passed as both class and method name when SQL failures from execute are logged.
	 */
	private static String className = RunstatsExecutor.class.getName();

	private Connection conn = null;
	private CallableStatement callableStatement;
	private String stmt;
	private ResultSet rs;
	/**
	 * -1 means no return code has been read yet; clear() restores it before each run.
	 */
	private int returnCode = -1;
	/**
	 * When true, each execute ends with close(), so a later no-argument execute() finds no
	 * statement and throws the missing-statement exception.
	 */
	private boolean forceClose = true;
	
	private final String spStmt = "CALL SYSPROC.DSNUTILU(?,?,?,?)";
	
	public RunstatsExecutor(Connection connection){
		this.conn = connection;
	}

	public RunstatsExecutor(Connection connection, boolean forceClose){
		this(connection);
		this.forceClose = forceClose;
	}

	/**
	 * Drops the previous result set and return code before storing the new text.
	 */
	public void setStatement(String statement) {
		reset();
		stmt = statement;
	}

	public int execute(String stmt) throws DB2CommandExecutionException, SQLException {
		try {
			System.out.println(stmt);
			System.out.println("--------------------------------------------------------");
			setStatement(stmt);
			executeBody();
		} catch (SQLException e) {
			SPLogger.exceptionLog(className, className, e);
			throw e;
		} finally {
			if(forceClose)
			   close();
		}
		return returnCode;
	}
	/**
	 * Keeps the current statement but discards the last result set and return code, so the same
	 * text can be rerun.
	 */
	public int execute() throws DB2CommandExecutionException, SQLException {
		try {
			clear();
			executeBody();
		} catch (SQLException e) {
			SPLogger.exceptionLog(className, className, e);
			throw e;
		} finally {
			if(forceClose)
			  close();
		}
		return returnCode;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public ResultSet getResultSet() {
		return rs;
	}

	private void clear() {
		returnCode = -1;
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, className, e);
			} finally {
				rs = null;
			}
		}

	}

	private void reset() {
		clear();
		stmt = null;
	}

	/**
	 * Fails before any database call when the statement is null or blank.
	 */
	private void executeBody() throws SQLException, DB2CommandExecutionException {
		String methodname="execute()";
		if (stmt == null || stmt.trim().length() == 0)
			throw new DB2CommandExecutionException("RUNSTATS STATEMENT IS MISSING");

		// DSNUTILU parameters: utility id, restart flag, utility statement, return code
		if (callableStatement == null) {
			// Only the statement text (parameter 3) changes between runs; the other parameters and
			// the OUT registration are set once per prepared statement.
			callableStatement = conn.prepareCall(spStmt);
			callableStatement.setString(1, "RUNSTATS");
			callableStatement.setString(2, "NO");
			callableStatement.registerOutParameter(4, Types.INTEGER);
		}

		String rsstmt = DataTypeUtil.removeNewLineAndMultiSpaceChars(stmt);

		callableStatement.setString(3, rsstmt);

		callableStatement.execute();

		// Stays 0 on success; other values are still returned and do not raise an exception.
		returnCode = callableStatement.getInt(4);
		
		if (returnCode == 0) {			
			if (SPLogger.isDebug()) {
				SPLogger.infoLog(className, methodname, "Successfull " + rsstmt);
			}
		} 
			// Fetched whatever the return code is; only a scrollable set is printed here, because
			// getResult rewinds it afterwards.
			rs = callableStatement.getResultSet();
			if (rs != null && rs.getType() != ResultSet.TYPE_FORWARD_ONLY) {
				System.out.println("************************************************************");
				System.out.println("*********RUNSTATS PROFILE RESULT***");
				System.out.println("************************************************************");
				System.out.println(getResult());
				System.out.println("************************************************************");
			}
	}
    /**
     * Joins column 2 of every remaining row with CRLF, then rewinds an open set so it can be read
     * again. A SQLException is logged and whatever text was gathered is returned.
     */
    public String getResult(){
    	StringBuffer output = new StringBuffer();
		if (rs != null) {
			try {
				while (rs.next()) {
        			output.append(rs.getString(2)).append("\r\n");
				}
				if (rs.isClosed() == false) {
					rs.beforeFirst();
				}
			}catch (SQLException e) {
				SPLogger.exceptionLog(className, "getResult()", e);
			}
		}
		return output.toString();
    }
	
    /**
     * Each resource is nulled only if its close succeeds, so a failed close leaves the reference
     * in place.
     */
    public void close(){
        if(callableStatement != null){
        	try {
				callableStatement.close();
				callableStatement = null;
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, "close", e);
			}
        }
		if (rs != null) {
			try {
				rs.close();
				rs = null;
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, "close", e);
				e.printStackTrace();
			}
		}
		stmt = null;    	
    }
}
