/*
 * Runs a fixed set of read-only catalog lookups against the SYSIBM tables through SQLJ, picking
 * each statement by its index in sqls. executeQuery checks the index and argument counts, lazily
 * builds one SQLJ connection context and one execution context, binds the host variables in SQL
 * order, and returns the JDBC result set unwrapped from a typed iterator. The last result set is
 * kept in a field, so getNextResultSet can move it forward and close can release it. close shuts
 * the result set and the SQLJ context, keeps the JDBC connection open, and clears all shared
 * state. Updates and stored procedure calls are rejected.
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
 * Statement executor whose statements are the fifteen catalog queries in sqls. It holds one SQLJ
 * context pair and one open result set at a time, so a single instance is not meant to serve
 * concurrent callers with separate cursors.
 */
public class TableManagerStaticSQLExecutorImpl extends SQLExecutorImpl implements StaticSQLExecutor {
    /**
     * Fully qualified class name, passed to every trace call and returned by getClassName.
     */
    private final static String className = TableManagerStaticSQLExecutorImpl.class.getName();

    /**
     * SQLJ connection context, built from the inherited connection on the first executeQuery and
     * reused until close sets it back to null.
     */
    SQLJContextTBManager sqljCxt = null;

    /**
     * Execution context taken from sqljCxt; every statement is registered, run and released
     * through this one object, which is also the lock each case holds.
     */
    ExecutionContext execSQLJCxt = null;

    /**
     * Result set of the latest query or of the latest getNextResultSet call; each new call
     * replaces it without closing the old one, and close() closes whatever is held here.
     */
    private ResultSet rs;

    
    private static int SELECT = 16;
    private static int NON_SELECT = 0;
    private static int STORED_PROC = 0;


    /**
     * Index 0: checks whether a table exists, bound with table name then creator.
     */
    private static String getTbName = "SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME = :TBNAME AND CREATOR = :CREATOR";

    /**
     * Index 1: checks an index by its own name and creator plus its table's name and creator, four
     * host variables in that order.
     */
    private static String getIdxName = "SELECT NAME FROM SYSIBM.SYSINDEXES WHERE NAME = :IDXNAME AND CREATOR =:IDXCREATOR AND TBNAME = :TBNAME AND TBCREATOR = :TBCREATOR";

    /**
     * Index 2: checks a database by name, one host variable.
     */
    private static String getDbName = "SELECT NAME FROM SYSIBM.SYSDATABASE WHERE NAME = :DBNAME";

    /**
     * Index 3: checks a table space inside a database, bound with table space name then database
     * name.
     */
    private static String getTsName = "SELECT NAME FROM SYSIBM.SYSTABLESPACE WHERE NAME= :TSNAME AND DBNAME= :DBNAME";

    /**
     * Index 4: reads the buffer pool of a table space, taking the same two arguments in the same
     * order as index 3.
     */
    private static String getBpName = "SELECT BPOOL FROM SYSIBM.SYSTABLESPACE WHERE NAME= :TSNAME AND DBNAME=:DBNAE";

    /**
     * lookups for the statement cache and explain tables
     */
    private static String getAuthIDForCache = " SELECT CREATOR FROM SYSIBM.SYSTABLES WHERE NAME='DSN_STATEMENT_CACHE_TABLE'";

    /**
     * Index 6: like index 5 but finds the creators owning a PLAN_TABLE; neither lookup takes host
     * variables.
     */
    private static String getAuthIDForExplain = " SELECT CREATOR FROM SYSIBM.SYSTABLES WHERE NAME='PLAN_TABLE'";
    /**
     * Index 7 and index 14 both show this text; at run time each is bound with up to 40 names plus
     * a creator, 41 parameters in all.
     */
    private static String getExistingExplainTB = " SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME IN( :NAMELIST ) AND CREATOR = :CREATOR ORDER BY NAME";


    /**
     * Index 8: column count of one table, bound with name then creator.
     */
    private static String getColumnCount = "SELECT COLCOUNT FROM SYSIBM.SYSTABLES WHERE NAME=:NAME AND CREATOR= :CREATOR";


    /**
     * Index 9: one row per column of a table, in column order, so callers can read attributes
     * positionally.
     */
    private static String getColumnAttributes = "SELECT NAME, COLTYPE, LENGTH, NULLS, DEFAULT FROM SYSIBM.SYSCOLUMNS WHERE TBNAME= :TBNAME AND TBCREATOR= :TBCREATOR ORDER BY COLNO";

    /**
     * Index 10: checks a sequence by name and schema.
     */
    private static String getSequnce= "SELECT NAME FROM SYSIBM.SYSSEQUENCES WHERE NAME=:NAME AND SCHEMA=:SCHEMA";

    /**
     * Index 11: database and table space of a table; note that executeQuery receives the creator
     * first but binds the name first.
     */
    private static String getDbAndTs="SELECT DBNAME,TSNAME FROM SYSIBM.SYSTABLES WHERE NAME=:NAME AND CREATOR=:CREATOR";

    /**
     * Index 12: checks a storage group by name.
     */
    private static String getStgName="SELECT NAME FROM SYSIBM.SYSSTOGROUP WHERE NAME=:NAME";

    /**
     * Index 13: base table name and creator of an object whose TYPE is 'A'; same reversed argument
     * order as index 11.
     */
    private static String getTableType="SELECT TBNAME,TBCREATOR FROM SYSIBM.SYSTABLES WHERE NAME=:NAME AND CREATOR=:CREATOR AND TYPE='A'";
    
    /**
     * Position in this array is the sqlNo callers pass and is also the statement number used with
     * the SQLJ profile key, so reordering entries breaks the match with the switch in
     * executeQuery.
     */
    private static final String[] sqls = { getTbName, getIdxName, getDbName, getTsName, getBpName,
                                                            getAuthIDForCache , getAuthIDForExplain, getExistingExplainTB,
                                                            getColumnCount, getColumnAttributes,getSequnce , getDbAndTs,
                                                            getStgName, getTableType, getExistingExplainTB };

    /**
     * Fifteen entries, so valid sqlNo values are 0 to 14; checkInputGeneral rejects anything else.
     */
    private final static int size = sqls.length;

    /**
     * Builds an executor without a connection; the inherited connection field must be set before
     * the first executeQuery, which passes it to the SQLJ context.
     */
    public TableManagerStaticSQLExecutorImpl() {
        super();
    }

    /**
     * Builds an executor over the given JDBC connection; no statement runs until executeQuery is
     * called.
     */
    public TableManagerStaticSQLExecutorImpl(Connection conn) {
        super(conn);
    }
    
    /**
     * Returns the SQL text for an index with no range check, so sqlNo 15 or -1 throws
     * ArrayIndexOutOfBoundsException here instead of an OSCSQLException.
     */
    public String getSQLStatement(int sqlNo) {
        return sqls[sqlNo];
    }
    /**
     * sqlNo is the index of the statement in sqls and in the SQLJ profile
     */
    public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
                    throws ConnectionFailException, OSCSQLException {
        // Label used only in trace output.
        String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
        // Runs before the trace line because that line reads sqls[sqlNo], which would throw for an
        // out-of-range index.
        checkInputGeneral(sqlNo, hostVarTypes, hostVars);
        DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + sqls[sqlNo]
                        + ". Parameters: " + getArrayString(hostVars) + ". Parameter types: "
                        + getArrayString(hostVarTypes));
        // Any SQLException from context creation, binding or execution is logged and rethrown as
        // OSCSQLException with the driver's error code and SQLState.
        try {
            // Lazy creation means the first call pays for building the context; later calls reuse
            // it until close() clears it.
            if (sqljCxt == null) {
                sqljCxt = new SQLJContextTBManager(connection);
            }
            if (execSQLJCxt  == null) {
                execSQLJCxt = sqljCxt.getExecutionContext();
            }
            // Each case index equals the statement number passed to registerStatement, and every
            // case follows the same pattern: check the count, cast the arguments, bind them,
            // execute, unwrap.
            switch (sqlNo) {
            case 0: {
                // Index 0 needs exactly two values: table name at position 0 and creator at
                // position 1.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String TBNAME = ((String) hostVars[0]);
                String CREATOR = ((String) hostVars[1]);

                // Local copies are null-checked so the SQLJ runtime raises its own error rather
                // than a NullPointerException further down.
                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterTbName __sJT_result;
                // The execution context tracks one current statement, so registering, binding,
                // executing and releasing must happen under its lock without another thread
                // interleaving.
                synchronized (__sJT_execCtx) {
                    // Looks up statement 0 of the profile named by the key and ties it to the
                    // connection context.
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0); 
                    try {
                        // Parameter positions start at 1 and follow the order of the host
                        // variables in the SQL text.
                        __sJT_stmt.setString(1, TBNAME);
                        __sJT_stmt.setString(2, CREATOR);

                        // The typed iterator wraps the query result and carries over the context's
                        // fetch size and row limit.
                        __sJT_result = new IterTbName(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        // Releasing in finally frees the registered statement even when binding or
                        // execution throws, so the next case can register its own.
                        __sJT_execCtx.releaseStatement();
                    }
                }
                // Only the plain JDBC result set leaves this method; the caller reads it, and it
                // stays open until replaced or closed in close().
                rs = __sJT_result.getResultSet();
                break;
            }
            case 1: {
                // Four values, in the same order as the SQL: index name, index creator, table
                // name, table creator.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
                String IDXNAME = ((String) hostVars[0]);
                String IDXCREATOR = ((String) hostVars[1]);
                String TBNAME = ((String) hostVars[2]);
                String TBCREATOR = ((String) hostVars[3]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterIdxName __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1); 

                    try {
                        __sJT_stmt.setString(1, IDXNAME);
                        __sJT_stmt.setString(2, IDXCREATOR);
                        __sJT_stmt.setString(3, TBNAME);
                        __sJT_stmt.setString(4, TBCREATOR);

                        __sJT_result = new IterIdxName(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();
                break;
            }
            case 2: {
                // One value, the database name; an array of any other length fails the count
                // check.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
                String DBNAME = ((String) hostVars[0]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterDbName __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2); 
                    try {
                        __sJT_stmt.setString(1, DBNAME);

                        __sJT_result = new IterDbName(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();
                break;
            }
            case 3: {
                // Table space name first, then database name.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String TSNAME = ((String) hostVars[0]);
                String DBNAME = ((String) hostVars[1]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterTsName __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3); 
                    try {
                        __sJT_stmt.setString(1, TSNAME);
                        __sJT_stmt.setString(2, DBNAME);

                        __sJT_result = new IterTsName(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();
                break;
            }
            case 4: {
                // Same arguments as index 3; only the selected column differs.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String TSNAME = ((String) hostVars[0]);
                String DBNAME = ((String) hostVars[1]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterBpName __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4); 
                    try {
                        __sJT_stmt.setString(1, TSNAME);
                        __sJT_stmt.setString(2, DBNAME);

                        __sJT_result = new IterBpName(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();
                break;
            }
            case 5: {
                // No host variables, but hostVars and hostVarTypes must still be non-null empty
                // arrays, because checkInputSpecial rejects null.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 0);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterAuthID __sJT_result;
                synchronized (__sJT_execCtx) {
                    // The returned statement is not kept, since there is nothing to bind.
                    __sJT_execCtx.registerStatement(__sJT_connCtx,
                                    TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5); 
                    try {

                        __sJT_result = new IterAuthID(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();
                break;
            }
            case 6: {
                // Uses the same iterator type as index 5 because both return a single creator
                // column.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 0);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterAuthID __sJT_result;
                synchronized (__sJT_execCtx) {
                    __sJT_execCtx.registerStatement(__sJT_connCtx,
                                    TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6); 
                    try {

                        __sJT_result = new IterAuthID(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();
                break;
            }
            case 7: {
                // Two values: an array of names at position 0 and the creator string at position
                // 1.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                // Fixed 40 slots, one per name parameter of the registered statement.
                String[] colNams = new String[40];
                
                // More than 40 names cannot be bound, so the call fails before touching the
                // database.
                if (((String[])hostVars[0]).length > 40){
                    DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
                    throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
                }
                // Copies at most 40 names; with 3 names, size is min(40, 3) = 3, slots 0 to 2 are
                // filled and slots 3 to 39 stay null.
                int actureSize = ((Object[])hostVars[0]).length;
                int hostVarsSize = colNams.length;
                int size = (hostVarsSize > actureSize) ? actureSize : hostVarsSize;
                System.arraycopy(hostVars[0], 0, colNams, 0, size);
                // Each slot is copied to its own local variable, one per bound parameter.
                String H1 =colNams[0] ;
                String H2 =colNams[1] ;
                String H3 =colNams[2] ;
                String H4 =colNams[3] ;
                String H5 =colNams[4] ;
                String H6 =colNams[5] ;
                String H7 =colNams[6] ;
                String H8 =colNams[7] ;
                String H9 =colNams[8] ;
                String H10 =colNams[9] ;
                String H11 =colNams[10] ;
                String H12 =colNams[11] ;
                String H13 =colNams[12] ;
                String H14 =colNams[13] ;
                String H15 =colNams[14] ;
                String H16 =colNams[15] ;
                String H17 =colNams[16] ;
                String H18 =colNams[17] ;
                String H19 =colNams[18] ;
                String H20 =colNams[19] ;
                String H21 =colNams[20] ;
                String H22 =colNams[21] ;
                String H23 =colNams[22] ;
                String H24 =colNams[23] ;
                String H25 =colNams[24] ;
                String H26 =colNams[25] ;
                String H27 =colNams[26] ;
                String H28 =colNams[27] ;
                String H29 =colNams[28] ;
                String H30 =colNams[29] ;
                String H31 =colNams[30] ;
                String H32 =colNams[31] ;
                String H33 =colNams[32] ;
                String H34 =colNams[33] ;
                String H35 =colNams[34] ;
                String H36 =colNams[35] ;
                String H37 =colNams[36] ;
                String H38 =colNams[37] ;
                String H39 =colNams[38] ;
                String H40 =colNams[39] ;  
                // Creator follows the name array in the argument list.
                String CREATOR = ((String) hostVars[1]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterTbNames __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 7); 
                    try {
                        // All 40 slots are bound every time, null ones included, so the parameter
                        // count never changes with the number of names given.
                        __sJT_stmt.setString(1, H1);
                        __sJT_stmt.setString(2, H2);
                        __sJT_stmt.setString(3, H3);
                        __sJT_stmt.setString(4, H4);
                        __sJT_stmt.setString(5, H5);
                        __sJT_stmt.setString(6, H6);
                        __sJT_stmt.setString(7, H7);
                        __sJT_stmt.setString(8, H8);
                        __sJT_stmt.setString(9, H9);
                        __sJT_stmt.setString(10, H10);
                        __sJT_stmt.setString(11, H11);
                        __sJT_stmt.setString(12, H12);
                        __sJT_stmt.setString(13, H13);
                        __sJT_stmt.setString(14, H14);
                        __sJT_stmt.setString(15, H15);
                        __sJT_stmt.setString(16, H16);
                        __sJT_stmt.setString(17, H17);
                        __sJT_stmt.setString(18, H18);
                        __sJT_stmt.setString(19, H19);
                        __sJT_stmt.setString(20, H20);
                        __sJT_stmt.setString(21, H21);
                        __sJT_stmt.setString(22, H22);
                        __sJT_stmt.setString(23, H23);
                        __sJT_stmt.setString(24, H24);
                        __sJT_stmt.setString(25, H25);
                        __sJT_stmt.setString(26, H26);
                        __sJT_stmt.setString(27, H27);
                        __sJT_stmt.setString(28, H28);
                        __sJT_stmt.setString(29, H29);
                        __sJT_stmt.setString(30, H30);
                        __sJT_stmt.setString(31, H31);
                        __sJT_stmt.setString(32, H32);
                        __sJT_stmt.setString(33, H33);
                        __sJT_stmt.setString(34, H34);
                        __sJT_stmt.setString(35, H35);
                        __sJT_stmt.setString(36, H36);
                        __sJT_stmt.setString(37, H37);
                        __sJT_stmt.setString(38, H38);
                        __sJT_stmt.setString(39, H39);
                        __sJT_stmt.setString(40, H40);                                                                                              
                        // The creator takes parameter 41, after the 40 name slots.
                        __sJT_stmt.setString(41, CREATOR);

                        __sJT_result = new IterTbNames(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();
                break;
            }
            case 8: {
                // Table name then creator; the result is a single count column.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String NAME = ((String) hostVars[0]);
                String CREATOR = ((String) hostVars[1]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterColCount __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 8); 
                    try {
                        __sJT_stmt.setString(1, NAME);
                        __sJT_stmt.setString(2, CREATOR);

                        __sJT_result = new IterColCount(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();
                break;
            }
            case 9: {
                // Table name then table creator; rows come back ordered by column number.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String TBNAME = ((String) hostVars[0]);
                String TBCREATR = ((String) hostVars[1]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterColAttr __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 9); 
                    try {
                        __sJT_stmt.setString(1, TBNAME);
                        __sJT_stmt.setString(2, TBCREATR);

                        __sJT_result = new IterColAttr(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();
                break;
            }
            case 10: {
                // Sequence name first, schema second.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String NAME =((String) hostVars[0]);
                String SCHEMA= ((String) hostVars[1]);
                
                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterSeqName __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 10); 
                    try {
                        __sJT_stmt.setString(1, NAME);
                        __sJT_stmt.setString(2, SCHEMA);

                        __sJT_result = new IterSeqName(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();                
                break;
            }
            case 11: {
                // The caller passes the creator at position 0 and the name at position 1, but
                // binding follows the SQL, which wants the name first: for {"OWNER1","T1"},
                // parameter 1 is "T1" and parameter 2 is "OWNER1".
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String CREATOR = ((String) hostVars[0]);
                String NAME = ((String) hostVars[1]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterDbAndTs __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 11); 
                    try {
                        __sJT_stmt.setString(1, NAME);
                        __sJT_stmt.setString(2, CREATOR);

                        __sJT_result = new IterDbAndTs(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();                
                break;
            }
            case 12: {
                // One value, the storage group name.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
                String NAME = ((String) hostVars[0]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterStgName __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 12); 
                    try {
                        __sJT_stmt.setString(1, NAME);


                        __sJT_result = new IterStgName(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();                
                break;
            }
            case 13: {
                // Same reversed order as index 11: creator at position 0, name at position 1,
                // bound name first.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String CREATOR = ((String) hostVars[0]);
                String NAME = ((String) hostVars[1]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterTableType __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 13); 
                    try {
                        __sJT_stmt.setString(1, NAME);
                        __sJT_stmt.setString(2, CREATOR);

                        __sJT_result = new IterTableType(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();                
                break;
            }
            case 14: {
                // Same 40-slot scheme as index 7, but it runs statement 14 and wraps the result in
                // a different iterator type.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String[] colNams = new String[40];
                
                if (((String[])hostVars[0]).length > 40){
                    DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
                    throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
                }
                int actureSize = ((Object[])hostVars[0]).length;
                int hostVarsSize = colNams.length;
                int size = (hostVarsSize > actureSize) ? actureSize : hostVarsSize;
                System.arraycopy(hostVars[0], 0, colNams, 0, size);
                String H1 =colNams[0] ;
                String H2 =colNams[1] ;
                String H3 =colNams[2] ;
                String H4 =colNams[3] ;
                String H5 =colNams[4] ;
                String H6 =colNams[5] ;
                String H7 =colNams[6] ;
                String H8 =colNams[7] ;
                String H9 =colNams[8] ;
                String H10 =colNams[9] ;
                String H11 =colNams[10] ;
                String H12 =colNams[11] ;
                String H13 =colNams[12] ;
                String H14 =colNams[13] ;
                String H15 =colNams[14] ;
                String H16 =colNams[15] ;
                String H17 =colNams[16] ;
                String H18 =colNams[17] ;
                String H19 =colNams[18] ;
                String H20 =colNams[19] ;
                String H21 =colNams[20] ;
                String H22 =colNams[21] ;
                String H23 =colNams[22] ;
                String H24 =colNams[23] ;
                String H25 =colNams[24] ;
                String H26 =colNams[25] ;
                String H27 =colNams[26] ;
                String H28 =colNams[27] ;
                String H29 =colNams[28] ;
                String H30 =colNams[29] ;
                String H31 =colNams[30] ;
                String H32 =colNams[31] ;
                String H33 =colNams[32] ;
                String H34 =colNams[33] ;
                String H35 =colNams[34] ;
                String H36 =colNams[35] ;
                String H37 =colNams[36] ;
                String H38 =colNams[37] ;
                String H39 =colNams[38] ;
                String H40 =colNams[39] ;  
                String CREATOR = ((String) hostVars[1]);

                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null)
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null)
                    RuntimeRefErrors.raise_NULL_EXEC_CTX();
                IterTbProper __sJT_result;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(
                                    __sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 14); 
                    try {
                        __sJT_stmt.setString(1, H1);
                        __sJT_stmt.setString(2, H2);
                        __sJT_stmt.setString(3, H3);
                        __sJT_stmt.setString(4, H4);
                        __sJT_stmt.setString(5, H5);
                        __sJT_stmt.setString(6, H6);
                        __sJT_stmt.setString(7, H7);
                        __sJT_stmt.setString(8, H8);
                        __sJT_stmt.setString(9, H9);
                        __sJT_stmt.setString(10, H10);
                        __sJT_stmt.setString(11, H11);
                        __sJT_stmt.setString(12, H12);
                        __sJT_stmt.setString(13, H13);
                        __sJT_stmt.setString(14, H14);
                        __sJT_stmt.setString(15, H15);
                        __sJT_stmt.setString(16, H16);
                        __sJT_stmt.setString(17, H17);
                        __sJT_stmt.setString(18, H18);
                        __sJT_stmt.setString(19, H19);
                        __sJT_stmt.setString(20, H20);
                        __sJT_stmt.setString(21, H21);
                        __sJT_stmt.setString(22, H22);
                        __sJT_stmt.setString(23, H23);
                        __sJT_stmt.setString(24, H24);
                        __sJT_stmt.setString(25, H25);
                        __sJT_stmt.setString(26, H26);
                        __sJT_stmt.setString(27, H27);
                        __sJT_stmt.setString(28, H28);
                        __sJT_stmt.setString(29, H29);
                        __sJT_stmt.setString(30, H30);
                        __sJT_stmt.setString(31, H31);
                        __sJT_stmt.setString(32, H32);
                        __sJT_stmt.setString(33, H33);
                        __sJT_stmt.setString(34, H34);
                        __sJT_stmt.setString(35, H35);
                        __sJT_stmt.setString(36, H36);
                        __sJT_stmt.setString(37, H37);
                        __sJT_stmt.setString(38, H38);
                        __sJT_stmt.setString(39, H39);
                        __sJT_stmt.setString(40, H40);                                                                                              
                        __sJT_stmt.setString(41, CREATOR);

                        __sJT_result = new IterTbProper(__sJT_execCtx.executeQuery(),
                                        __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
                    } finally {
                        __sJT_execCtx.releaseStatement();
                    }
                }
                rs = __sJT_result.getResultSet();                
                break;
            }
            // Never taken, because checkInputGeneral limits sqlNo to 0 through 14 and each of
            // those has a case.
            default:
                break;
            }
        } catch (SQLException sqlEx) {
            // Trace first, then wrap the exception, keeping the original as cause together with
            // its error code and SQLState.
            DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
            throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx
                            .getErrorCode(), sqlEx.getSQLState());
        }
        // Reached only after a successful case; rs now holds that case's result set.
        DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
        return rs;
    }

    /**
     * Returns true or throws; it checks only the index range and whether the two arrays have equal
     * lengths. Null arrays pass here and are rejected later by checkInputSpecial.
     */
    private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
                    throws OSCSQLException {
        String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
        // For example, sqlNo 15 with size 15 fails here with SQL_NOT_EXIST.
        if (sqlNo < 0 || sqlNo >= size) {
            DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST + "sqlNo is: "
                            + sqlNo);
            throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
        }
        // Lengths are compared only when both arrays exist; two values with one type fails with
        // LENGTH_NOT_SAME.
        if (hostVars != null && hostVarTypes !=null) {
            if (hostVars.length != hostVarTypes.length) {
                DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
                                + DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
                throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
            }
        }
        return true;
    }

    /**
     * Requires both arrays to be non-null and hostVars to have exactly the count the case expects.
     * Together with checkInputGeneral this also fixes the length of hostVarTypes; for index 0,
     * three values fail with PARAMETER_NOT_MATCH.
     */
    private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars,
                    int hostVarnumber) throws OSCSQLException {
        String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
        if (hostVars != null && hostVarTypes !=null) {
            if (hostVars.length != hostVarnumber) {
                DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
                                + DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
                throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
            }
        } else {
            // Reached when either array is null, even for the zero-parameter lookups 5 and 6.
            DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
                            + DAConst.T_PARAMETER_NULL);
            throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
        }
        return true;
    }

    /**
     * Only queries are supported, so any update request fails with UnsupportedOperationException.
     */
    public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws ConnectionFailException,
                    OSCSQLException {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Stored procedure calls are not supported and always throw.
     */
    public ResultSet executeStroredProcedure(int sqlNo, ParaType[] inParaTypes, Object[] inParas, ParaType[] outParaTypes,
                    Object[] outParas) {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Asks the shared execution context for its next result set and returns it, or returns null
     * when no query has run since creation or close.
     */
    public ResultSet getNextResultSet() throws OSCSQLException {
        // Trace label only.
        String methodName = "getMoreResults()";

        DAConst.entryTraceOnly(className, methodName, "");
        ResultSet retValue = null;
        try {
            if (execSQLJCxt != null) {
                // rs takes the returned value even when it is null, so the held result set is
                // replaced either way.
                if ((rs = execSQLJCxt.getNextResultSet())!=null){
                    retValue = rs;
                }
            }
        } catch (SQLException sqlEx) {
            DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
            // Wrapped the same way as in executeQuery, keeping the error code and SQLState.
            throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx
                            .getErrorCode(), sqlEx.getSQLState());
        }
        DAConst.exitTraceOnly(className, methodName, "");
        return retValue;

    }

    /**
     * Returns the fully qualified class name held in className.
     */
    public String getClassName() {

        return className;
    }

    /**
     * Releases the held result set and the SQLJ context, then clears every shared field, leaving
     * the connection field null.
     */
    public void close() {
        String methodName = "close()";
        DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);
        try {
            // Inner try and finally close the SQLJ context even when closing the result set
            // throws.
            try {
                if (rs !=null){
                    rs.close();
                }
            } finally {
                if (sqljCxt != null)
                    sqljCxt.close(false);
            }
        } catch (SQLException sqlEx) {
            // Close failures are traced and logged as a warning, not thrown, so callers can always
            // call close.
            DAConst.exceptionTraceOnly(sqlEx, className, methodName,
                            DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
            DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);

        }finally{
            // Fields are cleared even after a failed close, so a later executeQuery builds a new
            // context from the connection field, which is now null.
            rs = null;
            connection  =null;
            sqljCxt  = null;
            execSQLJCxt =null;
        }
        DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
    }
    
}
