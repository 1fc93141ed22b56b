/*
 * Runs a fixed set of read-only lookups against the SYSIBM catalog tables as SQLJ static
 * statements, picked by a statement number from 0 to 14. executeQuery first validates the number
 * and the host-variable arrays. It then creates a connection context and an execution context on
 * first use, which later calls reuse. It binds the host variables to the registered statement
 * whose index equals the number, and keeps the resulting ResultSet in the rs field before
 * returning it. getNextResultSet reads further result sets from the same execution context, and
 * close() releases rs and the context and clears every shared field.
 */
package com.ibm.db2zos.osc.sc.explain.da;

import com.ibm.db2zos.osc.sc.da.IterAuthID;
import com.ibm.db2zos.osc.sc.da.IterBpName;
import com.ibm.db2zos.osc.sc.da.IterColAttr;
import com.ibm.db2zos.osc.sc.da.IterColCount;
import com.ibm.db2zos.osc.sc.da.IterDbAndTs;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ExecutionContext;

/**
 * Catalog-lookup executor for table management: only executeQuery, getNextResultSet and close do
 * real work, while the update and stored-procedure entry points throw
 * UnsupportedOperationException.
 */
public class TableManagerStaticSQLExecutorImpl extends SQLExecutorImpl
		implements StaticSQLExecutor {
	/**
	 * Source name passed to every trace and log call in this class and returned by getClassName.
	 */
	private static final String className = TableManagerStaticSQLExecutorImpl.class.getName();

	/**
	 *Host Variable: TBNAME, CREATOR
	 */
	private static String getTbName="SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME = :TBNAME AND CREATOR = :CREATOR";

	/**
	 *Host Variable: IDXNAME, IDXCREATOR, TBNAME, TBCREATOR
	 */
	private static String getIdxName="SELECT NAME FROM SYSIBM.SYSINDEXES WHERE NAME = :IDXNAME AND CREATOR =:IDXCREATOR AND TBNAME = :TBNAME AND TBCREATOR = :TBCREATOR";

	/**
	 *Host Variable: DBNAME
	 */
	private static String getDbName="SELECT NAME FROM SYSIBM.SYSDATABASE WHERE NAME = :DBNAME";

	/**
	 *Host Variable: TSNAME, DBNAME
	 */
	private static String getTsName="SELECT NAME FROM SYSIBM.SYSTABLESPACE WHERE NAME= :TSNAME AND DBNAME= :DBNAME";

	/**
	 *Host Variable: TSNAME, DBNAME
	 */
	private static String getBpName="SELECT BPOOL FROM SYSIBM.SYSTABLESPACE WHERE NAME= :TSNAME AND DBNAME=:DBNAE";

	/**
	 * no Host Variable
	 */
	private static String getAuthIDForCache=" SELECT CREATOR FROM SYSIBM.SYSTABLES WHERE NAME='DSN_STATEMENT_CACHE_TABLE'";
	
	/**
	 * no Host Variable
	 */
	private static String getAuthIDForExplain=" SELECT CREATOR FROM SYSIBM.SYSTABLES WHERE NAME='PLAN_TABLE'";
	
	/**
	 * Host Variable: NAMELIST, CREATOR
	 */
	private static String getExistingExplainTB=" SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME IN( :NAMELIST ) AND CREATOR = :CREATOR ORDER BY NAME";
	
	/**
	 * Host Variable: NAME, CREATOR
	 */
	private static String getColumnCount="SELECT COLCOUNT FROM SYSIBM.SYSTABLES WHERE NAME=:NAME AND CREATOR= :CREATOR";
	
	/**
	 * Host Variable: TBNAME, TBCREATOR
	 */
	private static String getColumnAttributes="SELECT NAME, COLTYPE, LENGTH, NULLS, DEFAULT FROM SYSIBM.SYSCOLUMNS WHERE TBNAME= :TBNAME AND TBCREATOR= :TBCREATOR ORDER BY COLNO";
	
	/**
	 * Host Variable: NAME, SCHEMA
	 */
	private static String getSequnce="SELECT NAME FROM SYSIBM.SYSSEQUENCES WHERE NAME=:NAME AND SCHEMA=:SCHEMA";

	/**
	 * Host Variable: NAME, CREATOR
	 */
	private static String getDbAndTs="SELECT DBNAME,TSNAME FROM SYSIBM.SYSTABLES WHERE NAME=:NAME AND CREATOR=:CREATOR";

	/**
	 * Host Variable: NAME
	 */
	private static String getStgName="SELECT NAME FROM SYSIBM.SYSSTOGROUP WHERE NAME=:NAME";

	/**
	 * Host Variable: NAME, CREATOR
	 */
	private static String getTableType="SELECT TBNAME,TBCREATOR FROM SYSIBM.SYSTABLES WHERE NAME=:NAME AND CREATOR=:CREATOR AND TYPE='A'";

	/**
	 * The position in this array is the sqlNo. These strings are only used for tracing and by
	 * getSQLStatement. What actually runs is the statement registered in the SQLJ profile, so
	 * editing a string here does not change the query. Position 14 repeats the text of position 7.
	 */
	private static final String[] sqls = {getTbName, getIdxName, getDbName, getTsName,getBpName,getAuthIDForCache,getAuthIDForExplain,getExistingExplainTB,getColumnCount,getColumnAttributes,getSequnce,getDbAndTs,getStgName,getTableType,getExistingExplainTB};

	/**
	 * Upper bound (exclusive) accepted for the sql number.
	 */
	private static final int size =  16;

	private static int SELECT =  16;

	private static int NON_SELECT =  0;

	private static int STORED_PROC =  0;

	/**
	 * Built from this.connection by the first executeQuery call and shared by all later calls on
	 * this instance until close() closes and nulls it.
	 */
	SQLJContextTBManager sqljCxt = null;

	/**
	 * Obtained once from sqljCxt; every statement block synchronizes on it, so calls on one
	 * instance register, run and release their statements one at a time. getNextResultSet reads
	 * from it too.
	 */
	ExecutionContext execSQLJCxt =null;

	/**
	 * Holds only the latest result set: each executeQuery and each non-null getNextResultSet
	 * replaces it, and close() closes just this one.
	 */
	private ResultSet rs;

	/**
	 * Default constructor
	 */
	public TableManagerStaticSQLExecutorImpl(){
		super();
	}

	/**
	 * Constructor with connection, which will be used for obtaining sql java context
	 * @param connection connection to a database
	 */
	public TableManagerStaticSQLExecutorImpl(Connection connection){
		super(connection);
	}

	/**
	 * Returns the text kept at position sqlNo with no range check, so a number outside 0 to 14
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String getSQLStatement(int sqlNo) {
		return sqls[sqlNo];
	}

	/**
	 * Expected host-variable counts per number are 2, 4, 1, 2, 2, 0, 0, 2, 2, 2, 2, 2, 1, 2, 2 for
	 * 0 through 14, and every value is cast to String (or String[] for the name list of 7 and 14).
	 * The returned ResultSet is the same object held in rs, so it stays open until the caller
	 * closes it or close() runs.
	 */
	public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws ConnectionFailException, OSCSQLException{
		String methodName="executeQuery(int sqlNo, Object[] hostVar)";
		// Runs before the trace so that a number at or above 16, or arrays of differing lengths,
		// are rejected before any context is created.
		checkInputGeneral(sqlNo, hostVarTypes, hostVars);
		if(DAConst.isTraceEnabled()){
			DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE+sqls[sqlNo]+". Parameters: "+getArrayString(hostVars)+". Parameter types: "+getArrayString(hostVarTypes));
		}

		try{
			// Lazy creation lets construction do no database work; once created, the context
			// survives across calls and only close() resets it.
			if (sqljCxt == null){
				sqljCxt = new SQLJContextTBManager(this.connection);
			}
			if(execSQLJCxt==null){
				execSQLJCxt = sqljCxt.getExecutionContext();
			}

			// Each case follows the same three steps: checkInputSpecial with its own count,
			// casting hostVars into named locals, then binding them to the registered statement in
			// parameter order.
			switch(sqlNo){
			case 0:
				//prepare check input, and take input
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// For statement 0 hostVars[0] is the table name and hostVars[1] its creator; a
				// non-String value fails here with ClassCastException.
				String TBNAME=(String)hostVars[0];
				String CREATOR=(String)hostVars[1];
				//three types of the pattern of calling sql java: check input, execute sql, prepare result
				//Here is execute sql
				{sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
				if (__sJT_connCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
				sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
				if (__sJT_execCtx == null)
				sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
				IterTbName iterTbName;
				synchronized(__sJT_execCtx){
					// The statement is looked up by profile key 0 and an index equal to the case
					// number, so a case and its index must stay in step.
					sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
				try {
					__sJT_stmt.setString(1, TBNAME);
					__sJT_stmt.setString(2, CREATOR);
					// The finally releases the statement even when executeQuery throws, and rs is
					// taken from the iterator so callers read rows through plain JDBC.
					iterTbName = new IterTbName(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterTbName.getResultSet();}
				//above is calling sqlj
				break;
			case 1:
				//here in case statement, do the same thing as case 0
				//prepare host variables
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 4);
				// Order is index name, index creator, table name, table creator, matching
				// parameters 1 to 4 below.
				String IDXNAME=(String)hostVars[0];
				String IDXCREATOR=(String)hostVars[1];
				TBNAME=(String)hostVars[2];
				String TBCREATOR=(String)hostVars[3];
				//above get host variables

				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterIdxName iterIdxName;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);
					try {
						__sJT_stmt.setString(1, IDXNAME);
						__sJT_stmt.setString(2, IDXCREATOR);
						__sJT_stmt.setString(3, TBNAME);
						__sJT_stmt.setString(4, TBCREATOR);
						iterIdxName = new IterIdxName(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterIdxName.getResultSet(); }
				break;
			case 2:
				//here in case statement, do the same thing as case 0
				//prepare host variables
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				// Single lookup by database name, so exactly one host variable is required.
				String DBNAME=(String)hostVars[0];
				//above get host variables

				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterDbName iterDbName;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2);
					try {
						__sJT_stmt.setString(1, DBNAME);
						iterDbName = new IterDbName(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterDbName.getResultSet(); }
				break;
			case 3:
				//here in case statement, do the same thing as case 0
				//prepare host variables
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// hostVars[0] is the table space name and hostVars[1] the database name for both
				// statement 3 and statement 4.
				String TSNAME=(String)hostVars[0];
				DBNAME=(String)hostVars[1];
				//above get host variables

				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterTsName iterTsName;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3);
					try {
						__sJT_stmt.setString(1, TSNAME);
						__sJT_stmt.setString(2, DBNAME);
						iterTsName = new IterTsName(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterTsName.getResultSet(); }
				break;
			case 4:
				//here in case statement, do the same thing as case 3
				//prepare host variables
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				TSNAME=(String)hostVars[0];
				DBNAME=(String)hostVars[1];
				//above get host variables

				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterBpName iterBpName;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4);
					try {
						__sJT_stmt.setString(1, TSNAME);
						__sJT_stmt.setString(2, DBNAME);
						iterBpName = new IterBpName(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterBpName.getResultSet(); }
				break;
			// Statements 5 and 6 take no host variables, yet both arrays must still be non-null:
			// empty arrays pass the checks, while a null array raises PARAMETER_NULL.
			case 5://no need to prepare input
				//prepare host variables
				checkInputSpecial(sqlNo, hostVarTypes, hostVars,0);

				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterAuthID iterAuthId;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5);
					try {
						iterAuthId = new IterAuthID(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterAuthId.getResultSet(); }
				break;

			case 6:
				// Same shape as case 5, differing only in statement index 6.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars,0);
				{
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterAuthID iterAuthId;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6);
					try {
						iterAuthId = new IterAuthID(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterAuthId.getResultSet(); }
				break;

			case 7:
				//prepare check input, and take input
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// The IN list has 40 parameter markers, so the names are copied into a fixed
				// 40-slot array and any unused slots stay null.
				String[] colNams = new String[40];//To collect the input name array, the max length is 40
				// hostVars[0] must be a String[]; for example 45 names throws HOST_VAR_OVER_FLOW
				// here, while exactly 40 fills every slot.
				if(((String[])hostVars[0]).length>40){
					if(DAConst.isTraceEnabled()){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
					}
					throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
				}
				int actureSize = ((Object[])hostVars[0]).length;
				int hostVarsSize = colNams.length;
				// This local shadows the static size field and takes the smaller of the two
				// lengths; after the check above it always equals the caller's length, e.g. 3
				// names copy 3 entries and leave slots 3 to 39 null.
				int size=hostVarsSize>actureSize?actureSize:hostVarsSize;
				System.arraycopy(hostVars[0], 0, colNams, 0, size);
				//and finish collection;
				String h1=colNams[0];
				// One local per parameter marker; unused slots are bound as nulls below.
				String h2=colNams[1];
				String h3=colNams[2];
				String h4=colNams[3];
				String h5=colNams[4];
				String h6=colNams[5];
				String h7=colNams[6];
				String h8=colNams[7];
				String h9=colNams[8];
				String h10=colNams[9];
				String h11=colNams[10];
				String h12=colNams[11];
				String h13=colNams[12];
				String h14=colNams[13];
				String h15=colNams[14];
				String h16=colNams[15];
				String h17=colNams[16];
				String h18=colNams[17];
				String h19=colNams[18];
				String h20=colNams[19];
				String h21=colNams[20];
				String h22=colNams[21];
				String h23=colNams[22];
				String h24=colNams[23];
				String h25=colNams[24];
				String h26=colNams[25];
				String h27=colNams[26];
				String h28=colNams[27];
				String h29=colNams[28];
				String h30=colNams[29];
				String h31=colNams[30];
				String h32=colNams[31];
				String h33=colNams[32];
				String h34=colNams[33];
				String h35=colNams[34];
				String h36=colNams[35];
				String h37=colNams[36];
				String h38=colNams[37];
				String h39=colNams[38];
				String h40=colNams[39];
				//three types of the pattern of calling sql java: check input, execute sql, prepare result
				//Here is execute sql
				CREATOR=(String)hostVars[1];
				{
					//here is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterTbNames iterTbNames;
					synchronized(__sJT_execCtx){
						// Statement index 7 with all 41 parameters set below before executeQuery.
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 7);
					try {
						__sJT_stmt.setString(1, h1);
						__sJT_stmt.setString(2, h2);
						__sJT_stmt.setString(3, h3);
						__sJT_stmt.setString(4, h4);
						__sJT_stmt.setString(5, h5);
						__sJT_stmt.setString(6, h6);
						__sJT_stmt.setString(7, h7);
						__sJT_stmt.setString(8, h8);
						__sJT_stmt.setString(9, h9);
						__sJT_stmt.setString(10, h10);
						__sJT_stmt.setString(11, h11);
						__sJT_stmt.setString(12, h12);
						__sJT_stmt.setString(13, h13);
						__sJT_stmt.setString(14, h14);
						__sJT_stmt.setString(15, h15);
						__sJT_stmt.setString(16, h16);
						__sJT_stmt.setString(17, h17);
						__sJT_stmt.setString(18, h18);
						__sJT_stmt.setString(19, h19);
						__sJT_stmt.setString(20, h20);
						__sJT_stmt.setString(21, h21);
						__sJT_stmt.setString(22, h22);
						__sJT_stmt.setString(23, h23);
						__sJT_stmt.setString(24, h24);
						__sJT_stmt.setString(25, h25);
						__sJT_stmt.setString(26, h26);
						__sJT_stmt.setString(27, h27);
						__sJT_stmt.setString(28, h28);
						__sJT_stmt.setString(29, h29);
						__sJT_stmt.setString(30, h30);
						__sJT_stmt.setString(31, h31);
						__sJT_stmt.setString(32, h32);
						__sJT_stmt.setString(33, h33);
						__sJT_stmt.setString(34, h34);
						__sJT_stmt.setString(35, h35);
						__sJT_stmt.setString(36, h36);
						__sJT_stmt.setString(37, h37);
						__sJT_stmt.setString(38, h38);
						__sJT_stmt.setString(39, h39);
						__sJT_stmt.setString(40, h40);
						__sJT_stmt.setString(41, CREATOR);
						iterTbNames = new IterTbNames(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterTbNames.getResultSet(); }
				//above is calling sqlj
				break;
			case 8:	
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// Here hostVars[0] is the table name and hostVars[1] the creator, the same order
				// as case 0.
				String NAME=(String)hostVars[0];
				CREATOR=(String)hostVars[1];
				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterColCount iterColCount;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 8);
					try {
						__sJT_stmt.setString(1, NAME);
						__sJT_stmt.setString(2, CREATOR);
						iterColCount = new IterColCount(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterColCount.getResultSet(); }
				break;
			case 9:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// Table name comes from hostVars[0] and table creator from hostVars[1], bound in
				// that order.
				TBCREATOR=(String)hostVars[1];
				TBNAME=(String)hostVars[0];

				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterColAttr iterColAtt;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 9);
					try {
						__sJT_stmt.setString(1, TBNAME);
						__sJT_stmt.setString(2, TBCREATOR);
						iterColAtt = new IterColAttr(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterColAtt.getResultSet(); }
				break;
			case 10:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// The sequence name is hostVars[0] and the schema hostVars[1]; the name is bound
				// first.
				String SCHEMA=(String)hostVars[1];
				NAME=(String)hostVars[0];

				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterSeqName iterSeqName;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 10);
					try {
						__sJT_stmt.setString(1, NAME);
						__sJT_stmt.setString(2, SCHEMA);
						iterSeqName = new IterSeqName(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterSeqName.getResultSet(); }
				break;
			case 11:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// Unlike case 8, hostVars[0] is the creator and hostVars[1] the name, yet the name
				// is still bound as parameter 1; e.g. {"ADMIN","T1"} looks up table T1 created by
				// ADMIN.
				CREATOR=(String)hostVars[0];
				NAME=(String)hostVars[1];

				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterDbAndTs iterDbAndTs;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 11);
					try {
						__sJT_stmt.setString(1, NAME);
						__sJT_stmt.setString(2, CREATOR);
						iterDbAndTs = new IterDbAndTs(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterDbAndTs.getResultSet(); }
				break;
			case 12:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
				// Storage group lookup by one name, so exactly one host variable is required.
				NAME=(String)hostVars[0];
				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterStgName iterStgName;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 12);
					try {
						__sJT_stmt.setString(1, NAME);
						iterStgName = new IterStgName(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterStgName.getResultSet(); }
				break;
			case 13:
				checkInputSpecial(sqlNo, hostVarTypes, hostVars,2);
				// Same host-variable order as case 11: creator first, name second, bound as name
				// then creator.
				CREATOR=(String)hostVars[0];
				NAME=(String)hostVars[1];
				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					IterTableType iterTableType;
					synchronized(__sJT_execCtx){
						sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 13);
					try {
						__sJT_stmt.setString(1, NAME);
						__sJT_stmt.setString(2, CREATOR);
						iterTableType = new IterTableType(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterTableType.getResultSet(); }
				break;
			case 14:
				//prepare check input, and take input
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				// Repeats the preparation of case 7 using the locals declared there, which stay in
				// scope across the switch block and are each assigned here before use; the 40-name
				// limit and null padding apply the same way.
				colNams = new String[40];//To collect the input name array, the max length is 40
				if(((String[])hostVars[0]).length>40){
					if(DAConst.isTraceEnabled()){
						DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW);
					}
					throw new OSCSQLException(null, new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
				}
				actureSize = ((Object[])hostVars[0]).length;
				hostVarsSize = colNams.length;
				size=hostVarsSize>actureSize?actureSize:hostVarsSize;
				System.arraycopy(hostVars[0], 0, colNams, 0, size);
				//and finish collection;
				h1=colNams[0];
				h2=colNams[1];
				h3=colNams[2];
				h4=colNams[3];
				h5=colNams[4];
				h6=colNams[5];
				h7=colNams[6];
				h8=colNams[7];
				h9=colNams[8];
				h10=colNams[9];
				h11=colNams[10];
				h12=colNams[11];
				h13=colNams[12];
				h14=colNams[13];
				h15=colNams[14];
				h16=colNams[15];
				h17=colNams[16];
				h18=colNams[17];
				h19=colNams[18];
				h20=colNams[19];
				h21=colNams[20];
				h22=colNams[21];
				h23=colNams[22];
				h24=colNams[23];
				h25=colNams[24];
				h26=colNams[25];
				h27=colNams[26];
				h28=colNams[27];
				h29=colNams[28];
				h30=colNams[29];
				h31=colNams[30];
				h32=colNams[31];
				h33=colNams[32];
				h34=colNams[33];
				h35=colNams[34];
				h36=colNams[35];
				h37=colNams[36];
				h38=colNams[37];
				h39=colNams[38];
				h40=colNams[39];
				CREATOR=(String)hostVars[1];
				{
					//below is calling sql java
					sqlj.runtime.ConnectionContext __sJT_connCtx=sqljCxt;
					if (__sJT_connCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
					sqlj.runtime.ExecutionContext __sJT_execCtx=execSQLJCxt;
					if (__sJT_execCtx == null)
					sqlj.runtime.error.RuntimeRefErrors.raise_NULL_EXEC_CTX();
					// Same 41 bindings as case 7 but with statement index 14 and a different
					// iterator type wrapping the result.
					IterTbProper iterTbProper; synchronized(__sJT_execCtx){ sqlj.runtime.profile.RTStatement __sJT_stmt=__sJT_execCtx.registerStatement(__sJT_connCtx, TableManagerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 14);
					try {
						__sJT_stmt.setString(1, h1);
						__sJT_stmt.setString(2, h2);
						__sJT_stmt.setString(3, h3);
						__sJT_stmt.setString(4, h4);
						__sJT_stmt.setString(5, h5);
						__sJT_stmt.setString(6, h6);
						__sJT_stmt.setString(7, h7);
						__sJT_stmt.setString(8, h8);
						__sJT_stmt.setString(9, h9);
						__sJT_stmt.setString(10, h10);
						__sJT_stmt.setString(11, h11);
						__sJT_stmt.setString(12, h12);
						__sJT_stmt.setString(13, h13);
						__sJT_stmt.setString(14, h14);
						__sJT_stmt.setString(15, h15);
						__sJT_stmt.setString(16, h16);
						__sJT_stmt.setString(17, h17);
						__sJT_stmt.setString(18, h18);
						__sJT_stmt.setString(19, h19);
						__sJT_stmt.setString(20, h20);
						__sJT_stmt.setString(21, h21);
						__sJT_stmt.setString(22, h22);
						__sJT_stmt.setString(23, h23);
						__sJT_stmt.setString(24, h24);
						__sJT_stmt.setString(25, h25);
						__sJT_stmt.setString(26, h26);
						__sJT_stmt.setString(27, h27);
						__sJT_stmt.setString(28, h28);
						__sJT_stmt.setString(29, h29);
						__sJT_stmt.setString(30, h30);
						__sJT_stmt.setString(31, h31);
						__sJT_stmt.setString(32, h32);
						__sJT_stmt.setString(33, h33);
						__sJT_stmt.setString(34, h34);
						__sJT_stmt.setString(35, h35);
						__sJT_stmt.setString(36, h36);
						__sJT_stmt.setString(37, h37);
						__sJT_stmt.setString(38, h38);
						__sJT_stmt.setString(39, h39);
						__sJT_stmt.setString(40, h40);
						__sJT_stmt.setString(41, CREATOR);
						iterTbProper = new IterTbProper(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows()); } finally { __sJT_execCtx.releaseStatement(); }} rs=iterTbProper.getResultSet(); }
				//above is calling sqlj
				break;


			}
		}catch(SQLException sqlEx){
			// Only SQLException is caught; OSCSQLException raised by the input checks passes
			// straight through to the caller.
			if(DAConst.isTraceEnabled()){
				DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
			}
			// Carries the vendor error code and SQLState so callers can act on the database's own
			// error values.
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		if(DAConst.isTraceEnabled()){
			DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCESS_SQL_EXECUTE);
		}
		// No case handles numbers above 14, so such a call reaches here with rs left unchanged
		// from the previous query.
		return rs;
	}

	/**
	 * Checks only the upper bound and compares lengths only when both arrays are non-null; the
	 * null case is left to checkInputSpecial. It either returns true or throws, and executeQuery
	 * ignores the return value.
	 */
	private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,Object[] hostVars) throws OSCSQLException{
		String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		if(sqlNo>=size){
			if(DAConst.isTraceEnabled()){
				DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST+"sqlNo is: "+sqlNo);
			}
			throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
		}
		// Together with checkInputSpecial, which requires both arrays non-null, this means a call
		// that gets past both checks has equally long value and type arrays.
		if(hostVars!=null&&hostVarTypes!=null&&hostVars.length!=hostVarTypes.length){
			if(DAConst.isTraceEnabled()){
				DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE+DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
			}
			throw new OSCSQLException(null, new OSCMessage(DAConst.LENGTH_NOT_SAME));
		}
		return true;
	}

	/**
	 * Enforces the per-statement arity chosen by each case; hostVarTypes is checked only for null
	 * because its length was already matched to hostVars.
	 */
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber) throws OSCSQLException{
		String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
		if(hostVars==null||hostVarTypes==null){
			if(DAConst.isTraceEnabled()){
				DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE+DAConst.T_PARAMETER_NULL);
			}
			throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NULL));
		}
		// For example statement 1 called with 3 values fails here with PARAMETER_NOT_MATCH before
		// any binding is attempted.
		if(hostVars.length!=hostVarnumber){
			if(DAConst.isTraceEnabled()){
				DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE+DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
			}
			throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
		}
		return true;
	}


	/**
	 * Every statement here is a query, so update execution is not offered.
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws ConnectionFailException, OSCSQLException{
		throw new UnsupportedOperationException();
	}

	/**
	 * Stored-procedure calls are not offered by this executor.
	 */
	public ResultSet executeStroredProcedure(int sqlNo,
			ParaType[] inParaTypes, Object[] inParas, ParaType[] outParaTypes,
			Object[] outParas) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns null when no query has run yet or when the execution context has no further result
	 * set, and in both cases rs keeps its old value. The trace name below is "getMoreResults()",
	 * not this method's own name.
	 */
	public ResultSet getNextResultSet() throws OSCSQLException{
		String methodName = "getMoreResults()";
		if(DAConst.isTraceEnabled()){
			DAConst.entryTraceOnly(className, methodName, "");
		}
		ResultSet retValue = null;
		try {
			if(execSQLJCxt!=null){
				ResultSet nextRs = execSQLJCxt.getNextResultSet();
				if(nextRs!=null){
					// A non-null next result set replaces rs, so close() will close it rather than
					// the earlier one.
					rs=nextRs;
					retValue=rs;
				}
			}
		} catch (SQLException sqlEx) {
			if(DAConst.isTraceEnabled()){
				DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
			}
			// Wrapped the same way as in executeQuery, keeping the error code and SQLState.
			throw new OSCSQLException(sqlEx, new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
		}
		if(DAConst.isTraceEnabled()){
			DAConst.exitTraceOnly(className, methodName, "");
		}
		return retValue;
	}

	public String getClassName() {
		return className;
	}

	/**
	 * Failures are traced and logged but never thrown, and every field is cleared whatever
	 * happens.
	 */
	public void close() {
		String methodName = "close()";
		if(DAConst.isTraceEnabled()){
			DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);
		}
		try{
			try {
			// The inner try-finally makes sure the context is closed even when closing the result
			// set throws.
			if(rs!=null){
				rs.close();
			}
			} finally {
			if(sqljCxt!=null){
				// The false argument keeps the underlying JDBC connection open; only the SQLJ
				// context is closed.
				sqljCxt.close(false);
			}
			}
		}catch(SQLException sqlEx){
			if(DAConst.isTraceEnabled()){
				DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			}
			// A warning is written whenever logging or tracing is on, in addition to the exception
			// trace above.
			if(DAConst.isLogEnabled()||DAConst.isTraceEnabled()){
				DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			}
		}finally{
			// Clearing the fields makes the next executeQuery build a fresh context from
			// this.connection, which is now null; the connection object itself is not closed here.
			rs=null;
			connection=null;
			sqljCxt=null;
			execSQLJCxt=null;
		}
		if(DAConst.isTraceEnabled()){
			DAConst.exitTraceOnly(className, methodName,DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
		}
	}

}
