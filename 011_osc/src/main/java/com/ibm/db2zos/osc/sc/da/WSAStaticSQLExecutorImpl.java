/*
 * Runs a fixed set of static SQLJ statements, each picked by number, over the connection the
 * superclass holds. Callers pass a statement number and two parallel arrays of host-variable types
 * and values. executeQuery and executeUpdate both validate these with checkInputGeneral, trace the
 * statement text and call checkConditions. They then lazily build one WSASQLJContext and its
 * ExecutionContext, which later calls share, and a switch unpacks the values by position, binds
 * them to that case's profile entry and runs it. The last query's ResultSet stays in a field that
 * getNextResultSet may replace, and close releases it and the context without closing the
 * connection, then clears the shared fields.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * Use sqlj to implement StaticSQLExecutor to access WSA(DB2 for z/OS OSC).
 */
public class WSAStaticSQLExecutorImpl
	extends SQLExecutorImpl
	implements StaticSQLExecutor {

	/**
	 * Class label passed as the first argument to every trace call in this class.
	 */
	private static final String className =
		WSAStaticSQLExecutorImpl.class.getName();
	/**
	 * Statement texts indexed by statement number; getSQLStatement reads them and their count sets
	 * the upper bound that checkInputGeneral enforces.
	 */
	private static final String[] sqls =
		WSASQLs.getSqls();
	/**
	 * Upper bound for statement numbers: if sqls held 53 texts, sqlNo 52 would pass
	 * checkInputGeneral and 53 would be rejected.
	 */
	private static final int size =
		sqls.length;
	/**
	 * Statement-kind code that executeQuery hands to checkConditions together with the statement
	 * text.
	 */
	private static int SELECT = 1;
	/**
	 * Statement-kind code that executeUpdate hands to checkConditions.
	 */
	private static int NON_SELECT = 2;
	private static int STORED_PROC = 3;

	/**
	 * Connection context created on the first execute from the inherited connection and shared by
	 * every later execute; close closes it while keeping the connection open, then sets it back to
	 * null.
	 */
	WSASQLJContext sqljCxt = null;
	/**
	 * Execution context taken once from sqljCxt; each statement locks it, registers on it and runs
	 * through it, and it keeps the update count and further results that executeUpdate and
	 * getNextResultSet read afterwards.
	 */
	ExecutionContext execSQLJCxt = null;
	/**
	 * ResultSet of the most recent query or of getNextResultSet; the same object is returned to
	 * the caller and is closed by close.
	 */
	private ResultSet rs;

	/**
	 * Builds an executor without passing a connection; no database object is created here, because
	 * both contexts are built on the first execute from the inherited connection field.
	 */
	public WSAStaticSQLExecutorImpl() {
	}

	/**
	 * Hands the connection to the superclass; the executes read it back as the inherited
	 * connection field when they first build sqljCxt.
	 */
	public WSAStaticSQLExecutorImpl(Connection conn) {
		super(conn);
	}

	/**
	 * Returns the text at index sqlNo with no bounds check of its own, so a number outside
	 * 0..size-1 throws ArrayIndexOutOfBoundsException here.
	 */
	public String getSQLStatement(int sqlNo) {
		return sqls[sqlNo];
	}

	/**
	 * Runs the query numbered sqlNo and returns its ResultSet. Only 0, 1, 3, 5, 8, 11, 14 to 19
	 * and 29 to 37 bind and execute a statement. Any other number that passes the checks reaches
	 * the default branch and returns rs as it already stands, which is null on a new executor.
	 */
	public ResultSet executeQuery(
		int sqlNo,
		ParaType[] hostVarTypes,
		Object[] hostVars)
		throws ConnectionFailException, OSCSQLException {
		// Label used in this method's entry, exit and exception traces.
		String methodName =
			"executeQuery(int sqlNo, Object[] hostVar)";

		// Runs before the trace so that a number at or past size is rejected before
		// getSQLStatement indexes sqls while building the trace message.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);

		// The trace text joins the start marker, the statement text, then ". Parameters: " with
		// the values and ". Parameter types: " with the types, so a failing call can be matched to
		// its exact input.
		DAConst.entryTraceOnly(
			className,
			methodName,
			new StringBuffer(String.valueOf(DAConst.T_START_SQL_EXECUTE))
				.append(getSQLStatement(sqlNo))
				.append(". Parameters: ")
				.append(getArrayString(hostVars))
				.append(". Parameter types: ")
				.append(getArrayString(hostVarTypes))
				.toString());
		// Passes the statement text and the SELECT kind to the inherited checkConditions before
		// any SQLJ context exists; a failure there stops the call before any database work.
		checkConditions(getSQLStatement(sqlNo), SELECT);

		// Only SQLException is caught below, and it is rewrapped. A ClassCastException or
		// NullPointerException from unpacking hostVars escapes unwrapped and leaves no exit trace.
		try {
			// Built lazily and reused by every later call on this executor; the test fails again
			// only after close has set the field back to null.
			if (sqljCxt == null)
				sqljCxt =
					new WSASQLJContext(connection);
			// Fetched once; every case below locks this one object, so statements issued through
			// the executor run one at a time.
			if (execSQLJCxt == null)
				execSQLJCxt = sqljCxt.getExecutionContext();
			// The third argument of each registerStatement is the statement's position in the
			// profile, not sqlNo. For example, case 3 uses entry 2, case 5 uses entry 3 and case
			// 37 uses entry 20. Adding a query needs both a case here and a matching profile
			// entry.
			switch (sqlNo) {
				case 0 :
					{
						// Requires non-null arrays holding exactly 3 values. Element classes are
						// not checked: a value of the wrong class throws ClassCastException at the
						// casts below, not OSCSQLException.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
						// Values are read by position: [0] a String, [1] a Timestamp, [2] a
						// String; the same order is bound to parameters 1 to 3 below.
						String WLNAME = (String) hostVars[0];
						Timestamp BEGINTIME = (Timestamp) hostVars[1];
						String STATUS = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	// The typed iterator wraps the query result; only its underlying ResultSet is kept, at the end
	// of this block.
	WSAIter0 sql_result_0 = null;
	{
		// Copies the shared field into a final local, so registration, execution and release all
		// use the same context object.
		final ConnectionContext __sJT_connCtx = sqljCxt;

// A null connection context raises the SQLJ runtime's own error here rather than a
// NullPointerException deeper inside registerStatement.
if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		// Registration, binding, execution and release all act on the context's single current
		// statement, so they must not interleave with another thread using the same execution
		// context.
		synchronized(__sJT_execCtx)
		{
			// Binds this case to profile entry 0 under profile key 0; parameter indexes below
			// refer to that entry's placeholders.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
			try
			{ {
				// JDBC-style parameter indexes start at 1, and each value must go to the
				// placeholder position the profile entry defines.
				__sJT_stmt.setString(1, WLNAME);
				__sJT_stmt.setTimestamp(2, BEGINTIME);
				__sJT_stmt.setString(3, STATUS);
				// The execution context runs the registered statement, and its current fetch size
				// and max-rows settings are passed into the iterator.
				sql_result_0 = 
					new WSAIter0(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			// Released in a finally block so the context is freed for the next
      			// registerStatement even when binding or execution throws.
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  // Keeps the iterator's ResultSet in the shared field; the caller reads this same object, and
  // close will close it.
  rs= sql_result_0.getResultSet();

 	}
				}
				break;

			case 1 :
				{
					// Two values are required: an Integer session id and a String name; intValue
					// on a null [0] throws NullPointerException.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String NAME = (String) hostVars[1];

{ /*this is the SQLJ clause*/
	WSAIter1 sql_result_1 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 1 maps to profile entry 1.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, NAME);
				sql_result_1 = 
					new WSAIter1(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_1.getResultSet();

 	}
				}
				break;

			case 3 :
				{
					// Three values: an Integer session id, then two Strings bound as parameters 2
					// and 3.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String DBNAME = (String) hostVars[1];
					String NAME = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	WSAIter3 sql_result_3 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 3 maps to profile entry 2, because there is no query case 2 and entries are
			// numbered consecutively.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, DBNAME);
				__sJT_stmt.setString(3, NAME);
				sql_result_3 = 
					new WSAIter3(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_3.getResultSet();

 	}
				}
				break;

			case 5 :
				{
					// Three values, in the same layout as case 3: session id, then two Strings.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String CREATOR = (String) hostVars[1];
					String NAME = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	WSAIter5 sql_result_5 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 5 maps to profile entry 3.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, CREATOR);
				__sJT_stmt.setString(3, NAME);
				sql_result_5 = 
					new WSAIter5(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_5.getResultSet();

 	}
				}
				break;

			case 8 :
				{
					// Four values; the fourth arrives as a String and is turned into bytes below,
					// unlike cases 34 to 37, which expect a byte[] directly.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String TBCREATOR = (String) hostVars[1];
					String TBNAME = (String) hostVars[2];
					// getBytes() with no argument uses the JVM default charset, so the bytes bound
					// as parameter 4 depend on that platform setting.
					byte[] COLGROUPCOLNO =
						((String) hostVars[3]).getBytes();

{ /*this is the SQLJ clause*/
	WSAIter8 sql_result_8 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 8 maps to profile entry 4.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				__sJT_stmt.setBytes(4, COLGROUPCOLNO);
				sql_result_8 = 
					new WSAIter8(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_8.getResultSet();

 	}
				}
				break;

			case 11 :
				{
					// Five values: session id, two Strings, an Integer column number and a String
					// value, bound in that order as parameters 1 to 5.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String TBCREATOR = (String) hostVars[1];
					String TBNAME = (String) hostVars[2];
					int COLNO = ((Integer) hostVars[3]).intValue();
					String VALUE = (String) hostVars[4];

{ /*this is the SQLJ clause*/
	WSAIter11 sql_result_11 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 11 maps to profile entry 5.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				__sJT_stmt.setInt(4, COLNO);
				__sJT_stmt.setString(5, VALUE);
				sql_result_11 = 
					new WSAIter11(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_11.getResultSet();

 	}
				}
				break;

			case 14 :
				{
					// Only the session id is required, so the array must have length 1.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
					int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	WSAIter14 sql_result_14 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 14 maps to profile entry 6.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				sql_result_14 = 
					new WSAIter14(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_14.getResultSet();

 	}
				}
				break;

			case 15 :
				{
					// Takes only the session id, like case 14, but runs a different statement.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
					int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	WSAIter15 sql_result_15 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 15 maps to profile entry 7.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 7);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				sql_result_15 = 
					new WSAIter15(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_15.getResultSet();

 	}
				}
				break;

			case 16 :
				{
					// Two values: session id and a String bound as parameter 2.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String DBNAME = (String) hostVars[1];

{ /*this is the SQLJ clause*/
	WSAIter16 sql_result_16 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 16 maps to profile entry 8.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 8);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, DBNAME);
				sql_result_16 = 
					new WSAIter16(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_16.getResultSet();

 	}
				}
				break;

			case 17 :
				{
					// Three values: session id and two Strings.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String DBNAME = (String) hostVars[1];
					String TSNAME = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	WSAIter17 sql_result_17 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 17 maps to profile entry 9.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 9);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, DBNAME);
				__sJT_stmt.setString(3, TSNAME);
				sql_result_17 = 
					new WSAIter17(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_17.getResultSet();

 	}
				}
				break;

			case 18 :
				{
					// Three values with the same layout as cases 29 and 30.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String TBCREATOR = (String) hostVars[1];
					String TBNAME = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	WSAIter18 sql_result_18 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 18 maps to profile entry 10.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 10);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				sql_result_18 = 
					new WSAIter18(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_18.getResultSet();

 	}
				}
				break;

			case 19 :
				{
					// Four values; the fourth must be an Integer and is bound as an int.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String TBCREATOR = (String) hostVars[1];
					String TBNAME = (String) hostVars[2];
					int COLNO = ((Integer) hostVars[3]).intValue();

{ /*this is the SQLJ clause*/
	WSAIter19 sql_result_19 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 19 maps to profile entry 11.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 11);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				__sJT_stmt.setInt(4, COLNO);
				sql_result_19 = 
					new WSAIter19(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_19.getResultSet();

 	}
				}
				break;

			case 29 :
				{
					// Three values: session id and two Strings.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String TBCREATOR = (String) hostVars[1];
					String TBNAME = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	WSAIter29 sql_result_29 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 29 maps to profile entry 12; query numbers jump from 19 to 29 here while the
			// profile entries stay consecutive.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 12);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				sql_result_29 = 
					new WSAIter29(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_29.getResultSet();

 	}
				}
				break;

			case 30 :
				{
					// Same three-value layout as case 29.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String TBCREATOR = (String) hostVars[1];
					String TBNAME = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	WSAIter30 sql_result_30 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 30 maps to profile entry 13.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 13);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				sql_result_30 = 
					new WSAIter30(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_30.getResultSet();

 	}
				}
				break;

			case 31 :
				{
					// Three values: session id and two Strings.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String IXCREATOR = (String) hostVars[1];
					String IXNAME = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	WSAIter31 sql_result_31 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 31 maps to profile entry 14.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 14);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, IXCREATOR);
				__sJT_stmt.setString(3, IXNAME);
				sql_result_31 = 
					new WSAIter31(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_31.getResultSet();

 	}
				}
				break;

			case 32 :
				{
					// Same three-value layout as case 31.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String IXCREATOR = (String) hostVars[1];
					String IXNAME = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	WSAIter32 sql_result_32 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 32 maps to profile entry 15.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 15);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, IXCREATOR);
				__sJT_stmt.setString(3, IXNAME);
				sql_result_32 = 
					new WSAIter32(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_32.getResultSet();

 	}
				}
				break;

			case 33 :
				{
					// Same three-value layout as case 31.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String IXCREATOR = (String) hostVars[1];
					String IXNAME = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	WSAIter33 sql_result_33 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 33 maps to profile entry 16.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 16);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, IXCREATOR);
				__sJT_stmt.setString(3, IXNAME);
				sql_result_33 = 
					new WSAIter33(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_33.getResultSet();

 	}
				}
				break;

			case 34 :
				{
					// Four values; unlike case 8, the fourth must already be a byte[], and a
					// String there throws ClassCastException.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String IXCREATOR = (String) hostVars[1];
					String IXNAME = (String) hostVars[2];
					// Cast directly, so the caller controls the exact bytes and no charset
					// conversion happens.
					byte[] KEYGROUPKEYNO = (byte[]) hostVars[3];

{ /*this is the SQLJ clause*/
	WSAIter34 sql_result_34 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 34 maps to profile entry 17.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 17);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, IXCREATOR);
				__sJT_stmt.setString(3, IXNAME);
				__sJT_stmt.setBytes(4, KEYGROUPKEYNO);
				sql_result_34 = 
					new WSAIter34(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_34.getResultSet();

 	}
				}
				break;

			case 35 :
				{
					// Same four-value layout as case 34, with a byte[] fourth value.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String IXCREATOR = (String) hostVars[1];
					String IXNAME = (String) hostVars[2];
					byte[] KEYGROUPKEYNO = (byte[]) hostVars[3];

{ /*this is the SQLJ clause*/
	WSAIter35 sql_result_35 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 35 maps to profile entry 18.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 18);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, IXCREATOR);
				__sJT_stmt.setString(3, IXNAME);
				__sJT_stmt.setBytes(4, KEYGROUPKEYNO);
				sql_result_35 = 
					new WSAIter35(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_35.getResultSet();

 	}
				}
				break;

			case 36 :
				{
					// Four values; the fourth is expected as a byte[], not as the String that case
					// 8 converts.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String TBCREATOR = (String) hostVars[1];
					String TBNAME = (String) hostVars[2];
					byte[] COLGROUPCOLNO = (byte[]) hostVars[3];

{ /*this is the SQLJ clause*/
	WSAIter36 sql_result_36 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 36 maps to profile entry 19.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 19);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				__sJT_stmt.setBytes(4, COLGROUPCOLNO);
				sql_result_36 = 
					new WSAIter36(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_36.getResultSet();

 	}
				}
				break;

			case 37 :
				{
					// Same four-value layout as case 36.
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
					int SESSIONID = ((Integer) hostVars[0]).intValue();
					String TBCREATOR = (String) hostVars[1];
					String TBNAME = (String) hostVars[2];
					byte[] COLGROUPCOLNO = (byte[]) hostVars[3];

{ /*this is the SQLJ clause*/
	WSAIter37 sql_result_37 = null;
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 37 maps to profile entry 20, the last query entry; update entries start at 21.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 20);
			try
			{ {
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				__sJT_stmt.setBytes(4, COLGROUPCOLNO);
				sql_result_37 = 
					new WSAIter37(			__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(),
			__sJT_execCtx.getMaxRows());
  }
			}
			finally
 			{
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/

  rs= sql_result_37.getResultSet();

 	}
				}
				break;

			// Numbers without a query case run nothing, so rs keeps its previous value.
			default :
				break;
		}
	} catch (SQLException sqlEx) {
		// Records the driver exception with the failure marker before it is replaced by the
		// wrapper below.
		DAConst.exceptionTraceOnly(
			sqlEx,
			className,
			methodName,
			DAConst.T_FAIL_SQL_EXECUTE);
		// The wrapper keeps the original SQLException, the SQL_ERROR message, the vendor error
		// code and the SQLState, so callers can act on the database error without catching
		// SQLException.
		throw new OSCSQLException(
			sqlEx,
			new OSCMessage(DAConst.SQL_ERROR),
			sqlEx.getErrorCode(),
			sqlEx.getSQLState());
	}

	// Reached only when no exception escaped the switch.
	DAConst.exitTraceOnly(
		className,
		methodName,
		DAConst.T_SUCESS_SQL_EXECUTE);
	// Returns the object still held in rs; a later query or getNextResultSet replaces the field,
	// and close closes whatever it then holds, so callers must finish reading before calling
	// close.
	return rs;
}

	/**
	 * Check the input of all querys: the statement number must exist and
	 * the host variables and their types must have the same length.
	 */
	private boolean checkInputGeneral(
		int sqlNo,
		ParaType[] hostVarTypes,
		Object[] hostVars)
		throws OSCSQLException {
		// Label used in this method's trace entries.
		String methodName =
			"checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";

		// Tests only the upper bound: with size 53, sqlNo 53 throws SQL_NOT_EXIST while 52 passes.
		if (sqlNo >= size) {
			DAConst.traceOnly(
				className,
				methodName,
				new StringBuffer(String.valueOf(DAConst.T_SQL_NOT_EXIST)).append(
					"sqlNo is: ").append(sqlNo).toString());
			// The cause is null because no driver exception exists; only the message constant
			// tells callers what failed.
			throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
		}

		// Lengths are compared only when both arrays are non-null; a null array passes here and is
		// rejected later by checkInputSpecial in the matching case. For example, 3 values with 2
		// types throws LENGTH_NOT_SAME.
		if (hostVars != null
			&& hostVarTypes != null
			&& hostVars.length != hostVarTypes.length) {
			DAConst.traceOnly(
				className,
				methodName,
				new StringBuffer(String.valueOf(DAConst.T_FAIL_SQL_EXECUTE)).append(
					DAConst.T_LENGTH_PARA_TYPE_NOT_SAME).toString());
			throw new OSCSQLException(
				null,
				new OSCMessage(DAConst.LENGTH_NOT_SAME));
		}
		// Every failure is thrown, so the result is true whenever the method returns; callers
		// ignore it.
		return true;

	}

	/**
	 * For some specified querys, verify their inputs:
	 * the host variables and their types must not be null and
	 * the number of host variables must match.
	 * 
	 * @param hostVarnumber          the right number will equal to hostVars.length
	 */
	private boolean checkInputSpecial(
		int sqlNo,
		ParaType[] hostVarTypes,
		Object[] hostVars,
		int hostVarnumber)
		throws OSCSQLException {
		// Label used in this method's trace entries.
		String methodName =
			"checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";

		// Either array being null fails with PARAMETER_NULL before any length test, so the length
		// checks below never see a null array.
		if (hostVars == null || hostVarTypes == null) {
			DAConst.traceOnly(
				className,
				methodName,
				new StringBuffer(String.valueOf(DAConst.T_FAIL_SQL_EXECUTE)).append(
					DAConst.T_PARAMETER_NULL).toString());
			throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
		} else if (hostVars.length != hostVarnumber) {
			// Compares only hostVars with the expected count; the types array already matched
			// hostVars in checkInputGeneral. For example, case 6 expects 8, so 7 values throw
			// PARAMETER_NOT_MATCH.
			DAConst.traceOnly(
				className,
				methodName,
				new StringBuffer(String.valueOf(DAConst.T_FAIL_SQL_EXECUTE)).append(
					DAConst.T_PARAMETER_NUMBER_NOT_MATCH).toString());
			throw new OSCSQLException(
				null,
				new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
		}
		// As in checkInputGeneral, a failure is thrown and never reported by a false result.
		return true;
	}

	/**
	 * DB2 for z/OS OSC's input data.
	 */
	public int executeUpdate(
		int sqlNo,
		ParaType[] hostVarTypes,
		Object[] hostVars)
		throws ConnectionFailException, OSCSQLException {
		// Runs the insert, update or delete numbered sqlNo and returns its update count.
		String methodName =
			"executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		// Rejects a number at or past size and mismatched array lengths before the trace reads the
		// statement text.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		// The trace text comes from WSASQLs.getSQL rather than the cached sqls array, but it has
		// the same layout as the one in executeQuery.
		DAConst.entryTraceOnly(
			className,
			methodName,
			new StringBuffer(String.valueOf(DAConst.T_START_SQL_EXECUTE)).append(
				WSASQLs.getSQL(sqlNo)).append(". Parameters: ").append(
				getArrayString(hostVars)).append(". Parameter types: ").append(
				getArrayString(hostVarTypes)).toString());

		// Same gate as in executeQuery, with the NON_SELECT kind.
		checkConditions(WSASQLs.getSQL(sqlNo), NON_SELECT);

		// The -1 is never returned: either an exception leaves the method, or the update count is
		// assigned after the switch.
		int retValue = -1;
		try {
			// Same lazy setup as executeQuery; whichever method runs first creates the contexts
			// for both.
			if (sqljCxt == null)
				sqljCxt = new WSASQLJContext(connection);
			if (execSQLJCxt == null)
				execSQLJCxt = sqljCxt.getExecutionContext();

			// Update profile entries continue after the query entries: case 2 uses entry 21, case
			// 4 uses 22, case 6 uses 23, and so on up to case 28 with entry 37, after which cases
			// 38 to 52 use the entry equal to sqlNo.
			switch (sqlNo) {

				case 2 :
					{
						// Two values: an Integer session id and a String name.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String NAME = (String) hostVars[1];

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 2 maps to profile entry 21, the first update entry.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 21);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, NAME);
 			// executeUpdate stores the row count in the execution context, where getUpdateCount
 			// reads it after the switch.
 			__sJT_execCtx.executeUpdate(); } finally {
      			// Released even when execution throws, so a failed update does not leave the
      			// shared context holding its statement.
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 4 :
					{
						// Three values: session id and two Strings.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String DBNAME = (String) hostVars[1];
						String NAME = (String) hostVars[2];

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 4 maps to profile entry 22.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 22);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, DBNAME);
				__sJT_stmt.setString(3, NAME);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 6 :
					{
						// Eight values; the fifth and sixth must be Double objects, since a Float
						// or Integer fails the cast.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 8);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String DBNAME = (String) hostVars[1];
						String TSNAME = (String) hostVars[2];
						String CREATOR = (String) hostVars[3];
						String NAME = (String) hostVars[4];
						// doubleValue unboxes the value, so a null here throws
						// NullPointerException before anything is bound.
						double CARDINALITY = ((Double) hostVars[5]).doubleValue();
						double PAGES = ((Double) hostVars[6]).doubleValue();
						Timestamp STATSTIME = (Timestamp) hostVars[7];

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 6 maps to profile entry 23.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 23);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, DBNAME);
				__sJT_stmt.setString(3, TSNAME);
				__sJT_stmt.setString(4, CREATOR);
				__sJT_stmt.setString(5, NAME);
				__sJT_stmt.setDouble(6, CARDINALITY);
				__sJT_stmt.setDouble(7, PAGES);
				__sJT_stmt.setTimestamp(8, STATSTIME);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 7 :
					{
						// Six values whose order differs from most cases: the counts and partition
						// bytes come first, and session id, creator and name come last, matching
						// the placeholder order of this entry.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 6);
						int REFCOUNT = ((Integer) hostVars[0]).intValue();
						double WEIGHTEDREFCOUNT = ((Double) hostVars[1]).doubleValue();
						// Cast directly to byte[]; a String value would throw ClassCastException.
						byte[] PARTITIONS = (byte[]) hostVars[2];
						int SESSIONID = ((Integer) hostVars[3]).intValue();
						String CREATOR = (String) hostVars[4];
						String NAME = (String) hostVars[5];

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 7 maps to profile entry 24.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 24);
			try
			{
				__sJT_stmt.setInt(1, REFCOUNT);
				__sJT_stmt.setDouble(2, WEIGHTEDREFCOUNT);
				__sJT_stmt.setBytes(3, PARTITIONS);
				__sJT_stmt.setInt(4, SESSIONID);
				__sJT_stmt.setString(5, CREATOR);
				__sJT_stmt.setString(6, NAME);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 9 :
					{
						// Nine values: the key columns, a String that becomes bytes, a name, a
						// Double and three Timestamps.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 9);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String TBCREATOR = (String) hostVars[1];
						String TBNAME = (String) hostVars[2];
						// Converted with the default charset, as in case 8.
						byte[] COLGROUPCOLNO =
							((String) hostVars[3]).getBytes();
						// A null NAME throws NullPointerException at the length test below.
						String NAME = (String) hostVars[4];
						//:Max length column value 500
						if(NAME.length()>500){
							// Keeps characters 0 to 499: a 620-character name is bound as its
							// first 500 characters, while a 500-character name is left unchanged.
							NAME=NAME.substring(0,500);
						}
						double CARDINALITY = ((Double) hostVars[5]).doubleValue();
						Timestamp UNIFORMSTATSTIME = (Timestamp) hostVars[6];
						Timestamp FREQSTATSTIME = (Timestamp) hostVars[7];
						Timestamp HISTSTATSTIME = (Timestamp) hostVars[8];

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 9 maps to profile entry 25.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 25);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				__sJT_stmt.setBytes(4, COLGROUPCOLNO);
				__sJT_stmt.setString(5, NAME);
				__sJT_stmt.setDouble(6, CARDINALITY);
				__sJT_stmt.setTimestamp(7, UNIFORMSTATSTIME);
				__sJT_stmt.setTimestamp(8, FREQSTATSTIME);
				__sJT_stmt.setTimestamp(9, HISTSTATSTIME);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 10 :
					{
						// Fourteen values: three Integers, three Doubles, three Shorts and a
						// String come first, and the four key values come last.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 14);
						int MEDIUMCONFREFCOUNT = ((Integer) hostVars[0]).intValue();
						int HIGHCONFREFCOUNT = ((Integer) hostVars[1]).intValue();
						int HISTCONFREFCOUNT = ((Integer) hostVars[2]).intValue();
						double WMCONFREFCOUNT = ((Double) hostVars[3]).doubleValue();
						double WHIGHCONFREFCOUNT = ((Double) hostVars[4]).doubleValue();
						double WHISTCONFREFCOUNT = ((Double) hostVars[5]).doubleValue();
						// Must be a Short object; an Integer here throws ClassCastException even
						// when it holds a small number.
						short POINTSKEWREASONS = ((Short) hostVars[6]).shortValue();
						short RANGESKEWREASONS = ((Short) hostVars[7]).shortValue();
						short CORRELATIONREASONS = ((Short) hostVars[8]).shortValue();
						String UNDERFLOWED = (String) hostVars[9];
						int SESSIONID = ((Integer) hostVars[10]).intValue();
						String TBCREATOR = (String) hostVars[11];
						String TBNAME = (String) hostVars[12];
						// The last value is a String converted with the default charset.
						byte[] COLGROUPCOLNO =
							((String) hostVars[13]).getBytes();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 10 maps to profile entry 26.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 26);
			try
			{
				__sJT_stmt.setInt(1, MEDIUMCONFREFCOUNT);
				__sJT_stmt.setInt(2, HIGHCONFREFCOUNT);
				__sJT_stmt.setInt(3, HISTCONFREFCOUNT);
				__sJT_stmt.setDouble(4, WMCONFREFCOUNT);
				__sJT_stmt.setDouble(5, WHIGHCONFREFCOUNT);
				__sJT_stmt.setDouble(6, WHISTCONFREFCOUNT);
				__sJT_stmt.setShort(7, POINTSKEWREASONS);
				__sJT_stmt.setShort(8, RANGESKEWREASONS);
				__sJT_stmt.setShort(9, CORRELATIONREASONS);
				__sJT_stmt.setString(10, UNDERFLOWED);
				__sJT_stmt.setInt(11, SESSIONID);
				__sJT_stmt.setString(12, TBCREATOR);
				__sJT_stmt.setString(13, TBNAME);
				__sJT_stmt.setBytes(14, COLGROUPCOLNO);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 12 :
					{
						// Six values: session id, two Strings, an Integer column number, and two
						// Strings.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 6);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String TBCREATOR = (String) hostVars[1];
						String TBNAME = (String) hostVars[2];
						int COLNO = ((Integer) hostVars[3]).intValue();
						String COLNAME = (String) hostVars[4];
						String VALUE = (String) hostVars[5];

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 12 maps to profile entry 27.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 27);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				__sJT_stmt.setInt(4, COLNO);
				__sJT_stmt.setString(5, COLNAME);
				__sJT_stmt.setString(6, VALUE);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 13 :
					{
						// Six values; a Short comes first and is bound as parameter 1, ahead of
						// the key values.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 6);
						short REFCOUNT = ((Short) hostVars[0]).shortValue();
						int SESSIONID = ((Integer) hostVars[1]).intValue();
						String TBCREATOR = (String) hostVars[2];
						String TBNAME = (String) hostVars[3];
						int COLNO = ((Integer) hostVars[4]).intValue();
						String VALUE = (String) hostVars[5];

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 13 maps to profile entry 28.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 28);
			try
			{
				__sJT_stmt.setShort(1, REFCOUNT);
				__sJT_stmt.setInt(2, SESSIONID);
				__sJT_stmt.setString(3, TBCREATOR);
				__sJT_stmt.setString(4, TBNAME);
				__sJT_stmt.setInt(5, COLNO);
				__sJT_stmt.setString(6, VALUE);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 20 :
					{
						// Ten values describing one column: the key values, then name, type,
						// length, scale, a nulls flag and an Integer CCSID.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 10);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String TBCREATOR = (String) hostVars[1];
						String TBNAME = (String) hostVars[2];
						int COLNO = ((Integer) hostVars[3]).intValue();
						String NAME = (String) hostVars[4];
						String COLTYPE = (String) hostVars[5];
						int LENGTH = ((Integer) hostVars[6]).intValue();
						int SCALE = ((Integer) hostVars[7]).intValue();
						String NULLS = (String) hostVars[8];
						int CCSID = ((Integer) hostVars[9]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 20 maps to profile entry 29.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 29);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				__sJT_stmt.setInt(4, COLNO);
				__sJT_stmt.setString(5, NAME);
				__sJT_stmt.setString(6, COLTYPE);
				__sJT_stmt.setInt(7, LENGTH);
				__sJT_stmt.setInt(8, SCALE);
				__sJT_stmt.setString(9, NULLS);
				__sJT_stmt.setInt(10, CCSID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 21 :
					{
						// Thirteen values, three of them Doubles and one a Timestamp; each must
						// have the exact class its cast expects.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 13);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String CREATOR = (String) hostVars[1];
						String NAME = (String) hostVars[2];
						String TBCREATOR = (String) hostVars[3];
						String TBNAME = (String) hostVars[4];
						String EXTENSIONTYPE = (String) hostVars[5];
						String UNIQUERULE = (String) hostVars[6];
						double FIRSTKEYCARD = ((Double) hostVars[7]).doubleValue();
						double FULLKEYCARD = ((Double) hostVars[8]).doubleValue();
						double DRF = ((Double) hostVars[9]).doubleValue();
						Timestamp STATSTIME = (Timestamp) hostVars[10];
						String CONFLICTING = (String) hostVars[11];
						String XMLCOLNAME = (String) hostVars[12];

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 21 maps to profile entry 30.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 30);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, CREATOR);
				__sJT_stmt.setString(3, NAME);
				__sJT_stmt.setString(4, TBCREATOR);
				__sJT_stmt.setString(5, TBNAME);
				__sJT_stmt.setString(6, EXTENSIONTYPE);
				__sJT_stmt.setString(7, UNIQUERULE);
				__sJT_stmt.setDouble(8, FIRSTKEYCARD);
				__sJT_stmt.setDouble(9, FULLKEYCARD);
				__sJT_stmt.setDouble(10, DRF);
				__sJT_stmt.setTimestamp(11, STATSTIME);
				__sJT_stmt.setString(12, CONFLICTING);
				__sJT_stmt.setString(13, XMLCOLNAME);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 22 :
					{
						// Six values: session id, two Strings, two Integers and a String.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 6);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String IXCREATOR = (String) hostVars[1];
						String IXNAME = (String) hostVars[2];
						int KEYSEQ = ((Integer) hostVars[3]).intValue();
						int COLNO = ((Integer) hostVars[4]).intValue();
						String ORDERING = (String) hostVars[5];

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 22 maps to profile entry 31.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 31);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, IXCREATOR);
				__sJT_stmt.setString(3, IXNAME);
				__sJT_stmt.setInt(4, KEYSEQ);
				__sJT_stmt.setInt(5, COLNO);
				__sJT_stmt.setString(6, ORDERING);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 23 :
					{
						// Eleven values, with Integers at positions 3, 5, 7, 8 and 10.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 11);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String IXCREATOR = (String) hostVars[1];
						String IXNAME = (String) hostVars[2];
						int KEYSEQ = ((Integer) hostVars[3]).intValue();
						String DERIVEDFROM = (String) hostVars[4];
						int COLNO = ((Integer) hostVars[5]).intValue();
						String COLTYPE = (String) hostVars[6];
						int LENGTH = ((Integer) hostVars[7]).intValue();
						int SCALE = ((Integer) hostVars[8]).intValue();
						String NULLS = (String) hostVars[9];
						int CCSID = ((Integer) hostVars[10]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 23 maps to profile entry 32.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 32);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, IXCREATOR);
				__sJT_stmt.setString(3, IXNAME);
				__sJT_stmt.setInt(4, KEYSEQ);
				__sJT_stmt.setString(5, DERIVEDFROM);
				__sJT_stmt.setInt(6, COLNO);
				__sJT_stmt.setString(7, COLTYPE);
				__sJT_stmt.setInt(8, LENGTH);
				__sJT_stmt.setInt(9, SCALE);
				__sJT_stmt.setString(10, NULLS);
				__sJT_stmt.setInt(11, CCSID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 24 :
					{
						// Nine values; position 4 is a String converted to bytes, and positions 6
						// to 8 are Timestamps.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 9);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String IXCREATOR = (String) hostVars[1];
						String IXNAME = (String) hostVars[2];
						int NUMKEYS = ((Integer) hostVars[3]).intValue();
						// Default-charset conversion, as in case 8.
						byte[] KEYGROUPKEYNO =
							((String) hostVars[4]).getBytes();
						double CARDINALITY = ((Double) hostVars[5]).doubleValue();
						Timestamp UNIFORMSTATSTIME = (Timestamp) hostVars[6];
						Timestamp FREQSTATSTIME = (Timestamp) hostVars[7];
						Timestamp HISTSTATSTIME = (Timestamp) hostVars[8];

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 24 maps to profile entry 33.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 33);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, IXCREATOR);
				__sJT_stmt.setString(3, IXNAME);
				__sJT_stmt.setInt(4, NUMKEYS);
				__sJT_stmt.setBytes(5, KEYGROUPKEYNO);
				__sJT_stmt.setDouble(6, CARDINALITY);
				__sJT_stmt.setTimestamp(7, UNIFORMSTATSTIME);
				__sJT_stmt.setTimestamp(8, FREQSTATSTIME);
				__sJT_stmt.setTimestamp(9, HISTSTATSTIME);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 25 :
					{
						// Six values; position 3 is converted from a String while position 4 must
						// already be a byte[].
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 6);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String IXCREATOR = (String) hostVars[1];
						String IXNAME = (String) hostVars[2];
						byte[] KEYGROUPKEYNO =
							((String) hostVars[3]).getBytes();
						// Unlike the group bytes above, this value is cast, not converted, so a
						// String here throws ClassCastException.
						byte[] VALUE = (byte[]) hostVars[4];
						double FREQUENCY = ((Double) hostVars[5]).doubleValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 25 maps to profile entry 34.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 34);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, IXCREATOR);
				__sJT_stmt.setString(3, IXNAME);
				__sJT_stmt.setBytes(4, KEYGROUPKEYNO);
				__sJT_stmt.setBytes(5, VALUE);
				__sJT_stmt.setDouble(6, FREQUENCY);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 26 :
					{
						// Nine values; position 3 is converted from a String, and positions 5 and
						// 6 must already be byte arrays.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 9);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String IXCREATOR = (String) hostVars[1];
						String IXNAME = (String) hostVars[2];
						byte[] KEYGROUPKEYNO =
							((String) hostVars[3]).getBytes();
						int QUANTILENO = ((Integer) hostVars[4]).intValue();
						byte[] LOWVALUE = (byte[]) hostVars[5];
						byte[] HIGHVALUE = (byte[]) hostVars[6];
						double FREQUENCY = ((Double) hostVars[7]).doubleValue();
						double CARDINALITY = ((Double) hostVars[8]).doubleValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 26 maps to profile entry 35.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 35);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, IXCREATOR);
				__sJT_stmt.setString(3, IXNAME);
				__sJT_stmt.setBytes(4, KEYGROUPKEYNO);
				__sJT_stmt.setInt(5, QUANTILENO);
				__sJT_stmt.setBytes(6, LOWVALUE);
				__sJT_stmt.setBytes(7, HIGHVALUE);
				__sJT_stmt.setDouble(8, FREQUENCY);
				__sJT_stmt.setDouble(9, CARDINALITY);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 27 :
					{
						// Same six-value layout as case 25: converted group bytes, a raw byte[]
						// value and a Double.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 6);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String TBCREATOR = (String) hostVars[1];
						String TBNAME = (String) hostVars[2];
						byte[] COLGROUPCOLNO =
							((String) hostVars[3]).getBytes();
						byte[] VALUE = (byte[]) hostVars[4];
						double FREQUENCY = ((Double) hostVars[5]).doubleValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 27 maps to profile entry 36.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 36);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				__sJT_stmt.setBytes(4, COLGROUPCOLNO);
				__sJT_stmt.setBytes(5, VALUE);
				__sJT_stmt.setDouble(6, FREQUENCY);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 28 :
					{
						// Ten values; positions 3 and 9 are Strings converted to bytes, and
						// positions 5 and 6 are raw byte arrays.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 10);
						int SESSIONID = ((Integer) hostVars[0]).intValue();
						String TBCREATOR = (String) hostVars[1];
						String TBNAME = (String) hostVars[2];
						byte[] COLGROUPCOLNO =
							((String) hostVars[3]).getBytes();
						int QUANTILENO = ((Integer) hostVars[4]).intValue();
						byte[] LOWVALUE = (byte[]) hostVars[5];
						byte[] HIGHVALUE = (byte[]) hostVars[6];
						double FREQUENCY = ((Double) hostVars[7]).doubleValue();
						double CARDINALITY = ((Double) hostVars[8]).doubleValue();
						// The second converted String, bound last as parameter 10.
						byte[] BASECOLGROUPCOLNO =
							((String) hostVars[9]).getBytes();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 28 maps to profile entry 37, the last entry whose number differs from sqlNo.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 37);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
				__sJT_stmt.setString(2, TBCREATOR);
				__sJT_stmt.setString(3, TBNAME);
				__sJT_stmt.setBytes(4, COLGROUPCOLNO);
				__sJT_stmt.setInt(5, QUANTILENO);
				__sJT_stmt.setBytes(6, LOWVALUE);
				__sJT_stmt.setBytes(7, HIGHVALUE);
				__sJT_stmt.setDouble(8, FREQUENCY);
				__sJT_stmt.setDouble(9, CARDINALITY);
				__sJT_stmt.setBytes(10, BASECOLGROUPCOLNO);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 38 :
					{
						// Cases 38 to 52 all take only the session id and use the profile entry
						// equal to sqlNo.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Entry 38 for case 38; from here on the entry number equals sqlNo.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 38);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 39 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 39);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 40 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 40);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 41 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 41);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 42 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 42);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 43 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 43);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 44 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 44);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 45 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 45);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 46 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 46);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 47 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 47);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 48 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 48);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 49 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 49);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 50 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 50);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 51 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 51);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				case 52 :
					{
						// Session id only.
						checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
						int SESSIONID = ((Integer) hostVars[0]).intValue();

{ /*this is the SQLJ clause*/
	{
		final ConnectionContext __sJT_connCtx = sqljCxt;

if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
{
		final ExecutionContext __sJT_execCtx = execSQLJCxt;
if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
		synchronized(__sJT_execCtx)
		{
			// Case 52 maps to profile entry 52, the last entry used by this executor.
			RTStatement __sJT_stmt  = __sJT_execCtx.registerStatement(__sJT_connCtx, WSAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 52);
			try
			{
				__sJT_stmt.setInt(1, SESSIONID);
 			__sJT_execCtx.executeUpdate(); } finally {
      			__sJT_execCtx.releaseStatement();
 			}
 		}  /* end synchronized block*/

 	}  /* this is the end of the execution context block*/


}
}			}
					
					break;

				default :
					// No statement runs, so the count read below is whatever the execution context
					// still holds from its last execution.
					break;

			}

			// Read after the synchronized block has been released, so it reflects the last
			// statement run through this execution context.
			retValue = execSQLJCxt.getUpdateCount();

		} catch (SQLException sqlEx) {
			// Same trace and wrap as in executeQuery, so both methods report driver errors in one
			// form.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(),sqlEx.getSQLState());
		}

		// Reached only when the update and the count read both succeeded.
		DAConst.exitTraceOnly(className,methodName,DAConst.T_SUCESS_SQL_EXECUTE);
	
		// The count reported by the execution context for the last update.
		return retValue;
	}

	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.da.StaticSQLExecutor#executeStroredProcedure(int, com.ibm.db2zos.osc.sc.da.ParaType[], java.lang.Object[], com.ibm.db2zos.osc.sc.da.ParaType[], java.lang.Object[])
	 */
	public ResultSet executeStroredProcedure(
		int sqlNo,
		ParaType[] inParaTypes,
		Object[] inParas,
		ParaType[] outParaTypes,
		Object[] outParas) {
		// Throws for any arguments, without validation or trace; callers must not route
		// stored-procedure calls through this executor.
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.da.StaticSQLExecutor#getNextResultSet()
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		// Label used in this method's trace entries.
		String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className,methodName,"");
		// Stays null when no context exists or when no further result is available.
		ResultSet retValue = null;

		try {
			// Before the first execute, or after close, this returns null without any database
			// call.
			if (execSQLJCxt!=null) {
				// Overwrites rs even with null, so after the last result the field no longer
				// refers to the earlier ResultSet, and close will not close it.
				rs = execSQLJCxt.getNextResultSet();
				// Returns the same object now held in rs, so close affects what the caller holds.
				if (rs !=null) retValue = rs;	
			}
		} catch (SQLException sqlEx) {
			// Only a message is traced here, not the exception itself, before the wrap below.
			DAConst.traceOnly(className,methodName,DAConst.T_FAIL_GETMORERESULT);
			// Wrapped like the execute failures, with the error code and SQLState carried through.
			throw new OSCSQLException(sqlEx,new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState() );
		}
		DAConst.exitTraceOnly(className,methodName,"");
		// A null return means no further result set.
		return retValue;
	}

	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.da.SQLExecutor#close()
	 */
	public void close() {
		// Label used in this method's trace entries.
		String methodName="close()";
		DAConst.entryTraceOnly(className,methodName,DAConst.T_START_CLOSE_SQLEXECUTOR);
		try {
			// The inner finally closes the SQLJ context even when closing rs throws; the outer
			// catch then handles either failure.
			try {
			if (rs!=null) rs.close();
			} finally {
			if (sqljCxt!=null) {
				// The connection stays open for its owner; this executor drops its own reference
				// in the finally below.
				sqljCxt.close(false); // don't close connection;
			}
			}
		} catch (SQLException sqlEx) {
			// Close failures are traced and logged as warnings but not thrown, because close
			// declares no checked exceptions.
			DAConst.exceptionTraceOnly(sqlEx, className,methodName,DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className,methodName,DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
		} finally {
			// Runs whether or not closing failed, so no closed object stays referenced; a later
			// execute finds sqljCxt null and builds a new context from the connection field.
			rs=null;
			// Only the reference is dropped; the connection itself is not closed here.
			connection = null;
			sqljCxt=null;
			// Also makes getNextResultSet return null until a new execute creates a fresh
			// execution context.
			execSQLJCxt=null;
		}
		// Traced as success even when a close failure was only logged above.
		DAConst.exitTraceOnly(className,methodName,DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);

	}

}
