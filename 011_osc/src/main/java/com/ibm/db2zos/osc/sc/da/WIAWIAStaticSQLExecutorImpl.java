/*
 * Runs a fixed set of 21 numbered SQL statements, 0 to 20, through a static SQLJ connection
 * context. Callers pick a statement by number and pass its host variables as an Object array,
 * alongside a ParaType array of equal length. executeQuery serves the 13 numbers that return rows
 * and executeUpdate serves the other 8. On first use both build one WIAWIASQLJContext on the
 * inherited connection, plus its execution context, and reuse them afterwards. Each case checks
 * the argument count, unpacks or pads the values, then registers, binds, executes and releases a
 * profile entry while holding a lock on the execution context. The latest result set is kept in rs
 * for getNextResultSet and close, and close drops all handles without closing the connection.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ExecutionContext;

/**
 * Static SQLJ executor for the WIA statements.
 * 
 */
public class WIAWIAStaticSQLExecutorImpl extends SQLExecutorImpl implements
		StaticSQLExecutor {

	/**
	 * Built on the first execute call from this.connection, then shared by every later statement
	 * until close() closes it with false and sets it back to null.
	 */
	WIAWIASQLJContext sqljCxt = null;

	/**
	 * Taken once from sqljCxt. Every statement registers on it and is released from it. It
	 * supplies the fetch size, maximum row count and update count, and the switches synchronize on
	 * it.
	 */
	ExecutionContext execSQLJCxt = null;

	private static final String className = WIAWIAStaticSQLExecutorImpl.class
			.getName();

	/**
	 * Statement texts indexed by sqlNo. Here they are only traced, returned by getSQLStatement and
	 * handed to checkConditions; which statement runs is chosen by the profile entry number in
	 * each switch case.
	 */
	private static final String[] sqls = WIAWIASQLs.getSqls();

	/**
	 * Number of statement numbers. Each value from 0 to 20 has a case in exactly one of the two
	 * switches (13 query cases, 8 update cases), and checkInputGeneral rejects any sqlNo of 21 or
	 * more.
	 */
	private static final int size = 21;

	/**
	 * SELECT and NON_SELECT are kind flags passed to the inherited checkConditions, telling it
	 * which entry point is calling; they are only read.
	 */
	private static int SELECT = 1;

	private static int NON_SELECT = 2;

	/**
	 * Most recent result set, from executeQuery or getNextResultSet. Each assignment replaces the
	 * previous reference, and close() closes whatever is held here.
	 */
	private ResultSet rs;

	// default no parameter constructor
	public WIAWIAStaticSQLExecutorImpl() {
		// Leaves the connection to the superclass; the SQLJ context is built from whatever
		// this.connection holds at the first execute call.
		super();
	}

	/**
	 * The connection handed in is used only when the SQLJ context is first built, inside
	 * executeQuery or executeUpdate.
	 */
	public WIAWIAStaticSQLExecutorImpl(Connection conn) {
		super(conn);
	}

	/**
	 * Plain array lookup with no range check, so an sqlNo outside the array's bounds throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getSQLStatement(int sqlNo) {
		return WIAWIAStaticSQLExecutorImpl.sqls[sqlNo];
	}

	/**
	 * Executing the query into a resultset object.
	 * 
	 * @sqlNo SQLNo for SQL to execute
	 * @hostVarTypes Possible values refers the enum class
	 *               {@link com.ibm.db2zos.osc.sc.da.ParaType}
	 * @hostVars Object array with the type same as HostVarTypes
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException,
			OSCSQLException {
		// Validates the arguments first, then opens the SQLJ contexts if needed, runs the case for
		// sqlNo and returns this.rs. Validation failures throw OSCSQLException before any database
		// work. A SQLException from the runtime is wrapped with its error code and SQLState.
		String methodName = "executeQuery(int sqlNo, Object[] hostVar)";

		// 1. check the input parameter
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		// Runs after checkInputGeneral, so sqls is indexed here only with a number below 21.
		DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE+ sqls[sqlNo]+". Parameters: " + this.getArrayString(hostVars)+". Parameter types: "+this.getArrayString(hostVarTypes));
		// Runs before any SQLJ context is created, so a rejected call leaves the executor's state
		// untouched.
		this.checkConditions(sqls[sqlNo], SELECT);
		// 2.. execute SQL
		try {
			// Lazy creation: the first query or update on this executor builds the context, and
			// every later call reuses it until close().
			if (this.sqljCxt == null) {
				this.sqljCxt = new WIAWIASQLJContext(
						this.connection);
			}
			// Fetched only once. All cases share this execution context, and it is also the lock
			// object each case synchronizes on.
			if (this.execSQLJCxt == null) {
				this.execSQLJCxt = this.sqljCxt.getExecutionContext();
			}
			// Profile entries follow case order, not sqlNo. Query numbers 0, 2, 3, 4, 9, 10, 11,
			// 15, 16, 17, 18, 19, 20 map to entries 0 through 12. A new case needs its own
			// matching entry number.
			switch (sqlNo) {
			case 0: {

				// 1. check hotvar type & length
				this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				// 2. fill up the host variable
				int[] parasAry = new int[30];
				// The statement has exactly 30 integer markers, so an array longer than 30 is
				// rejected before anything is copied. For example, 31 ids throws
				// HOST_VAR_OVER_FLOW.
				if(((int[]) hostVars[0]).length > 30){
					DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
					throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
				}
				//set actual length
				int actureSize = ((int[]) hostVars[0]).length;
				// Because longer arrays were already rejected, this minimum always equals the
				// supplied length. For example, 5 ids copy 5 values.
				int hostVarsSize = parasAry.length;
				hostVarsSize = hostVarsSize > actureSize ? actureSize : hostVarsSize;
				// Copies into a freshly zeroed 30-slot array, so unsupplied slots stay 0. With ids
				// 7, 8, 9, h1 to h3 are 7, 8, 9 and h4 to h30 are 0, and those zeros are bound
				// too.
				System.arraycopy(hostVars[0], 0, parasAry, 0, hostVarsSize);
				int h1 = parasAry[0];
				int h2 = parasAry[1];
				int h3 = parasAry[2];
				int h4 = parasAry[3];
				int h5 = parasAry[4];
				int h6 = parasAry[5];
				int h7 = parasAry[6];
				int h8 = parasAry[7];
				int h9 = parasAry[8];
				int h10 = parasAry[9];
				int h11 = parasAry[10];
				int h12 = parasAry[11];
				int h13 = parasAry[12];
				int h14 = parasAry[13];
				int h15 = parasAry[14];
				int h16 = parasAry[15];
				int h17 = parasAry[16];
				int h18 = parasAry[17];
				int h19 = parasAry[18];
				int h20 = parasAry[19];
				int h21 = parasAry[20];
				int h22 = parasAry[21];
				int h23 = parasAry[22];
				int h24 = parasAry[23];
				int h25 = parasAry[24];
				int h26 = parasAry[25];
				int h27 = parasAry[26];
				int h28 = parasAry[27];
				int h29 = parasAry[28];
				int h30 = parasAry[29];
				// Logs the real count but all 30 slots, padding included. For ids 4 and 9 it
				// prints "Count:2; indexIDs: 4; 9; 0; 0; ..." up to 30 entries.
				DAConst.entryTraceOnly(className, methodName, "Count:" + hostVarsSize + "; indexIDs: " + getArrayInt(parasAry));
				{
					
					// 3. set hosvar and execute the query

					WIAWIAIter0 iter0 = null;

					// Declare the SQLJ execution context.
					sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
					// Guards against a null connection context by raising the SQLJ runtime's
					// null-context error instead of registering against it.
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					// Holding the execution context's lock makes register, bind, execute and
					// release one unit, so two threads sharing this executor cannot interleave
					// binds on the same context.
					synchronized (__sJT_execCtx)
					{
						// Registers statement entry 0 of profile 0 on the shared connection
						// context; the returned RTStatement receives the binds below.
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
								WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);

						// The try/finally pairs every successful registration with a release,
						// whether binding or execution succeeds or throws.
						try {
							// Markers 1 to 30 receive h1 to h30 in order, so the position of an id
							// in the caller's array decides which marker it fills.
							__sJT_stmt.setInt(1, h1);
							__sJT_stmt.setInt(2, h2);
							__sJT_stmt.setInt(3, h3);
							__sJT_stmt.setInt(4, h4);	
							__sJT_stmt.setInt(5, h5);
							__sJT_stmt.setInt(6, h6);
							__sJT_stmt.setInt(7, h7);
							__sJT_stmt.setInt(8, h8);	
							__sJT_stmt.setInt(9, h9);
							__sJT_stmt.setInt(10, h10);
							__sJT_stmt.setInt(11, h11);
							__sJT_stmt.setInt(12, h12);	
							__sJT_stmt.setInt(13, h13);
							__sJT_stmt.setInt(14, h14);
							__sJT_stmt.setInt(15, h15);
							__sJT_stmt.setInt(16, h16);	
							__sJT_stmt.setInt(17, h17);
							__sJT_stmt.setInt(18, h18);
							__sJT_stmt.setInt(19, h19);
							__sJT_stmt.setInt(20, h20);	
							__sJT_stmt.setInt(21, h21);
							__sJT_stmt.setInt(22, h22);
							__sJT_stmt.setInt(23, h23);
							__sJT_stmt.setInt(24, h24);	
							__sJT_stmt.setInt(25, h25);
							__sJT_stmt.setInt(26, h26);
							__sJT_stmt.setInt(27, h27);
							__sJT_stmt.setInt(28, h28);	
							__sJT_stmt.setInt(29, h29);
							__sJT_stmt.setInt(30, h30);

							// The iterator is built from the query result using the context's
							// current fetch size and maximum row count; it is only used to reach
							// its result set.
							iter0 = new WIAWIAIter0(__sJT_execCtx
									.executeQuery(),
									__sJT_execCtx.getFetchSize(), __sJT_execCtx
											.getMaxRows());

						}
						finally {
							// Releasing in finally frees the context for the next registration
							// even after a failed bind or execute; skipping it would block later
							// statements on this context.
							__sJT_execCtx.releaseStatement();
						}
					}
					// Only the underlying result set is kept and returned; the caller reads rows
					// from it, and close() closes it.
					this.rs = iter0.getResultSet();
				}
			}
				break;
			// Statement 2 expects exactly two Integers, a session id and a statement id, and runs
			// profile entry 1; a null element fails with NullPointerException at intValue.
			case 2: {

				// 1. check hotvar type & length
				this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

				// 2. fill up the host variable
				int SESSION_ID = ((Integer) hostVars[0]).intValue();
				int STMT_ID = ((Integer) hostVars[1]).intValue();
				
				{
					
					// 3. set hosvar and execute the query

					WIAWIAIter2 iter2 = null;

					// Declare the SQLJ execution context.
					sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx)
					{
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
								WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);

						try {
							// The session id fills marker 1 and the statement id fills marker 2,
							// in the same order as hostVars.
							__sJT_stmt.setInt(1, SESSION_ID);
							__sJT_stmt.setInt(2, STMT_ID);

							iter2 = new WIAWIAIter2(__sJT_execCtx
									.executeQuery(),
									__sJT_execCtx.getFetchSize(), __sJT_execCtx
											.getMaxRows());

						}
						finally {
							__sJT_execCtx.releaseStatement();
						}
					}
					this.rs = iter2.getResultSet();
				}
			}
				break;
			// Statement 3 expects three Integers (query number, session id, statement id) and runs
			// profile entry 2, which has four markers.
			case 3: {

				// 1. check hotvar type & length
				this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);

				// 2. fill up the host variable
				int QUERYNO = ((Integer) hostVars[0]).intValue();
				int SESSION_ID = ((Integer) hostVars[1]).intValue();
				int STMT_ID = ((Integer) hostVars[2]).intValue();
				{
					
					// 3. set hosvar and execute the query

					WIAWIAIter3 iter3 = null;

					// Declare the SQLJ execution context.
					sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx)
					{
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
								WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2);

						try {
							__sJT_stmt.setInt(1, QUERYNO);
							// The query number is bound twice, at markers 1 and 2, followed by the
							// session id at 3 and the statement id at 4.
							__sJT_stmt.setInt(2, QUERYNO);
							__sJT_stmt.setInt(3, SESSION_ID);
							__sJT_stmt.setInt(4, STMT_ID);

							iter3 = new WIAWIAIter3(__sJT_execCtx
									.executeQuery(),
									__sJT_execCtx.getFetchSize(), __sJT_execCtx
											.getMaxRows());

						}
						finally {
							__sJT_execCtx.releaseStatement();
						}
					}
					this.rs = iter3.getResultSet();
				}
			}
				break;
			// Statement 4 expects an Integer query number and a java.sql.Timestamp, two values in
			// all, and runs profile entry 3.
			case 4: {

				// 1. check hotvar type & length
				this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

				// 2. fill up the host variable
				int QUERYNO = ((Integer) hostVars[0]).intValue();
				// A plain cast, so a null timestamp passes through to setTimestamp unchanged,
				// while a null query number above fails on unboxing.
				java.sql.Timestamp EXPLAIN_TIME = (java.sql.Timestamp) hostVars[1];
				{
					
					// 3. set hosvar and execute the query

					WIAWIAIter4 iter4 = null;

					// Declare the SQLJ execution context.
					sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx)
					{
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
								WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3);

						try {
							__sJT_stmt.setInt(1, QUERYNO);
							__sJT_stmt.setTimestamp(2, EXPLAIN_TIME);

							iter4 = new WIAWIAIter4(__sJT_execCtx
									.executeQuery(),
									__sJT_execCtx.getFetchSize(), __sJT_execCtx
											.getMaxRows());

						}
						finally {
							__sJT_execCtx.releaseStatement();
						}
					}
					this.rs = iter4.getResultSet();
				}
			}
				break;
			// Statement 9 expects two Integers, an ID and a session id, and runs profile entry 4
			// with ID at marker 1.
			case 9: {

				// 1. check hotvar type & length
				this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

				// 2. fill up the host variable
				int ID = ((Integer) hostVars[0]).intValue();
				int SESSION_ID = ((Integer) hostVars[1]).intValue();
				{
					
					// 3. set hosvar and execute the query

					WIAWIAIter9 iter9 = null;

					// Declare the SQLJ execution context.
					sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx)
					{
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
								WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4);

						try {
							__sJT_stmt.setInt(1, ID);
							__sJT_stmt.setInt(2, SESSION_ID);

							iter9 = new WIAWIAIter9(__sJT_execCtx
									.executeQuery(),
									__sJT_execCtx.getFetchSize(), __sJT_execCtx
											.getMaxRows());

						}
						finally {
							__sJT_execCtx.releaseStatement();
						}
					}
					this.rs = iter9.getResultSet();
				}
			}
				break;
				
				// Statement 10 takes one int array of up to 30 values, padded with zeros like
				// statement 0, and runs profile entry 5, wrapping the result in WIAWIAIter11.
				case 10: {
				    
				    // 1. check hotvar type & length
				    this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				    
				    // 2. fill up the host variable
					int[] parasAry = new int[30];
					// The same 30-value limit as statement 0 applies, because entry 5 also has
					// exactly 30 markers.
					if(((int[]) hostVars[0]).length > 30){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
						throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
					}
					//set actual length
					int actureSize = ((int[]) hostVars[0]).length;
					int hostVarsSize = parasAry.length;
					hostVarsSize = hostVarsSize > actureSize ? actureSize : hostVarsSize;
					System.arraycopy(hostVars[0], 0, parasAry, 0, hostVarsSize);
				    int h1 = parasAry[0];
				    int h2 = parasAry[1];
				    int h3 = parasAry[2];
				    int h4 = parasAry[3];
					int h5 = parasAry[4];
					int h6 = parasAry[5];
					int h7 = parasAry[6];
					int h8 = parasAry[7];
					int h9 = parasAry[8];
					int h10 = parasAry[9];
					int h11 = parasAry[10];
					int h12 = parasAry[11];
					int h13 = parasAry[12];
					int h14 = parasAry[13];
					int h15 = parasAry[14];
					int h16 = parasAry[15];
					int h17 = parasAry[16];
					int h18 = parasAry[17];
					int h19 = parasAry[18];
					int h20 = parasAry[19];
					int h21 = parasAry[20];
					int h22 = parasAry[21];
					int h23 = parasAry[22];
					int h24 = parasAry[23];
					int h25 = parasAry[24];
					int h26 = parasAry[25];
					int h27 = parasAry[26];
					int h28 = parasAry[27];
					int h29 = parasAry[28];
					int h30 = parasAry[29];
					// The trace labels the values as stmtIDs and prints all 30 slots after the
					// real count.
					DAConst.entryTraceOnly(className, methodName, "Count:" + hostVarsSize + "; stmtIDs: " + getArrayInt(parasAry));
				    {
				    
				    // 3. set hosvar and execute the query
				    
				        WIAWIAIter11 iter11 = null;
				    
				        // Declare the SQLJ execution context.
				        sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
				        if (__sJT_connCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				        sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
				        if (__sJT_execCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				        synchronized (__sJT_execCtx)
				        {
				            // Profile entry 5 receives the 30 padded integers in caller order.
				            sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
				                WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5);
				            
				            try {
				                __sJT_stmt.setInt(1, h1);
				                __sJT_stmt.setInt(2, h2);
				                __sJT_stmt.setInt(3, h3);
				                __sJT_stmt.setInt(4, h4);
				                __sJT_stmt.setInt(5, h5);
				                __sJT_stmt.setInt(6, h6);
				                __sJT_stmt.setInt(7, h7);
				                __sJT_stmt.setInt(8, h8);
				                __sJT_stmt.setInt(9, h9);
				                __sJT_stmt.setInt(10, h10);
				                __sJT_stmt.setInt(11, h11);
				                __sJT_stmt.setInt(12, h12);
				                __sJT_stmt.setInt(13, h13);
				                __sJT_stmt.setInt(14, h14);
				                __sJT_stmt.setInt(15, h15);
				                __sJT_stmt.setInt(16, h16);
				                __sJT_stmt.setInt(17, h17);
				                __sJT_stmt.setInt(18, h18);
				                __sJT_stmt.setInt(19, h19);
				                __sJT_stmt.setInt(20, h20);
				                __sJT_stmt.setInt(21, h21);
				                __sJT_stmt.setInt(22, h22);
				                __sJT_stmt.setInt(23, h23);
				                __sJT_stmt.setInt(24, h24);
				                __sJT_stmt.setInt(25, h25);
				                __sJT_stmt.setInt(26, h26);
				                __sJT_stmt.setInt(27, h27);
				                __sJT_stmt.setInt(28, h28);
				                __sJT_stmt.setInt(29, h29);
				                __sJT_stmt.setInt(30, h30);
				                iter11 = new WIAWIAIter11(__sJT_execCtx
				                    .executeQuery(),
				                    __sJT_execCtx.getFetchSize(), __sJT_execCtx
				                    .getMaxRows());
				            
				            }
				            finally {
				                __sJT_execCtx.releaseStatement();
				            }
				        }
				        this.rs = iter11.getResultSet();
				    }
				}
				break;
				
				// Statement 11 expects one Integer session id and runs profile entry 6; its result
				// is wrapped with WIAWIAIter11, like statements 10 and 17 to 20.
				case 11: {
				    
				    // 1. check hotvar type & length
				    this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				    
				    // 2. fill up the host variable
				    int SESSION_ID = ((Integer) hostVars[0]).intValue();
				    {
				    
				    // 3. set hosvar and execute the query
				    
				        WIAWIAIter11 iter11 = null;
				    
				        // Declare the SQLJ execution context.
				        sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
				        if (__sJT_connCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				        sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
				        if (__sJT_execCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				        synchronized (__sJT_execCtx)
				        {
				            sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
				                WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6);
				            
				            try {
				                __sJT_stmt.setInt(1, SESSION_ID);
				                iter11 = new WIAWIAIter11(__sJT_execCtx
				                    .executeQuery(),
				                    __sJT_execCtx.getFetchSize(), __sJT_execCtx
				                    .getMaxRows());
				            
				            }
				            finally {
				                __sJT_execCtx.releaseStatement();
				            }
				        }
				        this.rs = iter11.getResultSet();
				    }
				}
				break;
				
				// Statement 15 expects one Integer session id and runs profile entry 7, wrapped
				// with WIAWIAIter15.
				case 15: {
				    
				    // 1. check hotvar type & length
				    this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				    
				    // 2. fill up the host variable
				    int SESSION_ID = ((Integer) hostVars[0]).intValue();
				    {
				    
				    // 3. set hosvar and execute the query
				    
				        WIAWIAIter15 iter15 = null;
				    
				        // Declare the SQLJ execution context.
				        sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
				        if (__sJT_connCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				        sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
				        if (__sJT_execCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				        synchronized (__sJT_execCtx)
				        {
				            sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
				                WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 7);
				            
				            try {
				                __sJT_stmt.setInt(1, SESSION_ID);
				                iter15 = new WIAWIAIter15(__sJT_execCtx
				                    .executeQuery(),
				                    __sJT_execCtx.getFetchSize(), __sJT_execCtx
				                    .getMaxRows());
				            
				            }
				            finally {
				                __sJT_execCtx.releaseStatement();
				            }
				        }
				        this.rs = iter15.getResultSet();
				    }
				}
				break;
				
				// Takes the same single session id as statement 15 and uses the same iterator
				// type, but runs profile entry 8.
				case 16: {
				    
				    // 1. check hotvar type & length
				    this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				    
				    // 2. fill up the host variable
				    int SESSION_ID = ((Integer) hostVars[0]).intValue();
				    {
				    
				    // 3. set hosvar and execute the query
				    
				        WIAWIAIter15 iter15 = null;
				    
				        // Declare the SQLJ execution context.
				        sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
				        if (__sJT_connCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				        sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
				        if (__sJT_execCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				        synchronized (__sJT_execCtx)
				        {
				            sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
				                WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 8);
				            
				            try {
				                __sJT_stmt.setInt(1, SESSION_ID);
				                iter15 = new WIAWIAIter15(__sJT_execCtx
				                    .executeQuery(),
				                    __sJT_execCtx.getFetchSize(), __sJT_execCtx
				                    .getMaxRows());
				            
				            }
				            finally {
				                __sJT_execCtx.releaseStatement();
				            }
				        }
				        this.rs = iter15.getResultSet();
				    }
				}
				break;
				
				// Statement 17 takes one int array of up to 30 values, zero-padded to 30, and runs
				// profile entry 9.
				case 17: {
				    
				    // 1. check hotvar type & length
				    this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				    
				    // 2. fill up the host variable
					int[] parasAry = new int[30];
					if(((int[]) hostVars[0]).length > 30){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
						throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
					}
					//set actual length
					int actureSize = ((int[]) hostVars[0]).length;
					int hostVarsSize = parasAry.length;
					hostVarsSize = hostVarsSize > actureSize ? actureSize : hostVarsSize;
					System.arraycopy(hostVars[0], 0, parasAry, 0, hostVarsSize);
				    int h1 = parasAry[0];
				    int h2 = parasAry[1];
				    int h3 = parasAry[2];
				    int h4 = parasAry[3];
					int h5 = parasAry[4];
					int h6 = parasAry[5];
					int h7 = parasAry[6];
					int h8 = parasAry[7];
					int h9 = parasAry[8];
					int h10 = parasAry[9];
					int h11 = parasAry[10];
					int h12 = parasAry[11];
					int h13 = parasAry[12];
					int h14 = parasAry[13];
					int h15 = parasAry[14];
					int h16 = parasAry[15];
					int h17 = parasAry[16];
					int h18 = parasAry[17];
					int h19 = parasAry[18];
					int h20 = parasAry[19];
					int h21 = parasAry[20];
					int h22 = parasAry[21];
					int h23 = parasAry[22];
					int h24 = parasAry[23];
					int h25 = parasAry[24];
					int h26 = parasAry[25];
					int h27 = parasAry[26];
					int h28 = parasAry[27];
					int h29 = parasAry[28];
					int h30 = parasAry[29];
					DAConst.entryTraceOnly(className, methodName, "Count:" + hostVarsSize + "; stmtIDs: " + getArrayInt(parasAry));
				    {
				    
				    // 3. set hosvar and execute the query
				    
				        WIAWIAIter11 iter11 = null;
				    
				        // Declare the SQLJ execution context.
				        sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
				        if (__sJT_connCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				        sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
				        if (__sJT_execCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				        synchronized (__sJT_execCtx)
				        {
				            // Entry 9 gets the 30 padded values at markers 1 to 30.
				            sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
				                WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 9);
				            
				            try {
				                __sJT_stmt.setInt(1, h1);	
								__sJT_stmt.setInt(2, h2);
								__sJT_stmt.setInt(3, h3);
								__sJT_stmt.setInt(4, h4);								
				                __sJT_stmt.setInt(5, h5);	
								__sJT_stmt.setInt(6, h6);
								__sJT_stmt.setInt(7, h7);
								__sJT_stmt.setInt(8, h8);	
								__sJT_stmt.setInt(9, h9);
								__sJT_stmt.setInt(10, h10);
								__sJT_stmt.setInt(11, h11);
								__sJT_stmt.setInt(12, h12);								
				                __sJT_stmt.setInt(13, h13);	
								__sJT_stmt.setInt(14, h14);
								__sJT_stmt.setInt(15, h15);
								__sJT_stmt.setInt(16, h16);	
								__sJT_stmt.setInt(17, h17);
								__sJT_stmt.setInt(18, h18);
								__sJT_stmt.setInt(19, h19);
								__sJT_stmt.setInt(20, h20);								
				                __sJT_stmt.setInt(21, h21);	
								__sJT_stmt.setInt(22, h22);
								__sJT_stmt.setInt(23, h23);
								__sJT_stmt.setInt(24, h24);	
								__sJT_stmt.setInt(25, h25);
								__sJT_stmt.setInt(26, h26);
								__sJT_stmt.setInt(27, h27);
								__sJT_stmt.setInt(28, h28);								
				                __sJT_stmt.setInt(29, h29);	
								__sJT_stmt.setInt(30, h30);								
				                iter11 = new WIAWIAIter11(__sJT_execCtx
				                    .executeQuery(),
				                    __sJT_execCtx.getFetchSize(), __sJT_execCtx
				                    .getMaxRows());
				            
				            }
				            finally {
				                __sJT_execCtx.releaseStatement();
				            }
				        }
				        this.rs = iter11.getResultSet();
				    }
				}
				break;
				
				// Statement 18 follows the same 30-value, zero-padded pattern as statement 17 but
				// runs profile entry 10.
				case 18: {
				    
				    // 1. check hotvar type & length
				    this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				    
				    // 2. fill up the host variable
					int[] parasAry = new int[30];
					if(((int[]) hostVars[0]).length > 30){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
						throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
					}
					//set actual length
					int actureSize = ((int[]) hostVars[0]).length;
					int hostVarsSize = parasAry.length;
					hostVarsSize = hostVarsSize > actureSize ? actureSize : hostVarsSize;
					System.arraycopy(hostVars[0], 0, parasAry, 0, hostVarsSize);
				    int h1 = parasAry[0];
				    int h2 = parasAry[1];
				    int h3 = parasAry[2];
				    int h4 = parasAry[3];
					int h5 = parasAry[4];
					int h6 = parasAry[5];
					int h7 = parasAry[6];
					int h8 = parasAry[7];
					int h9 = parasAry[8];
					int h10 = parasAry[9];
					int h11 = parasAry[10];
					int h12 = parasAry[11];
					int h13 = parasAry[12];
					int h14 = parasAry[13];
					int h15 = parasAry[14];
					int h16 = parasAry[15];
					int h17 = parasAry[16];
					int h18 = parasAry[17];
					int h19 = parasAry[18];
					int h20 = parasAry[19];
					int h21 = parasAry[20];
					int h22 = parasAry[21];
					int h23 = parasAry[22];
					int h24 = parasAry[23];
					int h25 = parasAry[24];
					int h26 = parasAry[25];
					int h27 = parasAry[26];
					int h28 = parasAry[27];
					int h29 = parasAry[28];
					int h30 = parasAry[29];
					DAConst.entryTraceOnly(className, methodName, "Count:" + hostVarsSize + "; stmtIDs: " + getArrayInt(parasAry));
				    {
				    
				    // 3. set hosvar and execute the query
				    
				        WIAWIAIter11 iter11 = null;
				    
				        // Declare the SQLJ execution context.
				        sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
				        if (__sJT_connCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				        sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
				        if (__sJT_execCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				        synchronized (__sJT_execCtx)
				        {
				            sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
				                WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 10);
				            
				            try {
				                __sJT_stmt.setInt(1, h1);	
								__sJT_stmt.setInt(2, h2);
								__sJT_stmt.setInt(3, h3);
								__sJT_stmt.setInt(4, h4);								
				                __sJT_stmt.setInt(5, h5);	
								__sJT_stmt.setInt(6, h6);
								__sJT_stmt.setInt(7, h7);
								__sJT_stmt.setInt(8, h8);	
								__sJT_stmt.setInt(9, h9);
								__sJT_stmt.setInt(10, h10);
								__sJT_stmt.setInt(11, h11);
								__sJT_stmt.setInt(12, h12);								
				                __sJT_stmt.setInt(13, h13);	
								__sJT_stmt.setInt(14, h14);
								__sJT_stmt.setInt(15, h15);
								__sJT_stmt.setInt(16, h16);	
								__sJT_stmt.setInt(17, h17);
								__sJT_stmt.setInt(18, h18);
								__sJT_stmt.setInt(19, h19);
								__sJT_stmt.setInt(20, h20);								
				                __sJT_stmt.setInt(21, h21);	
								__sJT_stmt.setInt(22, h22);
								__sJT_stmt.setInt(23, h23);
								__sJT_stmt.setInt(24, h24);	
								__sJT_stmt.setInt(25, h25);
								__sJT_stmt.setInt(26, h26);
								__sJT_stmt.setInt(27, h27);
								__sJT_stmt.setInt(28, h28);								
				                __sJT_stmt.setInt(29, h29);	
								__sJT_stmt.setInt(30, h30);								
				                iter11 = new WIAWIAIter11(__sJT_execCtx
				                    .executeQuery(),
				                    __sJT_execCtx.getFetchSize(), __sJT_execCtx
				                    .getMaxRows());
				            
				            }
				            finally {
				                __sJT_execCtx.releaseStatement();
				            }
				        }
				        this.rs = iter11.getResultSet();
				    }
				}
				break;
				
				// Statement 19 also takes up to 30 ints zero-padded to 30, but profile entry 11
				// has 60 markers, filled by binding the same values twice.
				case 19: {

				    // 1. check hotvar type & length
				    this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				    
				    // 2. fill up the host variable
					int[] parasAry = new int[30];
					if(((int[]) hostVars[0]).length > 30){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
						throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
					}
					//set actual length
					int actureSize = ((int[]) hostVars[0]).length;
					int hostVarsSize = parasAry.length;
					hostVarsSize = hostVarsSize > actureSize ? actureSize : hostVarsSize;
					System.arraycopy(hostVars[0], 0, parasAry, 0, hostVarsSize);
				    int h1 = parasAry[0];
				    int h2 = parasAry[1];
				    int h3 = parasAry[2];
				    int h4 = parasAry[3];
					int h5 = parasAry[4];
					int h6 = parasAry[5];
					int h7 = parasAry[6];
					int h8 = parasAry[7];
					int h9 = parasAry[8];
					int h10 = parasAry[9];
					int h11 = parasAry[10];
					int h12 = parasAry[11];
					int h13 = parasAry[12];
					int h14 = parasAry[13];
					int h15 = parasAry[14];
					int h16 = parasAry[15];
					int h17 = parasAry[16];
					int h18 = parasAry[17];
					int h19 = parasAry[18];
					int h20 = parasAry[19];
					int h21 = parasAry[20];
					int h22 = parasAry[21];
					int h23 = parasAry[22];
					int h24 = parasAry[23];
					int h25 = parasAry[24];
					int h26 = parasAry[25];
					int h27 = parasAry[26];
					int h28 = parasAry[27];
					int h29 = parasAry[28];
					int h30 = parasAry[29];
					DAConst.entryTraceOnly(className, methodName, "Count:" + hostVarsSize + "; stmtIDs: " + getArrayInt(parasAry));
				    {
				    
				    // 3. set hosvar and execute the query
				    
				        WIAWIAIter11 iter11 = null;
				    
				        // Declare the SQLJ execution context.
				        sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
				        if (__sJT_connCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				        sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
				        if (__sJT_execCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				        synchronized (__sJT_execCtx)
				        {
				            sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
				                WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 11);
				            
				            try {
				                __sJT_stmt.setInt(1, h1);	
								__sJT_stmt.setInt(2, h2);
								__sJT_stmt.setInt(3, h3);
								__sJT_stmt.setInt(4, h4);								
				                __sJT_stmt.setInt(5, h5);	
								__sJT_stmt.setInt(6, h6);
								__sJT_stmt.setInt(7, h7);
								__sJT_stmt.setInt(8, h8);	
								__sJT_stmt.setInt(9, h9);
								__sJT_stmt.setInt(10, h10);
								__sJT_stmt.setInt(11, h11);
								__sJT_stmt.setInt(12, h12);								
				                __sJT_stmt.setInt(13, h13);	
								__sJT_stmt.setInt(14, h14);
								__sJT_stmt.setInt(15, h15);
								__sJT_stmt.setInt(16, h16);	
								__sJT_stmt.setInt(17, h17);
								__sJT_stmt.setInt(18, h18);
								__sJT_stmt.setInt(19, h19);
								__sJT_stmt.setInt(20, h20);								
				                __sJT_stmt.setInt(21, h21);	
								__sJT_stmt.setInt(22, h22);
								__sJT_stmt.setInt(23, h23);
								__sJT_stmt.setInt(24, h24);	
								__sJT_stmt.setInt(25, h25);
								__sJT_stmt.setInt(26, h26);
								__sJT_stmt.setInt(27, h27);
								__sJT_stmt.setInt(28, h28);								
				                __sJT_stmt.setInt(29, h29);	
								__sJT_stmt.setInt(30, h30);
								// Second pass: markers 31 to 60 repeat h1 to h30 in the same
								// order. For example, ids 5 and 6 fill markers 1, 2, 31 and 32,
								// and the other 56 markers get 0.
								__sJT_stmt.setInt(31, h1);		
								__sJT_stmt.setInt(32, h2);
								__sJT_stmt.setInt(33, h3);
								__sJT_stmt.setInt(34, h4);								
				                __sJT_stmt.setInt(35, h5);	
								__sJT_stmt.setInt(36, h6);
								__sJT_stmt.setInt(37, h7);
								__sJT_stmt.setInt(38, h8);	
								__sJT_stmt.setInt(39, h9);
								__sJT_stmt.setInt(40, h10);
								__sJT_stmt.setInt(41, h11);
								__sJT_stmt.setInt(42, h12);								
				                __sJT_stmt.setInt(43, h13);	
								__sJT_stmt.setInt(44, h14);
								__sJT_stmt.setInt(45, h15);
								__sJT_stmt.setInt(46, h16);	
								__sJT_stmt.setInt(47, h17);
								__sJT_stmt.setInt(48, h18);
								__sJT_stmt.setInt(49, h19);
								__sJT_stmt.setInt(50, h20);								
				                __sJT_stmt.setInt(51, h21);	
								__sJT_stmt.setInt(52, h22);
								__sJT_stmt.setInt(53, h23);
								__sJT_stmt.setInt(54, h24);	
								__sJT_stmt.setInt(55, h25);
								__sJT_stmt.setInt(56, h26);
								__sJT_stmt.setInt(57, h27);
								__sJT_stmt.setInt(58, h28);								
				                __sJT_stmt.setInt(59, h29);	
								__sJT_stmt.setInt(60, h30);								
				                iter11 = new WIAWIAIter11(__sJT_execCtx
				                    .executeQuery(),
				                    __sJT_execCtx.getFetchSize(), __sJT_execCtx
				                    .getMaxRows());
				            
				            }
				            finally {
				                __sJT_execCtx.releaseStatement();
				            }
				        }
				        this.rs = iter11.getResultSet();
				    }
				}
				break;
				
				// Statement 20 expects one Integer session id and runs profile entry 12, which
				// binds that value to two markers.
				case 20: {
				    
				    // 1. check hotvar type & length
				    this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				    
				    // 2. fill up the host variable
				    int SESSION_ID = ((Integer) hostVars[0]).intValue();
				    {
				    
				    // 3. set hosvar and execute the query
				    
				        WIAWIAIter11 iter11 = null;
				    
				        // Declare the SQLJ execution context.
				        sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
				        if (__sJT_connCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				        sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
				        if (__sJT_execCtx == null)
				            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				        synchronized (__sJT_execCtx)
				        {
				            sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
				                WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 12);
				            
				            try {
				                // The same session id fills markers 1 and 2.
				                __sJT_stmt.setInt(1, SESSION_ID);	
								__sJT_stmt.setInt(2, SESSION_ID);					
				                iter11 = new WIAWIAIter11(__sJT_execCtx
				                    .executeQuery(),
				                    __sJT_execCtx.getFetchSize(), __sJT_execCtx
				                    .getMaxRows());
				            
				            }
				            finally {
				                __sJT_execCtx.releaseStatement();
				            }
				        }
				        this.rs = iter11.getResultSet();
				    }
				}
				break;
			// The update numbers 1, 5, 6, 7, 8, 12, 13 and 14 land here and run nothing in this
			// method; it then returns whatever this.rs already holds.
			default:
				break;
			}

		} 
		catch (SQLException sqlEx) {
			// Traces the failure first, then rethrows as OSCSQLException, keeping the original
			// exception, the vendor error code and the SQLState so callers can inspect them.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}

		// 3. return value
		DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
		// Returns the stored result set; it stays referenced by this.rs, so a later query,
		// getNextResultSet or close() affects what the field holds.
		return this.rs;
	}

	/**
	 * Executes a statement that returns no result set.
	 * 
	 * @sqlNo sql no for which SQL to execute
	 * @hostVarTypes Possible values refers the enum class
	 *               {@link com.ibm.db2zos.osc.sc.da.ParaType}
	 * @hostVars Object array with the type same as HostVarTypes
	 * 
	 * @return int Affected row Count
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
			throws ConnectionFailException, OSCSQLException {
		// Same steps as executeQuery, but returns the update count of the statement just run.
		// SQLException is wrapped the same way and validation errors stop the call before database
		// work.
		String methodName = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";

		// 1. check the input parameter
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE+ sqls[sqlNo]+". Parameters: " + this.getArrayString(hostVars)+". Parameter types: "+this.getArrayString(hostVarTypes));
		// NON_SELECT tells the inherited check that this call came through the update path.
		this.checkConditions(sqls[sqlNo], NON_SELECT);
		// 2. execute SQL
		int retValue = -1;
		// The try covers context creation as well, so a SQLException while building the context is
		// also wrapped as OSCSQLException.
		try {
			if (this.sqljCxt == null) {
				this.sqljCxt = new WIAWIASQLJContext(
						this.connection);
			}
			if (this.execSQLJCxt == null) {
				this.execSQLJCxt = this.sqljCxt.getExecutionContext();
			}
			// Update numbers 1, 5, 6, 7, 8, 12, 13 and 14 map in order to profile entries 13
			// through 20.
			switch (sqlNo) {
			// Statement 1 expects 19 host variables. Indexes 0 to 16 are strings, Integers and
			// Doubles; index 17 is an int array of column numbers; index 18 is a String array of
			// orderings. Each array may hold at most 64 entries.
			case 1: {

				// 1. check hotvar type & length
				this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 19);

				// 2. fill up the host variable
				java.lang.String TBCREATOR = (java.lang.String) hostVars[0];
				java.lang.String TBNAME = (java.lang.String) hostVars[1];
				java.lang.String IXCREATOR = (java.lang.String) hostVars[2];
				java.lang.String IXNAME = (java.lang.String) hostVars[3];
				java.lang.String ENABLE = (java.lang.String) hostVars[4];
				java.lang.String MODE = (java.lang.String) hostVars[5];
				java.lang.String UNIQUERULE = (java.lang.String) hostVars[6];
				// Primitive unboxing here and in the other int and double fields means a null in
				// any of those positions fails with NullPointerException before binding.
				int COLCOUNT = ((Integer) hostVars[7]).intValue();
				java.lang.String CLUSTERING = (java.lang.String) hostVars[8];
				int NLEAF = ((Integer) hostVars[9]).intValue();
				int NLEVELS = ((Integer) hostVars[10]).intValue();
				java.lang.String INDEXTYPE = (java.lang.String) hostVars[11];
				int PGSIZE = ((Integer) hostVars[12]).intValue();
				double FIRSTKEYCARDF = ((Double) hostVars[13]).doubleValue();
				double FULLKEYCARDF = ((Double) hostVars[14]).doubleValue();
				double CLUSTERRATIOF = ((Double) hostVars[15]).doubleValue();
				java.lang.String PADDED = (java.lang.String) hostVars[16];
				int[] tColNos = (int[]) hostVars[17];
				// A boxed 64-slot array, so unsupplied column slots stay null, not 0 as in the int
				// padding of executeQuery.
				Integer[] colNos = new Integer[64];
				// Entry 13 has room for 64 column and ordering pairs, so a longer column array is
				// rejected with HOST_VAR_OVER_FLOW.
				if(tColNos.length > 64){
					DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
					throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
				}
				//set actual length
				int actureSize = tColNos.length;
				int hostVarsSize = colNos.length;
				hostVarsSize = hostVarsSize > actureSize ? actureSize : hostVarsSize;
				// Boxes each supplied column number in order. For example, [3, 1] gives colNos[0]
				// = 3 and colNos[1] = 1, and slots 2 to 63 stay null.
				for(int i=0; i<hostVarsSize; i++){
					colNos[i] = new Integer(tColNos[i]);
				}
				// Each slot goes into a named variable so the 64 binds below can address it
				// directly; COLNOn holds colNos[n-1].
				java.lang.Integer COLNO1 = colNos[0];
				java.lang.Integer COLNO2 = colNos[1];
				java.lang.Integer COLNO3 = colNos[2];
				java.lang.Integer COLNO4 = colNos[3];
				java.lang.Integer COLNO5 = colNos[4];
				java.lang.Integer COLNO6 = colNos[5];
				java.lang.Integer COLNO7 = colNos[6];
				java.lang.Integer COLNO8 = colNos[7];
				java.lang.Integer COLNO9 = colNos[8];
				java.lang.Integer COLNO10 = colNos[9];
				java.lang.Integer COLNO11 = colNos[10];
				java.lang.Integer COLNO12 = colNos[11];
				java.lang.Integer COLNO13 = colNos[12];
				java.lang.Integer COLNO14 = colNos[13];
				java.lang.Integer COLNO15 = colNos[14];
				java.lang.Integer COLNO16 = colNos[15];
				java.lang.Integer COLNO17 = colNos[16];
				java.lang.Integer COLNO18 = colNos[17];
				java.lang.Integer COLNO19 = colNos[18];
				java.lang.Integer COLNO20 = colNos[19];
				java.lang.Integer COLNO21 = colNos[20];
				java.lang.Integer COLNO22 = colNos[21];
				java.lang.Integer COLNO23 = colNos[22];
				java.lang.Integer COLNO24 = colNos[23];
				java.lang.Integer COLNO25 = colNos[24];
				java.lang.Integer COLNO26 = colNos[25];
				java.lang.Integer COLNO27 = colNos[26];
				java.lang.Integer COLNO28 = colNos[27];
				java.lang.Integer COLNO29 = colNos[28];
				java.lang.Integer COLNO30 = colNos[29];
				java.lang.Integer COLNO31 = colNos[30];
				java.lang.Integer COLNO32 = colNos[31];
				java.lang.Integer COLNO33 = colNos[32];
				java.lang.Integer COLNO34 = colNos[33];
				java.lang.Integer COLNO35 = colNos[34];
				java.lang.Integer COLNO36 = colNos[35];
				java.lang.Integer COLNO37 = colNos[36];
				java.lang.Integer COLNO38 = colNos[37];
				java.lang.Integer COLNO39 = colNos[38];
				java.lang.Integer COLNO40 = colNos[39];
				java.lang.Integer COLNO41 = colNos[40];
				java.lang.Integer COLNO42 = colNos[41];
				java.lang.Integer COLNO43 = colNos[42];
				java.lang.Integer COLNO44 = colNos[43];
				java.lang.Integer COLNO45 = colNos[44];
				java.lang.Integer COLNO46 = colNos[45];
				java.lang.Integer COLNO47 = colNos[46];
				java.lang.Integer COLNO48 = colNos[47];
				java.lang.Integer COLNO49 = colNos[48];
				java.lang.Integer COLNO50 = colNos[49];
				java.lang.Integer COLNO51 = colNos[50];
				java.lang.Integer COLNO52 = colNos[51];
				java.lang.Integer COLNO53 = colNos[52];
				java.lang.Integer COLNO54 = colNos[53];
				java.lang.Integer COLNO55 = colNos[54];
				java.lang.Integer COLNO56 = colNos[55];
				java.lang.Integer COLNO57 = colNos[56];
				java.lang.Integer COLNO58 = colNos[57];
				java.lang.Integer COLNO59 = colNos[58];
				java.lang.Integer COLNO60 = colNos[59];
				java.lang.Integer COLNO61 = colNos[60];
				java.lang.Integer COLNO62 = colNos[61];
				java.lang.Integer COLNO63 = colNos[62];
				java.lang.Integer COLNO64 = colNos[63];
				// Orderings come from index 18 and pair by position with the column numbers:
				// ORDERINGn belongs with COLNOn.
				java.lang.String[] tOrderings = (java.lang.String[]) hostVars[18];
				String[] orderings = new String[64];
				// The orderings array has the same 64-entry ceiling as the column numbers.
				if(tOrderings.length > 64){
					DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
					throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
				}
				//set actual length
				actureSize = tColNos.length;
				hostVarsSize = colNos.length;
				hostVarsSize = hostVarsSize > actureSize ? actureSize : hostVarsSize;
				System.arraycopy(tOrderings, 0, orderings, 0, hostVarsSize);
				// Orderings not copied from the caller's array remain null in these variables.
				java.lang.String ORDERING1 = orderings[0];
				java.lang.String ORDERING2 = orderings[1];
				java.lang.String ORDERING3 = orderings[2];
				java.lang.String ORDERING4 = orderings[3];
				java.lang.String ORDERING5 = orderings[4];
				java.lang.String ORDERING6 = orderings[5];
				java.lang.String ORDERING7 = orderings[6];
				java.lang.String ORDERING8 = orderings[7];
				java.lang.String ORDERING9 = orderings[8];
				java.lang.String ORDERING10 = orderings[9];
				java.lang.String ORDERING11 = orderings[10];
				java.lang.String ORDERING12 = orderings[11];
				java.lang.String ORDERING13 = orderings[12];
				java.lang.String ORDERING14 = orderings[13];
				java.lang.String ORDERING15 = orderings[14];
				java.lang.String ORDERING16 = orderings[15];
				java.lang.String ORDERING17 = orderings[16];
				java.lang.String ORDERING18 = orderings[17];
				java.lang.String ORDERING19 = orderings[18];
				java.lang.String ORDERING20 = orderings[19];
				java.lang.String ORDERING21 = orderings[20];
				java.lang.String ORDERING22 = orderings[21];
				java.lang.String ORDERING23 = orderings[22];
				java.lang.String ORDERING24 = orderings[23];
				java.lang.String ORDERING25 = orderings[24];
				java.lang.String ORDERING26 = orderings[25];
				java.lang.String ORDERING27 = orderings[26];
				java.lang.String ORDERING28 = orderings[27];
				java.lang.String ORDERING29 = orderings[28];
				java.lang.String ORDERING30 = orderings[29];
				java.lang.String ORDERING31 = orderings[30];
				java.lang.String ORDERING32 = orderings[31];
				java.lang.String ORDERING33 = orderings[32];
				java.lang.String ORDERING34 = orderings[33];
				java.lang.String ORDERING35 = orderings[34];
				java.lang.String ORDERING36 = orderings[35];
				java.lang.String ORDERING37 = orderings[36];
				java.lang.String ORDERING38 = orderings[37];
				java.lang.String ORDERING39 = orderings[38];
				java.lang.String ORDERING40 = orderings[39];
				java.lang.String ORDERING41 = orderings[40];
				java.lang.String ORDERING42 = orderings[41];
				java.lang.String ORDERING43 = orderings[42];
				java.lang.String ORDERING44 = orderings[43];
				java.lang.String ORDERING45 = orderings[44];
				java.lang.String ORDERING46 = orderings[45];
				java.lang.String ORDERING47 = orderings[46];
				java.lang.String ORDERING48 = orderings[47];
				java.lang.String ORDERING49 = orderings[48];
				java.lang.String ORDERING50 = orderings[49];
				java.lang.String ORDERING51 = orderings[50];
				java.lang.String ORDERING52 = orderings[51];
				java.lang.String ORDERING53 = orderings[52];
				java.lang.String ORDERING54 = orderings[53];
				java.lang.String ORDERING55 = orderings[54];
				java.lang.String ORDERING56 = orderings[55];
				java.lang.String ORDERING57 = orderings[56];
				java.lang.String ORDERING58 = orderings[57];
				java.lang.String ORDERING59 = orderings[58];
				java.lang.String ORDERING60 = orderings[59];
				java.lang.String ORDERING61 = orderings[60];
				java.lang.String ORDERING62 = orderings[61];
				java.lang.String ORDERING63 = orderings[62];
				java.lang.String ORDERING64 = orderings[63];
				// Logs both 64-slot arrays in full, so the trailing nulls show exactly which pairs
				// were left unset.
				DAConst.entryTraceOnly(className, methodName, "Parameters detail, COLNOS: " + this.getArrayString(colNos) + "ORDERINGS: " + this.getArrayString(orderings));
				{
					// 3. set hosvar and execute the query


					// Declare the SQLJ execution context.
					sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx)
					{
						// Profile entry 13 has 145 markers: 17 scalars followed by 64 column and
						// ordering pairs.
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
								WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 13);

						try {
							// Markers 1 to 17 take the scalar values in the same order as hostVars
							// indexes 0 to 16.
							__sJT_stmt.setString(1, TBCREATOR);	
							__sJT_stmt.setString(2, TBNAME);
							__sJT_stmt.setString(3, IXCREATOR);
							__sJT_stmt.setString(4, IXNAME);								
							__sJT_stmt.setString(5, ENABLE);	
							__sJT_stmt.setString(6, MODE);
							__sJT_stmt.setString(7, UNIQUERULE);
							__sJT_stmt.setInt(8, COLCOUNT);								
							__sJT_stmt.setString(9, CLUSTERING);	
							__sJT_stmt.setInt(10, NLEAF);
							__sJT_stmt.setInt(11, NLEVELS);
							__sJT_stmt.setString(12, INDEXTYPE);								
							__sJT_stmt.setInt(13, PGSIZE);	
							__sJT_stmt.setDouble(14, FIRSTKEYCARDF);
							__sJT_stmt.setDouble(15, FULLKEYCARDF);
							__sJT_stmt.setDouble(16, CLUSTERRATIOF);								
							__sJT_stmt.setString(17, PADDED);	
							// From marker 18 the layout alternates: COLNOn goes to marker 16+2n
							// and ORDERINGn to marker 17+2n. For n = 1 that gives markers 18 and
							// 19, and for n = 64 markers 144 and 145.
							__sJT_stmt.setIntWrapper(18, COLNO1);
							__sJT_stmt.setString(19, ORDERING1);	
							__sJT_stmt.setIntWrapper(20, COLNO2);
							__sJT_stmt.setString(21, ORDERING2);
							__sJT_stmt.setIntWrapper(22, COLNO3);
							__sJT_stmt.setString(23, ORDERING3);								
							__sJT_stmt.setIntWrapper(24, COLNO4);	
							__sJT_stmt.setString(25, ORDERING4);
							__sJT_stmt.setIntWrapper(26, COLNO5);
							__sJT_stmt.setString(27, ORDERING5);
							__sJT_stmt.setIntWrapper(28, COLNO6);
							__sJT_stmt.setString(29, ORDERING6);								
							__sJT_stmt.setIntWrapper(30, COLNO7);	
							__sJT_stmt.setString(31, ORDERING7);
							__sJT_stmt.setIntWrapper(32, COLNO8);
							__sJT_stmt.setString(33, ORDERING8);
							__sJT_stmt.setIntWrapper(34, COLNO9);
							__sJT_stmt.setString(35, ORDERING9);								
							__sJT_stmt.setIntWrapper(36, COLNO10);	
							__sJT_stmt.setString(37, ORDERING10);
							__sJT_stmt.setIntWrapper(38, COLNO11);
							__sJT_stmt.setString(39, ORDERING11);
							__sJT_stmt.setIntWrapper(40, COLNO12);
							__sJT_stmt.setString(41, ORDERING12);								
							__sJT_stmt.setIntWrapper(42, COLNO13);	
							__sJT_stmt.setString(43, ORDERING13);
							__sJT_stmt.setIntWrapper(44, COLNO14);
							__sJT_stmt.setString(45, ORDERING14);
							__sJT_stmt.setIntWrapper(46, COLNO15);
							__sJT_stmt.setString(47, ORDERING15);								
							__sJT_stmt.setIntWrapper(48, COLNO16);	
							__sJT_stmt.setString(49, ORDERING16);
							__sJT_stmt.setIntWrapper(50, COLNO17);
							__sJT_stmt.setString(51, ORDERING17);
							__sJT_stmt.setIntWrapper(52, COLNO18);
							__sJT_stmt.setString(53, ORDERING18);								
							__sJT_stmt.setIntWrapper(54, COLNO19);	
							__sJT_stmt.setString(55, ORDERING19);
							__sJT_stmt.setIntWrapper(56, COLNO20);
							__sJT_stmt.setString(57, ORDERING20);
							__sJT_stmt.setIntWrapper(58, COLNO21);
							__sJT_stmt.setString(59, ORDERING21);								
							__sJT_stmt.setIntWrapper(60, COLNO22);	
							__sJT_stmt.setString(61, ORDERING22);
							__sJT_stmt.setIntWrapper(62, COLNO23);
							__sJT_stmt.setString(63, ORDERING23);
							__sJT_stmt.setIntWrapper(64, COLNO24);
							__sJT_stmt.setString(65, ORDERING24);								
							__sJT_stmt.setIntWrapper(66, COLNO25);	
							__sJT_stmt.setString(67, ORDERING25);
							__sJT_stmt.setIntWrapper(68, COLNO26);
							__sJT_stmt.setString(69, ORDERING26);
							__sJT_stmt.setIntWrapper(70, COLNO27);
							__sJT_stmt.setString(71, ORDERING27);								
							__sJT_stmt.setIntWrapper(72, COLNO28);	
							__sJT_stmt.setString(73, ORDERING28);
							__sJT_stmt.setIntWrapper(74, COLNO29);
							__sJT_stmt.setString(75, ORDERING29);
							__sJT_stmt.setIntWrapper(76, COLNO30);
							__sJT_stmt.setString(77, ORDERING30);								
							__sJT_stmt.setIntWrapper(78, COLNO31);	
							__sJT_stmt.setString(79, ORDERING31);
							__sJT_stmt.setIntWrapper(80, COLNO32);
							__sJT_stmt.setString(81, ORDERING32);
							__sJT_stmt.setIntWrapper(82, COLNO33);
							__sJT_stmt.setString(83, ORDERING33);								
							__sJT_stmt.setIntWrapper(84, COLNO34);	
							__sJT_stmt.setString(85, ORDERING34);
							__sJT_stmt.setIntWrapper(86, COLNO35);
							__sJT_stmt.setString(87, ORDERING35);
							__sJT_stmt.setIntWrapper(88, COLNO36);
							__sJT_stmt.setString(89, ORDERING36);								
							__sJT_stmt.setIntWrapper(90, COLNO37);	
							__sJT_stmt.setString(91, ORDERING37);
							__sJT_stmt.setIntWrapper(92, COLNO38);
							__sJT_stmt.setString(93, ORDERING38);
							__sJT_stmt.setIntWrapper(94, COLNO39);
							__sJT_stmt.setString(95, ORDERING39);								
							__sJT_stmt.setIntWrapper(96, COLNO40);	
							__sJT_stmt.setString(97, ORDERING40);
							__sJT_stmt.setIntWrapper(98, COLNO41);
							__sJT_stmt.setString(99, ORDERING41);
							__sJT_stmt.setIntWrapper(100, COLNO42);
							__sJT_stmt.setString(101, ORDERING42);								
							__sJT_stmt.setIntWrapper(102, COLNO43);	
							__sJT_stmt.setString(103, ORDERING43);
							__sJT_stmt.setIntWrapper(104, COLNO44);
							__sJT_stmt.setString(105, ORDERING44);
							__sJT_stmt.setIntWrapper(106, COLNO45);
							__sJT_stmt.setString(107, ORDERING45);								
							__sJT_stmt.setIntWrapper(108, COLNO46);	
							__sJT_stmt.setString(109, ORDERING46);
							__sJT_stmt.setIntWrapper(110, COLNO47);
							__sJT_stmt.setString(111, ORDERING47);
							__sJT_stmt.setIntWrapper(112, COLNO48);
							__sJT_stmt.setString(113, ORDERING48);								
							__sJT_stmt.setIntWrapper(114, COLNO49);	
							__sJT_stmt.setString(115, ORDERING49);
							__sJT_stmt.setIntWrapper(116, COLNO50);
							__sJT_stmt.setString(117, ORDERING50);
							__sJT_stmt.setIntWrapper(118, COLNO51);
							__sJT_stmt.setString(119, ORDERING51);								
							__sJT_stmt.setIntWrapper(120, COLNO52);	
							__sJT_stmt.setString(121, ORDERING52);
							__sJT_stmt.setIntWrapper(122, COLNO53);
							__sJT_stmt.setString(123, ORDERING53);
							__sJT_stmt.setIntWrapper(124, COLNO54);
							__sJT_stmt.setString(125, ORDERING54);								
							__sJT_stmt.setIntWrapper(126, COLNO55);	
							__sJT_stmt.setString(127, ORDERING55);
							__sJT_stmt.setIntWrapper(128, COLNO56);
							__sJT_stmt.setString(129, ORDERING56);
							__sJT_stmt.setIntWrapper(130, COLNO57);
							__sJT_stmt.setString(131, ORDERING57);								
							__sJT_stmt.setIntWrapper(132, COLNO58);	
							__sJT_stmt.setString(133, ORDERING58);
							__sJT_stmt.setIntWrapper(134, COLNO59);
							__sJT_stmt.setString(135, ORDERING59);
							__sJT_stmt.setIntWrapper(136, COLNO60);
							__sJT_stmt.setString(137, ORDERING60);								
							__sJT_stmt.setIntWrapper(138, COLNO61);	
							__sJT_stmt.setString(139, ORDERING61);
							__sJT_stmt.setIntWrapper(140, COLNO62);
							__sJT_stmt.setString(141, ORDERING62);
							__sJT_stmt.setIntWrapper(142, COLNO63);
							__sJT_stmt.setString(143, ORDERING63);								
							__sJT_stmt.setIntWrapper(144, COLNO64);	
							__sJT_stmt.setString(145, ORDERING64);

							// Runs the update on the shared execution context; its row count is
							// read after the switch, not here.
							__sJT_execCtx.executeUpdate();

						}
						finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}
			}
				break;
			// Statement 5 binds no host variables and calls no count check, so hostVars and
			// hostVarTypes may be null (checkInputGeneral allows that). It runs profile entry 14.
			case 5: {

			// 3. set hosvar and execute the query


			// Declare the SQLJ execution context.
			sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx)
			{
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
						WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 14);

				try {

				__sJT_execCtx.executeUpdate();

				}
				finally {
					__sJT_execCtx.releaseStatement();
				}
			}

			}
				break;
			// Statement 6 runs profile entry 15 with no host variables, under the same rules as
			// statement 5.
			case 6: {

			// 3. set hosvar and execute the query


			// Declare the SQLJ execution context.
			sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx)
			{
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
						WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 15);

				try {

				__sJT_execCtx.executeUpdate();

				}
				finally {
					__sJT_execCtx.releaseStatement();
				}
			}

			}
				break;
			// Statement 7 expects four values, two Doubles (estimated cost and CPU cost) then two
			// Integers (ID and session id), and runs profile entry 16.
			case 7: {

				// 1. check hotvar type & length
				this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

				// 2. fill up the host variable
				double EST_COST = ((Double) hostVars[0]).doubleValue();
				double EST_CPU_COST = ((Double) hostVars[1]).doubleValue();
				int ID = ((Integer) hostVars[2]).intValue();
				int SESSION_ID = ((Integer) hostVars[3]).intValue();
				{
					
					// 3. set hosvar and execute the query


					// Declare the SQLJ execution context.
					sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx)
					{
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
								WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 16);

						try {
							__sJT_stmt.setDouble(1, EST_COST);	
							__sJT_stmt.setDouble(2, EST_CPU_COST);
							__sJT_stmt.setInt(3, ID);
							__sJT_stmt.setInt(4, SESSION_ID);

							__sJT_execCtx.executeUpdate();

						}
						finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

			}
				break;
			// Statement 8 expects seven values and runs profile entry 17. The first is kept as an
			// Integer, so it may be null; the remaining Integers are unboxed and may not be.
			case 8: {

				// 1. check hotvar type & length
				this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 7);

				// 2. fill up the host variable
				java.lang.Integer WINNER_INDEX_ID = (java.lang.Integer) hostVars[0];
				java.lang.String ACCESS_TYPE = (java.lang.String) hostVars[1];
				int MATCH_COLS = ((Integer) hostVars[2]).intValue();
				int SESSION_ID = ((Integer) hostVars[3]).intValue();
				int STMT_ID = ((Integer) hostVars[4]).intValue();
				int QBLOCKNO = ((Integer) hostVars[5]).intValue();
				int TABNO = ((Integer) hostVars[6]).intValue();
				{
					
					// 3. set hosvar and execute the query


					// Declare the SQLJ execution context.
					sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx)
					{
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
								WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 17);

						try {
							// setIntWrapper takes the boxed value, so a null winner index id
							// reaches the statement as a null wrapper instead of failing on
							// unboxing.
							__sJT_stmt.setIntWrapper(1, WINNER_INDEX_ID);	
							__sJT_stmt.setString(2, ACCESS_TYPE);
							__sJT_stmt.setInt(3, MATCH_COLS);
							__sJT_stmt.setInt(4, SESSION_ID);							
							__sJT_stmt.setInt(5, STMT_ID);	
							__sJT_stmt.setInt(6, QBLOCKNO);
							__sJT_stmt.setInt(7, TABNO);

							__sJT_execCtx.executeUpdate();

						}
						finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}


			}
				break;
			// Statement 12 takes the same four-value shape as statement 7 (two Doubles, two
			// Integers) but runs profile entry 18.
			case 12: {

				// 1. check hotvar type & length
				this.checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

				// 2. fill up the host variable
				double EST_COST1 = ((Double) hostVars[0]).doubleValue();
				double EST_CPU_COST = ((Double) hostVars[1]).doubleValue();
				int ID = ((Integer) hostVars[2]).intValue();
				int SESSION_ID = ((Integer) hostVars[3]).intValue();
				{
					
					// 3. set hosvar and execute the query


					// Declare the SQLJ execution context.
					sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx)
					{
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
								WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 18);

						try {
							__sJT_stmt.setDouble(1, EST_COST1);	
							__sJT_stmt.setDouble(2, EST_CPU_COST);
							__sJT_stmt.setInt(3, ID);
							__sJT_stmt.setInt(4, SESSION_ID);

							__sJT_execCtx.executeUpdate();

						}
						finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}

			}
				break;
			// Statement 13 runs profile entry 19 with no host variables and no count check.
			case 13: {

				// 3. set hosvar and execute the query


				// Declare the SQLJ execution context.
				sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
				if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
				if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx)
				{
					sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
							WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 19);

					try {

					__sJT_execCtx.executeUpdate();

					}
					finally {
						__sJT_execCtx.releaseStatement();
					}
				}

			}
				break;
			// Statement 14 runs profile entry 20 with no host variables and no count check.
			case 14: {

				// 3. set hosvar and execute the query


				// Declare the SQLJ execution context.
				sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
				if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
				if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				synchronized (__sJT_execCtx)
				{
					sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx,
							WIAWIAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 20);

					try {

					__sJT_execCtx.executeUpdate();

					}
					finally {
						__sJT_execCtx.releaseStatement();
					}
				}

			}
				break;
			// The query numbers land here and execute nothing in this method before the update
			// count is read.
			default:
				break;
			}
			
			// The count comes from the shared execution context after the switch, so it reflects
			// the last statement run on it. For example, an update touching 3 rows returns 3. The
			// initial -1 is replaced on every path that reaches this line.
			retValue = this.execSQLJCxt.getUpdateCount();
		}
		catch (SQLException sqlEx) {
			// Failures are traced with the exception, then rethrown as OSCSQLException carrying
			// the vendor code and SQLState.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);

			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
				//4. return value
				DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
				// Returns the row count read from the execution context above.
				return retValue;
	}

	/**
	 * 
	 * Stored procedures are not supported by this executor.
	 * 
	 * @sqlNo SQL no to execute
	 * @inParaTypes Input parameter type , refers enum class {@link com.ibm.db2zos.osc.sc.da.ParaType}
	 * @inParas Input parameter array
	 * @outParaTypes Output parameter type , refers enum class {@link com.ibm.db2zos.osc.sc.da.ParaType}
	 * @outParas Output parameter array
	 * 
	 */
	public ResultSet executeStroredProcedure(int sqlNo,
			ParaType[] inParaTypes, Object[] inParas, ParaType[] outParaTypes,
			Object[] outParas) throws ConnectionFailException, OSCSQLException {
		// Always throws an unchecked UnsupportedOperationException whatever the arguments, not the
		// declared OSCSQLException, so callers catching only the declared exceptions will not
		// catch it.
		throw new UnsupportedOperationException();
	}

	/**
	 * Asks the shared execution context for the next result set of the last statement run. It
	 * returns null when no context exists (before the first execute or after close) or when there
	 * are no more result sets.
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName, "");
		ResultSet retValue = null;
		try {
			if (this.execSQLJCxt != null) {
				// The field is assigned even when the runtime returns null, which leaves this.rs
				// null after the last result set; the previous result set is not closed here.
				this.rs = this.execSQLJCxt.getNextResultSet();
				if (this.rs != null) {
					retValue = this.rs;
				}
			}
		}
		catch (SQLException sqlEx) {
			// Wrapped the same way as execute failures, keeping the error code and SQLState.
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		DAConst.exitTraceOnly(className, methodName, "");
		return retValue;
	}

	/**
	 * Close all the resouces related. But does not close the connection
	 */
	public void close() {
		// Closes the stored result set and the SQLJ context, logs any failure without rethrowing,
		// and always clears every handle, including the connection reference.
		String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);
		try {
			try {
				// The inner finally makes sure the SQLJ context is still closed even when closing
				// the result set throws.
				if (this.rs != null) {
					this.rs.close();
				}
			} finally {
				// closes the result sets of earlier calls too; false keeps the connection open
				if (this.sqljCxt != null) {
					this.sqljCxt.close(false);
				}
			}

		}
		catch (SQLException sqlEx) {

			// A failure while closing is traced and logged as a warning, and close() still
			// finishes normally.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			// just set the handle to null, no exception should be
			// thrown for such case.
		}
		finally {
			// Handles are cleared even when closing failed. After this, getNextResultSet returns
			// null, and the next execute call builds a new context from this.connection.
			this.rs = null;
			this.connection = null;
			this.sqljCxt = null;
			this.execSQLJCxt = null;
		}
		// The success trace is written on every path, including after a logged close failure,
		// because no exception leaves the method.
		DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);

	}//end of close

	/**
	 * Only the upper bound of sqlNo is checked against size. Null arrays are accepted here, and
	 * when both arrays are present their lengths must match. It returns true or throws, and
	 * callers ignore the return value.
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws OSCSQLException {
		String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		// check sql No
		if (sqlNo >= size) {
			// The trace records the rejected number before SQL_NOT_EXIST is thrown, so the log
			// shows which value was out of range.
			DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST
					+ "sqlNo is: " + sqlNo);
			throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
		}

		// The length comparison runs only when both arrays are given; one null array with one
		// non-null array passes this check.
		if (hostVars != null && hostVarTypes != null) {
			if (hostVars.length != hostVarTypes.length) {
				DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
				throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
			}
		}
		return true;
	}

	/**
	 * Stricter than checkInputGeneral: both arrays must be non-null and hostVars must contain
	 * exactly hostVarnumber entries. For example, statement 3 requires 3 entries.
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars, int hostVarnumber) throws OSCSQLException {
		String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
		if (hostVars != null && hostVarTypes != null) {
			// Only the count is compared; the ParaType entries are not checked against the values,
			// so a wrong element class surfaces as ClassCastException at the casts in the caller.
			if (hostVars.length != hostVarnumber) {
				DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
				throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
			}
		}
		else {
			// A null array of either kind is rejected with PARAMETER_NULL, which is why the
			// statements that take no host variables skip this check.
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NULL);
			throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
		}
		return true;
	}
	/**
	 * Formats an int array for tracing, with each value followed by "; ". For example, [4, 9]
	 * gives "4; 9; ", and null gives an empty string.
	 */
	private String getArrayInt(int[] array){
		StringBuffer strBuffer = new StringBuffer();
		if(array == null){
			return "";
		}
		for(int i=0; i<array.length; i++){
			strBuffer.append(String.valueOf(array[i]));
			strBuffer.append("; ");
		}
		return strBuffer.toString();
	}
}
