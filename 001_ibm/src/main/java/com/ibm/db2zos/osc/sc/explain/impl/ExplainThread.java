package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.constants.ExplainInfoStatus;
import com.ibm.db2zos.osc.sc.explain.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.explain.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.explain.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.util.ConnectionFactory;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.Notifiable;
import com.ibm.db2zos.osc.sc.input.SQL;
import com.ibm.db2zos.osc.sc.input.SQLInfoStatus;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

public class ExplainThread extends Thread {


	private static final String className = ExplainThread.class.getName();

	boolean isAsychronous = false;


	private ExplainInfoImpl epInfo;
	private Notifiable caller;
	private ExplainParameters epParas;
	private Connection conn;
	private SQL sql;
	private DynamicSQLExecutor dSQLExecutor;
	private DynamicSQLExecutor dSQLExecutor01;
	private StaticSQLExecutor sSQLExecutor;
	private StaticSQLExecutor sSQLExecutor01;
	private ResultSet rs01 = null;
	private ResultSet rsCommon = null;
	private ResultSet rsV9 = null;

	//the flag is used to refer whether the sql text and sql plan is loaded from file
	boolean isLoadFromFile = false;

	private EPResultSet epData = null;
    private EPResultSet epDataTable = null;
    private EPResultSet epDataColGroup = null;

	private String oldSqlID;
	private String oldSchema;

	private String oldHint;
	private String oldMqt;
	private String oldMqtAge;
	private String oldDegree;

	private boolean oldAutoCommit;

	private int tableStatus;
	private int maxQblockNo = 0;

	private int dbVersion;


	public synchronized void process(Connection connection, SQL sql,ExplainParameters parameters) throws OSCException {
		String methodName = "process(Connection connection, SQL sql, ExplainParameters parameters)";

		if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryLogTrace(className, methodName, "Begins to process the SQL.");
		}

		this.isAsychronous = false;

		this.isLoadFromFile = false;

		if (this.conn != connection) {
			this.releaseSQLExecutors();
		}
		this.conn = connection;
		this.sql = sql;
		this.epParas = parameters;

		this.dbVersion = ConnectionFactory.getDBVersion(connection);
		this.epInfo =(ExplainInfoImpl) EPElementFactory.generate(ExplainInfoImpl.class.getName());

		this.epInfo.setStatus(SQLInfoStatus.STARTED);

		this.commonProcess();

		if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitLogTrace(className, methodName, "Successed to process the SQL.");
		}

		return;
	}


	/**
	 * Start to explain the sql statement and call data access component to explain the sql and retrieve the explain table data
	 * from the database to the data model.
	 *
	 * @throws OSCException
	 *             failure in the explain process
	 */
	private void commonProcess() throws OSCException {

		String methodName = "process(Connection connection, SQL sql, Properties parameters)";

		if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryLogTrace(className, methodName, "Processing the SQL object.");
		}

		// check the arguments
		if (this.epParas == null) {
			OSCMessage msg =
					new OSCMessage("03019701", new String[] { "parameters" });

			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
			}

			throw new IllegalArgumentException(msg.toString());
		}
		if (this.conn == null) {
			OSCMessage msg =
					new OSCMessage("03019701", new String[] { "connection" });

			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
			}

			throw new IllegalArgumentException(msg.toString());
		}
		if (this.sql == null) {
			OSCMessage msg = new OSCMessage("03019701", new String[] { "sql" });

			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
			}

			throw new IllegalArgumentException(msg.toString());
		}

		this.epInfo.setEpParas(this.epParas);
		this.epInfo.setBeginTime(new Timestamp(System.currentTimeMillis()));

		this.epData = this.epInfo.getEpData();

		try {

			if (this.isAsychronous && this.epInfo.isCanceling()) {
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
				}
				return;
			}

			this.checkParameters();

			this.tableStatus = 1;
            this.epInfo.setInfoStatus(ExplainInfoStatus.FULL);
            this.epInfo.setTableFull(true);
            
			if (epParas.isREEXPLAIN()) {
				try {
						this.setDBEnviroment();
						this.explain();
				} catch (ConnectionFailException e) {
					OSCMessage msg =
						new OSCMessage("03010501");

					if (EPLogTracer.isTraceEnabled()) {
						EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
					}

					throw new ExplainException(e, msg);
				}
			} else {
				// set the database enviroment parameters
				this.setDBEnviroment();
			}

			if (this.isAsychronous && this.epInfo.isCanceling()) {
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
				}

				this.reSetDBEnviroment(false);
				this.releaseSQLExecutors();
				return;
			}
			
			if (ExplainParameters.getCHECKINTERVAL() > 0) {
				CatalogInfoCache.cacheStart(this.conn);
			}

            this.buildExplainModel();
            
			try {
				epInfo.setDbVersion(conn.getMetaData().getDatabaseProductVersion());
			} catch (SQLException e) {
				if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
					EPLogTracer.exceptionLogTrace(e, className, methodName,
							"Failed to get the version of the database.");
				}
			}
		} catch (OSCException oscEx) {
			if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
				EPLogTracer.exceptionLogTrace(oscEx, className, methodName, "Failed to process the SQL object.");
			}

			this.epInfo.setStatus(SQLInfoStatus.FAILED);
			this.epInfo.setEndTime(new Timestamp(System.currentTimeMillis()));

			this.reSetDBEnviroment(false);

			throw oscEx;
		} catch (RuntimeException ex) {
			if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
				EPLogTracer.exceptionLogTrace(ex, className, methodName, "Failed to process the SQL object.");
			}

			this.epInfo.setStatus(SQLInfoStatus.FAILED);

			this.epInfo.setEndTime(new Timestamp(System.currentTimeMillis()));

			this.reSetDBEnviroment(false);

			throw ex;
		} finally {
			this.epInfo.setSqlText(this.sql.getText());

			if (!this.isAsychronous) {
				this.sql.addInfo(this.epInfo);
			}

			this.releaseSQLExecutors();
		}

		this.reSetDBEnviroment(true);

		this.epInfo.setEndTime(new Timestamp(System.currentTimeMillis()));

		if (this.isAsychronous && this.epInfo.isCanceling()) {
			return;
		}

		this.epInfo.setStatus(SQLInfoStatus.COMPLETED);

		if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitLogTrace(className, methodName, "Succeeds to process the SQL object.");
		}
		return;
	}

	/**
	 * Set environment parameters (SQLID, schema, degree, optimization hint, MQT table types and refresh age)
	 * for explaining the SQL statement.
	 *
	 * @throws ExplainException
	 *             failure of setting the environment parameters
	 */
	private void setDBEnviroment() throws ExplainException {

		String methodName = "setDBEnviroment()";

		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryTraceOnly(className, methodName, "Starts to set environment parameters of the database.");
		}

		if (this.dSQLExecutor == null) {
			this.dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(this.conn);
		}

		String token = null;

		try {
			try {
				this.dSQLExecutor.setSQLStatement("select CURRENT SQLID from sysibm.sysdummy1");
				ResultSet rsRegister = this.dSQLExecutor.executeQuery();
				rsRegister.next();
				this.oldSqlID = rsRegister.getString(1);
				if (this.oldSqlID != null) {
					this.oldSqlID = this.oldSqlID.trim();
				}

				if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
					EPLogTracer.infoLogTrace(className, methodName, "SQLID before explain: " + this.oldSqlID);
				}

				rsRegister.close();
			} catch (SQLException e) {

				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer.exceptionTraceOnly(e, className, methodName,
							"Failed to get special register: CURRENT SQLID");
				}
			}

			if (epParas.isREEXPLAIN()) {
				if (this.epParas.getSQLID() != null) {
					if (!this.epParas.getSQLID().equalsIgnoreCase(this.oldSqlID)) {
						token = "CURRENT SQLID";

						this.dSQLExecutor.setSQLStatement("SET CURRENT SQLID = '"
								+ this.epParas.getSQLID().trim().replace("'", "''") + "'");
						this.dSQLExecutor.executeUpdate();

						if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
							EPLogTracer.infoLogTrace(className, methodName, "REEXPLAIN=YES, SQLID set from "
									+ this.oldSqlID + " to " + this.epParas.getSQLID());
						}
					} else {
						this.oldSqlID = null;

						if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
							EPLogTracer
							.infoLogTrace(
									className,
									methodName,
									"REEXPLAIN=YES, User specified SQLID equals to the current SQLID, so SQLID was not set.");
						}
					}
				} else {
					this.epParas.setSQLID(this.oldSqlID);
					this.oldSqlID = null;

					if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
						EPLogTracer.infoLogTrace(className, methodName,
						"REEXPLAIN=YES, User did not specify the SQLID so SQLID was not set.");
					}
				}
			}

			if (this.epParas.getSQLID() == null) {
				this.epParas.setSQLID(this.oldSqlID);
				this.oldSqlID = null;

				if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
					EPLogTracer.infoLogTrace(className, methodName,
							"User did specify the SQLID so SQLID was not set and the SQLID in the epParas was set to current SQLID:"
							+ this.oldSqlID);
				}
			}

			// --- SCHEMA
			try {
				this.dSQLExecutor.setSQLStatement("select CURRENT SCHEMA from sysibm.sysdummy1");
				ResultSet rsRegister = this.dSQLExecutor.executeQuery();
				rsRegister.next();
				this.oldSchema = rsRegister.getString(1);
				if (this.oldSchema != null) {
					this.oldSchema = this.oldSchema.trim();
				}
				rsRegister.close();

				if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
					EPLogTracer.infoLogTrace(className, methodName, "Schema before explain:" + this.oldSchema);
				}
			} catch (SQLException e) {

				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer.exceptionTraceOnly(e, className, methodName,
							"Failed to get special register: CURRENT SCHEMA");
				}
			}

			if (this.epParas.getSCHEMA() != null) {
				if (!this.epParas.getSCHEMA().equalsIgnoreCase(this.oldSchema)) {
					token = "SCHEMA";

					this.dSQLExecutor.setSQLStatement("SET CURRENT SCHEMA = '"
							+ this.epParas.getSCHEMA().trim().replace("'", "''") + "'");
					this.dSQLExecutor.executeUpdate();

					if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
						EPLogTracer.infoLogTrace(className, methodName, "Schema set from " + this.oldSchema + " to "
								+ this.epParas.getSCHEMA());
					}
				} else {
					this.oldSchema = null;

					if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
						EPLogTracer.infoLogTrace(className, methodName,
						"User specified schema equals to current schema, so schema was not set.");
					}
				}

			} else {
				this.epParas.setSCHEMA(this.oldSchema);
				this.oldSchema = null;

				if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
					EPLogTracer.infoLogTrace(className, methodName,
					"User did not specify the schema so schema was not set.");
				}
			}

			// --- DEGREE, HINT, MQT, MQT_AGE ---
			if (epParas.isREEXPLAIN()) {
				try {
					this.dSQLExecutor.setSQLStatement("select CURRENT DEGREE from sysibm.sysdummy1");
					ResultSet rsRegister = this.dSQLExecutor.executeQuery();

					rsRegister.next();
					this.oldDegree = rsRegister.getString(1).trim();
					rsRegister.close();
				} catch (SQLException e) {

					if (EPLogTracer.isTraceEnabled()) {
						EPLogTracer.exceptionTraceOnly(e, className, methodName,
								"Failed to get special register: CURRENT DEGREE");
					}
				}

				try {
					this.dSQLExecutor.setSQLStatement("select CURRENT OPTIMIZATION HINT from sysibm.sysdummy1");
					ResultSet rsRegister = this.dSQLExecutor.executeQuery();

					rsRegister.next();
					this.oldHint = rsRegister.getString(1);
					rsRegister.close();
				} catch (SQLException e) {

					if (EPLogTracer.isTraceEnabled()) {
						EPLogTracer.exceptionTraceOnly(e, className, methodName,
								"Failed to get special register: CURRENT OPTIMIZATION HINT");
					}
				}

				try {
					this.dSQLExecutor
					.setSQLStatement("select CURRENT MAINTAINED TABLE TYPES from sysibm.sysdummy1");
					ResultSet rsRegister = this.dSQLExecutor.executeQuery();

					rsRegister.next();
					this.oldMqt = rsRegister.getString(1);
					rsRegister.close();
				} catch (SQLException e) {

					if (EPLogTracer.isTraceEnabled()) {
						EPLogTracer.exceptionTraceOnly(e, className, methodName,
								"Failed to get special register: CURRENT MAINTAINED TABLE TYPES");
					}
				}

				try {
					this.dSQLExecutor.setSQLStatement("select CURRENT REFRESH AGE from sysibm.sysdummy1");
					ResultSet rsRegister = this.dSQLExecutor.executeQuery();

					rsRegister.next();
					this.oldMqtAge = String.valueOf(rsRegister.getString(1));
					rsRegister.close();
				} catch (SQLException e) {

					if (EPLogTracer.isTraceEnabled()) {
						EPLogTracer.exceptionTraceOnly(e, className, methodName,
								"Failed to get special register: CURRENT REFRESH AGE");
					}
				}

				if (this.epParas.getDEGREE() != null) {
					token = "CURRENT DEGREE";
					this.dSQLExecutor.setSQLStatement("SET CURRENT DEGREE = '"
							+ this.epParas.getDEGREE().replace("'", "''") + "'");
					this.dSQLExecutor.executeUpdate();
				} else {
					this.epParas.setDEGREE(this.oldDegree);
					this.oldDegree = null;
				}

				if (this.epParas.getHINT() != null) {
					token = "CURRENT OPTIMIZATION HINT";

					this.dSQLExecutor.setSQLStatement("SET CURRENT OPTIMIZATION HINT = '"
							+ this.epParas.getHINT().replace("'", "''") + "'");
					this.dSQLExecutor.executeUpdate();
					List sqlWarnings = this.dSQLExecutor.getWarnings();
					this.epInfo.getWarnings().addAll(sqlWarnings);
				} else {
					this.epParas.setHINT(this.oldHint);

					this.oldHint = null;
				}

				if (this.epParas.getMQT() != null) {
					token = "CURRENT MAINTAINED TABLE TYPES";
					this.dSQLExecutor.setSQLStatement("SET CURRENT MAINTAINED TABLE TYPES " + this.epParas.getMQT());
					this.dSQLExecutor.executeUpdate();
				} else {
					this.epParas.setMQT(this.oldMqt);
					this.oldMqt = null;
				}

				if (this.epParas.getMQT_AGE() != null) {
					token = "CURRENT REFRESH AGE";

					this.dSQLExecutor.setSQLStatement("SET CURRENT REFRESH AGE " + this.epParas.getMQT_AGE());
					this.dSQLExecutor.executeUpdate();
				} else {
					this.epParas.setMQTAGE(this.oldMqtAge);
					this.oldMqtAge = null;
				}
			} else {
				this.epParas.setDEGREE(null);

				this.epParas.setHINT(null);

				this.epParas.setMQT(null);

				this.epParas.setMQTAGE(null);

			}
		} catch (OSCSQLException e) {
			OSCMessage msg =
					new OSCMessage("03010503", new String[] { token, e
							.getSqlCode(), e.getSqlState() });

			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
			}

			throw new ExplainException(e, msg);
		} catch (ConnectionFailException e) {
			OSCMessage msg = new OSCMessage("03010504");

			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
			}

			throw new ExplainException(e, msg);
		}

		this.startTransaction();

		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to set environment parameters of the database.");
		}

		return;
	}

}
