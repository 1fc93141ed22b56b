/*
 * Runs a fixed set of numbered, pre-bound queries through an SQLJ connection context and hands the
 * caller a JDBC ResultSet. A caller passes a statement number plus parallel arrays of
 * host-variable types and values to executeQuery. That method validates them, lazily builds the
 * shared EPSQLJContext and its ExecutionContext, binds the values to the matching registered
 * statement and wraps the result in a typed iterator. The latest result set, the SQLJ context and
 * its execution context are instance state shared by executeQuery, getNextResultSet and close, so
 * close should come last: it releases them and clears the fields. Updates and stored procedure
 * calls are not supported.
 */
package com.ibm.db2zos.osc.sc.explain.da;

import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * Only the query path of StaticSQLExecutor is implemented; executeUpdate and
 * executeStroredProcedure throw UnsupportedOperationException, so every result comes from
 * executeQuery or getNextResultSet.
 */
public class ExplainerStaticSQLExecutorImpl extends SQLExecutorImpl implements StaticSQLExecutor {

    /**
     * Fully qualified class name, passed as the source in every DAConst trace and log call.
     */
    private static final String className = ExplainerStaticSQLExecutorImpl.class.getName();

    /**
     * Statement texts indexed by sqlNo; executeQuery uses them only for tracing and for the
     * inherited checkConditions, because the SQL actually executed is chosen by the profile key
     * and statement index in each case.
     */
    private static final String[] sqls = ExplainerSQLs.getSqls();

    /**
     * Exclusive upper bound for sqlNo enforced by checkInputGeneral: 15 passes, while 16 is
     * rejected with SQL_NOT_EXIST. Inside executeQuery, a local variable named size shadows this
     * field.
     */
    private static final int size = 16;

    /**
     * Passed by executeQuery to the inherited checkConditions together with the statement text.
     */
    private static int SELECT = 1;

    private static int NON_SELECT = 2;

    private static int STORED_PROC = 3;

    /**
     * Created on the first executeQuery from the inherited connection and reused afterwards; close
     * closes it and sets it back to null.
     */
    EPSQLJContext sqljCxt = null;

    /**
     * Execution context taken from sqljCxt once; each case locks on it while registering its
     * statement, and getNextResultSet asks it for further results.
     */
    ExecutionContext execSQLJCxt = null;
    
    /**
     * Most recent result set: set by executeQuery, replaced by getNextResultSet when a further one
     * exists, and closed by close.
     */
    private ResultSet rs;

    public ExplainerStaticSQLExecutorImpl() {
        super();
    }

    /**
     * The given connection is kept by the superclass and is what EPSQLJContext wraps on the first
     * query.
     */
    public ExplainerStaticSQLExecutorImpl(Connection conn) {
        super(conn);
    }

    /**
     * Returns the text for a statement number straight from the sqls array; unlike executeQuery,
     * it does not run checkInputGeneral first.
     */
    public String getSQLStatement(int sqlNo) {
        return sqls[sqlNo];
    }


    /**
     * Validates the inputs, then binds the host variables for the chosen statement, executes it
     * and returns the result set of the typed iterator. Statement numbers 2, 3, 4, 5, 11, 14 and
     * 15 have cases, and each expects a fixed count of host variables, checked by
     * checkInputSpecial before any value is cast. Only SQLException is translated into
     * OSCSQLException; a ClassCastException or NumberFormatException from the casts and parsing
     * passes through unchanged.
     */
    public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
            throws ConnectionFailException, OSCSQLException {
        String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
        // Runs before the trace so that a number of 16 or more, or arrays of different lengths,
        // fail before sqls is indexed below.
        checkInputGeneral(sqlNo, hostVarTypes, hostVars);

        if (DAConst.isTraceEnabled()) {
            DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE
                    + sqls[sqlNo] + ". Parameters: " + getArrayString(hostVars)
                    + ". Parameter types: " + getArrayString(hostVarTypes));
        }

        // Runs the inherited check on the statement text with the SELECT kind before any SQLJ
        // context is created.
        checkConditions(sqls[sqlNo], SELECT);

        try {
            // Both contexts are created lazily and kept across calls, so repeated queries on one
            // executor share a single context; after close they are null again and get rebuilt
            // here.
            if (sqljCxt == null) {
                sqljCxt = new EPSQLJContext(connection);
            }
            if (execSQLJCxt == null) {
                execSQLJCxt = sqljCxt.getExecutionContext();
            }

            // Each case binds to its own registered statement under profile key 0: the second
            // argument of registerStatement runs from 0 for case 2 up to 6 for case 15, in case
            // order.
            switch (sqlNo) {
                
                case 2 : {
                    // Expects two values: hostVars[0] is the creator and hostVars[1] the name,
                    // both cast to String without any type check.
                    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);                    
                    String CREATOR = (String)hostVars[0];
                    String NAME = (String)hostVars[1];
                    
                    // The fields are copied to locals for the rest of the block, and
                    // RuntimeRefErrors raises an SQLJ runtime error if either context is null.
                    ConnectionContext connectionContext = sqljCxt; if(connectionContext == null) RuntimeRefErrors.raise_NULL_CONN_CTX(); ExecutionContext executionContext = execSQLJCxt; 
                    if(executionContext == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();                    
                    EPIter2 iter2;                  
                    // Locking the execution context makes register, bind, execute and release one
                    // unit with respect to any other thread using the same context.
                    synchronized(executionContext)
                    {
                        RTStatement statement = executionContext.registerStatement(connectionContext, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);  
                        try
                        {
                            // The order is reversed: the name goes to the first marker and the
                            // creator to the second, the opposite of the hostVars order.
                            statement.setString(1, NAME);
                            statement.setString(2, CREATOR);
                            // The iterator is built from the executed query with the context's
                            // current fetch size and maximum row count.
                            iter2 = new EPIter2(executionContext.executeQuery(), executionContext.getFetchSize(), executionContext.getMaxRows());
                        }
                        finally
                        {
                            // Releasing in finally frees the registered statement even when a
                            // setString or executeQuery call throws, so the context can register
                            // the next statement.
                            executionContext.releaseStatement();
                        }                                                
                    }
                    // Only the iterator's result set is kept; the caller reads rows through it,
                    // and close later closes it.
                    rs = iter2.getResultSet();                
                    break;                                
                }

                case 3 : {
                    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);                    
                    String TBCREATOR = (String)hostVars[0];
                    String TBNAME = (String)hostVars[1];
                    
                    ConnectionContext connectionContext = sqljCxt; if(connectionContext == null) RuntimeRefErrors.raise_NULL_CONN_CTX(); ExecutionContext executionContext = execSQLJCxt; 
                    if(executionContext == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();                    
                    EPIter3 iter3;                  
                    synchronized(executionContext)
                    {
                        RTStatement statement = executionContext.registerStatement(connectionContext, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);  
                        try
                        {
                            // Unlike cases 2 and 4, the creator and table name are bound in
                            // hostVars order.
                            statement.setString(1, TBCREATOR);
                            statement.setString(2, TBNAME);
                            iter3 = new EPIter3(executionContext.executeQuery(), executionContext.getFetchSize(), executionContext.getMaxRows());
                        }
                        finally
                        {
                            executionContext.releaseStatement();
                        }                                                
                    }
                    rs = iter3.getResultSet();                
                    break;                                
                }

                case 4 : {
                    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);                    
                    String TBCREATOR = (String)hostVars[0];
                    String TBNAME = (String)hostVars[1];
                    
                    ConnectionContext connectionContext = sqljCxt; if(connectionContext == null) RuntimeRefErrors.raise_NULL_CONN_CTX(); ExecutionContext executionContext = execSQLJCxt; 
                    if(executionContext == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();                    
                    EPIter4 iter4;                  
                    synchronized(executionContext)
                    {
                        RTStatement statement = executionContext.registerStatement(connectionContext, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2);  
                        try
                        {
                            // Bound in reverse: the table name goes to marker 1 and the creator to
                            // marker 2.
                            statement.setString(1, TBNAME);
                            statement.setString(2, TBCREATOR);
                            iter4 = new EPIter4(executionContext.executeQuery(), executionContext.getFetchSize(), executionContext.getMaxRows());
                        }
                        finally
                        {
                            executionContext.releaseStatement();
                        }                                                
                    }
                    rs = iter4.getResultSet();                
                    break;                                
                }

                case 5 : {
                    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);                    
                    String TBOWNER = (String)hostVars[0];
                    String TBNAME = (String)hostVars[1];
                    
                    ConnectionContext connectionContext = sqljCxt; if(connectionContext == null) RuntimeRefErrors.raise_NULL_CONN_CTX(); ExecutionContext executionContext = execSQLJCxt; 
                    if(executionContext == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();                    
                    EPIter5 iter5;                  
                    synchronized(executionContext)
                    {
                        RTStatement statement = executionContext.registerStatement(connectionContext, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3);  
                        try
                        {
                            // The owner and table name are bound in hostVars order to statement
                            // index 3.
                            statement.setString(1, TBOWNER);
                            statement.setString(2, TBNAME);
                            iter5 = new EPIter5(executionContext.executeQuery(), executionContext.getFetchSize(), executionContext.getMaxRows());
                        }
                        finally
                        {
                            executionContext.releaseStatement();
                        }                                                
                    }
                    rs = iter5.getResultSet();                
                    break;                                
                }

                case 11 : {
                    // Expects three values: an owner, a table name and a String array of up to 30
                    // column names.
                    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);                    
                    String TBOWNER = (String)hostVars[0];
                    String TBNAME = (String)hostVars[1];
                    // The statement always binds 30 column host variables; unused ones stay null
                    String[] colNams = new String[30];
                    
                    // A statement with a fixed 30 slots cannot take more names, so 31 or more fail
                    // with HOST_VAR_OVER_FLOW before anything is copied.
                    if (((String[])hostVars[2]).length > 30) {
                    		if (DAConst.isTraceEnabled()) {                
                		            DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
                    		}
                		
                	        throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
                    }
                    
                    // After the check the array length is at most 30, so size is simply that
                    // length; for example, 3 names copy into colNams[0..2], and h4 to h30 remain
                    // null.
                    int actureSize = ((Object[]) hostVars[2]).length;
                    int hostVarsSize = colNams.length;

                    int size = hostVarsSize > actureSize ? actureSize : hostVarsSize;

                    System.arraycopy(hostVars[2], 0, colNams, 0, size);
                    
                    // Each slot becomes its own local, so the 30 bindings below map one to one
                    // onto markers 3 to 32.
                    String h1 = colNams[0];
                    String h2 = colNams[1];
                    String h3 = colNams[2];
                    String h4 = colNams[3];
                    String h5 = colNams[4];
                    String h6 = colNams[5];
                    String h7 = colNams[6];
                    String h8 = colNams[7];
                    String h9 = colNams[8];
                    String h10 = colNams[9];
                    String h11 = colNams[10];
                    String h12 = colNams[11];
                    String h13 = colNams[12];
                    String h14 = colNams[13];
                    String h15 = colNams[14];
                    String h16 = colNams[15];
                    String h17 = colNams[16];
                    String h18 = colNams[17];
                    String h19 = colNams[18];
                    String h20 = colNams[19];
                    String h21 = colNams[20];
                    String h22 = colNams[21];
                    String h23 = colNams[22];
                    String h24 = colNams[23];
                    String h25 = colNams[24];
                    String h26 = colNams[25];
                    String h27 = colNams[26];
                    String h28 = colNams[27];
                    String h29 = colNams[28];
                    String h30 = colNams[29];

	            if (DAConst.isTraceEnabled()) {                
		            DAConst.entryTraceOnly(className, methodName,
		            		"Leading columns count:" + size + "; " + "Names: " + getArrayString(colNams));
	            }
                    
                    ConnectionContext connectionContext = sqljCxt; if(connectionContext == null) RuntimeRefErrors.raise_NULL_CONN_CTX(); ExecutionContext executionContext = execSQLJCxt; 
                    if(executionContext == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();                    
                    EPIter11 iter11;                  
                    synchronized(executionContext)
                    {
                        RTStatement statement = executionContext.registerStatement(connectionContext, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4);  
                        try
                        {
                            // Markers 1 and 2 take the owner and table name; the 30 column slots
                            // follow from marker 3 on, null slots included.
                            statement.setString(1, TBOWNER);
                            statement.setString(2, TBNAME);
                            statement.setString(3, h1);
                            statement.setString(4, h2);
                            statement.setString(5, h3);
                            statement.setString(6, h4);
                            statement.setString(7, h5);
                            statement.setString(8, h6);
                            statement.setString(9, h7);
                            statement.setString(10, h8);
                            statement.setString(11, h9);
                            statement.setString(12, h10);
                            statement.setString(13, h11);
                            statement.setString(14, h12);
                            statement.setString(15, h13);
                            statement.setString(16, h14);
                            statement.setString(17, h15);
                            statement.setString(18, h16);
                            statement.setString(19, h17);
                            statement.setString(20, h18);
                            statement.setString(21, h19);
                            statement.setString(22, h20);
                            statement.setString(23, h21);
                            statement.setString(24, h22);
                            statement.setString(25, h23);
                            statement.setString(26, h24);
                            statement.setString(27, h25);
                            statement.setString(28, h26);
                            statement.setString(29, h27);
                            statement.setString(30, h28);
                            statement.setString(31, h29);
                            statement.setString(32, h30);
                            iter11 = new EPIter11(executionContext.executeQuery(), executionContext.getFetchSize(), executionContext.getMaxRows());
                        }
                        finally
                        {
                            executionContext.releaseStatement();
                        }                                                
                    }
                    rs = iter11.getResultSet();                
                    break;                                
                }

                case 14 : {
                    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);                    
                    // hostVars[0] is the database name and hostVars[1] the table space name; they
                    // are bound in reverse order below, table space first.
                    String DBNAME = (String)hostVars[0];
                    String TSNAME = (String)hostVars[1];
                    
                    ConnectionContext connectionContext = sqljCxt; if(connectionContext == null) RuntimeRefErrors.raise_NULL_CONN_CTX(); ExecutionContext executionContext = execSQLJCxt; 
                    if(executionContext == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();                    
                    EPIter14 iter14;                  
                    synchronized(executionContext)
                    {
                        RTStatement statement = executionContext.registerStatement(connectionContext, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5);  
                        try
                        {
                            statement.setString(1, TSNAME);
                            statement.setString(2, DBNAME);
                            iter14 = new EPIter14(executionContext.executeQuery(), executionContext.getFetchSize(), executionContext.getMaxRows());
                        }
                        finally
                        {
                            executionContext.releaseStatement();
                        }                                                
                    }
                    rs = iter14.getResultSet();                
                    break;                                
                }

                case 15 : {
                    // Expects a single value: a String array of up to 30 numbers given as text.
                    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);                    
                    String[] colNams = new String[30];

                    // Same 30-slot limit as case 11, but here the array is the only host variable.
                    if (((String[]) hostVars[0]).length > 30) {
                        if (DAConst.isTraceEnabled()) {
                            DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
                        }

                        throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
                    }

                    // The local size is the copy length and shadows the static field of the same
                    // name.
                    int actureSize = ((Object[]) hostVars[0]).length;
                    int hostVarsSize = colNams.length;
                    int size = hostVarsSize > actureSize ? actureSize : hostVarsSize;

                    System.arraycopy(hostVars[0], 0, colNams, 0, size);

                    // Unused slots are bound as -1
                    int h1 = colNams[0] != null ? Integer.valueOf(colNams[0]).intValue() : -1;
                    // Each filled slot is parsed with Integer.valueOf, so {"5","7"} gives h1=5,
                    // h2=7 and -1 for h3 to h30. Text that is not a decimal integer throws
                    // NumberFormatException, which the SQLException handler does not wrap.
                    int h2 = colNams[1] != null ? Integer.valueOf(colNams[1]).intValue() : -1;
                    int h3 = colNams[2] != null ? Integer.valueOf(colNams[2]).intValue() : -1;
                    int h4 = colNams[3] != null ? Integer.valueOf(colNams[3]).intValue() : -1;
                    int h5 = colNams[4] != null ? Integer.valueOf(colNams[4]).intValue() : -1;
                    int h6 = colNams[5] != null ? Integer.valueOf(colNams[5]).intValue() : -1;
                    int h7 = colNams[6] != null ? Integer.valueOf(colNams[6]).intValue() : -1;
                    int h8 = colNams[7] != null ? Integer.valueOf(colNams[7]).intValue() : -1;
                    int h9 = colNams[8] != null ? Integer.valueOf(colNams[8]).intValue() : -1;
                    int h10 = colNams[9] != null ? Integer.valueOf(colNams[9]).intValue() : -1;
                    int h11 = colNams[10] != null ? Integer.valueOf(colNams[10]).intValue() : -1;
                    int h12 = colNams[11] != null ? Integer.valueOf(colNams[11]).intValue() : -1;
                    int h13 = colNams[12] != null ? Integer.valueOf(colNams[12]).intValue() : -1;
                    int h14 = colNams[13] != null ? Integer.valueOf(colNams[13]).intValue() : -1;
                    int h15 = colNams[14] != null ? Integer.valueOf(colNams[14]).intValue() : -1;
                    int h16 = colNams[15] != null ? Integer.valueOf(colNams[15]).intValue() : -1;
                    int h17 = colNams[16] != null ? Integer.valueOf(colNams[16]).intValue() : -1;
                    int h18 = colNams[17] != null ? Integer.valueOf(colNams[17]).intValue() : -1;
                    int h19 = colNams[18] != null ? Integer.valueOf(colNams[18]).intValue() : -1;
                    int h20 = colNams[19] != null ? Integer.valueOf(colNams[19]).intValue() : -1;
                    int h21 = colNams[20] != null ? Integer.valueOf(colNams[20]).intValue() : -1;
                    int h22 = colNams[21] != null ? Integer.valueOf(colNams[21]).intValue() : -1;
                    int h23 = colNams[22] != null ? Integer.valueOf(colNams[22]).intValue() : -1;
                    int h24 = colNams[23] != null ? Integer.valueOf(colNams[23]).intValue() : -1;
                    int h25 = colNams[24] != null ? Integer.valueOf(colNams[24]).intValue() : -1;
                    int h26 = colNams[25] != null ? Integer.valueOf(colNams[25]).intValue() : -1;
                    int h27 = colNams[26] != null ? Integer.valueOf(colNams[26]).intValue() : -1;
                    int h28 = colNams[27] != null ? Integer.valueOf(colNams[27]).intValue() : -1;
                    int h29 = colNams[28] != null ? Integer.valueOf(colNams[28]).intValue() : -1;
                    int h30 = colNams[29] != null ? Integer.valueOf(colNams[29]).intValue() : -1;

                    if (DAConst.isTraceEnabled()) {
                        DAConst.entryTraceOnly(className, methodName,
                        		"Leading columns count:" + size + "; " + "Names: " + getArrayString(colNams));
                    }

                    ConnectionContext connectionContext = sqljCxt; if(connectionContext == null) RuntimeRefErrors.raise_NULL_CONN_CTX(); ExecutionContext executionContext = execSQLJCxt; 
                    if(executionContext == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();                    
                    EPIter15 iter15;                  
                    synchronized(executionContext)
                    {
                        RTStatement statement = executionContext.registerStatement(connectionContext, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6);  
                        try
                        {
                            // All 30 markers are bound as integers in slot order, -1 values
                            // included.
                            statement.setInt(1, h1);
                            statement.setInt(2, h2);
                            statement.setInt(3, h3);
                            statement.setInt(4, h4);
                            statement.setInt(5, h5);
                            statement.setInt(6, h6);
                            statement.setInt(7, h7);
                            statement.setInt(8, h8);
                            statement.setInt(9, h9);
                            statement.setInt(10, h10);
                            statement.setInt(11, h11);
                            statement.setInt(12, h12);
                            statement.setInt(13, h13);
                            statement.setInt(14, h14);
                            statement.setInt(15, h15);
                            statement.setInt(16, h16);
                            statement.setInt(17, h17);
                            statement.setInt(18, h18);
                            statement.setInt(19, h19);
                            statement.setInt(20, h20);
                            statement.setInt(21, h21);
                            statement.setInt(22, h22);
                            statement.setInt(23, h23);
                            statement.setInt(24, h24);
                            statement.setInt(25, h25);
                            statement.setInt(26, h26);
                            statement.setInt(27, h27);
                            statement.setInt(28, h28);
                            statement.setInt(29, h29);
                            statement.setInt(30, h30);
                            iter15 = new EPIter15(executionContext.executeQuery(), executionContext.getFetchSize(), executionContext.getMaxRows());
                        }
                        finally
                        {
                            executionContext.releaseStatement();
                        }                                                
                    }
                    rs = iter15.getResultSet();                
                    break;                                
                }

                // Numbers without a case, such as 0, 1 or 6, pass validation and execute nothing
                // here.
                default :
                    break;
            }
        } catch (SQLException sqlEx) {
            // Any SQLException from binding or execution is traced and rethrown as
            // OSCSQLException, carrying the original error code and SQLSTATE.
            if (DAConst.isTraceEnabled()) {
                DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
            }
            throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx
                    .getErrorCode(), sqlEx.getSQLState());
        }

        if (DAConst.isTraceEnabled()) {
            DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
        }

        // rs also stays in the field, so getNextResultSet and close can work on it.
        return rs;
    }

    /**
     * Checks that apply to every statement: sqlNo must be below 16 and, when both arrays are
     * given, their lengths must be equal. It either returns true or throws, and executeQuery
     * ignores the return value.
     */
    private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
            throws OSCSQLException {
        String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
        if (sqlNo >= size) {
            if (DAConst.isTraceEnabled()) {
                DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST + "sqlNo is: "
                        + sqlNo);
            }

            throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
        }

        // Null arrays pass this check; checkInputSpecial rejects them in every case that reads
        // values.
        if (hostVars != null && hostVarTypes != null && hostVars.length != hostVarTypes.length) {
            if (DAConst.isTraceEnabled()) {
                DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
                        + DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
            }

            throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
        }

        return true;
    }

    /**
     * Per-statement check: both arrays must be non-null, and hostVars must hold exactly
     * hostVarnumber entries. Together with checkInputGeneral this means hostVarTypes has that
     * length too; the declared types themselves are never inspected.
     */
    private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars,
            int hostVarnumber) throws OSCSQLException {
        String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
        if (hostVars == null || hostVarTypes == null) {
            if (DAConst.isTraceEnabled()) {
                DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
                        + DAConst.T_PARAMETER_NULL);
            }

            throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
        }

        // For example, case 11 calls this with 3, so passing only an owner and a table name fails
        // with PARAMETER_NOT_MATCH.
        if (hostVars.length != hostVarnumber) {
            if (DAConst.isTraceEnabled()) {
                DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
                        + DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
            }

            throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
        }
        return true;
    }

    /**
     * Updates are not handled by this executor; any call throws UnsupportedOperationException.
     */
    public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
            throws ConnectionFailException, OSCSQLException {
        throw new UnsupportedOperationException();
    }

    /**
     * Stored procedure calls are likewise rejected, whatever the arguments.
     */
    public ResultSet executeStroredProcedure(int sqlNo, ParaType[] inParaTypes, Object[] inParas,
            ParaType[] outParaTypes, Object[] outParas) {
        throw new UnsupportedOperationException();
    }

    /**
     * Asks the execution context of the last executed statement for a further result set. If one
     * exists, it replaces rs and is returned; if not, or if no query has run yet, the method
     * returns null and leaves rs unchanged.
     */
    public ResultSet getNextResultSet() throws OSCSQLException {
        String methodName = "getNextResultSet()";
        if (DAConst.isTraceEnabled()) {
            DAConst.entryTraceOnly(className, methodName, "");
        }

        ResultSet retValue = null;
        try {
            // execSQLJCxt is null before the first executeQuery and after close, and then there is
            // nothing to fetch.
            if (execSQLJCxt != null) {
                ResultSet nextRs = execSQLJCxt.getNextResultSet();
                if (nextRs != null) {
                    rs = nextRs;
                    retValue = rs;
                }
            }

        } catch (SQLException sqlEx) {
            // The failure is traced and rethrown as OSCSQLException with the SQL error code and
            // SQLSTATE, as in executeQuery.
            if (DAConst.isTraceEnabled()) {
                DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
            }

            throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx
                    .getErrorCode(), sqlEx.getSQLState());
        }

        if (DAConst.isTraceEnabled()) {
            DAConst.exitTraceOnly(className, methodName, "");
        }

        return retValue;
    }

    /**
     * Closes the result set and the SQLJ context, then clears every held reference whether or not
     * closing succeeded. An SQLException is logged as a warning and never rethrown, so callers do
     * not see one from close.
     */
    public void close() {
        String methodName = "close()";
        if (DAConst.isTraceEnabled()) {
            DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);
        }

        try {
            // The inner finally closes the context even when rs.close throws.
            try {
            if (rs != null) {
            	rs.close();
            }
            } finally {
            if (sqljCxt != null) {
                // Passing false to ConnectionContext.close leaves the underlying JDBC connection
                // open and closes only the SQLJ context.
                sqljCxt.close(false);
            }
            }
        } catch (SQLException sqlEx) {
            if (DAConst.isTraceEnabled()) {
                DAConst.exceptionTraceOnly(sqlEx, className, methodName,
                        DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
            }

            if (DAConst.isLogEnabled() || DAConst.isTraceEnabled()) {
                DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
            }
        } finally {
            // The fields are cleared even after a failed close, and the inherited connection
            // reference is dropped as well.
            rs = null;
            connection = null;
            sqljCxt = null;
            execSQLJCxt = null;
        }

        if (DAConst.isTraceEnabled()) {
            DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
        }
    }

}
