/*
 * Checks a monitor task and consolidates the query runtime rows captured by monitoring profiles
 * into stored query instances, summaries and access plans. checkMonitor is the public entry point.
 * It reads the task row and configuration through getMonitorTaskStatus, may start or stop
 * profiles, then calls consolidate. consolidate groups the configured sources, and
 * consolidateSource locks each one and routes every captured row to
 * consolidateCacheFullorStopProfile or consolidateException before unlocking. All state is held in
 * static fields, such as the executor, trace flags, text buffers and parent/child profile masks,
 * and the methods pass results to each other through those fields, so calls must follow the order
 * checkMonitor sets up.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.profile;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.ConsolidateAccessPlan;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.ExplainInfoGranularityType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.MonitorStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.MonitorType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.ProfileStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.SourceType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WorkloadStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV9;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Every field and helper is static, so the class keeps one shared set of task, text and profile
 * state; creating an instance does nothing except run the constructor's reset of that state.
 */
public class CheckMonitor {

	/**
	 * Executor bound to the connection given to checkMonitor. Each query or update in this class
	 * runs through it by statement number, and checkMonitor closes it on each path that leaves the
	 * method after it was created.
	 */
	private static WCCStaticSQLsV9 staExecutor = null;
	
	//Initialize global variables
	private static boolean newStatementText = false;//the passed in text is new in the database.
	/**
	 * Set from STMT_TRUNCATED by the two text-id lookups. Together with a non-dynamic section
	 * number, it makes them read the full text from the catalog instead of from the captured text
	 * rows.
	 */
	private static boolean truncated = false;
	/**
	 * Scratch buffer for the full statement text; each lookup empties it before filling, so it
	 * holds the text of the row currently being consolidated.
	 */
	private static StringBuffer text = new StringBuffer();
	/**
	 * Loaded from the task's CONFIG blob in getMonitorTaskStatus and replaced on each read that
	 * finds a blob. startProfile, addProfileAtttributes and restartProfile read keys such as
	 * GROUP, GLOBAL, NORMAL_TOTAL, EXCEPTION_TOTAL, STMT, RESTART_PROFILE and RESTART_THRESHOLD
	 * from it.
	 */
	private static Properties profileConfig = null;
	/**
	 * TASKID from the task row. It is the key used when the task status, trace flags, end flag or
	 * task error are written and when the consolidate event is recorded.
	 */
	private static int monitorTaskId = 0;
	/**
	 * Index 2 holds an Integer passed with the transformed text to the text lookup and insert. The
	 * consolidation methods null all three slots at the start of each row, and
	 * getQueryTextIdForTransformedText may replace the whole array with the one SQLTextManager
	 * returns.
	 */
	private static Object[] consolidatedQueryText = new Object[3];  // 0: query text, 1: literals
	/**
	 * Id of the untransformed text. It stays zero while no literal consolidation has taken place
	 * for the current row, which makes getQueryInstanceID use statement 1122 instead of 1030.
	 */
	private static int originalTextId = 0;
	/**
	 * Reset for each source in consolidateSource and raised in addQueryInstance, then written with
	 * the source by unlockWorkload.
	 */
	private static int newQueryCount = 0;	//number of new query captured in every check monitor
	/**
	 * Profile id found by resolveProfileOverlap for the source being consolidated. Zero means the
	 * profile has no parent; updateProfileId reassigns runtime rows to this id.
	 */
	private static int parentProfileId = 0;
	/**
	 * Bit mask of the current profile's monitor keywords built by resolveProfileOverlap: 1 for
	 * MONITOR, 8 for MONITOR CPUTIME, 16 for MONITOR SPIKE. Tests mask it with 30 and compare it
	 * with twice the exception type, so type 4 meets bit 8 and type 8 meets bit 16.
	 */
	private static int childProfileAttribute = 0;
	/**
	 * Same bit layout as childProfileAttribute but for the parent profile. Its low bit decides
	 * whether a runtime row with no remaining exception is handed to the parent instead of being
	 * deleted.
	 */
	private static int parentProfileAttribute = 0;
	
	/**
	 * Reader over the character stream of the captured text, created per row in
	 * getQueryTextIdForTransformedText.
	 */
	private static BufferedReader reader = null;
	/**
	 * Taken from CharArrayFactory by initializeBuffer and handed back by resetBuffer, both only
	 * when CONSOLIDATE_LITERAL_VALUES is Y. The literal path fills it with blanks first, so it
	 * must be allocated before that path runs.
	 */
	private static char[] buffer = null;	//use to store query text when retrieving from database table
	/**
	 * Set to the catalog text length or to the count one read call returned, and passed with
	 * buffer to getConsolidatedQueryText.
	 */
	private static int bufferLength = 0;	//the length of query text
	/**
	 * Scratch buffers passed to getConsolidatedQueryText; they share the allocation and release
	 * cycle of buffer.
	 */
	private static StringBuffer transformedText = null;
	private static StringBuffer literals = null;
	/**
	 * Scratch array passed to SQLTextManager.consolidateLiterals when an existing instance is
	 * found for a text with literals.
	 */
	private static char[] newLiteral = null;
	
	/**
	 * Set from START_TRACE each time the task row is read. When true, checkMonitor starts the
	 * profiles before consolidating, and startProfile writes the flag back to N.
	 */
	private static boolean startProfile = false;
	/**
	 * Set from STOP_TRACE, or forced on when the task end time falls inside the next interval. It
	 * also keeps consolidation going while the task is cancelling, and setStopProfileFlag writes N
	 * back after the stop.
	 */
	private static boolean stopProfile = false;
	/**
	 * Member names parsed from the GROUP configuration property. When null or empty, profile
	 * display, start, stop and restart calls are made once with a null member.
	 */
	private static Object[] SSIDs = null;
	/**
	 * Task status from the latest read. Loops re-read it to notice a cancel request while they
	 * run, and checkMonitor uses it to choose the final status.
	 */
	private static EventStatusType previousStatus = null;
	/**
	 * Only the constructor resets it, so the check on every tenth row counts across sources and
	 * across the two passes of consolidate.
	 */
	private static int processedQueryCount = 0;  // increasing when process one query instance.
	
	/**
	 * Class name written into every log and trace call of this class.
	 */
	private static String className = "com.ibm.db2zos.osc.dc.wcc.profile.CheckMonitor";
	
	/**
	 * Because the fields are static, this resets the shared state for all callers. profileConfig
	 * and consolidatedQueryText keep their objects and are emptied in place, while the other
	 * buffers are dropped to null.
	 */
	public CheckMonitor() {
		staExecutor = null;
		newStatementText = false;
		truncated = false;
		text = new StringBuffer();
		if (profileConfig != null) {
			profileConfig.clear();
		}
		monitorTaskId = 0;
		if (consolidatedQueryText != null) {
			consolidatedQueryText[0] = null;
			consolidatedQueryText[1] = null;
			consolidatedQueryText[2] = null;
		}
		originalTextId = 0;
		newQueryCount = 0;
		parentProfileId = 0;
		childProfileAttribute = 0;
		parentProfileAttribute = 0;
		reader = null;
		buffer = null;
		bufferLength = 0;
		transformedText = null;
		literals = null;
		newLiteral = null;
		startProfile = false;
		stopProfile = false;
		SSIDs = null;
		previousStatus = null;
		processedQueryCount = 0;
	}
	
	/**
	 * Runs one check of the monitor task. The task row decides whether to quit; profiles may be
	 * started or stopped; the monitored sources are consolidated; suspended or overloaded profiles
	 * may be restarted; and the task status is written back. The method is static synchronized, so
	 * calls within one JVM run one after another, and a call that finds the task RUNNING returns
	 * without work.
	 */
	public static synchronized void checkMonitor(Connection con)
				throws SQLException, IOException {
		final String methodName = "checkMonitor(Connection con)";
        WCCLogger.entryTrace(className, methodName, null);
        if (WCCConst.MEASURE_PERFORMANCE) {
        	GetMemoryUsage.printMemory("\nPrint Memory before check monitor");
        }
        
        // Final status for the stop branch; it is replaced there by CANCELLED or FINISHED.
        EventStatusType status = EventStatusType.SLEEPING;
        EventStatusType currentStatus = null;
        try {
        	staExecutor = new WCCStaticSQLsV9(con);
        	// Must come first: it loads the task id, trace flags, SSIDs and configuration that the
        	// rest of this method relies on. With no task row it returns RUNNING, so the method
        	// quits with a warning.
        	currentStatus = getMonitorTaskStatus();
        	//quit when another check monitor is running or the task is cancelled or finished,
        	//a cancelling task is still consolidated
        	if (currentStatus == EventStatusType.RUNNING) {
        		WCCLogger.warningLog(className, methodName, "check monitor is running");
        		if (staExecutor != null) {
        			staExecutor.close();
        		}
                return;
        	} else if (currentStatus == EventStatusType.CANCELLING) {
        		// A cancelling task neither returns nor sets RUNNING. Consolidation runs with the
        		// status left as CANCELLING, and its loops stop early unless the profile is also
        		// being stopped.
        		WCCLogger.warningLog(className, methodName, new StringBuffer().append
        						("check monitor is cancelled by user, the current status is ").
        						append(currentStatus.toString()).toString());
        	} else if (currentStatus == EventStatusType.CANCELLED || currentStatus == EventStatusType.FINISHED) {
        		WCCLogger.warningLog(className, methodName, new StringBuffer().append
						("check monitor is cancelled by user or finished, the current status is ").
						append(currentStatus.toString()).toString());
        		if (staExecutor != null) {
        			staExecutor.close();
        		}
                return;
        	} else {
                // Marking the task RUNNING makes any other check that starts meanwhile return at
                // the RUNNING test above.
                setTaskStatus(EventStatusType.RUNNING);
        	}
        } catch (SQLException e) {
        	WCCLogger.exceptionLog(className, methodName, e);
        	if (staExecutor != null) {
    			staExecutor.close();
    		}
        	throw e;
        } catch (IOException e) {
        	WCCLogger.exceptionLog(className, methodName, e);
        	if (staExecutor != null) {
    			staExecutor.close();
    		}
        	throw e;
        }
        
        // Profile state is captured before anything is started or stopped, one entry per member or
        // one shared result. restartProfile later reads element 0 as the profile status and
        // element 2 as the pushout count.
        Object[] monitor = null;
        if (SSIDs != null && SSIDs.length > 0) {
        	monitor = new Object[SSIDs.length];
        	for (int i = 0; i < monitor.length; i++) {
        		monitor[i] = ProfileManager.displayProfile(con, (String)SSIDs[i]);
        	}
        } else {
            monitor = ProfileManager.displayProfile(con, null);
        }
        try {
        	// Start runs before stop, so a task with both flags set starts the profiles and then
        	// stops them within the same check. Each step is bracketed by a monitor status write.
        	if (startProfile) {
        		setMonitorStatus(MonitorStatusType.STARTING);
            	startProfile();
            	setMonitorStatus(MonitorStatusType.STARTED);
            }
        	if (stopProfile) {
        		setMonitorStatus(MonitorStatusType.STOPPING);
        		stopProfile();
        		setMonitorStatus(MonitorStatusType.STOPPED);
            }
            // Consolidation runs whether or not a profile was started or stopped in this call.
            consolidate();
        } finally {
        	if (SSIDs != null && SSIDs.length > 0) {
        		for (int i = 0; i < SSIDs.length; i++) {
        			restartProfile(staExecutor.getConnection(), (Object[])monitor[i], (String)SSIDs[i]);
        		}
        	} else {
                restartProfile(con, monitor, null);
        	}
            
            if (stopProfile) {
            	//a task that was cancelling or cancelled ends as cancelled, otherwise as finished
            	if (currentStatus == EventStatusType.CANCELLING || currentStatus == EventStatusType.CANCELLED) {
            		status = EventStatusType.CANCELLED;
            	} else {
            		status = EventStatusType.FINISHED;
            	}
            	// STOP_TRACE is reset after the final status is written, so the next check does
            	// not stop the profiles again.
            	setTaskStatus(status);
            	setStopProfileFlag();
            } else {
            	//if the task is cancelling or cancelled and the profile is not stopped, set the task to CANCELLED
            	if (previousStatus != null && (previousStatus == EventStatusType.CANCELLING
            			|| previousStatus == EventStatusType.CANCELLED)) {
            		// previousStatus may have been refreshed during consolidation, so a cancel
            		// request made while this check ran ends the task as CANCELLED here.
            		setTaskStatus(EventStatusType.CANCELLED);
            	} else {
            		setTaskStatus(EventStatusType.SLEEPING);
            	}
            }
            if (staExecutor != null) {
    			staExecutor.close();
    		}
        }
        
        WCCLogger.exitLog(className, methodName, null);
        if (WCCConst.MEASURE_PERFORMANCE) {
        	GetMemoryUsage.printMemory("\nPrint Memory after check monitor");
        }
	}

	
	/**
	 * Reads the monitor task, its flags and its configuration.
	 * @return the status of the monitor task
	 */
	private static EventStatusType getMonitorTaskStatus() throws SQLException, IOException {
		final String methodName = "getMonitorTaskStatus(Connection con)";
		WCCLogger.entryTrace(className, methodName, null);
		// Starts as RUNNING so that a query returning no task row makes checkMonitor quit;
		// otherwise it is overwritten by the STATUS of the row read.
		EventStatusType status = EventStatusType.RUNNING;
		ResultSet rs = null;
		
		// Both flags are cleared on each call, so they reflect only the row just read and the
		// end-time rule below.
		startProfile = false;
		stopProfile = false;
		String str = null;
		int intervalInMin = 0;
		try {
			// If the query returns several rows, each pass overwrites the fields and the last
			// row's values remain.
			rs = staExecutor.executeQuery(1125, null);
			while (rs.next()) {
				monitorTaskId = rs.getInt("TASKID");
				Timestamp endTime = rs.getTimestamp("END_TIME");
				if (rs.getString("STOP_TRACE") != null) {
					stopProfile = rs.getString("STOP_TRACE").equals("Y");
				}
				if (rs.getString("START_TRACE") != null) {
					startProfile = rs.getString("START_TRACE").equals("Y");
				}
				if (endTime != null) {
					//stop the profile when the end time is reached within the next interval
					intervalInMin = rs.getInt("INTERVAL");
					Timestamp now = WCCConst.getCurrentTimestamp(staExecutor);
					// With INTERVAL 30 the window ends at now plus 1,800,000 ms. An END_TIME 20
					// minutes ahead lies before that, so the end flag is written as Y through
					// statement 2060 and stopProfile is set. This lets the current check stop the
					// profiles instead of the next one.
					Timestamp endTimeBuffer = new Timestamp(now.getTime() + intervalInMin * 60000);
					if (endTime.before(endTimeBuffer)) {
						Object[] endParams = {"Y", new Integer(monitorTaskId)};
						staExecutor.executeUpdate(2060, endParams);
						stopProfile = true;
					}
				}

				// previousStatus is the copy that other methods test; status is only returned to
				// the caller.
				previousStatus = EventStatusType.getStatus(rs.getString("STATUS"));
				status = EventStatusType.getStatus(rs.getString("STATUS"));

				// A null CONFIG leaves the configuration loaded by an earlier read in place; a
				// present one replaces it completely.
				Blob blob = rs.getBlob("CONFIG");
				if (blob != null) {
					InputStream config = blob.getBinaryStream();
					if (profileConfig == null) {
						profileConfig = new Properties();
					} else {
						profileConfig.clear();
					}
					profileConfig.load(config);
					config.close();
				}
			}//end of while
			rs.close();
			
			//If there is a GROUP property in the configuration, then save the group members
			// Without any CONFIG read yet the configuration is empty, as startProfile reads it too.
			if (profileConfig == null) {
				profileConfig = new Properties();
			}
			// GROUP holds entries separated by ';' whose fields are separated by ':'. The second
			// field of each five-field entry becomes a member, so "a:M1:b:c:d;e:M2:f:g:h" gives
			// members M1 and M2. An entry with another field count leaves its slot null. Without
			// GROUP, SSIDs keeps its earlier value.
			str = profileConfig.getProperty("GROUP");
			if (str != null) {
				String[] strs = str.split(";");
				String[] strs1 = null;
				SSIDs = new Object[strs.length];
				for (int i = 0; i < strs.length; i++) {
					if (strs[i] != null) {
						strs1 = strs[i].split(":");
						if (strs1.length == 5) {
							SSIDs[i] = strs1[1];
						}
					}
				}
			}//end if
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		} catch (IOException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}

		WCCLogger.exitTrace(className, methodName, status);
		return status;
	}
	
	/**
	 * Writes the given status for the current task, passing the CANCELLED abbreviation as a third
	 * parameter to statement 2003. Errors are logged and not thrown, so a failed status write does
	 * not interrupt checkMonitor.
	 */
	private static void setTaskStatus(EventStatusType status) {
		final String methodName = "setTaskStatus(EventStatusType status)";
		WCCLogger.entryTrace(className, methodName, new Object[]{status});
		Object[] params = {status.toAbbreviation(), new Integer(monitorTaskId),
				EventStatusType.CANCELLED.toAbbreviation()};
		try {
			staExecutor.executeUpdate(2003, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	
	/**
	 * Consolidates the captured query instances of every monitored source.
	 * @throws SQLException
	 * @throws IOException
	 */
	private static void consolidate() throws SQLException, IOException {
		// Reads the source list twice, from statements 1129 and 1128, and hands each source's
		// collected filter to consolidateSource.
		final String methodName = " consolidate()";
		WCCLogger.entryTrace(className, methodName, null);
		
		ResultSet rs = null;
		int srcId = 0;
		int workloadId = 0;
		int previousSrcId = 0;
		Map filter = new HashMap();
		
		try {
			// Auto-commit is turned off so the consolidation methods can commit or roll back one
			// row's work at a time. The finally block turns it back on even on failure.
			staExecutor.getConnection().setAutoCommit(false);
			rs = staExecutor.executeQuery(1129, null);
			while (rs.next()) {
				//quit when the task is cancelling and the profile is not stopped
				getMonitorTaskStatus();
				if (previousStatus == EventStatusType.CANCELLING && !stopProfile) {
					break;
				}
				// Rows are grouped by watching SRCID change, so the rows of one source must arrive
				// together. For rows (5,A),(5,B),(7,C), the arrival of 7 consolidates source 5
				// with WLID, A and B, and source 7 is consolidated after the loop.
				srcId = rs.getInt("SRCID");
				if (previousSrcId != srcId) {
					if (previousSrcId != 0) {
						consolidateSource(previousSrcId, workloadId, filter);
					}
					filter.clear();
					previousSrcId = rs.getInt("SRCID");
					// The PROFILEID of the source's first row is what consolidateSource receives
					// as its profile id.
					workloadId = rs.getInt("PROFILEID");
					filter.put("WLID", new Integer(rs.getInt("WLID")));
				}
				filter.put(rs.getString("CONDITION"), rs.getString("VALUE"));
			}
			rs.close();
			
			// The last source has no following row to trigger it, so it is consolidated here.
			if (previousSrcId != 0) {
				consolidateSource(previousSrcId, workloadId, filter);
			}
			
			// The second pass groups rows the same way. workloadId is not reset, but each new
			// source sets it again before consolidateSource uses it.
			previousSrcId = 0;
			rs = staExecutor.executeQuery(1128, null);
			while (rs.next()) {
				//quit when the task is cancelling and the profile is not stopped
				getMonitorTaskStatus();
				if (previousStatus == EventStatusType.CANCELLING && !stopProfile) {
					break;
				}
				srcId = rs.getInt("SRCID");
				if (previousSrcId != srcId) {
					if (previousSrcId != 0) {
						consolidateSource(previousSrcId, workloadId, filter);
					}
					filter.clear();
					previousSrcId = rs.getInt("SRCID");
					workloadId = rs.getInt("PROFILEID");
					filter.put(rs.getString("CONDITION"), rs.getString("VALUE"));
					filter.put("WLID", new Integer(rs.getInt("WLID")));
				} else {
					filter.put(rs.getString("CONDITION"), rs.getString("VALUE"));
				}
			}
			rs.close();
			
			if (previousSrcId != 0) {
				consolidateSource(previousSrcId, workloadId, filter);
			}
		} catch (SQLException e) {
			// A JDBC failure is recorded as the task error with its code and message before it is
			// rethrown to checkMonitor.
			WCCLogger.exceptionLog(className, methodName, e);
			WCCConst.setTaskError(monitorTaskId, new StringBuffer().
					append("fail to check monitor because of JDBC error ").
					append(e.getErrorCode()).append(e.getMessage()).toString(),
					staExecutor);
			throw e;
		} finally {
			try {
				staExecutor.getConnection().setAutoCommit(true);
			} catch (SQLException e) {
				WCCLogger.exceptionLog(className, methodName, e);
			}
		}//end finally block

		
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	/**
	 * Consolidates the query instances captured by the profile of one source.
	 * @param srcId
	 * @throws SQLException
	 * @throws IOException
	 */
	private static void consolidateSource(int srcId, int profileId, Map filter) 
									throws SQLException, IOException {
		// Consolidates one source under a workload lock. Profile overlap is resolved, the captured
		// runtime rows of the profile are read, and each row is routed by monitor type, exception
		// type and reason. The lock is released and the work committed in the finally block even
		// when a row fails.
		final String methodName = "consolidateSource(int sourceId, int profileId,\tMap filter)";
		WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(srcId),
				new Integer(profileId), filter});
		
		resolveProfileOverlap(profileId, filter);
		
		// If the lock cannot be taken, the source is skipped entirely and nothing is unlocked.
		if (lockWorkload(srcId, filter)) {
			// Literal consolidation needs the shared char and string buffers. They are allocated
			// here and returned in the finally block under the same test.
			if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null &&
					filter.get("CONSOLIDATE_LITERAL_VALUES").equals("Y")) {
				initializeBuffer();
			}
			Object[] params = {new Integer(profileId)};
			ResultSet rs = null;
			// newQueryCount starts at zero for each source so unlockWorkload records only this
			// source's new instances.
			newQueryCount = 0;
			
			try {
				//check connection status, if it is not auto.commit, then do commit first.
				if (!staExecutor.getConnection().getAutoCommit()) {
					staExecutor.getConnection().commit();
				}
				
				// The start time is kept in the filter so unlockWorkload can write it into the
				// finished consolidate event.
				filter.put("START_TIME", WCCConst.getCurrentTimestamp(staExecutor));
				
				// Without a parent profile, exception monitors (MONITOR_TYPE other than "1") read
				// statement 1130 and normal monitors read 1115. With a parent, statement 1088 is
				// read and rows that belong to the parent are reassigned.
				if (parentProfileId == 0) {
					if (!filter.get("MONITOR_TYPE").equals("1")) {
						//exception monitor
						rs = staExecutor.executeQuery(1130, params);
						while (rs.next()) {
							processedQueryCount++;
							//check the task status every 10 queries
							if (processedQueryCount % 10 == 0) {
								getMonitorTaskStatus();
								if (previousStatus == EventStatusType.CANCELLING && !stopProfile) {
									break;
								}
							}
							int reason = rs.getInt("REASON");
							int exceptionType = rs.getInt("EXCEPTION_TYPE");
							// Rows whose exception type lacks the bit for this monitor type are
							// skipped. Reason 3 rows go to consolidateException, reasons 1 and 2
							// go to consolidateCacheFullorStopProfile as exception rows, and other
							// reasons are ignored.
							if (checkException(exceptionType, (String)filter.get("MONITOR_TYPE"))) {
								switch (reason) {
								case 3:
									consolidateException(srcId, rs, filter);
									break;
								case 2:
								case 1:
									consolidateCacheFullorStopProfile(srcId, rs, false, filter);
									break;
								default: break;
								}//end of switch block
							}
						}//end of while loop
						rs.close();
					} else {
						//normal type of capture
						rs = staExecutor.executeQuery(1115, params);
						while (rs.next()) {
							processedQueryCount++;
							//check the task status every 10 queries
							if (processedQueryCount % 10 == 0) {
								getMonitorTaskStatus();
								if (previousStatus == EventStatusType.CANCELLING && !stopProfile) {
									break;
								}
							}
							// Each row of a normal monitor is consolidated as a permanent
							// instance.
							consolidateCacheFullorStopProfile(srcId, rs, true, filter);
						}//end while
						rs.close();
					}
				} else {//the profile has a parent profile
					rs = staExecutor.executeQuery(1088, params);
					if (!filter.get("MONITOR_TYPE").equals("1")) {
						//exception monitor
						while (rs.next()) {
							processedQueryCount++;
							//check the task status every 10 queries
							if (processedQueryCount % 10 == 0) {
								getMonitorTaskStatus();
								if (previousStatus == EventStatusType.CANCELLING && !stopProfile) {
									break;
								}
							}
							int reason = rs.getInt("REASON");
							int exceptionType = rs.getInt("EXCEPTION_TYPE");
							//normal capture
							if (exceptionType == 0) {// no exception
								// A row with no exception belongs to the child only when the child
								// has the MONITOR bit; otherwise it is moved to the parent. It is
								// not consolidated here either way.
								if ((childProfileAttribute & 1) == 0) {// 1 is 01 in LSB
									int id = rs.getInt("STMT_RUNTIME_INFO_ID");
									WCCLogger.infoTrace(className, methodName, new StringBuffer().
											append("the pushout result ").append(id).
											append(" belongs to the parent profile ").
											append(parentProfileId).toString());
									updateProfileId(id);
								}
								continue;
							} else {//exception capture
								// For exception type 4 the test is 8 & (child & 30). A child with
								// MONITOR and MONITOR SPIKE has mask 17, and 17 & 30 = 16, so 8 &
								// 16 = 0 and the row moves to the parent. Type 8 gives 16 & 16 =
								// 16, and the row is consolidated here.
								if ((exceptionType * 2 & (childProfileAttribute & 30)) == 0) {
									// 30 is 11110 in binary
									int id = rs.getInt("STMT_RUNTIME_INFO_ID");
									WCCLogger.infoTrace(className, methodName, new StringBuffer().
										append("the pushout result ").append(id).
										append(" belongs to the parent profile ").
										append(parentProfileId).toString());
									updateProfileId(id);
									continue;
								} else {
									if (checkException(exceptionType, (String)filter.get("MONITOR_TYPE"))) {
										switch (reason) {
										case 3:
											consolidateException(srcId, rs, filter);
											break;
										case 2:
										case 1:
											consolidateCacheFullorStopProfile(srcId, rs, false, filter);
											break;
										default: break;
										}
									}
								}
							}
						}//end of while loop
						rs.close();
					} else {//normal monitor
						while (rs.next()) {
							processedQueryCount++;
							//check the task status every 10 queries
							if (processedQueryCount % 10 == 0) {
								getMonitorTaskStatus();
								if (previousStatus == EventStatusType.CANCELLING && !stopProfile) {
									break;
								}
							}
							int reason = rs.getInt("REASON");
							int exceptionType = rs.getInt("EXCEPTION_TYPE");
							// In a normal child monitor, reasons 1 and 2 are consolidated. Reason
							// 3 exception rows are not consolidated: they are moved to the parent
							// when the child lacks that exception's bit, and otherwise left as
							// they are.
							if (reason == 1 || reason == 2) {
								consolidateCacheFullorStopProfile(srcId, rs, true, filter);
							} else {//move exceptions
								if (reason == 3) {
									//if the exception type bit is set in the child profile, it
									//belongs to this child profile, otherwise move it to the parent.
									if ((exceptionType * 2 & (childProfileAttribute & 30)) == 0) {
										int id = rs.getInt("STMT_RUNTIME_INFO_ID");
										WCCLogger.infoTrace(className, methodName, new StringBuffer().
											append("the pushout result ").append(id).
											append(" belongs to the parent profile ").
											append(parentProfileId).toString());
										updateProfileId(id);										
									}
								}
							}
						}//end while loop
						rs.close();
					}
				}
				
				
				WCCLogger.infoLog(className, methodName, new StringBuffer().
						append("succeed to capture source ").
						append(srcId).toString());
			} catch (SQLException e) {
				// Only error code -904 leaves this method. Other SQL errors end this source's rows
				// and are logged, and the finally block still unlocks and commits.
				WCCLogger.exceptionLog(className, methodName, e);
				if (e.getErrorCode() == -904) {
					throw e;
				}
			} finally {
				// Unlock runs after each successful lock, including after a break on cancel or a
				// logged error.
				unlockWorkload(srcId, filter);
				
				try {
					//check connection status, if it is not auto.commit, then do commit first.
					if (!staExecutor.getConnection().getAutoCommit()) {
						staExecutor.getConnection().commit();
					}
				} catch (SQLException e) {
					WCCLogger.exceptionLog(className, methodName, e);
				}
				
				if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null && 
						filter.get("CONSOLIDATE_LITERAL_VALUES").equals("Y")) {
					resetBuffer();
				}
			}//end finally block
		}
		
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	/**
	 * Decides whether an exception row matters to this monitor: a CPUTIME monitor needs bit 4 of
	 * the exception type, a SPIKE monitor needs bit 8, and any other type returns false. Exception
	 * type 12 passes for both. monitorType is parsed with Integer.valueOf, so a non-numeric value
	 * throws NumberFormatException.
	 */
	private static boolean checkException(int exceptionType, String monitorType) {
		boolean snapshot = false;
		if (MonitorType.CPUTIME.toInt().equals(Integer.valueOf(monitorType))) {
			if ((exceptionType & 4) == 4) {
				snapshot = true;
			}
		} else {
			if (MonitorType.SPIKE.toInt().equals(Integer.valueOf(monitorType))) {
				if ((exceptionType & 8) == 8) {
					snapshot = true;
				}
			}
		}
		return snapshot;
	}
	
	/**
	 * Cleans up the staging runtime row after an exception was consolidated. The monitor type
	 * picks the exception bit: 4 for CPUTIME, 8 for SPIKE. A row whose type is exactly 4 or 8 is
	 * handed to the parent when the parent has the MONITOR bit, and deleted otherwise.
	 */
	private static void clearExceptionAndSummaryRecord(int stmtId, String monitorType, int exceptionType) throws SQLException {
		int exception = 0;
		if (MonitorType.CPUTIME.toInt().equals(Integer.valueOf(monitorType))) {
			exception = 4;
		} else {
			if (MonitorType.SPIKE.toInt().equals(Integer.valueOf(monitorType))) {
				exception = 8;
			}
		}
		
		if (exceptionType == 4 || exceptionType == 8) {//delete the current statement runtime instance
			if (parentProfileId > 0 && (parentProfileAttribute & 1) == 1) {//01 in LSB
				updateProfileId(stmtId);
			} else {
				deleteStatementRuntimeInfo(stmtId);
			}
		} else {//remove exception type in the statement runtime info
			// For other types the monitor's bit is removed with XOR and the remaining type is
			// stored, so type 12 under a CPUTIME monitor becomes 12 ^ 4 = 8.
			Object[] params = {new Integer(exceptionType ^ exception),
					new Integer(stmtId)};
			try {
				staExecutor.executeUpdate(2077, params);
			} catch (SQLException e) {
				WCCLogger.exceptionLog(className, "clearExceptionAndSummaryRecord()", e);
				throw e;
			}
			// If a parent exists and the child does not monitor the remaining exception, the row
			// goes to the parent. With remaining type 8 and a child mask of 9, 16 & (9 & 30) = 16
			// & 8 = 0, so the row moves.
			if (parentProfileId > 0 && (((Integer)params[0]).intValue() * 2 & (childProfileAttribute & 30)) == 0) {
				WCCLogger.infoTrace(className, "clearExceptionAndSummaryRecord",
						new StringBuffer().append("assign ").append(stmtId).
						append(" to profile with exception ").append(params[0]).toString());
				updateProfileId(stmtId);
			}
		}
	}
	
	/**
	 * Consolidate one cache full or stop profile instance
	 * @param srcId
	 * @param rs
	 * @param normalMonitor
	 * @throws SQLException
	 */
	private static void consolidateCacheFullorStopProfile(int srcId, ResultSet rs, boolean normalMonitor, Map filter) throws SQLException {
		// Consolidates one runtime row into a permanent ("Y") instance. The text id is found or
		// added first. A new text means no instance can exist yet, while a known text is matched
		// to its instance, whose runtime figures, timestamps and access plans are updated.
		// Exception rows also fold in any snapshot instance and write a summary, and the staging
		// row is then deleted, moved or cleared.
		final String methodName = "consolidateCacheFullorStopProfile(int sourceId, ResultSet rs, boolean normalMonitor, Map filter)";
		WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(srcId), new Boolean(normalMonitor), filter});

		int textId = 0;
		
		try {
			int stmtId = rs.getInt("STMT_RUNTIME_INFO_ID");
			Timestamp cacheTimestamp = rs.getTimestamp("CACHED_TS");
			int type = rs.getInt("EXCEPTION_TYPE");
			// Per-row text state is cleared so values from the previous row cannot reach
			// getQueryInstanceID or addQueryInstance.
			originalTextId = 0;
			consolidatedQueryText[0] = null;
			consolidatedQueryText[1] = null;
			consolidatedQueryText[2] = null;
			
			if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null &&
					filter.get("CONSOLIDATE_LITERAL_VALUES").equals("Y")) {
				//get old or new text id of the query text with consolidated literals
				textId = getQueryTextIdForTransformedText(stmtId, rs);
			} else {
				//get old or new text id of the original query text
				textId = getQueryTextIdForOriginalText(stmtId, rs);
			}

			int id = 0;
			// newStatementText was set by the text lookup just above. With a new text, an instance
			// is created directly, and an exception row gets a summary with only the permanent id,
			// which addSummary records as code 0.
			if (newStatementText) {
				id = addQueryInstance(stmtId, textId, "Y", srcId, filter, cacheTimestamp);
				if (!normalMonitor) {
					addSummary(new Integer(srcId), new Integer(id), null);
				}
			} else {
				// For a known text, a missing permanent instance is created; an existing one has
				// the row's figures added with addRuntimeInfo type 3.
				Object[] qi = getQueryInstanceID(srcId, stmtId, textId, "Y");
				if (qi[0] == null || ((Integer)qi[0]).intValue() == 0) {
					id = addQueryInstance(stmtId, textId, "Y", srcId, filter, cacheTimestamp);
				} else {
					id = ((Integer)qi[0]).intValue();
					addRuntimeInfo(stmtId, id, 3);
					if(!normalMonitor) {
						AccessPlanManager.copyObjectRuntimeInfo(stmtId, id, staExecutor);
					}
					updateLastUpdateTimestamp(id, cacheTimestamp);
					ConsolidateAccessPlan consolidateAccessPlan = ConsolidateAccessPlan.
							getConsolidateAccessPlan(Integer.valueOf((String)filter.
							get("CONSOLIDATE_ACCESS_PLAN")));
					// Unless the setting is NONE, the explain timestamp is refreshed, plans are
					// copied for MAXIMUM or MINIMUM granularity, and older plans are replaced or
					// consolidated as configured.
					if (consolidateAccessPlan != ConsolidateAccessPlan.NONE) {
						//refresh EXPLAIN_TIMESTAMP
						updateExplainTimestamp(id, cacheTimestamp);
						
						// EXPLAIN_GRANULARITY is parsed as a binary string, so "10" yields 2
						// before getType maps it.
						ExplainInfoGranularityType explainType = ExplainInfoGranularityType.
								getType(Integer.valueOf((String)filter.get("EXPLAIN_GRANULARITY"),2));
						if (explainType == ExplainInfoGranularityType.MAXIMUM) {
							AccessPlanManager.copyAccessPlanFoLI800(stmtId, cacheTimestamp, id, false, staExecutor);
						} else if (explainType == ExplainInfoGranularityType.MINIMUM) {
							AccessPlanManager.copyAccessPlanFoLI800(stmtId, cacheTimestamp, id, true, staExecutor);
						}	
						//if replace access plan, delete previous access plan
						if (consolidateAccessPlan == ConsolidateAccessPlan.REPLACE) {
							AccessPlanManager.deleteAccessPlanForReplaceAccessPlan(staExecutor, id, cacheTimestamp);
						} else if (consolidateAccessPlan == ConsolidateAccessPlan.CONSOLIDATE) {
							//if uses CONSOLIDATE type, then consolidate previous access plan when there are changes
							AccessPlanManager.consolidateAccessPlan(staExecutor, id, cacheTimestamp);
						}
					}
				}
				// For exception rows, an existing snapshot ("N") instance of the same text hands
				// its object runtime info and plan numbers to the permanent instance, and the
				// snapshot's plans are deleted. The summary is then written.
				if (!normalMonitor) {
					Object[] p = getQueryInstanceID(srcId, stmtId, textId, "N");
					//move an existing snapshot instance onto the permanent instance
					if (p[0] != null && ((Integer)p[0]).intValue() > 0) {
                        updateObjectRuntimeInfoId(id, ((Integer)p[0]).
                        		intValue());
						AccessPlanManager.updateQueryNoForMoveSnapshotToPermanent(staExecutor,
								((Integer)p[0]).intValue(), id);
						AccessPlanManager.deleteAccessPlanForDeleteStatementInstance(staExecutor,
								((Integer)p[0]).intValue());
					}
					addSummary(new Integer(srcId), new Integer(id), null);
				} else {
					//normal monitor: drop the access plans of an existing snapshot instance
					Object[] p = getQueryInstanceID(srcId, stmtId, textId, "N");
					if (p[0] != null && ((Integer)p[0]).intValue() > 0) {
						AccessPlanManager.deleteAccessPlanForDeleteStatementInstance(staExecutor,
								((Integer)p[0]).intValue());
					}
				}
			}
			// A normal row with no exception is handed to the parent when the parent has the
			// MONITOR bit, or deleted otherwise. A row with exceptions stays unless a parent
			// exists and the child lacks that exception's bit.
			if (normalMonitor) {
				if (type == 0) {//no exception
					if (parentProfileId > 0 && (parentProfileAttribute & 1) == 1) {
						updateProfileId(stmtId);
					} else {
						deleteStatementRuntimeInfo(stmtId);
					}
				} else if (type > 0) {//exception type
					//when the profile is a child profile,
					//1. the exception and snapshot type are matched - do nothing
					//2. the exception and snapshot type are not matched - move snapshot to parent profile
					if (parentProfileId > 0) {
						if ((type *2 & (childProfileAttribute & 30)) == 0) {
							WCCLogger.infoTrace(className, methodName, new StringBuffer().
									append("the pushout result ").append(stmtId).
									append(" belongs to the parent profile ").
									append(parentProfileId).toString());
							updateProfileId(stmtId);
						}
					}
				}
			} else {//remove previous exception
				clearExceptionAndSummaryRecord(stmtId, (String)filter.get("MONITOR_TYPE"), type);
			}
			// Each row is committed on its own when auto-commit is off, so a later failing row
			// does not undo this one. A failure in the commit itself is only logged.
			try {
				//check connection status, if is not auto.commit, then do commit first.
				if (!staExecutor.getConnection().getAutoCommit()) {
					staExecutor.getConnection().commit();
				}
			} catch (SQLException e) {
				WCCLogger.exceptionLog(className, methodName, e);
			}//end of try-catch block
		} catch (SQLException e) {
			// On failure, the uncommitted work of this row is rolled back before the error goes up
			// to consolidateSource, which then ends the source's loop.
			try {
				//check connection status, if is not auto.commit, then do rollback first.
				if (!staExecutor.getConnection().getAutoCommit()) {
					staExecutor.getConnection().rollback();
				}
			} catch (SQLException e1) {
				WCCLogger.exceptionLog(className, methodName, e1);
			}
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}//end of try-catch block
		
		WCCLogger.exitTrace(className, methodName, null);
	}

	/**
	 * Consolidate one exception instance
	 * @param srcId
	 * @param rs
	 * @throws SQLException
	 */
	private static void consolidateException(int srcId, ResultSet rs, Map filter) throws SQLException {
		// Consolidates one exception row into a snapshot ("N") instance, comparing it with the
		// snapshot and permanent instances already stored for the same text and source. An
		// unchanged cached timestamp refreshes the snapshot. A changed one moves the old snapshot
		// into the permanent instance, or promotes it, and adds a new snapshot. The monitor's
		// exception bit is then cleared from the staging row.
		final String methodName = "consolidateException(int sourceId, ResultSet rs)";
		WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(srcId),
				filter});

		int textId = 0;
		try {
			int stmtId = rs.getInt("STMT_RUNTIME_INFO_ID");
			Timestamp cachedTimestamp = rs.getTimestamp("CACHED_TS");
			originalTextId = 0;
			consolidatedQueryText[0] = null;
			consolidatedQueryText[1] = null;
			consolidatedQueryText[2] = null;

			// Literal consolidation is not applied to exception rows; the original text is looked
			// up in all cases.
			textId = getQueryTextIdForOriginalText(stmtId, rs);

			int id = 0;
			// A new text has no instances, so a snapshot is created and recorded in the summary
			// with no permanent id, which addSummary stores as code 1.
			if (newStatementText) {
				//create new snapshot instance
				id = addQueryInstance(stmtId, textId, "N", srcId, filter, cachedTimestamp);
				addSummary(new Integer(srcId), null, new Integer(id));
			} else {
				Object[] snapshotInfo = getQueryInstanceID(srcId, stmtId, textId, "N");
				Object[] permanentInfo = getQueryInstanceID(srcId, stmtId, textId, "Y");
				if (snapshotInfo[0] != null && ((Integer)snapshotInfo[0]).intValue() != 0) {
					// The same cached timestamp means the same cached statement. The snapshot's
					// figures are refreshed with addRuntimeInfo type 2 and its object runtime info
					// is copied.
					if (snapshotInfo[1] != null && snapshotInfo[1].equals(cachedTimestamp)) {
						//there is an existing snapshot on this statement. refreshing it.
						addRuntimeInfo(stmtId, ((Integer)snapshotInfo[0]).intValue(), 2);
						AccessPlanManager.copyObjectRuntimeInfo(stmtId, ((Integer)snapshotInfo[0]).intValue(), staExecutor);
					} else {
						// When the cached statement changed and a permanent instance exists, the
						// old snapshot's figures are added into it, its object runtime info is
						// repointed, and plans are moved or consolidated. The old snapshot is then
						// deleted and a fresh snapshot added, and the summary gets both ids (code
						// 2).
						if (permanentInfo[0] != null && ((Integer)permanentInfo[0]).intValue() != 0) {
							//move the snapshot result to the existing permanent instance
							updateLastUpdateTimestamp(((Integer)permanentInfo[0]).intValue(), (Timestamp)snapshotInfo[1]);
							consolidateSnapshotToPermanent(((Integer)snapshotInfo[0]).intValue(),
									((Integer)permanentInfo[0]).intValue());
							updateObjectRuntimeInfoId(((Integer)permanentInfo[0]).intValue(),
									((Integer)snapshotInfo[0]).intValue());
							
							ConsolidateAccessPlan consolidateAccessPlan = ConsolidateAccessPlan.
									getConsolidateAccessPlan(Integer.valueOf((String)filter.get(
											"CONSOLIDATE_ACCESS_PLAN")));
							if (consolidateAccessPlan != ConsolidateAccessPlan.NONE) {
								//change snapshot plan and statement instance access plan mapping
								AccessPlanManager.updateQueryNoForMoveSnapshotToPermanent(staExecutor,
										((Integer)snapshotInfo[0]).intValue(), ((Integer)permanentInfo[0]).
										intValue());
								//update the EXPLAIN_TIMESTAMP with the snapshot's cache timestamp
								updateExplainTimestamp(((Integer)permanentInfo[0]).intValue(),
										(Timestamp)snapshotInfo[1]);
								
								//if replace access plan, delete previous access plan
								if (consolidateAccessPlan == ConsolidateAccessPlan.REPLACE) {
									AccessPlanManager.deleteAccessPlanForReplaceAccessPlan(staExecutor,
										((Integer)permanentInfo[0]).intValue(), (Timestamp)snapshotInfo[1]);
								} else if (consolidateAccessPlan == ConsolidateAccessPlan.CONSOLIDATE) {
									//if uses CONSOLIDATE type, then consolidate previous access plan when there are changes
									AccessPlanManager.consolidateAccessPlan(staExecutor, ((Integer)permanentInfo[0]).
											intValue(), (Timestamp)snapshotInfo[1]);
								}
							}
							//delete the old snapshot instance
							deleteStatementInstance(((Integer)snapshotInfo[0]).intValue());
							id = addQueryInstance(stmtId, textId, "N", srcId, filter, cachedTimestamp);
							addSummary(new Integer(srcId), (Integer)permanentInfo[0],
									new Integer(id));
						} else {
							//the old snapshot becomes the permanent instance
							updateQueryInstanceType(((Integer)snapshotInfo[0]).intValue(), "Y");
							id = addQueryInstance(stmtId, textId, "N", srcId, filter, cachedTimestamp);
							updateSummaryForMoveSnapshotToPermanent(new Integer(srcId),
									(Integer)snapshotInfo[0], new Integer(id),
									new Integer(2), (Integer)snapshotInfo[0]);
						}
					}
				} else {// no previous snapshot instance
					// With no snapshot yet, one is added. The summary either updates the existing
					// permanent instance's row or, when there is no permanent instance, gets a
					// snapshot-only row.
					id = addQueryInstance(stmtId, textId, "N", srcId, filter, cachedTimestamp);
					if (permanentInfo[0] != null && ((Integer)permanentInfo[0]).intValue() != 0) {
						updateSummaryForCapturingSnapshotButPermanentExistingQuery(new Integer(srcId),
								(Integer)permanentInfo[0], new Integer(id), new Integer(2),
								(Integer)permanentInfo[0]);
					} else {
						addSummary(new Integer(srcId), null, new Integer(id));
					}
				}
			}
			// The exception column is read again from the row here, after the instance work, to
			// clear this monitor's bit.
			clearExceptionAndSummaryRecord(stmtId, (String)filter.get("MONITOR_TYPE"), rs.getInt("EXCEPTION_TYPE"));
			try {
				//check connection status, if it is not auto.commit, then do commit first.
				if (!staExecutor.getConnection().getAutoCommit()) {
					staExecutor.getConnection().commit();
				}
			} catch (SQLException e) {
				WCCLogger.exceptionLog(className, methodName, e);
			}
		} catch (SQLException e) {
			try {
				//check connection status, if it is not auto.commit, then do rollback first.
				if (!staExecutor.getConnection().getAutoCommit()) {
					staExecutor.getConnection().rollback();
				}
			} catch (SQLException e1) {
				WCCLogger.exceptionLog(className, methodName, e1);
			}
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}//end of try-catch block

		WCCLogger.exitTrace(className, methodName, null);
	}

	/**
	 * Finds the id of the original query text of a statement, comparing the text block
	 * by block, and adds the text when it is new.
	 * @param stmtId
	 * @param rsStmt
	 * @return the query text id
	 * @throws SQLException
	 */
	private static int getQueryTextIdForOriginalText(int stmtId, ResultSet rsStmt) throws SQLException {
		// The comparison narrows candidate text ids one block at a time. First come the first 4096
		// characters, then 4096-8192, 8192-12288 and 12288-16384 through statements 1117, 1118 and
		// 1119; beyond 16384, each remaining candidate is compared in full. The text length
		// decides how many stages run.
		final String methodName = "getQueryTextIdForOriginalText()";
		WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(stmtId)});
		
		int textId = 0;
		// truncated is reset because it is shared with getQueryTextIdForTransformedText.
		truncated = false;
		int length = 0;
		boolean isDynamic = false;
		String qualifier = null;
		int sectNo = 0;
		
		try {
			String stmtType = rsStmt.getString("BIND_DYNRL");
			if (rsStmt.getString("STMT_TRUNCATED") != null) {
				truncated = rsStmt.getString("STMT_TRUNCATED").equals("Y");
			}
			sectNo = rsStmt.getInt("SECTNO");
			// SECTNO -1 marks dynamic SQL. Its qualifier comes from BIND_QUALIFIER when BIND_DYNRL
			// is "B" and from SCHEMA otherwise; static SQL uses BIND_QUALIFIER.
			if (sectNo == -1) {//dynamic SQL. section number is invalid
				isDynamic = true;
				if (stmtType.equals("B")) {//defined at bind time
					qualifier = rsStmt.getString("BIND_QUALIFIER");
				} else {//dynamic could define at run time without qualifier
					qualifier = rsStmt.getString("SCHEMA");
				}
			} else {
				isDynamic = false;
				qualifier = rsStmt.getString("BIND_QUALIFIER");
			}
			length = rsStmt.getInt("LENGTH");
			// A truncated static statement is read in full from the catalog by collection, program
			// and section, and looked up as one string.
			if (truncated && !isDynamic) {
				if (text.length() > 0)
					text.delete(0, text.length());
				SQLTextManager.getSQLTextFromCatalog(staExecutor, rsStmt.getString("COLLID"), 
						   rsStmt.getString("PROGNAME"), rsStmt.getInt("SECTNO"), 
						   text);
				textId = SQLTextManager.getQueryTextId(text.toString(), qualifier, null, staExecutor);
			} else {
				// For a length of 10000, the first-block candidates are narrowed by 1117 and then
				// by 1118; since 10000 is within 12288, the first id left is taken. An empty list
				// at any stage leaves textId 0, so the text is added as new below.
				List idList = SQLTextManager.getQueryTextIdsForCheckMonitor(stmtId, qualifier, 
															staExecutor, length);
				if (idList.size() == 0) {
					//set old or new text id will define in later block of this method.
					textId = 0;
					WCCLogger.exitTrace(className, methodName, new Object[]{new Integer(textId)});
				} else if (length <= 4096) {
					textId = ((Integer)idList.iterator().next()).intValue();
					WCCLogger.exitTrace(className, methodName, new Object[]{new Integer(textId)});
				} else if (length > 4096) {
					//set old or new text id will define in later block of this method.
					textId = 0;
					WCCLogger.exitTrace(className, methodName, new Object[]{new Integer(textId)});
					
					//retrieve the query texts with the same 4k~8k from the statement text table.
					idList = SQLTextManager.getQueryTextIdsForCheckMonitor(stmtId, idList, 1117, 
											staExecutor);
					if (idList.size() == 0) {
						//set old or new text id will define in later block of this method.
						WCCLogger.exitTrace(className, methodName, new Integer(textId));
						textId = 0;
					} else if (length <= 8192) {
						textId = ((Integer)idList.iterator().next()).intValue();
						WCCLogger.infoTrace(className, methodName, new StringBuffer().
											append("query text already exists, the text id is ").
											append(textId).toString());
					} else if (length > 8192) {
						WCCLogger.infoTrace(className, methodName, "retrieve the query texts with " +
							"the same 8k~12k from the statement text table.");
						//retrieve the query texts with the same 8k~12k from the statement text table.
						idList = SQLTextManager.getQueryTextIdsForCheckMonitor(stmtId, idList, 
								1118, staExecutor);
						if (idList.size() == 0) {
							//set old or new text id will define in later block of this method.
							WCCLogger.exitTrace(className, methodName, new Integer(textId));
							textId = 0;
						} else if (length <= 12288) {
							textId = ((Integer)idList.iterator().next()).intValue();
							WCCLogger.infoTrace(className, methodName, new StringBuffer().
									append("query text already exists, the text id is ").
									append(textId).toString());
						} else if (length > 12288) {
							WCCLogger.infoTrace(className, methodName, "retrieve the query texts with " +
								"the same 12k~16k from the statement text table.");
							//retrieve the query texts with the same 12k~16k from the statement text table.
							idList = SQLTextManager.getQueryTextIdsForCheckMonitor(stmtId, idList, 
									1119, staExecutor);
							if (idList.size() == 0) {
								WCCLogger.exitTrace(className, methodName, new Integer(textId));
								//set old or new text id will define in later block of this method.
								textId = 0;
							} else if (length <= 16384) {
								textId = ((Integer)idList.iterator().next()).intValue();
								WCCLogger.infoTrace(className, methodName, new StringBuffer().
										append("query text already exists, the text id is ").
										append(textId).toString());
							} else if (length > 16384) {
								WCCLogger.infoTrace(className, methodName, "there is more than one " +
									"existing query texts that the first 16k is the same, retrieve " +
									"and compare the entire query texts from the statement text table and " +
									"the staging table.");
								
								// Each remaining candidate is compared in full. The last matching
								// id wins, and textId stays 0 when none match.
								for (Iterator it = idList.iterator(); it.hasNext();) {
									int id = ((Integer)it.next()).intValue();
									if (SQLTextManager.compareQueryTextForCheckMonitor(id, stmtId,
											staExecutor)) {
										textId = id;
									}
								}
							}
						}
					}
				}
			}//end of block--find out whether the query text already exists in the statement text table
			//if text not found from statement text table, add it as a new text
			if (textId == 0) {
				// newStatementText tells the caller that no instance can exist yet for this text.
				newStatementText = true;
				if (truncated && !isDynamic) {
					textId = SQLTextManager.addQueryText(text.toString(), qualifier, null, staExecutor);
				} else {
					//add a new query text into statement text table.
					if (rsStmt.getInt("SECTNO") != -1) {
						textId = SQLTextManager.addQueryTextForCheckMonitor(stmtId, qualifier, staExecutor, 
								length);
					} else {
						textId = SQLTextManager.addQueryTextForCheckMonitor(stmtId, null, staExecutor, 
								length);
					}
				}
			} else {
				newStatementText = false;
			}
		} catch (SQLException e) {
			// Only error code -904 is rethrown. Other errors are logged, and the id found so far,
			// possibly 0, is returned.
			WCCLogger.exceptionLog(className, methodName, e);
			if (e.getErrorCode() == -904) {
				throw e;
			}
		}
		WCCLogger.exitTrace(className, methodName, new Object[]{new Integer(textId)});
		return textId;
	}
	
	/**
	 * Finds the id of the query text with consolidated literal values, adding the text
	 * when it is new.
	 * @param stmtId
	 * @param rs
	 * @return the query text id
	 * @throws SQLException
	 */
	private static int getQueryTextIdForTransformedText(int stmtId, ResultSet rs) throws SQLException {
		// Builds the literal-consolidated text of a statement and returns its text id, storing the
		// original text's id in originalTextId for addQueryInstance and getQueryInstanceID. It
		// needs the buffers from initializeBuffer, which consolidateSource allocates only when
		// CONSOLIDATE_LITERAL_VALUES is Y, the one case in which this method is called.
		final String methodName = "getQueryTextIdForTransformedText(int stmtRuntimeInfoId, ResultSet rs)";
		WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(stmtId)});
		
		int textId = 0;
		
		try {
			truncated = false;
			String stmtType = null;
			String qualifier = null;
			boolean isDynamic = false;
			String cursqlid = null;
			
			stmtType = rs.getString("BIND_DYNRL");
			cursqlid = rs.getString("CURSQLID");
			
			if (rs.getString("STMT_TRUNCATED") != null) {
				truncated = rs.getString("STMT_TRUNCATED").equals("Y");
			}
			
			// Qualifier selection matches getQueryTextIdForOriginalText: the bind qualifier for
			// static SQL and for dynamic SQL with BIND_DYNRL "B", the schema otherwise.
			if (rs.getInt("SECTNO") == -1) {//dynamic SQL. section number is invalid
				isDynamic = true;
				if (stmtType.equals("B")) {//defined at bind time
					qualifier = rs.getString("BIND_QUALIFIER");
				} else {//dynamic could define at run time without qualifier
					qualifier = rs.getString("SCHEMA");
				}
			} else {
				isDynamic = false;
				qualifier = rs.getString("BIND_QUALIFIER");
			}
			
			Arrays.fill(buffer, ' ');
			
			// A truncated static text comes from the catalog and is copied into buffer with its
			// length.
			if (truncated && !isDynamic) {
				if (text.length() > 0)
					text.delete(0, text.length());
				SQLTextManager.getSQLTextFromCatalog(staExecutor, rs.getString("COLLID"), 
						   rs.getString("PROGNAME"), rs.getInt("SECTNO"), 
						   text);
				text.getChars(0, text.length(), buffer, 0);
				bufferLength = text.length();
			} else {
				// Otherwise the captured text for this runtime row is read from statement 1120,
				// and bufferLength is the count one read call returned.
				Object[] params = {new Integer(stmtId)};
				ResultSet rsStmt = staExecutor.executeQuery(1120, params);
				while (rsStmt.next()) {
					reader = new BufferedReader(rsStmt.getCharacterStream(1));
					try {
						Arrays.fill(buffer, ' ');
						bufferLength = reader.read(buffer);
					} catch (IOException e) {
						WCCLogger.exceptionLog(className, methodName, e);
					}
				}
				rsStmt.close();
				
				if (text.length() > 0)
					text.delete(0, text.length());
				text.append(buffer);
			}

			try {
				// The returned array replaces consolidatedQueryText. On failure the original text
				// fills slot 0 with no literals, so the original text id is used below.
				consolidatedQueryText = SQLTextManager.getConsolidatedQueryText(stmtId, qualifier, 
						buffer, bufferLength, 
						SourceType.MONITOR.toInt(), stmtType, 
						null, cursqlid, staExecutor, 
						transformedText, literals);
			} catch (SQLException e) {
				WCCLogger.exceptionLog(className, methodName, e);
				consolidatedQueryText[0] = text.toString();
				consolidatedQueryText[1] = null;
				consolidatedQueryText[2] = null;
			}

			//Find or add the original query text first. When there are consolidated literals,
			//find or add the transformed query text as well, otherwise use the original text.
			if (truncated) {
				// A truncated text is found or added by its full string. Otherwise
				// getQueryTextIdForOriginalText does the lookup, which also sets newStatementText
				// and may add the text.
				originalTextId = SQLTextManager.getQueryTextId(text.toString(), qualifier, null, staExecutor);
				if (originalTextId == 0) {
					originalTextId = SQLTextManager.addQueryText(text.toString(), qualifier, null, staExecutor);
				}
			} else {
				originalTextId = getQueryTextIdForOriginalText(stmtId, rs);
			}
			
			// With no literals, the statement keeps its original text id. With literals, the
			// transformed text is looked up with index 2 as an extra key and added when missing,
			// which also sets newStatementText.
			if (consolidatedQueryText[1] == null || ((StringBuffer)consolidatedQueryText[1]).length() <= 0) {
				textId = originalTextId;
			} else {
				//if the consolidated query doesn't exist, save it into database.
				textId = SQLTextManager.getQueryTextId(((StringBuffer)consolidatedQueryText[0]).toString(),
							qualifier, (Integer)consolidatedQueryText[2], staExecutor);
				if (textId == 0) {
					newStatementText = true;
					textId = SQLTextManager.addQueryText(((StringBuffer)consolidatedQueryText[0]).toString(), 
							qualifier, (Integer)consolidatedQueryText[2], 
							staExecutor);
				} else {
					newStatementText = false;
				}
			}
			// Access plans for this runtime row are deleted through AccessPlanManager after the
			// text ids are known.
			AccessPlanManager.deleteAccessPlanForConsolidateLiteralValues(staExecutor, stmtId);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			if (e.getErrorCode() == -904) {
				throw e;
			}
		}
		WCCLogger.exitTrace(className, methodName, new Integer(textId));
		return textId;
	}
	
	/**
	 * add new instance into statement instance table
	 * @param stmtId
	 * @param textId
	 * @param cacheType
	 * @param srcId
	 * @param filter
	 * @param timestamp
	 * @return the new query instance id
	 * @throws SQLException
	 */
	private static int addQueryInstance(int stmtId, int textId, String cacheType, 
										int srcId, Map filter, Timestamp timestamp) throws SQLException {
		// Inserts a new instance for the runtime row and gives it its first runtime figures and,
		// depending on granularity, access plans.
		final String methodName = "addQueryInstance(int stmtRuntimeInfoId, int statementTextId, boolean cacheFull," +
				" StringBuffer literals, MonitorGranularityType granularity)";
		WCCLogger.entryTrace(className, methodName, null);
		ResultSet rs = null;
		int id = 0;
		Object[] p = null;
		// Granularity is parsed as a binary string before any SQL runs, so a missing
		// EXPLAIN_GRANULARITY throws NumberFormatException.
		ExplainInfoGranularityType type = ExplainInfoGranularityType.getType
				(Integer.valueOf((String)filter.get("EXPLAIN_GRANULARITY"),2));
		try {
			p = new Object[]{new Integer(stmtId)};
			// Statement 1152 supplies the id the new instance is inserted under. If it returns
			// several rows the last wins, and no row leaves 0.
			rs = staExecutor.executeQuery(1152, p);
			while (rs.next()) {
				id = rs.getInt(1);
			}
			rs.close();
			
			// The parameters are WLID, source, literal string, original text id, text id, cache
			// type and instance id. With literal consolidation, an empty literal buffer is stored
			// as null; without it, the text id fills the original-text slot and the text-id slot
			// is null.
			p = new Object[]{filter.get("WLID"), new Integer(srcId),
					 consolidatedQueryText[1] == null? null:consolidatedQueryText[1].toString(),
					 new Integer(originalTextId), new Integer(textId),
					 cacheType, new Integer(id)};
			if (filter.get("CONSOLIDATE_LITERAL_VALUES") != null &&
					filter.get("CONSOLIDATE_LITERAL_VALUES").equals("Y")) {
				if (consolidatedQueryText[1] == null || ((StringBuffer)consolidatedQueryText[1]).length() == 0) {
					p[2] = null;
				}
			} else {
				p[3] = new Integer(textId);
				p[4] = null;
			}
			
			staExecutor.executeUpdate(2096, p);
			
			// Plans are copied and the explain timestamp is set only for MAXIMUM or MINIMUM; the
			// boolean passed is true for MINIMUM.
			if (type == ExplainInfoGranularityType.MAXIMUM) {
				AccessPlanManager.copyAccessPlanFoLI800(stmtId, timestamp, id, false, staExecutor);
				//refresh EXPLAIN_TIMESTAMP
				updateExplainTimestamp(id, timestamp);
			} else if (type == ExplainInfoGranularityType.MINIMUM) {
				AccessPlanManager.copyAccessPlanFoLI800(stmtId, timestamp, id, true, staExecutor);
				//refresh EXPLAIN_TIMESTAMP
				updateExplainTimestamp(id, timestamp);
			}
			// Type 1 makes addRuntimeInfo insert fresh runtime rows for the new instance.
			addRuntimeInfo(stmtId, id, 1);
			// A snapshot instance of an exception monitor also copies the object runtime info.
			if (!filter.get("MONITOR_TYPE").equals(String.valueOf(
					MonitorType.NORMAL.toInt())) && cacheType.equals("N")) {
				AccessPlanManager.copyObjectRuntimeInfo(stmtId, id, staExecutor);
			}
			// The count is raised after all inserts succeed, so a failed instance is not reported
			// by unlockWorkload.
			newQueryCount++;
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}
		WCCLogger.exitTrace(className, methodName, new Integer(id));
		return id;
	}
	
	
	/**
	 * Looks up the query instance of a statement.
	 * @param srcId
	 * @param stmtId
	 * @param textId
	 * @param cacheType
	 * @return the query instance id and its cached timestamp
	 * @throws SQLException
	 */
	private static Object[] getQueryInstanceID(int srcId, int stmtId, int textId, 
			String cacheType) throws SQLException {
		// Returns {instance id, CACHED_TS} for the source, runtime row, text and cache type, with
		// both slots null when nothing matches. Statement 1122 is used while originalTextId is 0,
		// and 1030 once getQueryTextIdForTransformedText has set it. When the row has literals and
		// an instance is found, its literals are merged through SQLTextManager.consolidateLiterals
		// as a side effect.
		final String methodName = "getQueryInstanceID(int sourceId, int stmtRuntimeInfoID, int stmtTextId, String cacheFull)";
		Object[] queryInstance = new Object[2];
		Object[] params = {new Integer(srcId), new Integer(stmtId),
				new Integer(textId), cacheType};
		WCCLogger.entryTrace(className, methodName, params);
		
		try {
			ResultSet rs = null;
			if (originalTextId == 0) {
				rs = staExecutor.executeQuery(1122, params);
			} else {
				rs = staExecutor.executeQuery(1030, params);
			}
			while (rs.next()) {
				queryInstance[0] = new Integer(rs.getInt(1));
				queryInstance[1] = rs.getTimestamp("CACHED_TS");
			}
			rs.close();
			//consolidate literals only when there are literals and the instance exists.
			if (consolidatedQueryText[1] != null && ((StringBuffer)consolidatedQueryText[1]).length() > 0 && 
					(queryInstance[0] != null && ((Integer)queryInstance[0]).intValue() != 0) ) {
				SQLTextManager.consolidateLiterals((Integer)queryInstance[0], 
						(StringBuffer)consolidatedQueryText[1], staExecutor,
						buffer, newLiteral);
			}
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}
		WCCLogger.exitTrace(className, methodName, queryInstance);
		return queryInstance;
	}

	/**
	 * insert the row in statement summary table
	 * @param srcId
	 * @param permanentRuntimeInstId
	 * @param snapshotQueryInstId
	 * @throws SQLException
	 */
	private static void addSummary(Integer srcId, Integer permanentRuntimeInstId, 
								   Integer snapshotQueryInstId) throws SQLException {
		// Writes the summary row for a source with a summary code: 1 when there is no permanent
		// id, 0 when there is a permanent but no snapshot id, and 2 when both are given. For
		// example, addSummary(src, null, 17) stores code 1. A failure with error code -803 is
		// tolerated, and other failures are rethrown.
		final String methodName = "addSummary(int sourceId, int permanentInstId, " +
				"int snapshotInstId, Timestamp explainTime)";
		
		int exception = 2;
		if (permanentRuntimeInstId == null || permanentRuntimeInstId.intValue() == 0) {
			exception = 1;
		} else {
			if (snapshotQueryInstId == null || snapshotQueryInstId.intValue() == 0) {
				exception = 0;
			}
		}
		
		Object[] params = {srcId, permanentRuntimeInstId, snapshotQueryInstId, 
						   new Integer(exception)};
		
		WCCLogger.entryTrace(className, methodName, params);
		try {
			staExecutor.executeUpdate(3018, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			if (e.getErrorCode() != -803) {
				throw e;
			}
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	/**
	 * Updates the summary row after a snapshot instance became the permanent instance,
	 * and adds the row when there is none.
	 * @param srcId
	 * @param permanentInstanceD
	 * @param snapshotInstId
	 * @param summary
	 * @param explainTime
	 */
	private static void updateSummaryForMoveSnapshotToPermanent(Integer srcId, 
			Integer permanentInstanceD, Integer snapshotInstId, Integer summary,
			Integer explainTime) throws SQLException {
		// Updates the summary through statement 2081 and adds a row with addSummary when no row
		// was updated. Error -803 is tolerated as in addSummary.
		String methodName = "updateSummaryForMoveSnapshotToPermanent(Integer sourceId, " +
							"Integer permanentInstanceD,Integer snapshotInstId, " +
							"Integer summary, Timestamp explainTime)";
		
		Object[] params = {permanentInstanceD, snapshotInstId, summary,
				srcId, explainTime};
		WCCLogger.entryTrace(className, methodName, params);
		try {
			int row = staExecutor.executeUpdate(2081, params);
			if (row == 0) {
				addSummary(srcId, permanentInstanceD, snapshotInstId);
			}
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			if (e.getErrorCode() != -803) {
				throw e;
			}
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	/**
	 * Same update-or-add pattern as above, through statement 2078, except that each SQL error is
	 * rethrown.
	 */
	private static void updateSummaryForCapturingSnapshotButPermanentExistingQuery(Integer srcId, 
			Integer permanentInstanceD, Integer snapshotInstId, Integer summary,
			Integer explainTime) throws SQLException {
		String methodName = "updateSummaryForMoveSnapshotToPermanent(Integer sourceId, " +
							"Integer permanentInstanceD,Integer snapshotInstId, " +
							"Integer summary, Timestamp explainTime)";
		Object[] params = {permanentInstanceD, snapshotInstId, summary,
				srcId, explainTime};
		WCCLogger.entryTrace(className, methodName, params);
		try {
			int row = staExecutor.executeUpdate(2078, params);
			if (row == 0) {
				addSummary(srcId, permanentInstanceD, snapshotInstId);
			}
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
	/**
	 * Writes the explain timestamp for the instance through two statements with the same
	 * parameters, 2018 then 3001; either failure is rethrown.
	 */
	private static void updateExplainTimestamp(int id, Timestamp explainTime) throws SQLException {
		String methodName = "updateExplainTimestamp(int queryInstanceId, Timestamp explainTime)";
		Object[] params = {explainTime, new Integer(id)};
		WCCLogger.entryTrace(className, methodName, params);
		try {
			staExecutor.executeUpdate(2018, params);
			staExecutor.executeUpdate(3001, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	/**
	 * Writes the given timestamp for the instance through statement 2026; consolidation passes the
	 * cached timestamp of the runtime or snapshot row.
	 */
	private static void updateLastUpdateTimestamp(int id, Timestamp timestamp) throws SQLException {
		String methodName = " updateLastUpdateTimestamp(int queryInstanceId, Timestamp lastUpdateTimestamp)";
		Object[] params = {timestamp, new Integer(id)};
		WCCLogger.entryTrace(className, methodName, params);
		
		try {
			staExecutor.executeUpdate(2026, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	/**
	 * Changes an instance's cache type; consolidateException uses it to turn a snapshot ("N") into
	 * the permanent instance ("Y").
	 */
	private static void updateQueryInstanceType(int id, String type) throws SQLException {
		String methodName = "updateQueryInstanceType(int queryInstanceId, String type)";
		Object[] params = {type, new Integer(id)};
		WCCLogger.entryTrace(className, methodName, params);
		try {
			staExecutor.executeUpdate(2074, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}
		WCCLogger.exitTrace(className, methodName, null);
	}

	/**
	 * Removes a runtime row once its data has been consolidated: statements 4111 and 4113, then
	 * its access plans through AccessPlanManager.
	 */
	private static void deleteStatementRuntimeInfo(int stmtId) throws SQLException {
		String methodName = "deleteStatementRuntimeInfo(int stmtRuntimeInfoId)";
		Object[] params = {new Integer(stmtId)};
		WCCLogger.entryTrace(className, methodName, params);
		
		try {
			staExecutor.executeUpdate(4111, params);
			staExecutor.executeUpdate(4113, params);
			AccessPlanManager.deleteAccessPlanForDeleteStatementRuntimeInfo(staExecutor,stmtId);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	/**
	 * Deletes an instance through statement 4091; consolidateException uses it for an old snapshot
	 * after moving its figures.
	 */
	private static void deleteStatementInstance(int id) throws SQLException {
		String methodName = "deleteStatementInstance(int queryInstanceId)";
		Object[] params = {new Integer(id)};
		WCCLogger.entryTrace(className, methodName, params);
		
		try {
			staExecutor.executeUpdate(4091, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	/**
	 * Copies the figures of a runtime row into an instance, one row per group member from
	 * statement 1123. Type 1 inserts rows, type 2 refreshes stored rows whose cached timestamp
	 * differs, and type 3 adds the new counts into the stored rows. A member with no stored row
	 * falls back to an insert, and member rows are finally merged into the instance's total.
	 */
	private static void addRuntimeInfo(int stmtId, int id, int type) throws SQLException {
		final String methodName = "addRuntimeInfo(int stmtRuntimeInfoId, int queryInstanceId, int type)";
		WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(stmtId),
				new Integer(id), new Integer(type)});
		
		Object[] params = null;
		ResultSet stmtRuntimeInfoIds = null;
		ResultSet rs = null;
		String qualifier = null;
		boolean isMember = false;
		int requestedType = type;
		
		try {
			//get the runtime info of the statement for every group member
			params = new Object[]{new Integer(stmtId), qualifier};
			stmtRuntimeInfoIds = staExecutor.executeQuery(1123, params);
			while (stmtRuntimeInfoIds.next()) {
				// type is restored for each member because the branches below rewrite it to route
				// the write.
				type = requestedType;
				qualifier = stmtRuntimeInfoIds.getString("GROUP_MEMBER");
				// A non-blank GROUP_MEMBER switches to the member statements. isMember is not
				// reset for later rows, so it stays set once a member appears.
				if (qualifier != null && qualifier.trim().length() != 0) {
					params[1] = qualifier.trim();
					qualifier = qualifier.trim();
					isMember = true;
				} else {
					params[1] = null;
				}
				rs = null;
				// Types 2 and 3 need the rows already stored for the instance; a type 1 call
				// leaves rs null and never reads it.
				if (type != 1){
					//get the runtime info already recorded for the query instance
					if (isMember) {
						params[0] = new Integer(id);
						rs = staExecutor.executeQuery(1039, params);
					} else {
						params[0] = new Integer(id);
						rs = staExecutor.executeQuery(1007, params); 
					}
				}
				
				Timestamp statTs = stmtRuntimeInfoIds.getTimestamp("CACHED_TS");
				int statExec = stmtRuntimeInfoIds.getInt("STAT_EXEC");
				int exceptionCount = stmtRuntimeInfoIds.getInt("EXCEPTION_COUNT");
				int statGpag = stmtRuntimeInfoIds.getInt("STAT_GPAG");
				int statSynr = stmtRuntimeInfoIds.getInt("STAT_SYNR");
				int statWrit = stmtRuntimeInfoIds.getInt("STAT_WRIT");
				int statErow = stmtRuntimeInfoIds.getInt("STAT_EROW");
				int statProw = stmtRuntimeInfoIds.getInt("STAT_PROW");
				int statSort = stmtRuntimeInfoIds.getInt("STAT_SORT");
				int statIndx = stmtRuntimeInfoIds.getInt("STAT_INDX");
				int statRscn = stmtRuntimeInfoIds.getInt("STAT_RSCN");
				int statPgrp = stmtRuntimeInfoIds.getInt("STAT_PGRP");
				float statElap = stmtRuntimeInfoIds.getFloat("STAT_ELAP");
				float statCpu = stmtRuntimeInfoIds.getFloat("STAT_CPU");
				float statSusSynio = stmtRuntimeInfoIds.getFloat("STAT_SUS_SYNIO");
				float statSusLock = stmtRuntimeInfoIds.getFloat("STAT_SUS_LOCK");
				float statSusSwit = stmtRuntimeInfoIds.getFloat("STAT_SUS_SWIT");
				float statSusGlck = stmtRuntimeInfoIds.getFloat("STAT_SUS_GLCK");
				float statSusOthr = stmtRuntimeInfoIds.getFloat("STAT_SUS_OTHR");
				float statSusOthw = stmtRuntimeInfoIds.getFloat("STAT_SUS_OTHW");
				int statRidlimt = stmtRuntimeInfoIds.getInt("STAT_RIDLIMT");
				int statRidstor = stmtRuntimeInfoIds.getInt("STAT_RIDSTOR");
				
				float avgGpag = 0;
				float avgSynr = 0;
				float avgWrit = 0;
				float avgErow = 0;
				float avgProw = 0;
				float avgSort = 0;
				float avgIndx = 0;
				float avgRscn = 0;
				float avgPgrp = 0;
				float avgElap = 0;
				float avgCpu = 0;
				float avgSusSynio = 0;
				float avgSusLock = 0;
				float avgSusSwit = 0;
				float avgSusGlck = 0;
				float avgSusOthr = 0;
				float avgSusOthw = 0;
				float avgRidlimt = 0;
				float avgRidstor = 0;
				
				if (type == 2) {//update entry when the cached timestamp changed
					WCCLogger.infoTrace(className, methodName, "type=2");
					boolean hasRow = false;
					
					// Each stored row whose BEGINTS differs from the cached timestamp is summed
					// with the new figures and averaged. Setting type to 0 afterwards skips the
					// plain write below.
					while (rs.next()) {
						hasRow = true;
						Timestamp tsCached = rs.getTimestamp("BEGINTS");
						//skip when the cached timestamp is not changed
						if (tsCached != null && tsCached.compareTo(statTs) == 0) {
							WCCLogger.infoTrace(className, methodName, new StringBuffer().
									append("the cached timestamp is not changed from ").append(tsCached).
									append(" to ").append(statTs).append(" for query instance ").
									append(id).append(" group member ").append(qualifier).toString());
							continue;
						}
						WCCLogger.infoTrace(className, methodName, new StringBuffer().
								append("the cached timestamp is changed from ").append(tsCached).
								append(" to ").append(statTs).append(" for query instance ").
								append(id).append(" group member ").append(qualifier).toString());
						// Averages divide the combined totals by the combined executions. For
						// example, 3 new executions with STAT_GPAG 30 and 7 stored executions with
						// 70 give 100 / 10 = 10.0. A combined count of 0 leaves the averages at 0.
						if ((statExec + rs.getInt("STAT_EXEC")) != 0) {
							avgGpag = ((float)statGpag + rs.getInt("STAT_GPAG")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSynr = ((float)statSynr + rs.getInt("STAT_SYNR")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgWrit = ((float)statWrit + rs.getInt("STAT_WRIT")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgErow = ((float)statErow + rs.getInt("STAT_EROW")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgProw = ((float)statProw + rs.getInt("STAT_PROW")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSort = ((float)statSort + rs.getInt("STAT_SORT")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgIndx = ((float)statIndx + rs.getInt("STAT_INDX")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgRscn = ((float)statRscn + rs.getInt("STAT_RSCN")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgPgrp = ((float)statPgrp + rs.getInt("STAT_PGRP")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgElap = (statElap + rs.getFloat("STAT_ELAP")) /
								(statExec + rs.getFloat("STAT_EXEC"));
							avgCpu = (statCpu + rs.getFloat("STAT_CPU")) /
								(statExec + rs.getInt("STAT_EXEC") );
							avgSusSynio = (statSusSynio + rs.getFloat("STAT_SUS_SYNIO")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSusLock = (statSusLock + rs.getFloat("STAT_SUS_LOCK")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSusSwit = (statSusSwit + rs.getFloat("STAT_SUS_SWIT")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSusGlck = (statSusGlck + rs.getFloat("STAT_SUS_GLCK")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSusOthr = (statSusOthr + rs.getFloat("STAT_SUS_OTHR")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSusOthw = (statSusOthw + rs.getFloat("STAT_SUS_OTHW")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgRidlimt = ((float)statRidlimt + rs.getInt("STAT_RIDLIMT")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgRidstor = ((float)statRidstor + rs.getInt("STAT_RIDSTOR")) /
								(statExec + rs.getInt("STAT_EXEC"));
						}
						
						params = new Object[44];
						params[0] = stmtRuntimeInfoIds.getTimestamp("PUSHOUT_TS");
						params[1] = new Integer(statExec + rs.getInt("STAT_EXEC"));
						params[2] = new Integer(statGpag + rs.getInt("STAT_GPAG"));
						params[3] = new Integer(statSynr + rs.getInt("STAT_SYNR"));
						params[4] = new Integer(statWrit + rs.getInt("STAT_WRIT"));
						params[5] = new Integer(statErow + rs.getInt("STAT_EROW"));
						params[6] = new Integer(statProw + rs.getInt("STAT_PROW"));
						params[7] = new Integer(statSort + rs.getInt("STAT_SORT"));
						params[8] = new Integer(statIndx + rs.getInt("STAT_INDX"));
						params[9] = new Integer(statRscn + rs.getInt("STAT_RSCN"));
						params[10] = new Integer(statPgrp + rs.getInt("STAT_PGRP"));
						params[11] = new Float(statElap + rs.getFloat("STAT_ELAP"));
						params[12] = new Float(statCpu + rs.getFloat("STAT_CPU"));
						params[13] = new Float(statSusSynio + rs.getFloat("STAT_SUS_SYNIO"));
						params[14] = new Float(statSusLock + rs.getFloat("STAT_SUS_LOCK"));
						params[15] = new Float(statSusSwit + rs.getFloat("STAT_SUS_SWIT"));
						params[16] = new Float(statSusGlck + rs.getFloat("STAT_SUS_GLCK"));
						params[17] = new Float(statSusOthr + rs.getFloat("STAT_SUS_OTHR"));
						params[18] = new Float(statSusOthw + rs.getFloat("STAT_SUS_OTHW"));
						params[19] = new Integer(statRidlimt + rs.getInt("STAT_RIDLIMT"));
						params[20] = new Integer(statRidstor + rs.getInt("STAT_RIDSTOR"));
						params[21] = new Float(avgGpag);
						params[22] = new Float(avgSynr);
						params[23] = new Float(avgWrit);
						params[24] = new Float(avgErow);
						params[25] = new Float(avgProw);
						params[26] = new Float(avgSort);
						params[27] = new Float(avgIndx);
						params[28] = new Float(avgRscn);
						params[29] = new Float(avgPgrp);
						params[30] = new Float(avgElap);
						params[31] = new Float(avgCpu);
						params[32] = new Float(avgSusSynio);
						params[33] = new Float(avgSusLock);
						params[34] = new Float(avgSusSwit);
						params[35] = new Float(avgSusGlck);
						params[36] = new Float(avgSusOthr);
						params[37] = new Float(avgSusOthw);
						params[38] = new Float(avgRidlimt);
						params[39] = new Float(avgRidstor);
						params[40] = new Integer(exceptionCount + rs.getInt("EXCEPTION_COUNT"));
						params[41] = new Integer(id);
						params[42] = statTs;
						params[43] = qualifier;// MEMBER
						
						if (!isMember) {
							staExecutor.executeUpdate(2072, params);
						} else {
							staExecutor.executeUpdate(2100, params);
						}
						type = 0;
					}//end update rows
					rs.close();
					// A member with no stored row is inserted instead, through the type 1 path
					// below. When rows exist but all share the cached timestamp, type stays 2 and
					// the plain figures below overwrite them.
					if (!hasRow && isMember) {
						WCCLogger.infoTrace(className, methodName, new StringBuffer().
								append("there is no member info in DB2OSC.DSN_WCC_STMT_RTDS for stmt instance ").
								append(id).append(", member ").append(qualifier).toString());
						type = 1;
					}
				}//end of type 2 block
				// Type 3 adds the new figures to every stored row without a timestamp check. type
				// stays 3, so the plain write below is skipped unless a member had no stored row.
				if (type == 3) {//add up to the existing entry
					boolean hasRow = false;
					while (rs.next()) {
						hasRow = true;
						if ((statExec + rs.getInt("STAT_EXEC")) != 0) {
							avgGpag = ((float)statGpag + rs.getInt("STAT_GPAG")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSynr = ((float)statSynr + rs.getInt("STAT_SYNR")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgWrit = ((float)statWrit + rs.getInt("STAT_WRIT")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgErow = ((float)statErow + rs.getInt("STAT_EROW")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgProw = ((float)statProw + rs.getInt("STAT_PROW")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSort = ((float)statSort + rs.getInt("STAT_SORT")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgIndx = ((float)statIndx + rs.getInt("STAT_INDX")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgRscn = ((float)statRscn + rs.getInt("STAT_RSCN")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgPgrp = ((float)statPgrp + rs.getInt("STAT_PGRP")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgElap = (statElap + rs.getFloat("STAT_ELAP")) /
								(statExec + rs.getFloat("STAT_EXEC"));
							avgCpu = (statCpu + rs.getFloat("STAT_CPU")) /
								(statExec + rs.getInt("STAT_EXEC") );
							avgSusSynio = (statSusSynio + rs.getFloat("STAT_SUS_SYNIO")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSusLock = (statSusLock + rs.getFloat("STAT_SUS_LOCK")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSusSwit = (statSusSwit + rs.getFloat("STAT_SUS_SWIT")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSusGlck = (statSusGlck + rs.getFloat("STAT_SUS_GLCK")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSusOthr = (statSusOthr + rs.getFloat("STAT_SUS_OTHR")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgSusOthw = (statSusOthw + rs.getFloat("STAT_SUS_OTHW")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgRidlimt = ((float)statRidlimt + rs.getInt("STAT_RIDLIMT")) /
								(statExec + rs.getInt("STAT_EXEC"));
							avgRidstor = ((float)statRidstor + rs.getInt("STAT_RIDSTOR")) /
								(statExec + rs.getInt("STAT_EXEC"));
						}
						
						params = new Object[44];
						params[0] = stmtRuntimeInfoIds.getTimestamp("PUSHOUT_TS");
						params[1] = new Integer(statExec + rs.getInt("STAT_EXEC"));
						params[2] = new Integer(statGpag + rs.getInt("STAT_GPAG"));
						params[3] = new Integer(statSynr + rs.getInt("STAT_SYNR"));
						params[4] = new Integer(statWrit + rs.getInt("STAT_WRIT"));
						params[5] = new Integer(statErow + rs.getInt("STAT_EROW"));
						params[6] = new Integer(statProw + rs.getInt("STAT_PROW"));
						params[7] = new Integer(statSort + rs.getInt("STAT_SORT"));
						params[8] = new Integer(statIndx + rs.getInt("STAT_INDX"));
						params[9] = new Integer(statRscn + rs.getInt("STAT_RSCN"));
						params[10] = new Integer(statPgrp + rs.getInt("STAT_PGRP"));
						params[11] = new Float(statElap + rs.getFloat("STAT_ELAP"));
						params[12] = new Float(statCpu + rs.getFloat("STAT_CPU"));
						params[13] = new Float(statSusSynio + rs.getFloat("STAT_SUS_SYNIO"));
						params[14] = new Float(statSusLock + rs.getFloat("STAT_SUS_LOCK"));
						params[15] = new Float(statSusSwit + rs.getFloat("STAT_SUS_SWIT"));
						params[16] = new Float(statSusGlck + rs.getFloat("STAT_SUS_GLCK"));
						params[17] = new Float(statSusOthr + rs.getFloat("STAT_SUS_OTHR"));
						params[18] = new Float(statSusOthw + rs.getFloat("STAT_SUS_OTHW"));
						params[19] = new Integer(statRidlimt + rs.getInt("STAT_RIDLIMT"));
						params[20] = new Integer(statRidstor + rs.getInt("STAT_RIDSTOR"));
						params[21] = new Float(avgGpag);
						params[22] = new Float(avgSynr);
						params[23] = new Float(avgWrit);
						params[24] = new Float(avgErow);
						params[25] = new Float(avgProw);
						params[26] = new Float(avgSort);
						params[27] = new Float(avgIndx);
						params[28] = new Float(avgRscn);
						params[29] = new Float(avgPgrp);
						params[30] = new Float(avgElap);
						params[31] = new Float(avgCpu);
						params[32] = new Float(avgSusSynio);
						params[33] = new Float(avgSusLock);
						params[34] = new Float(avgSusSwit);
						params[35] = new Float(avgSusGlck);
						params[36] = new Float(avgSusOthr);
						params[37] = new Float(avgSusOthw);
						params[38] = new Float(avgRidlimt);
						params[39] = new Float(avgRidstor);
						params[40] = new Integer(exceptionCount + rs.getInt("EXCEPTION_COUNT"));
						params[41] = new Integer(id);
						params[42] = statTs;
						params[43] = qualifier;// MEMBER
						
						if (!isMember) {
							staExecutor.executeUpdate(2072, params);
						} else {
							staExecutor.executeUpdate(2100, params);
						}
					}//end while
					rs.close();
					if (isMember && !hasRow) {
						WCCLogger.infoTrace(className, methodName, new StringBuffer().
								append("there is no member info in DB2OSC.DSN_WCC_STMT_RTDS for stmt instance ").
								append(id).append(", member ").append(qualifier).toString());
						type = 1;
					}
				}//end of type 3 block
				// Only types 1 and 2 reach the plain write; types 0 and 3 go on to the next
				// member.
				if (type != 2 && type != 1) {
					continue;
				}
				
				//avoid dividing by zero
				if (statExec == 0)
					statExec++;
				
				// Per-execution values divide the row's own totals. Because of the guard above, a
				// row with 0 executions is stored with STAT_EXEC 1 and per-execution values equal
				// to its totals.
				float perExecGpag = (float)statGpag / statExec;
				float perExecSynr = (float)statSynr / statExec;
				float perExecWrit = (float)statWrit / statExec;
				float perExecErow = (float)statErow / statExec;
				float perExecProw = (float)statProw / statExec;
				float perExecSort = (float)statSort / statExec;
				float perExecIndx = (float)statIndx / statExec;
				float perExecRscn = (float)statRscn / statExec;
				float perExecPgrp = (float)statPgrp / statExec;
				float perExecElap = statElap / statExec;
				float perExecCpu = statCpu / statExec;
				float perExecSusSynio = statSusSynio / statExec;
				float perExecSusLock = statSusLock / statExec;
				float perExecSusSwit = statSusSwit / statExec;
				float perExecSusGlck = statSusGlck / statExec;
				float perExecSusOthr = statSusOthr / statExec;
				float perExecSusOthw = statSusOthw / statExec;
				float perExecRidlimt = (float)statRidlimt / statExec;
				float perExecRidstor = (float)statRidstor / statExec;
				
				params = new Object[44];
				params[0] = stmtRuntimeInfoIds.getTimestamp("PUSHOUT_TS");
				params[1] = new Integer(statExec);
				params[2] = new Integer(statGpag);
				params[3] = new Integer(statSynr);
				params[4] = new Integer(statWrit);
				params[5] = new Integer(statErow);
				params[6] = new Integer(statProw);
				params[7] = new Integer(statSort);
				params[8] = new Integer(statIndx);
				params[9] = new Integer(statRscn);
				params[10] = new Integer(statPgrp);
				params[11] = new Float(statElap);
				params[12] = new Float(statCpu);
				params[13] = new Float(statSusSynio);
				params[14] = new Float(statSusLock);
				params[15] = new Float(statSusSwit);
				params[16] = new Float(statSusGlck);
				params[17] = new Float(statSusOthr);
				params[18] = new Float(statSusOthw);
				params[19] = new Integer(statRidlimt);
				params[20] = new Integer(statRidstor);
				params[21] = new Float(perExecGpag);
				params[22] = new Float(perExecSynr);
				params[23] = new Float(perExecWrit);
				params[24] = new Float(perExecErow);
				params[25] = new Float(perExecProw);
				params[26] = new Float(perExecSort);
				params[27] = new Float(perExecIndx);
				params[28] = new Float(perExecRscn);
				params[29] = new Float(perExecPgrp);
				params[30] = new Float(perExecElap);
				params[31] = new Float(perExecCpu);
				params[32] = new Float(perExecSusSynio);
				params[33] = new Float(perExecSusLock);
				params[34] = new Float(perExecSusSwit);
				params[35] = new Float(perExecSusGlck);
				params[36] = new Float(perExecSusOthr);
				params[37] = new Float(perExecSusOthw);
				params[38] = new Float(perExecRidlimt);
				params[39] = new Float(perExecRidstor);
				params[40] = new Integer(exceptionCount);
				params[41] = new Integer(id);
				params[42] = stmtRuntimeInfoIds.getTimestamp("CACHED_TS");
				params[43] = qualifier;// MEMBER
				
				// Type 1 inserts with statement 3016, or 3038 for a member; type 2 updates with
				// 2072, or 2100 for a member.
				if (type == 1) {
					if (!isMember) {
						staExecutor.executeUpdate(3016, params);
					} else {
						staExecutor.executeUpdate(3038, params); 
					}
				} else if (type == 2) {
					if (!isMember) {
						staExecutor.executeUpdate(2072, params);
					} else {
						staExecutor.executeUpdate(2100, params);
					}
				}
			}//end while loop
			stmtRuntimeInfoIds.close();
			//contains member
			if (qualifier != null && qualifier.trim().length() > 0) {
				//merge the runtime info of all members
				params = new Object[]{new Integer(id)};
				// qualifier holds the member of the last row read. When it is non-blank, each row
				// from statement 1040 for the instance is written into its total through
				// mergeRuntimeInfo.
				rs = staExecutor.executeQuery(1040, params);
				while (rs.next()) { 
					mergeRuntimeInfo(id, rs);
				}//end while loop	
				rs.close();
			}//end contain member	block
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}//end of catch block
		WCCLogger.exitTrace(className, methodName, null);
	}//end of addRuntimeInfo block
	
	/**
	 * Writes one aggregated runtime row as the instance's figures, computing per-execution values
	 * from its totals with 0 executions counted as 1. The instance row is updated with 2072 when
	 * statement 1007 finds one, and otherwise inserted with 3016. STAT_TS fills the first slot and
	 * EXPLAIN_TS the timestamp slot; the member slot stays null.
	 */
	private static void mergeRuntimeInfo(int id, ResultSet rs) throws SQLException {
		int statExec = rs.getInt("STAT_EXEC");
		int exceptionCount = rs.getInt("EXCEPTION_COUNT");
		int statGpag = rs.getInt("STAT_GPAG");
		int statSynr = rs.getInt("STAT_SYNR");
		int statWrit = rs.getInt("STAT_WRIT");
		int statErow = rs.getInt("STAT_EROW");
		int statProw = rs.getInt("STAT_PROW");
		int statSort = rs.getInt("STAT_SORT");
		int statIndx = rs.getInt("STAT_INDX");
		int statRscn = rs.getInt("STAT_RSCN");
		int statPgrp = rs.getInt("STAT_PGRP");
		float statElap = rs.getFloat("STAT_ELAP");
		float statCpu = rs.getFloat("STAT_CPU");
		float statSusSynio = rs.getFloat("STAT_SUS_SYNIO");
		float statSusLock = rs.getFloat("STAT_SUS_LOCK");
		float statSusSwit = rs.getFloat("STAT_SUS_SWIT");
		float statSusGlck = rs.getFloat("STAT_SUS_GLCK");
		float statSusOthr = rs.getFloat("STAT_SUS_OTHR");
		float statSusOthw = rs.getFloat("STAT_SUS_OTHW");
		int statRidlimt = rs.getInt("STAT_RIDLIMT");
		int statRidstor = rs.getInt("STAT_RIDSTOR");
		
		if (statExec == 0)
			statExec++;
		
		float perExecGpag = (float)statGpag / statExec;
		float perExecSynr = (float)statSynr / statExec;
		float perExecWrit = (float)statWrit / statExec;
		float perExecErow = (float)statErow / statExec;
		float perExecProw = (float)statProw / statExec;
		float perExecSort = (float)statSort / statExec;
		float perExecIndx = (float)statIndx / statExec;
		float perExecRscn = (float)statRscn / statExec;
		float perExecPgrp = (float)statPgrp / statExec;
		float perExecElap = statElap / statExec;
		float perExecCpu = statCpu / statExec;
		float perExecSusSynio = statSusSynio / statExec;
		float perExecSusLock = statSusLock / statExec;
		float perExecSusSwit = statSusSwit / statExec;
		float perExecSusGlck = statSusGlck / statExec;
		float perExecSusOthr = statSusOthr / statExec;
		float perExecSusOthw = statSusOthw / statExec;
		float perExecRidlimt = (float)statRidlimt / statExec;
		float perExecRidstor = (float)statRidstor / statExec;
		
		
		Object[] params = new Object[44];
		params[0] = rs.getTimestamp("STAT_TS");
		params[1] = new Integer(statExec);
		params[2] = new Integer(statGpag);
		params[3] = new Integer(statSynr);
		params[4] = new Integer(statWrit);
		params[5] = new Integer(statErow);
		params[6] = new Integer(statProw);
		params[7] = new Integer(statSort);
		params[8] = new Integer(statIndx);
		params[9] = new Integer(statRscn);
		params[10] = new Integer(statPgrp);
		params[11] = new Float(statElap);
		params[12] = new Float(statCpu);
		params[13] = new Float(statSusSynio);
		params[14] = new Float(statSusLock);
		params[15] = new Float(statSusSwit);
		params[16] = new Float(statSusGlck);
		params[17] = new Float(statSusOthr);
		params[18] = new Float(statSusOthw);
		params[19] = new Integer(statRidlimt);
		params[20] = new Integer(statRidstor);
		params[21] = new Float(perExecGpag);
		params[22] = new Float(perExecSynr);
		params[23] = new Float(perExecWrit);
		params[24] = new Float(perExecErow);
		params[25] = new Float(perExecProw);
		params[26] = new Float(perExecSort);
		params[27] = new Float(perExecIndx);
		params[28] = new Float(perExecRscn);
		params[29] = new Float(perExecPgrp);
		params[30] = new Float(perExecElap);
		params[31] = new Float(perExecCpu);
		params[32] = new Float(perExecSusSynio);
		params[33] = new Float(perExecSusLock);
		params[34] = new Float(perExecSusSwit);
		params[35] = new Float(perExecSusGlck);
		params[36] = new Float(perExecSusOthr);
		params[37] = new Float(perExecSusOthw);
		params[38] = new Float(perExecRidlimt);
		params[39] = new Float(perExecRidstor);
		params[40] = new Integer(exceptionCount);
		params[41] = new Integer(id);
		params[42] = rs.getTimestamp("EXPLAIN_TS");
		
		Object[] p = new Object[]{new Integer(id)};
		ResultSet mergeRs = staExecutor.executeQuery(1007, p);
		if (mergeRs.next()) {
			staExecutor.executeUpdate(2072, params);
		} else {
			staExecutor.executeUpdate(3016, params);
		}
		mergeRs.close();
	}
	
	/**
	 * Moves object runtime info from the old instance id to the new one through statement 2079.
	 * Errors are logged and not thrown, so consolidation goes on without the move.
	 */
	private static void updateObjectRuntimeInfoId(int newInstanceId, int oldInstanceId) {
		String methodName = "updateObjectRuntimeInfoId(int newQueryInstanceId, int oldQueryInstanceId)";
		Object[] params = {new Integer(newInstanceId), new Integer(oldInstanceId)};
		WCCLogger.entryTrace(className, methodName, params);
		
		try {
			staExecutor.executeUpdate(2079, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
		}
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	/**
	 * Adds a snapshot instance's figures into a permanent instance. The snapshot row from
	 * statement 1007 is read first, keeping the last row, or zeros when there is none. Each
	 * permanent row is then updated with the sums and with averages over the combined executions.
	 * A permanent row whose combined execution count is 0 is left unchanged.
	 */
	private static void consolidateSnapshotToPermanent(int oldRuntimeInstId, 
							int permanentRuntimeInstId) throws SQLException {
		final String methodName = "consolidateSnapshotToPermanent(int snapshotQueryInstanceId, " +
								"int permanentQueryInstanceId)";
		WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(oldRuntimeInstId),
			new Integer(permanentRuntimeInstId)});
		ResultSet rsOld = null;
		ResultSet rsNew = null;
		
		try {
			Object[] p = {new Integer(oldRuntimeInstId)};
			rsOld = staExecutor.executeQuery(1007, p);
			p[0] = new Integer(permanentRuntimeInstId);
			rsNew = staExecutor.executeQuery(1007, p);
			
			int statExec = 0;
			int exceptionCount = 0;
			int statGpag = 0;
			int statSynr = 0;
			int statWrit = 0;
			int statErow = 0;
			int statProw = 0;
			int statSort = 0;
			int statIndx = 0;
			int statRscn = 0;
			int statPgrp = 0;
			float statElap = 0;
			float statCpu = 0;
			float statSusSynio = 0;
			float statSusLock = 0;
			float statSusSwit = 0;
			float statSusGlck = 0;
			float statSusOthr = 0;
			float statSusOthw = 0;
			int statRidlimt = 0;
			int statRidstor = 0;
			
			float avgGpag = 0;
			float avgSynr = 0;
			float avgWrit = 0;
			float avgErow = 0;
			float avgProw = 0;
			float avgSort = 0;
			float avgIndx = 0;
			float avgRscn = 0;
			float avgPgrp = 0;
			float avgElap = 0;
			float avgCpu = 0;
			float avgSusSynio = 0;
			float avgSusLock = 0;
			float avgSusSwit = 0;
			float avgSusGlck = 0;
			float avgSusOthr = 0;
			float avgSusOthw = 0;
			float avgRidlimt = 0;
			float avgRidstor = 0;
			
			Timestamp cacheTimestamp = null;
			
			while (rsOld.next()) {
				statExec = rsOld.getInt("STAT_EXEC");
				
				exceptionCount = rsOld.getInt("EXCEPTION_COUNT");
				statGpag = rsOld.getInt("STAT_GPAG");
				statSynr = rsOld.getInt("STAT_SYNR");
				statWrit = rsOld.getInt("STAT_WRIT");
				statErow = rsOld.getInt("STAT_EROW");
				statProw = rsOld.getInt("STAT_PROW");
				statSort = rsOld.getInt("STAT_SORT");
				statIndx = rsOld.getInt("STAT_INDX");
				statRscn = rsOld.getInt("STAT_RSCN");
				statPgrp = rsOld.getInt("STAT_PGRP");
				statElap = rsOld.getFloat("STAT_ELAP");
				statCpu = rsOld.getFloat("STAT_CPU");
				statSusSynio = rsOld.getFloat("STAT_SUS_SYNIO");
				statSusLock = rsOld.getFloat("STAT_SUS_LOCK");
				statSusSwit = rsOld.getFloat("STAT_SUS_SWIT");
				statSusGlck = rsOld.getFloat("STAT_SUS_GLCK");
				statSusOthr = rsOld.getFloat("STAT_SUS_OTHR");
				statSusOthw = rsOld.getFloat("STAT_SUS_OTHW");
				statRidlimt = rsOld.getInt("STAT_RIDLIMT");
				statRidstor = rsOld.getInt("STAT_RIDSTOR");
				cacheTimestamp = rsOld.getTimestamp("BEGINTS");
			}
			rsOld.close();
			
			while (rsNew.next()) {
				if ((statExec + rsNew.getInt("STAT_EXEC")) != 0) {
					avgGpag = ((float)statGpag + rsNew.getInt("STAT_GPAG")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgSynr = ((float)statSynr + rsNew.getInt("STAT_SYNR")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgWrit = ((float)statWrit + rsNew.getInt("STAT_WRIT")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgErow = ((float)statErow + rsNew.getInt("STAT_EROW")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgProw = ((float)statProw + rsNew.getInt("STAT_PROW")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgSort = ((float)statSort + rsNew.getInt("STAT_SORT")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgIndx = ((float)statIndx + rsNew.getInt("STAT_INDX")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgRscn = ((float)statRscn + rsNew.getInt("STAT_RSCN")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgPgrp = ((float)statPgrp + rsNew.getInt("STAT_PGRP")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgElap = (statElap + rsNew.getFloat("STAT_ELAP")) /
						(statExec + rsNew.getFloat("STAT_EXEC"));
					avgCpu = (statCpu + rsNew.getFloat("STAT_CPU")) /
						(statExec + rsNew.getInt("STAT_EXEC") );
					avgSusSynio = (statSusSynio + rsNew.getFloat("STAT_SUS_SYNIO")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgSusLock = (statSusLock + rsNew.getFloat("STAT_SUS_LOCK")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgSusSwit = (statSusSwit + rsNew.getFloat("STAT_SUS_SWIT")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgSusGlck = (statSusGlck + rsNew.getFloat("STAT_SUS_GLCK")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgSusOthr = (statSusOthr + rsNew.getFloat("STAT_SUS_OTHR")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgSusOthw = (statSusOthw + rsNew.getFloat("STAT_SUS_OTHW")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgRidlimt = ((float)statRidlimt + rsNew.getInt("STAT_RIDLIMT")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					avgRidstor = ((float)statRidstor + rsNew.getInt("STAT_RIDSTOR")) /
						(statExec + rsNew.getInt("STAT_EXEC"));
					
					// The snapshot's BEGINTS goes into the first slot and the permanent row's
					// BEGINTS into the last; the array matches the non-member layout used with
					// statement 2072 in addRuntimeInfo, without the member slot.
					Object[] params = new Object[43];
					params[0] = cacheTimestamp;
					params[1] = new Integer(statExec + rsNew.getInt("STAT_EXEC"));
					params[2] = new Integer(statGpag + rsNew.getInt("STAT_GPAG"));
					params[3] = new Integer(statSynr + rsNew.getInt("STAT_SYNR"));
					params[4] = new Integer(statWrit + rsNew.getInt("STAT_WRIT"));
					params[5] = new Integer(statErow + rsNew.getInt("STAT_EROW"));
					params[6] = new Integer(statProw + rsNew.getInt("STAT_PROW"));
					params[7] = new Integer(statSort + rsNew.getInt("STAT_SORT"));
					params[8] = new Integer(statIndx + rsNew.getInt("STAT_INDX"));
					params[9] = new Integer(statRscn + rsNew.getInt("STAT_RSCN"));
					params[10] = new Integer(statPgrp + rsNew.getInt("STAT_PGRP"));
					params[11] = new Float(statElap + rsNew.getFloat("STAT_ELAP"));
					params[12] = new Float(statCpu + rsNew.getFloat("STAT_CPU"));
					params[13] = new Float(statSusSynio + rsNew.getFloat("STAT_SUS_SYNIO"));
					params[14] = new Float(statSusLock + rsNew.getFloat("STAT_SUS_LOCK"));
					params[15] = new Float(statSusSwit + rsNew.getFloat("STAT_SUS_SWIT"));
					params[16] = new Float(statSusGlck + rsNew.getFloat("STAT_SUS_GLCK"));
					params[17] = new Float(statSusOthr + rsNew.getFloat("STAT_SUS_OTHR"));
					params[18] = new Float(statSusOthw + rsNew.getFloat("STAT_SUS_OTHW"));
					params[19] = new Integer(statRidlimt + rsNew.getInt("STAT_RIDLIMT"));
					params[20] = new Integer(statRidstor + rsNew.getInt("STAT_RIDSTOR"));
					params[21] = new Float(avgGpag);
					params[22] = new Float(avgSynr);
					params[23] = new Float(avgWrit);
					params[24] = new Float(avgErow);
					params[25] = new Float(avgProw);
					params[26] = new Float(avgSort);
					params[27] = new Float(avgIndx);
					params[28] = new Float(avgRscn);
					params[29] = new Float(avgPgrp);
					params[30] = new Float(avgElap);
					params[31] = new Float(avgCpu);
					params[32] = new Float(avgSusSynio);
					params[33] = new Float(avgSusLock);
					params[34] = new Float(avgSusSwit);
					params[35] = new Float(avgSusGlck);
					params[36] = new Float(avgSusOthr);
					params[37] = new Float(avgSusOthw);
					params[38] = new Float(avgRidlimt);
					params[39] = new Float(avgRidstor);
					params[40] = new Integer(exceptionCount + rsNew.getInt("EXCEPTION_COUNT"));
					params[41] = new Integer(permanentRuntimeInstId);
					params[42] = rsNew.getTimestamp("BEGINTS");
					
					staExecutor.executeUpdate(2072, params);
				}
			}
			rsNew.close();
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			throw e;
		}
		WCCLogger.exitTrace(className, methodName, null);
	}//end of consolidateSnapshotToPermanent method
	
	/**
	 * Tries to claim the source with one update through statement 2002, passing CAPTURING, the
	 * source id and the statuses UPDATING, CAPTURING, CONSOLIDATING, EXPLAINING, ANALYZING and
	 * LOCKED. Exactly one updated row counts as success, and the workload is then set to
	 * IN_PROCESSING. Any SQL error returns false, so consolidateSource skips the source.
	 */
	private static boolean lockWorkload(int srcId, Map filter) {
		String methodName = "lockWorkload(int sourceId)";
		WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(srcId),
				filter});
		boolean isSuccess = false;
		
		try {
			Object[] p = new Object[]{WorkloadStatusType.CAPTURING.toInt(), new Integer(srcId),
					WorkloadStatusType.UPDATING.toInt(), WorkloadStatusType.CAPTURING.toInt(),
					WorkloadStatusType.CONSOLIDATING.toInt(), WorkloadStatusType.EXPLAINING.toInt(),
					WorkloadStatusType.ANALYZING.toInt(), WorkloadStatusType.LOCKED.toInt(),
					new Integer(0), new Integer(0), new Integer(0), new Integer(0)};
			if (staExecutor.executeUpdate(2002, p) == 1) {
				p = new Object[]{WorkloadStatusType.IN_PROCESSING.toInt(), filter.get("WLID")};
				staExecutor.executeUpdate(2001, p);
				isSuccess = true;
			}
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
			isSuccess = false;
		}
		WCCLogger.exitTrace(className, methodName, null);
		return isSuccess;
	}//end of lockWorkload method
	
	/**
	 * Releases a source after consolidation and records the result. The source becomes CAPTURED,
	 * or DEFINED when its QUERY_COUNT is 0. The workload takes a new status only when none of its
	 * sources is UPDATING, CAPTURING or CONSOLIDATING. The new-query count, the explain status and
	 * a FINISHED consolidate event are written last. Errors are logged and not thrown.
	 */
	private static void unlockWorkload(int srcId, Map filter) {
		final String methodName = "unlockWorkload(int sourceId, Map filter)";
		WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(srcId), filter});
		try {
			ResultSet rs = null;
			Object[] p = {new Integer(srcId)};
			staExecutor.executeUpdate(2055, p);
			int queryCount = 0;
			rs = staExecutor.executeQuery(1001, p);
			while (rs.next()) {
				queryCount = rs.getInt("QUERY_COUNT");
			}
			rs.close();
			Object[] sourceParams = new Object[]{WorkloadStatusType.CAPTURED.toInt(), new Integer(srcId),
					new Integer(0), new Integer(0), new Integer(0), new Integer(0),
					new Integer(0), new Integer(0), new Integer(0), new Integer(0),
					new Integer(0), new Integer(0)};
			if (queryCount == 0) {
				//if there is no query captured, then set source status to defined
				sourceParams[0] = WorkloadStatusType.DEFINED.toInt();
			}
			staExecutor.executeUpdate(2002, sourceParams);
			p[0] = filter.get("WLID");
			boolean isFree = true;
			int status = 0;
			int sourceNum = 0;
			
			rs = staExecutor.executeQuery(1090, p);
			while (rs.next()) {
				status = rs.getInt("STATUS");
				if (status == WorkloadStatusType.UPDATING.toInt().intValue() || 
						status == WorkloadStatusType.CAPTURING.toInt().intValue() || 
						status == WorkloadStatusType.CONSOLIDATING.toInt().intValue()) {
					isFree = false;
				}
				sourceNum++;
			}
			rs.close();
			// A free workload takes the status of the last source read, or CAPTURED when it has
			// more than one source. A single source left DEFINED makes the workload DEFINED, while
			// two sources give CAPTURED.
			p = new Object[]{new Integer(status), filter.get("WLID")};
			if (isFree) {
				if (sourceNum > 1) {
					p[0] = WorkloadStatusType.CAPTURED.toInt();
				}
				staExecutor.executeUpdate(2001, p);
			}
			
			Timestamp now = WCCConst.getCurrentTimestamp(staExecutor);
			
			// newQueryCount holds the instances added for this source since consolidateSource
			// reset it.
			p = new Object[]{new Integer(newQueryCount), now, new Integer(srcId)};
			staExecutor.executeUpdate(2082, p);
			
			AccessPlanManager.setExplainStatus((Integer)filter.get("WLID"), staExecutor);

			//update event status
			p = new Object[]{filter.get("WLID"), new Integer(srcId),
					EventType.CONSOLIDATE.toInt(), filter.get("START_TIME"),
					new Integer(monitorTaskId), EventStatusType.FINISHED.toAbbreviation(),
					now};
			staExecutor.executeUpdate(3005, p);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
		}
		WCCLogger.exitTrace(className, methodName, null);
	}//end of unlockWorkload method
	
	/**
	 * Restarts a profile based on the state captured before this check. A SUSPENDED profile is
	 * restarted when RESTART_PROFILE is Y in any case. Otherwise, with RESTART_THRESHOLD set, a
	 * pushout count above the threshold records an error message and restarts the profile: a
	 * threshold of 100 with 150 pushouts restarts, but 100 pushouts does not.
	 */
	private static void restartProfile(Connection con, Object[] monitor, String ssid) {
		String methodName = "restartProfile(Connection con, Object[] profileStatus, Map profileConfig)";
		WCCLogger.entryTrace(className, methodName, monitor);
		
		if (monitor != null && monitor[0].equals(ProfileStatusType.SUSPENDED)) {
			if (profileConfig!= null && profileConfig.getProperty("RESTART_PROFILE") != null &&
					profileConfig.getProperty("RESTART_PROFILE").equalsIgnoreCase("Y")) {
				ProfileManager.startProfile(con, ssid);
				WCCLogger.infoLog(className, methodName, "succeed to restart profile, " +
						"when the profile status is suspend");
			}
		} else if (monitor != null && profileConfig!= null && 
				profileConfig.getProperty("RESTART_THRESHOLD") != null) {
			int threshold = Integer.valueOf(profileConfig.
				getProperty("RESTART_THRESHOLD")).intValue();
			int pushout = ((Integer)monitor[2]).intValue();
			if (pushout > threshold) {
				ProfileConst.addMessage(con, MessageType.ERROR, new StringBuffer().
					append("Restart Profile For Pushout Limit Reach ").append(threshold).toString());
				ProfileManager.startProfile(con, ssid);
				WCCLogger.infoLog(className, methodName, new StringBuffer().
						append("succeed to restart profile, when the profile status is ").
						append(monitor[0].toString()).append(":").append(pushout).
						append("/").append(threshold).toString());			
			}
		}
		WCCLogger.exitTrace(className, methodName, null);
	}//end of restartProfile
	
	/**
	 * Finds the parent profile and builds the monitor bit masks. Only a profile scoped by PLAN,
	 * COLLECTION and PACKAGE can have a parent, which is looked up by its PLAN with statement
	 * 1050; the last row's PROFILEID wins.
	 */
	private static void resolveProfileOverlap(int profileId, Map filter) {
		String methodName = "resolveProfileOverlap(int profileId)";
		WCCLogger.entryTrace(className, methodName, new Object[]{new Integer(profileId),
				filter});
		// These two are reset for each source so a previous source's parent cannot carry over.
		parentProfileId = 0;
		childProfileAttribute = 0;
		int detailBit = 3;
		// Five binary digits read left to right as 16, 8, 4, 2, 1: index 0 is SPIKE (16), index 1
		// is CPUTIME (8) and index 4 is MONITOR (1). The keywords MONITOR and MONITOR CPUTIME give
		// "01001", which parses to 9.
		char[] attributes = new char[detailBit + 2];
		Arrays.fill(attributes, '0');

		if (filter.containsKey("PLAN") && filter.containsKey("COLLECTION")
				&& filter.containsKey("PACKAGE")) {
			WCCLogger.infoTrace(className, methodName, "the profile is PLAN + COLLECTION " +
					"+ PACKAGE, there could be parent profile defined");
			ResultSet rs = null;
			Object[] p = null;
			p = new Object[]{filter.get("PLAN")};
			try {
				rs = staExecutor.executeQuery(1050, p);
				while (rs.next()) {
					parentProfileId = rs.getInt("PROFILEID");
				}
				rs.close();
				
				if (parentProfileId != 0) {
					p = new Object[]{new Integer(parentProfileId)};
					rs = staExecutor.executeQuery(1085, p);
					while (rs.next()) {
						String keywords = rs.getString("KEYWORDS");
						if (keywords.equals("MONITOR")) {
							attributes[detailBit + 1] = '1';
						} else if (keywords.equals("MONITOR CPUTIME")) {
							attributes[1] = '1';
						} else if (keywords.equals("MONITOR SPIKE")) {
							attributes[0] = '1';
						}
					}
					rs.close();
					parentProfileAttribute = Integer.parseInt(String.valueOf(attributes), 2);
				}
				
				p = new Object[]{new Integer(profileId)};
				// The array is reset to zeros so the child's mask does not inherit the parent's
				// bits.
				Arrays.fill(attributes, '0');
				rs = staExecutor.executeQuery(1085, p);
				while (rs.next()) {
					String keywords = rs.getString("KEYWORDS");
					if (keywords.equals("MONITOR")) {
						attributes[detailBit + 1] = '1';
					} else if (keywords.equals("MONITOR CPUTIME")) {
						attributes[1] = '1';
					} else if (keywords.equals("MONITOR SPIKE")) {
						attributes[0] = '1';
					}
				}
				rs.close();
				childProfileAttribute = Integer.parseInt(String.valueOf(attributes), 2);
			} catch (SQLException e) {
				WCCLogger.exceptionLog(className, methodName, e);
			} catch (Exception e) {
				WCCLogger.exceptionLog(className, methodName, e);
			}
		} else {
			WCCLogger.infoTrace(className, methodName, "the profile is not PLAN + COLLECTION " +
					"+ PACKAGE, there is no parent profile defined");
		}
		WCCLogger.infoTrace(className, methodName, new StringBuffer().append
				("resolve profile overlap for profile ").append(profileId).append("/").
				append("parent profile id ").append(parentProfileId).append("/").
				append("child profile attribute: ").append(childProfileAttribute).toString());		
		WCCLogger.exitTrace(className, methodName, null);
	}//end of resolveProfileOverlap method
	
	/**
	 * Moves the runtime row to the current parent profile through statement 2091; failures are
	 * only logged.
	 */
	private static void updateProfileId(int stmtId) {
		final String methodName = "updateProfileId(int stmtRuntimeInfoId, int profileId)";
		Object[] params = {new Integer(parentProfileId), new Integer(stmtId)};
		WCCLogger.entryTrace(className, methodName, params);
		
		try {
			//assign the statement runtime info to the parent profile
			staExecutor.executeUpdate(2091, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
		}
		WCCLogger.exitTrace(className, methodName, null);
	}//end of updateProfileId method()
	
	/**
	 * Takes the shared scratch arrays from the factories. resetBuffer returns them, and
	 * consolidateSource calls the two as a pair around each source with literal consolidation.
	 */
	private static void initializeBuffer() {
		final String methodName = "initializeBuffer()";
		WCCLogger.entryTrace(className, methodName, null);
		buffer = CharArrayFactory.create();
		transformedText = StringBufferFactory.create();
		literals = StringBufferFactory.create();
		newLiteral = CharArrayFactory.create();
		WCCLogger.exitTrace(className, methodName, null);
	}
	
	private static void resetBuffer() {
		//return the buffers to the factories
		CharArrayFactory.drop(buffer);
		CharArrayFactory.drop(newLiteral);
		StringBufferFactory.drop(transformedText);
		StringBufferFactory.drop(literals);
	}
	
	/**
	 * Rebuilds the monitoring profiles from the configured sources and starts them. cleanProfile
	 * runs first. Then an optional global pushout limit, one profile per source with its
	 * attributes, and exception pushout limits for exception profiles that lack them are written.
	 * After a 15 second wait the profiles are started and checked, and START_TRACE is reset to N.
	 */
	private static void startProfile() {
		final String methodName = "startProfile()";
		WCCLogger.entryLog(className, methodName, null);
		
		cleanProfile();
		
		try {
			ResultSet rs = null;
			Object[] p = new Object[5];
			List profileIdList = new ArrayList();
			List profileWithException = new ArrayList();
			Map attributes = new HashMap();
			
			//If the global property is configured, add a global pushout limit
			if (profileConfig.containsKey("GLOBAL")) {
				// getProfileId with the empty map resolves a scope whose attributes are all null.
				Integer profileId = getProfileId(attributes);
				profileIdList.add(profileId);
				p[0] = profileId;
				p[1] = "MAX PUSHOUT";
				p[2] = null;
				p[3] = Integer.valueOf(profileConfig.getProperty("GLOBAL"));
				p[4] = null;
				staExecutor.executeUpdate(3015, p);
			}

			int previousSrcId = 0;
			int srcId = 0;
			rs = staExecutor.executeQuery(1111, null);
			//Add the attributes of every source profile
			while (rs.next()) {
				// Source rows are grouped by SRCID as in consolidate. addProfileAtttributes clears
				// the map after writing, so the next source starts empty.
				srcId = rs.getInt("SRCID");
				if (previousSrcId != srcId) {
					if (previousSrcId != 0) {//if not the first row in result set
						Integer profileId = getProfileId(attributes);
						addProfileAtttributes(profileId, previousSrcId, attributes, profileWithException);
						profileIdList.add(profileId);
					}
					previousSrcId = srcId;
					attributes.put(rs.getString("CONDITION"), rs.getString("VALUE"));
				} else {
					attributes.put(rs.getString("CONDITION"), rs.getString("VALUE"));
				}
			}
			rs.close();
			
			if (previousSrcId != 0) {
				Integer profileId = getProfileId(attributes);
				addProfileAtttributes(profileId, previousSrcId,
				    attributes, profileWithException);
				profileIdList.add(profileId);
			}
			
			// For each exception profile, the configured TOTAL and STMT limits are added only when
			// statement 1149 finds no existing row for that profile and attribute.
			if (profileConfig.containsKey("EXCEPTION_TOTAL") || 
					profileConfig.containsKey("STMT")) {
				Integer profileId = null;
				Object[] queryParams = new Object[2];
				for (Iterator it = profileWithException.iterator(); it.hasNext();) {
					int count = 0;
					profileId = (Integer)it.next();
					queryParams[0] = profileId;
					if (profileConfig.containsKey("EXCEPTION_TOTAL")) {
						count = 0;
						queryParams[1] = "TOTAL";
						rs = staExecutor.executeQuery(1149, queryParams);
						while (rs.next()) {
							count++;
						}
						rs.close();
						rs = null;
						
						if (count == 0) {
							p = new Object[5];
							p[0] = profileId;
							p[1] = "MAX EXC PUSHOUT";
							p[2] = "TOTAL";
							p[3] = Integer.valueOf(profileConfig.getProperty("EXCEPTION_TOTAL"));
							p[4] = null;
							staExecutor.executeUpdate(3015, p);
						}
					}
					
					if (profileConfig.containsKey("STMT")) {
						count = 0;
						queryParams[1] = "STMT";
						rs = staExecutor.executeQuery(1149, queryParams);
						while (rs.next()) {
							count++;
						}
						rs.close();
						rs = null;
						
						if (count == 0) {
							p = new Object[5];
							p[0] = profileId;
							p[1] = "MAX EXC PUSHOUT";
							p[2] = "STMT";
							p[3] = Integer.valueOf(profileConfig.getProperty("STMT"));
							p[4] = null;
							staExecutor.executeUpdate(3015, p);
						}
					}
				}
			}

			WCCLogger.infoLog(className, methodName, "wait for 15 seconds to start profile");

			//wait for 15 seconds to activate profiles
			try {
				// An interrupt only shortens the wait; the profiles are still started.
				Thread.sleep(15000);
			} catch (InterruptedException e) {
				WCCLogger.exceptionLog(className, methodName, e);
			}

			// Profiles are started for each group member, or once with a null member.
			if (SSIDs != null && SSIDs.length > 0) {
				for (int i = 0; i < SSIDs.length; i++) {
					ProfileManager.startProfile(staExecutor.getConnection(), (String)SSIDs[i]);
				}
			} else {
				ProfileManager.startProfile(staExecutor.getConnection(), null);
			}
			
			ProfileManager.checkProfile(staExecutor, profileIdList);
			
			//reset the start trace flag
			Object[] params = {"N", new Integer(monitorTaskId)};
			staExecutor.executeUpdate(2059, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
		}
  
		WCCLogger.exitLog(className, methodName, null);
	}//end of startProfile
	
	/**
	 * Returns the profile id for a scope. AUTHID scopes are looked up by AUTHID and IP_ADDRESS,
	 * COLLECTION scopes by PLAN, COLLECTION and PACKAGE, and others by PLAN, each with
	 * GROUP_MEMBER when present. When no id is found, statement 1112 runs with all six attributes,
	 * absent ones null, to obtain PROFILEID. The id is then passed to statement 2076; it can still
	 * be null if both lookups fail.
	 */
	private static Integer getProfileId(Map filter) {
		final String methodName = "getProfileId(Map filter)";
		WCCLogger.entryLog(className, methodName, new Object[]{filter});
		Integer profileId = null;
		ResultSet rs = null;
		Object[] params = null;
		
		try {
			if (filter.containsKey("AUTHID")) {
				if (filter.containsKey("GROUP_MEMBER")) {
					params = new Object[]{filter.get("AUTHID"), filter.get("IP_ADDRESS"),
							filter.get("GROUP_MEMBER")};
					rs = staExecutor.executeQuery(1182, params);
				} else {
					params = new Object[]{filter.get("AUTHID"), filter.get("IP_ADDRESS")};
					rs = staExecutor.executeQuery(1181, params);
				}
			} else if (filter.containsKey("COLLECTION")) {
				if (filter.containsKey("GROUP_MEMBER")) {
					params = new Object[]{filter.get("PLAN"), filter.get("COLLECTION"),
							filter.get("PACKAGE"), filter.get("GROUP_MEMBER")};
					rs = staExecutor.executeQuery(1184, params);
				} else {
					params = new Object[]{filter.get("PLAN"), filter.get("COLLECTION"),
							filter.get("PACKAGE")};
					rs = staExecutor.executeQuery(1183, params);
				}
			} else {
				if (filter.containsKey("GROUP_MEMBER")) {
					params = new Object[]{filter.get("PLAN"), filter.get("GROUP_MEMBER")};
					rs = staExecutor.executeQuery(1186, params);
				} else {
					params = new Object[]{filter.get("PLAN")};
					rs = staExecutor.executeQuery(1185, params);
				}
			}
			while (rs.next()) {
				profileId = new Integer(rs.getInt(1));
			}
			rs.close();
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
		}
		
		if (profileId == null) {
			params = new Object[]{filter.get("AUTHID"), filter.get("IP_ADDRESS"),
					filter.get("PLAN"), filter.get("COLLECTION"), filter.get("PACKAGE"),
					filter.get("GROUP_MEMBER")};
			try {
				rs = staExecutor.executeQuery(1112, params);
				while (rs.next()) {
					profileId = new Integer(rs.getInt("PROFILEID"));
				}
				rs.close();
				WCCLogger.infoLog(className, methodName, new StringBuffer().
						append("the profile scope is new ").append(params).
						append(" profile id ").append(profileId).toString());
			} catch (SQLException e) {
				WCCLogger.exceptionLog(className, methodName, e);
			}
		}
		
		params = new Object[]{profileId};
		try {
			staExecutor.executeUpdate(2076, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
		}
		WCCLogger.exitLog(className, methodName, profileId);
		return profileId;
	}//end of getProfileId method
	
	/**
	 * Writes a source's profile rows: statement 2071 links the profile and source, then keyword
	 * rows go through 3015 as (profile, keyword, attribute, value, threshold). Normal monitors get
	 * MONITOR and an optional MAX NORMAL PUSHOUT from the source's TOTAL, or else NORMAL_TOTAL.
	 * Exception monitors join profileWithException and get MONITOR CPUTIME, or MONITOR SPIKE with
	 * PERCENT, plus the THRESHOLD and the TOTAL and STMT limits. The map is cleared at the end for
	 * the next source.
	 */
	private static void addProfileAtttributes(Integer profileId, int srcId, Map filter, List profileWithException) {		
		//profile attribute parameters: profile id, keywords, attribute, value, threshold
		Object[] p = new Object[5];
		
		try {
			Object[] params = null;
			
			p[0] = profileId;
			params = new Object[]{profileId, new Integer(srcId)};
			staExecutor.executeUpdate(2071, params);
			Integer value = Integer.valueOf((String)filter.get("GRANULARITY"));
			//add normal monitor attributes
			if (((String)filter.get("MONITOR_TYPE")).equals(
					String.valueOf(MonitorType.NORMAL.toInt()))) {
				p[1] = "MONITOR";
				p[2] = null;
				p[3] = value;
				p[4] = null;
				
				staExecutor.executeUpdate(3015, p);
				
				if (filter.containsKey("TOTAL")) {
					p[1] = "MAX NORMAL PUSHOUT";
					p[2] = "TOTAL";
					p[3] = Integer.valueOf((String)filter.get("TOTAL"));
					p[4] = null;
					staExecutor.executeUpdate(3015, p);
				} else if (profileConfig.containsKey("NORMAL_TOTAL")) {
					p[1] = "MAX NORMAL PUSHOUT";
					p[2] = "TOTAL";
					p[3] = Integer.valueOf(profileConfig.getProperty("NORMAL_TOTAL"));
					p[4] = null;
					staExecutor.executeUpdate(3015, p);
				}
			} else {
				if (!profileWithException.contains(profileId)) {
					profileWithException.add(profileId);
				}
				Integer type = Integer.valueOf((String)filter.get("MONITOR_TYPE"));
				
				//add exception monitor attributes
				p[3] = value;
				float threshold = Float.valueOf((String)filter.get("THRESHOLD")).floatValue();
				p[4] = new Float(threshold);
				
				if (type.equals(MonitorType.CPUTIME.toInt())) {
					p[1] = "MONITOR CPUTIME";
					p[2] = null;
				} else if (type.equals(MonitorType.SPIKE.toInt())) {
					p[1] = "MONITOR SPIKE";
					p[2] = "PERCENT";
				}
				staExecutor.executeUpdate(3015, p);
				
				if (filter.containsKey("TOTAL")) {
					p[1] = "MAX EXC PUSHOUT";
					p[2] = "TOTAL";
					p[3] = Integer.valueOf((String)filter.get("TOTAL"));
					p[4] = null;
					staExecutor.executeUpdate(3015, p);
				}
				
				if (filter.containsKey("STMT")) {
					p[1] = "MAX EXC PUSHOUT";
					p[2] = "STMT";
					p[3] = Integer.valueOf((String)filter.get("STMT"));
					p[4] = null;
					staExecutor.executeUpdate(3015, p);
				}
			}
			filter.clear();
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, "addProfile(Integer profileId, " +
					"int sourceId, Map filter)", e);
		}
	}//end of addProfileAtttributes method
	
	/**
	 * Runs statements 4109 and 2075 before the profiles are rebuilt; a failure is logged and
	 * startProfile continues.
	 */
	private static void cleanProfile() {
		final String methodName = "cleanProfile(StaticSQLExecutor executor)";
		WCCLogger.entryLog(className, methodName, null);
		try {
			staExecutor.executeUpdate(4109, null);
			staExecutor.executeUpdate(2075, null);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
		}
		WCCLogger.exitLog(className, methodName, null);
	}
	
	/**
	 * Stops each group member's profile, or the single profile when there are no members.
	 */
	private static void stopProfile() {
		final String methodName = "stopProfile()";
		WCCLogger.entryLog(className, methodName, null);
		
		if (SSIDs != null && SSIDs.length > 0) {
			for (int i = 0; i < SSIDs.length; i++) {
				ProfileManager.stopProfile(staExecutor.getConnection(), (String)SSIDs[i]);
			}
		} else {
			ProfileManager.stopProfile(staExecutor.getConnection(), null);
		}
		
		WCCLogger.exitLog(className, methodName, null);
	}
	
	/**
	 * Writes N through statement 2060, the same statement getMonitorTaskStatus uses with Y when
	 * the end time is near.
	 */
	private static void setStopProfileFlag() {
		final String methodName = "setStopProfileFlag()";
		WCCLogger.entryLog(className, methodName, null);
		try {
			//reset the stop trace flag
			Object[] params = {"N", new Integer(monitorTaskId)};
			staExecutor.executeUpdate(2060, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, methodName, e);
		}
		WCCLogger.exitLog(className, methodName, null);
	}
	
	/**
	 * Records the profile state with the parameters status, "Y", and a third flag that is "Y" for
	 * STARTING and STARTED and "N" for STOPPING and STOPPED. Errors are only logged.
	 */
	private static void setMonitorStatus(MonitorStatusType status) {
		Object[] params = {status.toInt(), "Y", "N"};
		if (status == MonitorStatusType.STARTING || status == MonitorStatusType.STARTED) {
			params[2] = "Y";
		}
		
		try {
			staExecutor.executeUpdate(2070, params);
		} catch (SQLException e) {
			WCCLogger.exceptionLog(className, "setMonitorStatus", e);
		}
	}
}
