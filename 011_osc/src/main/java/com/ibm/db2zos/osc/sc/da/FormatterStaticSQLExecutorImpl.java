/*
 * Runs one fixed, numbered SQL query through an SQLJ connection context and returns its JDBC
 * result set, with entry, exit and failure tracing around each call. executeQuery checks the
 * statement number and host-variable arrays, then builds sqljCxt from the inherited connection and
 * takes its execution context on first use, reusing both on later calls. The result is kept in rs,
 * which getNextResultSet replaces with the execution context's next result set. close closes rs
 * and then the SQLJ context with the connection left open, and clears every state field, so a
 * result set the caller still holds is closed along with it.
 */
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
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.profile.RTStatement;

/**
 * SQLExecutor implemented with static SQL
 */

public class FormatterStaticSQLExecutorImpl extends SQLExecutorImpl
        implements StaticSQLExecutor {

    /**
     * Class name used as the tag on every trace and log call below.
     */
    private static final String className =
            FormatterStaticSQLExecutorImpl.class.getName();
    /**
     * Statement texts indexed by sqlNo, read by getSQLStatement and by the trace messages;
     * checkInputGeneral only admits indices below size.
     */
    private static final String[] sqls = FormatterSQLs.getSqls();
    /**
     * Upper bound for sqlNo. With 1, only statement 0 is accepted, which matches the single switch
     * case and the single profile key.
     */
    private static final int size = 1;
    /**
     * Built from the inherited connection on the first execute call and reused afterwards; set
     * back to null by close.
     */
    FormatterSQLJContext sqljCxt = null;
    /**
     * Taken from sqljCxt once and shared by executeQuery and getNextResultSet; while it is null,
     * getNextResultSet returns null.
     */
    ExecutionContext execSQLJCxt = null;
    /**
     * Last result set handed out. close closes it, and getNextResultSet overwrites it.
     */
    private ResultSet rs;
    /**
     * Kind tags passed to checkConditions along with the statement text: executeQuery passes
     * SELECT and executeUpdate passes NON_SELECT.
     */
    private static int SELECT = 1;
    private static int NON_SELECT = 2;
    private static int STORED_PROC = 3;
	
    /**
     * Null constructor.
     */
    
    public FormatterStaticSQLExecutorImpl() {
        super();
    }
    
    /**
     * Constructor.
     * @param con Connection
     */
    public FormatterStaticSQLExecutorImpl(Connection con) {
        super(con);
    }

    /**
     * No range check here: an sqlNo outside sqls throws ArrayIndexOutOfBoundsException instead of
     * OSCSQLException.
     */
    public String getSQLStatement(int sqlNo) {
        return sqls[sqlNo];
    }

    /**
     * Validates the input, then binds hostVars[0..2] as Strings to statement 0 and runs it.
     * Returns the same ResultSet object that is stored in rs. An SQLException is traced and
     * rethrown as OSCSQLException.
     */
    public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes,
		Object[] hostVars) throws ConnectionFailException, OSCSQLException {
		
		final String methodName = "executeQuery(int sqlNo, "
		        + "Object[] hostVar)";
		// Must come before the trace below, because the trace reads sqls[sqlNo]. An out-of-range
		// number such as 5 would otherwise fail with an array index error instead of
		// SQL_NOT_EXIST.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars); 
		DAConst.entryTraceOnly(className, methodName, new StringBuffer(
		        DAConst.T_START_SQL_EXECUTE)
		                .append(sqls[sqlNo]).append(". Parameters: ")
		                .append(getArrayString(hostVars)).append(
		                        ". Parameter types: ").append(
		                        getArrayString(hostVarTypes)).toString());
		checkConditions(sqls[sqlNo],SELECT);
		
		try {

		    // Lazy creation means the first call pays for building the context, and later calls
		    // reuse the same context and execution context.
		    if (sqljCxt == null)
            {
                sqljCxt = new FormatterSQLJContext(connection);
            }	
		    if (execSQLJCxt == null)
            {
                execSQLJCxt = sqljCxt.getExecutionContext();
            }
				
			// checkInputGeneral has already limited sqlNo to 0, so case 0 is the only value that
			// reaches this switch.
			switch (sqlNo) {

	         case 0:
	             {
	                 // Statement 0 needs non-null arrays holding exactly 3 values. The casts below
	                 // throw ClassCastException if a value is not a String; a null value passes
	                 // the cast as null.
	                 checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
	                 String   hostVar_0 = (String  )hostVars[0];
	                 String   hostVar_1 = (String  )hostVars[1];
	                 String   hostVar_2 = (String  )hostVars[2];
	                 // Both contexts are checked again as locals, and RuntimeRefErrors raises if
	                 // either one is null.
	                 ConnectionContext __sJT_connCtx = sqljCxt;
	                 if (__sJT_connCtx == null) {
	                     RuntimeRefErrors.raise_NULL_CONN_CTX();
	                 }
	                 ExecutionContext  __sJT_execCtx   = execSQLJCxt;
	                 if (__sJT_execCtx == null) {
	                     RuntimeRefErrors.raise_NULL_EXEC_CTX();
	                 }
	                 FormatterIter1      iter      = null;
	                 // Locking the execution context makes register, bind, execute and release one
	                 // step for any threads that share it.
	                 synchronized(__sJT_execCtx) {
	                     // Profile key 0 selects the prepared form of statement 0, so the key
	                     // index has to match the case number.
	                     RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
	                             __sJT_connCtx, FormatterStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
	                     try {
	                         // Parameters are 1-based, so hostVars[0] binds to parameter 1 and
	                         // hostVars[2] binds to parameter 3.
	                         __sJT_stmt.setString(1, hostVar_0);
	                         __sJT_stmt.setString(2, hostVar_1);
	                         __sJT_stmt.setString(3, hostVar_2);

	                         RTResultSet __sJT_rs = __sJT_execCtx.executeQuery();
	                         // The iterator takes its fetch size and row limit from the execution
	                         // context.
	                         iter = new FormatterIter1(__sJT_rs,
	                                                  __sJT_execCtx.getFetchSize(),
	                                                  __sJT_execCtx.getMaxRows());
	                     } finally {
	                         // Runs in the finally block, so the registered statement is released
	                         // even when binding or execution throws.
	                         __sJT_execCtx.releaseStatement();
	                     }
	                 }
	                 // Keeping the iterator's ResultSet in rs lets close release it later; the
	                 // caller receives the same object.
	                 rs = iter.getResultSet();
	             }
	             break;

			}

		} catch (SQLException sqlEx) {
			// Traces the failure, then wraps it so the caller still gets the database error code
			// and SQLSTATE.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
                    DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
 
		}
		DAConst.exitTraceOnly(className, methodName,
		        DAConst.T_SUCESS_SQL_EXECUTE);
		
		return rs;
    }

    /**
     * Runs the same validation and context setup as executeQuery, but passes the NON_SELECT tag to
     * checkConditions.
     */
    public int executeUpdate(int sqlNo, ParaType[] hostVarTypes,
            Object[] hostVars) throws ConnectionFailException, OSCSQLException {

		final String methodName = "executeUpdate(int sqlNo, "
            + "ParaType[] hostVarTypes, Object[] hostVars)";
		checkInputGeneral(sqlNo, hostVarTypes, hostVars); 
		DAConst.entryTraceOnly(className, methodName, new StringBuffer(
				DAConst.T_START_SQL_EXECUTE)
			.append(sqls[sqlNo]).append(". Parameters: ")
			.append(getArrayString(hostVars)).append(
			". Parameter types: ").append(
			getArrayString(hostVarTypes)).toString());     
		
		checkConditions(sqls[sqlNo],NON_SELECT);
		
		int retValue = -1;
        try {

		    // Context creation and lookup follow the same lazy rule as in executeQuery, so the two
		    // methods share one context.
		    if (sqljCxt == null)
            {
                sqljCxt = new FormatterSQLJContext(connection);
            }	
        
        if (execSQLJCxt == null) {
            execSQLJCxt = sqljCxt.getExecutionContext();
        }
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
                    DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
 
		}
		DAConst.exitTraceOnly(className, methodName,
		        DAConst.T_SUCESS_SQL_EXECUTE);
		
		return retValue;
    }
    
    
    public ResultSet executeStroredProcedure(int sqlNo,
		ParaType[] inParaTypes, Object[] inParas,
		ParaType[] outParaTypes, Object[] outParas) {
		
		throw new UnsupportedOperationException();
	
    }

    /**
     * Returns null before the first execute, after close, or when the execution context has no
     * further result set. Otherwise it returns the next result set, which also becomes rs.
     */
    public ResultSet getNextResultSet() throws OSCSQLException {

		final String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName, "");
		
		ResultSet retValue = null;
		try {
		    if (execSQLJCxt != null)
		    {
		        // rs is overwritten even when the result is null, so the earlier result set is no
		        // longer tracked for close.
		        rs = execSQLJCxt.getNextResultSet();
		        if (rs != null)
		        {
		            retValue = rs;
		        }
		    }
		} catch (SQLException sqlEx) {
		    DAConst.traceOnly(className, methodName,
		            DAConst.T_FAIL_GETMORERESULT);
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		DAConst.exitTraceOnly(className, methodName, "");
		return retValue;
    }

    /**
     * Failures while closing are only traced and logged, never thrown. After this call every field
     * is null, including the inherited connection reference.
     */
    public void close() {
		
		final String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName,
		        DAConst.T_START_CLOSE_SQLEXECUTOR);
		
		try {
		    // The inner finally closes the SQLJ context even if rs.close throws.
		    try {
		    if (rs != null)
            {
                rs.close();
            }	
		    } finally {
		        // false keeps the connection open
		        if (sqljCxt != null)
		            sqljCxt.close(false);
		    }
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
                    DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			// The failure is also written as a warning, in addition to the exception trace.
			DAConst.warningLogTrace(className, methodName,
			        DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
		} finally {
			// Runs on both success and failure, so the instance never keeps stale context or
			// connection references.
			rs = null;
			connection = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}
		DAConst.exitTraceOnly(className, methodName,
		        DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	
    }
    

    //check the sql number and that parameter and type counts agree
    private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
        throws OSCSQLException {
        final String methodName = "checkInputGeneral(int sqlNo,"
		    + " ParaType[] hostVarTypes, Object[] hostVars)";
    	// Example: with size 1, sqlNo 0 passes, while -1 or 1 traces the number and throws
    	// SQL_NOT_EXIST.
    	if (sqlNo<0 || sqlNo>=size)
    	{
    		DAConst.traceOnly(className, methodName,
    		        new StringBuffer(DAConst.T_SQL_NOT_EXIST).append("sqlNo is: ")
    		                .append(sqlNo).toString());
    		throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
    	}
    	// The lengths are compared only when both arrays are present. Example: 3 values with 2
    	// types throws LENGTH_NOT_SAME. Null arrays are left for checkInputSpecial to reject.
    	if ((hostVars !=null && hostVarTypes!=null) && (hostVars.length!=hostVarTypes.length)){
    		DAConst.traceOnly(className, methodName,
    		        new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append
                            (DAConst.T_LENGTH_PARA_TYPE_NOT_SAME)
                            .toString());
    		throw new OSCSQLException(null, new OSCMessage
		                    (DAConst.LENGTH_NOT_SAME));
    	}
    	
        return true;
    }
    
    //check for specific parameter
    private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)
        throws OSCSQLException {
            final String methodName = "checkInputSpecial(int sqlNo,"
                + " ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
            	// Rejects a null array that checkInputGeneral let through.
            	if ( hostVars==null || hostVarTypes==null){
            		DAConst.traceOnly(className, methodName,
            		        new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append
                                    (DAConst.T_PARAMETER_NULL)
                                    .toString());
            		throw new OSCSQLException(null, new OSCMessage
        		                    (DAConst.PARAMETER_NULL));
            	}
            	// Only hostVars is counted. checkInputGeneral has already matched its length to
            	// hostVarTypes when both are non-null, so both arrays must hold hostVarnumber
            	// entries.
            	if (hostVars.length!=hostVarnumber)
            	{
            		DAConst.traceOnly(className, methodName,
            		        new StringBuffer(DAConst.T_FAIL_SQL_EXECUTE).append
                                    (DAConst.T_PARAMETER_NUMBER_NOT_MATCH)
                                    .toString());
            		throw new OSCSQLException(null, new OSCMessage
        		                    (DAConst.PARAMETER_NOT_MATCH));
            	}
            	
                return true;
            }
    

}
