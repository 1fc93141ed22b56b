/*
 * Runs one explain task: it reads the task's settings and moves the target workload into an
 * explaining state, then explains each selected query and records access plans, and finally
 * restores the workload, task and event records. explain() is the only public method and fixes the
 * order of calls. It reads parameters, locks the workload, applies special registers, selects and
 * explains queries, and then in cleanup resets registers, unlocks, writes task status and logs an
 * event. The fields carry state between these steps, chiefly workloadId, eventStatus and locked,
 * and every database call goes through the one executor built on the connection.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.impl;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.ConsolidateAccessPlan;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.ExplainStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.ExplainType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.SourceType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WorkloadStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import com.ibm.db2zos.osc.dc.wcc.sp.profile.MessageType;
import com.ibm.db2zos.osc.dc.wcc.sp.util.AccessPlanManager;
import com.ibm.db2zos.osc.dc.wcc.sp.util.Explainer;
import com.ibm.db2zos.osc.dc.wcc.sp.util.GetMemoryUsage;
import com.ibm.db2zos.osc.dc.wcc.sp.util.SQLCleaner;
import com.ibm.db2zos.osc.dc.wcc.sp.util.SQLTextManager;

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
 * Explains the queries of a workload.
 */
public class Explain {
	/**
	 * Connection used for explains, register changes and commits; the executor below is built on
	 * it, so both share one transaction.
	 */
	private Connection con = null;
	private StaticSQLExecutor executor = null;

	/**
	 * Identifies the task row that supplies parameters and cancellation status and that receives
	 * progress and final status.
	 */
	private int taskId = 0;
	/**
	 * Stays 0 until getTaskParameters reads EXPLAIN_WLID; every workload update and the event
	 * record use it.
	 */
	private int workloadId = 0;

	/**
	 * Default used when the task row gives no value; getSQLs consults it only when no threshold is
	 * set.
	 */
	private ExplainType explainType = ExplainType.EXPLAIN_ALL;
	/**
	 * Chooses what explain(ResultSet) does with each new plan after the loop (replace, consolidate
	 * or nothing) and which status updates unlockWorkload issues.
	 */
	private ConsolidateAccessPlan consolidateAccessPlan = ConsolidateAccessPlan.KEEP;

	// explain execution time threshold
	private Timestamp explainThreshold = null;
	
	// save old special register values before set, it is used to reset special register
	private Properties oldProperties = null;
	
	/**
	 * Taken when explain() begins and written as the event's start time by addExplainEvent.
	 */
	private Timestamp startTime = null;
	/**
	 * Final outcome written to the task and the event; explain(ResultSet) also sets it to a
	 * plan-count status every ten plans as progress.
	 */
	private EventStatusType eventStatus = EventStatusType.RUNNING;
	/** Set once this run has moved the workload into the explaining state. */
	private boolean locked = false;

	/**
	 * Class label passed to every log call.
	 */
	private static String className = "com.ibm.db2zos.osc.dc.wcc.impl.Explain";

	/**
	 * This is the constructor for Explain class.
	 * explain all queries in current workload.
	 * 
	 * @param con
	 * @param taskId
	 */
	public Explain(Connection con, int taskId) {
		this.con = con;
		this.taskId = taskId;
		// All numbered queries and updates in this class run through this executor; explain()
		// closes it during cleanup.
		executor = WCCConst.newStaticSQLExecutor(con);
	}

	/**
	 * Entry point for explain.
	 * 
	 * @throws SQLException
	 */
	public void explain() throws SQLException {
		final String methodName = "explain()";
		WCCLogger.entryLog(className, methodName, new Object[] {new Integer(taskId) });
		WCCLogger.infoLog(className, methodName, "#enter explain.");
		startTime = WCCConst.getCurrentTimestamp(executor);
		
		// Runs before the try block, so if it throws, the cleanup in finally never runs and
		// auto-commit is left unchanged.
		getTaskParameters();
				
		try {
			// auto commit stays off while explaining
			con.setAutoCommit(false);
			
			// Only a workload that lockWorkload has moved to EXPLAINING is processed; any other
			// outcome becomes ABEND with a task error.
			if (lockWorkload()) {
				// Commits the EXPLAINING status before the long explain loop, so that change does
				// not wait on the whole run.
				if (!con.getAutoCommit()) {
					con.commit();
				}
				
				eventStatus = EventStatusType.RUNNING;
				setTaskStatus();

				// Must run before getSQLs and explain(rs), because the explains and the SQLID
				// captured in explain(rs) depend on the registers set here.
				setSpecialRegisters();
				ResultSet rs = getSQLs();
				if (WCCConst.MEASURE_PERFORMANCE) {
					GetMemoryUsage.printMemory("\n[Print memory before explain query]");
				}
				// Cancellation only stops this loop early; the status then stays FINISHED here,
				// and unlockWorkload and addExplainEvent detect the cancel themselves.
				explain(rs);
				if (WCCConst.MEASURE_PERFORMANCE) {
					GetMemoryUsage.printMemory("\n[Print memory after explain query]");
				}

				// if workload is not cancelled explain is considered to be finished
				eventStatus = EventStatusType.FINISHED;

			} else {
				eventStatus = EventStatusType.ABEND;
				WCCLogger.warningLog(className, methodName, "Fail to lock workload: "
						+ workloadId + " before explain");
				WCCConst.setTaskError(taskId, "Fail to lock workload: " + workloadId
						+ " before explain", executor);
			}
		} catch (SQLException se) {
			// ABEND makes unlockWorkload roll the workload back instead of marking it EXPLAINED.
			eventStatus = EventStatusType.ABEND;
			WCCLogger.exceptionLog(className, methodName, se);
			WCCConst.setTaskError(taskId, "Fail to explain workload: " + workloadId
					+ " because of JDBC error " + se.getErrorCode() + se.getMessage(), executor);
			// rethrow the exception to outer layer
			throw se;
		} finally {
			// Cleanup errors are only logged, so an exception from the try block is not replaced.
			// A failing step skips the steps after it, but the executor is still closed and the
			// work committed.
			try {
				try {
				resetSpecialRegisters();
				// locked is true only once lockWorkload has written the EXPLAINING status, so a
				// workload this run never claimed is left untouched.
				if (locked) {
					unlockWorkload();
				}
				// Writes the final FINISHED or ABEND status; addExplainEvent may then override it
				// with CANCELLED.
				setTaskStatus();
				addExplainEvent();
				} finally {
				
				// close the executor so that cursors are closed and
				// commit lock releases.
				executor.close();
				
				if (!con.getAutoCommit()) {
					con.commit();
				}
				// Restores auto-commit after the final commit, whatever happened in the cleanup
				// steps.
				con.setAutoCommit(true);
				}
			} catch (SQLException sqle) {
				WCCLogger.exceptionLog(className, methodName, sqle);
			}
			WCCLogger.exitLog(className, methodName, null);
		}
	}

	/**
	 * Reads the task row with query 1005; with several rows the last one wins, and with none the
	 * defaults stay (workload 0, EXPLAIN_ALL, KEEP, no threshold).
	 */
	private void getTaskParameters() throws SQLException {
		final String methodName = "getTaskParameters()";
		WCCLogger.entryLog(className, methodName, null);
		ResultSet rs = null;
		Object[] params = new Object[] {new Integer(taskId) };
		rs = executor.executeQuery(1005, params);
		while (rs.next()) {
			// explain workload ID
			workloadId = rs.getInt("EXPLAIN_WLID");
			// explain type
			explainType = ExplainType.getType(rs.getInt("SUBTYPE"));
			// consolidate PROPOSED access plan after explain
			consolidateAccessPlan = ConsolidateAccessPlan.getConsolidateAccessPlan(rs
					.getShort("CONSOLIDATE_EPINFO"));
			// explain execution time threshold
			explainThreshold = rs.getTimestamp("CONSOLIDATION_TIME");
		}
		rs.close();

		WCCLogger.infoLog(className, methodName, "Start to explain workload: " + workloadId
				+ " explain type: " + explainType + " explain threshold: " + explainThreshold
				+ " consolidate access path: " + consolidateAccessPlan);

		WCCLogger.exitLog(className, methodName, null);
	}

	/**
	 * Picks the query list: a threshold selects query 1028 with the threshold as a bind value,
	 * whatever explainType is; without one, EXPLAIN_ALL selects 1026 and any other type 1027. The
	 * status value bound is INTERNAL on V8 and FULL otherwise. The caller owns and closes the
	 * returned result set.
	 */
	private ResultSet getSQLs() throws SQLException {
		ResultSet queries = null;
		
		if (explainThreshold != null) {
			Object[] params = new Object[] {new Integer(workloadId), explainThreshold,
					WCCConst.isDB2V8(con) ? ExplainStatusType.INTERNAL.toInt() :
							ExplainStatusType.FULL.toInt()};
			queries = executor.executeQuery(1028, params);
		} else {
			Object[] params = new Object[] {new Integer(workloadId), WCCConst.isDB2V8(con) ?
					ExplainStatusType.INTERNAL.toInt() : ExplainStatusType.FULL.toInt()};
			
			if (explainType == ExplainType.EXPLAIN_ALL) {
				queries = executor.executeQuery(1026, params);
			} else {
				queries = executor.executeQuery(1027,
						params);
			}
		}
		return queries;
	}

	/**
	 * 
	 * @param rs
	 * @throws SQLException
	 */
	private void explain(ResultSet rs) throws SQLException {
		// Explains each query from rs until rs is exhausted or the task is cancelled, committing
		// after every query. A failure in one query is logged and skipped, and error code -904
		// ends the loop. In finally, the explain time of every new plan is recorded and the plan
		// is handled per consolidateAccessPlan, then query timestamps are updated.
		final String methodName = "explain(ResultSet rs)";
		ResultSet stmtText = null;
		int instid;
		int planCount = 0;
		// Collects every INSTID read, including queries whose explain failed, for
		// updateExplainTimestamp.
		List instList = new ArrayList();
		
		Timestamp ts = null;
		// Flat list of triples (instid, instid, explain timestamp), one per query that produced a
		// plan.
		List planTimeSet = new ArrayList();
		
		// This is the SQLID in effect when the loop starts, after setSpecialRegisters has applied
		// any configured SQLID.
		String originalSQLID = WCCConst.getCurrentSQLID(con);
		
		try {
			//check if we use stored procedure for EXPLAIN
			int iSP = 0;
			String ip_spName = null;
			String ip_spSchema = null;
			Object[] params1 = null;
			params1 = new Object[] { MessageType.EPLAIN_SP_CONFIG.toInt() };
			ResultSet spConfig = executor.executeQuery(1163, params1);
			// Message 1163 selects the stored-procedure path; for example "y:S1:P1" splits into
			// three parts and calls S1.P1, while a missing row or a first part other than Y (in
			// any case) keeps the direct explain.
			if (spConfig.next()) {
				// format: Y:<schema>:<procedure name>
				String[] temp = spConfig.getString("MESSAGE").split(":");
				if (temp[0].toUpperCase().equals("Y")) {
					iSP = 1;
					ip_spSchema = temp[1];
					ip_spName = temp[2];
				}
			}
			spConfig.close();

			// isCancelled queries the task row before every fetch, so a cancel request takes
			// effect between queries.
			while (rs.next() && !isCancelled()) {
				try {
					instid = rs.getInt("INSTID");
					instList.add(new Integer(instid));
					
					String querySchema = rs.getString("SCHEMA");
					String queryText = rs.getString("TEXT");

					// for large text
					if (queryText == null) {
						// TEXT is null for long statements, so the full text is read from the CLOB
						// column; the cast limits the length read to int range.
						Clob clob = rs.getClob("STMT_TEXT_LONG");
						queryText = clob.getSubString(1, (int)clob.length());
					}
					
					int sourceType = rs.getInt("TYPE");
					
					String pathSchemas = rs.getString("PATHSCHEMAS");
					String dynamicRules = rs.getString("DYNAMICRULES");
					String curSqlId = rs.getString("CURSQLID");
					
					WCCLogger.infoLog(className, methodName, "#explain query: " + instid);
					try {
						// The stored-procedure path receives the text cleaned by SQLCleaner, with
						// carriage returns, newlines and tabs turned into spaces.
						if (iSP == 0) {
							//Original SQL explain
							Explainer.explainSQL(con, querySchema, instid, queryText,
									dynamicRules, pathSchemas, curSqlId, sourceType, null, 0,
									originalSQLID);
						} else {
							//Original SQL explain  
							Explainer.explainSQLByStoredProcedure(con, instid,
									SQLCleaner.cleanForExplain(queryText).replaceAll(
											"[\r\n\t]", " "), querySchema, ip_spSchema + "."
											+ ip_spName+"", originalSQLID);
						}
						WCCLogger.infoLog(className, methodName, "finish explain " + queryText);
					} catch (SQLException e) {
					
						int errorCode = e.getErrorCode();
			
						/**
						 * We will retry Explain for SQL from Package and or Plan if the Explain fails
						 */
						
						//	This is an explain from Package or Plan so try again with the cleaned SQL text
						if ((sourceType == SourceType.PACKAGE.toInt().intValue() ||
								sourceType == SourceType.PLAN.toInt().intValue()))
						{
							// Only statements from packages or plans are retried; for them, query
							// 1043 supplies the plan, collection, package, version and section
							// number used to rebuild the text.
							String cleanedText = ""; 

							Object[] stmtTextID = new Object[] { new Integer(instid) };
							stmtText = executor.executeQuery(1043, stmtTextID);
							String planname="";
							String collid="";
							String pkgid="";
							String versid="";
							String contoken="";
							int stmtnoi=0;
							int stmtTextID2 = 0;
							// Each row overwrites the previous values, so the last row decides the
							// cleaned text and the statement text id that receives it.
							while (stmtText.next()) {
								planname = stmtText.getString("PLANNAME");
								if(planname == null)
									planname = "";
								collid = stmtText.getString("COLLID");
								if(collid == null)
									collid = "";
								pkgid = stmtText.getString("PKGNAME");
								if(pkgid == null)
									pkgid = "";
								versid = stmtText.getString("VERSION");
								if(versid == null)
									versid = "";
								stmtnoi=stmtText.getInt("SECTNOI");
								contoken = "";

								// statement text id used to store the cleaned text later
								stmtTextID2 = stmtText.getInt("STMT_TEXT_ID");

								// Null identifiers were replaced by empty strings above, and the
								// consistency token is always passed as empty here.
								cleanedText = SQLCleaner.cleanForExplain(queryText, 0, stmtnoi, pkgid, contoken, planname, collid, versid, executor.getConnection());
							}
							
							// free resources
							stmtText.close();

							// The retry takes the same path as the first attempt; if it throws
							// too, the exception reaches the per-query catch below and the query
							// is skipped.
							if (iSP == 0) {
								//STG EXPLAIN BEGIN
								Explainer.explainSQL(con, querySchema, instid, cleanedText, dynamicRules,
									pathSchemas, curSqlId, sourceType, null, 0, originalSQLID);
							} else {
								//STG EXPLAIN STORED PROCEDURE 
								Explainer.explainSQLByStoredProcedure(con, instid, cleanedText
										.replaceAll("[\r\n\t]", " "), querySchema,
										ip_spSchema + "." + ip_spName+"", originalSQLID);
							}

							// store the cleaned query text
							SQLTextManager.updateQueryText(stmtTextID2, cleanedText, executor);
						}
						// log error on explain and skip this query
						else {
							WCCLogger.exceptionLog(className, methodName, e);
							// Commits before skipping, so the work of earlier queries stays
							// committed and the timestamp step is never reached for this query.
							con.commit();
							continue;
						}
					}

					// get explain timestamp.
					// it is possible that explain fail.
					if (WCCConst.ENABLE_SWTICH_SQLID) {
						// A null result means no plan row exists for this query, and the query is
						// then left out of planTimeSet.
						ts = AccessPlanManager.getMaxExplainTime(executor, instid, null);
					} else {
						ts = AccessPlanManager.getMaxExplainTime(con, instid, null, originalSQLID);
					}
					
					if (ts != null) {
						planTimeSet.add(new Integer(instid));
						planTimeSet.add(new Integer(instid));
						planTimeSet.add(ts);
						planCount++;
						// Every tenth plan reports progress as a status built from the count, for
						// example getStatus("30") after thirty plans.
						if (planCount % 10 == 0) {
							eventStatus = EventStatusType.getStatus(String.valueOf(planCount));
							setTaskStatus();
						}
					}
					// The per-query commit keeps each explain's results even if a later query ends
					// the loop with -904.
					if (!con.getAutoCommit()) {
						con.commit();
					}
				} catch (SQLException se) {
					WCCLogger.exceptionLog(className, methodName, se);
					
					// only -904 stops the explain loop; other errors skip the query
					if (se.getErrorCode() == -904)
						throw se;
				} catch (Exception e) {
					WCCLogger.exceptionLog(className, methodName, e);
				}
			} // END WHILE (RS)

			rs.close();

		} catch (SQLException se) {
			WCCLogger.exceptionLog(className, methodName, se);
			// rethrow sql Exception
			throw se;
		} finally {
			// consolidate access plan
			if (planCount > 0) {
				// Runs even when the loop ends by exception; with no plan recorded, nothing is
				// copied, consolidated or timestamped.
				if (!WCCConst.ENABLE_SWTICH_SQLID)
					AccessPlanManager.copyAccessPlan(executor.getConnection(), planTimeSet,
							originalSQLID, "DB2OSC");
				
				// entries are stored as (instid, instid, explain time)
				int l = 0;
				// Steps by three over the triples; for two plans the size is 6 and l takes 0 and
				// 3, reading the instid at l and the timestamp at l + 2.
				while (l < planTimeSet.size()) {
					Integer ins = (Integer) planTimeSet.get(l);
					Timestamp pl = (Timestamp) planTimeSet.get(l + 2);
					Object[] params1 = new Object[] { pl, ins };
					// Writes the explain time for this instid with update 3001 before any replace
					// or consolidate step.
					executor.executeUpdate(3001, params1);
					// REPLACE deletes plans through deleteAccessPlanForReplaceAccessPlan with the
					// new timestamp, CONSOLIDATE calls consolidateAccessPlan, and KEEP does
					// neither.
					if (ConsolidateAccessPlan.REPLACE == consolidateAccessPlan) {
						AccessPlanManager.deleteAccessPlanForReplaceAccessPlan(executor, ins, pl);
					} else if (ConsolidateAccessPlan.CONSOLIDATE == consolidateAccessPlan) {
						AccessPlanManager.consolidateAccessPlan(executor, ins, null);
					}
					l = l + 3;
				}

				// Uses instList, so the update covers every query read, not only those that
				// produced a plan.
				updateExplainTimestamp(instList);
			}
		}
	}

	/**
	 * Updates the explain timestamp of the given queries in batches of ten,
	 * padding unused slots with 0.
	 */
	private void updateExplainTimestamp(List instList) throws SQLException {
		// Runs update 2019 with ten ids at a time, padding unused slots with 0. With 25 ids,
		// batches of 10 and 10 are sent, and a last one holds 5 ids plus 5 zeros. With exactly 10
		// ids the final check sends the full batch. With none, nothing is sent.
		Iterator it = instList.iterator();
		int i = 0;
		Object[] params = new Object[10];
		Arrays.fill(params, 0, 10, new Integer(0));
		while (it.hasNext()) {
			if (i < 10) {
				params[i] = it.next();
				i++;
			} else {
				// The flush branch consumes no element, so the id that triggered it is read on the
				// next pass into slot 0.
				i = 0;
				executor.executeUpdate(2019, params);
				Arrays.fill(params, 0, 10, new Integer(0));
			}
		}

		if (i == 0) {
			return;
		} else {
			executor.executeUpdate(2019, params);
		}
	}

	/**
	 * Reads the workload status with query 1006, the last row winning. If the status is one of the
	 * busy states listed, it returns false without changing anything. Otherwise it writes
	 * EXPLAINING through updates 2004 and 2053 and returns true. With no row the status stays
	 * null, matches no busy state, and the workload is claimed.
	 */
	private boolean lockWorkload() throws SQLException {
		boolean getLock = false;
		int status = 0;
		Object[] params = new Object[] {new Integer(workloadId) };
		ResultSet rs = null;
		rs = executor.executeQuery(1006, params);

		WorkloadStatusType wst = null;
		while (rs.next()) {
			status = rs.getInt("STATUS");
			wst = WorkloadStatusType.getStatus(status);
		}
		rs.close();
		rs = null;
		if (wst == WorkloadStatusType.UPDATING || wst == WorkloadStatusType.CAPTURING
				|| wst == WorkloadStatusType.CONSOLIDATING
				|| wst == WorkloadStatusType.IN_PROCESSING
				|| wst == WorkloadStatusType.EXPLAINING || wst == WorkloadStatusType.ANALYZING
				|| wst == WorkloadStatusType.LOCKED) {
			getLock = false;
		} else {
			params = new Object[] {WorkloadStatusType.EXPLAINING.toInt(),
					new Integer(workloadId) };
			executor.executeUpdate(2004, params);
			// Set right after the first status update, so if 2053 fails, cleanup still unlocks the
			// workload.
			locked = true;
			executor.executeUpdate(2053, params);

			getLock = true;
		}
		return getLock;
	}

	/**
	 * A run that was neither cancelled nor abended sets EXPLAINED through 2004 and 2056, and sets
	 * DEFINED through 2057. It then issues the update-2058 pairs chosen by consolidateAccessPlan.
	 * Otherwise it resets 2057 to DEFINED and sets CAPTURED through 2056 and 2004.
	 * setExplainStatus runs in both cases.
	 */
	private void unlockWorkload() throws SQLException {
		Object[] params = new Object[] {WorkloadStatusType.EXPLAINED.toInt(), new Integer(workloadId) };

		// A completed run marks the workload EXPLAINED. A cancelled or abended run rolls it back
		// to CAPTURED, as the else branch shows.
		if (!isCancelled() && eventStatus != EventStatusType.ABEND) {
			// update workload status to EXPLAINED
			executor.executeUpdate(2004, params);
			executor.executeUpdate(2056, params);
			// The same array is reused, so only the status slot changes and the workload id stays
			// at index 1.
			params[0] = WorkloadStatusType.DEFINED.toInt();
			executor.executeUpdate(2057, params);
			Object[] setStatusParams;
			// First call binds (BOTH, id, LITERAL_VALUE_CONSOLIDATED, BOTH, BOTH). Then slots 0,
			// 2, 3 and 4 are changed to give (ACCESS_PATH_CONSOLIDATED, id,
			// ACCESS_PATH_CONSOLIDATED, NONE, 0).
			if (consolidateAccessPlan == ConsolidateAccessPlan.CONSOLIDATE
					|| consolidateAccessPlan == ConsolidateAccessPlan.REPLACE) {
				setStatusParams = new Object[] {
						WorkloadStatusType.BOTH.toInt(),
						new Integer(workloadId),
						WorkloadStatusType.LITERAL_VALUE_CONSOLIDATED.toInt(),
						WorkloadStatusType.BOTH.toInt(),
						WorkloadStatusType.BOTH.toInt()
						};

				executor.executeUpdate(2058, setStatusParams);
 
				setStatusParams[0] = WorkloadStatusType.ACCESS_PATH_CONSOLIDATED.toInt();
				setStatusParams[2] = WorkloadStatusType.ACCESS_PATH_CONSOLIDATED.toInt();
				setStatusParams[3] = WorkloadStatusType.NONE.toInt();
				setStatusParams[4] = new Integer(0);
				executor.executeUpdate(2058, setStatusParams);

			} else if (consolidateAccessPlan == ConsolidateAccessPlan.KEEP) {
				// KEEP binds (BOTH, id, LITERAL_VALUE_CONSOLIDATED three times), then
				// (ACCESS_PATH_CONSOLIDATED, id, NONE three times). Any other value of
				// consolidateAccessPlan issues no 2058 update.
				setStatusParams = new Object[] {
						WorkloadStatusType.BOTH.toInt(),
						new Integer(workloadId),
						WorkloadStatusType.LITERAL_VALUE_CONSOLIDATED.toInt(),
						WorkloadStatusType.LITERAL_VALUE_CONSOLIDATED.toInt(),
						WorkloadStatusType.LITERAL_VALUE_CONSOLIDATED.toInt()
						};

				executor.executeUpdate(2058, setStatusParams);

				// update last ACCESS_PATH_CONSOLIDATED
				setStatusParams = new Object[] {
						WorkloadStatusType.ACCESS_PATH_CONSOLIDATED.toInt(),
						new Integer(workloadId),
						WorkloadStatusType.NONE.toInt(),
						WorkloadStatusType.NONE.toInt(),
						WorkloadStatusType.NONE.toInt()
						};

				executor.executeUpdate(2058, setStatusParams);
			}
		} else {
			// rollback modification 
			params[0] = WorkloadStatusType.DEFINED.toInt();
			executor.executeUpdate(2057, params);
			params[0] = WorkloadStatusType.CAPTURED.toInt();
			executor.executeUpdate(2056, params);
			// update workload status to CAPTURED
			params[0] = WorkloadStatusType.CAPTURED.toInt();
			executor.executeUpdate(2004, params);
		}
		AccessPlanManager.setExplainStatus(workloadId, executor);
	}

	private void addExplainEvent() throws SQLException {
		// A cancel makes the task status CANCELLED, passing that abbreviation as both the new
		// status and the third bind value of update 2003.
		if (isCancelled()) {
			eventStatus = EventStatusType.CANCELLED;
			Object[] params = new Object[] {EventStatusType.CANCELLED.toAbbreviation(), new Integer(taskId), EventStatusType.CANCELLED.toAbbreviation() };
			executor.executeUpdate(2003, params);
		}
		
		// Inserts the event row with update 3012, binding workload, EXPLAIN type, start time,
		// task, final status and the current timestamp as end time.
		Object[] params = new Object[] {new Integer(workloadId), EventType.EXPLAIN.toInt(), 
				startTime, new Integer(taskId), eventStatus.toAbbreviation(), 
				WCCConst.getCurrentTimestamp(executor)};
		    
		executor.executeUpdate(3012, params);
	}

	/**
	 * This method is to check if current task is cancelled.
	 * 
	 * @return true if cancelled otherwise false.
	 * @throws SQLException
	 */
	private boolean isCancelled() throws SQLException {
		// Reads STATUS from the task row with query 1005, the last row winning; with no row the
		// status stays null and the task counts as not cancelled.
		boolean cancelled = false;
		ResultSet rs = null;
		String status = null;
		Object[] params = new Object[] {new Integer(taskId) };
		rs = executor.executeQuery(1005, params);
		while (rs.next()) {
			status = rs.getString("STATUS");
		}
		rs.close();

		if (EventStatusType.CANCELLING.toAbbreviation().equals(status)) {
			cancelled = true;
			WCCLogger.infoLog(className, "isCancelled()", "the task is cancelled");
		}
		return cancelled;
	}

	private void setTaskStatus() throws SQLException {
		final String methodName = "setTaskStatus()";
		// Binds the new status, the task id and the CANCELLING abbreviation for update 2003.
		Object[] params = new Object[] {eventStatus.toAbbreviation(), new Integer(taskId),
				EventStatusType.CANCELLING.toAbbreviation() };
		
		executor.executeUpdate(2003, params);
		WCCLogger.infoLog(className, methodName, "set task status to " + eventStatus);
	}

	/**
	 * Loads every non-null CONFIG blob from query 1108 into one Properties, so a later blob
	 * overrides an earlier one for the same key. It then saves the current value of each known
	 * register and sets the configured one. An IOException while loading is only logged, and
	 * whatever loaded before it is still applied.
	 */
	private void setSpecialRegisters() throws SQLException {
		Properties pps = null;
		InputStream is = null;
		ResultSet spreg = null;
		Object[] params = new Object[] {new Integer(taskId) };
		/**
		 *	Special registers read from the task configuration:
		 * 	CURRENT SQLID 			SQLID
 		 *	CURRENT SCHEMA 			SCHEMA
		 *	CURRENT FUNCTION PATH 	PATH
		 *	CURRENT DEGREE			DEGREE
	     *	CURRENT REFRESH AGE 	REFRESH AGE
		 * 	CURRENT MAINTAINED TABLE TYPES FOR OPTIMIZATION
		 *							MAINTAINED TABLE TYPES
		 */
		try {
			spreg = executor.executeQuery(1108, params);
			while (spreg.next()) {
				Blob b = spreg.getBlob("CONFIG");
				if (b != null) {
					is = b.getBinaryStream();
					if (pps == null) {
						pps = new Properties();
					}
					pps.load(is);
					is.close();
				}
			}
			spreg.close();
		} catch (IOException e) {
			WCCLogger.exceptionLog(className," ", e);
		}

		// oldProperties gathers the values read before each change, so resetSpecialRegisters can
		// put them back.
		if (pps != null && !pps.isEmpty()) {
			if (oldProperties == null) {
				oldProperties = new Properties();
			}
			
			String value = null;
			Iterator it = pps.keySet().iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				if ("SQLID".equals(key)) {
					//set SQLID
					value = WCCConst.getCurrentSQLID(con);
					WCCConst.setCurrentSQLID(con, pps.getProperty(key));
				} else if ("SCHEMA".equals(key)) {
					//set schema
					if (WCCConst.getDbMode(con) <= 4 && WCCConst.isRealDB2V8(con)) {
						// The SCHEMA, REFRESH AGE and MAINTAINED TABLE TYPES registers are skipped
						// with a warning when getDbMode returns 4 or less on a real V8 system.
						WCCLogger.warningLog(className, "setSpecialRegisters()",
								"V8 CM doesn't support special register :SCHEMA");
						WCCLogger.infoTrace(className, "setSpecialRegisters()",
						"V8 CM doesn't support special register :SCHEMA");

					} else {
						value = WCCConst.getCurrentSchema(con);
						WCCConst.setCurrentSchema(con, pps.getProperty(key));
					}
				} else if ("PATH".equals(key)) {
					//set PATH
					value = WCCConst.getCurrentPath(con);
					// The configured path is extended, so "A,B" becomes "A,B, USER, CURRENT PATH".
					WCCConst.setCurrentPath(con, pps.getProperty(key) + ", USER, CURRENT PATH");
				} else if ("DEGREE".equals(key)) {
					//set DEGREE
					value = WCCConst.getCurrentDegree(con);
					WCCConst.setCurrentDegree(con, pps.getProperty(key));
				} else if ("REFRESH AGE".equals(key)) {
					//set REFRESH AGE
					if (WCCConst.getDbMode(con) <= 4 && WCCConst.isRealDB2V8(con)) {
						WCCLogger.warningLog(className, "setSpecialRegisters()",
								"V8 CM doesn't support special register :REFRESH AGE");
						WCCLogger.infoTrace(className, "setSpecialRegisters()",
						"V8 CM doesn't support special register :REFRESH AGE");
					} else {
						value = WCCConst.getCurrentRefershAge(con);
						WCCConst.setCurrentRefreshAge(con, pps.getProperty(key));
					}
				} else if ("MAINTAINED TABLE TYPES".equals(key)) {
					if (WCCConst.getDbMode(con) <= 4 && WCCConst.isRealDB2V8(con)) {
						WCCLogger.warningLog(
								className,
								"setSpecialRegisters()",
								"V8 CM doesn't support special "
										+ "register :MAINTAINED TABLE TYPES");
						WCCLogger.infoTrace(className, "setSpecialRegisters()",
								"V8 CM doesn't support special "
										+ "register :MAINTAINED TABLE TYPES");

					} else {
						//set MAINTAINED TABLE TYPES
						value = WCCConst.getCurrentMQT(con);
						WCCConst.setCurrentMQT(con, pps.getProperty(key));
					}
				}
				// Stores the value under the same key it was read for, which is how
				// resetSpecialRegisters knows which setter to call.
				if (value != null) {
					oldProperties.setProperty(key, value);
				}	
			}
		}
	}

	/**
	 * Writes each saved register value back with the same V8 checks. PATH is restored exactly as
	 * saved, without the suffix added in setSpecialRegisters. Properties iteration follows no
	 * fixed order, so registers are restored in no set sequence. Does nothing when
	 * setSpecialRegisters saved nothing.
	 */
	private void resetSpecialRegisters() throws SQLException {
		if (oldProperties != null && !oldProperties.isEmpty()) {
			Iterator it = oldProperties.keySet().iterator();
			String spKey = null;
			String spValue = null;
			while (it.hasNext()) {
				spKey = (String) it.next();
				spValue = oldProperties.getProperty(spKey);
				if ("SQLID".equals(spKey)) {
					//reset SQLID
					WCCConst.setCurrentSQLID(con, spValue);
				} else if ("SCHEMA".equals(spKey)) {
					//reset schema
					if (WCCConst.getDbMode(con) <= 4 && WCCConst.isRealDB2V8(con)) {
						WCCLogger.warningLog(className, "setSpecialRegisters()",
								"V8 CM doesn't support special register :SCHEMA");
						WCCLogger.infoTrace(className, "setSpecialRegisters()",
						"V8 CM doesn't support special register :SCHEMA");
				
					} else {
						WCCConst.setCurrentSchema(con, spValue);
					}
				} else if ("PATH".equals(spKey)) {
					//reset PATH
					WCCConst.setCurrentPath(con, spValue);
				} else if ("DEGREE".equals(spKey)) {
					WCCConst.setCurrentDegree(con, spValue);
				} else if ("REFRESH AGE".equals(spKey)) {
					//reset REFRESH AGE
					if (WCCConst.getDbMode(con) <= 4 && WCCConst.isRealDB2V8(con)) {
						WCCLogger.warningLog(className, "setSpecialRegisters()",
								"V8 CM doesn't support special register :REFRESH AGE");
						WCCLogger.infoTrace(className, "setSpecialRegisters()",
						"V8 CM doesn't support special register :REFRESH AGE");
					} else {
						WCCConst.setCurrentRefreshAge(con, spValue);
					}
				} else if ("MAINTAINED TABLE TYPES".equals(spKey)) {
					//reset MAINTAINED TABLE TYPES
					if (WCCConst.getDbMode(con) <= 4 && WCCConst.isRealDB2V8(con)) {
						WCCLogger.warningLog(
								className,
								"setSpecialRegisters()",
								"V8 CM doesn't support special "
										+ "register :MAINTAINED TABLE TYPES");
						WCCLogger.infoTrace(className, "setSpecialRegisters()",
								"V8 CM doesn't support special "
										+ "register :MAINTAINED TABLE TYPES");

					} else {
						WCCConst.setCurrentMQT(con, spValue);
					}
				}
			}
		}
	}
}
