/*
 * Runs a fixed set of SQLJ queries, chosen by statement number, against the connection held by the
 * superclass and hands back their JDBC result sets. executeQuery checks the number and host
 * variables, builds one SQLJ connection context and its execution context on first use, binds up
 * to thirty name strings to the chosen statement and keeps the resulting ResultSet in a field.
 * getNextResultSet pulls further result sets from the same execution context. close releases the
 * result set and the SQLJ context and clears every field, so it must come after the queries it is
 * meant to end.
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

/**
 * Static SQL implementation of StaticSQLExecutor
 *
 *
 */
public class WIASCStaticSQLExecutorImpl extends SQLExecutorImpl implements StaticSQLExecutor {
  /**
   * Class name passed to every trace call made by this executor.
   */
  private static final String className = WIASCStaticSQLExecutorImpl.class.getName();

  // SQLJ connection and execution contexts
  WIASCSQLJContext sqljCxt = null;
  /**
   * Both contexts are created on the first executeQuery and reused by every later call until close
   * clears them; getNextResultSet also reads from the execution context.
   */
  ExecutionContext execSQLJCxt = null;

  /**
   * Most recent result set, from executeQuery or getNextResultSet; close closes only this one
   * directly.
   */
  private ResultSet rs;
  /**
   * Statement texts indexed by statement number, used for tracing, for checkConditions and by
   * getSQLStatement.
   */
  private static final String sqls[] = WIASCSQLs.getSqls();
  /**
   * Upper bound for statement numbers: checkInputGeneral rejects any sqlNo of 9 or more. Inside
   * executeQuery case 0 a local variable of the same name shadows this field, but
   * checkInputGeneral reads the field through this.size.
   */
  private static final int size = 9;

  /**
   * Statement kind passed to checkConditions; executeQuery passes SELECT for every statement it
   * runs.
   */
  private static int SELECT = 1;
  private static int NON_SELECT = 2;

  /**
   * No arg constructor
   *
   */
  public WIASCStaticSQLExecutorImpl() {
    // Leaves the connection to the superclass; executeQuery later wraps that inherited connection
    // in the SQLJ context.
    super();
  }

  /**
   * Constructor
   *
   * @param conn
   */
  public WIASCStaticSQLExecutorImpl(Connection conn) {
    // The superclass keeps conn, and the first executeQuery builds the SQLJ context on it.
    super(conn);
  }

  /**
   * Get sql statement by number
   *
   * @param sqlNo
   * @return
   */
  public String getSQLStatement(int sqlNo) {
    // No range check here: a number outside the sqls array ends in ArrayIndexOutOfBoundsException.
    return sqls[sqlNo];
  }

  /**
   * Runs statement sqlNo and returns its result set, which also becomes the field rs until
   * replaced or closed. Statements 0, 1 and 2 each take exactly one host variable, a String[] of
   * at most 30 names; any SQLException from SQLJ is traced and rethrown as OSCSQLException.
   */
  public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
    throws ConnectionFailException, OSCSQLException {
    String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
    // Runs before the trace reads sqls[sqlNo], so a number of 9 or more is rejected with
    // SQL_NOT_EXIST instead of an index error.
    checkInputGeneral(sqlNo, hostVarTypes, hostVars);

    DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE 
                              + sqls[sqlNo] 
                              + ". Parameters: " 
                              +  getArrayString(hostVars)
                              + ". Parameter types: " 
                              + getArrayString(hostVarTypes)
                              );

    // Hands the statement text and the SELECT kind to the superclass checks before any SQLJ work
    // starts.
    checkConditions(sqls[sqlNo], SELECT);

    try {

      // create the SQLJ context if there is none yet
      if (sqljCxt == null) {
        // Built only once per executor on the inherited connection; close sets it back to null.
        sqljCxt = new WIASCSQLJContext(connection);
      }

      if (execSQLJCxt == null) {
        // The execution context comes from the connection context, so it is fetched only after
        // that context exists.
        execSQLJCxt = sqljCxt.getExecutionContext();
      }

      /* ---------------------------------- */
      switch (sqlNo) {
      /* ---------------------------------- */
      case 0: {
        // Requires non-null arrays and exactly one host variable, the array of names;
        // checkInputGeneral alone lets null arrays through.
        checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
        String[] tabNames = new String[30];
        // The first host variable must be a String[], or the cast fails; more than 30 names cannot
        // fit the 30 parameter markers and are rejected with HOST_VAR_OVER_FLOW.
        if(((String[])(hostVars[0])).length > tabNames.length)
        {
          DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
          throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
        }
        int actureSize =  ((Object[])(hostVars[0])).length;
        int hostVarsSize = tabNames.length;
        // Copy count is the smaller of 30 and the number of names given. Example: 5 names copy
        // into slots 0 to 4, slots 5 to 29 stay null, and those 25 parameters are bound with null.
        int size = hostVarsSize > actureSize ? actureSize : hostVarsSize;
        System.arraycopy(hostVars[0],0,tabNames,0,size);

        // Each slot goes into its own local so the setString calls below bind positions 1 to 30 in
        // order.
        java.lang.String h1 = tabNames[0];
        java.lang.String h2 = tabNames[1];
        java.lang.String h3 = tabNames[2];
        java.lang.String h4 = tabNames[3];
        java.lang.String h5 = tabNames[4];
        java.lang.String h6 = tabNames[5];
        java.lang.String h7 = tabNames[6];
        java.lang.String h8 = tabNames[7];
        java.lang.String h9 = tabNames[8];
        java.lang.String h10 = tabNames[9];
        java.lang.String h11 = tabNames[10];
        java.lang.String h12 = tabNames[11];
        java.lang.String h13 = tabNames[12];
        java.lang.String h14 = tabNames[13];
        java.lang.String h15 = tabNames[14];
        java.lang.String h16 = tabNames[15];
        java.lang.String h17 = tabNames[16];
        java.lang.String h18 = tabNames[17];
        java.lang.String h19 = tabNames[18];
        java.lang.String h20 = tabNames[19];
        java.lang.String h21 = tabNames[20];
        java.lang.String h22 = tabNames[21];
        java.lang.String h23 = tabNames[22];
        java.lang.String h24 = tabNames[23];
        java.lang.String h25 = tabNames[24];
        java.lang.String h26 = tabNames[25];
        java.lang.String h27 = tabNames[26];
        java.lang.String h28 = tabNames[27];
        java.lang.String h29 = tabNames[28];
        java.lang.String h30 = tabNames[29];
        // Traces the copied count and all thirty slots, nulls included.
        DAConst.entryTraceOnly(className,methodName,new StringBuffer("Count:").
                                                    append(size).
                                                    append("; Names: ").
                                                    append(getArrayString(tabNames)).
                                                    toString());
        // After the setup above both contexts are set; the checks raise SQLJ runtime errors if
        // either is missing.
        ConnectionContext cptmp4 = sqljCxt;
        if (cptmp4 == null)
          RuntimeRefErrors.raise_NULL_CONN_CTX();
        
        ExecutionContext etmp4 = execSQLJCxt;
        if (etmp4 == null)
          RuntimeRefErrors.raise_NULL_EXEC_CTX();

        WIASCIter0 tmpIter4;
        // Serializes register, bind, execute and release on this execution context, so another
        // thread using the same context cannot interleave its own statement.
        synchronized (etmp4) { // reentrant sync based on ExecutionContext
          // getKey(0 + 1 * 0) is key 0, as in the other cases; the last argument picks the
          // statement entry in that profile and equals sqlNo (0 here, 1 and 2 below).
          RTStatement xtmp4 = etmp4.registerStatement(cptmp4,WIASCStaticSQLExecutorImpl_SJProfileKeys.getKey(0 + 1 * 0), 0);
          try {
          xtmp4.setString(1, h1);
  xtmp4.setString(2, h2);
  xtmp4.setString(3, h3);
  xtmp4.setString(4, h4);
  xtmp4.setString(5, h5);
  xtmp4.setString(6, h6);
  xtmp4.setString(7, h7);
  xtmp4.setString(8, h8);
  xtmp4.setString(9, h9);
  xtmp4.setString(10, h10);
  xtmp4.setString(11, h11);
  xtmp4.setString(12, h12);
  xtmp4.setString(13, h13);
  xtmp4.setString(14, h14);
  xtmp4.setString(15, h15);
  xtmp4.setString(16, h16);
  xtmp4.setString(17, h17);
  xtmp4.setString(18, h18);
  xtmp4.setString(19, h19);
  xtmp4.setString(20, h20);
  xtmp4.setString(21, h21);
  xtmp4.setString(22, h22);
  xtmp4.setString(23, h23);
  xtmp4.setString(24, h24);
  xtmp4.setString(25, h25);
  xtmp4.setString(26, h26);
  xtmp4.setString(27, h27);
  xtmp4.setString(28, h28);
  xtmp4.setString(29, h29);
  xtmp4.setString(30, h30);
          // The iterator wraps the executed query with the context's fetch size and row limit;
          // only its ResultSet leaves this method.
          tmpIter4 = new WIASCIter0(etmp4.executeQuery(),etmp4.getFetchSize(), etmp4.getMaxRows());
					} finally {
            // Released in finally so the execution context is freed for the next statement even
            // when binding or execution throws.
            etmp4.releaseStatement();
          }					
        }
        // The result set is kept in a field so that close() can close it. A later call replaces it;
        // close() releases the earlier ones with the context.
        rs = tmpIter4.getResultSet();
                
        break;
      }
      /* ---------------------------------- */
      case 1: {
        // Same steps as case 0: one String[] of at most 30 names, padded with nulls to 30
        // parameters, but for statement entry 1 and read through WIASCIter1.
        checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
        String[] tabNames1 = new String[30];
        if(((String[])(hostVars[0])).length > tabNames1.length)
        {
          DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
          throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
        }
        int actureSize1 =  ((Object[])(hostVars[0])).length;
        int hostVarsSize1 = tabNames1.length;
        int size1 = hostVarsSize1 > actureSize1 ? actureSize1 : hostVarsSize1;
        System.arraycopy(hostVars[0],0,tabNames1,0,size1);

        java.lang.String h11 = tabNames1[0];
        java.lang.String h21 = tabNames1[1];
        java.lang.String h31 = tabNames1[2];
        java.lang.String h41 = tabNames1[3];
        java.lang.String h51 = tabNames1[4];
        java.lang.String h61 = tabNames1[5];
        java.lang.String h71 = tabNames1[6];
        java.lang.String h81 = tabNames1[7];
        java.lang.String h91 = tabNames1[8];
        java.lang.String h101 = tabNames1[9];
        java.lang.String h111 = tabNames1[10];
        java.lang.String h121 = tabNames1[11];
        java.lang.String h131 = tabNames1[12];
        java.lang.String h141 = tabNames1[13];
        java.lang.String h151 = tabNames1[14];
        java.lang.String h161 = tabNames1[15];
        java.lang.String h171 = tabNames1[16];
        java.lang.String h181 = tabNames1[17];
        java.lang.String h191 = tabNames1[18];
        java.lang.String h201 = tabNames1[19];
        java.lang.String h211 = tabNames1[20];
        java.lang.String h221 = tabNames1[21];
        java.lang.String h231 = tabNames1[22];
        java.lang.String h241 = tabNames1[23];
        java.lang.String h251 = tabNames1[24];
        java.lang.String h261 = tabNames1[25];
        java.lang.String h271 = tabNames1[26];
        java.lang.String h281 = tabNames1[27];
        java.lang.String h291 = tabNames1[28];
        java.lang.String h301 = tabNames1[29];
               DAConst.entryTraceOnly(className,methodName,new StringBuffer("Count:").
                                                    append(size1).
                                                    append("; Names: ").
                                                    append(getArrayString(tabNames1)).
                                                    toString());
        ConnectionContext cptmp5 = sqljCxt;
        if (cptmp5 == null)
          RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext etmp5 = execSQLJCxt;
        if (etmp5 == null)
          RuntimeRefErrors.raise_NULL_EXEC_CTX();

        WIASCIter1 tmpIter5;
        synchronized (etmp5) { // reentrant sync based on ExecutionContext
          RTStatement xtmp5 = etmp5.registerStatement(cptmp5,WIASCStaticSQLExecutorImpl_SJProfileKeys.getKey(0 + 2 * 0), 1);
          try {
          xtmp5.setString(1, h11);
  xtmp5.setString(2, h21);
  xtmp5.setString(3, h31);
  xtmp5.setString(4, h41);
  xtmp5.setString(5, h51);
  xtmp5.setString(6, h61);
  xtmp5.setString(7, h71);
  xtmp5.setString(8, h81);
  xtmp5.setString(9, h91);
  xtmp5.setString(10, h101);
  xtmp5.setString(11, h111);
  xtmp5.setString(12, h121);
  xtmp5.setString(13, h131);
  xtmp5.setString(14, h141);
  xtmp5.setString(15, h151);
  xtmp5.setString(16, h161);
  xtmp5.setString(17, h171);
  xtmp5.setString(18, h181);
  xtmp5.setString(19, h191);
  xtmp5.setString(20, h201);
  xtmp5.setString(21, h211);
  xtmp5.setString(22, h221);
  xtmp5.setString(23, h231);
  xtmp5.setString(24, h241);
  xtmp5.setString(25, h251);
  xtmp5.setString(26, h261);
  xtmp5.setString(27, h271);
  xtmp5.setString(28, h281);
  xtmp5.setString(29, h291);
  xtmp5.setString(30, h301);
          tmpIter5 = new WIASCIter1(etmp5.executeQuery(),etmp5.getFetchSize(), etmp5.getMaxRows());
					} finally {
            etmp5.releaseStatement();
          }					 
        }
        rs = tmpIter5.getResultSet();
        break;
      }
      /* ---------------------------------- */
      case 2: {
        // Same steps as case 0, for statement entry 2 read through WIASCIter2.
        checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
        String[] tabNames2 = new String[30];
        if(((String[])(hostVars[0])).length > tabNames2.length)
        {
          DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
          throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
        }
        int actureSize2 =  ((Object[])(hostVars[0])).length;
        int hostVarsSize2 = tabNames2.length;
        int size2 = hostVarsSize2 > actureSize2 ? actureSize2 : hostVarsSize2;
        System.arraycopy(hostVars[0],0,tabNames2,0,size2);

        java.lang.String h12 = tabNames2[0];
        java.lang.String h22 = tabNames2[1];
        java.lang.String h32 = tabNames2[2];
        java.lang.String h42 = tabNames2[3];
        java.lang.String h52 = tabNames2[4];
        java.lang.String h62 = tabNames2[5];
        java.lang.String h72 = tabNames2[6];
        java.lang.String h82 = tabNames2[7];
        java.lang.String h92 = tabNames2[8];
        java.lang.String h102 = tabNames2[9];
        java.lang.String h112 = tabNames2[10];
        java.lang.String h122 = tabNames2[11];
        java.lang.String h132 = tabNames2[12];
        java.lang.String h142 = tabNames2[13];
        java.lang.String h152 = tabNames2[14];
        java.lang.String h162 = tabNames2[15];
        java.lang.String h172 = tabNames2[16];
        java.lang.String h182 = tabNames2[17];
        java.lang.String h192 = tabNames2[18];
        java.lang.String h202 = tabNames2[19];
        java.lang.String h212 = tabNames2[20];
        java.lang.String h222 = tabNames2[21];
        java.lang.String h232 = tabNames2[22];
        java.lang.String h242 = tabNames2[23];
        java.lang.String h252 = tabNames2[24];
        java.lang.String h262 = tabNames2[25];
        java.lang.String h272 = tabNames2[26];
        java.lang.String h282 = tabNames2[27];
        java.lang.String h292 = tabNames2[28];
        java.lang.String h302 = tabNames2[29];
               DAConst.entryTraceOnly(className,methodName,new StringBuffer("Count:").
                                                    append(size2).
                                                    append("; Names: ").
                                                    append(getArrayString(tabNames2)).
                                                    toString());
        ConnectionContext cptmp6 = sqljCxt;
        if (cptmp6 == null)
          RuntimeRefErrors.raise_NULL_CONN_CTX();
        
        ExecutionContext etmp6 = execSQLJCxt;
        if (etmp6 == null)
          RuntimeRefErrors.raise_NULL_EXEC_CTX();

        WIASCIter2 tmpIter6;
        synchronized (etmp6) { // reentrant sync based on ExecutionContext
          RTStatement xtmp6 = etmp6.registerStatement(cptmp6,WIASCStaticSQLExecutorImpl_SJProfileKeys.getKey(0 + 3 * 0), 2);
          try {
          xtmp6.setString(1, h12);
  xtmp6.setString(2, h22);
  xtmp6.setString(3, h32);
  xtmp6.setString(4, h42);
  xtmp6.setString(5, h52);
  xtmp6.setString(6, h62);
  xtmp6.setString(7, h72);
  xtmp6.setString(8, h82);
  xtmp6.setString(9, h92);
  xtmp6.setString(10, h102);
  xtmp6.setString(11, h112);
  xtmp6.setString(12, h122);
  xtmp6.setString(13, h132);
  xtmp6.setString(14, h142);
  xtmp6.setString(15, h152);
  xtmp6.setString(16, h162);
  xtmp6.setString(17, h172);
  xtmp6.setString(18, h182);
  xtmp6.setString(19, h192);
  xtmp6.setString(20, h202);
  xtmp6.setString(21, h212);
  xtmp6.setString(22, h222);
  xtmp6.setString(23, h232);
  xtmp6.setString(24, h242);
  xtmp6.setString(25, h252);
  xtmp6.setString(26, h262);
  xtmp6.setString(27, h272);
  xtmp6.setString(28, h282);
  xtmp6.setString(29, h292);
  xtmp6.setString(30, h302);
          tmpIter6 = new WIASCIter2(etmp6.executeQuery(),etmp6.getFetchSize(), etmp6.getMaxRows());
					} finally {
            etmp6.releaseStatement();
          }
        }
        rs = tmpIter6.getResultSet();
        break;
      }
      /* ---------------------------------- */        
      default:
        // Numbers 3 to 8 pass checkInputGeneral but have no statement here.
        throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
      }

    } catch (SQLException e) {
      DAConst.exceptionTraceOnly(e, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
      // The caller gets SQL_ERROR along with the driver's error code and SQLState.
      throw new OSCSQLException(e, new OSCMessage(DAConst.SQL_ERROR), e.getErrorCode(), e.getSQLState());
    }
    DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
    // Returns the object now held in rs, so close will close it.
    return rs;
  }



  /* 
   * @see com.ibm.db2zos.osc.sc.SQLExecutor#executeUpdate
   */
  public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws ConnectionFailException, OSCSQLException {
    // Only queries are run here; any call fails at once with UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  /* 
   * @see com.ibm.db2zos.osc.sc.SQLExecutor#executeStroredProcedure
   */
  public ResultSet executeStroredProcedure(int sqlNo, ParaType[] inParaTypes, Object[] inParas, ParaType[] outParaTypes, Object[] outParas)
    throws ConnectionFailException, OSCSQLException {
    // Stored procedures are not run by this executor; any call throws
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  /**
   * fetch a single result set from the stored procedure return<br>
   * use only when the stored proc returns multiple results<br>
   * <br>
   * if no more results returns null
   *
   */
  public ResultSet getNextResultSet() throws OSCSQLException {

    String methodName = "getNextResultSet()";
    DAConst.entryTraceOnly(className, methodName, "");
    // Stays null when there is no execution context yet, that is before the first executeQuery or
    // after close.
    ResultSet retValue = null;

    try {
      if (execSQLJCxt != null) {
        // The returned value replaces rs even when it is null, so close acts on the most recent
        // value fetched.
        if ((rs = execSQLJCxt.getNextResultSet()) != null) {
          retValue = rs;
        }
      }

    } catch (SQLException e) {
      DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
      // Rethrown with the driver's error code and SQLState, as in executeQuery.
      throw new OSCSQLException(e, new OSCMessage(DAConst.SQL_ERROR), e.getErrorCode(), e.getSQLState());
    }
    DAConst.exitTraceOnly(className, methodName, "");
    return retValue;
  }

  /**
   * Close the result set and release the references to <br>
   * - connection <br>
   * - SQLJ contexts
   *
   */
  public void close() {
    String methodName = "close()";
    DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);
    try {
      // A close failure is only traced and logged, never thrown. Closing the context also closes
      // the result sets of earlier calls.
      try {
        if (rs != null) {
          // The result set is closed before the context that produced it.
          rs.close();
        }
      } finally {
        if (sqljCxt != null) {
          // The argument false keeps the underlying JDBC connection open and closes only the SQLJ
          // context; being in finally, it still runs when rs.close throws.
          sqljCxt.close(false);
        }
      }

    } catch (SQLException e) {
      DAConst.exceptionTraceOnly(e, className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
      DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
    } finally {
      // Every field is cleared even when closing fails, so the executor keeps no reference to the
      // connection or contexts afterwards.
      rs = null;
      connection = null;
      sqljCxt = null;
      execSQLJCxt = null;

    }
    DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);

  }

  /**
   * General check<br>
   * Checks that the sql number exists and that the parameter and type counts match
   *
   * @param sqlNo
   * @param hostVarTypes
   * @param hostVars
   * @return
   */
  private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws OSCSQLException {

    final String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
    // A sqlNo of 9 or more is rejected; the lengths are compared only when both arrays are given,
    // so a null array passes this check.
    if (sqlNo >= this.size) {
      DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST + "sqlNo is: " + sqlNo);
      throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
    } else if ((hostVars != null) && (hostVarTypes != null) && (hostVars.length != hostVarTypes.length)) {
      DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
      throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
    }

    return true;
  }

  /**
   * Checks specific to each individual sql use only if the sql requires some special check
   *
   * @param sqlNo
   * @param hostVarTypes
   * @param hostVars
   * @param hostVarnumber
   * @return
   */
  private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber) throws OSCSQLException {

    final String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
    // Null arrays fail with PARAMETER_NULL; otherwise the count must equal hostVarnumber exactly,
    // so two host variables against an expected 1 give PARAMETER_NOT_MATCH.
    if ((hostVars != null) && (hostVarTypes != null)) {

      if (hostVars.length != hostVarnumber) {
        DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
        throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
      }

    } else {
      DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NULL);
      throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
    }

    return true;
  }

}
