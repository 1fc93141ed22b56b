/*
 * Runs a fixed, numbered set of static SQLJ statements over the connection held by
 * SQLExecutorImpl, returning a ResultSet for queries and an update count for updates. Each execute
 * call validates the number and the argument arrays, traces the statement text from WIASQLs and
 * calls checkConditions. It then creates a WIAAPASQLJContext and its ExecutionContext on first
 * use, and later calls reuse them. A switch gives each supported number its own unboxing of
 * hostVars and its own profile entry, which is registered, bound, run and released under a lock on
 * the execution context. The last query's ResultSet is kept in rs, which getNextResultSet can
 * replace, and close releases it with the SQLJ context and clears the connection.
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
 * Statement numbers are 1-based positions in the WIASQLs text array, but each case picks its SQLJ
 * profile entry by a separate fixed index, so the two numberings differ; for example sqlNo 55 runs
 * entry 9 and sqlNo 3 runs entry 13.
 */
public class WIAAPAStaticSQLExecutorImpl extends SQLExecutorImpl implements
		StaticSQLExecutor {
	/**
	 * Passed to every trace call so that entries can be tied to this executor.
	 */
	private static final String className= WIAAPAStaticSQLExecutorImpl.class.getName();
	/**
	 * Statement texts loaded once per class; executeQuery reads them at sqlNo - 1 for tracing and
	 * checkConditions, and their length sets the range that checkInputGeneral accepts.
	 */
	private static final String sqls[]=WIASQLs.getSqls();
	/**
	 * Upper bound used by checkInputGeneral, which rejects a sqlNo equal to or above it. With 56 texts,
	 * size is 57.
	 */
	private static final int size= sqls.length+1;
	
	/**
	 * Statement kinds handed to checkConditions: executeQuery passes SELECT and executeUpdate
	 * passes NON_SELECT.
	 */
	private static int SELECT=1;
	private static int NON_SELECT=2;
	private static int STORED_PROC=3;
	
	/**
	 * SQLJ connection context built from the inherited connection on the first execute and reused
	 * by later calls until close sets it back to null.
	 */
	WIAAPASQLJContext sqljCxt=null;
	/**
	 * Execution context taken from sqljCxt on first use; every case locks on it, and executeUpdate
	 * and getNextResultSet read the update count and further result sets from it, so it must be
	 * the object the statement ran on.
	 */
	ExecutionContext execSQLJCxt=null;
		

	/**
	 * Result set of the most recent query or getNextResultSet call; executeQuery returns it and
	 * close closes it.
	 */
	private ResultSet rs;


	/**
	 * Passes no connection to the superclass; the connection field then holds whatever
	 * SQLExecutorImpl's no-argument constructor leaves, and it is read when the first statement
	 * runs.
	 */
	public  WIAAPAStaticSQLExecutorImpl(){		
	}


	/**
	 * Hands the connection to SQLExecutorImpl; the SQLJ contexts are not built here but on the
	 * first execute call.
	 */
	public WIAAPAStaticSQLExecutorImpl(Connection conn) {
		super(conn);
	}

	/**
	 * Indexes sqls by the 1-based sqlNo, as executeQuery does, with no range check. A number
	 * outside 1..sqls.length throws ArrayIndexOutOfBoundsException.
	 */
	public String getSQLStatement(int sqlNo) {
		return sqls[sqlNo - 1];
	}
	
	/**
	 * Runs the numbered SELECT and returns its ResultSet, or throws OSCSQLException for a bad
	 * number, a wrong argument count or a database error. The hostVarTypes are checked only for
	 * null and length, and each case casts hostVars to fixed types. An element of another type
	 * therefore throws ClassCastException, and a null where a case calls intValue or doubleValue
	 * throws NullPointerException; neither is wrapped.
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
	throws ConnectionFailException, OSCSQLException {
		// Label used in trace entries; it names a shorter signature than the method actually has.
		String methodName= "executeQuery(int sqlNo, Object[] hostVar)";
		
		// Validation and tracing come before the context is created, so a rejected call opens
		// nothing. A sqlNo outside 1..sqls.length is rejected as not existing.
		checkInputGeneral(sqlNo, hostVarTypes,hostVars);	
		// This index cannot go out of range because checkInputGeneral has already thrown for any
		// sqlNo outside 1..sqls.length.
		DAConst.entryTraceOnly(className,methodName,DAConst.T_START_SQL_EXECUTE+sqls[sqlNo-1]+". Parameters: "+
				getArrayString(hostVars)+". Parameter types: "+getArrayString(hostVarTypes));
		// Passes the statement text and the SELECT kind to checkConditions before any database
		// work, so if it throws, no context is created.
		checkConditions(sqls[sqlNo-1],SELECT);
		
		// A SQLException raised inside this block, including from context creation and the SQLJ
		// runtime, is traced and rethrown as OSCSQLException carrying its error code and SQLState.
		try{
			// Both contexts are created once; a second call on the same executor skips both
			// branches and reuses them.
			if(sqljCxt==null)
				sqljCxt =new WIAAPASQLJContext(connection);
			if(execSQLJCxt==null)
				execSQLJCxt=sqljCxt.getExecutionContext();
			
			
		     
			// Only numbers with a case run. Any other sqlNo is rejected as a statement that does
			// not exist here.
			switch(sqlNo){
			// The default label is listed first, but Java still matches every case label before
			// falling to it, so its position changes nothing.
			default:
				throw new OSCSQLException(null,new OSCMessage(DAConst.SQL_NOT_EXIST));

			
		// sqlNo 2 takes 18 host variables and runs profile entry 0; index 13 is an Integer bound
		// with setIntWrapper and may be null, while the int and double elements are unboxed and
		// must be non-null.
		case 2:
			// Requires both arrays to be non-null and hostVars to hold exactly 18 elements; the
			// general check has already made the two lengths equal.
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,18);			
			// Indexes restart at 0 in every case; the hv numbering only keeps the names unique,
			// because all cases of a switch share one scope.
			int hv0 = ((Integer) hostVars[0]).intValue();
			int hv1 = ((Integer) hostVars[1]).intValue();
			double hv2 = ((Double) hostVars[2]).doubleValue();
			double hv3 = ((Double) hostVars[3]).doubleValue();
			double hv4 = ((Double) hostVars[4]).doubleValue();
			double hv5 = ((Double) hostVars[5]).doubleValue();
			double hv6 = ((Double) hostVars[6]).doubleValue();
			double hv7 = ((Double) hostVars[7]).doubleValue();
			double hv8 = ((Double) hostVars[8]).doubleValue();
			String hv9 = (String) hostVars[9];
			double hv10 = ((Double) hostVars[10]).doubleValue();
			String hv11 = (String) hostVars[11];
			String hv12 = (String) hostVars[12];
			Integer hv13 = (Integer) hostVars[13];
			double hv14 = ((Double) hostVars[14]).doubleValue();
			double hv15 = ((Double) hostVars[15]).doubleValue();
			double hv16 = ((Double) hostVars[16]).doubleValue();
			double hv17 = ((Double) hostVars[17]).doubleValue();
			WIAAPAIter2 iter2;

			{
			// Local copies of the shared contexts, each checked for null before use; since the
			// fields were filled above, the SQLJ runtime raises these errors only if construction
			// or getExecutionContext produced null.
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			// Locking the shared execution context keeps another thread from registering a
			// statement on it between registerStatement and releaseStatement.
			synchronized (__sJT_execCtx) {
				// Registers entry 0 under profile key 0; the last argument is the entry index
				// within the profile, not sqlNo.
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 0);
				try {
					// Parameter positions are 1-based, so in this case hostVars[i] binds to
					// position i+1.
					__sJT_stmt.setInt(1, hv0);
					__sJT_stmt.setInt(2, hv1);
					__sJT_stmt.setDouble(3, hv2);
					__sJT_stmt.setDouble(4, hv3);
					__sJT_stmt.setDouble(5, hv4);
					__sJT_stmt.setDouble(6, hv5);
					__sJT_stmt.setDouble(7, hv6);
					__sJT_stmt.setDouble(8, hv7);
					__sJT_stmt.setDouble(9, hv8);
					__sJT_stmt.setString(10, hv9);
					__sJT_stmt.setDouble(11, hv10);
					__sJT_stmt.setString(12, hv11);
					__sJT_stmt.setString(13, hv12);
					__sJT_stmt.setIntWrapper(14, hv13);
					__sJT_stmt.setDouble(15, hv14);
					__sJT_stmt.setDouble(16, hv15);
					__sJT_stmt.setDouble(17, hv16);
					__sJT_stmt.setDouble(18, hv17);
					// Runs the query and wraps the rows in the typed iterator, passing the
					// context's current fetch size and maximum row count.
					iter2 = new WIAAPAIter2(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					// Released in finally so that a failed bind or execute does not leave the
					// statement registered on the shared context.
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			// Keeps the iterator's underlying ResultSet in rs; the iterator itself is not stored.
			rs = iter2.getResultSet();			
			break;
			
		// sqlNo 4 takes 10 host variables with no nullable wrappers and runs profile entry 1.
		case 4:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,10);			
			int hv18 = ((Integer) hostVars[0]).intValue();
			String hv19 = (String) hostVars[1];
			String hv20 = (String) hostVars[2];
			String hv21 = (String) hostVars[3];
			double hv22 = ((Double) hostVars[4]).doubleValue();
			int hv23 = ((Integer) hostVars[5]).intValue();
			int hv24 = ((Integer) hostVars[6]).intValue();
			int hv25 = ((Integer) hostVars[7]).intValue();
			double hv26 = ((Double) hostVars[8]).doubleValue();
			double hv27 = ((Double) hostVars[9]).doubleValue();
			WIAAPAIter4 iter4;

			{
			// Same null checks, lock and register-execute-release order as sqlNo 2; only the entry
			// index, the binds and the iterator type differ.
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 1);
				try {
					__sJT_stmt.setInt(1, hv18);
					__sJT_stmt.setString(2, hv19);
					__sJT_stmt.setString(3, hv20);
					__sJT_stmt.setString(4, hv21);
					__sJT_stmt.setDouble(5, hv22);
					__sJT_stmt.setInt(6, hv23);
					__sJT_stmt.setInt(7, hv24);
					__sJT_stmt.setInt(8, hv25);
					__sJT_stmt.setDouble(9, hv26);
					__sJT_stmt.setDouble(10, hv27);
					iter4 = new WIAAPAIter4(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter4.getResultSet();			
			break;			
			
		// sqlNo 5 takes 22 host variables and runs profile entry 2; none is a wrapper, so every
		// int and double element must be present.
		case 5:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,22);			
			int hv28 = ((Integer) hostVars[0]).intValue();
			int hv29 = ((Integer) hostVars[1]).intValue();
			String hv30 = (String) hostVars[2];
			int hv31 = ((Integer) hostVars[3]).intValue();
			double hv32 = ((Double) hostVars[4]).doubleValue();
			double hv33 = ((Double) hostVars[5]).doubleValue();
			double hv34 = ((Double) hostVars[6]).doubleValue();
			double hv35 = ((Double) hostVars[7]).doubleValue();
			double hv36 = ((Double) hostVars[8]).doubleValue();
			double hv37 = ((Double) hostVars[9]).doubleValue();
			double hv38 = ((Double) hostVars[10]).doubleValue();
			double hv39 = ((Double) hostVars[11]).doubleValue();
			double hv40 = ((Double) hostVars[12]).doubleValue();
			double hv41 = ((Double) hostVars[13]).doubleValue();
			double hv42 = ((Double) hostVars[14]).doubleValue();
			double hv43 = ((Double) hostVars[15]).doubleValue();
			int hv44 = ((Integer) hostVars[16]).intValue();
			String hv45 = (String) hostVars[17];
			String hv46 = (String) hostVars[18];
			String hv47 = (String) hostVars[19];
			double hv48 = ((Double) hostVars[20]).doubleValue();
			double hv49 = ((Double) hostVars[21]).doubleValue();
			WIAAPAIter5 iter5;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 2);
				try {
					__sJT_stmt.setInt(1, hv28);
					__sJT_stmt.setInt(2, hv29);
					__sJT_stmt.setString(3, hv30);
					__sJT_stmt.setInt(4, hv31);
					__sJT_stmt.setDouble(5, hv32);
					__sJT_stmt.setDouble(6, hv33);
					__sJT_stmt.setDouble(7, hv34);
					__sJT_stmt.setDouble(8, hv35);
					__sJT_stmt.setDouble(9, hv36);
					__sJT_stmt.setDouble(10, hv37);
					__sJT_stmt.setDouble(11, hv38);
					__sJT_stmt.setDouble(12, hv39);
					__sJT_stmt.setDouble(13, hv40);
					__sJT_stmt.setDouble(14, hv41);
					__sJT_stmt.setDouble(15, hv42);
					__sJT_stmt.setDouble(16, hv43);
					__sJT_stmt.setInt(17, hv44);
					__sJT_stmt.setString(18, hv45);
					__sJT_stmt.setString(19, hv46);
					__sJT_stmt.setString(20, hv47);
					__sJT_stmt.setDouble(21, hv48);
					__sJT_stmt.setDouble(22, hv49);
					iter5 = new WIAAPAIter5(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter5.getResultSet();			
			break;		
			
		// sqlNo 6 takes 22 host variables and runs profile entry 3; index 6 must be a byte[] bound
		// with setBytes, and the Integer at index 9 may be null.
		case 6:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,22);			
			int hv50 = ((Integer) hostVars[0]).intValue();
			int hv51 = ((Integer) hostVars[1]).intValue();
			double hv52 = ((Double) hostVars[2]).doubleValue();
			String hv53 = (String) hostVars[3];
			String hv54 = (String) hostVars[4];
			String hv55 = (String) hostVars[5];
			byte[] hv56 = (byte[]) hostVars[6];
			int hv57 = ((Integer) hostVars[7]).intValue();
			String hv58 = (String) hostVars[8];
			Integer hv59 = (Integer) hostVars[9];
			String hv60 = (String) hostVars[10];
			String hv61 = (String) hostVars[11];
			int hv62 = ((Integer) hostVars[12]).intValue();
			int hv63 = ((Integer) hostVars[13]).intValue();
			String hv64 = (String) hostVars[14];
			int hv65 = ((Integer) hostVars[15]).intValue();
			double hv66 = ((Double) hostVars[16]).doubleValue();
			double hv67 = ((Double) hostVars[17]).doubleValue();
			int hv68 = ((Integer) hostVars[18]).intValue();
			String hv69 = (String) hostVars[19];
			String hv70 = (String) hostVars[20];
			String hv71 = (String) hostVars[21];
			WIAAPAIter6 iter6;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 3);
				try {
					__sJT_stmt.setInt(1, hv50);
					__sJT_stmt.setInt(2, hv51);
					__sJT_stmt.setDouble(3, hv52);
					__sJT_stmt.setString(4, hv53);
					__sJT_stmt.setString(5, hv54);
					__sJT_stmt.setString(6, hv55);
					__sJT_stmt.setBytes(7, hv56);
					__sJT_stmt.setInt(8, hv57);
					__sJT_stmt.setString(9, hv58);
					__sJT_stmt.setIntWrapper(10, hv59);
					__sJT_stmt.setString(11, hv60);
					__sJT_stmt.setString(12, hv61);
					__sJT_stmt.setInt(13, hv62);
					__sJT_stmt.setInt(14, hv63);
					__sJT_stmt.setString(15, hv64);
					__sJT_stmt.setInt(16, hv65);
					__sJT_stmt.setDouble(17, hv66);
					__sJT_stmt.setDouble(18, hv67);
					__sJT_stmt.setInt(19, hv68);
					__sJT_stmt.setString(20, hv69);
					__sJT_stmt.setString(21, hv70);
					__sJT_stmt.setString(22, hv71);
					iter6 = new WIAAPAIter6(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter6.getResultSet();			
			break;
			
			
		// sqlNo 8 takes 9 host variables and runs profile entry 4; the Integers at indexes 3 and 4
		// may be null, and the other numbers are unboxed.
		case 8:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,9);			
			int hv72 = ((Integer) hostVars[0]).intValue();
			int hv73 = ((Integer) hostVars[1]).intValue();
			int hv74 = ((Integer) hostVars[2]).intValue();
			Integer hv75 = (Integer) hostVars[3];
			Integer hv76 = (Integer) hostVars[4];
			String hv77 = (String) hostVars[5];
			int hv78 = ((Integer) hostVars[6]).intValue();
			String hv79 = (String) hostVars[7];
			int hv80 = ((Integer) hostVars[8]).intValue();
			WIAAPAIter8 iter8;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 4);
				try {
					__sJT_stmt.setInt(1, hv72);
					__sJT_stmt.setInt(2, hv73);
					__sJT_stmt.setInt(3, hv74);
					__sJT_stmt.setIntWrapper(4, hv75);
					__sJT_stmt.setIntWrapper(5, hv76);
					__sJT_stmt.setString(6, hv77);
					__sJT_stmt.setInt(7, hv78);
					__sJT_stmt.setString(8, hv79);
					__sJT_stmt.setInt(9, hv80);
					iter8 = new WIAAPAIter8(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter8.getResultSet();			
			break;	
			
		// sqlNo 9 takes 6 host variables and runs profile entry 5; the first five are Integers
		// bound through setIntWrapper, so any of them may be null.
		case 9:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,6);			
			Integer hv81 = (Integer) hostVars[0];
			Integer hv82 = (Integer) hostVars[1];
			Integer hv83 = (Integer) hostVars[2];
			Integer hv84 = (Integer) hostVars[3];
			Integer hv85 = (Integer) hostVars[4];
			String hv86 = (String) hostVars[5];
			WIAAPAIter9 iter9;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 5);
				try {
					__sJT_stmt.setIntWrapper(1, hv81);
					__sJT_stmt.setIntWrapper(2, hv82);
					__sJT_stmt.setIntWrapper(3, hv83);
					__sJT_stmt.setIntWrapper(4, hv84);
					__sJT_stmt.setIntWrapper(5, hv85);
					__sJT_stmt.setString(6, hv86);
					iter9 = new WIAAPAIter9(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter9.getResultSet();			
			break;		


		// sqlNo 10 takes 6 host variables and runs profile entry 6, with a byte[] at index 4.
		case 10:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,6);			
			int hv87 = ((Integer) hostVars[0]).intValue();
			String hv88 = (String) hostVars[1];
			String hv89 = (String) hostVars[2];
			double hv90 = ((Double) hostVars[3]).doubleValue();
			byte[] hv91 = (byte[]) hostVars[4];
			String hv92 = (String) hostVars[5];
			WIAAPAIter10 iter10;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 6);
				try {
					__sJT_stmt.setInt(1, hv87);
					__sJT_stmt.setString(2, hv88);
					__sJT_stmt.setString(3, hv89);
					__sJT_stmt.setDouble(4, hv90);
					__sJT_stmt.setBytes(5, hv91);
					__sJT_stmt.setString(6, hv92);
					iter10 = new WIAAPAIter10(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter10.getResultSet();			
			break;
			
		
		
		// sqlNo 12 takes 5 host variables and runs profile entry 7; the three Integers and the
		// Double at index 4 are wrappers and may be null.
		case 12:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,5);			
			Integer hv93 = (Integer) hostVars[0];
			Integer hv94 = (Integer) hostVars[1];
			Integer hv95 = (Integer) hostVars[2];
			String hv96 = (String) hostVars[3];
			Double hv97 = (Double) hostVars[4];
			WIAAPAIter12 iter12;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 7);
				try {
					__sJT_stmt.setIntWrapper(1, hv93);
					__sJT_stmt.setIntWrapper(2, hv94);
					__sJT_stmt.setIntWrapper(3, hv95);
					__sJT_stmt.setString(4, hv96);
					__sJT_stmt.setDoubleWrapper(5, hv97);
					iter12 = new WIAAPAIter12(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter12.getResultSet();			
			break;
	

			
		// sqlNo 13 takes 5 host variables and runs profile entry 8; its four Integers may be null.
		case 13:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,5);			
			Integer hv98 = (Integer) hostVars[0];
			Integer hv99 = (Integer) hostVars[1];
			Integer hv100 = (Integer) hostVars[2];
			Integer hv101 = (Integer) hostVars[3];
			String hv102 = (String) hostVars[4];
			WIAAPAIter13 iter13;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 8);
				try {
					__sJT_stmt.setIntWrapper(1, hv98);
					__sJT_stmt.setIntWrapper(2, hv99);
					__sJT_stmt.setIntWrapper(3, hv100);
					__sJT_stmt.setIntWrapper(4, hv101);
					__sJT_stmt.setString(5, hv102);
					iter13 = new WIAAPAIter13(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter13.getResultSet();			
			break;
			
			
		// sqlNo 16 takes 5 host variables and runs profile entry 11, with a nullable Integer first
		// and a byte[] at index 3.
		case 16:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,5);			
			Integer hv103 = (Integer) hostVars[0];
			String hv104 = (String) hostVars[1];
			String hv105 = (String) hostVars[2];
			byte[] hv106 = (byte[]) hostVars[3];
			String hv107 = (String) hostVars[4];
			WIAAPAIter16 iter16;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 11);
				try {
					__sJT_stmt.setIntWrapper(1, hv103);
					__sJT_stmt.setString(2, hv104);
					__sJT_stmt.setString(3, hv105);
					__sJT_stmt.setBytes(4, hv106);
					__sJT_stmt.setString(5, hv107);
					iter16 = new WIAAPAIter16(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter16.getResultSet();			
			break;
									
		// sqlNo 27 takes 3 host variables, a nullable Integer and two strings, and runs profile
		// entry 12.
		case 27:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,3);			
			Integer hv108 = (Integer) hostVars[0];
			String hv109 = (String) hostVars[1];
			String hv110 = (String) hostVars[2];
			WIAAPAIter27 iter27;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 12);
				try {
					__sJT_stmt.setIntWrapper(1, hv108);
					__sJT_stmt.setString(2, hv109);
					__sJT_stmt.setString(3, hv110);
					iter27 = new WIAAPAIter27(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter27.getResultSet();			
			break;
						
			
		// sqlNo 55 takes 3 host variables and runs profile entry 9 through WIAAPAIter14, so
		// neither the entry index nor the iterator class follows the statement number.
		case 55:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,3);			
			int hv111 = ((Integer) hostVars[0]).intValue();
			String hv112 = (String) hostVars[1];
			String hv113 = (String) hostVars[2];
			WIAAPAIter14 iter14;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 9);
				try {
					__sJT_stmt.setInt(1, hv111);
					__sJT_stmt.setString(2, hv112);
					__sJT_stmt.setString(3, hv113);
					iter14 = new WIAAPAIter14(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter14.getResultSet();			
			break;
			
		// sqlNo 56 takes 3 unboxed ints and runs profile entry 10 through WIAAPAIter15.
		case 56:
			checkInputSpecial(sqlNo,hostVarTypes,hostVars,3);			
			int hv114 = ((Integer) hostVars[0]).intValue();
			int hv115 = ((Integer) hostVars[1]).intValue();
			int hv116 = ((Integer) hostVars[2]).intValue();
			WIAAPAIter15 iter15;

			{
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
				sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
						.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
								.getKey(0), 10);
				try {
					__sJT_stmt.setInt(1, hv114);
					__sJT_stmt.setInt(2, hv115);
					__sJT_stmt.setInt(3, hv116);
					iter15 = new WIAAPAIter15(__sJT_execCtx.executeQuery(),
							__sJT_execCtx.getFetchSize(), __sJT_execCtx
									.getMaxRows());
				} finally {
					__sJT_execCtx.releaseStatement();
				}
			}
			}
			rs = iter15.getResultSet();			
			break;
			
			
						
			}
				
						
		}catch(SQLException  sqlEx)	{
			// Traces the failure before converting it; the SQLException is handed to the new
			// OSCSQLException together with its vendor error code and SQLState.
			DAConst.exceptionTraceOnly(sqlEx,className,methodName,DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx,new OSCMessage(DAConst.SQL_ERROR), 
					sqlEx.getErrorCode(),sqlEx.getSQLState());
		}
		// Reached only after a case has stored its result and broken out of the switch, so the
		// exit trace marks success.
		DAConst.exitTraceOnly(className, methodName,DAConst.T_SUCESS_SQL_EXECUTE);
		return rs;
	}

	/**
	 * Range and pairing check shared by both execute methods; it either returns true or throws, so
	 * callers ignore its result. With 56 statements, sqlNo 0 and 57 are rejected here, while sqlNo
	 * 1 passes and is rejected later by the switch because it has no case.
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws OSCSQLException {
		String methodName= "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		if(sqlNo < 1 || sqlNo >= size){
			DAConst.traceOnly(className,methodName,DAConst.T_SQL_NOT_EXIST+
					"sqlNo is: "+sqlNo);
			throw new OSCSQLException(null,new OSCMessage(DAConst.SQL_NOT_EXIST));
		}
		
		// Lengths are compared only when both arrays are present; a null array passes here and is
		// rejected by checkInputSpecial in every case that takes variables.
		if(hostVars!=null && hostVarTypes!=null)
			if(hostVars.length!=hostVarTypes.length){
				DAConst.traceOnly(className,methodName,DAConst.T_FAIL_SQL_EXECUTE+
						DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
				throw new OSCSQLException(null,new OSCMessage(DAConst.LENGTH_NOT_SAME));
			}
			
		return true;
	}


	/**
	 * Per-statement check, called first inside each case: both arrays must be non-null and
	 * hostVars must hold exactly hostVarnumber elements. For example, five values pass for sqlNo
	 * 12 but fail for sqlNo 2, which needs 18.
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber) throws OSCSQLException{
		String methodName= "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
		if(hostVars==null || hostVarTypes==null){
			DAConst.traceOnly(className,methodName,DAConst.T_FAIL_SQL_EXECUTE+DAConst.T_PARAMETER_NULL);
			throw new OSCSQLException(null,new OSCMessage(DAConst.PARAMETER_NULL));
		}
		
		if(hostVars.length!=hostVarnumber){
			DAConst.traceOnly(className,methodName,DAConst.T_FAIL_SQL_EXECUTE
					+DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
			throw new OSCSQLException(null,new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
		}	
		
		return true;
	}

	/**
	 * Runs the numbered non-SELECT statement and returns the update count that the shared
	 * execution context reports afterwards. Validation, tracing, checkConditions and context
	 * creation run in the same order as in executeQuery, but the statement text comes from
	 * WIASQLs.getSQL(sqlNo) rather than the cached array.
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
	throws ConnectionFailException, OSCSQLException {
		String methodName= "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		checkInputGeneral(sqlNo, hostVarTypes,hostVars);
		DAConst.entryTraceOnly(className,methodName,DAConst.T_START_SQL_EXECUTE+WIASQLs.getSQL(sqlNo)+
				". Parameters: "+ getArrayString(hostVars)+". Parameter types: "+
				getArrayString(hostVarTypes));
		checkConditions(WIASQLs.getSQL(sqlNo), NON_SELECT);
			
		// Only a starting value: on success it is overwritten by getUpdateCount, and on failure an
		// exception is thrown instead of returning it.
		int retValue= -1;
		try{
			if(sqljCxt==null)
				sqljCxt =new WIAAPASQLJContext(connection);
			if(execSQLJCxt==null)
				execSQLJCxt=sqljCxt.getExecutionContext();
		  
			// A sqlNo with no case is rejected before anything runs.
			switch (sqlNo) {
			default:
				throw new OSCSQLException(null,new OSCMessage(DAConst.SQL_NOT_EXIST));
				
			
			// sqlNo 3 binds three ints in array order and runs profile entry 13.
			case 3:
				checkInputSpecial(sqlNo,hostVarTypes,hostVars,3);			
				int hv1 = ((Integer) hostVars[0]).intValue();
				int hv2 = ((Integer) hostVars[1]).intValue();
				int hv3 = ((Integer) hostVars[2]).intValue();

				{
					// Same null checks, lock and register-release order as the query cases, but
					// the statement runs through executeUpdate and no iterator is built.
					sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx) {
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
										.getKey(0), 13);
						try {
							__sJT_stmt.setInt(1, hv1);
							__sJT_stmt.setInt(2, hv2);
							__sJT_stmt.setInt(3, hv3);
							// Runs without reading a result; the row count is read after the
							// switch from this same execution context.
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}
				break;
					
			// sqlNo 7 binds four ints and a string in array order and runs profile entry 14.
			case 7:
				checkInputSpecial(sqlNo,hostVarTypes,hostVars,5);			
				int hv4 = ((Integer) hostVars[0]).intValue();
				int hv5 = ((Integer) hostVars[1]).intValue();
				int hv6 = ((Integer) hostVars[2]).intValue();
				int hv7 = ((Integer) hostVars[3]).intValue();
				String hv8 = (String) hostVars[4];

				{
					sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx) {
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
										.getKey(0), 14);
						try {
							__sJT_stmt.setInt(1, hv4);
							__sJT_stmt.setInt(2, hv5);
							__sJT_stmt.setInt(3, hv6);
							__sJT_stmt.setInt(4, hv7);
							__sJT_stmt.setString(5, hv8);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}
				break;
				
				
			// sqlNo 11 has the same argument shape as sqlNo 7 but runs profile entry 15.
			case 11:
				checkInputSpecial(sqlNo,hostVarTypes,hostVars,5);			
				int hv9 = ((Integer) hostVars[0]).intValue();
				int hv10 = ((Integer) hostVars[1]).intValue();
				int hv11 = ((Integer) hostVars[2]).intValue();
				int hv12 = ((Integer) hostVars[3]).intValue();
				String hv13 = (String) hostVars[4];

				{
					sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx) {
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
										.getKey(0), 15);
						try {
							__sJT_stmt.setInt(1, hv9);
							__sJT_stmt.setInt(2, hv10);
							__sJT_stmt.setInt(3, hv11);
							__sJT_stmt.setInt(4, hv12);
							__sJT_stmt.setString(5, hv13);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}
				break;
		
			// sqlNo 14 runs profile entry 16 with reordered arguments: the doubles hostVars[2] and
			// [3] go to positions 1 and 2, and the ints hostVars[0] and [1] go to positions 3 and
			// 4. Given {7, 8, 1.5, 2.5}, the statement sees 1.5, 2.5, 7, 8.
			case 14:
				checkInputSpecial(sqlNo,hostVarTypes,hostVars,4);			
				int hv14 = ((Integer) hostVars[0]).intValue();
				int hv15 = ((Integer) hostVars[1]).intValue();
				double hv16 = ((Double) hostVars[2]).doubleValue();
				double hv17 = ((Double) hostVars[3]).doubleValue();

				{
					sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx) {
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
										.getKey(0), 16);
						try {
							__sJT_stmt.setDouble(1, hv16);
							__sJT_stmt.setDouble(2, hv17);
							__sJT_stmt.setInt(3, hv14);
							__sJT_stmt.setInt(4, hv15);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}
				break;

			// sqlNo 15 runs profile entry 17; the fourteen doubles hostVars[1..14] bind to
			// positions 1..14, and the int hostVars[0] is bound last, at position 15.
			case 15:
				checkInputSpecial(sqlNo,hostVarTypes,hostVars,15);			
				int hv18 = ((Integer) hostVars[0]).intValue();
				double hv19 = ((Double) hostVars[1]).doubleValue();
				double hv20 = ((Double) hostVars[2]).doubleValue();
				double hv21 = ((Double) hostVars[3]).doubleValue();
				double hv22 = ((Double) hostVars[4]).doubleValue();
				double hv23 = ((Double) hostVars[5]).doubleValue();
				double hv24 = ((Double) hostVars[6]).doubleValue();
				double hv25 = ((Double) hostVars[7]).doubleValue();
				double hv26 = ((Double) hostVars[8]).doubleValue();
				double hv27 = ((Double) hostVars[9]).doubleValue();
				double hv28 = ((Double) hostVars[10]).doubleValue();
				double hv29 = ((Double) hostVars[11]).doubleValue();
				double hv30 = ((Double) hostVars[12]).doubleValue();
				double hv31 = ((Double) hostVars[13]).doubleValue();
				double hv32 = ((Double) hostVars[14]).doubleValue();

				{
					sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
					if (__sJT_connCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
					if (__sJT_execCtx == null)
						sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					synchronized (__sJT_execCtx) {
						sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx, WIAAPAStaticSQLExecutorImpl_SJProfileKeys
										.getKey(0), 17);
						try {
							__sJT_stmt.setDouble(1, hv19);
							__sJT_stmt.setDouble(2, hv20);
							__sJT_stmt.setDouble(3, hv21);
							__sJT_stmt.setDouble(4, hv22);
							__sJT_stmt.setDouble(5, hv23);
							__sJT_stmt.setDouble(6, hv24);
							__sJT_stmt.setDouble(7, hv25);
							__sJT_stmt.setDouble(8, hv26);
							__sJT_stmt.setDouble(9, hv27);
							__sJT_stmt.setDouble(10, hv28);
							__sJT_stmt.setDouble(11, hv29);
							__sJT_stmt.setDouble(12, hv30);
							__sJT_stmt.setDouble(13, hv31);
							__sJT_stmt.setDouble(14, hv32);
							__sJT_stmt.setInt(15, hv18);
							__sJT_execCtx.executeUpdate();
						} finally {
							__sJT_execCtx.releaseStatement();
						}
					}
				}
				break;
			
			}
			
						
			// Every case breaks to here, so the count is read from the shared execution context
			// right after the statement that just ran has been released.
			retValue = execSQLJCxt.getUpdateCount();
								
		}catch(SQLException  sqlEx){
			DAConst.exceptionTraceOnly(sqlEx,className,methodName,DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx,new OSCMessage(DAConst.SQL_ERROR), 
					sqlEx.getErrorCode(),sqlEx.getSQLState());
		}
		
		DAConst.exitTraceOnly(className, methodName,DAConst.T_SUCESS_SQL_EXECUTE);
		
		return retValue;
	}

	/**
	 * Stored procedures are not supported by this executor; every call throws
	 * UnsupportedOperationException, whatever the arguments.
	 */
	public ResultSet executeStroredProcedure(int sqlNo, ParaType[] inParaTypes,
			Object[] inParas, ParaType[] outParaTypes, Object[] outParas) {		
		throw new UnsupportedOperationException();
	}

	/**
	 * Asks the execution context for a further result set of the last statement and returns it, or
	 * returns null when there is none or nothing has run yet.
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		String methodName= "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName,"");
		ResultSet retValue=null;
		try{
	
			// With no execution context nothing has run, so null is returned and rs is left alone;
			// otherwise the assignment comes before the null test, so rs takes the returned value
			// even when it is null.
			if(execSQLJCxt!=null)			
				if((rs=execSQLJCxt.getNextResultSet())!=null)
					retValue=rs;
		}catch(SQLException sqlEx){
             // Wrapped like execution errors, with the error code and SQLState, but recorded with
             // a plain trace call.
             DAConst.traceOnly(className,methodName,DAConst.T_FAIL_GETMORERESULT);
             throw new OSCSQLException(sqlEx,new OSCMessage(DAConst.SQL_ERROR),
            		 sqlEx.getErrorCode(),sqlEx.getSQLState());
		}
		
		DAConst.exitTraceOnly(className, methodName,"");
		return retValue;
	}

	
	
	/**
	 * Releases the last result set and the SQLJ context, then clears all state; a SQLException is
	 * logged as a warning and not rethrown, so close does not report failure.
	 */
	public void close() {
		String methodName="close()";
		DAConst.entryTraceOnly(className, methodName,DAConst.T_START_CLOSE_SQLEXECUTOR);
		try{
			// The inner finally closes the SQLJ context even when rs.close throws; the false
			// argument tells SQLJ to keep the underlying JDBC connection open.
			try{
			if(rs!=null)
	        	rs.close();			        	
			} finally{
	        if(sqljCxt!=null)
	        	sqljCxt.close(false);          		      		        	
			}
		} catch(SQLException sqlEx){
			DAConst.exceptionTraceOnly(sqlEx,className,methodName,DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className,methodName,DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
		} finally{
			// Cleared in finally so the executor drops its references even when closing failed; a
			// later execute would try to create new contexts, from a connection field that is now
			// null.
			rs=null;
			connection=null;
			sqljCxt=null;
			execSQLJCxt=null;
		}
		DAConst.exitTraceOnly(className, methodName,DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	}

}
