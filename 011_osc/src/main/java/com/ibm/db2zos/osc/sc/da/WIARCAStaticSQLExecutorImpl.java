/*
 * Runs a fixed set of ten numbered SQL statements through SQLJ static profile entries, binding
 * caller-supplied host-variable arrays to typed parameters. executeQuery handles statement numbers
 * 0 to 5, 7 and 8 and returns a ResultSet. executeUpdate handles 6 and 9 and returns the update
 * count. Both validate their input, trace, call checkConditions, then lazily build one connection
 * context and its execution context, and reuse both for later calls. The latest result set is kept
 * in a field so getNextResultSet can advance it and close can release it along with the context;
 * close leaves the underlying connection open.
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
import sqlj.runtime.profile.RTStatement;

/**
 * Static-SQL executor whose connection field, checkConditions and getArrayString are not defined
 * in this class and come from its supertypes; statement numbers map to SQLJ profile indices that
 * match for 0 to 5 but not for 6 to 9.
 */
public class WIARCAStaticSQLExecutorImpl extends SQLExecutorImpl implements
		StaticSQLExecutor {

	/**
	 * Source name passed to every DAConst trace call in this class.
	 */
	private static final String className = WIARCAStaticSQLExecutorImpl.class
			.getName();

	/**
	 * Statement texts indexed by sqlNo; used in entry traces, passed to checkConditions and
	 * returned by getSQLStatement.
	 */
	private static final String[] sqls = WIARCASQLs.getSqls();

	/**
	 * Exclusive upper bound for sqlNo in checkInputGeneral; statements 1 and 2 also take 3 * size
	 * = 30 table-name parameters.
	 */
	private static final int size = 10;

	/**
	 * Kind flag passed to checkConditions by executeQuery.
	 */
	private static int SELECT = 1;

	/**
	 * Kind flag passed to checkConditions by executeUpdate.
	 */
	private static int NON_SELECT = 2;

	/**
	 * Built from the connection field on the first execute call and shared by every later call
	 * until close sets it back to null.
	 */
	WIARCASQLJContext sqljCxt = null;

	/**
	 * Taken from sqljCxt once; every statement synchronizes on it, and it holds the update count
	 * read by executeUpdate and the further result sets read by getNextResultSet.
	 */
	ExecutionContext execSQLJCxt = null;

	/**
	 * Latest result set from executeQuery or getNextResultSet; it is the only result set that
	 * close closes directly.
	 */
	private ResultSet rs;

	/**
	 * Passes no connection to the superclass; the SQLJ context is still built from the connection
	 * field on the first execute call.
	 */
	public WIARCAStaticSQLExecutorImpl() {

	}

	/**
	 * The superclass keeps conn in the connection field that the first execute call wraps in a
	 * WIARCASQLJContext.
	 */
	public WIARCAStaticSQLExecutorImpl(Connection conn) {
		super(conn);
	}

	/**
	 * Returns the text for sqlNo without a range check, so an index outside the array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getSQLStatement(int sqlNo) {
		return sqls[sqlNo];
	}

	/**
	 * Binds hostVars to the static SELECT chosen by sqlNo, runs it and returns the result set;
	 * hostVarTypes are checked only for length and traced, while each case casts the values to the
	 * types its statement needs.
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException, OSCSQLException {
		String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
		// Must run before the trace below, because that trace indexes sqls with sqlNo and
		// checkInputGeneral rejects numbers of 10 or more first.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		DAConst.entryTraceOnly(className, methodName, new StringBuffer(
				DAConst.T_START_SQL_EXECUTE).append(sqls[sqlNo]).append(
				". Parameters: ").append(getArrayString(hostVars)).append(
				". Parameter types: ").append(getArrayString(hostVarTypes))
				.toString());
		// Runs after validation and before any context is created, so a failing check leaves the
		// executor without a SQLJ context.
		checkConditions(sqls[sqlNo], SELECT);
		try
		{
			// Lazy creation means the connection field must be set before the first call; the
			// execution context is then fetched once and reused.
			if (this.sqljCxt == null) 
			   this.sqljCxt = new WIARCASQLJContext(this.connection);
			if (this.execSQLJCxt == null) {
			   this.execSQLJCxt = this.sqljCxt.getExecutionContext();
			}
			// Each case checks its own parameter count, unpacks hostVars in order and binds them
			// by position; numbers 6 and 9 are updates and fall to default here.
			switch (sqlNo) {

			case 0:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				// Declared in this case but visible in all later cases because a switch body is
				// one scope, so later cases assign rather than redeclare it; a null element fails
				// on unboxing with NullPointerException, which the SQLException catch below does
				// not handle.
				int SESSION_ID = (Integer) hostVars[0];

				// profile statement 0
				WIARCAIter0 iter0; {
								  ConnectionContext __sJT_connCtx = this.sqljCxt;
								        if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
								        ExecutionContext __sJT_execCtx = this.execSQLJCxt;
								        if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
								                  synchronized (__sJT_execCtx) {
						                        // Every statement uses profile key 0; the last
						                        // argument is the statement index within that
						                        // profile, here 0, and the execution-context lock
						                        // keeps one statement registered at a time.
						                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIARCAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
						                        try {
				{
									                      __sJT_stmt.setInt(1, SESSION_ID);
				}
				// The iterator wraps the result with the context's fetch size and row limit; the
				// finally releases the registered statement whether execution succeeds or throws.
				iter0 = new WIARCAIter0(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
						                        }
						                        finally { __sJT_execCtx.releaseStatement(); }
									}
					}
				// Stored in the field as well as returned so getNextResultSet and close can reach
				// it.
				rs = iter0.getResultSet();
				break;

			case 1:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				// Fixed 30 slots because statement 1 always takes exactly 30 string parameters.
				String[] tabNames = new String[size * 3];

				// The element must be a String[]; more than 30 names is rejected before anything
				// is bound.
				if (((String[]) hostVars[0]).length > size * 3) {
					DAConst.traceOnly(className, methodName,
							DAConst.T_HOST_VAR_OVER_FLOW);
					throw new OSCSQLException(null, new OSCMessage(
							DAConst.HOST_VAR_OVER_FLOW));
				}

				// the max count cannot be over 3*size
				int actureSize = ((Object[]) hostVars[0]).length;
				// Always 30, the slot count.
				int hostVarsSize = tabNames.length;

				// This local shadows the static size field for the rest of the switch; it is the
				// smaller of the two counts, so 12 names copy 12 entries and slots 12 to 29 stay
				// null.
				int size = hostVarsSize > actureSize ? actureSize : hostVarsSize;
				// Copies into the fixed array so the 30 positional bindings below never index past
				// a shorter input.
				System.arraycopy(hostVars[0], 0, tabNames, 0, size);
				// These 30 locals are declared here and reassigned by case 2, which shares the
				// switch scope.
				String tabName1 = tabNames[0];
				String tabName2 = tabNames[1];
				String tabName3 = tabNames[2];
				String tabName4 = tabNames[3];
				String tabName5 = tabNames[4];
				String tabName6 = tabNames[5];
				String tabName7 = tabNames[6];
				String tabName8 = tabNames[7];
				String tabName9 = tabNames[8];
				String tabName10 = tabNames[9];
				String tabName11 = tabNames[10];
				String tabName12 = tabNames[11];
				String tabName13 = tabNames[12];
				String tabName14 = tabNames[13];
				String tabName15 = tabNames[14];
				String tabName16 = tabNames[15];
				String tabName17 = tabNames[16];
				String tabName18 = tabNames[17];
				String tabName19 = tabNames[18];
				String tabName20 = tabNames[19];
				String tabName21 = tabNames[20];
				String tabName22 = tabNames[21];
				String tabName23 = tabNames[22];
				String tabName24 = tabNames[23];
				String tabName25 = tabNames[24];
				String tabName26 = tabNames[25];
				String tabName27 = tabNames[26];
				String tabName28 = tabNames[27];
				String tabName29 = tabNames[28];
				String tabName30 = tabNames[29];

				// Traces the copied count and all 30 slots, including the null ones.
				DAConst.entryTraceOnly(className, methodName, new StringBuffer(
						"Count:").append(size).append("; Names: ").append(
						getArrayString(tabNames)).toString());

				// profile statement 1, bound to all 30 table names
				WIARCAIter1 iter1; {
								  ConnectionContext __sJT_connCtx = this.sqljCxt;
								        if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
								        ExecutionContext __sJT_execCtx = this.execSQLJCxt;
								        if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
								                  synchronized (__sJT_execCtx) {
						                        // Statement index 1; all 30 parameters are bound,
						                        // and unfilled slots are bound as null strings.
						                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIARCAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);
						                        try {
				{
									                      __sJT_stmt.setString(1, tabName1);
				}
				{
									                      __sJT_stmt.setString(2, tabName2);
				}
				{
									                      __sJT_stmt.setString(3, tabName3);
				}
				{
									                      __sJT_stmt.setString(4, tabName4);
				}
				{
									                      __sJT_stmt.setString(5, tabName5);
				}
				{
									                      __sJT_stmt.setString(6, tabName6);
				}
				{
									                      __sJT_stmt.setString(7, tabName7);
				}
				{
									                      __sJT_stmt.setString(8, tabName8);
				}
				{
									                      __sJT_stmt.setString(9, tabName9);
				}
				{
									                      __sJT_stmt.setString(10, tabName10);
				}
				{
									                      __sJT_stmt.setString(11, tabName11);
				}
				{
									                      __sJT_stmt.setString(12, tabName12);
				}
				{
									                      __sJT_stmt.setString(13, tabName13);
				}
				{
									                      __sJT_stmt.setString(14, tabName14);
				}
				{
									                      __sJT_stmt.setString(15, tabName15);
				}
				{
									                      __sJT_stmt.setString(16, tabName16);
				}
				{
									                      __sJT_stmt.setString(17, tabName17);
				}
				{
									                      __sJT_stmt.setString(18, tabName18);
				}
				{
									                      __sJT_stmt.setString(19, tabName19);
				}
				{
									                      __sJT_stmt.setString(20, tabName20);
				}
				{
									                      __sJT_stmt.setString(21, tabName21);
				}
				{
									                      __sJT_stmt.setString(22, tabName22);
				}
				{
									                      __sJT_stmt.setString(23, tabName23);
				}
				{
									                      __sJT_stmt.setString(24, tabName24);
				}
				{
									                      __sJT_stmt.setString(25, tabName25);
				}
				{
									                      __sJT_stmt.setString(26, tabName26);
				}
				{
									                      __sJT_stmt.setString(27, tabName27);
				}
				{
									                      __sJT_stmt.setString(28, tabName28);
				}
				{
									                      __sJT_stmt.setString(29, tabName29);
				}
				{
									                      __sJT_stmt.setString(30, tabName30);
				}
				iter1 = new WIARCAIter1(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
						                        }
						                        finally { __sJT_execCtx.releaseStatement(); }
									}
					}
				rs = iter1.getResultSet();
				break;

			case 2:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				// Qualified because the local int size from case 1 is in scope here and would
				// shadow the field.
				String[] tabNames2 = new String[WIARCAStaticSQLExecutorImpl.size * 3];

				// Same 30-name limit and rejection as case 1.
				if (((String[]) hostVars[0]).length > WIARCAStaticSQLExecutorImpl.size * 3) {
					DAConst.traceOnly(className, methodName,
							DAConst.T_HOST_VAR_OVER_FLOW);
					throw new OSCSQLException(null, new OSCMessage(
							DAConst.HOST_VAR_OVER_FLOW));
				}

				int actureSize2 = ((Object[]) hostVars[0]).length;
				int hostVarsSize2 = tabNames2.length;

				// Smaller of slot count and input length, as in case 1; 5 names leave slots 5 to
				// 29 null.
				int size2 = hostVarsSize2 > actureSize2 ? actureSize2
						: hostVarsSize2;
				System.arraycopy(hostVars[0], 0, tabNames2, 0, size2);
				// Reuses the case 1 locals by assignment, so every one of the 30 is set from
				// tabNames2 before binding.
				tabName1 = tabNames2[0];
				tabName2 = tabNames2[1];
				tabName3 = tabNames2[2];
				tabName4 = tabNames2[3];
				tabName5 = tabNames2[4];
				tabName6 = tabNames2[5];
				tabName7 = tabNames2[6];
				tabName8 = tabNames2[7];
				tabName9 = tabNames2[8];
				tabName10 = tabNames2[9];
				tabName11 = tabNames2[10];
				tabName12 = tabNames2[11];
				tabName13 = tabNames2[12];
				tabName14 = tabNames2[13];
				tabName15 = tabNames2[14];
				tabName16 = tabNames2[15];
				tabName17 = tabNames2[16];
				tabName18 = tabNames2[17];
				tabName19 = tabNames2[18];
				tabName20 = tabNames2[19];
				tabName21 = tabNames2[20];
				tabName22 = tabNames2[21];
				tabName23 = tabNames2[22];
				tabName24 = tabNames2[23];
				tabName25 = tabNames2[24];
				tabName26 = tabNames2[25];
				tabName27 = tabNames2[26];
				tabName28 = tabNames2[27];
				tabName29 = tabNames2[28];
				tabName30 = tabNames2[29];

				DAConst.entryTraceOnly(className, methodName, new StringBuffer(
						"Count:").append(size2).append("; Names: ").append(
						getArrayString(tabNames2)).toString());

				// profile statement 2, bound to all 30 table names
				WIARCAIter2 iter2; {
								  ConnectionContext __sJT_connCtx = this.sqljCxt;
								        if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
								        ExecutionContext __sJT_execCtx = this.execSQLJCxt;
								        if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
								                  synchronized (__sJT_execCtx) {
						                        // Statement index 2, bound with the same 30
						                        // positional names as statement 1.
						                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIARCAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2);
						                        try {
				{
									                      __sJT_stmt.setString(1, tabName1);
				}
				{
									                      __sJT_stmt.setString(2, tabName2);
				}
				{
									                      __sJT_stmt.setString(3, tabName3);
				}
				{
									                      __sJT_stmt.setString(4, tabName4);
				}
				{
									                      __sJT_stmt.setString(5, tabName5);
				}
				{
									                      __sJT_stmt.setString(6, tabName6);
				}
				{
									                      __sJT_stmt.setString(7, tabName7);
				}
				{
									                      __sJT_stmt.setString(8, tabName8);
				}
				{
									                      __sJT_stmt.setString(9, tabName9);
				}
				{
									                      __sJT_stmt.setString(10, tabName10);
				}
				{
									                      __sJT_stmt.setString(11, tabName11);
				}
				{
									                      __sJT_stmt.setString(12, tabName12);
				}
				{
									                      __sJT_stmt.setString(13, tabName13);
				}
				{
									                      __sJT_stmt.setString(14, tabName14);
				}
				{
									                      __sJT_stmt.setString(15, tabName15);
				}
				{
									                      __sJT_stmt.setString(16, tabName16);
				}
				{
									                      __sJT_stmt.setString(17, tabName17);
				}
				{
									                      __sJT_stmt.setString(18, tabName18);
				}
				{
									                      __sJT_stmt.setString(19, tabName19);
				}
				{
									                      __sJT_stmt.setString(20, tabName20);
				}
				{
									                      __sJT_stmt.setString(21, tabName21);
				}
				{
									                      __sJT_stmt.setString(22, tabName22);
				}
				{
									                      __sJT_stmt.setString(23, tabName23);
				}
				{
									                      __sJT_stmt.setString(24, tabName24);
				}
				{
									                      __sJT_stmt.setString(25, tabName25);
				}
				{
									                      __sJT_stmt.setString(26, tabName26);
				}
				{
									                      __sJT_stmt.setString(27, tabName27);
				}
				{
									                      __sJT_stmt.setString(28, tabName28);
				}
				{
									                      __sJT_stmt.setString(29, tabName29);
				}
				{
									                      __sJT_stmt.setString(30, tabName30);
				}
				iter2 = new WIARCAIter2(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
						                        }
						                        finally { __sJT_execCtx.releaseStatement(); }
									}
					}
				rs = iter2.getResultSet();
				break;

			case 3:
				// Expects four values: session id, creator, name and cardinality, in that order.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

				SESSION_ID = (Integer) hostVars[0];
				String CREATOR = (String) hostVars[1];
				String NAME = (String) hostVars[2];
				// Unboxed from Double, so the fourth element must be a Double; an Integer there
				// throws ClassCastException.
				double CARD = (Double) hostVars[3];

				// profile statement 3
				WIARCAIter3 iter3; {
								  ConnectionContext __sJT_connCtx = this.sqljCxt;
								        if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
								        ExecutionContext __sJT_execCtx = this.execSQLJCxt;
								        if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
								                  synchronized (__sJT_execCtx) {
						                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIARCAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3);
						                        try {
				{
									                      __sJT_stmt.setInt(1, SESSION_ID);
				}
				{
									                      __sJT_stmt.setString(2, CREATOR);
				}
				{
									                      __sJT_stmt.setString(3, NAME);
				}
				{
									                      __sJT_stmt.setDouble(4, CARD);
				}
				iter3 = new WIARCAIter3(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
						                        }
						                        finally { __sJT_execCtx.releaseStatement(); }
									}
					}
				rs = iter3.getResultSet();
				break;

			case 4:
				// Expects ten values in the bind order below; element 5 is a hex string converted
				// to bytes.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 10);

				SESSION_ID = (Integer) hostVars[0];
				int TABLE_ID = (Integer) hostVars[1];
				String TYPE = (String) hostVars[2];
				CREATOR = (String) hostVars[3];
				NAME = (String) hostVars[4];
				// key column numbers arrive as a hex string
				String tStr = (String) hostVars[5];
				// Each key column number arrives as two hex digits, so "0A03" becomes {10, 3}. An
				// odd trailing digit is dropped by the integer division. Each pair is parsed as an
				// unsigned value 00-FF and stored in one byte, so a pair such as "80" keeps its bit
				// pattern.
				byte[] KEY_COL_NOS = new byte[tStr.length() / 2];
				for (int i = 0; i < KEY_COL_NOS.length; ++i) {
					KEY_COL_NOS[i] = (byte) Integer.parseInt(tStr.substring(i * 2,
							i * 2 + 2), 16);
				}

				// Elements 6 to 9 are taken as they are, in bind order after the key-column bytes.
				String KEY_COL_ORDER = (String) hostVars[6];
				String VI_UNIQUE_RULE = (String) hostVars[7];
				int KEYCOUNT = (Integer) hostVars[8];
				String TRIMMED = (String) hostVars[9];

				// profile statement 4
				WIARCAIter4 iter4; {
								  ConnectionContext __sJT_connCtx = this.sqljCxt;
								        if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
								        ExecutionContext __sJT_execCtx = this.execSQLJCxt;
								        if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
								                  synchronized (__sJT_execCtx) {
						                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIARCAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4);
						                        try {
				{
									                      __sJT_stmt.setInt(1, SESSION_ID);
				}
				{
									                      __sJT_stmt.setInt(2, TABLE_ID);
				}
				{
									                      __sJT_stmt.setString(3, TYPE);
				}
				{
									                      __sJT_stmt.setString(4, CREATOR);
				}
				{
									                      __sJT_stmt.setString(5, NAME);
				}
				{
									                      // The decoded bytes are bound as binary data, unlike
									                      // case 8, which binds its key-column value as a
									                      // string.
									                      __sJT_stmt.setBytes(6, KEY_COL_NOS);
				}
				{
									                      __sJT_stmt.setString(7, KEY_COL_ORDER);
				}
				{
									                      __sJT_stmt.setString(8, VI_UNIQUE_RULE);
				}
				{
									                      __sJT_stmt.setInt(9, KEYCOUNT);
				}
				{
									                      __sJT_stmt.setString(10, TRIMMED);
				}
				iter4 = new WIARCAIter4(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
						                        }
						                        finally { __sJT_execCtx.releaseStatement(); }
									}
					}
				rs = iter4.getResultSet();
				break;

			case 5:
				// Expects eight values, bound in the same order they are read.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 8);

				SESSION_ID = (Integer) hostVars[0];
				TABLE_ID = (Integer) hostVars[1];

				String COL_NAME = (String) hostVars[2];
				int COL_NO = (Integer) hostVars[3];
				int LENGTH = (Integer) hostVars[4];
				String COLTYPE = (String) hostVars[5];
				String NULLABLE = (String) hostVars[6];
				String IS_VARY_LENGTH = (String) hostVars[7];

				// profile statement 5
				WIARCAIter5 iter5; {
								  ConnectionContext __sJT_connCtx = this.sqljCxt;
								        if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
								        ExecutionContext __sJT_execCtx = this.execSQLJCxt;
								        if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
								                  synchronized (__sJT_execCtx) {
						                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIARCAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5);
						                        try {
				{
									                      __sJT_stmt.setInt(1, SESSION_ID);
				}
				{
									                      __sJT_stmt.setInt(2, TABLE_ID);
				}
				{
									                      __sJT_stmt.setString(3, COL_NAME);
				}
				{
									                      __sJT_stmt.setInt(4, COL_NO);
				}
				{
									                      __sJT_stmt.setInt(5, LENGTH);
				}
				{
									                      __sJT_stmt.setString(6, COLTYPE);
				}
				{
									                      __sJT_stmt.setString(7, NULLABLE);
				}
				{
									                      __sJT_stmt.setString(8, IS_VARY_LENGTH);
				}
				iter5 = new WIARCAIter5(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
						                        }
						                        finally { __sJT_execCtx.releaseStatement(); }
									}
					}
				rs = iter5.getResultSet();
				break;

			// Statement number 7 runs profile statement index 6, so numbers and indices diverge
			// from here on.
			case 7:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				SESSION_ID = (Integer) hostVars[0];

				// profile statement 6
				WIARCAIter7 iter7; {
								  ConnectionContext __sJT_connCtx = this.sqljCxt;
								        if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
								        ExecutionContext __sJT_execCtx = this.execSQLJCxt;
								        if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
								                  synchronized (__sJT_execCtx) {
						                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIARCAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6);
						                        try {
				{
									                      __sJT_stmt.setInt(1, SESSION_ID);
				}
				iter7 = new WIARCAIter7(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
						                        }
						                        finally { __sJT_execCtx.releaseStatement(); }
									}
					}
				rs = iter7.getResultSet();
				break;

			case 8:
				// Expects four values: two integers followed by two strings.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

				SESSION_ID = (Integer) hostVars[0];
				TABLE_ID = (Integer) hostVars[1];

				// Passed as the string it arrives as, with no hex decoding.
				String KEY_COL_NOS2 = (String) hostVars[2];
				String KEY_COL_ORDER2 = (String) hostVars[3];

				// profile statement 7
				WIARCAIter8 iter8; {
								  ConnectionContext __sJT_connCtx = this.sqljCxt;
								        if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
								        ExecutionContext __sJT_execCtx = this.execSQLJCxt;
								        if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
								                  synchronized (__sJT_execCtx) {
						                        // Statement number 8 runs profile statement index 7.
						                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIARCAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 7);
						                        try {
				{
									                      __sJT_stmt.setInt(1, SESSION_ID);
				}
				{
									                      __sJT_stmt.setInt(2, TABLE_ID);
				}
				{
									                      __sJT_stmt.setString(3, KEY_COL_NOS2);
				}
				{
									                      __sJT_stmt.setString(4, KEY_COL_ORDER2);
				}
				iter8 = new WIARCAIter8(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
						                        }
						                        finally { __sJT_execCtx.releaseStatement(); }
									}
					}
				rs = iter8.getResultSet();
				break;

			// Numbers 6 and 9, and any other number below 10 without a case, reach this point; it
			// throws only after the SQLJ context has been created.
			default:
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.SQL_NOT_EXIST));
			}
		} catch (SQLException sqlEx) {
			// Only SQLExceptions from binding and execution land here; they are traced and
			// rethrown with the driver's error code and SQLState kept.
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
		}
		// Reached only on success; every failure leaves the method by exception.
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);

		return rs;

	}

	/**
	 * Same flow as executeQuery, but runs the statements that change data and returns the
	 * affected-row count from the execution context.
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException, OSCSQLException {
		String methodName = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		DAConst.entryTraceOnly(className, methodName, new StringBuffer(
				DAConst.T_START_SQL_EXECUTE).append(sqls[sqlNo]).append(
				". Parameters: ").append(getArrayString(hostVars)).append(
				". Parameter types: ").append(getArrayString(hostVarTypes))
				.toString());
		// Checked as a non-select statement, so it pairs with the SELECT check in executeQuery.
		checkConditions(sqls[sqlNo], NON_SELECT);
		// Every path that reaches the return assigns this from getUpdateCount, because all
		// failures throw.
		int retValue = -1;
		try
		{
			// The same lazily built context as executeQuery, so queries and updates share one
			// connection context.
			if (this.sqljCxt == null) 
				this.sqljCxt = new WIARCASQLJContext(this.connection);
			if (this.execSQLJCxt == null) {
			   this.execSQLJCxt = this.sqljCxt.getExecutionContext();
			}
			switch (sqlNo) {

			// Statement number 6 runs profile statement index 8 and expects five values: four
			// integers and a string.
			case 6:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);

				int SESSION_ID = (Integer) hostVars[0];

				int INDEX_ID = (Integer) hostVars[1];

				int COLUMN_ID = (Integer) hostVars[2];
				int SEQUENCE = (Integer) hostVars[3];
				String ORDER = (String) hostVars[4];

				// profile statement 8
				{
								  ConnectionContext __sJT_connCtx = this.sqljCxt;
								        if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
								        ExecutionContext __sJT_execCtx = this.execSQLJCxt;
								        if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
								                  synchronized (__sJT_execCtx) {
						                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIARCAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 8);
						                        try {
				{
									                      __sJT_stmt.setInt(1, SESSION_ID);
				}
				{
									                      __sJT_stmt.setInt(2, INDEX_ID);
				}
				{
									                      __sJT_stmt.setInt(3, COLUMN_ID);
				}
				{
									                      __sJT_stmt.setInt(4, SEQUENCE);
				}
				{
									                      __sJT_stmt.setString(5, ORDER);
				}
								                                // The update count is kept by the execution context
								                                // and read after the switch rather than taken from
								                                // this call.
								                                __sJT_execCtx.executeUpdate();
						                        }
						                        finally { __sJT_execCtx.releaseStatement(); }
									}
					}

				break;

			case 9:
				// Statement number 9 takes only the session id and runs profile statement index 9.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

				SESSION_ID = (Integer) hostVars[0];

				// profile statement 9
				{
								  ConnectionContext __sJT_connCtx = this.sqljCxt;
								        if (__sJT_connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
								        ExecutionContext __sJT_execCtx = this.execSQLJCxt;
								        if (__sJT_execCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
								                  synchronized (__sJT_execCtx) {
						                        RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, WIARCAStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 9);
						                        try {
				{
									                      __sJT_stmt.setInt(1, SESSION_ID);
				}
								                                __sJT_execCtx.executeUpdate();
						                        }
						                        finally { __sJT_execCtx.releaseStatement(); }
									}
					}

				break;

			default:
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.SQL_NOT_EXIST));
			}
			// Read after the release in the finally block; it reports the rows affected by the
			// statement just run.
			retValue = this.execSQLJCxt.getUpdateCount();
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			// Wrapped the same way as in executeQuery, keeping the error code and SQLState.
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
		}
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);
		return retValue;

	}

	/**
	 * Always throws UnsupportedOperationException, whatever the arguments.
	 */
	public ResultSet executeStroredProcedure(int sqlNo, ParaType[] inParaTypes,
			Object[] inParas, ParaType[] outParaTypes, Object[] outParas)
			throws ConnectionFailException, OSCSQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Advances the shared execution context to its next result set; returns null when there is no
	 * context or no further result.
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {

		String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName, "");

		ResultSet retValue = null;
		try {
			if (execSQLJCxt != null) {
				// The rs field is overwritten even when the call returns null, so a later close
				// only closes what this call returned.
				if ((rs = execSQLJCxt.getNextResultSet()) != null) {
					retValue = rs;
				}
			}
		} catch (SQLException sqlEx) {
			// Unlike the execute methods, this traces without the exception itself before wrapping
			// it.
			DAConst.traceOnly(className, methodName,
					DAConst.T_FAIL_GETMORERESULT);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
		}
		DAConst.exitTraceOnly(className, methodName, "");
		return retValue;
	}

	/**
	 * Releases the held result set and the SQLJ context, logs any SQLException as a warning
	 * instead of throwing, and always clears all state.
	 */
	public void close() {
		String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName,
				DAConst.T_START_CLOSE_SQLEXECUTOR);
		try {
			try {
				// The inner finally makes sure the context is closed even when closing the result
				// set throws.
				if (rs != null) {
					rs.close();
				}
			} finally {
				// closes the result sets of earlier calls too; the connection stays open
				if (sqljCxt != null) {
					// The false argument leaves the underlying JDBC connection open.
					sqljCxt.close(false);
				}
			}
		} catch (SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
		} finally {
			// Runs on success and failure alike; the connection field is cleared too, so the next
			// execute call builds its context from a null connection field.
			rs = null;
			connection = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	}

	/**
	 * Rejects statement numbers of 10 or more, and when both arrays are given, requires their
	 * lengths to match; null arrays pass here and are rejected later by checkInputSpecial.
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws OSCSQLException {
		String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		// Only the upper bound is tested against size.
		if (sqlNo >= size) {
			DAConst.traceOnly(className, methodName, new StringBuffer(
					DAConst.T_SQL_NOT_EXIST).append("sqlNo is: ")
					.append(sqlNo).toString());
			throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
		}
		// Length agreement is enforced only when both arrays are non-null; for example three
		// values with two types is rejected.
		if (hostVars != null && hostVarTypes != null) {
			if (hostVars.length != hostVarTypes.length) {
				DAConst.traceOnly(className, methodName, new StringBuffer(
						DAConst.T_FAIL_SQL_EXECUTE).append(
						DAConst.T_LENGTH_PARA_TYPE_NOT_SAME).toString());

				throw new OSCSQLException(null, new OSCMessage(
						DAConst.LENGTH_NOT_SAME));
			}
		}

		return true;
	}

	/**
	 * Requires both arrays to be non-null and hostVars to hold exactly hostVarnumber values;
	 * always returns true when it does not throw.
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars, int hostVarnumber) throws OSCSQLException {
		String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
		if (hostVars != null && hostVarTypes != null) {
			// An exact count is required, so case 4 with nine values fails here before any cast is
			// attempted.
			if (hostVars.length != hostVarnumber) {
				DAConst.traceOnly(className, methodName, new StringBuffer(
						DAConst.T_FAIL_SQL_EXECUTE).append(
						DAConst.T_PARAMETER_NUMBER_NOT_MATCH).toString());
				throw new OSCSQLException(null, new OSCMessage(
						DAConst.PARAMETER_NOT_MATCH));
			}
		} else {
			// Reached when either array is null, so every statement needs both values and types
			// even when they are only traced.
			DAConst.traceOnly(className, methodName, new StringBuffer(
					DAConst.T_FAIL_SQL_EXECUTE).append(
					DAConst.T_PARAMETER_NULL).toString());
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NULL));
		}
		return true;
	}
}
