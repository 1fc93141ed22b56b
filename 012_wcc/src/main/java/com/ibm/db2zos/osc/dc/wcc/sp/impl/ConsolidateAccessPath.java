/*
 * Runs one access-path consolidation task for a single workload source. It reads the task's
 * parameters, then claims the source with a conditional status update, and only then walks the
 * source's statement instances. In CONSOLIDATE mode each instance's access plans are consolidated;
 * in REPLACE mode replaced plans are deleted. Each row is committed or rolled back on its own, and
 * the task row is polled for cancellation before each row. Once the try block is entered, the
 * finally block releases a source this run claimed, writes the task status and an event row,
 * closes the executor and restores autocommit. eventStatus is the shared state that carries the
 * outcome through lockWorkload, the loop, unlockWorkload and the event insert.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.impl;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.ConsolidateAccessPlan;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WorkloadStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import com.ibm.db2zos.osc.dc.wcc.sp.util.AccessPlanManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class ConsolidateAccessPath {
	
	/**
	 * Built from the connection in the constructor and closed at the end of consolidateAccessPath,
	 * so one instance serves one run.
	 */
	private StaticSQLExecutor executor = null;
	private Connection con = null;
	private int taskId = 0;
	private int sourceId = 0;
	private int workloadId = 0;
	private Timestamp startTime = null;
	
	/**
	 * Moves through RUNNING, progress values, FINISHED, ABEND or CANCELLED, and is written both to
	 * the task row and to the event row.
	 */
	private EventStatusType eventStatus = EventStatusType.FINISHED;
	/**
	 * The source's status as read at the start; unlockWorkload writes it back to release the
	 * source.
	 */
	private WorkloadStatusType sourceStatus = WorkloadStatusType.DEFINED;
	/**
	 * Read at the start; unlockWorkload uses it to choose between ACCESS_PATH_CONSOLIDATED and
	 * BOTH.
	 */
	private WorkloadStatusType consolidationStatus = WorkloadStatusType.NONE;
	/**
	 * Selects the loop to run. Any value other than CONSOLIDATE or REPLACE still locks and unlocks
	 * the source, but touches no rows.
	 */
	private ConsolidateAccessPlan consolidateAccessPath = ConsolidateAccessPlan.NONE;
	/** Set once this run has moved the source into the consolidating state. */
	private boolean locked = false;
	private static String className = "com.ibm.db2zos.osc.dc.wcc.impl.ConsolidateAccessPath";
	
	public ConsolidateAccessPath(Connection con, int taskId){
		this.con = con;
		this.taskId = taskId;
		executor = WCCConst.newStaticSQLExecutor(con);
	}
	
	public void consolidateAccessPath() throws SQLException {		
		String methodName = "consolidateAccessPath()";
		WCCLogger.entryLog(ConsolidateAccessPath.className, methodName, new Object[]{new Integer(taskId)});
		//create start timestamp for the event
		startTime = WCCConst.getCurrentTimestamp(executor);
		// This runs outside the try, so a SQLException here propagates without the finally block's
		// unlock, status and event writes.
		getTaskParameters();
		try {
			//use a connection to utilize its transaction control
			con.setAutoCommit(false);
			//lock workload
			boolean gotLock = lockWorkload();
			if (gotLock) {
				// Committing here makes the lock and the RUNNING status durable, so a later
				// rollback of one failed row cannot undo them.
				if (!con.getAutoCommit()) 
					con.commit();
				ResultSet rs = null;
				int count = 0;
				// The source id is the only parameter for both row queries.
				Object[] params = new Object[] { new Integer(sourceId) };
				int i = 0;
				Object[] params2 = null;
				Object[] params3 = null;
				if (this.consolidateAccessPath == ConsolidateAccessPlan.CONSOLIDATE) {
		            //query the statement instances of the source
					rs = executor.executeQuery(1081, params);
		            // Cancellation is checked before each row by rereading the task status, so a
		            // cancel takes effect between rows, not in the middle of one. A SQLException
		            // from rs.next or isCancelled is not caught per row; it reaches the outer
		            // catch and ends the run as ABEND.
		            while (rs.next() && !isCancelled()) {
		                try {
		                	//get query instance id
		                	int queryInstId = rs.getInt("INSTID");
		                	WCCLogger.infoTrace(ConsolidateAccessPath.className, methodName, 
	                				"consolidate access plan for query: "+queryInstId);
		                	//consolidate access plans
		                	AccessPlanManager.consolidateAccessPlan(executor, queryInstId, null);
		                	// i counts only rows that did not throw. On every tenth one (i = 10,
		                	// 20, …) the count is passed as text to EventStatusType.getStatus and
		                	// written to the task.
		                	i++;
		                	if (i % 10 == 0) {
		                		this.eventStatus = EventStatusType.getStatus(String.valueOf(i));
		                		setTaskStatus();
		                	}
		                	// Commits after each row so finished rows persist. A failing row is
		                	// logged and rolled back, and the loop moves on.
		                	if (!con.getAutoCommit()) 
								con.commit();
		                }
		                catch(SQLException sqle) {
		                	WCCLogger.exceptionLog(ConsolidateAccessPath.className, methodName, sqle);
		                	if (!con.getAutoCommit())
		                		con.rollback();
		                }
		                catch (Exception e) {
		                	WCCLogger.exceptionLog(ConsolidateAccessPath.className, methodName, e);
		                	if (!con.getAutoCommit())
		                		con.rollback();
		                }
		            }
		            rs.close();
		        } else if (this.consolidateAccessPath == ConsolidateAccessPlan.REPLACE) {
		        	//query the statement instances whose access plans are replaced
		        	rs = executor.executeQuery(1086, params);
					while (rs.next() && !isCancelled()) {
		                try {
		                	//get query instance id
		                	int queryInstId = rs.getInt("INSTID");
		                	// REPLACE rows also carry a bind time, which is passed along with the
		                	// instance id to the delete call.
		                	Timestamp bindTime = rs.getTimestamp("BIND_TIME");
		                	WCCLogger.infoTrace(ConsolidateAccessPath.className, methodName, 
	                				"consolidate access plan for query: "+queryInstId);
		                	//delete access path
		                	AccessPlanManager.deleteAccessPlanForReplaceAccessPlan(executor, queryInstId, bindTime);
		                	i++;
		                	if (i % 10 == 0) {
		                		this.eventStatus = EventStatusType.getStatus(String.valueOf(i));
		                		setTaskStatus();
		                	}
		                	if (!con.getAutoCommit()) 
								con.commit();
		                }
		                catch(SQLException sqle) {
		                	WCCLogger.exceptionLog(ConsolidateAccessPath.className, methodName, sqle);
		                	if (!con.getAutoCommit())
		                		con.rollback();
		                }
		                catch (Exception e) {
		                	WCCLogger.exceptionLog(ConsolidateAccessPath.className, methodName, e);
		                	if (!con.getAutoCommit())
		                		con.rollback();
		                }
		            }
		            rs.close();
		        }
				// Set even when the loop stopped because of a cancel;
				// addConsolidateAccessPathEvent later switches it to CANCELLED, and unlockWorkload
				// skips the consolidation-status update.
				this.eventStatus = EventStatusType.FINISHED;
			} else {
				// A failed lock raises no exception. The finally block still writes the ABEND
				// status and the event, but locked is false, so the source's status is left as it
				// is.
				this.eventStatus = EventStatusType.ABEND;
				WCCLogger.warningLog(ConsolidateAccessPath.className, methodName, 
						new StringBuffer().append("Fail to lock source: ").append(this.sourceId)
						.append(" before consolidating the access path").toString());
				WCCConst.setTaskError(this.taskId, 
						new StringBuffer().append("Fail to lock source: ").append(this.sourceId)
						.append(" before consolidating the access path").toString(), executor);
			}	
		}
		catch (SQLException sqle) {
			// Records ABEND and a task error, then rethrows; the finally block runs before the
			// exception reaches the caller.
			this.eventStatus = EventStatusType.ABEND;
			WCCLogger.exceptionLog(ConsolidateAccessPath.className, methodName, sqle);
			WCCConst.setTaskError(this.taskId, 
					new StringBuffer().append("Fail to consolidate source: ").append(this.sourceId)
					.append(" because of JDBC error").toString(), executor);
			throw sqle;
		}
		finally {
		    // Order matters here. Unlock (only of a source this run locked) runs before the status
		    // and event writes, and the executor is closed only after its last use. An
		    // SQLException at any step skips the rest and is only logged.
		    try {
				if (locked)
					unlockWorkload();
				
				setTaskStatus();
				
				addConsolidateAccessPathEvent();
				
				executor.close();
				
				// This commit finalizes the unlock, task status and event writes made above.
				if (!con.getAutoCommit()) 
					con.commit();
				
				// Hands the connection back to its caller in autocommit mode.
				con.setAutoCommit(true);
		    }
		    catch(SQLException sqle) {
		    	WCCLogger.exceptionLog(ConsolidateAccessPath.className, methodName, sqle);
		    }			
		    WCCLogger.exitLog(ConsolidateAccessPath.className, methodName, null);
		}
	
	}
	
	
	/**
	 * Reads the task row keyed by taskId. If several rows come back, the last one wins. If none
	 * do, the fields keep their defaults: ids stay 0 and the mode stays NONE.
	 */
	private void getTaskParameters() throws SQLException {
		String methodName = "getTaskParameters()";
		WCCLogger.entryLog(ConsolidateAccessPath.className, methodName, null);
		ResultSet rs = null;
		Object[] params = new Object[] { new Integer(this.taskId) };
		rs = executor.executeQuery(1005, params);
		while (rs.next()) {
			workloadId = rs.getInt("WLID");
			this.sourceId = rs.getInt("SRCID");
			this.consolidateAccessPath = ConsolidateAccessPlan.getConsolidateAccessPlan(rs.getShort("CONSOLIDATE_EPINFO"));
			this.sourceStatus = WorkloadStatusType.getStatus(rs.getInt("SRCSTATUS"));
			this.consolidationStatus = WorkloadStatusType.getStatus(rs.getInt("CONSOLIDATE_STATUS"));		
        }
		rs.close();
		WCCLogger.infoLog(ConsolidateAccessPath.className, methodName, 
					new StringBuffer().append("Start to consolidate access path for workload: ").append(this.workloadId)
						.append(" source: ").append(this.sourceId)
						.append(" consolidate access path: ").append(this.consolidateAccessPath).toString());
		
		WCCLogger.exitLog(ConsolidateAccessPath.className, methodName, null);
	}
	
	/**
	 * Claims the source with the update keyed 2002, passing CONSOLIDATING, the source id, a list
	 * of other statuses and four zeros. The claim counts only when exactly one row is updated; any
	 * other count returns false without an error. After a claim, the update keyed 2001 gets
	 * IN_PROCESSING with the source id, and the task is set to RUNNING. If that second update
	 * throws, locked is already true while the method returns false, so the finally block in
	 * consolidateAccessPath still releases the source.
	 */
	private boolean lockWorkload() {
		String methodName = "lockWorkload()";
		WCCLogger.entryTrace(ConsolidateAccessPath.className, methodName, null);
		boolean gotLock = false;
		try {
			int actualUpdatedRowCount = 0;
			Object[] params = new Object[] {
					WorkloadStatusType.CONSOLIDATING.toInt(),
					new Integer(this.sourceId),
					WorkloadStatusType.UPDATING.toInt(),
					WorkloadStatusType.CAPTURING.toInt(),
					WorkloadStatusType.CONSOLIDATING
							.toInt(),
					WorkloadStatusType.EXPLAINING.toInt(),
					WorkloadStatusType.ANALYZING.toInt(),
					WorkloadStatusType.LOCKED.toInt(),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0) };
			actualUpdatedRowCount = executor.executeUpdate(
				2002, params);
			//if update successfully, then get the lock
			if (actualUpdatedRowCount == 1) {
				locked = true;
				Object[] params2 = new Object[] {
					WorkloadStatusType.IN_PROCESSING.toInt(),
					params[1] };
				executor.executeUpdate(
					2001,
					params2);
				eventStatus = EventStatusType.RUNNING;
				setTaskStatus();
				gotLock = true;
			}
		} catch (SQLException sqle) {
			gotLock = false;
			WCCLogger.exceptionLog(ConsolidateAccessPath.className, methodName, sqle);
		}
		WCCLogger.exitTrace(ConsolidateAccessPath.className, methodName, null);
		return gotLock;
	}
	
	private void unlockWorkload() {
		String methodName = "unlockWorkload()";
		WCCLogger.entryTrace(ConsolidateAccessPath.className, methodName, null);
		try {
			// Reuses the update keyed 2002 with the source's original status and zeros, which puts
			// back the status read at the start.
			Object[] params = new Object[] {
					this.sourceStatus.toInt(),
					new Integer(this.sourceId),
					new Integer(0),
					new Integer(0), 
					new Integer(0), 
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0) };
			executor
					.executeUpdate(
							2002, params);
			
			// update consolidate_status
			// NOTE: if the task is cancelled or did not finish, the consolidate status is not updated
			if 	(this.eventStatus == EventStatusType.FINISHED && !isCancelled()) {
				// The default is BOTH. For example, a prior status of NONE,
				// ACCESS_PATH_CONSOLIDATED or null gives ACCESS_PATH_CONSOLIDATED, and any other
				// prior status gives BOTH.
				Object[] consolidate_status_params = new Object[] {
						WorkloadStatusType.BOTH.toInt(),
						new Integer(this.sourceId) };
				if (WorkloadStatusType.NONE == this.consolidationStatus ||
						WorkloadStatusType.ACCESS_PATH_CONSOLIDATED == this.consolidationStatus ||
						this.consolidationStatus == null)
					consolidate_status_params[0] = WorkloadStatusType.ACCESS_PATH_CONSOLIDATED.toInt();
				executor
						.executeUpdate(
								2022, consolidate_status_params);
			}
      		
      		// set workload status according to source status
			
			params = new Object[] { new Integer(this.workloadId) };
			
			int wl_status = 0;
			boolean canChangeWorkloadStatus = true;
			List sourceStatusInWL = new ArrayList();
			// Collects the status of every row returned for the workload. Any UPDATING, CAPTURING
			// or CONSOLIDATING status blocks the workload update.
			ResultSet rs = executor.executeQuery(1090, params);
			while(rs.next()) {
				wl_status = rs.getInt("STATUS");
				//if one of the source status is UPDATING or CAPTURING or CONSOLIDATING, can not change workload status
				if (wl_status == WorkloadStatusType.UPDATING.toInt().intValue() ||
						wl_status == WorkloadStatusType.CAPTURING.toInt().intValue() ||
						wl_status == WorkloadStatusType.CONSOLIDATING.toInt().intValue()) {
					canChangeWorkloadStatus = false;
				}
				sourceStatusInWL.add(WorkloadStatusType.getStatus(wl_status));
			}
			rs.close();
			
			// With a single row, that row's status is written unchanged. With no rows, wl_status
			// stays 0 and 0 is written.
			params = new Object[] {
					new Integer(wl_status),
					new Integer(this.sourceId)};
		
			if (canChangeWorkloadStatus) { 
				//set workload status as the smallest source status among all sources tried in task
				//which is also the smallest source status among all the sources in workload
				if (sourceStatusInWL.size() > 1) {
					if (sourceStatusInWL.contains(WorkloadStatusType.EXPLAINED)){
						params[0] = WorkloadStatusType.EXPLAINED.toInt();
					} else if (sourceStatusInWL.contains(WorkloadStatusType.CAPTURED)) {
						params[0] = WorkloadStatusType.CAPTURED.toInt();
					} else
						params[0] = WorkloadStatusType.DEFINED.toInt();
				}
				executor.executeUpdate(
						2001,
						params);
			}
		} catch (SQLException sqle) {
			// Any SQLException skips the remaining steps and is only logged, so the caller's
			// finally block continues with the status and event writes.
			WCCLogger.exceptionLog(ConsolidateAccessPath.className, methodName, sqle);
		}
		
		WCCLogger.exitTrace(ConsolidateAccessPath.className, methodName, null);
	}
	
	private void addConsolidateAccessPathEvent() throws SQLException {
		// (workload id, source id, event type, start time, task id, status, end time)
		if (isCancelled()) {
			Object[] params = new Object[] {EventStatusType.CANCELLED.toAbbreviation(), 
					new Integer(this.taskId), 
					EventStatusType.CANCELLED.toAbbreviation()};
			executor.executeUpdate(2003, params);
			this.eventStatus = EventStatusType.CANCELLED;
		} 
		
		// The end time is taken now, after the unlock and status writes that precede this call.
		Object[] params = new Object[] { new Integer(this.workloadId),
				new Integer(this.sourceId),
				EventType.CONSOLIDATE_ACCESSPLAN.toInt(), 
				this.startTime,
				new Integer(this.taskId), 
				this.eventStatus.toAbbreviation(), 
				WCCConst.getCurrentTimestamp(executor) };
		executor.executeUpdate(3005, params);
	}
	
	/**
	 * Rereads the task row and keeps the STATUS of the last row. It returns true only when that
	 * status equals the CANCELLING abbreviation; with no row, status stays null and the result is
	 * false.
	 */
	private boolean isCancelled() throws SQLException {
		boolean cancelled = false;
		ResultSet rs = null;
		String status = null;
		//get status of the task
		Object[] params = new Object[] {new Integer(this.taskId)};
		rs = executor.executeQuery(1005, params);
		while (rs.next()) {
			status = rs.getString("STATUS");
		}
		rs.close();
		if (EventStatusType.CANCELLING.toAbbreviation().equals(status)) {
			cancelled = true;
		}
		return cancelled;
	}
	
	/**
	 * Writes the current eventStatus to the task, passing the CANCELLING abbreviation as the third
	 * parameter. Errors are logged and not rethrown, so a failed progress write never stops the
	 * loop or the finally block.
	 */
	private void setTaskStatus() {
		String methodName = "setTaskStatus()";
		WCCLogger.entryTrace(ConsolidateAccessPath.className, methodName, null);
		Object[] params = new Object[] {eventStatus.toAbbreviation(), 
				new Integer(this.taskId), 
				EventStatusType.CANCELLING.toAbbreviation()};
		try {
			executor.executeUpdate(2003, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(ConsolidateAccessPath.className, methodName, e);
		} finally {
			WCCLogger.exitTrace(ConsolidateAccessPath.className, methodName, null);
		}
	}

}
