package com.ibm.db2zos.osc.dc.wcc.sp.impl;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.ConsolidateAccessPlan;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WorkloadStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import com.ibm.db2zos.osc.dc.wcc.sp.memory.CharArrayFactory;
import com.ibm.db2zos.osc.dc.wcc.sp.memory.StringBufferFactory;
import com.ibm.db2zos.osc.dc.wcc.sp.util.AccessPlanManager;
import com.ibm.db2zos.osc.dc.wcc.sp.util.GetMemoryUsage;
import com.ibm.db2zos.osc.dc.wcc.sp.util.SQLTextManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Replaces literal values in the statements of one source with parameter markers. It then merges
 * instances whose consolidated text is identical: literals, runtime totals and access plans go to
 * one pivot instance, and the others are deleted. The source is locked for the duration of a run.
 */
public class ConsolidateLiteralValues {

	private  StaticSQLExecutor executor = null;
	private  Connection con = null;
	private  int taskId = 0;
	private  int sourceId = 0;
	private  int workloadId = 0;
	private  Timestamp startTime = null;
	private EventStatusType   eventStatus = EventStatusType.FINISHED;
	private WorkloadStatusType sourceStatus = WorkloadStatusType.DEFINED;
	private WorkloadStatusType consolidationStatus = WorkloadStatusType.NONE;
	private ConsolidateAccessPlan consolidateAccessPath = ConsolidateAccessPlan.NONE;
	private boolean locked = false;
	
	private static String className = "com.ibm.db2zos.osc.dc.wcc.impl.ConsolidateLiteralValues";

	/**
	 * 
	 * <p>Constructor of ConsolidateLiteralValues</p>
	 * @param con -  JDBC connection object
	 * @param taskId - task id
	 */
	public ConsolidateLiteralValues(Connection con, int taskId )  {

		this.con = con;
		this.taskId = taskId;
		executor = WCCConst.newStaticSQLExecutor(con);
	}

	/**
	 * consolidate literal values into parameter markers for all queries in a source
	 * 
	 * @throws SQLException
	 */
	public void consolidateLiteralValues( ) throws SQLException {

		String methodName = "consolidateLiteralValues()";
		WCCLogger.entryLog(className, methodName, new Object[]{new Integer(taskId)});

		/** start time of the task completion event */
		startTime = WCCConst.getCurrentTimestamp(executor);

		// Runs outside the try, so a failure here skips the unlock, task status and event steps in
		// finally.
		getTaskParameters();
		boolean isLockSource = false;
		ResultSet rs = null;
		
		try {
			// Autocommit stays off for the whole run, so work is kept only at the explicit
			// commits. It is switched back on in finally.
			con.setAutoCommit(false);

			isLockSource = lockWorkload();

			if ( isLockSource )	{
								
				// Commits the lock and the RUNNING task status before the long consolidation
				// starts.
				if (!con.getAutoCommit()) con.commit();
				
				/** print out current memory information */
				if (WCCConst.MEASURE_PERFORMANCE) GetMemoryUsage.printMemory("\n[Print memory at the begining of stored procedure]");
	
				rs = getSQLs();
				
				consolidate(rs);
				updateQueryCount();

				// Replaces the progress count that consolidate leaves in eventStatus.
				eventStatus =  EventStatusType.FINISHED;						
			}
			else 
			{
				eventStatus = EventStatusType.ABEND;
				WCCLogger.warningLog(className, methodName, "Fail to lock source: " + sourceId + " before consolidating literal values");

				WCCConst.setTaskError(taskId, "Fail to lock source: " + sourceId + " before consolidating literal values", executor );				
			}

		} 
		catch (SQLException sqe) {

			eventStatus = EventStatusType.ABEND;

			WCCLogger.exceptionLog(className, methodName,sqe );
			
			WCCConst.setTaskError(taskId, "Fail to consolidate source: " + sourceId + " because of JDBC error " + sqe.getErrorCode()+ sqe.getMessage(), executor );

			throw sqe;

		} finally {		
			
			try	{	
				
				// Runs from finally only for a source this run locked, and before setTaskStatus
				// and the event, which both read eventStatus.
				if (locked) unlockWorkload();
				
				/** restore task state */				
				setTaskStatus();
			
				// Must follow setTaskStatus: on cancel it overwrites the task status and records
				// the event as CANCELLED.
				addConsolidateAccessPathEvent();

				/** closing database resources */
				executor.close();

				// The executor is closed just above, so one instance serves a single run.
				if (!con.getAutoCommit()) con.commit();
			    con.setAutoCommit(true);
				
 				/** print out current memory information */
				if (WCCConst.MEASURE_PERFORMANCE) GetMemoryUsage.printMemory("\n[Print memory at the end of stored procedure]");

			} catch (SQLException e) {
 				// Cleanup errors are only logged, so they cannot replace an exception already
 				// thrown from the try.
 				WCCLogger.exceptionLog(className, methodName,e );
 			}

			WCCLogger.exitLog(className, methodName, null);
		} 
	}

	/**
	 * <p> Getting captured parameters from TASK table</p>
	 * @throws SQLException
	 */
	private void getTaskParameters( ) throws SQLException {
		
		String methodName = "getTaskParameters()";
		WCCLogger.entryLog(className, methodName,null);

		ResultSet rs = null;
		Object[] params = new Object[] {new Integer(taskId) };

		rs = executor.executeQuery(1005, params);

		// With several rows the last wins. With none, every field keeps its default, e.g. sourceId
		// 0.
		while (rs.next())	{
			workloadId = rs.getInt("WLID");
			sourceId = rs.getInt("SRCID");
			consolidateAccessPath = ConsolidateAccessPlan.getConsolidateAccessPlan(rs.getShort("CONSOLIDATE_EPINFO"));
			sourceStatus = WorkloadStatusType.getStatus(rs.getInt("SRCSTATUS"));
			consolidationStatus = WorkloadStatusType.getStatus(rs.getInt("CONSOLIDATE_STATUS"));
		}

		rs.close();
		
		WCCLogger.infoLog(className, methodName, "Start to consolidate literal values for workload: " + workloadId + " source: " + sourceId + " consolidate access path: " + consolidateAccessPath);

		WCCLogger.exitLog(className, methodName, null);
	}

	/**
	 * <P> try to lock a workload. if succeed return true otherwise false </P>
	 * @return - if true, the source is locked; otherwise false.
	 * @throws SQLException
	 */
	private boolean lockWorkload() throws SQLException
	{
		String methodName = "lockWorkload()";
		WCCLogger.entryTrace(className, methodName, null);

		boolean bLock = false;
		int rowsUpdated = 0;

		try {

			Object[] params = new Object[] {WorkloadStatusType.CONSOLIDATING.toInt(), new Integer(sourceId), WorkloadStatusType.UPDATING.toInt(), 
					WorkloadStatusType.CAPTURING.toInt(), WorkloadStatusType.CONSOLIDATING.toInt(),WorkloadStatusType.EXPLAINING.toInt(),
					WorkloadStatusType.ANALYZING.toInt(), WorkloadStatusType.LOCKED.toInt(),
					new Integer(0),new Integer(0),new Integer(0),new Integer(0)};
			
			rowsUpdated = executor.executeUpdate(2002, params);

			// The lock counts as taken only when exactly one source row moved to CONSOLIDATING.
			// Zero rows, from a source in one of the listed busy states or not found, leaves bLock
			// false.
			if (rowsUpdated == 1 ) {
				locked = true;

				// The right-hand side is built before params is reassigned, so params[1] still
				// reads sourceId from the 12-slot array. The workload row is then marked
				// IN_PROCESSING for that source.
				params = new Object[] {WorkloadStatusType.IN_PROCESSING.toInt(), params[1]};
				executor.executeUpdate(2001, params);

				bLock = true;
				eventStatus = EventStatusType.RUNNING;
				
				setTaskStatus();				
			}
		} catch (SQLException sqe) {
			// Any SQL error while locking is swallowed and reported as not locked, so the caller
			// records ABEND instead of seeing the exception.
			bLock = false;
			WCCLogger.exceptionLog(className, methodName, sqe );
		}

		WCCLogger.exitTrace(className, methodName, null);

		return bLock;
	}
	

	private void updateExplainTimestamp( int instId, Timestamp explainTimestamp ) throws SQLException
	{
		/** update the EXPLAIN_TIMESTAMP in query instance table. */
		Object[] params = new Object[] {explainTimestamp, new Integer(instId)};
		executor.executeUpdate(2018, params);
	}
	
	/**
	 * </p>get query statements of the source by source id</p>
	 * @return query context
	 * @throws SQLException
	 */
	private ResultSet getSQLs() throws SQLException{

		Object[] param = new Object[]{new Integer(sourceId)};
		return executor.executeQuery(1049, param);
	}

	/**
	 * <p> consolidate query text</p>
	 * @param rs result set
	 * @throws SQLException
	 */
	private void consolidate(ResultSet rs) throws SQLException
	{
		String methodName = "consolidate(ResultSet rs)";
		
		WCCLogger.entryTrace(className, methodName, null );
	
		char[] longText = CharArrayFactory.create();
		StringBuffer querySQL = StringBufferFactory.create();
		StringBuffer consolidateQuerySQL = StringBufferFactory.create();
        
		Reader tmpReader = null;
		BufferedReader bReader = null;
		int length = 0;

		String dynamicRules = null;
		String curSqlId = null;
				
		int type = 0, instId = 0,stmtTextId = 0;
		String schema = null;
		String pathschemas = null;
		Object[] query = new Object[3];
		
		/** successfulNum is periodically written to the task table to show how many queries are consolidated.  */
		int successfulNum = 0;
		int localCount = 0;
		List explainTimestampToBeUpdated = new ArrayList();
		
		try {

			while (rs.next())	{
								
				// Per-row state is reset first. The cancel check below queries the task table once
				// per row. A cancel breaks the loop, but the timestamp update and the merge after
				// it still run.
				localCount = 0;
				query[0] = null;
				query[1] = null;
				query[2] = null;

				/** Clean StringBuffer querySQL for the case the first loop does not assign any value to querySQL. */
				if (querySQL.length() > 0) querySQL.delete(0, querySQL.length());
				
				/** Clean StringBuffer consolidateQuerySQL for the case the first loop does not assign any value to consolidateQuerySQL.  */
				if (consolidateQuerySQL.length() > 0) consolidateQuerySQL.delete(0, consolidateQuerySQL.length());
				
				/** Make sure the array is init for last use, because char array can leave over from last process due to reuse. */
				Arrays.fill(longText, ' ');

				/** check if workload is cancelled. */
				if (isCancelled()) break;
								
				instId = rs.getInt("INSTID");
				stmtTextId = rs.getInt("STMT_TEXT_ID");
				schema = rs.getString("SCHEMA");
				type = rs.getInt("TYPE");
				pathschemas = rs.getString("PATHSCHEMAS");
				
				dynamicRules =rs.getString("DYNAMICRULES");				
				curSqlId = rs.getString("CURSQLID");
				
				tmpReader = rs.getCharacterStream("TEXT");
				
				// TEXT is used when present; otherwise STMT_TEXT_LONG is read.
				if (tmpReader != null) bReader = new BufferedReader(tmpReader);
				else  bReader = new BufferedReader(rs.getCharacterStream("STMT_TEXT_LONG"));

				try	{
					// A single read takes at most longText.length characters and returns -1 for an
					// empty stream. The buffer was blanked first, so nothing from the previous row
					// lies past length.
					length = bReader.read(longText);

				} catch (IOException e) {

                    WCCLogger.exceptionLog(className,methodName,e);
                    
					/** if exceptions happen continue from the next record.*/
					continue;
				}
				
				/** add to with time update list */
				explainTimestampToBeUpdated.add(new Integer(instId));

				/** 
				 *  3 values are returned  
				 *  query[0]: consolidated query text
				 *  query[1]: consolidated literal values
				 *  query[2]: hash value calculated for the consolidated query 
				 **/
             
				/** Calculate consolidated query */
				try {
					// The instance was already queued for the timestamp update, so it is updated
					// even if consolidation fails here.
					query = SQLTextManager.getConsolidatedQueryText(
							instId, schema, longText, length, type, dynamicRules, pathschemas, curSqlId,executor, querySQL, consolidateQuerySQL );
				} catch (SQLException sqe) {

                    // The assignment above did not take place, so query still refers to the
                    // previous row's array; its slots are cleared here.
                    query[0] = null;
                    query[1] = null;
                    query[2] = null;

                    WCCLogger.exceptionLog(className,methodName,sqe);
					// Error code -904 ends the whole run through the caller's ABEND path. Any
					// other failure only skips this row.
					if (sqe.getErrorCode()==-904)throw sqe;
					continue;
				}
				catch (Exception e) {
					
					query[0] = null;
                    query[1] = null;
                    query[2] = null;

                    WCCLogger.exceptionLog(className, methodName,e);
					continue;
				}				
		
				// A consolidated text is looked up by text, schema and hash. An id of 0 means none
				// exists yet and a new text row is added, so instances with the same consolidated
				// text share one text id.
				try	{
					/* query[0] or query[1] being null means that the query does not need to be transformed */
					if ((query[0] != null) && (query[1] != null)) 	{					

						/** check if a consolidated query text has been generated before */
						localCount = SQLTextManager.getQueryTextId(query[0].toString(),schema,(Integer)query[2], executor);			

						/** add consolidated query text into query_text_table */
						if (localCount == 0) localCount = SQLTextManager.addQueryText(query[0].toString(), schema, (Integer)query[2], executor);

						updateConsolidation(instId, localCount, query[1].toString());
					}
					else	{
						
						/** the query instance keeps pointing to its original statement text. */
						updateConsolidation(instId, stmtTextId,null);
						
						 WCCLogger.infoTrace(className, methodName, "the query " + instId + " already does not need to be transformed");

					}
					successfulNum ++;
					
					/** report progress every 10 queries.*/
					if ((successfulNum % 10) == 0) {
						// The progress status carries the count itself, e.g. "10" or "20".
						// eventStatus keeps that value until the caller sets FINISHED or ABEND.
						eventStatus = EventStatusType.getStatus(String.valueOf(successfulNum));
						setTaskStatus();
					}

					// Each instance is committed on its own, so work done before a later failure
					// is kept.
					if (!con.getAutoCommit())  con.commit();
				} catch (SQLException sqe){
				
                    WCCLogger.exceptionLog(className, methodName,sqe);
                
				} catch (Exception e) {    
					
                    WCCLogger.exceptionLog(className, methodName,e);

				}

			}
			rs.close();
			
			/** update explain_timestamp. */
			updateExplainTimestamp(explainTimestampToBeUpdated);
			if (!con.getAutoCommit()) con.commit();
			
			// Runs after every instance is consolidated and committed, because identical instances
			// are those whose consolidated SQL matches.
			mergeIdenticalQueryInstance(longText, querySQL, consolidateQuerySQL);
			
			if (!con.getAutoCommit()) con.commit();
			
		} catch (SQLException e) {
			
			WCCLogger.exceptionLog(className,methodName,e);
						
			throw e;

		} finally	{

			// The pooled buffers are returned even on failure. mergeIdenticalQueryInstance borrows
			// them, so they must not be dropped before it finishes.
			CharArrayFactory.drop(longText);
			StringBufferFactory.drop(querySQL);
			StringBufferFactory.drop(consolidateQuerySQL);

			WCCLogger.exitTrace(className, methodName, null);
		}
	}

	/**
	 * update consolidate status in query instance table.
	 * 
	 * @param instId
	 * @param sqlTextId
	 * @param paramaterArray
	 * @throws SQLException
	 */
	private void updateConsolidation(int instId, int sqlTextId,
			             String paramaterArray) throws SQLException	{

		Object[] params = new Object[] {
				new Integer(sqlTextId), 	paramaterArray, new Integer(instId)
		};

		executor.executeUpdate(2023, params);
	}

	/**
	 * batch update for updating explain_timestamp.
	 * 
	 * @param explainTimestampToBeUpdated List of instid to be updated
	 * @throws SQLException
	 */
	private void updateExplainTimestamp(List explainTimestampToBeUpdated) throws SQLException	{

		Iterator iterator = explainTimestampToBeUpdated.iterator();
		Object[] params = new Object[10];
		Arrays.fill(params, 0, 10, new Integer(0));

		int i = 0;
		while (iterator.hasNext()) {

			if ( i < 10) {
				params[i] = iterator.next();
				i ++;
			}	else {
				
				// The flush branch does not call next(), so the id that triggered it is taken on
				// the following pass. Example: 23 ids give two calls of 10 ids inside the loop,
				// then a final call with 3 ids and 7 zeros.
				i = 0;
				/** update execution time. */
				executor.executeUpdate(2019, params);
				executor.executeUpdate(3002, params);

				Arrays.fill(params, 0, 10, new Integer(0));
			}
		}
		// Only the statements sent from this try ignore -803. Batches flushed inside the loop
		// propagate every error.
		try {
			// i stays at 10 when the count is an exact multiple of 10, so the last full batch is
			// also sent here. An empty list sends nothing.
			if (i != 0) {

				/** update explain_timestamp and execution time. */
				executor.executeUpdate(2019, params);
				executor.executeUpdate(3002, params);
			}
		} catch (SQLException sqe) {
			
			/** -803: duplicate key values */
			if (sqe.getErrorCode() != -803) throw sqe;
		}
		

	}
	
	/**
	 * 
	 * <p> The purpose is to merge identical queries before their execution information
	 * is merged. Identical queries here means that consolidated SQL of two or more instances are the same.</p>
	 * 
	 * @param bLongText - character array used for reading LOB data
	 * @param querySQL - buffer for source SQL
	 * @param consolidateQuerySQL  - buffer for consolidated SQL
	 * @throws SQLException
	 */
	private void mergeIdenticalQueryInstance( char[] bLongText, StringBuffer querySQL, StringBuffer consolidateQuerySQL ) throws SQLException
	{
		/** Hold the deleted instance id */
		List mergedId = new ArrayList();
		ResultSet rs = null;
		char[] bParamArray = CharArrayFactory.create();
	
		Object[] qInst = new Object[1];
		qInst[0] = new Integer(sourceId);
		
		rs = executor.executeQuery(1081,qInst);

		while(rs.next())
		{
			int id = rs.getInt("INSTID");
			// An instance already folded into an earlier pivot is skipped, so each group is merged
			// once, into the first of its members that query 1081 returns.
			if (!mergedId.contains(new Integer(id)))
			{
				List<Integer> list = getIdenticalQueryInstances(id);
				if (!list.isEmpty())
				{
					// Added before the pivot joins the list, so mergedId holds only absorbed
					// instances. Those are deleted at the end and the pivot survives.
					mergedId.addAll(list);
					
					// The pivot joins so its own literals and runtime figures take part in the
					// merge. consolidateAccessPlan removes it again from this same list.
					list.add(new Integer(id));
					consolidateLiterals( id, list, bLongText, bParamArray, querySQL, consolidateQuerySQL );
					consolidateRuntimeInfo( id, list );
					consolidateAccessPlan( id, list );
				
					// The boxed Integer makes this List.remove(Object), not remove(int index).
					// Since consolidateAccessPlan already removed the pivot, this removes nothing.
					list.remove(new Integer(id));
				}

			}
			
			if (!con.getAutoCommit())
			{
                con.commit();
            }
		}
		rs.close();

		// Deletion waits until every group is merged and the cursor is closed, so the merges read
		// instances that still exist.
		deleteIdenticalQueryInstances(mergedId);

		CharArrayFactory.drop(bParamArray);
		
		return;
	}

	/**
	 * <p> Find out all identical queries </p>
	 * 
	 * @param id - take as the base pivot query of this round
	 * @throws SQLException
	 */
	private List getIdenticalQueryInstances( int id ) throws SQLException
	{
		List list = new ArrayList();

		Object[] qInst2 = new Object[1];
		qInst2[0] = new Integer(id);
		ResultSet rs = executor.executeQuery(1082,qInst2);
		while(rs.next())
		{
			int num = rs.getInt("INSTID");
			list.add(new Integer(num));
		}
		rs.close();
	
		return list;
	}

	/**
	 * <p> Consolidate all runtime information in query instances</p>
	 * 
	 * @param id
	 *            the instance id of the query instance
	 * @param idList
	 *            list of instances which are to be merged into "id".
	 * @throws SQLException
	 */
	private void consolidateRuntimeInfo(int id, List idList ) throws SQLException
	{	
		Timestamp maximum_cached_ts=null;
		Timestamp maximum_last_update_ts=null;
		
		/** collect and merge metrics */
		int executions=0,page_group_ios =0,sync_ios =0,writes=0,rows_read=0,rows_output=0;
		int sorts=0,index_scans=0,large_rid_lists=0,ts_scans=0,part_group_scans=0;
		int RID_LIST_STORAGE_LIMIT_EXCEEDED =0;
		float elapsed=0,susp_cpu_time=0,susp_synch_io_wait=0,susp_lat_wait=0;
		float susp_sw_page_latch_wait=0,susp_gl_lat_wait=0,susp_other_read_wait=0,susp_other_wr_wait=0;

		/** metrics collected only for DB2 V10 */
		float SUSP_LATCH_WAIT = 0, SUSP_PAGE_LATCH_WAIT =0, SUSP_DRAIN_WAIT=0, SUSP_CLAIM_WAIT=0, SUSP_LOG_WRITE_WAIT=0;
		long EXECUTIONS_B = 0, PAGES_GROUP_IOS_B = 0, SYNC_IOS_B = 0, WRITES_B = 0, ROWS_READ_B = 0, ROWS_OUTPUT_B = 0, SORTS_B = 0, INDEX_SCANS_B = 0, RID_LIST_LIMIT_EXCEEDED_B = 0;
		long RID_LIST_STORAGE_LIMIT_EXCEEDED_B = 0, TABLESPACE_SCANS_B = 0, PARTITIONS_GROUP_SCANS_B = 0;

		int unionSize = 10, count = 0;
		Object[] qInst = new Object[unionSize];
        Arrays.fill(qInst,new Integer(0));
        boolean isDB2V10 = WCCConst.isDB2V10(executor.getConnection());
        ResultSet rs = null;
		Iterator iter = idList.iterator();

		// Ids go to query 1083 in groups of 10, padded with 0. The flush branch does not consume
		// the iterator, and the last group, full or partial, is sent by the count != 0 block.
		while(iter.hasNext())
		{
			if ( count < unionSize)
			{
				qInst[count] = (Integer)iter.next();
				count++;
			}
			else
			{
				count = 0;

				rs = executor.executeQuery(1083, qInst);

				while (rs.next()) 
				{
					executions += rs.getInt("STAT_EXEC");
					page_group_ios += rs.getInt("STAT_GPAG");
					sync_ios += rs.getInt("STAT_SYNR");
					writes += rs.getInt("STAT_WRIT");
					rows_read += rs.getInt("STAT_EROW");
					rows_output += rs.getInt("STAT_PROW");
					sorts += rs.getInt("STAT_SORT");
					index_scans += rs.getInt("STAT_INDX");
					ts_scans += rs.getInt("STAT_RSCN");
					part_group_scans += rs.getInt("STAT_PGRP");					
					elapsed += rs.getFloat("STAT_ELAP");
					susp_cpu_time += rs.getFloat("STAT_CPU");
					susp_synch_io_wait += rs.getFloat("STAT_SUS_SYNIO");
					susp_lat_wait += rs.getFloat("STAT_SUS_LOCK");
					susp_sw_page_latch_wait += rs.getFloat("STAT_SUS_SWIT");
					susp_gl_lat_wait += rs.getFloat("STAT_SUS_GLCK");
					susp_other_read_wait += rs.getFloat("STAT_SUS_OTHR");
					susp_other_wr_wait += rs.getFloat("STAT_SUS_OTHW");
					
					large_rid_lists += rs.getInt("STAT_RIDLIMT");
					RID_LIST_STORAGE_LIMIT_EXCEEDED += rs.getInt("STAT_RIDSTOR");
					
					if (isDB2V10) {
						EXECUTIONS_B += rs.getLong("STAT_EXECB");
						PAGES_GROUP_IOS_B += rs.getLong("STAT_GPAGB");
						SYNC_IOS_B += rs.getLong("STAT_SYNRB");
						WRITES_B += rs.getLong("STAT_WRITB");
						ROWS_READ_B += rs.getLong("STAT_EROWB");
						ROWS_OUTPUT_B += rs.getLong("STAT_PROWB");
						SORTS_B += rs.getLong("STAT_SORTB");
						INDEX_SCANS_B += rs.getLong("STAT_INDXB");
						TABLESPACE_SCANS_B += rs.getLong("STAT_RSCNB");
						PARTITIONS_GROUP_SCANS_B += rs.getLong("STAT_PGRPB");
						RID_LIST_LIMIT_EXCEEDED_B += rs.getLong("STAT_RIDLIMTB");
						RID_LIST_STORAGE_LIMIT_EXCEEDED_B += rs.getLong("STAT_RIDSTORB");
						SUSP_LATCH_WAIT += rs.getFloat("STAT_SUS_LATCH");
						SUSP_PAGE_LATCH_WAIT += rs.getFloat("STAT_SUS_PLATCH");
						SUSP_DRAIN_WAIT += rs.getFloat("STAT_SUS_DRAIN");
						SUSP_CLAIM_WAIT += rs.getFloat("STAT_SUS_CLAIM");							
						SUSP_LOG_WRITE_WAIT += rs.getFloat("STAT_SUS_LOG");
					}
					
					// Despite the names, a value replaces the current one only when it is earlier,
					// so the earliest CACHED_TS and LAST_UPDATE_TS of all merged instances are
					// kept.
					if (maximum_cached_ts == null) maximum_cached_ts = rs.getTimestamp("CACHED_TS");
					else if (rs.getTimestamp("CACHED_TS").before(maximum_cached_ts)) 
						maximum_cached_ts = rs.getTimestamp("CACHED_TS");
					
					
					if (maximum_last_update_ts == null) maximum_last_update_ts = rs.getTimestamp("LAST_UPDATE_TS");
					else if (rs.getTimestamp("LAST_UPDATE_TS").before(maximum_last_update_ts) ) 
						maximum_last_update_ts = rs.getTimestamp("LAST_UPDATE_TS");
					
				}
				
				rs.close();				
				
				Arrays.fill(qInst, new Integer(0));
			}
		}
		
		if (count!= 0)
		{
			rs = executor.executeQuery(1083,qInst);

			while (rs.next())
			{
				executions += rs.getInt("STAT_EXEC");
				page_group_ios += rs.getInt("STAT_GPAG");
				sync_ios += rs.getInt("STAT_SYNR");
				writes += rs.getInt("STAT_WRIT");
				rows_read += rs.getInt("STAT_EROW");
				rows_output += rs.getInt("STAT_PROW");
				sorts += rs.getInt("STAT_SORT");
				index_scans += rs.getInt("STAT_INDX");
				ts_scans += rs.getInt("STAT_RSCN");
				part_group_scans += rs.getInt("STAT_PGRP");					
				elapsed += rs.getFloat("STAT_ELAP");
				susp_cpu_time += rs.getFloat("STAT_CPU");
				susp_synch_io_wait += rs.getFloat("STAT_SUS_SYNIO");
				susp_lat_wait += rs.getFloat("STAT_SUS_LOCK");
				susp_sw_page_latch_wait += rs.getFloat("STAT_SUS_SWIT");
				susp_gl_lat_wait += rs.getFloat("STAT_SUS_GLCK");
				susp_other_read_wait += rs.getFloat("STAT_SUS_OTHR");
				susp_other_wr_wait += rs.getFloat("STAT_SUS_OTHW");
			
				large_rid_lists += rs.getInt("STAT_RIDLIMT");
				RID_LIST_STORAGE_LIMIT_EXCEEDED += rs.getInt("STAT_RIDSTOR");
				
				if (isDB2V10) {
					EXECUTIONS_B += rs.getLong("STAT_EXECB");
					PAGES_GROUP_IOS_B += rs.getLong("STAT_GPAGB");
					SYNC_IOS_B += rs.getLong("STAT_SYNRB");
					WRITES_B += rs.getLong("STAT_WRITB");
					ROWS_READ_B += rs.getLong("STAT_EROWB");
					ROWS_OUTPUT_B += rs.getLong("STAT_PROWB");
					SORTS_B += rs.getLong("STAT_SORTB");
					INDEX_SCANS_B += rs.getLong("STAT_INDXB");
					TABLESPACE_SCANS_B += rs.getLong("STAT_RSCNB");
					PARTITIONS_GROUP_SCANS_B += rs.getLong("STAT_PGRPB");
					RID_LIST_LIMIT_EXCEEDED_B += rs.getLong("STAT_RIDLIMTB");
					RID_LIST_STORAGE_LIMIT_EXCEEDED_B += rs.getLong("STAT_RIDSTORB");
					SUSP_LATCH_WAIT += rs.getFloat("STAT_SUS_LATCH");
					SUSP_PAGE_LATCH_WAIT += rs.getFloat("STAT_SUS_PLATCH");
					SUSP_DRAIN_WAIT += rs.getFloat("STAT_SUS_DRAIN");
					SUSP_CLAIM_WAIT += rs.getFloat("STAT_SUS_CLAIM");							
					SUSP_LOG_WRITE_WAIT += rs.getFloat("STAT_SUS_LOG");
				}
				
				if (maximum_cached_ts == null) maximum_cached_ts = rs.getTimestamp("CACHED_TS");
				else if (rs.getTimestamp("CACHED_TS").before(maximum_cached_ts)) maximum_cached_ts = rs.getTimestamp("CACHED_TS");

				
				if (maximum_last_update_ts == null) maximum_last_update_ts = rs.getTimestamp("LAST_UPDATE_TS");
				else if (rs.getTimestamp("LAST_UPDATE_TS").before(maximum_last_update_ts) ) maximum_last_update_ts = rs.getTimestamp("LAST_UPDATE_TS");
				
			}

			rs.close();
		}

		float fAvgPageGroupIOs = 0, fAvgSyncIOs = 0, fAvgWrites = 0, fAvgRowsRead= 0, fAvgRowsOutput = 0;
		float fAvgSorts = 0, fAvgIndexScans = 0, fAvgTsScans = 0, fAvgPartGroupScans = 0, fAvgRidLimit = 0, fAvgRidStorageLimit = 0;
		float elapsed_time_avg = 0, susp_cpu_time_avg =0, susp_synch_io_wait_avg = 0, susp_lat_wait_avg = 0, susp_sw_page_latch_wait_avg =0;
		float susp_gl_lat_wait_avg =0, susp_other_read_wait_avg =0, susp_other_wr_wait_avg = 0;

		if (isDB2V10) {
			// A zero total is replaced by 1 to avoid division by zero, so the totals themselves
			// become the averages: 0 executions and 4 sorts give 4.0. In this branch the elapsed
			// and suspension averages also divide by EXECUTIONS_B, not by executions.
			EXECUTIONS_B = (EXECUTIONS_B == 0) ? 1 : EXECUTIONS_B;
			
			fAvgPageGroupIOs = (1.0f * PAGES_GROUP_IOS_B / EXECUTIONS_B);
			fAvgSyncIOs = (1.0f * SYNC_IOS_B / EXECUTIONS_B);
			fAvgWrites = (1.0f * WRITES_B / EXECUTIONS_B);
			fAvgRowsRead = (1.0f * ROWS_READ_B / EXECUTIONS_B);
			fAvgRowsOutput = (1.0f * ROWS_OUTPUT_B / EXECUTIONS_B);
			fAvgSorts = (1.0f * SORTS_B / EXECUTIONS_B);
			fAvgIndexScans = (1.0f * INDEX_SCANS_B / EXECUTIONS_B);
			fAvgTsScans = (1.0f * TABLESPACE_SCANS_B / EXECUTIONS_B);
			fAvgPartGroupScans = (1.0f * PARTITIONS_GROUP_SCANS_B / EXECUTIONS_B);
			fAvgRidLimit = (1.0f * RID_LIST_LIMIT_EXCEEDED_B / EXECUTIONS_B);
			fAvgRidStorageLimit = (1.0f * RID_LIST_STORAGE_LIMIT_EXCEEDED_B / EXECUTIONS_B);			
			elapsed_time_avg = 1.0f * elapsed / EXECUTIONS_B;
			susp_cpu_time_avg = 1.0f * susp_cpu_time / EXECUTIONS_B;
			susp_synch_io_wait_avg = 1.0f * susp_synch_io_wait / EXECUTIONS_B;
			susp_lat_wait_avg = 1.0f * susp_lat_wait / EXECUTIONS_B;
			susp_sw_page_latch_wait_avg = 1.0f * susp_sw_page_latch_wait / EXECUTIONS_B;
			susp_gl_lat_wait_avg = 1.0f * susp_gl_lat_wait / EXECUTIONS_B;
			susp_other_read_wait_avg = 1.0f * susp_other_read_wait / EXECUTIONS_B;
			susp_other_wr_wait_avg = 1.0f * susp_other_wr_wait / EXECUTIONS_B;
			
			
		}
		else {
			// Same zero guard. Here executions itself becomes 1, and that 1 is what goes into slot
			// 2 of the update. Example: 4 executions and 10 sorts give fAvgSorts 2.5.
			executions = (executions == 0) ? 1 : executions;

			fAvgPageGroupIOs = 1.0f * page_group_ios / executions;
			fAvgSyncIOs = 1.0f * sync_ios / executions;
			fAvgWrites = 1.0f * writes / executions;
			fAvgRowsRead = 1.0f * rows_read / executions;
			fAvgRowsOutput = 1.0f * rows_output / executions;
			fAvgSorts = 1.0f * sorts / executions;
			fAvgIndexScans = 1.0f * index_scans / executions;
			fAvgTsScans = 1.0f * ts_scans / executions;
			fAvgPartGroupScans = 1.0f * part_group_scans / executions;
			fAvgRidLimit = 1.0f * large_rid_lists / executions;
			fAvgRidStorageLimit = 1.0f * RID_LIST_STORAGE_LIMIT_EXCEEDED / executions;
			
			elapsed_time_avg = elapsed / executions;
			susp_cpu_time_avg = susp_cpu_time / executions;
			susp_synch_io_wait_avg = susp_synch_io_wait / executions;
			susp_lat_wait_avg = susp_lat_wait / executions;
			susp_sw_page_latch_wait_avg = susp_sw_page_latch_wait / executions;
			susp_gl_lat_wait_avg = susp_gl_lat_wait / executions;
			susp_other_read_wait_avg = susp_other_read_wait / executions;
			susp_other_wr_wait_avg = susp_other_wr_wait / executions;
		}
		
		// Slot order must match statement 2020. The instance id always sits at index 41, and on
		// V10 the 17 extra values follow it at 42 to 58.
		Object[] qInst1;
		if (isDB2V10) qInst1 = new Object[59];
		else qInst1 = new Object[42];

		qInst1[0] = maximum_cached_ts;
		qInst1[1] = maximum_last_update_ts;
		qInst1[2] = new Integer(executions);
		qInst1[3] = new Integer(page_group_ios);
		qInst1[4] = new Integer(sync_ios);
		qInst1[5] = new Integer(writes);
		qInst1[6] = new Integer(rows_read);
		qInst1[7] = new Integer(rows_output);
		qInst1[8] = new Integer(sorts);
		qInst1[9] = new Integer(index_scans);
		qInst1[10] = new Integer(ts_scans);
		qInst1[11] = new Integer(part_group_scans);
		qInst1[12] = new Float(elapsed);
		qInst1[13] = new Float(susp_cpu_time);
		qInst1[14] = new Float(susp_synch_io_wait);
		qInst1[15] = new Float(susp_lat_wait);
		qInst1[16] = new Float(susp_sw_page_latch_wait);
		qInst1[17] = new Float(susp_gl_lat_wait);
		qInst1[18] = new Float(susp_other_read_wait);
		qInst1[19] = new Float(susp_other_wr_wait);
		qInst1[20] = new Integer(large_rid_lists);
		qInst1[21] = new Integer(RID_LIST_STORAGE_LIMIT_EXCEEDED);
		qInst1[22] = new Float(fAvgPageGroupIOs);
		qInst1[23] = new Float(fAvgSyncIOs);
		qInst1[24] = new Float(fAvgWrites);
		qInst1[25] = new Float(fAvgRowsRead);
		qInst1[26] = new Float(fAvgRowsOutput);
		qInst1[27] = new Float(fAvgSorts);
		qInst1[28] = new Float(fAvgIndexScans);
		qInst1[29] = new Float(fAvgTsScans);
		qInst1[30] = new Float(fAvgPartGroupScans);
		qInst1[31] = new Float(elapsed_time_avg);
		qInst1[32] = new Float(susp_cpu_time_avg);
		qInst1[33] = new Float(susp_synch_io_wait_avg);
		qInst1[34] = new Float(susp_lat_wait_avg);
		qInst1[35] = new Float(susp_sw_page_latch_wait_avg);
		qInst1[36] = new Float(susp_gl_lat_wait_avg);
		qInst1[37] = new Float(susp_other_read_wait_avg);
		qInst1[38] = new Float(susp_other_wr_wait_avg);
		qInst1[39] = new Float(fAvgRidLimit);
		qInst1[40] = new Float(fAvgRidStorageLimit);
		qInst1[41] = new Integer(id);
	
		if (isDB2V10) {
			qInst1[42] = new Long(EXECUTIONS_B);
			qInst1[43] = new Long(PAGES_GROUP_IOS_B);
			qInst1[44] = new Long(SYNC_IOS_B);
			qInst1[45] = new Long(WRITES_B);
			qInst1[46] = new Long(ROWS_READ_B);
			qInst1[47] = new Long(ROWS_OUTPUT_B);
			qInst1[48] = new Long(SORTS_B);
			qInst1[49] = new Long(INDEX_SCANS_B);
			qInst1[50] = new Long(TABLESPACE_SCANS_B);
			qInst1[51] = new Long(PARTITIONS_GROUP_SCANS_B);
			qInst1[52] = new Long(RID_LIST_LIMIT_EXCEEDED_B);
			qInst1[53] = new Long(RID_LIST_STORAGE_LIMIT_EXCEEDED_B);
			qInst1[54] = new Float(SUSP_LATCH_WAIT);
			qInst1[55] = new Float(SUSP_PAGE_LATCH_WAIT);
			qInst1[56] = new Float(SUSP_DRAIN_WAIT);
			qInst1[57] = new Float(SUSP_CLAIM_WAIT);
			qInst1[58] = new Float(SUSP_LOG_WRITE_WAIT);

		}

		executor.executeUpdate(2020, qInst1);	
	}

	/** 
	 * <p>Merge the literal values of identical query instances into the given instance;
	 * literal values that differ between instances are replaced by "?".</p> 
	 *
	 * @param id instance id which keeps the merged literal values
	 * @param idList instance ids whose literal values are merged
	 * @param bLongText character buffer used for comparing literal values
	 * @param bParamArray character buffer used for reading literal values
	 * @param querySQL buffer holding the literal values of the current row
	 * @param consolidatedQuerySQL buffer holding the literal values merged so far
	 * @throws SQLException
	 *  
	 */
	private void consolidateLiterals(int id, List idList, char[] bLongText, char[] bParamArray, StringBuffer querySQL, StringBuffer consolidatedQuerySQL ) throws SQLException
	{
		int unionSize = 10,count = 0;
		Object[] qInst = new Object[unionSize];
		Arrays.fill(qInst,new Integer(0));

		Iterator iter = idList.iterator();
		
		/** Clean the char array of querytext buffer read from Lob Object*/
		Arrays.fill(bLongText, ' ');
		/** Clean char array of literal values read from Lob Object*/
		Arrays.fill(bParamArray, ' ');
		/** Clean querySQL buffer used by first row*/
		if (querySQL.length() != 0) querySQL.delete(0,querySQL.length());
		/** Clean consolidatedQuerySQL buffer used by first row*/
		if (consolidatedQuerySQL.length() != 0) consolidatedQuerySQL.delete(0,consolidatedQuerySQL.length());
			
		/** pvText holds the merged literal values */
		StringBuffer pvText = new StringBuffer();
		int length1 =0;
		ResultSet rs = null;
		
		/** i is the current search point of querySQL; and j is the current search point of consolidatedQuerySQL */
		int i = 0, j = 0;
		int qIndex = -1,vIndex = -1;
		/** to make sure the code will copy raw literal values from the first row of the first batch only. */
		boolean isFirstRow = true;

		while(iter.hasNext())
		{
			if ( count < unionSize){
				
				qInst[count] = (Integer)iter.next();
				count++;
			}
			else{
				
				count = 0;
				rs = executor.executeQuery(1084, qInst);

				while (rs.next())
				{
					Reader tmpReader = rs.getCharacterStream("LITERALS");

					BufferedReader bReader = null;
					// A null LITERALS value is read as an empty string, so nothing is appended for
					// that row.
					if (tmpReader == null) bReader = new BufferedReader(new StringReader(""));
					else bReader = new BufferedReader(tmpReader);
					// clear bParamArray so nothing is left over from the previous row
					try {
						Arrays.fill(bParamArray, ' ');	
						length1 = bReader.read(bParamArray);
					} catch (IOException e) {				
					}
					
					if (length1 > 0){
						querySQL.append(bParamArray,0,length1);	
					}
					
					// The first row of a group becomes the baseline unchanged; later rows of the
					// group are merged into it.
					if (isFirstRow ){
						
						isFirstRow = false;

						if (consolidatedQuerySQL.length() != 0) consolidatedQuerySQL.delete(0,consolidatedQuerySQL.length());
						consolidatedQuerySQL.append(querySQL);
						
						if (querySQL.length() != 0) querySQL.delete(0,querySQL.length());
						
						if (pvText.length() != 0) pvText.delete(0,pvText.length());
						pvText.append(consolidatedQuerySQL);
						
						continue;
					}
					
					if (pvText.length() != 0) pvText.delete(0, pvText.length());
					j = 0;
					i = 0;
									
					// Each literal list is a run of values, each closed by ':'. The baseline and
					// the current row are walked segment by segment: an identical segment is kept
					// and a different one becomes "?:". Example: baseline "5:abc:" and row
					// "5:xyz:" give "5:?:". The walk stops as soon as either side has no further
					// ':'.
					while(true)
					{
	
						/** recollect memory */						
						Arrays.fill(bLongText, ' ');
						Arrays.fill(bParamArray, ' ');

						qIndex = consolidatedQuerySQL.indexOf(":",j);
						
						vIndex = querySQL.indexOf(":",i );
						if ((qIndex == -1) || (vIndex == -1)) break;
						
						// getChars writes each segment, with its ':', at the start of a
						// blank-filled buffer, so the comparison below sees the segment plus space
						// padding. Arrays.equals also compares array lengths, so both buffers must
						// be the same size for any segment to match.
						consolidatedQuerySQL.getChars(j, qIndex + 1, bLongText, 0);
						querySQL.getChars(i, vIndex + 1, bParamArray, 0);
						
						/** compare the contents of the char arrays; StringBuffer has no content equality. */

						if (Arrays.equals(bParamArray, bLongText))
						{
							pvText.append(bLongText, 0, qIndex - j + 1);
						}
						else 
						{
							pvText.append("?").append(":");
						}
											
						j = qIndex + 1;
						i = vIndex + 1;
					}
					
					if (consolidatedQuerySQL.length() != 0) consolidatedQuerySQL.delete(0, consolidatedQuerySQL.length());
					consolidatedQuerySQL.append(pvText);
					if (querySQL.length() != 0) querySQL.delete(0, querySQL.length());
				}
				rs.close();
				Arrays.fill(qInst,new Integer(0));
			}
		}
		if (count != 0)
		{
			rs = executor.executeQuery(1084, qInst);
			
			while (rs.next())
			{
				Reader tmpReader = rs.getCharacterStream("LITERALS");
				BufferedReader bReader = null;
				
				if (tmpReader == null) bReader = new BufferedReader(new StringReader(""));
				else bReader = new BufferedReader(tmpReader);
				try {
					
					/** recollect memory */
					Arrays.fill(bParamArray, ' ');	
					length1 = bReader.read(bParamArray);
				} catch (IOException e) {
					
				}
				
				if (length1 > 0){
					
					querySQL.append(bParamArray,0,length1);	
				}
				
				if (isFirstRow ) {
					
					isFirstRow = false;
					if (consolidatedQuerySQL.length() != 0) consolidatedQuerySQL.delete(0,consolidatedQuerySQL.length());
					
					consolidatedQuerySQL.append(querySQL);
					if (querySQL.length() != 0) querySQL.delete(0,querySQL.length());
					
					if (pvText.length() != 0) pvText.delete(0,pvText.length());
					pvText.append(consolidatedQuerySQL);
					
					continue;
				}
				
				if (pvText.length() != 0) pvText.delete(0, pvText.length());
				j = 0;
				i = 0;
								
				while(true)
				{
					/** recollect memory */
					Arrays.fill(bLongText, ' ');
					Arrays.fill(bParamArray, ' ');

					qIndex = consolidatedQuerySQL.indexOf(":",j);
					// In the last group the result is copied back only when the baseline runs out
					// of ':', which is the only exit from this loop.
					if (qIndex == -1) {
						if (consolidatedQuerySQL.length() != 0) consolidatedQuerySQL.delete(0, consolidatedQuerySQL.length());
						consolidatedQuerySQL.append(pvText);
						if (querySQL.length() != 0) querySQL.delete(0, querySQL.length());
						break;
					}
					
					vIndex = querySQL.indexOf(":",i);
					// A row with fewer segments than the baseline reads each missing one as empty.
					if (vIndex == -1) vIndex = i - 1;
					
					consolidatedQuerySQL.getChars(j, qIndex + 1, bLongText, 0);
					querySQL.getChars(i, vIndex + 1, bParamArray, 0);
										
					/** compare the contents of the char arrays; StringBuffer has no content equality. */

					if (Arrays.equals(bParamArray, bLongText))
					{
						pvText.append(bLongText, 0, qIndex - j + 1);
					}
					else 
					{
						pvText.append("?").append(":");
					}
					
					j = qIndex + 1;
					i = vIndex + 1;
					
				}				
			}
			
			rs.close();
		}
		
		// pvText holds the result after the last merged row; statement 2028 stores it on the pivot
		// instance.
		Object[] qInst1 = new Object[] {pvText.toString(), new Integer(id)};
		executor.executeUpdate(2028, qInst1);
	}


	/**
	 * 
	 * <p>Consolidate access plan for identical query. For all non-top query instances, the access plan is merged
	 * into the top query instance according to the consolidate access path option.</p>
	 * 
	 * @param instId top query instance to be saved
	 * @param idList list of instances whose access plans are to be consolidated
	 * @throws SQLException
	 */
	private void consolidateAccessPlan(int instId, List idList ) throws SQLException
	{
		Object[] qInst = new Object[11];
		
		qInst[0] = new Integer(instId);
		Arrays.fill(qInst, 1, 11, new Integer(0));
		int count = 0;
		
		// This changes the caller's list. Slot 0 holds the pivot and slots 1 to 10 hold up to 10
		// other ids, padded with 0.
		idList.remove(new Integer(instId));
		Iterator iter = idList.iterator();
		
		while(iter.hasNext())
		{
			if ( count < 10)
			{
				qInst[count + 1] = (Integer)iter.next();
				count++;
			}
			else
			{
				// Same batching: the flush does not consume the iterator, and the last batch, full
				// or partial, is sent after the loop.
				count = 0;

				AccessPlanManager.updateQueryNoForConsolidateLiteralValues(executor, qInst);	
				Arrays.fill(qInst, 1, 11, new Integer(0));
			}
		}
		
		if (count != 0)
		{
			AccessPlanManager.updateQueryNoForConsolidateLiteralValues(executor, qInst);
		}

		Object[] param = {new Integer(instId)};
	
		ResultSet rs = executor.executeQuery(1087, param);

		Timestamp explainTimestamp = null;
		// The last BIND_TIME returned wins. With no row, explainTimestamp stays null and null is
		// written.
		while (rs.next())
		{
			explainTimestamp = rs.getTimestamp("BIND_TIME");
		}
	    rs.close();
	    
		/** update the EXPLAIN_TIMESTAMP in query instance table. */
	    updateExplainTimestamp( instId, explainTimestamp );
		                
	
		// With NONE neither branch runs, and the plans stay as left by the query-number update.
		if (consolidateAccessPath == ConsolidateAccessPlan.REPLACE) {
		
			/** error is not caught here. */	
			AccessPlanManager.deleteAccessPlanForReplaceAccessPlan(executor, instId,explainTimestamp); 							

		} else if (consolidateAccessPath == ConsolidateAccessPlan.CONSOLIDATE) {

			AccessPlanManager.consolidateAccessPlan(executor, instId, null);
		}
        
	}

	/**
	* <p>To delete query instances except top query instances of a workload</p>
	*  
	* @param idList instance id of identical queries except top query
	* @throws SQLException
	*/
	private void deleteIdenticalQueryInstances(List idList ) throws SQLException
	{
		Iterator iter = idList.iterator();
		Object[] qInst = new Object[1];
		
		while(iter.hasNext())
		{
			qInst[0] = (Integer)iter.next();
			executor.executeUpdate(4091,qInst);
		}

	}

	private void unlockWorkload() {
		
		String methodName = "unlockWorkload()";
		WCCLogger.entryTrace(className, methodName, null);

		try {
			// Puts the source back to the status read at task start.
			Object[] params = new Object[] { sourceStatus.toInt(),
					new Integer(sourceId), new Integer(0), new Integer(0),
					new Integer(0), new Integer(0), new Integer(0),
					new Integer(0), new Integer(0), new Integer(0),
					new Integer(0), new Integer(0) };

			executor.executeUpdate(2002,params);

			if (eventStatus == EventStatusType.FINISHED && !isCancelled())	{
				// update consolidation status of the source
				params = new Object[] { WorkloadStatusType.BOTH.toInt(),new Integer(sourceId) };
				
				// A source with no earlier consolidation, or only literal consolidation, becomes
				// LITERAL_VALUE_CONSOLIDATED; any other earlier status becomes BOTH. Skipped when
				// the run did not finish or the task was cancelled.
				if (WorkloadStatusType.NONE == consolidationStatus || WorkloadStatusType.LITERAL_VALUE_CONSOLIDATED == consolidationStatus || consolidationStatus == null) {
					params[0] = WorkloadStatusType.LITERAL_VALUE_CONSOLIDATED.toInt();					
				}
				executor.executeUpdate(2022, params);			
			}
			
			
			/** update workload status */
			params = new Object[] {new Integer(workloadId)};
			int workloadStatus = 0;
			boolean doWorkload = true;
			List statusList = new ArrayList();
			ResultSet rs = executor.executeQuery(1090, params);

			while (rs.next()) {
				
				// workloadStatus ends as the last row's status, which is what is written when only
				// one row comes back.
				workloadStatus = rs.getInt("STATUS");
				// While any source is still updating, capturing or consolidating, the workload
				// status is left alone.
				if (workloadStatus == WorkloadStatusType.UPDATING.toInt().intValue() || 
					workloadStatus == WorkloadStatusType.CAPTURING.toInt().intValue() ||
					workloadStatus == WorkloadStatusType.CONSOLIDATING.toInt().intValue()
					) doWorkload = false;
				
				statusList.add(WorkloadStatusType.getStatus(workloadStatus));
			}
			rs.close();

			params = new Object[] {new Integer(workloadStatus), new Integer(sourceId) };			
			if (doWorkload)	{
				
				// With several sources EXPLAINED wins over CAPTURED, and DEFINED is the fallback.
				if (statusList.size() > 1) {
					
					if (statusList.contains(WorkloadStatusType.EXPLAINED)) params[0] = WorkloadStatusType.EXPLAINED.toInt();
					else if (statusList.contains(WorkloadStatusType.CAPTURED)) params[0] = WorkloadStatusType.CAPTURED.toInt();
					else params[0] = WorkloadStatusType.DEFINED.toInt();
				}
				executor.executeUpdate(2001, params);
			}
			
			AccessPlanManager.setExplainStatus(workloadId, executor);
			
		} catch (SQLException sqle) {
		
			// SQL errors are only logged, so the rest of the caller's finally block still runs.
			WCCLogger.exceptionLog(className,methodName,sqle );
		}

		WCCLogger.exitTrace(className, methodName, null);
	}


	/**
	 * <p>
	 * Add event CONSOLIDATE_ACCESSPATH for current task into the event table
	 * </p>
	 * 
	 * @throws SQLException
	 */
	private void addConsolidateAccessPathEvent() throws SQLException {
		
		/** add event: consolidate access path */
		
		if (isCancelled()) {
			
			Object[] params = new Object[] {EventStatusType.CANCELLED.toAbbreviation(),new Integer(taskId), EventStatusType.CANCELLED.toAbbreviation()};
			executor.executeUpdate(2003, params);
						
			eventStatus = EventStatusType.CANCELLED;
		}

		/** add new event */
		Object[] params = new Object[] {new Integer(workloadId), new Integer(sourceId),	EventType.CONSOLIDATE_LITERALA.toInt(), startTime,
				new Integer(taskId), eventStatus.toAbbreviation(), WCCConst.getCurrentTimestamp(executor) };
		
		executor.executeUpdate(3005, params);
		
	}
	
	/**
	 * <p>
	 * Check the task is cancelled or not.
	 * </p>
	 * 
	 * @return true is cancelled and otherwise false
	 * @throws SQLException
	 */
	private boolean isCancelled() throws SQLException {

		boolean bCancelled = false;
		String strStatus = null;

		Object[] params = new Object[] { new Integer(taskId) };
		ResultSet rs = executor.executeQuery(1005, params);
		while (rs.next()) {
			strStatus = rs.getString("STATUS");
		}

		rs.close();

		// Only the CANCELLING status counts. With no task row strStatus stays null, which reads as
		// not cancelled.
		if (EventStatusType.CANCELLING.toAbbreviation().equals(strStatus)) {
			bCancelled = true;
		}
		return bCancelled;
	}


	/**
	 * <p>Set task status to the current event status in task table</p>
	 * @throws SQLException
	 */
	private void setTaskStatus() throws SQLException {

		Object[] params = new Object[] { eventStatus.toAbbreviation(), new Integer(taskId), EventStatusType.CANCELLING.toAbbreviation() };
		executor.executeUpdate(2003, params);
	}

	private void updateQueryCount( ) throws SQLException
	{
		Object[] param = new Object[] {new Integer(sourceId)};
        executor.executeUpdate(2055, param);        
	}
	
}
