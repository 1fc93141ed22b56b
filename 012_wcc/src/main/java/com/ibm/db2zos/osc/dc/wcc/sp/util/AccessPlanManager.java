/*
 * Deletes, renumbers, consolidates and copies DB2 explain (access plan) rows for statement
 * instances. Most of the work is done by running numbered static statements through a
 * StaticSQLExecutor; copying is done by building INSERT ... SELECT text against the explain tables
 * of a capture schema. The deleteAccessPlan* and updateQueryNo* methods each pass fixed runs of
 * statement numbers to the private deletePlan(executor, int, Object[]), which tolerates SQLCODE
 * -803 and -204 and rethrows every other code. consolidateAccessPlan works back through explain
 * times by calling itself with each found time as the next threshold. The public copyAccessPlan
 * stages {INSTID, QUERYNO, BIND_TIME} keys in a temporary table or an inline UNION ALL, then
 * copyAccessPlanForCaptureSQLsFromCatalog and executeQuery copy the matching rows for DB2 version
 * 8, 9 or 10.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.util;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.ExplainStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * This class manages Access Plans. 
 */
public class AccessPlanManager {
	/**
	 * Passed as the first argument of every WCCLogger call in this class, so every log and trace
	 * line from these methods carries this one string whatever method wrote it. No shown code
	 * assigns it again.
	 */
	private static String className = "com.ibm.db2zos.osc.dc.wcc.util.AccessPlanManager";
	
	/**
     * Delete the access plan information left under a statement number; plan rows its instance keeps are renumbered first
     * @param executor
     * @param statementCacheId
     * @throws SQLException
     */
    public final static synchronized void deleteAccessPlanForConsolidateLiteralValues( StaticSQLExecutor executor, int statementCacheId) throws SQLException {
        final String methodName = "deleteAccessPlanForConsolidateLiteralValues(StaticSQLExecutor executor, int queryNo)";
        // The cache id is boxed into a one-element array, and that same array is handed unchanged
        // to every statement in the run below. The statements therefore all see exactly one host
        // variable, the cache id.
        Object[] hvData = new Object[]{new Integer(statementCacheId)};
        WCCLogger.entryTrace(className, methodName, hvData);
        // Runs statements 4034 through 4047 in ascending order and then 4158 last. A SQLException
        // with any code other than -803 or -204 ends the method at the failing statement;
        // statements already run are not undone here, and the exit trace below is then skipped.
        for(int stmtNo= 4034; stmtNo< 4048; stmtNo++ ){
            deletePlan(executor, stmtNo, hvData);
        }
        deletePlan(executor, 4158, hvData);
        WCCLogger.exitTrace(className, methodName, null);
    }
    
    /**
     * Delete access plan information before clearing temporary result
     * @param executor
     * @param sourceId
     * @throws SQLException
     */
    public final static synchronized void deleteAccessPlanForClearTemporaryResult( StaticSQLExecutor executor, int sourceId) throws SQLException {
        final String methodName = "deleteAccessPlanForClearTemporaryResult(StaticSQLExecutor executor, int sourceId)";
        // Same pattern as the other delete helpers, with {sourceId} as the only host variable.
        // Here the run is statements 4063 through 4076, fourteen statements, and no single
        // statement follows the loop.
        Object[] hvData = new Object[]{new Integer(sourceId)};
        WCCLogger.entryTrace(className, methodName, hvData);
        for(int stmtNo= 4063; stmtNo<4077; stmtNo++){
            deletePlan(executor,stmtNo, hvData);
        }
        WCCLogger.exitTrace(className, methodName, null);
    }

    /**
     * Delete before replacing access plan information
     * @param executor
     * @param qid
     * @param explainTime
     * @throws SQLException
     */
    public final static synchronized void deleteAccessPlanForReplaceAccessPlan( StaticSQLExecutor executor, int qid, Timestamp explainTime) throws SQLException {
    	final String methodName = "deleteAccessPlanForReplaceAccessPlan(StaticSQLExecutor executor, int queryNo, Timestamp explainTime)";
        // Two host variables are passed in this order: the query number, then the explain time.
        // They go to statements 4048 through 4062, fifteen statements, and then to 4160. The
        // explain time is passed as given, with no null check.
        Object[] hvData = new Object[]{new Integer(qid), explainTime};
        WCCLogger.entryTrace(className, methodName, hvData);
        for(int stmtNo= 4048; stmtNo< 4063; stmtNo++ ){
            deletePlan(executor, stmtNo, hvData);
        }
        deletePlan(executor,4160, hvData);
        WCCLogger.exitTrace(className, methodName, null);
    }

    /**
     * Delete access plan information before capturing SQLs and Tables
     * @param executor StaticSQLExecutor object
     * @param sourceId
     * @throws SQLException
     */
    public final static synchronized void deleteAccessPlanBeforeCaptureSource( StaticSQLExecutor executor, int sourceId) throws SQLException {
        final String methodName = "deleteAccessPlanBeforeCaptureSource(StaticSQLExecutor executor, int sourceId)";
        Object[] hvData = new Object[]{new Integer(sourceId)};
        WCCLogger.entryTrace(className, methodName, hvData);
        // Statements 4019 through 4033 run first, then 4157. Each receives the one-element
        // {sourceId} array; any error other than -803 or -204 stops the sequence there.
        for(int stmtNo=4019; stmtNo< 4034; stmtNo++){
            deletePlan(executor, stmtNo, hvData);
        }
        deletePlan(executor,4157, hvData);
        WCCLogger.exitTrace(className, methodName, null);
    }    

    /**
     * Delete access plan information before deleting statement instance.
     * @param executor
     * @param statementCacheId
     * @throws SQLException
     */
    public final static synchronized void deleteAccessPlanForDeleteStatementInstance( StaticSQLExecutor executor, int statementCacheId) throws SQLException {
        final String methodName = "deleteAccessPlanForDeleteStatement(StaticSQLExecutor executor, int queryNo)";
        Object[] hvData = new Object[]{new Integer(statementCacheId)};
        WCCLogger.entryTrace(className, methodName, hvData);
        // The loop covers statements 4077 through 4090. The three single calls that follow run in
        // the order 4092, 4156, 4091, each with the same {statementCacheId} array, so the order of
        // these lines is the order the statements reach the database.
        for(int stmtNo= 4077; stmtNo< 4091; stmtNo++ ){
            deletePlan(executor, stmtNo, hvData);
        }
        deletePlan(executor, 4092, hvData);
        deletePlan(executor, 4156, hvData);
        deletePlan(executor,4091, hvData);
        WCCLogger.exitTrace(className, methodName, null);
    }
    
    /**
     * Delete access plan information of 'contentinfo' before clear the statement instances
     * @param executor
     * @param sourceId
     * @throws SQLException
     */
    public static synchronized void deleteAccessPlanForDeleteStatementRuntimeInfo(StaticSQLExecutor executor, int sourceId) throws SQLException {
        final String methodName = "deleteAccessPlanForDeleteStatementRuntimeInfo(StaticSQLExecutor executor, int queryNo)";
        // Statements 4114 through 4126, thirteen in all, each receive {sourceId}. Nothing runs
        // after the loop, and only the trace calls surround it.
        Object[] hvData = new Object[]{new Integer(sourceId)};
        WCCLogger.entryTrace(className, methodName, hvData);
        for(int stmtNo=4114; stmtNo< 4127; stmtNo++){
            deletePlan(executor, stmtNo, hvData);
        }
        WCCLogger.exitTrace(className, methodName, null);
    }

    /**
     * Delete access plan information of 'contentinfo' and 'statementinstance' before clear the snapshot statement instances in source
     * @param executor
     * @param args host variable data for the delete statements
     * @throws SQLException
     */
    public final static synchronized void deleteAccessPlanForClearSnapshotStatementInstanceInSource(StaticSQLExecutor executor, Object[] args) throws SQLException {
        // This method writes no entry or exit trace. args goes unchanged to statements 4128
        // through 4142 and then to 4127, which runs after the loop rather than first, so its
        // length and order must suit every one of these statements.
        for(int stmtNo= 4128; stmtNo< 4143; stmtNo++){
            deletePlan(executor, stmtNo, args);
        }
        deletePlan(executor, 4127, args);
    }

    /**
     * Execute one delete/update statement on the access plan tables.
     * SQLCODE -803 and -204 are logged and ignored.
     *
     * @param executor
     * @param sqlId
     * @param hvData
     */
    private synchronized static void deletePlan(StaticSQLExecutor executor,int sqlId, Object[] hvData) throws SQLException {
        final String methodName = "deletePlan(StaticSQLExecutor executor,int stmtNo, Object[] hvData)";
        // Statements 4090 and 4091 are skipped
        if( sqlId==4090 ||
            sqlId==4091) {
            return;
        }
        // Every SQLException is logged before the method decides what to do with it, so even the
        // tolerated codes show up in the exception log.
        try {
            executor.executeUpdate(sqlId, hvData);
        }catch(SQLException exc) {
            WCCLogger.exceptionLog(className, methodName, exc);
            // For -803 and -204 the method returns normally and the caller's loop moves on to the
            // next statement number. Any other code is rethrown unchanged, which stops the calling
            // method at this statement.
            if(exc.getErrorCode() != -803 && exc.getErrorCode() != -204 ) {
                throw exc;
            }
        }
    }
    
    /**
     * Consolidate the access plan for a statement instance using maxExplainTime
     * @param executor StaticSQLExecutor object
     * @param queryNumber int
     * @param explainTimeThreshold Timestamp
     * @throws SQLException
     */
    public synchronized static void consolidateAccessPlan(StaticSQLExecutor executor, int queryNumber, Timestamp explainTimeThreshold)
            throws SQLException {
        final String methodName = "consolidateAccessPlan(StaticSQLExecutor executor, int queryNumber, Timestamp explainTimeThreshold)";
        // The threshold goes into the entry trace only when it is present, so the traced array has
        // one value for the first call and two for the recursive ones.
        if(explainTimeThreshold!= null) {
            WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(queryNumber), explainTimeThreshold});
        }else {
            WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(queryNumber)});
        }
        // Uses statement 1087 when there is no threshold and 1093 when there is one. A null result
        // means nothing more was found, which skips the whole block and ends the recursion.
        Timestamp maxExplainTime = getMaxExplainTime(executor, queryNumber, explainTimeThreshold);
        if(maxExplainTime!= null) {
            // Mini plan number from statement 1013 for this query and explain time. It is 0 when
            // that statement returns no rows.
            int newMiniPlanNumber = getNewMiniPlanNumber(executor, queryNumber, maxExplainTime);
            // Collects the explain times whose mini plan number equals the one just read. Null
            // means statement 1014 returned no rows at all, and an empty list means rows came back
            // but none matched; both skip the delete.
            List list = getIdenticalMiniplan(executor, queryNumber, maxExplainTime, newMiniPlanNumber);
            if(list!= null && list.size() > 0) {
                // Resolves to the List overload of deletePlan, not the int one, because the third
                // argument is a List. That overload deletes in batches of up to ten explain times.
                deletePlan(executor, queryNumber, list);
            }
            // Calls this method again with maxExplainTime as the new threshold, repeating the
            // lookup, compare and delete for the next explain time found. Each found time adds one
            // stack frame, so depth grows with the number of explain times visited. The class lock
            // is reentrant, so the nested call does not block.
            consolidateAccessPlan(executor, queryNumber, maxExplainTime);
        }
        WCCLogger.exitTrace(className, methodName, null);
    }

    /**
     * Retrieve the maximum explain time for a statement instance.
     * @param executor StaticSQLExecutor object
     * @param queryNo int
     * @param explainTime Timestamp
     * @return Timestamp
     * @throws SQLException
     */
    public synchronized static Timestamp getMaxExplainTime(StaticSQLExecutor executor, int queryNo, Timestamp explainTime)
            throws SQLException {
        // Only the first column of the last row read is kept. If the query returns no rows the
        // method returns null, which consolidateAccessPlan treats as the end of its walk.
        Timestamp maxTS = null;
        ResultSet result = null;
        // The branch decides both the statement number and the number of host variables: {queryNo}
        // for 1087, or {queryNo, explainTime} for 1093.
        if (explainTime == null ) {
            Object[] hvData = new Object[1];
            hvData[0] = new Integer(queryNo);
            result = executor.executeQuery(1087, hvData);
        } else {
            Object[] hvData = new Object[2];
            hvData[0] = new Integer(queryNo);
            hvData[1] = explainTime;
            result = executor.executeQuery(1093, hvData);
        }

        while (result.next()) {
            maxTS = result.getTimestamp(1);
        }
        result.close();
        return maxTS;
    }

    /**
     * Retrieve the max BIND_TIME for statement instance ID
     * @param connection Connection object
     * @param queryNo int
     * @param explainTime Timestamp
     * @param captureSchema String
     * @return Timestamp
     * @throws SQLException
     */
    public synchronized static Timestamp getMaxExplainTime(java.sql.Connection connection, int queryNo, Timestamp explainTime, String captureSchema)
            throws SQLException {
        // This overload queries PLAN_TABLE directly over a JDBC connection instead of going
        // through numbered statements, and it closes its own PreparedStatement in the finally
        // block.
        final String methodName = "getMaxExplainTime(int queryNo, Timestamp explainTime)";
        WCCLogger.infoLog(className, methodName, "Start.");
        // Stays null when no PLAN_TABLE row matches. MAX over zero rows still yields one row, but
        // its value is SQL NULL, which getTimestamp returns as null.
        Timestamp maxBindTime= null;
        PreparedStatement ps = null;
        try {
            // captureSchema is pasted into the statement text as the table qualifier, while the
            // query number and threshold are bound as parameters. The threshold branch uses a
            // strict BIND_TIME < ?, so a row bound exactly at explainTime is not counted.
            if (explainTime == null ) {
            	ps = connection.prepareStatement(new StringBuffer()
            	       .append(" SELECT         MAX(BIND_TIME) AS BIND_TIME ")
            	       .append(" FROM        ").append(captureSchema).append(".PLAN_TABLE  ")
            	       .append(" WHERE  ")
            	       .append("      QUERYNO = ? ").toString());
            	ps.setInt(1,queryNo);
            } else {
            	ps = connection.prepareStatement(new StringBuffer()
                 	       .append(" SELECT         MAX(BIND_TIME) AS BIND_TIME ")
                 	       .append(" FROM        ").append(captureSchema).append(".PLAN_TABLE  ")
                 	       .append(" WHERE  ")
                 	       .append("      QUERYNO = ? ")
                 	       .append(" AND BIND_TIME < ? ").toString());
            	ps.setInt(1,queryNo);
            	ps.setTimestamp(2, explainTime);
            }
           	ResultSet resultSet = ps.executeQuery();
    		// MAX without GROUP BY returns a single row, so this loop body runs once.
    		while (resultSet.next()) {
    			maxBindTime = resultSet.getTimestamp(1);
    		}
    		resultSet.close(); 
    	} catch(SQLException exc) {
            WCCLogger.exceptionLog(className, methodName, exc);
            throw exc;
        }
    	finally {
    		if (ps != null) {
    			ps.close();
    		}
    	}
        // A success message is written only when a threshold was given. The unbounded lookup
        // leaves only the "Start." line in the info log.
        if (explainTime != null) {
        	WCCLogger.infoLog(className, methodName, "Successed to retrieve the max BIND_TIME before " + explainTime + " for query " + queryNo);
        }
        return maxBindTime;
    }
    
    /**
     * Retrieve the max mini plan number of a statement instance
     * @param executor StaticSQLExecutor object
     * @param queryNo int
     * @param explainTime Timestamp
     * @return int
     * @throws SQLException
     */
    private static synchronized int getNewMiniPlanNumber(StaticSQLExecutor executor, int queryNo, Timestamp explainTime) throws SQLException {
        // Defaults to 0 when statement 1013 returns no row; with several rows, the last one read
        // wins.
        int maxMinNo = 0;
        Object[] hvData = { new Integer(queryNo), explainTime };
        ResultSet rs = executor.executeQuery(1013, hvData);
        while (rs.next()) {
            maxMinNo = rs.getInt(1);
        }
        rs.close();
        return maxMinNo;
    }
        
    /**
     * Retrieve the explain times of a statement instance whose mini plan matches the given one
     * @param executor StaticSQLExecutor object
     * @param queryNo int
     * @param explainTime Timestamp
     * @param miniPlan int
     * @return List
     * @throws SQLException
     */
    private static synchronized List getIdenticalMiniplan(StaticSQLExecutor executor, int queryNo, Timestamp explainTime, int miniPlan) throws SQLException {
        List rtn = null;
        Object[] hvData = { new Integer(queryNo), explainTime };
        ResultSet rs = executor.executeQuery(1014, hvData);
        while (rs.next()) {
            // The list is created on the first row rather than up front. That is how a caller
            // tells "no rows" (null) from "rows but no match" (empty list).
            if (rtn == null) {
                rtn = new ArrayList();
            }
            // Column 1 is compared with miniPlan and column 2 is the explain time that gets added.
            // Example: rows (3, tA), (5, tB), (3, tC) with miniPlan 3 return [tA, tC].
            int minNo = rs.getInt(1);
            if (miniPlan == minNo) {
                rtn.add(rs.getTimestamp(2));
            }
        }
        rs.close();
        return rtn;
    }

    /**
     * Delete access plan information whose explain time is in the list.
     * @param executor StaticSQLExecutor object
     * @param queryNo int
     * @param explainTimes List
     * @throws SQLException
     */
    public synchronized static void deletePlan(StaticSQLExecutor executor, int queryNo, List explainTimes) throws SQLException {
        final String methodName = "deletePlan(StaticSQLExecutor executor, int queryNo, List explainTimes)";
        WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(queryNo), explainTimes});
        // The first explain time is read before any check, so explainTimes must hold at least one
        // entry. An empty list makes next() throw NoSuchElementException; consolidateAccessPlan
        // guards against this with its size check.
        Iterator ite = explainTimes.iterator();
        Timestamp explainTime = (Timestamp)ite.next();
        // hvData holds the query number followed by MAX_PLAN_COUNT explain times.
        // Unused slots repeat the first explain time.
        // MAX_PLAN_COUNT indicates the number of plans in each batch.
        final int MAX_PLAN_COUNT = 10;
        // Slot 0 holds the query number and slots 1 to 10 hold explain times. Each flush therefore
        // passes eleven host variables to statements 4004 through 4017 and then 4159.
        Object[] hvData = new Object[MAX_PLAN_COUNT + 1];
        hvData[0] = new Integer(queryNo);
        Arrays.fill(hvData, 1, hvData.length, explainTime);
        // count is how many of slots 1 to 10 hold values taken from the list for the current
        // batch. It starts at 1 for the time already placed by the fill above.
        int count = 1;
        while (ite.hasNext()) {
            // Example with twelve explain times e1..e12: e1 to e10 fill slots 1 to 10 and count
            // reaches 10. The next pass flushes that batch, sets count to 0 and refills slots 1 to
            // 10 with e1. e11 and e12 then land in slots 1 and 2, and the final flush runs with
            // slots 3 to 10 still holding e1.
            if(count < MAX_PLAN_COUNT) {
                hvData[count + 1] = ite.next();
                count++;
            } else {
                // Setting count to 0 rather than 1 is what puts the next value in slot 1, because
                // the write goes to count + 1. The flush branch takes nothing from the iterator,
                // so no value is skipped.
                count = 0;
                for(int stmtNo= 4004; stmtNo< 4018; stmtNo++ ) {
                    deletePlan(executor, stmtNo, hvData);
                }
                deletePlan(executor, 4159, hvData);
                // Refilling with the first explain time keeps values from the flushed batch out of
                // the next one; any slot the next batch does not fill repeats that first time.
                Arrays.fill(hvData, 1, hvData.length, explainTime);
            }
        }
        // count is 0 only straight after a flush with no values left in the list, so this skips an
        // empty last batch and flushes any partly filled one.
        if(count != 0) {
            for(int stmtNo= 4004; stmtNo< 4018; stmtNo++ ){
                deletePlan(executor, stmtNo, hvData);
            }
            deletePlan(executor, 4159, hvData);
        }
        WCCLogger.exitTrace(className, methodName, null);
    }

    /**
     * Update Access Plan information for consolidation.
     * @param executor
     * @param tmpMaxQN
     * @throws SQLException
     */
    public synchronized static void updateQueryNoForConsolidateLiteralValues( StaticSQLExecutor executor, Object[] tmpMaxQN) throws SQLException {
        final String methodName = "updateQueryNoForConsolidateLiteralValues(StaticSQLExecutor executor, Object[] hvData)";
        WCCLogger.entryTrace(className, methodName, tmpMaxQN);
        // tmpMaxQN is a ready-made host variable array passed unchanged to statements 2039 through
        // 2052, then 2102, then 2062. The last two run in that order, after the loop.
        for(int stmtNo= 2039; stmtNo< 2053; stmtNo++ ){
            deletePlan(executor, stmtNo, tmpMaxQN);
        }
        deletePlan(executor, 2102, tmpMaxQN);
        deletePlan(executor, 2062, tmpMaxQN);
        WCCLogger.exitTrace(className, methodName, null);
    }

    /**
     * Update Access Plan Information for consolidation of snapshot, the source and destination are different statement cache ID.
     * @param executor
     * @param statementInstanceId
     * @param cachedTS
     * @param statementCacheId
     * @throws SQLException
     */
    public synchronized static void updateQueryNoForConsolidate(StaticSQLExecutor executor, int statementInstanceId,
            Timestamp cachedTS, int statementCacheId) throws SQLException {
        final String methodName = "updateQueryNoForConsolidate(StaticSQLExecutor executor, int statementInstanceId,"
                + "Timestamp cachedTS, int statementCacheId)";
        // Host variables are {statementInstanceId, statementCacheId, cachedTS} in that order, so
        // the parameter order of this method differs from the order the statements see. They go
        // through deletePlan, so -803 and -204 are tolerated here too.
        Object[] hvData = new Object[] { new Integer(statementInstanceId),
                new Integer(statementCacheId), cachedTS };
        WCCLogger.entryTrace(className, methodName, hvData);
		// Statements 2005 through 2017, thirteen in all, each receive the same three-value array.
		for (int stmtNo = 2005; stmtNo < 2018; stmtNo++) {
			deletePlan(executor, stmtNo, hvData);
		}

        WCCLogger.exitTrace(className, methodName, null);
    }

    /**
     * Update Access Plan 
     * @param executor
     * @param sourceQueryNumber
     * @param tmpMaxQN
     * @throws SQLException
     */
    public synchronized static void updateQueryNoForMoveSnapshotToPermanent(StaticSQLExecutor executor, int sourceQueryNumber, int tmpMaxQN) throws SQLException {
        final String methodName = "updateQueryNoForMoveSnapshotToPermanent";
        WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(sourceQueryNumber), new Integer(tmpMaxQN)});
        // All eleven slots start as Integer 0. Slot 0 then takes tmpMaxQN and slot 1 the source
        // query number, so slots 2 to 10 stay 0 for every statement that reads them.
        Object[] hvData = new Object[11];
        Arrays.fill(hvData, new Integer(0));
        hvData[0] = new Integer(tmpMaxQN);
        hvData[1] = new Integer(sourceQueryNumber);
        // Runs statements 2039 through 2052 and then 2062 with this array. Unlike
        // updateQueryNoForConsolidateLiteralValues, statement 2102 is not run.
        for (int stmtNo = 2039; stmtNo < 2053; stmtNo++) {
			deletePlan(executor, stmtNo, hvData);
		}
        deletePlan(executor, 2062, hvData);
        WCCLogger.exitTrace(className, methodName, null);
    }

    /**
     * Update Access Plan Information for consolidation of snapshot.
     * @param executor StaticSQLExecutor object
     * @param tmpMaxQN int
     * @param statementInstanceId int
     * @param explainTime Timestamp
     * @param IsPartialInformationFound boolean
     * @throws SQLException
     */
    public synchronized static void updateQueryNoForConsolidateSnapshot(StaticSQLExecutor executor,
            int tmpMaxQN, int statementInstanceId, Timestamp explainTime, boolean IsPartialInformationFound)
            throws SQLException {
        final String methodName = "updateQueryNoForConsolidateSnapshot(StaticSQLExecutor executor, int destQueryNo, int sourceQueryNo,"
                + "Timestamp explainTime)";
        // The array is {tmpMaxQN, statementInstanceId, explainTime}, and the same array goes to
        // every statement chosen below.
        Object[] hvData = new Object[] { new Integer(tmpMaxQN),
                new Integer(statementInstanceId), explainTime };
        WCCLogger.entryTrace(className, methodName, hvData);
		// With partial information found, only statements 2005 to 2007 run; otherwise the range
		// extends to 2017, thirteen statements in all. copyAccessPlanFoLI800 passes its own
		// partial flag here, so the two methods narrow their work together.
		if (IsPartialInformationFound) {
			for (int stmtNo = 2005; stmtNo < 2008; stmtNo++) {
				deletePlan(executor, stmtNo, hvData);
			}
		} else {
			for (int stmtNo = 2005; stmtNo < 2018; stmtNo++) {
				deletePlan(executor, stmtNo, hvData);
			}
		}
        WCCLogger.exitTrace(className, methodName, null);
    }
    
    /**
     * Set the explain status.
     * @param statementCacheId
     * @param executor
     * @throws SQLException
     */
    public synchronized static void setExplainStatus(int statementCacheId, StaticSQLExecutor executor) throws SQLException{
        // One array is reused across all the updates. Slot 1, the cache id, and slot 2, the int
        // value of ExplainStatusType.NONE, stay fixed. Slot 0 is rewritten before each statement:
        // NONE for 2085, FULL for 2086, INTERNAL for 2087, EXTERNAL for 2088 and PLAN for 2089.
        // These run through executeUpdate directly, so no SQLCODE is tolerated and any error stops
        // the sequence.
        Object[] hvData = new Object[]{ExplainStatusType.NONE.toInt(), new Integer(statementCacheId), ExplainStatusType.NONE.toInt()};
        executor.executeUpdate(2085,hvData);
        hvData[0]=ExplainStatusType.FULL.toInt();
        executor.executeUpdate(2086,hvData);
        
        hvData[0]=ExplainStatusType.INTERNAL.toInt();
        executor.executeUpdate(2087,hvData);
        
        hvData[0]=ExplainStatusType.EXTERNAL.toInt();
        executor.executeUpdate(2088,hvData);
        
        hvData[0]=ExplainStatusType.PLAN.toInt();
        executor.executeUpdate(2089,hvData);
        // Statement 2090 gets a one-element array holding only the cache id, read back from slot
        // 1.
        executor.executeUpdate(2090,new Object[]{hvData[1]});
    }
    
    /**
     * Copy Access Plan from source statement instance to destination
     * @param sourceCacheId
     * @param explainTime
     * @param statementCacheId
     * @param partial
     * @param executor
     * @throws SQLException
     */
    public final static synchronized void copyAccessPlanFoLI800(int sourceCacheId, Timestamp explainTime, int statementCacheId, boolean partial, StaticSQLExecutor executor) throws SQLException {
        final String methodName = "copyAccessPlan(int sourceQueryNo, int destQueryNo, boolean partial, Statement executor)";
        WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(sourceCacheId), explainTime , new Integer(statementCacheId), new Boolean(partial)});
        // {sourceCacheId, explainTime}
        Object[] hvData = new Object[]{new Integer(sourceCacheId), explainTime};
        int stmtNo;
        try {        	
            // Statements 3024 to 3026 always run, and 3027 to 3036 run only when partial is false.
            // They are called through executeUpdate directly, so unlike deletePlan no SQLCODE is
            // tolerated here.
            for (stmtNo = 3024; stmtNo < 3027; stmtNo++) {
                executor.executeUpdate(stmtNo, hvData);
            }
            if (!partial) {
                for (stmtNo = 3027; stmtNo < 3037; stmtNo++) {
                    executor.executeUpdate(stmtNo, hvData);
                }
            }

            // The argument order maps statementCacheId to tmpMaxQN and sourceCacheId to
            // statementInstanceId. The follow-up statements therefore receive {statementCacheId,
            // sourceCacheId, explainTime}, and partial limits them to 2005 to 2007.
            updateQueryNoForConsolidateSnapshot(executor, statementCacheId, sourceCacheId, explainTime, partial);
        }
        catch(SQLException exc) {
            // The rollback covers the whole transaction on the connection, including work the
            // caller did before this call. The exception is rethrown, so callers know the copy
            // failed.
            WCCLogger.exceptionLog(className, methodName, exc);
            try {
            	// A failure in the rollback itself is only logged, so the exception the caller
            	// receives is always the original one from the copy.
            	executor.getConnection().rollback();
            }catch(SQLException exc2) {
            	WCCLogger.exceptionLog(className, methodName, exc2);
            }
            throw exc;
        }        
        WCCLogger.exitTrace(className, methodName, null);
    }
    
    /**
     * Copy object runtime information from the source statement instance to the destination
     * @param sourceCacheId
     * @param statementCacheId
     * @param executor
     */
    public synchronized static void copyObjectRuntimeInfo( int sourceCacheId, int statementCacheId, StaticSQLExecutor executor){         
        final String methodName = "copyObjectRuntimeInfo(int sourceQueryNo, int destQueryNo, DynamicSQLExecutor executor)";
        WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(sourceCacheId), new Integer(statementCacheId)});
        ResultSet rs = null;
        try {
            // Statement 1154 is read with the source id alone. Its last row's CREATION_TS fills
            // slot 2, so with no rows slot 2 stays null when statement 2097 runs with
            // {statementCacheId, sourceCacheId, null}.
            Object[] hData = new Object[]{new Integer(sourceCacheId)};
            Object[] hvData = new Object[3];
            rs = executor.executeQuery(1154,hData);    	        
            hvData[0]=new Integer(statementCacheId);
            hvData[1]=new Integer(sourceCacheId);
            while(rs.next()){
                hvData[2]=rs.getTimestamp("CREATION_TS");
            }
            rs.close();
            // Runs only after the result set has been read and closed, since it needs the
            // timestamp taken from it.
            executor.executeUpdate(2097,hvData);
        }
        catch(SQLException exc){
            WCCLogger.exceptionLog(className, methodName, exc);
        }
        WCCLogger.exitTrace(className, methodName, null);
    }

    /**
     * To retrieve the access plan from catalog and copy it to session table
     * @param explainTimeKeys List containing 3N values such as {INSTID,
     *      QUERYNO, BIND_TIME}
     */
    public static void copyAccessPlan(java.sql.Connection con, List explainTimeKeys,
            String userCaptureSchema, String captureSchema) throws SQLException {
        WCCLogger.infoLog(className, "copyAccessPlan()", "start to copy access plan.");
        PreparedStatement ps = null;
        // The DB2 version from WCCConst picks the staging method. Version 8 tries a created
        // temporary table (method 2); every other version declares a session table (method 1).
        final int dbVersion = WCCConst.getDBVersion(con);
        int copyMethod = 0; //1 for DGTT, 2 for CGTT, 3 for UNIONALL
        if(dbVersion == 8) {
            copyMethod = 2;
            try {
                ps = con.prepareStatement("CREATE GLOBAL TEMPORARY TABLE DB2OSCA.PLAN_TABLE_TMP"
                        +" (INSTID INTEGER NOT NULL, QUERYNO INTEGER NOT NULL, BIND_TIME TIMESTAMP NOT NULL)"
                        +" CCSID UNICODE");
                ps.executeUpdate();
            } catch (SQLException exc) {
                WCCLogger.exceptionLog(className, "copyAccessPlan()", exc);
                // -601 is logged as a warning, and method 2 goes ahead with the table that is
                // already there. Any other error switches to method 3, the inline UNION ALL,
                // without rethrowing.
                if("-601".equals(String.valueOf(exc.getErrorCode()))) {
                    WCCLogger.warningLog(className, "copyAccessPlan()", "CGTT DB2OSCA.PLAN_TABLE_TMP" +
                    " already existed.");
                } else {
                    copyMethod = 3;
                }
            }
        }else{
            copyMethod = 1;
            try {
                ps = con.prepareStatement("DECLARE GLOBAL TEMPORARY TABLE SESSION.PLAN_TABLE_TMP"
                        +" (INSTID INTEGER NOT NULL, QUERYNO INTEGER NOT NULL, BIND_TIME TIMESTAMP NOT NULL)"
                        +" ON COMMIT PRESERVE ROWS");
                ps.executeUpdate();
            } catch (SQLException exc) {
                WCCLogger.exceptionLog(className, "copyAccessPlan()", exc);
                // For the declared table, any error other than -601 is rethrown and ends the copy.
                // On -601 the method switches to 2, which stages into DB2OSCA.PLAN_TABLE_TMP
                // rather than the session table.
                if(!"-601".equals(String.valueOf(exc.getErrorCode()))) {
                    throw exc;
                }
                WCCLogger.warningLog(className, "copyAccessPlan()", "DGTT SESSION.PLAN_TABLE_TMP" +
                " already existed.");
                copyMethod = 2;
            }            
        }
        WCCLogger.infoLog(className, "copyAccessPlan()", "The copy method is (1 for DGTT, 2 for CGTT, 3 for UNIONALL): " + copyMethod);
        // The batch size in which the access plan are copied to target schema at the same time.
        // UNION ALL uses a smaller batch size of 100.
        int batchSize = WCCConst.BATCH_COPY_ACCESS_PLAN;
        if(copyMethod == 3) { 
            batchSize = WCCConst.BATCH_COPY_ACCESS_PLAN_UNIONALL;
        }
        // Each key takes three list entries, so a batch spans batchSize * 3 entries. Example with
        // a batch size of 100 and 699 entries: 699 / 300 = 2 full batches cover indices 0 to 599,
        // and the tail below covers 600 to 698, the last 33 keys.
        int batchCount = explainTimeKeys.size() / (batchSize *3);
        for(int i = 0; i < batchCount ; i++) {
            // Batches run in order on the same connection and method; an exception in one stops
            // the loop, and later batches do not run.
            copyAccessPlan(con, userCaptureSchema, explainTimeKeys.subList(i*batchSize*3, (i+1)*batchSize*3), dbVersion, copyMethod, captureSchema);
        }
        // startNo is the first index past the full batches. The tail call is skipped when the list
        // size divides evenly.
        int startNo = batchCount*batchSize*3;
        int endNo = explainTimeKeys.size();
        // for the rest of access plan
        if(startNo < endNo) {
            copyAccessPlan(con, userCaptureSchema, explainTimeKeys.subList(startNo, endNo), dbVersion, copyMethod, captureSchema);
        }
        // Only methods 1 and 2 staged into a table, so only they drop it. The drop runs only if
        // every batch succeeded, since any exception above leaves the method before reaching this
        // point.
        if(copyMethod == 1) {
            ps = con.prepareStatement("DROP TABLE SESSION.PLAN_TABLE_TMP");
            ps.executeUpdate();
        } else if (copyMethod == 2) {
            ps = con.prepareStatement("DROP TABLE DB2OSCA.PLAN_TABLE_TMP");
            ps.executeUpdate();
        }
        WCCLogger.infoLog(className, "copyAccessPlan()", "end to copy access plan.");
    }
    
    /**
     * To retrieve the access plan from catalog and copy it to session table
     * @param explainTimeKeys List containing 3N values such as {INSTID,
     *  QUERYNO, BIND_TIME}
     */
    protected static void copyAccessPlan(java.sql.Connection con, String userCaptureSchema, List explainTimeKeys, int dbVersion, int copyMethod, String captureSchema) throws SQLException {
        // copyMethod decides how the keys of one batch reach the copy statements: 1 inserts into
        // the session table, 2 inserts into the created table as its own committed unit, and any
        // other value builds an inline table in the SQL text.
        PreparedStatement ps = null;
        if(copyMethod == 1) {
            // The keys are inserted in one batch. The copy statements then join on
            // SESSION.PLAN_TABLE_TMP with alias T; the fragment ends in a comma because the source
            // explain table name is appended after it.
            batchUpdatePreparedStmt(con, "INSERT INTO SESSION.PLAN_TABLE_TMP VALUES(?, ?, ?)", explainTimeKeys.toArray());
            // To retrieve the access plan from catalog and copy it to session table
            copyAccessPlanForCaptureSQLsFromCatalog(userCaptureSchema, dbVersion, con, "SESSION.PLAN_TABLE_TMP T, ", captureSchema);
            // The session table was declared ON COMMIT PRESERVE ROWS, so this delete is what
            // empties it. Without it, the next batch's join would match this batch's keys again
            // and copy their rows twice.
            ps = con.prepareStatement("DELETE FROM SESSION.PLAN_TABLE_TMP");
            ps.executeUpdate();
        } else if (copyMethod == 2) {
        	boolean existingAutoCommitSetting=false;
        	try {
        		// Autocommit is turned off for the duration so that the key insert and all the
        		// copy statements commit together with the commit that follows.
        		existingAutoCommitSetting=con.getAutoCommit();
                if(existingAutoCommitSetting){
                	con.setAutoCommit(false);
                }
        		
                batchUpdatePreparedStmt(con, "INSERT INTO DB2OSCA.PLAN_TABLE_TMP VALUES(?, ?, ?)", explainTimeKeys.toArray());
                // To retrieve the access plan from catalog and copy it to session table
                copyAccessPlanForCaptureSQLsFromCatalog(userCaptureSchema, dbVersion, con, "DB2OSCA.PLAN_TABLE_TMP T, ", captureSchema);
            	con.commit();
        	}catch(SQLException exc) {
        		// A failure rolls back this batch, and the original exception is passed on to the
        		// caller.
        		try{
        			con.rollback();
        		}catch(SQLException exc2){
    	            WCCLogger.exceptionLog(className, "copyAccessPlan()", exc2);
        		}
        		throw exc;
        	}finally {
        		try{
	        		// This commit runs whenever autocommit is off at this point: after the
	        		// rollback, and also when the caller had turned autocommit off before the
	        		// call. Autocommit is set back to true only if it was true on entry. Errors
	        		// here are only logged, so they never replace an exception thrown from the try
	        		// block.
	        		if(!con.getAutoCommit()){
	        			con.commit();
	        		}

	        		if(existingAutoCommitSetting){
	        			con.setAutoCommit(true);
	        		}
        		}catch(SQLException exc) {
    	            WCCLogger.exceptionLog(className, "copyAccessPlan()", exc);        			
    			}        		
        	}
        } else {
            StringBuffer buf = new StringBuffer();
            buf.append(" TABLE( ");
            // count is the number of whole triples; any entries past the last full triple are
            // ignored.
            int count = explainTimeKeys.size() / 3;
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    buf.append(" UNION ALL ");
                }
                // The instance id and query number are appended as integer literals and the
                // explain time as a quoted literal in Timestamp.toString() form. The key {7, 12,
                // ts} becomes SELECT 7 INSTID, 12 QUERYNO, '<ts>' BIND_TIME FROM SYSIBM.SYSDUMMY1.
                // Values of any other type throw ClassCastException here.
                int instanceId = ((Integer)explainTimeKeys.get(3*i)).intValue();
                int queryNo = ((Integer)explainTimeKeys.get(3*i+1)).intValue();
                Timestamp explainTime = (Timestamp)explainTimeKeys.get(3*i+2);
                buf.append(" SELECT ").append(instanceId).append(" INSTID, ");
                buf.append(queryNo).append(" QUERYNO, '").append(explainTime);
                buf.append("' BIND_TIME FROM SYSIBM.SYSDUMMY1 ");
            }
            // The correlation name T and its column list make this derived table answer to the
            // same T.INSTID, T.QUERYNO and T.BIND_TIME references as the temporary tables. The
            // trailing comma comes before the source explain table that is appended next.
            buf.append(" ) AS T(INSTID, QUERYNO, BIND_TIME), ");
            // To retrieve the access plan from catalog and copy it to session table
            copyAccessPlanForCaptureSQLsFromCatalog(userCaptureSchema, dbVersion, con, buf.toString(), captureSchema);
        }
    }

    /**
     * This method is for batch insert
     */
    private static void batchUpdatePreparedStmt(java.sql.Connection con, String sql, Object[] args) throws SQLException {
        // NF is the first parameter index and TT the number of values per row. Each triple
        // {INSTID, QUERYNO, BIND_TIME} fills parameters 1 to 3 of one batch entry.
        int NF =1;
        int TT=3;
        PreparedStatement ps = con.prepareStatement(sql);
        // Integer division drops a trailing incomplete triple; for example, 7 values give 2 rows.
        // The third value of each triple is cast to Timestamp, so any other type there throws
        // ClassCastException before the batch is sent.
        int size = args.length / TT;
        for(int i=0; i< size; i++){
            ps.setObject(NF, args[TT*i], java.sql.Types.INTEGER);
            ps.setObject(NF+1, args[TT*i+1], java.sql.Types.INTEGER);
            ps.setTimestamp(NF+2, (Timestamp) args[TT*i+2]);
            ps.addBatch();
        }
        // All rows reach the database in a single executeBatch call, after every triple has been
        // added.
        ps.executeBatch();
    }


    /**
     * copy access plan information for capturing the SQLs and Tables
     * @param capturePrefix  Prefix string for the capture table name
     * @param atVersion  DB version
     * @param con  Connection object
     * @param fromTable  Table name specifying the coloumns listed in the SELECT
     * @param captureSchema  Schema of the target tables
     */
public synchronized static void copyAccessPlanForCaptureSQLsFromCatalog(String capturePrefix, int atVersion,
        java.sql.Connection con, String fromTable, String captureSchema) throws SQLException {
        PreparedStatement ps = null;

        // sqls collects one INSERT ... SELECT per explain table, in a fixed order. Only versions
        // 8, 9 and 10 add statements, so for any other version the list stays empty and
        // executeQuery runs nothing.
        List sqls = new ArrayList();
        StringBuffer buffer = null;

        // Version 10 explain tables
        if (atVersion == 10) {
            // Every statement selects T.INSTID as its first column, so copied rows carry the
            // instance id where the source query number was. Each one joins T to the source table
            // P on QUERYNO, and on BIND_TIME for PLAN_TABLE or EXPLAIN_TIME for the DSN_ tables.
            // Most inserts name no target columns, so each select list must match the target
            // table's column count and order.
            buffer = new StringBuffer();
            buffer.append("INSERT INTO ")
                    .append(captureSchema)
                    .append(".PLAN_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO,  APPLNAME, PROGNAME, PLANNO, METHOD")
                    .append(
                            ", CREATOR, TNAME, TABNO, ACCESSTYPE, MATCHCOLS, ACCESSCREATOR, ACCESSNAME")
                    .append(
                            ", INDEXONLY, SORTN_UNIQ, SORTN_JOIN, SORTN_ORDERBY, SORTN_GROUPBY")
                    .append(
                            ", SORTC_UNIQ, SORTC_JOIN, SORTC_ORDERBY, SORTC_GROUPBY,")
                    .append(
                            "TSLOCKMODE, TIMESTAMP, REMARKS, PREFETCH, COLUMN_FN_EVAL, MIXOPSEQ, VERSION, COLLID,")
                    .append(
                            "ACCESS_DEGREE, ACCESS_PGROUP_ID, JOIN_DEGREE, JOIN_PGROUP_ID, SORTC_PGROUP_ID,")
                    .append(
                            "SORTN_PGROUP_ID, PARALLELISM_MODE, MERGE_JOIN_COLS, CORRELATION_NAME, PAGE_RANGE,")
                    .append(
                            "JOIN_TYPE, GROUP_MEMBER, IBM_SERVICE_DATA, WHEN_OPTIMIZE, QBLOCK_TYPE, P.BIND_TIME,")
                    .append(
                            "OPTHINT, HINT_USED, PRIMARY_ACCESSTYPE, PARENT_QBLOCKNO, TABLE_TYPE, TABLE_ENCODE,")
                    .append(
                            "TABLE_SCCSID, TABLE_MCCSID, TABLE_DCCSID, ROUTINE_ID, CTEREF, STMTTOKEN")
                    .append(", PARENT_PLANNO ")
                    .append(", BIND_EXPLAIN_ONLY, SECTNOI, EXPLAIN_TIME, MERGC, MERGN ")
                    .append(" FROM ").append(fromTable)
                    .append(capturePrefix)
                    .append(
                            ".PLAN_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.BIND_TIME");
            // PLAN_TABLE is added first and DSN_STATEMNT_TABLE second in every version.
            // executeQuery lets any error from these two propagate, while later statements failing
            // with -204 or -117 are skipped.
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            // In version 10 the statement table copy also carries TOTAL_COST, SECTNOI and VERSION.
            buffer.append("INSERT INTO ")
                    .append(captureSchema)
                    .append(".DSN_STATEMNT_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID, APPLNAME, PROGNAME, COLLID, GROUP_MEMBER, EXPLAIN_TIME,")
                    .append(
                            "STMT_TYPE, COST_CATEGORY, PROCMS, PROCSU, REASON, STMT_ENCODE ")
                    .append(", TOTAL_COST ").append(", SECTNOI, VERSION ")
                    .append(" FROM ").append(fromTable).append(capturePrefix)
                    .append(
                            ".DSN_STATEMNT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_FUNCTION_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, ").append(
                    "COLLID, GROUP_MEMBER, EXPLAIN_TIME, ").append(
                    "SCHEMA_NAME, FUNCTION_NAME, SPEC_FUNC_NAME, ").append(
                    "FUNCTION_TYPE, VIEW_CREATOR, VIEW_NAME, ").append(
                    "PATH, FUNCTION_TEXT ").append(", FUNC_VERSION, SECURE, SECTNOI, VERSION").append(" FROM ").append(
                    fromTable).append(capturePrefix).append(
                    ".DSN_FUNCTION_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PREDICAT_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, PREDNO,").append(
                    "TYPE, LEFT_HAND_SIDE, LEFT_HAND_PNO, LHS_TABNO, ").append(
                    "LHS_QBNO, RIGHT_HAND_SIDE, RIGHT_HAND_PNO, ").append(
                    "RHS_TABNO, RHS_QBNO, FILTER_FACTOR, BOOLEAN_TERM, ")
                    .append("SEARCHARG, JOIN, AFTER_JOIN, ADDED_PRED, REDUNDANT_PRED, ")
                    .append("DIRECT_ACCESS, KEYFIELD, EXPLAIN_TIME, CATEGORY, ")
                    .append("CATEGORY_B, TEXT, PRED_ENCODE, PRED_CCSID, PRED_MCCSID, ")
                    .append("MARKER, PARENT_PNO, NEGATION, LITERALS, CLAUSE, GROUP_MEMBER ")
                    .append(", ORIGIN, UNCERTAINTY, SECTNOI, COLLID, VERSION ")
                    .append(" FROM ")
                    .append(fromTable)
                    .append(capturePrefix)
                    .append(".DSN_PREDICAT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_STRUCT_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, ").append(
                    "PARENT, TIMES, ROWCOUNT, ATOPEN, CONTEXT, ").append(
                    "ORDERNO, DOATOPEN_PARENT, QBLOCK_TYPE, ").append(
                    "EXPLAIN_TIME, QUERY_STAGE, GROUP_MEMBER ")
                    .append(", ORIGIN, SECTNOI, COLLID, VERSION ")
                    .append(" FROM ").append(fromTable).append(
                            capturePrefix).append(
                            ".DSN_STRUCT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PGROUP_TABLE ").append("SELECT ")
                    .append(" T.INSTID ,QBLOCKNO, PLANNAME, COLLID, PROGNAME, ")
                    .append("EXPLAIN_TIME, VERSION, GROUPID, FIRSTPLAN, ")
                    .append("LASTPLAN, CPUCOST, IOCOST, BESTTIME, DEGREE, ")
                    .append("MODE, REASON, LOCALCPU, TOTALCPU, FIRSTBASE, ")
                    .append("LARGETS, PARTKIND, GROUPTYPE, ORDER, STYLE, ")
                    .append("RANGEKIND, NKEYCOLS, LOWBOUND, HIGHBOUND, ")
                    .append("LOWKEY, HIGHKEY, FIRSTPAGE, LASTPAGE, GROUP_MEMBER, ").append("HOST_REASON, PARA_TYPE, PART_INNER, GRNU_KEYRNG, OPEN_KEYRNG ").append(", APPLNAME, SECTNOI, STRAW_MODEL ")
                    .append(" FROM ").append(fromTable)
                    .append(capturePrefix).append(
                            ".DSN_PGROUP_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PTASK_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, PGDNO, APPLNAME, PROGNAME, ").append(
                    "LPTNO, KEYCOLID, DPSI, LPTLOKEY, LPTHIKEY, ").append(
                    "LPTLOPAG, LPTHIPAG, LPTLOPG#, LPTHIPG#, LPTLOPT#, ").append(
                    "LPTHIPT#, KEYCOLDT, KEYCOLPREC, KEYCOLSCAL, EXPLAIN_TIME, GROUP_MEMBER ")
                    .append(", SECTNOI, COLLID, VERSION ")
                    .append(" FROM ").append(fromTable).append(
                            capturePrefix)
                    .append(
                            ".DSN_PTASK_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_FILTER_TABLE ").append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO, PLANNO, APPLNAME, PROGNAME, ")
                    .append("COLLID, ORDERNO, PREDNO, STAGE, ORDERCLASS, ")
                    .append(
                            "EXPLAIN_TIME, MIXOPSEQNO, REEVAL, GROUP_MEMBER ")
                    .append(", SECTNOI, VERSION, PUSHDOWN ")
                    .append(" FROM ").append(fromTable).append(
                            capturePrefix)
                    .append(
                            ".DSN_FILTER_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_DETCOST_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, PLANNO,").append(
                    "OPENIO, OPENCPU, OPENCOST, DMIO, DMCPU, DMTOT, ").append(
                    "SUBQIO, SUBQCPU, SUBQCOST, BASEIO, BASECPU, ").append(
                    "BASETOT, ONECOMPROWS, IMLEAF, IMIO, IMPREFH, ").append(
                    "IMMPRED, IMFF, IMSRPRED, IMFFADJ, IMSCANCST, ").append(
                    "IMROWCST, IMPAGECST, IMRIDSORT, IMMERGCST, ").append(
                    "IMCPU, IMTOT, IMSEQNO, DMPREFH, DMCLUDIO, ").append(
                    "DMNCLUDIO, DMPREDS, DMSROWS, DMSCANCST, ").append(
                    "DMCOLS, DMROWS, RDSROWCST, DMPAGECST, DMDATAIO, ").append(
                    "DMDATACPU, DMDATATOT, RDSROW, SNCOLS, SNROWS, ").append(
                    "SNRECSZ, SNPAGES, SNRUNS, SNMERGES, SNIOCOST, ").append(
                    "SNCPUCOST, SNCOST, SNSCANIO, SNSCANCPU, SNSCANCOST, ")
                    .append(
                            "SCCOLS, SCROWS, SCRECSZ, SCPAGES, SCRUNS, SCMERGES, ")
                    .append(
                            "SCIOCOST, SCCPUCOST, SCCOST, SCSCANIO, SCSCANCPU, ")
                    .append(
                            "SCSCANCOST, COMPCARD, COMPIOCOST, COMPCPUCOST, ")
                    .append(
                            "COMPCOST, JOINCOLS, EXPLAIN_TIME, COSTBLK, COSTSTOR, ")
                    .append("MPBLK, MPSTOR, COMPOSITES, CLIPPED, PARTITION, TABREF ")
                    .append(", MAX_COMPOSITES, MAX_STOR, MAX_CPU, MAX_ELAP").append(", TBL_JOINED_THRESH, STOR_USED, CPU_USED, ELAPSED  ").append(", MIN_CARD_KEEP, MAX_CARD_KEEP, MIN_COST_KEEP, MAX_COST_KEEP ")
                    .append(", MIN_VALUE_KEEP, MIN_VALUE_CARD_KEEP, MIN_VALUE_COST_KEEP").append(", MAX_VALUE_KEEP, MAX_VALUE_CARD_KEEP, MAX_VALUE_COST_KEEP ")
                    .append(", MIN_CARD_CLIP, MAX_CARD_CLIP, MIN_COST_CLIP, MAX_COST_CLIP ")
                    .append(", MIN_VALUE_CLIP, MIN_VALUE_CARD_CLIP, MIN_VALUE_COST_CLIP ").append(", MAX_VALUE_CLIP, MAX_VALUE_CARD_CLIP, MAX_VALUE_COST_CLIP ")
                    .append(", GROUP_MEMBER ").append(", PSEQIOCOST, PSEQCPUCOST, PSEQCOST, PADJIOCOST, PADJCPUCOST, PADJCOST ")
                    .append(", UNCERTAINTY, UNCERTAINTY_1T, SECTNOI, COLLID, VERSION ")
                    .append(", IMNP, DMNP, IMJC, IMFC, IMJBC, IMJFC, CRED ")
                    .append(" FROM ").append(fromTable)
                    .append(capturePrefix).append(
                            ".DSN_DETCOST_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_SORT_TABLE ").append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO, PLANNO, APPLNAME, ")
                    .append("PROGNAME, COLLID, SORTC, SORTN, SORTNO, ")
                    .append(
                            "KEYSIZE, ORDERCLASS, EXPLAIN_TIME, GROUP_MEMBER ")
                    .append(", SECTNOI, VERSION ")
                    .append(" FROM ").append(fromTable).append(
                            capturePrefix)
                    .append(
                            ".DSN_SORT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_SORTKEY_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO, PLANNO, APPLNAME, PROGNAME,")
                    .append("COLLID, SORTNO, ORDERNO, EXPTYPE, TEXT, TABNO, ")
                    .append("COLNO, DATATYPE, LENGTH, CCSID, ORDERCLASS, ")
                    .append("EXPLAIN_TIME, GROUP_MEMBER ")
                    .append(", SECTNOI, VERSION ")
                    .append(" FROM ").append(fromTable).append(
                            capturePrefix)
                    .append(
                            ".DSN_SORTKEY_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PGRANGE_TABLE ").append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO, TABNO, RANGE, ")
                    .append(
                            "FIRSTPART, LASTPART, NUMPARTS, EXPLAIN_TIME, GROUP_MEMBER  ")
                    .append(", SECTNOI, APPLNAME, PROGNAME, COLLID, VERSION ")
                    .append(" FROM ").append(fromTable).append(
                            capturePrefix)
                    .append(
                            ".DSN_PGRANGE_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_VIEWREF_TABLE ").append("SELECT ")
                    .append(" T.INSTID, APPLNAME, PROGNAME, VERSION, ")
                    .append("COLLID, CREATOR, NAME, TYPE, MQTUSE, EXPLAIN_TIME, GROUP_MEMBER ")
                    .append(", SECTNOI ").append(" FROM ").append(
                            fromTable).append(capturePrefix).append(
                            ".DSN_VIEWREF_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            // DSN_QUERY_TABLE is the one insert with an explicit column list. Its quoted QUERYNO
            // column receives T.INSTID, matching how the other tables get the instance id in their
            // first column.
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_QUERY_TABLE(\"QUERYNO\"")
                    .append(
                            ", TYPE, QUERY_STAGE, SEQNO, NODE_DATA, EXPLAIN_TIME, GROUP_MEMBER, HASHKEY, HAS_PRED ")
                    .append(", SECTNOI, APPLNAME, PROGNAME, COLLID, VERSION ) SELECT ")
                    .append(" T.INSTID, TYPE, QUERY_STAGE, SEQNO, ").append(
                            "NODE_DATA, EXPLAIN_TIME, GROUP_MEMBER, HASHKEY, HAS_PRED ")
                    .append(", SECTNOI, APPLNAME, PROGNAME, COLLID, VERSION ")
                    .append(" FROM ").append(fromTable).append(
                            capturePrefix)
                    .append(
                            ".DSN_QUERY_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());
        }
        
        // Version 9 explain tables
        if (atVersion == 9) {
            // Version 9 copies the same fourteen tables as version 10, with shorter column lists.
            // PLAN_TABLE here ends at PARENT_PLANNO, without BIND_EXPLAIN_ONLY, SECTNOI,
            // EXPLAIN_TIME, MERGC and MERGN.
            buffer = new StringBuffer();
            buffer.append("INSERT INTO ")
                    .append(captureSchema)
                    .append(".PLAN_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO,  APPLNAME, PROGNAME, PLANNO, METHOD")
                    .append(
                            ", CREATOR, TNAME, TABNO, ACCESSTYPE, MATCHCOLS, ACCESSCREATOR, ACCESSNAME")
                    .append(
                            ", INDEXONLY, SORTN_UNIQ, SORTN_JOIN, SORTN_ORDERBY, SORTN_GROUPBY")
                    .append(
                            ", SORTC_UNIQ, SORTC_JOIN, SORTC_ORDERBY, SORTC_GROUPBY,")
                    .append(
                            "TSLOCKMODE, TIMESTAMP, REMARKS, PREFETCH, COLUMN_FN_EVAL, MIXOPSEQ, VERSION, COLLID,")
                    .append(
                            "ACCESS_DEGREE, ACCESS_PGROUP_ID, JOIN_DEGREE, JOIN_PGROUP_ID, SORTC_PGROUP_ID,")
                    .append(
                            "SORTN_PGROUP_ID, PARALLELISM_MODE, MERGE_JOIN_COLS, CORRELATION_NAME, PAGE_RANGE,")
                    .append(
                            "JOIN_TYPE, GROUP_MEMBER, IBM_SERVICE_DATA, WHEN_OPTIMIZE, QBLOCK_TYPE, P.BIND_TIME,")
                    .append(
                            "OPTHINT, HINT_USED, PRIMARY_ACCESSTYPE, PARENT_QBLOCKNO, TABLE_TYPE, TABLE_ENCODE,")
                    .append(
                            "TABLE_SCCSID, TABLE_MCCSID, TABLE_DCCSID, ROUTINE_ID, CTEREF, STMTTOKEN")
                    .append(", PARENT_PLANNO ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".PLAN_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.BIND_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ")
                    .append(captureSchema)
                    .append(".DSN_STATEMNT_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID, APPLNAME, PROGNAME, COLLID, GROUP_MEMBER, EXPLAIN_TIME,")
                    .append(
                            "STMT_TYPE, COST_CATEGORY, PROCMS, PROCSU, REASON, STMT_ENCODE ")
                    .append(", TOTAL_COST ").append(" FROM ").append(fromTable).append(capturePrefix)
                    .append(
                            ".DSN_STATEMNT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_FUNCTION_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, ").append(
                    "COLLID, GROUP_MEMBER, EXPLAIN_TIME, ").append(
                    "SCHEMA_NAME, FUNCTION_NAME, SPEC_FUNC_NAME, ").append(
                    "FUNCTION_TYPE, VIEW_CREATOR, VIEW_NAME, ").append(
                    "PATH, FUNCTION_TEXT ").append(" FROM ").append(
                    fromTable).append(capturePrefix).append(
                    ".DSN_FUNCTION_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PREDICAT_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, PREDNO,").append(
                    "TYPE, LEFT_HAND_SIDE, LEFT_HAND_PNO, LHS_TABNO, ").append(
                    "LHS_QBNO, RIGHT_HAND_SIDE, RIGHT_HAND_PNO, ").append(
                    "RHS_TABNO, RHS_QBNO, FILTER_FACTOR, BOOLEAN_TERM, ")
                    .append(
                            "SEARCHARG, JOIN, AFTER_JOIN, ADDED_PRED, REDUNDANT_PRED, ")
                    .append(
                            "DIRECT_ACCESS, KEYFIELD, EXPLAIN_TIME, CATEGORY, ")
                    .append(
                            "CATEGORY_B, TEXT, PRED_ENCODE, PRED_CCSID, PRED_MCCSID, ")
                    .append("MARKER, PARENT_PNO, NEGATION, LITERALS, CLAUSE, GROUP_MEMBER ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_PREDICAT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_STRUCT_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, ").append(
                    "PARENT, TIMES, ROWCOUNT, ATOPEN, CONTEXT, ").append(
                    "ORDERNO, DOATOPEN_PARENT, QBLOCK_TYPE, ").append(
                    "EXPLAIN_TIME, QUERY_STAGE, GROUP_MEMBER ").append(" FROM ").append(
                    fromTable).append(capturePrefix).append(
                    ".DSN_STRUCT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PGROUP_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID ,QBLOCKNO, PLANNAME, COLLID, PROGNAME, ")
                    .append("EXPLAIN_TIME, VERSION, GROUPID, FIRSTPLAN, ")
                    .append("LASTPLAN, CPUCOST, IOCOST, BESTTIME, DEGREE, ")
                    .append("MODE, REASON, LOCALCPU, TOTALCPU, FIRSTBASE, ")
                    .append("LARGETS, PARTKIND, GROUPTYPE, ORDER, STYLE, ")
                    .append("RANGEKIND, NKEYCOLS, LOWBOUND, HIGHBOUND, ")
                    .append("LOWKEY, HIGHKEY, FIRSTPAGE, LASTPAGE, GROUP_MEMBER, ").append("HOST_REASON, PARA_TYPE, PART_INNER, GRNU_KEYRNG, OPEN_KEYRNG ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_PGROUP_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PTASK_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, PGDNO, APPLNAME, PROGNAME, ").append(
                    "LPTNO, KEYCOLID, DPSI, LPTLOKEY, LPTHIKEY, ").append(
                    "LPTLOPAG, LPTHIPAG, LPTLOPG#, LPTHIPG#, LPTLOPT#, ").append(
                    "LPTHIPT#, KEYCOLDT, KEYCOLPREC, KEYCOLSCAL, EXPLAIN_TIME, GROUP_MEMBER ")
                    .append(" FROM ").append(fromTable).append(capturePrefix)
                    .append(
                            ".DSN_PTASK_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_FILTER_TABLE ").append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO, PLANNO, APPLNAME, PROGNAME, ")
                    .append("COLLID, ORDERNO, PREDNO, STAGE, ORDERCLASS, ")
                    .append(
                            "EXPLAIN_TIME, MIXOPSEQNO, REEVAL, GROUP_MEMBER ")
                    .append(" FROM ").append(fromTable).append(capturePrefix)
                    .append(
                            ".DSN_FILTER_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_DETCOST_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, PLANNO,")
                    .append("OPENIO, OPENCPU, OPENCOST, DMIO, DMCPU, DMTOT, ")
                    .append("SUBQIO, SUBQCPU, SUBQCOST, BASEIO, BASECPU, ")
                    .append("BASETOT, ONECOMPROWS, IMLEAF, IMIO, IMPREFH, ")
                    .append("IMMPRED, IMFF, IMSRPRED, IMFFADJ, IMSCANCST, ")
                    .append("IMROWCST, IMPAGECST, IMRIDSORT, IMMERGCST, ")
                    .append("IMCPU, IMTOT, IMSEQNO, DMPREFH, DMCLUDIO, ")
                    .append("DMNCLUDIO, DMPREDS, DMSROWS, DMSCANCST, ")
                    .append("DMCOLS, DMROWS, RDSROWCST, DMPAGECST, DMDATAIO, ")
                    .append("DMDATACPU, DMDATATOT, RDSROW, SNCOLS, SNROWS, ")
                    .append("SNRECSZ, SNPAGES, SNRUNS, SNMERGES, SNIOCOST, ")
                    .append("SNCPUCOST, SNCOST, SNSCANIO, SNSCANCPU, SNSCANCOST, ")
                    .append("SCCOLS, SCROWS, SCRECSZ, SCPAGES, SCRUNS, SCMERGES, ")
                    .append("SCIOCOST, SCCPUCOST, SCCOST, SCSCANIO, SCSCANCPU, ")
                    .append("SCSCANCOST, COMPCARD, COMPIOCOST, COMPCPUCOST, ")
                    .append("COMPCOST, JOINCOLS, EXPLAIN_TIME, COSTBLK, COSTSTOR, ")
                    .append("MPBLK, MPSTOR, COMPOSITES, CLIPPED, PARTITION, TABREF ")
                    .append(", MAX_COMPOSITES, MAX_STOR, MAX_CPU, MAX_ELAP").append(", TBL_JOINED_THRESH, STOR_USED, CPU_USED, ELAPSED  ").append(", MIN_CARD_KEEP, MAX_CARD_KEEP, MIN_COST_KEEP, MAX_COST_KEEP ")
                    .append(", MIN_VALUE_KEEP, MIN_VALUE_CARD_KEEP, MIN_VALUE_COST_KEEP").append(", MAX_VALUE_KEEP, MAX_VALUE_CARD_KEEP, MAX_VALUE_COST_KEEP ")
                    .append(", MIN_CARD_CLIP, MAX_CARD_CLIP, MIN_COST_CLIP, MAX_COST_CLIP ")
                    .append(", MIN_VALUE_CLIP, MIN_VALUE_CARD_CLIP, MIN_VALUE_COST_CLIP ").append(", MAX_VALUE_CLIP, MAX_VALUE_CARD_CLIP, MAX_VALUE_COST_CLIP ")
                    .append(", GROUP_MEMBER ").append(", PSEQIOCOST, PSEQCPUCOST, PSEQCOST, PADJIOCOST, PADJCPUCOST, PADJCOST ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_DETCOST_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_SORT_TABLE ").append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO, PLANNO, APPLNAME, ")
                    .append("PROGNAME, COLLID, SORTC, SORTN, SORTNO, ")
                    .append("KEYSIZE, ORDERCLASS, EXPLAIN_TIME, GROUP_MEMBER ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_SORT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_SORTKEY_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO, PLANNO, APPLNAME, PROGNAME,")
                    .append("COLLID, SORTNO, ORDERNO, EXPTYPE, TEXT, TABNO, ")
                    .append("COLNO, DATATYPE, LENGTH, CCSID, ORDERCLASS, ")
                    .append("EXPLAIN_TIME, GROUP_MEMBER ")
                    .append(" FROM ").append(fromTable).append(capturePrefix)
                    .append(
                            ".DSN_SORTKEY_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PGRANGE_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, TABNO, RANGE, ").append(
                    "FIRSTPART, LASTPART, NUMPARTS, EXPLAIN_TIME, GROUP_MEMBER  ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_PGRANGE_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_VIEWREF_TABLE ").append("SELECT ").append(
                    " T.INSTID, APPLNAME, PROGNAME, VERSION, ").append(
                    "COLLID, CREATOR, NAME, TYPE, MQTUSE, EXPLAIN_TIME, GROUP_MEMBER ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_VIEWREF_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_QUERY_TABLE(\"QUERYNO\"").append(
                    ", TYPE, QUERY_STAGE, SEQNO, NODE_DATA, EXPLAIN_TIME, GROUP_MEMBER, HASHKEY, HAS_PRED) SELECT ")
                    .append(" T.INSTID, TYPE, QUERY_STAGE, SEQNO, ").append(
                            "NODE_DATA, EXPLAIN_TIME, GROUP_MEMBER, HASHKEY, HAS_PRED ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_QUERY_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());
        }
        
        // Version 8 explain tables
        if (atVersion == 8) {
            // Version 8 has the shortest column lists. PLAN_TABLE ends at STMTTOKEN without
            // PARENT_PLANNO, DSN_STATEMNT_TABLE has no TOTAL_COST, and DSN_QUERY_TABLE omits
            // GROUP_MEMBER.
            buffer = new StringBuffer();
            buffer.append("INSERT INTO ")
                    .append(captureSchema)
                    .append(".PLAN_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO,  APPLNAME, PROGNAME, PLANNO, METHOD")
                    .append(
                            ", CREATOR, TNAME, TABNO, ACCESSTYPE, MATCHCOLS, ACCESSCREATOR, ACCESSNAME")
                    .append(
                            ", INDEXONLY, SORTN_UNIQ, SORTN_JOIN, SORTN_ORDERBY, SORTN_GROUPBY")
                    .append(
                            ", SORTC_UNIQ, SORTC_JOIN, SORTC_ORDERBY, SORTC_GROUPBY,")
                    .append(
                            "TSLOCKMODE, TIMESTAMP, REMARKS, PREFETCH, COLUMN_FN_EVAL, MIXOPSEQ, VERSION, COLLID,")
                    .append(
                            "ACCESS_DEGREE, ACCESS_PGROUP_ID, JOIN_DEGREE, JOIN_PGROUP_ID, SORTC_PGROUP_ID,")
                    .append(
                            "SORTN_PGROUP_ID, PARALLELISM_MODE, MERGE_JOIN_COLS, CORRELATION_NAME, PAGE_RANGE,")
                    .append(
                            "JOIN_TYPE, GROUP_MEMBER, IBM_SERVICE_DATA, WHEN_OPTIMIZE, QBLOCK_TYPE, P.BIND_TIME,")
                    .append(
                            "OPTHINT, HINT_USED, PRIMARY_ACCESSTYPE, PARENT_QBLOCKNO, TABLE_TYPE, TABLE_ENCODE,")
                    .append(
                            "TABLE_SCCSID, TABLE_MCCSID, TABLE_DCCSID, ROUTINE_ID, CTEREF, STMTTOKEN ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".PLAN_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.BIND_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ")
                    .append(captureSchema)
                    .append(".DSN_STATEMNT_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID, APPLNAME, PROGNAME, COLLID, GROUP_MEMBER, EXPLAIN_TIME,")
                    .append(
                            "STMT_TYPE, COST_CATEGORY, PROCMS, PROCSU, REASON, STMT_ENCODE ")
                    .append(" FROM ").append(fromTable).append(capturePrefix)
                    .append(
                            ".DSN_STATEMNT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_FUNCTION_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, ").append(
                    "COLLID, GROUP_MEMBER, EXPLAIN_TIME, ").append(
                    "SCHEMA_NAME, FUNCTION_NAME, SPEC_FUNC_NAME, ").append(
                    "FUNCTION_TYPE, VIEW_CREATOR, VIEW_NAME, ").append(
                    "PATH, FUNCTION_TEXT ").append(" FROM ").append(
                    fromTable).append(capturePrefix).append(
                    ".DSN_FUNCTION_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PREDICAT_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, PREDNO,").append(
                    "TYPE, LEFT_HAND_SIDE, LEFT_HAND_PNO, LHS_TABNO, ").append(
                    "LHS_QBNO, RIGHT_HAND_SIDE, RIGHT_HAND_PNO, ").append(
                    "RHS_TABNO, RHS_QBNO, FILTER_FACTOR, BOOLEAN_TERM, ")
                    .append(
                            "SEARCHARG, JOIN, AFTER_JOIN, ADDED_PRED, REDUNDANT_PRED, ")
                    .append(
                            "DIRECT_ACCESS, KEYFIELD, EXPLAIN_TIME, CATEGORY, ")
                    .append(
                            "CATEGORY_B, TEXT, PRED_ENCODE, PRED_CCSID, PRED_MCCSID, ")
                    .append("MARKER, PARENT_PNO, NEGATION, LITERALS ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_PREDICAT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_STRUCT_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, ").append(
                    "PARENT, TIMES, ROWCOUNT, ATOPEN, CONTEXT, ").append(
                    "ORDERNO, DOATOPEN_PARENT, QBLOCK_TYPE, ").append(
                    "EXPLAIN_TIME ").append(" FROM ").append(
                    fromTable).append(capturePrefix).append(
                    ".DSN_STRUCT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PGROUP_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID ,QBLOCKNO, PLANNAME, COLLID, PROGNAME, ")
                    .append("EXPLAIN_TIME, VERSION, GROUPID, FIRSTPLAN, ")
                    .append("LASTPLAN, CPUCOST, IOCOST, BESTTIME, DEGREE, ")
                    .append("MODE, REASON, LOCALCPU, TOTALCPU, FIRSTBASE, ")
                    .append("LARGETS, PARTKIND, GROUPTYPE, ORDER, STYLE, ")
                    .append("RANGEKIND, NKEYCOLS, LOWBOUND, HIGHBOUND, ")
                    .append("LOWKEY, HIGHKEY, FIRSTPAGE, LASTPAGE ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_PGROUP_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PTASK_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, PGDNO, APPLNAME, PROGNAME, ").append(
                    "LPTNO, KEYCOLID, DPSI, LPTLOKEY, LPTHIKEY, ").append(
                    "LPTLOPAG, LPTHIPAG, LPTLOPG#, LPTHIPG#, LPTLOPT#, ").append(
                    "LPTHIPT#, KEYCOLDT, KEYCOLPREC, KEYCOLSCAL, EXPLAIN_TIME ")
                    .append(" FROM ").append(fromTable).append(capturePrefix)
                    .append(
                            ".DSN_PTASK_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_FILTER_TABLE ").append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO, PLANNO, APPLNAME, PROGNAME, ")
                    .append("COLLID, ORDERNO, PREDNO, STAGE, ORDERCLASS, ")
                    .append("EXPLAIN_TIME ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_FILTER_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_DETCOST_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, APPLNAME, PROGNAME, PLANNO,")
                    .append("OPENIO, OPENCPU, OPENCOST, DMIO, DMCPU, DMTOT, ")
                    .append("SUBQIO, SUBQCPU, SUBQCOST, BASEIO, BASECPU, ")
                    .append("BASETOT, ONECOMPROWS, IMLEAF, IMIO, IMPREFH, ")
                    .append("IMMPRED, IMFF, IMSRPRED, IMFFADJ, IMSCANCST, ")
                    .append("IMROWCST, IMPAGECST, IMRIDSORT, IMMERGCST, ")
                    .append("IMCPU, IMTOT, IMSEQNO, DMPREFH, DMCLUDIO, ")
                    .append("DMNCLUDIO, DMPREDS, DMSROWS, DMSCANCST, ")
                    .append("DMCOLS, DMROWS, RDSROWCST, DMPAGECST, DMDATAIO, ")
                    .append("DMDATACPU, DMDATATOT, RDSROW, SNCOLS, SNROWS, ")
                    .append("SNRECSZ, SNPAGES, SNRUNS, SNMERGES, SNIOCOST, ")
                    .append("SNCPUCOST, SNCOST, SNSCANIO, SNSCANCPU, SNSCANCOST, ")
                    .append("SCCOLS, SCROWS, SCRECSZ, SCPAGES, SCRUNS, SCMERGES, ")
                    .append("SCIOCOST, SCCPUCOST, SCCOST, SCSCANIO, SCSCANCPU, ")
                    .append("SCSCANCOST, COMPCARD, COMPIOCOST, COMPCPUCOST, ")
                    .append("COMPCOST, JOINCOLS, EXPLAIN_TIME, COSTBLK, COSTSTOR, ")
                    .append("MPBLK, MPSTOR, COMPOSITES, CLIPPED, PARTITION, TABREF ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_DETCOST_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_SORT_TABLE ").append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO, PLANNO, APPLNAME, ")
                    .append("PROGNAME, COLLID, SORTC, SORTN, SORTNO, ")
                    .append("KEYSIZE, ORDERCLASS, EXPLAIN_TIME ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_SORT_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_SORTKEY_TABLE ")
                    .append("SELECT ")
                    .append(" T.INSTID, QBLOCKNO, PLANNO, APPLNAME, PROGNAME,")
                    .append("COLLID, SORTNO, ORDERNO, EXPTYPE, TEXT, TABNO, ")
                    .append("COLNO, DATATYPE, LENGTH, CCSID, ORDERCLASS, ")
                    .append("EXPLAIN_TIME ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_SORTKEY_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_PGRANGE_TABLE ").append("SELECT ").append(
                    " T.INSTID, QBLOCKNO, TABNO, RANGE, ").append(
                    "FIRSTPART, LASTPART, NUMPARTS, EXPLAIN_TIME ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_PGRANGE_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_VIEWREF_TABLE ").append("SELECT ").append(
                    " T.INSTID, APPLNAME, PROGNAME, VERSION, ").append(
                    "COLLID, CREATOR, NAME, TYPE, MQTUSE, EXPLAIN_TIME ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_VIEWREF_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());

            buffer = new StringBuffer();
            buffer.append("INSERT INTO ").append(captureSchema).append(
                    ".DSN_QUERY_TABLE(\"QUERYNO\"").append(
                    ", TYPE, QUERY_STAGE, SEQNO, NODE_DATA, EXPLAIN_TIME, HASHKEY, HAS_PRED) SELECT ")
                    .append(" T.INSTID, TYPE, QUERY_STAGE, SEQNO, ").append(
                            "NODE_DATA, EXPLAIN_TIME, HASHKEY, HAS_PRED ")
                    .append(" FROM ").append(fromTable).append(capturePrefix).append(
                            ".DSN_QUERY_TABLE P WHERE T.QUERYNO = P.QUERYNO AND T.BIND_TIME = P.EXPLAIN_TIME");
            sqls.add(buffer.toString());
        }
        // ps is still null here; executeQuery assigns each statement it prepares to its own copy
        // of the parameter.
        executeQuery(con, sqls, ps);
    }
    
    /**
     * Prepares and runs each collected statement in list order. Because i starts at 1, the first
     * two statements, PLAN_TABLE and DSN_STATEMNT_TABLE in every version, get no special handling
     * and any error from them propagates at once. From the third statement on, SQLCODE -204 or
     * -117 is logged and the loop moves on; any other code is rethrown.
     */
    private static void executeQuery(Connection con, List sqls, PreparedStatement ps) throws SQLException {
        final String methodName = "executeQuery";
        int i =1;
        try{
            for(Iterator ite = sqls.iterator(); ite.hasNext(); i++)    {
                if(i <= 2) {
                    ps = con.prepareStatement((String)ite.next());
                    ps.executeUpdate();
                } else {
                // To handle the exceptions that table doesn't exist.
                    try {
                        ps = con.prepareStatement((String)ite.next());
                        ps.executeUpdate();
                    } catch (SQLException exc) {
                        String firstSqlCode = String.valueOf(exc.getErrorCode());
                        WCCLogger.exceptionLog(className, methodName, exc);
                        // Rethrows unless the code is -204 or -117; for those two, the exception
                        // is logged a second time and the loop continues with the next statement.
                        if(!("-204".equals(firstSqlCode) || "-117".equals(firstSqlCode))) {
                            throw exc;
                        }
                        WCCLogger.exceptionLog(className, methodName, exc);
                    }
                }
            }
            // Prints i after the loop, which is one more than the number of statements run: 15 for
            // the fourteen statements of versions 8 to 10, or 1 for an empty list. The line goes
            // to standard output rather than to WCCLogger.
            System.out.println("#execute copy query count:\t" + i);
        }
        catch(Exception exc){
            // Logs and rethrows the same exception object. Only SQLException or unchecked
            // exceptions can leave the try block, so the method's throws clause still holds.
            WCCLogger.exceptionLog(className, methodName, exc);
            throw exc;
        }
    }
}
