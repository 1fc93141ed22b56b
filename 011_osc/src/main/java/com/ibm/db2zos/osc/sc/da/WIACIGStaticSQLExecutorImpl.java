/*
 * Runs a fixed set of numbered static SQL statements through SQLJ. executeQuery handles the SELECT
 * numbers and returns a result set, while executeUpdate handles the insert, update and delete
 * numbers and returns an update count. Each call first validates the number and the host
 * variables. It then lazily builds one connection context from the inherited connection and one
 * execution context from that, and later calls reuse both. A number selects a statement index in
 * the single profile whose key the profile-keys class loads, values are bound by position, and the
 * statement is released in a finally. The last result set is kept so getNextResultSet and close
 * can reach it.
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
import sqlj.runtime.profile.RTStatement;

public class WIACIGStaticSQLExecutorImpl extends SQLExecutorImpl implements
        StaticSQLExecutor {

    /**
     * Created on the first execute call from the inherited connection and reused by every later
     * call on this instance; close() closes it and sets it back to null.
     */
    WIACIGSQLJContext sqljCxt = null; // for static SQL use
    /**
     * Taken once from sqljCxt and used as the lock around each statement, so calls on one executor
     * run their register, bind, execute and release steps one at a time.
     */
    ExecutionContext execSQLJCxt = null;// for static SQL use
    
    /**
     * Underlying result set of the most recent query or getNextResultSet call; it is the value
     * handed to the caller and the one close() closes.
     */
    private ResultSet rs;

    private static final String className = "com.ibm.db2zos.osc.sc.da.WIACIGStaticSQLExecutorImpl";

    /**
     * Statement texts are indexed from 0 while callers number them from 1, so number n reads
     * sqls[n - 1]. size is one more than the length, so with 50 texts the valid numbers are 1 to
     * 50: 0 and 51 are rejected and 50 reads sqls[49].
     */
    private static final String sqls[] = WIASQLs.getSqls();
    //the pos starts from 1
    private static final int size = sqls.length + 1; 

    // statement kinds passed to checkConditions
    private static int SELECT = 1;
    private static int NON_SELECT = 2;
    private static int STORED_PROC = 3;
    

    /**
     * Default constructor.
     */
    public WIACIGStaticSQLExecutorImpl() {
    }

    /**
     * Hands the connection to the superclass; the SQLJ context is built from it later, on the
     * first execute call, not here.
     */
    public WIACIGStaticSQLExecutorImpl(Connection conn) {
        super(conn);
    }

     /**
     * Return the SQL statement of the given 1-based number, as executeQuery reads it.
     * 
     * @param sqlNo   
     *           the SQL number ID for the SQL. 
     * @return 
            the SQL statement.
     */
    public String getSQLStatement(int sqlNo) {
        // No range check is made here, so 0 or a number above sqls.length throws
        // ArrayIndexOutOfBoundsException instead of the SQL_NOT_EXIST error that the execute
        // methods raise.
        return sqls[sqlNo - 1];
    }
    
    /**
     * Execute the SELECT catalog statement
     * 
     * @param sqlNo
     *            The SQL number
     * @param hostVarTypes
     *            The host variable types
     * @param hostVars
     *            The corresponding values
     * @return the result set.
     * 
     * @throws ConnectionFailException
     *             If there is connection problems.
     * @throws OSCSQLException
     * 
     */       
    public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
            throws ConnectionFailException, OSCSQLException {
        final String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
        // input checking
        checkInputGeneral(sqlNo,hostVarTypes,hostVars);    
        // Runs after checkInputGeneral because building this message reads sqls[sqlNo - 1], which
        // would throw for a number out of range; an out-of-range call therefore fails with no
        // entry trace.
        DAConst.entryTraceOnly(className, methodName, (new StringBuffer(
                DAConst.T_START_SQL_EXECUTE)).append(
                sqls[sqlNo - 1]).append(". Parameters: ").append(getArrayString(hostVars)).append(
                ". Parameter types: ").append(getArrayString(hostVarTypes)).toString());
        // The statement text is checked against the SELECT kind by the inherited checkConditions
        // before any context is created.
        checkConditions(sqls[sqlNo - 1], SELECT);
        
        // Only SQLException is caught below and rewrapped; a runtime exception, such as a
        // ClassCastException from a host value of the wrong type, leaves the method unchanged.
        try {
            // getting connection context and execution context
            if (sqljCxt == null)
                sqljCxt = new WIACIGSQLJContext(connection); // for static SQL use
            
            // Both contexts persist on the instance, so after the first call these null tests are
            // false and the same contexts serve each later statement until close().
            if (execSQLJCxt == null)
                execSQLJCxt 
                    = sqljCxt.getExecutionContext(); // for static SQL use

            // Only numbers 21, 22, 24, 25 and 26 are handled, and each maps to a statement index
            // in profile key 0: 21 to 0, 22 to 1, 24 to 2, 25 to 3 and 26 to 4. Any other number
            // in range passes the general check but ends in the default branch.
            switch (sqlNo) {
                    case 21: {
                        // Requires both arrays to be non-null and exactly one value, which must be
                        // an Integer or the cast that follows throws.
                        checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);                    
                        int i1 = ((Integer)hostVars[0]).intValue();
        
                        // Local copies are tested so that the SQLJ runtime raises its own error if
                        // either context is missing.
                        ConnectionContext __sJT_connCtx = sqljCxt;
                        if(__sJT_connCtx == null)
                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                        ExecutionContext __sJT_execCtx = execSQLJCxt;
                        if(__sJT_execCtx == null)
                            RuntimeRefErrors.raise_NULL_EXEC_CTX();
                        WIACIGIter1 __sJT_result = null;
                        // Locking the execution context keeps another thread on this executor from
                        // registering a statement between this registration and its release.
                        synchronized(__sJT_execCtx)
                        {
                        // Index 0 within profile key 0 selects the statement for number 21;
                        // changing the index would bind these values to a different statement.
                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIGStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
        
                            try
                            {
                                __sJT_stmt.setInt(1, i1);
                                // Fetch size and row limit are read from the execution context, so
                                // the iterator follows whatever limits are set there.
                                __sJT_result = new WIACIGIter1(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                            }

                            finally
                            {
                                // Runs even when binding or execution throws, so the execution
                                // context is not left holding a registered statement.
                                __sJT_execCtx.releaseStatement();
                            }
                        }
                        // The caller gets the plain result set taken from the iterator; keeping it
                        // in rs lets close() close it.
                        rs = __sJT_result.getResultSet();       
                        break;
                    }
                    case 22: {

                        // Number 22 needs four values in this order: two Integers, a byte array
                        // and a String.
                        checkInputSpecial(sqlNo,hostVarTypes,hostVars,4);
                        int i1 = ((Integer)hostVars[0]).intValue();
                        int i2 = ((Integer)hostVars[1]).intValue();
                        byte[] i3 = (byte[])hostVars[2];
                        String i4 = (String)hostVars[3];

                        ConnectionContext __sJT_connCtx = sqljCxt;
                        if(__sJT_connCtx == null)
                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                        ExecutionContext __sJT_execCtx = execSQLJCxt;
                        if(__sJT_execCtx == null)
                            RuntimeRefErrors.raise_NULL_EXEC_CTX();
                        WIACIGIter2 __sJT_result = null;
                        synchronized(__sJT_execCtx)
                        {
                        // Statement index 1 in the same profile.
                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIGStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);
                            try
                            {
                                __sJT_stmt.setInt(1, i1);
                                __sJT_stmt.setInt(2, i2);
                                // The third and fourth values are cast, not unboxed, so a null in
                                // either reaches the statement as null instead of failing in this
                                // method.
                                __sJT_stmt.setBytes(3, i3);
                                __sJT_stmt.setString(4, i4);
                                __sJT_result = new WIACIGIter2(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                            }
                            finally
                            {
                            __sJT_execCtx.releaseStatement();
                            }
                        }
                        rs = __sJT_result.getResultSet();
                        break;
                    }
                    case 24: {

                        // Numbers 24, 25 and 26 follow the same one-Integer pattern and differ
                        // only in statement index (2, 3, 4) and iterator class.
                        checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
                        int i1 = ((Integer)hostVars[0]).intValue();
                        ConnectionContext __sJT_connCtx = sqljCxt;
                        if (__sJT_connCtx == null)
                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                        ExecutionContext __sJT_execCtx = execSQLJCxt;
                        if (__sJT_execCtx == null)
                            RuntimeRefErrors.raise_NULL_EXEC_CTX();
                        WIACIGIter3 __sJT_result = null;
                        synchronized (__sJT_execCtx) {
                            RTStatement __sJT_stmt = __sJT_execCtx
                                    .registerStatement(
                                            __sJT_connCtx,
                                            WIACIGStaticSQLExecutorImpl_SJProfileKeys
                                                    .getKey(0), 2);

                            try {
                                __sJT_stmt.setInt(1, i1);
                                __sJT_result = new WIACIGIter3(__sJT_execCtx
                                        .executeQuery(), __sJT_execCtx
                                        .getFetchSize(), __sJT_execCtx
                                        .getMaxRows());
                            } finally {
                                __sJT_execCtx.releaseStatement();
                            }
                        }
                        rs = __sJT_result.getResultSet();
                        break;
                    }
                    case 25: {

                        checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
                        int i1 = ((Integer)hostVars[0]).intValue();
                        ConnectionContext __sJT_connCtx = sqljCxt;
                        if (__sJT_connCtx == null)
                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                        ExecutionContext __sJT_execCtx = execSQLJCxt;
                        if (__sJT_execCtx == null)
                            RuntimeRefErrors.raise_NULL_EXEC_CTX();
                        WIACIGIter4 __sJT_result = null;
                        synchronized (__sJT_execCtx) {
                            RTStatement __sJT_stmt = __sJT_execCtx
                                    .registerStatement(
                                            __sJT_connCtx,
                                            WIACIGStaticSQLExecutorImpl_SJProfileKeys
                                                    .getKey(0), 3);

                            try {
                                __sJT_stmt.setInt(1, i1);
                                __sJT_result = new WIACIGIter4(__sJT_execCtx
                                        .executeQuery(), __sJT_execCtx
                                        .getFetchSize(), __sJT_execCtx
                                        .getMaxRows());
                            } finally {
                                __sJT_execCtx.releaseStatement();
                            }
                        }
                        rs = __sJT_result.getResultSet();
                        break;
                    }
                    case 26: {

                        checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
                        int i1 = ((Integer)hostVars[0]).intValue();
                        ConnectionContext __sJT_connCtx = sqljCxt;
                        if (__sJT_connCtx == null)
                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                        ExecutionContext __sJT_execCtx = execSQLJCxt;
                        if (__sJT_execCtx == null)
                            RuntimeRefErrors.raise_NULL_EXEC_CTX();
                        WIACIGIter5 __sJT_result = null;
                        synchronized (__sJT_execCtx) {
                            RTStatement __sJT_stmt = __sJT_execCtx
                                    .registerStatement(
                                            __sJT_connCtx,
                                            WIACIGStaticSQLExecutorImpl_SJProfileKeys
                                                    .getKey(0), 4);

                            try {
                                __sJT_stmt.setInt(1, i1);
                                __sJT_result = new WIACIGIter5(__sJT_execCtx
                                        .executeQuery(), __sJT_execCtx
                                        .getFetchSize(), __sJT_execCtx
                                        .getMaxRows());
                            } finally {
                                __sJT_execCtx.releaseStatement();
                            }
                        }
                        rs = __sJT_result.getResultSet();
                        break;
                    }
                    default:
                        // Reached for a number within 1 to sqls.length that has no case here,
                        // after both contexts have already been created.
                        throw new OSCSQLException(null, new OSCMessage(
                            DAConst.SQL_NOT_EXIST));
            }

        } catch (SQLException sqlEx) {

            // SQL failures are traced and rethrown as OSCSQLException carrying the vendor error
            // code and SQLState, so callers can still read the original code and state.
            DAConst.exceptionTraceOnly(sqlEx, className,
                    methodName, DAConst.T_FAIL_SQL_EXECUTE);
            throw new OSCSQLException(sqlEx, new OSCMessage(
                     DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState()); 
        } 

        // The exit trace is written only on success, because the failure paths above throw first.
        DAConst.exitTraceOnly(className, methodName,DAConst.T_SUCESS_SQL_EXECUTE);
        return rs;
    }
    
    /**
     * Returns true or throws. It rejects sqlNo below 1 or at or above size, and it compares the two array lengths
     * only when both arrays are non-null. Null arrays pass here and are rejected later by
     * checkInputSpecial.
     */
    private boolean checkInputGeneral(int sqlNo,ParaType[] hostVarTypes,Object[] hostVars)throws OSCSQLException{

        String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
        //SQL number is not correct
        if (sqlNo < 1 || sqlNo >= size) {
                DAConst.traceOnly(className, methodName,(new StringBuffer(
                            DAConst.T_SQL_NOT_EXIST)).append("sqlNo is: ").append(sqlNo).toString());

              
                throw new OSCSQLException(null, new OSCMessage(
                    DAConst.SQL_NOT_EXIST));
            }
        // input check, if the length of types array and values array are the same. 
        if (hostVars != null&&hostVarTypes!=null) {         
          // For example, three values with two types fail here with LENGTH_NOT_SAME, before any
          // statement-specific check.
          if (hostVars.length != hostVarTypes.length) {
            DAConst.traceOnly(className, methodName,(new StringBuffer(
                        DAConst.T_FAIL_SQL_EXECUTE)).append(
                            DAConst.T_LENGTH_PARA_TYPE_NOT_SAME).toString());
            throw new OSCSQLException(null, new OSCMessage(
                    DAConst.LENGTH_NOT_SAME)); }
         
        }

        // Callers ignore this result; failure is reported only by exception.
        return true;
    }
    
    /**
     * Enforces the per-statement rule: both arrays must be non-null and hostVars must hold exactly
     * hostVarnumber entries. The types array is not measured here, because checkInputGeneral has
     * already made its length equal to that of hostVars when both are present. For example, number
     * 22 with three values fails with PARAMETER_NOT_MATCH, and a null types array fails with
     * PARAMETER_NULL.
     */
    private boolean checkInputSpecial(int sqlNo,ParaType[] hostVarTypes,Object[] hostVars,int hostVarnumber)throws OSCSQLException{
        String methodName ="checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
        if (hostVars != null && hostVarTypes != null) {
            //input parameter number is not correct
        	if(hostVars.length!=hostVarnumber){
        		 DAConst.traceOnly(className, methodName,(new StringBuffer(
                         DAConst.T_FAIL_SQL_EXECUTE)).append(
                                 DAConst.T_PARAMETER_NUMBER_NOT_MATCH).toString());
                         throw new OSCSQLException(null, new OSCMessage(
                                 DAConst.PARAMETER_NOT_MATCH));
        	}
            return true;
        } else {
            DAConst.traceOnly(className, methodName,(new StringBuffer(
                    DAConst.T_FAIL_SQL_EXECUTE)).append(
            				DAConst.T_PARAMETER_NULL).toString());

            throw new OSCSQLException(null, new OSCMessage(
                    DAConst.PARAMETER_NULL));
        }

    }

    /**
     * Execute such IDU(Insert, Delete, Update) statement
     * 
     * @param sqlNo
     *            The SQL number
     * @param hostVarTypes
     *            The host variable types
     * @param hostVars
     *            The corresponding values
     * @return the update count.
     * @throws ConnectionFailException
     *             If there is connection problems.
     * @throws OSCSQLException
     * 
     */
    public int executeUpdate(int sqlNo,ParaType[] hostVarTypes,Object[] hostVars) throws ConnectionFailException,
            OSCSQLException {
        final String methodName = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
        // input checking
        checkInputGeneral(sqlNo,hostVarTypes,hostVars);
        // As in executeQuery, the range check above runs before this trace reads the statement
        // text.
        DAConst.entryTraceOnly(className, methodName, (new StringBuffer(
                DAConst.T_START_SQL_EXECUTE)).append(WIASQLs.getSQL(sqlNo)).append(
                ". Parameters: ").append(getArrayString(hostVars)).append(
                ". Parameter types: ").append(getArrayString(hostVarTypes)).toString());
        // Checked against the non-SELECT kind.
        checkConditions(WIASQLs.getSQL(sqlNo), NON_SELECT);
        
        // Overwritten by the update count on each path that completes the switch; the other paths
        // throw.
        int retValue = -1;

        try {
            // getting connection context and execution context
            if (sqljCxt == null)
                sqljCxt = new WIACIGSQLJContext(connection); // for static SQL use
            
            if (execSQLJCxt == null)
                execSQLJCxt
                    = sqljCxt.getExecutionContext(); // for static SQL use

 
            // The whole switch and the update-count read run under this lock. The inner blocks
            // lock the same object again, which Java allows because monitors are reentrant.
            synchronized (execSQLJCxt) {
            switch (sqlNo) {

                    // Number 23 takes twelve values with statement index 5: Integers for positions
                    // 1 to 10 and Strings for 11 and 12.
                    case 23:
                    {
                        checkInputSpecial(sqlNo,hostVarTypes,hostVars,12);
                        int i1 = ((Integer)hostVars[0]).intValue();
                        int i2 = ((Integer)hostVars[1]).intValue();
                        int i3 = ((Integer)hostVars[2]).intValue();
                        // The fourth value stays an Integer wrapper and is bound with
                        // setIntWrapper instead of being unboxed, so a null in that slot causes no
                        // NullPointerException in this method.
                        Integer i4 = (Integer)((Integer)hostVars[3]);
                        int i5 = ((Integer)hostVars[4]).intValue();
                        int i6 = ((Integer)hostVars[5]).intValue();
                        int i7 = ((Integer)hostVars[6]).intValue();
                        int i8 = ((Integer)hostVars[7]).intValue();
                        int i9 = ((Integer)hostVars[8]).intValue();
                        int i10 = ((Integer)hostVars[9]).intValue();
                        String i11 = (String)hostVars[10];
                        String i12 = (String)hostVars[11];
                        ConnectionContext __sJT_connCtx = sqljCxt;
                        if(__sJT_connCtx == null)
                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                        ExecutionContext __sJT_execCtx = execSQLJCxt;
                        if(__sJT_execCtx == null)
                            RuntimeRefErrors.raise_NULL_EXEC_CTX();
                        synchronized(__sJT_execCtx)
                        {
                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIGStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5);
                            try
                            {
                                __sJT_stmt.setInt(1, i1);
                                __sJT_stmt.setInt(2, i2);
                                __sJT_stmt.setInt(3, i3);
                                ((RTStatement) __sJT_stmt).setIntWrapper(4, i4);
                                __sJT_stmt.setInt(5, i5);
                                __sJT_stmt.setInt(6, i6);
                                __sJT_stmt.setInt(7, i7);
                                __sJT_stmt.setInt(8, i8);
                                __sJT_stmt.setInt(9, i9);
                                __sJT_stmt.setInt(10, i10);
                                __sJT_stmt.setString(11, i11);
                                __sJT_stmt.setString(12, i12);
                                __sJT_execCtx.executeUpdate();
                            }
                            finally
                            {
                                __sJT_execCtx.releaseStatement();
                            }
                        }               
                        break;
                    }

                // Number 50 takes an Integer, then a Double, with statement index 6.
                case 50:
                {
                    checkInputSpecial(sqlNo,hostVarTypes,hostVars,2);
                    int i1 = ((Integer)hostVars[0]).intValue();
                    double i2 = ((Double )hostVars[1]).doubleValue();
                    
                    ConnectionContext __sJT_connCtx = sqljCxt;
                    if(__sJT_connCtx == null)
                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                    ExecutionContext __sJT_execCtx = execSQLJCxt;
                    if(__sJT_execCtx == null)
                        RuntimeRefErrors.raise_NULL_EXEC_CTX();
                    synchronized(__sJT_execCtx)
                    {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIGStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6);
                        try
                        {
                            // Bound in the reverse of the input order: the Double goes to marker 1
                            // and the Integer to marker 2, so a caller passing {5, 2.5} sets
                            // marker 1 to 2.5 and marker 2 to 5.
                            __sJT_stmt.setDouble(1, i2);
                            __sJT_stmt.setInt(2, i1);
                            __sJT_execCtx.executeUpdate();
                        }                
                        finally
                        {
                            __sJT_execCtx.releaseStatement();
                        }
                    }   
                    break;
                    }

                // Number 41 takes an Integer, then a String, with statement index 7.
                case 41:
                {
                    checkInputSpecial(sqlNo,hostVarTypes,hostVars,2);
                    int i1 = ((Integer)hostVars[0]).intValue();
                    String i2 = (String)hostVars[1]; 
                    
                    ConnectionContext __sJT_connCtx = sqljCxt;
                    if(__sJT_connCtx == null)
                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                    ExecutionContext __sJT_execCtx = execSQLJCxt;
                    if(__sJT_execCtx == null)
                        RuntimeRefErrors.raise_NULL_EXEC_CTX();
                    synchronized(__sJT_execCtx)
                    {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIGStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 7);
                        try
                        {
                            __sJT_stmt.setInt(1, i1);
                            __sJT_stmt.setString(2, i2);                            
                            __sJT_execCtx.executeUpdate();
                        }                
                        finally
                        {
                            __sJT_execCtx.releaseStatement();
                        }
                    }    
                    
                    break;
                      }

                // Number 42 takes one Integer, with statement index 8.
                case 42:
                {
                    checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
                    int i1 = ((Integer)hostVars[0]).intValue();
                    
                    ConnectionContext __sJT_connCtx = sqljCxt;
                    if(__sJT_connCtx == null)
                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                    ExecutionContext __sJT_execCtx = execSQLJCxt;
                    if(__sJT_execCtx == null)
                        RuntimeRefErrors.raise_NULL_EXEC_CTX();
                    synchronized(__sJT_execCtx)
                    {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIGStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 8);
                        try
                        {
                            __sJT_stmt.setInt(1, i1);
                            // The single value fills both markers, so a call with {7} binds 7 at
                            // positions 1 and 2.
                            __sJT_stmt.setInt(2, i1);                            
                            __sJT_execCtx.executeUpdate();
                        }              
                        finally
                        {
                            __sJT_execCtx.releaseStatement();
                        }
                    }            
                    break;
                      }

                // Number 47 takes one Integer, with statement index 9.
                case 47:
                    {
                        checkInputSpecial(sqlNo,hostVarTypes,hostVars,1);
                        int i1 = ((Integer)hostVars[0]).intValue();
                        
                        ConnectionContext __sJT_connCtx = sqljCxt;
                        if(__sJT_connCtx == null)
                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                        ExecutionContext __sJT_execCtx = execSQLJCxt;
                        if(__sJT_execCtx == null)
                            RuntimeRefErrors.raise_NULL_EXEC_CTX();
                        synchronized(__sJT_execCtx)
                        {
                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIACIGStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 9);
                            try
                            {
                                __sJT_stmt.setInt(1, i1);                            
                                __sJT_execCtx.executeUpdate();
                            }                
                            finally
                            {
                                __sJT_execCtx.releaseStatement();
                            }
                        }    
                        
                        break;
                        }
                    // As in executeQuery, a number in range that has no case ends here.
                    default:
                        throw new OSCSQLException(null, new OSCMessage(
                            DAConst.SQL_NOT_EXIST));
            }
            // Read under the same lock as the statement, so it reports the update count of the
            // statement this call ran.
            retValue = execSQLJCxt.getUpdateCount();
            }

        } catch (SQLException sqlEx) {

            // Wrapped the same way as in executeQuery, keeping the error code and SQLState.
            DAConst.exceptionTraceOnly(sqlEx, className,methodName, DAConst.T_FAIL_SQL_EXECUTE);
            throw new OSCSQLException(sqlEx, new OSCMessage(
                   DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState()); 

        } 

        DAConst.exitTraceOnly(className, methodName,DAConst.T_SUCESS_SQL_EXECUTE);
        return retValue;
    }

    /**
     * Stored procedures are not supported by this executor: each call throws
     * UnsupportedOperationException, whatever the arguments.
     */
    public ResultSet executeStroredProcedure(int sqlNo,ParaType[] inParaTypes,Object[]inParas, ParaType[] outParaTypes,Object[] outParas) {
        throw new UnsupportedOperationException();
    }

    /**
     * Asks the execution context for the next result set of the last statement it ran. It returns
     * null when no statement has run yet, after close(), or when the runtime reports no further
     * result. The answer also replaces rs, so a null answer clears rs, and otherwise close()
     * closes this set rather than the earlier one.
     */
    public ResultSet getNextResultSet() throws OSCSQLException {
        final String methodName = "getNextResultSet()";
        DAConst.entryTraceOnly(className, methodName, "");
        
        ResultSet retValue = null;
        try {
            if (execSQLJCxt != null) {
                rs = execSQLJCxt.getNextResultSet();
                if (rs != null)
                    retValue = rs;
            }
        } catch (SQLException sqlEx) {
            DAConst.traceOnly(className, methodName,
                    DAConst.T_FAIL_GETMORERESULT);
            throw new OSCSQLException(sqlEx, new OSCMessage(
                    DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState()); 
        }

        DAConst.exitTraceOnly(className, methodName, "");
        return retValue;
    }

    /**
     * Close the related context object/statement/result set 
     */
    public void close() {
        final String methodName = "close()";
        DAConst.entryTraceOnly(className, methodName,DAConst.T_START_CLOSE_SQLEXECUTOR);

        try {
            // The inner finally closes the SQLJ context even when closing the result set throws.
            try {
            if (rs != null)
                rs.close();
            } finally {
            // close(false) closes the SQLJ context but keeps the underlying JDBC connection open.
            if (sqljCxt != null)
                sqljCxt.close(false);
            }

        } catch (SQLException sqlEx) {
            // A close failure is logged as a warning and not rethrown, so close() itself does not
            // throw SQLException.
            DAConst.exceptionTraceOnly(sqlEx, className,
                    methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
            DAConst.warningLogTrace(className,
                    methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
        } finally {
            // Cleared in every case, including the inherited connection, so after close() this
            // instance holds no result set, contexts or connection.
            rs = null;
            connection = null;
            sqljCxt = null;
            execSQLJCxt=null;
        }
        DAConst.exitTraceOnly(className, methodName,DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
    }

}
