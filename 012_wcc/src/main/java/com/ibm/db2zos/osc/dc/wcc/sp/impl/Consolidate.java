/*
 * Consolidates the statements sampled for one capture source into query text and query instance
 * records, optionally merging literal values, access plans and runtime statistics, and records the
 * task's progress and outcome. A caller builds it with a connection and task ID and calls
 * consolidate(), which reads the task parameters, locks the source, walks the sampled rows
 * committing after each one, then in nested finally blocks clears temporary plan results, updates
 * counts, unlocks the source, writes the task status and event, frees buffers and restores
 * auto-commit. All SQL goes through one StaticSQLExecutor addressed by numeric statement IDs. The
 * fields filled by getTaskParameters (source, workload, option flags, subtype, data-sharing member
 * count) steer every later step. Long statement texts are matched by narrowing candidate text IDs
 * range by range and, past the last range, by comparing full texts.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.impl;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.CaptureType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.ConsolidateAccessPlan;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.SourceType;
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
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Holds the state of a single run; fields such as locked, newQueryCount and the buffers are set
 * during consolidate() and never reset, so one instance serves one consolidate() call.
 */
public class Consolidate {
	/**
	 * Built in the constructor over the same connection and closed at the end of consolidate(), or
	 * early when reading the task parameters fails.
	 */
	private StaticSQLExecutor executor = null;




	private Connection con = null;

	private int taskId = 0;
	private int sourceId = 0;  // CAPTURE source ID
	/**
	 * Workload that owns the source; used when adding query instances and events, and when
	 * unlockWorkload recomputes the workload status.
	 */
	private int workloadId = 0;  // connected workload ID
	/**
	 * Decides which old statements lockWorkload may delete, whether the run ends SLEEPING or
	 * FINISHED, and how setTaskStatus chains data-sharing tasks.
	 */
	private CaptureType subType = CaptureType.ONE_TIME;  // type of workload at connection
	/**
	 * "Y" makes consolidate() run consolidateRuntime after the sampled rows are processed; the
	 * default "N" skips it.
	 */
	private String consolidateRuntimeInfo = "N";
	/**
	 * Read from the START_TRACE column and written only to the start log.
	 */
	private String accumulateRuntimeInfo = "N";
	/**
	 * Compared against the ConsolidateAccessPlan values NONE, KEEP, CONSOLIDATE and REPLACE to
	 * choose how access plan rows are renumbered, merged or deleted.
	 */
	private int consolidateExplainInfo = 0;
	/**
	 * "Y" selects the literal-value path: buffers are allocated, text is transformed by
	 * SQLTextManager, and instances link the raw text to the consolidated text.
	 */
	private String consolidateLiteralValue = "N";
	/**
	 * "N" lets lockWorkload delete the statements already stored for the source before this run
	 * consolidates new ones.
	 */
	private String keepOldStatements = "Y";

	/**
	 * Taken from the database clock at the very start, so the event added by addCaptureEvent spans
	 * the whole run.
	 */
	private Timestamp startTime = null;
	/**
	 * Status written by setTaskStatus and addCaptureEvent; starts as the task's stored status,
	 * becomes RUNNING after locking, a query count during progress updates, and a final status at
	 * the end.
	 */
	private EventStatusType eventStatus = EventStatusType.FINISHED;
	/**
	 * Source status read at start; unlockWorkload restores it when the source already had queries
	 * but this run added none.
	 */
	private WorkloadStatusType sourceStatus = WorkloadStatusType.DEFINED;

	/**
	 * These four buffers exist only when consolidateLiteralValue is "Y": initializeBuffer creates
	 * them and the last finally block drops them under the same test.
	 */
	char[] buffer = null;
	StringBuffer text = null;
	StringBuffer literals = null;
	char[] newLiteral = null;

	/**
	 * Counts sampled rows handled this run (new text, new instance or existing instance); every
	 * tenth one triggers a progress status and the final value goes to the source in
	 * addCaptureEvent.
	 */
	private int newQueryCount = 0;
	/**
	 * Position in the data-sharing member chain; setTaskStatus passes nextTask-1 on, and
	 * lockWorkload treats nextTask == ssids-1 as the first member's run.
	 */
	private int nextTask = 0;
	private boolean dataSharing = false;
	/**
	 * Number of ';'-separated entries in the GROUP property; for example "M1;M2;M3" gives 3.
	 */
	private int ssids = 0;
	/**
	 * Set once this run has moved the source into the locked state.
	 */
	private boolean locked = false;

	/**
	 * Passed to every WCCLogger call as the class name.
	 */
	private static String className = "com.ibm.db2zos.osc.dc.wcc.impl.Consolidate";

	/**
	 * Constructor for Consolidate.
	 */
	public Consolidate(Connection con, int taskId) {
		this.con = con;
		this.taskId = taskId;
		// consolidate() later turns auto-commit off on this same connection, so the executor's
		// statements share its transactions.
		executor = WCCConst.newStaticSQLExecutor(con);
	}

	public void consolidate() throws SQLException{
		String methodName = "consolidate()";
		// Only SQL errors leave this method: those from reading the parameters and those from the
		// lock-and-loop block; the cleanup blocks log and swallow their own errors.
		WCCLogger.entryLog(className,methodName,new Object[]{new Integer(taskId)});


		try {
			// Reading the clock and the parameters happens before any lock, so a failure here
			// leaves no lock behind and only the executor needs closing.
			startTime = WCCConst.getCurrentTimestamp(executor);

			getTaskParameters();
		} catch (SQLException se) {
			executor.close();
			throw se;
		}
		// The literal path reuses these buffers for every sampled row, so they are allocated once
		// before the loop.
		if ("Y".equals(consolidateLiteralValue)){
			initializeBuffer();
		}


		try {
			// A false result means the source was not locked; the else branch records ABEND and
			// the loop never runs.
			if (lockWorkload()) {
				// With auto-commit off, each sampled row's inserts and updates are committed
				// together in the inner finally block.
				con.setAutoCommit(false);
				/* 1. get N sql statements from the sampled statement table*/
				/* data value needed in the looping */
				ResultSet rs=null;

				// In REPLACE mode the source's existing plans are cleared once, before any row, so
				// only plans from this run remain.
				if (consolidateExplainInfo == ConsolidateAccessPlan.REPLACE.toInt().intValue()){
					AccessPlanManager.deleteAccessPlanBeforeCaptureSource(executor,sourceId);
				}

				Object[] param = new Object[1];
				param[0] = new Integer(sourceId);
				// Statement 1010 returns the sampled rows of this source with the columns read at
				// the top of the loop.
				rs = executor.executeQuery(1010, param);

				/* holding these values only for updating */
				int stmtCacheID = 0;
				int valHash = 0;
				Timestamp cachedTS = null;
				Timestamp explainTS = null;
				String schema = null;

				String dynamicRule = null;
				String cursorName = null;

				// instID[0] holds a text ID and instID[1] an instance ID; both are replaced for
				// each row by getQueryInstIDfromStagingTable.
				int[] instID = new int[2];
				// Only refreshed on the literal path: slot 0 is the consolidated text, slot 1 the
				// literals, slot 2 an Integer passed to SQLTextManager with the text.
				Object[] transformedText = new Object[3];

				if (WCCConst.MEASURE_PERFORMANCE)GetMemoryUsage.printMemory("\n[Print memory at the begining of consolidate stored procedure]");
				Object[] taskIDfilter = new Object[1];
				taskIDfilter[0] = new Integer(taskId);
				while(rs.next()){
					stmtCacheID = rs.getInt("STMT_ID");
					valHash = rs.getInt("HASHKEY");
					cachedTS = rs.getTimestamp("CACHED_TS");
					explainTS = rs.getTimestamp("EXPLAIN_TS");
					schema = rs.getString("QUALIFIER");
					dynamicRule = rs.getString("BIND_DYNRL");
					cursorName = rs.getString("CURSQLID");
					// Cancellation is checked before each row; breaking here leaves the remaining
					// rows untouched and leads to the CANCELLED branch after the loop.
					if (isCancelled(taskIDfilter)){
						break;
					}
					try{


						// A nonzero instance ID in the staging row means an earlier run already
						// consolidated it, so the row is only traced.
						instID = getQueryInstIDfromStagingTable(stmtCacheID,explainTS);

						if (instID[1] == 0){
							WCCLogger.infoTrace(className,methodName,"the query " + stmtCacheID + " has not been consolidated");

							if ("N".equals(consolidateLiteralValue)){
								// The row's HASHKEY value goes in as the length that
								// getQueryTextID uses to choose its lookup range.
								instID[0] = getQueryTextID(explainTS,stmtCacheID,valHash,schema);
							}
							else{
								transformedText = getConsolidatedQueryText(stmtCacheID,schema,explainTS,dynamicRule,cursorName);
								WCCLogger.infoTrace(className,methodName,"the transformed query text is: " + transformedText);
								// On the literal path the match is made on the transformed text,
								// so statements differing only in literals share one text ID.
								instID[0] = SQLTextManager.getQueryTextId(((StringBuffer)transformedText[0]).toString(),schema,(Integer)transformedText[2], executor);
							}

							// Zero means no stored text matched, so the text is added and a new
							// instance is created for it.
							if (instID[0] == 0){ //query text doesn't exist in the database
								//add into querytext table
								if ("N".equals(consolidateLiteralValue)){
									instID[0] = addQueryText(explainTS,stmtCacheID,valHash);
								}
								else{
									instID[0] = SQLTextManager.addQueryText(((StringBuffer)transformedText[0]).toString(),schema,(Integer)transformedText[2], executor);
								}


								if ("N".equals(consolidateLiteralValue)){
									instID[1] = addQueryInstance(explainTS,stmtCacheID,null,instID[0],0);
								}
								else{
									// The literal path also finds or adds the raw text; the new
									// instance points at that raw text ID and takes the
									// consolidated text ID in instID[0] as its parent.
									int queryTextID = getQueryTextID(explainTS,stmtCacheID,valHash,schema);
									if (queryTextID == 0){
										queryTextID = addQueryText(explainTS,stmtCacheID,valHash);
									}
									if (transformedText[1] == null){
										instID[1] = addQueryInstance(explainTS,stmtCacheID,null,queryTextID,instID[0]);
									}
									else{
										instID[1] = addQueryInstance(explainTS,stmtCacheID,((StringBuffer)transformedText[1]).toString(),queryTextID,instID[0]);
									}
								}
								// Writing both IDs back to staging is what makes the next run see
								// this row as already consolidated at the check on instID[1].
								updateTextIDandInstIDinStaging(instID[0],instID[1],cachedTS,stmtCacheID);
								// Any mode other than NONE moves the row's plan rows to the new
								// instance and stamps its explain timestamp.
								if (consolidateExplainInfo!=ConsolidateAccessPlan.NONE.toInt().intValue()){
									AccessPlanManager.updateQueryNoForConsolidate(executor,instID[1],cachedTS,stmtCacheID);
									updateExplainTimestamp(instID[1], cachedTS);
								}
								newQueryCount++;
								// Progress is reported every tenth row: at counts 10, 20, 30 the
								// count itself becomes the status passed to setTaskStatus.
								if (newQueryCount % 10 == 0){
									//update workload query count
									eventStatus = EventStatusType.getStatus(String.valueOf(newQueryCount));
									setTaskStatus();
								}
							}
							else{ // add query instance
								// The text already exists, so the staged statement may already
								// have an instance; zero means one must be added.
								instID[1] =  getQueryInstanceID(explainTS,stmtCacheID);
								if (instID[1] == 0){
									if ("N".equals(consolidateLiteralValue)){
										instID[1] = addQueryInstance(explainTS,stmtCacheID,null,instID[0],0);
									}
									else{
										int queryTextID = getQueryTextID(explainTS,stmtCacheID,valHash,schema);
										if (queryTextID == 0){
											queryTextID = addQueryText(explainTS,stmtCacheID,valHash);
										}
										if (transformedText[1] == null){
											instID[1] = addQueryInstance(explainTS,stmtCacheID,null,queryTextID,instID[0]);
										}
										else{
											instID[1] = addQueryInstance(explainTS,stmtCacheID,((StringBuffer)transformedText[1]).toString(),queryTextID,instID[0]);
										}
									}
									updateTextIDandInstIDinStaging(instID[0],instID[1],cachedTS,stmtCacheID);
									if (consolidateExplainInfo!=ConsolidateAccessPlan.NONE.toInt().intValue()){
										AccessPlanManager.updateQueryNoForConsolidate(executor,instID[1],cachedTS,stmtCacheID);
										updateExplainTimestamp(instID[1], cachedTS);
									}
									newQueryCount++;
									if (newQueryCount % 10 == 0){
										//update workload query count
										eventStatus = EventStatusType.getStatus(String.valueOf(newQueryCount));
										setTaskStatus();
									}
								}
								else{
									// The instance already exists, so only the staging IDs,
									// literals and plans are updated before counting the row.
									updateTextIDandInstIDinStaging(instID[0],instID[1],cachedTS,stmtCacheID);
									if ("Y".equals(consolidateLiteralValue)&& transformedText[1]!=null
											&&((StringBuffer)transformedText[1]).length()>0){
										// Literals are merged into the existing instance only when
										// the literal path produced a non-empty literal buffer.
										SQLTextManager.consolidateLiterals(instID[1],(StringBuffer)transformedText[1], executor,buffer,newLiteral);
									}
									// CONSOLIDATE relabels and then merges plans into the
									// instance; KEEP only relabels; REPLACE relabels and then
									// deletes the instance's older plan rows for this cached
									// timestamp.
									if(consolidateExplainInfo==ConsolidateAccessPlan.CONSOLIDATE.toInt().intValue()){
										AccessPlanManager.updateQueryNoForConsolidate(executor,instID[1],cachedTS,stmtCacheID);
										updateExplainTimestamp(instID[1], cachedTS);
										AccessPlanManager.consolidateAccessPlan(executor,instID[1],null);
									}
									else if (consolidateExplainInfo==ConsolidateAccessPlan.KEEP.toInt().intValue()){
										AccessPlanManager.updateQueryNoForConsolidate(executor,instID[1],cachedTS,stmtCacheID);
										updateExplainTimestamp(instID[1], cachedTS);
									}
									else if (consolidateExplainInfo==ConsolidateAccessPlan.REPLACE.toInt().intValue()){
										AccessPlanManager.updateQueryNoForConsolidate(executor,instID[1],cachedTS,stmtCacheID);
										updateExplainTimestamp(instID[1], cachedTS);
										AccessPlanManager.deleteAccessPlanForReplaceAccessPlan(executor,instID[1],cachedTS);
									}

									newQueryCount++;
									if (newQueryCount % 10 == 0){
										//update workload query count
										eventStatus = EventStatusType.getStatus(String.valueOf(newQueryCount));
										setTaskStatus();
									}
								}
							}

							// after the instance has taken its plan rows, the rest under the statement's number go
							if ("Y".equals(consolidateLiteralValue)){
								// Runs for every not yet consolidated row on the literal path,
								// whichever of the three branches above created or found the
								// instance.
								AccessPlanManager.deleteAccessPlanForConsolidateLiteralValues(executor,stmtCacheID);
							}
						}
						else{
							WCCLogger.infoTrace(className,methodName,"the query " + stmtCacheID + " has been consolidated");
						}
						if (WCCConst.MEASURE_PERFORMANCE)GetMemoryUsage.printMemory("\n[Print memory after consolidate "+newQueryCount+" queries]");
					}
					catch (SQLException se){
						WCCLogger.exceptionLog(className,methodName,se);
						if (se.getErrorCode() == -904){
							throw se;
						}
					}
					finally{
						//for every query commit here
						if (!con.getAutoCommit()){
							con.commit();
						}
					}
				}
				rs.close();
				// Runs even after a cancel break, so instances touched before the break still get
				// their timestamps; committed before the status decision.
				updateCaptureTimestamp();
				if (!con.getAutoCommit()){
					con.commit();
				}
				// Checked again here because the loop may also have ended normally while a cancel
				// request arrived after the last row.
				if (!isCancelled(taskIDfilter)){
					/* consolidate the runtime information */
					if ("Y".equals(consolidateRuntimeInfo)){
						consolidateRuntime();
					}
					/* set the consolidation status of the source */
					WorkloadStatusType consolidateStatus = null;
					// The final source status combines both options: CONSOLIDATE with "Y" gives
					// BOTH, CONSOLIDATE with "N" ACCESS_PATH_CONSOLIDATED, any other plan mode
					// with "Y" LITERAL_VALUE_CONSOLIDATED, otherwise NONE.
					if (ConsolidateAccessPlan.CONSOLIDATE.toInt().intValue() == consolidateExplainInfo){

						if("Y".equals(consolidateLiteralValue)){
							consolidateStatus = WorkloadStatusType.BOTH;
						}
						else{ //consolidateLiteralValue == N
							consolidateStatus = WorkloadStatusType.ACCESS_PATH_CONSOLIDATED;
						}
					}
					else{
						if  ("Y".equals(consolidateLiteralValue)){
							consolidateStatus = WorkloadStatusType.LITERAL_VALUE_CONSOLIDATED;
						}
						else{
							consolidateStatus = WorkloadStatusType.NONE;
						}
					}

					setConsolidationStatus(consolidateStatus);

					// A continuous monitor waits for its next round; other captures finish,
					// although setTaskStatus may still turn FINISHED into SLEEPING for data
					// sharing.
					if (subType == CaptureType.CONTINUOUS_MONITOR){
						eventStatus = EventStatusType.SLEEPING;
					}
					else{
						eventStatus = EventStatusType.FINISHED;
					}

				}
				else{
					eventStatus = EventStatusType.CANCELLED;
				}

				if (WCCConst.MEASURE_PERFORMANCE)GetMemoryUsage.printMemory("\n[Print memory at the end of the consolidation stored procedure]");

			} // lock Workload
			else {
				/*Set the task status as "Abend"*/
				eventStatus = EventStatusType.ABEND;
				WCCLogger.warningLog(className,methodName,"Fail to lock source: " + sourceId + " before consolidating the sampling result");
				WCCConst.setTaskError(taskId, "Fail to lock source: " + sourceId + " before consolidating the sampling result", executor);
			}
		}
		catch (SQLException se) {
			// any SQL exception thrown earlier get logged and recorded
			eventStatus = EventStatusType.ABEND;
			WCCLogger.exceptionLog(className,methodName,se);
			WCCConst.setTaskError(taskId, "Fail to consolidate source: " + sourceId+
					" because of JDBC error " + se.getErrorCode() + se.getMessage(), executor);
			throw se;
		}
		finally {
			// clear all the temporary result of access plan consolidation
			try {
				// Temporary plan results are cleared only when this run holds the lock, so a run
				// that failed to lock never touches another run's data.
				if (locked){
					AccessPlanManager.deleteAccessPlanForClearTemporaryResult(executor,sourceId);
				}

				//for commit
				if (!con.getAutoCommit()){
					con.commit();
				}
				//update sources query count
				updateQueryCount();

				//for commit
				if (!con.getAutoCommit()){
					con.commit();
				}
			} catch (SQLException e) {
				WCCLogger.exceptionLog(className,methodName,e);
			}
			// Kept in a separate try so a failure while clearing plans or counting still lets
			// unlock, status and event run; each step is committed on its own.
			try {
				//free connection
				if (locked){
					// unlockWorkload catches its own SQL errors, so the status and event below are
					// still written after a failed unlock.
					unlockWorkload();
				}

				//for commit
				if (!con.getAutoCommit()){
					con.commit();
				}

				//update source Status
				setTaskStatus();

				//for commit
				if (!con.getAutoCommit()){
					con.commit();
				}

				//log messages
				addCaptureEvent();
				//for commit
				if (!con.getAutoCommit()){
					con.commit();
				}				
			} catch (SQLException e) {
				WCCLogger.exceptionLog(className,methodName,e);
			}
			finally{
				try{

					//drop buffers
					if ("Y".equals(consolidateLiteralValue)){
						// Dropped under the same flag that allocated them in initializeBuffer, so
						// no buffer is dropped that was never created.
						CharArrayFactory.drop(buffer);
						CharArrayFactory.drop(newLiteral);
						StringBufferFactory.drop(text);
						StringBufferFactory.drop(literals);
					}


					executor.close();
					//final for commit
					if (!con.getAutoCommit()){
						con.commit();
					}
					// Auto-commit is restored last, after the final commit, returning the
					// connection in its usual mode.
					con.setAutoCommit(true);
				}catch(SQLException se){
					WCCLogger.exceptionLog(className,methodName,se);
				}

				WCCLogger.exitLog(className,methodName,null);
			}
		}

	}

	/**
	 * 1. get the required information from workload table
	 * 2. get the required information from source
	 *
	 *
	 * @throws SQLException
	 */
	private void getTaskParameters() throws SQLException{
		// Fills the run's fields from statement 1005 for this task; with several rows the last one
		// wins, and with none the fields keep their defaults, such as sourceId 0.
		String methodName = "getTaskParameters()";
		WCCLogger.entryLog(className,methodName,null);
		/* get the source information */
		ResultSet rs = null;
		Object[] param = null;

		param = new Object[1];
		param[0] = new Integer(taskId);
		rs = executor.executeQuery(1005, param);

		Properties config = null;
		while (rs.next()){
			workloadId = rs.getInt("WLID");
			sourceId = rs.getInt("SRCID");
			consolidateRuntimeInfo = rs.getString("CONSOLIDATE_RTINFO");
			accumulateRuntimeInfo = rs.getString("START_TRACE");
			// The plan option is read as a short and compared later as an int against the
			// ConsolidateAccessPlan values.
			consolidateExplainInfo = rs.getShort("CONSOLIDATE_EPINFO");
			consolidateLiteralValue = rs.getString("CONSOLIDATE_LITERA");
			keepOldStatements = rs.getString("KEEP_STATEMENTS");
			subType = CaptureType.getType(rs.getInt("SUBTYPE"));
			sourceStatus = WorkloadStatusType.getStatus(rs.getInt("SRCSTATUS"));
			eventStatus = EventStatusType.getStatus(rs.getString("STATUS"));
			nextTask = rs.getInt("NEXTTASK");

			// CONFIG is a properties blob; a non-blank GROUP entry marks data sharing and its
			// ';'-separated entries give the member count.
			Blob conf = rs.getBlob("CONFIG");

			if (conf != null){
				InputStream inputConfig = conf.getBinaryStream();
				if (config == null){
					config = new Properties();
				}
				try {
					config.load(inputConfig);
					inputConfig.close();
				} catch (IOException e) {
					// A read failure is only logged; the GROUP test below then uses whatever
					// properties were loaded.
					WCCLogger.exceptionLog(className,methodName,e);
				}
				String groupname = config.getProperty("GROUP");
				// A null or blank GROUP leaves dataSharing false and ssids 0.
				if (groupname != null && groupname.trim().length()>0 ){
					dataSharing = true;
					ssids = groupname.split(";").length;
				}
			}
		}
		rs.close();


		WCCLogger.infoLog(className,methodName,
				"Start to consolidate the sampling result for workload: " + workloadId
				+" source: " + sourceId
				+" consolidate runtime info: " + consolidateRuntimeInfo + ":" + accumulateRuntimeInfo
				+" consolidate explain info: " + consolidateExplainInfo
				+" keep old statements: " + keepOldStatements
				+" data sharing: " + dataSharing
				+" next tasks: " + nextTask);

		WCCLogger.exitLog(className,methodName,null);
	}

	private void initializeBuffer() {
		String methodName = "initializeBuffer()";
		WCCLogger.entryTrace(className,methodName,null);

		// Two char arrays and two StringBuffers from the factories; consolidate() hands them to
		// the literal-consolidation calls and drops them at the end.
		buffer = CharArrayFactory.create();
		text = StringBufferFactory.create();
		literals = StringBufferFactory.create();
		newLiteral = CharArrayFactory.create();

		WCCLogger.exitTrace(className,methodName,null);
	}


	/**
	 * Returns true only when exactly one source row was moved into the locked state. On false the
	 * caller records ABEND and skips consolidation; its finally block unlocks only a source this
	 * run locked.
	 */
	private boolean lockWorkload(){
		// Also deletes old statements when keepOldStatements is "N", under the rules below, and
		// reports RUNNING once the lock is held.
		String methodName2 = "lockWorkload()";
		WCCLogger.entryTrace(className,methodName2,null);


		boolean returnValue = false;
		try {
			int validParams = 0;
			Object[] param = null;
			int updatedRows = 0;

			// Statement 2002 takes twelve values: a status, the source ID, then ten more; here
			// slots 2 to 7 carry five busy statuses and LOCKED, while unlockWorkload sends zeros
			// in those slots.
			validParams = 12;
			param = new Object[validParams];
			param[0] = WorkloadStatusType.CAPTURING.toInt();
			param[1] = new Integer(sourceId);
			param[2] = WorkloadStatusType.UPDATING.toInt();
			param[3] = WorkloadStatusType.CAPTURING.toInt();
			param[4] = WorkloadStatusType.CONSOLIDATING.toInt();
			param[5] = WorkloadStatusType.EXPLAINING.toInt();
			param[6] = WorkloadStatusType.ANALYZING.toInt();
			param[7] = WorkloadStatusType.LOCKED.toInt();
			param[8] = new Integer(0);
			param[9] = new Integer(0);
			param[10] = new Integer(0);
			param[11] = new Integer(0);

			updatedRows =  executor.executeUpdate(2002, param);

			/*only one row is updated, then the worload is locked to be used now.*/
			if (updatedRows ==1){
				// Set before any later step, so if a following statement fails and this method
				// returns false, the finally block in consolidate() still unlocks the source.
				locked = true;
				//update the status into consolidating
				Object[] statusFilter = new Object[2];
				statusFilter[0] = WorkloadStatusType.IN_PROCESSING.toInt();
				statusFilter[1] = param[1];
				// Statement 2001 receives IN_PROCESSING and the same source ID used for the lock.
				executor.executeUpdate(2001, statusFilter);

				WCCLogger.infoTrace(className,methodName2,"the task status is " + eventStatus.toString());
				//reset sample table if necessary
				if ("N".equals(keepOldStatements)){
					//delete statements from the staging and update status
					if (subType != CaptureType.CONTINUOUS_MONITOR){
						WCCLogger.infoLog(className,methodName2,subType.toString());
						//delete the old statements but keep the newly added statements in the case of Data Sharing
						if (!dataSharing){
							deleteOldStatements();
						}
						else{
							if (subType == CaptureType.MULTI_TIME_SAMPLE){
								// delete old statements, if new statements are collected
								deleteOldStatements();
							}
							else{
								// Data Sharing environment
								if (nextTask == (ssids -1)){
									//This is the first consolidation, we need to delete old statements.
									WCCLogger.infoTrace(className,methodName2,"delete the statement before consolidating the first member");
									deleteOldStatements();
								}
							}
						}

						WCCLogger.infoTrace(className,methodName2,"delete statement for non-continuous capturing.");
					}
					else{
						if (eventStatus == EventStatusType.SCHEDULED){
							//delete the old statements but keep the newly added statements
							deleteOldStatements();
							WCCLogger.infoTrace(className,methodName2,"delete statement for continuous capturing.");
						}
					}
				}

				// RUNNING is written only after any deletion, so the task shows running once the
				// source is locked and reset.
				eventStatus = EventStatusType.RUNNING;
				setTaskStatus();
				returnValue = true;
			}
			else{
				returnValue = false;
			}
		}
		catch (SQLException e) {
			// Any SQL error is stored on the task; the caller then takes its ABEND branch.
			returnValue = false;
			WCCLogger.exceptionLog(className,methodName2,e);
			WCCConst.setTaskError(taskId, "Fail to lock source: " + sourceId + " because of JDBC error", executor);
		}

		WCCLogger.exitTrace(className,methodName2,new Boolean(returnValue));
		return returnValue;
	}


	private int[] getQueryInstIDfromStagingTable(int stmtCacheID,Timestamp explainTS)
	throws SQLException
	{
		// Returns {text ID, instance ID} from statement 1011 for this cached statement and explain
		// time; {0, 0} when no row matches, the last row when several do.
		String methodName = "getQueryInstIDfromStagingTable(int statementCacheId, Timestamp explainTS)";
		WCCLogger.entryTrace(className,methodName,new Object[]{new Integer(stmtCacheID),explainTS});

		ResultSet rs =null;
		int[] instID = new int[2];
		Object[] params = new Object[3];
		params[0] = new Integer(stmtCacheID);
		params[1] = explainTS;
		params[2] = new Integer(sourceId);
		rs = executor.executeQuery(1011, params);

		while(rs.next()){
			instID[0] = rs.getInt("STMT_TEXT_ID");
			instID[1] = rs.getInt("INSTID");
		}
		rs.close();


		WCCLogger.exitTrace(className,methodName,instID);
		return instID;
	}

	/**compulate value hasing.
	 * If any of text IDs returned by value hashing exists in database,
	 * then return this ID.
	 * Otherwise return 0.
	 *
	 * @param explainTS
	 * @param stmtcacheID
	 * @param length
	 * @param schema
	 * @return
	 * @throws SQLException
	 */

	private int getQueryTextID(Timestamp explainTS, int stmtcacheID,int length,String schema)
	throws SQLException{
		// Returns a stored text ID matching the sampled statement, or 0; length is the value the
		// caller passes (HASHKEY) and selects the range. Up to 3500 one lookup decides; above,
		// statement 1012 gives candidates and statements 1015, 1016 and 1017 filter them at each
		// 4096-wide step. For example length 9000 runs 1012, 1015 and 1016, then takes the first
		// remaining candidate.
		String methodName = "getQueryTextID(Timestamp explainTS, int statementCacheId,int length)";
		WCCLogger.entryTrace(className,methodName,new Object[]{explainTS,new Integer(stmtcacheID),new Integer(length)});
		int returnValue = 0;

		if (length <= 3500)	{
			/*
			 * check if there is the same text as the shorter query text which is <=3500 bytes
			 */
			returnValue = getShortQueryTextId(explainTS,stmtcacheID,length,schema);
		}
		else {
			/*
			 * narrow down the candidate text IDs part by part; texts longer than
			 * 16384 are compared in full.
			 */
			List hashedTextIDs = null;


			/* (3500,4096] part */
			hashedTextIDs = getQueryTextIDs(explainTS,stmtcacheID,length,schema);

			// An empty or null list at any stage ends the search with 0.
			if (hashedTextIDs == null||hashedTextIDs.size() == 0){
				WCCLogger.infoTrace(className,methodName,"There is no identical query text");
			}
			else{
				if (length <= 4096){
					// Within a range the first remaining candidate is taken without further
					// checks.
					returnValue = ((Integer)(hashedTextIDs.iterator().next())).intValue();
				}
				else if (length > 4096){

					/* (4096,8192] part */
					hashedTextIDs = getQueryTextIDs(explainTS,stmtcacheID,hashedTextIDs,1015);
					if (hashedTextIDs == null||hashedTextIDs.size() == 0){
						WCCLogger.infoTrace(className,methodName,"There is no identical query text");
					}
					else{
						if (length <= 8192){
							returnValue = ((Integer)(hashedTextIDs.iterator().next())).intValue();
						}
						else if (length > 8192){

							/* (8192,12288] part */
							hashedTextIDs = getQueryTextIDs(explainTS,stmtcacheID,hashedTextIDs,1016);
							if (hashedTextIDs == null||hashedTextIDs.size() == 0){
								WCCLogger.infoTrace(className,methodName,"There is no identical query text");
							}
							else{
								if (length <= 12288){
									returnValue = ((Integer)(hashedTextIDs.iterator().next())).intValue();
								}
								else if (length > 12288){

									/* (12288,16384] part */
									hashedTextIDs = getQueryTextIDs(explainTS,stmtcacheID,hashedTextIDs,1017);
									if (hashedTextIDs == null||hashedTextIDs.size() == 0){
										WCCLogger.infoTrace(className,methodName,"There is no identical query text");
									}
									else{
										if (length <= 16384){
											returnValue = ((Integer)(hashedTextIDs.iterator().next())).intValue();
										}
										else if (length > 16384){
											// Above 16384 no further range filter exists, so each
											// candidate's full text is compared and the first
											// identical one wins.
											Iterator it = hashedTextIDs.iterator();
											while(it.hasNext()){
												int queryTextID = ((Integer)(it.next())).intValue();
												boolean identicalQueryText = compareQueryText(queryTextID,stmtcacheID,explainTS);
												if (identicalQueryText){
													returnValue = queryTextID;
													break;
												}
											}
										}
									}
								}				
							}
						}
					}
				}
			}
		}

		WCCLogger.exitTrace(className,methodName,new Integer(returnValue));
		return returnValue;
	}

	private List getQueryTextIDs(Timestamp explainTS, int stmtcacheID, int length,String schema)
	throws SQLException{
		// Returns null rather than an empty list when statement 1012 finds nothing; getQueryTextID
		// checks for both.
		List textIDs = null;
		Object[] param = new Object[5];
		param[0] = new Integer(sourceId);
		param[1] = explainTS;
		param[2] = new Integer(stmtcacheID);
		param[3] = new Integer(length);
		param[4] = schema;
		ResultSet rs = null;
		rs = executor.executeQuery(1012, param);
		while (rs.next()){
			if (textIDs == null){
				textIDs = new ArrayList();
			}
			textIDs.add(new Integer(rs.getInt(1)));
		}
		rs.close();
		return textIDs;
	}



	private int getShortQueryTextId(Timestamp explainTS, int stmtcacheID,int length,String schema)
	throws SQLException{
		// First column of statement 1155's last row, or 0 when no stored short text matches.
		int returnValue = 0;

		// get the query text id
		Object[] param = null;
		param = new Object[5];
		param[0] = new Integer(sourceId);
		param[1] = explainTS;
		param[2] = new Integer(stmtcacheID);
		param[3] = new Integer(length);
		param[4] = schema;

		ResultSet rs = executor.executeQuery(1155, param);
		while (rs.next()){
			returnValue = rs.getInt("STMT_TEXT_ID");
		}
		rs.close();
		return returnValue;
	}

	// the third parameter is a set of query text id.
	private List getQueryTextIDs(Timestamp explainTS, int stmtcacheID, List queryTextID,int executionMode)
	throws SQLException{
		// Filters candidate IDs through the given statement in batches: slots 3 to 12 hold up to
		// ten IDs and unused slots are zero. For example 23 IDs run as 10, 10, then 3 plus seven
		// zeros.
		List returnValue = null;

		// get the query text id
		Object[] param = null;
		param = new Object[13];
		param[0] = new Integer(sourceId);
		param[1] = explainTS;
		param[2] = new Integer(stmtcacheID);
		Arrays.fill(param, 3, 13, new Integer(0));
		ResultSet rs = null;
		int i = 0;
		for (Iterator it = queryTextID.iterator();it.hasNext();) {
			// When ten IDs are loaded, the else branch runs the batch without consuming an
			// element, so the eleventh ID is read on the next pass.
			if (i < 10){
				param[i+3] = ((Integer)(it.next()));
				i++;
			}
			else{
				i = 0;
				rs = executor.executeQuery(executionMode, param);
				while (rs.next()){
					if (returnValue == null){
						returnValue = new ArrayList();
					}
					returnValue.add(new Integer(rs.getInt(1)));
				}
				rs.close();
				// Slots are zeroed after each batch so a shorter following batch carries no IDs
				// left from the previous one.
				Arrays.fill(param, 3, 13, new Integer(0));
			}
		}

		// Runs the last partial batch; if the count was an exact multiple of ten, it runs the
		// final full batch here.
		if (i != 0){
			// execute query has not been executed yet
			rs = executor.executeQuery(executionMode, param);
			while (rs.next()){
				if (returnValue == null){
					returnValue = new ArrayList();
				}
				returnValue.add(new Integer(rs.getInt(1)));
			}
			rs.close();
		}

		// Results from all batches are appended in order; null when no batch returned a row.
		return returnValue;
	}


	private boolean compareQueryText(int queryTextID,int stmtCacheID, Timestamp explainTS)
	throws SQLException
	{
		// Fetches the stored text (statement 1009) and the sampled text (statement 1025) and
		// reports whether they are equal after trimming.
		boolean returnValue = false;
		String hashQueryText = null;
		String queryText = null;
		int length = 0;

		Object[] param = null;
		ResultSet rs = null;
		/* first get the query text*/
		param = new Object[1];
		param[0] = new Integer(queryTextID);
		rs = executor.executeQuery(1009, param);
		while(rs.next()){
			Clob clobText = rs.getClob("STMT_TEXT_LONG");
			length = (int)clobText.length();
			hashQueryText = clobText.getSubString(1, length).trim();
		}
		rs.close();

		/* check if this query text is identical to the query text in the database,
		    * which means this query text has been consolidated*/
		param = new Object[3];
		param[0] = new Integer(sourceId);
		param[1] = explainTS;
		param[2] = new Integer(stmtCacheID);
		rs = executor.executeQuery(1025, param);
		while (rs.next()){

			Clob text = rs.getClob(1);
			// The sampled text is read only up to the stored text's length before trimming, so the
			// two strings compared have the same source length.
			queryText = text.getSubString(1,length).trim();
		}
		rs.close();

		if (hashQueryText.compareTo(queryText) == 0){
			returnValue = true;
		}

		return returnValue;
	}

	/**
	 * Reads the sampled statement text and consolidates its literal values.
	 *
	 * @return Object[], Object[0] is stringbuffer which is the consolidated query text
	 * 					 Object[1] is stringbuffer where all the literals are
	 * 					 Object[2] is an integer passed along with the consolidated query text.
	 * @throws SQLException
	 */


	private Object[] getConsolidatedQueryText(int stmtCacheID, String currentSchema,Timestamp explainTS, String dynamicRule, String runSQLID)
	throws SQLException
	{
		String methodName = "int statementCacheId, String schema, Timestamp explainTS, String dynamicRule, String runSQLID";
		WCCLogger.entryTrace(className,methodName,new Object[]{new Integer(stmtCacheID),currentSchema,explainTS,dynamicRule,runSQLID});
		// Slot 0 is the consolidated text, slot 1 the literals, slot 2 the Integer passed on to
		// SQLTextManager.
		Object[] returnValue = new Object[3];


		BufferedReader stmt = null;
		Object[] param = null;
		ResultSet rs = null;

		int index = 0;
		/* first get the query text and compute the query text part */
		param = new Object[3];
		param[0] = new Integer(sourceId);
		param[1] = explainTS;
		param[2] = new Integer(stmtCacheID);
		rs = executor.executeQuery(1025, param);
		while(rs.next()){
			stmt = new BufferedReader(rs.getCharacterStream("STMT_TEXT"));

			try {
				// Filling with spaces stops characters from an earlier, longer statement surviving
				// past this statement's end in the shared buffer.
				Arrays.fill(buffer, ' ');
				// A single read fills at most the buffer's capacity; index keeps the number of
				// characters actually read.
				index = stmt.read(buffer);
			} catch (IOException e) {
				WCCLogger.exceptionLog(className,methodName,e);
			}
		}
		rs.close();

		try{
			returnValue = SQLTextManager.getConsolidatedQueryText(stmtCacheID,currentSchema,buffer,index,
					SourceType.CACHE.toInt(),dynamicRule,null,runSQLID, executor, text,literals);
		}
		catch(SQLException se){
			// On failure the raw characters become the text, the shared literals buffer is
			// returned as it stands and slot 2 is null.
			WCCLogger.exceptionLog(className,methodName,se);
			returnValue[0] = new StringBuffer().append(buffer,0,index);
			returnValue[1] = literals;
			returnValue[2] = null;
		}

		WCCLogger.exitTrace(className,methodName,returnValue);
		return returnValue;
	}


	/**
	 * for insert into querytext table
	 *
	 * @param stmtCacheID
	 * @return
	 * @throws SQLException
	 */

	private int addQueryText(Timestamp explainTS, int stmtCacheID,int length)
	throws SQLException
	{
		// Adds the sampled text as a new stored text and returns its ID from the first column of
		// the last row, or 0; the 3500 split matches getQueryTextID.
		String methodName = "addQueryText(Timestamp explainTS, int statementCacheId)";
		WCCLogger.entryTrace(className,methodName,new Object[]{explainTS,new Integer(stmtCacheID)});
		int returnValue = 0;
		Object[] param = null;
		ResultSet rs = null;
		if (length <= 3500){
			param = new Object[3];
			param[0] = explainTS;
			param[1] = new Integer(stmtCacheID);
			param[2] = new Integer(sourceId);

			rs = executor.executeQuery(1156,param);
			while(rs.next()){
				returnValue = rs.getInt(1);
			}

			rs.close();

		}
		else{
			param = new Object[3];
			param[0] = explainTS;
			param[1] = new Integer(stmtCacheID);
			param[2] = new Integer(sourceId);
			rs = executor.executeQuery(1031,param);
			while(rs.next()){
				returnValue = rs.getInt(1);
			}
			rs.close();

		}
		WCCLogger.exitTrace(className,methodName,new Integer(returnValue));
		return returnValue;
	}


	/**
	 *
	 * @param textID
	 * @param instID
	 * @param cachedTS
	 * @param stmtCacheID
	 * @throws SQLException
	 */
	private void updateTextIDandInstIDinStaging(int textID,int instID,Timestamp cachedTS, int stmtCacheID)
	throws SQLException
	{
		// Statement 2104 stores the text and instance IDs on the staging row identified by
		// statement ID, cached timestamp and source.
		Object[] params = new Object[5];
		params[0] = new Integer(textID);
		params[1] = new Integer(instID);
		params[2] = new Integer(stmtCacheID);
		params[3] = cachedTS;
		params[4] = new Integer(sourceId);

		executor.executeUpdate(2104, params);
	}

	/**
	 *
	 * @param stmtCacheID
	 * @param explainTS
	 * @return instID
	 * @throws SQLException
	 */
	private int getQueryInstanceID(Timestamp explainTS, int stmtCacheID)
	throws SQLException
	{
		// Picks statement 1029 on the literal path and 1032 otherwise; returns the first column of
		// the last row, or 0 when no instance exists.
		String methodName = "getQueryInstanceID(Timestamp explainTS, int statementCacheId)";
		WCCLogger.entryTrace(className,methodName,new Object[]{explainTS,new Integer(stmtCacheID)});
		int instID=0;
		ResultSet rs = null;
		Object[] params = new Object[3];
		params[0] = new Integer(sourceId);
		params[1] = explainTS;
		params[2] = new Integer(stmtCacheID);
		if ("Y".equals(consolidateLiteralValue)){
			rs = executor.executeQuery(1029, params);
		}
		else{
			rs = executor.executeQuery(1032, params);
		}


		while(rs.next()){
			instID = rs.getInt(1);
		}
		rs.close();
		WCCLogger.exitTrace(className,methodName,new Integer(instID));
		return instID;
	}



	private int addQueryInstance(Timestamp explainTS, int stmtCacheID, String literals,int queryTextID,int parentID)
	throws SQLException
	{
		// Statement 1134 yields the new instance ID first; statement 2096 then writes the instance
		// with that ID, so the returned value is the ID just written.
		String methodName = "addQueryInstance(PreparedStatement prepStmt, String queryText,"
			+"\tTimestamp explainTS, int statementCacheId)";
		WCCLogger.entryTrace(className,methodName,new Object[]{explainTS,new Integer(stmtCacheID)});
		int returnValue = 0;
		ResultSet rs = null;
		Object[] param = null;
		param = new Object[3];
		param[0] = explainTS;
		param[1] = new Integer(stmtCacheID);
		param[2] = new Integer(sourceId);
		rs = executor.executeQuery(1134,param);
		while(rs.next()){
			returnValue = rs.getInt(1);
		}
		rs.close();

		param = null;
		param = new Object[7];
		param[0] = new Integer(workloadId);
		param[1] = new Integer(sourceId);
		param[2] = literals;
		param[3] = new Integer(queryTextID);
		// A parentID of 0 means no parent and is stored as null; the literal path passes the
		// consolidated text ID here.
		param[4] = (parentID ==0?null:new Integer(parentID));
		param[5] = "Y";
		param[6] = new Integer(returnValue);

		executor.executeUpdate(2096, param);

		WCCLogger.exitTrace(className,methodName,new Object[]{explainTS,new Integer(stmtCacheID)});
		return returnValue;

	}


	/**
	 * Stamp the explain timestamp of every query instance of the source as its capture timestamp.
	 */
	private void updateCaptureTimestamp() throws SQLException{
		// get capture time stamp
		Object[] param = null;
		// Each row from statement 1033 gets its EXPLAIN_TS written to its instance by statement
		// 2026 while the cursor is still open.
		ResultSet rs = null;
		param = new Object[1];
		param[0] = new Integer(sourceId);
		rs = executor.executeQuery(1033, param);
		Object[] updateParam = new Object[2];
		while (rs.next()){
			updateParam[0] = rs.getTimestamp("EXPLAIN_TS");
			updateParam[1] = new Integer(rs.getInt("INSTID"));
			// update the left query instance into CAPTURETS
			executor.executeUpdate(2026, updateParam);
		}
		rs.close();
	}

	private void consolidateRuntime() throws SQLException{
		String methodName = " consolidateRuntime()";
		// Merges the staged runtime statistics of the source into each instance's stored runtime,
		// by member when the source spans several members.
		WCCLogger.entryTrace(className,methodName,null);
		Object[] param = null;
		ResultSet rs = null;
		ResultSet currentDB2Runtime = null;
		boolean multipleMember = false;

		// find out if it is data sharing environment
		param = new Object[1];
		param[0] = new Integer(sourceId);
		rs = executor.executeQuery(1037, param);

		while(rs.next()){
			// More than one member makes the run key runtime rows by group member as well as
			// instance.
			if (rs.getInt("MEMBER_COUNT") > 1){
				multipleMember = true;
			}
		}
		rs.close();
		// fetch data

		rs = executor.executeQuery(1034, param);
		Object[] params = null;
		boolean hasContainedRuntime = false;
		// Data sharing: rows from statement 1034 are matched by instance ID (first column) and
		// trimmed GROUP_MEMBER, a null member staying null.
		if (multipleMember){
			/*data sharing consolidate database2 runtime*/
			params = new Object[2];
			while (rs.next()){
				hasContainedRuntime = false;
				//get the runtime information, update it
				params[0] = new Integer(rs.getInt(1));
				if (rs.getString("GROUP_MEMBER")!= null){
					params[1] = rs.getString("GROUP_MEMBER").trim();
				}
				else{
					params[1] = null;
				}
				currentDB2Runtime = executor.executeQuery(1039, params);
				while (currentDB2Runtime.next()){
					hasContainedRuntime = true;
					WCCLogger.infoTrace(className,methodName,"Runtime Info for SQL: " + param[0] + " exist");
					// Each existing runtime row found by statement 1039 is updated with the staged
					// values.
					updateRuntime(currentDB2Runtime,rs,(Integer)params[0],(String)params[1],false);
				}
				currentDB2Runtime.close();
				if (!hasContainedRuntime){
					WCCLogger.infoTrace(className,methodName,"Runtime Info for SQL: " + param[0] + " not exist");
					// No stored runtime for this instance and member, so updateRuntime inserts
					// one.
					updateRuntime(null,rs,(Integer)params[0],(String)params[1],false);
				}
			}
			rs.close();

			//////////////others query instance////////////////////////
			param = new Object[1];
			param[0] = new Integer(sourceId);
			// Statement 1038 lists further instances; they are passed with isOtherQueryInstance
			// true, which makes updateRuntime treat existing rows as already recorded.
			rs = executor.executeQuery(1038, param);
			while (rs.next()){
				hasContainedRuntime = false;
				//get the runtime information, update it
				params[0] = new Integer(rs.getInt(1));
				currentDB2Runtime = executor.executeQuery(1035, params);
				while (currentDB2Runtime.next()){
					hasContainedRuntime = true;
					WCCLogger.infoTrace(className,methodName,"there is existing runtime information for query instance: "+((Integer)params[0]).intValue()    
							+ "update the runtime information by accumulating the values.");
					updateRuntime(currentDB2Runtime,rs,(Integer)params[0],null,true);
					/*set hasContainedRuntime to remember if there is any lines contained*/

				}
				currentDB2Runtime.close();

				if (!hasContainedRuntime){
					WCCLogger.infoTrace(className,methodName,"there is no existing runtime information for query instance: "+((Integer)params[0]).intValue()    
							+ "insert new runtime information for the query instance.");
					updateRuntime(null,rs,(Integer)params[0],null, false);

				}
			}
			rs.close();
		}
		else{
			// Single member: each staged row is matched by instance ID alone through statement
			// 1035, updated if stored runtime exists, inserted otherwise.
			while (rs.next()){
				hasContainedRuntime = false;
				//get the runtime information, update it
				params = new Object[1];
				params[0] = new Integer(rs.getInt(1));
				WCCLogger.infoTrace(className,methodName,"Consolidate Runtime Info for SQL: " + params[0] );
				currentDB2Runtime = executor.executeQuery(1035, params);
				while (currentDB2Runtime.next()){
					hasContainedRuntime = true;
					WCCLogger.infoTrace(className,methodName,"Runtime Info for SQL: " + params[0] + " exist");
					updateRuntime(currentDB2Runtime,rs,(Integer)params[0],null,false);
					/*set hasContainedRuntime to remember if there is any lines contained*/
				}
				currentDB2Runtime.close();
				if (!hasContainedRuntime){
					WCCLogger.infoTrace(className,methodName,"Runtime Info for SQL: " + params[0] + " not exist");
					updateRuntime(null,rs,(Integer)params[0],null, false);
				}
			}
			rs.close();
		}





		WCCLogger.exitTrace(className,methodName,null);
	}

	/**
	 * all the new DB2 execution count will be summarized
	 * if started trace, all the new RTS will be summarized
	 *
	 * @param currentDB2Runtime  Database2 runtime
	 * @param rs   temporary runtime
	 * @throws SQLException
	 */
	private void updateRuntime(ResultSet currentDB2Runtime, ResultSet rs, int queryInstID,String memberName, boolean isOtherQueryInstance)
	throws SQLException{

		// Staged values come from rs by position (4 to 23) plus named columns; the extra B and
		// latch columns are read only when isDB2V10 reports true.
		boolean db2V10 = WCCConst.isDB2V10(executor.getConnection());
		
		/* temporary data */
		int tempEXEC = rs.getInt(4);
		int tempGPAG = rs.getInt(5);
		int tempSYNR = rs.getInt(6);
		int tempWRIT = rs.getInt(7);
		int tempEROW = rs.getInt(8);
		int tempPROW = rs.getInt(9);
		int tempSORT = rs.getInt(10);
		int tempINDEX = rs.getInt(11);
		int tempRSCN = rs.getInt(12);
		int tempPGRP = rs.getInt(13);

		float tempELAP = rs.getFloat(14);
		float tempCPU = rs.getFloat(15);
		float tempSUSSYNIO = rs.getFloat(16);
		float tempSUSLOCK = rs.getFloat(17);
		float tempSUSSWIT = rs.getFloat(18);
		float tempSUSGLCK = rs.getFloat(19);
		float tempSUSOTHR = rs.getFloat(20);
		float tempSUSOTHW = rs.getFloat(21);

		int tempRIDLIMT = rs.getInt(22);
		int tempRIDSTOR = rs.getInt(23);

		Timestamp tempSTAT_TS = rs.getTimestamp("STAT_TS");
		Timestamp tempExplainTS = rs.getTimestamp("EXPLAIN_TS");
		
		/* temporary data only for V10 */
		long tempEXECB = 0;
		long tempGPAGB = 0;
		long tempSYNRB = 0;
		long tempWRITB = 0;
		long tempEROWB = 0;
		long tempPROWB = 0;
		long tempSORTB = 0;
		long tempINDXB = 0;
		long tempRSCNB = 0;
		long tempPGRPB = 0;
		
		long tempRIDLIMTB = 0;
		long tempRIDSTORB = 0;
		
		float tempSUSLATCH = 0;
		float tempSUSPLATCH = 0;
		float tempSUSDRAIN = 0;
		float tempSUSCLAIM = 0;
		float tempSUSLOG = 0;

		if (db2V10){
			tempEXECB = rs.getLong("STAT_EXECB");
			tempGPAGB = rs.getLong("STAT_GPAGB");
			tempSYNRB = rs.getLong("STAT_SYNRB");
			tempWRITB = rs.getLong("STAT_WRITB");
			tempEROWB = rs.getLong("STAT_EROWB");
			tempPROWB = rs.getLong("STAT_PROWB");
			tempSORTB = rs.getLong("STAT_SORTB");
			tempINDXB = rs.getLong("STAT_INDXB");
			tempRSCNB = rs.getLong("STAT_RSCNB");
			tempPGRPB = rs.getLong("STAT_PGRPB");
			
			tempRIDLIMTB = rs.getLong("STAT_RIDLIMTB");
			tempRIDSTORB = rs.getLong("STAT_RIDSTORB");
			
			tempSUSLATCH = rs.getFloat("STAT_SUS_LATCH");
			tempSUSPLATCH = rs.getFloat("STAT_SUS_PLATCH");
			tempSUSDRAIN = rs.getFloat("STAT_SUS_DRAIN");
			tempSUSCLAIM = rs.getFloat("STAT_SUS_CLAIM");
			tempSUSLOG = rs.getFloat("STAT_SUS_LOG");
		}
		
		/* original data */
		float originalGPAG = 0;
		float originalSYNR = 0;
		float originalWRIT = 0;
		float originalEROW = 0;
		float originalPROW = 0;
		float originalSORT = 0;
		float originalINDEX = 0;
		float originalRSCN = 0;
		float originalPGRP = 0;
		float originalELAP = 0;
		float originalCPU = 0;
		float originalSUSSYNIO = 0;
		float originalSUSLOCK = 0;
		float originalSUSSWIT = 0;
		float originalSUSGLCK = 0;
		float originalSUSOTHR = 0;
		float originalSUSOTHW = 0;
		float originalRIDLIMT = 0;
		float originalRIDSTOR = 0;
		Object[] param = null;

		// A zero execution count (EXECB when isDB2V10 is true, EXEC otherwise) means nothing ran,
		// so nothing is written.
		if ((!db2V10 && tempEXEC ==0) || (db2V10 && tempEXECB == 0)){
			WCCLogger.infoTrace(className,"updateRuntime","there is no runtime information");
		}
		else{
			if (currentDB2Runtime != null){
				// there are db2 runtime in the database,check if they are new runtime.
				Timestamp existingENDTS = currentDB2Runtime.getTimestamp("ENDTS");
				Timestamp existingBEGINTS = currentDB2Runtime.getTimestamp("BEGINTS");
				// The staged row counts as new unless it belongs to another instance or its
				// STAT_TS and EXPLAIN_TS equal the stored ENDTS and BEGINTS, which means it was
				// already stored.
				boolean newRTS = true; // it is temporary new RTS
				if (isOtherQueryInstance){
					newRTS = false;
				}
				else{
					//whether the RTS has been inserted into the table
					if (existingENDTS.compareTo(tempSTAT_TS)==0
							&& existingBEGINTS.compareTo(tempExplainTS) ==0){
						newRTS = false;
					}
					else{
						newRTS = true;
					}
				}
				
				if (newRTS){// the runtime (RTS) is new
					/*
					 * we can get the existing values, and increment the existing values by the new runtime information (consolidated runtime information).
					 * 'cause we get the new runtime information as staging value, but the totality value as new update value.
					 */
					if (db2V10){
						// New rows are averaged over the combined execution count: staged GPAG 300
						// with EXEC 10 plus stored 200 with 40 gives (300+200)/50 = 10.0.
						long totalEXECB = tempEXECB + currentDB2Runtime.getLong("STAT_EXECB");
						
						// A zero combined count leaves every average at 0 instead of dividing.
						if (totalEXECB != 0){
							originalGPAG = ((float)(tempGPAGB + currentDB2Runtime.getLong("STAT_GPAGB")))/totalEXECB;
							originalSYNR = (float)(tempSYNRB + currentDB2Runtime.getLong("STAT_SYNRB"))/totalEXECB;
							originalWRIT = (float)(tempWRITB + currentDB2Runtime.getLong("STAT_WRITB"))/totalEXECB;
							originalEROW = (float)(tempEROWB + currentDB2Runtime.getLong("STAT_EROWB"))/totalEXECB;
							originalPROW = (float)(tempPROWB + currentDB2Runtime.getLong("STAT_PROWB"))/totalEXECB;
							originalSORT = (float)(tempSORTB + currentDB2Runtime.getLong("STAT_SORTB"))/totalEXECB;
							originalINDEX = (float)(tempINDXB + currentDB2Runtime.getLong("STAT_INDXB"))/totalEXECB;
							originalRSCN = (float)(tempRSCNB + currentDB2Runtime.getLong("STAT_RSCNB"))/totalEXECB;
							originalPGRP = (float)(tempPGRPB + currentDB2Runtime.getLong("STAT_PGRPB"))/totalEXECB;
						
							originalRIDLIMT = (float)(tempRIDLIMTB + currentDB2Runtime.getLong("STAT_RIDLIMTB"))/totalEXECB;
							originalRIDSTOR = (float)(tempRIDSTORB + currentDB2Runtime.getLong("STAT_RIDSTORB"))/totalEXECB;
		
							originalELAP = (tempELAP + currentDB2Runtime.getFloat("STAT_ELAP"))/totalEXECB;
							originalCPU = (tempCPU + currentDB2Runtime.getFloat("STAT_CPU"))/totalEXECB;
							originalSUSSYNIO = (tempSUSSYNIO + currentDB2Runtime.getFloat("STAT_SUS_SYNIO"))/totalEXECB;
							originalSUSLOCK = (tempSUSLOCK + currentDB2Runtime.getFloat("STAT_SUS_LOCK"))/totalEXECB;
							originalSUSSWIT = (tempSUSSWIT + currentDB2Runtime.getFloat("STAT_SUS_SWIT"))/totalEXECB;
							originalSUSGLCK = (tempSUSGLCK + currentDB2Runtime.getFloat("STAT_SUS_GLCK"))/totalEXECB;
							originalSUSOTHR = (tempSUSOTHR + currentDB2Runtime.getFloat("STAT_SUS_OTHR"))/totalEXECB;
							originalSUSOTHW = (tempSUSOTHW + currentDB2Runtime.getFloat("STAT_SUS_OTHW"))/totalEXECB;
						}
					}
					else{
						int totalEXEC = tempEXEC + currentDB2Runtime.getInt("STAT_EXEC");
						
						if (totalEXEC!=0){
							originalGPAG = ((float)(tempGPAG + currentDB2Runtime.getInt("STAT_GPAG")))/totalEXEC;
							originalSYNR = (float)(tempSYNR + currentDB2Runtime.getInt("STAT_SYNR"))/totalEXEC;
							originalWRIT = (float)(tempWRIT + currentDB2Runtime.getInt("STAT_WRIT"))/totalEXEC;
							originalEROW = (float)(tempEROW + currentDB2Runtime.getInt("STAT_EROW"))/totalEXEC;
							originalPROW = (float)(tempPROW + currentDB2Runtime.getInt("STAT_PROW"))/totalEXEC;
							originalSORT = (float)(tempSORT + currentDB2Runtime.getInt("STAT_SORT"))/totalEXEC;
							originalINDEX = (float)(tempINDEX + currentDB2Runtime.getInt("STAT_INDX"))/totalEXEC;
							originalRSCN = (float)(tempRSCN + currentDB2Runtime.getInt("STAT_RSCN"))/totalEXEC;
							originalPGRP = (float)(tempPGRP + currentDB2Runtime.getInt("STAT_PGRP"))/totalEXEC;
						
							originalRIDLIMT = (float)(tempRIDLIMT + currentDB2Runtime.getInt("STAT_RIDLIMT"))/totalEXEC;
							originalRIDSTOR = (float)(tempRIDSTOR + currentDB2Runtime.getInt("STAT_RIDSTOR"))/totalEXEC;
		
							originalELAP = (tempELAP + currentDB2Runtime.getFloat("STAT_ELAP"))/totalEXEC;
							originalCPU = (tempCPU + currentDB2Runtime.getFloat("STAT_CPU"))/totalEXEC;
							originalSUSSYNIO = (tempSUSSYNIO + currentDB2Runtime.getFloat("STAT_SUS_SYNIO"))/totalEXEC;
							originalSUSLOCK = (tempSUSLOCK + currentDB2Runtime.getFloat("STAT_SUS_LOCK"))/totalEXEC;
							originalSUSSWIT = (tempSUSSWIT + currentDB2Runtime.getFloat("STAT_SUS_SWIT"))/totalEXEC;
							originalSUSGLCK = (tempSUSGLCK + currentDB2Runtime.getFloat("STAT_SUS_GLCK"))/totalEXEC;
							originalSUSOTHR = (tempSUSOTHR + currentDB2Runtime.getFloat("STAT_SUS_OTHR"))/totalEXEC;
							originalSUSOTHW = (tempSUSOTHW + currentDB2Runtime.getFloat("STAT_SUS_OTHW"))/totalEXEC;

						}
					}

					/*  fire the update Consolidated Runtime <<STMT_RUNTIME_DB2_CONSOLIDATE>> */
					if (db2V10){
						// The parameter count must match the statement: 41 base values, plus one
						// for the member, plus 17 B and latch values, giving 41, 42, 58 or 59.
						if (memberName == null){
							param = new Object[58];
						}
						else{
							param = new Object[59];
						}
					}
					else{
						if (memberName == null){
							param = new Object[41];
						}
						else{
							param = new Object[42];
						}
					}
					
					
					param[0] = tempSTAT_TS;
					
					param[1] = new Integer(tempEXEC);
					param[2] = new Integer(tempGPAG);
					param[3] = new Integer(tempSYNR);
					param[4] = new Integer(tempWRIT);
					param[5] = new Integer(tempEROW);
					param[6] = new Integer(tempPROW);
					param[7] = new Integer(tempSORT);
					param[8] = new Integer(tempINDEX);
					param[9] = new Integer(tempRSCN);
					param[10] = new Integer(tempPGRP);

					param[11] = new Float(tempELAP);
					param[12] = new Float(tempCPU);
					param[13] = new Float(tempSUSSYNIO);
					param[14] = new Float(tempSUSLOCK);
					param[15] = new Float(tempSUSSWIT);
					param[16] = new Float(tempSUSGLCK);
					param[17] = new Float(tempSUSOTHR);
					param[18] = new Float(tempSUSOTHW);
					
					param[19] = new Integer(tempRIDLIMT);
					param[20] = new Integer(tempRIDSTOR);

					param[21] = new Float(originalGPAG);
					param[22] = new Float(originalSYNR);
					param[23] = new Float(originalWRIT);
					param[24] = new Float(originalEROW);
					param[25] = new Float(originalPROW);
					param[26] = new Float(originalSORT);
					param[27] = new Float(originalINDEX);
					param[28] = new Float(originalRSCN);
					param[29] = new Float(originalPGRP);

					param[30] = new Float(originalELAP);
					param[31] = new Float(originalCPU);
					param[32] = new Float(originalSUSSYNIO);
					param[33] = new Float(originalSUSLOCK);
					param[34] = new Float(originalSUSSWIT);
					param[35] = new Float(originalSUSGLCK);
					param[36] = new Float(originalSUSOTHR);
					param[37] = new Float(originalSUSOTHW);
					param[38] = new Float(originalRIDLIMT);
					param[39] = new Float(originalRIDSTOR);

					param[40] = new Integer(queryInstID);
					int index = 41;
					if (memberName != null){
						param[index] = memberName;
						index++;
					}
					
					if (db2V10){
						param[index] = new Long(tempEXECB);
						index++;
						param[index] = new Long(tempGPAGB);
						index++;
						param[index] = new Long(tempSYNRB);
						index++;
						param[index] = new Long(tempWRITB);
						index++;
						param[index] = new Long(tempEROWB);
						index++;
						param[index] = new Long(tempPROWB);
						index++;
						param[index] = new Long(tempSORTB);
						index++;
						param[index] = new Long(tempINDXB);
						index++;
						param[index] = new Long(tempRSCNB);
						index++;
						param[index] = new Long(tempPGRPB);
						index++;
						param[index] = new Long(tempRIDLIMTB);
						index++;
						param[index] = new Long(tempRIDSTORB);
						index++;
						param[index] = new Float(tempSUSLATCH);
						index++;
						param[index] = new Float(tempSUSPLATCH);
						index++;
						param[index] = new Float(tempSUSDRAIN);
						index++;
						param[index] = new Float(tempSUSCLAIM);
						index++;
						param[index] = new Float(tempSUSLOG);
						index++;
					}
					
					
					// Statement 2029 carries the member name and 2027 does not; both receive the
					// staged totals and the combined averages.
					if (memberName != null){
						executor.executeUpdate(2029,param);
					}
					else{
						executor.executeUpdate(2027,param);
					}

				}
				else
				{
					if (db2V10){
						// The outer guard ensures the divisor is nonzero; casting the numerator to
						// float first gives fractional averages, so 7 over 2 is 3.5, not 3.
						originalGPAG = (float)tempGPAGB/tempEXECB;
						originalSYNR = (float)tempSYNRB/tempEXECB;
						originalWRIT = (float)tempWRITB/tempEXECB;
						originalEROW = (float)tempEROWB/tempEXECB;
						originalPROW = (float)tempPROWB/tempEXECB;
						originalSORT = (float)tempSORTB/tempEXECB;
						originalINDEX = (float)tempINDXB/tempEXECB;
						originalRSCN = (float)tempRSCNB/tempEXECB;
						originalPGRP = (float)tempPGRPB/tempEXECB;
	
						originalELAP = tempELAP/tempEXECB;
						originalCPU = tempCPU/tempEXECB;
						originalSUSSYNIO = tempSUSSYNIO/tempEXECB;
						originalSUSLOCK = tempSUSLOCK/tempEXECB;
						originalSUSSWIT = tempSUSSWIT/tempEXECB;
						originalSUSGLCK = tempSUSGLCK/tempEXECB;
						originalSUSOTHR = tempSUSOTHR/tempEXECB;
						originalSUSOTHW = tempSUSOTHW/tempEXECB;
						originalRIDLIMT = (float)tempRIDLIMTB/tempEXECB;
						originalRIDSTOR = (float)tempRIDSTORB/tempEXECB;
						

					}
					else{
						originalGPAG = (float)tempGPAG/tempEXEC;
						originalSYNR = (float)tempSYNR/tempEXEC;
						originalWRIT = (float)tempWRIT/tempEXEC;
						originalEROW = (float)tempEROW/tempEXEC;
						originalPROW = (float)tempPROW/tempEXEC;
						originalSORT = (float)tempSORT/tempEXEC;
						originalINDEX = (float)tempINDEX/tempEXEC;
						originalRSCN = (float)tempRSCN/tempEXEC;
						originalPGRP = (float)tempPGRP/tempEXEC;
	
						originalELAP = tempELAP/tempEXEC;
						originalCPU = tempCPU/tempEXEC;
						originalSUSSYNIO = tempSUSSYNIO/tempEXEC;
						originalSUSLOCK = tempSUSLOCK/tempEXEC;
						originalSUSSWIT = tempSUSSWIT/tempEXEC;
						originalSUSGLCK = tempSUSGLCK/tempEXEC;
						originalSUSOTHR = tempSUSOTHR/tempEXEC;
						originalSUSOTHW = tempSUSOTHW/tempEXEC;
						originalRIDLIMT = (float)tempRIDLIMT/tempEXEC;
						originalRIDSTOR = (float)tempRIDSTOR/tempEXEC;
					}
					
					// update the staging tables
					if (db2V10){
						
						// This layout starts with both timestamps, so it holds one more value than
						// the update above: 42, 43, 59 or 60.
						if (memberName == null){
							param = new Object[59];
						}
						else{
							param = new Object[60];
						}
					}
					else{	
						if (memberName == null){
							param = new Object[42];
						}
						else{
							param = new Object[43];
						}
					}
					
					param[0] = rs.getTimestamp("EXPLAIN_TS");
					param[1] = rs.getTimestamp("STAT_TS");

					param[2] = new Integer(tempEXEC);
					param[3] = new Integer(tempGPAG);
					param[4] = new Integer(tempSYNR);
					param[5] = new Integer(tempWRIT);
					param[6] = new Integer(tempEROW);
					param[7] = new Integer(tempPROW);
					param[8] = new Integer(tempSORT);
					param[9] = new Integer(tempINDEX);
					param[10] = new Integer(tempRSCN);
					param[11] = new Integer(tempPGRP);

					param[12] = new Float(tempELAP);
					param[13] = new Float(tempCPU);
					param[14] = new Float(tempSUSSYNIO);
					param[15] = new Float(tempSUSLOCK);
					param[16] = new Float(tempSUSSWIT);
					param[17] = new Float(tempSUSGLCK);
					param[18] = new Float(tempSUSOTHR);
					param[19] = new Float(tempSUSOTHW);
					param[20] = new Integer(tempRIDLIMT);
					param[21] = new Integer(tempRIDSTOR);

					param[22] = new Float(originalGPAG);
					param[23] = new Float(originalSYNR);
					param[24] = new Float(originalWRIT);
					param[25] = new Float(originalEROW);
					param[26] = new Float(originalPROW);
					param[27] = new Float(originalSORT);
					param[28] = new Float(originalINDEX);
					param[29] = new Float(originalRSCN);
					param[30] = new Float(originalPGRP);

					param[31] = new Float(originalELAP);
					param[32] = new Float(originalCPU);
					param[33] = new Float(originalSUSSYNIO);
					param[34] = new Float(originalSUSLOCK);
					param[35] = new Float(originalSUSSWIT);
					param[36] = new Float(originalSUSGLCK);
					param[37] = new Float(originalSUSOTHR);
					param[38] = new Float(originalSUSOTHW);
					param[39] = new Float(originalRIDLIMT);
					param[40] = new Float(originalRIDSTOR);
	
					param[41] = new Integer(queryInstID);	
					int index = 42;
					if (memberName != null){
						param[index] = memberName;
						index++;
					}
					if (db2V10){
	   					param[index] = new Long(tempEXECB);
	   					index++;
	   					param[index] = new Long(tempGPAGB);
	   					index++;
	   					param[index] = new Long(tempSYNRB);
	   					index++;
	   					param[index] = new Long(tempWRITB);
	   					index++;
	   					param[index] = new Long(tempEROWB);
	   					index++;
	   					param[index] = new Long(tempPROWB);
	   					index++;
	   					param[index] = new Long(tempSORTB);
	   					index++;
	   					param[index] = new Long(tempINDXB);
	   					index++;
	   					param[index] = new Long(tempRSCNB);
	   					index++;
	   					param[index] = new Long(tempPGRPB);
	   					index++;
	   					param[index] = new Long(tempRIDLIMTB);
	   					index++;
	   					param[index] = new Long(tempRIDSTORB);
	   					index++;
	   					
	   					param[index] = new Float(tempSUSLATCH);
	   					index++;
	   					param[index] = new Float(tempSUSPLATCH);
	   					index++;
	   					param[index] = new Float(tempSUSDRAIN);
	   					index++;
	   					param[index] = new Float(tempSUSCLAIM);
	   					index++;
	   					param[index] = new Float(tempSUSLOG);
	   					index++;

					}
					// Already recorded or another instance's row: statement 2030 with the member
					// or 2020 without, using averages of the staged values alone.
					if (memberName != null){
						executor.executeUpdate(2030,param);
					}
					else{
						executor.executeUpdate(2020,param);
					}

				}
			}
			else{
				if (db2V10){
					// No stored runtime: averages come from the staged values only, again with a
					// divisor the outer guard keeps nonzero.
					originalGPAG = (float)tempGPAGB/tempEXECB;
					originalSYNR = (float)tempSYNRB/tempEXECB;
					originalWRIT = (float)tempWRITB/tempEXECB;
					originalEROW = (float)tempEROWB/tempEXECB;
					originalPROW = (float)tempPROWB/tempEXECB;
					originalSORT = (float)tempSORTB/tempEXECB;
					originalINDEX = (float)tempINDXB/tempEXECB;
					originalRSCN = (float)tempRSCNB/tempEXECB;
					originalPGRP = (float)tempPGRPB/tempEXECB;

					originalELAP = tempELAP/tempEXECB;
					originalCPU = tempCPU/tempEXECB;
					originalSUSSYNIO = tempSUSSYNIO/tempEXECB;
					originalSUSLOCK = tempSUSLOCK/tempEXECB;
					originalSUSSWIT = tempSUSSWIT/tempEXECB;
					originalSUSGLCK = tempSUSGLCK/tempEXECB;
					originalSUSOTHR = tempSUSOTHR/tempEXECB;
					originalSUSOTHW = tempSUSOTHW/tempEXECB;
					originalRIDLIMT = (float)tempRIDLIMTB/tempEXECB;
					originalRIDSTOR = (float)tempRIDSTORB/tempEXECB;
					

				}
				else{
					originalGPAG = (float)tempGPAG/tempEXEC;
					originalSYNR = (float)tempSYNR/tempEXEC;
					originalWRIT = (float)tempWRIT/tempEXEC;
					originalEROW = (float)tempEROW/tempEXEC;
					originalPROW = (float)tempPROW/tempEXEC;
					originalSORT = (float)tempSORT/tempEXEC;
					originalINDEX = (float)tempINDEX/tempEXEC;
					originalRSCN = (float)tempRSCN/tempEXEC;
					originalPGRP = (float)tempPGRP/tempEXEC;

					originalELAP = tempELAP/tempEXEC;
					originalCPU = tempCPU/tempEXEC;
					originalSUSSYNIO = tempSUSSYNIO/tempEXEC;
					originalSUSLOCK = tempSUSLOCK/tempEXEC;
					originalSUSSWIT = tempSUSSWIT/tempEXEC;
					originalSUSGLCK = tempSUSGLCK/tempEXEC;
					originalSUSOTHR = tempSUSOTHR/tempEXEC;
					originalSUSOTHW = tempSUSOTHW/tempEXEC;
					originalRIDLIMT = (float)tempRIDLIMT/tempEXEC;
					originalRIDSTOR = (float)tempRIDSTOR/tempEXEC;
					
				}

				/*2.2.3 no database2 runtime information exists in the old statistics,
				 * all the new staging statistics will be inserted into the STMT Run time */
				if (db2V10){
					
					if (memberName == null){
						param = new Object[59];
					}
					else{
						param = new Object[60];
					}
				}
				else
				{
					if (memberName == null){
						param = new Object[42];
					}
					else{
						param = new Object[43];
					}
				}
				
				// The insert layout puts the instance ID first, unlike the update layouts, which
				// put it after the averages.
				param[0] = new Integer(queryInstID);
				param[1] = rs.getTimestamp("EXPLAIN_TS");
				param[2] = rs.getTimestamp("STAT_TS");
				param[3] = new Integer(tempEXEC);
				param[4] = new Integer(tempGPAG);
				param[5] = new Integer(tempSYNR);
				param[6] = new Integer(tempWRIT);
				param[7] = new Integer(tempEROW);
				param[8] = new Integer(tempPROW);
				param[9] = new Integer(tempSORT);
				param[10] = new Integer(tempINDEX);
				param[11] = new Integer(tempRSCN);
				param[12] = new Integer(tempPGRP);

				param[13] = new Float(tempELAP);
				param[14] = new Float(tempCPU);
				param[15] = new Float(tempSUSSYNIO);
				param[16] = new Float(tempSUSLOCK);
				param[17] = new Float(tempSUSSWIT);
				param[18] = new Float(tempSUSGLCK);
				param[19] = new Float(tempSUSOTHR);
				param[20] = new Float(tempSUSOTHW);
				
				param[21] = new Integer(tempRIDLIMT);
				param[22] = new Integer(tempRIDSTOR);
				
				param[23] = new Float(originalGPAG);
				param[24] = new Float(originalSYNR);
				param[25] = new Float(originalWRIT);
				param[26] = new Float(originalEROW);
				param[27] = new Float(originalPROW);
				param[28] = new Float(originalSORT);
				param[29] = new Float(originalINDEX);
				param[30] = new Float(originalRSCN);
				param[31] = new Float(originalPGRP);

				param[32] = new Float(originalELAP);
				param[33] = new Float(originalCPU);
				param[34] = new Float(originalSUSSYNIO);
				param[35] = new Float(originalSUSLOCK);
				param[36] = new Float(originalSUSSWIT);
				param[37] = new Float(originalSUSGLCK);
				param[38] = new Float(originalSUSOTHR);
				param[39] = new Float(originalSUSOTHW);

				param[40] = new Float(originalRIDLIMT);
				param[41] = new Float(originalRIDSTOR);
				
				int index = 42;
				if (memberName != null){
					param[index] = memberName;
					index ++;
				}
				
				if (db2V10){
   					param[index] = new Long(tempEXECB);
   					index ++;
   					param[index] = new Long(tempGPAGB);
   					index ++;
   					param[index] = new Long(tempSYNRB);
   					index ++;
   					param[index] = new Long(tempWRITB);
   					index ++;
   					param[index] = new Long(tempEROWB);
   					index ++;
   					param[index] = new Long(tempPROWB);
   					index ++;
   					param[index] = new Long(tempSORTB);
   					index ++;
   					param[index] = new Long(tempINDXB);
   					index ++;
   					param[index] = new Long(tempRSCNB);
   					index ++;
   					param[index] = new Long(tempPGRPB);
   					index ++;
   					
   					
   					param[index] = new Long(tempRIDLIMTB);
   					index ++;
   					param[index] = new Long(tempRIDSTORB);
   					index ++;
   					
   					param[index] = new Float(tempSUSLATCH);
   					index ++;
   					param[index] = new Float(tempSUSPLATCH);
   					index ++;
   					param[index] = new Float(tempSUSDRAIN);
   					index ++;
   					param[index] = new Float(tempSUSCLAIM);
   					index ++;
   					param[index] = new Float(tempSUSLOG);
   					index ++;

				}
				
				if (memberName != null){
					// insert new stmt run time
					executor.executeUpdate(3006,param);
				}
				else{
					// insert new stmt run time
					executor.executeUpdate(3004,param);
				}

			}
		}

	}

	private void updateExplainTimestamp(int queryInstId, Timestamp explainTS) throws SQLException{
		// Statement 2018 sets the explain timestamp of the instance; statement 3001 follows with
		// the same values.
		Object[] param = new Object[2];
		param[0] = explainTS;
		param[1] = new Integer(queryInstId);

		executor.executeUpdate(2018, param);
		try {
			executor.executeUpdate(3001, param);
		} catch (SQLException e) {
			// Error code -803 from statement 3001 is ignored, so repeating this for an instance
			// already handled does not fail the row; any other error is rethrown.
			if (e.getErrorCode() != -803){
				throw e;
			}
		}
	}

	// delete old statements 
	private void deleteOldStatements()
	throws SQLException
	{
		// Clears the source's plans, runs statement 4018 for the source, sets its query count to 0
		// and its consolidation status to NONE.
		String methodName = "deleteOldStatements()";
		WCCLogger.entryTrace(className,methodName,null);

		Object[] params = null;
		// clear all L1 access plan result
		AccessPlanManager.deleteAccessPlanBeforeCaptureSource(executor,sourceId);

		params = new Object[1];
		params[0] = new Integer(sourceId);
		executor.executeUpdate(4018, params);

		updateQueryCount(0);

		setConsolidationStatus(WorkloadStatusType.NONE);
		WCCLogger.exitTrace(className,methodName,null);
	}


	/**
	 * Set the query count for the capture source
	 * @param count
	 */
	private void updateQueryCount(int count) throws SQLException{
		// Statement 2054 stores an explicit count; the overload below passes only the source ID to
		// statement 2055.
		Object[] param = new Object[2];
		param[0] = new Integer(count);
		param[1] = new Integer(sourceId);
		executor.executeUpdate(2054, param);
	}

	private void updateQueryCount() throws SQLException{
		Object[] param = new Object[1];
		param[0] = new Integer(sourceId);
		executor.executeUpdate(2055, param);
	}

	private void setConsolidationStatus(WorkloadStatusType consolidateStatus) throws SQLException{
		Object[] param = new Object[2];
		// Statement 2022 stores the status code from WorkloadStatusType with the source ID.
		param[0] = consolidateStatus.toInt();
		param[1] = new Integer(sourceId);
		executor.executeUpdate(2022, param);
	}



	private void unlockWorkload(){
		// Restores the source from the locked state and recomputes the workload status; every SQL
		// error is logged here and not rethrown.
		String methodName = "unlockWorkload()";

		try{
			ResultSet rs = null;
			// This local count from QUERY_COUNT hides the field; the field is reached below as
			// this.newQueryCount.
			int newQueryCount = 0;
			Object[] params = new Object[1];
			params[0] = new Integer(sourceId);
			rs = executor.executeQuery(1001, params);
			while(rs.next()){
				newQueryCount = rs.getInt("QUERY_COUNT");

			}
			rs.close();

			/*fetch current source id*/
			int validParams = 12;
			params = new Object[validParams];
			params[0] = WorkloadStatusType.CAPTURED.toInt();
			params[1] = new Integer(sourceId);
			params[2] = new Integer(0);
			params[3] = new Integer(0);
			params[4] = new Integer(0);
			params[5] = new Integer(0);
			params[6] = new Integer(0);
			params[7] = new Integer(0);
			params[8] = new Integer(0);
			params[9] = new Integer(0);
			params[10] = new Integer(0);
			params[11] = new Integer(0);

			// what if the consolidation does not get any queries ??
			if (newQueryCount == 0){
				params[0] = WorkloadStatusType.DEFINED.toInt();
			}
			else if (this.newQueryCount ==0){
				params[0] = this.sourceStatus.toInt();
			}

			executor.executeUpdate(2002, params);

			params = new Object[1];
			params[0] = new Integer(workloadId);
			int workloadStatus = 0;
			//get source Status
			boolean updateWorkload = true;
			List sourceStatus = new ArrayList();

			rs = executor.executeQuery(1090, params);
			while(rs.next()){
				workloadStatus = rs.getInt("STATUS");
				// Any source still UPDATING, CAPTURING or CONSOLIDATING blocks the workload
				// update.
				if (workloadStatus == WorkloadStatusType.UPDATING.toInt().intValue()
						||workloadStatus == WorkloadStatusType.CAPTURING.toInt().intValue()
						||workloadStatus == WorkloadStatusType.CONSOLIDATING.toInt().intValue()){
					updateWorkload = false;
				}

				WorkloadStatusType workloadSrcStatus = WorkloadStatusType.getStatus(workloadStatus);
				sourceStatus.add(workloadSrcStatus);
			}
			rs.close();

			/*Update status for workload*/
			params = new Object[2];
			params[0] = new Integer(workloadStatus);
			params[1] = new Integer(sourceId);
			if (updateWorkload){
				// With several sources, EXPLAINED wins over CAPTURED, which wins over DEFINED:
				// statuses CAPTURED and DEFINED give CAPTURED; with one source its own status is
				// used.
				if (sourceStatus.size() > 1){
					if (sourceStatus.contains(WorkloadStatusType.EXPLAINED)){
						params[0] =  WorkloadStatusType.EXPLAINED.toInt();
					}
					else if (sourceStatus.contains(WorkloadStatusType.CAPTURED)){
						params[0] =  WorkloadStatusType.CAPTURED.toInt();
					}
					else {
						params[0] =  WorkloadStatusType.DEFINED.toInt();
					}
				}

				executor.executeUpdate(2001, params);
			}
			// Runs even when the workload update was skipped.
			AccessPlanManager.setExplainStatus(workloadId,executor);
		}
		catch (SQLException e) {
			WCCLogger.exceptionLog(className,methodName,e);
		}
	}





	private void addCaptureEvent() throws SQLException{

		Object[] params = new Object[1];
		params[0] = new Integer(taskId);
		// A cancel request seen here overrides the final status, and the event below records
		// CANCELLED.
		if (isCancelled(params)){
			WCCLogger.infoLog(className, "isCancelled(Object[] taskId)", "the task status is cancelled by user");

			params = new Object[3];
			params[0] = EventStatusType.CANCELLED.toAbbreviation();
			params[1] = new Integer(taskId);
			params[2] = EventStatusType.CANCELLED.toAbbreviation();

			// Statement 2003 takes a status, the task ID and a third status; here CANCELLED fills
			// both status slots.
			int rows = executor.executeUpdate(2003, params);
			WCCLogger.infoLog(className, "isCancelled(Object[] taskId)", "set the task status to: " + EventStatusType.CANCELLED.toString() + " : " + rows);
			eventStatus = EventStatusType.CANCELLED;
		}

		//update query count
		Timestamp currentTime = WCCConst.getCurrentTimestamp(executor);
		params = new Object[3];
		params[0] = new Integer(newQueryCount);
		params[1] = currentTime;
		params[2] = new Integer(sourceId);
		// Statement 2082 stores this run's row count and the current time for the source.
		executor.executeUpdate(2082, params);

		//add event
		params = null;
		// The event spans startTime to now and stores the final eventStatus as its abbreviation.
		params = new Object[7];
		params[0] = new Integer(workloadId);
		params[1] = new Integer(sourceId);
		params[2] = EventType.CONSOLIDATE.toInt();
		params[3] = startTime;
		params[4] = new Integer(taskId);
		params[5] = eventStatus.toAbbreviation();
		params[6] = currentTime;
		executor.executeUpdate(
				3005, params);

	}

	private boolean isCancelled(Object[] taskId)
	throws SQLException
	{
		ResultSet rs = null;
		// Reuses statement 1005 from getTaskParameters, with the array holding the task ID; the
		// last row's STATUS is checked.
		rs = executor.executeQuery(1005, taskId);
		String status = null;
		while (rs.next()){
			status = rs.getString("STATUS");
			WCCLogger.infoLog(className, "isCancelled(Object[] taskId)", "the task status is: "+ status);
		}
		rs.close();
		// Only the CANCELLING abbreviation counts; no row leaves status null, which returns false.
		if (EventStatusType.CANCELLING.toAbbreviation().equals(status)){
			WCCLogger.infoLog(className, "isCancelled(Object[] taskId)","the task is cancelled by users");
			return true;
		}
		else{
			return false;
		}
	}

	/**
	 * Notify the task status to WLM, then WLM could get the correct right status of a task.
	 *
	 */
	private void setTaskStatus(){
		// Writes eventStatus to the task and advances the data-sharing chain; runs for progress
		// updates as well as at start and end, and only logs SQL errors.
		String methodName = "setTaskStatus()";
		WCCLogger.entryTrace(className,methodName,null);

		WCCLogger.infoLog(className, "isCancelled(Object[] taskId)", "set the task status to: " + eventStatus.toString());
		try{

			Object[] params = null;
			params = new Object[2];
			params[0] = new Integer(nextTask-1);
			params[1] = new Integer(taskId);

			// A finished non-continuous data-sharing run with a later member waiting becomes
			// SLEEPING and passes nextTask-1 on, for example 2 becomes 1.
			if (eventStatus == EventStatusType.FINISHED && (subType != CaptureType.CONTINUOUS_MONITOR)&& nextTask>0 && dataSharing){
				eventStatus = EventStatusType.SLEEPING;
				executor.executeUpdate(2032,params);
				WCCLogger.infoLog(className,"setTaskStatus()","set the next task to: " + params[0]);
			}

			// Continuous monitoring advances the chain on every call: with data sharing and
			// nextTask above 0 it passes nextTask-1; at 0, after statement 2031, it restarts from
			// ssids-1, for example 2 with 3 members.
			if (subType == CaptureType.CONTINUOUS_MONITOR){
				if (nextTask>0&&dataSharing){
					executor.executeUpdate(2032,params);
					WCCLogger.infoLog(className,"setTaskStatus()","set the next task to: " + params[0]);
				}
				else if (nextTask == 0){
					executor.executeUpdate(2031,params);
					params = new Object[2];
					params[0] = new Integer(ssids-1);
					params[1] = new Integer(taskId);
					executor.executeUpdate(2032,params);
				}
			}

			params = null;
			params = new Object[3];
			params[0] = eventStatus.toAbbreviation();
			params[1] = new Integer(taskId);
			// Statement 2003 gets the current status, the task ID and CANCELLING; the logged row
			// count shows whether the task row changed.
			params[2] = EventStatusType.CANCELLING.toAbbreviation();

			int rows = executor.executeUpdate(2003, params);
			WCCLogger.infoLog(className, "setTaskStatus()", "set the task status to: " + eventStatus.toString() + " : " + rows);
		}
		catch(SQLException e){
			WCCLogger.exceptionLog(className,methodName,e);
		}


		WCCLogger.exitTrace(className,methodName,null);
	}

}
