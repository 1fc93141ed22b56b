/*
 * Runs a fixed set of numbered static SQLJ statements over a JDBC connection, where a statement
 * number is its 1-based position in the array that WIASQLs supplies. executeQuery and
 * executeUpdate share one flow: validate the number and argument arrays, trace the statement text,
 * lazily build the SQLJ connection context and its execution context, then in a switch bind the
 * host variables and run the profile entry registered for that number. Query cases keep their
 * result set in rs, which getNextResultSet can replace and close releases together with the SQLJ
 * context. SQLExceptions from the runtime are traced and rethrown as OSCSQLException carrying the
 * driver's error code and SQLState.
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
import sqlj.runtime.profile.RTStatement;

/**
 * Only some statement numbers have a case: 1, 34, 35, 38, 39, 40, 52, 53, 54 and 57 for queries,
 * and 17, 18, 19, 20, 36 and 37 for updates; any other in-range number falls to a default branch.
 */
public class WIAITGStaticSQLExecutorImpl extends SQLExecutorImpl 
		implements StaticSQLExecutor {
	
	/**
	 * Fully qualified class name passed to every DAConst trace call so that entries can be
	 * attributed to this executor.
	 */
	private final static java.lang.String className = (WIAITGStaticSQLExecutorImpl.class)
	.getName();
	
	/**
	 * Loaded once when the class initialises and shared by all instances; sqls[n-1] is the text
	 * traced for statement number n in executeQuery and getSQLStatement.
	 */
	private static final String sqls[] = WIASQLs.getSqls();
	
	/**
	 * Upper bound used by checkInputGeneral. With 60 statements, size is 60 and any sqlNo above 60
	 * is rejected.
	 */
	private static final int size = sqls.length;
	
	/**
	 * Statement kind codes handed to the inherited checkConditions: 1 from executeQuery, 2 from
	 * executeUpdate; 3 is not passed anywhere in these methods.
	 */
	private static int SELECT = 1;
	private static int NON_SELECT = 2;
	private static int STORED_PROC = 3;
	
	/**
	 * Created on the first execute call from the inherited connection and reused by every later
	 * call until close() clears it.
	 */
	WIAITGSQLJContext sqljCxt = null;
	/**
	 * Taken from sqljCxt once and shared by all statements run through this executor;
	 * getNextResultSet and the update count both read from it, so it reflects the last statement
	 * executed.
	 */
	ExecutionContext execSQLJCxt = null;
	
	/**
	 * Result set of the last query or getNextResultSet call; close() closes it before closing the
	 * SQLJ context.
	 */
	private ResultSet rs;
	
	/**
	 * Leaves the inherited connection as the superclass sets it; the SQLJ context is built from
	 * that connection on the first execute call.
	 */
	public WIAITGStaticSQLExecutorImpl(){
        
    }
	
	/**
	 * Hands conn to the superclass; the lazily created SQLJ context later reads it through
	 * this.connection.
	 */
	public WIAITGStaticSQLExecutorImpl(Connection conn){
        super(conn);
    }

	/**
	 * No range check: sqlNo 1 returns sqls[0], while 0 or a number past the array end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getSQLStatement(int sqlNo) {
		return sqls[sqlNo-1];
	}

	/**
	 * Returns the result set of the query selected by sqlNo, or null when sqlNo is in range but
	 * has no query case. Validation errors and SQL failures surface as OSCSQLException.
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
			throws ConnectionFailException, OSCSQLException {
		String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
		
//		check input
		checkInputGeneral(sqlNo,hostVarTypes,hostVars);
		
		// Safe to index sqls here only because checkInputGeneral above has already rejected
		// numbers below 1 and above size; for sqlNo 1 the traced text is sqls[0].
		DAConst.entryTraceOnly(className,
				methodName,
				DAConst.T_START_SQL_EXECUTE + sqls[sqlNo-1] + ". Parameters: "
						+ getArrayString(hostVars) + ". Parameter types: "
						+ getArrayString(hostVarTypes));

		// Passes the statement text together with the SELECT kind code 1 to the inherited check
		// before any context is opened.
		checkConditions(sqls[sqlNo-1],SELECT);
		try {
			// Lazy creation means no SQLJ context is opened until the first statement runs; after
			// close() the fields are null again, so the next call builds a new context.
			if(sqljCxt == null)
				sqljCxt = new WIAITGSQLJContext(this.connection);
			
			if (execSQLJCxt == null) {
				execSQLJCxt = sqljCxt.getExecutionContext();
			}
			
			// Each case binds its host variables, registers the profile statement whose index is
			// the last argument of registerStatement, executes it, and keeps the result set in rs.
			switch(sqlNo){
		
	// Statement 1 needs exactly six values: positions 0 and 2 to 5 must be Strings and position 1
	// a Timestamp, or the casts below throw ClassCastException.
	case 1:
		{
		// Requires both arrays non-null and exactly 6 host variables; together with
		// checkInputGeneral this also pins hostVarTypes to length 6.
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,6);
		
		String hv0 = (String)hostVars[0];
        Timestamp hv1 = (Timestamp)hostVars[1];
        String hv2 = (String)hostVars[2];
        String hv3 = (String)hostVars[3];
        String hv4 = (String)hostVars[4];
        String hv5 = (String)hostVars[5];
        {
        // Local copies of the shared contexts; the null checks hand off to the SQLJ runtime error
        // helpers instead of continuing with a null context.
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        WIAITGIter1 iter1;
        RTStatement pstmt1 = null;
        // Register, bind, execute and release run under the execution context's monitor so that
        // concurrent calls on the same executor cannot interleave their statements.
        synchronized(execExCtx) {
            // Profile entry 0 of the keyed profile is statement 1's prepared form; the bind
            // positions below are 1-based and follow the array order hv0 to hv5.
            pstmt1 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 0);
            try {
                        
                        
                          
                        pstmt1.setString(1,hv0);
                          
                        pstmt1.setTimestamp(2,hv1);
                          
                        pstmt1.setString(3,hv2);
                          
                        pstmt1.setString(4,hv3);
                          
                        pstmt1.setString(5,hv4);
                          
                        pstmt1.setString(6,hv5);
                // The iterator wraps the driver result set and takes the execution context's fetch
                // size and max-rows limits.
                iter1 = new WIAITGIter1(execExCtx.executeQuery(), execExCtx.getFetchSize(), execExCtx.getMaxRows());
                }
            finally
                {
                // Released in finally so that the registered statement is freed even when binding
                // or execution throws.
                execExCtx.releaseStatement();
                }
            }
        // Read after the synchronized block; rs now holds this query's result set until a later
        // call replaces it or close() closes it.
        rs = iter1.getResultSet();
        }
        }
        break;
	// Statement 34 takes one Integer; it is unboxed into an int, so a null value throws
	// NullPointerException, which the SQLException handler below does not catch.
	case 34:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
		int hv0 = (Integer)hostVars[0];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        WIAITGIter2 iter2;
        RTStatement pstmt2 = null;
        synchronized(execExCtx) {
            // Profile entry 1, read through the second iterator type.
            pstmt2 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 1);
            try {
                        
                        
                          
                        pstmt2.setInt(1,hv0);
                iter2 = new WIAITGIter2(execExCtx.executeQuery(), execExCtx.getFetchSize(), execExCtx.getMaxRows());
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        rs = iter2.getResultSet();
        }
        }
        break;
	// Statement 35 binds no host variables and skips checkInputSpecial, so hostVarTypes and
	// hostVars may both be null here.
	case 35:
		{
		{
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        WIAITGIter3 iter3;
        synchronized(execExCtx) {
            // Profile entry 2; the returned statement is not kept because nothing is bound before
            // executeQuery.
            execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 2);
            try {
                iter3 = new WIAITGIter3(execExCtx.executeQuery(), execExCtx.getFetchSize(), execExCtx.getMaxRows());
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        rs = iter3.getResultSet();
        }
        }
        break;
	// Statement 38 binds its single Integer to three parameter markers, for example the value 7
	// becomes parameters 1, 2 and 3.
	case 38:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
		int hv0 = (Integer)hostVars[0];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        WIAITGIter5 iter5;
        RTStatement pstmt5 = null;
        synchronized(execExCtx) {
            // Profile entry 4, read through WIAITGIter5, the same iterator type that statement 39
            // uses.
            pstmt5 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 4);
            try {
                        
                        
                          
                        pstmt5.setInt(1,hv0);
                          
                        pstmt5.setInt(2,hv0);
                          
                        pstmt5.setInt(3,hv0);
                iter5 = new WIAITGIter5(execExCtx.executeQuery(), execExCtx.getFetchSize(), execExCtx.getMaxRows());
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        rs = iter5.getResultSet();
        }
        }
        break;
	// Like statement 38, one Integer bound to three markers, but through profile entry 5.
	case 39:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
		int hv0 = (Integer)hostVars[0];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        WIAITGIter5 iter5;
        RTStatement pstmt5 = null;
        synchronized(execExCtx) {
            pstmt5 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 5);
            try {
                        
                        
                          
                        pstmt5.setInt(1,hv0);
                          
                        pstmt5.setInt(2,hv0);
                          
                        pstmt5.setInt(3,hv0);
                iter5 = new WIAITGIter5(execExCtx.executeQuery(), execExCtx.getFetchSize(), execExCtx.getMaxRows());
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        rs = iter5.getResultSet();
        }
        }
        break;
	// Statement 40 binds its one Integer to two markers and uses profile entry 3, so entry indexes
	// do not follow statement numbers in order.
	case 40:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
		int hv0 = (Integer)hostVars[0];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        WIAITGIter4 iter4;
        RTStatement pstmt4 = null;
        synchronized(execExCtx) {
            pstmt4 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 3);
            try {
                        
                        
                          
                        pstmt4.setInt(1,hv0);
                          
                        pstmt4.setInt(2,hv0);
                iter4 = new WIAITGIter4(execExCtx.executeQuery(), execExCtx.getFetchSize(), execExCtx.getMaxRows());
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        rs = iter4.getResultSet();
        }
        }
        break;
	// No host variables and no checkInputSpecial call, as in statement 35; both arrays may be
	// null.
	case 52:
		{
		{
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        WIAITGIter6 iter6;
        synchronized(execExCtx) {
            // Profile entry 7 is used here while statement 57 below uses entry 6.
            execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 7);
            try {
                iter6 = new WIAITGIter6(execExCtx.executeQuery(), execExCtx.getFetchSize(), execExCtx.getMaxRows());
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        rs = iter6.getResultSet();
        }
        }
        break;
	// One Integer, bound once, through profile entry 8.
	case 53:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
		int hv0 = (Integer)hostVars[0];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        WIAITGIter7 iter7;
        RTStatement pstmt7 = null;
        synchronized(execExCtx) {
            pstmt7 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 8);
            try {
                        
                        
                          
                        pstmt7.setInt(1,hv0);
                iter7 = new WIAITGIter7(execExCtx.executeQuery(), execExCtx.getFetchSize(), execExCtx.getMaxRows());
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        rs = iter7.getResultSet();
        }
        }
        break;
	// One Integer, bound once, through profile entry 9.
	case 54:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
		int hv0 = (Integer)hostVars[0];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        WIAITGIter8 iter8;
        RTStatement pstmt8 = null;
        synchronized(execExCtx) {
            pstmt8 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 9);
            try {
                        
                        
                          
                        pstmt8.setInt(1,hv0);
                iter8 = new WIAITGIter8(execExCtx.executeQuery(), execExCtx.getFetchSize(), execExCtx.getMaxRows());
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        rs = iter8.getResultSet();
        }
        }
        break;
	// One Integer bound to three markers through profile entry 6, read through the ninth iterator
	// type.
	case 57:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
		int hv0 = (Integer)hostVars[0];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        WIAITGIter9 iter9;
        RTStatement pstmt9 = null;
        synchronized(execExCtx) {
            pstmt9 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 6);
            try {
                        
                        
                          
                        pstmt9.setInt(1,hv0);
                          
                        pstmt9.setInt(2,hv0);
                          
                        pstmt9.setInt(3,hv0);
                iter9 = new WIAITGIter9(execExCtx.executeQuery(), execExCtx.getFetchSize(), execExCtx.getMaxRows());
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        rs = iter9.getResultSet();
        }
        }
        break;
			// Numbers from 1 to size without a case here return null instead of throwing, unlike
			// executeUpdate, which throws SQL_NOT_EXIST for the same situation.
			default:
				rs = null;
				break;
			}
			
		} catch (SQLException sqlEx) {
			// The driver error is traced with its stack and then wrapped, keeping the vendor error
			// code and SQLState for the caller.
			DAConst.exceptionTraceOnly(sqlEx,className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx,
					new OSCMessage(DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState());
		}
		
		// Reached only when no exception escaped the switch.
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);
		
		
		return rs;
	}


	
	/**
	 * Only rejects numbers below 1 or above size and a length mismatch between the two arrays. If either
	 * array is null, the length check is skipped. It never returns false; it either returns true
	 * or throws.
	 */
	private boolean checkInputGeneral(int sqlNo,ParaType[] hostVarTypes,Object[] hostVars) throws OSCSQLException{
		String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		// The range check comes first because both execute methods index the SQL array with
		// sqlNo-1 right after this call.
		if(sqlNo < 1 || sqlNo > size){
			DAConst.traceOnly(className,
					methodName,
					DAConst.T_SQL_NOT_EXIST
							+ "sqlNo is: " + sqlNo);
			throw new OSCSQLException(null,
					new OSCMessage(DAConst.SQL_NOT_EXIST));
		}
		
			//      check input host variables
		if(hostVars != null && (hostVarTypes != null)){
			// For example, three values with two types is rejected; when either array is null this
			// comparison is skipped and the case-level checkInputSpecial decides.
			if(hostVars.length != hostVarTypes.length){
				DAConst.traceOnly(className,
						methodName,
						DAConst.T_FAIL_SQL_EXECUTE
						+ DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
				
				throw new OSCSQLException(null,
						new OSCMessage(DAConst.LENGTH_NOT_SAME));
			}
		}
		return true;
	}
	
	/**
	 * Called only by cases that bind host variables; requires both arrays to be non-null and
	 * hostVars to hold exactly hostVarnumber entries. Returns true or throws, never false.
	 */
	private boolean checkInputSpecial(int sqlNo,ParaType[] hostVarTypes,Object[] hostVars,int hostVarnumber) throws OSCSQLException{
		String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
		//      check input host variables
		if ((hostVars != null) && (hostVarTypes != null)) {
			// Only hostVars is measured; hostVarTypes has already been forced to the same length
			// by checkInputGeneral whenever both are non-null.
			if(hostVars.length != hostVarnumber){
				DAConst.traceOnly(className,
						methodName,
						DAConst.T_FAIL_SQL_EXECUTE
								+ DAConst.T_PARAMETER_NUMBER_NOT_MATCH);

				throw new OSCSQLException(null,
						new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
			}
		}
		else{
			// Either array being null reaches this branch, even when the other one holds the right
			// number of values.
			DAConst.traceOnly(className,
					methodName,
					DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NULL);

			throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
		}
		return true;
	}

	/**
	 * Runs the non-query statement selected by sqlNo and returns the update count that the shared
	 * execution context reports after it.
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
			throws ConnectionFailException, OSCSQLException {
		String methodName = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		
//		check input
		checkInputGeneral(sqlNo,hostVarTypes,hostVars);
		
		// Statement text here comes from WIASQLs.getSQL(sqlNo) rather than the cached sqls array
		// used by executeQuery.
		DAConst.entryTraceOnly(className,
				methodName,
				DAConst.T_START_SQL_EXECUTE + WIASQLs.getSQL(sqlNo) + ". Parameters: "
						+ getArrayString(hostVars) + ". Parameter types: "
						+ getArrayString(hostVarTypes));

		// Passes the NON_SELECT kind code 2 to the inherited check.
		checkConditions(WIASQLs.getSQL(sqlNo),NON_SELECT);
		
		// Every path that reaches the return overwrites this value, because the default branch
		// throws and SQL failures are rethrown.
		int retValue = -1;
		
		try {
			// Same lazy creation as in executeQuery; both methods share the two context fields.
			if(sqljCxt == null)
				sqljCxt = new WIAITGSQLJContext(this.connection);
			
			if (execSQLJCxt == null) {
				execSQLJCxt = sqljCxt.getExecutionContext();
			}
			
			switch(sqlNo){
			
	// Statement 17 needs 23 values: position 0 is unboxed to int and must not be null, while the
	// Integer and Double positions are kept boxed.
	case 17:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,23);
		int hv0 = (Integer)hostVars[0];
        String hv1 = (String)hostVars[1];
        Integer hv2 = (Integer)hostVars[2];
        Integer hv3 = (Integer)hostVars[3];
        Integer hv4 = (Integer)hostVars[4];
        String hv5 = (String)hostVars[5];
        String hv6 = (String)hostVars[6];
        String hv7 = (String)hostVars[7];
        Integer hv8 = (Integer)hostVars[8];
        Integer hv9 = (Integer)hostVars[9];
        Integer hv10 = (Integer)hostVars[10];
        Integer hv11 = (Integer)hostVars[11];
        String hv12 = (String)hostVars[12];
        Integer hv13 = (Integer)hostVars[13];
        String hv14 = (String)hostVars[14];
        String hv15 = (String)hostVars[15];
        String hv16 = (String)hostVars[16];
        Integer hv17 = (Integer)hostVars[17];
        Integer hv18 = (Integer)hostVars[18];
        Double hv19 = (Double)hostVars[19];
        Integer hv20 = (Integer)hostVars[20];
        Integer hv21 = (Integer)hostVars[21];
        Integer hv22 = (Integer)hostVars[22];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        synchronized(execExCtx) {
            // Profile entry 10; parameters 1 to 23 are bound in the same order as the array, hv0
            // to hv22.
            RTStatement pstmt10 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 10);
            try {
                        
                        
                          
                        pstmt10.setInt(1,hv0);
                          
                        pstmt10.setString(2,hv1);
                          
                        // The wrapper setters receive the boxed value, so these positions are not
                        // unboxed in this method, unlike hv0 bound with setInt.
                        pstmt10.setIntWrapper(3,hv2);
                          
                        pstmt10.setIntWrapper(4,hv3);
                          
                        pstmt10.setIntWrapper(5,hv4);
                          
                        pstmt10.setString(6,hv5);
                          
                        pstmt10.setString(7,hv6);
                          
                        pstmt10.setString(8,hv7);
                          
                        pstmt10.setIntWrapper(9,hv8);
                          
                        pstmt10.setIntWrapper(10,hv9);
                          
                        pstmt10.setIntWrapper(11,hv10);
                          
                        pstmt10.setIntWrapper(12,hv11);
                          
                        pstmt10.setString(13,hv12);
                          
                        pstmt10.setIntWrapper(14,hv13);
                          
                        pstmt10.setString(15,hv14);
                          
                        pstmt10.setString(16,hv15);
                          
                        pstmt10.setString(17,hv16);
                          
                        pstmt10.setIntWrapper(18,hv17);
                          
                        pstmt10.setIntWrapper(19,hv18);
                          
                        // Position 19 is the only Double; it must be a Double instance, or the
                        // cast above throws ClassCastException.
                        pstmt10.setDoubleWrapper(20,hv19);
                          
                        pstmt10.setIntWrapper(21,hv20);
                          
                        pstmt10.setIntWrapper(22,hv21);
                          
                        pstmt10.setIntWrapper(23,hv22);
                // The count of affected rows is kept in the execution context and read after the
                // switch.
                execExCtx.executeUpdate();
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        }
        }
        break;
	// Statement 18 takes an int followed by three Strings, bound in array order through profile
	// entry 11.
	case 18:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,4);
		int hv0 = (Integer)hostVars[0];
        String hv1 = (String)hostVars[1];
        String hv2 = (String)hostVars[2];
        String hv3 = (String)hostVars[3];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        synchronized(execExCtx) {
            RTStatement pstmt11 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 11);
            try {
                        
                        
                          
                        pstmt11.setInt(1,hv0);
                          
                        pstmt11.setString(2,hv1);
                          
                        pstmt11.setString(3,hv2);
                          
                        pstmt11.setString(4,hv3);
                execExCtx.executeUpdate();
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        }
        }
        break;
	// Statement 19 takes the same four-value shape as 18, but the int is bound last.
	case 19:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,4);
		int hv0 = (Integer)hostVars[0];
        String hv1 = (String)hostVars[1];
        String hv2 = (String)hostVars[2];
        String hv3 = (String)hostVars[3];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        synchronized(execExCtx) {
            RTStatement pstmt12 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 12);
            try {
                        
                        
                          
                        pstmt12.setString(1,hv1);
                          
                        pstmt12.setString(2,hv2);
                          
                        pstmt12.setString(3,hv3);
                          
                        // hv0 goes to parameter 4 while hv1 to hv3 fill parameters 1 to 3, so the
                        // array order differs from the marker order here.
                        pstmt12.setInt(4,hv0);
                execExCtx.executeUpdate();
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        }
        }
        break;
	// Statement 20 binds a single int through profile entry 13.
	case 20:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
		int hv0 = (Integer)hostVars[0];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        synchronized(execExCtx) {
            RTStatement pstmt13 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 13);
            try {
                        
                        
                          
                        pstmt13.setInt(1,hv0);
                execExCtx.executeUpdate();
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        }
        }
        break;
	// Statement 36 binds nothing and skips checkInputSpecial; the arrays may be null.
	case 36:
		{
		{
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        synchronized(execExCtx) {
            execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 14);
            try {
                execExCtx.executeUpdate();
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        }
        }
        break;
	// Statement 37 takes the same 23-value layout as statement 17 but binds it in a different
	// order.
	case 37:
		{
		checkInputSpecial(sqlNo,hostVarTypes,hostVars,23);
		int hv0 = (Integer)hostVars[0];
        String hv1 = (String)hostVars[1];
        Integer hv2 = (Integer)hostVars[2];
        Integer hv3 = (Integer)hostVars[3];
        Integer hv4 = (Integer)hostVars[4];
        String hv5 = (String)hostVars[5];
        String hv6 = (String)hostVars[6];
        String hv7 = (String)hostVars[7];
        Integer hv8 = (Integer)hostVars[8];
        Integer hv9 = (Integer)hostVars[9];
        Integer hv10 = (Integer)hostVars[10];
        Integer hv11 = (Integer)hostVars[11];
        String hv12 = (String)hostVars[12];
        Integer hv13 = (Integer)hostVars[13];
        String hv14 = (String)hostVars[14];
        String hv15 = (String)hostVars[15];
        String hv16 = (String)hostVars[16];
        Integer hv17 = (Integer)hostVars[17];
        Integer hv18 = (Integer)hostVars[18];
        Double hv19 = (Double)hostVars[19];
        Integer hv20 = (Integer)hostVars[20];
        Integer hv21 = (Integer)hostVars[21];
        Integer hv22 = (Integer)hostVars[22];
        {
        ConnectionContext exCtx = this.sqljCxt;
        if (exCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
        ExecutionContext execExCtx = this.execSQLJCxt;
        if (execExCtx == null)
            {
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
            }
        synchronized(execExCtx) {
            // Profile entry 15: array positions 2 to 22 fill parameters 1 to 21, then hv0 and hv1
            // fill parameters 22 and 23.
            RTStatement pstmt15 = execExCtx.registerStatement(exCtx, com.ibm.db2zos.osc.sc.da.WIAITGStaticSQLExecutorImpl_SJProfileKeys.getKey(0) , 15);
            try {
                        
                        
                          
                        pstmt15.setIntWrapper(1,hv2);
                          
                        pstmt15.setIntWrapper(2,hv3);
                          
                        pstmt15.setIntWrapper(3,hv4);
                          
                        pstmt15.setString(4,hv5);
                          
                        pstmt15.setString(5,hv6);
                          
                        pstmt15.setString(6,hv7);
                          
                        pstmt15.setIntWrapper(7,hv8);
                          
                        pstmt15.setIntWrapper(8,hv9);
                          
                        pstmt15.setIntWrapper(9,hv10);
                          
                        pstmt15.setIntWrapper(10,hv11);
                          
                        pstmt15.setString(11,hv12);
                          
                        pstmt15.setIntWrapper(12,hv13);
                          
                        pstmt15.setString(13,hv14);
                          
                        pstmt15.setString(14,hv15);
                          
                        pstmt15.setString(15,hv16);
                          
                        pstmt15.setIntWrapper(16,hv17);
                          
                        pstmt15.setIntWrapper(17,hv18);
                          
                        pstmt15.setDoubleWrapper(18,hv19);
                          
                        pstmt15.setIntWrapper(19,hv20);
                          
                        pstmt15.setIntWrapper(20,hv21);
                          
                        pstmt15.setIntWrapper(21,hv22);
                          
                        // The two leading array values are bound at the end, for example hv0 at
                        // parameter 22 and hv1 at parameter 23.
                        pstmt15.setInt(22,hv0);
                          
                        pstmt15.setString(23,hv1);
                execExCtx.executeUpdate();
                }
            finally
                {
                execExCtx.releaseStatement();
                }
            }
        }
        }
        break;
			// An in-range number without an update case fails here, before the update count is
			// read.
			default:
				throw new OSCSQLException(null,
						new OSCMessage(DAConst.SQL_NOT_EXIST));
			}
			// Read after the switch from the shared execution context, so it reports the last
			// statement executed there.
			retValue = this.execSQLJCxt.getUpdateCount();
			
		} catch (SQLException sqlEx) {
			// Same wrapping as in executeQuery: stack traced, then error code and SQLState copied
			// into the OSCSQLException.
			DAConst.exceptionTraceOnly(sqlEx,className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx,
					new OSCMessage(DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState());
		}
		
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);
		// The count read from the execution context after the statement ran.
		return retValue;
	}

	/**
	 * Stored procedures are not supported by this executor; every call throws regardless of its
	 * arguments.
	 */
	public ResultSet executeStroredProcedure(int sqlNo, ParaType[] inParaTypes,
			Object[] inParas, ParaType[] outParaTypes, Object[] outParas) {
		
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Advances to the next result set that the shared execution context holds from the last
	 * executed statement.
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className,
				methodName,
				"");
		
		ResultSet retValue = null;
		
		try {
			// Before any statement has run, or after close(), there is no execution context and
			// the method returns null.
			if((execSQLJCxt != null)){
				// Stored in rs as well so that close() closes whichever result set was handed out
				// last.
				rs = execSQLJCxt.getNextResultSet();
				if(rs != null)
					retValue = rs;
			}
			
		} catch (SQLException sqlEx) {
			// The failure is traced without its stack, then rethrown with the driver's error code
			// and SQLState.
			DAConst.traceOnly(className, methodName,
					DAConst.T_FAIL_GETMORERESULT);
			
			throw new OSCSQLException(sqlEx,
					new OSCMessage(DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState());
		}
		DAConst.exitTraceOnly(className,
				methodName,
				"");
		
		// Null when no context exists or the execution context reports no further result set.
		return retValue;
		
	}

	/**
	 * Releases the last result set and the SQLJ context and clears every reference; a close
	 * failure is logged as a warning rather than thrown.
	 */
	public void close() {
		String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName,
				DAConst.T_START_CLOSE_SQLEXECUTOR);
		
		try {
			// The inner finally makes the SQLJ context close even when closing the result set
			// throws.
			try {
			if (rs != null)
				rs.close();
			} finally {
			// Passing false to the SQLJ close keeps the underlying JDBC connection open, leaving
			// it to whoever supplied it.
			if (sqljCxt != null)
				sqljCxt.close(false);
			}
		}

		catch (java.sql.SQLException sqlEx) {
			// The SQLException is traced and logged as a warning and not propagated, so close()
			// never throws it.
			DAConst.exceptionTraceOnly(sqlEx,className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			
			DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
		}
		finally{
			// Fields are cleared whether or not the closes succeeded, so the next execute call
			// must build a fresh context.
			rs = null;
			// The inherited connection reference is dropped too, although the connection itself
			// was not closed.
			this.connection = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}
		
		// Traced on both paths, including after a logged close failure.
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
		
	}
}
