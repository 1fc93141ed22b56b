/*
 * Runs a fixed set of numbered static SQL queries through the SQLJ runtime and returns each
 * query's rows as a JDBC ResultSet. executeQuery checks the statement number and host-variable
 * arrays. It then builds one SQLJ connection context and one execution context from the inherited
 * connection on first use. Next it picks a branch by number, binds the host variables in the order
 * that statement declares them, and executes the registered statement under the execution
 * context's lock. The latest result set is kept in a field so getNextResultSet can advance it and
 * close can release it together with the SQLJ context, while updates and stored procedures are
 * rejected.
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
 * 
 * This class is simple implementation for StaticSQLExecuter.It uses sqlj style
 * to implement sql execution.
 */
public class ExplainerStaticSQLExecutorImpl extends SQLExecutorImpl implements
		StaticSQLExecutor {
    /**
     * Class name tagged on every trace entry written by the methods below.
     */
    private static final String className =  ExplainerStaticSQLExecutorImpl.class.getName();
    
    /**
     * Statement texts indexed by sqlNo, used for trace output and getSQLStatement; execution
     * itself goes through registered statements selected by profile key and index, not through
     * this text.
     */
    private static final String[] sqls =ExplainerSQLs.getSqls();
   
    /**
     * Upper bound on sqlNo accepted by checkInputGeneral: numbers of 16 and above are rejected
     * before any lookup, while numbers below it that have no case branch fall through to the
     * default branch.
     */
    private static final int size = 16;
    
    /**
     * Kind code handed to checkConditions by executeQuery together with the statement text.
     */
    private static int SELECT = 1;

    private static int NON_SELECT = 2;

    private static int STORED_PROC = 3;

    /**
     * SQLJ connection context built from the inherited connection on the first executeQuery and
     * closed by close.
     */
    EPSQLJContext sqljCxt = null;

    /**
     * Execution context taken once from sqljCxt and reused; statements are registered in it, and
     * it supplies fetch size, max rows and further result sets.
     */
    ExecutionContext execSQLJCxt = null;

    /**
     * Result set of the most recent query, replaced by each executeQuery or getNextResultSet call;
     * close closes only the one held here at that moment.
     */
    private ResultSet rs;

    /** *************************************************************************
     * 
     * Constructor
     * 
     ******************************************************************************/
    public ExplainerStaticSQLExecutorImpl() {
        super();
    }

    /** *************************************************************************
     * 
     * Constructor
     * 
     ******************************************************************************/
    public ExplainerStaticSQLExecutorImpl(Connection conn) {
        super(conn);
    }

    /** *************************************************************************
     * 
     * Get a sql by index.
     * 
     ******************************************************************************/
    public String getSQLStatement(int sqlNo) {
        // No range check is done here, so an index outside the array raises
        // ArrayIndexOutOfBoundsException rather than an OSCSQLException.
        return sqls[sqlNo];
    }

    /** *************************************************************************
     * 
     * Execute sql statements which has a return resultSet.
     * 
     ******************************************************************************/
    public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes,
            Object[] hostVars) throws ConnectionFailException, OSCSQLException {
        String methodName = "executeQuery(int sqlNo, Object[] hostVar)";

        // Validation runs before the entry trace, so the trace never reads a statement text for an
        // sqlNo of 16 or more.
        checkInputGeneral(sqlNo, hostVarTypes, hostVars);
        DAConst.entryTraceOnly(className, methodName, DAConst.T_START_SQL_EXECUTE + sqls[sqlNo]
            + ". Parameters: " + getArrayString(hostVars)
            + ". Parameter types: " + getArrayString(hostVarTypes));
        // The inherited condition check runs before any SQLJ context is created.
        checkConditions(sqls[sqlNo], SELECT);

        try {
            // Contexts are created once and reused across calls; after close resets them to null,
            // the next query builds them again from the connection field.
            if (sqljCxt == null)
                sqljCxt = new EPSQLJContext(connection);
            if (execSQLJCxt == null)
                execSQLJCxt = sqljCxt.getExecutionContext();

            // Only sqlNo 2, 3, 4, 5, 11, 14 and 15 have branches; each uses profile key 0 with its
            // own statement index, 0 through 6 in that order, so for example sqlNo 11 uses index
            // 4.
            switch (sqlNo) {
            case 2:
            {
                // Expects exactly two host variables, creator first and name second.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String CREATOR=(String)hostVars[0];
                String NAME=(String)hostVars[1];
                // A null context raises the SQLJ runtime's null-context error here instead of
                // failing later inside registerStatement.
                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
                EPIter2 iter2;
                // Locking the execution context keeps register, bind, execute and release together
                // as one unit, since the registered statement lives inside that shared context.
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 0);
                    try {
                        // Parameter 1 takes the name and parameter 2 the creator, the reverse of
                        // the hostVars order.
                        __sJT_stmt.setString(1, NAME);
                        __sJT_stmt.setString(2, CREATOR);
                        // The iterator wraps the open cursor using the execution context's current
                        // fetch size and row limit.
                        iter2 = new EPIter2 (__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows() );
                    } finally { __sJT_execCtx.releaseStatement(); }
                }
                // Only the JDBC view of the iterator is kept; the caller reads it, and the next
                // executeQuery overwrites the field.
                rs=iter2.getResultSet();
            }
                break;
			case 3:
			{
                // Same two-value contract as sqlNo 2, but bound in the order given: creator, then
                // table name.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String TBCREATOR=(String)hostVars[0];
                String TBNAME=(String)hostVars[1];
                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
                EPIter3 iter3;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 1);
                    try {
                        __sJT_stmt.setString(1, TBCREATOR);
                        __sJT_stmt.setString(2, TBNAME);
                        iter3 = new EPIter3 (__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows() );
                    } finally { __sJT_execCtx.releaseStatement(); }
                }
                rs=iter3.getResultSet();
			}
                break;
			case 4:
			{
                // Table name is bound first and creator second, swapping the hostVars order.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String TBCREATOR=(String)hostVars[0];
                String TBNAME=(String)hostVars[1];
                ConnectionContext __sJT_connCtx = sqljCxt;
                if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext __sJT_execCtx = execSQLJCxt;
                if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
                EPIter4 iter4;
                synchronized (__sJT_execCtx) {
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 2);
                    try {
                        __sJT_stmt.setString(1, TBNAME);
                        __sJT_stmt.setString(2, TBCREATOR);
                        iter4 = new EPIter4 (__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows() );
                    } finally { __sJT_execCtx.releaseStatement(); }
                }
                rs=iter4.getResultSet();
			}
				break;
			case 5:
			{
				// Owner and table name are bound in the same order as hostVars.
				checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
				String TBOWNER=(String)hostVars[0];
				String TBNAME=(String)hostVars[1];
				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
				EPIter5 iter5;
				synchronized (__sJT_execCtx) {
				    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 3);
				    try {
				        __sJT_stmt.setString(1, TBOWNER);
				        __sJT_stmt.setString(2, TBNAME);
				        iter5 = new EPIter5 (__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows() );
				    } finally { __sJT_execCtx.releaseStatement(); }
				}
				rs=iter5.getResultSet();
			}
			    break;
			case 11:
			{
			    // Three host variables: owner, table name and a String array of up to 30 column
			    // names.
			    checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
			    String TBOWNER=(String)hostVars[0];
			    String TBNAME=(String)hostVars[1];
				
				// Size matches the 30 column parameters of the statement; slots the caller does
				// not fill stay null and are bound as SQL null.
				String[] colNams=new String[30]; 
				
				// More than 30 names is rejected before any binding; the cast requires hostVars[2]
				// to really be a String array.
				if (((String[])hostVars[2]).length > colNams.length)
				{//over flow
		            DAConst.traceOnly(className,
		                    methodName, DAConst.T_HOST_VAR_OVER_FLOW);
		            throw new OSCSQLException(null,new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
				}
			
				int hostVarsSize4col=((Object[])hostVars[2]).length;
				// After the overflow check this always equals the supplied length; for example 5
				// names gives size4Copy 5 and leaves colNams[5] through colNams[29] null.
				int size4Copy=colNams.length>hostVarsSize4col?hostVarsSize4col:colNams.length;
				System.arraycopy(hostVars[2], 0, colNams, 0, size4Copy);
				
				
				// Each slot gets its own local because the statement takes 30 separate column
				// parameters, bound at positions 3 to 32.
				String h1=colNams[0];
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

				// Traces the count actually copied together with all 30 slots, nulls included.
				DAConst.entryTraceOnly(className,
                        methodName, "Leading columns count:"+ size4Copy+"; Names: "
						+ getArrayString(colNams));

				ConnectionContext __sJT_connCtx = sqljCxt;
				if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext __sJT_execCtx = execSQLJCxt;
				if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
				EPIter11 iter11;
				synchronized (__sJT_execCtx) {
                    // Index 4 selects the 32-parameter statement.
                    RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 4);
                    try {
                    // Owner and table take positions 1 and 2; h1 to h30 follow at positions 3 to
                    // 32.
                    __sJT_stmt.setString(1, TBOWNER);
                    __sJT_stmt.setString(2, TBNAME);
                    __sJT_stmt.setString(3, h1);
                    __sJT_stmt.setString(4, h2);
                    __sJT_stmt.setString(5, h3);
                    __sJT_stmt.setString(6, h4);
                    __sJT_stmt.setString(7, h5);
                    __sJT_stmt.setString(8, h6);
                    __sJT_stmt.setString(9, h7);
                    __sJT_stmt.setString(10, h8);
                    __sJT_stmt.setString(11, h9);
                    __sJT_stmt.setString(12, h10);
                    __sJT_stmt.setString(13, h11);
                    __sJT_stmt.setString(14, h12);
                    __sJT_stmt.setString(15, h13);
                    __sJT_stmt.setString(16, h14);
                    __sJT_stmt.setString(17, h15);
                    __sJT_stmt.setString(18, h16);
                    __sJT_stmt.setString(19, h17);
                    __sJT_stmt.setString(20, h18);
                    __sJT_stmt.setString(21, h19);
                    __sJT_stmt.setString(22, h20);
                    __sJT_stmt.setString(23, h21);
                    __sJT_stmt.setString(24, h22);
                    __sJT_stmt.setString(25, h23);
                    __sJT_stmt.setString(26, h24);
                    __sJT_stmt.setString(27, h25);
                    __sJT_stmt.setString(28, h26);
                    __sJT_stmt.setString(29, h27);
                    __sJT_stmt.setString(30, h28);
                    __sJT_stmt.setString(31, h29);
                    __sJT_stmt.setString(32, h30);
                    iter11 = new EPIter11 (__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows() );
                  } finally { __sJT_execCtx.releaseStatement(); }
                }
				rs=iter11.getResultSet();
			}
    			break;
     	case 14:
        {
            // DBNAME comes first in hostVars but is bound at position 2, after TSNAME.
            checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
            String DBNAME=(String)hostVars[0];
            String TSNAME=(String)hostVars[1];
            ConnectionContext __sJT_connCtx = sqljCxt;
            if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
            ExecutionContext __sJT_execCtx = execSQLJCxt;
            if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
            EPIter14 iter14;
            synchronized (__sJT_execCtx) {
                RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 5);
                try {
                    __sJT_stmt.setString(1, TSNAME);
                    __sJT_stmt.setString(2, DBNAME);
                    iter14 = new EPIter14 (__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows() );
                } finally { __sJT_execCtx.releaseStatement(); }
            }
            rs=iter14.getResultSet();
        }
        break;
        case 15:      
        {
            // One host variable: a String array of up to 30 integers written as decimal text.
            checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
            String[] colNams=new String[30]; 
			
			// Same 30-entry limit as sqlNo 11, checked before any parsing.
			if (((String[])hostVars[0]).length > colNams.length)
			{//over flow
	            DAConst.traceOnly(className,
	                    methodName, DAConst.T_HOST_VAR_OVER_FLOW);
	            throw new OSCSQLException(null,new OSCMessage(DAConst.HOST_VAR_OVER_FLOW));
			}
		
			int hostVarsSize4col=((Object[])hostVars[0]).length;
			int size4Copy=colNams.length>hostVarsSize4col?hostVarsSize4col:colNams.length;
			// For example {"3","7"} fills slots 0 and 1 and leaves the other 28 null.
			System.arraycopy(hostVars[0], 0, colNams, 0, size4Copy);
			
			// missing entries are bound as -1
			int h1=colNams[0] != null?Integer.valueOf(colNams[0]).intValue():-1;
			// Integer.valueOf parses each entry as decimal text; a non-numeric entry throws
			// NumberFormatException, which is not a SQLException and so is not wrapped below.
			// Example: {"3","7"} yields h1=3, h2=7 and h3 to h30 all -1.
			int h2=colNams[1] != null?Integer.valueOf(colNams[1]).intValue():-1;
			int h3=colNams[2] != null?Integer.valueOf(colNams[2]).intValue():-1;
			int h4=colNams[3] != null?Integer.valueOf(colNams[3]).intValue():-1;
			int h5=colNams[4] != null?Integer.valueOf(colNams[4]).intValue():-1;
			int h6=colNams[5] != null?Integer.valueOf(colNams[5]).intValue():-1;
			int h7=colNams[6] != null?Integer.valueOf(colNams[6]).intValue():-1;
			int h8=colNams[7] != null?Integer.valueOf(colNams[7]).intValue():-1;
			int h9=colNams[8] != null?Integer.valueOf(colNams[8]).intValue():-1;
			int h10=colNams[9] != null?Integer.valueOf(colNams[9]).intValue():-1;
			int h11=colNams[10] != null?Integer.valueOf(colNams[10]).intValue():-1;
			int h12=colNams[11] != null?Integer.valueOf(colNams[11]).intValue():-1;
			int h13=colNams[12] != null?Integer.valueOf(colNams[12]).intValue():-1;
			int h14=colNams[13] != null?Integer.valueOf(colNams[13]).intValue():-1;
			int h15=colNams[14] != null?Integer.valueOf(colNams[14]).intValue():-1;
			int h16=colNams[15] != null?Integer.valueOf(colNams[15]).intValue():-1;
			int h17=colNams[16] != null?Integer.valueOf(colNams[16]).intValue():-1;
			int h18=colNams[17] != null?Integer.valueOf(colNams[17]).intValue():-1;
			int h19=colNams[18] != null?Integer.valueOf(colNams[18]).intValue():-1;
			int h20=colNams[19] != null?Integer.valueOf(colNams[19]).intValue():-1;
			int h21=colNams[20] != null?Integer.valueOf(colNams[20]).intValue():-1;
			int h22=colNams[21] != null?Integer.valueOf(colNams[21]).intValue():-1;
			int h23=colNams[22] != null?Integer.valueOf(colNams[22]).intValue():-1;
			int h24=colNams[23] != null?Integer.valueOf(colNams[23]).intValue():-1;
			int h25=colNams[24] != null?Integer.valueOf(colNams[24]).intValue():-1;
			int h26=colNams[25] != null?Integer.valueOf(colNams[25]).intValue():-1;
			int h27=colNams[26] != null?Integer.valueOf(colNams[26]).intValue():-1;
			int h28=colNams[27] != null?Integer.valueOf(colNams[27]).intValue():-1;
			int h29=colNams[28] != null?Integer.valueOf(colNams[28]).intValue():-1;
			int h30=colNams[29] != null?Integer.valueOf(colNams[29]).intValue():-1;

			// Traces the raw text slots before they are bound as integers.
			DAConst.entryTraceOnly(className,
                    methodName, "Leading columns count:"+ size4Copy+"; Names: "
					+ getArrayString(colNams));

			ConnectionContext __sJT_connCtx = sqljCxt;
			if (__sJT_connCtx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext __sJT_execCtx = execSQLJCxt;
			if (__sJT_execCtx == null) RuntimeRefErrors.raise_NULL_EXEC_CTX();
			EPIter15 iter15;
			synchronized (__sJT_execCtx) {
                // Index 6 binds all 30 values as integers at positions 1 to 30.
                RTStatement __sJT_stmt = __sJT_execCtx.registerStatement(__sJT_connCtx, ExplainerStaticSQLExecutorImpl_SJProfileKeys.getKey(0), 6);
                try {
                __sJT_stmt.setInt(1, h1);
                __sJT_stmt.setInt(2, h2);
                __sJT_stmt.setInt(3, h3);
                __sJT_stmt.setInt(4, h4);
                __sJT_stmt.setInt(5, h5);
                __sJT_stmt.setInt(6, h6);
                __sJT_stmt.setInt(7, h7);
                __sJT_stmt.setInt(8, h8);
                __sJT_stmt.setInt(9, h9);
                __sJT_stmt.setInt(10, h10);
                __sJT_stmt.setInt(11, h11);
                __sJT_stmt.setInt(12, h12);
                __sJT_stmt.setInt(13, h13);
                __sJT_stmt.setInt(14, h14);
                __sJT_stmt.setInt(15, h15);
                __sJT_stmt.setInt(16, h16);
                __sJT_stmt.setInt(17, h17);
                __sJT_stmt.setInt(18, h18);
                __sJT_stmt.setInt(19, h19);
                __sJT_stmt.setInt(20, h20);
                __sJT_stmt.setInt(21, h21);
                __sJT_stmt.setInt(22, h22);
                __sJT_stmt.setInt(23, h23);
                __sJT_stmt.setInt(24, h24);
                __sJT_stmt.setInt(25, h25);
                __sJT_stmt.setInt(26, h26);
                __sJT_stmt.setInt(27, h27);
                __sJT_stmt.setInt(28, h28);
                __sJT_stmt.setInt(29, h29);
                __sJT_stmt.setInt(30, h30);
                iter15 = new EPIter15(__sJT_execCtx.executeQuery(), __sJT_execCtx.getFetchSize(), __sJT_execCtx.getMaxRows() );
                } finally { __sJT_execCtx.releaseStatement(); }
            }
			rs=iter15.getResultSet();
        }    
			break;
     		// sqlNo values below 16 without a branch, such as 0, 1 or 6, end here.
     		default:
     		DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST + "sqlNo is: " + sqlNo);
     		throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));

            }
        }
        catch (SQLException sqlEx) {
            // A SQLException from the calls in the try block is traced and rethrown as
            // OSCSQLException carrying its vendor error code and SQLState.
            DAConst.exceptionTraceOnly(sqlEx, className, methodName,
                    DAConst.T_FAIL_SQL_EXECUTE);
            throw new OSCSQLException(sqlEx,new OSCMessage(DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState());
        }
        // The exit trace is reached only when a branch produced a result set.
        DAConst.exitTraceOnly(className, methodName,
                DAConst.T_SUCESS_SQL_EXECUTE);
        // Returns the same object now held in rs, so closing this executor also closes the result
        // set the caller received, as long as no later call has replaced it.
        return rs;
    }

    /** *************************************************************************
     * 
     * check the validate of input
     * 
     ******************************************************************************/
    private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes,
            Object[] hostVars) throws OSCSQLException {
        String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
        // Only the upper bound is tested here; for example 16 fails with SQL_NOT_EXIST before the
        // statement text is read.
        if (sqlNo >= size) {
            DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST
                    + "sqlNo is: " + sqlNo);
            throw new OSCSQLException(null,new OSCMessage(DAConst.SQL_NOT_EXIST));
        }
        // Null arrays pass this check; lengths are compared only when both are present, and
        // checkInputSpecial rejects nulls in every branch.
        if (hostVars != null && hostVarTypes != null
                && hostVars.length != hostVarTypes.length) {
            DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
                    + DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
            throw new OSCSQLException(null,new OSCMessage(DAConst.LENGTH_NOT_SAME));
        }
        // Never returns false; failure is signalled only by the exception, and executeQuery
        // ignores the result.
        return true;
    }
    
    /** *************************************************************************
     * 
     * check the validate of input
     * 
     ******************************************************************************/
    private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes,
            Object[] hostVars, int hostVarnumber) throws OSCSQLException {
        String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
        // Both arrays must be present even though the branches read only hostVars; hostVarTypes is
        // checked only for presence here and for length in checkInputGeneral.
        if (hostVars == null || hostVarTypes == null) {
            DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
                    + DAConst.T_PARAMETER_NULL);
            throw new OSCSQLException(null,new OSCMessage(DAConst.PARAMETER_NULL));
        }
        // For example sqlNo 11 needs exactly 3 entries, so passing only owner and table fails with
        // PARAMETER_NOT_MATCH.
        if (hostVars.length != hostVarnumber) {//different type sql must have different number of hostvar parameters
            DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE
                    + DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
            throw new OSCSQLException(null,new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
        }
        return true;
    }

    /** *************************************************************************
     * 
     * Execute sql statements which has not a return resultSet.
     * <p>
     * Not supported; always throws UnsupportedOperationException.
     * 
     ******************************************************************************/
    public int executeUpdate(int sqlNo, ParaType[] hostVarTypes,
            Object[] hostVars) throws ConnectionFailException, OSCSQLException {
        throw new UnsupportedOperationException();
    }

    /** *************************************************************************
     * 
     * Execute a store procedure.
     * <p>
     * Not supported; always throws UnsupportedOperationException.
     * 
     ******************************************************************************/
    public ResultSet executeStroredProcedure(int sqlNo, ParaType[] inParaTypes,
            Object[] inParas, ParaType[] outParaTypes, Object[] outParas) {
        throw new UnsupportedOperationException();
    }

    /** *************************************************************************
     * 
     * get next resultSet
     * 
     ******************************************************************************/
    public ResultSet getNextResultSet() throws OSCSQLException {
        String methodName = "getNextResultSet()";
        DAConst.entryTraceOnly(className, methodName, "");
        ResultSet retValue = null;

        try {
            // With no execution context, because no query has run yet or close has run, the method
            // returns null and leaves rs unchanged.
            if (execSQLJCxt != null) {
                // rs is overwritten even when the result is null, so once the results run out
                // close has no result set left to close.
                if ((rs = execSQLJCxt.getNextResultSet()) != null) {
                    retValue = rs;
                }
            }
        }
        catch (SQLException sqlEx) {
            DAConst.traceOnly(className, methodName,
                    DAConst.T_FAIL_GETMORERESULT);
            throw new OSCSQLException(sqlEx,new OSCMessage(DAConst.SQL_ERROR),sqlEx.getErrorCode(),sqlEx.getSQLState());
        }
        DAConst.exitTraceOnly(className, methodName, "");
        // Null means there is no further result set.
        return retValue;

    }

    /** *************************************************************************
     * 
     * close the sqlExecutor,release all resources.
     * 
     ******************************************************************************/
    public void close() {
        String methodName = "close()";
        DAConst.entryTraceOnly(className, methodName,
                DAConst.T_START_CLOSE_SQLEXECUTOR);
        try {
            // The inner finally closes the SQLJ context even when closing the result set throws.
            try {
                if (rs != null)
                    rs.close();
            } finally {
                // Passing false as the SQLJ closeConnection flag closes the context while leaving
                // the underlying JDBC connection open.
                if (sqljCxt != null)
                    sqljCxt.close(false);
            }
        }
        catch (SQLException sqlEx) {
            // Failures are traced and logged as a warning, then swallowed, so close never
            // propagates a SQLException.
            DAConst.exceptionTraceOnly(sqlEx, className, methodName,
                    DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
            DAConst.warningLogTrace(className, methodName,
                    DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
        }
        finally {
            // Fields are cleared whether closing succeeded or not, so a second close finds nothing
            // to close and only writes its traces.
            rs = null;
            connection = null;
            sqljCxt = null;
            execSQLJCxt = null;
        }
        DAConst.exitTraceOnly(className, methodName,
                DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);

    }
}
