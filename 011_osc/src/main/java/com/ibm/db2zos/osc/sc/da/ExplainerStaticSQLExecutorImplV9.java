/*
 * Runs a fixed set of numbered SELECT statements through precompiled SQLJ profile entries and
 * hands back their JDBC result sets. A caller picks a statement by number. executeQuery checks the
 * number and the host variables, then builds one SQLJ connection context and its execution context
 * from the inherited connection on first use. Under a lock on that execution context it binds the
 * host variables to the matching profile entry and runs it, keeping the result set in a field.
 * getNextResultSet reads further result sets from the same execution context, and close() closes
 * the result set and the connection context and drops all references. Updates and stored-procedure
 * calls are refused.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.RTStatement;

/**
 * Static SQL Executor which specifies bottom class according to version and platform 
 * Only method executeQuery is implemented here.
 */
public class ExplainerStaticSQLExecutorImplV9 extends SQLExecutorImpl implements StaticSQLExecutor
{

    /**
     * Fully qualified class name, passed as the source argument to every DAConst trace call in
     * this class.
     */
    private final static String className = ExplainerStaticSQLExecutorImplV9.class.getName();
    /**
     * Statement texts indexed by sqlNo, used for tracing, getSQLStatement and checkConditions. The
     * SQL that actually runs comes from the SQLJ profile entry each case registers, so an index
     * here and its profile entry must keep describing the same query.
     */
    private final static String[] sqls = ExplainerSQLs.getSqlsV9();
    /**
     * Upper bound for sqlNo: checkInputGeneral rejects any sqlNo of 20 or more before sqls is
     * indexed. Cases 11, 15 and 16 declare a local named size that hides this field inside their
     * blocks.
     */
    private final static int size = 20; // the length of sqls array, often it equals to number of sqls
    /**
     * Statement-kind code; executeQuery passes SELECT, together with the statement text, to the
     * inherited checkConditions.
     */
    private static int SELECT = 1;
    private static int NON_SELECT = 2;
    private static int STORED_PROC = 3;
    /**
     * SQLJ connection context, created by the first executeQuery from the inherited connection
     * field and reused by later calls until close() sets it back to null.
     */
    EPSQLJContext9 sqljCxt = null;
    /**
     * Execution context obtained from sqljCxt. Every case locks on it while a statement is
     * registered, bound, executed and released, and getNextResultSet reads further result sets
     * from it.
     */
    ExecutionContext execSQLJCxt = null;
    /**
     * Result set of the latest executeQuery or getNextResultSet. It is the object handed to the
     * caller and also the one close() closes, so closing the executor closes what the caller may
     * still be reading.
     */
    private ResultSet rs;

    /**
     * Empty constructor.
     */
    public ExplainerStaticSQLExecutorImplV9()
    {
        // No SQLJ context is built here; executeQuery creates both contexts on first use from the
        // connection field kept by SQLExecutorImpl.
        super();
    }

    /**
     * Constructor with initial connection.
     * @param conn the initial connection.
     */
    public ExplainerStaticSQLExecutorImplV9(Connection conn)
    {
        // The superclass stores the connection; the SQLJ contexts are still created lazily by the
        // first executeQuery call.
        super(conn);
    }

    /**
     * Reads sqls directly, without the bound check of checkInputGeneral, so an index outside the
     * array ends in ArrayIndexOutOfBoundsException rather than OSCSQLException.
     */
    public String getSQLStatement(int sqlNo)
    {
        return sqls[sqlNo];
    }

    /**
     * Each supported number maps to a fixed statement of the single SQLJ profile: 2 to 0, 3 to 1,
     * 4 to 2, 5 to 3, 11 to 4, 14 to 5, 15 to 6, 16 to 7, 17 to 8, 18 to 9 and 19 to 10. hostVars
     * are bound by position. A SQLException from binding or execution is rethrown as
     * OSCSQLException carrying the driver's error code and SQLSTATE.
     */
    public ResultSet executeQuery(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
    throws ConnectionFailException, OSCSQLException
    {
        String methodName = "executeQuery(int sqlNo, Object[] hostVar)";

        // check input
        checkInputGeneral(sqlNo, hostVarTypes, hostVars);

        // The entry trace comes after checkInputGeneral, so sqls[sqlNo] is read only once the
        // upper bound on sqlNo has been enforced.
        DAConst.entryTraceOnly(className, methodName, 
                DAConst.T_START_SQL_EXECUTE + sqls[sqlNo] + ". Parameters: " + getArrayString(hostVars) + ". " +
                "Parameter types: " + getArrayString(hostVarTypes));
        
        // Runs before any SQLJ context is created, so if it throws, sqljCxt and execSQLJCxt are
        // left exactly as they were.
        checkConditions(sqls[sqlNo], SELECT);

        try
        {
            // The contexts are created once and then reused across calls; a new pair is built only
            // after close() has set both fields to null.
            if (sqljCxt == null)
                sqljCxt = new EPSQLJContext9(connection);
            if (execSQLJCxt == null)
                execSQLJCxt = sqljCxt.getExecutionContext();

            // convert input parameters to java data type and send to server
            switch (sqlNo)
            {
            // Case 2 takes two Strings and binds them in reverse: hostVars[1] goes to marker 1 and
            // hostVars[0] to marker 2 of profile statement 0.
            case 2:
            { 
                // Requires both arrays to be non-null and hostVars to hold exactly two entries.
                // Because checkInputGeneral already matched the two lengths, hostVarTypes then has
                // two entries as well.
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                // The casts are not checked against hostVarTypes. A non-String element fails here
                // with ClassCastException, which the SQLException handler below does not convert.
                String CREATOR = (String) hostVars[0];
                String NAME = (String) hostVars[1];

                // Guards in the form SQLJ-generated code uses; they stop a statement from being
                // registered on a missing connection or execution context.
                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }

                EPIter92 iter;
                // The lock on the shared execution context keeps register, bind, execute and
                // release of one statement together. Without it, two threads using this executor
                // could interleave their host variables on the same context.
                synchronized(execSQLJCxt)
                {
                    // getKey(0) selects this class's SQLJ profile, and the last argument picks the
                    // statement inside it, here statement 0.
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 0);
                    try
                    {
                        // Marker 1 takes the second host variable; swapping these two lines
                        // changes what the query is run with.
                        rtstmt.setString(1,NAME);
                        rtstmt.setString(2,CREATOR);
                        //execute sql
                        iter = new EPIter92(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());
                    }
                    finally
                    {
                        // releaseStatement runs in finally so the execution context is freed for
                        // the next statement even when binding or execution throws.
                        execSQLJCxt.releaseStatement();
                    }
                }
                // Only the iterator's underlying JDBC result set is kept; the iterator object
                // itself is dropped once rs is set.
                rs = ((EPIter92)iter).getResultSet();
                break;
            }
            // Case 3 takes two Strings bound in the order given, hostVars[0] then hostVars[1],
            // against profile statement 1.
            case 3:
            {
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String TBCREATOR = (String) hostVars[0];
                String TBNAME = (String) hostVars[1];

                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }

                EPIter93 iter;
                synchronized(execSQLJCxt)
                {
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 1);
                    try
                    {
                        rtstmt.setString(1,TBCREATOR);
                        rtstmt.setString(2,TBNAME);
                        //execute sql
                        iter = new EPIter93(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());
                    }
                    finally
                    {
                        execSQLJCxt.releaseStatement();
                    }
                }
                rs = ((EPIter93)iter).getResultSet();
                break;
            }
            // Case 4 takes two Strings bound in reverse, hostVars[1] to marker 1 and hostVars[0]
            // to marker 2, against profile statement 2.
            case 4:
            {
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String TBCREATOR = (String) hostVars[0];
                String TBNAME = (String) hostVars[1];

                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }

                EPIter94 iter;
                synchronized(execSQLJCxt)
                {
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 2);
                    try
                    {
                        rtstmt.setString(1,TBNAME);
                        rtstmt.setString(2,TBCREATOR);
                        //execute sql
                        iter = new EPIter94(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());

                    }
                    finally
                    {
                        execSQLJCxt.releaseStatement();
                    }
                }
                rs = ((EPIter94)iter).getResultSet();
                break;
            }
            // Case 5 takes two Strings bound in the order given against profile statement 3.
            case 5:
            {
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String TBOWNER = (String) hostVars[0];
                String TBNAME = (String) hostVars[1];

                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }

                EPIter95 iter;
                synchronized(execSQLJCxt)
                {
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 3);
                    try
                    {
                        rtstmt.setString(1,TBOWNER);
                        rtstmt.setString(2,TBNAME);
                        //execute sql
                        iter = new EPIter95(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());
                    }
                    finally
                    {
                        execSQLJCxt.releaseStatement();
                    }
                }
                rs = ((EPIter95)iter).getResultSet();
                break;
            }
            // Case 11 takes two Strings followed by a String[] of at most 30 names. Profile
            // statement 4 has 32 markers: the two Strings, then exactly 30 name slots.
            case 11:
            {
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
                String TBOWNER = (String) hostVars[0];
                String TBNAME = (String) hostVars[1];
                String[] colNams = new String[30];
                // More names than the 30 fixed markers are rejected before the context is touched.
                // hostVars[2] must be a String[]; any other array type fails this cast.
                if (((String[]) hostVars[2]).length > 30 )
                {
                    DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW );
                    throw new OSCSQLException(null,new OSCMessage( DAConst.HOST_VAR_OVER_FLOW));
                }
                // Longer arrays were rejected above, so the minimum taken next always equals the
                // array's own length. An empty array gives size 0 and copies nothing.
                int actureSize = ((Object[])  hostVars[2]).length;
                int hostVarsSize = colNams.length;
                int size = hostVarsSize > actureSize ? actureSize: hostVarsSize;
                // Slots from index size onward stay null, so the unused markers are bound as null.
                // For example, {"A","B","C"} fills h1 to h3 and leaves h4 to h30 null.
                System.arraycopy(hostVars[2], 0, colNams, 0, size);

                // h1 to h30 are bound in this order to markers 3 to 32 below.
                String h1 = colNams[0];
                String h2 = colNams[1];
                String h3 = colNams[2];
                String h4 = colNams[3];
                String h5 = colNams[4];
                String h6 = colNams[5];
                String h7 = colNams[6];
                String h8 = colNams[7];
                String h9 = colNams[8];
                String h10 = colNams[9];
                String h11 = colNams[10];
                String h12 = colNams[11];
                String h13 = colNams[12];
                String h14 = colNams[13];
                String h15 = colNams[14];
                String h16 = colNams[15];
                String h17 = colNams[16];
                String h18 = colNams[17];
                String h19 = colNams[18];
                String h20 = colNams[19];
                String h21 = colNams[20];
                String h22 = colNams[21];
                String h23 = colNams[22];
                String h24 = colNams[23];
                String h25 = colNams[24];
                String h26 = colNams[25];
                String h27 = colNams[26];
                String h28 = colNams[27];
                String h29 = colNams[28];
                String h30 = colNams[29];
                // size is the number of names the caller passed, not the 30 slots that are always
                // bound.
                DAConst.entryTraceOnly(className, methodName, "Leading columns count:" + size +
                        "; Names: " + getArrayString(colNams));
                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }

                EPIter911 iter;
                synchronized(execSQLJCxt)
                {
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 4);
                    try
                    {
                        // Markers 1 and 2 take hostVars[0] and hostVars[1] in the order given; the
                        // names follow from marker 3.
                        rtstmt.setString(1,TBOWNER);
                        rtstmt.setString(2,TBNAME);
                        rtstmt.setString(3,h1);
                        rtstmt.setString(4,h2);
                        rtstmt.setString(5,h3);
                        rtstmt.setString(6,h4);
                        rtstmt.setString(7,h5);
                        rtstmt.setString(8,h6);
                        rtstmt.setString(9,h7);
                        rtstmt.setString(10,h8);
                        rtstmt.setString(11,h9);
                        rtstmt.setString(12,h10);
                        rtstmt.setString(13,h11);
                        rtstmt.setString(14,h12);
                        rtstmt.setString(15,h13);
                        rtstmt.setString(16,h14);
                        rtstmt.setString(17,h15);
                        rtstmt.setString(18,h16);
                        rtstmt.setString(19,h17);
                        rtstmt.setString(20,h18);
                        rtstmt.setString(21,h19);
                        rtstmt.setString(22,h20);
                        rtstmt.setString(23,h21);
                        rtstmt.setString(24,h22);
                        rtstmt.setString(25,h23);
                        rtstmt.setString(26,h24);
                        rtstmt.setString(27,h25);
                        rtstmt.setString(28,h26);
                        rtstmt.setString(29,h27);
                        rtstmt.setString(30,h28);
                        rtstmt.setString(31,h29);
                        rtstmt.setString(32,h30);
                        //execute sql
                        iter = new EPIter911(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());
                    }
                    finally
                    {
                        execSQLJCxt.releaseStatement();
                    }
                }
                rs = ((EPIter911)iter).getResultSet();
                break;
            }
            // Case 14 takes two Strings bound in reverse, hostVars[1] to marker 1 and hostVars[0]
            // to marker 2, against profile statement 5.
            case 14:
            {
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String DBNAME = (String) hostVars[0];
                String TSNAME = (String) hostVars[1];

                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }

                EPIter914 iter;
                synchronized(execSQLJCxt)
                {
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 5);
                    try
                    {
                        rtstmt.setString(1,TSNAME);
                        rtstmt.setString(2,DBNAME);
                        // execute sql
                        iter = new EPIter914(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());
                    }
                    finally
                    {
                        execSQLJCxt.releaseStatement();
                    }
                }
                rs = ((EPIter914)iter).getResultSet();
                break;
            }
            // Case 15 takes a single String[] of up to 30 decimal numbers and binds them as 30 int
            // markers of profile statement 6.
            case 15:
            {
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 1);
                String[] colNams = new String[30];
                // Same 30-slot limit as case 11; a longer array is rejected with
                // HOST_VAR_OVER_FLOW.
                if (((String[]) hostVars[0]).length > 30 )
                {
                    DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW );
                    throw new OSCSQLException(null,new OSCMessage( DAConst.HOST_VAR_OVER_FLOW));
                }
                int actureSize = ((Object[])  hostVars[0]).length;
                int hostVarsSize = colNams.length;
                int size = hostVarsSize > actureSize ? actureSize: hostVarsSize;
                System.arraycopy(hostVars[0], 0, colNams, 0, size);
                // Each filled slot is parsed with Integer.valueOf, and an empty slot becomes -1.
                // For example, {"3","12"} gives h1=3, h2=12 and h3 to h30 = -1. A non-numeric
                // string throws NumberFormatException, which the SQLException handler does not
                // catch.
                int h1 = colNams[0] != null ? Integer.valueOf(colNams[0]).intValue() : -1;
                int h2 = colNams[1] != null ? Integer.valueOf(colNams[1]).intValue() : -1;
                int h3 = colNams[2] != null ? Integer.valueOf(colNams[2]).intValue() : -1;
                int h4 = colNams[3] != null ? Integer.valueOf(colNams[3]).intValue() : -1;
                int h5 = colNams[4] != null ? Integer.valueOf(colNams[4]).intValue() : -1;
                int h6 = colNams[5] != null ? Integer.valueOf(colNams[5]).intValue() : -1;
                int h7 = colNams[6] != null ? Integer.valueOf(colNams[6]).intValue() : -1;
                int h8 = colNams[7] != null ? Integer.valueOf(colNams[7]).intValue() : -1;
                int h9 = colNams[8] != null ? Integer.valueOf(colNams[8]).intValue() : -1;
                int h10 = colNams[9] != null ? Integer.valueOf(colNams[9]).intValue() : -1;
                int h11 = colNams[10] != null ? Integer.valueOf(colNams[10]).intValue() : -1;
                int h12 = colNams[11] != null ? Integer.valueOf(colNams[11]).intValue() : -1;
                int h13 = colNams[12] != null ? Integer.valueOf(colNams[12]).intValue() : -1;
                int h14 = colNams[13] != null ? Integer.valueOf(colNams[13]).intValue() : -1;
                int h15 = colNams[14] != null ? Integer.valueOf(colNams[14]).intValue() : -1;
                int h16 = colNams[15] != null ? Integer.valueOf(colNams[15]).intValue() : -1;
                int h17 = colNams[16] != null ? Integer.valueOf(colNams[16]).intValue() : -1;
                int h18 = colNams[17] != null ? Integer.valueOf(colNams[17]).intValue() : -1;
                int h19 = colNams[18] != null ? Integer.valueOf(colNams[18]).intValue() : -1;
                int h20 = colNams[19] != null ? Integer.valueOf(colNams[19]).intValue() : -1;
                int h21 = colNams[20] != null ? Integer.valueOf(colNams[20]).intValue() : -1;
                int h22 = colNams[21] != null ? Integer.valueOf(colNams[21]).intValue() : -1;
                int h23 = colNams[22] != null ? Integer.valueOf(colNams[22]).intValue() : -1;
                int h24 = colNams[23] != null ? Integer.valueOf(colNams[23]).intValue() : -1;
                int h25 = colNams[24] != null ? Integer.valueOf(colNams[24]).intValue() : -1;
                int h26 = colNams[25] != null ? Integer.valueOf(colNams[25]).intValue() : -1;
                int h27 = colNams[26] != null ? Integer.valueOf(colNams[26]).intValue() : -1;
                int h28 = colNams[27] != null ? Integer.valueOf(colNams[27]).intValue() : -1;
                int h29 = colNams[28] != null ? Integer.valueOf(colNams[28]).intValue() : -1;
                int h30 = colNams[29] != null ? Integer.valueOf(colNams[29]).intValue() : -1;
                // Traces the strings as passed, not the parsed ints.
                DAConst.entryTraceOnly(className, methodName, "Leading columns count:" + size +
                        "; Names: " + getArrayString(colNams));
                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }

                EPIter915 iter;
                synchronized(execSQLJCxt)
                {
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 6);
                    try
                    {
                        // All 30 markers of this statement are ints, filled in slot order h1 to
                        // h30.
                        rtstmt.setInt(1,h1);
                        rtstmt.setInt(2,h2);
                        rtstmt.setInt(3,h3);
                        rtstmt.setInt(4,h4);
                        rtstmt.setInt(5,h5);
                        rtstmt.setInt(6,h6);
                        rtstmt.setInt(7,h7);
                        rtstmt.setInt(8,h8);
                        rtstmt.setInt(9,h9);
                        rtstmt.setInt(10,h10);
                        rtstmt.setInt(11,h11);
                        rtstmt.setInt(12,h12);
                        rtstmt.setInt(13,h13);
                        rtstmt.setInt(14,h14);
                        rtstmt.setInt(15,h15);
                        rtstmt.setInt(16,h16);
                        rtstmt.setInt(17,h17);
                        rtstmt.setInt(18,h18);
                        rtstmt.setInt(19,h19);
                        rtstmt.setInt(20,h20);
                        rtstmt.setInt(21,h21);
                        rtstmt.setInt(22,h22);
                        rtstmt.setInt(23,h23);
                        rtstmt.setInt(24,h24);
                        rtstmt.setInt(25,h25);
                        rtstmt.setInt(26,h26);
                        rtstmt.setInt(27,h27);
                        rtstmt.setInt(28,h28);
                        rtstmt.setInt(29,h29);
                        rtstmt.setInt(30,h30);
                        // execute sql
                        iter = new EPIter915(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());
                    }
                    finally
                    {
                        execSQLJCxt.releaseStatement();
                    }
                }
                rs = ((EPIter915)iter).getResultSet();
                break;
            }
            // Case 16 has the same input layout as case 11: two Strings, then a String[] of at
            // most 30, bound to the 32 markers of profile statement 7. Unlike case 11, it writes
            // no trace of the names.
            case 16:
            {
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 3);
                String OWNER = (String) hostVars[0];
                String TBNAME = (String) hostVars[1];
                String[] colNams = new String[30];

                if (((String[]) hostVars[2]).length > 30 )
                {
                    DAConst.traceOnly(className, methodName, DAConst.T_HOST_VAR_OVER_FLOW );
                    throw new OSCSQLException(null,new OSCMessage( DAConst.HOST_VAR_OVER_FLOW));
                }
                int actureSize = ((Object[])  hostVars[2]).length;
                int hostVarsSize = colNams.length;
                int size = hostVarsSize > actureSize ? actureSize: hostVarsSize;
                // Slots past the copied length stay null and are bound as null markers 3 onward.
                System.arraycopy(hostVars[2], 0, colNams, 0, size);
                String h1 = colNams[0];
                String h2 = colNams[1];
                String h3  = colNams[2];
                String h4  = colNams[3];
                String h5  = colNams[4];
                String h6  = colNams[5];
                String h7  = colNams[6];
                String h8  = colNams[7];
                String h9  = colNams[8];
                String h10  = colNams[9];
                String h11 = colNams[10];
                String h12  = colNams[11];
                String h13  = colNams[12];
                String h14  = colNams[13];
                String h15  = colNams[14];
                String h16  = colNams[15];
                String h17  = colNams[16];
                String h18  = colNams[17];
                String h19  = colNams[18];
                String h20  = colNams[19];
                String h21 = colNams[20];
                String h22  = colNams[21];
                String h23  = colNams[22];
                String h24  = colNams[23];
                String h25  = colNams[24];
                String h26  = colNams[25];
                String h27  = colNams[26];
                String h28  = colNams[27];
                String h29  = colNams[28];
                String h30  = colNams[29];

                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }

                EPIter916 iter;
                synchronized(execSQLJCxt)
                {
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 7);
                    try
                    {
                        rtstmt.setString(1,OWNER);
                        rtstmt.setString(2,TBNAME);
                        rtstmt.setString(3, h1);
                        rtstmt.setString(4, h2);
                        rtstmt.setString(5, h3);
                        rtstmt.setString(6, h4);
                        rtstmt.setString(7, h5);
                        rtstmt.setString(8, h6);
                        rtstmt.setString(9, h7);
                        rtstmt.setString(10, h8);
                        rtstmt.setString(11, h9);
                        rtstmt.setString(12, h10);
                        rtstmt.setString(13, h11);
                        rtstmt.setString(14, h12);
                        rtstmt.setString(15, h13);
                        rtstmt.setString(16, h14);
                        rtstmt.setString(17, h15);
                        rtstmt.setString(18, h16);
                        rtstmt.setString(19, h17);
                        rtstmt.setString(20, h18);
                        rtstmt.setString(21, h19);
                        rtstmt.setString(22, h20);
                        rtstmt.setString(23, h21);
                        rtstmt.setString(24, h22);
                        rtstmt.setString(25, h23);
                        rtstmt.setString(26, h24);
                        rtstmt.setString(27, h25);
                        rtstmt.setString(28, h26);
                        rtstmt.setString(29, h27);
                        rtstmt.setString(30, h28);
                        rtstmt.setString(31, h29);
                        rtstmt.setString(32, h30);
                        //execute sql
                        iter = new EPIter916(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());
                    }
                    finally
                    {
                        execSQLJCxt.releaseStatement();
                    }
                }
                rs = ((EPIter916)iter).getResultSet();
                break;
            }
            // Case 17 takes two Strings bound in the order given against profile statement 8.
            case 17:
            {
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String NAME = (String) hostVars[0];
                String SCHEMA = (String) hostVars[1];
                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }

                EPIter917 iter;
                synchronized(execSQLJCxt)
                {
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 8);
                    try
                    {
                        rtstmt.setString(1,NAME);
                        rtstmt.setString(2,SCHEMA);
                        // execute sql
                        iter = new EPIter917(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());
                    }
                    finally
                    {
                        execSQLJCxt.releaseStatement();
                    }
                }
                rs = ((EPIter917)iter).getResultSet();
                break;
            }
            // Case 18 takes two Strings bound in reverse, hostVars[1] to marker 1 and hostVars[0]
            // to marker 2, against profile statement 9.
            case 18:
            {
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String IXNAME = (String) hostVars[0];
                String IXSCHEMA = (String) hostVars[1];
                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }


                EPIter918 iter;
                synchronized(execSQLJCxt)
                {
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 9);
                    try
                    {
                        rtstmt.setString(1,IXSCHEMA);
                        rtstmt.setString(2,IXNAME);
                        //execute sql
                        iter = new EPIter918(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());

                    }
                    finally
                    {
                        execSQLJCxt.releaseStatement();
                    }
                }
                rs = ((EPIter918)iter).getResultSet();
                break;
            }
            // Case 19 takes two Strings bound in reverse, hostVars[1] to marker 1 and hostVars[0]
            // to marker 2, against profile statement 10.
            case 19:
            {
                checkInputSpecial(sqlNo, hostVarTypes, hostVars, 2);
                String NAME = (String) hostVars[0];
                String OWNER = (String) hostVars[1];

                if (sqljCxt == null) { RuntimeRefErrors.raise_NULL_CONN_CTX(); }
                if (execSQLJCxt == null) { RuntimeRefErrors.raise_NULL_EXEC_CTX(); }

                EPIter919 iter;
                synchronized(execSQLJCxt)
                {
                    RTStatement rtstmt =
                        execSQLJCxt.registerStatement(sqljCxt,
                                ExplainerStaticSQLExecutorImplV9_SJProfileKeys.getKey(0), 10);
                    try
                    {
                        rtstmt.setString(1,OWNER);
                        rtstmt.setString(2,NAME);
                        iter = new EPIter919(execSQLJCxt.executeQuery(),
                                execSQLJCxt.getFetchSize(),execSQLJCxt.getMaxRows());
                    }
                    finally
                    {
                        execSQLJCxt.releaseStatement();
                    }
                }
                rs = ((EPIter919)iter).getResultSet();
                break;
            }
            // Any sqlNo below 20 with no case of its own is rejected as a statement that does not
            // exist.
            default:
                DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST + "sqlNo is: " + sqlNo);
                throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
            }
        }
        catch (SQLException sqlEx)
        {
            // Driver failures from register, bind or execute are traced and rethrown with the
            // original exception, error code and SQLSTATE kept, so callers can test them without
            // handling SQLException.
            DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_SQL_EXECUTE);
            throw new OSCSQLException(sqlEx,new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
        }
        // Reached only on success; every failure path leaves the method by an exception.
        DAConst.exitTraceOnly(className,methodName, DAConst.T_SUCESS_SQL_EXECUTE);
        // Returns the field rather than a local, so the same object stays reachable for
        // getNextResultSet and close().
        return this.rs;
    }

    /**
     * <p>This is an internal method, which is used to check the basic content  of the input.</p>
     * It checks two of hostVarTypes and hostVars. They must:<BR>
     * 1. Not exceed the sqls array size <BR> 
     * 2. Have same length <BR>
     * If any case fails, corresponding excetion will be thrown.
     * @param sqlNo the SQL number to be checked.
     * @param hostVarTypes the parray holding types of host variables.
     * @param hostVars an array hold host variables.
     * @return true if method completes without any exception.
     * @throws OSCSQLException the SQL statement is not found or lengths of hostVarTypes and hostVars not same.
     */
    private boolean checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars) throws OSCSQLException
    {
        String methodName = "checkInputGeneral(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)";
        // Only an upper bound is enforced here, using the size field, which is 20.
        if (sqlNo >= size)
        {
            DAConst.traceOnly(className, methodName, DAConst.T_SQL_NOT_EXIST + "sqlNo is: " + sqlNo);
            throw new OSCSQLException(null, new OSCMessage(DAConst.SQL_NOT_EXIST));
        }
        // The lengths are compared only when both arrays are present. A null array passes here and
        // is caught by checkInputSpecial in each case.
        if ( hostVars != null && hostVarTypes != null && hostVars.length != hostVarTypes.length)
        {
            DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_LENGTH_PARA_TYPE_NOT_SAME);
            throw new OSCSQLException(null,new OSCMessage(DAConst.LENGTH_NOT_SAME));
        }
        return true;
    }

    /**
     * <p>This is an internal method, which is used to check the content of the input for special cases.</p>
     * @param sqlNo the SQL number to be checked.
     * @param hostVarTypes the parray holding types of host variables.
     * @param hostVars an array hold host variables.
     * @param hostVarnumber the required number of host variables.
     * @return true if method completes without any exception.
     * @throws OSCSQLException hostVarTypes or hostVars is null, or the number of host variables does not match.
     */
    private boolean checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)
    throws OSCSQLException
    {
        String methodName = "checkInputSpecial(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars, int hostVarnumber)";
        // Both arrays must be non-null for every supported statement, including those whose only
        // input is a single array.
        if ( hostVars != null && hostVarTypes != null)
        {
            // Only the hostVars length is compared; hostVarTypes has the same length through the
            // check checkInputGeneral already made.
            if(hostVars.length != hostVarnumber)
            {
                DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE  + DAConst.T_PARAMETER_NUMBER_NOT_MATCH);
                throw new OSCSQLException(null,new OSCMessage(DAConst.PARAMETER_NOT_MATCH));
            }
        }
        else
        {
            DAConst.traceOnly(className, methodName, DAConst.T_FAIL_SQL_EXECUTE + DAConst.T_PARAMETER_NULL);
            throw new OSCSQLException(null,new OSCMessage(DAConst.PARAMETER_NULL));
        }
        return true;
    }

    /**
	 * Not supported; always throws UnsupportedOperationException.
	 * 
	 * @see com.ibm.db2zos.osc.sc.da.StaticSQLExecutor
	 */
    public int executeUpdate(int sqlNo, ParaType[] hostVarTypes, Object[] hostVars)
    throws ConnectionFailException, OSCSQLException
    {
        throw new UnsupportedOperationException();
    }

    /**
	 * Not supported; always throws UnsupportedOperationException.
	 * 
	 * @see com.ibm.db2zos.osc.sc.da.StaticSQLExecutor
	 */
    public ResultSet executeStroredProcedure(int sqlNo, ParaType[] inParaTypes, Object[] inParas,
            ParaType[] outParaTypes, Object[] outParas)
    {
        throw new UnsupportedOperationException();
    }

    /**
	 * Returns the next result set of the execution context, or null if there is none.
	 * 
	 * @see com.ibm.db2zos.osc.sc.da.StaticSQLExecutor
	 */
    public ResultSet getNextResultSet() throws OSCSQLException
    {
        String methodName = "getNextResultSet()";
        DAConst.entryTraceOnly(className, methodName, "");
        ResultSet retValue = null;
        try
        {
            // Without an execution context, because no query has run yet or close() has cleared
            // it, the method returns null and leaves rs as it is.
            if (execSQLJCxt != null)
                if ((rs = execSQLJCxt.getNextResultSet()) != null) {retValue = rs;}
        }
        catch (SQLException sqlEx)
        {
            // Failures are rethrown with error code and SQLSTATE, the same way executeQuery
            // reports them.
            DAConst.traceOnly(className, methodName, DAConst.T_FAIL_GETMORERESULT);
            throw new OSCSQLException(sqlEx,new OSCMessage(DAConst.SQL_ERROR), sqlEx.getErrorCode(), sqlEx.getSQLState());
        }

        DAConst.exitTraceOnly(className, methodName, "");
        return retValue;
    }

    /**
     * Closes the result set and the connection context, and clears the connection and
     * execution context references.
     */
    public void close()
    {
        String methodName = "close()";
        DAConst.entryTraceOnly(className, methodName, DAConst.T_START_CLOSE_SQLEXECUTOR);
        try
        {
            try
            {
                // Closing rs also closes the result set last returned to the caller.
                if (rs != null) {rs.close();}
            }
            finally
            {
                // The inner finally closes the connection context even when closing rs throws. The
                // false argument is the SQLJ flag that leaves the underlying JDBC connection open.
                if (sqljCxt != null) {sqljCxt.close(false);}
            }
        }
        catch (SQLException sqlEx)
        {
            // Close failures are traced and logged as a warning, then swallowed, so close() never
            // passes a SQLException to its caller.
            DAConst.exceptionTraceOnly(sqlEx, className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
            DAConst.warningLogTrace(className, methodName, DAConst.T_FAIL_CLOSE_SQLEXECUTOR);
        }
        finally
        {
            // The references are cleared whether or not closing succeeded, so the next
            // executeQuery goes through the lazy context set-up again.
            rs = null;
            connection = null;
            sqljCxt = null;
            execSQLJCxt = null;
        }

        DAConst.exitTraceOnly(className, methodName, DAConst.T_SUCCESS_CLOSE_SQLEXECUTOR);
    }

}
