/*
 * Samples the Db2 dynamic statement cache once for one capture task and records the outcome
 * against its workload source. capture() reads the task row into fields, locks the source through
 * a conditional status update, empties the current SQLID's DSN_STATEMENT_CACHE_TABLE and hands a
 * filter predicate built by getFilter to Explainer.explainCache. Whatever happens, it then
 * restores the source and workload statuses, moves the task to its next state, writes a capture
 * event and commits. The fields filled by getTaskParameters drive every later step, so that method
 * must run first. The locked flag tells unlockWorkload whether the source status may be restored.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.impl;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.CaptureType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.ConsolidateAccessPlan;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WorkloadStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import com.ibm.db2zos.osc.dc.wcc.sp.util.AccessPlanManager;
import com.ibm.db2zos.osc.dc.wcc.sp.util.Explainer;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * This is the main entry for sampling Db2 statement cache iteratively over a
 * period of time. Runtime statistics and other context data are recorded for
 * analysis.
 * 
 */
public class Capture {

	/* static sql executor */
	private StaticSQLExecutor executor = null;
	/* JDBC connection object to keep connection handler */
	private Connection con = null;
	/* task id */
	private int taskId = 0;
	/* source id */
	private int sourceId = 0;
	/* whether to retrive runtime statistic info or not */
	private String retrieveRuntimeInfo = null;
	/* whether to retrieve explain info or not */
	private int retrieveExplainInfo = 0;
	/* this capturing event's start time */
	private Timestamp startTime = null;
	/* event status */
	private EventStatusType eventStatus = EventStatusType.FINISHED;
	/* source status */
	private WorkloadStatusType sourceStatus = WorkloadStatusType.DEFINED;
	/* capture type */
	private CaptureType subType = CaptureType.ONE_TIME;
	/* need to delete statements locally cached or keep them */
	private String keepOldStatements = "Y";
	/* next task id if there is a chained task */
	private int nextTask = 0;
	/* whether a data sharing group is configured, and the number of its members */
	private boolean dataSharing = false;
	/**
	 * Number of data sharing members, counted by splitting the GROUP property on ";". For example
	 * "M1;M2;M3" gives 3, and a trailing ";" adds nothing because String.split drops trailing
	 * empty parts.
	 */
	private int ssids = 0;
	/* whether this run locked the source */
	private boolean locked = false;

	/* class name for logging */
	private static String className = "com.ibm.db2zos.osc.dc.wcc.impl.Capture";

	/**
	 * Construct this object, initialize it.
	 * 
	 * @param con
	 * @param taskId
	 */
	public Capture(Connection con, int taskId) {
		// The executor wraps this same connection, so its updates and the commits made in
		// capture() belong to one unit of work.
		this.con = con;
		this.taskId = taskId;
		// capture() closes this executor on every exit path, so it is no longer usable after
		// capture() returns.
		executor = WCCConst.newStaticSQLExecutor(con);
	}

	/**
	 * Sampling a statement cache table
	 * 
	 * @throws SQLException
	 */
	public void capture() throws SQLException {
		final String methodName = "capture()";
		
		WCCLogger.entryLog(className, methodName, new Object[] {
			new Integer(taskId)
		});
	
		try {
			// The start time comes from the database and is written later by addCaptureEvent, next
			// to a second timestamp read when the event is added.
			startTime = WCCConst.getCurrentTimestamp(executor);
			
			// Must come before lockWorkload, because the lock update is keyed on the sourceId read
			// here.
			getTaskParameters();
		} catch(SQLException sqle) {
			// Failing here ends the run before any lock attempt, so neither unlockWorkload nor
			// addCaptureEvent runs; only the executor is closed.
			if(executor != null) executor.close();
			throw sqle;
		}
		try {
			// lockWorkload reports failure by returning false instead of throwing, so a failed
			// lock is recorded as ABEND plus a task error, and the finally block still runs.
			if(lockWorkload()) {
				// The current SQLID qualifies both the cache table that is emptied and the table
				// Explainer works against.
				String sqlid = WCCConst.getCurrentSQLID(con);
				emptyStatementCacheTable(sqlid);
				extractSP(sqlid);
				eventStatus = EventStatusType.FINISHED;
			} else {
				eventStatus = EventStatusType.ABEND;
				WCCLogger.warningLog(className, methodName, new StringBuffer("Fail to lock source: ").append(sourceId).append(" before sampling the statement cache").toString());
				WCCConst.setTaskError (taskId, new StringBuffer("Fail to lock source: ").append(sourceId).append(" before sampling the statement cache").toString(), executor);				
			}
		} catch(SQLException sqle) {
			WCCLogger.exceptionLog(className, methodName, sqle);
			eventStatus = EventStatusType.ABEND;						
			WCCConst.setTaskError (taskId, new StringBuffer("Fail to sampling cache for capturing source: ").append(sourceId).append(" because of JDBC error ").append(sqle.getErrorCode()).append(sqle.getMessage()).toString(), executor);			
			// Rethrown only after the finally block has unlocked, recorded the event and
			// committed.
			throw sqle;
		} finally {
			try {
				// Only resets the source status if this run set locked, but it always writes the
				// task status, so a failed lock still leaves the task in ABEND.
				unlockWorkload();
				// Must follow the try body and catch, since the event stores the eventStatus they
				// set.
				addCaptureEvent();
				try {
					if (!con.getAutoCommit())
						con.commit();
				} finally {
					if(executor != null) executor.close();
				}
			} catch (SQLException sqle) {
				// Errors during cleanup are only logged, so they never replace an exception
				// already being thrown from the try block.
				WCCLogger.exceptionLog(className, methodName, sqle);
			}
		}
		WCCLogger.exitLog(className, methodName, null);
	}
	
	/**
	 * Empty statement cache table
	 * 
	 * @throws SQLException
	 */
	private void emptyStatementCacheTable(String sqlid) throws SQLException {
		final String methodName = "emptyStatementCacheTable(String sqlid)";

		// A null sqlid is left as is and appended as the text "null" by StringBuffer.
		if(sqlid != null)
			sqlid = sqlid.trim();
		
		Statement stmt = null;
		
		try {
			
			stmt = con.createStatement();
				
			// For sqlid "ABC" the statement is "DELETE FROM ABC.DSN_STATEMENT_CACHE_TABLE", which
			// removes every row left by an earlier sample.
			String deleteStr = new StringBuffer("DELETE FROM ")
							   .append(sqlid)
							   .append(".DSN_STATEMENT_CACHE_TABLE")
							   .toString();
							
			stmt.executeUpdate(deleteStr);
				
		}catch(SQLException sqle) {
				
			WCCLogger.exceptionLog(className, methodName, sqle);
			throw sqle;
		}finally {
				
				if(stmt != null)
					stmt.close();
		}

		WCCLogger.exitTrace(className, methodName, null);
			
	}

	
	/**
	 * Retrieve task parameters from Task table
	 * @throws SQLException
	 */
	private void getTaskParameters() throws SQLException {
		 final String methodName = "getTaskParameters()";
		 WCCLogger.entryLog(className, methodName, null);
		 Object[] retrieveTaskParameters = {new Integer(taskId)};
		 Properties config = null;
		 
		 Blob propBlob = null;
		 InputStream propStream = null;			 
		 
		 // If several rows come back, the last row's values win; if none come back, every field
		 // keeps its initial value, with sourceId 0 and eventStatus FINISHED.
		 ResultSet rs = executor.executeQuery(1005, retrieveTaskParameters);
		 try {
		 while (rs.next()) {
			// task parameters
			sourceId = rs.getInt("SRCID");
			retrieveRuntimeInfo = rs.getString("CONSOLIDATE_RTINFO");
			retrieveExplainInfo = rs.getShort("CONSOLIDATE_EPINFO");
			sourceStatus = WorkloadStatusType.getStatus(rs.getInt("SRCSTATUS"));
			// The status read here is checked in lockWorkload to decide whether old statements are
			// deleted.
			eventStatus = EventStatusType.getStatus(rs.getString("STATUS"));
			subType = CaptureType.getType(rs.getInt("SUBTYPE"));
			keepOldStatements = rs.getString("KEEP_STATEMENTS");
			nextTask = rs.getInt("NEXTTASK");
			// CONFIG holds text in java.util.Properties format; a null blob skips the data sharing
			// check.
			propBlob = rs.getBlob("CONFIG");
			if(propBlob != null)
			{
				propStream = propBlob.getBinaryStream();
				// One Properties object is reused across rows, so keys from several rows
				// accumulate.
				if(config == null)
					config = new Properties();
				// An IOException is only logged, and the GROUP check below still runs on whatever
				// was loaded.
				try {
					config.load(propStream);			
					propStream.close();			
				} catch (IOException ioe) {
					WCCLogger.exceptionLog(className, methodName, ioe);
				} 
			    
				String groupInfo = config.getProperty("GROUP");
				// A blank or missing GROUP property leaves dataSharing false and ssids 0.
				if(groupInfo != null && groupInfo.trim().length() > 0)
				{
					dataSharing = true;
					String[] membersInfo = groupInfo.split(";");
					ssids = membersInfo.length;
				}				
				
			}
		}
		 } finally {
		// Closed in finally, so a failing getter does not leave the result set open.
		rs.close();
		 }
		WCCLogger.infoLog(className, methodName, new StringBuffer("Starts to sample the dynamic statement cache for capturing source: ").append(sourceId)
						. append(" source status: ").append(sourceStatus.toString()).append(" retrieve runtime info: ").append(retrieveRuntimeInfo)
						.append(" retrieve explain info: ").append(retrieveExplainInfo).toString());
		WCCLogger.exitLog(className, methodName, null);
	}

		
	/**
	 * Lock this workload source
	 * 
	 * @return
	 */

	private boolean lockWorkload() {
		final String methodName = "lockWorkload()";
		WCCLogger.entryTrace(className, methodName, null);		
		boolean succeed = false;
		int updateCount = 0;
		// Statement 2002 takes the new status CAPTURING, the source id, six status values and four
		// zeros in this order; unlockWorkload reuses it with zeros in every slot after the source
		// id.
		Object[] updateSourceStatus =
			{
				WorkloadStatusType.CAPTURING.toInt(),
				new Integer(sourceId),
				WorkloadStatusType.UPDATING.toInt(),
				WorkloadStatusType.CAPTURING.toInt(),
				WorkloadStatusType.CONSOLIDATING.toInt(),
				WorkloadStatusType.EXPLAINING.toInt(),
				WorkloadStatusType.ANALYZING.toInt(),
				WorkloadStatusType.LOCKED.toInt(),
				new Integer(0),
				new Integer(0),
				new Integer(0),
				new Integer(0)};
		try {
			updateCount =
				executor.executeUpdate(2002, updateSourceStatus);
			// Only an update count of exactly one counts as acquiring the source; any other count
			// returns false without further updates.
			if (updateCount == 1) {
				// Set before the updates below, so if any of them throws, unlockWorkload still
				// restores the source status.
				locked = true;
				// Index 1 of updateSourceStatus is the boxed sourceId.
				Object[] updateWorkloadStatus = { WorkloadStatusType.IN_PROCESSING.toInt(), updateSourceStatus[1]};

				executor.executeUpdate(2001, updateWorkloadStatus);
				WCCLogger.infoTrace(className, methodName, new StringBuffer("the task status is ").append(eventStatus.toString()).toString());
				// Old statements are dropped only when the task was SCHEDULED, KEEP_STATEMENTS is
				// exactly "N" and the capture is CONTINUOUS_MONITOR; a null KEEP_STATEMENTS keeps
				// them.
				if(eventStatus == EventStatusType.SCHEDULED && "N".equals(keepOldStatements) && subType == CaptureType.CONTINUOUS_MONITOR) {
					WCCLogger.infoTrace(className, methodName, "delete statement for continuous capturing.");
					deleteOldStatements();
				}
				// The task is set to RUNNING, with CANCELLING passed as a third value;
				// unlockWorkload later uses the same layout with SLEEPING or ABEND.
				Object[] updateTaskStatus =
				{
					EventStatusType.RUNNING.toAbbreviation(), new Integer(taskId), EventStatusType.CANCELLING.toAbbreviation()
				};
				executor.executeUpdate(2003, updateTaskStatus);
				succeed = true;
			}
		} catch (SQLException sqle) {
			// Any SQL error, including one from deleteOldStatements, turns into a false result
			// even though locked may already be true.
			succeed = false;
			WCCLogger.exceptionLog(className, methodName, sqle);
		}
		WCCLogger.exitTrace(className, methodName, new Boolean(succeed));
		return succeed;
	}	
	
	/**
	 * Delete access plans statements for old statements for continuous capturing.
	 * @throws SQLException
	 */
	private void deleteOldStatements()  throws SQLException {
		final String methodName = "deleteOldStatements()";
		WCCLogger.entryTrace(className, methodName, null);
		
		// Access plans are removed first; statement 4018, the query count reset to 0 and the
		// consolidation status NONE follow in that order.
		AccessPlanManager.deleteAccessPlanBeforeCaptureSource(executor, sourceId);		
		
		Object[] hvData = {new Integer(sourceId)};
		executor.executeUpdate(4018, hvData);
		updateQueryCount(0);
		setConsolidationStatus(WorkloadStatusType.NONE);
		WCCLogger.exitTrace(className, methodName, null);		
	}
	
	/**
	 * Update query count for the given source id
	 * 
	 * @param instanceCount
	 * @throws SQLException
	 */
	private void updateQueryCount(int instanceCount) throws SQLException {
		Object[] hvData = {new Integer(instanceCount), new Integer(sourceId)};
		executor.executeUpdate(2054, hvData);
	}
	
	/**
	 * Set the consolidation status of this source
	 * 
	 * @throws SQLException
	 */
	private void setConsolidationStatus(WorkloadStatusType consolidationStatus)
		throws SQLException {
		Object[] hvData = { consolidationStatus.toInt(), new Integer(sourceId) };
		executor.executeUpdate(2022, hvData);
	}
	
	/**
	 * Lock statement cache table for capturing Db2 statements
	 * 
	 * @return
	 */
	private boolean lockStatementCacheTable() {
		final String methodName = "lockStatementCacheTable()";
		WCCLogger.entryTrace(className, methodName, null);
		boolean succeed = false;
		int lockCount = 0;
		Object[] hvData = {new Integer(taskId)};
		// Once statement 3003 succeeds it is not run again; later passes only retry statement
		// 4001.
		for (; lockCount < WCCConst.LOCK_STMTCACHE_TABLE; lockCount++) {
			if (!succeed) {
				try {
					executor.executeUpdate(3003, hvData);
					succeed = true;
					WCCLogger.infoLog(className, methodName, "succeed to lock the statement cache table.");
				} catch (SQLException sqle) {
					WCCLogger.exceptionLog(className, methodName, sqle);
					// Only error code -803 causes a two-minute wait before the next pass; other
					// errors retry at once. An interrupted sleep is logged and the loop goes on.
					if(sqle.getErrorCode() == -803) {
						try {
							Thread.sleep(2 * 60 * 1000);
						} catch (InterruptedException iee) {
							WCCLogger.exceptionLog(className, methodName, iee);				
						}						
					}
				}
			}
			if (succeed) {
				try {
					executor.executeUpdate(4001, null);
					WCCLogger.infoLog(className, methodName, "succeed to empty the statement cache table.");
					// The break leaves lockCount at the index of the successful pass.
					break;
				} catch (SQLException sqle) {
					WCCLogger.exceptionLog(className, methodName, sqle);
					if(sqle.getErrorCode() == -913) {
						try {
							Thread.sleep(2 * 60 * 1000);
						} catch (InterruptedException iee) {
							WCCLogger.exceptionLog(className, methodName, iee);				
						}						
					}	
				}
			}
		}
		// The result is forced to false whenever lockCount ends above 4, whether the loop ran out
		// or broke; succeeding on the first pass leaves lockCount 0 and returns true.
		if (lockCount > 4) {
			WCCLogger.infoLog(className, methodName, "lock the statement cache table timeout");
			succeed = false;
		}
		WCCLogger.exitTrace(className, methodName, new Boolean(succeed));
		return succeed;
	}
	
	/**
	 * Retrieve statements from Db2 dynamic statement cache
	 * 
	 * @throws SQLException
	 */
	private void extractSP(String sqlid) throws SQLException {
		final String methodName = "extract()";
		WCCLogger.entryLog(className, methodName, null);
		
		//retrieve filters defined for this source from table 
		String query = getFilter();
		WCCLogger.infoLog(className, methodName, query);
		// Explainer receives the connection, the SQLID qualifier, the source id and the predicate.
		Explainer.explainCache(con,sqlid,sourceId,query);
		WCCLogger.exitLog(className, methodName, null);		
	}
	
	
	/**
	 * Retrieve statements from Db2 dynamic statement cache
	 * 
	 * @throws SQLException
	 */
	private void extract() throws SQLException {
		final String methodName = "extract()";
		WCCLogger.entryLog(className, methodName, null);
		String query = null;
		Statement retrieveSTMTFromCache = null;
		ResultSet rsQualifiedSTMT = null;
		Statement explainSTMT = null;
		PreparedStatement insertSTMTToWCC = null;
		String currentSQLID = null;
		try {
			// Holdable cursors keep rsQualifiedSTMT open across the commits made after each batch
			// below.
			con.setAutoCommit(false);
			con.setHoldability(ResultSet.HOLD_CURSORS_OVER_COMMIT);
			// The caller's SQLID is saved before switching to DB2OSCA and restored in finally, but
			// only if it was read successfully.
			currentSQLID = WCCConst.getCurrentSQLID(con);
            WCCConst.setCurrentSQLID(con, "DB2OSCA");
			explainSTMT = con.createStatement();
			explainSTMT.execute("EXPLAIN STMTCACHE ALL");
			if(!con.getAutoCommit())
				con.commit();
			// Retrieve filters
			query = getFilter();
			WCCLogger.infoLog(className, methodName, query);
			retrieveSTMTFromCache = con.createStatement();
			// The filter predicate is appended verbatim after WHERE.
			rsQualifiedSTMT =
				retrieveSTMTFromCache.executeQuery(
					new StringBuffer(
						"SELECT STMT_ID FROM DB2OSC.DSN_STATEMENT_CACHE_TABLE WHERE ").append(
						query.toString()).toString());
			// Only exactly "Y" copies the STAT_* runtime columns; any other value, including null,
			// copies only identity and bind columns.
			if("Y".equals(retrieveRuntimeInfo)) {
				insertSTMTToWCC =
					con.prepareStatement(
						new StringBuffer(
							"INSERT INTO DB2OSC.DSN_WCC_CAP_TMP_RS(SRCID, STMT_ID, CACHED_TS, EXPLAIN_TS, HASHKEY, STMT_TEXT, BIND_QUALIFIER, SCHEMA, PRIMAUTH, CURSQLID, BIND_ISO, BIND_CDATA, BIND_DYNRL, BIND_DEGRE, BIND_SQLRL, BIND_CHOLD, STAT_EXEC, STAT_GPAG, STAT_SYNR, STAT_WRIT, STAT_EROW, STAT_PROW, STAT_SORT, STAT_INDX, STAT_RSCN, STAT_PGRP, STAT_ELAP, STAT_CPU, STAT_SUS_SYNIO, STAT_SUS_LOCK, STAT_SUS_SWIT, STAT_SUS_GLCK, STAT_SUS_OTHR, STAT_SUS_OTHW, STAT_RIDLIMT, STAT_RIDSTOR, STAT_TS) SELECT ").append(sourceId).append(", STMT_ID, CACHED_TS, EXPLAIN_TS, LENGTH(STMT_TEXT), STMT_TEXT, BIND_QUALIFIER, SCHEMA, PRIMAUTH, CURSQLID, BIND_ISO, BIND_CDATA, BIND_DYNRL, BIND_DEGRE, BIND_SQLRL, BIND_CHOLD, STAT_EXEC, STAT_GPAG, STAT_SYNR, STAT_WRIT, STAT_EROW, STAT_PROW, STAT_SORT, STAT_INDX, STAT_RSCN, STAT_PGRP, STAT_ELAP, STAT_CPU, STAT_SUS_SYNIO, STAT_SUS_LOCK, STAT_SUS_SWIT, STAT_SUS_GLCK, STAT_SUS_OTHR, STAT_SUS_OTHW, STAT_RIDLIMT, STAT_RIDSTOR, STAT_TS FROM DB2OSC.DSN_STATEMENT_CACHE_TABLE WHERE STMT_ID = ?").toString());
			} else {
				insertSTMTToWCC =
					con.prepareStatement(
						new StringBuffer(
							"INSERT INTO DB2OSC.DSN_WCC_CAP_TMP_RS(SRCID, STMT_ID, CACHED_TS, EXPLAIN_TS, HASHKEY, STMT_TEXT, BIND_QUALIFIER, SCHEMA, PRIMAUTH, CURSQLID, BIND_ISO, BIND_CDATA, BIND_DYNRL, BIND_DEGRE, BIND_SQLRL, BIND_CHOLD) SELECT ").append(sourceId).append(", STMT_ID, CACHED_TS, EXPLAIN_TS, LENGTH(STMT_TEXT), STMT_TEXT, BIND_QUALIFIER, SCHEMA, PRIMAUTH, CURSQLID, BIND_ISO, BIND_CDATA, BIND_DYNRL, BIND_DEGRE, BIND_SQLRL, BIND_CHOLD FROM DB2OSC.DSN_STATEMENT_CACHE_TABLE WHERE STMT_ID = ?").toString());				
			}
			// Ids are handled in batches of 100. For 250 qualifying ids, two full batches run
			// inside the loop and the remaining 50 run after it.
			int[] cacheId = new int[100];
			int count = 0;
			while (rsQualifiedSTMT.next()) {
				cacheId[count] = rsQualifiedSTMT.getInt("STMT_ID");
				count++;
				if (count == 100) {
					for (int i=0; i<100; i++) {
						// Each id is copied by its own executeUpdate, and the batch is committed
						// once afterwards.
						insertSTMTToWCC.setInt(1,cacheId[i]);
						insertSTMTToWCC.executeUpdate();
					}
					if (!con.getAutoCommit())
						con.commit();

					count = 0;
					WCCLogger.infoLog(className, methodName, "100 statements has been captured");
					// Per-statement explain runs unless the explain setting equals
					// ConsolidateAccessPlan.NONE.
					if(ConsolidateAccessPlan.NONE.toInt().intValue() != retrieveExplainInfo) {
						for (int i = 0; i<100; i++) {
							try {
								explainSTMT.executeUpdate(
									new StringBuffer("EXPLAIN STMTCACHE STMTID ").append(cacheId[i]).toString()); 
								if(!con.getAutoCommit())
									con.commit();
							} catch (SQLException sqle) {
								WCCLogger.exceptionLog(className, methodName, sqle);
								// Error -20248 gives a warning and error -803 is only logged;
								// either way the batch goes on, and any other code is rethrown to
								// the outer catch.
								if(sqle.getErrorCode() == -20248)
									WCCLogger.warningLog(className, methodName, new StringBuffer("cannot find access path in the cache for query: ").append(cacheId[i]).toString());
								else if(sqle.getErrorCode() != -803)
									throw sqle;
							}
						}
					}
					Arrays.fill(cacheId, 0);
				}
			}
			rsQualifiedSTMT.close();
			if(!con.getAutoCommit())
				con.commit();
			// Handles the final partial batch with the same insert, commit and explain steps as a
			// full batch.
			if (count > 0 ) {		
				for (int i=0; i<count; i++) {
					insertSTMTToWCC.setInt(1,cacheId[i]);
					insertSTMTToWCC.executeUpdate();
				}
				if (!con.getAutoCommit())
					con.commit();

				WCCLogger.infoLog(className, methodName, new StringBuffer(String.valueOf(count)).append(" statements has been captured").toString());
				if(ConsolidateAccessPlan.NONE.toInt().intValue() != retrieveExplainInfo) {
					for (int i = 0; i<count; i++) {
						try {
							explainSTMT.executeUpdate(
								new StringBuffer("EXPLAIN STMTCACHE STMTID ").append(cacheId[i]).toString()); 
							if(!con.getAutoCommit())
								con.commit();
						} catch (SQLException sqle) {
							WCCLogger.exceptionLog(className, methodName, sqle);
							if(sqle.getErrorCode() == -20248)
								WCCLogger.warningLog(className, methodName, new StringBuffer("cannot find access path in the cache for query: ").append(cacheId[i]).toString());
							else if(sqle.getErrorCode() != -803)
								throw sqle;
						}
					}
				}		
			}
		} catch (SQLException sqle) {
			// Errors end up as a task error and are not rethrown, so a caller sees a normal
			// return.
			WCCLogger.exceptionLog(className, methodName, sqle);
			WCCLogger.exceptionLog(className, methodName, sqle.getNextException());
			WCCConst.setTaskError (taskId, new StringBuffer("Fail to sampling cache for capturing source: ").append(sourceId).
									append(" because of JDBC error ").append(sqle.getErrorCode()).toString(), executor);
		} finally {
			try {
				if(currentSQLID != null)
					WCCConst.setCurrentSQLID(con, currentSQLID);
				if(rsQualifiedSTMT != null) {
					try {
						rsQualifiedSTMT.close();
						if(!con.getAutoCommit())
							con.commit();
					} catch (SQLException sqle) {
						WCCLogger.exceptionLog(className, methodName, sqle);
					}
				}
				if (retrieveSTMTFromCache != null) {
					try {
						retrieveSTMTFromCache.close();
						if(!con.getAutoCommit())
							con.commit();
					} catch (SQLException sqle) {
						WCCLogger.exceptionLog(className, methodName, sqle);
					}
				} 
				if(insertSTMTToWCC != null) {
					try {
						insertSTMTToWCC.close();
						if(!con.getAutoCommit())
							con.commit();
					} catch (SQLException sqle) {
						WCCLogger.exceptionLog(className, methodName, sqle);
					}
				}	
				if(explainSTMT != null) {
					try {
						explainSTMT.close();
						if(!con.getAutoCommit())
							con.commit();
					} catch (SQLException sqle) {
						WCCLogger.exceptionLog(className, methodName, sqle);
					}
				}		
				// A final commit runs before autocommit is turned back on, whether the body
				// succeeded or failed.
				if(!con.getAutoCommit())
					con.commit();
				con.setAutoCommit(true);
			} catch (SQLException sqle) {
				WCCLogger.exceptionLog(className, methodName, sqle);
			}
		}
		WCCLogger.exitLog(className, methodName, null);
	}

	/** 
	 * Retrieve filters for the given task
	 * 
	 * @return
	 * @throws SQLException
	 */
	private String getFilter() throws SQLException {
		final String methodName = "getFilter()";
		WCCLogger.entryTrace(className, methodName, null);
		StringBuffer query = new StringBuffer();
		Object[] inputData = { new Integer(sourceId)};
		// Consecutive rows with the same SEQNO are ANDed inside one group, and each new SEQNO
		// opens a new group ANDed to the previous ones. For rows (1,A,=,'x'), (1,B,>,5),
		// (2,STMT_TOKEN,=,'t') the result is "((A = 'x') AND B > 5 ) AND (( STMT_TOKEN = 't' OR
		// STMT_TOKEN IS NULL ) )".
		ResultSet rsFilter = executor.executeQuery(1003, inputData);
		// Starting at -1 makes the first row always open a group.
		int seqNo = -1;
		boolean isFirstFilter = true;
		String condition = null;
		while (rsFilter.next()) {
			condition = rsFilter.getString("CONDITION");
			if (seqNo == rsFilter.getInt("SEQNO")) {
				query.append(
					new StringBuffer(" AND ").append(condition).append(" ").append(
						rsFilter.getString("OPERATOR")).append(" ").append(
						rsFilter.getString("VALUE")).toString());
			} else {
				seqNo = rsFilter.getInt("SEQNO");
				if (isFirstFilter) {
					isFirstFilter = false;
					query.append(new StringBuffer("((").append(condition).append(" ").append(rsFilter.getString("OPERATOR")).
								append(" ").append(rsFilter.getString("VALUE")).toString());
					// A STMT_TOKEN condition also accepts rows whose token is null.
					if("STMT_TOKEN".equals(condition))
						query.append(" OR STMT_TOKEN IS NULL ");
					query.append(")");
				} else {
					query.append(
						new StringBuffer(" ) AND (( ").append(condition).append(" ").append(
							rsFilter.getString("OPERATOR")).append(" ").append(
							rsFilter.getString("VALUE")).toString());
					if("STMT_TOKEN".equals(condition))
						query.append(" OR STMT_TOKEN IS NULL ");							
					query.append(")");
				}
			}
		}
		// Closes the last open group; the parentheses balance for any number of groups.
		if (!isFirstFilter) {
			query.append(" )");
		} else {
			query.append("1 = 1");
		}
		rsFilter.close();
		WCCLogger.exitTrace(className, methodName, query);
		return query.toString();
	}

	/**
	 * Unlock statement cache table
	 */
	private void unlockStatementCacheTable() {
		final String methodName = "unlockStatementCacheTable()";
		WCCLogger.entryTrace(className, methodName, null);
		Object[] hvData = {new Integer(taskId)};
		try {
			// Statement 4001 runs before 4002 is released for this task; a failure is recorded as
			// a task error and not thrown.
			executor.executeUpdate(4001, null);
			executor.executeUpdate(4002, hvData);
		} catch (SQLException sqle) {
			WCCLogger.exceptionLog(className, methodName, sqle);
			WCCConst.setTaskError(taskId, "Fail to unlock the statement cache table", executor);		
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
		
	/**
	 * Unlock this workload source
	 */
	private void unlockWorkload() {
		final String methodName = "unlockWorkload()";
		WCCLogger.entryTrace(className, methodName, null);
		ResultSet rs = null;
		try {
			// Restores the status read when the task started; every slot after the source id is
			// zero.
			Object[] updateSourceStatus =
				{
					this.sourceStatus.toInt(),
					new Integer(sourceId),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0),
					new Integer(0)};
			if (locked)
				executor.executeUpdate(2002, updateSourceStatus);
			int sourceStatus = 0;
			boolean stable = true;
			List statuses = new ArrayList();
			Object[] retrieveData = { new Integer(sourceId)};
			// Any row in UPDATING, CAPTURING or CONSOLIDATING marks the set unstable, and then the
			// workload status is left alone.
			rs = executor.executeQuery(1004, retrieveData);
			while (rs.next()) {
				sourceStatus = rs.getInt("STATUS");
				if (sourceStatus == WorkloadStatusType.UPDATING.toInt().intValue()
					|| sourceStatus == WorkloadStatusType.CAPTURING.toInt().intValue()
					|| sourceStatus == WorkloadStatusType.CONSOLIDATING.toInt().intValue()) {
					stable = false;
				}
				statuses.add(WorkloadStatusType.getStatus(sourceStatus));
			}
			rs.close();
			// By default the workload gets the last status read, or 0 when no row came back.
			Object[] updateWorkloadStatus = { new Integer(sourceStatus), updateSourceStatus[1]};
			if (stable) {
				// With more than one row, EXPLAINED outranks CAPTURED, which outranks DEFINED; for
				// example [CAPTURED, EXPLAINED] gives EXPLAINED. With a single row, that row's
				// status is used.
				if (statuses.size() > 1) {
					if (statuses.contains(WorkloadStatusType.EXPLAINED)) {
						updateWorkloadStatus[0] = WorkloadStatusType.EXPLAINED.toInt();
					} else if (statuses.contains(WorkloadStatusType.CAPTURED)) {
						updateWorkloadStatus[0] = WorkloadStatusType.CAPTURED.toInt();
					} else {
						updateWorkloadStatus[0] = WorkloadStatusType.DEFINED.toInt();
					}
				}
				executor.executeUpdate(2001, updateWorkloadStatus);
			}
			// The task goes to SLEEPING unless this run ended in ABEND.
			Object[] updateTaskStatus = {EventStatusType.SLEEPING.toAbbreviation(), new Integer(taskId), EventStatusType.CANCELLING.toAbbreviation()};
			if(eventStatus == EventStatusType.ABEND)
				updateTaskStatus[0] = eventStatus.toAbbreviation();
			executor.executeUpdate(2003, updateTaskStatus);
			// With no chained task, statement 2031 runs with the same values. A data sharing
			// multi-time sample also passes ssids-1 to 2032, so 3 members give 2.
			if(nextTask == 0) {
				executor.executeUpdate(2031, updateTaskStatus);
				if(dataSharing && subType == CaptureType.MULTI_TIME_SAMPLE) {
					updateTaskStatus[0] = new Integer(ssids-1);
					executor.executeUpdate(2032, updateTaskStatus);
				}
			} else if(nextTask > 0 && subType == CaptureType.MULTI_TIME_SAMPLE) {
				updateTaskStatus[0] = new Integer(nextTask-1);
				executor.executeUpdate(2032, updateTaskStatus);
			}
		} catch (SQLException sqle) {
			// Failures are recorded as a task error and not thrown, so capture() still goes on to
			// addCaptureEvent.
			WCCLogger.exceptionLog(className, methodName, sqle);
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					WCCLogger.exceptionLog(className, methodName, e);
				}
			}
			WCCConst.setTaskError(taskId, new StringBuffer("Fail to unlock source: ").append(sourceId).toString(),executor);
		}
		WCCLogger.exitTrace(className, methodName, null);
	}

	/**
	 * Add a capture event for this source
	 * 
	 */
	private void addCaptureEvent() {
		final String methodName = "addCaptureEvent()";
		WCCLogger.entryTrace(className, methodName, null);
		int workloadId = 0;
		Object[] retrieveIds = new Object[1];
		try {
			retrieveIds[0] = new Integer(sourceId);
			// The last WLID returned wins; with no row, the event is written with workload id 0.
			ResultSet rs = executor.executeQuery(1001, retrieveIds);
			while (rs.next()) {
				workloadId = rs.getInt("WLID");
			}
			rs.close();
			// The event stores the workload, the source, the CAPTURE type, the start time, the
			// task, the final status and an end timestamp read from the database.
			Object[] addEvent =
			{
				new Integer(workloadId),
				new Integer(sourceId),
				EventType.CAPTURE.toInt(),
				startTime,
				new Integer(taskId),
				eventStatus.toAbbreviation(),
				WCCConst.getCurrentTimestamp(executor)};
			executor.executeUpdate(3005, addEvent);
		} catch (SQLException sqle) {
			// A failure is recorded as a task error and swallowed, so capture() still commits and
			// closes the executor.
			WCCLogger.exceptionLog(className, methodName, sqle);
			WCCConst.setTaskError(taskId,new StringBuffer("Fail to add sample event for source: ").append(sourceId).toString(),executor);
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
}
