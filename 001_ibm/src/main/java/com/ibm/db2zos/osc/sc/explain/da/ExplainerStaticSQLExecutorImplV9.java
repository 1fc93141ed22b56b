/*
 * Runs a fixed set of queries, picked by index, through SQLJ static execution and returns the JDBC
 * ResultSet of the chosen query. executeQuery checks the index and the host-variable arrays. It
 * builds one EPSQLJContext9 over the inherited connection on first use and reuses it and its
 * execution context for every later call. It then binds the host variables into the registered
 * statement for that index. The last result set stays in the rs field, so getNextResultSet can
 * replace it and close can release it along with the SQLJ context. Update and stored procedure
 * calls throw UnsupportedOperationException.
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
 * Only sqlNo values 2, 3, 4, 5, 11, 14, 15, 16, 17, 18 and 19 run a statement. Each maps to its
 * own statement number, 0 to 10 in that order, under profile key 0, and to its own iterator class.
 */
public  class ExplainerStaticSQLExecutorImplV9 extends SQLExecutorImpl implements
		StaticSQLExecutor {
	
	private static final String className = ExplainerStaticSQLExecutorImplV9.class
			.getName();

    
    /**
     * Statement texts indexed by sqlNo. They feed the trace messages, checkConditions and
     * getSQLStatement, while the statement actually run is the one registered through the profile
     * key.
     */
    private static final String[] sqls = ExplainerSQLs.getSqlsV9();
    /**
     * Upper bound for sqlNo in checkInputGeneral: 20 or more is rejected, so 19 is the highest
     * index accepted.
     */
    private static final int size = 20;
    
    //statement kinds: 1 is select only, the others are non-selects
    private static int SELECT = 1;
    private static int NON_SELECT = 2;
    private static int STORED_PROC = 3;
    
	/**
	 * Created on the first executeQuery from the inherited connection and reused by every later
	 * call until close sets it back to null.
	 */
	EPSQLJContext9 sqljCxt = null;
	/**
	 * Taken once from sqljCxt. Each statement runs under a lock on it, and getNextResultSet asks
	 * it for further results.
	 */
	ExecutionContext execSQLJCxt = null;
	
    //cache result set.
    private ResultSet rs ;
	

	/**
	 * Constructor for ExplainerStaticSQLExecutorImplV9.
	 */
	public ExplainerStaticSQLExecutorImplV9() {
		// The SQLJ context is later built from the inherited connection field as it stands at the
		// first executeQuery.
		super();
	}

	/**
	 * Hands the JDBC connection to the superclass, which keeps it as the connection field that the
	 * SQLJ context is built from.
	 */
	public ExplainerStaticSQLExecutorImplV9(Connection conn) {
		super(conn);
	}
	
	
    /**
     * Returns the text at that index with no range check, so an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getSQLStatement(int sqlNo) {
    	return sqls[sqlNo];
    }	
	
	
    /**
     * Runs the query chosen by sqlNo with hostVars bound in the order each case defines, and
     * returns its result set, which is also kept in rs. hostVarTypes is only checked for length
     * against hostVars; binding uses the setter each case hard-codes.
     */
    public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars )
                                                  throws ConnectionFailException, OSCSQLException {
    	final String methodName = "executeQuery(int sqlNo, Object[] hostVar)";
		
    	//check the basic condition.    	
    	checkInputGeneral(sqlNo, hostVarTypes, hostVars);
      	
    	// The entry trace records the statement text, the values and the types before the SELECT
    	// check.
    	if (DAConst.isTraceEnabled()) {
    		DAConst.entryTraceOnly(className, methodName,DAConst.T_START_SQL_EXECUTE+sqls[sqlNo]+
    				". Parameters: "+getArrayString(hostVars)+". Parameter types: "+getArrayString(hostVarTypes));     	    
    	}
		
    	// Passes the statement text and the SELECT kind to the inherited check before any context
    	// is created.
    	checkConditions(sqls[sqlNo],SELECT);
    	
    	try {
    		//initialize the sqlj context
    		if (sqljCxt == null) {
    			sqljCxt = new EPSQLJContext9(connection);
    		}

    		if (execSQLJCxt == null) {
    			execSQLJCxt = sqljCxt.getExecutionContext();
    		}
    		
    		// A sqlNo below 20 with no case here runs nothing. The method then returns whatever rs
    		// already holds, which is null before the first query.
    		switch (sqlNo) {
    		case 2:
    		{
    			// Statement 2 takes exactly two host variables: hostVars[0] is the creator and
    			// hostVars[1] is the name.
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,2);
    			//prepare the parameters.
    			
         		String CREATOR=(String)hostVars[0];
        		String NAME=(String)hostVars[1];
        		
    			// These checks make the SQLJ runtime raise its own error for a missing connection
    			// context or execution context.
    			ConnectionContext __sJT_connCtx = sqljCxt;
    	        if(__sJT_connCtx == null)
    	            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter92 _sJT_iter;
    	        // The lock on the execution context keeps registerStatement, the binds,
    	        // executeQuery and releaseStatement together for one statement at a time.
    	        // releaseStatement sits in finally, so the context is freed even when a bind or
    	        // the execution throws.
    	        synchronized(__sJT_execCtx)
    	        {
    	            // Profile key 0, statement number 0. Each case passes a different number, 0
    	            // through 10 in case order, which selects the registered statement that is
    	            // bound and run.
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 0);
    	            try {
    	                // The name goes to marker 1 and the creator to marker 2, the reverse of
    	                // their order in hostVars.
    	                __sJT_stmt.setString(1, NAME);
						__sJT_stmt.setString(2, CREATOR);
    	                // The iterator wraps the query result with the context's fetch size and
    	                // max rows; its JDBC result set is pulled out below.
    	                _sJT_iter = new EPIter92(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
    			
    	        // Stored in the field so getNextResultSet and close can reach it; the same object
    	        // is returned to the caller.
    	        rs = _sJT_iter.getResultSet();
    			break; 			
    		}
    		case 3:
    		{
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,2);
    			String TBCREATOR=(String)hostVars[0];
    			String TBNAME=(String)hostVars[1];
    			
    			ConnectionContext __sJT_connCtx = sqljCxt;
    	        if(__sJT_connCtx == null)
    	            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter93 _sJT_iter;
    	        synchronized(__sJT_execCtx)
    	        {
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 1);
    	            try {
    	            	// Here the binds follow hostVars order: creator to marker 1, table name to
    	            	// marker 2.
    	            	__sJT_stmt.setString(1, TBCREATOR);
						__sJT_stmt.setString(2, TBNAME);
    	                _sJT_iter = new EPIter93(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
    		    rs = _sJT_iter.getResultSet();
    			break; 		
    		}
    		case 4:
    		{
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,2);
    			String TBCREATOR=(String)hostVars[0];
    			String TBNAME    =(String)hostVars[1];
    			
    			ConnectionContext __sJT_connCtx = sqljCxt;
    	        if(__sJT_connCtx == null)
    	            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter94 _sJT_iter;
    	        synchronized(__sJT_execCtx)
    	        {
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 2);
    	            try {
						// Statement 4 binds in reverse order: table name to marker 1, creator to
						// marker 2.
						__sJT_stmt.setString(1, TBNAME);
						__sJT_stmt.setString(2, TBCREATOR);
    	                _sJT_iter = new EPIter94(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
    			
    	        rs = _sJT_iter.getResultSet();
    			break; 			
    		}    
    		case 5:
    		{
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,2);
    			String TBOWNER  =(String)hostVars[0];
    			String TBNAME    =(String)hostVars[1];
    			
    			ConnectionContext __sJT_connCtx = sqljCxt;
    	        if(__sJT_connCtx == null)
    	            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter95 _sJT_iter;
    	        synchronized(__sJT_execCtx)
    	        {
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 3);
    	            try {
						// Statement 5 binds in hostVars order: owner first, then table name.
						__sJT_stmt.setString(1, TBOWNER);
						__sJT_stmt.setString(2, TBNAME);
    	                _sJT_iter = new EPIter95(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
    			
				rs = _sJT_iter.getResultSet();
    			break;			}
    		case 11:
    		{
    			// Statement 11 takes three host variables: owner, table name and a String array of
    			// at most 30 names.
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,3);
    			String TBOWNER  =(String)hostVars[0];
    			String TBNAME    =(String)hostVars[1];

    			// Always 30 slots, one per name marker after owner and table; slots past the
    			// supplied names stay null.
    			String creatorNames[] = new String[30];
    			// More than 30 names is rejected before any copy. For example, 31 names throws
    			// HOST_VAR_OVER_FLOW, while 3 names give cnt 3.
    			if(((String[])hostVars[2]).length > 30){
    				if (DAConst.isTraceEnabled()) {
    					DAConst.traceOnly(className, methodName,DAConst.T_HOST_VAR_OVER_FLOW);
    				}
    				throw new OSCSQLException(null,new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
    			}
    			int actureSize = ((Object[])hostVars[2]).length;
    			// After the check above, cnt equals the supplied length; taking the minimum keeps
    			// arraycopy within the 30 slots.
    			int cnt = creatorNames.length>actureSize? actureSize:creatorNames.length;
    			
    			// Example: {"A","B","C"} fills slots 0 to 2, so h1 to h3 are A, B and C, and h4 to
    			// h30 are null.
    			System.arraycopy(hostVars[2], 0, creatorNames, 0, cnt);
    			
				String h1  = creatorNames[0];	
				String h2  = creatorNames[1];	
				String h3  = creatorNames[2];	
				String h4  = creatorNames[3];	
				String h5  = creatorNames[4];	
				String h6  = creatorNames[5];	
				String h7  = creatorNames[6];	
				String h8  = creatorNames[7];	
				String h9  = creatorNames[8];	
				String h10 = creatorNames[9];	
				String h11 = creatorNames[10];	
				String h12 = creatorNames[11];	
				String h13 = creatorNames[12];	
				String h14 = creatorNames[13];	
				String h15 = creatorNames[14];	
				String h16 = creatorNames[15];	
				String h17 = creatorNames[16];	
				String h18 = creatorNames[17];	
				String h19 = creatorNames[18];	
				String h20 = creatorNames[19];	
				String h21 = creatorNames[20];	
				String h22 = creatorNames[21];	
				String h23 = creatorNames[22];	
				String h24 = creatorNames[23];	
				String h25 = creatorNames[24];	
				String h26 = creatorNames[25];	
				String h27 = creatorNames[26];	
				String h28 = creatorNames[27];	
				String h29 = creatorNames[28];	
				String h30 = creatorNames[29];	
				if (DAConst.isTraceEnabled()) {
					// Lists how many names were supplied and all 30 slots, null ones included.
					DAConst.entryTraceOnly(className, methodName,"Leading columns count:"+cnt+"; Names: "+getArrayString(creatorNames));					
				}
				
    			ConnectionContext __sJT_connCtx = sqljCxt;
    	        if(__sJT_connCtx == null)
    	            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter911 _sJT_iter;
    	        synchronized(__sJT_execCtx)
    	        {
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 4);
    	            try {
						// Marker layout: 1 is the owner, 2 the table name, and 3 to 32 the thirty
						// name slots in order, including the null ones.
						__sJT_stmt.setString(1,TBOWNER);
						__sJT_stmt.setString(2,TBNAME);
						__sJT_stmt.setString(3,h1);
						__sJT_stmt.setString(4,h2);
						__sJT_stmt.setString(5,h3);
						__sJT_stmt.setString(6,h4);
						__sJT_stmt.setString(7,h5);
						__sJT_stmt.setString(8,h6);
						__sJT_stmt.setString(9,h7);
						__sJT_stmt.setString(10,h8);
						__sJT_stmt.setString(11,h9);
						__sJT_stmt.setString(12,h10);
						__sJT_stmt.setString(13,h11);
						__sJT_stmt.setString(14,h12);
						__sJT_stmt.setString(15,h13);
						__sJT_stmt.setString(16,h14);
						__sJT_stmt.setString(17,h15);
						__sJT_stmt.setString(18,h16);
						__sJT_stmt.setString(19,h17);
						__sJT_stmt.setString(20,h18);
						__sJT_stmt.setString(21,h19);
						__sJT_stmt.setString(22,h20);
						__sJT_stmt.setString(23,h21);
						__sJT_stmt.setString(24,h22);
						__sJT_stmt.setString(25,h23);
						__sJT_stmt.setString(26,h24);
						__sJT_stmt.setString(27,h25);
						__sJT_stmt.setString(28,h26);
						__sJT_stmt.setString(29,h27);
						__sJT_stmt.setString(30,h28);
						__sJT_stmt.setString(31,h29);
						__sJT_stmt.setString(32,h30);
    	                _sJT_iter = new EPIter911(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
    			
				rs = _sJT_iter.getResultSet();

    			break;			}
    		case 14:
    		{
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,2);
    			String DBNAME =(String)hostVars[0];
    			String TSNAME =(String)hostVars[1];
    			
    			ConnectionContext __sJT_connCtx = sqljCxt;
    	        if(__sJT_connCtx == null)
    	            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter914 _sJT_iter;
    	        synchronized(__sJT_execCtx)
    	        {
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 5);
    	            try {
						// The tablespace name goes to marker 1 and the database name to marker 2,
						// the reverse of hostVars order.
						__sJT_stmt.setString(1, TSNAME);
						__sJT_stmt.setString(2, DBNAME);
    	                _sJT_iter = new EPIter914(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
    			
				rs = _sJT_iter.getResultSet();
    			break;			}  
    		case 15:
    		{
    			// Statement 15 takes a single host variable: an array of at most 30 numeric
    			// strings, bound as integers.
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,1);
    			int cnt  = 0;		
    		
				String creatorNames[] = new String[30];
    			if(((String[])hostVars[0]).length > 30){
    				if (DAConst.isTraceEnabled()) {
    					DAConst.traceOnly(className, methodName,DAConst.T_HOST_VAR_OVER_FLOW);
    				}
    				throw new OSCSQLException(null,new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
    			}
    			int actureSize = ((Object[])hostVars[0]).length;
    			cnt = creatorNames.length>actureSize? actureSize:creatorNames.length;
    			
    			System.arraycopy(hostVars[0], 0, creatorNames, 0, cnt);
    			
				// A null slot becomes -1, and any other slot is parsed with Integer.valueOf. A
				// non-numeric string therefore throws NumberFormatException, which the
				// SQLException handler below does not catch. Example: {"3","7"} gives h1 = 3, h2 =
				// 7 and h3 to h30 = -1.
				int h1  = creatorNames[0] != null ? Integer.valueOf(creatorNames[0]).intValue():-1;	
				int h2  = creatorNames[1] != null ? Integer.valueOf(creatorNames[1]).intValue():-1;	
				int h3  = creatorNames[2] != null ? Integer.valueOf(creatorNames[2]).intValue():-1;	
				int h4  = creatorNames[3] != null ? Integer.valueOf(creatorNames[3]).intValue():-1;	
				int h5  = creatorNames[4] != null ? Integer.valueOf(creatorNames[4]).intValue():-1;	
				int h6  = creatorNames[5] != null ? Integer.valueOf(creatorNames[5]).intValue():-1;	
				int h7  = creatorNames[6] != null ? Integer.valueOf(creatorNames[6]).intValue():-1;	
				int h8  = creatorNames[7] != null ? Integer.valueOf(creatorNames[7]).intValue():-1;	
				int h9  = creatorNames[8] != null ? Integer.valueOf(creatorNames[8]).intValue():-1;	
				int h10 = creatorNames[9] != null ? Integer.valueOf(creatorNames[9]).intValue():-1;	
				int h11 = creatorNames[10] != null ? Integer.valueOf(creatorNames[10]).intValue():-1;	
				int h12 = creatorNames[11] != null ? Integer.valueOf(creatorNames[11]).intValue():-1;	
				int h13 = creatorNames[12] != null ? Integer.valueOf(creatorNames[12]).intValue():-1;	
				int h14 = creatorNames[13] != null ? Integer.valueOf(creatorNames[13]).intValue():-1;	
				int h15 = creatorNames[14] != null ? Integer.valueOf(creatorNames[14]).intValue():-1;	
				int h16 = creatorNames[15] != null ? Integer.valueOf(creatorNames[15]).intValue():-1;	
				int h17 = creatorNames[16] != null ? Integer.valueOf(creatorNames[16]).intValue():-1;	
				int h18 = creatorNames[17] != null ? Integer.valueOf(creatorNames[17]).intValue():-1;	
				int h19 = creatorNames[18] != null ? Integer.valueOf(creatorNames[18]).intValue():-1;	
				int h20 = creatorNames[19] != null ? Integer.valueOf(creatorNames[19]).intValue():-1;	
				int h21 = creatorNames[20] != null ? Integer.valueOf(creatorNames[20]).intValue():-1;	
				int h22 = creatorNames[21] != null ? Integer.valueOf(creatorNames[21]).intValue():-1;	
				int h23 = creatorNames[22] != null ? Integer.valueOf(creatorNames[22]).intValue():-1;	
				int h24 = creatorNames[23] != null ? Integer.valueOf(creatorNames[23]).intValue():-1;	
				int h25 = creatorNames[24] != null ? Integer.valueOf(creatorNames[24]).intValue():-1;	
				int h26 = creatorNames[25] != null ? Integer.valueOf(creatorNames[25]).intValue():-1;	
				int h27 = creatorNames[26] != null ? Integer.valueOf(creatorNames[26]).intValue():-1;	
				int h28 = creatorNames[27] != null ? Integer.valueOf(creatorNames[27]).intValue():-1;	
				int h29 = creatorNames[28] != null ? Integer.valueOf(creatorNames[28]).intValue():-1;	
				int h30 = creatorNames[29] != null ? Integer.valueOf(creatorNames[29]).intValue():-1;	
				
    			if (DAConst.isTraceEnabled()) {
    				DAConst.entryTraceOnly(className, methodName,"Leading columns count:"+cnt+"; Names: "+getArrayString(creatorNames));					
    			}
    			
    			 ConnectionContext __sJT_connCtx = sqljCxt;
    		     if(__sJT_connCtx == null)
    		            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter915 _sJT_iter;
    	        synchronized(__sJT_execCtx)
    	        {
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 6);
    	            try {
    	                // Thirty integer markers, 1 to 30, take h1 to h30 in order; this statement
    	                // has no owner or table marker.
    	                __sJT_stmt.setInt(1,h1);
    					__sJT_stmt.setInt(2,h2);
    					__sJT_stmt.setInt(3,h3);
    					__sJT_stmt.setInt(4,h4);
    					__sJT_stmt.setInt(5,h5);
    					__sJT_stmt.setInt(6,h6);
    					__sJT_stmt.setInt(7,h7);
    					__sJT_stmt.setInt(8,h8);
    					__sJT_stmt.setInt(9,h9);
    					__sJT_stmt.setInt(10,h10);
    					__sJT_stmt.setInt(11,h11);
    					__sJT_stmt.setInt(12,h12);
    					__sJT_stmt.setInt(13,h13);
    					__sJT_stmt.setInt(14,h14);
    					__sJT_stmt.setInt(15,h15);
    					__sJT_stmt.setInt(16,h16);
    					__sJT_stmt.setInt(17,h17);
    					__sJT_stmt.setInt(18,h18);
    					__sJT_stmt.setInt(19,h19);
    					__sJT_stmt.setInt(20,h20);
    					__sJT_stmt.setInt(21,h21);
    					__sJT_stmt.setInt(22,h22);
    					__sJT_stmt.setInt(23,h23);
    					__sJT_stmt.setInt(24,h24);
    					__sJT_stmt.setInt(25,h25);
    					__sJT_stmt.setInt(26,h26);
    					__sJT_stmt.setInt(27,h27);
    					__sJT_stmt.setInt(28,h28);
    					__sJT_stmt.setInt(29,h29);
    					__sJT_stmt.setInt(30,h30);
    	                _sJT_iter = new EPIter915(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
    			
				rs = _sJT_iter.getResultSet();
    			break;			} 
    		case 16:
    		{
    			// Statement 16 follows statement 11: owner, table name and at most 30 index names
    			// copied into 30 slots.
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,3);
				
    			String OWNER= (String)hostVars[0];
    			String TBNAME =(String)hostVars[1];
    			
    			String idxNames[] = new String[30];
    			if(((String[])hostVars[2]).length > 30){
    				if (DAConst.isTraceEnabled()) {
    					DAConst.traceOnly(className, methodName,DAConst.T_HOST_VAR_OVER_FLOW);
    				}
    				throw new OSCSQLException(null,new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
    			}
    			int actureSize = ((Object[])hostVars[2]).length;
    			int cnt = idxNames.length>actureSize? actureSize:idxNames.length;
    			
    			System.arraycopy(hostVars[2], 0, idxNames, 0, cnt);
    			
				String h1  = idxNames[0];	
				String h2  = idxNames[1];	
				String h3  = idxNames[2];	
				String h4  = idxNames[3];	
				String h5  = idxNames[4];	
				String h6  = idxNames[5];	
				String h7  = idxNames[6];	
				String h8  = idxNames[7];	
				String h9  = idxNames[8];	
				String h10 = idxNames[9];	
				String h11 = idxNames[10];	
				String h12 = idxNames[11];	
				String h13 = idxNames[12];	
				String h14 = idxNames[13];	
				String h15 = idxNames[14];	
				String h16 = idxNames[15];	
				String h17 = idxNames[16];	
				String h18 = idxNames[17];	
				String h19 = idxNames[18];	
				String h20 = idxNames[19];	
				String h21 = idxNames[20];	
				String h22 = idxNames[21];	
				String h23 = idxNames[22];	
				String h24 = idxNames[23];	
				String h25 = idxNames[24];	
				String h26 = idxNames[25];	
				String h27 = idxNames[26];	
				String h28 = idxNames[27];	
				String h29 = idxNames[28];	
				String h30 = idxNames[29];	

    			ConnectionContext __sJT_connCtx = sqljCxt;
    	        if(__sJT_connCtx == null)
    	            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter916 _sJT_iter;
    	        synchronized(__sJT_execCtx)
    	        {
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 7);
    	            try {
    					// Same 32-marker layout as statement 11: owner, table name, then the
    					// thirty index-name slots.
    					__sJT_stmt.setString(1,OWNER);
    					__sJT_stmt.setString(2,TBNAME);
    					__sJT_stmt.setString(3,h1);
    					__sJT_stmt.setString(4,h2);
    					__sJT_stmt.setString(5,h3);
    					__sJT_stmt.setString(6,h4);
    					__sJT_stmt.setString(7,h5);
    					__sJT_stmt.setString(8,h6);
    					__sJT_stmt.setString(9,h7);
    					__sJT_stmt.setString(10,h8);
    					__sJT_stmt.setString(11,h9);
    					__sJT_stmt.setString(12,h10);
    					__sJT_stmt.setString(13,h11);
    					__sJT_stmt.setString(14,h12);
    					__sJT_stmt.setString(15,h13);
    					__sJT_stmt.setString(16,h14);
    					__sJT_stmt.setString(17,h15);
    					__sJT_stmt.setString(18,h16);
    					__sJT_stmt.setString(19,h17);
    					__sJT_stmt.setString(20,h18);
    					__sJT_stmt.setString(21,h19);
    					__sJT_stmt.setString(22,h20);
    					__sJT_stmt.setString(23,h21);
    					__sJT_stmt.setString(24,h22);
    					__sJT_stmt.setString(25,h23);
    					__sJT_stmt.setString(26,h24);
    					__sJT_stmt.setString(27,h25);
    					__sJT_stmt.setString(28,h26);
    					__sJT_stmt.setString(29,h27);
    					__sJT_stmt.setString(30,h28);
    					__sJT_stmt.setString(31,h29);
    					__sJT_stmt.setString(32,h30);
    	                _sJT_iter = new EPIter916(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
				rs = _sJT_iter.getResultSet();
    			
    			break;		}   
    		case 17:
    		{
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,2);
    			// Statement 17 expects the table name first and the owner second in hostVars, and
    			// binds them in that order.
    			String TBNAME=(String)hostVars[0];
    			String OWNER =(String)hostVars[1];
    			
    			ConnectionContext __sJT_connCtx = sqljCxt;
    	        if(__sJT_connCtx == null)
    	            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter917 _sJT_iter;
    	        synchronized(__sJT_execCtx)
    	        {
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 8);
    	            try {
						__sJT_stmt.setString(1, TBNAME);
						__sJT_stmt.setString(2, OWNER);
    	                _sJT_iter = new EPIter917(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
    			
				rs = _sJT_iter.getResultSet();
    			break; }    
    		case 18:
    		{
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,2);
    			String TBNAME=(String)hostVars[0];
    			String OWNER =(String)hostVars[1];
    			
    			ConnectionContext __sJT_connCtx = sqljCxt;
    	        if(__sJT_connCtx == null)
    	            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter918 _sJT_iter;
    	        synchronized(__sJT_execCtx)
    	        {
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 9);
    	            try {
						// Statement 18 reads the same hostVars layout as 17 but binds the owner to
						// marker 1 and the table name to marker 2.
						__sJT_stmt.setString(1, OWNER);
						__sJT_stmt.setString(2, TBNAME);
    	                _sJT_iter = new EPIter918(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
    			
				rs  = _sJT_iter.getResultSet();
				
    			break; }   
    		case 19:
    		{
    			checkInputSpecial(sqlNo, hostVarTypes, hostVars,2);
    			// Statement 19 reads the owner from hostVars[1] and the name from hostVars[0],
    			// then binds the owner first.
    			String OWNER =(String)hostVars[1];
    			String NAME  =(String)hostVars[0];
    			
    			ConnectionContext __sJT_connCtx = sqljCxt;
    	        if(__sJT_connCtx == null)
    	            RuntimeRefErrors.raise_NULL_CONN_CTX();

    	        ExecutionContext __sJT_execCtx = execSQLJCxt;
    	        if(__sJT_execCtx == null)
    	            RuntimeRefErrors.raise_NULL_EXEC_CTX();
    	        EPIter919 _sJT_iter;
    	        synchronized(__sJT_execCtx)
    	        {
    	            RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 10);
    	            try {
						__sJT_stmt.setString(1, OWNER);
						__sJT_stmt.setString(2, NAME);
    	                _sJT_iter = new EPIter919(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows());
    	            }
    	            finally {
    	                __sJT_execCtx.releaseStatement();
    	            }
    	        }
    			
				rs = _sJT_iter.getResultSet();
				
    			break; }  
				
    		} 
    		
    		
    	}
    	catch (SQLException sqlEx){
    		
			if (DAConst.isTraceEnabled()) {
				DAConst.exceptionTraceOnly(sqlEx,className, methodName,DAConst.T_FAIL_SQL_EXECUTE);
			}
			// An SQLException from a bind or from execution is traced, then rethrown as
			// OSCSQLException carrying its SQL error code and SQLSTATE.
			throw new OSCSQLException(sqlEx,new OSCMessage(DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState());
    	}
    	if (DAConst.isTraceEnabled()) {
    		DAConst.exitTraceOnly(className, methodName,DAConst.T_SUCESS_SQL_EXECUTE);	
    	}
    	// Returns the cached field, so the caller holds the same ResultSet that close will close.
    	return rs;
    }
    
    
    /**
     * Checks only the upper bound of sqlNo: 20 or more fails with SQL_NOT_EXIST. When both arrays
     * are given, their lengths must match; two values with three types fail with LENGTH_NOT_SAME.
     * If either array is null, this check is skipped. Returns true whenever it does not throw, and
     * the caller ignores the value.
     */
    private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws OSCSQLException {
		
	      final String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
		      
	      //check the sql No.
		      
	      if (sqlNo >= size) {
	    	if (DAConst.isTraceEnabled()) {
    			DAConst.traceOnly(className, methodName,DAConst.T_SQL_NOT_EXIST+"sqlNo is: "+sqlNo);	
    		}
	    	throw new OSCSQLException(null,new OSCMessage(DAConst.SQL_NOT_EXIST));
			}
		      
			//check hostvar and hostvar types
		      if (hostVars != null && hostVarTypes != null) {
		      	//check hostvar length and hostVar types' length
		      	if (hostVars.length != hostVarTypes.length) {
		      		if (DAConst.isTraceEnabled()) {
			    		DAConst.traceOnly(className, methodName,DAConst.T_FAIL_SQL_EXECUTE+DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);	
			    	}
		      		throw new OSCSQLException(null,new OSCMessage(DAConst.LENGTH_NOT_SAME));
		      	}
		      	
		      }	
			
			return true;
	      
    }
    
    //checks that host variables are given and their count matches the statement
	private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars,int hostVarnumber) throws OSCSQLException {
		
	      final String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
	      // Both arrays must be non-null, otherwise PARAMETER_NULL is thrown. Only the hostVars
	      // length is then compared to hostVarnumber; checkInputGeneral has already matched the
	      // two lengths. Example: statement 11 given two values fails with PARAMETER_NOT_MATCH.
	      if (hostVars != null && hostVarTypes != null) {
				if (hostVars.length != hostVarnumber) {
					if (DAConst.isTraceEnabled()) {
						DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
					}
					throw new OSCSQLException(null, new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
				}
	      }else {
	      
	    if (DAConst.isTraceEnabled()) {
			DAConst.traceOnly(className, methodName,DAConst.T_FAIL_SQL_EXECUTE+DAConst.T_PARAMETER_NULL);	
		}
	    	throw new OSCSQLException(null,new OSCMessage(DAConst.PARAMETER_NULL));
	      }
			return true;
	      
    }

	/**
	 * Updates are not supported; every call throws before touching the connection.
	 */
	public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars ) throws ConnectionFailException, OSCSQLException{
		
		throw new UnsupportedOperationException();
	}
	
	
	
	/**
	 * Stored procedure calls are refused the same way, whatever the arguments.
	 */
	public ResultSet  executeStroredProcedure(int sqlNo, ParaType[] inParaTypes, Object[] inParas, ParaType[] outParaTypes, Object[] outParas) {
		throw new UnsupportedOperationException();
		
	}

	
    /**
     * Asks the shared execution context for its next result set. A non-null result replaces the
     * cached rs and is returned. A null result, or no query run yet (execSQLJCxt still null),
     * returns null and leaves rs as it was.
     */
    public ResultSet getNextResultSet() throws  OSCSQLException {
    	
        final String methodName = "getNextResultSet()";
    	
    	if (DAConst.isTraceEnabled()) {
    		DAConst.entryTraceOnly(className, methodName, "");	
    	}
    	
        ResultSet retValue = null;
        try {
            if (execSQLJCxt != null) {
				retValue = null;
				ResultSet nextRs = execSQLJCxt.getNextResultSet();
				if (nextRs != null) {
					rs = nextRs;
					retValue = rs;
				}
				}
		} catch (SQLException sqlEx) {
			if (DAConst.isTraceEnabled()) {
	    		DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);	
	    	}
	    	// Wrapped like a query failure, keeping the SQL error code and SQLSTATE.
	    	throw new OSCSQLException(sqlEx,new OSCMessage(DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState());
		}

    	if (DAConst.isTraceEnabled()) {
    		DAConst.exitTraceOnly(className, methodName, "");	
    	}
    	
        return retValue;
        
    } 

	/**
	 * 
	 * Releases all resources related to this class; the connection
	 * reference is released as well, so it can not be reused afterwards.
	 * 
	 */
	public void close(){
		
		final String methodName = "close()";
		
		if (DAConst.isTraceEnabled()) {
    		DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);	
    	}

		// If closing rs throws, the SQLJ context is still closed, and the finally block
		// clears every field. Failures are only logged, never rethrown.
		try {
			try {
			if (rs != null) {
				rs.close();
			}
			} finally {
			if (sqljCxt != null) {
	            // Passing false closes the SQLJ context but keeps the underlying JDBC connection
	            // open; the connection is only dereferenced in the finally block below.
	            sqljCxt.close(false);
	        }
			}

		} catch (SQLException sqlEx) {
			if (DAConst.isTraceEnabled()) {
				DAConst.exceptionTraceOnly(sqlEx,className, methodName,DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			}

			// A close failure also reaches the warning log when only logging is enabled.
			if (DAConst.isLogEnabled() || DAConst.isTraceEnabled()) {
				DAConst.warningLogTrace(className, methodName,
						DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
			}
		}finally{
			rs = null;
			connection = null;
			sqljCxt = null;
			// With both SQLJ contexts cleared, getNextResultSet returns null from now on.
			execSQLJCxt = null;
		}
		if (DAConst.isTraceEnabled()) {
    		DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);	
    	}

	}
	
	

}
