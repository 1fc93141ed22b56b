/*
 * Runs a fixed catalogue of numbered SQL statements through the SQLJ runtime over the inherited
 * JDBC connection. The number picks both the statement text, used for tracing and checks, and a
 * profile entry to execute. executeQuery covers the query numbers and keeps the returned ResultSet
 * in rs, while executeUpdate covers the data-changing numbers and returns an update count. These
 * methods and the batch methods lazily build one connection context and one execution context,
 * then reuse them until close() drops them. To batch, call startBatch, then executeUpdate any
 * number of times, then executeBatch, which flushes the queue, runs a follow-up profile entry and
 * restores the saved auto-commit setting.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.profile.RTStatement;

public class WQAStaticSQLExecutorImpl extends SQLExecutorImpl implements StaticSQLExecutor {

  private static final String className = WQAStaticSQLExecutorImpl.class.getName();
  /**
   * Statement texts are fetched once when the class loads; a sqlNo is an index into this array,
   * and size is the exclusive upper bound that checkInputGeneral enforces.
   */
  private static final String[] sqls = WQASQLs.getSqls();
  private static final int size = sqls.length;
  /**
   * Created on first use from connection and shared by every execute and batch call; close()
   * closes it and sets it back to null.
   */
  WQASQLJContext sqljCxt = null;
  /**
   * Obtained from sqljCxt once and reused. Each statement registers on it, runs and is released
   * inside a block synchronized on this object, and its batching flag decides whether
   * executeUpdate reports a count.
   */
  ExecutionContext execSQLJCxt = null;
  /**
   * Auto-commit state saved by startBatch for executeBatch to restore; it starts as false, so
   * executeBatch without a prior startBatch leaves auto-commit off afterwards.
   */
  private boolean autoCommit;
  /**
   * Most recent result set from executeQuery or getNextResultSet, kept so that close() can close
   * it.
   */
  private ResultSet rs;
  /**
   * Kind codes handed to the inherited checkConditions together with the SQL text, telling it
   * whether a query, a data change or a procedure call is expected.
   */
  private static int SELECT = 1;
  private static int NON_SELECT = 2;
  private static int STORED_PROC = 3;
  
  public WQAStaticSQLExecutorImpl() {
    super();
  }
  
  /**
   * The connection is kept by the superclass; no SQLJ context is built until the first execute or
   * batch call.
   */
  public WQAStaticSQLExecutorImpl(Connection conn) {
    super(conn);
  }
  
  /**
   * Returns the text for sqlNo straight from the cached array with no range check, so an index
   * outside 0..size-1 raises ArrayIndexOutOfBoundsException.
   */
  public String getSQLStatement(int sqlNo) {
    return sqls[sqlNo];
  }
  
  /**
   * Each supported sqlNo has its own case, which casts hostVars to the types that statement needs,
   * binds them by position and wraps the execution in a typed iterator whose ResultSet is
   * returned. hostVarTypes serves only validation and tracing; binding uses the fixed types in
   * each case, so a value of another class fails with ClassCastException, which is not converted
   * to OSCSQLException.
   */
  public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) 
  throws ConnectionFailException, OSCSQLException {
    String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
    // Validation comes first so the trace line below never indexes sqls with a sqlNo that is too
    // large.
    checkInputGeneral(sqlNo, hostVarTypes, hostVars);
    DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + sqls[sqlNo] + ". Parameters: " + getArrayString(hostVars) + 
        ". Parameter types: " + getArrayString(hostVarTypes));
    // The SELECT kind and the statement text reach checkConditions before any SQLJ object is
    // touched.
    checkConditions(sqls[sqlNo], SELECT);
    
    try {
    // Both contexts are created only if absent, so repeated calls reuse the same pair; the
    // execution context comes from the connection context, hence this order.
    if (sqljCxt == null)
      sqljCxt = new WQASQLJContext(connection);

    if (execSQLJCxt == null)
      execSQLJCxt = sqljCxt.getExecutionContext();

    // The case label is the caller's sqlNo, but the last argument to registerStatement is the
    // profile entry index. For queries, sqlNo 0 to 6 use entries 0 to 6, then 13, 15, 18, 20, 21
    // and 22 use entries 7 to 12. A sqlNo with no case executes nothing and leaves rs as it was,
    // so the previous result (or null) is returned.
    switch (sqlNo) {
    
		case 0:
			WQAIter0 iter0 = null;
		 	Integer SESSIONID;	
		 	SESSIONID = (Integer)hostVars[0];
		 	
			// Local copies are null-checked so that a missing context raises the SQLJ runtime's
			// own error before the synchronized block is entered.
			sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();

		    // Locking the shared execution context keeps register, bind, execute and release
		    // together as one unit when several threads use this executor. releaseStatement sits
		    // in finally so the context is freed even when binding or execution throws.
		    synchronized (__sJT_execCtx) {
		       sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
		       try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        iter0 = new WQAIter0(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		       } finally {__sJT_execCtx.releaseStatement();}
		    }
		    // The iterator only wraps the cursor; its ResultSet is handed back for the caller to
		    // read rows, and rs keeps a reference for close().
		    rs = iter0.getResultSet();
			break;
		
		case 1:
			WQAIter1 iter1 = null;
			
			SESSIONID = (Integer)hostVars[0];

		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);
		      try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        iter1 = new WQAIter1(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter1.getResultSet();
			break;
		
		case 2:
			WQAIter2 iter2 = null;
			SESSIONID = (Integer)hostVars[0];
			
			 __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2);
		      try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        iter2 = new WQAIter2(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter2.getResultSet();
			break;
		
		case 3:
			WQAIter3 iter3 = null;
			SESSIONID = (Integer)hostVars[0];
			
			 __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3);
		      try {
		        // The same session id fills both markers of this statement, so callers pass it
		        // only once in hostVars.
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        __sJT_stmt.setIntWrapper(2, SESSIONID);
		        iter3 = new WQAIter3(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter3.getResultSet();
			break;

		case 4:
			WQAIter4 iter4 = null;
			SESSIONID = (Integer)hostVars[0];

		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4);
		      try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        __sJT_stmt.setIntWrapper(2, SESSIONID);
		        iter4 = new WQAIter4(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter4.getResultSet();
			break;
			
		case 5:
			WQAIter5 iter5 = null;
			SESSIONID = (Integer)hostVars[0];

		     __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		       RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5);
		       try {
		         __sJT_stmt.setIntWrapper(1, SESSIONID);
		         iter5 = new WQAIter5(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		       } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter5.getResultSet();
			break;
			
		case 6:
			WQAIter6 iter6 = null;
			// For this number hostVars[0] is read as WLID rather than a session id, so the caller
			// must put that value first.
			Integer WLID = (Integer)hostVars[0];

		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		       RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6);
		       try {
		        __sJT_stmt.setIntWrapper(1, WLID);
		        iter6 = new WQAIter6(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		       } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter6.getResultSet();
			break;
			
		case 13:
			WQAIter13 iter13 = null;

		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		       // Cases 13 and 15 bind nothing, so hostVars may be null or empty for them;
		       // checkInputGeneral skips the length test when either array is null.
		       RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 7);
		       try {
		        iter13 = new WQAIter13(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter13.getResultSet();
			break;
			
		case 15:
			WQAIter15 iter15 = null;

		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		       RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 8);
		       try {
		        iter15 = new WQAIter15(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter15.getResultSet();
			break;
			
		case 18:
			WQAIter18 iter18 = null;
			SESSIONID = (Integer)hostVars[0];

		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		       RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 9);
		       try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        iter18 = new WQAIter18(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter18.getResultSet();
			break;
			
		case 20:
			WQAIter20 iter20 = null;
			WLID = (Integer)hostVars[0];

		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		       RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 10);
		       try {
		        __sJT_stmt.setIntWrapper(1, WLID);
		        iter20 = new WQAIter20(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter20.getResultSet();
			break;
			
		case 21:
			WQAIter21 iter21 = null;
			SESSIONID = (Integer)hostVars[0];

		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 11);
		      try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        iter21 = new WQAIter21(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter21.getResultSet();
			break;
			
		case 22:
			WQAIter22 iter22 = null;
			SESSIONID = (Integer)hostVars[0];

		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 12);
		      try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        iter22 = new WQAIter22(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
		    rs = iter22.getResultSet();
			break;
    }
    } catch (SQLException sqlEx) {
        DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
        throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
    }
    // The exit trace is written only on success; failures leave through the throw above.
    DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
    return rs;
  }
  
  /**
   * Returns true or throws, and callers ignore the value and rely on the exception. Lengths are
   * compared only when both arrays are non-null: 3 values with 3 types pass, 3 values with 2 types
   * throw LENGTH_NOT_SAME, and a null types array skips the comparison entirely.
   */
  private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) 
  throws OSCSQLException {
    String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
    // A sqlNo equal to size is already past the last statement; if size were 25, valid numbers
    // would end at 24.
    if (sqlNo >= size) {
      DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST + "sqlNo is: "
        + sqlNo);
      throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
    }

    //both hostVars and hostVarTypes not null
    if (hostVars != null && hostVarTypes != null) {
      if (hostVars.length != hostVarTypes.length) {

        DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
          + DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
        throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));

      }
    }
    
    return true;
  }
  
  /**
   * Mirrors executeQuery for data-changing statements: each case casts hostVars, binds them and
   * calls executeUpdate on the execution context without fetching rows. The count is read from the
   * execution context after the switch and stays -1 while batching is on, because the statement is
   * then only queued.
   */
  public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) 
  throws ConnectionFailException, OSCSQLException {
    String methodName = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)"; 
    checkInputGeneral(sqlNo, hostVarTypes, hostVars);
    DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + WQASQLs.getSQL(sqlNo) + ". Parameters: " + getArrayString(hostVars) + 
        ". Parameter types: " + getArrayString(hostVarTypes));
    // The NON_SELECT kind tells checkConditions this number is expected to change data rather than
    // return rows.
    checkConditions(WQASQLs.getSQL(sqlNo), NON_SELECT);
    
    // -1 is what callers get while batching, since no count exists until executeBatch runs.
    int retValue = -1;
    try {
	    if (sqljCxt == null)
	      sqljCxt = new WQASQLJContext(connection);
	
	    if (execSQLJCxt == null)
	      execSQLJCxt = sqljCxt.getExecutionContext();
	
	    // Update numbers have their own profile entries, following the query entries: sqlNo 7 to
	    // 12 use entries 13 to 18, then 14, 16, 17 and 19 use entries 19 to 22.
	    switch (sqlNo) {
		// Expects six values in this order: two Integers, two Timestamps, a String and an Integer,
		// bound to markers 1 to 6 in the same order.
		case 7:
			Integer SESSIONID = (Integer)hostVars[0];
			Integer WLID = (Integer)hostVars[1];
			Timestamp BEGINTIMESTAMP =  (Timestamp)hostVars[2];
			Timestamp ENDTIMESTAMP =  (Timestamp)hostVars[3];
			String STATUS = (String)hostVars[4];
			Integer FINISHED = (Integer)hostVars[5];

		    sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		      
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 13);
		      try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        __sJT_stmt.setIntWrapper(2, WLID);
		        __sJT_stmt.setTimestamp(3, BEGINTIMESTAMP);
		        __sJT_stmt.setTimestamp(4, ENDTIMESTAMP);
		        __sJT_stmt.setString(5, STATUS);
		        __sJT_stmt.setIntWrapper(6, FINISHED);
		        __sJT_execCtx.executeUpdate();
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
			break;
		
		case 8:
			SESSIONID = (Integer)hostVars[0];
			Integer STMTID = (Integer)hostVars[1];
			// The status here must be a Short, unlike the String status of cases 7 and 14, because
			// it is bound with setShortWrapper.
			Short STATUSS = (Short)hostVars[2];
			String ANNOTATEINFO = (String)hostVars[3];
		
		     __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		      synchronized (__sJT_execCtx) {
		        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 14);
		        try {
		          __sJT_stmt.setIntWrapper(1, SESSIONID);
		          __sJT_stmt.setIntWrapper(2, STMTID);
		          __sJT_stmt.setShortWrapper(3, STATUSS);
		          __sJT_stmt.setString(4, ANNOTATEINFO);
		          __sJT_execCtx.executeUpdate();
		        } finally {__sJT_execCtx.releaseStatement();}
		      }
			break;
		
		case 9:
			SESSIONID = (Integer)hostVars[0];
			STMTID = (Integer)hostVars[1];
			String MESSAGECODE = (String)hostVars[2];
			String MESSAGETEXT = (String)hostVars[3];
		
		     __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		       RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 15);
		       try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        __sJT_stmt.setIntWrapper(2, STMTID);
		        __sJT_stmt.setString(3, MESSAGECODE);
		        __sJT_stmt.setString(4, MESSAGETEXT);
		        __sJT_execCtx.executeUpdate();
		       } finally {__sJT_execCtx.releaseStatement();}
		    }
			break;
		
		case 10:
			SESSIONID = (Integer)hostVars[0];
			String RULENAME = (String)hostVars[1];
		
		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 16);
		      try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        __sJT_stmt.setString(2, RULENAME);
		        __sJT_execCtx.executeUpdate();
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
			break;
		
		// Expects twelve values, three Integers followed by nine Strings, bound to markers 1 to 12
		// in array order.
		case 11:
			Integer WARNINGID = (Integer)hostVars[0];
			SESSIONID = (Integer)hostVars[1];
			STMTID = (Integer)hostVars[2];
			String MSGRESID = (String)hostVars[3];
			String MSGRESBND = (String)hostVars[4];
			String MESSAGETOKENS = (String)hostVars[5];
			String EXPLAINID = (String)hostVars[6];
			String SEVERITY = (String)hostVars[7];
			RULENAME = (String)hostVars[8];
			String RULELEVEL = (String)hostVars[9];
			String CONFIDENCE = (String)hostVars[10];
			String RECOMMENDATIONTYPE = (String)hostVars[11];

		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 17);
		      try {
		        __sJT_stmt.setIntWrapper(1, WARNINGID);
		        __sJT_stmt.setIntWrapper(2, SESSIONID);
		        __sJT_stmt.setIntWrapper(3, STMTID);
		        __sJT_stmt.setString(4, MSGRESID);
		        __sJT_stmt.setString(5, MSGRESBND);
		        __sJT_stmt.setString(6, MESSAGETOKENS);
		        __sJT_stmt.setString(7, EXPLAINID);
		        __sJT_stmt.setString(8, SEVERITY);
		        __sJT_stmt.setString(9, RULENAME);
		        __sJT_stmt.setString(10, RULELEVEL);
		        __sJT_stmt.setString(11, CONFIDENCE);
		        __sJT_stmt.setString(12, RECOMMENDATIONTYPE);
		        __sJT_execCtx.executeUpdate();
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
			break;
		
		case 12:
			WARNINGID = (Integer)hostVars[0];
			Integer LINENO = (Integer)hostVars[1];
		
		    __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 18);
		      try {
		        __sJT_stmt.setIntWrapper(1, WARNINGID);
		        __sJT_stmt.setIntWrapper(2, LINENO);
		        __sJT_execCtx.executeUpdate();
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
			break;
		
		// Array order and marker order differ here: hostVars[0], the session id, is bound last as
		// marker 4, while hostVars[1..3] fill markers 1 to 3. For hostVars {5, t, s, 1} the
		// statement receives t, s, 1, 5.
		case 14:
			SESSIONID = (Integer)hostVars[0];
			ENDTIMESTAMP = (Timestamp)hostVars[1];
			STATUS = (String)hostVars[2];
			FINISHED = (Integer)hostVars[3];
		
			 __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		      synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 19);
		      try {
		        __sJT_stmt.setTimestamp(1, ENDTIMESTAMP);
		        __sJT_stmt.setString(2, STATUS);
		        __sJT_stmt.setIntWrapper(3, FINISHED);
		        __sJT_stmt.setIntWrapper(4, SESSIONID);
		        __sJT_execCtx.executeUpdate();
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
			break;
		
		case 16:
			SESSIONID = (Integer)hostVars[0];
		
			__sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		      synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 20);
		      try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        __sJT_execCtx.executeUpdate();
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
			break;
		
		case 17:
			WLID = (Integer)hostVars[0];
		
			__sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		      synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 21);
		      try {
		        __sJT_stmt.setIntWrapper(1, WLID);
		        __sJT_execCtx.executeUpdate();
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
			break;
		
		case 19:
			SESSIONID = (Integer)hostVars[0];
			RULENAME = (String)hostVars[1];
			 __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) 
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
		    synchronized (__sJT_execCtx) {
		      RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
					__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 22);
		      try {
		        __sJT_stmt.setIntWrapper(1, SESSIONID);
		        __sJT_stmt.setString(2, RULENAME);
		        __sJT_execCtx.executeUpdate();
		      } finally {__sJT_execCtx.releaseStatement();}
		    }
			break;
	    }
	    
	    // While batching, the statement is only queued, so no update count is read and retValue
	    // keeps -1; otherwise the count of the statement just run is returned.
	    if (!execSQLJCxt.isBatching())
	      retValue = execSQLJCxt.getUpdateCount();
	    
    } catch (SQLException sqlEx) {
      DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);

      // Same wrapping as executeQuery: the cause, vendor error code and SQLState travel with the
      // OSCSQLException.
      throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
    }
    
    DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);

    return retValue;
  }
  
  /**
   * Procedure calls are not offered by this executor; every call throws
   * UnsupportedOperationException.
   */
  public ResultSet executeStroredProcedure(int sqlNo, ParaType[] inParaTypes, Object[] inParas,
      ParaType[] outParaTypes, Object[] outParas) {
    throw new UnsupportedOperationException();
  }
  
  /**
   * Advances the execution context to the next result of the last statement. Returns null when no
   * context exists yet or when no more results remain.
   */
  public ResultSet getNextResultSet() throws OSCSQLException {
    String methodName = "getNextResultSet()";
    DAConst.entryTraceOnly(className, methodName, "");
    ResultSet retValue = null;
    try {

        if (execSQLJCxt != null) {
	      // rs is overwritten even when the next result is null, so after the last result rs holds
	      // null.
	      if ((rs = execSQLJCxt.getNextResultSet()) != null)
	        retValue = rs;
        } 
        
    } catch (SQLException sqlEx) {
      DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
      throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(),
        sqlEx.getSQLState());
    }
    DAConst.exitTraceOnly(className, methodName, "");
    return retValue;
  }
  
  /**
   * Closes the current result set, then the connection context, logging rather than throwing any
   * failure, and finally drops every reference, including the inherited connection.
   */
  public void close() {
    String methodName = "close()"; 
    DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);

    try {
      // The nested finally makes sure the connection context is closed even when closing rs
      // throws.
      try {
      if (rs != null)
        rs.close();
      } finally {

      // Passing false to the SQLJ close keeps the underlying JDBC connection open, so whoever owns
      // the connection still controls its lifetime.
      if (sqljCxt != null)
        sqljCxt.close(false);
      }
    } catch (SQLException sqlEx) {
      DAConst
          .exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
      DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
    } finally {
      // References are cleared whether or not closing succeeded, so a later execute call finds no
      // contexts and tries to build new ones.
      rs = null;
      connection = null;
      sqljCxt = null;
      execSQLJCxt = null;
    }

    DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
  }
  
  /**
   * Must run before the executeUpdate calls that should be queued. It saves the current
   * auto-commit flag and turns auto-commit off so the queued statements share one transaction.
   * Then it makes sure the contexts exist and switches the execution context into batching mode.
   */
  public void startBatch() throws SQLException {
    autoCommit = connection.getAutoCommit();
    connection.setAutoCommit(false);
    
    if (sqljCxt == null)
      sqljCxt = new WQASQLJContext(connection);
    
    if (execSQLJCxt == null)
      execSQLJCxt = sqljCxt.getExecutionContext();
    
    execSQLJCxt.setBatching(true);
  }
  
  /**
   * Sends every queued statement, then runs profile entry 23. If sending or that entry fails, it
   * runs profile entry 24 and rethrows the original SQLException. The returned array holds the
   * counts the SQLJ runtime reports for the batch.
   */
  public int[] executeBatch() throws SQLException {
    int[] retValue = null;
    
    // Contexts are created here too, so calling executeBatch without startBatch does not fail on a
    // null context.
    if (sqljCxt == null)
      sqljCxt = new WQASQLJContext(connection);

    if (execSQLJCxt == null)
      execSQLJCxt = sqljCxt.getExecutionContext();
    
    try {
      retValue = execSQLJCxt.executeBatch();
      
      sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
      if (__sJT_connCtx == null) 
          sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
      sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
      if (__sJT_execCtx == null) 
          sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
      synchronized (__sJT_execCtx) {
       RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
				__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 23);
       try {
        __sJT_execCtx.executeUpdate();
       } finally {__sJT_execCtx.releaseStatement();}
      }
    } catch (SQLException sqlEx) {
      // If profile entry 24 itself fails, its SQLException propagates instead of the original one.
      sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
      if (__sJT_connCtx == null) 
          sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
      sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
      if (__sJT_execCtx == null) 
          sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	synchronized (__sJT_execCtx) {
    	 RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
			__sJT_connCtx, WQAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 24);
    	 try {
    	  __sJT_execCtx.executeUpdate();
    	 } finally {__sJT_execCtx.releaseStatement();}
    	}
      throw sqlEx;
    } finally {
      // Runs on both paths: auto-commit returns to the value saved by startBatch and batching is
      // turned off, so later executeUpdate calls run at once again.
      connection.setAutoCommit(autoCommit);
      execSQLJCxt.setBatching(false);
    }
 
    return retValue;
  }
}
