/*
 * Runs one workload task, given its ID. It reads the task row with statement 1005 and then
 * dispatches on the task type to one of these: access-path or literal consolidation, explain,
 * capture, monitor check, or snapshot check. Capture tasks are split further by subtype and status
 * into capture, wait, consolidate or cancel steps. These steps may restart or stop the class 30
 * trace through the shared command executor. Both entry points run the same steps and differ in
 * where the connection comes from. Each commits when auto-commit is off, and first rolls back on
 * an SQLException.
 */
package com.ibm.db2zos.osc.dc.wcc;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.CaptureType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.TaskType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.impl.Capture;
import com.ibm.db2zos.osc.dc.wcc.sp.impl.Consolidate;
import com.ibm.db2zos.osc.dc.wcc.sp.impl.ConsolidateAccessPath;
import com.ibm.db2zos.osc.dc.wcc.sp.impl.ConsolidateLiteralValues;
import com.ibm.db2zos.osc.dc.wcc.sp.impl.Explain;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import com.ibm.db2zos.osc.dc.wcc.sp.profile.CheckMonitor;
import com.ibm.db2zos.osc.dc.wcc.sp.profile.CheckSnapshot;
import com.ibm.db2zos.osc.dc.wcc.sp.util.AccessPlanManager;
import com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutionException;
import com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class OPT_EXECUTE_TASK {
	
	/**
	 * Held in a static field, so one executor serves every call of both overloads. The override
	 * catches only DB2CommandExecutionException. Any other exception thrown by super.execute still
	 * reaches the task and is handled by its catch or finally.
	 */
	private static DB2CommandExecutor cmdExecutor = new DB2CommandExecutor() {
		// A trace command that fails, such as -STOP TRACE with no trace active before the
		// restart, is logged by execute and the task goes on.
		public void execute(Connection connection, String command, String commandPrefix) {
			try {
				// Delegates with the arguments unchanged; every call made by this class passes a
				// null command prefix.
				super.execute(connection, command, commandPrefix);
			} catch (DB2CommandExecutionException e) {
			}
		}
	};
	
	/**
	 * Source name passed to every WCCLogger call in this class.
	 */
	private static String className = "OPT_EXECUTE_TASK";
	
	/**
	 * Runs the task on a connection supplied by the caller. This method ends the unit of work on
	 * it, with a commit, or a rollback and then a commit on SQLException, but never opens or
	 * closes it.
	 */
	public static void oPT_EXECUTE_TASK(int taskID, Connection conn)
			throws Exception {
		final String methodName = "OPT_EXECUTE_TASK";
		// These defaults stay when query 1005 returns no row: type stays null, so no branch below
		// matches and the call only commits.
		int wlid = 0;
		int srcid = 0;
		int interval = 0;
		TaskType type = null;
		Timestamp sampleendtime = null;
		Timestamp consolidationtime = null;
		Timestamp lastFireTime = null;
		String STATUS = null;
		String startTrace = null;
		String stopTrace = null;
		int subtype = 0;
		int warmupTime = 0;

		// The task ID is the only parameter of query 1005.
		Object[] params1005 = new Object[] { new Integer(taskID) };
		
		WCCLogger.entryLog(className, methodName, new Object[] { new Integer(taskID) } );
		// The executor is built on conn, so the updates it issues here are part of the unit of
		// work ended in finally.
		StaticSQLExecutor sqlExecutor = WCCConst.newStaticSQLExecutor(conn);
		// ts is read once, before the try. Every time decision below uses it, not the clock after
		// a capture or sleep, except the wait after a one-time capture. A failure here propagates
		// without the commit in finally.
		Timestamp ts = WCCConst.getCurrentTimestamp(sqlExecutor);
		WCCLogger.infoLog(className, methodName, "start task " + taskID
				+ " at " + ts);

		try {
			// Runs first inside the try, so an SQLException from it is rolled back like any later
			// failure.
			WCCConst.getEnableSwtichSQLID(conn, taskID);
			// get the task attributes
			ResultSet rs = sqlExecutor.executeQuery(1005, params1005);

			// If more than one row comes back, each row overwrites the locals and the last row
			// wins.
			while (rs.next()) {
				wlid = rs.getInt("WLID");
				srcid = rs.getInt("SRCID");
				type = TaskType.getTaskType(rs.getInt("TYPE"));
				subtype = rs.getInt("SUBTYPE");
				sampleendtime = rs.getTimestamp("END_TIME");
				STATUS = rs.getString("STATUS");
				interval = rs.getInt("INTERVAL");
				consolidationtime = rs.getTimestamp("CONSOLIDATION_TIME");
				startTrace = rs.getString("START_TRACE");
				stopTrace = rs.getString("STOP_TRACE");
				warmupTime = rs.getInt("WARMUP_TIME");
				rs.getInt("NEXTTASK");
				lastFireTime = rs.getTimestamp("LAST_FIRE_TIME");
			}
			rs.close();
			// dispatch on the task type
			if (TaskType.CONSOLIDATE_ACCESSPLAN == type) {
				ConsolidateAccessPath cap = new ConsolidateAccessPath(conn,
						taskID);
				cap.consolidateAccessPath();
			} else if (TaskType.CONSOLIDATE_LITERALS == type) {
				ConsolidateLiteralValues clv = new ConsolidateLiteralValues(
						conn, taskID);
				clv.consolidateLiteralValues();
			} else if (TaskType.EXPLAIN == type) {
				Explain exp = new Explain(conn, taskID);
				exp.explain();
			} else if (TaskType.CAPTURE == type) {
				// Every capture subtype except multi-time sample is handled here. Multi-time
				// samples go to the status checks further below, where most runs take a single
				// sample.
				if (subtype != CaptureType.MULTI_TIME_SAMPLE.toInt()
						.intValue()) {
					// The trace is restarted only on the first fire of a task (no last fire time)
					// or when its status is SCHEDULED; later runs leave the trace as it is.
					if ((STATUS.compareTo(EventStatusType.SCHEDULED
							.toAbbreviation()) == 0)
							|| (lastFireTime == null)) {

						if (startTrace != null
								&& startTrace.equalsIgnoreCase("Y")) {
							WCCLogger.infoLog(className, methodName,
									"RESTART TRACE BEFORE CAPTURE");
							// Stopping first means the start is issued with no class 30 trace left
							// running; a failing stop is swallowed by cmdExecutor.
							cmdExecutor.execute(conn,
									"-STOP TRACE(P) CLASS(30)", null);
							cmdExecutor.execute(conn,
									"-START TRACE(P) CLASS(30) IFCID(318)",
									null);

							if (warmupTime != 0) {
								WCCLogger.infoLog(className, methodName,
										"WARM UP BEFORE CAPTURE");
								try {
									// warmupTime counts minutes of 60000 ms each, so a value of 5
									// sleeps 300000 ms before the capture. An interrupted sleep is
									// logged, and the capture then starts early.
									Thread.sleep(warmupTime * 60000);
								} catch (Exception e) {
									WCCLogger.exceptionLog(className, "", e);
								}

							}
						}
					}
					// Continuous monitor runs a capture and then a consolidate on every call while
					// the task is FRESH, SCHEDULED, SLEEPING or ABEND. It never waits for a
					// consolidation time.
					if (subtype == CaptureType.CONTINUOUS_MONITOR.toInt().intValue()) {
						if ((STATUS.compareTo(EventStatusType.FRESH
								.toAbbreviation()) == 0)
								|| (STATUS.compareTo(EventStatusType.SCHEDULED
										.toAbbreviation()) == 0)
								|| (STATUS.compareTo(EventStatusType.SLEEPING
										.toAbbreviation()) == 0)
								|| (STATUS.compareTo(EventStatusType.ABEND
										.toAbbreviation()) == 0)) {
							Capture c = new Capture(conn, taskID);
							c.capture();
							// run consolidate
							Consolidate con = new Consolidate(conn, taskID);
							con.consolidate();
						} else if (STATUS
								.compareTo(EventStatusType.CANCELLING
										.toAbbreviation()) == 0) {

							// Read fresh rather than reusing ts, and passed twice to statement
							// 3005, so both of its time parameters carry the same instant.
							Timestamp unquiesceTS = WCCConst
									.getCurrentTimestamp(sqlExecutor);

							// Statement 2003 receives CANCELLED twice around the task ID. Then
							// 3005 records a CONSOLIDATE event for the same workload and source.
							// Both stay pending until the commit in finally.
							sqlExecutor.executeUpdate(2003, new Object[] {
									EventStatusType.CANCELLED
											.toAbbreviation(),
									new Integer(taskID),
									EventStatusType.CANCELLED
											.toAbbreviation() });
							sqlExecutor.executeUpdate(3005, new Object[] {
									new Integer(wlid), new Integer(srcid),
									EventType.CONSOLIDATE.toInt(),
									unquiesceTS, new Integer(taskID),
									EventStatusType.CANCELLED
											.toAbbreviation(),
									unquiesceTS });

							// Unlike the multi-time sample cancel path, this path leaves access
							// plans and statement 4076 untouched, and only stops the trace if
							// STOP_TRACE is Y.
							if ((stopTrace != null)
									&& stopTrace.equalsIgnoreCase("Y")) {
								WCCLogger.infoLog(className, methodName,
										"STOP TRACE AFTER CAPTURE");
								cmdExecutor.execute(conn,
										"-STOP TRACE(P) CLASS(30)", null);
							}
						} else
							WCCLogger.infoLog(className, methodName,
									"the continuous monitor task is "
											+ STATUS);

					} else {
						// run capture

						Capture c = new Capture(conn, taskID);
						// One-time capture runs in full during this call, followed in order by the
						// optional wait, the trace stop and consolidation.
						c.capture();
						// The wait is measured from the time read again after the capture, so it
						// ends at the consolidation time. For example, a capture ending at 10:05
						// and consolidation at 10:30 give 1,500,000 ms.
						Timestamp captureEndTime = WCCConst.getCurrentTimestamp(sqlExecutor);
						// No wait happens when no consolidation time is set or it has already
						// passed when the capture ends.
						if ((consolidationtime != null)
								&& consolidationtime.after(captureEndTime)) {
							try {
								long sleepTime = consolidationtime.getTime()
										- captureEndTime.getTime();
								WCCLogger
										.infoLog(className, methodName,
												"sleeping... for "
														+ sleepTime);
								Thread.sleep(sleepTime);
							} catch (Exception e) {
								WCCLogger.exceptionLog(className, "", e);
							}
						}
						// The stop comes after the wait, so the trace stays on until the
						// consolidation time is reached.
						if ((stopTrace != null) && stopTrace.equalsIgnoreCase("Y")) {
							WCCLogger.infoLog(className, methodName,
									"STOP TRACE AFTER CAPTURE");
							cmdExecutor.execute(conn, "-STOP TRACE(P) CLASS(30)",
									null);
						}
						// run consolidate
						Consolidate con = new Consolidate(conn, taskID);
						con.consolidate();
					}
				} else if ((STATUS.compareTo(EventStatusType.SCHEDULED
						.toAbbreviation()) == 0)
						|| (lastFireTime == null)) {

					// First fire of a multi-time sample task: the same restart and warm-up as
					// above, then exactly one sample and no consolidation.
					if (startTrace != null && startTrace.equalsIgnoreCase("Y")) {
						WCCLogger.infoLog(className, methodName,
								"RESTART TRACE BEFORE CAPTURE");
						cmdExecutor.execute(conn, "-STOP TRACE(P) CLASS(30)",
								null);
						cmdExecutor.execute(conn,
								"-START TRACE(P) CLASS(30) IFCID(318)", null);

						if (warmupTime != 0) {
							WCCLogger.infoLog(className, methodName,
									"WARM UP BEFORE CAPTURE");
							try {
								Thread.sleep(warmupTime * 60000);
							} catch (Exception e) {
								WCCLogger.exceptionLog(className, "", e);
							}

						}
					}

					Capture c = new Capture(conn, taskID);
					c.capture();
				} else if (STATUS.compareTo(EventStatusType.SLEEPING
						.toAbbreviation()) == 0) {

					// Each SLEEPING run compares ts with END_TIME minus INTERVAL minutes. For
					// example, END_TIME 12:00 and INTERVAL 15 give 11:45. At ts 11:30 one more
					// sample is taken; at 11:50 the run is treated as the last one.
					if (ts.before(new Timestamp(sampleendtime.getTime()
							- interval * 60000))) {
						WCCLogger
								.infoLog(className, methodName, "start sample "
										+ taskID + " at " + ts
										+ " the end time is "
										+ sampleendtime);

						Capture c = new Capture(conn, taskID);
						c.capture();
					} else if (consolidationtime == null) {
						WCCLogger.infoLog(className, methodName,
								"start the last sample and consolidate "
										+ taskID + " at " + ts
										+ " the end time is "
										+ sampleendtime);

						// run capture
						Capture c = new Capture(conn, taskID);
						c.capture();
						// The trace is stopped right after the final sample, before statement 2032
						// and consolidation.
						if ((stopTrace != null) && stopTrace.equalsIgnoreCase("Y")) {
							WCCLogger.infoLog(className, methodName,
									"STOP TRACE AFTER CAPTURE");
							cmdExecutor.execute(conn, "-STOP TRACE(P) CLASS(30)",
									null);
						}
						// update the consolidation time
						sqlExecutor.executeUpdate(2032, new Object[] {
								new Integer(0), new Integer(taskID) });
						// run consolidate
						Consolidate con = new Consolidate(conn, taskID);
						con.consolidate();
					} else {
						WCCLogger.infoLog(className, methodName,
								"the consolidation time is set check the end time");
						// A consolidation time equal to END_TIME means consolidation follows the
						// final sample at once, as in the branch above.
						if (sampleendtime.compareTo(consolidationtime) == 0) {
							// run capture
							Capture c = new Capture(conn, taskID);
							c.capture();
							if ((stopTrace != null)
									&& stopTrace.equalsIgnoreCase("Y")) {
								WCCLogger.infoLog(className, methodName,
										"STOP TRACE AFTER CAPTURE");
								cmdExecutor.execute(conn,
										"-STOP TRACE(P) CLASS(30)", null);
							}
							// update the consolidation time
							sqlExecutor.executeUpdate(2032, new Object[] {
									new Integer(0), new Integer(taskID) });
							// run consolidate
							Consolidate con = new Consolidate(conn, taskID);
							con.consolidate();
						} else if (ts.before(sampleendtime)) {
							// all the samples need to be run
							// run capture
							Capture c = new Capture(conn, taskID);
							// ts is still before END_TIME, so another sample is taken and
							// consolidation is left to a later run.
							c.capture();
						} else if (ts.before(new Timestamp(consolidationtime
								.getTime() - interval * 60000))) {
							// Between END_TIME and one interval before the consolidation time,
							// nothing runs. For example, END_TIME 12:00, consolidation 13:00 and
							// INTERVAL 15 give a cutoff of 12:45. At ts 12:20 this only logs; at
							// 12:50 it consolidates.
							WCCLogger.infoLog(className, methodName,
									"waiting for the consolidation time "
											+ consolidationtime);
						} else {
							// No capture runs in this branch; only the samples already taken are
							// consolidated.
							WCCLogger.infoLog(className, methodName,
									"start consolidate " + ts);
							// all the samples should be completed and
							// consolidate needs to be ran

							if ((stopTrace != null)
									&& stopTrace.equalsIgnoreCase("Y")) {
								WCCLogger.infoLog(className, methodName,
										"STOP TRACE AFTER CAPTURE");
								cmdExecutor.execute(conn,
										"-STOP TRACE(P) CLASS(30)", null);
							}
							// update the consolidation time
							sqlExecutor.executeUpdate(2032, new Object[] {
									new Integer(0), new Integer(taskID) });
							// run consolidate
							Consolidate con = new Consolidate(conn, taskID);
							con.consolidate();
						}

					}

				} else if (STATUS.compareTo(EventStatusType.CANCELLING
						.toAbbreviation()) == 0) {
					// Cancelling a multi-time sample task records the cancel, then removes access
					// plans through AccessPlanManager and runs statement 4076, both for srcid.
					Timestamp unquiesceTS = WCCConst
							.getCurrentTimestamp(sqlExecutor);

					sqlExecutor.executeUpdate(2003, new Object[] {
							EventStatusType.CANCELLED.toAbbreviation(),
							new Integer(taskID),
							EventStatusType.CANCELLED.toAbbreviation() });
					sqlExecutor.executeUpdate(3005, new Object[] {
							new Integer(wlid), new Integer(srcid),
							EventType.CONSOLIDATE.toInt(), unquiesceTS,
							new Integer(taskID),
							EventStatusType.CANCELLED.toAbbreviation(),
							unquiesceTS });

					Object[] params4076 = new Object[] { new Integer(srcid) };
					AccessPlanManager.deleteAccessPlanForClearTemporaryResult(sqlExecutor, srcid);
					sqlExecutor.executeUpdate(4076, params4076);
					if ((stopTrace != null) && stopTrace.equalsIgnoreCase("Y")) {
						WCCLogger.infoLog(className, methodName,
								"STOP TRACE AFTER CAPTURE");
						cmdExecutor.execute(conn, "-STOP TRACE(P) CLASS(30)",
								null);
					}
				} else if (STATUS.compareTo(EventStatusType.FINISHED
						.toAbbreviation()) == 0) {
					// A FINISHED task, or any status not tested in this chain, does nothing beyond
					// the commit.
					WCCLogger.infoLog(className, methodName,
							"the capture task is FINISHED");
				}
			} else if (TaskType.MONITOR == type) {
				// Any of these five statuses triggers the monitor check on this connection; any
				// other status is only logged.
				if ((STATUS.compareTo(EventStatusType.FRESH.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.SCHEDULED
								.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.SLEEPING
								.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.ABEND
								.toAbbreviation()) == 0)
						|| (STATUS
								.compareTo(EventStatusType.CANCELLING
										.toAbbreviation()) == 0)) {
					CheckMonitor.checkMonitor(conn);
				} else
					WCCLogger.infoLog(className, methodName,
							"the monitor task is " + STATUS);
			} else if (TaskType.SNAPSHOT == type) {
				// SNAPSHOT uses the same status test and monitor check as MONITOR. The snapshot
				// check after this if-else runs on every call, whatever the status.
				if ((STATUS.compareTo(EventStatusType.FRESH.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.SCHEDULED
								.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.SLEEPING
								.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.ABEND
								.toAbbreviation()) == 0)
						|| (STATUS
								.compareTo(EventStatusType.CANCELLING
										.toAbbreviation()) == 0)) {
					CheckMonitor.checkMonitor(conn);
				} else
					WCCLogger.infoLog(className, methodName,
							"the monitor task is " + STATUS);
				// check snapshot usage
				CheckSnapshot.checkSnapshot(taskID, conn);
			}
		}
		catch (SQLException e) {
			// An SQLException is logged, the work of this call is rolled back, and the exception
			// is rethrown. Other exceptions propagate after the commit in finally.
			WCCLogger.exceptionLog(className, methodName, e);
			// In auto-commit mode each statement has already committed on its own, so there is
			// nothing to roll back.
			if (!conn.getAutoCommit()) {
				conn.rollback();
			}
			// finally still runs after this rethrow, so the commit there follows the rollback.
			throw e;
		} finally {
			// When auto-commit is off, this method's own updates, such as statements 2003, 3005,
			// 2032 and 4076, become permanent here.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			// Exit is logged on success and when an exception propagates.
			WCCLogger.exitLog(className, methodName, null);
		}
	}
	
	/**
	 * Runs the same task logic on the default connection of the calling routine, as a Java stored
	 * procedure does, so the caller passes only the task ID.
	 */
	public static void oPT_EXECUTE_TASK(int taskID)
			throws Exception {
		final String methodName = "OPT_EXECUTE_TASK";
		Connection conn = null;
		int wlid = 0;
		int srcid = 0;
		int interval = 0;
		TaskType type = null;
		Timestamp sampleendtime = null;
		Timestamp consolidationtime = null;
		Timestamp lastFireTime = null;
		String STATUS = null;
		String startTrace = null;
		String stopTrace = null;
		int subtype = 0;
		int warmupTime = 0;

		Object[] params1005 = new Object[] { new Integer(taskID) };
		WCCLogger.entryLog(className, methodName, new Object[] { new Integer(taskID) } );
		// This runs before the try, so a failure here, or in building the executor or reading the
		// time, propagates with no rollback, commit or exit log.
		conn = DriverManager.getConnection("jdbc:default:connection");
		StaticSQLExecutor sqlExecutor = WCCConst.newStaticSQLExecutor(conn);
		// As in the other overload, this single time read drives the sample and consolidation
		// checks below.
		Timestamp ts = WCCConst.getCurrentTimestamp(sqlExecutor);
		WCCLogger.infoLog(className, methodName, "start task " + taskID
				+ " at " + ts);

		try {
			// Called inside the try, so its SQLException is rolled back and rethrown.
			WCCConst.getEnableSwtichSQLID(conn, taskID);

			ResultSet rs = sqlExecutor.executeQuery(1005, params1005);

			// The last row read decides the attributes. With no row, type stays null and nothing
			// is dispatched.
			while (rs.next()) {
				wlid = rs.getInt("WLID");
				srcid = rs.getInt("SRCID");
				type = TaskType.getTaskType(rs.getInt("TYPE"));
				subtype = rs.getInt("SUBTYPE");
				sampleendtime = rs.getTimestamp("END_TIME");
				STATUS = rs.getString("STATUS");
				interval = rs.getInt("INTERVAL");
				consolidationtime = rs.getTimestamp("CONSOLIDATION_TIME");
				startTrace = rs.getString("START_TRACE");
				stopTrace = rs.getString("STOP_TRACE");
				warmupTime = rs.getInt("WARMUP_TIME");
				rs.getInt("NEXTTASK");
				lastFireTime = rs.getTimestamp("LAST_FIRE_TIME");
			}
			rs.close();

			// The dispatch below follows the overload above step for step.
			if (TaskType.CONSOLIDATE_ACCESSPLAN == type) {
				ConsolidateAccessPath cap = new ConsolidateAccessPath(conn,
						taskID);
				cap.consolidateAccessPath();
			} else if (TaskType.CONSOLIDATE_LITERALS == type) {
				ConsolidateLiteralValues clv = new ConsolidateLiteralValues(
						conn, taskID);
				clv.consolidateLiteralValues();
			} else if (TaskType.EXPLAIN == type) {
				Explain exp = new Explain(conn, taskID);
				exp.explain();
			} else if (TaskType.CAPTURE == type) {
				// Handles the subtypes other than multi-time sample. Multi-time sample handling
				// starts at the SCHEDULED test further down.
				if (subtype != CaptureType.MULTI_TIME_SAMPLE.toInt()
						.intValue()) {
					// The trace is restarted only when the status is SCHEDULED or the task has
					// never fired.
					if ((STATUS.compareTo(EventStatusType.SCHEDULED
							.toAbbreviation()) == 0)
							|| (lastFireTime == null)) {

						if (startTrace != null
								&& startTrace.equalsIgnoreCase("Y")) {
							WCCLogger.infoLog(className, methodName,
									"RESTART TRACE BEFORE CAPTURE");
							cmdExecutor.execute(conn,
									"-STOP TRACE(P) CLASS(30)", null);
							cmdExecutor.execute(conn,
									"-START TRACE(P) CLASS(30) IFCID(318)",
									null);

							if (warmupTime != 0) {
								WCCLogger.infoLog(className, methodName,
										"WARM UP BEFORE CAPTURE");
								try {
									// Minutes to milliseconds: a warmupTime of 2 sleeps 120000 ms.
									Thread.sleep(warmupTime * 60000);
								} catch (Exception e) {
									WCCLogger.exceptionLog(className, "", e);
								}

							}
						}
					}
					// Each active continuous-monitor run captures and consolidates right away.
					if (subtype == CaptureType.CONTINUOUS_MONITOR.toInt()
							.intValue()) {
						if ((STATUS.compareTo(EventStatusType.FRESH
								.toAbbreviation()) == 0)
								|| (STATUS.compareTo(EventStatusType.SCHEDULED
										.toAbbreviation()) == 0)
								|| (STATUS.compareTo(EventStatusType.SLEEPING
										.toAbbreviation()) == 0)
								|| (STATUS.compareTo(EventStatusType.ABEND
										.toAbbreviation()) == 0)) {
							Capture c = new Capture(conn, taskID);
							c.capture();
							// run consolidate
							Consolidate con = new Consolidate(conn, taskID);
							con.consolidate();
						} else if (STATUS
								.compareTo(EventStatusType.CANCELLING
										.toAbbreviation()) == 0) {

							// One timestamp serves both time values of statement 3005.
							Timestamp unquiesceTS = WCCConst
									.getCurrentTimestamp(sqlExecutor);

							// The status update 2003 and the event insert 3005 stay pending until
							// the commit in finally.
							sqlExecutor.executeUpdate(2003, new Object[] {
									EventStatusType.CANCELLED
											.toAbbreviation(),
									new Integer(taskID),
									EventStatusType.CANCELLED
											.toAbbreviation() });
							sqlExecutor.executeUpdate(3005, new Object[] {
									new Integer(wlid), new Integer(srcid),
									EventType.CONSOLIDATE.toInt(),
									unquiesceTS, new Integer(taskID),
									EventStatusType.CANCELLED
											.toAbbreviation(),
									unquiesceTS });

							if (stopTrace != null
									&& stopTrace.equalsIgnoreCase("Y")) {
								WCCLogger.infoLog(className, methodName,
										"STOP TRACE AFTER CAPTURE");
								cmdExecutor.execute(conn,
										"-STOP TRACE(P) CLASS(30)", null);
							}
						} else
							WCCLogger.infoLog(className, methodName,
									"the continuous monitor task is "
											+ STATUS);

					} else {
						// run capture

						Capture c = new Capture(conn, taskID);
						// The one-time capture completes here, before the wait and consolidation.
						c.capture();
						// Measured from the end of the capture, so the wait ends at the
						// consolidation time.
						Timestamp captureEndTime = WCCConst.getCurrentTimestamp(sqlExecutor);
						// For example, a capture ending at 14:00:00 with consolidation at 14:02:30
						// sleeps 150,000 ms. A past or null consolidation time skips the wait.
						if ((consolidationtime != null)
								&& consolidationtime.after(captureEndTime)) {
							try {
								long sleepTime = consolidationtime.getTime()
										- captureEndTime.getTime();
								WCCLogger
										.infoLog(className, methodName,
												"sleeping... for "
														+ sleepTime);
								Thread.sleep(sleepTime);
							} catch (Exception e) {
								WCCLogger.exceptionLog(className, "", e);
							}
						}
						// The trace stops only after the wait, so it covers the time up to
						// consolidation.
						if ((stopTrace != null) && stopTrace.equalsIgnoreCase("Y")) {
							WCCLogger.infoLog(className, methodName,
									"STOP TRACE AFTER CAPTURE");
							cmdExecutor.execute(conn, "-STOP TRACE(P) CLASS(30)",
									null);
						}
						// run consolidate
						Consolidate con = new Consolidate(conn, taskID);
						con.consolidate();
					}
				} else if ((STATUS.compareTo(EventStatusType.SCHEDULED
						.toAbbreviation()) == 0)
						|| (lastFireTime == null)) {

					// First fire of a multi-time sample task: optional restart and warm-up, then
					// one sample only.
					if (startTrace != null && startTrace.equalsIgnoreCase("Y")) {
						WCCLogger.infoLog(className, methodName,
								"RESTART TRACE BEFORE CAPTURE");
						cmdExecutor.execute(conn, "-STOP TRACE(P) CLASS(30)",
								null);
						cmdExecutor.execute(conn,
								"-START TRACE(P) CLASS(30) IFCID(318)", null);

						if (warmupTime != 0) {
							WCCLogger.infoLog(className, methodName,
									"WARM UP BEFORE CAPTURE");
							try {
								Thread.sleep(warmupTime * 60000);
							} catch (Exception e) {
								WCCLogger.exceptionLog(className, "", e);
							}

						}
					}

					Capture c = new Capture(conn, taskID);
					c.capture();
				} else if (STATUS.compareTo(EventStatusType.SLEEPING
						.toAbbreviation()) == 0) {

					// For example, END_TIME 08:00 and INTERVAL 30 give a cutoff of 07:30. At ts
					// 07:10 one sample is captured; at ts 07:40 the run moves on to the
					// last-sample checks.
					if (ts.before(new Timestamp(sampleendtime.getTime()
							- interval * 60000))) {
						WCCLogger
								.infoLog(className, methodName, "start sample "
										+ taskID + " at " + ts
										+ " the end time is "
										+ sampleendtime);

						Capture c = new Capture(conn, taskID);
						c.capture();
					} else if (consolidationtime == null) {
						// With no consolidation time, the last sample and consolidation happen in
						// one call.
						WCCLogger.infoLog(className, methodName,
								"start the last sample and consolidate "
										+ taskID + " at " + ts
										+ " the end time is "
										+ sampleendtime);

						// run capture
						Capture c = new Capture(conn, taskID);
						c.capture();
						if ((stopTrace != null) && stopTrace.equalsIgnoreCase("Y")) {
							WCCLogger.infoLog(className, methodName,
									"STOP TRACE AFTER CAPTURE");
							cmdExecutor.execute(conn, "-STOP TRACE(P) CLASS(30)",
									null);
						}
						// update the consolidation time
						sqlExecutor.executeUpdate(2032, new Object[] {
								new Integer(0), new Integer(taskID) });
						// run consolidate
						Consolidate con = new Consolidate(conn, taskID);
						con.consolidate();
					} else {
						WCCLogger.infoLog(className, methodName,
								"the consolidation time is set check the end time");
						// When END_TIME equals the consolidation time, the final sample is taken
						// and then consolidated at once.
						if (sampleendtime.compareTo(consolidationtime) == 0) {
							// run capture
							Capture c = new Capture(conn, taskID);
							c.capture();
							if ((stopTrace != null)
									&& stopTrace.equalsIgnoreCase("Y")) {
								WCCLogger.infoLog(className, methodName,
										"STOP TRACE AFTER CAPTURE");
								cmdExecutor.execute(conn,
										"-STOP TRACE(P) CLASS(30)", null);
							}
							// update the consolidation time
							sqlExecutor.executeUpdate(2032, new Object[] {
									new Integer(0), new Integer(taskID) });
							// run consolidate
							Consolidate con = new Consolidate(conn, taskID);
							con.consolidate();
						} else if (ts.before(sampleendtime)) {
							// all the samples need to be run
							// run capture
							Capture c = new Capture(conn, taskID);
							// Before END_TIME, this run only samples.
							c.capture();
						} else if (ts.before(new Timestamp(consolidationtime
								.getTime() - interval * 60000))) {
							// Consolidation may start up to one interval before its set time. Any
							// ts at or after the consolidation time minus INTERVAL minutes falls
							// through to the else and consolidates.
							WCCLogger.infoLog(className, methodName,
									"waiting for the consolidation time "
											+ consolidationtime);
						} else {
							// No capture here; only the trace stop, statement 2032 and
							// consolidation.
							WCCLogger.infoLog(className, methodName,
									"start consolidate " + ts);
							// all the samples should be completed and
							// consolidate needs to be ran

							if ((stopTrace != null)
									&& stopTrace.equalsIgnoreCase("Y")) {
								WCCLogger.infoLog(className, methodName,
										"STOP TRACE AFTER CAPTURE");
								cmdExecutor.execute(conn,
										"-STOP TRACE(P) CLASS(30)", null);
							}
							// update the consolidation time
							sqlExecutor.executeUpdate(2032, new Object[] {
									new Integer(0), new Integer(taskID) });
							// run consolidate
							Consolidate con = new Consolidate(conn, taskID);
							con.consolidate();
						}

					}

				} else if (STATUS.compareTo(EventStatusType.CANCELLING
						.toAbbreviation()) == 0) {
					// Records the cancel first, then clears access plans and runs statement 4076
					// for srcid.
					Timestamp unquiesceTS = WCCConst
							.getCurrentTimestamp(sqlExecutor);

					sqlExecutor.executeUpdate(2003, new Object[] {
							EventStatusType.CANCELLED.toAbbreviation(),
							new Integer(taskID),
							EventStatusType.CANCELLED.toAbbreviation() });
					sqlExecutor.executeUpdate(3005, new Object[] {
							new Integer(wlid), new Integer(srcid),
							EventType.CONSOLIDATE.toInt(), unquiesceTS,
							new Integer(taskID),
							EventStatusType.CANCELLED.toAbbreviation(),
							unquiesceTS });

					Object[] params4076 = new Object[] { new Integer(srcid) };
					// Access plans are deleted before statement 4076 runs for the same srcid.
					AccessPlanManager.deleteAccessPlanForClearTemporaryResult(sqlExecutor, srcid);
					sqlExecutor.executeUpdate(4076, params4076);
					if ((stopTrace != null) && stopTrace.equalsIgnoreCase("Y")) {
						WCCLogger.infoLog(className, methodName,
								"STOP TRACE AFTER CAPTURE");
						cmdExecutor.execute(conn, "-STOP TRACE(P) CLASS(30)",
								null);
					}
				} else if (STATUS.compareTo(EventStatusType.FINISHED
						.toAbbreviation()) == 0) {
					// FINISHED, and any status not tested here, leaves the task untouched.
					WCCLogger.infoLog(className, methodName,
							"the capture task is FINISHED");
				}
			} else if (TaskType.MONITOR == type) {
				// These five statuses run the monitor check; others are only logged.
				if ((STATUS.compareTo(EventStatusType.FRESH.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.SCHEDULED
								.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.SLEEPING
								.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.ABEND
								.toAbbreviation()) == 0)
						|| (STATUS
								.compareTo(EventStatusType.CANCELLING
										.toAbbreviation()) == 0)) {
					CheckMonitor.checkMonitor(conn);
				} else
					WCCLogger.infoLog(className, methodName,
							"the monitor task is " + STATUS);
			} else if (TaskType.SNAPSHOT == type) {
				// Same status test as MONITOR; the snapshot check after it runs whatever the
				// status.
				if ((STATUS.compareTo(EventStatusType.FRESH.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.SCHEDULED
								.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.SLEEPING
								.toAbbreviation()) == 0)
						|| (STATUS.compareTo(EventStatusType.ABEND
								.toAbbreviation()) == 0)
						|| (STATUS
								.compareTo(EventStatusType.CANCELLING
										.toAbbreviation()) == 0)) {
					CheckMonitor.checkMonitor(conn);
				} else
					WCCLogger.infoLog(className, methodName,
							"the monitor task is " + STATUS);
				// check snapshot usage
				CheckSnapshot.checkSnapshot(taskID, conn);
			}
		}
		catch (SQLException e) {
			// SQLException is logged, the work of this call is rolled back, and it is rethrown.
			WCCLogger.exceptionLog(className, methodName, e);
			// Nothing to roll back when each statement auto-commits.
			if (!conn.getAutoCommit()) {
				conn.rollback();
			}
			throw e;
		} finally {
			// Runs after success, after the SQLException rollback, and when any other exception
			// propagates.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			// Exit is logged on every path that entered the try.
			WCCLogger.exitLog(className, methodName, null);
		}
	}
}
