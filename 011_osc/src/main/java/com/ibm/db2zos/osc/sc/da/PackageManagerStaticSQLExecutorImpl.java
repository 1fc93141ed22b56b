package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * This is an implementation of {@link StaticSQLExecutor} interface using SQLJ
 */
public class PackageManagerStaticSQLExecutorImpl extends SQLExecutorImpl implements StaticSQLExecutor{
	
	/** Used for trace and log */
    private static final String className = PackageManagerStaticSQLExecutorImpl.class.getName();
	
   

	//The following static fields are static SQLs used in this class.
	private static String getPkgName =
		"SELECT NAME FROM SYSIBM.SYSPACKAGE " +
		"WHERE LOCATION = '' AND COLLID = :COLLID AND " +
		"NAME IN( :NAME1) AND VERSION LIKE :VERSION";
	
	/**
	 * COLLID and NAME each appear twice in this statement, so it takes four parameters bound in
	 * the order COLLID, NAME, COLLID, NAME. Rows whose grantee is the package owner are left out.
	 */
	private static String getPkgGrantee =
		"SELECT A.GRANTEE FROM SYSIBM.SYSPACKAUTH A, SYSIBM.SYSPACKAGE B " +
		"WHERE A.COLLID = :COLLID AND A.NAME = :NAME " +
		"AND B.COLLID = :COLLID AND B.NAME = :NAME AND A.GRANTEE <> B.OWNER";
	
	private static String getTableGrantee =
		"SELECT GRANTEE, SELECTAUTH, INSERTAUTH, UPDATEAUTH, "
				+ "DELETEAUTH FROM SYSIBM.SYSTABAUTH "
				+ "WHERE TCREATOR = :CREATOR AND TTNAME = :NAME";
	
	/**
	 * DISTINCT gives one row per version, even when a version appears in more than one matching
	 * row.
	 */
	private static String getPkgVersion = "SELECT DISTINCT VERSION FROM SYSIBM.SYSPACKAGE " +
		"WHERE LOCATION = '' AND COLLID = :COLLID AND " +
		"NAME IN( :NAME1)";
	private static String getSpName="SELECT NAME from SYSIBM.SYSROUTINES WHERE SCHEMA = :SCHEMA AND NAME = :NAME";
	//the index of each SQL in this array is its sql number
	private static final String sqls[] = {getPkgName, getPkgGrantee, getTableGrantee, getPkgVersion,getSpName};
	/**
	 * This must equal the length of sqls. checkInputGeneral rejects any sqlNo at or above this
	 * value.
	 */
	private static final int size =5;
	
	/**
	 * Both contexts are created on the first executeQuery call and reused by later calls. close()
	 * sets them back to null.
	 */
	SQLJContextPkgManager sqljCxt = null;
	ExecutionContext execSQLJCxt = null;
	
	/**
	 * Holds the last result set returned by executeQuery or getNextResultSet. It stays open until
	 * close() or until the next call replaces it.
	 */
	private ResultSet rs;
	
	/**
	 * Default constructor for {@link PackageManagerStaticSQLExecutorImpl} object.
	 */
	public PackageManagerStaticSQLExecutorImpl() {
	}

	/**
	 * Constructor with the connection. This will allow clients to provide their own 
	 * connection or may pass null conn object
	 * @param conn conn object
	 */
	public PackageManagerStaticSQLExecutorImpl(Connection conn) {
		super(conn);
	}

	
	/**
	 * Get the static SQL with sql number.
	 * @param sqlNo sqlNo
	 * @return the static sql string without any type escape
	 */
	public String getSQLStatement(int sqlNo) {
		// sqlNo is not range-checked here, so a value outside 0..4 throws
		// ArrayIndexOutOfBoundsException.
		return sqls[sqlNo];
	}
	
	/**
	 * Query the static sql defined in {@link PackageManagerStaticSQLExecutorImpl} with the static sql number.
	 * exceptions are wrapped as {@link OSCSQLException}
	 * @param sqlNo sqlNo
	 * @param hostVarTypes hostVarTypes
	 * @param hostVars hostVars
	 * @return ResultSet results ResultSet, null if no results
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException, OSCSQLException
	{
		String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
		DAConst.entryTraceOnly(className, methodName, 
				DAConst.T_START_SQL_EXECUTE + (sqlNo >= 0 && sqlNo < size ? sqls[sqlNo] : String.valueOf(sqlNo)) + ". Parameters: " + 
				getArrayString(hostVars) + ". Parameter types: " + 
				getArrayString(hostVarTypes));
		
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		
		try {
			// The SQLJ context wraps the inherited connection and is built only once per executor.
			if (sqljCxt == null){
				//Create java connection context
					sqljCxt = 
						new SQLJContextPkgManager(connection);
			}
			//using SQLJContext to get SQLJ executor
			if(execSQLJCxt==null){
				execSQLJCxt = sqljCxt.getExecutionContext();
			}
			// Each case number is both the index into sqls and the statement number passed to
			// registerStatement. All five statements come from profile key 0.
			switch (sqlNo) {
			
				//Get package name
				case 0: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
					String COLLID=(String)hostVars[0];
					String NAME1=(String)hostVars[1];
					String VERSION=(String)hostVars[2];
					// A null or empty version becomes "%", so the LIKE predicate matches every
					// version.
					if(VERSION==null||VERSION.length()==0) VERSION="%";
					ConnectionContext connCtx = sqljCxt;
					if (connCtx == null) {
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					}
					ExecutionContext execCtx = execSQLJCxt;
					if (execCtx == null) {
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					}
					IterPkgName iterPkgName;
					// The execution context is shared by every call on this executor. Locking it
					// keeps the register, bind, execute and release steps of one statement from
					// interleaving with another.
					synchronized (execCtx) {
						// Statement 0 in the profile must be the same SQL as sqls[0], with the
						// same parameter order.
						RTStatement stmt = execCtx.registerStatement(connCtx,
								PackageManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
						try {
							stmt.setString(1, COLLID);
							stmt.setString(2, NAME1);
							stmt.setString(3, VERSION);
							iterPkgName = new IterPkgName(execCtx.executeQuery(),
									execCtx.getFetchSize(), execCtx.getMaxRows());
						} finally {
							// The statement is released even when binding or executing fails, so
							// the context can be registered again on the next call.
							execCtx.releaseStatement();
						}
					}
					// The caller receives the iterator's underlying result set. It remains open
					// until the caller or close() closes it.
					rs= iterPkgName.getResultSet();
					break;
				}
			
				//Get package grantees
				case 1: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					String COLLID=(String)hostVars[0];
					String NAME=(String)hostVars[1];
					ConnectionContext connCtx = sqljCxt;
					if (connCtx == null) {
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					}
					ExecutionContext execCtx = execSQLJCxt;
					if (execCtx == null) {
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					}
					IterPkgGrantee iterPkgGrantee;
					synchronized (execCtx) {
						RTStatement stmt = execCtx.registerStatement(connCtx,
								PackageManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);
						try {
							// Parameters 3 and 4 repeat COLLID and NAME for the join to
							// SYSPACKAGE.
							stmt.setString(1, COLLID);
							stmt.setString(2, NAME);
							stmt.setString(3, COLLID);
							stmt.setString(4, NAME);
							iterPkgGrantee = new IterPkgGrantee(execCtx.executeQuery(),
									execCtx.getFetchSize(), execCtx.getMaxRows());
						} finally {
							execCtx.releaseStatement();
						}
					}
					rs = iterPkgGrantee.getResultSet();
					break;
				}
					
				//Get table grantees
				case 2: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					String CREATOR=(String)hostVars[0];
					String NAME=(String)hostVars[1];
					ConnectionContext connCtx = sqljCxt;
					if (connCtx == null) {
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					}
					ExecutionContext execCtx = execSQLJCxt;
					if (execCtx == null) {
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					}
					IterTableGrantee iterTableGrantee;
					synchronized (execCtx) {
						RTStatement stmt = execCtx.registerStatement(connCtx,
								PackageManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2);
						try {
							stmt.setString(1, CREATOR);
							stmt.setString(2, NAME);
							iterTableGrantee = new IterTableGrantee(execCtx.executeQuery(),
									execCtx.getFetchSize(), execCtx.getMaxRows());
						} finally {
							execCtx.releaseStatement();
						}
					}
					rs = iterTableGrantee.getResultSet();
					break;
				}
					
				//Get package versions
				case 3: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					String COLLID = (String)hostVars[0];
					String NAME1 = (String)hostVars[1];
					ConnectionContext connCtx = sqljCxt;
					if (connCtx == null) {
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					}
					ExecutionContext execCtx = execSQLJCxt;
					if (execCtx == null) {
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					}
					IterPkgVersion iterPkgVersion;
					synchronized (execCtx) {
						RTStatement stmt = execCtx.registerStatement(connCtx,
								PackageManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3);
						try {
							stmt.setString(1, COLLID);
							stmt.setString(2, NAME1);
							iterPkgVersion = new IterPkgVersion(execCtx.executeQuery(),
									execCtx.getFetchSize(), execCtx.getMaxRows());
						} finally {
							execCtx.releaseStatement();
						}
					}
					rs= iterPkgVersion.getResultSet();
					break;
				}
					
				//Get stored procedure name
				case 4: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					String PARM_SCHEMA=(String)hostVars[0];
					String PARM_NAME=(String)hostVars[1];
					ConnectionContext connCtx = sqljCxt;
					if (connCtx == null) {
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					}
					ExecutionContext execCtx = execSQLJCxt;
					if (execCtx == null) {
						RuntimeRefErrors.raise_NULL_EXEC_CTX();
					}
					IterSpName iterSpName;
					synchronized (execCtx) {
						RTStatement stmt = execCtx.registerStatement(connCtx,
								PackageManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4);
						try {
							stmt.setString(1, PARM_SCHEMA);
							stmt.setString(2, PARM_NAME);
							iterSpName = new IterSpName(execCtx.executeQuery(),
									execCtx.getFetchSize(), execCtx.getMaxRows());
						} finally {
							execCtx.releaseStatement();
						}
					}
					rs= iterSpName.getResultSet();
					break;
				}
					
				default:
					break;
			}
			
		} catch (SQLException sqlEx) {
			// The SQLException is wrapped, keeping its vendor error code and SQLState for the
			// caller.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR),
						sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);
		return rs;
	}

	/**
	 * check the generic validation of parameters
	 * @param sqlNo
	 * @param hostVarTypes
	 * @param hostVars
	 * @return
	 * @throws OSCSQLException
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars)	throws OSCSQLException{
		String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		if (sqlNo < 0 || sqlNo >= size) {
			//the sql does not exist
			throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
		}
		// The lengths are compared only when both arrays are non-null. Null arrays are rejected
		// later, in checkInputSpecial.
		if (hostVars != null && hostVarTypes != null) {
			if (hostVars.length != hostVarTypes.length) {
				//the length of host variables and host variable types are not the same
				DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
						+ DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
				throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
			}
		}
		return true;
	}
	
	/**
	 * Used in executeQuery
	 * @param sqlNo SQL number
	 * @param hostVarTypes hostVarTypes
	 * @param hostVars hostVars
	 * @param hostVarnumber hostVarnumber
	 * @return true or false
	 * @throws OSCSQLException
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars, int hostVarnumber)	throws OSCSQLException{
		String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
		// Every statement in this class needs both arrays.
		if (!(hostVars != null && hostVarTypes != null)){
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_PARAMETER_NULL);
			throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
		}
		// Only the count of hostVars is checked here. The type array's length already matched in
		// checkInputGeneral, and its entries are never read, since every value is bound with
		// setString.
		if (hostVars.length != hostVarnumber) {
			//the length of host variables does not match
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
			throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
		}
		return true;
	}
	
	
	/**
	 * Unsupported method
	 * @param sqlNo SQL NUMBER
	 * @param hostVarTypes
	 * @param hostVars
	 * @return
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
			throws ConnectionFailException, OSCSQLException{
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Unsupported method
	 * Execute the stored procedure with the stored procedure sql number.
	 * @param sqlNo SQL NUMBER
	 * @param inParaTypes
	 * @param inParas
	 * @param outParaTypes
	 * @param outParas
	 */
	public ResultSet executeStroredProcedure(int sqlNo,  ParaType[] inParaTypes, Object[] inParas,
			ParaType[] outParaTypes, Object[] outParas){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Used when executeQuery returns multiple ResultSet. (ResultSet array).
	 * Exceptions are wrapped as {@link OSCSQLException}
	 * @return ResultSet result set
	 * @throws OSCSQLException
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		
		String methodName = "getMoreResults()";
		DAConst.entryTraceOnly(className, methodName, "");
		ResultSet retValue = null;
		
		try {
			// The new result set is stored in rs so that close() closes it. This returns null if
			// no query has run yet or if there are no more results.
			if ( (execSQLJCxt != null) && ((rs = execSQLJCxt.getNextResultSet()) != null) ) { 
				retValue = rs;
			}
		} catch (SQLException sqlEx) {
			DAConst.traceOnly(className, methodName,
				DAConst.T_FAIL_GETMORERESULT);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), 
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		DAConst.exitTraceOnly(className,	methodName, "");
		return retValue;
	}
	
	/**
	 * Returns current class name. This is used when writing logs/traces
	 * @return className class Name
	 */
	public String getClassName() {
		return className;
	}
	
	/**
	 * Closes the open ResultSet and the SQLJ connection context.
	 */
	public void close() {
		String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);
		try {
			try {
				if (rs != null) {
					rs.close();
				}
			} finally {
				if (sqljCxt != null) {
					// Passing false closes only the SQLJ context. The JDBC connection it wraps is left
					// open.
					sqljCxt.close(false);
				}
			}
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx,
				className,
				methodName,
				DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className,
				methodName,
				DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			// the failure is only logged, not rethrown
		} finally {
			// All references are cleared even if closing fails, so no later call reuses a closed
			// context.
			rs = null;
			connection = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}
		DAConst.exitTraceOnly(className,
			methodName,
			DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	}

    
}
