/*
 * Runs the server-side explain step for one task and workload over a JDBC connection, then reports
 * counts as TOTAL_COUNT=n;EXPLAINED_COUNT=m. genOutput parses the XML property-list input and
 * checks version, type and ids. It then either zeroes or reloads progress before explainOnServer
 * walks the workload's input rows. Depending on the explain type, each row is re-explained from
 * its text under special registers set for it and restored afterwards, or its existing explain
 * data is gathered through a server call or a stored blob. The resulting explain-table keys,
 * statuses and register snapshots are written in batches of 100, and failures are recorded through
 * addErrorMessage.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp;

import com.ibm.datatools.dsoe.wcc.luw.sp.da.DynamicSQLExecutor;
import com.ibm.datatools.dsoe.wcc.luw.sp.da.SQLExecutorFactory;
import com.ibm.datatools.dsoe.wcc.luw.sp.logging.LogTraceConfiguration;
import com.ibm.datatools.dsoe.wcc.luw.sp.logging.Tracer;
import com.ibm.db2zos.osc.sc.explain.da.ParaType;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.StringReader;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Instance fields carry all request state: ids, counters, the cancellation flag, a shared executor
 * and saved register values. genOutput does not reset the counters or the flag, so a reused
 * instance keeps values from an earlier call.
 */
public class ExplainSPImpl {
	private static final String className = ExplainSPImpl.class.getName();
	/**
	 * processInput rejects a requested major version above 1; since the minor version is 0, any
	 * positive requested minor version is rejected.
	 */
	private static final int CURRENT_MAJOR_VERSION = 1;
	private static final int CURRENT_MINOR_VERSION = 0;
	
	public static final String SHOW_DETAIL_EXPLAIN_MODE = "SHOW DETAIL";
	
	/**
	 * A handle batch is flushed once 100 handles are pending; a status batch is flushed once 100
	 * instance ids are pending.
	 */
	private static final int BATCH_EXPLAIN_HANDLE_SIZE = 100;
	private static final int BATCH_EXPLAIN_STATUS_SIZE = 100;
	
	/**
	 * Message ids stored as msgID by addErrorMessage: SQL failures, lost connections, and
	 * statements that yield no usable explain handle.
	 */
	private static final int CLIENT_SQL_ERROR = 27000004;
	private static final int CLIENT_CONNECTION_LOST_ERROR = 14010101;
	public static final int UNEXPLAINABLE_STMT_ERROR = 27000007;
	
	/**
	 * FRESH is written to every instance of the workload at the start of a non-resumed run; NONE
	 * is written per instance as each row is processed.
	 */
	private static final Integer EXPLAIN_STATUS_FRESH = Integer.valueOf(0);
	private static final Integer EXPLAIN_STATUS_NONE = Integer.valueOf(1);
	
	/**
	 * Bound to SET CURRENT EXPLAIN MODE when SHOW_DETAIL is Y; the value is passed to the server
	 * exactly as written here.
	 */
	private static final String EXPLAIN_DETAIL_MODE = "XNYNNNNNNNNNNNNNNNNY";
	
	/**
	 * Keys of the Properties built by setDBEnviroment, which are serialized with each handle in
	 * the re-explain path.
	 */
	private static final String DEFAULT_SCHEMA = "SCHEMA";
	private static final String DEGREE = "DEGREE";
	private static final String OPTPROFILENAME = "OPT_PROFILE";
	private static final String MAINTAINED_TABLE_TYPE = "MAINTD_TAB_TYPES";
	private static final String REFRESHAGE = "REFRESH_AGE";
	private static final String FUNC_PATH = "PATH";
	private static final String QUERYOPT = "QUERY_OPT";
	private static final String ISOLATION = "ISOLATION";
	
	/**
	 * Keys of an explain handle; loadParaDataFromEpHandle reads them back in a fixed order to
	 * build one batch row.
	 */
	private static final String QUERYNO = "QUERYNO";
	private static final String EXPLAIN_TIME = "EXPLAIN_TIME";
	private static final String EXPLAIN_REQUESTER = "EXPLAIN_REQUESTER";
	private static final String SOURCE_NAME = "SOURCE_NAME";
	private static final String SOURCE_SCHEMA = "SOURCE_SCHEMA";
	private static final String SOURCE_VERSION = "SOURCE_VERSION";
	private static final String STMTNO = "STMTNO";
	private static final String SECTNO = "SECTNO";
	private static final String QUERYTAG = "QUERYTAG";
	
	private static final int TYPE_LUWPACKAGECACHE = 103;
	private static final int TYPE_LUWPACKAGE = 102;
	
	/**
	 * Explain type codes; processInput accepts only 1 to 6. Type 1 re-explains statement text,
	 * while the others gather explain data that already exists on the server.
	 */
	private static int REEXPLAIN_ALL = 1;
	private static int GATHER_EXPLAIN_INFO_FROM_PACKAGE_CACHE = 2;
	private static int GATHER_EXPLAIN_INFO_FROM_EXPLAIN_TABLE = 3;
	private static int GATHER_EXPLAIN_INFO_FROM_ACTIVITY_EVENT_MONITOR = 4;
	private static int GATHER_EXPLAIN_INFO_FROM_PACKAGE = 5;
	public static int GATHER_EXPLAIN_INFO_FROM_SQL_PROCEDURE = 6;
	
	static Process proc = null;

	/**
	 * Set to the current time in milliseconds only when no TRACE_FILE_NAME is given, and used as
	 * the suffix of the default trace file name.
	 */
	private long trace_appendix = 0;
	private boolean retain_trace = false;

	/**
	 * Static, so once one instance turns tracing on, every instance in the same JVM sees it on;
	 * setupTrace never sets it back to false.
	 */
	private static boolean traceEnabled = false;
	private String traceFileName = null;
	private String sqlid = null;

	/**
	 * Both default to 0, so if TASK_ID or WLID is missing from the input, genOutput's validity
	 * checks throw.
	 */
	private Integer taskID = Integer.valueOf(0);
	private Integer wlid = Integer.valueOf(0);
	private int explainType = 0;
	/**
	 * Replaced by EXPLAIN_DETAIL_MODE when SHOW_DETAIL is Y, and bound by setExplainMode.
	 */
	private String explainMode = "EXPLAIN";
	private boolean showDetailMode = false;
	/**
	 * An empty value means the EXPLAIN_STATEMENT lookup in getLUWExpTabKeys is left unqualified.
	 */
	private String explainSchema = "";
	private boolean resume = false;
	
	/**
	 * explainedCount counts every row processed, including failures; explainedSuccessCount counts
	 * handles whose batch insert succeeded.
	 */
	private int explainedCount = 0;
	private int explainedSuccessCount = 0;
	
	/**
	 * Sticky: isCancelled(Integer) only ever sets it to true, so after one cancelled check every
	 * later check also returns true.
	 */
	private boolean isCancelled = false;

	private Connection con;
	
	private static String lineSeparator = System.getProperty("line.separator");

	/**
	 * Built from the task's CONFIG blob for re-explain; setDBEnviroment takes user-supplied
	 * register values from it.
	 */
	private ExplainParameters epParas;
	/**
	 * Register values read before each change. setDBEnviroment nulls any register it leaves
	 * unchanged, so reSetDBEnviroment restores only the registers that were actually changed.
	 */
	private String oldSchema;
	private String oldDegree;
	private String oldProfile;
	private String oldMqt;
	private String oldMqtAge;
	private String oldPath;
	private String oldQueryOpt;
	private String oldIsolation;
	
	/**
	 * Shared executor, created lazily by setDBEnviroment, reSetDBEnviroment and
	 * explain4ReexplainAll, and released at the end of explainOnServer.
	 */
	private DynamicSQLExecutor dSQLExecutor;
	/**
	 * Both are set by startTransaction and read by endTransaction to roll back, or to restore the
	 * caller's auto-commit setting.
	 */
	private Savepoint startPoint;
	private boolean oldAutoCommit;
	
	/**
	 * Explain mode read before detail-mode explains; resetExplainMode restores it, falling back to
	 * NO when it is null.
	 */
	private String oldExplainMode;

	/**
	 * The order is parse, then processInput, then an id check, then a reset or reload of counts,
	 * then explainOnServer, then processOutput. Configuration problems are appended to xml_message
	 * and yield an empty string. ExplainSPException and the other declared exceptions propagate to
	 * the caller.
	 */
	public synchronized String genOutput(int major_version,
			int minor_version, String requested_locale,
			String xml_input, Connection conn, Hashtable xmloutput,
			List xml_message) throws IOException, ConfigurationException, InterruptedException,
			ExplainSPException {
		final String methodName = "genOutput";
		// Every helper below runs its SQL on this stored connection.
		con = conn;
		String output = "";
		Properties props = new Properties();
		try {
			parse(xml_input, props);
			processInput(props, major_version,
					minor_version, requested_locale);
			
			// processInput leaves taskID at its default of 0 when TASK_ID is absent, so this check
			// also catches missing input.
			if (taskID == null || taskID <= 0) {
				if (traceEnabled) {
					Tracer.trace(26, className, methodName, "TASKID is invalid: "+taskID);
				}
				throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
			}
			
			if (wlid == null || wlid <= 0) {
				if (traceEnabled) {
					Tracer.trace(26, className, methodName, "WLID is invalid: "+wlid);
				}
				throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
			}
			
			// A fresh run stores 0 as the task's explained count. A resumed run continues from the
			// stored count and the number of handles already saved for the workload.
			if (!resume) {
				setExplainedStatementsCount(taskID, 0);
			} else {
				explainedCount = getExistingExplainCount(taskID);
				explainedSuccessCount = getExistingExplainHandleCount(wlid);
			}
			
			explainOnServer();

			output = processOutput();
		} catch (ConfigurationException e) {
			if (traceEnabled)
				Tracer.exception(26, className, methodName, e);
			xml_message.add(e);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Exit genOutput()");
		}
		
		return output;
	}
	
	/**
	 * Tries the connection metadata first and falls back to querying CURRENT USER. If the query
	 * hits a connection failure, the error is recorded and null is returned.
	 */
	public String getUserName() throws ExplainSPException {
		final String methodName = "getUserName";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to get user name.");
		}
		
		String userName = null;
		//Obtain the userName from connection
		try {
			if (con != null && con.getMetaData() != null) {
				userName = con.getMetaData().getUserName();
			}
		} catch(Exception e) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, e);
				Tracer.trace(26, className, methodName, "Failed to get username.");
			}
		}

		//Obtain the userName from dynamic SQL if the value is null
		if (userName == null) {
			// Reached when metadata is unavailable, throws, or reports no user name.
			DynamicSQLExecutor dSQLExecutor = null;
			dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
			try {
				dSQLExecutor.setSQLStatement("select CURRENT USER from sysibm.sysdummy1");
				ResultSet rsRegister = dSQLExecutor.executeQuery();
				rsRegister.next();
				userName = rsRegister.getString(1);
				rsRegister.close();
			} catch (SQLException se) {
				if (traceEnabled()) {
					Tracer.exception(26, className, methodName, se);
				}
				String[] tokens = new String[1];
				tokens[0] = se.getMessage();
				addSQLException(null, tokens);
				throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
			} catch (ConnectionFailException ce) {
				if(traceEnabled()){
					Tracer.exception(26, className, methodName, ce);
				}
				addConnectionFailException(null);
			} finally {
				SQLExecutorFactory.releaseSQLExecutor(dSQLExecutor);
			}
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Succeeds to get the username: "+userName);
		}
		
		return userName;
	}

	/**
	 * Returns the trimmed CURRENT EXPLAIN MODE, or null when the query yields no row or the
	 * connection fails.
	 */
	private String getCurrentExplainMode() throws ExplainSPException {
		final String methodName = "getCurrentExplainMode()";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to get explain mode");
		}
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		ResultSet rs = null;
		String oldMode = null;
		
		try {
			sqlExecutor.setSQLStatement("SELECT CURRENT EXPLAIN MODE AS MODE FROM sysibm.sysdummy1");
			rs = sqlExecutor.executeQuery();
			
			if (rs != null) {
				if (rs.next()) {
					oldMode = rs.getString("MODE").trim();
				}
			}
			
			// The result set is also closed in finally; closing an already closed JDBC result set
			// has no effect.
			closeResultSet(rs);
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			closeResultSet(rs);
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to get current explain mode: "+oldMode);
		}
		
		return oldMode;
	}
	
	/**
	 * Binds the explainMode field as the new register value. It returns true only when the
	 * executor reports a positive update count, and false on a connection failure.
	 */
	private boolean setExplainMode() throws ExplainSPException {
		final String methodName = "setExplainMode()";
		String tempDetailMode = explainMode;
		if (showDetailMode) {
			tempDetailMode = SHOW_DETAIL_EXPLAIN_MODE;
		}
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to set explain mode to: "+tempDetailMode);
		}
		
		boolean result = false;
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		
		try {
			ParaType[] paraTypes = { ParaType.VARCHAR };
			Object[] paras = { explainMode };

			sqlExecutor.setSQLStatement("SET CURRENT EXPLAIN MODE ?");
			
			int updateCounts = sqlExecutor.executeUpdatePreparedStmt(paraTypes, paras);
						
			if (updateCounts > 0) {
				result = true;
			}
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to set explain mode.");
		}
		
		return result;
	}

	/**
	 * Restores the mode captured before detail explaining, or sets NO when none was captured.
	 * explainSQLWithEXPLAINCommand may call it more than once for one statement.
	 */
	private boolean resetExplainMode() throws ExplainSPException {
		final String methodName = "resetExplainMode()";
		String tempDetailMode = explainMode;
		if (showDetailMode) {
			tempDetailMode = SHOW_DETAIL_EXPLAIN_MODE;
		}
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to set explain mode to: "+tempDetailMode);
		}
		
		boolean result = false;
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		
		try {
			int updateCounts = 0;
			
			if (oldExplainMode != null) {
				ParaType[] paraTypes = { ParaType.VARCHAR };
				Object[] paras = { oldExplainMode };
				sqlExecutor.setSQLStatement("SET CURRENT EXPLAIN MODE ?");
				updateCounts = sqlExecutor.executeUpdatePreparedStmt(paraTypes, paras);
			} else {
				sqlExecutor.setSQLStatement("SET CURRENT EXPLAIN MODE NO");
				updateCounts = sqlExecutor.executeUpdate();
			}
			
			if (updateCounts > 0) {
				result = true;
			}
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to reset explain mode.");
		}
		
		return result;
	}
		
	/**
	 * For each input row, this checks cancellation, gathers or re-explains the row, and queues its
	 * handle, register snapshot and status. It flushes each queue when it reaches 100 rows, then
	 * flushes the leftovers. When the run was not cancelled, the stored count ends as the number
	 * of successfully inserted handles.
	 */
	private void explainOnServer() throws ConfigurationException, ExplainSPException {
		final String methodName = "reexplainAll";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to explain workload on server side.");
		}
				
		int instID = 0;
		Clob stmtTextLong = null;
		String textStr = null;
		Properties specialRegUsed = null;
		byte[] execID = null;
		int member = 0;
		Blob propBlob = null;
		
		String pkgSchema = null;
		String pkgName = null;
		String pkgVersion = null;
		int sectionNumber = 0;
		int type = 0;
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		// A null result means an unrecognized explain type or a failed input query; in that case
		// nothing is explained and the counts stay as they were.
		ResultSet rs = getExplainInputs(explainType, sqlExecutor, wlid, resume);
		
		if (rs == null) {
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "No explain input found in workload "+wlid);
			}
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
			return;
		}
		
		// Only the re-explain path needs the task configuration, because it sets special registers
		// before each statement.
		if (explainType == REEXPLAIN_ALL) {
			Properties epConfig = getDBEnvironment(taskID);
			setExplainParas(epConfig);
		}
		
		try {
			ArrayList epHandleData = new ArrayList();
			ArrayList explainStatusData = new ArrayList();
			ArrayList explainDBEnvData = new ArrayList();
			int epHandleBatchCount = 0;
			int epStatusBatchCount = 0;
			boolean succeed;
			
			// Runs only on a fresh run, and its update is committed before any row is processed.
			if (!resume && rs != null) {
				setExplainStatusForAll(EXPLAIN_STATUS_FRESH);
			}
			
			// The mode is captured once, before the loop, so every statement restores the same
			// original value.
			if (explainType == REEXPLAIN_ALL && showDetailMode) {
				oldExplainMode = getCurrentExplainMode();
			}
			
			while (rs.next()) {
				// Cancellation is queried for every row; a task with status C or T stops the loop,
				// but the pending batches are still flushed after it.
				if (!isCancelled(taskID)) {
					instID = rs.getInt("INSTID");

					if (explainType == REEXPLAIN_ALL) {
						textStr = rs.getString("TEXT");
						
						stmtTextLong = rs.getClob("STMT_TEXT_LONG");
						// Short text is read from TEXT; when it is null, the whole CLOB is read,
						// starting from position 1 as JDBC requires.
						if (textStr == null) {
							textStr = stmtTextLong.getSubString(1, (int)stmtTextLong.length());
						}
						
						type = rs.getInt("TYPE");
					} else if (explainType == GATHER_EXPLAIN_INFO_FROM_PACKAGE_CACHE) {
						execID = rs.getBytes("EXECUTABLE_ID");
						if (traceEnabled()) {
							Tracer.trace(26, className, methodName, "EXE_ID: "+String.valueOf(execID));
						}
						
						member = rs.getInt("MEMBER");

					} else if (explainType == GATHER_EXPLAIN_INFO_FROM_ACTIVITY_EVENT_MONITOR || explainType == GATHER_EXPLAIN_INFO_FROM_EXPLAIN_TABLE) { 
						propBlob = rs.getBlob("EXPLAIN_DB_ENV");

					} else if (explainType == GATHER_EXPLAIN_INFO_FROM_PACKAGE || explainType == GATHER_EXPLAIN_INFO_FROM_SQL_PROCEDURE) { 
						pkgSchema = rs.getString("PKGSCHEMA");
						pkgName = rs.getString("PKGNAME");
						pkgVersion = rs.getString("PKGVERSION");
						sectionNumber = rs.getInt("SECTION_NUMBER");
					}
					
					// A status row is queued even when the explain later fails, so each processed
					// instance is marked NONE.
					if (instID != 0) {
						loadParaDataFromEpStatus(explainStatusData, instID);
						epStatusBatchCount++;
					}
					
					// Counts the row as attempted before the outcome is known.
					explainedCount++;
					
					// Progress is stored whenever the pending handle count stands at 99, one short
					// of a full batch, so it can be written on several consecutive rows that add
					// no handle.
					if (epHandleBatchCount == BATCH_EXPLAIN_HANDLE_SIZE-1) {
						setExplainedStatementsCount(taskID, explainedCount);
					}
					
					// Only detail mode screens statements with isUnexplainableStmt; a matching
					// statement is recorded as unexplainable and produces no handle.
					if (explainType == REEXPLAIN_ALL && showDetailMode && isUnexplainableStmt(textStr)) {
						if (traceEnabled()) {
							Tracer.error(26, className, methodName, "Found un-explainable stmt "+instID+" : "+textStr);
						}
						
						addErrorMessage(taskID, instID, wlid, null, UNEXPLAINABLE_STMT_ERROR, null, null, null, null);
					} else {
						// The registers must be set before the explain and reset after it, so the
						// explain runs under the captured or configured environment.
						if (explainType == REEXPLAIN_ALL) {
							specialRegUsed = setDBEnviroment(instID, type);
						}

						Properties epProps = null;
						if (traceEnabled()) {
							Tracer.trace(26, className, methodName, "explainType: "+explainType);
						}
						
						if (explainType == REEXPLAIN_ALL) {
							epProps = explain4ReexplainAll(instID, textStr);
						} else if  (explainType == GATHER_EXPLAIN_INFO_FROM_PACKAGE_CACHE) {
							epProps = gatherExplainFromPackageCache(instID, execID, member, explainSchema);
						} else if (explainType == GATHER_EXPLAIN_INFO_FROM_ACTIVITY_EVENT_MONITOR) {
							epProps = gatherExplainFromActivityEventMonitor(instID, explainSchema, propBlob);
						} else if (explainType == GATHER_EXPLAIN_INFO_FROM_EXPLAIN_TABLE) {
							epProps = gatherExplainFromExpTable(instID, propBlob);
						} else if (explainType == GATHER_EXPLAIN_INFO_FROM_PACKAGE || explainType == GATHER_EXPLAIN_INFO_FROM_SQL_PROCEDURE) {
							epProps = gatherExplainFromPackage(con, instID, pkgSchema, pkgName, 
									pkgVersion, sectionNumber, explainSchema);
						}
						
						// Commits the savepoint transaction that setDBEnviroment opened, then
						// restores the saved registers.
						if (explainType == REEXPLAIN_ALL) {
							reSetDBEnviroment(true);
						}
						
						// Null or empty results come from failed explains that were already
						// recorded, and they add nothing to the handle batch.
						if (epProps != null && !epProps.isEmpty()) {
							if (traceEnabled()) {
								Tracer.trace(26, className, methodName, "epProps = "+epProps.toString());
							}
							
							// Each handle adds nine values, in the order of the parameter types in
							// addExplainHandleInBatch.
							loadParaDataFromEpHandle(epHandleData, epProps);
							
							if (explainType == REEXPLAIN_ALL) {
								loadParaDataFromDBEnv(explainDBEnvData, specialRegUsed, instID);
							}
							
							// If the insert or the register update reports failure, the data and
							// counter are kept. The count then passes 100 and never equals it
							// again, so all later handles wait for the leftover insert after the
							// loop.
							if (++epHandleBatchCount == BATCH_EXPLAIN_HANDLE_SIZE) {
								if (addExplainHandleInBatch(epHandleData)) {
									succeed = true;
									
									if (explainType == REEXPLAIN_ALL){
										succeed = addDBEnvironmentInBatch(explainDBEnvData);
									}
									
									// The success count grows only when both the handles and, for
									// re-explain, the register snapshots were stored.
									if (succeed) {
										explainedSuccessCount += epHandleBatchCount;
										
										epHandleData.clear();
										epHandleBatchCount = 0;
										
										if (traceEnabled()) {
											Tracer.trace(26, className, methodName, "explainedSuccessCount = "+explainedSuccessCount);
										}
											
									}
								}
							}
						}
					}
					
					// The status queue is cleared only after a successful update, just as the
					// handle queue is.
					if (epStatusBatchCount == BATCH_EXPLAIN_STATUS_SIZE) {
						if (setExplainStatusInBatch(explainStatusData)) {
							explainStatusData.clear();
							epStatusBatchCount = 0;
						}
					}
					
				} else {
					if (traceEnabled()) {
						Tracer.trace(26, className, methodName, "Explain Task "+taskID+" has been cancelled. Stop WCC_EXPLAIN_SP.");
					}
					
					break;
				}
			}
			
			//insert left over explain handles
			if (epHandleBatchCount != 0 && !epHandleData.isEmpty()) {
				// In the re-explain path, leftover handles are inserted only when register
				// snapshots exist to go with them.
				succeed = true;
				
				if (explainType == REEXPLAIN_ALL && explainDBEnvData.isEmpty()) {
					succeed = false;
				}
				
				if (succeed && addExplainHandleInBatch(epHandleData)) {
					succeed = true;
					
					if (explainType == REEXPLAIN_ALL){
						succeed = addDBEnvironmentInBatch(explainDBEnvData);
					}
					
					if (succeed) {
						if (traceEnabled()) {
							Tracer.trace(26, className, methodName, "inserted "+epHandleBatchCount+" leftover explain handles.");
						}
						
						explainedSuccessCount += epHandleBatchCount;
						
						epHandleData.clear();
						epHandleBatchCount = 0;
						
						// Stores the attempted count after the leftovers are flushed.
						setExplainedStatementsCount(taskID, explainedCount);
					}
				}
			}
			
			//update left over explain statuses
			if (epStatusBatchCount != 0 && !explainStatusData.isEmpty()) {
				// Status rows left from a partial batch, for example the last 30 of 230, are
				// updated here.
				if (setExplainStatusInBatch(explainStatusData)) {
					if (traceEnabled()) {
						Tracer.trace(26, className, methodName, "updated "+epStatusBatchCount+" leftover explain status.");
					}
					
					explainStatusData.clear();
					epStatusBatchCount = 0;
				}
			}
			
			// When the task was cancelled, the stored count stays at the last progress value
			// instead of the success count.
			if (!isCancelled) {
				setExplainedStatementsCount(taskID, explainedSuccessCount);
			}
			
			closeResultSet(rs);			
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} finally {
			// The shared executor is released here so that the next call creates a new one.
			closeResultSet(rs);
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
			if (dSQLExecutor != null) {
				SQLExecutorFactory.releaseSQLExecutor(dSQLExecutor);
				dSQLExecutor = null;
			}
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished WCC explain on server side.");
		}
	}
	
	/**
	 * Runs SQL 10 with the task id and returns EXPLAINED_STATEMENTS, or 0 when no row matches. A
	 * connection failure throws CONNECTION_FAIL.
	 */
	private int getExistingExplainCount(Integer taskID) throws ExplainSPException {
		final String methodName = "getExistingExplainCount";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to get existing explain count for task: "+taskID);
		}
		
		int count = 0;
		ParaType[] paraTypes = { ParaType.INTEGER };
		Object[] paras = { taskID };
		ResultSet rs = null;
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(10));
		
		try {
			rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
			if (rs != null) {
				if (rs.next()) {
					count = rs.getInt("EXPLAINED_STATEMENTS");
				}
				
				closeResultSet(rs);
			}
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
			throw new ExplainSPException(StoredProcedureMsg.CONNECTION_FAIL);
		} finally {
			closeResultSet(rs);
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to get existing explain count: "+count);
		}
		return count;
	}
	
	/**
	 * Runs SQL 11 with the workload id and returns COUNT. On a connection failure the error is
	 * recorded and 0 is returned.
	 */
	private int getExistingExplainHandleCount(Integer wlid) throws ExplainSPException {
		final String methodName = "getExistingExplainHandleCount";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to count existing explain handle for workload: "+wlid);
		}
		
		int count = 0;
		ParaType[] paraTypes = { ParaType.INTEGER };
		Object[] paras = { wlid };
		ResultSet rs = null;
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(11));
		
		try {
			rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
			
			if (rs != null) {
				if (rs.next()) {
					count = rs.getInt("COUNT");
				}
				
			}
			
			closeResultSet(rs);
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			closeResultSet(rs);
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to count existing explain handle: "+count);
		}
		return count;
	}
	
	/**
	 * Loads every CONFIG blob returned by SQL 2 into one Properties object, so a key in a later
	 * row overrides the same key from an earlier one. An IOException is only traced, and the
	 * properties read up to that point are returned.
	 */
	private Properties getDBEnvironment(Integer taskID) throws ExplainSPException {
		final String methodName = "getDBEnvironment()";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to retrieve properties for explain task: "+taskID);
		}
		
		Properties epProps = new Properties();
		Blob propBlob = null;
		InputStream propStream = null;
		ParaType[] paraTypes = { ParaType.INTEGER };
		Object[] paras = { taskID };
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(2));
		
		ResultSet rs = null;
		
		try {
			rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
			
			while (rs.next()) {
				propBlob = rs.getBlob("CONFIG");
				
				if (propBlob != null) {
					propStream = propBlob.getBinaryStream();
					epProps.load(propStream);
					
					propStream.close();
				}
			}
			
			closeResultSet(rs);
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()) {
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} catch (IOException ioe) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, ioe);
			}
		} finally {
			closeResultSet(rs);
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to retrieve explain task properties.");
		}
		
		return epProps;
		
	}
	
	/**
	 * Reads STATUS through SQL 9. A trimmed status of C or T, in any case, marks the task as
	 * cancelled. A missing row or a connection failure leaves the flag unchanged.
	 */
	private boolean isCancelled(Integer taskID) throws ExplainSPException {
		final String methodName = "isCancelled";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to check if task "+taskID+" has been cancelled.");
		}
		
		String taskStatus = "";
		ParaType[] paraTypes = { ParaType.INTEGER };
		Object[] paras = { taskID };
		
		ResultSet rs = null;
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(9));
		
		try {
			rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
			
			if (rs != null) {
				if (rs.next()) {
					taskStatus = rs.getString("STATUS");
					
					if (traceEnabled()) {
						Tracer.trace(26, className, methodName, "Task status: "+taskStatus);
					}
				}
			}
			
			closeResultSet(rs);
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			closeResultSet(rs);
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (taskStatus.trim().equalsIgnoreCase("C") || taskStatus.trim().equalsIgnoreCase("T")) {
			isCancelled = true;
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Task has been cancelled: "+isCancelled);
		}
		
		return isCancelled;
	}
	
	/**
	 * A null configuration still yields a default ExplainParameters, so later calls on epParas do
	 * not meet null.
	 */
	private void setExplainParas(Properties parameters) {
		ExplainParameters retValue = new ExplainParameters();

		if (parameters == null) {
			epParas = retValue;
			return;
		}

		retValue.merge(parameters);
		epParas = retValue;
	}
	
	/**
	 * For each register, the value comes from the user's setting first, then from the value
	 * captured for the instance, and otherwise the current value is kept. Only the full re-explain
	 * set is touched when epParas.isREEXPLAIN(); otherwise only the schema is handled. Returns the
	 * effective values and opens a savepoint transaction.
	 */
	private Properties setDBEnviroment(int instID, int sourceType) throws ExplainSPException {
		final String methodName = "setDBEnviroment()";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to set environmenkt parameters of the LUW database.");
		}
		
		Properties dbEnvUsed = new Properties();
		
		if (dSQLExecutor == null) {
			dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		}
		ResultSet rsRegister = null;
		String sql = "";
		
		try {
			// get old environment
			try {
				// In the non-REEXPLAIN case only the schema is read, so the other saved values are
				// not refreshed.
				if (epParas.isREEXPLAIN()) {
					sql = "select CURRENT SCHEMA AS SCHEMA,CURRENT DEGREE AS DEGREE,CURRENT OPTIMIZATION PROFILE AS OPTPROFILE,CURRENT MAINTAINED TABLE TYPES AS MQT,CURRENT REFRESH AGE AS MQTAGE, CURRENT PATH AS PATH,CURRENT QUERY OPTIMIZATION AS QUERYOPT, CURRENT ISOLATION AS ISOLATION from sysibm.sysdummy1";
				} else {
					sql = "select CURRENT SCHEMA AS SCHEMA from sysibm.sysdummy1";
				}

				dSQLExecutor.setSQLStatement(sql);
				rsRegister = dSQLExecutor.executeQuery();
				rsRegister.next();
				oldSchema = rsRegister.getString("SCHEMA");//1
				
				if (oldSchema != null) {
					oldSchema = oldSchema.trim();
				}
				
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "Schema before explain:" + oldSchema);
				}
				
				if (epParas.isREEXPLAIN() && rsRegister != null) {
					oldDegree = rsRegister.getString("DEGREE").trim();//2
					oldProfile = rsRegister.getString("OPTPROFILE");//3
					oldMqt = rsRegister.getString("MQT");//4
					oldMqtAge = String.valueOf(rsRegister.getString("MQTAGE"));//5
					oldPath = String.valueOf(rsRegister.getString("PATH"));//6
					oldQueryOpt = String.valueOf(rsRegister.getString("QUERYOPT"));//7
					oldIsolation = String.valueOf(rsRegister.getString("ISOLATION")).trim();//8
				}

				rsRegister.close();
			} catch (SQLException e) {
				if (traceEnabled()) {
					Tracer.exception(26, className, methodName, e);
				}
			} finally {
				closeResultSet(rsRegister);
			}
					
			// set schema
			String epSchema = epParas.getSCHEMA();//1

			// Captured value number 1 is the schema, obtained through getDBEnvironmentCaptured.
			if (epSchema == null || epSchema.trim().equals("")) {
				epSchema = getDBEnvironmentCaptured(1, instID);
			}

			// When neither source gives a schema, the current schema is reported as the one used,
			// and oldSchema is cleared so that the reset skips it.
			if (epSchema == null || epSchema.trim().equals("")) {
				epSchema = oldSchema;
				oldSchema = null;
				
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "User did not specify the schema so schema was not set.");
				}
			} else {
				epSchema = epSchema.trim();
				
				if (!epSchema.equals(oldSchema)) {
					String tempEPSchema = getProcessedValue(epSchema);
					
					// getProcessedValue keeps a quoted name's case and upper-cases an unquoted
					// one, and single quotes are doubled. For example, myschema becomes SET
					// CURRENT SCHEMA = 'MYSCHEMA'.
					dSQLExecutor.setSQLStatement("SET CURRENT SCHEMA = '" + tempEPSchema.replace("'", "''") + "'");
					dSQLExecutor.executeUpdate();
					
					if (traceEnabled()) {
						Tracer.trace(26, className, methodName, "Schema set from " + oldSchema + " to "+tempEPSchema);
					}
				} else {
					// When the schema already matches, no SET is issued and nothing needs
					// restoring.
					oldSchema = null;
					
					if(traceEnabled()){
						Tracer.trace(26, className, methodName, "User specified or captured schema equals to current schema, so schema was not set.");
					}
				}
			}
			
			dbEnvUsed.put(DEFAULT_SCHEMA, epSchema);

			// set degree
			if (epParas.isREEXPLAIN()) {
				String degree = epParas.getDEGREE();//2
				
				// Only a null value triggers the captured lookup; an empty user value is bound as
				// given.
				if (degree == null) {
					degree = getDBEnvironmentCaptured(2, instID);
				}

				if (degree != null){ 
					dSQLExecutor.setSQLStatement("SET CURRENT DEGREE = '" + degree.replace("'", "''") + "'");
					dSQLExecutor.executeUpdate();
				} else {
					// The register is left unchanged, so the current value is recorded and the
					// restore is cancelled.
					degree = oldDegree;
					oldDegree = null;
				}
				
				dbEnvUsed.put(DEGREE, degree);

				// set profile
				String profile = epParas.getOPTPROFILE();//3
				if (profile == null) {
					profile = getDBEnvironmentCaptured(3, instID);
				}
				if (profile != null) {
					// The comparison ignores case; when the profile already matches, neither a SET
					// nor a restore is done.
					if (!profile.equalsIgnoreCase(oldProfile)) {
						dSQLExecutor.setSQLStatement("SET CURRENT OPTIMIZATION PROFILE = " + profile);
						dSQLExecutor.executeUpdate();
						
						dSQLExecutor.getWarnings();
					} else {
						profile = oldProfile;
						oldProfile = null;
					}
				} else {
					profile = oldProfile;
				}
				
				// The profile is stored only when known, because a null value is left out of the
				// snapshot.
				if (profile != null) {
					dbEnvUsed.put(OPTPROFILENAME, profile);
				}

				// set MQT
				String mqTableTypes = epParas.getMAINTDTABTYPES();//4
				
				if (mqTableTypes == null) {
					mqTableTypes = getDBEnvironmentCaptured(4, instID);
				}
				
				// These register values are placed into the statement text without quoting, so
				// they must already be valid SQL fragments.
				if (mqTableTypes != null) {
					dSQLExecutor.setSQLStatement("SET CURRENT MAINTAINED TABLE TYPES " + mqTableTypes);
					dSQLExecutor.executeUpdate();
				} else {
					mqTableTypes = oldMqt;
					oldMqt = null;
				}
				
				dbEnvUsed.put(MAINTAINED_TABLE_TYPE, mqTableTypes);

				// set refresh age
				String refreshAge = epParas.getREFRESHAGE();//5
				if (refreshAge == null) {
					refreshAge = getDBEnvironmentCaptured(5, instID);
				}
				
				if (refreshAge !=null) {
					dSQLExecutor.setSQLStatement("SET CURRENT REFRESH AGE " + refreshAge);
					dSQLExecutor.executeUpdate();
				} else {
					refreshAge = oldMqtAge;
					oldMqtAge = null;
				}
				
				dbEnvUsed.put(REFRESHAGE, refreshAge);

				// set path
				String path = epParas.getPATH();//6
				if (path == null) {
					path = getDBEnvironmentCaptured(6, instID);
				}
				
				if (path != null) {
					dSQLExecutor.setSQLStatement("SET CURRENT PATH " + path);
					dSQLExecutor.executeUpdate();
				} else {
					path = oldPath;
					oldPath = null;
				}
				
				dbEnvUsed.put(FUNC_PATH, path);

				// set query optimization
				String queryOpt = epParas.getQUERYOPT();//7
				
				if (queryOpt == null) {
					queryOpt = getDBEnvironmentCaptured(7, instID);
				}
				
				if (queryOpt != null) {
					dSQLExecutor.setSQLStatement("SET CURRENT QUERY OPTIMIZATION " + queryOpt);
					dSQLExecutor.executeUpdate();
				} else {
					queryOpt = oldQueryOpt;
					oldQueryOpt = null;
				}
				
				dbEnvUsed.put(QUERYOPT, queryOpt);

				// set isolation
				String isolation = epParas.getISOLATION();//8
				
				if (isolation == null) {
					isolation = getDBEnvironmentCaptured(8, instID);
				}
				
				if (isolation != null) {
					// A blank isolation value resets the register instead of setting a level.
					if (!isolation.trim().equals("")) {
						dSQLExecutor.setSQLStatement("SET CURRENT ISOLATION " + isolation);
					} else {
						dSQLExecutor.setSQLStatement("SET CURRENT ISOLATION RESET");
					}
					dSQLExecutor.executeUpdate();
				} else {
					isolation = oldIsolation;
					oldIsolation = null;
				}
				
				dbEnvUsed.put(ISOLATION, isolation);
			} else {
				// Clears every register setting except the schema, so nothing beyond the schema is
				// applied on later rows.
				epParas.setDEGREE(null);
				epParas.setOPTPROFILE(null);
				epParas.setMAINTDTABTYPES(null);
				epParas.setREFRESHAGE(null);
				epParas.setEXPLAINMODE(null);
				epParas.setPATH(null);
				epParas.setQUERYOPT(null);
				epParas.setISOLATION(null);
			}
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		}
		
		// Runs after the SET statements so that the savepoint follows them.
		startTransaction();
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Succeeds to set the environment parameters for LUW database.");
		}
		
		return dbEnvUsed;
	}
	
	/**
	 * Maps register numbers 1 to 8 (schema, degree, profile, table types, refresh age, path,
	 * optimization, isolation) to SQLs 12 to 19. It returns the first column of the first row for
	 * the instance, or null.
	 */
	private String getDBEnvironmentCaptured(int sqlNo, int instID) throws ExplainSPException {
		final String methodName = "getDBEnvironmentCaptured";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to retrieve DB env captured in WCC for INSTID "+instID+" with sqlNo: "+sqlNo);
		}
		String sql =null;		
		
		switch (sqlNo) {
			case 1: {
				sql = ExplainSPSQLs.getSQL(12);
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "retrieving SCHEMA captured.");
				}
				break;
			}
			case 2: {
				sql = ExplainSPSQLs.getSQL(13);
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "retrieving DEGREE captured.");
				}
				break;
			}
			case 3: {
				sql = ExplainSPSQLs.getSQL(14);
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "retrieving OPTPROFILENAME captured.");
				}
				break;
			}
			case 4: {
				sql = ExplainSPSQLs.getSQL(15);
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "retrieving MAINTAINED_TABLE_TYPE captured.");
				}
				break;
			}
			case 5: {
				sql = ExplainSPSQLs.getSQL(16);
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "retrieving REFRESHAGE captured.");
				}
				break;
			}
			case 6: {
				sql = ExplainSPSQLs.getSQL(17);
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "retrieving FUNC_PATH captured.");
				}
				break;
			}
			case 7: {
				sql = ExplainSPSQLs.getSQL(18);
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "retrieving QUERYOPT captured.");
				}
				break;
			}
			case 8: {
				sql = ExplainSPSQLs.getSQL(19);
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "retrieving ISOLATION captured.");
				}
				break;
			}
		}
		
		// A register number outside 1 to 8 yields no SQL, and the method returns null without
		// querying.
		if (sql == null) {
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "ERROR: unable to find SQL.");
			}
			
			return null;
		}
		
		String envCaptured = null;
		ParaType[] paraTypes = { ParaType.INTEGER };
		Object[] paras = { instID };
		ResultSet rs = null;
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		sqlExecutor.setSQLStatement(sql);
		
		try {
			rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
			
			if (rs != null) {
				if (rs.next()) {
					envCaptured = rs.getString(1);
				}
				
			}
			
			closeResultSet(rs);
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			closeResultSet(rs);
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to retrieve DB env: "+envCaptured);
		}
		return envCaptured;
	}
	
	/**
	 * Saves the auto-commit setting, turns auto-commit off and sets a savepoint. It returns false
	 * on a null connection or any SQL failure, leaving startPoint unchanged.
	 */
	private boolean startTransaction() {
		final String methodName = "startTransaction()";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts the transaction.");
		}
		
		if (con == null) {
			if (traceEnabled())
				Tracer.trace(26, className, methodName, "Connection is null.");
			return false;
		}
				
		try {
			oldAutoCommit = con.getAutoCommit();
			con.setAutoCommit(false);
			startPoint = con.setSavepoint();
		} catch (SQLException e1) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, e1);
			}
			
			return false;
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Successfully started the transaction.");
		}
		
		return true;
	}
	
	//If commit is true, the transaction is committed; otherwise it is rolled back to the savepoint
	private boolean endTransaction(boolean commit) {
		final String methodName = "endTransaction(boolean commit)";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to end the transaction.");
		}
		
		if (con == null) {
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "Connection is null.");
			}
			return false;
		}
		
		try {
			// With auto-commit already on there is nothing to end. The saved auto-commit setting
			// is restored in both cases.
			if (!con.getAutoCommit()) {
				if (commit) 
					con.commit();
				else
					con.rollback(startPoint);
			}
			
			con.setAutoCommit(oldAutoCommit);
		} catch (SQLException e1) {
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "Failed to end the transaction with commit: "+commit);
				Tracer.exception(26, className, methodName, e1);
			}
			
			return false;
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Succeeds to end the transaction with commit: "+commit);
		}
		return true;
	}
	
	/**
	 * Ends the transaction first and then restores each saved register that is not null. A failure
	 * stops the remaining restores, and token names the register that failed in the trace.
	 */
	private void reSetDBEnviroment(boolean isSuccess) {
		final String methodName = "reSetDBEnviroment(boolean isSuccess)";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to reset the environment parameters of LUW database.");
		}
		
		try {
			if (!con.isClosed()) {
				endTransaction(isSuccess);

				if (dSQLExecutor == null) {
					dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
				}

				// Holds the name of the register being restored, so the trace can report which SET
				// failed.
				String token = null;

				try {
					if (oldSchema != null) {
						token = DEFAULT_SCHEMA;
						dSQLExecutor.setSQLStatement("SET CURRENT SCHEMA = '" + oldSchema.replace("'", "''") + "'");
						dSQLExecutor.executeUpdate();
					}

					// The other registers were changed only in the REEXPLAIN case, so only then
					// are they restored.
					if (epParas.isREEXPLAIN()) {
						if (oldDegree != null){
							token = "CURRENT DEGREE";
							dSQLExecutor.setSQLStatement("SET CURRENT DEGREE = '" + oldDegree.replace("'", "''") + "'");
							dSQLExecutor.executeUpdate();
						}
						
						if (oldProfile != null) {
							token = "CURRENT OPTIMIZATION PROFILE";
							dSQLExecutor.setSQLStatement("SET CURRENT OPTIMIZATION PROFILE = '" + oldProfile.replace("'", "''") + "'");
							dSQLExecutor.executeUpdate();
						}
						
						if (oldMqt != null) {
							token = "CURRENT MAINTAINED TABLE TYPES";
							dSQLExecutor.setSQLStatement("SET CURRENT MAINTAINED TABLE TYPES " + oldMqt);
							dSQLExecutor.executeUpdate();
						}
						
						if (oldMqtAge != null) {
							token = "CURRENT REFRESH AGE";
							dSQLExecutor.setSQLStatement("SET CURRENT REFRESH AGE " + oldMqtAge);
							dSQLExecutor.executeUpdate();
						}
						
						if (oldPath != null) {
							token = "CURRENT PATH";
							dSQLExecutor.setSQLStatement("SET CURRENT PATH " + oldPath);
							dSQLExecutor.executeUpdate();
						}
						
						if (oldQueryOpt != null) {
							token = "CURRENT QUERY OPTIMIZATION";
							dSQLExecutor.setSQLStatement("SET CURRENT QUERY OPTIMIZATION " + oldQueryOpt);
							dSQLExecutor.executeUpdate();
						}
						
						if (oldIsolation != null) {
							token = "CURRENT ISOLATION";
							if (!oldIsolation.equals("")) {
								dSQLExecutor.setSQLStatement("SET CURRENT ISOLATION " + oldIsolation);
							} else {
								dSQLExecutor.setSQLStatement("SET CURRENT ISOLATION RESET");
							}
							dSQLExecutor.executeUpdate();
						}
						
					}
				} catch (SQLException e) {
					// The failure is recorded as a message; an error while recording it is only
					// traced, so the reset never throws.
					if (traceEnabled()) {
						Tracer.trace(26, className, methodName, "Failed to reset " + token);
						Tracer.exception(26, className, methodName, e);
					}
					try {
						addSQLException(null, new String[] { e.getMessage() });
					} catch (ExplainSPException ee) {
						if (traceEnabled()) {
							Tracer.exception(26, className, methodName, ee);
						}
					}
				} catch (ConnectionFailException e) {
				}
			} else {
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "the connection has closed");
				}
			}
		} catch (SQLException e) {
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "call conn.isClosed() meet exception, error code:"
							+ e.getErrorCode() + " sqlState:" + e.getSQLState() + " msg:" + e.getMessage());
			}
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Succeeds to reset the environment parameters for LUW database.");
		}
	}

	/**
	 * Copies every key of the XML property list into properties, keeping each value's parsed type;
	 * processInput later casts some of these values to Integer.
	 */
	private void parse(String s, Properties properties)
			throws ConfigurationException {
		final String methodName = "parse";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to parse the XML_INPUT. ");
		}
		
		XMLPropertyListConfiguration config = new XMLPropertyListConfiguration();
				
		if (traceEnabled()) {
			Tracer.trace(26, className, methodName, s);
		}
		
		// A malformed document throws ConfigurationException, which genOutput reports through
		// xml_message.
		config.load(new StringReader(s));

		Iterator keyIter = config.getKeys();

		while (keyIter.hasNext()) {
			String key = (String) keyIter.next();

			properties.put(key, config.getProperty(key));
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to parse the XML_INPUT. ");
		}
	}

	/**
	 * Builds the logging settings and passes them to LogTraceConfiguration. The default file limit
	 * is 50, and the default file is log/trace.txt.<millis> under java.io.tmpdir.
	 */
	private void setupTrace(boolean trace, Properties inputProps) {
		final String methodName = "setupTrace";
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Start to set up the trace. ");
		}
		
		Properties paras = new Properties();

		if (trace) {
			paras.setProperty("LOG_ENABLED", "true");
			paras.setProperty("TRACE_ENABLED", "true");
			// Only the enabled branch touches the static flag.
			traceEnabled = true;
		} else {
			paras.setProperty("LOG_ENABLED", "false");
			paras.setProperty("TRACE_ENABLED", "false");			
		}

		if(inputProps.get("TRACE_FILE_LIMIT") != null) {
			paras.setProperty("TRACE_FILE_LIMIT", inputProps.getProperty("TRACE_FILE_LIMIT"));
		} else {
			paras.setProperty("TRACE_FILE_LIMIT", "50");	
		}
		
		if(inputProps.get("TRACE_FILE_NAME") != null) {
			paras.setProperty("TRACE_FILE_NAME", inputProps.getProperty("TRACE_FILE_NAME"));
			traceFileName = (String)paras.get("TRACE_FILE_NAME");
		} else {
			// The suffix is saved so that callers can find the generated file through
			// getTraceAppendix.
			trace_appendix = System.currentTimeMillis();
			paras.setProperty("TRACE_FILE_NAME", System.getProperty("java.io.tmpdir") + "/log/trace.txt." + trace_appendix);
		}
		
		// Only the exact string Y turns on retention.
		if(inputProps.get("RETAIN_TRACE") != null && inputProps.get("RETAIN_TRACE").equals("Y")) {
			retain_trace = true;
		}
		
		LogTraceConfiguration.getUniqueInstance().initialize(paras);

		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finshed to set up trace. ");
		}
	}

	/**
	 * Reads the request keys into fields. TRACE, RESUME and SHOW_DETAIL count as true only when
	 * equal to Y, and any missing or invalid EXPLAIN_TYPE throws INVALID_XML_INPUT.
	 */
	private void processInput(Properties props, int major_version,
			int minor_version, String requested_locale) throws ConfigurationException{
		final String methodName = "processInput";
		
		if (props.get("TRACE") != null && props.get("TRACE").equals("Y")) {
			setupTrace(true, props);
		} else {
			setupTrace(false, props);
		}

		// MAJOR_VERSION must not exceed the current major version
		int major_version_requested = 0;

		// The cast requires that the parsed value already be an Integer; any other type throws
		// ClassCastException.
		if (props.get("MAJOR_VERSION") != null) {
			major_version_requested = (Integer) props.get("MAJOR_VERSION");
		}

		// A positive argument overrides the XML value. For example, with argument 0 and
		// MAJOR_VERSION 2, the value 2 is checked against 1 and rejected.
		if (major_version > 0) {
			major_version_requested = major_version;
		}

		if (major_version_requested > 0) {
			if (major_version_requested > CURRENT_MAJOR_VERSION) {
				if (traceEnabled()) {
					Tracer.error(26, className, methodName, "Invalid MAJOR_VERSION requested: "+major_version_requested);
				}
				throw new ConfigurationException(StoredProcedureMsg.INVALID_SP_VERSION);
			}
		}

		// MINOR_VERSION must not exceed the current minor version
		int minor_version_requested = 0;

		if (props.get("MINOR_VERSION") != null) {
			minor_version_requested = (Integer) props.get("MINOR_VERSION");
		}

		if (minor_version > 0) {
			minor_version_requested = minor_version;
		}

		// Any positive minor version, from either source, is rejected.
		if (minor_version_requested > 0) {
			if (minor_version_requested > 0) {
				if (traceEnabled()) {
					Tracer.error(26, className, methodName, "Invalid MINOR_VERSION requested: "+minor_version_requested);
				}
				throw new ConfigurationException(StoredProcedureMsg.INVALID_SP_VERSION);
			}
		}
				
		//Indicates which scenario we are in
		if (props.get("EXPLAIN_TYPE") != null) {
			// Values 1 to 6 are accepted; 0 or 7, for example, throws.
			int explainType = (Integer) props.get("EXPLAIN_TYPE");
			if (explainType > 0 && explainType < 7) {
				this.explainType = explainType;
				
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "EXPLAIN_TYPE: "+this.explainType);
				}
				
				//Indicates which set of explain tasks are under process
				if (props.get("TASK_ID") != null) {
					// A present TASK_ID must be positive; an absent one leaves the default of 0
					// for genOutput to reject.
					int taskID = (Integer) props.get("TASK_ID");
					if (taskID > 0) {
						this.taskID = taskID;
							
						if (traceEnabled()) {
							Tracer.trace(26, className, methodName, "TASKID: "+this.taskID);
						}
					} else {
						if (traceEnabled()) {
							Tracer.error(26, className, methodName, "Invalid TASK_ID: "+taskID);
						}
						throw new ConfigurationException(StoredProcedureMsg.INVALID_XML_INPUT);
					}
				}
				
				//Indicates which explain batch is under processing.
				if (props.get("WLID") != null) {
					int wlid = (Integer) props.get("WLID");
					if (wlid > 0) {
						this.wlid = wlid;
						
						if (traceEnabled()) {
							Tracer.trace(26, className, methodName, "WLID: "+this.wlid);
						}
					} else {
						if (traceEnabled()) {
							Tracer.error(26, className, methodName, "Invalid WLID: "+wlid);
						}
						throw new ConfigurationException(StoredProcedureMsg.INVALID_XML_INPUT);
					}
				}
				
				// Resume changes both the count handling in genOutput and the input query chosen.
				if (props.get("RESUME") != null && props.get("RESUME").equals("Y")) {
					resume = true;
				} else {
					resume = false;
				}
				
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "RESUME: "+resume);
				}
				
				
				// When present, the schema must not be blank; when absent, the field keeps its
				// current value, which starts empty.
				if (props.get("EXPLAIN_TAB_SCHEMA") != null) {
					String expTabSchema = (String) props.get("EXPLAIN_TAB_SCHEMA");
					if (!expTabSchema.trim().equals("")) {
						explainSchema = expTabSchema;
						
						if (traceEnabled()) {
							Tracer.trace(26, className, methodName, "EXPLAIN_TAB_SCHEMA: "+explainSchema);
						}
					} else {
						if (traceEnabled()) {
							Tracer.error(26, className, methodName, "Invalid EXPLAIN_TAB_SCHEMA: "+expTabSchema);
						}
						throw new ConfigurationException(StoredProcedureMsg.INVALID_XML_INPUT);
					}
				}
				
				// Detail mode replaces explainMode with EXPLAIN_DETAIL_MODE and switches
				// explaining from EXPLAIN statements to running the statement itself.
				if (props.get("SHOW_DETAIL") != null  && props.get("SHOW_DETAIL").equals("Y")) {
					explainMode = EXPLAIN_DETAIL_MODE;
					showDetailMode = true;
				} else {
					showDetailMode = false;
				}
				
				if (traceEnabled()) {
					Tracer.trace(26, className, methodName, "SHOW_DETAIL: "+showDetailMode);
				}
				
				if (traceEnabled()) {
					Tracer.exit(26, className, methodName, "Finshed to process XML inputs. ");
				}
			} else {
				if (traceEnabled()) {
					Tracer.error(26, className, methodName, "Invalid EXPLAIN_TYPE: " + explainType);
				}
				throw new ConfigurationException(StoredProcedureMsg.INVALID_XML_INPUT);
			}
		} else {
			if (traceEnabled()) {
				Tracer.error(26, className, methodName, "EXPLAIN_TYPE is null. ");
			}
			throw new ConfigurationException(StoredProcedureMsg.INVALID_XML_INPUT);
		}
		
	}

	/**
	 * For example, 250 processed rows with 240 stored handles give
	 * TOTAL_COUNT=250;EXPLAINED_COUNT=240.
	 */
	private String processOutput() {
		final String methodName = "processOutput";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to process the output. ");
		}
		
		StringBuffer str = new StringBuffer();
	
		str.append("TOTAL_COUNT"); 
		str.append("=");
		str.append(explainedCount);
		str.append(";");
		
		str.append("EXPLAINED_COUNT");
		str.append("=");
		str.append(explainedSuccessCount); 
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to process the output: "+str.toString());
		}
		return str.toString();
	}
	
	/**
	 * Selects the input query by explain type; types 3 and 4 share one query, and so do types 5
	 * and 6.
	 */
	private ResultSet getExplainInputs(int explainType, DynamicSQLExecutor sqlExecutor, Integer wlid, boolean resume) throws ExplainSPException{
		final String methodName = "getExplainInputs";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to retrieve explain inputs in workload: "+wlid);
		}
		
		ResultSet rs = null;
		
		if (explainType == REEXPLAIN_ALL) {
			rs = getSQLs(sqlExecutor, wlid, resume);
		} else if (explainType == GATHER_EXPLAIN_INFO_FROM_PACKAGE_CACHE) {
			rs = getExecutableIDs(sqlExecutor, wlid, resume);
		} else if (explainType == GATHER_EXPLAIN_INFO_FROM_EXPLAIN_TABLE || explainType == GATHER_EXPLAIN_INFO_FROM_ACTIVITY_EVENT_MONITOR) {
			rs = this.getExplainInputsCaptured(sqlExecutor, wlid, resume);
		} else if (explainType == GATHER_EXPLAIN_INFO_FROM_PACKAGE || explainType == GATHER_EXPLAIN_INFO_FROM_SQL_PROCEDURE) {
			rs = this.getExplainInputsCaptured4Package(sqlExecutor, wlid, resume);
		} else {
			if (traceEnabled()) {
				Tracer.error(26, className, methodName, "Explain type is unrecognized: "+explainType);
			}
			
			// An unknown type returns null, which explainOnServer treats as a workload with no
			// input.
			return null;
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to retrieve explain input in workload.");
		}
		
		return rs;
	}
	
	/**
	 * Uses SQL 4 on a fresh run and SQL 8 on resume, both bound to the workload id. Each row must
	 * supply INSTID, TEXT, STMT_TEXT_LONG and TYPE.
	 */
	private ResultSet getSQLs(DynamicSQLExecutor sqlExecutor, Integer wlid, boolean resume) throws ExplainSPException{
		final String methodName = "getSQLs()";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to retrieve all SQLs in workload: "+wlid);
		}
		
		ResultSet rs = null;
		try {
			// The branch reads the resume field, not the parameter; genOutput passes the same
			// value for both.
			if (!this.resume) {
				ParaType[] paraTypes = { ParaType.INTEGER };
				Object[] paras = { wlid };
				sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(4));
				rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
			} else {
				ParaType[] paraTypes = { ParaType.INTEGER };
				Object[] paras = { wlid };
				sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(8));
				rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
			}
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			// After a connection failure, rs stays null, so explainOnServer explains nothing.
			addConnectionFailException(null);
		}
		
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to retrieve SQLs in workload.");
		}
		
		return rs;
	}
	
	/**
	 * Uses SQL 3 on a fresh run and SQL 21 on resume; each row must supply INSTID, EXECUTABLE_ID
	 * and MEMBER.
	 */
	private ResultSet getExecutableIDs(DynamicSQLExecutor sqlExecutor, Integer wlid, boolean resume) throws ExplainSPException {
		final String methodName = "getExecutableIDs()";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to retrieve executable_IDs in workload: "+this.wlid);
		}
		
		ResultSet rs = null;
		
		try {
			if (!this.resume) {
				ParaType[] paraTypes = { ParaType.INTEGER };
				Object[] paras = { wlid };
				sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(3));
				rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
			} else {
				ParaType[] paraTypes = { ParaType.INTEGER };
				Object[] paras = { wlid };
				sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(21));
				rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
			}
			
		} catch (SQLException e) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, e);
			}
			String[] tokens = new String[1];
			tokens[0] = e.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException e) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, e);
			}
			addConnectionFailException(null);
			throw new ExplainSPException(StoredProcedureMsg.CONNECTION_FAIL);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to retrieve ExecutableIDs in workload: "+wlid);
		}
		
		return rs;
	}
	
	/**
	 * Runs SQL 20 with the workload id whether or not the run is resumed; each row must supply
	 * INSTID and EXPLAIN_DB_ENV.
	 */
	private ResultSet getExplainInputsCaptured(DynamicSQLExecutor sqlExecutor, Integer wlid, boolean reexplain) throws ExplainSPException {
		final String methodName = "getExplainHandles";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to retrieve explain inputs captured in workload: "+this.wlid);
		}
		
		ParaType[] paraTypes = { ParaType.INTEGER };
		Object[] paras = { this.wlid };
		ResultSet rs = null;
		
		try {
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "getExplainHandlesCaptured stmt: "+ExplainSPSQLs.getSQL(20));
			}
			
			sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(20));
			rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
		} catch (SQLException e) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, e);
			}
			String[] tokens = new String[1];
			tokens[0] = e.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException e) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, e);
			}
			addConnectionFailException(null);
			throw new ExplainSPException(StoredProcedureMsg.CONNECTION_FAIL);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to retrieve explain handles captured in workload: "+wlid);
		}
		
		return rs;
	}
	
	/**
	 * Runs SQL 22 with the workload id; each row must supply INSTID, PKGSCHEMA, PKGNAME,
	 * PKGVERSION and SECTION_NUMBER.
	 */
	private ResultSet getExplainInputsCaptured4Package(DynamicSQLExecutor sqlExecutor, Integer wlid, boolean reexplain) throws ExplainSPException {
		final String methodName = "getExplainInputsCaptured4Package";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to retrieve explain inputs captured in workload: "+this.wlid);
		}
		
		ParaType[] paraTypes = { ParaType.INTEGER };
		Object[] paras = { this.wlid };
		ResultSet rs = null;
		
		try {
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "getExplainInputsCaptured4Package stmt: "+ExplainSPSQLs.getSQL(22));
			}
			
			sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(22));
			rs = sqlExecutor.executeQueryPreparedStmt(paraTypes, paras);
		} catch (SQLException e) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, e);
			}
			String[] tokens = new String[1];
			tokens[0] = e.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException e) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, e);
			}
			addConnectionFailException(null);
			throw new ExplainSPException(StoredProcedureMsg.CONNECTION_FAIL);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to retrieve explain handles captured in workload: "+wlid);
		}
		
		return rs;
	}
	
	/**
	 * Prepares the text and explains it, returning the handle or null. A connection failure during
	 * the explain is only traced.
	 */
	private Properties explain4ReexplainAll(int instID, String sqlText) throws ExplainSPException {
		final String methodName = "explain4ReexplainAll";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to explain INSTID "+instID+": "+sqlText);
		}
		
		Properties expKeyProp = null;
	
		if (dSQLExecutor == null) {
			dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		}
		
		// XQuery text is recorded with its upper-cased text as the message token, and the explain
		// is still attempted.
		boolean isXquery = sqlText.trim().toUpperCase().startsWith("XQUERY");
		if (isXquery) {
			// XQuery is not supported; record it as an error and go on
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "XQuery is found but not supported.");
			}
			String[] tokens = new String[1];
			tokens[0] = sqlText.trim().toUpperCase();
			addSQLException(null, tokens);
		}
		
		// Host variables and INTO lists must be replaced before the text can be explained, as
		// cleanForLUWExplain does.
		sqlText = cleanForLUWExplain(sqlText);
		if (traceEnabled()) {
			Tracer.trace(26, className, methodName, "Finishes to change sql to explainable, the output: "+sqlText);
		}
				
		
		try {
			expKeyProp = explainSQLWithEXPLAINCommand(instID, sqlText);
		} catch (ConnectionFailException e) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, e);
			}
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to explain INSTID "+instID);
		}
		
		return expKeyProp;
	}
	
	/**
	 * Calls SQL 151 with the executable id, the literal M, a null third argument, the member and
	 * the explain schema. generateExplainHandleWithLUWExplainSP registers the outputs and executes
	 * the call.
	 */
	private Properties gatherExplainFromPackageCache(int instID, byte[] execID, int member, String explainSchema) throws SQLException, ExplainSPException{
		final String methodName = "gatherExplainFromPackageCache";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to gather from package cache for: "+instID);
		}
		
		CallableStatement callStmt = null;
		
		callStmt = con.prepareCall(ExplainSPSQLs.getSQL(151));
		
		callStmt.setBytes(1, execID);
		callStmt.setString(2, "M");
		callStmt.setNull(3, Types.VARCHAR);
		callStmt.setInt(4, member);
		callStmt.setString(5, explainSchema);
		
		Properties epHandle = null;
		epHandle = generateExplainHandleWithLUWExplainSP(instID, callStmt);
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to gather for INSTID "+instID);
		}
		
		return epHandle;
	}
	
	/**
	 * The blob must hold a list with, in order, an application id, a unit-of-work id and an
	 * activity id as decimal strings, and an event monitor name. These become the inputs of SQL
	 * 152.
	 */
	private Properties gatherExplainFromActivityEventMonitor(int instID, String explainSchema, Blob expHandleBlob) throws SQLException, ExplainSPException {
		final String methodName = "gatherExplainFromPackageCache";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to gather from activity event monitor for: "+instID);
		}
		
		//process inputs from the Blob column
		if (expHandleBlob == null) {
			if (traceEnabled()) {
				Tracer.error(26, className, methodName, "Invalid input for "+instID);
			}
			return null;
		} 
		
		ArrayList expInputList = null;
		expInputList = processExplainInputBlob(expHandleBlob);
		
		if(expInputList == null || expInputList.size() == 0) {
			if (traceEnabled()) {
				Tracer.error(26, className, methodName, "Explain input is null for "+instID);
			}
			return null;
		}
		    
		String applID = null;
		Integer uowID = null;
		Integer activityID = null;
		String activityEvmonName = null;
		
		applID = (String) expInputList.get(0);
		// A non-numeric id throws NumberFormatException; explainOnServer catches only
		// SQLException, so it leaves genOutput.
		uowID = Integer.valueOf((String) expInputList.get(1));
		activityID = Integer.valueOf((String) expInputList.get(2));
		activityEvmonName = (String) expInputList.get(3);
		
		CallableStatement callStmt = null;

		callStmt = con.prepareCall(ExplainSPSQLs.getSQL(152));
		
		callStmt.setString(1, applID);
		callStmt.setInt(2, uowID.intValue());
		callStmt.setInt(3, activityID.intValue());
		callStmt.setString(4, activityEvmonName);
		callStmt.setString(5, explainSchema);
		
		Properties epHandle = null;
		epHandle = generateExplainHandleWithLUWExplainSP(instID, callStmt);
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to gather for INSTID "+instID);
		}
		
		return epHandle;
	}
	
	/**
	 * Registers parameters 6 to 10 as outputs, runs the call and builds a handle from them. The
	 * handle has no STMTNO or SECTNO, so those batch values are null. The statement is closed in
	 * every case.
	 */
	private Properties generateExplainHandleWithLUWExplainSP(int instID, CallableStatement callStmt) throws SQLException, ExplainSPException {
		final String methodName = "processOutput4LUWExplainSP";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to process gathered output for: "+instID);
		}
		
		try {
		callStmt.registerOutParameter(6, Types.VARCHAR);
		callStmt.registerOutParameter(7, Types.TIMESTAMP);
		callStmt.registerOutParameter(8, Types.VARCHAR);
		callStmt.registerOutParameter(9, Types.VARCHAR);
		callStmt.registerOutParameter(10, Types.VARCHAR);
		
		try{
			// A failing call is recorded against the instance and returns null, so the row is
			// skipped without stopping the run.
			callStmt.execute();
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "Hit SQL error while trying to gather from package cache for inst " + instID + ": " + se.getMessage());
				
				Tracer.exception(26, className, methodName, se);
			}
			
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(instID, tokens);
			return null;
		}
			
		// Null output strings become empty strings, so validateExplainHandle-style null checks do
		// not reject them.
		String explainRequester =  callStmt.getString(6) == null ? "":new String(callStmt.getString(6));
		Timestamp explainTime  = callStmt.getTimestamp(7);
		String sourceName =  callStmt.getString(8) == null ? "":new String(callStmt.getString(8));
		String sourceSchema =  callStmt.getString(9) == null ? "":new String(callStmt.getString(9));
		String sourceVersion =  callStmt.getString(10) == null ? "":new String(callStmt.getString(10));
		
		// QUERYNO is stored as an Integer, because loadParaDataFromEpHandle casts it that way.
		Properties epHandle = new Properties();
		epHandle.put(QUERYNO, instID);
		epHandle.put(EXPLAIN_REQUESTER, explainRequester);
		epHandle.put(EXPLAIN_TIME, explainTime.toString());
		epHandle.put(SOURCE_NAME, sourceName);
		epHandle.put(SOURCE_SCHEMA, sourceSchema);
		epHandle.put(SOURCE_VERSION, sourceVersion);
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to process gathered output for INSTID "+instID);
		}
		
		return epHandle;
		} finally {
			callStmt.close();
		}
	}
	
	/**
	 * The blob must hold a list of at least seven values in handle order: requester, time, source
	 * name, schema, version, statement number and section number. Each value is later cast to
	 * String.
	 */
	private Properties gatherExplainFromExpTable(int instID, Blob expHandleBlob) throws SQLException, ExplainSPException {
		final String methodName = "gatherExplainFromExpTable";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to gather from explain table for "+instID);
		}
		
		//process inputs from the Blob column
		if (expHandleBlob == null) {
			if (traceEnabled()) {
				Tracer.error(26, className, methodName, "Invalid input for "+instID);
			}
			
			return null;
		} 
		
		ArrayList expHandleCaptured = null;
		
		expHandleCaptured = processExplainInputBlob(expHandleBlob);
		if (expHandleCaptured == null || expHandleCaptured.size() ==0) {
			if (traceEnabled()) {
				Tracer.error(26, className, methodName, "Explain input is null for "+instID);
			}
				
			return null;
		}
		
		Properties epHandle = new Properties();
		epHandle.put(QUERYNO, instID);
		epHandle.put(EXPLAIN_REQUESTER, expHandleCaptured.get(0));
		epHandle.put(EXPLAIN_TIME, expHandleCaptured.get(1));
		epHandle.put(SOURCE_NAME, expHandleCaptured.get(2));
		epHandle.put(SOURCE_SCHEMA, expHandleCaptured.get(3));
		epHandle.put(SOURCE_VERSION, expHandleCaptured.get(4));
		
		epHandle.put(STMTNO, expHandleCaptured.get(5));
		epHandle.put(SECTNO, expHandleCaptured.get(6));
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to gather for INSTID "+instID);
		}
		
		return epHandle;
	}
	
	/**
	 * Calls SQL 153 with the package schema, name, version and section number and the explain
	 * schema, on the given connection.
	 */
	private Properties gatherExplainFromPackage(Connection connection, int instID, String pkgschema, String pkgname, 
			String pkgversion, int sectno, String explainSchema) throws SQLException, ExplainSPException {
		final String methodName = "gatherExplainFromPackage";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to gather explain infor from LUW package for INSTID: "+instID);
		}
		
		CallableStatement callStmt = null;
		
		callStmt = connection.prepareCall(ExplainSPSQLs.getSQL(153));
		
		callStmt.setString(1, pkgschema);
		callStmt.setString(2, pkgname);
		callStmt.setString(3, pkgversion);
		callStmt.setInt(4, sectno);
		callStmt.setString(5, explainSchema);
		
		Properties epHandle = null;
		
		epHandle = generateExplainHandleWithLUWExplainSP(instID, callStmt);
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to gather explain infor from LUW package for INSTID: "+instID);
		}
		
		return epHandle;
	}
	
	/**
	 * Deserializes the first object from the blob stream. It returns that object only if it is an
	 * ArrayList, and otherwise returns null; stream and class errors are traced and also yield
	 * null.
	 */
	private ArrayList processExplainInputBlob(Blob expInputBlob) throws SQLException {
		final String methodName = "processExplainInputBlob";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "");
		}
		
		ArrayList expInputList = null;
		
		if (expInputBlob != null) {
			InputStream propStream = expInputBlob.getBinaryStream();
			
			try {
				ObjectInputStream is = new ObjectInputStream(new BufferedInputStream(propStream));
				
				Object object = is.readObject();
				
				if (object != null) {
					if (object instanceof ArrayList) {
						expInputList = (ArrayList)object;
					}
				}
				
			} catch (IOException ioe) {
				if (traceEnabled()) {
					Tracer.exception(26, className, methodName, ioe);
				}
			} catch (ClassNotFoundException cnfe) {
				if (traceEnabled()) {
					Tracer.exception(26, className, methodName, cnfe);
				}
			}
		}
			
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "");
		}
		
		return expInputList;
	}

	/**
	 * Plain mode runs an EXPLAIN statement tagged with a new QUERYTAG. Detail mode runs the
	 * statement itself under the explain-mode register. Either way the newest EXPLAIN_STATEMENT
	 * row of the current user is then read back, and an invalid result is recorded as
	 * unexplainable and returned as null.
	 */
	private synchronized Properties explainSQLWithEXPLAINCommand(int queryNo, String queryText) throws ConnectionFailException, ExplainSPException {
		final String methodName = "explainSQLWithEXPLAINCommand";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to issue EXPLAIN statment.");
		}
		
		String sql = "";
		String queryTag = "";
		Properties explainHandle = null;
		boolean validExpHandle = false;
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		try {
			if (!showDetailMode) {
				queryTag = generateExplainTag(); //Generate a new QUERYTAG each time for EXPLAIN statement
				// For example, query number 42 and the text SELECT * FROM T give EXPLAIN ALL SET
				// QUERYNO = 42 SET QUERYTAG = 'WCC…' FOR SELECT * FROM T.
				sql = "EXPLAIN ALL SET QUERYNO = " + queryNo + " SET QUERYTAG = '" + queryTag + "' FOR " + queryText;
				sqlExecutor.setSQLStatement(sql);
								
				sqlExecutor.executeUpdate();
				// The tag ties the lookup to the row that this EXPLAIN wrote.
				explainHandle = getLUWExpTabKeys(queryTag);
				
				validExpHandle = validateExplainHandle(explainHandle);
				if (validExpHandle) {
					explainHandle.put(QUERYNO, Integer.valueOf(queryNo));
					if (queryTag != null) {
						explainHandle.put(QUERYTAG, queryTag);
					}
				}
			} else {
				// In detail mode the statement itself is run, and no query tag is used.
				sql = queryText;
				setExplainMode();
				sqlExecutor.setSQLStatement(sql);
								
				sqlExecutor.execute();				
				
				// The mode must be restored before the lookup so that the lookup query itself is
				// not captured.
				resetExplainMode();
								
				explainHandle = getLUWExpTabKeys(queryTag);
				validExpHandle = validateExplainHandle(explainHandle);
				
				if (validExpHandle) {
					explainHandle.put(QUERYNO, Integer.valueOf(queryNo));
				}
			}
			
			// A missing handle or one without the required keys counts as unexplainable, and any
			// partial handle is discarded.
			if (!validExpHandle) {
				if (traceEnabled()) {
					Tracer.error(26, className, methodName, "explain handle contains error");
				}
				
				addErrorMessage(taskID, queryNo, wlid, null, UNEXPLAINABLE_STMT_ERROR, null, null, null, null);
					
				if (explainHandle != null) {
					explainHandle.clear();
					explainHandle = null;
				}
			}
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			
			// Restoring the mode on every path keeps later statements from running in explain
			// mode; the finally block restores it again.
			if (showDetailMode) {resetExplainMode();}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(queryNo, tokens);
		} finally {
			if (showDetailMode) {resetExplainMode();}
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished EXPLAIN statment.");
		}
		
		return explainHandle;
	}
	
	/**
	 * Reads the newest EXPLAIN_STATEMENT row for the current user, filtered by tag in plain mode.
	 * The result holds only the columns that are not null, plus the tag in plain mode; without a
	 * matching row, plain mode returns just the tag.
	 */
	private Properties getLUWExpTabKeys(String queryTag) throws ExplainSPException {
		final String methodName = "getLUWExpTabKeys";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to retrieve explain handle for INSTID: "+queryTag);
		}
		
		String sql = "";
		Properties epProps = new Properties();
		ResultSet rs = null;
		
		boolean xquerystmt = false;
		boolean explain_mode_set = false;
		
		if (!showDetailMode) {
			explain_mode_set = true;
			
			if (queryTag != null) {
				epProps.put(QUERYTAG, queryTag);
			}
		}
		
		// When explainSchema is set, the table is qualified with a delimited name; for example,
		// abc becomes "ABC".EXPLAIN_STATEMENT.
		sql = "SELECT EXPLAIN_REQUESTER, EXPLAIN_TIME, " + 
		               "TO_CHAR(EXPLAIN_TIME, 'YYYY-MM-DD HH24:MI:SS'), " +
		               "SOURCE_NAME, " +
		               "SOURCE_SCHEMA, " +
		               "SOURCE_VERSION, " + 
		               "STMTNO, " + 
		               "SECTNO " + 
		               "FROM " + (explainSchema.trim().equals("") ? "" : toDelimitedIdentifier(explainSchema) + ".") + "EXPLAIN_STATEMENT WHERE explain_requester=(current user) " ;
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		
		// Only plain mode supplies a tag, so only plain mode filters by it.
		if (!xquerystmt && explain_mode_set){
			sql += "AND QUERYTAG= '"+queryTag+"' ";
		}
		// Without a tag, the newest row of the user is taken, which relies on no other explain by
		// the same user landing in between.
		sql += " ORDER BY EXPLAIN_TIME desc fetch first 1 rows only FOR READ ONLY";
		
		if (traceEnabled()) {
			Tracer.trace(26, className, methodName, "getLUWExpTabKeys for: \n"+sql);
		}
		
		try {
			sqlExecutor.setSQLStatement(sql);
			rs = sqlExecutor.executeQuery();
	
			// EXPLAIN_TIME is read as the string form of the timestamp column.
			if (rs != null && rs.next()) {
				String explainRequester = rs.getString("EXPLAIN_REQUESTER");
				String explainTime = rs.getString("EXPLAIN_TIME");
				String sourceName = rs.getString("SOURCE_NAME");
				String sourceSchema = rs.getString("SOURCE_SCHEMA");
				String sourceVersion = rs.getString("SOURCE_VERSION");
				String stmtNo = rs.getString("STMTNO");
				String sectNo = rs.getString("SECTNO");
				
				if (explainRequester != null) {
					epProps.put(EXPLAIN_REQUESTER, explainRequester);
				}
				
				if (explainTime != null) {
					epProps.put(EXPLAIN_TIME, explainTime);
				}
				
				if (sourceName != null) {
					epProps.put(SOURCE_NAME, sourceName);
				}
				
				if (sourceSchema != null) {
					epProps.put(SOURCE_SCHEMA, sourceSchema);
				}
				
				if (sourceVersion != null) {
					epProps.put(SOURCE_VERSION, sourceVersion);
				}
				
				if (stmtNo != null) {
					epProps.put(STMTNO, stmtNo);
				}
				
				if (sectNo != null) {
					epProps.put(SECTNO, sectNo);
				}
			}
			
			
			closeResultSet(rs);
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
			throw new ExplainSPException(StoredProcedureMsg.CONNECTION_FAIL);
		} finally {
			closeResultSet(rs);
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to retrieve explan handle: "+epProps.toString());
		}
		
		return epProps;
	}

	/**
	 * EXPLAIN_TIME must be non-blank, and the requester, source name and source schema must be
	 * non-null. Version, statement number and section number are optional.
	 */
	private boolean validateExplainHandle(Properties epHandle){
		boolean result = false;
		
		if (epHandle == null || epHandle.isEmpty()) {
			return result;
		}
		
		String explainTime = (String) epHandle.get(EXPLAIN_TIME);
		String explainRequester = (String) epHandle.get(EXPLAIN_REQUESTER);
		String sourceName = (String) epHandle.get(SOURCE_NAME);
		String sourceSchema = (String) epHandle.get(SOURCE_SCHEMA);
		String sourceVersion = (String) epHandle.get(SOURCE_VERSION);
		String stmtNo = (String) epHandle.get(STMTNO);
		String sectNo = (String) epHandle.get(SECTNO);
		
		if ((explainTime == null || explainTime.trim().equals(""))||
			explainRequester == null ||
			sourceName == null || 
			sourceSchema == null) {
			result = false;
		} else {
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Appends nine values in the order of addExplainHandleInBatch's parameter types. QUERYNO must
	 * be an Integer, and the other values must be Strings or null.
	 */
	private void loadParaDataFromEpHandle(List paraData, Properties epHandle) {
		if (paraData == null || epHandle == null) {
			return;
		}
				
		// The workload id comes from the field, not from the handle.
		int queryNo = ((Integer) epHandle.get("QUERYNO")).intValue();
		String epRequester = (String) epHandle.get("EXPLAIN_REQUESTER");
		String explainTs = (String) epHandle.get("EXPLAIN_TIME");
		String sourceName = (String) epHandle.get("SOURCE_NAME");
		String sourceSchema = (String) epHandle.get("SOURCE_SCHEMA");
		String sourceVersion = (String) epHandle.get("SOURCE_VERSION");
		String stmtNo = (String) epHandle.get("STMTNO");
		String sectNo = (String) epHandle.get("SECTNO");
	
		paraData.add(Integer.valueOf(queryNo));
		paraData.add(wlid);
		paraData.add(epRequester);
		paraData.add(explainTs);
		paraData.add(sourceName);
		paraData.add(sourceSchema);
		paraData.add(sourceVersion);
		paraData.add(stmtNo);
		paraData.add(sectNo);
	}
	
	/**
	 * Appends the snapshot as Properties.store bytes followed by the query number, matching the
	 * BLOB and INTEGER parameters of SQL 104. On an IOException nothing is appended.
	 */
	private void loadParaDataFromDBEnv(List paraData, Properties epSpecialRegisters, int queryNo){
		final String methodName = "loadParaDataFromDBEnv";
		
		if (paraData == null || epSpecialRegisters == null) {
			return;
		}
		
		ByteArrayOutputStream propOutStream = new ByteArrayOutputStream();
		
		try {
			epSpecialRegisters.store(propOutStream, null);
			
			paraData.add(propOutStream.toByteArray());
			paraData.add(Integer.valueOf(queryNo));
		} catch (IOException e) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, e);
			}
		}

	}
	
	/**
	 * Appends the NONE status and the instance id, matching the two INTEGER parameters of SQL 103;
	 * an instance id of 0 or below adds nothing.
	 */
	private void loadParaDataFromEpStatus(List paraData, int instID) {
		if (paraData == null || instID <= 0) {
			return;
		}
		
		paraData.add(EXPLAIN_STATUS_NONE);
		paraData.add(Integer.valueOf(instID));
	}
	
	/**
	 * Inserts all queued handles through SQL 52 in one batch. It returns true when the driver
	 * reports at least one count, false on a connection failure, and throws after recording any
	 * SQL error.
	 */
	private boolean addExplainHandleInBatch(ArrayList paraData) throws ExplainSPException {
		final String methodName = "addExplainHandleBatch";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to add explain handle in batch.");
		}
		
		boolean result = false;
		
		DynamicSQLExecutor insertStmt = SQLExecutorFactory.newDynamicSQLExecutor(con);
		insertStmt.setSQLStatement(ExplainSPSQLs.getSQL(52));

		ParaType[] paraTypes = { ParaType.INTEGER, ParaType.INTEGER,
				ParaType.VARCHAR, ParaType.VARCHAR,
				ParaType.VARCHAR, ParaType.VARCHAR,
				ParaType.VARCHAR, ParaType.VARCHAR,
				ParaType.VARCHAR };
		
		try {
			// The flat list is passed whole; it must hold a multiple of nine values.
			int[] count = insertStmt.batchUpdatePreparedStmt(paraTypes, paraData.toArray());

			if (count.length > 0) {
				result = true;
			}

		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			
			// Batch failures often carry the cause in the chained exception, so its message is
			// recorded too.
			if (se.getNextException() != null) {
				if (traceEnabled()) {
					Tracer.exception(26, className, methodName, se.getNextException());
				}
			}
			
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			
			if (se.getNextException() != null) {
				String[] tokens_next = new String[1];
				tokens_next[0] = se.getNextException().getMessage();
				addSQLException(null, tokens_next);
			}
			
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			SQLExecutorFactory.releaseSQLExecutor(insertStmt);
		}
				
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to add explain handle in batch.");
		}
		
		return result;
	}
	
	/**
	 * Applies the queued register snapshots through SQL 104 in one batch, with the same result and
	 * error rules as addExplainHandleInBatch.
	 */
	private boolean addDBEnvironmentInBatch(ArrayList paraData) throws ExplainSPException {
		final String methodName = "addDBEnvironmentInBatch";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to add explain handle in batch.");
		}
		
		boolean result = false;
	
		DynamicSQLExecutor updateStmt = SQLExecutorFactory.newDynamicSQLExecutor(con);
		updateStmt.setSQLStatement(ExplainSPSQLs.getSQL(104));
		ParaType[] paraTypes = { ParaType.BLOB, ParaType.INTEGER};
		
		try {
			int[] count = updateStmt.batchUpdatePreparedStmt(paraTypes, paraData.toArray());

			if (count.length > 0) {
				result = true;
			}

		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			
			if (se.getNextException() != null) {
				if (traceEnabled()) {
					Tracer.exception(26, className, methodName, se.getNextException());
				}
			}
			
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			
			if (se.getNextException() != null) {
				String[] tokens_next = new String[1];
				tokens_next[0] = se.getNextException().getMessage();
				addSQLException(null, tokens_next);
			}
			
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			SQLExecutorFactory.releaseSQLExecutor(updateStmt);
		}
				
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to add explain handle in batch.");
		}
		
		return result;
	}
	
	/**
	 * Sets the status of every instance in the workload through SQL 102 and commits. It returns
	 * true when at least one row changed.
	 */
	private boolean setExplainStatusForAll(Integer status) throws ExplainSPException {
		final String methodName = "setExplainStatusForAll";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Starts to set explain status to: "+status+" for all applicable instances.");
		}
		
		boolean result = false;
		
		ParaType[] paraTypes = { ParaType.INTEGER, ParaType.INTEGER };
		Object[] paraData = { status, wlid };
	
		DynamicSQLExecutor updateStmt = SQLExecutorFactory.newDynamicSQLExecutor(con);
		updateStmt.setSQLStatement(ExplainSPSQLs.getSQL(102));
		
		try {
			int resultCount = updateStmt.executeUpdatePreparedStmt(paraTypes, paraData);
			
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "updateCount = "+resultCount);
			}
			
			if (resultCount > 0) {
				result = true;
			}
			
			commit();
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			SQLExecutorFactory.releaseSQLExecutor(updateStmt);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to set explain status: "+result);
		}
		
		return result;
	}
	
	/**
	 * Updates the queued instance statuses through SQL 103 in one batch, with the same error rules
	 * as the other batch writers.
	 */
	private boolean setExplainStatusInBatch(ArrayList paraData) throws ExplainSPException {
		final String methodName = "setExplainStatusInBatch";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to update instance explain status in batch.");
		}
		
		boolean result = false;
		
		DynamicSQLExecutor updateStmt = SQLExecutorFactory.newDynamicSQLExecutor(con);
		updateStmt.setSQLStatement(ExplainSPSQLs.getSQL(103));

		ParaType[] paraTypes = { ParaType.INTEGER, ParaType.INTEGER };
		
		try {
			int[] count = updateStmt.batchUpdatePreparedStmt(paraTypes, paraData.toArray());
			
			if (count.length > 0) {
				result = true;
			}
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			
			if (se.getNextException() != null) {
				if (traceEnabled()) {
					Tracer.exception(26, className, methodName, se.getNextException());
				}
			}
			
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			
			if (se.getNextException() != null) {
				String[] tokens_next = new String[1];
				tokens_next[0] = se.getNextException().getMessage();
				addSQLException(null, tokens_next);
			}
			
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			SQLExecutorFactory.releaseSQLExecutor(updateStmt);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to update instance explain status in batch: "+result);
		}
		
		return result;
	}
	
	/**
	 * Writes count for the task through SQL 101 and commits right away, so progress is visible
	 * while the run is still going.
	 */
	private boolean setExplainedStatementsCount(Integer taskID, Integer count) throws ExplainSPException {
		final String methodName = "updateExplainedStatementsCount";
		
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to update phase 1 explained statements count to: "+count+" for task: "+taskID);
		}
		
		boolean result = false;
		
		DynamicSQLExecutor updateStmt = SQLExecutorFactory.newDynamicSQLExecutor(con);
		updateStmt.setSQLStatement(ExplainSPSQLs.getSQL(101));

		ParaType[] paraTypes = { ParaType.INTEGER, ParaType.INTEGER };
		Object[] paraData = { count, taskID };

		try {
			int resultCount = updateStmt.executeUpdatePreparedStmt(paraTypes, paraData);
			
			if (traceEnabled()) {
				Tracer.trace(26, className, methodName, "updateCount = "+resultCount);
			}
			if (resultCount > 0) {
				result = true;
			}
			
			commit();
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		} catch (ConnectionFailException ce) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, ce);
			}
			addConnectionFailException(null);
		} finally {
			SQLExecutorFactory.releaseSQLExecutor(updateStmt);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Start to update phase 1 explained statements count");
		}
		
		return result;
	}
	
	/**
	 * Obtain a string to identify the QUERYTAG from EXPLAIN command at server	
	 */
	private String generateExplainTag() {
		// The timestamp's digits are kept after its separators are removed.
		String temp = (new Timestamp(System.currentTimeMillis())).toString();
		
		temp = temp.replaceAll("-", "");
		temp = temp.replaceAll(":", "");
		temp = temp.replaceAll(" ", "");
		temp = temp.replaceAll("\\.", "");
		
		String queryTag = "WCC" + temp;
		
		// WCC plus up to 17 digits: 14 for the date and time and at most three fraction digits. A
		// fraction printed as .5 gives only 18 characters, so no truncation happens.
		if (queryTag.length() > 20) {
			queryTag = queryTag.substring(0, 20);
		}
		
		return queryTag;
	}
	
	/**
	 * Records an SQL failure with its first token as the message text; instID may be null when the
	 * failure is not tied to an instance.
	 */
	private void addSQLException(Integer instID, String[] errorTokens) throws ExplainSPException{
		final String methodName = "addSQLException";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to add SQLException for INSTID: "+instID);
		}
		
		addErrorMessage(taskID, instID, wlid, null, CLIENT_SQL_ERROR, errorTokens[0], null, null, null);
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to add SQLException.");
		}
	}
	
	/**
	 * Records a lost connection with no message tokens.
	 */
	private void addConnectionFailException(Integer instID) throws ExplainSPException{
		final String methodName = "addConnectionFailException";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to add ConnectionFailException for INSTID: ");
		}
		
		addErrorMessage(taskID, instID, wlid, null, CLIENT_CONNECTION_LOST_ERROR, null, null, null, null);
	
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to add ConnectionFailException.");
		}
	}

	/**
	 * Writes one message row through SQL 51 and commits it. Zero or null ids and blank tokens are
	 * stored as null, and longer tokens are shortened. Insert failures are only traced, so
	 * recording an error does not itself throw an SQL error.
	 */
	private void addErrorMessage(Integer taskID, Integer instID, Integer wlid, Integer srcID, Integer msgID,  
			String token1, String token2, String token3, String token4) throws ExplainSPException {
		final String methodName = "addErrorMessage";
		if (traceEnabled()) {
			Tracer.entry(26, className, methodName, "Start to add SQLException for INSTID: "+instID);
		}
		
		Integer t_taskID = null;
		Integer t_instID = null;
		Integer t_wlid = null;
		Integer t_srcID = null;
		// A zero or missing message id is stored as 0 rather than null.
		Integer t_msgID = 0;
		
		String t_token1 = null;
		String t_token2 = null;
		String t_token3 = null;
		String t_token4 = null;
		
		if (validateInteger(taskID)) {
			t_taskID = taskID;
		}
		
		if (validateInteger(instID)) {
			t_instID = instID;
		}
		
		if (validateInteger(wlid)) {
			t_wlid = wlid;
		}
		
		if (validateInteger(srcID)) {
			t_srcID = srcID;
		}
		
		if (validateInteger(msgID)) {
			t_msgID = msgID;
		}
		
		if (validateString(token1)) {
			// A token longer than 500 characters is cut to its first 499; for example, 501
			// characters become 499, while exactly 500 are kept.
			if (token1.length() > 500) {
				t_token1 = token1.substring(0, 499);
			} else {
				t_token1 = token1;
			}
		}
		
		if (validateString(token2)) {
			if (token2.length() > 500) {
				t_token2 = token2.substring(0, 499);
			} else {
				t_token2 = token2;
			}
		}
		
		if (validateString(token3)) {
			if (token3.length() > 500) {
				t_token3 = token3.substring(0, 499);
			} else {
				t_token3 = token3;
			}
		}
		
		if (validateString(token4)) {
			if (token4.length() > 500) {
				t_token4 = token4.substring(0, 499);
			} else {
				t_token4 = token4;
			}
		}
		
		ParaType[] paraTypes = { ParaType.INTEGER, ParaType.INTEGER, ParaType.INTEGER, ParaType.INTEGER, ParaType.INTEGER, ParaType.VARCHAR, ParaType.VARCHAR, ParaType.VARCHAR, ParaType.VARCHAR };
		Object[] paras = { t_taskID, t_instID, t_wlid, t_srcID, t_msgID, t_token1, t_token2, t_token3, t_token4 };
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		sqlExecutor.setSQLStatement(ExplainSPSQLs.getSQL(51));
		
		try {
			sqlExecutor.executeUpdatePreparedStmt(paraTypes, paras);
			// Commits the message at once so it survives a later rollback.
			commit();
		} catch (SQLException e) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, e);
			}
		} catch (ConnectionFailException e) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, e);
			}
		} finally {
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
		}
		
		if (traceEnabled()) {
			Tracer.exit(26, className, methodName, "Finished to addErrorMessage.");
		}
	}
	
	/**
	 * Turns a statement into explainable text. It drops a DECLARE … FOR prefix, drops -- comments
	 * and INTO host-variable lists, and replaces each host variable, including one followed by an
	 * indicator variable, with ?. For example, SELECT A INTO :x FROM T WHERE B = :y becomes SELECT
	 * A FROM T WHERE B = ?.
	 */
	public String cleanForLUWExplain(String sql) {
		boolean comment = false;
		boolean strLit = false;
		boolean quotations = false;
		boolean hostvar = false;
		boolean hostvar2 = false;

		StringBuffer buffer = new StringBuffer();
		sql = sql.trim();

		String sqlUpperCase = sql.toUpperCase();

		// For DECLARE C1 CURSOR FOR SELECT …, the text after the first FOR that stands between
		// whitespace is kept.
		if (sqlUpperCase.startsWith("DECLARE")) {
			int i = sqlUpperCase.indexOf("FOR");
			if (i != -1) {
				char charBeforeFor = sqlUpperCase.charAt(i - 1);
				char charAfterFor = sqlUpperCase.charAt(i + 3);

				if (Character.isWhitespace(charBeforeFor) && Character.isWhitespace(charAfterFor)) {
					sql = sql.substring(i + 3).trim();
					sqlUpperCase = sql.toUpperCase();
				} else {
					// Only one more FOR is tried when the first one is part of a longer word.
					int j = sqlUpperCase.indexOf("FOR", i + 3);
					if (j != -1) {
						charBeforeFor = sqlUpperCase.charAt(j - 1);
						charAfterFor = sqlUpperCase.charAt(j + 3);
						if (Character.isWhitespace(charBeforeFor) && Character.isWhitespace(charAfterFor)) {
							sql = sql.substring(j + 3).trim();
							sqlUpperCase = sql.toUpperCase();
						}
					}
				}

			}
		}

		int length = sql.length();

		// The loop reads pairs, so it stops one character early, and the last character is copied
		// together with its predecessor.
		for (int i = 0; i < length - 1; i++) {
			char ch = sql.charAt(i);
			char ch2 = sql.charAt(i + 1);
			
			// when we meet single quotation, we turn on/turn off the status of string literal
			if (ch == '\'' && !comment) {
				// Quote state is toggled outside comments, so a quote inside a -- comment is
				// ignored.
				strLit = !strLit;
			}
			
			// when we meet double quotations, we turn on/turn off the status of quotations
			if (ch == '"' && !comment) {
				quotations = !quotations;
			}
			
			// when we meet two dashes, it means it is a comment, we turn on the status of comment
			if (ch == '-' && ch2 == '-' && !strLit && !quotations) {
				// A comment starts only outside literals and quoted identifiers, and a newline
				// ends it; comment text is never copied.
				comment = true;
			}
			
			// when meet next line character, we turn off the sign of comment
			if (ch == '\n') {
				comment = false;
			}
			
			// when meet "into" which is not in comment or string literal, we should deal with it
			if (sqlUpperCase.substring(i).startsWith("INTO") && !strLit && !comment) {
				// INTO is removed only when a host variable follows it; otherwise the position is
				// restored and INTO is copied as normal text.
				int oldi = i;
				i += 4;
				while (Character.isWhitespace(sql.charAt(i))) {
					i++;
				}
				
				// judge if need clean
				if (sql.charAt(i) == ':') {
					int fromPos = sql.toUpperCase().indexOf("FROM", i + 1);

					if (fromPos != -1) {
						i = fromPos;
						// Searches forward to a FROM with whitespace on both sides, so words such
						// as FROMX are skipped.
						while (!(Character.isWhitespace(sql.charAt(i - 1)) && Character.isWhitespace(sql.charAt(i + 4)))) {
							i = sql.toUpperCase().indexOf("FROM", i + 1);
						}
						// Steps back one so that the loop's increment lands on FROM, which is then
						// copied; the INTO list itself is never copied.
						i--;
						continue;
						
					} else {
						// Without a FROM, the loop jumps to its end and the rest of the text is
						// dropped. The NUL placed in ch is removed by the final trim.
						int tmpLength = sql.substring(i).length();
						i = i + tmpLength - 1;
						ch = '\0';
					}
				} else {
					i = oldi;
				}
			}

			// A host variable start is replaced by ? and its name is skipped until whitespace, a
			// colon, a comma or a closing parenthesis.
			if (ch == ':' && !comment && !strLit && !quotations
					&& !hostvar & !hostvar2) {
				while (Character.isWhitespace(sql.charAt(i + 1))) {
					i++;
				}

				hostvar = true;
				buffer.append('?');
			} else if ((Character.isWhitespace(ch) || ch == ':')
					&& !comment && !strLit && !quotations && hostvar
					&& !hostvar2) {
				// The name has ended; blanks are skipped to see whether an indicator variable
				// follows.
				hostvar = false;
				while (Character.isWhitespace(sql.charAt(i))) {
					i++;
				}

				// For :v :ind, the second colon starts an indicator variable, which is also
				// dropped, so only one ? stands for both.
				if (sql.charAt(i) == ':') {
					while (Character.isWhitespace(sql.charAt(i + 1))) {
						i++;
					}

					hostvar2 = true;
				} else {
					// Steps back so that, after the increment, the whitespace just before the next
					// token is read again and copied.
					i = i - 2;
				}
			} else {
				if (Character.isWhitespace(ch) && hostvar2) {
					hostvar2 = false;
				}

				if (!comment && (!hostvar) && (!hostvar2)) {
					buffer.append(ch);

					// At the second-to-last position the final character is copied as well, since
					// the loop never reaches it.
					if (i == length - 2) {
						buffer.append(ch2);
					}
				} else if ((hostvar || hostvar2)) {
					// Parentheses inside a host variable are kept so that the statement's brackets
					// stay balanced.
					if (ch == '(' || ch == ')')
						buffer.append(ch);
				}

				if ((hostvar || hostvar2) && !comment && !strLit && !quotations) {

					// A comma ends the host variable and is copied; for example, VALUES(:a,:b)
					// becomes VALUES(?,?).
					if (ch == ',') {
						hostvar = false;
						hostvar2 = false;

						buffer.append(ch);
					}
					// Copies a closing parenthesis at the very end of the text, which the loop
					// would otherwise skip.
					if (ch2 == ')' && i == length - 2) {
						buffer.append(ch2);
						i++;
					}
				}
			}
		}

		return buffer.toString().trim();
	}
	
	
	/**
	 * Reads the static flag that setupTrace sets.
	 */
	public static boolean traceEnabled() {
		return traceEnabled;
	}
	
	/**
	 * Stays 0 when the input named its own trace file.
	 */
	public long getTraceAppendix() {
		return trace_appendix;
	}
	
	/**
	 * Null unless the input supplied TRACE_FILE_NAME.
	 */
	public String getTraceFileName() {
		return traceFileName;
	}

	/**
	 * True only when RETAIN_TRACE was Y.
	 */
	public boolean isRetainTrace(){
		return retain_trace;
	}
	
	public String getSQLID(){
		return sqlid;
	}
	
	/**
	 * Null and whitespace-only strings count as missing.
	 */
	private boolean validateString(String s) {
		boolean isValid = false;
		
		if (s != null && !s.trim().equals("")) {
			isValid = true;
		}
		
		return isValid;
	}
	
	/**
	 * Null and zero count as missing, so addErrorMessage stores them as null.
	 */
	private boolean validateInteger(Integer i) {
		boolean isValid = false;
		
		if (i != null && i.intValue() != 0) {
			isValid = true;
		}
		
		return isValid;
	}
	
	/**
	 * A null result set is ignored. A close failure is recorded and rethrown as
	 * ExplainSPException.
	 */
	private void closeResultSet(ResultSet rs) throws ExplainSPException {
		final String methodName = "closeResultSet";
		
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException se) {
				if (traceEnabled()) {
					Tracer.exception(26, className, methodName, se);
				}
				String[] tokens = new String[1];
				tokens[0] = se.getMessage();
				addSQLException(null, tokens);
				throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
			}
		}
	}
	
	/**
	 * Wraps the processed name in double quotes and doubles any quote inside it; null becomes "".
	 */
	private static String toDelimitedIdentifier(String name) {
		String value = getProcessedValue(name);
		if (value == null) {
			value = "";
		}
		return "\"" + value.replace("\"", "\"\"") + "\"";
	}
	
	/**
	 * A name wrapped in double quotes loses the quotes and keeps its case; anything else is
	 * trimmed and upper-cased. For example, "Ab" gives Ab, and ab gives AB.
	 */
	public static String getProcessedValue(String inputValue) {
		if (inputValue == null)
			return null;

		inputValue = inputValue.trim();

		if (inputValue.startsWith("\"") && inputValue.endsWith("\"")&& inputValue.length() >= 2)
			return inputValue.substring(1, inputValue.length() - 1);
		else
			return inputValue.toUpperCase();

	}
	
	private String cleanupComments(String statement) {
		if (statement == null || statement.equals(""))
			return "";

		// Remove all the -- comments
		StringBuilder s;
		String tempStr = statement;
		
		// A line starting with -- is dropped; otherwise everything from the first -- on that line
		// is cut.
		if (tempStr.indexOf("--") != -1) {
			StringTokenizer stk = new StringTokenizer(statement, "\n", false);
			int idx = 0;

			s = new StringBuilder();

			while (stk.hasMoreTokens()) {
				String currentLine = stk.nextToken().trim();

				if (!currentLine.startsWith("--")) {
					idx = currentLine.indexOf("--");

					if (idx != -1)
						s.append(currentLine.substring(0, idx)).append("\n");
					else if(!currentLine.trim().equals(""))
						s.append(currentLine).append("\n");
				}
			}

			tempStr = s.toString().trim();
		}

		// Remove all the /* */ comments
		s = new StringBuilder();

		// A block comment on one line is cut out and the text on both sides is joined with a
		// space.
		if (tempStr.indexOf("/*") != -1) {
			StringTokenizer stk = new StringTokenizer(tempStr, "\n", false);
			String currentLine;
			int start = -1;
			int end = -1;

			while (stk.hasMoreTokens()) {
				currentLine = stk.nextToken().trim();
				start = currentLine.indexOf("/*");

				if (start != -1) {
					end = currentLine.indexOf("*/");

					if (end == -1) {
						StringBuilder temp = new StringBuilder();
						temp.append(currentLine.substring(0, start).trim()).append(" ");
						
						String nextLine = null;
						int end2 = -1;
						
						while (stk.hasMoreTokens()) {
							nextLine = stk.nextToken().trim();
							end2 = nextLine.indexOf("*/");
							
							if (end2 != -1) {
								temp.append(nextLine.substring(end2+2).trim());
								
								if (!temp.toString().trim().equals("")) {
									s.append(temp.toString()).append("\n");
								}
								
								break;
							}
						}
					} else {
						StringBuilder temp = new StringBuilder();
						temp.append(currentLine.substring(0, start).trim()).append(" ");
						temp.append(currentLine.substring(end+2).trim());
						
						if (!temp.toString().trim().equals("")) {
							s.append(temp.toString()).append("\n");
						}
						
					}
				} else {
					s.append(currentLine).append("\n");
				}
			}

			tempStr = s.toString().trim();
		}

		if (tempStr.toString().trim().indexOf("*/") != -1) {
			String orgtemp = tempStr;
			tempStr = orgtemp.toString().trim().replace("*/", "");
		}
		
		
		
		return tempStr.trim();
	}
	
	/**
	 * Flags SET statements whose text has CURRENT, PATH or SCHEMA as a separate word, and DROP
	 * followed by whitespace. Comments are removed first, and any exception counts as explainable.
	 */
	private boolean isUnexplainableStmt(String originalSQL) {
		final String methodName = "isUnexplainableStmt";
		boolean isUnexplainable = false;
				
		try {
			String sql = cleanupComments(originalSQL);
			sql = sql.trim().toUpperCase();

			// For example, SET CURRENT SCHEMA X matches CURRENT between blanks and is flagged;
			// SETX does not start a match because no keyword stands alone.
			if (sql.length() > 3) {
				if (sql.startsWith("SET")) {
					String[] secondTokenSet4SET = { "CURRENT", "PATH", "SCHEMA" };

					for (int x = 0; x < secondTokenSet4SET.length; x++) {
						String secondToken = secondTokenSet4SET[x];
						int i = sql.indexOf(secondToken);

						if (i != -1) {
							// Only the first occurrence of each keyword is checked, and it must
							// have whitespace on both sides.
							char charBeforeKeyword = sql.charAt(i - 1);
							boolean isLastWord = false;

							// A keyword ending the text is not flagged.
							if (i + secondToken.length() == sql.length())
								isLastWord = true;

							char charAfterKeyword = 0;

							if (!isLastWord) {
								charAfterKeyword = sql.charAt(i+ secondToken.length());

								if (Character.isWhitespace(charBeforeKeyword)
										&& Character.isWhitespace(charAfterKeyword)) {
									isUnexplainable = true;
									
									break;
								}else
									isUnexplainable = false;
							}else if (Character.isWhitespace(charBeforeKeyword)){
								isUnexplainable = false;
							}
						}else
							isUnexplainable = false;
					}
				}else
					isUnexplainable = false;
			}
			
			// DROP needs a following whitespace, so a text like DROPX is not flagged.
			if(!isUnexplainable && sql.length() > 4){
				if (sql.startsWith("DROP")){
					char charAfterKeyword = sql.charAt(4);

					if (Character.isWhitespace(charAfterKeyword))
						isUnexplainable = true;
					else
						isUnexplainable = false;
				}else
					isUnexplainable = false;
			}
		} catch (Exception e) {
			if(traceEnabled()){
				Tracer.exception(26, className, methodName, e);
			}
			// Any failure, such as an index out of range, is treated as explainable.
			isUnexplainable = false;
		}

		return isUnexplainable;
	}
	
	/**
	 * Commits only when auto-commit is off. Inside the transaction opened by startTransaction,
	 * this also commits the work done since the savepoint, and JDBC releases the savepoint on
	 * commit.
	 */
	private void commit() throws ExplainSPException {
		final String methodName = "commit()";
		try {
			if (!con.getAutoCommit()) {
				if (traceEnabled()) {
					Tracer.error(26, className, methodName, "auto commit is off!!!");
				}
				
				con.commit(); 
			}
		} catch (SQLException se) {
			if (traceEnabled()) {
				Tracer.exception(26, className, methodName, se);
			}
			String[] tokens = new String[1];
			tokens[0] = se.getMessage();
			addSQLException(null, tokens);
			throw new ExplainSPException(StoredProcedureMsg.SP_INTERNAL_ERROR);
		}
	}
}
