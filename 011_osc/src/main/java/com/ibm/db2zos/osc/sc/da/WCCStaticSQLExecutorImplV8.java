/*
 * Runs numbered SQL statements against a database through the SQLJ runtime, where each number is
 * tied to a fixed entry of a prebuilt profile rather than prepared from text at run time.
 * executeQuery maps a statement number to its profile entry, casts the caller's Object array into
 * typed host variables, executes under a lock on the shared execution context and returns the
 * resulting ResultSet. executeBatchUpdate queues many rows of one update statement and sends them
 * as a single batch. Both methods create one connection context and its execution context on first
 * use, keep them in fields and reuse them until close() closes the current result set and the
 * context and clears every field. getNextResultSet reads further results from that same execution
 * context, so it only has something to return after a statement has run on this executor.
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

/*
 * Runs the static SQL statements of WCCSQLsV8 through the SQLJ runtime.
 */
public class WCCStaticSQLExecutorImplV8 extends SQLExecutorImpl implements StaticSQLExecutor {
	/**
	 * Fully qualified class name, passed as the source label to every entry, exit and exception
	 * trace in this class.
	 */
	private static  final String className     =  WCCStaticSQLExecutorImplV8.class.getName();
	/**
	 * Statement table fetched once when the class loads; executeQuery and the traces read single
	 * statements through WCCSQLsV8.getSQL rather than indexing this array.
	 */
	private static  final String[] sqls        = WCCSQLsV8.getSqls();
	/**
	 * Length of the statement table, fixed at class initialisation because the array reference is
	 * final.
	 */
	private static  final int size              = sqls.length;

	/**
	 * Statement kind codes for the inherited checkConditions; executeQuery passes SELECT so the
	 * check can judge a query statement against the query path.
	 */
	private static int SELECT 					= 1;
	private static int NON_SELECT 				= 2;
	private static int STORED_PROC 				= 3;

	/**
	 * Connection context built from the inherited connection on the first executeQuery or
	 * executeBatchUpdate, reused by every later call, and closed and set back to null by close().
	 */
	WCCSQLJContextV8 sqljCxt = null;
	/**
	 * Execution context taken from sqljCxt once and reused; every registered statement, the
	 * batching flag and getNextResultSet all go through this one object, which is why the
	 * statement code locks on it.
	 */
	ExecutionContext execSQLJCxt =null;
	/**
	 * Most recent result set handed out, kept so close() can close it and getNextResultSet can
	 * replace it.
	 */
	private ResultSet rs;

	/**
	 * Sets no connection here; the SQLJ context is later built from whatever the inherited
	 * connection field holds at the first execute call.
	 */
	public WCCStaticSQLExecutorImplV8() {
	}

	/**
	 * Hands c to the superclass constructor; executeQuery and executeBatchUpdate build their SQLJ
	 * context from the inherited connection field.
	 */
	public WCCStaticSQLExecutorImplV8(Connection c) {
		super(c);
	}

	/**
	 * Returns the SQL text for sqlNo straight from WCCSQLsV8; no connection or context is needed,
	 * so it works before any execute call and after close().
	 */
	public String getSQLStatement(int sqlNo) {
		return WCCSQLsV8.getSQL(sqlNo);
	}

	/**
	 * Gets its result by dispatching on sqlNo to a case that casts hostVars element by element,
	 * binds them in a fixed order to one profile entry, runs the query and returns the wrapped
	 * ResultSet. Only SQLException is turned into OSCSQLException; casting or indexing errors
	 * escape as runtime exceptions without the failure trace. An sqlNo with no case returns null.
	 */
	public ResultSet executeQuery(
		int sqlNo,
		ParaType[] hostVarTypes,
		Object[] hostVars)
		throws ConnectionFailException, OSCSQLException {

		// Label used only in the traces below.
		String methodName = "executeQuery(int sqlNo, Object[] hostVar)";

		// Throws OSCSQLException when both arrays are present and their lengths differ; its
		// boolean result is not used, so a null hostVars passes and only fails later when a case
		// indexes it.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);

		// Entry trace records the start marker, the SQL text for sqlNo and both arrays rendered by
		// the inherited getArrayString.
		DAConst.entryTraceOnly(
			className,
			methodName,
			String.valueOf(DAConst.T_START_SQL_EXECUTE) + WCCSQLsV8.getSQL(sqlNo)+ ". Parameters: " + getArrayString(hostVars)
				+ ". Parameter types: " + getArrayString(hostVarTypes));

		// Runs before any context exists on a first call, so if this check throws, no SQLJ context
		// is created for that call.
		checkConditions(WCCSQLsV8.getSQL(sqlNo), SELECT);

		try {
			// i stays 1 throughout, so getKey(i-1) below is always getKey(0): every query case
			// reads the same profile key and is told apart only by the entry number passed to
			// registerStatement.
			int i = 1;
			// Created once per executor and kept; a second executeQuery reuses it, so all
			// statements on this executor share one SQLJ connection context over the same JDBC
			// connection.
			if (sqljCxt == null)
				sqljCxt = new WCCSQLJContextV8(connection);
			// Taken from the connection context once; keeping it means settings such as fetch size
			// and max rows, and any pending results, carry over between calls.
			if (execSQLJCxt == null)
				execSQLJCxt = sqljCxt.getExecutionContext();
			ConnectionContext connCtx;
			ExecutionContext execCtx;
			switch (sqlNo) { // each statement number has its own profile entry and iterator
				// Statement 1001 takes one host variable, an Integer at hostVars[0] unboxed to
				// int, and runs profile entry 0. Every case below follows this same shape (cast,
				// check contexts, register, bind, execute, release, keep the ResultSet) with its
				// own entry number, parameter layout and iterator class.
				case 1001 : {
// intValue() throws NullPointerException on a null element and the cast throws ClassCastException
// on any other type; neither is an SQLException, so both leave executeQuery without the failure
// trace or the OSCSQLException wrapping.
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
// connCtx and execCtx come from the fields filled just above in the same try block, so these
// checks only fire if context creation itself produced null; the raise calls report that through
// the SQLJ runtime's error helpers.
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter1 sJIter;
// The execution context is one object shared by every statement this executor runs, and register,
// bind, execute and release all act on its current statement, so the lock keeps another thread
// from interleaving those steps on the same executor.
synchronized(execCtx){
    // The third argument picks the statement inside the profile, here entry 0; these numbers
    // follow the order of the cases rather than being derived from sqlNo, so reordering the
    // profile means renumbering them.
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            0 );
    try{
        // Positions start at 1, so hostVars[0] binds to the first parameter marker of the
        // statement.
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        // Runs the registered statement and wraps its result in the statement's iterator, passing
        // the context's current fetch size and row limit, so limits set on execSQLJCxt apply to
        // every query run here.
        sJIter = new WCCV8Iter1(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        // Release runs even if binding or execution throws, freeing the shared execution context
        // for the next statement; the iterator built above is still used after this point to hand
        // out its ResultSet.
        execCtx.releaseStatement();
    }
}
// The ResultSet is stored in the rs field as well as returned; a later executeQuery simply
// overwrites the field, so closing an earlier result set is left to whoever received it.
rs = sJIter.getResultSet();
break;
		}

		// Statement 1002 has the same single-int layout as 1001 but runs profile entry 1 with its
		// own iterator class; elements beyond hostVars[0] are never read.
		case 1002 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter2 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            1 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter2(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1003 binds int, Timestamp, int from hostVars[0..2] to positions 1 to 3 of
		// entry 2; the Timestamp is passed as the object itself, so a null there reaches
		// setTimestamp instead of failing on unboxing.
		case 1003 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter3 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            2 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        sJIter = new WCCV8Iter3(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1004 needs four values (int, Timestamp, int, int) for entry 3; a hostVars of
		// length 3 throws ArrayIndexOutOfBoundsException at hostVars[3] before anything is
		// registered.
		case 1004 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
int sqljHVINT4  = ((Integer) hostVars[3]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter4 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            3 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setInt( 4, sqljHVINT4 );
        sJIter = new WCCV8Iter4(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1005 reads thirteen values for entry 4: an int, a Timestamp, then eleven ints;
		// index k binds to position k+1, so hostVars[12] becomes parameter 13.
		case 1005 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
int sqljHVINT4  = ((Integer) hostVars[3]).intValue();
int sqljHVINT5  = ((Integer) hostVars[4]).intValue();
int sqljHVINT6  = ((Integer) hostVars[5]).intValue();
int sqljHVINT7  = ((Integer) hostVars[6]).intValue();
int sqljHVINT8  = ((Integer) hostVars[7]).intValue();
int sqljHVINT9  = ((Integer) hostVars[8]).intValue();
int sqljHVINT10  = ((Integer) hostVars[9]).intValue();
int sqljHVINT11  = ((Integer) hostVars[10]).intValue();
int sqljHVINT12  = ((Integer) hostVars[11]).intValue();
int sqljHVINT13  = ((Integer) hostVars[12]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter5 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            4 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setInt( 4, sqljHVINT4 );
        _SQLRTStmt.setInt( 5, sqljHVINT5 );
        _SQLRTStmt.setInt( 6, sqljHVINT6 );
        _SQLRTStmt.setInt( 7, sqljHVINT7 );
        _SQLRTStmt.setInt( 8, sqljHVINT8 );
        _SQLRTStmt.setInt( 9, sqljHVINT9 );
        _SQLRTStmt.setInt( 10, sqljHVINT10 );
        _SQLRTStmt.setInt( 11, sqljHVINT11 );
        _SQLRTStmt.setInt( 12, sqljHVINT12 );
        _SQLRTStmt.setInt( 13, sqljHVINT13 );
        sJIter = new WCCV8Iter5(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1006 uses exactly the thirteen-value layout of 1005 but runs entry 5 and
		// builds a different iterator, so a caller can switch between them without changing the
		// array.
		case 1006 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
int sqljHVINT4  = ((Integer) hostVars[3]).intValue();
int sqljHVINT5  = ((Integer) hostVars[4]).intValue();
int sqljHVINT6  = ((Integer) hostVars[5]).intValue();
int sqljHVINT7  = ((Integer) hostVars[6]).intValue();
int sqljHVINT8  = ((Integer) hostVars[7]).intValue();
int sqljHVINT9  = ((Integer) hostVars[8]).intValue();
int sqljHVINT10  = ((Integer) hostVars[9]).intValue();
int sqljHVINT11  = ((Integer) hostVars[10]).intValue();
int sqljHVINT12  = ((Integer) hostVars[11]).intValue();
int sqljHVINT13  = ((Integer) hostVars[12]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter6 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            5 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setInt( 4, sqljHVINT4 );
        _SQLRTStmt.setInt( 5, sqljHVINT5 );
        _SQLRTStmt.setInt( 6, sqljHVINT6 );
        _SQLRTStmt.setInt( 7, sqljHVINT7 );
        _SQLRTStmt.setInt( 8, sqljHVINT8 );
        _SQLRTStmt.setInt( 9, sqljHVINT9 );
        _SQLRTStmt.setInt( 10, sqljHVINT10 );
        _SQLRTStmt.setInt( 11, sqljHVINT11 );
        _SQLRTStmt.setInt( 12, sqljHVINT12 );
        _SQLRTStmt.setInt( 13, sqljHVINT13 );
        sJIter = new WCCV8Iter6(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1007 again takes the thirteen-value int, Timestamp, eleven-int layout, this
		// time for profile entry 6.
		case 1007 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
int sqljHVINT4  = ((Integer) hostVars[3]).intValue();
int sqljHVINT5  = ((Integer) hostVars[4]).intValue();
int sqljHVINT6  = ((Integer) hostVars[5]).intValue();
int sqljHVINT7  = ((Integer) hostVars[6]).intValue();
int sqljHVINT8  = ((Integer) hostVars[7]).intValue();
int sqljHVINT9  = ((Integer) hostVars[8]).intValue();
int sqljHVINT10  = ((Integer) hostVars[9]).intValue();
int sqljHVINT11  = ((Integer) hostVars[10]).intValue();
int sqljHVINT12  = ((Integer) hostVars[11]).intValue();
int sqljHVINT13  = ((Integer) hostVars[12]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter7 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            6 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setInt( 4, sqljHVINT4 );
        _SQLRTStmt.setInt( 5, sqljHVINT5 );
        _SQLRTStmt.setInt( 6, sqljHVINT6 );
        _SQLRTStmt.setInt( 7, sqljHVINT7 );
        _SQLRTStmt.setInt( 8, sqljHVINT8 );
        _SQLRTStmt.setInt( 9, sqljHVINT9 );
        _SQLRTStmt.setInt( 10, sqljHVINT10 );
        _SQLRTStmt.setInt( 11, sqljHVINT11 );
        _SQLRTStmt.setInt( 12, sqljHVINT12 );
        _SQLRTStmt.setInt( 13, sqljHVINT13 );
        sJIter = new WCCV8Iter7(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1008 takes a single int at hostVars[0] for entry 7; a null or non-Integer
		// first element fails before the lock is taken.
		case 1008 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter8 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            7 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter8(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1009 binds int, Timestamp, int for entry 8, the same layout as 1003 with a
		// different profile entry and iterator.
		case 1009 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter9 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            8 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        sJIter = new WCCV8Iter9(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1010 expects the Timestamp first, then two ints, for entry 9; passing the
		// int-first layout used by 1009 fails with ClassCastException on hostVars[0].
		case 1010 : {
Timestamp sqljHVTS1  = (Timestamp)hostVars[0];
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter10 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            9 );
    try{
        _SQLRTStmt.setTimestamp( 1, sqljHVTS1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        sJIter = new WCCV8Iter10(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1011 binds int, Timestamp, int to entry 10.
		case 1011 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter11 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            10 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        sJIter = new WCCV8Iter11(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1012 takes one int for entry 11.
		case 1012 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter12 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            11 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter12(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1013 binds an int and a Timestamp to positions 1 and 2 of entry 12.
		case 1013 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter13 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            12 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        sJIter = new WCCV8Iter13(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1014 has the same int, Timestamp layout as 1013 and runs entry 13.
		case 1014 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter14 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            13 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        sJIter = new WCCV8Iter14(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1015 takes one int for entry 14.
		case 1015 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter15 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            14 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter15(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1016 takes one int for entry 15.
		case 1016 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter16 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            15 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter16(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1017 takes one int for entry 16.
		case 1017 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter17 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            16 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter17(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1018 takes one int for entry 17.
		case 1018 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter18 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            17 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter18(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1019 binds Integer, String, String, Integer to entry 18; the Integers are kept
		// as objects and bound with setIntWrapper, so unlike the int cases a null element is not
		// unboxed here and goes to the runtime as is.
		case 1019 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
String sqljHVSTR2  = (String) hostVars[1];
String sqljHVSTR3  = (String) hostVars[2];
Integer sqljHVINT4  = (Integer) hostVars[3];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter19 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            18 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        _SQLRTStmt.setString( 2, sqljHVSTR2 );
        _SQLRTStmt.setString( 3, sqljHVSTR3 );
        _SQLRTStmt.setIntWrapper( 4, sqljHVINT4 );
        sJIter = new WCCV8Iter19(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1020 reads ten ints from hostVars[0..9] and a String from hostVars[10],
		// binding them to positions 1 to 11 of entry 19.
		case 1020 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
int sqljHVINT4  = ((Integer) hostVars[3]).intValue();
int sqljHVINT5  = ((Integer) hostVars[4]).intValue();
int sqljHVINT6  = ((Integer) hostVars[5]).intValue();
int sqljHVINT7  = ((Integer) hostVars[6]).intValue();
int sqljHVINT8  = ((Integer) hostVars[7]).intValue();
int sqljHVINT9  = ((Integer) hostVars[8]).intValue();
int sqljHVINT10  = ((Integer) hostVars[9]).intValue();
String sqljHVSTR11  = (String) hostVars[10];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter20 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            19 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setInt( 4, sqljHVINT4 );
        _SQLRTStmt.setInt( 5, sqljHVINT5 );
        _SQLRTStmt.setInt( 6, sqljHVINT6 );
        _SQLRTStmt.setInt( 7, sqljHVINT7 );
        _SQLRTStmt.setInt( 8, sqljHVINT8 );
        _SQLRTStmt.setInt( 9, sqljHVINT9 );
        _SQLRTStmt.setInt( 10, sqljHVINT10 );
        _SQLRTStmt.setString( 11, sqljHVSTR11 );
        sJIter = new WCCV8Iter20(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1021 uses the same ten-int-plus-String layout as 1020 and runs entry 20.
		case 1021 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
int sqljHVINT4  = ((Integer) hostVars[3]).intValue();
int sqljHVINT5  = ((Integer) hostVars[4]).intValue();
int sqljHVINT6  = ((Integer) hostVars[5]).intValue();
int sqljHVINT7  = ((Integer) hostVars[6]).intValue();
int sqljHVINT8  = ((Integer) hostVars[7]).intValue();
int sqljHVINT9  = ((Integer) hostVars[8]).intValue();
int sqljHVINT10  = ((Integer) hostVars[9]).intValue();
String sqljHVSTR11  = (String) hostVars[10];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter21 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            20 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setInt( 4, sqljHVINT4 );
        _SQLRTStmt.setInt( 5, sqljHVINT5 );
        _SQLRTStmt.setInt( 6, sqljHVINT6 );
        _SQLRTStmt.setInt( 7, sqljHVINT7 );
        _SQLRTStmt.setInt( 8, sqljHVINT8 );
        _SQLRTStmt.setInt( 9, sqljHVINT9 );
        _SQLRTStmt.setInt( 10, sqljHVINT10 );
        _SQLRTStmt.setString( 11, sqljHVSTR11 );
        sJIter = new WCCV8Iter21(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1022 repeats the ten-int-plus-String layout for entry 21.
		case 1022 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
int sqljHVINT4  = ((Integer) hostVars[3]).intValue();
int sqljHVINT5  = ((Integer) hostVars[4]).intValue();
int sqljHVINT6  = ((Integer) hostVars[5]).intValue();
int sqljHVINT7  = ((Integer) hostVars[6]).intValue();
int sqljHVINT8  = ((Integer) hostVars[7]).intValue();
int sqljHVINT9  = ((Integer) hostVars[8]).intValue();
int sqljHVINT10  = ((Integer) hostVars[9]).intValue();
String sqljHVSTR11  = (String) hostVars[10];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter22 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            21 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setInt( 4, sqljHVINT4 );
        _SQLRTStmt.setInt( 5, sqljHVINT5 );
        _SQLRTStmt.setInt( 6, sqljHVINT6 );
        _SQLRTStmt.setInt( 7, sqljHVINT7 );
        _SQLRTStmt.setInt( 8, sqljHVINT8 );
        _SQLRTStmt.setInt( 9, sqljHVINT9 );
        _SQLRTStmt.setInt( 10, sqljHVINT10 );
        _SQLRTStmt.setString( 11, sqljHVSTR11 );
        sJIter = new WCCV8Iter22(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1023 binds String, int, String, Integer to entry 22; only position 4 uses
		// setIntWrapper, so hostVars[1] must hold a non-null Integer while hostVars[3] is passed
		// as an object and not unboxed.
		case 1023 : {
String sqljHVSTR1  = (String) hostVars[0];
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
String sqljHVSTR3  = (String) hostVars[2];
Integer sqljHVINT4  = (Integer) hostVars[3];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter23 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            22 );
    try{
        _SQLRTStmt.setString( 1, sqljHVSTR1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setString( 3, sqljHVSTR3 );
        _SQLRTStmt.setIntWrapper( 4, sqljHVINT4 );
        sJIter = new WCCV8Iter23(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1024 binds an int and a String to entry 23.
		case 1024 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
String sqljHVSTR2  = (String) hostVars[1];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter24 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            23 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setString( 2, sqljHVSTR2 );
        sJIter = new WCCV8Iter24(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1025 takes one String for entry 24; the cast accepts null, which is passed to
		// setString unchanged.
		case 1025 : {
String sqljHVSTR1  = (String) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter25 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            24 );
    try{
        _SQLRTStmt.setString( 1, sqljHVSTR1 );
        sJIter = new WCCV8Iter25(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1026 takes one int for entry 25.
		case 1026 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter26 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            25 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter26(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1027 binds two Integers with setIntWrapper to entry 26, so neither element is
		// unboxed here.
		case 1027 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
Integer sqljHVINT2  = (Integer) hostVars[1];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter27 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            26 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        _SQLRTStmt.setIntWrapper( 2, sqljHVINT2 );
        sJIter = new WCCV8Iter27(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1028 mixes both integer styles for entry 27: hostVars[0] is unboxed to int,
		// while hostVars[2] stays an Integer bound with setIntWrapper.
		case 1028 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
Integer sqljHVINT3  = (Integer) hostVars[2];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter28 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            27 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setIntWrapper( 3, sqljHVINT3 );
        sJIter = new WCCV8Iter28(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1029 binds int, Timestamp, int to entry 28.
		case 1029 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter29 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            28 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        sJIter = new WCCV8Iter29(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1030 takes one int for entry 29.
		case 1030 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter30 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            29 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter30(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1031 takes one String for entry 30.
		case 1031 : {
String sqljHVSTR1  = (String) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter31 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            30 );
    try{
        _SQLRTStmt.setString( 1, sqljHVSTR1 );
        sJIter = new WCCV8Iter31(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1032 takes one Integer, bound as a wrapper, for entry 31.
		case 1032 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter32 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            31 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter32(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1033 takes one Integer wrapper for entry 32.
		case 1033 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter33 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            32 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter33(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1040 runs entry 33 although the number jumps from 1033; entries follow case
		// order, not sqlNo. It binds fifteen values, all as objects: Integer, Integer, Timestamp,
		// Timestamp, Integer, Timestamp, three Integers, four Strings, an Integer and a String, so
		// hostVars needs length 15.
		case 1040 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
Integer sqljHVINT2  = (Integer) hostVars[1];
Timestamp sqljHVTS3  = (Timestamp)hostVars[2];
Timestamp sqljHVTS4  = (Timestamp)hostVars[3];
Integer sqljHVINT5  = (Integer) hostVars[4];
Timestamp sqljHVTS6  = (Timestamp)hostVars[5];
Integer sqljHVINT7  = (Integer) hostVars[6];
Integer sqljHVINT8  = (Integer) hostVars[7];
Integer sqljHVINT9  = (Integer) hostVars[8];
String sqljHVSTR10  = (String) hostVars[9];
String sqljHVSTR11  = (String) hostVars[10];
String sqljHVSTR12  = (String) hostVars[11];
String sqljHVSTR13  = (String) hostVars[12];
Integer sqljHVINT14  = (Integer) hostVars[13];
String sqljHVSTR15  = (String) hostVars[14];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter40 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            33 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        _SQLRTStmt.setIntWrapper( 2, sqljHVINT2 );
        _SQLRTStmt.setTimestamp( 3, sqljHVTS3 );
        _SQLRTStmt.setTimestamp( 4, sqljHVTS4 );
        _SQLRTStmt.setIntWrapper( 5, sqljHVINT5 );
        _SQLRTStmt.setTimestamp( 6, sqljHVTS6 );
        _SQLRTStmt.setIntWrapper( 7, sqljHVINT7 );
        _SQLRTStmt.setIntWrapper( 8, sqljHVINT8 );
        _SQLRTStmt.setIntWrapper( 9, sqljHVINT9 );
        _SQLRTStmt.setString( 10, sqljHVSTR10 );
        _SQLRTStmt.setString( 11, sqljHVSTR11 );
        _SQLRTStmt.setString( 12, sqljHVSTR12 );
        _SQLRTStmt.setString( 13, sqljHVSTR13 );
        _SQLRTStmt.setIntWrapper( 14, sqljHVINT14 );
        _SQLRTStmt.setString( 15, sqljHVSTR15 );
        sJIter = new WCCV8Iter40(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1042 takes one int for entry 34; numbers such as 1034 to 1039 and 1041 have no
		// case and reach the default branch, which returns null.
		case 1042 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter42 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            34 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter42(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1045 has no parameters and runs entry 35; nothing is read from hostVars, so a
		// null or empty array works, and the registered statement is not kept because nothing is
		// bound.
		case 1045 : {
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter45 sJIter;
synchronized(execCtx){
    execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            35 );
    try{
        sJIter = new WCCV8Iter45(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1046 takes one String for entry 36.
		case 1046 : {
String sqljHVSTR1  = (String) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter46 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            36 );
    try{
        _SQLRTStmt.setString( 1, sqljHVSTR1 );
        sJIter = new WCCV8Iter46(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1047 takes one String for entry 37.
		case 1047 : {
String sqljHVSTR1  = (String) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter47 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            37 );
    try{
        _SQLRTStmt.setString( 1, sqljHVSTR1 );
        sJIter = new WCCV8Iter47(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1048 takes one String for entry 38.
		case 1048 : {
String sqljHVSTR1  = (String) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter48 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            38 );
    try{
        _SQLRTStmt.setString( 1, sqljHVSTR1 );
        sJIter = new WCCV8Iter48(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1049 takes one int for entry 39.
		case 1049 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter49 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            39 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter49(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1050 takes one int for entry 40.
		case 1050 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter50 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            40 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter50(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1051 takes one int for entry 41.
		case 1051 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter51 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            41 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter51(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1052 has no parameters and runs entry 42; hostVars is never read.
		case 1052 : {
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter52 sJIter;
synchronized(execCtx){
    execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            42 );
    try{
        sJIter = new WCCV8Iter52(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1053 has no parameters and runs entry 43.
		case 1053 : {
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter53 sJIter;
synchronized(execCtx){
    execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            43 );
    try{
        sJIter = new WCCV8Iter53(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1054 has no parameters and runs entry 44.
		case 1054 : {
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter54 sJIter;
synchronized(execCtx){
    execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            44 );
    try{
        sJIter = new WCCV8Iter54(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1055 takes one String for entry 45.
		case 1055 : {
String sqljHVSTR1  = (String) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter55 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            45 );
    try{
        _SQLRTStmt.setString( 1, sqljHVSTR1 );
        sJIter = new WCCV8Iter55(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1056 takes one int for entry 46.
		case 1056 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter56 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            46 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter56(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1057 takes one int for entry 47.
		case 1057 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter57 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            47 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter57(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1058 binds an int and a Timestamp to entry 48.
		case 1058 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter58 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            48 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        sJIter = new WCCV8Iter58(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1059 binds an int and a Timestamp to entry 49.
		case 1059 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter59 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            49 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        sJIter = new WCCV8Iter59(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1060 binds int, Timestamp, Timestamp to entry 50.
		case 1060 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
Timestamp sqljHVTS3  = (Timestamp)hostVars[2];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter60 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            50 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setTimestamp( 3, sqljHVTS3 );
        sJIter = new WCCV8Iter60(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1061 uses the int, Timestamp, Timestamp layout for entry 51.
		case 1061 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
Timestamp sqljHVTS3  = (Timestamp)hostVars[2];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter61 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            51 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setTimestamp( 3, sqljHVTS3 );
        sJIter = new WCCV8Iter61(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1062 uses the int, Timestamp, Timestamp layout for entry 52.
		case 1062 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
Timestamp sqljHVTS3  = (Timestamp)hostVars[2];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter62 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            52 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setTimestamp( 3, sqljHVTS3 );
        sJIter = new WCCV8Iter62(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1063 uses the int, Timestamp, Timestamp layout for entry 53.
		case 1063 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
Timestamp sqljHVTS3  = (Timestamp)hostVars[2];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter63 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            53 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        _SQLRTStmt.setTimestamp( 3, sqljHVTS3 );
        sJIter = new WCCV8Iter63(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1064 binds int, int, Timestamp to entry 54.
		case 1064 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
Timestamp sqljHVTS3  = (Timestamp)hostVars[2];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter64 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            54 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setTimestamp( 3, sqljHVTS3 );
        sJIter = new WCCV8Iter64(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1065 takes one int for entry 55.
		case 1065 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter65 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            55 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter65(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1066 takes one int for entry 56.
		case 1066 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter66 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            56 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter66(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1067 takes one int for entry 57.
		case 1067 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter67 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            57 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter67(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1068 reads int, String, Timestamp from hostVars but binds the String first;
		// with hostVars {7, "X", t} parameter 1 gets "X", parameter 2 gets 7 and parameter 3 gets
		// t, for entry 58.
		case 1068 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
String sqljHVSTR2  = (String) hostVars[1];
Timestamp sqljHVTS3  = (Timestamp)hostVars[2];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter68 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            58 );
    try{
        // The array order and the parameter order differ on purpose here: hostVars[1] feeds
        // position 1 and hostVars[0] feeds position 2.
        _SQLRTStmt.setString( 1, sqljHVSTR2 );
        _SQLRTStmt.setInt( 2, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 3, sqljHVTS3 );
        sJIter = new WCCV8Iter68(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1069 has no parameters and runs entry 59.
		case 1069 : {
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter69 sJIter;
synchronized(execCtx){
    execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            59 );
    try{
        sJIter = new WCCV8Iter69(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1070 has no parameters and runs entry 60.
		case 1070 : {
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter70 sJIter;
synchronized(execCtx){
    execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            60 );
    try{
        sJIter = new WCCV8Iter70(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1071 takes one int for entry 61.
		case 1071 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter71 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            61 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter71(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1072 binds an int and a String to entry 62.
		case 1072 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
String sqljHVSTR2  = (String) hostVars[1];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter72 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            62 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setString( 2, sqljHVSTR2 );
        sJIter = new WCCV8Iter72(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1073 binds two ints and three Strings to positions 1 to 5 of entry 63.
		case 1073 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
String sqljHVSTR3  = (String) hostVars[2];
String sqljHVSTR4  = (String) hostVars[3];
String sqljHVSTR5  = (String) hostVars[4];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter73 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            63 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setString( 3, sqljHVSTR3 );
        _SQLRTStmt.setString( 4, sqljHVSTR4 );
        _SQLRTStmt.setString( 5, sqljHVSTR5 );
        sJIter = new WCCV8Iter73(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1074 binds ten Integers with setIntWrapper to entry 64; none is unboxed, so
		// null elements pass through this code.
		case 1074 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
Integer sqljHVINT2  = (Integer) hostVars[1];
Integer sqljHVINT3  = (Integer) hostVars[2];
Integer sqljHVINT4  = (Integer) hostVars[3];
Integer sqljHVINT5  = (Integer) hostVars[4];
Integer sqljHVINT6  = (Integer) hostVars[5];
Integer sqljHVINT7  = (Integer) hostVars[6];
Integer sqljHVINT8  = (Integer) hostVars[7];
Integer sqljHVINT9  = (Integer) hostVars[8];
Integer sqljHVINT10  = (Integer) hostVars[9];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter74 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            64 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        _SQLRTStmt.setIntWrapper( 2, sqljHVINT2 );
        _SQLRTStmt.setIntWrapper( 3, sqljHVINT3 );
        _SQLRTStmt.setIntWrapper( 4, sqljHVINT4 );
        _SQLRTStmt.setIntWrapper( 5, sqljHVINT5 );
        _SQLRTStmt.setIntWrapper( 6, sqljHVINT6 );
        _SQLRTStmt.setIntWrapper( 7, sqljHVINT7 );
        _SQLRTStmt.setIntWrapper( 8, sqljHVINT8 );
        _SQLRTStmt.setIntWrapper( 9, sqljHVINT9 );
        _SQLRTStmt.setIntWrapper( 10, sqljHVINT10 );
        sJIter = new WCCV8Iter74(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1075 binds two ints to entry 65.
		case 1075 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter75 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            65 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        sJIter = new WCCV8Iter75(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1076 reads thirteen values for entry 66: three ints, four Strings, an int at
		// hostVars[7], then five Strings; the int at index 7 must be a non-null Integer.
		case 1076 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
String sqljHVSTR4  = (String) hostVars[3];
String sqljHVSTR5  = (String) hostVars[4];
String sqljHVSTR6  = (String) hostVars[5];
String sqljHVSTR7  = (String) hostVars[6];
int sqljHVINT8  = ((Integer) hostVars[7]).intValue();
String sqljHVSTR9  = (String) hostVars[8];
String sqljHVSTR10  = (String) hostVars[9];
String sqljHVSTR11  = (String) hostVars[10];
String sqljHVSTR12  = (String) hostVars[11];
String sqljHVSTR13  = (String) hostVars[12];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter76 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            66 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setString( 4, sqljHVSTR4 );
        _SQLRTStmt.setString( 5, sqljHVSTR5 );
        _SQLRTStmt.setString( 6, sqljHVSTR6 );
        _SQLRTStmt.setString( 7, sqljHVSTR7 );
        _SQLRTStmt.setInt( 8, sqljHVINT8 );
        _SQLRTStmt.setString( 9, sqljHVSTR9 );
        _SQLRTStmt.setString( 10, sqljHVSTR10 );
        _SQLRTStmt.setString( 11, sqljHVSTR11 );
        _SQLRTStmt.setString( 12, sqljHVSTR12 );
        _SQLRTStmt.setString( 13, sqljHVSTR13 );
        sJIter = new WCCV8Iter76(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1077 binds three ints to entry 67.
		case 1077 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter77 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            67 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        sJIter = new WCCV8Iter77(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1078 binds three ints, five Strings and two Timestamps, ten values in all, to
		// entry 68.
		case 1078 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
String sqljHVSTR4  = (String) hostVars[3];
String sqljHVSTR5  = (String) hostVars[4];
String sqljHVSTR6  = (String) hostVars[5];
String sqljHVSTR7  = (String) hostVars[6];
String sqljHVSTR8  = (String) hostVars[7];
Timestamp sqljHVTS9  = (Timestamp)hostVars[8];
Timestamp sqljHVTS10  = (Timestamp)hostVars[9];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter78 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            68 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setString( 4, sqljHVSTR4 );
        _SQLRTStmt.setString( 5, sqljHVSTR5 );
        _SQLRTStmt.setString( 6, sqljHVSTR6 );
        _SQLRTStmt.setString( 7, sqljHVSTR7 );
        _SQLRTStmt.setString( 8, sqljHVSTR8 );
        _SQLRTStmt.setTimestamp( 9, sqljHVTS9 );
        _SQLRTStmt.setTimestamp( 10, sqljHVTS10 );
        sJIter = new WCCV8Iter78(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1079 binds int, int, String to entry 69.
		case 1079 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
String sqljHVSTR3  = (String) hostVars[2];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter79 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            69 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setString( 3, sqljHVSTR3 );
        sJIter = new WCCV8Iter79(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1080 binds three ints, two Strings and two Timestamps to positions 1 to 7 of
		// entry 70.
		case 1080 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
String sqljHVSTR4  = (String) hostVars[3];
String sqljHVSTR5  = (String) hostVars[4];
Timestamp sqljHVTS6  = (Timestamp)hostVars[5];
Timestamp sqljHVTS7  = (Timestamp)hostVars[6];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter80 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            70 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setString( 4, sqljHVSTR4 );
        _SQLRTStmt.setString( 5, sqljHVSTR5 );
        _SQLRTStmt.setTimestamp( 6, sqljHVTS6 );
        _SQLRTStmt.setTimestamp( 7, sqljHVTS7 );
        sJIter = new WCCV8Iter80(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1081 takes one int for entry 71.
		case 1081 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter81 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            71 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter81(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1082 takes one int for entry 72.
		case 1082 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter82 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            72 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter82(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1083 binds ten ints to entry 73; every element must be a non-null Integer
		// because each is unboxed.
		case 1083 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
int sqljHVINT4  = ((Integer) hostVars[3]).intValue();
int sqljHVINT5  = ((Integer) hostVars[4]).intValue();
int sqljHVINT6  = ((Integer) hostVars[5]).intValue();
int sqljHVINT7  = ((Integer) hostVars[6]).intValue();
int sqljHVINT8  = ((Integer) hostVars[7]).intValue();
int sqljHVINT9  = ((Integer) hostVars[8]).intValue();
int sqljHVINT10  = ((Integer) hostVars[9]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter83 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            73 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setInt( 4, sqljHVINT4 );
        _SQLRTStmt.setInt( 5, sqljHVINT5 );
        _SQLRTStmt.setInt( 6, sqljHVINT6 );
        _SQLRTStmt.setInt( 7, sqljHVINT7 );
        _SQLRTStmt.setInt( 8, sqljHVINT8 );
        _SQLRTStmt.setInt( 9, sqljHVINT9 );
        _SQLRTStmt.setInt( 10, sqljHVINT10 );
        sJIter = new WCCV8Iter83(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1084 uses the same ten-int layout as 1083 and runs entry 74.
		case 1084 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
int sqljHVINT4  = ((Integer) hostVars[3]).intValue();
int sqljHVINT5  = ((Integer) hostVars[4]).intValue();
int sqljHVINT6  = ((Integer) hostVars[5]).intValue();
int sqljHVINT7  = ((Integer) hostVars[6]).intValue();
int sqljHVINT8  = ((Integer) hostVars[7]).intValue();
int sqljHVINT9  = ((Integer) hostVars[8]).intValue();
int sqljHVINT10  = ((Integer) hostVars[9]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter84 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            74 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        _SQLRTStmt.setInt( 3, sqljHVINT3 );
        _SQLRTStmt.setInt( 4, sqljHVINT4 );
        _SQLRTStmt.setInt( 5, sqljHVINT5 );
        _SQLRTStmt.setInt( 6, sqljHVINT6 );
        _SQLRTStmt.setInt( 7, sqljHVINT7 );
        _SQLRTStmt.setInt( 8, sqljHVINT8 );
        _SQLRTStmt.setInt( 9, sqljHVINT9 );
        _SQLRTStmt.setInt( 10, sqljHVINT10 );
        sJIter = new WCCV8Iter84(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1086 takes one int for entry 75; 1085 has no case and returns null through the
		// default branch.
		case 1086 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter86 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            75 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter86(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1087 takes one int for entry 76.
		case 1087 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter87 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            76 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter87(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1088 takes one int for entry 77.
		case 1088 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter88 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            77 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter88(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1089 takes one int for entry 78.
		case 1089 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter89 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            78 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter89(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1090 takes one int for entry 79.
		case 1090 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter90 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            79 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter90(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1091 takes one int for entry 80.
		case 1091 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter91 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            80 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter91(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1092 binds two ints to entry 81.
		case 1092 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter92 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            81 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        sJIter = new WCCV8Iter92(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1093 binds an int and a Timestamp to entry 82.
		case 1093 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter93 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            82 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS2 );
        sJIter = new WCCV8Iter93(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1094 takes one int for entry 83.
		case 1094 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter94 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            83 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter94(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1095 binds two ints to entry 84.
		case 1095 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter95 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            84 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        sJIter = new WCCV8Iter95(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1096 binds two ints to entry 85.
		case 1096 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
int sqljHVINT2  = ((Integer) hostVars[1]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter96 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            85 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        _SQLRTStmt.setInt( 2, sqljHVINT2 );
        sJIter = new WCCV8Iter96(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1102 binds five Strings to entry 86; 1097 to 1101 have no case.
		case 1102 : {
String sqljHVSTR1  = (String) hostVars[0];
String sqljHVSTR2  = (String) hostVars[1];
String sqljHVSTR3  = (String) hostVars[2];
String sqljHVSTR4  = (String) hostVars[3];
String sqljHVSTR5  = (String) hostVars[4];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter102 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            86 );
    try{
        _SQLRTStmt.setString( 1, sqljHVSTR1 );
        _SQLRTStmt.setString( 2, sqljHVSTR2 );
        _SQLRTStmt.setString( 3, sqljHVSTR3 );
        _SQLRTStmt.setString( 4, sqljHVSTR4 );
        _SQLRTStmt.setString( 5, sqljHVSTR5 );
        sJIter = new WCCV8Iter102(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1103 reads Timestamp, Timestamp, int but binds the int first; with hostVars
		// {t1, t2, 5} parameter 1 is 5, parameter 2 is t1 and parameter 3 is t2, for entry 87.
		case 1103 : {
Timestamp sqljHVTS1  = (Timestamp)hostVars[0];
Timestamp sqljHVTS2  = (Timestamp)hostVars[1];
int sqljHVINT3  = ((Integer) hostVars[2]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter103 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            87 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT3 );
        _SQLRTStmt.setTimestamp( 2, sqljHVTS1 );
        _SQLRTStmt.setTimestamp( 3, sqljHVTS2 );
        sJIter = new WCCV8Iter103(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1104 binds int, String, int, String to entry 88; the local names differ from
		// the other cases but the cast-and-bind steps are the same.
		case 1104 : {
int WLID  = ((Integer) hostVars[0]).intValue();
String NAME  = (String) hostVars[1];
int TYPE  = ((Integer) hostVars[2]).intValue();
String DESCRIPTION  = (String) hostVars[3];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter104 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            88 );
    try{
        _SQLRTStmt.setInt( 1, WLID );
        _SQLRTStmt.setString( 2, NAME );
        _SQLRTStmt.setInt( 3, TYPE );
        _SQLRTStmt.setString( 4, DESCRIPTION );
        sJIter = new WCCV8Iter104(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1105 binds two Strings to entry 89.
		case 1105 : {
String NAME  = (String) hostVars[0];
String DESCRIPTION  = (String) hostVars[1];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter105 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            89 );
    try{
        _SQLRTStmt.setString( 1, NAME );
        _SQLRTStmt.setString( 2, DESCRIPTION );
        sJIter = new WCCV8Iter105(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1106 takes one int for entry 90.
		case 1106 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter106 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            90 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter106(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1107 takes one int for entry 91.
		case 1107 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter107 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            91 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter107(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1108 takes one int for entry 92.
		case 1108 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter108 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            92 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter108(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1109 binds two Integers as wrappers to entry 93.
		case 1109 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
Integer sqljHVINT2  = (Integer) hostVars[1];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter109 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            93 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        _SQLRTStmt.setIntWrapper( 2, sqljHVINT2 );
        sJIter = new WCCV8Iter109(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1110 takes one Integer wrapper for entry 94.
		case 1110 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter110 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            94 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter110(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1134 binds a Timestamp and two Integer wrappers to entry 95.
		case 1134 : {
Timestamp sqljHVTS1  = (Timestamp)hostVars[0];
Integer sqljHVINT2  = (Integer) hostVars[1];
Integer sqljHVINT3  = (Integer) hostVars[2];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter134 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            95 );
    try{
        _SQLRTStmt.setTimestamp( 1, sqljHVTS1 );
        _SQLRTStmt.setIntWrapper( 2, sqljHVINT2 );
        _SQLRTStmt.setIntWrapper( 3, sqljHVINT3 );
        sJIter = new WCCV8Iter134(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1147 takes one Integer wrapper for entry 96.
		case 1147 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter147 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            96 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter147(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1149 takes one Integer wrapper for entry 97.
		case 1149 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter149 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            97 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter149(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1150 takes one Integer wrapper for entry 98.
		case 1150 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter150 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            98 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter150(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1151 takes one Integer wrapper for entry 99.
		case 1151 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter151 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            99 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter151(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1155 takes one Integer wrapper for entry 100.
		case 1155 : {
Integer sqljHVINT1  = (Integer) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter155 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            100 );
    try{
        _SQLRTStmt.setIntWrapper( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter155(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1157 takes one String for entry 101.
		case 1157 : {
String sqljHVSTR1  = (String) hostVars[0];
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter157 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            101 );
    try{
        _SQLRTStmt.setString( 1, sqljHVSTR1 );
        sJIter = new WCCV8Iter157(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

		// Statement 1158 takes one int for entry 102, the highest entry used by executeQuery.
		case 1158 : {
int sqljHVINT1  = ((Integer) hostVars[0]).intValue();
connCtx = sqljCxt;
if (connCtx == null)
    RuntimeRefErrors.raise_NULL_CONN_CTX();
execCtx = execSQLJCxt;
if (execCtx == null)
    RuntimeRefErrors.raise_NULL_EXEC_CTX();
WCCV8Iter158 sJIter;
synchronized(execCtx){
    RTStatement _SQLRTStmt 
        = execCtx.registerStatement(
            connCtx, 
            WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(i-1),
            102 );
    try{
        _SQLRTStmt.setInt( 1, sqljHVINT1 );
        sJIter = new WCCV8Iter158(
            execCtx.executeQuery(),
            execCtx.getFetchSize(), 
            execCtx.getMaxRows() );
    } finally {
        execCtx.releaseStatement();
    }
}
rs = sJIter.getResultSet();
break;
		}

				// Any sqlNo without a case, including numbers of non-query statements, gives a
				// null result and still reaches the success exit trace.
				default:
					rs = null;
					break;
			}
		} catch (SQLException sqlEx) {
			// The SQLException is traced with the failure marker before being wrapped, so the
			// original driver exception shows up in the trace.
			DAConst.exceptionTraceOnly(sqlEx,
			    className,
			    methodName,
			    DAConst.T_FAIL_SQL_EXECUTE);
			// Wraps the failure with the generic SQL error message and copies the vendor error
			// code and SQLState, so callers can still act on the database's own codes.
			throw new OSCSQLException(
			    sqlEx,
			    new OSCMessage(DAConst.SQL_ERROR),
			    sqlEx.getErrorCode(),
			    sqlEx.getSQLState());
		}
		// Reached only when no exception escaped, so the success marker never appears for a failed
		// call.
		DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);

		// Returns the same object now held in rs, or null from the default branch.
		return rs;
	}


	/**
	 * Sends many rows of one statement in one batch: hostVars is a flat array of rows, each
	 * hostVarTypes.length long, and each row is bound and queued before executeBatch sends them
	 * all. Unlike executeQuery it runs no length check and no checkConditions. If anything fails
	 * before the batch is sent, the finally block cancels and switches batching off so the shared
	 * execution context is not left in batching mode.
	 */
	public void executeBatchUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
			throws ConnectionFailException, OSCSQLException {
		// Label used only in the traces.
		final String methodName = "executeBatchUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		// Entry trace carries the statement text and both arrays, the same content executeQuery
		// logs.
		DAConst.entryTraceOnly(className, methodName, new StringBuffer(
				String.valueOf(DAConst.T_START_SQL_EXECUTE)).append(WCCSQLsV8.getSQL(sqlNo)).append(
				". Parameters: ").append(getArrayString(hostVars)).append(
				". Parameter types: ").append(getArrayString(hostVarTypes))
				.toString());
		// Set only after the batch has been sent and batching switched off; while false, the
		// finally block treats the call as failed and cleans up.
		boolean batchDone = false;
		try {
			// Same lazy creation as executeQuery, so a batch call can be the first use of this
			// executor.
			if (sqljCxt == null) {
				sqljCxt = new WCCSQLJContextV8(connection);
			}
			if (execSQLJCxt == null) {
				execSQLJCxt = sqljCxt.getExecutionContext();
			}
			// Switched on before the switch so every executeUpdate below is queued in the
			// execution context instead of running at once.
			execSQLJCxt.setBatching(true);
			// Only statement 3023 has a batch case; any other number queues nothing.
			switch (sqlNo) {
			case 3023:
			{
				// Row width is the number of parameter types; with the twelve values bound below,
				// hostVarTypes is expected to have twelve entries.
				int batchLength = hostVarTypes.length;
				// Integer division drops a partial last row: 25 values with a width of 12 give 2
				// rows and value 24 is never read. An empty hostVarTypes makes this divide by zero
				// and throw ArithmeticException.
				int batchCount = (int) (hostVars.length / batchLength);
				// Each pass reads one row of the flat array and queues one execution of the
				// statement.
				for (int i = 0; i < batchCount; i++) {
					Integer hostVar_0;
					String hostVar_1;
					String hostVar_2;
					String hostVar_3;
					String hostVar_4;
					Float hostVar_5;
					Float hostVar_6;
					Float hostVar_7;
					Integer hostVar_8;
					Integer hostVar_9;
					Timestamp hostVar_10;
					String hostVar_11;
					// Element j of row i sits at i * batchLength + j; with a width of 12, row 1's
					// value 5 is hostVars[17].
					hostVar_0 = (Integer) hostVars[i * batchLength
							+ 0];
					hostVar_1 = (String) hostVars[i * batchLength
							+ 1];
					hostVar_2 = (String) hostVars[i * batchLength
							+ 2];
					hostVar_3 = (String) hostVars[i * batchLength
							+ 3];
					hostVar_4 = (String) hostVars[i * batchLength
							+ 4];
					hostVar_5 = (Float) hostVars[i * batchLength
							+ 5];
					hostVar_6 = (Float) hostVars[i * batchLength
							+ 6];
					hostVar_7 = (Float) hostVars[i * batchLength
							+ 7];
					hostVar_8 = (Integer) hostVars[i * batchLength
							+ 8];
					hostVar_9 = (Integer) hostVars[i * batchLength
							+ 9];
					// Offset 10 of each row must be a Timestamp and offset 11 a String, matching
					// positions 11 and 12 below.
					hostVar_10 = (Timestamp) hostVars[i
							* batchLength + 10];
					hostVar_11 = (String) hostVars[i
							* batchLength + 11];
					{
						// ExecuteSQLStatement
						ConnectionContext connCtx = sqljCxt;
						// sqljCxt was filled earlier in this try block, so this check fires only
						// if the context itself came back null.
						if (connCtx == null) {
							RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						ExecutionContext execCtx = execSQLJCxt;
						if (execCtx == null) {
							RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						// The lock is taken per row, so other threads using this executor can
						// interleave between rows, but not inside one row's register, bind and
						// queue steps.
						synchronized (execCtx) {
							// Uses the same profile key as the queries with statement entry 323;
							// this number is tied to the profile layout, like the entries in
							// executeQuery.
							RTStatement stmt = execCtx.registerStatement(connCtx, WCCStaticSQLExecutorImplV8_SJProfileKeys.getKey(0), 323);
							try {
								// All numeric values are bound with the wrapper setters, so null
								// Integers and Floats are passed as objects rather than unboxed
								// here.
								stmt.setIntWrapper(1, hostVar_0);
								stmt.setString(2, hostVar_1);
								stmt.setString(3, hostVar_2);
								stmt.setString(4, hostVar_3);
								stmt.setString(5, hostVar_4);
								// Offsets 5 to 7 of each row must be Float objects; an Integer or
								// Double there fails the cast with ClassCastException.
								stmt.setFloatWrapper(6, hostVar_5);
								stmt.setFloatWrapper(7, hostVar_6);
								stmt.setFloatWrapper(8, hostVar_7);
								stmt.setIntWrapper(9, hostVar_8);
								stmt.setIntWrapper(10, hostVar_9);
								stmt.setTimestamp(11, hostVar_10);
								stmt.setString(12, hostVar_11);
								// With batching on, this call adds the bound row to the pending
								// batch; the rows go to the database together in executeBatch.
								execCtx.executeUpdate();
							} finally {
								// Releasing after each row frees the registered statement so the
								// next row can register it again.
								execCtx.releaseStatement();
							}
						}
						// end ExecuteSQLStatement
					}
				}
				break;
			}
			// Any other number leaves the batch empty, and executeBatch below still runs on it.
			default: break;
			}
			// Sends every queued row; a failing row surfaces here as an SQLException, which the
			// catch wraps.
			execSQLJCxt.executeBatch();
			// Turned off on success so the next executeQuery on the shared execution context runs
			// immediately instead of being queued.
			execSQLJCxt.setBatching(false);
			// Marks success only after both the send and the reset, so a failure in either leaves
			// the cleanup below to run.
			batchDone = true;
		} catch (SQLException sqlEx) {
			// Failure trace records the driver exception before it is wrapped.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			// Wraps with the generic SQL error message, keeping the vendor error code and
			// SQLState.
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
		} finally {
			// Runs on any failure, including casting errors that are not SQLExceptions, as long as
			// a context exists; without it the shared context would stay in batching mode and
			// queue later statements.
			if (!batchDone && execSQLJCxt != null) {
				try {
					// Cancel discards whatever was queued, then batching is switched off; an
					// SQLException from this cleanup is swallowed so it cannot hide the original
					// failure.
					execSQLJCxt.cancel();
					execSQLJCxt.setBatching(false);
				} catch (SQLException e) {
				}
			}
		}

		// Success trace; only reached when nothing was thrown.
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);

	}

	/**
	 * Stored procedures are not supported by this executor: every call throws
	 * UnsupportedOperationException, whatever the arguments.
	 */
	public ResultSet executeStroredProcedure(int sqlNo,
			ParaType[] inParaTypes, Object[] inParas,ParaType[] outParaTypes,Object[] outParas) {
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Asks the shared execution context for its next result set, keeps it in rs and returns it, or
	 * returns null when there is no context or no further result. SQLException is wrapped as
	 * OSCSQLException with the database's error code and SQLState.
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		final String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName, "");
		// Stays null unless the context returns a result set.
		ResultSet retValue = null;
		try {
			// Before the first execute call or after close() there is no execution context, and
			// the method returns null without touching the database.
			if (execSQLJCxt != null) {
				// rs is overwritten by this assignment even when the context returns null, so a
				// previous result set is no longer reachable from rs after an empty answer.
				if ((rs = execSQLJCxt.getNextResultSet()) != null)
					retValue = rs;
			}

		} catch (SQLException sqlEx) {
			// Logs only the fail marker, not the exception itself, before wrapping it.
			DAConst.traceOnly(className, methodName,
					DAConst.T_FAIL_GETMORERESULT);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
		}
		// Exit trace carries no detail text.
		DAConst.exitTraceOnly(className, methodName, "");
		return retValue;
	}

	/**
	 * Closes the current result set, then the SQLJ connection context, and always clears every
	 * field. A close failure is only traced and logged as a warning, never thrown.
	 */
	public void close() {
		final String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName,
				DAConst.T_START_CLOSE_SQLEXECUTOR);
		try {
			try {
				// The inner finally makes the context close run even when closing the result set
				// throws.
				if (rs != null)
					rs.close();
			} finally {
				// Passing false keeps the underlying JDBC connection open, so the connection
				// handed to the constructor stays usable by its owner.
				if (sqljCxt != null)
					sqljCxt.close(false);
			}
		} catch (SQLException sqlEx) {
			// Failures are reported as a trace and a warning log entry and not rethrown, so
			// callers cannot tell from close() alone that closing failed.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
		} finally {
			// Fields are cleared even after a failed close, so nothing on this executor still
			// refers to the closed objects.
			rs = null;
			// The inherited connection is dropped too, so a later execute call would build a fresh
			// SQLJ context from a null connection.
			connection = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	}

	/**
	 * Checks only that hostVars and hostVarTypes have equal length when both are non-null; types
	 * and element values are not compared. Example: three values with two types throw, while a
	 * null array on either side passes.
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws OSCSQLException {
		final String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		// If either array is null the check is skipped, and an error only shows later if a case
		// indexes a null hostVars.
		if (hostVars != null && hostVarTypes != null) {
			if (hostVars.length != hostVarTypes.length) {
				DAConst.traceOnly(className, methodName, new StringBuffer(
						String.valueOf(DAConst.T_FAIL_SQL_EXECUTE)).append(
						DAConst.T_LENGTH_PARA_TYPE_NOT_SAME).toString());
				// Thrown without a cause exception because the mismatch is found here rather than
				// reported by the driver.
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.LENGTH_NOT_SAME));
			}
		}
		// Returns true on every path that does not throw.
		return true;
	}
}
