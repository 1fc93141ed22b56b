/*
 * Runs a fixed, numbered set of static SQL statements over a JDBC connection through the SQLJ
 * runtime. It returns a ResultSet for queries and an update count for data changes. Callers pick a
 * statement by its position in the sqls table, which is loaded once at class init. executeQuery
 * and executeUpdate range-check that number and the host variable arrays, check the statement
 * against a SELECT or NON_SELECT code, then lazily build one SQLJ connection context and its
 * execution context and keep both in fields for later calls. Each switch case unpacks hostVars by
 * position and binds them to the markers of one profile entry while holding the execution
 * context's lock. The latest result set stays in rs, where getNextResultSet advances it and close
 * releases it together with the context.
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
 * Implement static SQL manipulation methods.
 * 
 * 
 */
public class WIACIEStaticSQLExecutorImpl extends SQLExecutorImpl implements
		StaticSQLExecutor {
	/**
	 * Source label passed to every trace call in this class.
	 */
	private static final String className = WIACIEStaticSQLExecutorImpl.class
			.getName();

	/**
	 * Statement texts indexed by sqlNo, filled once by the static block and shared by all
	 * instances; read for tracing and by getSQLStatement.
	 */
	private static final String[] sqls;
	/**
	 * Upper bound for a valid sqlNo, so checkInputGeneral accepts 0 through 23. Inside the case 12
	 * block a local of the same name hides it and holds the copied id count instead.
	 */
	private static final int size = 24;

	/**
	 * Codes passed to checkConditions: executeQuery passes SELECT (1) and executeUpdate passes
	 * NON_SELECT (2), tying each entry point to its kind of statement. They are assigned only in
	 * the static block.
	 */
	private static int SELECT, NON_SELECT;

	/**
	 * Built on the first execute call from the inherited connection field and reused by later
	 * calls until close sets it back to null.
	 */
	WIACIESQLJContext sqljCxt = null;
	/**
	 * Taken from sqljCxt once and then cached. Every statement registers on it and executeUpdate
	 * reads its update count, so it carries state from the last execution.
	 */
	ExecutionContext execSQLJCxt = null;

	/**
	 * Result set of the latest query or of the last getNextResultSet call; close closes whatever
	 * it holds.
	 */
	private ResultSet rs;

	static {
		// Runs once per class load, before any instance exists, so every lookup by getSQLStatement
		// or by a trace sees the same array.
		sqls = WIACIESQLs.getSqls();
		SELECT = 1;
		NON_SELECT = 2;
	}

	/**
	 * Constructs the new instance.
	 */
	public WIACIEStaticSQLExecutorImpl(){

	}

	/**
	 * Constructs the new instance with <i>conn</i>.
	 * 
	 * @param conn
	 *            Connection to use
	 */
	public WIACIEStaticSQLExecutorImpl(Connection conn){
		super(conn);
	}

	/**
	 * @see SQLExecutor#getSQLStatement(int)
	 */
	public String getSQLStatement(int sqlNo) {
		// This method does no range check, unlike the execute methods: a negative sqlNo or one
		// past the array end throws ArrayIndexOutOfBoundsException.
		return sqls[sqlNo];
	}

	/**
	 * {@inheritDoc}
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException,
			OSCSQLException {

		String methodName = "executeQuery(int sqlNo, Object[] hostVar)";

		// pre-condition checking ( 1 )
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);

		// Runs after checkInputGeneral, so sqls[sqlNo] is already known to be in range when the
		// trace text is built. With the two steps swapped, a bad sqlNo would throw
		// ArrayIndexOutOfBoundsException instead of OSCSQLException.
		DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE
				+ sqls[sqlNo] + ". Parameters: " + getArrayString(hostVars)
				+ ". Parameter types: " + getArrayString(hostVarTypes));
		// Passes the statement text with the SELECT code to the inherited check. This happens
		// before the context is created or any value is bound.
		checkConditions(sqls[sqlNo], SELECT);

		try {
			// On the first call of an instance this wraps the inherited connection field in a
			// context. Later calls reuse it, so every query on this instance shares one context
			// until close.
			if (sqljCxt == null) {
				sqljCxt = new WIACIESQLJContext(connection);
			}

			// generated code
			if (execSQLJCxt == null) {
				// Fetched once and cached. Each case below locks on this object while it
				// registers, runs and releases its statement.
				execSQLJCxt = sqljCxt.getExecutionContext();
			}
			
			// generated code
			switch (sqlNo) {
				// Statements 0, 7 and 15 take the same four inputs in the same order (Integer,
				// Double, Integer, Integer) and read rows through WIACIEIter0. They differ only in
				// the profile entry they register.
				case 0: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

					// The Integer values go as wrappers to setIntWrapper, so these casts do not
					// unbox. A value of another type throws ClassCastException, which the
					// SQLException handler does not catch.
					Integer SESSION_ID = (Integer) hostVars[0];
					// WEIGHT is unboxed here, so a null second value throws NullPointerException
					// before any statement is registered.
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[2];
					Integer PARTEND = (Integer) hostVars[3];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter0 iter0 = null;
						// Holding the execution context's lock keeps register, execute and release
						// together as one unit, so two threads sharing this instance cannot
						// interleave statements on it.
						synchronized (__sJT_execCtx) {
							// The last argument is the entry's position in the profile, not sqlNo.
							// Entries are numbered in case order and skip the update statements,
							// so sqlNo 6 maps to entry 5 and sqlNo 23 to entry 20.
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 0);
							// Marker numbers start at 1 and follow the order of the host variables
							// in the statement text.
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								// The fetch size and row limit come from the execution context, so
								// the iterator honours whatever limits were set on it.
								iter0 = new WIACIEIter0(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								// Runs even when executeQuery throws, so a failed statement does
								// not stay registered on the shared execution context.
								__sJT_execCtx.releaseStatement();
							}
						}

						// Storing the JDBC view of the iterator in rs is what lets
						// getNextResultSet and close act on it later.
						rs = iter0.getResultSet();
					}

					break;
				}
				// Same inputs as case 0, registered as entry 1 and read through WIACIEIter1.
				case 1: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[2];
					Integer PARTEND = (Integer) hostVars[3];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter1 iter1 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 1);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								iter1 = new WIACIEIter1(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter1.getResultSet();
					}

					break;
				}
				// Statements 2 and 9 take only the session id and the weight, and read rows
				// through WIACIEIter2.
				case 2: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter2 iter2 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 2);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								iter2 = new WIACIEIter2(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter2.getResultSet();
					}

					break;
				}
				// Takes ten inputs in this order: session id, table id, type, creator, name, hex
				// key column numbers, key column order, unique rule, key count and trimmed flag.
				case 3: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 10);

					// The ids here are unboxed to int, unlike in the wrapper cases, so a null
					// session id, table id or key count throws NullPointerException.
					int SESSION_ID = (Integer) hostVars[0];
					int TABLE_ID = (Integer) hostVars[1];
					String TYPE = (String) hostVars[2];
					String CREATOR = (String) hostVars[3];
					String NAME = (String) hostVars[4];
					// parse the hex string into bytes, two characters per byte
					String tStr = (String) hostVars[5];
					// hostVars[5] holds hex text, two characters per byte: "0A1F" becomes the
					// bytes 10 and 31. A pair that is not valid radix 16 text throws
					// NumberFormatException, which this method does not wrap.
					byte[] KEY_COL_NOS = new byte[tStr.length() / 2];
					// The length is halved by integer division, so a string of odd length loses
					// its last character: "0A1" yields the single byte 10.
					for (int i = 0; i < KEY_COL_NOS.length; i++) {
						// Values above 127 wrap when cast to byte: "FF" parses to 255 and is
						// stored as -1, which has the same bit pattern.
						KEY_COL_NOS[i] = (byte) Integer.parseInt(tStr.substring(i * 2,
								i * 2 + 2), 16);
					}

					String KEY_COL_ORDER = (String) hostVars[6];
					String VI_UNIQUE_RULE = (String) hostVars[7];
					int KEYCOUNT = (Integer) hostVars[8];
					String TRIMMED = (String) hostVars[9];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter3 iter3 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 3);
							try {
								__sJT_stmt.setInt(1, SESSION_ID);
								__sJT_stmt.setInt(2, TABLE_ID);
								__sJT_stmt.setString(3, TYPE);
								__sJT_stmt.setString(4, CREATOR);
								__sJT_stmt.setString(5, NAME);
								// Binds the decoded bytes, not the hex text. Case 6 instead binds
								// its key column numbers as a String.
								__sJT_stmt.setBytes(6, KEY_COL_NOS);
								__sJT_stmt.setString(7, KEY_COL_ORDER);
								__sJT_stmt.setString(8, VI_UNIQUE_RULE);
								__sJT_stmt.setInt(9, KEYCOUNT);
								__sJT_stmt.setString(10, TRIMMED);
								iter3 = new WIACIEIter3(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter3.getResultSet();
					}

					break;
				}
				// Takes three Integer wrappers (session id, indexes id and table reference id) and
				// reads rows back through WIACIEIter3, like case 3.
				case 4: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);

					Integer SESSION_ID = (Integer) hostVars[0];
					Integer INDEXES_ID = (Integer) hostVars[1];
					Integer TAB_REF_ID = (Integer) hostVars[2];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter3 iter3 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 4);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setIntWrapper(2, INDEXES_ID);
								__sJT_stmt.setIntWrapper(3, TAB_REF_ID);
								iter3 = new WIACIEIter3(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter3.getResultSet();
					}

					break;
				}
				// Takes four inputs: two unboxed ints, then two Strings. Because sqlNo 5 is an
				// update, this query registers entry 5 rather than 6.
				case 6: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

					int SESSION_ID = (Integer) hostVars[0];
					int TABLE_ID = (Integer) hostVars[1];
					// Kept as text and bound with setString, with none of the hex decoding done in
					// case 3.
					String KEY_COL_NOS = (String) hostVars[2];
					String KEY_COL_ORDER = (String) hostVars[3];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter6 iter6 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 5);
							try {
								__sJT_stmt.setInt(1, SESSION_ID);
								__sJT_stmt.setInt(2, TABLE_ID);
								__sJT_stmt.setString(3, KEY_COL_NOS);
								__sJT_stmt.setString(4, KEY_COL_ORDER);
								iter6 = new WIACIEIter6(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter6.getResultSet();
					}

					break;
				}
				// Same binding as case 0, registered as entry 6.
				case 7: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[2];
					Integer PARTEND = (Integer) hostVars[3];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter0 iter0 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 6);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								iter0 = new WIACIEIter0(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter0.getResultSet();
					}

					break;
				}
				// Same binding as case 1, registered as entry 7 and read through WIACIEIter1.
				case 8: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[2];
					Integer PARTEND = (Integer) hostVars[3];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter1 iter1 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 7);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								iter1 = new WIACIEIter1(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter1.getResultSet();
					}

					break;
				}
				// Same two inputs as case 2, registered as entry 8.
				case 9: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter2 iter2 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 8);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								iter2 = new WIACIEIter2(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter2.getResultSet();
					}

					break;
				}
				// Takes only the session id, as an Integer wrapper, and returns rows through
				// WIACIEIter10.
				case 10: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

					Integer SESSION_ID = (Integer) hostVars[0];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter10 iter10 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 9);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								iter10 = new WIACIEIter10(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter10.getResultSet();
					}

					break;
				}
				// Statements 13 and 14 take no host variables and skip checkInputSpecial, so null
				// host variable arrays are accepted for them. If both arrays are non-null, they
				// must still match each other in length.
				case 13: {

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter13 iter13 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 10);
							try {
								iter13 = new WIACIEIter13(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter13.getResultSet();
					}

					break;
				}
				case 14: {

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter14 iter14 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 11);
							try {
								iter14 = new WIACIEIter14(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter14.getResultSet();
					}

					break;
				}
				// Entries 12 to 15 serve sqlNo 15 to 18. They take the same four inputs as case 0
				// and alternate between WIACIEIter0 and WIACIEIter1.
				case 15: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[2];
					Integer PARTEND = (Integer) hostVars[3];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter0 iter0 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 12);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								iter0 = new WIACIEIter0(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter0.getResultSet();
					}

					break;
				}
				case 16: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[2];
					Integer PARTEND = (Integer) hostVars[3];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter1 iter1 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 13);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								iter1 = new WIACIEIter1(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter1.getResultSet();
					}

					break;
				}
				case 17: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[2];
					Integer PARTEND = (Integer) hostVars[3];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter0 iter0 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 14);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								iter0 = new WIACIEIter0(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter0.getResultSet();
					}

					break;
				}
				case 18: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[2];
					Integer PARTEND = (Integer) hostVars[3];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter1 iter1 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 15);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								iter1 = new WIACIEIter1(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter1.getResultSet();
					}

					break;
				}
				// Takes five inputs: session id, weight, significance, part begin and part end.
				// Statements 19 to 22 share this layout and alternate between WIACIEIter0 and
				// WIACIEIter1.
				case 19: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					double SIGNIFICANCE = ((Double) hostVars[2])
							.doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[3];
					Integer PARTEND = (Integer) hostVars[4];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter0 iter0 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 16);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								// The statement has eight markers for five inputs. Markers 1 to 4
								// take session, weight, begin and end, and markers 5 to 8 repeat
								// session, begin and end with significance in place of weight.
								// With inputs (3, 0.5, 0.9, 1, 4) the markers get 3, 0.5, 1, 4, 3,
								// 0.9, 1, 4.
								__sJT_stmt.setIntWrapper(5, SESSION_ID);
								__sJT_stmt.setDouble(6, SIGNIFICANCE);
								__sJT_stmt.setIntWrapper(7, PARTBEGIN);
								__sJT_stmt.setIntWrapper(8, PARTEND);
								iter0 = new WIACIEIter0(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter0.getResultSet();
					}

					break;
				}
				case 20: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					double SIGNIFICANCE = ((Double) hostVars[2])
							.doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[3];
					Integer PARTEND = (Integer) hostVars[4];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter1 iter1 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 17);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								__sJT_stmt.setIntWrapper(5, SESSION_ID);
								__sJT_stmt.setDouble(6, SIGNIFICANCE);
								__sJT_stmt.setIntWrapper(7, PARTBEGIN);
								__sJT_stmt.setIntWrapper(8, PARTEND);
								iter1 = new WIACIEIter1(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter1.getResultSet();
					}

					break;
				}
				case 21: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					double SIGNIFICANCE = ((Double) hostVars[2])
							.doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[3];
					Integer PARTEND = (Integer) hostVars[4];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter0 iter0 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 18);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								__sJT_stmt.setIntWrapper(5, SESSION_ID);
								__sJT_stmt.setDouble(6, SIGNIFICANCE);
								__sJT_stmt.setIntWrapper(7, PARTBEGIN);
								__sJT_stmt.setIntWrapper(8, PARTEND);
								iter0 = new WIACIEIter0(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter0.getResultSet();
					}

					break;
				}
				case 22: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);

					Integer SESSION_ID = (Integer) hostVars[0];
					double WEIGHT = ((Double) hostVars[1]).doubleValue();
					double SIGNIFICANCE = ((Double) hostVars[2])
							.doubleValue();
					Integer PARTBEGIN = (Integer) hostVars[3];
					Integer PARTEND = (Integer) hostVars[4];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter1 iter1 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 19);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								__sJT_stmt.setDouble(2, WEIGHT);
								__sJT_stmt.setIntWrapper(3, PARTBEGIN);
								__sJT_stmt.setIntWrapper(4, PARTEND);
								__sJT_stmt.setIntWrapper(5, SESSION_ID);
								__sJT_stmt.setDouble(6, SIGNIFICANCE);
								__sJT_stmt.setIntWrapper(7, PARTBEGIN);
								__sJT_stmt.setIntWrapper(8, PARTEND);
								iter1 = new WIACIEIter1(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter1.getResultSet();
					}

					break;
				}
				// The last query, registered as entry 20, takes only the session id and reads rows
				// through WIACIEIter23.
				case 23: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

					Integer SESSION_ID = (Integer) hostVars[0];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						WIACIEIter23 iter23 = null;
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 20);
							try {
								__sJT_stmt.setIntWrapper(1, SESSION_ID);
								iter23 = new WIACIEIter23(__sJT_execCtx.executeQuery(),
										__sJT_execCtx.getFetchSize(),
										__sJT_execCtx.getMaxRows());
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

						rs = iter23.getResultSet();
					}

					break;
				}
			}

		} catch (SQLException sqlEx) {
			// Only SQLException is handled here. It is traced, then rethrown with the driver's
			// error code and SQLState kept for callers.
			DAConst.exceptionTraceOnly(sqlEx, this.className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
		}

		// Reached only when no exception escaped, so failed calls never write the success trace.
		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);

		// The same object also stays in rs until the next execute call, getNextResultSet or close.
		return rs;
	}

	/**
	 * {@inheritDoc}
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws ConnectionFailException,
			OSCSQLException {

		String methodName = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";

		// pre-condition checking
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);

		// As in executeQuery, the range check comes before this lookup, so the trace cannot index
		// out of bounds.
		DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE
				+ sqls[sqlNo] + ". Parameters: " + getArrayString(hostVars)
				+ ". Parameter types: " + getArrayString(hostVarTypes));
		// Passes the NON_SELECT code, the counterpart of the SELECT check in executeQuery.
		checkConditions(sqls[sqlNo], NON_SELECT);

		// This starting value is never returned: the line after the switch replaces it, or the
		// method throws.
		int retValue = -1;

		try {
			// Uses the same lazily built context as executeQuery, so queries and updates on one
			// instance run on the same context.
			if (sqljCxt == null) {
				sqljCxt = new WIACIESQLJContext(connection);
			}

			if (execSQLJCxt == null) {
				execSQLJCxt = sqljCxt.getExecutionContext();
			}

			// generated code
			switch (sqlNo) {
				// The update statements use profile entries 21 to 23, which follow the 21 query
				// entries. This one takes four ints and the order String.
				case 5: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 5);

					// All four ids are unboxed, so none of them may be null.
					int SESSION_ID = (Integer) hostVars[0];
					int INDEX_ID = (Integer) hostVars[1];
					int COLUMN_ID = (Integer) hostVars[2];
					int SEQUENCE = (Integer) hostVars[3];
					String ORDER = (String) hostVars[4];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 21);
							try {
								__sJT_stmt.setInt(1, SESSION_ID);
								__sJT_stmt.setInt(2, INDEX_ID);
								__sJT_stmt.setInt(3, COLUMN_ID);
								__sJT_stmt.setInt(4, SEQUENCE);
								__sJT_stmt.setString(5, ORDER);
								// The row count is not taken here; it is read from the execution
								// context after the switch.
								__sJT_execCtx.executeUpdate();
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

					}
					
					break;
				}
				// Takes a single unboxed session id and registers entry 22.
				case 11: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);

					int SESSION_ID = (Integer) hostVars[0];

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 22);
							try {
								__sJT_stmt.setInt(1, SESSION_ID);
								__sJT_execCtx.executeUpdate();
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

					}
					
					break;
				}
				// Takes two inputs: an Integer indexes id, then an int[] of index ids that is
				// spread over 30 fixed markers.
				case 12: {
					checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);

					// The indexes id is bound as a wrapper with setIntWrapper, so this cast does
					// not unbox.
					Integer INDEXES_ID = (Integer) hostVars[0];

					String methodName12 = "executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";

					// at most 30 index IDs are bound; unused slots stay 0
					int[] parasAry = new int[30];

					// Checked before copying, so 31 or more ids raise HOST_VAR_OVER_FLOW and
					// nothing runs. A second value that is not an int[] throws ClassCastException
					// here.
					if (((int[]) hostVars[1]).length > 30) {
						DAConst.traceOnly(className, methodName12,
								DAConst.T_HOST_VAR_OVER_FLOW);
						throw new OSCSQLException(null, new OSCMessage(
								DAConst.HOST_VAR_OVER_FLOW));
					}

					// get array length / Max index length
					int actureSize = ((int[]) hostVars[1]).length;
					int hostVarsSize = parasAry.length;
					// Takes the smaller of the two lengths; after the check above, that is always
					// the input array's own length.
					int size = hostVarsSize > actureSize ? actureSize
							: hostVarsSize;
					// Copies into a zero-filled array, so the input {7, 9} makes parasAry hold 7,
					// 9 and then 28 zeros. An empty input copies nothing and binds 30 zeros.
					System.arraycopy(hostVars[1], 0, parasAry, 0, size);

					// One local per slot, so each value can go to its own marker; h1 to h30 match
					// parasAry[0] to parasAry[29].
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

					// Logs the real count but all 30 slots, so the padding zeros also show in the
					// trace.
					DAConst.entryTraceOnly(className, methodName12, "Count:"
							+ size + "; indexIDs: "
							+ getArrayInt(parasAry));

					{
						sqlj.runtime.ConnectionContext __sJT_connCtx = sqljCxt;
						if (__sJT_connCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						sqlj.runtime.ExecutionContext __sJT_execCtx = execSQLJCxt;
						if (__sJT_execCtx == null) {
							sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
						}
						synchronized (__sJT_execCtx) {
							sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
								.registerStatement(__sJT_connCtx,
										WIACIEStaticSQLExecutorImpl_SJProfileKeys
												.getKey(0), 23);
							try {
								// Marker 1 takes the indexes id, and markers 2 to 31 take h1 to
								// h30 in order.
								__sJT_stmt.setIntWrapper(1, INDEXES_ID);
								__sJT_stmt.setInt(2, h1);
								__sJT_stmt.setInt(3, h2);
								__sJT_stmt.setInt(4, h3);
								__sJT_stmt.setInt(5, h4);
								__sJT_stmt.setInt(6, h5);
								__sJT_stmt.setInt(7, h6);
								__sJT_stmt.setInt(8, h7);
								__sJT_stmt.setInt(9, h8);
								__sJT_stmt.setInt(10, h9);
								__sJT_stmt.setInt(11, h10);
								__sJT_stmt.setInt(12, h11);
								__sJT_stmt.setInt(13, h12);
								__sJT_stmt.setInt(14, h13);
								__sJT_stmt.setInt(15, h14);
								__sJT_stmt.setInt(16, h15);
								__sJT_stmt.setInt(17, h16);
								__sJT_stmt.setInt(18, h17);
								__sJT_stmt.setInt(19, h18);
								__sJT_stmt.setInt(20, h19);
								__sJT_stmt.setInt(21, h20);
								__sJT_stmt.setInt(22, h21);
								__sJT_stmt.setInt(23, h22);
								__sJT_stmt.setInt(24, h23);
								__sJT_stmt.setInt(25, h24);
								__sJT_stmt.setInt(26, h25);
								__sJT_stmt.setInt(27, h26);
								__sJT_stmt.setInt(28, h27);
								__sJT_stmt.setInt(29, h28);
								__sJT_stmt.setInt(30, h29);
								__sJT_stmt.setInt(31, h30);
								__sJT_execCtx.executeUpdate();
							} finally {
								__sJT_execCtx.releaseStatement();
							}
						}

					}
					
					break;
				}
			}

			// Read from the shared execution context after the switch, so it reports the statement
			// just run by whichever case matched.
			retValue = execSQLJCxt.getUpdateCount();

		} catch (java.sql.SQLException sqlEx) {
			DAConst.exceptionTraceOnly(sqlEx, this.className, methodName,
					DAConst.T_FAIL_SQL_EXECUTE);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());

		}

		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCESS_SQL_EXECUTE);

		return retValue;
	}

	/**
	 * Not supported by this executor.
	 */
	public ResultSet executeStroredProcedure(int sqlNo,
			ParaType[] inParaTypes, Object[] inParas,
			ParaType[] outParaTypes, Object[] outParas)
			throws ConnectionFailException, OSCSQLException {
		// Always throws, whatever the arguments.
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Get the next result set.
	 * 
	 * @return <code>ResultSet</code> if have next result set, null if not.
	 * @throws OSCSQLException
	 *             SQL error occurs.
	 */
	public ResultSet getNextResultSet() throws OSCSQLException {
		String methodName = "getNextResultSet()";
		DAConst.entryTraceOnly(className, methodName, "");
		// Stays null unless a further result set is found.
		ResultSet retValue = null;

		try {
			// Before any execute call, or after close, there is no execution context, and null is
			// returned.
			if (execSQLJCxt != null) {
				// Assigns rs even when the result is null, so once the results run out, rs no
				// longer holds the earlier result set for close.
				if ((rs = execSQLJCxt.getNextResultSet()) != null) {
					retValue = rs;
				}
			}
		} catch (java.sql.SQLException sqlEx) {
			// Uses traceOnly rather than exceptionTraceOnly, so the SQLException reaches the
			// caller only inside the OSCSQLException.
			DAConst.traceOnly(this.className, methodName,
					DAConst.T_FAIL_GETMORERESULT);
			throw new OSCSQLException(sqlEx, new OSCMessage(
					DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx
					.getSQLState());
		}

		DAConst.exitTraceOnly(className, methodName, "");

		// Null means either that no results remain or that there is no execution context.
		return retValue;
	}

	/**
	 * {@inheritDoc}
	 */
	public void close() {
		String methodName = "close()";
		DAConst.entryTraceOnly(className, methodName,
				DAConst.T_START_CLOSE_SQLEXECUTOR);

		// Errors from closing are traced and logged as a warning but never thrown, so close always
		// returns normally.
		try {
			// The inner finally makes sure the context is closed even if rs.close throws.
			try {
				if (rs != null) {
					rs.close();
				}
			} finally {
				// closes the result sets of earlier calls too; false keeps the connection open
				if (sqljCxt != null) {
					sqljCxt.close(false);
				}
			}
		} catch (java.sql.SQLException sqlEx) {
			// Writes the same failure text twice, once as a trace entry and once as a warning.
			DAConst.exceptionTraceOnly(sqlEx, this.className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			DAConst.warningLogTrace(this.className, methodName,
					DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
		} finally {
			// Cleared in every case, on success or failure. A later execute call would therefore
			// build a new context from the connection field, which is now null as well.
			rs = null;
			connection = null;
			sqljCxt = null;
			execSQLJCxt = null;
		}

		DAConst.exitTraceOnly(className, methodName,
				DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
	}

	/*
	 * Check the input exception. When fail, throw new OSCSQLException.
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars) throws OSCSQLException {
		String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";

		// Rejects a negative sqlNo or one of 24 or more before any lookup in sqls.
		if (sqlNo < 0 || sqlNo >= size) {
			DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST
					+ "sqlNo is: " + sqlNo);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.SQL_NOT_EXIST));
		}

		// Null arrays pass this check. The length comparison runs only when both arrays are
		// present, and checkInputSpecial later rejects nulls for statements that take inputs.
		if (hostVars != null && hostVarTypes != null
				&& hostVars.length != hostVarTypes.length) {
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.LENGTH_NOT_SAME));
		}

		// Returns true or throws; callers ignore the value.
		return true;
	}

	/*
	 * Check input parameters. When fail, throw new OSCSQLException.
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes,
			Object[] hostVars, int hostVarnumber) throws OSCSQLException {
		String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";

		// Both arrays must be present whenever the statement takes inputs.
		if (hostVars == null || hostVarTypes == null) {
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_PARAMETER_NULL);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NULL));
		}

		// Only hostVars is counted. hostVarTypes already has the same length, because
		// checkInputGeneral compared the two once both were non-null.
		if (hostVars.length != hostVarnumber) {
			DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
			throw new OSCSQLException(null, new OSCMessage(
					DAConst.PARAMETER_NOT_MATCH));
		}

		// Returns true or throws, like checkInputGeneral.
		return true;
	}

	/*
	 * Get the string format of int array.
	 * 
	 * @param array
	 * 
	 * @return String
	 */
	private String getArrayInt(int[] array) {
		StringBuffer strBuffer = new StringBuffer();

		// A null array yields the empty string rather than an exception.
		if (array == null) {
			return "";
		}

		// Each value is followed by "; ", so {7, 9} becomes "7; 9; " with a trailing separator.
		for (int i = 0; i < array.length; i++) {
			strBuffer.append(String.valueOf(array[i]));
			strBuffer.append("; ");
		}

		return strBuffer.toString();
	}

}
