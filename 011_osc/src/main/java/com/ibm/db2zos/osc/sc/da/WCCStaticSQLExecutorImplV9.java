/*
 * Runs a fixed set of numbered static SQL statements through the SQLJ runtime, picking the
 * statement by an integer sqlNo and taking its host values positionally from an Object array.
 * executeQuery and executeBatchUpdate share one connection context, built on first use from the
 * inherited connection field, and the execution context taken from it. Each branch casts its
 * values, locks the execution context, registers one profile entry, binds the values by position,
 * executes and releases the statement. Queries return the JDBC ResultSet under a typed iterator
 * and keep it in rs; batch updates queue rows while batching is on and send them with
 * executeBatch. getNextResultSet reads further results from the same execution context, and close
 * closes rs and the connection context and clears every shared reference, so it must come last.
 * SQLExceptions are traced and rethrown as OSCSQLException carrying the vendor error code and
 * SQLState.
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

/**
 * Each instance holds state that all its methods share: the SQLJ connection context, its execution
 * context and the last result set. Only the statement blocks take a lock, on the execution
 * context. The lazy creation of the two context fields and the writes to rs happen outside any
 * lock.
 */
public class WCCStaticSQLExecutorImplV9 extends SQLExecutorImpl implements StaticSQLExecutor {

  /**
   * Fully qualified class label, passed as the first argument of every DAConst trace call in this
   * class.
   */
  private final static String className = "com.ibm.db2zos.osc.sc.da.WCCStaticSQLExecutorImplV9";
  /**
   * Statement texts, loaded once when the class initializes. The methods here do not index this
   * array; they look texts up through WCCSQLsV9.getSQL(sqlNo).
   */
  private final static String[] sqls = WCCSQLsV9.getSqls();
  /**
   * Length of the sqls array, fixed once the class is initialized.
   */
  private final static int size = sqls.length;
  /**
   * Statement-kind code that executeQuery passes to checkConditions. These codes are plain static
   * fields, not final, so an assignment to them anywhere changes what checkConditions is told.
   */
  private static int SELECT = 1;
  private static int NON_SELECT = 2;
  private static int STORED_PROC = 3;
  // WCCSQLJContext
  WCCSQLJContextV9 sqljCxt = null;
  /**
   * Execution context fetched once from sqljCxt and cached. Every statement block locks on it and
   * registers and releases statements through it. The batching flag is switched on it, and
   * getNextResultSet reads from it.
   */
  ExecutionContext execSQLJCxt = null;

  // the return result set
  private ResultSet rs = null;

  /**
   * Leaves the connection to whatever SQLExecutorImpl's no-argument constructor sets. No context
   * exists until the first execute call, which builds one from the inherited connection field.
   */
  public WCCStaticSQLExecutorImplV9(){
  }

  /**
   * Passes the connection to the superclass. Contexts are still created lazily on the first
   * execute call, so nothing reaches the database here, and a bad connection only shows up then.
   */
  public WCCStaticSQLExecutorImplV9(Connection connection){
    super(connection);
  }

  /**
   * Returns the text for a statement number from WCCSQLsV9.getSQL. executeQuery uses the same
   * lookup for its entry trace and for checkConditions.
   */
  public String getSQLStatement(int sqlNo){
    return WCCSQLsV9.getSQL(sqlNo);
  }

  // execute select sql statements. return a result set
  public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
         throws ConnectionFailException, OSCSQLException {

    // Trace label for this method. The steps run in this order: length check, entry trace,
    // checkConditions, lazy context creation, then one switch branch that binds and runs a single
    // registered query, then the success trace. Any SQLException raised in those steps becomes an
    // OSCSQLException.
    String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
    // Only compares lengths, and only when both arrays are non-null. It does not know how many
    // values a given sqlNo reads. For example, sqlNo 1004 called with two values and two types
    // passes here, then fails on hostVars[2] with ArrayIndexOutOfBoundsException.
    checkInputGeneral(sqlNo, hostVarTypes, hostVars);

    // The entry trace joins the statement text with the values and types rendered by the inherited
    // getArrayString, so host variable values appear in trace output.
    DAConst.entryTraceOnly(className, methodName,
      (DAConst.T_START_SQL_EXECUTE + WCCSQLsV9.getSQL(sqlNo) + ". Parameters: " + getArrayString(hostVars)) +
      ". Parameter types: " + getArrayString(hostVarTypes));

    // Receives the statement text and the SELECT kind code before any context is created. If it
    // throws, sqljCxt and execSQLJCxt are left exactly as they were before this call.
    checkConditions(WCCSQLsV9.getSQL(sqlNo), SELECT);
    // This try catches only SQLException. Runtime exceptions from the casts and array reads in the
    // branches go straight to the caller, with no failure trace and no OSCSQLException wrapping.
    try {
      // The first execution on this instance builds the connection context from the inherited
      // connection. Every later call reuses the same context until close() clears it.
      if (sqljCxt == null ) {
        sqljCxt = new WCCSQLJContextV9(connection);
      }
      // The execution context is fetched once and cached separately, so settings made on it, such
      // as fetch size, max rows and the batching flag, carry over between calls on this instance.
      if (execSQLJCxt == null) {
        execSQLJCxt = sqljCxt.getExecutionContext();
      }

      // Each branch maps one statement number to one profile entry and one iterator class. Entry
      // numbers run consecutively in branch order, not by sqlNo. Numbers 1001–1033 use entries
      // 0–32, but 1040 uses 33 and 1042 uses 34, because 1034–1039 and 1041 have no branch.
      // Numbers without a branch, such as 1043, 1097–1101 and 1114, reach default.
      switch(sqlNo){

        // sqlNo 1001 uses entry 0 and iterator WCCV9Iter1 and reads one value at index 0. The
        // value stays boxed and is bound with setIntWrapper, so a null element reaches the binder
        // instead of failing on unboxing. Every later branch repeats the steps laid out here, with
        // its own entry number, iterator class and bindings.
        case 1001: {
             // Positional cast: element 0 must be an Integer or null, otherwise
             // ClassCastException. A null or empty hostVars array fails here, before any statement
             // is registered.
             Integer hostVar_0 = (Integer) hostVars[0];
             // The statement block works on these local copies of the two context fields, so it
             // keeps one fixed pair of contexts even if the fields are reassigned while it runs.
             ConnectionContext __sJT_connCtx = sqljCxt;
             // After the lazy creation above, sqljCxt is always non-null at this point. This raise
             // path would only matter if that creation step were moved or removed.
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             // execSQLJCxt is non-null unless getExecutionContext returned null. In that case the
             // runtime's null-execution-context error is raised before anything is registered.
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter1 iter;
             // Locking the execution context keeps register, bind, execute and release for one
             // statement together. Another thread using the same instance cannot register a
             // different statement in between.
             synchronized(__sJT_execCtx) {
               // Gets the runtime statement for profile entry 0 under the key from getKey(0). The
               // entry number decides which SQL text in the profile runs, so it must stay paired
               // with this sqlNo, the iterator class and the bindings below.
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 0 );
               try {
                // Parameter positions are 1-based, so position 1 here takes hostVars[0].
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                // Runs the registered query and wraps its rows in the iterator. The fetch size and
                // max rows are passed from the execution context, so limits set on execSQLJCxt
                // apply to this result.
                iter = new WCCV9Iter1(__sJT_execCtx.executeQuery(),
                                      __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                // Releases the registered statement every time, including when a bind or the query
                // throws. Register and release must stay paired inside the lock.
                __sJT_execCtx.releaseStatement();
               }
             }
             // The JDBC ResultSet under the iterator becomes the return value and is also kept in
             // rs, the only result close() will later close. It replaces whatever rs held before
             // without closing it.
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1002 uses entry 1 and WCCV9Iter2. It reads a single boxed Integer at index 0 and
        // binds it with setIntWrapper, so a null passes on to the binder as in 1001.
        case 1002: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter2 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 1 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter2(__sJT_execCtx.executeQuery(),
                                      __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1003 uses entry 2 and WCCV9Iter3. It reads three values in the order Integer,
        // Timestamp, Integer, and both Integers stay boxed for setIntWrapper. hostVars must have
        // at least three elements, and checkInputGeneral has already required as many types as
        // values.
        case 1003: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter3 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 2 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                iter = new WCCV9Iter3(__sJT_execCtx.executeQuery(),
                                      __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1004 uses entry 3 and WCCV9Iter4, with four values: Integer, Timestamp, Integer,
        // Integer. The three Integers are unboxed into int, so a null at index 0, 2 or 3 throws
        // NullPointerException before registration. A null Timestamp at index 1 is handed to
        // setTimestamp as is.
        case 1004: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             int hostVar_3 = (Integer) hostVars[3];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter4 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 3 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setInt(4, hostVar_3);
                iter = new WCCV9Iter4(__sJT_execCtx.executeQuery(),
                                      __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1005 uses entry 4 and WCCV9Iter5, with thirteen values: index 0 Integer, index 1
        // Timestamp, indexes 2–12 Integer. All twelve Integers are unboxed and bound with setInt,
        // so none may be null. Position n takes hostVars[n−1].
        case 1005: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             int hostVar_3 = (Integer) hostVars[3];
             int hostVar_4 = (Integer) hostVars[4];
             int hostVar_5 = (Integer) hostVars[5];
             int hostVar_6 = (Integer) hostVars[6];
             int hostVar_7 = (Integer) hostVars[7];
             int hostVar_8 = (Integer) hostVars[8];
             int hostVar_9 = (Integer) hostVars[9];
             int hostVar_10 = (Integer) hostVars[10];
             int hostVar_11 = (Integer) hostVars[11];
             int hostVar_12 = (Integer) hostVars[12];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter5 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 4 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setInt(4, hostVar_3);
                __sJT_stmt.setInt(5, hostVar_4);
                __sJT_stmt.setInt(6, hostVar_5);
                __sJT_stmt.setInt(7, hostVar_6);
                __sJT_stmt.setInt(8, hostVar_7);
                __sJT_stmt.setInt(9, hostVar_8);
                __sJT_stmt.setInt(10, hostVar_9);
                __sJT_stmt.setInt(11, hostVar_10);
                __sJT_stmt.setInt(12, hostVar_11);
                __sJT_stmt.setInt(13, hostVar_12);
                iter = new WCCV9Iter5(__sJT_execCtx.executeQuery(),
                                      __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1006 uses entry 5 and WCCV9Iter6. It has the same thirteen-value layout and
        // unboxing rules as 1005; only the profile entry and iterator class differ.
        case 1006: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             int hostVar_3 = (Integer) hostVars[3];
             int hostVar_4 = (Integer) hostVars[4];
             int hostVar_5 = (Integer) hostVars[5];
             int hostVar_6 = (Integer) hostVars[6];
             int hostVar_7 = (Integer) hostVars[7];
             int hostVar_8 = (Integer) hostVars[8];
             int hostVar_9 = (Integer) hostVars[9];
             int hostVar_10 = (Integer) hostVars[10];
             int hostVar_11 = (Integer) hostVars[11];
             int hostVar_12 = (Integer) hostVars[12];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter6 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 5 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setInt(4, hostVar_3);
                __sJT_stmt.setInt(5, hostVar_4);
                __sJT_stmt.setInt(6, hostVar_5);
                __sJT_stmt.setInt(7, hostVar_6);
                __sJT_stmt.setInt(8, hostVar_7);
                __sJT_stmt.setInt(9, hostVar_8);
                __sJT_stmt.setInt(10, hostVar_9);
                __sJT_stmt.setInt(11, hostVar_10);
                __sJT_stmt.setInt(12, hostVar_11);
                __sJT_stmt.setInt(13, hostVar_12);
                iter = new WCCV9Iter6(__sJT_execCtx.executeQuery(),
                                      __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1007 uses entry 6 and WCCV9Iter7. It again has the thirteen-value layout of 1005
        // (an Integer, a Timestamp, then eleven Integers), and every Integer is unboxed, so a null
        // throws NullPointerException.
        case 1007: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             int hostVar_3 = (Integer) hostVars[3];
             int hostVar_4 = (Integer) hostVars[4];
             int hostVar_5 = (Integer) hostVars[5];
             int hostVar_6 = (Integer) hostVars[6];
             int hostVar_7 = (Integer) hostVars[7];
             int hostVar_8 = (Integer) hostVars[8];
             int hostVar_9 = (Integer) hostVars[9];
             int hostVar_10 = (Integer) hostVars[10];
             int hostVar_11 = (Integer) hostVars[11];
             int hostVar_12 = (Integer) hostVars[12];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter7 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 6 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setInt(4, hostVar_3);
                __sJT_stmt.setInt(5, hostVar_4);
                __sJT_stmt.setInt(6, hostVar_5);
                __sJT_stmt.setInt(7, hostVar_6);
                __sJT_stmt.setInt(8, hostVar_7);
                __sJT_stmt.setInt(9, hostVar_8);
                __sJT_stmt.setInt(10, hostVar_9);
                __sJT_stmt.setInt(11, hostVar_10);
                __sJT_stmt.setInt(12, hostVar_11);
                __sJT_stmt.setInt(13, hostVar_12);
                iter = new WCCV9Iter7(__sJT_execCtx.executeQuery(),
                                      __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1008 uses entry 7 and WCCV9Iter8. Its one boxed Integer is bound through
        // setIntWrapper, so unlike the int branches a null value does not fail in the cast.
        case 1008: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter8 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 7 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter8(__sJT_execCtx.executeQuery(),
                                      __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1009 uses entry 8 and WCCV9Iter9, with values Integer, Timestamp, Integer. Both
        // Integers are unboxed to int and bound with setInt.
        case 1009: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter9 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 8 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                iter = new WCCV9Iter9(__sJT_execCtx.executeQuery(),
                                      __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1010 uses entry 9 and WCCV9Iter10. Here the Timestamp comes first at index 0, and
        // two unboxed Integers follow at indexes 1 and 2, bound to positions 2 and 3.
        case 1010: {
             Timestamp hostVar_0 = (Timestamp) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter10 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 9 );
               try {
                __sJT_stmt.setTimestamp(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                iter = new WCCV9Iter10(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1011 uses entry 10 and WCCV9Iter11. It reads three values (Integer, Timestamp,
        // Integer) but fills four markers, because hostVars[0] is bound twice.
        case 1011: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter11 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 10 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                // Position 4 reuses hostVar_0, the value already bound at position 1. Callers
                // supply it once, so hostVars for 1011 holds three elements, not four.
                __sJT_stmt.setInt(4, hostVar_0);
                iter = new WCCV9Iter11(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1012 uses entry 11 and WCCV9Iter12, with one Integer at index 0 unboxed to int. A
        // null element throws NullPointerException and a value of another type throws
        // ClassCastException.
        case 1012: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter12 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 11 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter12(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1013 uses entry 12 and WCCV9Iter13. It reads an unboxed Integer at index 0 and a
        // Timestamp at index 1, bound to positions 1 and 2.
        case 1013: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter13 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 12 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                iter = new WCCV9Iter13(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1014 uses entry 13 and WCCV9Iter14. It takes the same Integer-then-Timestamp pair
        // as 1013.
        case 1014: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter14 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 13 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                iter = new WCCV9Iter14(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1015 uses entry 14 and WCCV9Iter15, with one Integer at index 0 unboxed to int as
        // in 1012.
        case 1015: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter15 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 14 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter15(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1016 uses entry 15 and WCCV9Iter16, with one unboxed Integer at index 0, so a null
        // first element throws NullPointerException.
        case 1016: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter16 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 15 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter16(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1017 uses entry 16 and WCCV9Iter17, with one unboxed Integer at index 0, bound the
        // same way as 1016.
        case 1017: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter17 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 16 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter17(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1018 uses entry 17 and WCCV9Iter18, with one unboxed Integer at index 0 bound to
        // position 1.
        case 1018: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter18 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 17 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter18(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1019 uses entry 18 and WCCV9Iter19, with four values: Integer, String, String,
        // Integer. The Integers stay boxed for setIntWrapper and the Strings go to setString, so
        // no element fails on unboxing. A wrong type still throws ClassCastException.
        case 1019: {
             Integer hostVar_0 = (Integer) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             String hostVar_2 = (String) hostVars[2];
             Integer hostVar_3 = (Integer) hostVars[3];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter19 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 18 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setString(2, hostVar_1);
                __sJT_stmt.setString(3, hostVar_2);
                __sJT_stmt.setIntWrapper(4, hostVar_3);
                iter = new WCCV9Iter19(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1020 uses entry 19 and WCCV9Iter20, with eleven values. Indexes 0–9 are Integers
        // unboxed to int and index 10 is a String. A null anywhere in the first ten throws
        // NullPointerException.
        case 1020: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             int hostVar_3 = (Integer) hostVars[3];
             int hostVar_4 = (Integer) hostVars[4];
             int hostVar_5 = (Integer) hostVars[5];
             int hostVar_6 = (Integer) hostVars[6];
             int hostVar_7 = (Integer) hostVars[7];
             int hostVar_8 = (Integer) hostVars[8];
             int hostVar_9 = (Integer) hostVars[9];
             String hostVar_10 = (String) hostVars[10];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter20 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 19 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setInt(4, hostVar_3);
                __sJT_stmt.setInt(5, hostVar_4);
                __sJT_stmt.setInt(6, hostVar_5);
                __sJT_stmt.setInt(7, hostVar_6);
                __sJT_stmt.setInt(8, hostVar_7);
                __sJT_stmt.setInt(9, hostVar_8);
                __sJT_stmt.setInt(10, hostVar_9);
                __sJT_stmt.setString(11, hostVar_10);
                iter = new WCCV9Iter20(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1021 uses entry 20 and WCCV9Iter21. It has the same eleven-value layout as 1020:
        // ten unboxed Integers, then a String bound at position 11.
        case 1021: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             int hostVar_3 = (Integer) hostVars[3];
             int hostVar_4 = (Integer) hostVars[4];
             int hostVar_5 = (Integer) hostVars[5];
             int hostVar_6 = (Integer) hostVars[6];
             int hostVar_7 = (Integer) hostVars[7];
             int hostVar_8 = (Integer) hostVars[8];
             int hostVar_9 = (Integer) hostVars[9];
             String hostVar_10 = (String) hostVars[10];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter21 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 20 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setInt(4, hostVar_3);
                __sJT_stmt.setInt(5, hostVar_4);
                __sJT_stmt.setInt(6, hostVar_5);
                __sJT_stmt.setInt(7, hostVar_6);
                __sJT_stmt.setInt(8, hostVar_7);
                __sJT_stmt.setInt(9, hostVar_8);
                __sJT_stmt.setInt(10, hostVar_9);
                __sJT_stmt.setString(11, hostVar_10);
                iter = new WCCV9Iter21(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1022 uses entry 21 and WCCV9Iter22. It again takes ten unboxed Integers followed
        // by one String at index 10.
        case 1022: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             int hostVar_3 = (Integer) hostVars[3];
             int hostVar_4 = (Integer) hostVars[4];
             int hostVar_5 = (Integer) hostVars[5];
             int hostVar_6 = (Integer) hostVars[6];
             int hostVar_7 = (Integer) hostVars[7];
             int hostVar_8 = (Integer) hostVars[8];
             int hostVar_9 = (Integer) hostVars[9];
             String hostVar_10 = (String) hostVars[10];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter22 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 21 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setInt(4, hostVar_3);
                __sJT_stmt.setInt(5, hostVar_4);
                __sJT_stmt.setInt(6, hostVar_5);
                __sJT_stmt.setInt(7, hostVar_6);
                __sJT_stmt.setInt(8, hostVar_7);
                __sJT_stmt.setInt(9, hostVar_8);
                __sJT_stmt.setInt(10, hostVar_9);
                __sJT_stmt.setString(11, hostVar_10);
                iter = new WCCV9Iter22(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1023 uses entry 22 and WCCV9Iter23, with values String, Integer, String, Integer.
        // The Integer at index 1 is unboxed to int, but the one at index 3 stays boxed for
        // setIntWrapper, so only index 1 rejects null.
        case 1023: {
             String hostVar_0 = (String) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             String hostVar_2 = (String) hostVars[2];
             Integer hostVar_3 = (Integer) hostVars[3];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter23 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 22 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setString(3, hostVar_2);
                __sJT_stmt.setIntWrapper(4, hostVar_3);
                iter = new WCCV9Iter23(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1024 uses entry 23 and WCCV9Iter24. It reads a boxed Integer at index 0 and a
        // String at index 1.
        case 1024: {
             Integer hostVar_0 = (Integer) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter24 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 23 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setString(2, hostVar_1);
                iter = new WCCV9Iter24(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1025 uses entry 24 and WCCV9Iter25, with a single String at index 0 bound with
        // setString.
        case 1025: {
             String hostVar_0 = (String) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter25 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 24 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                iter = new WCCV9Iter25(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1026 uses entry 25 and WCCV9Iter26, with one Integer at index 0 unboxed to int.
        case 1026: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter26 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 25 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter26(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1027 uses entry 26 and WCCV9Iter27. It reads two boxed Integers at indexes 0 and
        // 1, both bound with setIntWrapper.
        case 1027: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter27 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 26 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                iter = new WCCV9Iter27(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1028 uses entry 27 and WCCV9Iter28, with values Integer, Timestamp, Integer. Only
        // index 0 is unboxed; index 2 stays boxed for setIntWrapper. So null is rejected at index
        // 0 but passed through at index 2, whereas 1029 unboxes both.
        case 1028: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter28 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 27 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                iter = new WCCV9Iter28(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1029 uses entry 28 and WCCV9Iter29, with values Integer, Timestamp, Integer. Both
        // Integers are unboxed to int.
        case 1029: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter29 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 28 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                iter = new WCCV9Iter29(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1030 uses entry 29 and WCCV9Iter30, with one unboxed Integer at index 0.
        case 1030: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter30 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 29 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter30(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1031 uses entry 30 and WCCV9Iter31, with one String at index 0.
        case 1031: {
             String hostVar_0 = (String) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter31 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 30 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                iter = new WCCV9Iter31(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1032 uses entry 31 and WCCV9Iter32. It reads three boxed Integers and a String,
        // but binds the first two crosswise, as the bind lines below show.
        case 1032: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             String hostVar_3 = (String) hostVars[3];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter32 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 31 );
               try {
                // Position 1 takes hostVars[1] and position 2 takes hostVars[0]. With hostVars {7,
                // 9, 3, "x"} the statement receives 9, 7, 3, "x". Callers order their values for
                // this mapping, not in marker order.
                __sJT_stmt.setIntWrapper(1, hostVar_1);
                __sJT_stmt.setIntWrapper(2, hostVar_0);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setString(4, hostVar_3);
                iter = new WCCV9Iter32(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1033 uses entry 32 and WCCV9Iter33. It has the same Integer, Integer, Integer,
        // String layout as 1032 but binds in straight order: position n from hostVars[n−1].
        case 1033: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             String hostVar_3 = (String) hostVars[3];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter33 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 32 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setString(4, hostVar_3);
                iter = new WCCV9Iter33(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1040 uses entry 33 (not 39) and WCCV9Iter40, with fifteen values, all kept boxed.
        // In order: Integer, Integer, Timestamp, Timestamp, Integer, Timestamp, three Integers,
        // four Strings, Integer, String. Element n binds position n+1.
        case 1040: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Timestamp hostVar_2 = (Timestamp) hostVars[2];
             Timestamp hostVar_3 = (Timestamp) hostVars[3];
             Integer hostVar_4 = (Integer) hostVars[4];
             Timestamp hostVar_5 = (Timestamp) hostVars[5];
             Integer hostVar_6 = (Integer) hostVars[6];
             Integer hostVar_7 = (Integer) hostVars[7];
             Integer hostVar_8 = (Integer) hostVars[8];
             String hostVar_9 = (String) hostVars[9];
             String hostVar_10 = (String) hostVars[10];
             String hostVar_11 = (String) hostVars[11];
             String hostVar_12 = (String) hostVars[12];
             Integer hostVar_13 = (Integer) hostVars[13];
             String hostVar_14 = (String) hostVars[14];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter40 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 33 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setTimestamp(3, hostVar_2);
                __sJT_stmt.setTimestamp(4, hostVar_3);
                __sJT_stmt.setIntWrapper(5, hostVar_4);
                __sJT_stmt.setTimestamp(6, hostVar_5);
                __sJT_stmt.setIntWrapper(7, hostVar_6);
                __sJT_stmt.setIntWrapper(8, hostVar_7);
                __sJT_stmt.setIntWrapper(9, hostVar_8);
                __sJT_stmt.setString(10, hostVar_9);
                __sJT_stmt.setString(11, hostVar_10);
                __sJT_stmt.setString(12, hostVar_11);
                __sJT_stmt.setString(13, hostVar_12);
                __sJT_stmt.setIntWrapper(14, hostVar_13);
                __sJT_stmt.setString(15, hostVar_14);
                iter = new WCCV9Iter40(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1042 uses entry 34 and WCCV9Iter42, with one unboxed Integer at index 0.
        case 1042: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter42 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 34 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter42(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1044 uses entry 35 and WCCV9Iter44. It takes no values, so this branch never reads
        // hostVars.
        case 1044: {
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter44 iter;
             synchronized(__sJT_execCtx) {
               // With no markers to bind, the value returned by registerStatement is not kept.
               // Registering still selects the entry that executeQuery runs.
               __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 35 );
               try {
                iter = new WCCV9Iter44(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1045 uses entry 36 and WCCV9Iter45. Like 1044 it has no parameters and never reads
        // hostVars.
        case 1045: {
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter45 iter;
             synchronized(__sJT_execCtx) {
               __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 36 );
               try {
                iter = new WCCV9Iter45(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1046 uses entry 37 and WCCV9Iter46, with one String at index 0.
        case 1046: {
             String hostVar_0 = (String) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter46 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 37 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                iter = new WCCV9Iter46(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1047 uses entry 38 and WCCV9Iter47, with one String at index 0 bound to position
        // 1.
        case 1047: {
             String hostVar_0 = (String) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter47 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 38 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                iter = new WCCV9Iter47(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1048 uses entry 39 and WCCV9Iter48, with one String at index 0.
        case 1048: {
             String hostVar_0 = (String) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter48 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 39 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                iter = new WCCV9Iter48(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1049 uses entry 40 and WCCV9Iter49. It reads two values, a boxed Integer and a
        // String, and fills three markers by binding the Integer again at position 3.
        case 1049: {
             Integer hostVar_0 = (Integer) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter49 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 40 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setString(2, hostVar_1);
                // Position 3 repeats hostVars[0]. With hostVars {5, "A"} the statement receives 5,
                // "A", 5.
                __sJT_stmt.setIntWrapper(3, hostVar_0);
                iter = new WCCV9Iter49(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1050 uses entry 41 and WCCV9Iter50, with one String at index 0.
        case 1050: {
             String hostVar_0 = (String) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter50 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 41 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                iter = new WCCV9Iter50(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1051 uses entry 42 and WCCV9Iter51, with one unboxed Integer at index 0.
        case 1051: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter51 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 42 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter51(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1052 uses entry 43 and WCCV9Iter52. It has no parameters and does not read
        // hostVars.
        case 1052: {
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter52 iter;
             synchronized(__sJT_execCtx) {
               __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 43 );
               try {
                iter = new WCCV9Iter52(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1053 uses entry 44 and WCCV9Iter53. It has no parameters.
        case 1053: {
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter53 iter;
             synchronized(__sJT_execCtx) {
               __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 44 );
               try {
                iter = new WCCV9Iter53(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1054 uses entry 45 and WCCV9Iter54. It has no parameters.
        case 1054: {
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter54 iter;
             synchronized(__sJT_execCtx) {
               __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 45 );
               try {
                iter = new WCCV9Iter54(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1055 uses entry 46 and WCCV9Iter55, with one String at index 0.
        case 1055: {
             String hostVar_0 = (String) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter55 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 46 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                iter = new WCCV9Iter55(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1056 uses entry 47 and WCCV9Iter56, with one unboxed Integer at index 0.
        case 1056: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter56 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 47 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter56(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1057 uses entry 48 and WCCV9Iter57, with one unboxed Integer at index 0.
        case 1057: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter57 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 48 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter57(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1058 uses entry 49 and WCCV9Iter58. It reads an unboxed Integer at index 0 and a
        // Timestamp at index 1.
        case 1058: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter58 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 49 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                iter = new WCCV9Iter58(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1059 uses entry 50 and WCCV9Iter59. It takes the same Integer-then-Timestamp pair
        // as 1058.
        case 1059: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter59 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 50 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                iter = new WCCV9Iter59(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1060 uses entry 51 and WCCV9Iter60. It reads an unboxed Integer followed by two
        // Timestamps, bound to positions 1–3 in array order.
        case 1060: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             Timestamp hostVar_2 = (Timestamp) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter60 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 51 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setTimestamp(3, hostVar_2);
                iter = new WCCV9Iter60(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1061 uses entry 52 and WCCV9Iter61, with Integer, Timestamp, Timestamp as in 1060.
        case 1061: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             Timestamp hostVar_2 = (Timestamp) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter61 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 52 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setTimestamp(3, hostVar_2);
                iter = new WCCV9Iter61(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1062 uses entry 53 and WCCV9Iter62, with Integer, Timestamp, Timestamp as in 1060.
        case 1062: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             Timestamp hostVar_2 = (Timestamp) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter62 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 53 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setTimestamp(3, hostVar_2);
                iter = new WCCV9Iter62(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1063 uses entry 54 and WCCV9Iter63, with Integer, Timestamp, Timestamp as in 1060.
        case 1063: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             Timestamp hostVar_2 = (Timestamp) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter63 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 54 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                __sJT_stmt.setTimestamp(3, hostVar_2);
                iter = new WCCV9Iter63(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1064 uses entry 55 and WCCV9Iter64. It reads two unboxed Integers, then a
        // Timestamp at index 2.
        case 1064: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             Timestamp hostVar_2 = (Timestamp) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter64 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 55 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setTimestamp(3, hostVar_2);
                iter = new WCCV9Iter64(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1065 uses entry 56 and WCCV9Iter65, with one unboxed Integer at index 0.
        case 1065: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter65 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 56 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter65(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1066 uses entry 57 and WCCV9Iter66, with one Integer at index 0 unboxed to int, so
        // a null first element throws NullPointerException before registration.
        case 1066: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter66 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 57 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter66(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1067 uses entry 58 and WCCV9Iter67, with one unboxed Integer at index 0.
        case 1067: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter67 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 58 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter67(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1068 uses entry 59 and WCCV9Iter68. The array holds Integer, String, Timestamp,
        // but they are bound as String, Integer, Timestamp.
        case 1068: {
             int hostVar_0 = (Integer) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             Timestamp hostVar_2 = (Timestamp) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter68 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 59 );
               try {
                // Position 1 takes the String from index 1 and position 2 the unboxed Integer from
                // index 0. With hostVars {4, "Q", t} the statement receives "Q", 4, t.
                __sJT_stmt.setString(1, hostVar_1);
                __sJT_stmt.setInt(2, hostVar_0);
                __sJT_stmt.setTimestamp(3, hostVar_2);
                iter = new WCCV9Iter68(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1069 uses entry 60 and WCCV9Iter69. It has no parameters and does not read
        // hostVars.
        case 1069: {
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter69 iter;
             synchronized(__sJT_execCtx) {
               __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 60 );
               try {
                iter = new WCCV9Iter69(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1070 uses entry 61 and WCCV9Iter70. It has no parameters.
        case 1070: {
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter70 iter;
             synchronized(__sJT_execCtx) {
               __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 61 );
               try {
                iter = new WCCV9Iter70(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1071 uses entry 62 and WCCV9Iter71, with one unboxed Integer at index 0.
        case 1071: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter71 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 62 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter71(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1072 uses entry 63 and WCCV9Iter72. It reads an unboxed Integer at index 0 and a
        // String at index 1.
        case 1072: {
             int hostVar_0 = (Integer) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter72 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 63 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setString(2, hostVar_1);
                iter = new WCCV9Iter72(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1073 uses entry 64 and WCCV9Iter73. It reads two unboxed Integers, then three
        // Strings at indexes 2–4, bound to positions 1–5 in order.
        case 1073: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             String hostVar_2 = (String) hostVars[2];
             String hostVar_3 = (String) hostVars[3];
             String hostVar_4 = (String) hostVars[4];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter73 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 64 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setString(3, hostVar_2);
                __sJT_stmt.setString(4, hostVar_3);
                __sJT_stmt.setString(5, hostVar_4);
                iter = new WCCV9Iter73(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1074 uses entry 65 and WCCV9Iter74. It reads ten Integers that all stay boxed for
        // setIntWrapper, unlike 1083 and 1084, which unbox the same count of Integers.
        case 1074: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             Integer hostVar_3 = (Integer) hostVars[3];
             Integer hostVar_4 = (Integer) hostVars[4];
             Integer hostVar_5 = (Integer) hostVars[5];
             Integer hostVar_6 = (Integer) hostVars[6];
             Integer hostVar_7 = (Integer) hostVars[7];
             Integer hostVar_8 = (Integer) hostVars[8];
             Integer hostVar_9 = (Integer) hostVars[9];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter74 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 65 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setIntWrapper(4, hostVar_3);
                __sJT_stmt.setIntWrapper(5, hostVar_4);
                __sJT_stmt.setIntWrapper(6, hostVar_5);
                __sJT_stmt.setIntWrapper(7, hostVar_6);
                __sJT_stmt.setIntWrapper(8, hostVar_7);
                __sJT_stmt.setIntWrapper(9, hostVar_8);
                __sJT_stmt.setIntWrapper(10, hostVar_9);
                iter = new WCCV9Iter74(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1075 uses entry 66 and WCCV9Iter75, with two unboxed Integers at indexes 0 and 1.
        case 1075: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter75 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 66 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                iter = new WCCV9Iter75(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1076 uses entry 67 and WCCV9Iter76, with thirteen values. The Integers at indexes
        // 0, 1, 2 and 7 are unboxed to int; indexes 3–6 and 8–12 are Strings. All are bound in
        // array order.
        case 1076: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             String hostVar_3 = (String) hostVars[3];
             String hostVar_4 = (String) hostVars[4];
             String hostVar_5 = (String) hostVars[5];
             String hostVar_6 = (String) hostVars[6];
             int hostVar_7 = (Integer) hostVars[7];
             String hostVar_8 = (String) hostVars[8];
             String hostVar_9 = (String) hostVars[9];
             String hostVar_10 = (String) hostVars[10];
             String hostVar_11 = (String) hostVars[11];
             String hostVar_12 = (String) hostVars[12];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter76 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 67 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setString(4, hostVar_3);
                __sJT_stmt.setString(5, hostVar_4);
                __sJT_stmt.setString(6, hostVar_5);
                __sJT_stmt.setString(7, hostVar_6);
                __sJT_stmt.setInt(8, hostVar_7);
                __sJT_stmt.setString(9, hostVar_8);
                __sJT_stmt.setString(10, hostVar_9);
                __sJT_stmt.setString(11, hostVar_10);
                __sJT_stmt.setString(12, hostVar_11);
                __sJT_stmt.setString(13, hostVar_12);
                iter = new WCCV9Iter76(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1077 uses entry 68 and WCCV9Iter77, with three unboxed Integers bound to positions
        // 1–3.
        case 1077: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter77 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 68 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                iter = new WCCV9Iter77(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1078 uses entry 69 and WCCV9Iter78, with ten values: three unboxed Integers, five
        // Strings at indexes 3–7, then Timestamps at indexes 8 and 9.
        case 1078: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             String hostVar_3 = (String) hostVars[3];
             String hostVar_4 = (String) hostVars[4];
             String hostVar_5 = (String) hostVars[5];
             String hostVar_6 = (String) hostVars[6];
             String hostVar_7 = (String) hostVars[7];
             Timestamp hostVar_8 = (Timestamp) hostVars[8];
             Timestamp hostVar_9 = (Timestamp) hostVars[9];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter78 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 69 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setString(4, hostVar_3);
                __sJT_stmt.setString(5, hostVar_4);
                __sJT_stmt.setString(6, hostVar_5);
                __sJT_stmt.setString(7, hostVar_6);
                __sJT_stmt.setString(8, hostVar_7);
                __sJT_stmt.setTimestamp(9, hostVar_8);
                __sJT_stmt.setTimestamp(10, hostVar_9);
                iter = new WCCV9Iter78(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1079 uses entry 70 and WCCV9Iter79. It reads two unboxed Integers, then a String
        // at index 2.
        case 1079: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             String hostVar_2 = (String) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter79 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 70 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setString(3, hostVar_2);
                iter = new WCCV9Iter79(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1080 uses entry 71 and WCCV9Iter80, with seven values: three unboxed Integers, two
        // Strings at indexes 3–4, and two Timestamps at indexes 5–6.
        case 1080: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             String hostVar_3 = (String) hostVars[3];
             String hostVar_4 = (String) hostVars[4];
             Timestamp hostVar_5 = (Timestamp) hostVars[5];
             Timestamp hostVar_6 = (Timestamp) hostVars[6];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter80 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 71 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setString(4, hostVar_3);
                __sJT_stmt.setString(5, hostVar_4);
                __sJT_stmt.setTimestamp(6, hostVar_5);
                __sJT_stmt.setTimestamp(7, hostVar_6);
                iter = new WCCV9Iter80(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1081 uses entry 72 and WCCV9Iter81, with one unboxed Integer at index 0.
        case 1081: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter81 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 72 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter81(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1082 uses entry 73 and WCCV9Iter82. It reads a boxed Integer at index 0 and a
        // String at index 1.
        case 1082: {
             Integer hostVar_0 = (Integer) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter82 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 73 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setString(2, hostVar_1);
                iter = new WCCV9Iter82(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1083 uses entry 74 and WCCV9Iter83, with ten Integers that are all unboxed to int.
        // A null in any of indexes 0–9 throws NullPointerException.
        case 1083: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             int hostVar_3 = (Integer) hostVars[3];
             int hostVar_4 = (Integer) hostVars[4];
             int hostVar_5 = (Integer) hostVars[5];
             int hostVar_6 = (Integer) hostVars[6];
             int hostVar_7 = (Integer) hostVars[7];
             int hostVar_8 = (Integer) hostVars[8];
             int hostVar_9 = (Integer) hostVars[9];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter83 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 74 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setInt(4, hostVar_3);
                __sJT_stmt.setInt(5, hostVar_4);
                __sJT_stmt.setInt(6, hostVar_5);
                __sJT_stmt.setInt(7, hostVar_6);
                __sJT_stmt.setInt(8, hostVar_7);
                __sJT_stmt.setInt(9, hostVar_8);
                __sJT_stmt.setInt(10, hostVar_9);
                iter = new WCCV9Iter83(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1084 uses entry 75 and WCCV9Iter84, with the same ten unboxed Integers as 1083.
        case 1084: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             int hostVar_3 = (Integer) hostVars[3];
             int hostVar_4 = (Integer) hostVars[4];
             int hostVar_5 = (Integer) hostVars[5];
             int hostVar_6 = (Integer) hostVars[6];
             int hostVar_7 = (Integer) hostVars[7];
             int hostVar_8 = (Integer) hostVars[8];
             int hostVar_9 = (Integer) hostVars[9];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter84 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 75 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                __sJT_stmt.setInt(3, hostVar_2);
                __sJT_stmt.setInt(4, hostVar_3);
                __sJT_stmt.setInt(5, hostVar_4);
                __sJT_stmt.setInt(6, hostVar_5);
                __sJT_stmt.setInt(7, hostVar_6);
                __sJT_stmt.setInt(8, hostVar_7);
                __sJT_stmt.setInt(9, hostVar_8);
                __sJT_stmt.setInt(10, hostVar_9);
                iter = new WCCV9Iter84(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1085 uses entry 76 and WCCV9Iter85, with one boxed Integer bound through
        // setIntWrapper.
        case 1085: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter85 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 76 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter85(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1086 uses entry 77 and WCCV9Iter86, with one unboxed Integer at index 0.
        case 1086: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter86 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 77 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter86(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1087 uses entry 78 and WCCV9Iter87, with one unboxed Integer at index 0.
        case 1087: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter87 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 78 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter87(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1088 uses entry 79 and WCCV9Iter88, with one boxed Integer, so null is passed
        // through to setIntWrapper.
        case 1088: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter88 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 79 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter88(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1089 uses entry 80 and WCCV9Iter89, with one unboxed Integer.
        case 1089: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter89 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 80 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter89(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1090 uses entry 81 and WCCV9Iter90, with one unboxed Integer.
        case 1090: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter90 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 81 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter90(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1091 uses entry 82 and WCCV9Iter91, with one unboxed Integer.
        case 1091: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter91 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 82 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter91(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1092 uses entry 83 and WCCV9Iter92, with two unboxed Integers bound to positions 1
        // and 2.
        case 1092: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter92 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 83 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                iter = new WCCV9Iter92(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1093 uses entry 84 and WCCV9Iter93. It reads an unboxed Integer and a Timestamp at
        // index 1.
        case 1093: {
             int hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter93 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 84 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setTimestamp(2, hostVar_1);
                iter = new WCCV9Iter93(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1094 uses entry 85 and WCCV9Iter94, with one unboxed Integer.
        case 1094: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter94 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 85 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter94(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1095 uses entry 86 and WCCV9Iter95, with two unboxed Integers.
        case 1095: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter95 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 86 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                iter = new WCCV9Iter95(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1096 uses entry 87 and WCCV9Iter96, with two unboxed Integers. The next branch is
        // 1102.
        case 1096: {
             int hostVar_0 = (Integer) hostVars[0];
             int hostVar_1 = (Integer) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter96 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 87 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                __sJT_stmt.setInt(2, hostVar_1);
                iter = new WCCV9Iter96(__sJT_execCtx.executeQuery(),
                                       __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1102 takes entry 88 (1097–1101 have no branch) and WCCV9Iter102. It reads five
        // Strings, bound to positions 1–5 in order.
        case 1102: {
             String hostVar_0 = (String) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             String hostVar_2 = (String) hostVars[2];
             String hostVar_3 = (String) hostVars[3];
             String hostVar_4 = (String) hostVars[4];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter102 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 88 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                __sJT_stmt.setString(2, hostVar_1);
                __sJT_stmt.setString(3, hostVar_2);
                __sJT_stmt.setString(4, hostVar_3);
                __sJT_stmt.setString(5, hostVar_4);
                iter = new WCCV9Iter102(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1103 uses entry 89 and WCCV9Iter103. The array holds Timestamp, Timestamp,
        // Integer, but the Integer is bound first.
        case 1103: {
             Timestamp hostVar_0 = (Timestamp) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             int hostVar_2 = (Integer) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter103 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 89 );
               try {
                // Position 1 takes the unboxed Integer from index 2; positions 2 and 3 take the
                // Timestamps from indexes 0 and 1. With hostVars {t1, t2, 8} the statement
                // receives 8, t1, t2.
                __sJT_stmt.setInt(1, hostVar_2);
                __sJT_stmt.setTimestamp(2, hostVar_0);
                __sJT_stmt.setTimestamp(3, hostVar_1);
                iter = new WCCV9Iter103(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1104 uses entry 90 and WCCV9Iter104, with four values held in locals named WLID,
        // NAME, TYPE and DESCRIPTION. WLID and TYPE are unboxed to int. All four are bound in
        // array order.
        case 1104: {
             int WLID = (Integer) hostVars[0];
             String NAME = (String) hostVars[1];
             int TYPE = (Integer) hostVars[2];
             String DESCRIPTION = (String) hostVars[3];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter104 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 90 );
               try {
                __sJT_stmt.setInt(1, WLID);
                __sJT_stmt.setString(2, NAME);
                __sJT_stmt.setInt(3, TYPE);
                __sJT_stmt.setString(4, DESCRIPTION);
                iter = new WCCV9Iter104(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1105 uses entry 91 and WCCV9Iter105. It reads two Strings, NAME at index 0 and
        // DESCRIPTION at index 1.
        case 1105: {
             String NAME = (String) hostVars[0];
             String DESCRIPTION = (String) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter105 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 91 );
               try {
                __sJT_stmt.setString(1, NAME);
                __sJT_stmt.setString(2, DESCRIPTION);
                iter = new WCCV9Iter105(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1106 uses entry 92 and WCCV9Iter106, with one unboxed Integer.
        case 1106: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter106 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 92 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter106(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1107 uses entry 93 and WCCV9Iter107, with one unboxed Integer.
        case 1107: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter107 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 93 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter107(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1108 uses entry 94 and WCCV9Iter108, with one unboxed Integer.
        case 1108: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter108 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 94 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter108(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1109 uses entry 95 and WCCV9Iter109, with two boxed Integers bound through
        // setIntWrapper.
        case 1109: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter109 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 95 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                iter = new WCCV9Iter109(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1110 uses entry 96 and WCCV9Iter110, with one boxed Integer.
        case 1110: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter110 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 96 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter110(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1111 uses entry 97 and WCCV9Iter111. It has no parameters and does not read
        // hostVars.
        case 1111: {
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter111 iter;
             synchronized(__sJT_execCtx) {
               __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 97 );
               try {
                iter = new WCCV9Iter111(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1112 uses entry 98 and WCCV9Iter112, with six Strings bound to positions 1–6 in
        // order.
        case 1112: {
             String hostVar_0 = (String) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             String hostVar_2 = (String) hostVars[2];
             String hostVar_3 = (String) hostVars[3];
             String hostVar_4 = (String) hostVars[4];
             String hostVar_5 = (String) hostVars[5];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter112 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 98 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                __sJT_stmt.setString(2, hostVar_1);
                __sJT_stmt.setString(3, hostVar_2);
                __sJT_stmt.setString(4, hostVar_3);
                __sJT_stmt.setString(5, hostVar_4);
                __sJT_stmt.setString(6, hostVar_5);
                iter = new WCCV9Iter112(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1113 uses entry 99 and WCCV9Iter113, with one String at index 0.
        case 1113: {
             String hostVar_0 = (String) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter113 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 99 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                iter = new WCCV9Iter113(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1115 takes entry 100 (1114 has no branch) and WCCV9Iter115, with one boxed
        // Integer.
        case 1115: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter115 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 100 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter115(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1116 uses entry 101 and WCCV9Iter116. It reads a boxed Integer and a String.
        case 1116: {
             Integer hostVar_0 = (Integer) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter116 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 101 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setString(2, hostVar_1);
                iter = new WCCV9Iter116(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1117 uses entry 102 and WCCV9Iter117, with eleven boxed Integers bound through
        // setIntWrapper. hostVars must have at least eleven elements.
        case 1117: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             Integer hostVar_3 = (Integer) hostVars[3];
             Integer hostVar_4 = (Integer) hostVars[4];
             Integer hostVar_5 = (Integer) hostVars[5];
             Integer hostVar_6 = (Integer) hostVars[6];
             Integer hostVar_7 = (Integer) hostVars[7];
             Integer hostVar_8 = (Integer) hostVars[8];
             Integer hostVar_9 = (Integer) hostVars[9];
             Integer hostVar_10 = (Integer) hostVars[10];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter117 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 102 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setIntWrapper(4, hostVar_3);
                __sJT_stmt.setIntWrapper(5, hostVar_4);
                __sJT_stmt.setIntWrapper(6, hostVar_5);
                __sJT_stmt.setIntWrapper(7, hostVar_6);
                __sJT_stmt.setIntWrapper(8, hostVar_7);
                __sJT_stmt.setIntWrapper(9, hostVar_8);
                __sJT_stmt.setIntWrapper(10, hostVar_9);
                __sJT_stmt.setIntWrapper(11, hostVar_10);
                iter = new WCCV9Iter117(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1118 uses entry 103 and WCCV9Iter118, with the same eleven boxed Integers as 1117.
        case 1118: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             Integer hostVar_3 = (Integer) hostVars[3];
             Integer hostVar_4 = (Integer) hostVars[4];
             Integer hostVar_5 = (Integer) hostVars[5];
             Integer hostVar_6 = (Integer) hostVars[6];
             Integer hostVar_7 = (Integer) hostVars[7];
             Integer hostVar_8 = (Integer) hostVars[8];
             Integer hostVar_9 = (Integer) hostVars[9];
             Integer hostVar_10 = (Integer) hostVars[10];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter118 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 103 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setIntWrapper(4, hostVar_3);
                __sJT_stmt.setIntWrapper(5, hostVar_4);
                __sJT_stmt.setIntWrapper(6, hostVar_5);
                __sJT_stmt.setIntWrapper(7, hostVar_6);
                __sJT_stmt.setIntWrapper(8, hostVar_7);
                __sJT_stmt.setIntWrapper(9, hostVar_8);
                __sJT_stmt.setIntWrapper(10, hostVar_9);
                __sJT_stmt.setIntWrapper(11, hostVar_10);
                iter = new WCCV9Iter118(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1119 uses entry 104 and WCCV9Iter119, with eleven boxed Integers as in 1117.
        case 1119: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             Integer hostVar_3 = (Integer) hostVars[3];
             Integer hostVar_4 = (Integer) hostVars[4];
             Integer hostVar_5 = (Integer) hostVars[5];
             Integer hostVar_6 = (Integer) hostVars[6];
             Integer hostVar_7 = (Integer) hostVars[7];
             Integer hostVar_8 = (Integer) hostVars[8];
             Integer hostVar_9 = (Integer) hostVars[9];
             Integer hostVar_10 = (Integer) hostVars[10];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter119 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 104 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setIntWrapper(4, hostVar_3);
                __sJT_stmt.setIntWrapper(5, hostVar_4);
                __sJT_stmt.setIntWrapper(6, hostVar_5);
                __sJT_stmt.setIntWrapper(7, hostVar_6);
                __sJT_stmt.setIntWrapper(8, hostVar_7);
                __sJT_stmt.setIntWrapper(9, hostVar_8);
                __sJT_stmt.setIntWrapper(10, hostVar_9);
                __sJT_stmt.setIntWrapper(11, hostVar_10);
                iter = new WCCV9Iter119(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1120 uses entry 105 and WCCV9Iter120, with one boxed Integer.
        case 1120: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter120 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 105 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter120(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1121 uses entry 106 and WCCV9Iter121, with one boxed Integer.
        case 1121: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter121 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 106 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter121(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1122 uses entry 107 and WCCV9Iter122. Like 1032, it reads three boxed Integers and
        // a String and swaps the first two when binding.
        case 1122: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             String hostVar_3 = (String) hostVars[3];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter122 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 107 );
               try {
                // Position 1 takes hostVars[1] and position 2 takes hostVars[0]. With {2, 5, 1,
                // "s"} the statement receives 5, 2, 1, "s".
                __sJT_stmt.setIntWrapper(1, hostVar_1);
                __sJT_stmt.setIntWrapper(2, hostVar_0);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setString(4, hostVar_3);
                iter = new WCCV9Iter122(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1123 uses entry 108 and WCCV9Iter123, with one boxed Integer.
        case 1123: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter123 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 108 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter123(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1124 uses entry 109 and WCCV9Iter124, with one boxed Integer.
        case 1124: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter124 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 109 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter124(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1125 uses entry 110 and WCCV9Iter125, with one boxed Integer.
        case 1125: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter125 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 110 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter125(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1126 uses entry 111 and WCCV9Iter126. It reads two Strings, then a boxed Integer
        // at index 2.
        case 1126: {
             String hostVar_0 = (String) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter126 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 111 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                __sJT_stmt.setString(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                iter = new WCCV9Iter126(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1127 uses entry 112 and WCCV9Iter127, with one boxed Integer.
        case 1127: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter127 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 112 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter127(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1128 uses entry 113 and WCCV9Iter128. It has no parameters.
        case 1128: {
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter128 iter;
             synchronized(__sJT_execCtx) {
               __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 113 );
               try {
                iter = new WCCV9Iter128(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1129 uses entry 114 and WCCV9Iter129. It has no parameters.
        case 1129: {
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter129 iter;
             synchronized(__sJT_execCtx) {
               __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 114 );
               try {
                iter = new WCCV9Iter129(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1130 uses entry 115 and WCCV9Iter130, with one boxed Integer.
        case 1130: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter130 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 115 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter130(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1131 uses entry 116 and WCCV9Iter131, with one boxed Integer.
        case 1131: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter131 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 116 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter131(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1132 uses entry 117 and WCCV9Iter132, with one boxed Integer.
        case 1132: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter132 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 117 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter132(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1133 uses entry 118 and WCCV9Iter133, with one boxed Integer.
        case 1133: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter133 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 118 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter133(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1134 uses entry 119 and WCCV9Iter134. It reads a Timestamp at index 0, then two
        // boxed Integers, all bound in array order.
        case 1134: {
             Timestamp hostVar_0 = (Timestamp) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter134 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 119 );
               try {
                __sJT_stmt.setTimestamp(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                iter = new WCCV9Iter134(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1135 uses entry 120 and WCCV9Iter135, with one boxed Integer.
        case 1135: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter135 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 120 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter135(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1136 uses entry 121 and WCCV9Iter136. It reads a boxed Integer and a String.
        case 1136: {
             Integer hostVar_0 = (Integer) hostVars[0];
             String hostVar_1 = (String) hostVars[1];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter136 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 121 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setString(2, hostVar_1);
                iter = new WCCV9Iter136(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1137 uses entry 122 and WCCV9Iter137, with eleven boxed Integers as in 1117.
        case 1137: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             Integer hostVar_3 = (Integer) hostVars[3];
             Integer hostVar_4 = (Integer) hostVars[4];
             Integer hostVar_5 = (Integer) hostVars[5];
             Integer hostVar_6 = (Integer) hostVars[6];
             Integer hostVar_7 = (Integer) hostVars[7];
             Integer hostVar_8 = (Integer) hostVars[8];
             Integer hostVar_9 = (Integer) hostVars[9];
             Integer hostVar_10 = (Integer) hostVars[10];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter137 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 122 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setIntWrapper(4, hostVar_3);
                __sJT_stmt.setIntWrapper(5, hostVar_4);
                __sJT_stmt.setIntWrapper(6, hostVar_5);
                __sJT_stmt.setIntWrapper(7, hostVar_6);
                __sJT_stmt.setIntWrapper(8, hostVar_7);
                __sJT_stmt.setIntWrapper(9, hostVar_8);
                __sJT_stmt.setIntWrapper(10, hostVar_9);
                __sJT_stmt.setIntWrapper(11, hostVar_10);
                iter = new WCCV9Iter137(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1138 uses entry 123 and WCCV9Iter138, with eleven boxed Integers.
        case 1138: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             Integer hostVar_3 = (Integer) hostVars[3];
             Integer hostVar_4 = (Integer) hostVars[4];
             Integer hostVar_5 = (Integer) hostVars[5];
             Integer hostVar_6 = (Integer) hostVars[6];
             Integer hostVar_7 = (Integer) hostVars[7];
             Integer hostVar_8 = (Integer) hostVars[8];
             Integer hostVar_9 = (Integer) hostVars[9];
             Integer hostVar_10 = (Integer) hostVars[10];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter138 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 123 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setIntWrapper(4, hostVar_3);
                __sJT_stmt.setIntWrapper(5, hostVar_4);
                __sJT_stmt.setIntWrapper(6, hostVar_5);
                __sJT_stmt.setIntWrapper(7, hostVar_6);
                __sJT_stmt.setIntWrapper(8, hostVar_7);
                __sJT_stmt.setIntWrapper(9, hostVar_8);
                __sJT_stmt.setIntWrapper(10, hostVar_9);
                __sJT_stmt.setIntWrapper(11, hostVar_10);
                iter = new WCCV9Iter138(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1139 uses entry 124 and WCCV9Iter139, with eleven boxed Integers.
        case 1139: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             Integer hostVar_3 = (Integer) hostVars[3];
             Integer hostVar_4 = (Integer) hostVars[4];
             Integer hostVar_5 = (Integer) hostVars[5];
             Integer hostVar_6 = (Integer) hostVars[6];
             Integer hostVar_7 = (Integer) hostVars[7];
             Integer hostVar_8 = (Integer) hostVars[8];
             Integer hostVar_9 = (Integer) hostVars[9];
             Integer hostVar_10 = (Integer) hostVars[10];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter139 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 124 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setIntWrapper(4, hostVar_3);
                __sJT_stmt.setIntWrapper(5, hostVar_4);
                __sJT_stmt.setIntWrapper(6, hostVar_5);
                __sJT_stmt.setIntWrapper(7, hostVar_6);
                __sJT_stmt.setIntWrapper(8, hostVar_7);
                __sJT_stmt.setIntWrapper(9, hostVar_8);
                __sJT_stmt.setIntWrapper(10, hostVar_9);
                __sJT_stmt.setIntWrapper(11, hostVar_10);
                iter = new WCCV9Iter139(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1140 uses entry 125 and WCCV9Iter140, with one boxed Integer.
        case 1140: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter140 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 125 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter140(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1141 uses entry 126 and WCCV9Iter141, with one boxed Integer.
        case 1141: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter141 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 126 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter141(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1142 uses entry 127 and WCCV9Iter142. It reads three boxed Integers and a String
        // and binds them in straight order, unlike 1032 and 1122, which swap the first two.
        case 1142: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Integer hostVar_1 = (Integer) hostVars[1];
             Integer hostVar_2 = (Integer) hostVars[2];
             String hostVar_3 = (String) hostVars[3];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter142 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 127 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_1);
                __sJT_stmt.setIntWrapper(3, hostVar_2);
                __sJT_stmt.setString(4, hostVar_3);
                iter = new WCCV9Iter142(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1143 uses entry 128 and WCCV9Iter143, with one boxed Integer.
        case 1143: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter143 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 128 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter143(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1144 uses entry 129 and WCCV9Iter144. Its single boxed Integer fills two markers.
        case 1144: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter144 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 129 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                // Both markers receive hostVars[0], so the caller passes a one-element array.
                __sJT_stmt.setIntWrapper(2, hostVar_0);
                iter = new WCCV9Iter144(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1145 uses entry 130 and WCCV9Iter145. Like 1144, it binds its one boxed Integer to
        // positions 1 and 2.
        case 1145: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter145 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 130 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_0);
                iter = new WCCV9Iter145(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1146 uses entry 131 and WCCV9Iter146. It reads three values (Integer, Timestamp,
        // Timestamp) that fill seven markers.
        case 1146: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             Timestamp hostVar_2 = (Timestamp) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter146 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 131 );
               try {
                // hostVars[0] is bound at positions 1 to 5 and the two Timestamps at 6 and 7. With
                // {3, t1, t2} the statement receives 3, 3, 3, 3, 3, t1, t2.
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_0);
                __sJT_stmt.setIntWrapper(3, hostVar_0);
                __sJT_stmt.setIntWrapper(4, hostVar_0);
                __sJT_stmt.setIntWrapper(5, hostVar_0);
                __sJT_stmt.setTimestamp(6, hostVar_1);
                __sJT_stmt.setTimestamp(7, hostVar_2);
                iter = new WCCV9Iter146(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1147 uses entry 132 and WCCV9Iter147, with one boxed Integer.
        case 1147: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter147 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 132 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter147(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1148 uses entry 133 and WCCV9Iter148, with one boxed Integer.
        case 1148: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter148 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 133 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter148(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1149 uses entry 134 and WCCV9Iter149, with one boxed Integer.
        case 1149: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter149 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 134 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter149(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1150 uses entry 135 and WCCV9Iter150, with one boxed Integer.
        case 1150: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter150 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 135 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter150(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1151 uses entry 136 and WCCV9Iter151, with one boxed Integer.
        case 1151: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter151 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 136 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter151(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1152 uses entry 137 and WCCV9Iter152, with one boxed Integer.
        case 1152: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter152 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 137 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter152(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1153 uses entry 138 and WCCV9Iter153, with one boxed Integer.
        case 1153: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter153 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 138 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter153(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1154 uses entry 139 and WCCV9Iter154, with one boxed Integer.
        case 1154: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter154 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 139 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter154(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1155 uses entry 140 and WCCV9Iter155, with one boxed Integer.
        case 1155: {
             Integer hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter155 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 140 );
               try {
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                iter = new WCCV9Iter155(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1156 uses entry 141 and WCCV9Iter156. It reads Integer, Timestamp, Timestamp and
        // fills five markers.
        case 1156: {
             Integer hostVar_0 = (Integer) hostVars[0];
             Timestamp hostVar_1 = (Timestamp) hostVars[1];
             Timestamp hostVar_2 = (Timestamp) hostVars[2];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter156 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 141 );
               try {
                // hostVars[0] fills positions 1–3, and the Timestamps from indexes 1 and 2 fill
                // positions 4 and 5. So {6, t1, t2} binds 6, 6, 6, t1, t2.
                __sJT_stmt.setIntWrapper(1, hostVar_0);
                __sJT_stmt.setIntWrapper(2, hostVar_0);
                __sJT_stmt.setIntWrapper(3, hostVar_0);
                __sJT_stmt.setTimestamp(4, hostVar_1);
                __sJT_stmt.setTimestamp(5, hostVar_2);
                iter = new WCCV9Iter156(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1157 uses entry 142 and WCCV9Iter157, with one String at index 0.
        case 1157: {
             String hostVar_0 = (String) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter157 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 142 );
               try {
                __sJT_stmt.setString(1, hostVar_0);
                iter = new WCCV9Iter157(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // sqlNo 1158 uses entry 143, the last query entry, and WCCV9Iter158, with one unboxed
        // Integer.
        case 1158: {
             int hostVar_0 = (Integer) hostVars[0];
             ConnectionContext __sJT_connCtx = sqljCxt;
             if (__sJT_connCtx == null)
              RuntimeRefErrors.raise_NULL_CONN_CTX();
             ExecutionContext __sJT_execCtx = execSQLJCxt;
             if (__sJT_execCtx == null)
              RuntimeRefErrors.raise_NULL_EXEC_CTX();
             WCCV9Iter158 iter;
             synchronized(__sJT_execCtx) {
               RTStatement __sJT_stmt =
                       __sJT_execCtx.registerStatement( __sJT_connCtx, WCCStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 143 );
               try {
                __sJT_stmt.setInt(1, hostVar_0);
                iter = new WCCV9Iter158(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
               }
               finally {
                __sJT_execCtx.releaseStatement();
               }
             }
             rs = iter.getResultSet();
             break;
        }

        // For a number with no branch, nothing runs and null is returned, yet the success trace
        // below is still written. The contexts have already been created by this point. Callers
        // must treat a null return as meaning no branch exists for this number.
        default:
          rs = null;
          break;
      }
    }
    catch(SQLException sqlEx){
      // Only SQLException gets here. The original exception is traced before it is wrapped.
      DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE );
      // Wraps the original exception with the generic SQL_ERROR message and the vendor error code
      // and SQLState. rs keeps whatever it held before this call.
      throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),sqlEx.getErrorCode(), sqlEx.getSQLState());
    }
    // Reached only when no exception was thrown, including the default branch.
    DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
    // Returns the same reference that rs holds and close() will close. It is null only after the
    // default branch.
    return rs;
  }


    /**
     * Queues rows of one update statement on the shared execution context with batching switched
     * on, then sends them with a single executeBatch. hostVars is a flat, row-major array: value j
     * of row i sits at i × hostVarTypes.length + j. hostVarTypes describes one row, not the whole
     * array. Unlike executeQuery, there is no checkInputGeneral or checkConditions step.
     */
    public void executeBatchUpdate(int sqlNo, ParaType[] hostVarTypes,
	    Object[] hostVars) throws ConnectionFailException, OSCSQLException {
	// Trace label for the entry, failure and exit traces of this method.
	String methodName = "executeBatchUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
	// The entry trace renders the whole flat value array, all rows together, in one message.
	DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE
		+ WCCSQLsV9.getSQL(sqlNo) + ". Parameters: "
		+ getArrayString(hostVars) + ". "
		+ "Parameter types: " + getArrayString(hostVarTypes));
	// Only SQLException is handled below. A ClassCastException from a cast, or an
	// ArithmeticException from the division, skips the cleanup, so batching stays switched on for
	// execSQLJCxt.
	try {
	    // Same lazy creation as in executeQuery, since a batch call can be the first use of the
	    // instance.
	    if (sqljCxt == null) {
		sqljCxt = new WCCSQLJContextV9(connection);
	    }
	    if (execSQLJCxt == null) {
		execSQLJCxt = sqljCxt.getExecutionContext();
	    }
	    // From here on, executeUpdate calls on this context are queued rather than run. The flag
	    // stays on the shared context until the success path or the catch clears it.
	    execSQLJCxt.setBatching(true);
	    // Number of values per row. A null hostVarTypes throws NullPointerException here, and an
	    // empty one makes the next division throw ArithmeticException.
	    int batchLength = hostVarTypes.length;
	    // Integer division drops a partial trailing row. With 4 types and 10 values, batchCount is
	    // 2 and the last two values are never read.
	    int batchCount = hostVars.length / batchLength;
	    // Only 3018 and 3023 have branches. Any other number queues nothing and still reaches
	    // executeBatch.
	    switch (sqlNo) {
	    // sqlNo 3018 registers entry 430 and reads four boxed Integers per row. hostVarTypes must
	    // have length 4, or the row offsets will not line up.
	    case 3018:

		// One register, bind, execute and release cycle per row. Each cycle adds its row to the
		// pending batch.
		for (int i = 0; i < batchCount; i++) {
		    // Row offset example: with batchLength 4, row 2 reads indexes 8, 9, 10 and 11.
		    Integer hostVar_0 = (Integer) hostVars[i * batchLength + 0];
		    Integer hostVar_1 = (Integer) hostVars[i * batchLength + 1];
		    Integer hostVar_2 = (Integer) hostVars[i * batchLength + 2];
		    Integer hostVar_3 = (Integer) hostVars[i * batchLength + 3];
		    {

			sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
			// After the lazy creation above, the context is always non-null here, so this raise
			// path is not taken.
			if (__sJT_connCtx == null)
			    sqlj.runtime.error.RuntimeRefErrors
				    .raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
			if (__sJT_execCtx == null)
			    sqlj.runtime.error.RuntimeRefErrors
				    .raise_NULL_EXEC_CTX();
			// The lock covers one row at a time and is released between rows.
			synchronized (__sJT_execCtx) {
			    // Every row of this branch registers the same entry, 430.
			    sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
				    .registerStatement(
					    __sJT_connCtx,
					    WCCStaticSQLExecutorImplV9_SJProfileKeys
						    .getKey(0),
					    430);
			    try {
				__sJT_stmt.setIntWrapper(1, hostVar_0);
				__sJT_stmt.setIntWrapper(2, hostVar_1);
				__sJT_stmt.setIntWrapper(3, hostVar_2);
				__sJT_stmt.setIntWrapper(4, hostVar_3);
				// With batching switched on, this adds the bound row to the pending batch instead
				// of running it at once.
				__sJT_execCtx.executeUpdate();
			    } finally {
				// Released for each row, even if a bind fails, before the next row registers
				// again.
				__sJT_execCtx.releaseStatement();
			    }// end of try-finally
			} // end of synchronized block
		    } // end of profile statement block
		}
		break;
	    // sqlNo 3023 registers entry 431 and reads twelve values per row, so hostVarTypes must
	    // have length 12. The row layout is Integer, four Strings, three Floats, two Integers, a
	    // Timestamp and a String.
	    case 3023:
		for (int i = 0; i < batchCount; i++) {

		    // ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?
		    Integer hostVar_0 = (Integer) hostVars[i * batchLength + 0];
		    String hostVar_1 = (String) hostVars[i * batchLength + 1];
		    String hostVar_2 = (String) hostVars[i * batchLength + 2];
		    String hostVar_3 = (String) hostVars[i * batchLength + 3];
		    String hostVar_4 = (String) hostVars[i * batchLength + 4];
		    // Float slots must hold java.lang.Float. A Double in the array throws
		    // ClassCastException, which the catch below does not handle.
		    Float hostVar_5 = (Float) hostVars[i * batchLength + 5];
		    Float hostVar_6 = (Float) hostVars[i * batchLength + 6];
		    Float hostVar_7 = (Float) hostVars[i * batchLength + 7];
		    Integer hostVar_8 = (Integer) hostVars[i * batchLength + 8];
		    Integer hostVar_9 = (Integer) hostVars[i * batchLength + 9];
		    // The Timestamp sits at row offset 10 and is bound to position 11.
		    Timestamp hostVar_10 = (Timestamp) hostVars[i * batchLength + 10];
		    String hostVar_11 = (String) hostVars[i * batchLength + 11];
		    {

			sqlj.runtime.ConnectionContext __sJT_connCtx = this.sqljCxt;
			if (__sJT_connCtx == null)
			    sqlj.runtime.error.RuntimeRefErrors
				    .raise_NULL_CONN_CTX();
			sqlj.runtime.ExecutionContext __sJT_execCtx = this.execSQLJCxt;
			if (__sJT_execCtx == null)
			    sqlj.runtime.error.RuntimeRefErrors
				    .raise_NULL_EXEC_CTX();
			synchronized (__sJT_execCtx) {
			    sqlj.runtime.profile.RTStatement __sJT_stmt = __sJT_execCtx
				    .registerStatement(
					    __sJT_connCtx,
					    WCCStaticSQLExecutorImplV9_SJProfileKeys
						    .getKey(0),
					    431);
			    try {

				// All twelve values stay boxed and go through the wrapper setters, so no element
				// fails on unboxing. Row offset n binds position n+1.
				__sJT_stmt.setIntWrapper(1, hostVar_0);
				__sJT_stmt.setString(2, hostVar_1);
				__sJT_stmt.setString(3, hostVar_2);
				__sJT_stmt.setString(4, hostVar_3);
				__sJT_stmt.setString(5, hostVar_4);
				// Positions 6–8 take the three Floats through setFloatWrapper.
				__sJT_stmt.setFloatWrapper(6, hostVar_5);
				__sJT_stmt.setFloatWrapper(7, hostVar_6);
				__sJT_stmt.setFloatWrapper(8, hostVar_7);
				__sJT_stmt.setIntWrapper(9, hostVar_8);
				__sJT_stmt.setIntWrapper(10, hostVar_9);
				__sJT_stmt.setTimestamp(11, hostVar_10);
				__sJT_stmt.setString(12, hostVar_11);
				// Adds this row to the pending batch; nothing is sent until executeBatch.
				__sJT_execCtx.executeUpdate();
			    } finally {
				// release statement
				__sJT_execCtx.releaseStatement();
			    }
			}
		    }
		}
		break;
	    // Nothing is queued for other numbers, so executeBatch below has no rows from this call.
	    default:
		break;
	    }

	    // Sends every queued row together. If any row fails, the resulting SQLException goes to
	    // the catch below.
	    execSQLJCxt.executeBatch();
	    // Batching is switched off here on success; after an SQLException the catch below drops
	    // the pending batch and switches it off.
	    execSQLJCxt.setBatching(false);
	} catch (java.sql.SQLException sqlEx) {
	    // Guards the case where the failure happened before execSQLJCxt was assigned.
	    if (execSQLJCxt != null) {
		try {
		    // Cancels the work pending on the context so that failed rows are not left queued.
		    execSQLJCxt.cancel();
		} catch (java.sql.SQLException cancelEx) {
		    // A failure to cancel is only traced, so the exception thrown to the caller is still
		    // the original one.
		    DAConst.exceptionTraceOnly(cancelEx, className, methodName,
			    DAConst.T_FAIL_SQL_EXECUTE);
		}
		// Switched off so that later statements on this shared context run immediately instead of
		// joining a batch.
		execSQLJCxt.setBatching(false);
	    }
	    // The original exception is traced with the failure message before it is wrapped.
	    DAConst.exceptionTraceOnly(sqlEx, className, methodName,
		    DAConst.T_FAIL_SQL_EXECUTE);
	    // Wrapped the same way as in executeQuery, keeping the vendor code and SQLState.
	    throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
		    sqlEx.getErrorCode(), sqlEx.getSQLState());
	}
	// Reached only after executeBatch succeeded. The update counts it returns are not kept, since
	// this method returns nothing.
	DAConst.exitTraceOnly(className, methodName,
		DAConst.T_SUCESS_SQL_EXECUTE);

    }

    /**
     * Always throws UnsupportedOperationException, whatever arguments it is given; none of the
     * parameters is read.
     */
    public ResultSet executeStroredProcedure(int sqlNo,
	    ParaType[] inParaTypes, Object[] inParas, ParaType[] outParaTypes,
	    Object[] outParas) {
	throw new UnsupportedOperationException();
    }

    /**
     * Returns the next result set from the last statement run on the shared execution context, or
     * null when there is none or no context exists yet.
     */
    public ResultSet getNextResultSet() throws OSCSQLException {
	String methodName = "getNextResultSet()";
	// Entry trace with an empty message.
	DAConst.entryTraceOnly(className, methodName, "");

	// Stays null unless the execution context returns another result.
	ResultSet retValue = null;
	try {
	    // Before the first execute call, or after close(), execSQLJCxt is null, and null is
	    // returned without touching the database.
	    if (execSQLJCxt != null) {
		// The assignment inside the test updates rs even when the result is null. So after the
		// last result set, rs no longer refers to the previous one, and close() will not close it.
		if ((rs = execSQLJCxt.getNextResultSet()) != null) {
		    retValue = rs;
		}
	    }
	} catch (java.sql.SQLException sqlEx) {
	    // Here the failure is traced without the exception object, but the exception still travels
	    // inside the OSCSQLException.
	    DAConst.traceOnly(className, methodName,
		    DAConst.T_FAIL_GETMORERESULT);
	    throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR),
		    sqlEx.getErrorCode(), sqlEx.getSQLState());
	}
	DAConst.exitTraceOnly(className, methodName, "");
	// Returns the same reference now held in rs, or null.
	return retValue;
    }

    /**
     * Releases resources in order: the last result set, then the connection context. Errors are
     * logged but never thrown, and all four references are cleared in every case.
     */
    public void close() {
	String methodName = "close()";
	DAConst.entryTraceOnly(className, methodName,
		DAConst.T_START_CLOSE_SQLEXECUTOR);
	try {
	    // Nested so that the finally closes the context even when closing the result set throws.
	    // If both closes throw, the context's exception replaces the first one before the outer
	    // catch sees it.
	    try {
		if (rs != null) {
		    // Only the result held in rs is closed. Results from earlier calls that rs no longer
		    // holds are not reached here.
		    rs.close();
		}
	    } finally {
		if (sqljCxt != null) {
		    // The false argument tells the SQLJ context to leave the underlying JDBC connection
		    // open, so whoever owns the connection still has to close it.
		    sqljCxt.close(false);
		}
	    }
	} catch (java.sql.SQLException sqlEx) {
	    // Close failures are traced and logged as a warning, then swallowed, so callers never get
	    // an SQLException from close().
	    DAConst.exceptionTraceOnly(sqlEx, className, methodName,
		    DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
	    DAConst.warningLogTrace(className, methodName,
		    DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
	} finally {
	    // Cleared even after a failed close, so the instance holds no context. A later execute
	    // call would build a new context from the connection field, which is now null.
	    rs = null;
	    connection = null;
	    sqljCxt = null;
	    execSQLJCxt = null;
	}
	// Written whether or not a close step failed.
	DAConst.exitTraceOnly(className, methodName,
		DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
    }

    /**
     * Returns true or throws. When it returns, the value is always true, so callers rely on the
     * exception, not the value.
     */
    private boolean checkInputGeneral(
	    int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
		    throws OSCSQLException {
	// Trace label used only in the failure trace below.
	String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
	// A null array on either side skips the check completely.
	if (hostVars != null && hostVarTypes != null) {
	    // For example, three values with two types fail here, while three with three pass even if
	    // the chosen branch reads more or fewer values.
	    if (hostVars.length != hostVarTypes.length) {
		DAConst
			.traceOnly(
				className,
				methodName,
				DAConst.T_FAIL_SQL_EXECUTE
					+ DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
		// Thrown with no cause and only the LENGTH_NOT_SAME message, so it carries no vendor code
		// or SQLState.
		throw new OSCSQLException(null, new OSCMessage(
			DAConst.LENGTH_NOT_SAME));
	    }
	}
	// Reached whenever the lengths match or either array is null.
	return true;
    }
}
