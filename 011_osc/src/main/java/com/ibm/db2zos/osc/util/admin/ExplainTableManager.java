/*
 * Creates, drops, checks, migrates, aliases and grants access to the DB2 EXPLAIN tables under a
 * qualifier, choosing table definitions by the connected DB2 version (8 or 9). The state for each
 * qualifier lives in an OSCTableStatus that TableManager caches. updatetTableStatusFromDB rebuilds
 * it from the server, getTableStatus prefers the cached one, and mutating operations edit its
 * lists in place and then persist the cache with TableManager.writeSubsysMap. Table definitions
 * come from three XML DDL files parsed lazily into static fields; enable, enableForWCC, disable,
 * migrate and createAlias refresh first, which triggers that parsing, and repair loads them
 * itself. Non-fatal findings from enable, enableForWCC and migrate collect in a shared static
 * warning list.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.XMLParserFailException;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.OSCConstants;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is the class for management of explain tables.
 */
public class ExplainTableManager {
	/**
	 * Passed as the source name to every trace and log call in this class.
	 */
	private static String className = ExplainTableManager.class.getName();
	/**
	 * Turns the configured path into a file URI. For example, with a config path of "/cfg/" the V8
	 * DDL URI becomes "file:/cfg/ddl_v8.xml".
	 */
	private static String file_prefix = "file:";
	/**
	 * Definitions parsed from ddl_v8new.xml; null until loadDdl parses them, then kept for the
	 * life of the class. V8 existence checks use it, V8 creation uses it in user mode, and it is
	 * the source shape in migrateV8NewtoV9 and the target shape in migrateV8toV8New.
	 */
	private static OSCDDL ddl_v8_new = null;
	/**
	 * Definitions parsed from ddl_v8.xml together with ddl_v8_new. They are used for V8 creation
	 * outside user mode, as the source shape in migrateV8toV8New, and for DSN_FUNCTION_TABLE on
	 * V8.
	 */
	private static OSCDDL ddl_v8 = null;
	/**
	 * Definitions parsed from EXPLAINTB_DDL_V9.xml; loaded only once a V9 subsystem has been seen,
	 * so they stay null while only V8 connections are used.
	 */
	private static OSCDDL ddl_v9 = null;
	/**
	 * Shared by all callers and threads. enable, enableForWCC and migrate append OSCMessage
	 * entries, and only clearWarning removes them, so warnings pile up across operations until a
	 * caller clears them.
	 */
	private static List warnings = new ArrayList();

	/**
	 * Drops every table or alias the server reports under qualifier, moving each name from the
	 * existing list to the missing list as it goes. It then clears the format lists, marks status
	 * and version missing, writes the cache and returns true. If a drop fails part-way, the
	 * objects already dropped stay dropped. The status is re-initialized from its partly updated
	 * lists and the cache written before the TableManagerException is thrown.
	 */
	public static synchronized boolean disable(Connection connection,
			String qualifier) throws TableManagerException {
		String methodName = "boolean disable(Connection connection, String sqlid,String qualifier)";
		AdminConst.entryLogTrace(className, methodName,
				"Began to disable the explain tables for " + qualifier + '.');
		// Reads from the server rather than the cache so the loop drops exactly what exists now.
		// This call also loads the DDLs and fails for versions other than 8 and 9.
		OSCTableStatus ots = updatetTableStatusFromDB(connection, qualifier);
		List existingTb = ots.getTablesExisting();
		List missingTb = ots.getTablesMissing();

		Iterator itr = existingTb.iterator();
		try {
			while (itr.hasNext()) {
				OSCTableProperties otp = (OSCTableProperties) itr.next();
				String tname = otp.getName();

				// Entries found as aliases need an alias drop; all other entries are base tables
				// and are dropped as tables.
				if (otp.isAlias()) {
					TableManager.dropAlias(connection, qualifier, tname);
				} else {
					TableManager.dropTB(connection, qualifier, tname);
				}
				// Removing through the iterator is the only way to shrink the existing list while
				// walking it; a direct list removal here would make the next itr.next() fail.
				itr.remove();

				missingTb.add(tname);
				ots.resetStatus();
				ots.resetVersion();
			}
		} catch (OSCSQLException oscSqlE) {
			// On failure the status is rebuilt from whatever the lists hold at that moment and
			// persisted, so the cache matches the tables that were really dropped.
			ots.initialize();
			TableManager.writeSubsysMap(connection);
			AdminConst.exceptionLogTrace(oscSqlE, className, methodName,
					"Failed to disable the explain tables for " + qualifier
							+ '.');

			throw new TableManagerException(oscSqlE, new OSCMessage("17020102",
					"EXPLAIN Tables"));
		} catch (ConnectionFailException conFailE) {
			ots.initialize();
			TableManager.writeSubsysMap(connection);
			AdminConst.exceptionLogTrace(conFailE, className, methodName,
					"Failed to disable the explain tables for " + qualifier
							+ '.');

			throw new TableManagerException(conFailE, new OSCMessage("17020102",
					"EXPLAIN Tables"));
		}
		// reset the OSCTableStatus
		if (ots.isAlias()) {
			ots.setBasetableQualifier(null);
			ots.setBasetableStatus(null);
			ots.setAlias(false);
		}
		// Each list is null-checked because updatetTableStatusFromDB does not assign the format
		// lists for an alias status, so on a freshly created alias status they may be null.
		if (ots.getTablesV9() != null) {
			ots.getTablesV9().clear();
		}
		if (ots.getTablesV8New() != null) {
			ots.getTablesV8New().clear();
		}
		if (ots.getTablesV8() != null) {
			ots.getTablesV8().clear();
		}
		if (ots.getTablesUnknown() != null) {
			ots.getTablesUnknown().clear();
		}

		ots.setStatus2Missing();
		ots.setVersion2Missing();

		TableManager.writeSubsysMap(connection);
		AdminConst.exitLogTrace(className, methodName,
				"Succeeded to disable the explain tables for " + qualifier
						+ '.');
		return true;
	}

	/**
	 * Creates the explain tables in a creator.
	 */
	public synchronized static boolean enable(Connection connection,
			String qualifier, String db_name, String ts_name,
			String func_ts_name, String query_aux_ts) throws TableManagerException {
		// Creates every missing EXPLAIN table under qualifier. DSN_FUNCTION_TABLE goes into
		// func_ts_name, the aux table of DSN_QUERY_TABLE into query_aux_ts, and every other table
		// into ts_name, all as non-volatile. It fails when aliases exist under qualifier, warns
		// about tables that already exist, returns false for versions other than 8 and 9, and
		// after creation runs validFormat, which throws if any existing table has an unsuitable
		// format. Tables created before such a failure are kept. The finally block writes the
		// cache on every exit.
		String methodName = "boolean enable(Connection connection, String sqlid,String qualifier, String db_name, String ts_name,String func_ts_name)";
		AdminConst.entryLogTrace(className, methodName,
				"Began to create explain tables for " + qualifier + '.');

		try {
			OSCTableStatus ots = updatetTableStatusFromDB(connection,
					qualifier);
			// The casts hold because updatetTableStatusFromDB stores ArrayList instances as the
			// status lists.
			ArrayList missingTb = (ArrayList) ots.getTablesMissing();
            List existingTbs = ots.getTablesExisting();
			ArrayList existingTbNames = (ArrayList) ots.getTablesExistingNames();
			ArrayList v9Tb = (ArrayList) ots.getTablesV9();
			ArrayList v8TbNew = (ArrayList) ots.getTablesV8New();
			ArrayList v8Tb = (ArrayList) ots.getTablesV8();

			// Enabling over aliases is refused. The message tokens, in order, are the alias list,
			// the qualifier, the base owner, "EXPLAIN", the qualifier again, "EXPLAIN", then the
			// base owner twice. For example, the alias list might read "U1.PLAN_TABLE,
			// U1.DSN_SORT_TABLE".
			if (ots.isAlias()) {
				String aliases = "";
				Iterator itr = existingTbs.iterator();
				boolean first = true;
				while (itr.hasNext()) {
					OSCTableProperties otp = (OSCTableProperties) itr.next();
					if (otp.isAlias()) {
						if (first) {
							aliases = otp.getQualifier() + "."
									+ otp.getName();
							first = false;
						} else {
							aliases = aliases + ", " + otp.getQualifier()
									+ "." + otp.getName();
						}
					}
				}
				String baseTableOwner = ots.getBasetableQualifier();
				String[] tokens = { aliases, qualifier, baseTableOwner,
						"EXPLAIN", qualifier, "EXPLAIN", baseTableOwner,
						baseTableOwner };
				
				AdminConst.exitLogTrace(className, methodName,
						"There are some aliases " + aliases + " under "
								+ qualifier + ". Enable failed.");

				throw new TableManagerException(null, new OSCMessage(
						"17020129", tokens));
			}

            // Existing tables do not stop enabling; they only add a warning. For example, with
            // existing names [PLAN_TABLE, DSN_SORT_TABLE] and qualifier U1, the token is
            // "U1.PLAN_TABLE, U1.DSN_SORT_TABLE".
            if(existingTbNames.size()>0){
                Iterator itr = existingTbNames.iterator();
                boolean first = true;
                String existingTbName="";
                while(itr.hasNext()){
                    String eTbName= (String)itr.next();
                    if(first){
                        existingTbName = qualifier + "." +eTbName;
                        first = false;
                    }else{
                        existingTbName = existingTbName + ", "+ qualifier + "."+eTbName;
                    }
                }
                AdminConst.infoLogTrace(className,methodName,"existing table: "+existingTbName);
                String[] warning_token = {existingTbName};
                warnings.add(new OSCMessage("17020117",warning_token));
            }

            // Read once so the query-table transaction can restore exactly the auto-commit mode it
            // found.
            boolean isAutoCommit = connection.getAutoCommit();
			int dbVersion = ConnectionFactory.getDBVersion(connection);
			if (dbVersion == 9) {
				AdminConst.infoLogTrace(className, methodName, "DB2 Version: V9");
				Iterator itr = missingTb.iterator();
				while (itr.hasNext()) {
					String missingTbName = (String) itr.next();
					AdminConst.infoLogTrace(className, methodName,
							"Missed table: " + missingTbName);
					// The definition is looked up before branching so the query-table branch and
					// the default branch can both use it.
					OSCTable table = ddl_v9.findTableByName(missingTbName);
					// DSN_QUERY_TABLE and its aux table are created in one transaction.
					// Auto-commit is switched off, or pending work is committed first when it was
					// already off. Both objects are committed together, or rolled back on
					// OSCSQLException. The finally block turns auto-commit back on only if it was
					// on at the start.
					if (missingTbName.equalsIgnoreCase("DSN_QUERY_TABLE")) {
						synchronized (connection) {
							if (isAutoCommit) {
								connection.setAutoCommit(false);
							} else {
								connection.commit();
							}
							try {
								table.createTable(connection, qualifier,
										db_name, ts_name, false);
								table.createAuxTable(connection, qualifier,
										db_name, query_aux_ts);
								connection.commit();
							} catch (OSCSQLException e) {
								AdminConst
										.exceptionLogTrace(e, className,
												methodName,
												"Failes to create the object, the transaction is rollback.");
								connection.rollback();
								throw new TableManagerException(e,
										new OSCMessage("17020101",
												"EXPLAIN TABLES"));
							} finally {
								if (isAutoCommit) {
									connection.setAutoCommit(true);
								}
							}
						}
					} else if (missingTbName
							.equalsIgnoreCase("DSN_FUNCTION_TABLE")) {
						// createFunctionTable returns early when the table already exists, and it
						// commits by itself when auto-commit is off.
						createFunctionTable(connection, qualifier,
								db_name, func_ts_name);
						if (!isAutoCommit) {
							connection.commit();
						}
					} else {
						table.createTable(connection, qualifier, db_name,
								ts_name, false);
						if (!isAutoCommit) {
							connection.commit();
						}
					}

					// The name moves from the missing list to the V9 list and is appended to the
					// existing list with its qualifier. This keeps the cached status in step with
					// the server without another query.
					itr.remove();

					v9Tb.add(missingTbName);
                    OSCTableProperties otp = new OSCTableProperties();
                    otp.setName(missingTbName);
                    otp.setQualifier(qualifier);
                    existingTbs.add(otp);

					ots.resetStatus();
					ots.resetVersion();
				}
			} else if (dbVersion == 8) {
				// User mode, meaning not the external mode, picks ddl_v8_new definitions;
				// otherwise the older ddl_v8 definitions are used.
				boolean userMode = !OSCConstants.OSC_EXTERNAL;
				AdminConst.infoLogTrace(className, methodName, "DB2 Version: V8");
				Iterator itr = missingTb.iterator();
				while (itr.hasNext()) {
					String missingTbName = (String) itr.next();
					AdminConst.infoLogTrace(className, methodName,
							"Missed table: " + missingTbName);

					OSCTable table = null;
					if (userMode) {
						table = ddl_v8_new.findTableByName(missingTbName);
					} else {
						table = ddl_v8.findTableByName(missingTbName);
					}
					if (missingTbName.equalsIgnoreCase("DSN_QUERY_TABLE")) {
						synchronized (connection) {
							if (isAutoCommit) {
								connection.setAutoCommit(false);
							} else {
								connection.commit();
							}
							try {
								table.createTable(connection, qualifier,
										db_name, ts_name, false);
								table.createAuxTable(connection, qualifier,
										db_name, query_aux_ts);
								connection.commit();
							} catch (OSCSQLException e) {
								AdminConst
										.exceptionLogTrace(e, className,
												methodName,
												"Failes to create the object, the transaction is rollback.");
								connection.rollback();
								throw new TableManagerException(e,
										new OSCMessage("17020101",
												"EXPLAIN TABLES"));
							} finally {
								if (isAutoCommit) {
									connection.setAutoCommit(true);
								}
							}
						}
					} else if (missingTbName
							.equalsIgnoreCase("DSN_FUNCTION_TABLE")) {
						createFunctionTable(connection, qualifier,
								db_name, func_ts_name);
						if (!connection.getAutoCommit()) {
							connection.commit();
						}
					} else {
						table.createTable(connection, qualifier, db_name,
								ts_name, false);
						if (!connection.getAutoCommit()) {
							connection.commit();
						}
					}

					itr.remove();

					// Outside user mode, DSN_PREDICAT_TABLE and DSN_STRUCT_TABLE are recorded as
					// V8 format and the rest as V8 new. This mirrors the mode rules validFormat
					// applies to those two tables.
					if (userMode) {
						v8TbNew.add(missingTbName);
					} else {
						if (missingTbName.equalsIgnoreCase("DSN_PREDICAT_TABLE") || missingTbName.equalsIgnoreCase("DSN_STRUCT_TABLE") ){
							v8Tb.add(missingTbName);
						}else{
							v8TbNew.add(missingTbName);
						}
					}
                    OSCTableProperties otp = new OSCTableProperties();
                    otp.setName(missingTbName);
                    otp.setQualifier(qualifier);
                    existingTbs.add(otp);
					ots.resetStatus();
					ots.resetVersion();
				}
            }else{
//			 V7 and other versions are not supported
				if (dbVersion == 7) {
					AdminConst.infoLogTrace(className, methodName, "DB2 Version: V7");
				}
				AdminConst.exitLogTrace(className, methodName,
						"Failed to create explain tables for " + qualifier
								+ " because the DB2 version is not supported.");
				return false;
			}

			/**
			 * valid the tables format after creation.
			 */
			ots.initialize();
			validFormat(connection, ots, dbVersion);

		} catch (SQLException sqlE) {
			AdminConst.exceptionLogTrace(sqlE, className, methodName,
					"Failed to create explain tables for " + qualifier + '.');
			throw new TableManagerException(sqlE, new OSCMessage("17020101",
					"EXPLAIN TABLES"));
		} catch (OSCSQLException oscSqlEx) {
			AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
					"Failed to create explain tables for " + qualifier + '.');
			throw new TableManagerException(oscSqlEx, new OSCMessage(
					"17020101", "EXPLAIN TABLES"));
		} catch (ConnectionFailException conFailEx) {
			AdminConst.exceptionLogTrace(conFailEx, className, methodName,
					"Failed to create explain tables for " + qualifier + '.');
			throw new TableManagerException(conFailEx, new OSCMessage(
					"17020101", "EXPLAIN Tables"));
		} finally {
			TableManager.writeSubsysMap(connection);
		}
		return true;
	}  
	
	/**
	 * Creates the explain tables in a creator. --for WCC,
	 * 
	 */
	synchronized static boolean enableForWCC(Connection connection, String db_name) throws TableManagerException {
		// Same flow as enable, but for the fixed qualifier DB2OSC. Every tablespace name comes
		// from WCCTableManager.getTsName, keyed by the table name (or the aux table name for the
		// query table's aux table). V9 tables are always created volatile; V8 tables are volatile
		// unless the connection's db mode is below 5. The version is read before the status
		// refresh, and the method is package-private.
		String methodName = "boolean enable(Connection connection, String sqlid,String qualifier, String db_name, String ts_name,String func_ts_name)";
		String qualifier = "DB2OSC";// for WCC, the creator name must be "DB2OSC"
		AdminConst.entryLogTrace(className, methodName,
				"Began to create explain tables for " + qualifier + '.');

		try {
			
			// Read up front because the V8 branch also needs the db mode from the same connection.
			int dbVersion = ConnectionFactory.getDBVersion(connection);
			OSCTableStatus ots = updatetTableStatusFromDB(connection,
					qualifier);
			ArrayList missingTb = (ArrayList) ots.getTablesMissing();
            List existingTbs = ots.getTablesExisting();
			ArrayList existingTbNames = (ArrayList) ots.getTablesExistingNames();
			ArrayList v9Tb = (ArrayList) ots.getTablesV9();
			ArrayList v8TbNew = (ArrayList) ots.getTablesV8New();
			ArrayList v8Tb = (ArrayList) ots.getTablesV8();

			if (ots.isAlias()) {
				String aliases = "";
				Iterator itr = existingTbs.iterator();
				boolean first = true;
				while (itr.hasNext()) {
					OSCTableProperties otp = (OSCTableProperties) itr.next();
					if (otp.isAlias()) {
						if (first) {
							aliases = otp.getQualifier() + "."
									+ otp.getName();
							first = false;
						} else {
							aliases = aliases + ", " + otp.getQualifier()
									+ "." + otp.getName();
						}
					}
				}
				String baseTableOwner = ots.getBasetableQualifier();
				String[] tokens = { aliases, qualifier, baseTableOwner,
						"EXPLAIN", qualifier, "EXPLAIN", baseTableOwner,
						baseTableOwner };
				
				AdminConst.exitLogTrace(className, methodName,
						"There are some aliases " + aliases + " under "
								+ qualifier + ". Enable failed.");

				throw new TableManagerException(null, new OSCMessage(
						"17020129", tokens));
			}

            if(existingTbNames.size()>0){
                Iterator itr = existingTbNames.iterator();
                boolean first = true;
                String existingTbName="";
                while(itr.hasNext()){
                    String eTbName= (String)itr.next();
                    if(first){
                        existingTbName = qualifier + "." +eTbName;
                        first = false;
                    }else{
                        existingTbName = existingTbName + ", "+ qualifier + "."+eTbName;
                    }
                }
                AdminConst.infoLogTrace(className,methodName,"existing table: "+existingTbName);
                String[] warning_token = {existingTbName};
                warnings.add(new OSCMessage("17020117",warning_token));
            }

            boolean isAutoCommit = connection.getAutoCommit();
			if (dbVersion == 9) {
				AdminConst.infoLogTrace(className, methodName, "DB2 Version: V9");
				Iterator itr = missingTb.iterator();
				while (itr.hasNext()) {
					String missingTbName = (String) itr.next();
					AdminConst.infoLogTrace(className, methodName,
							"Missed table: " + missingTbName);
					OSCTable table = ddl_v9.findTableByName(missingTbName);
					if (missingTbName.equalsIgnoreCase("DSN_QUERY_TABLE")) {
						synchronized (connection) {
							if (isAutoCommit) {
								connection.setAutoCommit(false);
							} else {
								connection.commit();
							}
							try {
								
								// Each table gets its own tablespace. The aux tablespace is looked
								// up by the aux table name that the definition reports.
								String ts_name = WCCTableManager.getTsName(missingTbName);
								table.createTable(connection, qualifier,
										db_name, ts_name, true);
								String query_aux_ts = WCCTableManager.getTsName(table.getAuxTable());
								table.createAuxTable(connection, qualifier,
										db_name, query_aux_ts);
								connection.commit();
							} catch (OSCSQLException e) {
								AdminConst
										.exceptionLogTrace(e, className,
												methodName,
												"Failes to create the object, the transaction is rollback.");
								connection.rollback();
								throw new TableManagerException(e,
										new OSCMessage("17020101",
												"EXPLAIN TABLES"));
							} finally {
								if (isAutoCommit) {
									connection.setAutoCommit(true);
								}
							}
						}
					} else if (missingTbName
							.equalsIgnoreCase("DSN_FUNCTION_TABLE")) {
						String func_ts_name = WCCTableManager.getTsName(missingTbName);
						createFunctionTable(connection, qualifier,
								db_name, func_ts_name);
						if (!isAutoCommit) {
							connection.commit();
						}
					} else {
						String ts_name = WCCTableManager.getTsName(missingTbName);
						table.createTable(connection, qualifier, db_name,
								ts_name, true);
						if (!isAutoCommit) {
							connection.commit();
						}
					}

					itr.remove();

					v9Tb.add(missingTbName);
                    OSCTableProperties otp = new OSCTableProperties();
                    otp.setName(missingTbName);
                    otp.setQualifier(qualifier);
                    existingTbs.add(otp);

					ots.resetStatus();
					ots.resetVersion();
				}
			} else if (dbVersion == 8) {
				boolean userMode = !OSCConstants.OSC_EXTERNAL;
				// For example, a db mode of 4 gives non-volatile tables and a db mode of 5 or more
				// gives volatile ones.
				boolean isVolatile = true;
				if (ConnectionFactory.getDbMode(connection) < 5 ){
					 isVolatile = false;
				}
				AdminConst.infoLogTrace(className, methodName, "DB2 Version: V8");
				Iterator itr = missingTb.iterator();
				while (itr.hasNext()) {
					String missingTbName = (String) itr.next();
					AdminConst.infoLogTrace(className, methodName,
							"Missed table: " + missingTbName);

					OSCTable table = null;
					if (userMode) {
						table = ddl_v8_new.findTableByName(missingTbName);
					} else {
						table = ddl_v8.findTableByName(missingTbName);
					}
					if (missingTbName.equalsIgnoreCase("DSN_QUERY_TABLE")) {
						synchronized (connection) {
							if (isAutoCommit) {
								connection.setAutoCommit(false);
							} else {
								connection.commit();
							}
							try {
								String ts_name = WCCTableManager.getTsName(missingTbName);
								// Both tablespace names are resolved before either object is
								// created, so a lookup issue cannot leave the base table created
								// without its aux table.
								String query_aux_ts = WCCTableManager.getTsName(table.getAuxTable());
								table.createTable(connection, qualifier,
										db_name, ts_name, isVolatile);
								table.createAuxTable(connection, qualifier,
										db_name, query_aux_ts);
								connection.commit();
							} catch (OSCSQLException e) {
								AdminConst
										.exceptionLogTrace(e, className,
												methodName,
												"Failes to create the object, the transaction is rollback.");
								connection.rollback();
								throw new TableManagerException(e,
										new OSCMessage("17020101",
												"EXPLAIN TABLES"));
							} finally {
								if (isAutoCommit) {
									connection.setAutoCommit(true);
								}
							}
						}
					} else if (missingTbName
							.equalsIgnoreCase("DSN_FUNCTION_TABLE")) {
						String func_ts_name = WCCTableManager.getTsName(missingTbName);
						createFunctionTable(connection, qualifier,
								db_name, func_ts_name);
						if (!connection.getAutoCommit()) {
							connection.commit();
						}
					} else {
						String ts_name = WCCTableManager.getTsName(missingTbName);
						table.createTable(connection, qualifier, db_name,
								ts_name, isVolatile);
						if (!connection.getAutoCommit()) {
							connection.commit();
						}
					}

					itr.remove();

					if (userMode) {
						v8TbNew.add(missingTbName);
					} else {
						if (missingTbName.equalsIgnoreCase("DSN_PREDICAT_TABLE") || missingTbName.equalsIgnoreCase("DSN_STRUCT_TABLE") ){
							v8Tb.add(missingTbName);
						}else{
							v8TbNew.add(missingTbName);
						}
					}
                    OSCTableProperties otp = new OSCTableProperties();
                    otp.setName(missingTbName);
                    otp.setQualifier(qualifier);
                    existingTbs.add(otp);
					ots.resetStatus();
					ots.resetVersion();
				}
			}else{
//			 V7 and other versions are not supported
				if (dbVersion == 7) {
					AdminConst.infoLogTrace(className, methodName, "DB2 Version: V7");
				}
				AdminConst.exitLogTrace(className, methodName,
						"Failed to create explain tables for " + qualifier
								+ " because the DB2 version is not supported.");
				return false;
			}

			/**
			 * valid the tables format after creation.
			 */
			ots.initialize();
			validFormat(connection, ots, dbVersion);

		} catch (SQLException sqlE) {
			AdminConst.exceptionLogTrace(sqlE, className, methodName,
					"Failed to create explain tables for " + qualifier + '.');
			throw new TableManagerException(sqlE, new OSCMessage("17020101",
					"EXPLAIN TABLES"));
		} catch (OSCSQLException oscSqlEx) {
			AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
					"Failed to create explain tables for " + qualifier + '.');
			throw new TableManagerException(oscSqlEx, new OSCMessage(
					"17020101", "EXPLAIN TABLES"));
		} catch (ConnectionFailException conFailEx) {
			AdminConst.exceptionLogTrace(conFailEx, className, methodName,
					"Failed to create explain tables for " + qualifier + '.');
			throw new TableManagerException(conFailEx, new OSCMessage(
					"17020101", "EXPLAIN Tables"));
		} finally {
			TableManager.writeSubsysMap(connection);
		}
		return true;
	}


	/**
	 * Checks whether the explain tables are enabled.
	 */
	public synchronized static int checkEnabled(Connection connection,String qualifier)
			throws TableManagerException {
		// Returns the cached status code for qualifier, reading from the server only when nothing
		// is cached. A non-zero status is re-validated with validFormat, which throws for
		// unsupported formats, and the cache is written before returning. listAvailableAuthIDs
		// keeps only the authIDs for which this returns 1.
		String methodName = "int checkEnabled(Connection connection, String qualifier)";

		AdminConst.entryLogTrace(className, methodName,
				"Began to check whether the explain tables are created for "
						+ qualifier + '.');

		OSCTableStatus ots = getTableStatus(connection, qualifier);
		/**
		 * Re-validates the format so that the cached status is updated.
		 * */
		if(ots.getStatus() != 0){
			int dbVersion = ConnectionFactory.getDBVersion(connection);
			validFormat(connection,ots,dbVersion);
		}
		TableManager.writeSubsysMap(connection);

		return ots.getStatus();
	}

	/**
	 * Checks whether the explain tables are enabled.
	 */
	public synchronized static boolean isExplainTableExist(
			Connection connection, String qualifier) throws TableManagerException {
		// Returns true only when the cached (or freshly loaded) status lists no missing tables.
		// For example, a missing list [PLAN_TABLE] under U1 is logged as "U1.PLAN_TABLE" and gives
		// false. Unlike checkEnabled, this method never validates formats or writes the cache.
		String methodName = "boolean isExplainTableExist(Connection connection, String qualifier)";

		AdminConst.entryLogTrace(className, methodName,
				"Began to check whether the explain tables are created for "
						+ qualifier + '.');

		OSCTableStatus ots = getTableStatus(connection, qualifier);
		List missingTables = ots.getTablesMissing();

		int length = missingTables.size();
		if (length > 0) {
			String missingTb = "";
			int i = 0;

			for (i = 0; i < length; i++) {
				if (i == 0) {
					missingTb += qualifier + "."
							+ (String) missingTables.get(i);
				} else {
					missingTb += ", " + qualifier + "."
							+ (String) missingTables.get(i);
				}
			}

			AdminConst.entryLogTrace(className, methodName,
					"The following tables are missing: " + missingTb);
			return false;
		}

		AdminConst.entryLogTrace(className, methodName,
				"All tables are created.");
		return true;
	}

	/**
	 * Updates the local table status from server for a specified qualifier and
	 * returns the updated OSCTableStatus.
	 */
	private synchronized static OSCTableStatus updatetTableStatusFromDB(
			Connection connection, String qualifier) throws TableManagerException {
		// Reloads qualifier's explain table state from the server. The cached status object is
		// reused and its lists are cleared, so callers already holding it see the refreshed data.
		// A status that is not yet cached is created and registered once the queries succeeded.
		String methodName = "OSCTableStatus updatetTableStatusFromDB(Connection connection,String qualifier)";
		// Both plain and alias qualifiers come through here. createAlias, disable, enable and
		// migrate call it directly to avoid stale cached lists.
		AdminConst
				.entryTraceOnly(className, methodName,
						"Gets the status of the EXPLAIN tables of "
								+ qualifier + "  from the server.");

		OSCTableStatus ots = TableManager.getTableStatus(connection,
				OSCTableType.EXPLAIN, qualifier);
		// The server queries fill these fresh lists, which then become the status's lists.
		// Building them first keeps the cached object untouched if a query fails.
		ArrayList missingTb = new ArrayList();
		ArrayList existingTb = new ArrayList();
		ArrayList existingTbNames = new ArrayList();
		ArrayList v9Tb = new ArrayList();
		ArrayList v8TbNew = new ArrayList();
		ArrayList v8Tb = new ArrayList();
		ArrayList otherTb = new ArrayList();

		try {
			// loadXMLDDL throws TableManagerException for versions other than 8 and 9. That
			// exception is not among the catch clauses below, so it reaches the caller unwrapped.
			int dbVersion = ConnectionFactory.getDBVersion(connection);
			loadXMLDDL(dbVersion);
			getExistingExplainTablesWithProperties(connection, missingTb,
					existingTb, existingTbNames, qualifier,dbVersion);

			// Alias as setTablesExisting below will find it. The queries run before the status is
			// registered or reset, so a failure leaves the cache as it was.
			boolean isAlias = (ots != null && ots.isAlias()) || (existingTb.size() > 0
					&& ((OSCTableProperties) existingTb.get(0)).isAlias());
			// Format classification is skipped for aliases, because their columns belong to the
			// base tables. The qualifier is upper-cased for the format comparison.
			if (!isAlias) {
				AdminConst.traceOnly(className, methodName,
						"The EXPLAIN tables of " + qualifier
								+ " are not aliases.");
				getExplainTableFormat(connection, qualifier.toUpperCase(),
						existingTbNames, v9Tb, v8TbNew, v8Tb, otherTb,
						dbVersion);
			}
			// A new status is registered in the cache right away. An existing one keeps its
			// identity: status, version and format flag are reset and its old lists emptied before
			// the new lists are attached.
			if (ots == null) {
				ots = new OSCTableStatus(OSCTableType.EXPLAIN, qualifier);
				TableManager.updateSubsysMap(connection, ots);
			}else{
				ots.resetStatus();
				ots.resetVersion();
				ots.setFormatConsistent(false);
				if(ots.getTablesExisting()!=null){
					ots.getTablesExisting().clear();
				}
				if(ots.getTablesMissing()!=null){
					ots.getTablesMissing().clear();
				}
				if(ots.getTablesV9()!=null){
					ots.getTablesV9().clear();
				}
				if(ots.getTablesV8New()!=null){
					ots.getTablesV8New().clear();
				}
				if(ots.getTablesV8()!=null){
					ots.getTablesV8().clear();
				}
				if(ots.getTablesUnknown()!=null){
					ots.getTablesUnknown().clear();
				}
			}

			ots.setTablesMissing(missingTb);
			ots.setTablesExisting(existingTb);

			// The format lists are attached only for a non-alias status, so an alias status keeps
			// its cleared lists, or null ones if it was just created.
			if (!ots.isAlias()) {
				ots.setTablesV9(v9Tb);
				ots.setTablesV8New(v8TbNew);
				ots.setTablesV8(v8Tb);
				ots.setTablesUnknown(otherTb);
			}

			ots.initialize();
			
			/**
			 * if ots is alias, get the status of ots's basetable,
			 * basetable is not alias
			 * */
			if (ots.isAlias()) {
				// The base qualifier's status is refreshed from the server as well, through a
				// recursive call, so an alias status always carries current base-table data after
				// a refresh.
				OSCTableStatus baseOts = updatetTableStatusFromDB(connection, ots
						.getBasetableQualifier());
				ots.setBasetableStatus(baseOts);
	
				/**
				 * For the table based on aliases, the format is set consistant by
				 * default.
				 */
				ots.setFormatConsistent(true);
			}
			
			return ots;

		} catch (OSCSQLException oscSqlE) {
			AdminConst
					.exceptionLogTrace(oscSqlE, className, methodName,
							"Failed to check whether the explain tables are created for "
									+ qualifier + '.');

			throw new TableManagerException(oscSqlE, new OSCMessage(
					"17020106", "EXPLAIN"));
		} catch (ConnectionFailException conFailE) {
			AdminConst
					.exceptionLogTrace(conFailE, className, methodName,
							"Failed to check whether the explain tables are created for "
									+ qualifier + '.');

			throw new TableManagerException(conFailE, new OSCMessage(
					"17020106", "EXPLAIN"));
		} catch (XMLParserFailException xmlE) {
			AdminConst
					.exceptionLogTrace(xmlE, className, methodName,
							"Failed to check whether the explain tables are created for "
									+ qualifier + '.');

			throw new TableManagerException(xmlE, new OSCMessage("17020106",
					"EXPLAIN"));
		} catch (StaticSQLExecutorException staticSqlE) {
			AdminConst
					.exceptionLogTrace(staticSqlE, className, methodName,
							"Failed to check whether the explain tables are created for "
									+ qualifier + '.');

			throw new TableManagerException(staticSqlE, new OSCMessage(
					"17020106", "EXPLAIN"));
		} 
	}
	
	/**
	 * gets the OSCTableStatus for a creator. first gets it from
	 * the local cache, if not found, syncs from server and returns result.
	 * */
	private static OSCTableStatus getTableStatus(Connection connection, String qualifier) throws TableManagerException {
		// Cache-first lookup. A cached status is returned as is, without re-reading the server.
		// For aliases the base status is attached, likewise taken from the cache first. The method
		// is not synchronized itself; every caller shown except getTableFormat, grant and revoke
		// holds the class lock.
		String methodName="OSCTableStatus getTableStatus(Connection connection,String qualifier";
		OSCTableStatus ots = TableManager.getTableStatus(connection, OSCTableType.EXPLAIN, qualifier);
		if (ots != null) {
			AdminConst.exitTraceOnly(className,methodName,"The status of the EXPLAIN tables of " + qualifier + " is cached. Get the status from the cache.");
		}else{
			AdminConst
			.traceOnly(className, methodName,
					"The status of the EXPLAIN tables of " + qualifier + " is not cached. Get the status from the server.");
			ots = updatetTableStatusFromDB(connection, qualifier);
		}
		
		if (ots.isAlias()) {
			AdminConst
					.traceOnly(className, methodName,
							"The tables under "
									+ qualifier
									+ " are aliases. The qualifier of the base tables is "
									+ ots.getBasetableQualifier()
									+ ". Try to get the status of the base tables from the local cache.");
			// The base status is re-attached on every call, so an alias status built earlier picks
			// up a base status that has since been cached or refreshed.
			OSCTableStatus baseOts = TableManager.getTableStatus(connection, OSCTableType.EXPLAIN,ots.getBasetableQualifier());
			if(baseOts == null){
				AdminConst
				.traceOnly(className, methodName,
						"The status of the EXPLAIN tables of " + ots.getBasetableQualifier() + " is not cached. Get the status from the server.");
				baseOts = updatetTableStatusFromDB(connection, ots.getBasetableQualifier());
			}
			ots.setBasetableStatus(baseOts);
		}
		return ots;
	}


	/**
	 * Checks whether the explain tables are enabled.
	 */
	public synchronized static int checkEnabledWithCache(Connection connection,String qualifier) 
			throws TableManagerException {
		// Adds only an entry trace; checkEnabled already prefers the cache.
		String methodName = "int checkEnabledWithCache(Connection connection, String qualifier)";

		AdminConst.entryLogTrace(className, methodName,
				"Began to check whether the explain tables are created for "
						+ qualifier + '.');

		return checkEnabled(connection, qualifier);
	}

	/**
	 * Appends the cached format lists to the caller's lists, leaving their existing contents in
	 * place. For an alias qualifier, the lists of the base tables are used instead. No refresh or
	 * validation happens here, and the method is not synchronized.
	 */
	public static void getTableFormat(Connection connection, String qualifier,
			List v9Tb, List v8TbNew, List v8Tb, List otherTb)
			throws TableManagerException {
		String methodName = "void getTableFormat()";

		AdminConst
				.entryLogTrace(className, methodName,
						"Began to get the tables of explain tables for "
								+ qualifier + '.');

		OSCTableStatus ots = getTableStatus(connection, qualifier);
		
		if(ots.isAlias()){
			AdminConst.traceOnly(className, methodName, "The tables under "+qualifier+" are aliases of the tables under "+ots.getBasetableQualifier());
			ots = ots.getBaseTableStatus();
		}
		v9Tb.addAll(ots.getTablesV9());
		v8TbNew.addAll(ots.getTablesV8New());
		v8Tb.addAll(ots.getTablesV8());
		otherTb.addAll(ots.getTablesUnknown());
	}

	/**
	 * gets the format version for a creator based on local cache. first gets it from
	 * the local cache, if not found, syncs from server and returns result.
	 * */
	public synchronized static int getFormatWithCache(Connection connection,
			String qualifier) throws TableManagerException {
		// Returns the version code held by the cached status; nothing is validated or written
		// back.
		String methodName = "int checkFormatWithCache(Connection connection, String qualifier)";

		AdminConst.entryLogTrace(className, methodName,
				"Began to check format for " + qualifier + '.');

		OSCTableStatus ots = getTableStatus(connection, qualifier);

		return ots.getVersion();
	}



	/**
	 * Maintains the explain tables in a creator by deleting the rows whose
	 * EXPLAIN_TIME column value is before <code>timestamp</code>
	 */
	public synchronized static boolean maintain(Connection connection,
			String creator, Timestamp timestamp) throws TableManagerException {
		// Deletes rows older than timestamp from eleven fixed EXPLAIN tables; PLAN_TABLE is not
		// among them. Versions other than 8 and 9 return false without touching any table.
		// Auto-commit is switched off for the run, but each table's delete is committed as soon as
		// it finishes. So a failure rolls back only the current table's delete, and earlier tables
		// stay purged.
		String methodName = " boolean maintain(Connection connection, String creator, Timestamp timestamp)";
		AdminConst.entryLogTrace(className, methodName,
				"Began to maitian the explain tables for " + creator + '.');

		int dbVersion = ConnectionFactory.getDBVersion(connection);
		if (dbVersion != 8 && dbVersion != 9) {
			AdminConst.infoLogTrace(className, methodName,
					"The version of the connected DB2 is not version 8 or version 9.");
			AdminConst.exitLogTrace(className, methodName,
					"Succeeded to maitian the explain tables for " + creator + '.');
			return false;
		}

		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory
				.newDynamicSQLExecutor(connection);
		// Tracks the table being purged so the connection-failure message can name it; it is still
		// empty if the failure comes before the first delete.
		String objectName = "";

		try {
			String intExpTb[] = { "DSN_DETCOST_TABLE", "DSN_PREDICAT_TABLE",
					"DSN_STRUCT_TABLE", "DSN_FILTER_TABLE", "DSN_SORT_TABLE",
					"DSN_SORTKEY_TABLE", "DSN_PGROUP_TABLE", "DSN_PTASK_TABLE",
					"DSN_PGRANGE_TABLE", "DSN_VIEWREF_TABLE",
					"DSN_QUERY_TABLE" };
			String timestampCol = "EXPLAIN_TIME";

			boolean isAutoCommit = connection.getAutoCommit();
			String deleteQuery = "";
			synchronized (connection) {
				if (isAutoCommit) {
					connection.setAutoCommit(false);
				} else {
					connection.commit();
				}
				try {
					for (int i = 0; i < intExpTb.length; i++) {
						// For example, creator U1 and table DSN_SORT_TABLE give "DELETE FROM
						// U1.DSN_SORT_TABLE WHERE EXPLAIN_TIME<'...'", where the literal is
						// TableManager.getTimestampString(timestamp).
						deleteQuery = "DELETE FROM " + creator + "."
								+ intExpTb[i] + " WHERE " + timestampCol
								+ "<'"
								+ TableManager.getTimestampString(timestamp)
								+ "'";

						objectName = creator + "." + intExpTb[i];
						AdminConst.infoLogTrace(className, methodName,
								"Maintaining the table " + objectName);

						sqlExecutor.setSQLStatement(deleteQuery);
						sqlExecutor.executeUpdate();
						// Auto-commit was just switched off, so this check is true on every pass
						// and each table's delete is committed on its own.
						if (!connection.getAutoCommit()) {
							connection.commit();
						}
					}
					connection.commit();
				} catch (OSCSQLException e) {
					AdminConst
							.exceptionLogTrace(e, className, methodName,
									"Failes to create the object, the transaction is rollback.");
					connection.rollback();
					throw new TableManagerException(e, new OSCMessage(
							"17020125", "EXPLAIN TABLES"));
				} finally {
					if (isAutoCommit) {
						connection.setAutoCommit(true);
					}
				}
			}
		} catch (SQLException sqlE) {
			AdminConst.exceptionLogTrace(sqlE, className, methodName,
					"Failed to maitian the table " + objectName);
			throw new TableManagerException(sqlE, new OSCMessage("17020125",
					"EXPLAIN TABLES"));
		} catch (ConnectionFailException conFailEx) {
			AdminConst.exceptionLogTrace(conFailEx, className, methodName,
					"Failed to maitian the table " + objectName);
			throw new TableManagerException(conFailEx, new OSCMessage(
					"17020125", objectName));
		} 

		AdminConst.exitLogTrace(className, methodName, "Succeeded to maitian the explain tables");
		return true;
	}

	/**
	 * Migrates the explain tables in a creator
	 */
	public synchronized static void migrate(Connection con, String qualifier, String bakDbName,
			String bakTsName, String bakFuncTsName, String bakQryAuxTs) throws TableManagerException {
		// Brings existing tables up to the format of the connected version. Missing tables only
		// add a warning. Aliases or tables of unknown format abort the migration. On V9, V8 tables
		// move to V8 new and then V8-new tables move to V9. On V8, only user mode migrates V8
		// tables to V8 new. Every TableManagerException, including the alias and unknown-format
		// errors raised here, is wrapped once more in a migration failure message.
		String methodName = "void migrate(Connection con, String sqlid,String creator_name, String db_name, String ts_name, String tname)";
		AdminConst.entryLogTrace(className, methodName,
				"Began to migrate the explain tables for " + qualifier + '.');
		try {
			OSCTableStatus ots = ExplainTableManager.updatetTableStatusFromDB(
					con, qualifier);
			// The refresh classifies formats against the server's current columns, so the lists
			// below drive which tables are migrated.
			List missingTb = ots.getTablesMissing();
			List existingTb = ots.getTablesExistingNames();
			List v8TbNew = ots.getTablesV8New();
			List v8Tb = ots.getTablesV8();
			List otherTb = ots.getTablesUnknown();

			// Missing tables are listed with their qualifier. For example, [DSN_SORT_TABLE] under
			// U1 gives "U1.DSN_SORT_TABLE". Migration then continues with the tables that exist.
			if (missingTb.size() > 0) {
                Iterator miTbItr = missingTb.iterator();
                String missingTables = "";
                int i = 0;
                while (miTbItr.hasNext()) {
                    if (i == 0) {
                        missingTables += qualifier + "."
                                + (String) miTbItr.next();
                    } else {
                        missingTables += ", " + qualifier + "."
                                + (String) miTbItr.next();
                    }
                    i++;
                }
                AdminConst.exitLogTrace(className, methodName, " Warning: The tables "+ missingTables + " are missing.");
                String[] errors = { missingTables };
                warnings.add(new OSCMessage("17020128", errors));
            }

			if (ots.isAlias()) {
				String aliases = "";
				// Here the alias list holds bare table names, without the qualifier prefix used by
				// enable.
				for (int i = 0; i < existingTb.size(); i++) {
					if (i == 0) {
						aliases = (String) existingTb.get(i);
					} else {
						aliases += ", " + (String) existingTb.get(i);
					}
				}
				String baseTableOwner = ots.getBasetableQualifier();
				String[] tokens = { aliases, qualifier, baseTableOwner,
						"EXPLAIN", baseTableOwner };

				AdminConst
						.exitLogTrace(className, methodName,
								"Failed to  migrate for explain tables of "
										+ qualifier + " because the aliases "
										+ aliases
										+ " exist under the schema "
										+ qualifier);

				throw new TableManagerException(null, new OSCMessage(
						"17020130", tokens));
			}

			// Tables matching none of the known formats block the whole migration, before any
			// table is changed.
			if (otherTb.size() > 0) {
				String errorToken = "";
				int length = otherTb.size();
				for (int i = 0; i < length; i++) {
					if (i == 0) {
						errorToken += (String) otherTb.get(i);
						AdminConst.infoLogTrace(className, methodName,
								"Unsupported table: " + errorToken);
					} else {
						errorToken += ", " + (String) otherTb.get(i);
					}
				}
				AdminConst.exitLogTrace(className, methodName,
						"Failed to migrate explain tables for " + qualifier
								+ '.');

				throw new TableManagerException(null, new OSCMessage(
						"17020115", errorToken));
			}

			int dbVersion = ConnectionFactory.getDBVersion(con);
			// Order matters: migrateV8toV8New appends each migrated name to the status's V8-new
			// list, and migrateV8NewtoV9 reads that list from the status afterwards. So on V9, a
			// table goes V8 → V8 new → V9 in one call. The second step is skipped when the list
			// was empty at the start.
			if (dbVersion == 9) {
				if (v8Tb.size() > 0) {
					migrateV8toV8New(con, qualifier, ots, bakDbName, bakTsName);
				}

				if (v8TbNew.size() > 0) {
					migrateV8NewtoV9(con, qualifier, ots,  bakDbName, bakTsName, bakFuncTsName, bakQryAuxTs);
				}
			} else if (dbVersion == 8) {
				// Outside user mode, V8 tables are left in the older format, which validFormat
				// accepts on V8.
				boolean userMode = !OSCConstants.OSC_EXTERNAL;
				if (userMode) {
					migrateV8toV8New(con, qualifier, ots, bakDbName, bakTsName);
				}
			}  else {
//			 the V7 is not supported
				AdminConst
						.exitLogTrace(className, methodName,
								"Failed to migrate explain tables of "
										+ qualifier
										+ " because the version of the subsystem is not supported.");

				String db2Version = OSCTbInputConst.getDbVersion();
				throw new TableManagerException(null, new OSCMessage(
						"17020114", db2Version));
			}

		} catch (TableManagerException e) {
			AdminConst.exceptionLogTrace(e, className, methodName,
					"Failed to migrate the explain tables for " + qualifier
							+ '.');
			throw new TableManagerException(e, new OSCMessage("17020104",
					"EXPLAIN Tables"));
		}
	}

	/**
	 * Placeholder for migrating the WCC explain tables; does nothing.
	 */
	public synchronized static void migrate(Connection con, String qualifier) throws TableManagerException {
	}


	/**
	 * Migrates the tables based on v8 to v8 new.
	 * 
	 * @param con
	 *            a connection to DB2z server.
	 * @param ots
	 *            the status whose v8 tables are migrated.
	 */
	private static void migrateV8toV8New(Connection con, String qualifier, OSCTableStatus ots,
			String bakDbName, String bakTsName) throws TableManagerException {
		// For each V8 table, in its own transaction: copy the rows into a backup table in the
		// backup database and tablespace, drop the original, and recreate it from the V8-new
		// definition in its old database and tablespace. The rows are then copied back with the
		// added column filled in, and the backup is dropped. Each finished table moves from the V8
		// list to the V8-new list. The finally block re-initializes the status and writes the
		// cache even after a failure, so the tables already migrated are recorded.
		String methodName = "migrateV8toV8New(Connection con,String qualifier,ArrayList tableNames)";
		AdminConst.infoLogTrace(className, methodName,
				"Begin to migrate the explain tables for " + qualifier + " from v8 to v8new.");
		
		List tableNames = ots.getTablesV8();
		List tablesNamesV8New = ots.getTablesV8New();
		Iterator itr = tableNames.iterator();
		String tableName = null;
		String baktbName = null;
		String query = null;
		OSCTable table_v8 = null;
		String orgDbName = null, orgTsName = null;
		String[] dbAndTsName = null;
		boolean isVolatile = false;
		// Tables are created volatile only for the DB2OSC qualifier, compared without regard to
		// case.
		if(qualifier.equalsIgnoreCase("DB2OSC")){
			isVolatile = true;
		}

		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory
				.newDynamicSQLExecutor(con);

		try {
			while (itr.hasNext()) {
				tableName = (String) itr.next();

				// The original database and tablespace are captured before the table is dropped,
				// because the recreated table goes back into them.
				dbAndTsName = TableManager.getDbAndTsName(con, qualifier,
						tableName);
				orgDbName = dbAndTsName[0];
				orgTsName = dbAndTsName[1];

				boolean isAutoCommit = con.getAutoCommit();
				synchronized (con) {
					// Auto-commit is turned off, or pending work is committed first. The backup,
					// copy, drop, recreate and copy-back for one table then share one unit of
					// work, which the catch rolls back on OSCSQLException.
					if (isAutoCommit) {
						con.setAutoCommit(false);
					} else {
						con.commit();
					}

					try {
						baktbName = OSCTable
								.getBaktbName(con, qualifier, tableName);

						table_v8 = ddl_v8.findTableByName(tableName);
						table_v8.createBakTable(con, qualifier,
								bakDbName, bakTsName, baktbName);
						AdminConst.infoLogTrace(className, methodName,
								"The backup table " + baktbName
										+ " was created for " + tableName);

						query = "INSERT INTO " + qualifier + "."
								+ baktbName + " SELECT * FROM " + qualifier
								+ "." + tableName;
						sqlExecutor.setSQLStatement(query);
						sqlExecutor.executeUpdate();
						AdminConst.infoLogTrace(className, methodName,
								"The data was load into the backup table.");

						table_v8.dropTable(con, qualifier);
						AdminConst.infoLogTrace(className, methodName,
								"The original table " + tableName
										+ " for V8 was dropped.");

						/**
						 * If the original tablespace does not exist any more,
						 * the new table is created with an empty ts name.
						 */
						if (TableManager.isNewTablespace(con, orgDbName,
								orgTsName)) {
							AdminConst.infoLogTrace(className, methodName,
									"The original tablespace " + orgDbName + "."
											+ orgTsName + " does not exist.");
							orgTsName = "";
						}

						OSCTable table_v8New = ddl_v8_new
								.findTableByName(tableName);
						table_v8New.createTable(con, qualifier, orgDbName,
								orgTsName, isVolatile);
						AdminConst.infoLogTrace(className, methodName,
								"The v8 new table " + tableName
										+ " was created.");

						/**
						 * Loads the data from the backup table to the orignial
						 * table.
						 */
						String colList = "";
						// The select list comes from the V8 definition's select names. The insert
						// names no target columns, so values fill the V8-new table in column
						// order, and the appended literal lands in the column after the old ones.
						// For example: "INSERT INTO U1.DSN_STRUCT_TABLE SELECT c1, ..., cN,'AFTER'
						// AS QUERY_STAGE FROM U1.<backup>".
						OSCColumn[] cols = table_v8.getCols();
						for (int i = 0; i < cols.length; i++) {
							colList += cols[i].getSelectName();
							if (i < cols.length - 1) {
								colList += ", ";
							}
						}
						// Only these two tables receive a new column in this step;
						// DSN_PREDICAT_TABLE gets an empty CLAUSE and DSN_STRUCT_TABLE gets
						// QUERY_STAGE 'AFTER'.
						if (tableName.equalsIgnoreCase("DSN_PREDICAT_TABLE")) {
							query = "INSERT INTO " + qualifier + "."
									+ tableName + " SELECT " + colList
									+ ",'' AS CLAUSE  " + "FROM " + qualifier
									+ "." + baktbName;
						} else if (tableName
								.equalsIgnoreCase("DSN_STRUCT_TABLE")) {
							query = "INSERT INTO " + qualifier + "."
									+ tableName + " SELECT " + colList
									+ ",'AFTER' AS QUERY_STAGE  " + "FROM "
									+ qualifier + "." + baktbName;
						}
						sqlExecutor.setSQLStatement(query);
						sqlExecutor.executeUpdate();
						AdminConst.infoLogTrace(className, methodName,
								"The data was load from the backup table into "
										+ tableName);

						/**
						 * Drops the backup table.
						 */
						TableManager.dropTB(con, qualifier, baktbName);
						con.commit();
						AdminConst.infoLogTrace(className, methodName,
								"The backup table " + baktbName
										+ " was created. ");

						// The name is moved only after the commit, so the status lists record a
						// table as V8 new only once its migration is durable.
						itr.remove();
						tablesNamesV8New.add(tableName);

						ots.resetStatus();
						ots.resetVersion();						
					} catch (OSCSQLException e) {
						AdminConst
								.exceptionLogTrace(e, className, methodName,
										"Failes to create the object, the transaction is rollback.");
						con.rollback();
						throw new TableManagerException(e, new OSCMessage(
								"17020104", "EXPLAIN TABLES"));
					} finally {
						if (isAutoCommit) {
							con.setAutoCommit(true);
						}
					}
				}
				tableName = null;
				baktbName = null;
				query = null;
				table_v8 = null;
				dbAndTsName = null;
			}
			AdminConst.infoLogTrace(className, methodName,
					"Successed to migrate the explain tables for " + qualifier + " from v8 to v8new.");
		} catch (OSCSQLException oscSqlE) {
			AdminConst.exceptionLogTrace(oscSqlE, className, methodName,
					"Failed to migrate explain tables for " + qualifier + '.');
			throw new TableManagerException(oscSqlE, new OSCMessage(
					"17020104", "EXPLAIN"));
		} catch (ConnectionFailException conE) {
			AdminConst.exceptionLogTrace(conE, className, methodName,
					"Failed to migrate explain tables for " + qualifier + '.');
			throw new TableManagerException(conE, new OSCMessage("17020104",
					"EXPLAIN"));
		} catch (SQLException e) {
			AdminConst.exceptionLogTrace(e, className, methodName,
					"Failed to migrate explain tables for " + qualifier + '.');
			throw new TableManagerException(e, new OSCMessage("17020104",
					"EXPLAIN"));
		} catch (StaticSQLExecutorException e) {
			AdminConst.exceptionLogTrace(e, className, methodName,
					"Failed to migrate explain tables for " + qualifier + '.');
			throw new TableManagerException(e, new OSCMessage("17020104",
					"EXPLAIN"));
		} finally {
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
			
			ots.initialize();
			TableManager.writeSubsysMap(con);
		}
	}

	/**
	 * Migrates the tables based on v8 new to v9.
	 * 
	 * @param con
	 *            a connection to DB2z server.
	 * @param ots
	 *            the status whose v8 new tables are migrated.
	 */
	private static void migrateV8NewtoV9(Connection con, String qualifier, OSCTableStatus ots,
			String bakDbName, String bakTsName, String bakFuncTsName, String bakQryAuxTs)
			throws TableManagerException {
		// Same backup, drop, recreate and reload cycle as migrateV8toV8New, from V8-new
		// definitions to V9 ones. Each finished table moves from the V8-new list to the V9 list.
		// DSN_QUERY_TABLE also needs an aux backup table, a unique index on the backup, and a
		// recreated aux table in its original tablespace. The finally block re-initializes the
		// status and writes the cache whatever the outcome.
		String methodName = "migrateV8NewtoV9(Connection con,String qualifier,ArrayList tableNames)";
		AdminConst.infoLogTrace(className, methodName,
				"Begin to migrate the explain tables for " + qualifier + " from v8new to v9.");
		
		List tableNames = ots.getTablesV8New();
		List tableNamesV9 = ots.getTablesV9();
		
		Iterator itr = tableNames.iterator();
		String tableName = null;
		String baktbName = null;
		String query = null;
		OSCTable table_v8New = null;
		String orgDbName = null, orgTsName = null, orgQryAuxTsName = null;
		boolean isVolatile = false;
		if(qualifier.equalsIgnoreCase("DB2OSC")){
			isVolatile = true;
		}
		
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory.newDynamicSQLExecutor(con);
		try {
			while (itr.hasNext()) {
				tableName = (String) itr.next();

				boolean isAutoCommit = con.getAutoCommit();
				synchronized (con) {
					if (isAutoCommit) {
						con.setAutoCommit(false);
					} else {
						con.commit();
					}

					try {
						// Unlike the V8 step, the location lookups run inside the transaction,
						// after auto-commit has been switched off.
						String[] dbTs = TableManager.getDbAndTsName(con, qualifier,
								tableName);
						orgDbName = dbTs[0];
						orgTsName = dbTs[1];
						baktbName = OSCTable.getBaktbName(con, qualifier, tableName);
						table_v8New = ddl_v8_new.findTableByName(tableName);
						table_v8New.createBakTable(con, qualifier, bakDbName, bakTsName, baktbName);

						/**
						 * Creates the backup aux table when migrating
						 * DSN_QUERY_TABLE table.
						 */
						if (tableName.equalsIgnoreCase("DSN_QUERY_TABLE")) {
							// The original aux tablespace is read before the drop, because the V9
							// aux table is recreated in it.
							String auxTbName = table_v8New.getAuxTable();
							dbTs = TableManager.getDbAndTsName(con, qualifier,	auxTbName);
							orgQryAuxTsName = dbTs[1];
							
							// The aux backup name is the backup name plus "AUX". For example, a
							// backup named "B1" gets an aux backup named "B1AUX".
							String auxBakTbName = baktbName + "AUX";
							table_v8New.createBackAuxTable(con, qualifier,
									baktbName, auxBakTbName, bakDbName, bakQryAuxTs);
							
							// The index name is fixed per qualifier, and the index is built on
							// QUERY_ROWID of the query-table backup.
							sqlExecutor.setSQLStatement("CREATE UNIQUE INDEX "
											+ qualifier
											+ ".DSN_QYRBAK_UIX ON " + qualifier
											+ "." + baktbName + "(QUERY_ROWID)");
							sqlExecutor.executeUpdate();
						}
						AdminConst.infoLogTrace(className, methodName,
								"Successed to create backup table "
										+ baktbName + " for " + tableName);

						/**
						 * Loads the data from the original table to the backup
						 * table.
						 */
						if (tableName.equalsIgnoreCase("DSN_QUERY_TABLE")) {
							// The query table copies into named columns and passes NODE_DATA
							// through VARCHAR. Every other table is copied whole with SELECT *.
							query = "INSERT INTO " + qualifier + "."
									+ baktbName
									+ "(QUERYNO,TYPE,QUERY_STAGE,SEQNO,NODE_DATA,EXPLAIN_TIME,HASHKEY,HAS_PRED) "
									+ " SELECT QUERYNO,TYPE,QUERY_STAGE,SEQNO,VARCHAR(NODE_DATA),EXPLAIN_TIME,HASHKEY,HAS_PRED FROM "
									+ qualifier + "." + tableName;
						} else {
							query = "INSERT INTO " + qualifier + "."
									+ baktbName + " SELECT * FROM " + qualifier
									+ "." + tableName;
						}
						sqlExecutor.setSQLStatement(query);
						sqlExecutor.executeUpdate();
						AdminConst
								.infoLogTrace(
										className,
										methodName,
										"Successed to load the data from the original table "
												+ tableName
												+ " to its backup table "
												+ baktbName);

						/**
						 * Drops the original table.
						 */
						table_v8New.dropTable(con, qualifier);
						AdminConst.infoLogTrace(className, methodName,
								"The original table " + tableName
										+ " was dropped.");

						/**
						 * If the original tablespace does not exist any more,
						 * the new table is created with an empty ts name.
						 */
						if (TableManager.isNewTablespace(con, orgDbName,
								orgTsName)) {
							AdminConst.infoLogTrace(className, methodName,
									"The original tablespace " + orgDbName
											+ "." + orgTsName
											+ " does not exist.");
							orgTsName = "";
						}

						OSCTable table_v9 = ddl_v9.findTableByName(tableName);

                        table_v9.createTable(con, qualifier, orgDbName, orgTsName, isVolatile);

						/**
						 * Creates the aux table when migrating
						 * DSN_QUERY_TABLE table.
						 */
						if (tableName.equalsIgnoreCase("DSN_QUERY_TABLE")) {
							table_v9.createAuxTable(con, qualifier,
									orgDbName, orgQryAuxTsName);
						}

						AdminConst.infoLogTrace(className, methodName,
								"Successed to create the v9 table "
										+ tableName);

						/**
						 * Loads the data from the backup table to the v9
						 * tables.
						 */
						String colList = "";
						// Uses the V8-new column names. Each branch below appends literals for the
						// columns V9 adds, or, where it lists the target columns, leaves the added
						// columns to their defaults.
						OSCColumn[] cols = table_v8New.getCols();
						for (int i = 0; i < cols.length; i++) {
							colList += cols[i].getName();
							if (i < cols.length - 1) {
								colList += ", ";
							}
						}

						// These positional inserts depend on the V9 definition placing the added
						// columns after the V8-new ones, in the order of the literals. For
						// example, PLAN_TABLE gets PARENT_PLANNO 0 and DSN_STATEMNT_TABLE gets
						// TOTAL_COST 0.
						if (tableName.equalsIgnoreCase("PLAN_TABLE")) {
							query = "INSERT INTO " + qualifier + "."
									+ tableName + " SELECT " + colList
									+ ",0 AS PARENT_PLANNO  " + "FROM "
									+ qualifier + "." + baktbName;
						} else if (tableName
								.equalsIgnoreCase("DSN_STATEMNT_TABLE")) {
							query = "INSERT INTO " + qualifier + "."
									+ tableName + " SELECT " + colList
									+ ",0 AS TOTAL_COST  " + "FROM "
									+ qualifier + "." + baktbName;
						} else if (tableName
								.equalsIgnoreCase("DSN_FUNCTION_TABLE")) {
							// With a target column list, only the old columns are filled; any
							// column V9 adds takes its default.
							query = "INSERT INTO " + qualifier + "."
									+ tableName + "(" + colList + ") SELECT " + colList
									+ " FROM " + qualifier + "." + baktbName;
						} else if (tableName
								.equalsIgnoreCase("DSN_FILTER_TABLE")) {
							query = "INSERT INTO " + qualifier + "."
									+ tableName + " SELECT " + colList
									+ ",0 AS MIXOPSEQNO,'' AS REEVAL,'' AS GROUP_MEMBER  " + "FROM "
									+ qualifier + "." + baktbName;
						} else if (tableName
								.equalsIgnoreCase("DSN_DETCOST_TABLE")) {
							query = "INSERT INTO " + qualifier + "."
									+ tableName + " SELECT " + colList
									+ ",0 AS MAX_COMPOSITES,"
									+ "0 AS MAX_STOR,"
									+ "0 AS MAX_CPU,  "
									+ "0 AS MAX_ELAP, "
									+ "0 AS TBL_JOINED_THRESH, "
									+ "0 AS STOR_USED, "
									+ "0 AS CPU_USED, "
									+ "0 AS ELAPSED, "
									+ "0 AS MIN_CARD_KEEP, "
									+ "0 AS MAX_CARD_KEEP, "
									+ "0 AS MIN_COST_KEEP, "
									+ "0 AS MAX_COST_KEEP, "
									+ "0 AS MIN_VALUE_KEEP, "
									+ "0 AS MIN_VALUE_CARD_KEEP, "
									+ "0 AS MIN_VALUE_COST_KEEP, "
									+ "0 AS MAX_VALUE_KEEP, "
									+ "0 AS MAX_VALUE_CARD_KEEP, "
									+ "0 AS MAX_VALUE_COST_KEEP, "
									+ "0 AS MIN_CARD_CLIP, "
									+ "0 AS MAX_CARD_CLIP, "
									+ "0 AS MIN_COST_CLIP, "
									+ "0 AS MAX_COST_CLIP, "
									+ "0 AS MIN_VALUE_CLIP, "
									+ "0 AS MIN_VALUE_CARD_CLIP, "
									+ "0 AS MIN_VALUE_COST_CLIP, "
									+ "0 AS MAX_VALUE_CLIP, "
									+ "0 AS MAX_VALUE_CARD_CLIP, "
									+ "0 AS MAX_VALUE_COST_CLIP, "
									+ "'' AS GROUP_MEMBER,"
									+ "0 AS PSEQIOCOST, "
									+ "0 AS PSEQCPUCOST, "
									+ "0 AS PSEQCOST, "
									+ "0 AS PADJIOCOST, "
									+ "0 AS PADJCPUCOST, "
									+ "0 AS PADJCOST "
									+ "FROM " + qualifier + "." + baktbName;
						} else if (tableName
								.equalsIgnoreCase("DSN_QUERY_TABLE")) {
							query = "INSERT INTO "
									+ qualifier
									+ "."
									+ tableName
									+ "(QUERYNO,TYPE,QUERY_STAGE,SEQNO,NODE_DATA,EXPLAIN_TIME,HASHKEY,HAS_PRED,GROUP_MEMBER) "
									+ " SELECT QUERYNO,TYPE,QUERY_STAGE,SEQNO,VARCHAR(NODE_DATA),EXPLAIN_TIME,HASHKEY,HAS_PRED,'' AS GROUP_MEMBER  FROM "
									+ qualifier + "." + baktbName;
						} else if (tableName
								.equalsIgnoreCase("DSN_PGROUP_TABLE")) {
							query = "INSERT INTO " + qualifier + "."
									+ tableName + " SELECT " + colList
									+ ",'' AS GROUP_MEMBER,"
									+ "0 AS HOST_REASON,  "
									+ "'' AS PARA_TYPE, "
									+ "'' AS PART_INNER, "
									+ "'' AS GRNU_KEYRNG, "
									+ "'' AS OPEN_KEYRNG " + "FROM "
									+ qualifier + "." + baktbName;
						} else if (tableName.equalsIgnoreCase("DSN_VIRTUAL_INDEXES")) {
							query = "INSERT INTO " + qualifier + "."
									+ tableName + "(" + colList + ") SELECT " + colList
									+ " FROM " + qualifier + "." + baktbName;
						} else{
							// Every table not named above gets exactly one added column,
							// GROUP_MEMBER, set to an empty string. For example, DSN_SORT_TABLE
							// becomes "INSERT INTO U1.DSN_SORT_TABLE SELECT <cols>,'' AS
							// GROUP_MEMBER FROM U1.<backup>".
							query = "INSERT INTO " + qualifier + "."
									+ tableName + " SELECT " + colList
									+ ",'' AS GROUP_MEMBER  " + "FROM "
									+ qualifier + "." + baktbName;
						}
						sqlExecutor.setSQLStatement(query);
						sqlExecutor.executeUpdate();
						AdminConst.infoLogTrace(className, methodName,
								"Successed to load the data from the bakup table "
										+ baktbName + " into the v9 table "
										+ tableName);

						/**
						 * Drops the backup table.
						 */
						TableManager.dropTB(con, qualifier, baktbName);
						con.commit();
						AdminConst
								.infoLogTrace(className, methodName,
										"Successed to drop the backup table "
												+ baktbName);

						itr.remove();
						tableNamesV9.add(tableName);

						ots.resetStatus();
						ots.resetVersion();						
					} catch (OSCSQLException e) {
						AdminConst
								.exceptionLogTrace(e, className, methodName,
										"Failes to create the object, the transaction is rollback.");
						con.rollback();
						throw new TableManagerException(e, new OSCMessage(
								"17020104", "EXPLAIN TABLES"));
					} finally {
						if (isAutoCommit) {
							con.setAutoCommit(true);
						}
					}
				}

				tableName = null;
				baktbName = null;
				query = null;
				table_v8New = null;
			}
			AdminConst.infoLogTrace(className, methodName,
					"Successed to migrate the explain tables for " + qualifier + " from v8new to v9.");
		} catch (ConnectionFailException conE) {
			AdminConst.exceptionLogTrace(conE, className, methodName,
					"Failed to migrate explain tables for " + qualifier + '.');
			throw new TableManagerException(conE, new OSCMessage("17020104",
					"EXPLAIN"));
		} catch (SQLException e) {
			AdminConst.exceptionLogTrace(e, className, methodName,
					"Failed to migrate explain tables for " + qualifier + '.');
			throw new TableManagerException(e, new OSCMessage("17020104",
					"EXPLAIN"));
		} catch (StaticSQLExecutorException e) {
			AdminConst.exceptionLogTrace(e, className, methodName,
					"Failed to migrate explain tables for " + qualifier + '.');
			throw new TableManagerException(e, new OSCMessage("17020104",
					"EXPLAIN"));
		} finally {
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
			
			ots.initialize();
			TableManager.writeSubsysMap(con);
		}
	}

	public synchronized static String[] listAvailableAuthIDs(Connection connection)
			throws TableManagerException {
		// Lists the authIDs whose EXPLAIN tables report status 1, keeping TableManager's order.
		// DB2OSC, DB2OSCA, SYSIBM and DB2OE are skipped, compared without regard to case. Each
		// candidate goes through checkEnabled, which may query the server and writes the cache. A
		// candidate whose check throws is logged and left out instead of failing the whole list.
		String methodName = "String[] listAvailableAuthIDs(Connection connection)";
		AdminConst
				.entryLogTrace(className, methodName,
						"Began to get the available authIDs for explain tables.");

		String[] authIdArray = TableManager.listAvailableAuthIDs(connection,0);

		int num = authIdArray.length;
		ArrayList authList = new ArrayList(num);
		for (int i = 0; i < num; i++) {
			String authid = authIdArray[i];
			if (authid.equalsIgnoreCase("DB2OSC")
					|| authid.equalsIgnoreCase("DB2OSCA") || authid.equalsIgnoreCase("SYSIBM") || authid.equalsIgnoreCase("DB2OE")) {
				continue;
			}

			try {
				int enableStatus = checkEnabled(connection, authid);
				if (enableStatus == 1) {
					authList.add(authid);
				}
			} catch (TableManagerException e) {
				AdminConst.exceptionLogTrace(e, className, methodName,
						"Failed to check the status of the explain tables of "
								+ authid);
			}
		}

		num = authList.size();
		String[] enabledAuth = new String[num];
		for (int i = 0; i < num; i++) {
			enabledAuth[i] = (String) authList.get(i);
		}

		AdminConst
				.exitLogTrace(className, methodName,
						"Succeeded to get the available authIDs for explain tables.");

		return enabledAuth;
	}

	/**
	 * @return true if success, otherwise throw TableManagerException
	 */
	public static boolean createAlias(Connection connection,
			String qualifier, String aliasQualifier) throws TableManagerException {
		// Creates, under aliasQualifier, one alias per EXPLAIN table of qualifier. The source must
		// have no missing tables, must not itself hold aliases, and must pass validFormat. The
		// target must hold no base EXPLAIN tables. A new alias status for the target is registered
		// in the cache before any alias is made. The method is not synchronized, unlike the other
		// public operations that change tables, and any TableManagerException passes through
		// unchanged.
		String methodName = "boolean createAlias(Connection con, String qualifier, String aliasQualifier) ";
		AdminConst.entryLogTrace(className, methodName, "Began to create aliases for explain tables.");

		OSCTableStatus ots = updatetTableStatusFromDB(connection, qualifier);
		List missingTb = ots.getTablesMissing();
		List existingTb = ots.getTablesExisting();
		List existingTbNames = ots.getTablesExistingNames();
		

		String[] tokens = { "EXPLAIN", qualifier };
		try {
			// For example, a missing list [PLAN_TABLE] under U1 gives the tokens "EXPLAIN", "U1"
			// and "U1.PLAN_TABLE".
			if (missingTb.size() > 0) {
				AdminConst.exitLogTrace(className, methodName, "Failed to create the aliases for explain tables of " + qualifier + " because  explain tables are missing.");

				Iterator miTbItr = missingTb.iterator();
				String missingTables = "";
				int i = 0;
				while (miTbItr.hasNext()) {
					if (i == 0) {
						missingTables += qualifier + "."
								+ (String) miTbItr.next();
					} else {
						missingTables += ", " + qualifier + "."
								+ (String) miTbItr.next();
					}
					i++;
				}
				String[] errors = { "EXPLAIN", qualifier, missingTables };

				throw new TableManagerException(null, new OSCMessage(
						"17020127", errors));
			}

			/*********************************************************
			 * 1. check if any alias exist under the target schema.
			 * if so, throw exception and exit
			 * *******************************************************/
			Iterator itr = existingTb.iterator();
			boolean isAlias = false, isBaseTable = false;
			OSCTableProperties tb = null;
			String aliases = "";
			int aliasCount = 0, baseTableCount = 0;
			while (itr.hasNext()) {
				tb = (OSCTableProperties) itr.next();
				if (tb.isAlias() == true) {
					isAlias = true;
					if (aliasCount == 0) {
						aliases = tb.getQualifier() + "." + tb.getName();
					} else {
						aliases += ", " + tb.getQualifier() + "."
								+ tb.getName();
					}
					aliasCount++;
				}
			}

			// Aliases are only created over base tables, so a source holding any alias is
			// rejected.
			if (isAlias) {
				String[] errors = { aliases  };
				
				AdminConst.exitLogTrace(className, methodName, "There are some aliases "+aliases + " under " + qualifier + ". Failed to create the aliass based on aliases.");
				throw new TableManagerException(null, new OSCMessage("17020131",
						errors));
			}
			
			int dbVersion = ConnectionFactory.getDBVersion(connection);
			// validFormat throws for unknown or mismatched formats, so aliases are never created
			// over tables that fail validation.
			validFormat(connection,ots,dbVersion);
			/*********************************************************
			 * 2. check if any base table has already existed
			 * under the target schema.
			 * if so, throw exception and exit
			 * *******************************************************/
			ArrayList missingTableUnderAliasQualifier = new ArrayList();
			ArrayList existingTableUnderAliasQualifier = new ArrayList();
			ArrayList existingTableNameUnderAliasQualifier = new ArrayList();

			// This reuses the DDLs loaded by the refresh of the source qualifier, so the target is
			// checked against the same version's table set.
			getExistingExplainTablesWithProperties(connection, missingTableUnderAliasQualifier, existingTableUnderAliasQualifier, existingTableNameUnderAliasQualifier, aliasQualifier, dbVersion);
			Iterator baseItr = existingTableUnderAliasQualifier.iterator();
			OSCTableProperties baseTb = null;
			String baseTbNames = "";
			while (baseItr.hasNext()) {
				baseTb = (OSCTableProperties) baseItr.next();
				// Only base tables under the target block creation; aliases already there are not
				// counted here.
				if (baseTb.isAlias() == false) {
					if (baseTableCount == 0) {
						baseTbNames =  baseTb.getQualifier() + "."
								+ baseTb.getName();
						isBaseTable = true;
					} else {
						baseTbNames += ", " + baseTb.getQualifier() + "."
								+ baseTb.getName();
					}
					baseTableCount++;
				}
			}

			if (isBaseTable) {
				AdminConst.exitTraceOnly(className, methodName, "Failed to create the aliases under "+aliasQualifier+" because the table " + baseTbNames + " already exist.");
				throw new TableManagerException(null, new OSCMessage("17020133",
						baseTbNames));
			}

			/*********************************************************
			 * 3. create aliases under the target schema based on the
			 * base tables under the source schema
			 * *******************************************************/
			OSCTableStatus aliasOts = new OSCTableStatus(OSCTableType.EXPLAIN, aliasQualifier);
			TableManager.updateSubsysMap(connection, aliasOts);
			aliasOts.setBasetableQualifier(qualifier);
			aliasOts.setAlias(true);
			aliasOts.setFormatConsistent(true);
			List aliasList = new ArrayList();
			aliasOts.setTablesExisting(aliasList);
			itr = existingTbNames.iterator();
			String tbName = "";
			try {
				while (itr.hasNext()) {
					tbName = (String) itr.next();
					// The qualifiers are double-quoted, so they keep their exact case in the SQL;
					// table names are left unquoted. For example, "ALIASQ".PLAN_TABLE is created
					// for "U1".PLAN_TABLE.
					TableManager.createAlias(connection,"\""+ aliasQualifier + "\"."
							+ tbName, "\""+ qualifier + "\"." + tbName);
					OSCTableProperties otp = new OSCTableProperties();
					otp.setName(tbName);
					otp.setQualifier(aliasQualifier);
					otp.setBaseName(tbName);
					otp.setBaseQualifier(qualifier);
					otp.setAlias(true);
					aliasList.add(otp);
				}
			} catch (OSCSQLException e) {
				AdminConst.exceptionLogTrace(e, className, methodName, "Failed to create the aliases for explain tables of "+qualifier+".");
				throw e;
			}catch (ConnectionFailException e) {
				AdminConst.exceptionLogTrace(e, className, methodName, "Failed to create the aliases for explain tables of "+qualifier+".");
				throw e;
			} finally {
				// Runs even when an alias fails, so the cached alias status reflects the aliases
				// actually created and points at the source status.
				aliasOts.initialize();
				aliasOts.setBasetableStatus(ots);
			}

			AdminConst.exitLogTrace(className, methodName,
					"Succeeded to create aliases for explain tables.");
			return true;
		} catch (OSCSQLException oscSqlEx) {
			AdminConst
					.exceptionLogTrace(oscSqlEx, className, methodName,
							"Failed to create the aliases for explain tables of " + qualifier + '.');
			throw new TableManagerException(oscSqlEx, new OSCMessage(
					"17020123", tokens));
		} catch (ConnectionFailException conFailE) {
			AdminConst
					.exceptionLogTrace(conFailE, className, methodName,
							"Failed to create the aliases for explain tables of " + qualifier + '.');
			throw new TableManagerException(conFailE, new OSCMessage(
					"17020123", tokens));
		} catch (TableManagerException tbEx) {
			AdminConst
					.exceptionLogTrace(tbEx, className, methodName,
							"Failed to create the aliases for explain tables of " + qualifier + '.');
			throw tbEx;
		} catch (StaticSQLExecutorException staticSqlEx) {
			AdminConst
					.exceptionLogTrace(staticSqlEx, className, methodName,
							"Failed to create the aliases for explain tables of " + qualifier + '.');
			throw new TableManagerException(staticSqlEx, new OSCMessage(
					"17020123", tokens));
		}  finally{
			TableManager.writeSubsysMap(connection);
		}
	}

	public static boolean grant(Connection connection, String qualifier,
			String authID, List priviList) throws TableManagerException {
		// Grants priviList on every existing table of qualifier to authID, quoting both qualifier
		// and authID. The table list comes from the cached status when there is one. Any missing
		// table refuses the grant before any grant is made. A failure part-way leaves the earlier
		// grants in place. The method is not synchronized.
		String methodName = "boolean grant(Connection connection, String sqlid,String qualifier, String authID)";

		AdminConst.entryLogTrace(className, methodName,
				"Began to grant the privileges of explain tables to " + authID
						+ ".");

		String[] tokens = { "EXPLAIN", qualifier, authID };
		try {
			OSCTableStatus ots = getTableStatus(connection, qualifier); 
			
			List existingTb = ots.getTablesExistingNames();
			List missingTbs = ots.getTablesMissing();
			
			/**
			 * Failed to grant the privileges of explain tables to authID because
			 * there are no explain tables.
			 */
			if (missingTbs.size() > 0) {

				AdminConst
						.traceOnly(
								className,
								methodName,
								"Failed to grant the privileges of explain tables to "
										+ authID
										+ " because there are no explain tables.");

				Iterator itr = missingTbs.iterator();
				String missingTbNames = "";
				while (itr.hasNext()) {
					// An empty string marks the first name, so the separator is added only between
					// names. For example, [A, B] under U1 gives "U1.A, U1.B".
					if (missingTbNames.length()==0) {
						missingTbNames = qualifier + "." + (String) itr.next();
					} else {
						missingTbNames = missingTbNames + ", " + qualifier + "."
								+ (String) itr.next();
					}
				}
				
				AdminConst.traceOnly(className, methodName, "The following tables " + missingTbNames + " are missing.");
				throw new TableManagerException(null, new OSCMessage("17020135", missingTbNames));
			}

			Iterator itr = existingTb.iterator();
			String tbName = "";
			while (itr.hasNext()) {
				tbName = (String) itr.next();
				TableManager.grantTable(connection, "\""+qualifier + "\"."
						+ tbName, priviList, "\""+authID + "\"");
			}

			AdminConst.exitLogTrace(className, methodName,
					"Succeeded to grant the privileges of explain tables to "
							+ authID + '.');
			return true;
		} catch (OSCSQLException oscSqlEx) {
			AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
					"Failed to grant the privileges of explain tables to "
							+ authID + ".");
			throw new TableManagerException(oscSqlEx, new OSCMessage(
					"17020124", tokens));
		} catch (ConnectionFailException conFailE) {
			AdminConst.exceptionLogTrace(conFailE, className, methodName,
					"Failed to grant the privileges of explain tables to "
							+ authID + '.');
			throw new TableManagerException(conFailE, new OSCMessage(
					"17020124", tokens));
		} catch (TableManagerException e) {
			AdminConst.exceptionLogTrace(e, className, methodName,
					"Failed to grant the privileges of explain tables to "
							+ authID + '.');
			throw e;
		} 
	}
	
	/**
	 * Revokes the privileges of explain tables granted to authID.
	 * */
	public static boolean revoke(Connection connection, String qualifier,
			String authID, List priviList) throws TableManagerException {
		// Revokes priviList from authID on every existing table of qualifier, as listed by the
		// cached status. Unlike grant, missing tables do not stop it; only an empty existing list
		// makes it return false. A TableManagerException from the lookup is wrapped in the revoke
		// message rather than rethrown as is.
		String methodName = "boolean revoke(Connection connection, String sqlid,String qualifier, String authID)";

		AdminConst.entryLogTrace(className, methodName,
				"Began to revoke the privileges of explain tables from " + authID + ".");

		String[] tokens = { "EXPLAIN", qualifier, authID };
		try {
			OSCTableStatus ots = getTableStatus(connection, qualifier); 
			
			List existingTb = ots.getTablesExistingNames();
			if (existingTb.size() == 0) {
				AdminConst
						.exitLogTrace(
								className, methodName,
								"Failed to revoke the privileges of explain tables from "
										+ authID
										+ " because there are no explain tables.");
				return false;
			}

			Iterator itr = existingTb.iterator();
			String tbName = "";
			while (itr.hasNext()) {
				tbName = (String) itr.next();
				TableManager.revokeTable(connection, "\""+qualifier + "\"."
						+ tbName, priviList, "\""+authID + "\"");
			}

			AdminConst.exitLogTrace(className, methodName,
					"Succeeded to revoke the privileges of explain tables from "
							+ authID + '.');
			return true;
		} catch (OSCSQLException oscSqlEx) {
			AdminConst.exceptionLogTrace(oscSqlEx, className, methodName,
					"Failed to revoke the privileges of explain tables from "
							+ authID + ".");
			throw new TableManagerException(oscSqlEx, new OSCMessage(
					"17020126", tokens));
		} catch (ConnectionFailException conFailE) {
			AdminConst.exceptionLogTrace(conFailE, className, methodName,
					"Failed to revoke the privileges of explain tables from "
							+ authID + '.');
			throw new TableManagerException(conFailE, new OSCMessage(
					"17020126", tokens));
		} catch (TableManagerException e) {
			AdminConst.exceptionLogTrace(e, className, methodName,
					"Failed to revoke the privileges of explain tables from "
							+ authID + '.');
			throw new TableManagerException(e, new OSCMessage("17020126",
					tokens));
		}
	}

	/**
	 * Repairs an explain table which is dropped inadvertently.
	 */
	static synchronized void repair(Connection con,String sqlid,  String db_name,
			String ts_name, String func_ts_name, String query_aux_ts, String tname)
			throws TableManagerException {
		// Recreates the single table tname under the sqlid qualifier if it does not exist.
		// Definitions are picked by version and mode as enable does, but volatility follows the
		// DB2OSC rule. The method loads the DDLs itself instead of refreshing the status, and it
		// never updates or writes the cache. It returns quietly when the table already exists and
		// throws when the DDL has no such table.
		String methodName = "repair(Connection con,String sqlid,  String db_name, String ts_name, String tname)";
		AdminConst
				.entryLogTrace(className, methodName,
						"Began to repair the table " + tname
								+ '.');

		try {
			String uri_v9 = file_prefix
					+ OSCTbInputConst.getConfigPath()
					+ "EXPLAINTB_DDL_V9.xml";
			String uri_v8New = file_prefix
					+ OSCTbInputConst.getConfigPath()
					+ "ddl_v8new.xml";
			String uri_v8 = file_prefix
					+ OSCTbInputConst.getConfigPath()
					+ "ddl_v8.xml";

			// For versions other than 8 and 9 this throws before any table check, so the later
			// version branch that returns is reached only for 8 or 9.
			int dbVersion = ConnectionFactory.getDBVersion(con);
			if (dbVersion == 9) {
				AdminConst.traceOnly(className, methodName, "Version of DB2: Version 9");
				loadV9Ddl(uri_v9);
				loadDdl(uri_v8, uri_v8New);
			} else if (dbVersion == 8) {
				AdminConst.infoLogTrace(className, methodName, "Version of DB2: Version 8.");
				loadDdl(uri_v8, uri_v8New);
			} else {
//			 the V7 is not supported
				if(dbVersion==7){
					AdminConst.infoLogTrace(className, methodName, "Version of DB2: Version 7.");					
				}
				AdminConst
						.exitLogTrace(className, methodName,
								"Failed to repair explain tables of "
										+ sqlid
										+ " because the version of the subsystem is not supported.");

				String db2Version = OSCTbInputConst.getDbVersion();
				throw new TableManagerException(null, new OSCMessage(
						"17020114", db2Version));
			}

			/**
			 * If the table already exists, there is nothing to repair.
			 */
			if (TableManager.isTableExist(con, tname, sqlid)) {
				AdminConst.exitLogTrace(className, methodName, "Succeeded to repair the table " + tname + '.');
				return;
			}

			boolean isAutoCommit = con.getAutoCommit();

			OSCTable table = null;
			if (dbVersion == 9) {
				table = ddl_v9.findTableByName(tname);
			} else if (dbVersion == 8) {
				boolean userMode = !OSCConstants.OSC_EXTERNAL;
				if (userMode) {
					table = ddl_v8_new.findTableByName(tname);
				} else {
					table = ddl_v8.findTableByName(tname);
				}
			} else {
				AdminConst.infoLogTrace(className, methodName, "The version is not supported.");					
				return ;
			}
			
			boolean isVolatile = false;
			if(sqlid.equalsIgnoreCase("DB2OSC")){
				isVolatile = true;
			}

			// A null definition means tname is not an EXPLAIN table for this version and mode, so
			// there is nothing to create from.
			if (table == null) {
				String errorToken = tname;
				AdminConst.exitLogTrace(className, methodName,
						"Failed to repair the table " + tname
								+ " because it has already existed.");

				throw new TableManagerException(null, new OSCMessage(
						"17020122", errorToken));
			}

			/**
			 * Creates a table for the DSN_QUERY_TABLE because a LOB to be
			 * created, its syntax is different from other table.
			 */
			if (tname.equalsIgnoreCase("DSN_QUERY_TABLE")) {
				synchronized (con) {
					if (isAutoCommit) {
						con.setAutoCommit(false);
					} else {
						con.commit();
					}
					try {
						table.createTable(con, sqlid, db_name, ts_name, isVolatile);
						table.createAuxTable(con, sqlid, db_name, query_aux_ts);
						con.commit();
					} catch (OSCSQLException e) {
						AdminConst
								.exceptionLogTrace(e, className, methodName,
										"Failes to create the object, the transaction is rollback.");
						con.rollback();
						throw new TableManagerException(e, new OSCMessage(
								"17020107", "EXPLAIN Tables"));
					} finally {
						if (isAutoCommit) {
							con.setAutoCommit(true);
						}
					}
				}
			} else {
				if (tname.equalsIgnoreCase("DSN_FUNCTION_TABLE")) {
					createFunctionTable(con, sqlid, db_name, func_ts_name);
					if (!isAutoCommit) {
						con.commit();
					}
				} else {
					table.createTable(con, sqlid, db_name, ts_name, isVolatile);
					if (!isAutoCommit) {
						con.commit();
					}
				}
			}
		} catch (SQLException sqlE) {
			AdminConst.exceptionLogTrace(sqlE, className, methodName,
					"Failed to repair the table " + tname + '.');
			throw new TableManagerException(sqlE, new OSCMessage("17020107",
					"EXPLAIN Tables"));
		} catch (OSCSQLException sqlEx) {
			AdminConst.exceptionLogTrace(sqlEx, className, methodName,
					"Failed to repair the table " + tname + '.');
			throw new TableManagerException(sqlEx, new OSCMessage("17020107",
					"EXPLAIN Tables"));
		} catch (ConnectionFailException conFailE) {
			AdminConst.exceptionLogTrace(conFailE, className, methodName,
					"Failed to repair the table " + tname + '.');
			throw new TableManagerException(conFailE, new OSCMessage(
					"17020107", "EXPLAIN Tables"));
		} catch (XMLParserFailException xmlE) {
			AdminConst.exceptionLogTrace(xmlE, className, methodName,
					"Failed to repair the table " + tname + '.');
			throw new TableManagerException(xmlE, new OSCMessage("17020107",
					"EXPLAIN Tables"));
		} catch (StaticSQLExecutorException staticSqlEx) {
			AdminConst.exceptionLogTrace(staticSqlEx, className, methodName,
					"Failed to repair the table " + tname + '.');
			throw new TableManagerException(staticSqlEx, new OSCMessage(
					"17020107", "EXPLAIN Tables"));
		} 

		AdminConst.exitLogTrace(className, methodName, "Succeeded to repair the table " + tname + '.');
	}

	/**
	 * Loads DDL.
	 * 
	 * @param dbVersion
	 *            the version of the connected DB2.
	 * 
	 * @throws XMLParserFailException
	 */
	private static synchronized void loadXMLDDL(int dbVersion)
			throws XMLParserFailException, TableManagerException {
		// Parses the DDLs needed for the given version: all three for V9, since format
		// classification falls back to the V8 shapes, and only the two V8 files for V8. Each file
		// is parsed once per class lifetime, so later calls only rebuild the URIs. Any other
		// version throws with the version reported by OSCTbInputConst.
		String methodName = "void LoadXMLDDL()";
		AdminConst.entryTraceOnly(className, methodName, "Began to load DDLs.");

        String uri_v8New = file_prefix + OSCTbInputConst.getConfigPath() + "ddl_v8new.xml";
        String uri_v8 = file_prefix + OSCTbInputConst.getConfigPath() + "ddl_v8.xml";
        String uri_v9 = file_prefix + OSCTbInputConst.getConfigPath() + "EXPLAINTB_DDL_V9.xml";

		if (dbVersion == 9) {
			AdminConst.traceOnly(className, methodName, "Version of DB2: Version 9");
            loadV9Ddl(uri_v9);
			loadDdl(uri_v8, uri_v8New);
		} else if (dbVersion == 8) {
			AdminConst.traceOnly(className, methodName, "Version of DB2: Version 8");
			loadDdl(uri_v8, uri_v8New);
		} else {
			String db2Version = OSCTbInputConst.getDbVersion();
			AdminConst.traceOnly(className, methodName,
					"Failed to load ddls since the DB2 Version " + db2Version
							+ " is not supported.");

			throw new TableManagerException(null, new OSCMessage("17020114",
					db2Version));
		}
		AdminConst.exitTraceOnly(className, methodName, "Succeeded to load DDLs.");
	}

	/**
	 * Gets the existing tables based on the DDLs. This method invokes the
	 * <code>checkExistingTbProperties(Connection connection, List missingTb,
			List existingTb,List existingTbNames, String qualifier )</code> of the OSCDDL.
	 */
	private static synchronized void getExistingExplainTablesWithProperties(
			Connection connection, ArrayList missingTb, ArrayList existingTb, ArrayList existingTbNames,
			String creatorName, int dbVersion) throws OSCSQLException,
			ConnectionFailException, StaticSQLExecutorException {
		// Fills the three lists by checking the version's DDL against the server for creatorName.
		// V9 uses the V9 definitions and V8 uses the V8-new ones. On V7 it only logs, leaving the
		// lists empty. The result lists come from checkExistingTbProperties, so the existence
		// rules live there.
		String methodName = "void getExistingExplainTables(Connection connection, ArrayList missingTb, ArrayList existingTb,String creatorName) ";
		AdminConst.entryTraceOnly(className, methodName,
				"Began to get the existing explain tables for " + creatorName
						+ '.');

		if (dbVersion == 9) {
			AdminConst.traceOnly(className, methodName, "Version of DB2: V9");
			ddl_v9.checkExistingTbProperties(connection, missingTb, existingTb, existingTbNames, creatorName);
			// For DB2OSC, DB2OSCA and SYSIBM (exact, case-sensitive match), DSN_VIRTUAL_INDEXES is
			// dropped from the missing list, so its absence never counts against them.
			// remove(Object) drops the first equal string.
			if(creatorName.equals("DB2OSC") || creatorName.equals("DB2OSCA") || creatorName.equals("SYSIBM")){
				missingTb.remove("DSN_VIRTUAL_INDEXES");
			}
		} else if (dbVersion == 8) {
			AdminConst.traceOnly(className, methodName, "Version of DB2: V8");
			ddl_v8_new.checkExistingTbProperties(connection, missingTb, existingTb, existingTbNames, creatorName);
        }else if (dbVersion == 7) {
			AdminConst.traceOnly(className, methodName, "Version of DB2: V7,not supported.");
		}
        
		AdminConst.exitTraceOnly(className, methodName,
				"Succeeded to get the existing explain tables for "
						+ creatorName + '.');
	}

	/**
	 * Loads ddls.
	 * 
	 * @param uri_v8
	 *            the location of the ddl_v8.xml.
	 * @param uri_v8New
	 *            the location of the ddl_v8new.xml.
	 */
	private static void loadDdl(String uri_v8, String uri_v8New)
			throws XMLParserFailException {
		String methodName = "loadDdl(String uri_v7, String uri_v8)";

		AdminConst.entryTraceOnly(className, methodName, "Began to load ddls.");
		AdminConst.traceOnly(className, methodName, "URI for V8: " + uri_v8);
		AdminConst.traceOnly(className, methodName, "URI for V8 new: " + uri_v8New);

		// Assigned only after parsing succeeds. If loadDdlXML throws, the field stays null and is
		// parsed again on a later call.
		if (ddl_v8 == null) {
			OSCDDL ddl = new OSCDDL();
			ddl.loadDdlXML(uri_v8);
			ddl_v8 = ddl;
		}

		if (ddl_v8_new == null) {
			OSCDDL ddl = new OSCDDL();
			ddl.loadDdlXML(uri_v8New);
			ddl_v8_new = ddl;
		}
		AdminConst.exitTraceOnly(className, methodName, "Succeeded to load ddls.");
	}

	/**
	 * Uses the same parse-then-assign rule as loadDdl, so a failed parse leaves ddl_v9 null and is
	 * retried on the next call.
	 */
	private static void loadV9Ddl(String uri) throws XMLParserFailException {
		String methodName = "loadV9Ddl(String uri)";

		AdminConst.entryTraceOnly(className, methodName, "Began to load DDLs.");
		AdminConst.traceOnly(className, methodName, "URI FOR V9 DDL:" + uri);
		
		if (ddl_v9 == null) {
			OSCDDL ddl = new OSCDDL();
			ddl.loadDdlXML(uri);
			ddl_v9 = ddl;
		}
		AdminConst.exitTraceOnly(className, methodName, "Succeeded to load DDLs.");
	}

	/**
	 * Gets the format of the existing explain tables.
	 */
	private synchronized static void getExplainTableFormat(
			Connection connection, String qualifier, ArrayList existingTb,
			ArrayList v9Tb, ArrayList v8TbNew, ArrayList v8Tb,
			ArrayList otherTb, int dbVersion) throws OSCSQLException,
			ConnectionFailException, StaticSQLExecutorException {
		// Puts each existing table into the first format whose definition matches its columns on
		// the server, with newer formats tried first. On V9 the order is V9, V8 new, V8, else
		// unknown; on V8 it is V8 new, V8, else unknown. For example, a V9 PLAN_TABLE that fails
		// the V9 check but matches the V8-new columns is listed as V8 new. Other versions leave
		// all lists untouched.
		String methodName = "getExplainTableFormat(Connection connection,String qualifier, ArrayList existingTb, ArrayList v9Tb,"
				+ "ArrayList v8TbNew, ArrayList v8Tb,ArrayList otherTb,int dbVersion)";

		if (dbVersion == 9) {
			for (int i = 0; i < existingTb.size(); i++) {
				String tableName = (String) existingTb.get(i);
				OSCTable table_v9 = ddl_v9.findTableByName(tableName);
				OSCTable table_v8New = ddl_v8_new.findTableByName(tableName);
				OSCTable table_v8 = ddl_v8.findTableByName(tableName);

				if (table_v9.isSameTableFormat(connection, qualifier)) {
					AdminConst.infoLogTrace(className, methodName,
							"The table " + tableName + " is a v9 table.");
					v9Tb.add(tableName);
				} else if (table_v8New != null
						&& table_v8New.isSameTableFormat(connection, qualifier)) {
					AdminConst.infoLogTrace(className, methodName,
							"The table " + tableName + " is a v8 new table.");
					v8TbNew.add(tableName);
				} else if (table_v8 != null
						&& table_v8.isSameTableFormat(connection, qualifier)) {
					AdminConst.infoLogTrace(className, methodName,
							"The table " + tableName + " is a v8 table.");
					v8Tb.add(tableName);
				} else {
					AdminConst.infoLogTrace(className, methodName,
							"The table " + tableName + " is an unknown table.");
					otherTb.add(tableName);
				}
			}
		} else if (dbVersion == 8) {
			for (int i = 0; i < existingTb.size(); i++) {
				String tableName = (String) existingTb.get(i);

				OSCTable table_v8New = ddl_v8_new.findTableByName(tableName);
				OSCTable table_v8 = ddl_v8.findTableByName(tableName);

				if (table_v8New.isSameTableFormat(connection, qualifier)) {
					v8TbNew.add(tableName);
				} else if (table_v8.isSameTableFormat(connection, qualifier)) {
					v8Tb.add(tableName);
				} else {
					otherTb.add(tableName);
				}
			}
		}
	}

    public static void clearWarning(){
        warnings.clear();
    }

    /**
     * Returns the shared list itself, not a copy, so a caller sees later additions and its own
     * changes affect every caller.
     */
    public static List getWarning(){
        return warnings;
    }

	/**
	 * Creates DSN_FUNCTION_TABLE as non-volatile in the given database and tablespace. It returns
	 * true if the table already existed or was created, and false for versions other than 8 and 9.
	 * On V8 it always uses the older ddl_v8 definition, whatever the mode. It commits when
	 * auto-commit is off. The callers shown ignore the returned value.
	 */
	private synchronized static boolean createFunctionTable(Connection con, String qualifier, 
			String func_db_name, String func_ts_name) throws TableManagerException {
		try {
			// check if the table DSN_FUNCTION_TABLE already exist
			boolean tbExist = TableManager.isTableExist(con, "DSN_FUNCTION_TABLE", qualifier);
			if (tbExist){
				return true;
			}

			boolean func_DBTS_created = false;

			int dbVersion = ConnectionFactory.getDBVersion(con);
			OSCTable table = null;
			if (dbVersion == 9) {
				table = ddl_v9.findTableByName("DSN_FUNCTION_TABLE");
			} else if (dbVersion == 8) {
				table = ddl_v8.findTableByName("DSN_FUNCTION_TABLE");
			} else{
				return false;
			}

			table.createTable(con, qualifier, func_db_name, func_ts_name, false);
			func_DBTS_created = true;
			if(!con.getAutoCommit() ){
				con.commit();
			}
			return func_DBTS_created;
		} catch (SQLException e) {
			// A raw SQLException is first wrapped as an OSCSQLException carrying its error code
			// and SQLState, then wrapped like the other failures.
			OSCSQLException oscSqlEx = new OSCSQLException(e,
					new OSCMessage("04010201"), e.getErrorCode(), e
							.getSQLState());
			throw new TableManagerException(oscSqlEx,new OSCMessage("17020101","DSN_FUNCTION_TABLE"));
		} catch (OSCSQLException sqlEx) {
			throw new TableManagerException(sqlEx,new OSCMessage("17020101","DSN_FUNCTION_TABLE"));
		} catch (ConnectionFailException conFailEx) {
			throw new TableManagerException(conFailEx,new OSCMessage("17020101","DSN_FUNCTION_TABLE"));
		} catch (StaticSQLExecutorException staticSqlEx) {
			throw new TableManagerException(staticSqlEx,new OSCMessage("17020101","DSN_FUNCTION_TABLE"));
		}
	}
	
	/** Validates the format of the tables of the given status.
	 * If the check passes, the format is marked consistent.
	 * */
	private static boolean validFormat(Connection con,OSCTableStatus ots,int dbVersion)throws TableManagerException{
		// Checks the cached format lists of a non-alias status and throws TableManagerException
		// when they do not fit the connected version. On success it marks the format consistent
		// and returns true. It returns false without checking for aliases and for versions other
		// than 8 and 9. It only reads the lists, so they must already be classified, as
		// updatetTableStatusFromDB does.
		String methodName = "validFormat(Connection con,OSCTableStatus ots)";
		AdminConst.entryLogTrace(className, methodName,
				new StringBuffer("Begin to valid the explain table status of ").append(ots.getQualifier()).toString());
		if(ots.isAlias()){
			AdminConst.exitTraceOnly(className, methodName,
				new StringBuffer("The existing tables under ").append(ots.getQualifier()).append(" are aliases. Check the format of the basetables.").toString());
			return false;
		}
		
		List v8TbNew = ots.getTablesV8New();
		List v8Tb = ots.getTablesV8();
		List otherTb = ots.getTablesUnknown();
		String qualifier = ots.getQualifier();

		if (dbVersion == 9) {
			AdminConst.infoLogTrace(className, methodName, "DB2 Version: V9");

			// On V9 only V9-format tables are accepted: unknown tables raise one message, and any
			// V8 or V8-new table raises another.
			if (otherTb.size() > 0) {
				String errorToken = "";
				int length = otherTb.size();
				for (int i = 0; i < length; i++) {
					if (i == 0) {
						errorToken += qualifier + "."
								+ (String) otherTb.get(i);
						AdminConst.infoLogTrace(className, methodName,
								"Unsupported table: " + errorToken);
					} else {
						errorToken += ", " + qualifier + "."
								+ (String) otherTb.get(i);
					}
				}
				AdminConst.exitLogTrace(className, methodName,
						"Failed to create explain tables for " + qualifier
								+ '.');

				throw new TableManagerException(null, new OSCMessage(
						"17020115", errorToken));
			}

			// The V8 names come first in the token. For example, V8 [DSN_STRUCT_TABLE] and V8 new
			// [PLAN_TABLE] under U1 give "U1.DSN_STRUCT_TABLE, U1.PLAN_TABLE".
			if (v8Tb.size() > 0 || v8TbNew.size() > 0) {
				String v8TbNames="";
				int length = v8Tb.size();
				if (length > 0) {
					for (int i = 0; i < length; i++) {
						if (i == 0) {
							v8TbNames += qualifier + "." + (String) v8Tb.get(i);
						} else{
							v8TbNames += ", " + qualifier + "."
									+ (String) v8Tb.get(i);
						}
					}
					AdminConst.traceOnly(className, methodName, "The format of tables " + v8TbNames + " is v8.");
				}
				
				String v8NewTbNames = "";
				length = v8TbNew.size();
				for (int i = 0; i < length; i++) {
					if (i == 0) {
						v8NewTbNames += qualifier + "." + (String) v8TbNew.get(i);
					} else{
						v8NewTbNames += ", " + qualifier + "."
								+ (String) v8TbNew.get(i);
					}
			
					AdminConst.traceOnly(className, methodName, "The format of tables " + v8NewTbNames + " is v8 new.");
				}
				
				String errorToken = "";
				if(v8TbNames.length()>0){
					errorToken = v8TbNames;
				}
				if(v8NewTbNames.length()>0){
					if(errorToken.length()>0){
						errorToken += ", " + v8NewTbNames;
					}else{
						errorToken += v8NewTbNames;
					}
				}
				
				String[] tokens = { errorToken };
				AdminConst.exitLogTrace(className, methodName,
						"Failed to create explain tables for " + qualifier
								+ '.');

				throw new TableManagerException(null, new OSCMessage(
						"17020116", tokens));
			}
			ots.setFormatConsistent(true);
			return true;
		} else if (dbVersion == 8) {
			boolean userMode = !OSCConstants.OSC_EXTERNAL;
			AdminConst.infoLogTrace(className, methodName, "DB2 Version: V8");

			// In user mode, the old V8 shape of DSN_STRUCT_TABLE or DSN_PREDICAT_TABLE is
			// rejected, and the token then lists every V8-format table, not only those two.
			if (userMode	&& (v8Tb.contains("DSN_STRUCT_TABLE") || v8Tb.contains("DSN_PREDICAT_TABLE"))) {
				String errorToken = "";
				int length = v8Tb.size();
				for (int i = 0; i < length; i++) {
					if (i == 0) {
						errorToken += qualifier + "." + (String) v8Tb.get(i);
					} else {
						errorToken += ", " + qualifier + "."
								+ (String) v8Tb.get(i);
					}
					
					AdminConst.infoLogTrace(
							className,
							methodName,
							"The tables: " + errorToken
									+ " are for V8.");
				}
				AdminConst.infoLogTrace(className, methodName,
						"Tables " + errorToken + " are  version 8.");
				AdminConst.exitLogTrace(className, methodName,
						"Failed to create explain tables for " + qualifier
								+ '.');
				
				String[] token = { errorToken };
				throw new TableManagerException(null, new OSCMessage(
						"17020116", token));
			} else if (userMode==false && (v8TbNew.contains("DSN_STRUCT_TABLE") 	|| v8TbNew.contains("DSN_PREDICAT_TABLE"))) {
				/**
				 * For explain tables first migrated and/or drop DSN_PREDICAT_TABLE and DSN_STRUCT_TABLE
				 * before reenabled.
				 */	
				String errorToken = "";
				if (v8TbNew.contains("DSN_STRUCT_TABLE")) {
					// These names are joined with "," and no space. For example, both present
					// under U1 gives "U1.DSN_STRUCT_TABLE,U1.DSN_PREDICAT_TABLE".
					errorToken = errorToken + qualifier + ".DSN_STRUCT_TABLE";
				}

				if (v8TbNew.contains("DSN_PREDICAT_TABLE")) {
					if (errorToken.length() > 0) {
						errorToken = errorToken + "," + qualifier + ".DSN_PREDICAT_TABLE";
					} else {
						errorToken = errorToken + qualifier + ".DSN_PREDICAT_TABLE";
					}
				}
				AdminConst.infoLogTrace(
						className,
						methodName,
						"Tables "
								+ errorToken
								+ " are  version 8 new.");
				AdminConst
						.exitLogTrace(className, methodName,
								"Failed to create explain tables for "
										+ qualifier
										+ '.');

				String[] tokens = { errorToken };
				throw new TableManagerException(null, new OSCMessage(
						"17020115", tokens));
			}

			
			// Unknown tables are checked last on V8, so a mode mismatch on the two special tables
			// is reported ahead of them.
			if (otherTb.size() > 0) {
				String errorToken = "";
				int length = otherTb.size();
				for (int i = 0; i < length; i++) {
					if (i == 0) {
						errorToken += qualifier + "."
								+ (String) otherTb.get(i);
						AdminConst.infoLogTrace(className, methodName,
								"Unsupported table: " + errorToken);
					} else {
						errorToken += ", " + qualifier + "."
								+ (String) otherTb.get(i);
					}
				}
				AdminConst.exitLogTrace(className, methodName,
						"Failed to create explain tables for " + qualifier
								+ '.');

				throw new TableManagerException(null, new OSCMessage(
						"17020115", errorToken));
			}
			ots.setFormatConsistent(true);
			return true;
		} else if (dbVersion == 7) {
			AdminConst.infoLogTrace(className, methodName, "DB2 Version: V7");
		}
		AdminConst.exitLogTrace(className, methodName,"Failed to create explain tables for " + qualifier + " because the DB2 version is not supported.");
		return false;
	}
}
