/*
 * Explains one SQL statement and turns the database's explain rows and catalog rows into an
 * in-memory model of query blocks, plans, table references, index operations, predicates, sorts,
 * parallel groups and tables. A run enters through process on the caller's thread, through
 * asyncProcess, which starts this thread and reports back from run, or through loadEPInfo, which
 * rebuilds the model from previously recorded rows. commonProcess checks the inputs, sets special
 * registers and, when re-explaining, runs EXPLAIN; buildExplainModel then reads explain tables,
 * reads catalog tables and links the two, and reSetDBEnviroment ends the transaction and restores
 * the registers. The methods share state through instance fields: the connection, lazily created
 * executors, the current result sets and epData, which records the rows read so they can be
 * replayed. The isLoadFromFile flag makes both query helpers return recorded rows instead of
 * running SQL.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.Column;
import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.constants.AccessType;
import com.ibm.db2zos.osc.sc.explain.constants.ColumnType;
import com.ibm.db2zos.osc.sc.explain.constants.ExplainInfoStatus;
import com.ibm.db2zos.osc.sc.explain.constants.ExplainSource;
import com.ibm.db2zos.osc.sc.explain.constants.IndexExtensionType;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateStage;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateType;
import com.ibm.db2zos.osc.sc.explain.constants.QBlockContext;
import com.ibm.db2zos.osc.sc.explain.constants.QBlockType;
import com.ibm.db2zos.osc.sc.explain.constants.QueryType;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.constants.TableType;
import com.ibm.db2zos.osc.sc.explain.da.DAConst;
import com.ibm.db2zos.osc.sc.explain.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.explain.da.ExplainerSQLs;
import com.ibm.db2zos.osc.sc.explain.da.ExplainerStaticSQLExecutorImpl;
import com.ibm.db2zos.osc.sc.explain.da.ExplainerStaticSQLExecutorImplV9;
import com.ibm.db2zos.osc.sc.explain.da.ParaType;
import com.ibm.db2zos.osc.sc.explain.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.explain.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.sc.explain.exception.CatalogInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainStoredProcedureException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.list.ColGroupIterator;
import com.ibm.db2zos.osc.sc.explain.list.PlanIterator;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlockIterator;
import com.ibm.db2zos.osc.sc.explain.util.ConnectionFactory;
import com.ibm.db2zos.osc.sc.explain.util.DBEncoding;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.explain.util.SQLCleaner;
import com.ibm.db2zos.osc.sc.input.Notifiable;
import com.ibm.db2zos.osc.sc.input.Notification;
import com.ibm.db2zos.osc.sc.input.SQL;
import com.ibm.db2zos.osc.sc.input.SQLInfoStatus;
import com.ibm.db2zos.osc.util.resource.OSCMessage;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Thread so that asyncProcess can hand the work to start and run. Thread.start may be
 * called only once per object, so one instance can serve at most one asynchronous run. process,
 * asyncProcess and loadEPInfo are synchronized on the instance and so never overlap, while run
 * itself holds only the connection's monitor during commonProcess.
 */
public class ExplainThread extends Thread {


	private static final String className = ExplainThread.class.getName();

	/**
	 * Set to true by asyncProcess and to false by process. The cancellation checks inside
	 * commonProcess and the extraction methods test it first, so a cancel request only takes
	 * effect on asynchronous runs. commonProcess attaches epInfo to the SQL object only when this
	 * is false, because asyncProcess has already attached it before starting the thread.
	 */
	boolean isAsychronous = false;


	/**
	 * The explain result being built. process and asyncProcess create a new one for every call,
	 * loadEPInfo adopts the one it is given, and the two cache helpers make their own. Its query,
	 * warnings, status and recorded rows are filled step by step by the extraction methods.
	 */
	private ExplainInfoImpl epInfo;
	/**
	 * Receives the Notification that run sends when an asynchronous explain completes, fails or is
	 * cancelled. It may be null, in which case run sends nothing.
	 */
	private Notifiable caller;
	/**
	 * Explain options for the current run. Several methods write back into it: a missing SQLID,
	 * schema, degree, hint or MQT setting is replaced by the register value read from the
	 * database, and runs without REEXPLAIN clear the degree, hint and MQT fields.
	 */
	private ExplainParameters epParas;
	/**
	 * Connection used by every executor. When process or asyncProcess receives a different
	 * connection object, the executors made for the old one are released first.
	 */
	private Connection conn;
	private SQL sql;
	/**
	 * Dynamic executor for register reads and SET statements, EXPLAIN statements and every
	 * explain-table query other than numbers 0 and 1. It is created on first use and set back to
	 * null by releaseSQLExecutors.
	 */
	private DynamicSQLExecutor dSQLExecutor;
	/**
	 * Separate dynamic executor for explain-table queries 0 and 1, which produce the plan rows
	 * held in rs01. Those rows are walked only after several other queries have run on
	 * dSQLExecutor.
	 */
	private DynamicSQLExecutor dSQLExecutor01;
	/**
	 * Static executors for catalog queries: sSQLExecutor01 serves queries 0 and 1 and sSQLExecutor
	 * all others. executeSQLCatalogTable picks the implementation class from dbVersion when it
	 * first creates each one.
	 */
	private StaticSQLExecutor sSQLExecutor;
	private StaticSQLExecutor sSQLExecutor01;
	/**
	 * Plan rows of the query. extractPlanTable opens it and leaves it on the first row, the plan
	 * loop of extractExplainInfo or extractExplainInfoPartial walks it, and that loop closes it.
	 */
	private ResultSet rs01 = null;
	/**
	 * Shared holder for the result of most other queries. Each step assigns a new result to it and
	 * closes it when done, so only the latest one is reachable through this field.
	 */
	private ResultSet rsCommon = null;
	/**
	 * Holder for the index-extension, index-part and XML-table catalog queries that run only for
	 * database versions 9 and later.
	 */
	private ResultSet rsV9 = null;

	//the flag is used to refer whether the sql text and sql plan is loaded from file
	boolean isLoadFromFile = false;

	/**
	 * Collects the headers and rows read during a live run so loadEPInfo can rebuild the model
	 * later. In replay it is the recorded data itself and the query helpers return it as their
	 * ResultSet.
	 */
	private EPResultSet epData = null;
    /**
     * Non-null only while extractCatalogInfoFromDB builds one table. The query helpers add each
     * result header to it and the catalog methods add each row, so the table carries its own copy
     * of its catalog rows for the shared cache.
     */
    private EPResultSet epDataTable = null;
    /**
     * Non-null only during extractColGroupFreqHistFromDB. It gathers the distribution rows of the
     * current leading column and becomes element 0 of that column's column-group list.
     */
    private EPResultSet epDataColGroup = null;

	/**
	 * Register values found before the run. reSetDBEnviroment restores each one that is non-null,
	 * and setDBEnviroment sets a value to null whenever it did not change that register, so
	 * nothing is undone needlessly.
	 */
	private String oldSqlID;
	private String oldSchema;

	/**
	 * Read and saved only under REEXPLAIN; reSetDBEnviroment restores each non-null value, also
	 * only under REEXPLAIN.
	 */
	private String oldHint;
	private String oldMqt;
	private String oldMqtAge;
	private String oldDegree;

	/**
	 * Autocommit mode found by startTransaction; endTransaction sets the connection back to it.
	 */
	private boolean oldAutoCommit;

	private int tableStatus;
	/**
	 * Highest query block number seen while blocks are built. getTabRefFromMap uses it as the
	 * upper bound of its fallback search by table number.
	 */
	private int maxQblockNo = 0;

	/**
	 * Database version as a whole number such as 8 or 9. Values of 9 and above turn on index
	 * extensions, XML tables, histograms, object runtime data, stage upgrades of predicates and
	 * virtual indexes. A value of 0 makes executeSQLCatalogTable look the version up.
	 */
	private int dbVersion;


	/**
	 * Runs a whole explain on the calling thread. It clears the asynchronous and replay flags,
	 * drops executors tied to an earlier connection, reads the database version, creates a fresh
	 * result in STARTED state and hands over to commonProcess, whose exceptions pass straight to
	 * the caller. Being synchronized, it waits for any other synchronized call on the same
	 * instance to finish.
	 */
	public synchronized void process(Connection connection, SQL sql,ExplainParameters parameters) throws OSCException {
		String methodName = "process(Connection connection, SQL sql, ExplainParameters parameters)";

		if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryLogTrace(className, methodName, "Begins to process the SQL.");
		}

		this.isAsychronous = false;

		this.isLoadFromFile = false;

		// Executors are created for one connection, so a different connection object means the old
		// ones must go. The test is by identity, so even an equal but distinct connection object
		// causes the release.
		if (this.conn != connection) {
			this.releaseSQLExecutors();
		}
		this.conn = connection;
		this.sql = sql;
		this.epParas = parameters;

		this.dbVersion = ConnectionFactory.getDBVersion(connection);
		// EPElementFactory builds model objects from a class name; the cast relies on it returning
		// an ExplainInfoImpl for that name.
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

		// The steps run in a fixed order: argument checks, checkParameters, setDBEnviroment plus
		// explain under REEXPLAIN, buildExplainModel, and finally reSetDBEnviroment with a commit.
		// An OSCException or RuntimeException inside the try marks the result FAILED, rolls back
		// and restores registers before it is rethrown. Asynchronous cancellation is checked
		// before and after the environment is set and inside the model building; after a late
		// cancel the method returns normally and leaves the final status to run.
		String methodName = "process(Connection connection, SQL sql, Properties parameters)";

		if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryLogTrace(className, methodName, "Processing the SQL object.");
		}

		// check the arguments
		if (this.epParas == null) {
			// These checks run before the try block, so a missing argument throws
			// IllegalArgumentException while the result is still STARTED, no register has been
			// touched and nothing is attached to the SQL object.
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

		// The parameters and the start time are attached before any database work, so even a
		// failed result carries them.
		this.epInfo.setEpParas(this.epParas);
		this.epInfo.setBeginTime(new Timestamp(System.currentTimeMillis()));

		// epData is the recording buffer owned by the result; keeping it in a field lets every
		// extraction step append rows directly.
		this.epData = this.epInfo.getEpData();

		try {

			// An asynchronous run may be cancelled before any database work. Returning here still
			// passes through the finally block, which stores the SQL text and releases the
			// executors.
			if (this.isAsychronous && this.epInfo.isCanceling()) {
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
				}
				return;
			}

			// Fills an empty SQLID or schema from the current registers, so setDBEnviroment
			// usually compares against a value that is present.
			this.checkParameters();

			// The run starts by assuming every explain table is present and filled;
			// extractExplainInfo lowers infoStatus when statement or structure rows are missing.
			this.tableStatus = 1;
            this.epInfo.setInfoStatus(ExplainInfoStatus.FULL);
            this.epInfo.setTableFull(true);
            
			// With REEXPLAIN the statement is explained again under the requested registers, so
			// EXPLAIN must come after setDBEnviroment. Without it only the registers are read and
			// adjusted and the existing explain rows are used; cached statements are explained
			// later, on demand, by extractPlanTable. A connection failure from explain is turned
			// into an ExplainException.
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

			// A cancel that arrives after the registers were changed must still undo them: the
			// transaction is rolled back, the saved registers are set again and the executors
			// released before returning.
			if (this.isAsychronous && this.epInfo.isCanceling()) {
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
				}

				this.reSetDBEnviroment(false);
				this.releaseSQLExecutors();
				return;
			}
			
			// A positive check interval starts the shared catalog cache for this connection. A
			// value of zero still lets extractCatalogInfo use the cache without starting it here,
			// and a negative value makes extractCatalogInfo read every table from the database.
			if (ExplainParameters.getCHECKINTERVAL() > 0) {
				CatalogInfoCache.cacheStart(this.conn);
			}

            this.buildExplainModel();
            
			try {
				// The product version string is stored on the result and is what loadEPInfo later
				// turns into dbVersion; failing to read it is only logged.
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

			// Failure path: status and end time are set first, then the transaction is rolled back
			// and the registers restored, and the caught exception is rethrown to process or run.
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
			// Runs after success, failure and early return alike. The SQL text is stored, the
			// result is attached to the SQL object here only in synchronous mode, and all
			// executors are released, so anything after this block that runs SQL creates new
			// executors.
			this.epInfo.setSqlText(this.sql.getText());

			if (!this.isAsychronous) {
				this.sql.addInfo(this.epInfo);
			}

			this.releaseSQLExecutors();
		}

		// Success path: commits the explain transaction and restores the registers. The executors
		// were released in the finally block, so reSetDBEnviroment creates a fresh dynamic
		// executor for its SET statements.
		this.reSetDBEnviroment(true);

		this.epInfo.setEndTime(new Timestamp(System.currentTimeMillis()));

		// A cancel noticed during model building leaves the status unchanged here; run then sets
		// CANCELLED and notifies the caller.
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

		// Each register follows one pattern: read the current value, SET the requested value, and
		// keep the old value only when a SET happened so the reset knows what to undo. SQLID and
		// schema are set only when they differ ignoring case, while degree, hint, table types and
		// refresh age are set whenever given. A missing parameter is filled from the current value
		// instead. A failed read is only traced; a failed SET ends the method with an
		// ExplainException naming the register.
		String methodName = "setDBEnviroment()";

		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryTraceOnly(className, methodName, "Starts to set environment parameters of the database.");
		}

		if (this.dSQLExecutor == null) {
			this.dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(this.conn);
		}

		// Names the register whose SET is being attempted, so the OSCSQLException handler can
		// report which one failed together with SQLCODE and SQLSTATE.
		String token = null;

		try {
			try {
				// The one-row dummy table lets a SELECT return a special register. The value is
				// trimmed so trailing blanks do not spoil the case-insensitive comparison with the
				// requested SQLID below.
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

			// Under REEXPLAIN a requested SQLID is set only when it differs ignoring case: a
			// requested "abc" against a current "ABC" sets nothing and clears oldSqlID. Without a
			// requested SQLID the current one is copied into the parameters and oldSqlID cleared,
			// so the reset leaves SQLID alone.
			if (epParas.isREEXPLAIN()) {
				if (this.epParas.getSQLID() != null) {
					if (!this.epParas.getSQLID().equalsIgnoreCase(this.oldSqlID)) {
						token = "CURRENT SQLID";

						// Single quotes inside the value are doubled before it is placed between
						// quotes, so it's becomes 'it''s' in the statement text.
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

			// Outside REEXPLAIN a missing SQLID is filled from the register and nothing is
			// restored later. A SQLID the caller did supply is not set on this path, yet oldSqlID
			// keeps the value read above, so reSetDBEnviroment issues SET CURRENT SQLID with that
			// same value.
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
				// The current schema is read so it can be compared with the requested one and
				// restored afterwards.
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

			// Unlike SQLID, the schema is adjusted on every run, with or without REEXPLAIN, using
			// the same compare-then-SET rule; the reset restores it only when a SET was issued
			// here.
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
				// Degree, optimization hint, maintained table types and refresh age are read,
				// possibly changed and later restored only under REEXPLAIN. Only the degree is
				// trimmed.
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
					// String.valueOf turns the register value into text as it stands, because it
					// is later appended unquoted to a SET statement by reSetDBEnviroment.
					this.oldMqtAge = String.valueOf(rsRegister.getString(1));
					rsRegister.close();
				} catch (SQLException e) {

					if (EPLogTracer.isTraceEnabled()) {
						EPLogTracer.exceptionTraceOnly(e, className, methodName,
								"Failed to get special register: CURRENT REFRESH AGE");
					}
				}

				// A requested degree or hint is set every time it is given, with quotes doubled.
				// When absent, the current value goes into the parameters and the saved value is
				// cleared so nothing is restored.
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
					// Setting an optimization hint can produce SQL warnings; they are copied into
					// the result's warnings instead of failing the run.
					List sqlWarnings = this.dSQLExecutor.getWarnings();
					this.epInfo.getWarnings().addAll(sqlWarnings);
				} else {
					this.epParas.setHINT(this.oldHint);

					this.oldHint = null;
				}

				// Maintained table types and refresh age are appended without quotes, so the
				// parameter text must already be valid in that position of the SET statement.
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
				// Outside REEXPLAIN these four settings are cleared in the parameters, and
				// reSetDBEnviroment also skips them on this path.
				this.epParas.setDEGREE(null);

				this.epParas.setHINT(null);

				this.epParas.setMQT(null);

				this.epParas.setMQTAGE(null);

			}
		} catch (OSCSQLException e) {
			// A failed SET is reported with the register name, SQLCODE and SQLSTATE; a lost
			// connection gets its own message without tokens.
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

		// Autocommit is switched off only after every SET has succeeded, so the EXPLAIN and the
		// reads that follow share one transaction, which extractExplainInfo or reSetDBEnviroment
		// ends.
		this.startTransaction();

		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to set environment parameters of the database.");
		}

		return;
	}


	/**
	 * Returns the value as an SQL string literal, doubling embedded quotes.
	 */
	private static String toStringLiteral(String value){
		// Doubles each single quote and wraps the result in quotes, so it's becomes 'it''s'.
		// replaceAll takes a regular expression, and a lone quote matches only itself. A null
		// value throws NullPointerException.
		return "'" + value.replaceAll("'", "''") + "'";
	}

	
	/**
	 * Checks whether the input parameters are set,if not, use default value.
 	 * @throws ExplainException	 
	 */
	private void checkParameters()throws ExplainException{
		// Only null or empty values are filled, from the current SQLID and schema registers, and
		// they are stored untrimmed. A failed read is only traced and leaves the parameter as it
		// was. Runs before setDBEnviroment, which then compares against these values.
		final String methodName = "checkParameters()";
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.entryTraceOnly(className, methodName, "Starts to check the parameters.");
		
		/*Set default value*/
		if(dSQLExecutor == null){
			dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(conn);
		}
		String token = null;
		try {
			if(epParas.getSQLID() == null || epParas.getSQLID().length() == 0){
				try{
					dSQLExecutor.setSQLStatement("select CURRENT SQLID from sysibm.sysdummy1");
					ResultSet rsRegister = dSQLExecutor.executeQuery();
					rsRegister.next();
					String defualtSQLID = rsRegister.getString(1);
					epParas.setSQLID(defualtSQLID);
					rsRegister.close();
				}catch (SQLException e) {
					if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, "Failed to get special register: CURRENT SQLID");
				}
			}
			if(epParas.getSCHEMA() == null || epParas.getSCHEMA().length() == 0){
				try{				
					dSQLExecutor.setSQLStatement("select CURRENT SCHEMA from sysibm.sysdummy1");
					ResultSet rsRegister = dSQLExecutor.executeQuery();
					rsRegister.next();
					String defaultSchema = rsRegister.getString(1);
					epParas.setSCHEMA(defaultSchema);
					rsRegister.close();
				}catch (SQLException e) {
					if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, "Failed to get special register: CURRENT SCHEMA");
				}
			}
		}catch (OSCSQLException e) {
			String[] tokens = {token,e.getSqlCode(),e.getSqlState()};
			OSCMessage msg = new OSCMessage("03010503",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
			throw new  ExplainException(e, msg);
		}catch (ConnectionFailException e) {
			OSCMessage msg = new OSCMessage("03010504");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
			throw new  ExplainException(e, msg);
		}
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to set environment parameters of the database.");

	}
	
	/**
	 * re-set environment parameter of the database
 	 * @throws ExplainException
	 */
	private void reSetDBEnviroment(boolean isSuccess)throws ExplainException{
		// The transaction is ended first, committing on success and rolling back otherwise, and
		// autocommit is set back; only then are the saved registers restored. A null saved value
		// means that register was not changed and is skipped. The four REEXPLAIN-only registers
		// are restored only when REEXPLAIN is on.
		final String methodName = "reSetDBEnviroment(boolean isSuccess)";
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.entryTraceOnly(className, methodName, "Starts to re-set environment parameters of the database.");
		this.endTransaction(isSuccess);
		// commonProcess's finally block may already have released the executor, so a new one is
		// created for the restoring SET statements.
		if(dSQLExecutor == null){
			dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(conn);
		}
		String token = null;
		try {
			if(oldSqlID != null){
				token = "CURRENT SQLID";				
				// Restored SQLID, schema, degree and hint go through toStringLiteral; table types
				// and refresh age are appended exactly as they were read.
				dSQLExecutor.setSQLStatement("SET CURRENT SQLID = " + toStringLiteral(oldSqlID.trim()));
				dSQLExecutor.executeUpdate();
			}
			if(oldSchema != null){
				token = "SCHEMA";				
				dSQLExecutor.setSQLStatement("SET CURRENT SCHEMA = " + toStringLiteral(oldSchema.trim()));
				dSQLExecutor.executeUpdate();
			}
			if(epParas.isREEXPLAIN()){
				if(oldDegree != null){
					token = "CURRENT DEGREE";				
					dSQLExecutor.setSQLStatement("SET CURRENT DEGREE = " + toStringLiteral(oldDegree));
					dSQLExecutor.executeUpdate();
				}
				if(oldHint != null){
					token = "CURRENT OPTIMIZATION HINT";				
					dSQLExecutor.setSQLStatement("SET CURRENT OPTIMIZATION HINT = " + toStringLiteral(oldHint));
					dSQLExecutor.executeUpdate();
				}
				if(oldMqt != null){
					token = "CURRENT MAINTAINED TABLE TYPES";				
					dSQLExecutor.setSQLStatement("SET CURRENT MAINTAINED TABLE TYPES " + oldMqt);
					dSQLExecutor.executeUpdate();
				}
				if(oldMqtAge != null){
					token = "CURRENT REFRESH AGE";				
					dSQLExecutor.setSQLStatement("SET CURRENT REFRESH AGE " + oldMqtAge);
					dSQLExecutor.executeUpdate();
				}			
			}
		}catch (OSCSQLException e) {
			String[] tokens = {token,e.getSqlCode(),e.getSqlState()};
			OSCMessage msg = new OSCMessage("03010503",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
			throw new  ExplainException(e, msg);
		}catch (ConnectionFailException e) {
			OSCMessage msg = new OSCMessage("03010504");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
			throw new  ExplainException(e, msg);
		}
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to re-set environment parameters of the database.");
	}
		
	/**
	 * Run the EXPLAIN statement for this SQL.
	 * @throws ConnectionFailException 
	 * @throws ExplainException 
	 * @throws ExplainStoredProcedureException 
	 */
	private void explain() throws ConnectionFailException, ExplainException, ExplainStoredProcedureException{
		
		// Without REEXPLAIN only statements whose SOURCE attribute is CACHE are explained, by
		// their statement-cache id; every other source returns at once and is read from existing
		// explain rows. extractPlanTable calls this path when a cached statement has no plan rows
		// yet. With REEXPLAIN the SQL text is explained afresh, either through a stored procedure
		// or with EXPLAIN PLAN.
		final String methodName = "explain()";
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.entryTraceOnly(className, methodName, "Starts to EXPLAIN SQL object.");
		
		if(dSQLExecutor == null){
			dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(conn);
		}			
		if(!epParas.isREEXPLAIN()){//without re-explain, only statements from the statement cache are explained
			String source = (String) sql.getAttr("SOURCE");
			if(source != null && source.equals("CACHE")){
				String stmtID = (String) sql.getAttr("STMT_ID");
				// The statement id is appended as it stands, so it must already be text that the
				// EXPLAIN STMTCACHE STMTID clause accepts.
				dSQLExecutor.setSQLStatement("EXPLAIN STMTCACHE STMTID " + stmtID);
				try {
					dSQLExecutor.executeUpdate();
				} catch (OSCSQLException e) {
					String[] tokens = {e.getSqlCode(), e.getSqlState()};
					OSCMessage msg = new OSCMessage("03010502",tokens);
					if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
					throw new  ExplainException(e, msg);
				}				
			}
			return;
		}

		String sqlText = sql.getText();
		String source = (String) sql.getAttr("SOURCE");
		// Text that carries a non-empty SOURCE attribute is passed through SQLCleaner to make it
		// explainable; text without one is explained unchanged.
		if(source != null && !source.equals("")){
		    if (EPLogTracer.isTraceEnabled()){
			    EPLogTracer.exitTraceOnly(className, methodName, "Starts to change sql to explainable, the input: " + sqlText);
		    }			
			sqlText = SQLCleaner.cleanForExplain(sqlText);
			if (EPLogTracer.isTraceEnabled()){
			    EPLogTracer.exitTraceOnly(className, methodName, "Finishes to change sql to explainable, the output: " + sqlText);
		    }	
		}
		if(epParas.isBYPROC()){
			// EXPLAIN through the stored procedure: 5 input and 3 output parameters
			String callSql = "CALL " + epParas.getPROCSCHEMA() + "." + epParas.getPROCNAME() + "(?,?,?,?,?,?,?,?)";
			dSQLExecutor.setSQLStatement(callSql);
			String schemaMark;
			String schema;
			// The procedure gets the schema flag Y with the given schema when one is set, and
			// otherwise N with the literal DEFAULT in the schema position.
			if(epParas.getSCHEMA() != null && !epParas.getSCHEMA().trim().equals("")){
				schemaMark = "Y";
				schema = epParas.getSCHEMA();
			}else{
				schemaMark = "N";
				schema = "DEFAULT";
			}
			ParaType[] inTypes = {ParaType.VARCHAR, ParaType.INTEGER, ParaType.VARCHAR, ParaType.CHAR, ParaType.VARCHAR};
			// Inputs are SQLID, query number, statement text, schema flag and schema; the three
			// outputs are read below as SQLCODE, SQLSTATE and a message text.
			Object[] inParas = {epParas.getSQLID(), new Integer(epParas.getQUERYNO()), sqlText, schemaMark, schema};
			ParaType[] outTypes = {ParaType.INTEGER, ParaType.CHAR, ParaType.VARCHAR};
			Object[] outParas = new Object[3];
			try {
				dSQLExecutor.executeStoredProc(inTypes, inParas, outTypes, outParas);
				List sqlWarnings = dSQLExecutor.getWarnings();
				epInfo.getWarnings().addAll(sqlWarnings);
			} catch (OSCSQLException e) {
				String[] tokens = {epParas.getPROCSCHEMA(), epParas.getPROCNAME(), e.getSqlCode(), e.getSqlState()};
				OSCMessage msg = new OSCMessage("03010401",tokens);
				if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
				throw new  ExplainException(e, msg);
			}
			// Null outputs count as SQLCODE 0 and an empty SQLSTATE. A negative code such as -1
			// raises ExplainStoredProcedureException around a SQLException whose text holds code,
			// state and message; a positive code such as 1 only adds a warning; 0 passes silently.
			int sqlCode = outParas[0] != null ? ((Integer) outParas[0]).intValue() : 0;
			String sqlState = outParas[1] != null ? outParas[1].toString() : "";
			String sqlError_str = "SQLCODE = " + sqlCode + "\r\n SQLSTATE = " + sqlState;
			String errMsg = outParas[2] != null ? outParas[2].toString() : "";
			if(sqlCode < 0){
				SQLException sqlEx = new SQLException(sqlError_str + errMsg);
				String[] tokens = {epParas.getPROCSCHEMA(), epParas.getPROCNAME(), String.valueOf(sqlCode), sqlState};
				OSCMessage msg = new OSCMessage("03010401",tokens);
				if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(sqlEx, className, methodName, msg.getEnglishString());
				throw new  ExplainStoredProcedureException(sqlEx, msg);
			}
			if(sqlCode > 0){
				String[] token = {String.valueOf(sqlCode), sqlState};
				OSCMessage warning = new OSCMessage(DAConst.SQL_WARNING, token);
				epInfo.getWarnings().add(warning);
			}
		}else{
			// The query number tags the rows this EXPLAIN writes, and extractPlanTable later
			// selects them by the same number.
			dSQLExecutor.setSQLStatement("EXPLAIN PLAN SET QUERYNO = " + epParas.getQUERYNO() + " FOR " + sqlText);
			try {
				dSQLExecutor.executeUpdate();
				List sqlWarnings = dSQLExecutor.getWarnings();
				epInfo.getWarnings().addAll(sqlWarnings);
			} catch (OSCSQLException e) {
				String[] tokens = {e.getSqlCode(), e.getSqlState()};
				OSCMessage msg = new OSCMessage("03010502",tokens);
				if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
				throw new  ExplainException(e, msg);
			}
		}
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to EXPLAIN SQL object.");
	}
	
	/**
	 * Generates explain info for this SQL,
	 * @throws ExplainInfoException
	 * @throws CatalogInfoException
	 * @throws ExtractExplainDataException
	 * @throws ExplainException
	 */
	private void buildExplainModel()throws ExplainInfoException, CatalogInfoException,
										   ExtractExplainDataException, ExplainException{

		// Two phases with separate error mapping: extraction from the explain tables, then catalog
		// extraction and linking. Each phase turns a lost connection, SQL errors and
		// static-executor failures into ExtractExplainDataException with its own message; an
		// asynchronous cancel between steps returns without error.
		final String methodName = "buildExplainModel()";
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.entryTraceOnly(className, methodName, "Starts to build the explain model.");

		// Set current schema to sqlid from ExplainParameters  if REEXPLAIN(YES)
		try{
			// Under REEXPLAIN the current schema is switched to the SQLID for the extraction
			// whenever the two differ ignoring case, matching the SQLID qualifier
			// executeSQLExplainTable uses for explain tables under REEXPLAIN; schemaSet records
			// whether the schema must be set back afterwards.
			boolean schemaSet = false;
			if (conn != null && epParas.getSCHEMA() != null){				
				if(dSQLExecutor == null){
					dSQLExecutor = SQLExecutorFactory.newDynamicSQLExecutor(conn);
				}		
				if(epParas.isREEXPLAIN()){
					if(!epParas.getSQLID().equalsIgnoreCase(epParas.getSCHEMA())){
						dSQLExecutor.setSQLStatement("SET CURRENT SCHEMA = " + toStringLiteral(epParas.getSQLID().trim()));
						dSQLExecutor.executeUpdate();
						schemaSet = true;
						if(EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()){
							EPLogTracer.infoLogTrace(className, methodName, "REEXPLAIN=YES, Set current Schema to SQLID " + epParas.getSQLID());
						}
					}else{
						if(EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()){
							EPLogTracer.infoLogTrace(className, methodName, "REEXPLAIN=YES, current schema equals current SQLID,schema not set.");
						}
					}
				}				
			}
			extractExplainInfo();
			// Puts back the schema named in the parameters once extraction has finished.
			if(schemaSet && epParas.getSCHEMA() != null){
				// Reset current schema to previous schema which was set by caller
				dSQLExecutor.setSQLStatement("SET CURRENT SCHEMA = " + toStringLiteral(epParas.getSCHEMA().trim()));
				dSQLExecutor.executeUpdate();		
			}
			if(isAsychronous && epInfo.isCanceling()){
				if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
				return;
			}
		} catch (ConnectionFailException e) {
			OSCMessage msg = new OSCMessage("03010601");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);
			
		} catch (OSCSQLException e) {
			String[] tokens = {e.getSqlCode(), e.getSqlState()};
			OSCMessage msg = new OSCMessage("03010602",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);
		} catch (SQLException e) {
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.exceptionTraceOnly(e, className, methodName,"");
			String[] tokens = {String.valueOf(e.getErrorCode()), e.getSQLState()};
			OSCMessage msg = new OSCMessage("03010602",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);
		} catch (StaticSQLExecutorException e) {
			OSCMessage msg = new OSCMessage("03010605");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);
		}

		try {
		    // Catalog data is read only after the explain model exists, because the tables and
		    // columns to look up come from the table references and predicate columns collected
		    // during extraction.
		    extractCatalogInfo();
		    if(isAsychronous && epInfo.isCanceling()){
				if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
				return;
			}
		    // Links explain objects to the catalog objects found in the previous step.
		    buildRelationsExpCata();
		} catch (ConnectionFailException e) {
			OSCMessage msg = new OSCMessage("03010601");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);	
		} catch (OSCSQLException e) {
			String[] tokens = {e.getSqlCode(), e.getSqlState()};
			OSCMessage msg = new OSCMessage("03010602",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString() + " isLoadFromFile: " + this.isLoadFromFile);
			throw new  ExtractExplainDataException(e, msg);
		} catch (StaticSQLExecutorException e) {
			OSCMessage msg = new OSCMessage("03010605");
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString());
			throw new  ExtractExplainDataException(e, msg);
		} catch (SQLException e) {
			String[] tokens = {String.valueOf(e.getErrorCode()), e.getSQLState()};
			OSCMessage msg = new OSCMessage("03010602",tokens);
			if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName,msg.getEnglishString() + " isLoadFromFile: " + this.isLoadFromFile);
			throw new  ExtractExplainDataException(e, msg);
		}
		
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to build the explain model.");
	}

    /**
     * Reads the explain information for a query from the PLAN_TABLE, choosing
     * the lookup by the SQL object's source, and stores the query number and explain time.
     */
    private void extractPlanTable() throws OSCSQLException, ConnectionFailException, ExplainInfoException,
            ExtractExplainDataException, SQLException, ExplainException {
        // The result is rs01 positioned on its first row, plus the query number and explain time
        // stored on the query. REEXPLAIN and a SQL object carrying only QUERYNO use query 1, which
        // binds only the query number; every other case uses query 0 with a query number and a
        // timestamp taken from attributes that depend on SOURCE. Missing or unparseable attribute
        // values raise ExtractExplainDataException naming the attribute.
        String methodName = "extractPlanTable(ExplainInfoImpl epInfo)";
        if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.entryTraceOnly(className, methodName, "Starts to extract information from PLAN_TALE.");
        }

        QueryImpl query = (QueryImpl) epInfo.getQuery();
        Timestamp explainTime = null;
        int queryNo = -1;
        String source = null;

        if (sql != null) {
            source = (String) sql.getAttr("SOURCE");
            if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer.traceOnly(className, methodName, "The SOURCE of the SQL object is: " + source);
            }
        }

        if (epParas.isREEXPLAIN()) {
            epInfo.setSource(ExplainSource.OSC);
            queryNo = epParas.getQUERYNO();

            // The query number just used by EXPLAIN identifies the rows; no explain time is known
            // yet, so query 1, which binds the number twice and no timestamp, is used.
            rs01 = executeSQLExplainTable(STMT_GET_ALL_PLANS, queryNo, null);

            if (!rs01.next()) {
                String[] tokens = { "*", "PLAN_TABLE" };
                OSCMessage msg = new OSCMessage("03010202", tokens);
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                }

                throw new ExplainInfoException(null, msg);
            }

            // The explain time comes from the first plan row's PBIND_TIME text, which
            // Timestamp.valueOf parses in yyyy-mm-dd hh:mm:ss[.f] form; any other form throws
            // IllegalArgumentException.
            explainTime = Timestamp.valueOf(rs01.getString("PBIND_TIME"));

            // Recording SOURCE, QUERYNO and EXPLAIN_TIME on the SQL object lets a later run
            // without REEXPLAIN find the same rows: the source OSC matches none of the named
            // sources, so such a run takes the QUERYNO plus EXPLAIN_TIME branch below.
            if (sql != null) {
                sql.setAttr("SOURCE", "OSC");
                sql.setAttr("QUERYNO", new Integer(queryNo));
                sql.setAttr("EXPLAIN_TIME", explainTime);
            }
        } else {
            // A cached statement is looked up by its statement id, used as the query number, and
            // by its cache timestamp.
            if (source != null && source.equals("CACHE")) {
                epInfo.setSource(ExplainSource.CACHE);

                Object value = sql.getAttr("STMT_ID");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute STMT_ID of the SQL object is: " + value);
                }
                try {
                    // value.toString throws NullPointerException when the attribute is absent and
                    // Integer.valueOf throws NumberFormatException for text such as 12a; both are
                    // RuntimeExceptions and end up as the same message naming the attribute.
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "STMT_ID" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                value = sql.getAttr("CACHED_TS");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute CACHED_TS of the SQL object is: " + value);
                }
                try {
                    explainTime = Timestamp.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "CACHED_TS" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(0, queryNo, explainTime);
            } else if (source != null && source.equals("PLAN")) {
                // Plan sources are marked as catalog results and use the bind timestamp kept under
                // BOUNDTS; package and procedure sources below use BINDTIME instead.
                epInfo.setSource(ExplainSource.CATALOG);

                Object value = sql.getAttr("QUERYNO");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute QUERYNO of the SQL object is: " + value);
                }
                try {
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "QUERYNO" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                value = sql.getAttr("BOUNDTS");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute BOUNDTS of the SQL object is: " + value);
                }
                try {
                    explainTime = Timestamp.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "BOUNDTS" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(0, queryNo, explainTime);
            } else if (source != null && (source.equals("PACKAGE") || source.equals("PROCEDURE"))) {
                epInfo.setSource(ExplainSource.CATALOG);

                Object value = sql.getAttr("QUERYNO");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute QUERYNO of the SQL object is: " + value);
                }
                try {
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "QUERYNO" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                value = sql.getAttr("BINDTIME");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute BINDTIME of the SQL object is: " + value);
                }
                try {
                    explainTime = Timestamp.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "BINDTIME" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(0, queryNo, explainTime);
            } else if (source != null && source.equals("WORKLOAD")) {
                // Workload statements carry their own QUERYNO and EXPLAIN_TIME attributes.
                epInfo.setSource(ExplainSource.OSC);

                Object value = sql.getAttr("QUERYNO");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, "The attribute QUERYNO of the SQL object is: " + value);
                }
                try {
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "QUERYNO" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                value = sql.getAttr("EXPLAIN_TIME");
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName,
                            "The attribute EXPLAIN_TIME of the SQL object is: " + value);
                }
                try {
                    explainTime = Timestamp.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "EXPLAIN_TIME" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(0, queryNo, explainTime);
            } else if (sql.getAttr("QUERYNO") != null && sql.getAttr("EXPLAIN_TIME") != null) {
                // Any other source, including OSC left by an earlier re-explain, is accepted when
                // both QUERYNO and EXPLAIN_TIME are present.
                epInfo.setSource(ExplainSource.OSC);

                Object value = sql.getAttr("QUERYNO");
                try {
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "QUERYNO" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                value = sql.getAttr("EXPLAIN_TIME");
                try {
                    explainTime = Timestamp.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "EXPLAIN_TIME" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(0, queryNo, explainTime);
            } else {
                // Last resort: only the query number is known, so query 1 selects by number and
                // the explain time is filled from the first row's PBIND_TIME further down; without
                // QUERYNO the run fails.
                if (sql.getAttr("QUERYNO") == null) {
                    String[] tokens = { "QUERYNO, EXPLAIN_TIME" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(null, msg);
                }

                epInfo.setSource(ExplainSource.OSC);

                Object value = sql.getAttr("QUERYNO");
                try {
                    queryNo = Integer.valueOf(value.toString());
                } catch (RuntimeException e) {
                    String[] tokens = { "QUERYNO" };
                    OSCMessage msg = new OSCMessage("03010603", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
                    }
                    throw new ExtractExplainDataException(e, msg);
                }

                rs01 = executeSQLExplainTable(STMT_GET_ALL_PLANS, queryNo, null);
            }

            // No plan rows: a cached statement that has not been explained yet is explained now
            // through explain and queried again with the same id and timestamp; any other case
            // fails at once with ExplainInfoException for PLAN_TABLE.
            if (!rs01.next()) {
                if (!epParas.isREEXPLAIN() && "CACHE".equals(source)) {
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.traceOnly(className, methodName,
                                "The SQL is from statement cache and has not been explained by EXPLAIN STMTCACHE STMTID..");
                    }
                    try {
                        explain();
                    } catch (ExplainStoredProcedureException e) {
                        if (EPLogTracer.isTraceEnabled()) {
                            EPLogTracer.exceptionTraceOnly(e, className, methodName, "Should not happen.");
                        }
                    }

                    // These conversions already succeeded above for the same attributes, so they
                    // are repeated without error handling.
                    Object value = sql.getAttr("STMT_ID");
                    queryNo = Integer.valueOf(value.toString());
                    value = sql.getAttr("CACHED_TS");
                    explainTime = Timestamp.valueOf(value.toString());

                    rs01 = executeSQLExplainTable(0, queryNo, explainTime);

                    if (!rs01.next()) {
                        if (EPLogTracer.isTraceEnabled()) {
                            EPLogTracer.traceOnly(className, methodName, "After EXPLAIN STMTCACHE STMTID..");
                        }
                        String[] tokens = { "*", "PLAN_TABLE" };
                        OSCMessage msg = new OSCMessage("03010202", tokens);
                        if (EPLogTracer.isTraceEnabled()) {
                            EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                        }

                        throw new ExplainInfoException(null, msg);
                    }
                } else {
                    String[] tokens = { "*", "PLAN_TABLE" };
                    OSCMessage msg = new OSCMessage("03010202", tokens);
                    if (EPLogTracer.isTraceEnabled()) {
                        EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                    }

                    throw new ExplainInfoException(null, msg);
                }
            }

            // Only the QUERYNO-only branch leaves explainTime null; the first plan row then
            // supplies it.
            if (explainTime == null) {
                explainTime = Timestamp.valueOf(rs01.getString("PBIND_TIME"));
            }
        }

        query.setQueryNo(queryNo);
        query.setExplainTime(explainTime);

        if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to extract information from PLAN_TALE.");
        }
    }

    private void extractExplainInfo() throws ConnectionFailException, OSCSQLException, ExplainInfoException,
            SQLException, ExtractExplainDataException, ExplainException, StaticSQLExecutorException
    {
        // Reads the explain tables in dependency order: plan rows, statement costs, structure rows
        // for query blocks, the plan loop that attaches plans, table references and index
        // operations, object runtime data, page ranges, predicates, parallel groups, sorts, views
        // and table functions. Pruned queries and runs with incomplete statement or structure data
        // switch to extractExplainInfoPartial, which builds blocks from the plan rows alone.
        final String methodName = "extractExplainInfo()";

        if(EPLogTracer.isTraceEnabled()){
            EPLogTracer.entryTraceOnly(className, methodName,
                    "Starts to extract the explain information from explain tables.");
        }


        // In a live run commonProcess has set infoStatus to FULL, so this warning appears only
        // when a replayed result was recorded with fewer tables.
        if(epInfo.getInfoStatus() == ExplainInfoStatus.FULL){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.traceOnly(className, methodName, "Table status=1, all table exist.");
            }
        }
        else{//internal explain tables only or plan tables only
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.traceOnly(className, methodName,
                                "Table status =2, internal explain tables are missing.");
            }
            String[] tokens = {"INTERNAL EXPLAIN TABLES"};
            OSCMessage msg = new OSCMessage("03010701", tokens);

            epInfo.addWarnings(msg);
        }

        // A fresh query with empty lookup maps replaces any earlier one; every later step reaches
        // those maps through the query's getters, so they are shared across the whole build.
        QueryImpl query = (QueryImpl)EPElementFactory.generate(QueryImpl.class.getName());
        query.inializeMaps();
        epInfo.setQuery(query);


        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }

        // Fills the query number and explain time that every later explain-table query binds, and
        // leaves rs01 on the first plan row.
        extractPlanTable();

        //we commit here first
        endTransaction(true);

        // The source text is used only in trace messages; a result with no source whose schema is
        // DB2OSC is reported as WORKLOAD.
        ExplainSource sourceType = epInfo.getSource();
        String source = null;
        if(sourceType!=null)
            source = sourceType.toString();
        else if(epParas.getSCHEMA().equalsIgnoreCase("DB2OSC"))
            source = "WORKLOAD";
        else
            source = "UNKNOWN";

        int queryNo = query.getQueryNo();
        Timestamp explainTime = query.getExplainTime();

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }

        // Query 6 returns the statement rows, reported as DSN_STATEMNT_TABLE when absent. The
        // first row loads the query; when a second row exists and is a SELECT, its values are
        // loaded over the first and the first row's CPU milliseconds, service units and total cost
        // are added back, so 10 ms and 5 ms give 15 ms.
        rsCommon = executeSQLExplainTable(6, queryNo, explainTime);
        if(rsCommon.next()){
            if(!isLoadFromFile)
               epData.addCurrentRecord(rsCommon );
            query.loadData(rsCommon, epInfo);
            if(rsCommon.next()){
                if(!isLoadFromFile)
                  epData.addCurrentRecord(rsCommon );
                if(rsCommon.getString("STMT_TYPE").equalsIgnoreCase("SELECT")){//is a statament
                    int procms, procsu;
                    double totalcost;

                    procms = query.getCPUCostInMS();
                    procsu = query.getCPUCostInSU();
                    totalcost = query.getTotalCost();

                    query.loadData(rsCommon, epInfo);

                    query.setCPUCostInMS(query.getCPUCostInMS() + procms);
                    query.setCPUCostInSU(query.getCPUCostInSU() + procsu);
                    query.setTotalCost(query.getTotalCost() + totalcost);
                }
            }
        }
        else{
            // A live re-explain must have statement rows, so their absence is an error. Without
            // REEXPLAIN, or in a replay, it only warns and marks the result PLAN_TABLE_ONLY, which
            // sends the run to the partial build below.
            if(epParas.isREEXPLAIN() && !isLoadFromFile){
                String[] tokens = {"*", "DSN_STATEMNT_TABLE"};
                OSCMessage msg = new OSCMessage("03010202", tokens);
                if(EPLogTracer.isTraceEnabled()){
                    EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                }
                throw new ExplainInfoException(null, msg);
            }
            else{
                String[] tokens = {"*", "DSN_STATEMNT_TABLE"};
                OSCMessage msg = new OSCMessage("03010202", tokens);
                if(EPLogTracer.isTraceEnabled()){
                    EPLogTracer.traceOnly(className, methodName, "The SQL is from " + source +
                                    " and " + msg.getEnglishString());
                }
                epInfo.addWarnings(msg);
                epInfo.setInfoStatus(ExplainInfoStatus.PLAN_TABLE_ONLY);
            }
        }
        rsCommon.close();

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }

        // A pruned query is built from the plan rows alone, without structure, predicate and other
        // detail rows.
        if(query.getType()!=null && query.getType().equals(QueryType.PRUNED)){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.traceOnly(className, methodName,
                        "Query is pruned. Only the QueryBlocks and Plans will be genrated.");
            }
            extractExplainInfoPartial();
            return;
        }

        if(!epInfo.isExplainTablesFull()){
            extractExplainInfoPartial();
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName,
                                "Only EXTERNAL EXPLAIN tables exist and successed to build the explain info.");
            }
            return;
        }

        //QueryBlock Table


        HashMap qBlockNoQBlockMap = query.getQBlockNoQBlockMap();

        // Query 7 returns the structure rows that define query blocks. Each block is inserted
        // after every block with a lower or equal number, so the list stays sorted: numbers
        // arriving 1, 3, 2 give [1], then [1, 3], then [1, 2, 3]. A number already in the map is
        // traced and the new block dropped.
        ArrayList qBlocks = new ArrayList();
        rsCommon = executeSQLExplainTable(7, queryNo, explainTime);
        if(rsCommon.next()){
            do{
                if(!isLoadFromFile)
                    epData.addCurrentRecord(rsCommon );
                QueryBlockImpl qBlock = (QueryBlockImpl)EPElementFactory.generate(QueryBlockImpl.class.getName());
                qBlock.loadData(rsCommon, epInfo);
                qBlock.setQuery(query);

                //the Block will be populate in parent-children order.
                //But we need the order in sequence number
                //we already order the blocks in SQL, just need to match the sequence
                int addPositon = 0;
                for(; addPositon <qBlocks.size() &&
                        (qBlocks.get(addPositon) == null || ((QueryBlockImpl)qBlocks.get(addPositon)).getNo() <=qBlock.getNo());
                   addPositon++);
                if(qBlockNoQBlockMap.get(String.valueOf(qBlock.getNo())) == null){
                    qBlocks.add(addPositon, qBlock);
                    qBlockNoQBlockMap.put(String.valueOf(qBlock.getNo()), qBlock);
                }else{
                    if(EPLogTracer.isTraceEnabled()){
                        EPLogTracer.traceOnly(className, methodName,"Duplicate query blcoks in DSN_STRUCT_TABLE." + " QBLOCKNO: " + qBlock.getNo());
                    }
                }

                if(qBlock.getNo() > maxQblockNo)
                    maxQblockNo = qBlock.getNo();
            }while(rsCommon.next());
        }
        else{
            // Same rule as for statement rows: missing structure rows fail a live re-explain, and
            // otherwise lower the status to EXTERNAL_TABLES, keeping PLAN_TABLE_ONLY when that was
            // already set.
            if(epParas.isREEXPLAIN() && !isLoadFromFile){
                String[] tokens = {"*", "DSN_STRUCT_TABLE"};
                OSCMessage msg = new OSCMessage("03010202", tokens);
                if(EPLogTracer.isTraceEnabled()){
                    EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                }
                rsCommon.close();
                throw new ExplainInfoException(null, msg);
            }
            else{
                String[] tokens = {"*", "DSN_STRUCT_TABLE"};
                OSCMessage msg = new OSCMessage("03010202", tokens);
                if(EPLogTracer.isTraceEnabled()){
                    EPLogTracer.traceOnly(className, methodName, "The SQL is from " + source +
                            " and" + msg.getEnglishString());
                }
                epInfo.addWarnings(msg);
                if (epInfo.getInfoStatus() != ExplainInfoStatus.PLAN_TABLE_ONLY)
                  epInfo.setInfoStatus(ExplainInfoStatus.EXTERNAL_TABLES);
            }
        }
        rsCommon.close();

        // Any status other than FULL hands over to the partial build, which reads only plan rows;
        // blocks read above stay registered in the query's map.
        if(epInfo.getInfoStatus() != ExplainInfoStatus.FULL){
            extractExplainInfoPartial();
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName,
                            "All EXPLAIN tables exist but only EXTERNAL tables are populated and successed to build the explain info.");
            }
            return;
        }

        QueryBlockImpl qBlock = null;
        // Parents and do-at-open parents are resolved only after all blocks exist, because a row
        // may name a block read later; a number with no matching block leaves that link unset.
        for(int i=0; i<qBlocks.size(); i++){
            qBlock = (QueryBlockImpl)qBlocks.get(i);

            QueryBlockImpl parentQBlock = (QueryBlockImpl)qBlockNoQBlockMap.get(String.valueOf(qBlock.getParentQBlockNo()));
            if(parentQBlock!=null){
                qBlock.setParent(parentQBlock);
                parentQBlock.addChild(qBlock);
            }

            QueryBlockImpl doAtOpenParentQBlock = (QueryBlockImpl)qBlockNoQBlockMap.get(String.valueOf(qBlock.getDoAtopenParentQBlockNo()));
            if(doAtOpenParentQBlock!=null){
                qBlock.setDoAtopenParent(doAtOpenParentQBlock);
            }
        }

        // updateChildrenWithTemp runs in a second pass so that each block sees all the children
        // added during the first pass.
        for(int i=0; i<qBlocks.size(); i++){
            qBlock = (QueryBlockImpl)qBlocks.get(i);
            qBlock.updateChildrenWithTemp();
        }

        query.setQBlocks((QueryBlockImpl[])qBlocks.toArray(new QueryBlockImpl[qBlocks.size()]));

        rsCommon.close();

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }


        //PlanTable
        HashMap tabNoTabRefMap = query.getTabNoTabRefMap();
        // iAccessesInQuery collects every index access, whether regular or inside a multi-index or
        // pairwise structure, for buildRelationsExpCata to link to catalog indexes;
        // routineIDTabRefMap gathers table-function references for buildTableFunctions.
        ArrayList iAccessesInQuery = query.getIAccessesInQuery();
        HashMap routineIDTabRefMap = query.getRoutineIDTabRefMap();
        HashMap fullPlanNoPlanMap = query.getFullPlanNoPlanMap();


        PlanImpl plan = null;
        ArrayList plans = new ArrayList();
        qBlock = null;
        String currentQBlockNo = null;
        String qBlockNo = null;
        boolean afterMultiIndex = false;
        boolean hasNext = true;

        // In a live run rs01 already sits on its first row, and only its header is recorded, under
        // query 1 even when query 0 produced it, which matches the number the replay call uses. In
        // replay every query returns the same epData object, which the queries above have reused,
        // so the plan rows are fetched again and advanced to the first row.
        if(!isLoadFromFile)
            epData.newResultSet(rs01,STMT_GET_ALL_PLANS, "NO");
        else{
            rs01 = executeSQLExplainTable(STMT_GET_ALL_PLANS, queryNo, explainTime);
            rs01.next();
        }

        // One pass handles one plan row. The multi-index and pairwise branches read further rows
        // themselves and end on the next unprocessed row, so they set afterMultiIndex: the loop
        // condition then skips rs01.next and the top of the loop skips recording a row already
        // recorded. hasNext turning false in any branch ends the loop.
        do{
            if(!afterMultiIndex && !isLoadFromFile)
                epData.addCurrentRecord(rs01);

            afterMultiIndex = false;

            String accessType = rs01.getString("PACCESSTYPE").trim();

            qBlockNo = rs01.getString("PQBLOCKNO");
            // Plan rows arrive grouped by query block; when the block number changes, the
            // collected plans are stored on the previous block and a new list starts for the block
            // found in the map.
            if(currentQBlockNo==null || !currentQBlockNo.equals(qBlockNo)){
                if(currentQBlockNo!=null){
                    qBlock.setPlans((PlanImpl[])plans.toArray(new PlanImpl[plans.size()]));
                }
                qBlock = (QueryBlockImpl)qBlockNoQBlockMap.get(rs01.getString("PQBLOCKNO"));
                plans = new ArrayList();
                currentQBlockNo = qBlockNo;
            }
            qBlock.addPlanRecord(rs01);

            plan = (PlanImpl)EPElementFactory.generate(PlanImpl.class.getName());
            plan.loadData(rs01, epInfo);
            plan.setQBlock(qBlock);
            plans.add(plan);
            // Plans are keyed block.plan, so plan 3 of block 2 is 2.3; sorts and object runtime
            // data find their plans through this key.
            fullPlanNoPlanMap.put(qBlockNo + "." + plan.getNo(), plan);

            // A plan row without a positive table number has no table reference; continue jumps to
            // the loop condition, which reads the next row.
            if( rs01.getInt("PTABNO") <= 0){
                continue;
            }

            TableRefImpl tabRef = (TableRefImpl)EPElementFactory.generate(TableRefImpl.class.getName());
            tabRef.loadData(rs01, epInfo);
            plan.setTabref(tabRef);
            tabRef.setPlan(plan);

            // Table references are keyed block.tabno, the form getTabRefFromMap looks up for
            // predicates and page ranges.
            tabNoTabRefMap.put(qBlock.getNo() + "." + tabRef.getTabNo(), tabRef);

            // Table functions with a positive routine id are collected for buildTableFunctions;
            // routine id -100 instead gets a table named XMLTABLE made here, with no catalog
            // lookup.
            if((TabTypeInAccessPath.TABLE_FUNCTION==tabRef.getTableType())){
                if(rs01.getInt("PROUTINE_ID") > 0){
                     routineIDTabRefMap.put(String.valueOf(rs01.getInt("PROUTINE_ID")), tabRef);
                }
                else if (rs01.getInt("PROUTINE_ID") == -100){
                    //handle XML TABLE
                    TableImpl xmlTable = (TableImpl)EPElementFactory.generate(TableImpl.class.getName());
                    xmlTable.setType(TabTypeInAccessPath.TABLE_FUNCTION);
                    xmlTable.setName("XMLTABLE");
                    tabRef.setTable(xmlTable);
                }
            }


            //build the index opration tree
            AccessType accessTypeObj = tabRef.getAccessType();
            // Scans and the other listed access types use no index, so the row ends here.
            if(accessTypeObj==null ||
                    accessTypeObj.equals(AccessType.TABLE_SPACE_SCAN) ||
                    accessTypeObj.equals(AccessType.WF_SCAN_UDF) ||
                    accessTypeObj.equals(AccessType.BUFFERS_INSERT_SELECT) ||
                    accessTypeObj.equals(AccessType.BLANK) ||
                    accessTypeObj == AccessType.BUILDIN_RID_ACCESS ||
                    accessTypeObj == AccessType.CORSUB_ACCESS){
                continue;
            }



            IndexOperationImpl[] leftRightIndexOperation = new IndexOperationImpl[2];


            // Multi-index access: the rows after the M row describe an operation tree in postfix
            // order. MX and DX rows are leaf index accesses that fill the left, then the right
            // slot; MI, MU, DI and DU rows combine the pending pair into a node that becomes the
            // left slot of the next pair. MX a, MX b, MI, MX c, MU gives MU(MI(a, b), c), and the
            // operation from the last row read becomes the reference's index operation.
            if(accessType!=null && accessType.equals("M")){
                // An M row must be followed by at least one row; plan rows ending on M are
                // reported as a format error in PLAN_TABLE.
                if (!rs01.next()){
                    String[] tokens = {"*", "PLAN_TABLE"};
                    OSCMessage msg = new OSCMessage("03010203", tokens);
                    if(EPLogTracer.isTraceEnabled()){
                        EPLogTracer.traceOnly(className, methodName, msg.getEnglishString() + "\n No records for multi index access after ACCESSTYPE \"M\"."  );
                    }
                    throw new ExplainInfoException(null, msg);
                }
                if(!isLoadFromFile)
                epData.addCurrentRecord(rs01);

                IndexOperationImpl indexOperation = null;
                accessType = rs01.getString("PACCESSTYPE").trim();

                while(accessType.equals("MX")
                        || accessType.equals("MI")
                        || accessType.equals("MU")
                        || accessType.equals("DI")
                        || accessType.equals("DU")
                        || accessType.equals("DX")
                        ){
                    // Rows of the chain are kept as raw plan records of the block but do not
                    // become plans of their own.
                    qBlock.addPlanRecord(rs01);

                    indexOperation = (IndexOperationImpl)EPElementFactory.generate(IndexOperationImpl.class.getName());
                    indexOperation.loadData(rs01, epInfo);

                    // Leaf pages and filter factors are read as text and parsed; a null column
                    // counts as 0.0.
                    double imleaf = Double.parseDouble(rs01.getString("CIMLEAF")!=null ? rs01.getString("CIMLEAF") : "0.0");
                    double imff = Double.parseDouble(rs01.getString("CIMFF")!=null ? rs01.getString("CIMFF") : "0.0");
                    double imffadj = Double.parseDouble(rs01.getString("CIMFFADJ")!=null ? rs01.getString("CIMFFADJ") : "0.0");

                    indexOperation.setScannedLeafPages(imleaf);
                    indexOperation.setMatchFilterFactor(imff);
                    indexOperation.setAllFilterFactor(imffadj);

                    if(accessType.equals("MX") || accessType.equals("DX")){
                        IndexAccessImpl indexAccess = (IndexAccessImpl)EPElementFactory.generate(IndexAccessImpl.class.getName());
                        indexAccess.loadData(rs01, epInfo);
                        indexAccess.setTabref(tabRef);
                        indexOperation.setIAccess(indexAccess);

                        iAccessesInQuery.add(indexAccess);

                        if(leftRightIndexOperation[0]==null)
                            leftRightIndexOperation[0] = indexOperation;
                        else
                            leftRightIndexOperation[1] = indexOperation;
                    }
                    else{
                        indexOperation.setLeftRightChildren(leftRightIndexOperation);
                        if(leftRightIndexOperation[0]!=null)
                            leftRightIndexOperation[0].setParent(indexOperation);
                        if(leftRightIndexOperation[1]!=null)
                            leftRightIndexOperation[1].setParent(indexOperation);

                        leftRightIndexOperation = new IndexOperationImpl[2];
                        leftRightIndexOperation[0] = indexOperation;
                    }

                    // On the last row the inner loop stops with hasNext false, which also ends the
                    // outer loop. Otherwise the new row is recorded now, and if its type is
                    // outside the chain the outer loop processes it next without reading again.
                    hasNext = rs01.next();
                    if(!hasNext)
                        break;

                    accessType = rs01.getString("PACCESSTYPE").trim();
                    if(!isLoadFromFile)
                    epData.addCurrentRecord(rs01);
                }

                afterMultiIndex = true;
                tabRef.setIOpration(indexOperation);
            }
            else if(accessType!=null && accessType.equals("P")){
                // Pairwise access: the row after P loads an index operation marked for pairwise
                // join, and that row and each following MX row become branches. An MI row after
                // them is skipped, and then each branch owns two plan rows: with two branches the
                // next four rows build plans 0 to 3, branch 0 getting plans 0 and 1 and branch 1
                // getting 2 and 3.
                if (!rs01.next()){
                    String[] tokens = {"*", "PLAN_TABLE"};
                    OSCMessage msg = new OSCMessage("03010203", tokens);
                    if(EPLogTracer.isTraceEnabled()){
                        EPLogTracer.traceOnly(className, methodName, msg.getEnglishString() + "\n No records for multi index access after ACCESSTYPE \"M\"." );
                    }
                    throw new ExplainInfoException(null, msg);
                }
                if(!isLoadFromFile)
                 epData.addCurrentRecord(rs01);
                qBlock.addPlanRecord(rs01);


                accessType = rs01.getString("PACCESSTYPE").trim();
                IndexOperationImpl indexOperation = (IndexOperationImpl)EPElementFactory.generate(IndexOperationImpl.class.getName());
                indexOperation.setForPairwiseJoin(true);

                indexOperation.loadData(rs01, epInfo);

                ArrayList branches = new ArrayList();
                while(accessType.equals("MX")){
                    PairwiseJoinBranchImpl branch = (PairwiseJoinBranchImpl)EPElementFactory.generate(PairwiseJoinBranchImpl.class.getName());
                    branch.loadData(rs01, epInfo);
                    branches.add(branch);

                    hasNext = rs01.next();
                    if(!hasNext)
                        break;

                    if(!isLoadFromFile)
                        epData.addCurrentRecord(rs01 );
                    qBlock.addPlanRecord(rs01);
                    accessType = rs01.getString("PACCESSTYPE").trim();
                }

                if(accessType.equalsIgnoreCase("MI")){
                    hasNext = rs01.next();
                    if(!hasNext)
                        break;

                    if(!isLoadFromFile)
                      epData.addCurrentRecord(rs01 );
                    qBlock.addPlanRecord(rs01);
                }

                int branchCount = branches.size();
                ArrayList branchPlans = new ArrayList(branchCount * 2);
                for(int i = 0; i < branchCount * 2; i++){
                    PlanImpl planForBranch = (PlanImpl)EPElementFactory.generate(PlanImpl.class.getName());
                    planForBranch.loadData(rs01, epInfo);
                    branchPlans.add(planForBranch);

                    TableRefImpl tabRefForBranch =(TableRefImpl)EPElementFactory.generate(TableRefImpl.class.getName());
                    tabRefForBranch.loadData(rs01, epInfo);
                    planForBranch.setTabref(tabRefForBranch);
                    tabRefForBranch.setPlan(planForBranch);
                    if(rs01.getString("PACCESSTYPE").trim().equalsIgnoreCase("I")){
                        IndexAccessImpl indexAccessInBranch = (IndexAccessImpl)EPElementFactory.generate(IndexAccessImpl.class.getName());
                        indexAccessInBranch.loadData(rs01, epInfo);
                        indexAccessInBranch.setTabref(tabRefForBranch);
                        tabRefForBranch.setIAccess(indexAccessInBranch);

                        iAccessesInQuery.add(indexAccessInBranch);
                    }

                    hasNext = rs01.next();
                    if(!hasNext)
                        break;

                    if(!isLoadFromFile)
                       epData.addCurrentRecord(rs01);
                    // The row read after the last branch plan belongs to the next outer pass,
                    // which adds its plan record itself, so it is not added here.
                    if(i < branchCount * 2 - 1){
                        qBlock.addPlanRecord(rs01);
                    }
                }//end of for

                for(int i = 0; i < branchCount; i++){
                    PairwiseJoinBranchImpl curBranch = (PairwiseJoinBranchImpl)branches.get(i);
                    PlanImpl[] plansForBranch = {(PlanImpl)branchPlans.get(i * 2),
                            (PlanImpl)branchPlans.get(i * 2 + 1)};
                    curBranch.setPlans(plansForBranch);
                }

                indexOperation.setPairwiseBranches((PairwiseJoinBranchImpl[])branches.toArray(new PairwiseJoinBranchImpl[branchCount]));

                afterMultiIndex = true;
                tabRef.setIOpration(indexOperation);
            }
            else{
//              Regular Index access.
                IndexAccessImpl indexAccess = (IndexAccessImpl)EPElementFactory.generate(IndexAccessImpl.class.getName());
                // Single-index access: one index access per table reference, collected for
                // buildRelationsExpCata.
                indexAccess.loadData(rs01, epInfo);
                indexAccess.setTabref(tabRef);
                tabRef.setIAccess(indexAccess);

                iAccessesInQuery.add(indexAccess);
                afterMultiIndex = false;
            }

        }while(hasNext && (afterMultiIndex || rs01.next()));

        // The plans of the last block have no later block change to store them, so they are stored
        // here.
        if(qBlock!=null){
            qBlock.setPlans((PlanImpl[])plans.toArray(new PlanImpl[plans.size()]));
        }


        rs01.close();

        // Object runtime data attaches to table references found through the plan map, so it must
        // follow the plan loop.
        extractObjRuntimeInfo();

        // Before version 9, or when the statement rows gave no total, the total cost is the sum of
        // the composite cost of each top-level block's last plan; last plans costing 3.5 and 1.5
        // give 5.0.
        if(dbVersion < 9 || query.getTotalCost()==0){
            double totalCompCost = 0;
            for(int i=0; i<qBlocks.size(); i++){
                qBlock = (QueryBlockImpl)qBlocks.get(i);
                if(qBlock.getContext()!=null &&
                        qBlock.getContext().equals(QBlockContext.TOP_LEVEL)){

                    totalCompCost += qBlock.getLastPlan().getCompCost();
                }
            }

            query.setTotalCost(totalCompCost);
        }


        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }

        //Page Range
        buildPageRanges(methodName, queryNo, explainTime, tabNoTabRefMap);

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }


        // Predicate Table

        rsCommon = executeSQLExplainTable(9, queryNo, explainTime);

        // Predicate rows come from query 9 and are grouped by block like plan rows; each block's
        // list is kept sorted by predicate number and turned into a tree when the block ends.
        // fullPredNoPredicateMap is keyed block.predno.
        ArrayList predicates = null;
        TableRefImpl[] leftRightTabRefs = null;
        QueryBlockImpl[] leftRightQBlocks = null;
        qBlock = null;
        currentQBlockNo = null;
        qBlockNo = null;
	int leftRightTabNo;
	int leftRightQBlockNo;

	if(qBlockNoQBlockMap == null)
           qBlockNoQBlockMap = query.getQBlockNoQBlockMap();

        if(tabNoTabRefMap == null)
           tabNoTabRefMap = query.getTabNoTabRefMap();

        HashMap fullPredNoPredicateMap = query.getFullPredNoPredicateMap();
        // colNamsInPred collects creator.table.column names of predicate columns;
        // extractCatalogInfo reads column-group statistics for these columns.
        ArrayList colNamsInPred = query.getColNamesInPred();

        while(rsCommon.next()){
            if(!isLoadFromFile)
               epData.addCurrentRecord(rsCommon);

            qBlockNo = rsCommon.getString("PQBLOCKNO");

            // A block and predicate number seen before is not built again. From version 9 on, such
            // a repeat row may upgrade the stage: a predicate stored as SCREENING becomes MATCHING
            // when the repeat row's FSTAGE says MATCHING.
            if(fullPredNoPredicateMap.get(qBlockNo + "." + rsCommon.getString("PPREDNO")) != null){
                if(dbVersion >= 9){
                    PredicateImpl curPred = (PredicateImpl)fullPredNoPredicateMap.get(qBlockNo + "." + rsCommon.getString("PPREDNO"));
                    String stage = rsCommon.getString("FSTAGE");

                    if(stage != null){
                        stage = stage.trim();
                    }

                    if("MATCHING".equalsIgnoreCase(stage) && curPred.getStage() == PredicateStage.SCREENING){
                        curPred.setStage(PredicateStage.MATCHING);
                    }
                }

                continue;
            }
            // A block change finishes the previous block: its predicates are linked into a tree
            // and stored before the new block starts.
            if(currentQBlockNo==null || !currentQBlockNo.equals(qBlockNo)){

                if(currentQBlockNo!=null){
                     //update the predicate tree with correct parents.


                    PredicateImpl parentPredicate = null;
                    // Each predicate is attached to the one named by its parent number. When that
                    // parent is simple, an AND node is made above it, or one made earlier is
                    // reused, recognised by number 0, and both become its children. Inserting the
                    // AND at index 0 shifts the list, so i++ keeps i on the same child: [p1, p2]
                    // with p2 under p1 becomes [AND, p1, p2] and i moves from 1 to 2.
                    for(int i=0; i<predicates.size(); i++){
                        parentPredicate =
                                (PredicateImpl)fullPredNoPredicateMap.get(qBlock.getNo() + "." +
                                                                          ((PredicateImpl)predicates.get(i)).getParentPredNo());

                        if(parentPredicate != null){
                            if(PredicateType.SIMPLE.equals(parentPredicate.getType())){
                                if((parentPredicate.getParent() != null) && parentPredicate.getParent().getNo() == 0){
                                    if(EPLogTracer.isTraceEnabled()){
                                        EPLogTracer.traceOnly(className, methodName,
                                                              "\"Make up\" a new root AND predicate, already exitsts.");
                                    }
                                    CompoundPredicateImpl compoundPredicate =
                                        (CompoundPredicateImpl)parentPredicate.getParent();

                                    compoundPredicate.addChild((PredicateImpl)predicates.get(i));
                                    parentPredicate = compoundPredicate;
                                } else{
                                    if(EPLogTracer.isTraceEnabled()){
                                        EPLogTracer.traceOnly(className, methodName, "\"Make up\" a new root AND predicate");
                                    }
                                    CompoundPredicateImpl compoundPredicate =
                                        (CompoundPredicateImpl)EPElementFactory.generate(CompoundPredicateImpl.class.getName());

                                    compoundPredicate.setType(PredicateType.AND);
                                    compoundPredicate.addChild(parentPredicate);
                                    compoundPredicate.setParent((CompoundPredicateImpl)parentPredicate.getParent());
                                    compoundPredicate.setQblock((QueryBlockImpl)parentPredicate.getQblock());
                                    compoundPredicate.setClause(parentPredicate.getClause());

                                    parentPredicate.setParent(compoundPredicate);
                                    compoundPredicate.addChild((PredicateImpl)predicates.get(i));
                                    predicates.add(0, compoundPredicate);
                                    i++;
                                    parentPredicate = compoundPredicate;
                                }

                            } else{
                                ((CompoundPredicateImpl)parentPredicate).addChild((PredicateImpl)predicates.get(i));
                            }
                            ((PredicateImpl)predicates.get(i)).setParent((CompoundPredicateImpl)parentPredicate);
                        }
                    }

                    // Compound nodes move their collected children into place only after every
                    // link of the block exists.
                    for(int i = 0; i < predicates.size(); i++){

                        if(predicates.get(i) instanceof CompoundPredicateImpl){
                            ((CompoundPredicateImpl)predicates.get(i)).updateChildrenWithTemp();
                        }
                    }

                    qBlock.setPredicates((PredicateImpl[])predicates.toArray(new PredicateImpl[predicates.size()]));
                }

                qBlock = (QueryBlockImpl)qBlockNoQBlockMap.get(qBlockNo);
                predicates = new ArrayList();
                currentQBlockNo = qBlockNo;
            }

            // The trimmed predicate type decides between a compound AND or OR node and a simple
            // predicate.
            String predicateType = rsCommon.getString("PTYPE").trim();

            if(predicateType!=null && (predicateType.equals("AND") || predicateType.equals("OR"))){
                CompoundPredicateImpl compoundPredicate = (CompoundPredicateImpl)EPElementFactory.generate(CompoundPredicateImpl.class.getName());
                compoundPredicate.loadData(rsCommon, epInfo);

                compoundPredicate.setQblock(qBlock);

                // Insertion keeps predicates ordered by number, with equal numbers in arrival
                // order.
                int addPositon = 0;
                for(; addPositon <predicates.size() && (predicates.get(addPositon) == null ||
                        ((PredicateImpl)predicates.get(addPositon)).getNo() <= compoundPredicate.getNo());
                   addPositon++);
                predicates.add(addPositon, compoundPredicate);
                fullPredNoPredicateMap.put(qBlock.getNo() + "." + compoundPredicate.getNo(), compoundPredicate);
            } else{
                // A simple predicate resolves both sides: a positive table number finds the table
                // reference through getTabRefFromMap with the side's block number, and a positive
                // block number finds the block. Each resolved column is recorded once as
                // creator.table.column, such as S1.T1.C1.
                SimplePredicateImpl simplePredicate = (SimplePredicateImpl)EPElementFactory.generate(SimplePredicateImpl.class.getName());
                simplePredicate.loadData(rsCommon, epInfo);
                simplePredicate.setQblock(qBlock);

                leftRightTabRefs = new TableRefImpl[2];
                leftRightQBlocks = new QueryBlockImpl[2];

                // The table number comes from the predicate object, while the block number is read
                // from the row's PLHS_QBNO; the right side below uses PRHS_QBNO.
                leftRightTabNo = simplePredicate.getLhs_tabno();
                leftRightQBlockNo = rsCommon.getInt("PLHS_QBNO");

                if( leftRightTabNo > 0){
                    leftRightTabRefs[0] = getTabRefFromMap(tabNoTabRefMap, leftRightQBlockNo, leftRightTabNo);

                    if(leftRightTabRefs[0] != null){
                        String fullColName = leftRightTabRefs[0].getTableCreator() + "." +
                                			 leftRightTabRefs[0].getTableName() + "." +
                            				 simplePredicate.getLeftRightColumnNames()[0];

                        if(!colNamsInPred.contains(fullColName))
                            colNamsInPred.add(fullColName);
                    }
                }

                if(leftRightQBlockNo > 0)
                    leftRightQBlocks[0] = (QueryBlockImpl)qBlockNoQBlockMap.get(String.valueOf(leftRightQBlockNo));

                leftRightTabNo = simplePredicate.getRhs_tabno();
                leftRightQBlockNo = rsCommon.getInt("PRHS_QBNO");

                if( leftRightTabNo > 0){
                    leftRightTabRefs[1] = getTabRefFromMap(tabNoTabRefMap, leftRightQBlockNo, leftRightTabNo);

                    if(leftRightTabRefs[1] != null){
                        String fullColName = leftRightTabRefs[1].getTableCreator() + "." +
                							 leftRightTabRefs[1].getTableName() + "." +
            							     simplePredicate.getLeftRightColumnNames()[1];

                        if(!colNamsInPred.contains(fullColName))
                            colNamsInPred.add(fullColName);
                    }
                }

    			if(leftRightQBlockNo > 0)
                    leftRightQBlocks[1] = (QueryBlockImpl)qBlockNoQBlockMap.get(String.valueOf(leftRightQBlockNo));

                simplePredicate.setLeftRightTables(leftRightTabRefs);
                simplePredicate.setLhsRhsQBs(leftRightQBlocks);

                int addPositon = 0;
                for(; addPositon <predicates.size() && (predicates.get(addPositon) == null ||
                        ((PredicateImpl)predicates.get(addPositon)).getNo() <= simplePredicate.getNo());
                   addPositon++);
                predicates.add(addPositon, simplePredicate);
                fullPredNoPredicateMap.put(qBlock.getNo() + "." + simplePredicate.getNo(), simplePredicate);
            }
        }

        // The last block's predicates get the same tree building as inside the loop, because no
        // block change follows them.
        if(qBlock!=null){
            PredicateImpl parentPredicate = null;
            for(int i=0; i<predicates.size(); i++){
                parentPredicate =
                        (PredicateImpl)fullPredNoPredicateMap.get(qBlock.getNo() + "." +
                                                                  ((PredicateImpl)predicates.get(i)).getParentPredNo());
                if(parentPredicate != null){
                    if(PredicateType.SIMPLE.equals(parentPredicate.getType())){
                        if((parentPredicate.getParent() != null) && parentPredicate.getParent().getNo() == 0){
                            if(EPLogTracer.isTraceEnabled()){
                                EPLogTracer.traceOnly(className, methodName,
                                                      "\"Make up\" a new root AND predicate, already exitsts.");
                            }
                            CompoundPredicateImpl compoundPredicate =
                                (CompoundPredicateImpl)parentPredicate.getParent();
                            compoundPredicate.addChild((PredicateImpl)predicates.get(i));
                            parentPredicate = compoundPredicate;
                        } else{
                            if(EPLogTracer.isTraceEnabled()){
                                EPLogTracer.traceOnly(className, methodName, "\"Make up\" a new root AND predicate");
                            }
                            CompoundPredicateImpl compoundPredicate =
                                (CompoundPredicateImpl)EPElementFactory.generate(CompoundPredicateImpl.class.getName());

                            compoundPredicate.setType(PredicateType.AND);
                            compoundPredicate.addChild(parentPredicate);
                            compoundPredicate.setParent((CompoundPredicateImpl)parentPredicate.getParent());
                            compoundPredicate.setQblock((QueryBlockImpl)parentPredicate.getQblock());
                            compoundPredicate.setClause(parentPredicate.getClause());

                            parentPredicate.setParent(compoundPredicate);
                            compoundPredicate.addChild((PredicateImpl)predicates.get(i));
                            predicates.add(0, compoundPredicate);
                            i++;
                            parentPredicate = compoundPredicate;
                        }
                    } else{
                        ((CompoundPredicateImpl)parentPredicate).addChild((PredicateImpl)predicates.get(i));
                    }
                    ((PredicateImpl)predicates.get(i)).setParent((CompoundPredicateImpl)parentPredicate);
                }
            }

            for(int i = 0; i < predicates.size(); i++){

                if(predicates.get(i) instanceof CompoundPredicateImpl){
                    ((CompoundPredicateImpl)predicates.get(i)).updateChildrenWithTemp();
                }
            }

            qBlock.setPredicates((PredicateImpl[])predicates.toArray(new PredicateImpl[predicates.size()]));

        }

        rsCommon.close();

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }

        // Parallel groups, sorts, views and table functions each rely on blocks, plans or table
        // references built above; they run in this order with a cancellation check between them.
        buildParalleGroup(query, queryNo, explainTime, qBlockNoQBlockMap, tabNoTabRefMap);

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }


        //DSN_SORT_TABLE: depends on plan, similar to parallel group
        buildSorts(queryNo, explainTime, fullPlanNoPlanMap);

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }


        //DSN_VIEW_TABLE: here we set the view table name for plan.
        buildViews(query, queryNo, explainTime, tabNoTabRefMap);


        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }


        //DSN_TABLE_FUNCTION:
        buildTableFunctions(routineIDTabRefMap);

        if(EPLogTracer.isTraceEnabled()){
            EPLogTracer.exitTraceOnly(className, methodName,
                            "Succeeds to extract the explain information from explain tables.");
        }

    }

	/**
	 * Looks up the routine ids collected by the plan loop in batches of 30, padding the last batch
	 * with "-1". For 45 ids there are (44 / 30) + 1 = 2 rounds: the first 30 ids, then 15 ids and
	 * 15 pads; with no ids, integer division gives (-1 / 30) + 1 = 1 round of pads only. Each
	 * returned row's ROUTINEID names the table reference that receives the new table.
	 */
	private void buildTableFunctions(HashMap routineIDTabRefMap) throws ConnectionFailException, OSCSQLException, StaticSQLExecutorException, SQLException {
		Set tempSet=routineIDTabRefMap.keySet();
		String[] routineIds=(String[])tempSet.toArray(new String[tempSet.size()]);
		TableImpl table=null;
		
		//the routine ids are selected in rounds of 30, the last round padded with "-1"
		boolean firstTime=true;
		// The batch array is reused across rounds; the padding loop overwrites whatever a previous
		// round left in the tail of a short final batch.
		String[] partRoutineIds = new String[30];
		int round = ((routineIds.length-1)/30)+1;
		int partLength;
		for (int i=0; i <round; i++){
			partLength=(30<(routineIds.length-(i*30)))?30:(routineIds.length-(i*30));
			System.arraycopy(routineIds, i*30,partRoutineIds,0, partLength);
			if (partLength<partRoutineIds.length){
				for (int j=partLength;j<partRoutineIds.length;j++){
					partRoutineIds[j]="-1";
				}
			}
			rsCommon = executeSQLCatalogTable(15, null,null,partRoutineIds);
			while (rsCommon.next()){
				// executeSQLCatalogTable does not record query 15, so its header is recorded here
				// at the first row returned by any round, and every row is recorded one by one.
				if (firstTime){
					if (!isLoadFromFile) epData.newResultSet(rsCommon, 15, "NO");
					firstTime=false;
				}
				if (!isLoadFromFile) epData.addCurrentRecord(rsCommon);

				table=(TableImpl)EPElementFactory.generate(TableImpl.class.getName());
				table.setType(TabTypeInAccessPath.TABLE_FUNCTION);
				table.loadData(rsCommon,epInfo);
				((TableRefImpl)(routineIDTabRefMap.get(rsCommon.getString("ROUTINEID")))).setTable(table);
			}
			rsCommon.close();
			
		}
	}

	/**
	 * Query 13 rows of TYPE V become view tables of the query. Rows of TYPE R mark each table
	 * reference whose creator and name equal the row's trimmed values as rewritten to an MQT. Rows
	 * of other types are recorded but otherwise ignored.
	 */
	private void buildViews(QueryImpl query, int queryNo, Timestamp explainTime,  HashMap tabNoTabRefMap) throws ConnectionFailException, OSCSQLException, SQLException {
		TableImpl table=null;
		TableRefImpl tabRef=null;
		
		rsCommon = executeSQLExplainTable(13, queryNo, explainTime);
		
		
		while (rsCommon.next()){
				if (!isLoadFromFile) epData.addCurrentRecord(rsCommon);
				if ("V".equals(rsCommon.getString("TYPE").trim())) {
					table=(TableImpl)EPElementFactory.generate(TableImpl.class.getName());
					table.setType(TableType.VIEW);
					table.loadData(rsCommon, epInfo);
					query.addView(table);
				} else{//for MQT short cut
					if ("R".equals(rsCommon.getString("TYPE").trim())) {
						Iterator iter=tabNoTabRefMap.values().iterator();
						while (iter.hasNext()){
							tabRef=(TableRefImpl)iter.next();
							if(tabRef.getTableCreator().equals(rsCommon.getString("CREATOR").trim()) && tabRef.getTableName().equals(rsCommon.getString("NAME").trim())){
								tabRef.setRewriteMQT(true);
							}
						}
					}
				}
		}
		rsCommon.close();
	}

	/**
	 * Each query 10 row makes one parallel group holding one task. The group takes the plans of
	 * its block whose numbers lie in FIRSTPLAN to LASTPLAN inclusive, so 2 and 4 give plans 2, 3
	 * and 4. A group's task list is stored when the next row starts another group, the last one
	 * after the loop, and then each block finalizes its groups.
	 */
	private void buildParalleGroup(QueryImpl query, int queryNo, Timestamp explainTime, HashMap qBlockNoQBlockMap, HashMap tabNoTabRefMap) throws ConnectionFailException, OSCSQLException, SQLException {
		ArrayList pTasks=null;
		rsCommon = executeSQLExplainTable(10, queryNo, explainTime);
		
		QueryBlockImpl qBlock=null;
		if (qBlockNoQBlockMap==null) qBlockNoQBlockMap=query.getQBlockNoQBlockMap(); 
		String qBlockNo=null;
		int firstPlanNo;
		int lastPlanNo;
		ArrayList plans=null;
		PlanImpl plan=null;
		ParallelGroupImpl parallelGroup=null;
		ParallelTaskImpl pTask=null;
		
		while (rsCommon.next()){
			if (!isLoadFromFile) epData.addCurrentRecord(rsCommon);
			if (parallelGroup!=null){
				parallelGroup.setPTasks((ParallelTaskImpl[])pTasks.toArray(new ParallelTaskImpl[pTasks.size()]));
			}
			parallelGroup=(ParallelGroupImpl)EPElementFactory.generate(ParallelGroupImpl.class.getName());
			parallelGroup.loadData(rsCommon,epInfo);
			
			qBlockNo=rsCommon.getString("QBLOCKNO");
			qBlock=(QueryBlockImpl)qBlockNoQBlockMap.get(qBlockNo);
			firstPlanNo=rsCommon.getInt("FIRSTPLAN");
			lastPlanNo=rsCommon.getInt("LASTPLAN");
			plans=new ArrayList();
			PlanIterator planIterator=qBlock.getPlans().iterator();
			while (planIterator.hasNext()){
				plan=(PlanImpl)planIterator.next();
				if (plan.getNo()>=firstPlanNo && plan.getNo()<=lastPlanNo){
					plans.add(plan);
				}
			}
			parallelGroup.setPlans((PlanImpl[])plans.toArray(new PlanImpl[plans.size()]));
			qBlock.addPGroup(parallelGroup);
			

			pTasks=new ArrayList();
			
			pTask=(ParallelTaskImpl)EPElementFactory.generate(ParallelTaskImpl.class.getName());
			pTask.loadData(rsCommon,epInfo);
			pTasks.add(pTask);
		}
		if (parallelGroup!=null){
			parallelGroup.setPTasks((ParallelTaskImpl[])pTasks.toArray(new ParallelTaskImpl[pTasks.size()]));
		}
		rsCommon.close();
		QueryBlockIterator qBlockIterator = query.getQueryBlocks().iterator();
		while (qBlockIterator.hasNext()){
			((QueryBlockImpl)qBlockIterator.next()).updatePGroupWithTemp();
		}
		
		
	}

	/**
	 * Each query 8 row gives a page range for the table reference found by block and table number
	 * through getTabRefFromMap, which may fall back to a search by table number. The key of the
	 * reference actually found is remembered so its ranges can be finalized after all rows are
	 * read; rows with no matching reference are only traced.
	 */
	private void buildPageRanges(String methodName, int queryNo, Timestamp explainTime,  HashMap tabNoTabRefMap) throws ConnectionFailException, OSCSQLException, SQLException {
		rsCommon = executeSQLExplainTable(8, queryNo, explainTime);
		PageRangeImpl pageRange;
		TableRefImpl tabRef;
		String qBlockNo;
		String tabNo;
		ArrayList tabNoInPranges=new ArrayList();
		while (rsCommon.next()){
			if (!isLoadFromFile) epData.addCurrentRecord(rsCommon);
			pageRange=(PageRangeImpl)EPElementFactory.generate(PageRangeImpl.class.getName());
			pageRange.loadData(rsCommon, epInfo);
			
			qBlockNo=rsCommon.getString("QBLOCKNO");
			tabNo=rsCommon.getString("TABNO");
			tabRef=getTabRefFromMap(tabNoTabRefMap, Integer.parseInt(qBlockNo), Integer.parseInt(tabNo));
			if (tabRef!=null) {
				tabRef.addPageRange(pageRange);
				// The key is rebuilt from the found reference's own block, so it matches the map
				// key even when the fallback search found the reference in a block other than
				// QBLOCKNO.
				tabNoInPranges.add(tabRef.getPlan().getQueryBlock().getNo()+"."+tabRef.getTabNo());
			} else {
				if (EPLogTracer.isTraceEnabled())
					EPLogTracer.traceOnly(className, methodName, "TABNO "+qBlockNo+"."+tabNo+ " in DSN_PGRANGE_TABLE does not exist in PLAN_TABLE, this query blocks may be truncated");
			}
		}
		rsCommon.close();
		
		for (int i=0;i<tabNoInPranges.size();i++){
			String qbNoTabNo=(String) tabNoInPranges.get(i);
			((TableRefImpl)tabNoTabRefMap.get(qbNoTabNo)).updatePRangesWithTemp();
		}
		
		
	}
	
	/**
	 * Extracts the object runtime information. 
	 */
	private void extractObjRuntimeInfo() throws OSCSQLException,
	ConnectionFailException, SQLException,
	ExtractExplainDataException {
		 		
		// Applies only from version 9 on. A live run reads the data only without REEXPLAIN, when
		// the schema is DB2OSC and the SQL object carries INSTID and CREATION_TS, which are bound
		// to query 21; a replay reads the rows recorded for query 21. Rows are grouped by block
		// and plan, and each group becomes the object runtime array of that plan's table
		// reference.
		String methodName = "extractObjRuntimeInfo()";
		if (EPLogTracer.isTraceEnabled())
			EPLogTracer.entryTraceOnly(className, methodName,
					"Begins to extract the object runtime info.");
		if (dbVersion < 9) {
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.exitTraceOnly(className, methodName,
						"The DB version is ealier than V9 so no object info.");
			}
			return;
		}
		ResultSet rs = null;
		if (!isLoadFromFile) {
			if (epParas.isREEXPLAIN()) {
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer.exitTraceOnly(className, methodName,
							"REEXPLAIN=YES, do nothing.");
				}
				return;
			}
			StringBuilder sb = null;
			String source = null;
			int sqlNo = -1;

			if (epInfo.getSource() != null)
				source = epInfo.getSource().toString();
			else
				source = "UNKNOWN";
			
			// Only the DB2OSC schema selects query 21; with any other schema sqlNo stays -1 and
			// the method returns below.
			if (epParas.getSCHEMA().equalsIgnoreCase("DB2OSC")) {
				sqlNo = 21;
			}

			if (sqlNo == -1) {
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer
							.exitTraceOnly(
									className,
									methodName,
									new StringBuilder(
											"The source is ")
											.append(source)
											.append(
													" .The sql is not from Monitor or workload, not necessary to get the object runtime info.")
											.toString());
				}
				return;
			}
			Integer tmpI = null;
			int instId = -1;
			Timestamp pushoutTs = null;
			Object value = null;

			value = sql.getAttr("INSTID");
			if (EPLogTracer.isTraceEnabled()) {
				sb = new StringBuilder("The attribute INSTID of the SQL object is: ");
				sb.append(value);
				EPLogTracer.traceOnly(className, methodName, sb.toString());
			}
			if (value == null) {
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer
							.exitTraceOnly(className, methodName,
									"The INSTID is not valid. Object Runtime info is not got.");
				}
				return;
			} else {
				// INSTID must be numeric text; Integer.valueOf throws NumberFormatException
				// otherwise, and it is not caught here.
				tmpI = Integer.valueOf(value.toString());
				instId = tmpI.intValue();
			}

			value = sql.getAttr("CREATION_TS");
			if (EPLogTracer.isTraceEnabled()) {
				sb = new StringBuilder("The attribute CREATION_TS of the SQL object is: ");
				sb.append(value);
				EPLogTracer.traceOnly(className, methodName, sb.toString());
			}
			if (value == null) {
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer
							.exitTraceOnly(className, methodName,
									"The PUSHED TS is not valid. Object Runtime info is not got.");
				}
				return;
			} else {
				// CREATION_TS must be text in Timestamp.valueOf form.
				pushoutTs = Timestamp.valueOf(value.toString());
			}

			// Executes the query
			DynamicSQLExecutor executor = null;
			if (dSQLExecutor == null) {
				dSQLExecutor = SQLExecutorFactory
						.newDynamicSQLExecutor(this.conn);
			}
			executor = dSQLExecutor;

			String epSQL = null;
			String planTbSchema = null;

			planTbSchema = this.epParas.getSCHEMA();
			epSQL = ExplainerSQLs
					.getSQL(sqlNo, this.conn, planTbSchema);
			executor.setSQLStatement(epSQL);
			ParaType[] paraTypes = { ParaType.INTEGER,
					ParaType.TIMESTAMP };
			Object[] paras = { new Integer(instId), pushoutTs};
			// This prepared query does not go through executeSQLExplainTable, so its header is
			// recorded explicitly under 21 for a later replay.
			rs = executor.executeQueryPreparedStmt(paraTypes, paras);
			epData.newResultSet(rs, 21, "NO");
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer
						.traceOnly(className, methodName,
								new StringBuilder(
										"Succeeds to execute the SQL for ExplainThread as a dynamic SQL. SQL # ")
										.append(sqlNo).toString());
			}
		} else {
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName,
						"Starts to get data from file for SQL #21");
			}
			epData.getSQLResult(21, "NO");
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName,
						"Succeeds to get data from file for SQL #21");
			}
			// In replay the recorded data itself serves as the result set.
			rs = epData;
		}
		
		//records are expected in order of query block no, plan no

		int qbNo=0;
		int planNo = 0;
		String curPlanNo = null;
		String fullPlanNo = null;
		ArrayList infoList = null;
		HashMap fullPlanNoPlanMap = null;
		PlanImpl curPlan = null;
		TableRefImpl tbrf = null;
		
		fullPlanNoPlanMap = ((QueryImpl) epInfo.getQuery())
				.getFullPlanNoPlanMap();
		while (rs.next()) {
			qbNo = rs.getInt("QBLKNO");
			planNo = rs.getInt("PLANNO");
			if (!isLoadFromFile) epData.addCurrentRecord(rs);
			fullPlanNo = new StringBuilder().append(qbNo).append(".")
					.append(planNo).toString();
			// A new block.plan key stores the previous group, then looks up the plan. A plan
			// missing from the map or lacking a table reference is traced and skipped, and because
			// curPlanNo is not advanced, each further row of that plan is skipped the same way.
			if (curPlanNo == null || !curPlanNo.equals(fullPlanNo)) {
				// It is a new plan
				// 1. handle last plan.
				if (curPlanNo != null && infoList != null) {
					tbrf.setObjectRuntimeInfo((ObjectRuntimeInfoImpl[]) infoList
							.toArray(new ObjectRuntimeInfoImpl[infoList
									.size()]));
					infoList = null;
				}
				// 2.Finds the corresponding plan and tableref
				if (!fullPlanNoPlanMap.containsKey(fullPlanNo)) {
					if (EPLogTracer.isTraceEnabled()) {
						EPLogTracer
								.traceOnly(
										className,
										methodName,
										new StringBuilder(
												"No plan corresponding to ")
												.append(fullPlanNo)
												.append(
														" and this plan is ignored.")
												.toString());

					}
					continue;
				}
				curPlan = (PlanImpl) (fullPlanNoPlanMap.get(fullPlanNo));
				if (curPlan.getTableRef() == null) {
					tbrf = null;
					if (EPLogTracer.isTraceEnabled()) {
						EPLogTracer
								.traceOnly(
										className,
										methodName,
										new StringBuilder(
												"No table reference corresponding to ")
												.append(fullPlanNo)
												.append(
														" and this tableref is ignored.")
												.toString());
					}
					continue;
				}
				tbrf = (TableRefImpl) (curPlan.getTableRef());
				curPlanNo = fullPlanNo;
				// 3. init the variable for a new plan
				infoList = new ArrayList();
			}
			ObjectRuntimeInfoImpl objInfo = (ObjectRuntimeInfoImpl) EPElementFactory
					.generate(ObjectRuntimeInfoImpl.class.getName());
			objInfo.loadData(rs, epInfo);
			infoList.add(objInfo);
		}
		
		rs.close();
		// The last group has no later key change to store it, so it is stored here.
		if (tbrf != null && infoList != null) {
			tbrf.setObjectRuntimeInfo((ObjectRuntimeInfoImpl[]) infoList
					.toArray(new ObjectRuntimeInfoImpl[infoList.size()]));
		}
			
		if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitLogTrace(className, methodName, "Successed to get the object runtime info.");
		}
		
	}

  /**
   * Column names and access-type codes used by extractExplainInfoPartial; PQBLOCK_NO and PQBLOCKNO
   * hold the same column name.
   */
  private static final String DOT = "."; //$NON-NLS-1$

  private static final String PQBLOCK_TYPE = "PQBLOCK_TYPE"; //$NON-NLS-1$

  private static final String PQBLOCK_NO = "PQBLOCKNO"; //$NON-NLS-1$

  private static final String PTABNO = "PTABNO"; //$NON-NLS-1$

  private static final String SSORTC = "SSORTC"; //$NON-NLS-1$

  private static final String PQBLOCKNO = "PQBLOCKNO"; //$NON-NLS-1$

  private static final String P_ACCESS_HYBRID_JOIN = "P"; //$NON-NLS-1$

  private static final String M_ACCESS_HYBRID_JOIN = "M"; //$NON-NLS-1$

  private static final String M_ACCESS_MULTIPLE_INDEX_PATH_I = "I"; //$NON-NLS-1$

  private static final String M_ACCESS_MULTIPLE_INDEX_PATH = "MX"; //$NON-NLS-1$

  private static final String M_ACCESS_MULTIPLE_INDEX_PATH_Ul = "MU"; //$NON-NLS-1$

  private static final String M_ACCESS_MULTIPLE_INDEX_PATH_IL = "MI"; //$NON-NLS-1$

  /**
   * Number of the plan-row query that binds only the query number; executeSQLExplainTable binds
   * the number twice for it and runs it on dSQLExecutor01.
   */
  private final static int STMT_GET_ALL_PLANS = 1;

  /**
   * Number of the sort-row query read by buildSorts.
   */
  private final static int STMT_GET_SORTS = 12;


  private void extractExplainInfoPartial() throws ConnectionFailException,
      OSCSQLException, ExplainInfoException, SQLException,
      ExtractExplainDataException, ExplainException, StaticSQLExecutorException {
    // Builds query blocks, plans, table references and index operations from plan rows alone, for
    // pruned queries and for runs whose statement or structure data is incomplete. Blocks are made
    // from PQBLOCKNO and PQBLOCK_TYPE with default values, and plans, references and index
    // accesses use loadDataPartial. Under M access only MX, MI and MU rows are chained.
    // Predicates, page ranges, parallel groups, sorts and views are not read; total cost, object
    // runtime data and table functions are.
    String methodName = "extractExplainInfo()"; //$NON-NLS-1$
    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer
          .entryTraceOnly(
              className,
              methodName,
              "Starts to extract the explain information from explain tables."); //$NON-NLS-1$
    }

    QueryImpl query = (QueryImpl) epInfo.getQuery();
    int queryNo = query.getQueryNo();
    java.sql.Timestamp explainTime = query.getExplainTime();

    HashMap qBlockNoQBlockMap = query.getQBlockNoQBlockMap();
    ArrayList qBlocks = new ArrayList();
    if (isAsychronous && epInfo.isCanceling()) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.traceOnly(className, methodName, "Explain process canceld."); //$NON-NLS-1$
      }
      return;
    }

    /* for adding tabRef for qblock */
    HashMap tabNoTabRefMap = query.getTabNoTabRefMap();
    /* for add IAccess for qblock */
    ArrayList iAccessesInQuery = query.getIAccessesInQuery();

    /* for table functions */
    HashMap routineIDTabRefMap = query.getRoutineIDTabRefMap();

    // for get parent for join
    HashMap fullPlanNoPlanMap = query.getFullPlanNoPlanMap();

    PlanImpl plan = null;
    ArrayList plans = new ArrayList();
    QueryBlockImpl qBlock = null;

    String currentQBlockNo = null;
    String qBlockNo = null;
    boolean afterMultiIndex = false;
    boolean hasNext = true;
    // Same positioning as the full build: a live run records rs01's header and keeps its current
    // row, while a replay fetches the plan rows again and advances to the first.
    if (isLoadFromFile != true) {
      epData.newResultSet(rs01, STMT_GET_ALL_PLANS, "NO"); //$NON-NLS-1$
    } else {
      rs01 = executeSQLExplainTable(STMT_GET_ALL_PLANS, queryNo, explainTime);
      rs01.next();
    }
    do {
      if (afterMultiIndex == false && isLoadFromFile == false) {
        epData.addCurrentRecord(rs01);
      }
      afterMultiIndex = false;
      String accessType = rs01.getString("PACCESSTYPE").trim(); //$NON-NLS-1$

      // Load QBlock, Plan, TableRef, IAccess data for each query block.
      // Get query block
      qBlockNo = rs01.getString(PQBLOCK_NO);
      String qbType = rs01.getString(PQBLOCK_TYPE).trim();
      // A block object is made when the row's number differs from the current block. It is
      // registered only when the map has no block of that number; otherwise the registered block,
      // for instance one read from structure rows, is the one looked up below to receive plans.
      if (qBlock == null
          || (qBlock.getNo() != new Integer(qBlockNo).intValue())) {
        qBlock = (QueryBlockImpl) EPElementFactory.generate(QueryBlockImpl.class
            .getName());
        qBlock.loadDefault();
        qBlock.setQuery(query);
        qBlock.setQbNo(new Integer(qBlockNo));
        qBlock.setQbType(QBlockType.getType(qbType));

        int addPositon = 0;
        while (addPositon < qBlocks.size()
            && (qBlocks.get(addPositon) == null || ((QueryBlockImpl) qBlocks
                .get(addPositon)).getNo() <= qBlock.getNo())) {
          addPositon++;
        }

        // only add query blocks that are not registered yet
        if (qBlockNoQBlockMap.get(String.valueOf(qBlock.getNo())) == null) {
          qBlocks.add(addPositon, qBlock);
          qBlockNoQBlockMap.put(String.valueOf(qBlock.getNo()), qBlock);
        }

        if (qBlock.getNo() > maxQblockNo) {
          maxQblockNo = qBlock.getNo();
        }
      }
      // Same grouping as the full build: on a block change the plans collected so far go to the
      // previous block, fetched from the map by its number.
      if (currentQBlockNo == null || !currentQBlockNo.equals(qBlockNo)) {
        // set plan to QBlock.
        if (currentQBlockNo != null) {
          qBlock = (QueryBlockImpl) qBlockNoQBlockMap.get(currentQBlockNo);
          qBlock.setPlans((PlanImpl[]) plans.toArray(new PlanImpl[plans.size()]));
        }

        qBlock = (QueryBlockImpl) qBlockNoQBlockMap.get(rs01
            .getString(PQBLOCKNO));
        plans = new ArrayList();
        currentQBlockNo = qBlockNo;
      }
      qBlock.addPlanRecord(rs01);

      // Set plan in current query block
      plan = (PlanImpl) EPElementFactory.generate(PlanImpl.class.getName());
      plan.loadDataPartial(rs01, epInfo);
      plan.setQBlock(qBlock);

      plans.add(plan);
      fullPlanNoPlanMap.put(qBlockNo + DOT + plan.getNo(), plan);

      // Generate tabRef, IAccess objects
      if (rs01.getInt(PTABNO) > 0) {
        TableRefImpl tabRef = (TableRefImpl) EPElementFactory
            .generate(TableRefImpl.class.getName());
        tabRef.loadDataPartial(rs01, epInfo);
        plan.setTabref(tabRef);
        tabRef.setPlan(plan);
        tabNoTabRefMap.put(String.valueOf(qBlock.getNo()) + DOT
            + tabRef.getTabNo(), tabRef);

        if (TabTypeInAccessPath.TABLE_FUNCTION == tabRef.getTableType()) {
          if (rs01.getInt("PROUTINE_ID") > 0) { //$NON-NLS-1$
            routineIDTabRefMap.put(
                String.valueOf(rs01.getInt("PROUTINE_ID")), tabRef); //$NON-NLS-1$
          } else if (rs01.getInt("PROUTINE_ID") == -100) { //$NON-NLS-1$
            // only one routine xmltable
            TableImpl xmlTable = (TableImpl) EPElementFactory
                .generate(TableImpl.class.getName());
            xmlTable.setType(TabTypeInAccessPath.TABLE_FUNCTION);
            xmlTable.setName("XMLTABLE");//$NON-NLS-1$
            tabRef.setTable(xmlTable);
          }
        }

        AccessType accessTypeObj = tabRef.getAccessType();
        // Index work is done only for a known access type other than table-space scan, work-file
        // scan, insert-select buffers and blank.
        if (accessTypeObj != null
            && !accessTypeObj.equals(AccessType.TABLE_SPACE_SCAN)
            && !accessTypeObj.equals(AccessType.WF_SCAN_UDF)
            && !accessTypeObj.equals(AccessType.BUFFERS_INSERT_SELECT)
            && !accessTypeObj.equals(AccessType.BLANK)) {
          IndexOperationImpl[] leftRightIndexOperation = new IndexOperationImpl[2];

          if ((accessType != null) && (accessType.equals(M_ACCESS_HYBRID_JOIN))) {
            if (!rs01.next()) {
              String[] tokens = new String[2];
              tokens[0] = "*";//$NON-NLS-1$
              tokens[1] = "PLAN_TABLE";//$NON-NLS-1$
              OSCMessage oscmsg = new OSCMessage("03010203", tokens); //$NON-NLS-1$
              if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer
                    .traceOnly(
                        className,
                        methodName,
                        oscmsg.getEnglishString()
                            + "\n No records for multi index access after ACCESSTYPE \"M\"."); //$NON-NLS-1$
              }
              throw new ExplainInfoException(null, oscmsg);
            } else {
              if (isLoadFromFile == false) {
                epData.addCurrentRecord(rs01);
              }
            }
            IndexOperationImpl indexOperation = null;
            accessType = rs01.getString("PACCESSTYPE").trim(); //$NON-NLS-1$
            // MX leaves fill the left, then the right slot; MI and MU combine the pair into a node
            // that becomes the next left slot, as in the full build.
            while (accessType.equals(M_ACCESS_MULTIPLE_INDEX_PATH)
                || accessType.equals(M_ACCESS_MULTIPLE_INDEX_PATH_IL)
                || accessType.equals(M_ACCESS_MULTIPLE_INDEX_PATH_Ul)) {
              indexOperation = (IndexOperationImpl) EPElementFactory
                  .generate(IndexOperationImpl.class.getName());
              indexOperation.loadData(rs01, epInfo);
              if (accessType.equals(M_ACCESS_MULTIPLE_INDEX_PATH)) {
                IndexAccessImpl indexAccess = (IndexAccessImpl) EPElementFactory
                    .generate(IndexAccessImpl.class.getName());
                indexAccess.loadDataPartial(rs01, epInfo);
                indexAccess.setTabref(tabRef);
                indexOperation.setIAccess(indexAccess);
                iAccessesInQuery.add(indexAccess);

                if (leftRightIndexOperation[0] == null) {
                  leftRightIndexOperation[0] = indexOperation;
                } else {
                  leftRightIndexOperation[1] = indexOperation;
                }
              } else {
                // get M_ACCESS_MULTIPLE_INDEX_PATH_IL,M_ACCESS_MULTIPLE_INDEX_PATH_Ul
                indexOperation.setLeftRightChildren(leftRightIndexOperation);
                if (leftRightIndexOperation[0] != null) {
                  leftRightIndexOperation[0].setParent(indexOperation);
                }
                if (leftRightIndexOperation[1] != null) {
                  leftRightIndexOperation[1].setParent(indexOperation);
                }
                leftRightIndexOperation = new IndexOperationImpl[2];
                leftRightIndexOperation[0] = indexOperation;
              }
              if ((hasNext = rs01.next()) == false) {
                break;
              }
              accessType = rs01.getString("PACCESSTYPE").trim(); //$NON-NLS-1$
              if (isLoadFromFile == false) {
                epData.addCurrentRecord(rs01);
              }
            }
            afterMultiIndex = true;
            tabRef.setIOpration(indexOperation);
          } else if (accessType != null
              && accessType.equals(P_ACCESS_HYBRID_JOIN)) {

            if (!rs01.next()) {
              String[] tokens = new String[2];
              tokens[0] = "*";//$NON-NLS-1$
              tokens[1] = "PLAN_TABLE";//$NON-NLS-1$
              OSCMessage oscmsg = new OSCMessage("03010203", tokens); //$NON-NLS-1$
              if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer
                    .traceOnly(
                        className,
                        methodName,
                        oscmsg.getEnglishString()
                            + "\n No records for multi index access after ACCESSTYPE \"M\"."); //$NON-NLS-1$
              }
              throw new ExplainInfoException(null, oscmsg);
            } else {
              if (isLoadFromFile == false) {
                epData.addCurrentRecord(rs01);
              }
            }
            qBlock.addPlanRecord(rs01);

            accessType = rs01.getString("PACCESSTYPE").trim(); //$NON-NLS-1$
            IndexOperationImpl indexOperation = (IndexOperationImpl) EPElementFactory
                .generate(IndexOperationImpl.class.getName());
            indexOperation.setForPairwiseJoin(true);
            indexOperation.loadData(rs01, epInfo);

            ArrayList branches = new ArrayList();
            while (accessType.equals(M_ACCESS_MULTIPLE_INDEX_PATH)) {
              PairwiseJoinBranchImpl branch = (PairwiseJoinBranchImpl) EPElementFactory
                  .generate(PairwiseJoinBranchImpl.class.getName());
              branch.loadData(rs01, epInfo);
              branches.add(branch);
              if ((hasNext = rs01.next()) == false) {
                break;
              }
              if (!isLoadFromFile) {
                epData.addCurrentRecord(rs01);
              }
              qBlock.addPlanRecord(rs01);
              accessType = rs01.getString("PACCESSTYPE").trim(); //$NON-NLS-1$
            }
            if (accessType.equalsIgnoreCase(M_ACCESS_MULTIPLE_INDEX_PATH_IL)) {
              if ((hasNext = rs01.next()) == false) {
                break;
              }
              if (!isLoadFromFile) {
                epData.addCurrentRecord(rs01);
              }
              qBlock.addPlanRecord(rs01);
            }

            // each branch has two plan rows
            int branchCount = branches.size();
            // Each branch owns two consecutive plan rows, so the second of two branches gets the
            // third and fourth.
            ArrayList branchPlans = new ArrayList(branchCount * 2);
            for (int i = 0; i < branchCount * 2; i++) {
              PlanImpl planForBranch = (PlanImpl) EPElementFactory
                  .generate(PlanImpl.class.getName());
              planForBranch.loadDataPartial(rs01, epInfo);
              branchPlans.add(planForBranch);
              TableRefImpl tabRefForBranch = (TableRefImpl) EPElementFactory
                  .generate(TableRefImpl.class.getName());
              tabRefForBranch.loadDataPartial(rs01, epInfo);
              planForBranch.setTabref(tabRefForBranch);
              tabRefForBranch.setPlan(planForBranch);
              if (rs01.getString("PACCESSTYPE")//$NON-NLS-1$
                  .trim().equalsIgnoreCase(M_ACCESS_MULTIPLE_INDEX_PATH_I)) {
                IndexAccessImpl indexAccessInBranch = (IndexAccessImpl) EPElementFactory
                    .generate(IndexAccessImpl.class.getName());
                indexAccessInBranch.loadDataPartial(rs01, epInfo);
                indexAccessInBranch.setTabref(tabRefForBranch);
                tabRefForBranch.setIAccess(indexAccessInBranch);
                iAccessesInQuery.add(indexAccessInBranch);

              }
              if ((hasNext = rs01.next()) == false) {
                break;
              }
              if (!isLoadFromFile) {
                epData.addCurrentRecord(rs01);
              }
              qBlock.addPlanRecord(rs01);
            }

            for (int i = 0; i < branchCount; i++) {
              PairwiseJoinBranchImpl curBranch = (PairwiseJoinBranchImpl) branches
                  .get(i);
              PlanImpl[] plansForBranch = new PlanImpl[2];
              plansForBranch[0] = (PlanImpl) branchPlans.get(i * 2);
              plansForBranch[1] = (PlanImpl) branchPlans.get(i * 2 + 1);
              curBranch.setPlans(plansForBranch);
            }
            indexOperation
                .setPairwiseBranches((PairwiseJoinBranchImpl[]) branches
                    .toArray(new PairwiseJoinBranchImpl[branchCount]));
            afterMultiIndex = true;
            tabRef.setIOpration(indexOperation);
          } else {
            IndexAccessImpl indexAccess = (IndexAccessImpl) EPElementFactory
                .generate(IndexAccessImpl.class.getName());
            indexAccess.loadDataPartial(rs01, epInfo);
            indexAccess.setTabref(tabRef);
            tabRef.setIAccess(indexAccess);
            iAccessesInQuery.add(indexAccess);
            afterMultiIndex = false;
          }
        }
      }
    } while (hasNext && (afterMultiIndex || rs01.next()));

    if (qBlock != null) {
      qBlock.setPlans((PlanImpl[]) plans.toArray(new PlanImpl[plans.size()]));
    }
    query.setQBlocks((QueryBlockImpl[]) qBlocks
        .toArray(new QueryBlockImpl[qBlocks.size()]));
    rs01.close();

    // Same total-cost fallback as the full build: below version 9 or with a zero total, the last
    // plans of top-level blocks are summed.
    if (dbVersion < 9 || query.getTotalCost() == 0.00) {
      // calculate the total cost
      double totalCompCost = 0.0;
      for (int i = 0; i < qBlocks.size(); i++) {
        qBlock = (QueryBlockImpl) qBlocks.get(i);
        if (qBlock.getContext() != null
            && qBlock.getContext().equals(QBlockContext.TOP_LEVEL)) {
          totalCompCost += qBlock.getLastPlan().getCompCost();
        }
      }
      query.setTotalCost(totalCompCost);
    }

    // Table functions are resolved last, after object runtime data, from the routine ids gathered
    // above.
    extractObjRuntimeInfo();
    // Generate table functions at the end.
    buildTableFunctions(routineIDTabRefMap);

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName,
          "Succeeds to extract the explain information from explain tables."); //$NON-NLS-1$
    }
  }

  // Methods for sort node processing
  // Query-Plan-Sort
  private void buildSorts(int queryNo, Timestamp explainTime,
      HashMap fullPlanNoPlanMap) throws ConnectionFailException,
      OSCSQLException, SQLException {
    // Query 12 rows add one sort key each. The grouping relies on the rows of one plan, keyed
    // SQBLOCKNO.SPLANNO, and within it of one sort, keyed plan plus SSORTNO such as 2.3.1, being
    // adjacent. A sort with non-blank SSORTC goes to the plan's composite-table list, otherwise to
    // its new-table list. A plan or sort change stores the pending sort and lists; the last ones
    // are stored after the loop.
    rsCommon = executeSQLExplainTable(STMT_GET_SORTS, queryNo, explainTime);

    PlanImpl plan = null;
    String fullPlanNo = null;
    String currentFullPlanNo = null;//<queryBlockNo>.<planNo>
    ArrayList sortsNew = null;
    ArrayList sortsComp = null;

    SortImpl sort = null;
    String fullSortNo = null;
    String currentFullSortNo = null;//<queryBlockNo>.<planNo>.<sortNo>
    ArrayList sortKeys = null;
    SortKeyImpl sortKey = null;

    while (rsCommon.next()) {
      if (isLoadFromFile == false) {
        epData.addCurrentRecord(rsCommon);
      }
      fullPlanNo = rsCommon.getInt("SQBLOCKNO") + DOT //$NON-NLS-1$
          + rsCommon.getInt("SPLANNO"); //$NON-NLS-1$
      // Get current plan.
      if (plan == null) {
        currentFullPlanNo = fullPlanNo;
        plan = (PlanImpl) fullPlanNoPlanMap.get(fullPlanNo);
        sortsNew = new ArrayList();
        sortsComp = new ArrayList();
      } else if (fullPlanNo.equals(currentFullPlanNo) == false) {
        // set the new sorts in older plan.
        sort.setKeys((SortKeyImpl[]) sortKeys.toArray(new SortKeyImpl[sortKeys
            .size()]));
        if (sort.isForNewTable()) {
          sortsNew.add(sort);
        } else {
          sortsComp.add(sort);
        }
        plan.setSortsCompTable((SortImpl[]) sortsComp
            .toArray(new SortImpl[sortsComp.size()]));
        plan.setSortsNewTable((SortImpl[]) sortsNew
            .toArray(new SortImpl[sortsNew.size()]));
        // Clearing sort makes the next block below start a new sort for the new plan, even when
        // its sort number equals the previous one.
        sort = null;
        sortKeys = null;
        //load new plan
        currentFullPlanNo = fullPlanNo;
        plan = (PlanImpl) fullPlanNoPlanMap.get(fullPlanNo);
        sortsNew = new ArrayList();
        sortsComp = new ArrayList();
      }
      fullSortNo = fullPlanNo + DOT + rsCommon.getInt("SSORTNO"); //$NON-NLS-1$
      // Get current sort.
      if (sort == null) {
        currentFullSortNo = fullSortNo;
        sort = (SortImpl) EPElementFactory.generate(SortImpl.class.getName());
        // SSORTC decides the list: non-blank means a sort for the composite table, blank a sort
        // for the new table.
        if (rsCommon.getString(SSORTC).trim().length() > 0) {
          sort.setForNewTable(false);
          sort.loadData(rsCommon, epInfo);
        } else {
          sort.setForNewTable(true);
          sort.loadData(rsCommon, epInfo);
        }
        sortKeys = new ArrayList();
      } else if (fullSortNo.equals(currentFullSortNo) == false) {
        // set the new sort keys in older sorts.
        sort.setKeys((SortKeyImpl[]) sortKeys.toArray(new SortKeyImpl[sortKeys
            .size()]));
        if (sort.isForNewTable()) {
          sortsNew.add(sort);
        } else {
          sortsComp.add(sort);
        }
        // load new sort.
        currentFullSortNo = fullSortNo;
        sort = (SortImpl) EPElementFactory.generate(SortImpl.class.getName());
        if (rsCommon.getString(SSORTC).trim().length() > 0) {
          sort.setForNewTable(false);
          sort.loadData(rsCommon, epInfo);
        } else {
          sort.setForNewTable(true);
          sort.loadData(rsCommon, epInfo);
        }
        sortKeys = new ArrayList();
      }
      // Generate sort key.
      sortKey = (SortKeyImpl) EPElementFactory
          .generate(SortKeyImpl.class.getName());
      sortKey.loadData(rsCommon, epInfo);
      sortKeys.add(sortKey);
    }

    // set the keys of last sort in last plan.
    if (sort != null) {
      sort.setKeys((SortKeyImpl[]) sortKeys.toArray(new SortKeyImpl[sortKeys
          .size()]));
      if (sort.isForNewTable()) {
        sortsNew.add(sort);
      } else {
        sortsComp.add(sort);
      }
    }
    //set the last sorts in last plan.
    if (plan != null) {
      plan.setSortsCompTable((SortImpl[]) sortsComp.toArray(new SortImpl[sortsComp
          .size()]));
      plan.setSortsNewTable((SortImpl[]) sortsNew.toArray(new SortImpl[sortsNew
          .size()]));
    }
    rsCommon.close();

  }
  
  /**
   * Extract catalog information for tables, columns and
   * column groups used in the SQL statement
   */
  private void extractCatalogInfo() throws ConnectionFailException,
                                   OSCSQLException, CatalogInfoException,
                                   SQLException, ExtractExplainDataException,
                                   StaticSQLExecutorException, ExplainException {
    // Loads catalog data for each distinct table or MQT referenced by the plan and for the column
    // groups led by predicate columns. Table data comes from an earlier result, the recording, the
    // database or the shared cache depending on the mode; column groups come from the cache when
    // present and from the database otherwise, and groups read from the database are put into the
    // cache.
    String methodName = "extractCatalogInfo(ExplainInfoImpl epInfo)";
    if (EPLogTracer.isTraceEnabled())
      EPLogTracer.entryTraceOnly(className, methodName,
          "Starts to extract the catalog information from catalog tables.");
    QueryImpl query = (QueryImpl)epInfo.getQuery();
    HashMap tabNoTabRefMaq = query.getTabNoTabRefMap();
    HashMap tabNoTableMap = query.getTabNoTableMap();
    HashMap fullNameTableMap = query.getFullNameTableMap();
    HashMap fullNameColumnMap = query.getFullNameColumnMap();
    HashMap fullColNoColumnMap = query.getFullColNoColumnMap();
    HashMap fullColNameColGroupsMap = query.getFullColNameColGroupsMap();
    HashMap fullColNosColGroupMap = query.getFullColNosColGroupMap();
    HashMap latestCatalogInfo = null;
    ExplainInfoImpl latestEpInfo = null;
    
    if (sql != null)
      latestEpInfo = (ExplainInfoImpl)sql.getInfo(ExplainInfo.class.getName());
    // A re-explain that only explains can reuse the catalog data of the last completed result the
    // SQL object holds: its tables and recorded catalog rows are cloned, the tables registered by
    // creator.name, and no catalog query runs.
    if (epParas.isREEXPLAIN() && epParas.isEXPLAINONLY() && latestEpInfo != null
        && latestEpInfo.getStatus() == SQLInfoStatus.COMPLETED) {
      // reexplain explainonly but use the catalog information in the latest
      // epInfo to save the catalog information queries.
      if (EPLogTracer.isTraceEnabled())
        EPLogTracer.traceOnly(className, methodName,
            "Colnes the latest ExplainInfo instance.");
      latestCatalogInfo = latestEpInfo.cloneCatalogInfo(epInfo);
      try {
        epData.add(((EPResultSet)latestEpInfo.getEpData().clone()).
                                                getCatalogData());
      } catch (CloneNotSupportedException ex) {
        // a failed clone is ignored
      }
      Iterator iter = latestCatalogInfo.values().iterator();
      while (iter.hasNext()) {
        Table table = (TableImpl)iter.next();
        if (TabTypeInAccessPath.MQT.equals(table.getType())
            || TabTypeInAccessPath.TABLE.equals(table.getType())
            || TableType.MQT.equals(table.getType())
            || TableType.TABLE.equals(table.getType())) {
          String fullTableName = new StringBuilder(String.valueOf(table.getCreator())).append(
              ".").append(table.getName()).toString();
          fullNameTableMap.put(fullTableName, table);
        }
      }
      return;
    } else {
      ArrayList colNamesInPred = query.getColNamesInPred();
      ArrayList colNamesNotCache = new ArrayList();
      String colName = null;
      String fullColumnName = null;
      String fullColGroupNos = null;
      ArrayList colGroups = null;
      ArrayList colGroupSameLeadColumn = null;
      ColGroupImpl colGroup = null;
      ColGroupImpl oldColGroup = null;
      ColumnImpl oldColumn = null;
      ArrayList columns = null;
      Table table;
      Collection tabNoTabRefs = tabNoTabRefMaq.values();
      Iterator iter = tabNoTabRefs.iterator();

      while (iter.hasNext()) {
        TableRefImpl tabRef = (TableRefImpl)iter.next();
        TabTypeInAccessPath tabTypeInAP = tabRef.getTableType();
        
        if (tabTypeInAP == null)
          continue;
        // Only table references of table or MQT type have catalog rows; references of other types
        // or with no type are skipped.
        if (tabTypeInAP.equals(TabTypeInAccessPath.MQT)
            || tabTypeInAP.equals(TabTypeInAccessPath.TABLE)
            || tabTypeInAP.equals(TableType.MQT)
            || tabTypeInAP.equals(TableType.TABLE)) {
          int qBlockNo = tabRef.getPlan().getQueryBlock().getNo();
          int tabNo = tabRef.getTabNo();
          String tableName = tabRef.getTableName();
          String tableCreator = tabRef.getTableCreator();
          String fullTableName = new StringBuilder(String.valueOf(tableCreator)).append(".")
                                            .append(tableName).toString();

          if (EPLogTracer.isTraceEnabled())
            EPLogTracer.traceOnly(className, methodName,
                new StringBuilder("Start to get the catalog info for table: ")
                    .append(fullTableName).toString());

          // The source of a table's data is chosen in this order: a replay reads recorded rows,
          // even for a table already seen; a table already in the query is reused; a negative
          // check interval reads the database; otherwise REEXPLAIN with REFRESHSTATS reads the
          // database and refreshes the cache, and any other case tries the cache and falls back to
          // the database, storing the result in the cache.
          if (isLoadFromFile) {
            table = extractCatalogInfoFromDB(tableCreator, tableName);
            extractXmlTable((TableImpl)table);
            fullNameTableMap.put(fullTableName, table);
          } else if ((table = (Table)fullNameTableMap.get(fullTableName))
                              != null) {
            if (EPLogTracer.isTraceEnabled())
              EPLogTracer.traceOnly(className, methodName,
                  "Table already exists in the Query.");
            continue;
          } else if (ExplainParameters.getCHECKINTERVAL() < 0) {
            if (EPLogTracer.isTraceEnabled())
              EPLogTracer.traceOnly(className, methodName,
                  "Local catalog cache is disabled. Get catalog info from DB");
            table = extractCatalogInfoFromDB(tableCreator, tableName);
            extractXmlTable((TableImpl)table);
            if (isAsychronous && epInfo.isCanceling()) {
              if (EPLogTracer.isTraceEnabled())
                EPLogTracer.traceOnly(className, methodName,
                    "Explain process canceld.");
              return;
            }
            fullNameTableMap.put(fullTableName, table);
          } else {
            if (EPLogTracer.isTraceEnabled())
              EPLogTracer.traceOnly(className, methodName,
                  "Local catalog cache is enabled.");
            if (epParas.isREEXPLAIN() && epParas.isREFRESHSTATS()) {
              if (EPLogTracer.isTraceEnabled())
                EPLogTracer.traceOnly(className, methodName,
                "Get catalog info from DB. Because of REFRESHSTATS = YES.");
              table = extractCatalogInfoFromDB(tableCreator, tableName);
              extractXmlTable((TableImpl)table);
              if (isAsychronous && epInfo.isCanceling()) {
                if (EPLogTracer.isTraceEnabled())
                  EPLogTracer.traceOnly(className, methodName,
                      "Explain process canceld.");
                return;
              }
              ((TableImpl)table).setRecentTimeUsedInCahce(
                                  new Timestamp(System.currentTimeMillis()));
              CatalogInfoCache.updateTable((TableImpl)table, conn,
                                                            true); 
            } else {
              table = CatalogInfoCache.getTable(fullTableName, epInfo, conn);
              if (table == null) {
                if (EPLogTracer.isTraceEnabled())
                  EPLogTracer.traceOnly(className, methodName,
                  "The table is not in the local cache. Get catalog info from DB.");
                table = extractCatalogInfoFromDB(tableCreator, tableName);
                extractXmlTable((TableImpl)table);
                if (isAsychronous && epInfo.isCanceling()) {
                  if (EPLogTracer.isTraceEnabled())
                    EPLogTracer.traceOnly(className, methodName,
                        "Explain process canceld.");
                  return;
                }
                ((TableImpl)table).setRecentTimeUsedInCahce(
                                   new Timestamp(System.currentTimeMillis()));
                CatalogInfoCache.updateTable((TableImpl)table, conn,
                                                                true); 
              } else {
                // add the cached catalog data of the table
                epData.add(((TableImpl)table).getEpData());
                if (EPLogTracer.isTraceEnabled())
                  EPLogTracer.traceOnly(className, methodName,
                      new StringBuilder("The table is in the local cache. The table got: ")
                                           .append(table.toString()).toString());
              }
            }
            
            fullNameTableMap.put(fullTableName, table); 
          }

          // The block.tab key maps each reference to its table, so two references to one table
          // share the same table object.
          tabNoTableMap.put(new StringBuilder(Integer.toString(qBlockNo))
                                         .append(".")
                                         .append(Integer.toString(tabNo))
                                         .toString(), table);

          colNamesNotCache.clear();

          // A re-explain that only explains reads no column statistics.
          if (epParas.isREEXPLAIN() && epParas.isEXPLAINONLY())
            continue;
          
          // get colgroups
          // extract the column names available in the predicates for
          // statistics
          for (int i = 0; i < colNamesInPred.size(); i++) {
            // Predicate columns of this table are picked by the creator.table. text and cut after
            // the last dot, so S1.T1.C1 gives C1.
            if (((String)colNamesInPred.get(i)).indexOf(new StringBuilder(
                String.valueOf(tableCreator)).append(".").append(tableName).append(".")
                                                   .toString()) >= 0) {
              colNamesNotCache.add(((String)colNamesInPred.get(i))
                    .substring(((String)colNamesInPred.get(i)).lastIndexOf(".") + 1));
            }
          }
          colNames : for (Iterator iterator = colNamesNotCache.iterator();
                        iterator.hasNext();) {
            colName = (String)iterator.next();
            fullColumnName =
                new StringBuilder(String.valueOf(tableCreator)).append(".").append(tableName)
                                                   .append(".").append(colName)
                                                   .toString();

            if (EPLogTracer.isTraceEnabled())
              EPLogTracer.traceOnly(className, methodName,
                new StringBuilder("Starts to get the catalog info for column groups with " +
                		"leading column: ").append(fullColumnName).toString());

            // Cached column groups are used only in live runs, and not under REEXPLAIN with
            // REFRESHSTATS. A column served from the cache is removed from colNamesNotCache; the
            // columns left are read from the database below.
            if (!isLoadFromFile) { 
              if (epParas.isREEXPLAIN() && epParas.isREFRESHSTATS()) {
                continue colNames;
              }
              // Get catalog information from local colgroup cache
              colGroups = CatalogInfoCache.getColGroups(fullColumnName,
                                                                     epInfo, conn);
              // A cached list starts with the recorded rows as an EPResultSet, followed by the
              // groups. That first element goes into epData and the new list; single-column groups
              // pass their frequencies and histograms to the loaded column; multi-column groups
              // already known to the query lend their statistics to the known object; the rest are
              // added to the table as new groups.
              if (colGroups != null) {
                if (EPLogTracer.isTraceEnabled())
                  EPLogTracer.traceOnly(className, methodName,
                      " The column groups is in the local cache ");
                iterator.remove();
                colGroupSameLeadColumn = new ArrayList();
                epData.add((EPResultSet)colGroups.get(0));
                colGroupSameLeadColumn.add (colGroups.get(0));
                colGroups.remove(0);
                Iterator colGroupIter = colGroups.iterator();
                // processing the colgroups with single column
                while (colGroupIter.hasNext ()) {
                  colGroup = (ColGroupImpl)colGroupIter.next();
                  if ((colGroup.getColgroupcolno() == null)
                      || (colGroup.getColgroupcolno().equals (""))) {
                    oldColumn = (ColumnImpl)fullNameColumnMap.get(fullColumnName);

                    if (oldColumn != null) {
                      oldColumn.setFrequencies(colGroup.getFrequenciesArray());
                      oldColumn.setHistograms(colGroup.getHistogramsArray ());
                      colGroupSameLeadColumn.add (colGroup);
                      colGroupIter.remove ();
                    }
                  }
                }// colgroups with single object

                colGroupIter = colGroups.iterator();
                while (colGroupIter.hasNext ()) {
                  colGroup = (ColGroupImpl)colGroupIter.next();
                  fullColGroupNos =
                      new StringBuilder(String.valueOf(tableCreator)).append(".").append(tableName)
                                    .append(".").append(colGroup.getColgroupcolno())
                                    .toString();
                  oldColGroup = (ColGroupImpl)fullColNosColGroupMap
                                                 .get(fullColGroupNos);

                  if (oldColGroup != null) {
                    oldColGroup.setFrequencies(colGroup.getFrequenciesArray());
                    oldColGroup.setHistograms(colGroup.getHistogramsArray());
                    colGroupSameLeadColumn.add(oldColGroup);
                    colGroupIter.remove();
                  }
                }

                colGroupSameLeadColumn.addAll(colGroups);
                fullColNameColGroupsMap.put(
                    fullColumnName, colGroupSameLeadColumn);
  
                ((TableImpl)table).addColGroups((ColGroupImpl[])colGroups
                                .toArray(new ColGroupImpl[colGroups.size()]));
              }
            }
          } // colnames iterator
          // If the colgroup not in cache then extract catalog data from DB
          if (EPLogTracer.isTraceEnabled())
            EPLogTracer.traceOnly(className, methodName,
              new StringBuilder("Extracts frequencies and histogram from DB for other colgroups " +
              		"with leading columns: ")
                           .append(colNamesNotCache.toString()).toString());
          // Reads the groups of the remaining columns from the database; that call also registers
          // them in fullColNameColGroupsMap for the cache step below.
          extractColGroupFreqHistFromDB((TableImpl)table, (String[])colNamesNotCache
              .toArray(new String[colNamesNotCache.size()]));
          if (isAsychronous && epInfo.isCanceling()) {
            if (EPLogTracer.isTraceEnabled())
              EPLogTracer.traceOnly(className, methodName,
                  "Explain process canceld.");
            return;
          }
          // For each group on the table, the encoded COLGROUPCOLNO is converted into column
          // numbers and mapped to column objects; an encoding that does not convert adds a warning
          // and leaves the group without columns. The group is registered under
          // creator.table.colgroupcolno unless one is already there.
          ColGroupIterator colGroupIter = table.getColGroups().iterator();
          while (colGroupIter.hasNext()) {
            colGroup = (ColGroupImpl)colGroupIter.next();
            colGroup.setTable((TableImpl)table);
            // set columns order in colgroup
            columns = new ArrayList();
            int[] colGroupColNoInts;
            try {
              colGroupColNoInts =
                  DBEncoding.convertColGroupColNo(colGroup.getColgroupcolno());
            } catch (NumberFormatException ex) {
              String[] tokens = {"COLGROUPCOLNO", "SYSIBM.SYSCOLDIST"};
              OSCMessage msg = new OSCMessage("03010203", tokens);
              epInfo.addWarnings(msg);
              if (EPLogTracer.isTraceEnabled())
                EPLogTracer.exceptionTraceOnly(ex, className, methodName,
                    msg.getEnglishString());
              colGroupColNoInts = new int[0];
            }
            for (int k = 0; k < colGroupColNoInts.length; k++) {
              columns.add(fullColNoColumnMap.get(
                  new StringBuilder(String.valueOf(tableCreator)).append(".").append(tableName)
                                                     .append(".")
                                                     .append(colGroupColNoInts[k])
                                                     .toString()));
            }
            colGroup.setColumns((ColumnImpl[])columns
                                          .toArray(new ColumnImpl[columns.size()]));
            if (fullColNosColGroupMap.get(new StringBuilder(String.valueOf(tableCreator))
                                                  .append(".").append(tableName)
                                                  .append(".")
                                                  .append(colGroup.getColgroupcolno())
                                                  .toString()) == null)
              fullColNosColGroupMap.put(new StringBuilder(String.valueOf(tableCreator))
                                                  .append(".").append(tableName)
                                                  .append(".")
                                                  .append(colGroup.getColgroupcolno())
                                                  .toString(), colGroup);
          }

          // Groups read from the database are put into the cache when it is enabled; element 1,
          // the first group after the recorded rows, is stamped with the current time as its last
          // use.
          if (!isLoadFromFile && ExplainParameters.getCHECKINTERVAL() >= 0) {
            // insert the new colgroups into local cache
            for (int i = 0; i < colNamesNotCache.size(); i++) {
              fullColumnName =
                  new StringBuilder(String.valueOf(tableCreator)).append(".").append(tableName)
                                      .append(".").append((String)colNamesNotCache.get(i))
                                      .toString();
              colGroupSameLeadColumn = (ArrayList) fullColNameColGroupsMap
                                         .get(fullColumnName);
              if (colGroupSameLeadColumn != null) {
                 if (colGroupSameLeadColumn.size() > 1)
                   ((ColGroupImpl)colGroupSameLeadColumn.get(1)).
                    setRecentTimeUsedInCahce(
                            new Timestamp(System.currentTimeMillis()));

                CatalogInfoCache.updateColGroup(fullColumnName,
                                                            colGroupSameLeadColumn, conn);
              }
            }
          }
        }
      }
    }
    if (EPLogTracer.isTraceEnabled())
      EPLogTracer.exitTraceOnly(className, methodName,
        "Succeeds to extract the catalog information from catalog tables.");
  }//EPResultSet of a table
    
  // Loads the catalog information of a table: the table itself, its columns, indexes,
  // column groups, tablespace and table partitions.
  private TableImpl extractCatalogInfoFromDB(String tbCreator, String tbName ) throws ConnectionFailException, OSCSQLException, CatalogInfoException, SQLException, ExtractExplainDataException, StaticSQLExecutorException {

    	// Reads one table's catalog data in a fixed order: the table row with its tablespace
    	// names, columns, indexes, multi-column groups, then tablespace and partition rows. The
    	// order matters because indexes resolve key columns through the column maps and the
    	// partition index is found among the indexes just read. Returns null when cancelled before
    	// the first query and a partly built table when cancelled later.
    	final String methodName = "extractCatalogInfoFromDB(ExplainInfoImpl epInfo, String tbCreator, String tbName)";
		if(EPLogTracer.isTraceEnabled()){
			EPLogTracer.entryTraceOnly(className, methodName, "Starts to extract the catalog information for the table: " + tbCreator + "." + tbName);
		}
		
		/***************************************** Checking params start ************************************************/
		if(tbCreator == null){
			String ms[] = {"tbName"};
			OSCMessage msg = new OSCMessage("03019701", ms);
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
			}
			throw new IllegalArgumentException(msg.toString());
		}
		if(tbCreator == null){
			String ms[] = {"tbCreator"};
			OSCMessage msg = new OSCMessage("03019701", ms);
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
			}
			throw new IllegalArgumentException(msg.toString());
		}

		/***************************************** Checking params end ************************************************/
		
		TableImpl table = null;
		QueryImpl query = (QueryImpl)epInfo.getQuery();
		HashMap fullNameColumMap = query.getFullNameColumnMap(); //key represents full column name and value represents column
		HashMap fullColNoColumnMap = query.getFullColNoColumnMap(); //key represents full column number and value represents column
		HashMap fullNameIndexMap = query.getFullNameIndexMap(); //key represents full index name and value represents index
		
		if(isAsychronous && epInfo.isCanceling()){
				if(EPLogTracer.isTraceEnabled()){
					EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
				}
				return table;//when canceld, return null
		}
		
		// A fresh per-table buffer; every header and row read until it is handed over below also
		// lands in it.
		epDataTable = new EPResultSet();
	/**********************************************  					load data from SYSTABLES start					*****************************************************/	
	    rsCommon = executeSQLCatalogTable(2,tbCreator, tbName, null);
	    TablespaceImpl tablespace = null;
	    // The first table row builds the table and a tablespace holding only its database and
	    // name, and the creator and name are set from the arguments. With no row, creator SESSION
	    // is taken as a declared global temporary table and returned without catalog data; any
	    // other missing table fails.
	    if(rsCommon.next()){
            if(!isLoadFromFile){
                epData.addCurrentRecord(rsCommon);
                epDataTable.addCurrentRecord(rsCommon);
            }
			table = (TableImpl) EPElementFactory.generate(TableImpl.class.getName());
			table.loadData(rsCommon, epInfo);
			table.setCreator(tbCreator);
			table.setName(tbName);
			//add tablespace 
			tablespace = (TablespaceImpl)EPElementFactory.generate(TablespaceImpl.class.getName()); //Generate TablespaceImpl element instance
			tablespace.setDbName(rsCommon.getString("BDBNAME"));
			tablespace.setName(rsCommon.getString("BTSNAME"));
			table.setTablespace(tablespace);//add tablespace to table
            
            // Setting the buffer now means a table returned early by cancellation still carries
            // the rows read so far.
            table.setEpData(epDataTable);
		}else{
			//trace error and throw format error exception
			String[] ms = {"*","SYSIBM.SYSTABLES"};
			OSCMessage msg = new OSCMessage("03010302", ms);
			if(EPLogTracer.isTraceEnabled()){
              EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
			}
			if ("SESSION".equals(tbCreator)) {
		      	if(EPLogTracer.isTraceEnabled()){
		      		EPLogTracer.traceOnly(className, methodName, "The table type is Declared Global Temporary Table, no catalog info in DB.");
		      	}
		      	table = (TableImpl) EPElementFactory.generate(TableImpl.class.getName());
		      	table.setCreator(tbCreator);
		      	table.setName(tbName);
		      	table.setType(TableType.DEC_GLOBAL_TEMP);
				return table;
		    }
			throw new CatalogInfoException(null,msg);
		}
		//cleanup
		rsCommon.close();
	/**********************************************  					load data from SYSTABLES end					*****************************************************/
	
		if(isAsychronous && epInfo.isCanceling()){
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
			}
			return table;//when canceld, return the partly built table
		}
	
	/**********************************************  					load data from SYSCOLUMNS start					*****************************************************/
		buildColumns(tbCreator, tbName,table,fullNameColumMap,fullColNoColumnMap);
	/**********************************************  					load data from SYSCOLUMNS end					*****************************************************/
	

		if(isAsychronous && epInfo.isCanceling()){
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
			}
			return table;//when canceld, return the partly built table
		}
		
	/**********************************************  					load data from SYSINDEXES | SYSINDEXPART |  SYSKEYS start					*****************************************************/
		buildIndexes(tbCreator, tbName, table, fullNameColumMap,fullColNoColumnMap, fullNameIndexMap);
	/**********************************************  					load data from SYSINDEXES | SYSINDEXPART |  SYSKEYS end					*****************************************************/
		
		if(isAsychronous && epInfo.isCanceling()){
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
			}
			return table;//when canceld, return the partly built table
		}
	
	/**********************************************  					load data from COLGROUP start					*****************************************************/
		rsCommon = executeSQLCatalogTable(5, tbCreator, tbName, null);
		// Multi-column group rows come in runs that share one COLGROUPCOLNO, and only the first
		// row of each run builds a group, registered under creator.table.colgroupcolno. Rows with
		// NUMCOLUMNS of 1 are ignored here; single-column statistics are read later with the
		// predicate columns.
		HashMap fullColNosColGroup = query.getFullColNosColGroupMap(); //key represents full column group number and value represents column group
		ColGroupImpl colGroup = null;
		String curColGroupColNo = null; //used at records including multilivel records
		ArrayList colGroups = new ArrayList(); //used to add column groups to the table
		while(rsCommon.next()){
            if(!isLoadFromFile){
                epData.addCurrentRecord(rsCommon);
                epDataTable.addCurrentRecord(rsCommon);
            }
			int numcolumns = rsCommon.getInt("NUMCOLUMNS");
			String colGroupColNo = rsCommon.getString("COLGROUPCOLNO"); //column group column number
			if(numcolumns > 1){
				if(curColGroupColNo == null || !colGroupColNo.equals(curColGroupColNo)){ //multilivels' data has same column group column number
					curColGroupColNo = colGroupColNo;
					colGroup = (ColGroupImpl) EPElementFactory.generate(ColGroupImpl.class.getName());
					colGroup.loadData(rsCommon, epInfo);
					colGroup.setCardf(rsCommon.getDouble("CARDF"));
					colGroup.setTable(table);
					colGroups.add(colGroup);
					fullColNosColGroup.put(tbCreator + "." + tbName + "." + colGroupColNo, colGroup);//add colGroup to map
				}
			}
		}
		
		table.setColGroups((ColGroupImpl[]) (colGroups.toArray(new ColGroupImpl[colGroups.size()])));//add colGroups to table
		//cleanup
		rsCommon.close();
	/**********************************************  					load data from COLGROUP end					*****************************************************/
	

		String dbName = tablespace.getDatabase().trim();
		// Tablespace rows: the first row loads the tablespace. A positive partition count makes
		// every row a table part and names the partition index; otherwise the single row becomes
		// the only part and no partition index is set. No row at all fails with
		// CatalogInfoException.
		String tsName = tablespace.getName().trim();
		String partIndexCreator = null; //partition index creator
		String partIndexName = null; //partition index name
		rsCommon = executeSQLCatalogTable(14, dbName, tsName, null);
		if(rsCommon.next()){
			tablespace.loadData(rsCommon, epInfo);
			if(tablespace.getPartitionCount() > 0){ //multilivels' partitions	
				ArrayList tableParts = new ArrayList();
				
				partIndexCreator = rsCommon.getString("PIXCREATOR");
				partIndexName = rsCommon.getString("PIXNAME");
				//Multilivels must use a do while loop to read using the resultset where they belong
				do{
                    if(!isLoadFromFile){
                        epData.addCurrentRecord(rsCommon);
                        epDataTable.addCurrentRecord(rsCommon);
                    }
					TablePartImpl tablePart = (TablePartImpl) EPElementFactory.generate(TablePartImpl.class.getName());
					tablePart.loadData(rsCommon, epInfo);
					tableParts.add(tablePart);//set tablePart to list
				}while(rsCommon.next());
				
				tablespace.setTableParts((TablePartImpl[]) (tableParts.toArray(new TablePartImpl[tableParts.size()])));
			}else{
                if(!isLoadFromFile){
                    epData.addCurrentRecord(rsCommon);
                    epDataTable.addCurrentRecord(rsCommon);
                }
			   TablePartImpl tablePart = (TablePartImpl) EPElementFactory.generate(TablePartImpl.class.getName());
			   tablePart.loadData(rsCommon, epInfo);
			   tablespace.setTableParts(new TablePartImpl[]{tablePart});
			}
			//cleanup
			rsCommon.close();
			
			if(partIndexName != null){
				// The key joins the table and index names in the form buildIndexes registers; an
				// index not found is only traced and stored as null.
				IndexImpl index = (IndexImpl)fullNameIndexMap.get(table.getCreator() + "." + table.getName() + "." + partIndexCreator + "." + partIndexName);
				if(index != null){
					//partition index type also get from fullNameIndexMap and the partition index is the index from SYSIBM.SYSTABLESPACE
					if(EPLogTracer.isTraceEnabled()){
						EPLogTracer.traceOnly(className, methodName, "Partition index: " + table.getCreator()+"."+table.getName() + "." + partIndexCreator + "." + partIndexName + ".getType() = " + index.getType());
					}
				}else{
					if(EPLogTracer.isTraceEnabled()){
						EPLogTracer.traceOnly(className, methodName, "Partition index: " + table.getCreator()+"."+table.getName() + "." + partIndexCreator + "." + partIndexName + " is null!");
					}
				}
				
				table.setPartitionIndex(index);
			}
			
            
            table.setEpData(epDataTable);
			// Clearing the buffer keeps later queries, such as those for XML tables, out of this
			// table's data.
			epDataTable = null;
			
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.exitTraceOnly(className, methodName, "succeeds to extract the catalog information for the table: " + tbCreator + "." + tbName);
			}
			
			return table;
		}
		String[] ms = {"*","SYSIBM.SYSTABLESPACE"};
		OSCMessage msg = new OSCMessage("03010302", ms);
		if(EPLogTracer.isTraceEnabled()){
		   EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
		}		
		//close
		rsCommon.close();
		throw new CatalogInfoException(null,msg);
    }

	/**
	 * Retrieve index records, keys, key targets, index parts and key target
	 * group statistics of the table
	 * @param fullNameColumMap
	 * @param fullColNoColumnMap
	 * @throws SQLException
	 * @throws StaticSQLExecutorException
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	private void buildIndexes(String tbCreator, String tbName, TableImpl table,
	                          HashMap fullNameColumMap, HashMap fullColNoColumnMap,
	                          HashMap fullNameIndexMap)
	throws ConnectionFailException, OSCSQLException, StaticSQLExecutorException,SQLException
	{
		// Must run after buildColumns, whose maps resolve key columns. Query 4 returns one row per
		// key column with the rows of one index adjacent; a change of INAME stores the previous
		// index's keys and starts a new index, registered as
		// tablecreator.table.indexcreator.indexname.
		String methodName = "buildIndexes()";
		//Extract index information
		rsCommon = executeSQLCatalogTable(4, tbCreator, tbName,null);
		ArrayList indexes = new ArrayList();
		ArrayList keys = new ArrayList();
		IndexImpl index = null;
		while (rsCommon.next()) {
			if(!this.isLoadFromFile){
				this.epData.addCurrentRecord(rsCommon);
				this.epDataTable.addCurrentRecord(rsCommon);
			}
			String indexName = rsCommon.getString("INAME");
			//keep generating index and keys if there is a new index
			if (index == null || !indexName.equals(index.getName())) {
				if (index != null)
					index.setKeys((KeyImpl[])
					              keys.toArray(new KeyImpl[keys.size()]));

				index = (IndexImpl) EPElementFactory.generate(IndexImpl.class.getName());
				index.loadData(rsCommon, epInfo);
				index.setTable(table);
				// Keys are inserted by sequence with equal values in arrival order, so sequences
				// arriving 2, 1 give [1, 2].
				keys = new ArrayList(index.getColCount());
				indexes.add(index);

				String fullIndexName = new StringBuilder(String.valueOf(tbCreator)).append(".").append(tbName)
				                       .append(".").append(index.getCreator())
				                       .append(".").append(index.getName()).toString();

				fullNameIndexMap.put(fullIndexName,index);

			}

			/* Get key information for current index */
			KeyImpl key = (KeyImpl) EPElementFactory.generate(KeyImpl.class.getName());
			key.loadData(rsCommon, epInfo);
			String columnName = rsCommon.getString("KCOLNAME");
			//get the column object from column map
			String fullColumnName = new StringBuilder(String.valueOf(tbCreator)).append(".").append(tbName).append(".").append(
			                            columnName).toString();
			ColumnImpl column =  (ColumnImpl)fullNameColumMap.get(fullColumnName);
			key.setColumn(column);

			//insert into keys in an ascending order based on sequence
			int addPositon = 0;
			while (addPositon < keys.size() &&
			        (((KeyImpl) keys.get(addPositon)) == null ||
			         ((KeyImpl) keys.get(addPositon)).getSequence() <= key.getSequence()))
				addPositon++;
			keys.add(addPositon, key);
		}

		rsCommon.close();

		if (index != null)
			index.setKeys((KeyImpl[]) keys.toArray(new KeyImpl[keys.size()]));

		table.setIndexes((IndexImpl[])indexes.toArray(new IndexImpl[indexes.size()]));
        /* ***********************
         *
         * Extract information for index extensions
         *
         */
		if(this.dbVersion >=9){
			// From version 9, indexes other than simple ones get key targets from query 17, each
			// also kept under indexname.keyseq for the key-group step, and every index gets its
			// parts from query 19; queries 17 to 19 take the index name before its creator.
			HashMap keytgtSeqnoKeytgtMap = new HashMap();
			Iterator itr = indexes.iterator();
			IndexImpl curIdx = null;
			while(itr.hasNext())
			{
				curIdx = (IndexImpl)itr.next();
				//Simple index does not hve key target & key target parts.
				if(curIdx.getExtensionType() !=IndexExtensionType.SIMPLE_INDEX)
				{
					//get key target records
					rsV9 = executeSQLCatalogTable(17,curIdx.getCreator(),curIdx.getName(), null);
					//keep generating key targets
					ArrayList keytargets = new ArrayList();
					//keep track of current keytarget
					KeyTargetImpl keytarget = null;
					while (rsV9.next()) {
						if(!this.isLoadFromFile){
							this.epData.addCurrentRecord(rsV9);
							this.epDataTable.addCurrentRecord(rsV9);
						}
						keytarget = (KeyTargetImpl)EPElementFactory.generate(KeyTargetImpl.class.getName());
						keytarget.loadData(rsV9, epInfo);
						//Set column
						if(keytarget.isColumn())
						{
							//hashmap of full col no to column object
							String fullColNo = new StringBuilder(String.valueOf(tbCreator)).append(".").append(tbName).append(".").append(keytarget.getColno()).toString();
							Column curCol = (Column)fullColNoColumnMap.get(fullColNo);
							keytarget.setColumn(curCol);
						}

						keytarget.setTable(curIdx.getTable());
						//Add tp the hash map
						keytgtSeqnoKeytgtMap.put(new StringBuilder(String.valueOf(curIdx.getName())).append(".").append(new Integer(keytarget.getKeySeq())).toString(),keytarget);

						// The array passed to setKeytargets is sized by the index's key-target
						// count; toArray puts a longer list into a new array and leaves unused
						// slots of a larger one null.
						keytargets.add(keytarget);
					}

					//set keytargets on current index
					curIdx.setKeytargets((KeyTargetImpl[])keytargets.toArray(new KeyTargetImpl[curIdx.getKeyTargetCount()]));

					rsV9.close();
				}

				//get index part records
				rsV9 = executeSQLCatalogTable(19,
				                              curIdx.getCreator(), curIdx.getName(), null);

				ArrayList idxPartList = new ArrayList();
				while(rsV9.next()){
					if(!this.isLoadFromFile){
						this.epData.addCurrentRecord(rsV9);
						this.epDataTable.addCurrentRecord(rsV9);
					}
					IndexPartImpl idxPart = (IndexPartImpl)EPElementFactory.generate(IndexPartImpl.class.getName());
					idxPart.loadData(rsV9,epInfo);
					idxPart.setIndex(curIdx);
					idxPartList.add(idxPart);
				}

				curIdx.setIndexParts((IndexPartImpl[])idxPartList.toArray(new IndexPartImpl[idxPartList.size()]));
				rsV9.close();
			}

			/**
			 * Extraction of KEYGROUPS depends upon KEYTARGETS so have to execute
			 * a second loop on indexes list.
			 */
			itr = indexes.iterator();
			// Key groups refer to the key targets of the first loop by key number, so they are
			// read in a second pass over the indexes.
			curIdx = null;
			while(itr.hasNext())
			{
				curIdx = (IndexImpl)itr.next();
				//Simple index does not hve key target groups.
				if(curIdx.getExtensionType() !=IndexExtensionType.SIMPLE_INDEX)
				{

					//Get key group information
					String keySeqNo = null;
					String curKeySeqNo = null;

					String keygroupkeyno = null;
					String curKeygroupkeyno = null;

					/*
					 * frequency/histogram objects of a group
					 * Set the entire arraylists on keygroups
					 */
					FrequencyImpl frequency = null;
					HistogramImpl histogram = null;
					ArrayList frequencies = null;
					ArrayList histograms = null;

					ArrayList keytargetGroups = new ArrayList();

					KeyTargetGroupImpl keytgtgp = null;
					//Hashmap to keep track of keytargetgroup by key group key no
					HashMap keytgtmap = new HashMap();

					// Query 18 rows describe key-target groups. A group starts when KEYSEQ or
					// KEYGROUPKEYNO changes: the previous group's frequency and histogram lists
					// are stored, the group is taken from keytgtmap or created, and its encoded
					// key numbers become key targets. C rows carry cardinality, F and N rows
					// frequencies, and H rows histograms.
					rsV9 = executeSQLCatalogTable(18,
					                              curIdx.getCreator(),curIdx.getName(),null);

					while(rsV9.next())
					{
						if(!this.isLoadFromFile){
							this.epData.addCurrentRecord(rsV9);
							this.epDataTable.addCurrentRecord(rsV9);
						}

						//Get values of current row
						char keytgtType = rsV9.getString("TYPE").charAt(0);
						keySeqNo = rsV9.getString("KEYSEQ").trim();
						keygroupkeyno = rsV9.getString("KEYGROUPKEYNO").trim();

						//If the record is not for the current group then init the group
						if  ( (curKeySeqNo == null || !curKeySeqNo.equalsIgnoreCase(keySeqNo)) ||
						      (curKeygroupkeyno == null || !curKeygroupkeyno.equalsIgnoreCase(keygroupkeyno))
						    )
						{
							curKeySeqNo = keySeqNo;

							//save the previous group
							//if there is new group, save the previous arraylist stored
							if (curKeygroupkeyno!= null)
							{
								keytgtgp.setFrequencies((FrequencyImpl[]) frequencies.toArray(new FrequencyImpl[frequencies.size()]));
								keytgtgp.setHistograms((HistogramImpl[]) histograms.toArray(new HistogramImpl[histograms.size()]));
							}

							//Check map for key target group object
							if(keytgtmap.containsKey(keygroupkeyno))
							{
								keytgtgp = (KeyTargetGroupImpl)keytgtmap.get(keygroupkeyno);
							}
							else{
								//if there is new group
								keytgtgp = (KeyTargetGroupImpl)EPElementFactory.generate(KeyTargetGroupImpl.class.getName());
								keytgtgp.loadData(rsV9, epInfo);
								keytgtgp.setIndex(curIdx);
								keytgtmap.put(keygroupkeyno,keytgtgp);
							}

							// A group's first row may itself be the cardinality row.
							if (keytgtType == 'C') {
								keytgtgp.setCardf(rsV9.getDouble("CARDF"));
							}

							//convert the key numbers of the group
							int [] keytgtGroupKeyNoInts;
							try
							{
								keytgtGroupKeyNoInts = DBEncoding.convertColGroupColNo(keytgtgp.getKeyTargetGroupKeyNo());
							}catch(NumberFormatException ex){
								//Log warning here
								String[] tokens = {"KEYGROUPKEYNO","SYSIBM.SYSKEYTGTDIST"};
								OSCMessage msg = new OSCMessage("03010203", tokens);
								//add warning
								this.epInfo.addWarnings(msg);
								if(EPLogTracer.isTraceEnabled()){
									EPLogTracer.exceptionTraceOnly(ex,className,methodName,msg.getEnglishString());
								}

								keytgtGroupKeyNoInts = new int[0];
							}

							// An empty or unconvertible key list leaves the group's key targets
							// null.
							KeyTargetImpl[] keytgtsInGp = null;
							if (keytgtGroupKeyNoInts.length > 0) {
								keytgtsInGp = new KeyTargetImpl[keytgtGroupKeyNoInts.length];
								for (int i = 0; i < keytgtGroupKeyNoInts.length; i++) {
									keytgtsInGp[i] =  (KeyTargetImpl)keytgtSeqnoKeytgtMap.get(new StringBuilder(String.valueOf(curIdx.getName())).append(".").append(new Integer(keytgtGroupKeyNoInts[i])).toString());
								}
							}

							keytgtgp.setKeyTargets(keytgtsInGp);

							keytargetGroups.add(keytgtgp);

							curKeygroupkeyno = keygroupkeyno;

							//reset array list
							frequencies = new ArrayList();
							histograms = new ArrayList();
						}

						if (keytgtType != 'C') {
							switch (keytgtType) {
								//frequency record
							case 'F':
							case 'N':
								frequency = (FrequencyImpl)EPElementFactory.generate(FrequencyImpl.class.getName());
								frequency.loadData(rsV9,epInfo);
								frequencies.add(frequency);
								break;
								//histogram record
							case 'H':
								histogram = (HistogramImpl)EPElementFactory.generate(HistogramImpl.class.getName());
								histogram.loadData(rsV9,epInfo);
								histograms.add(histogram);
								break;

							}
						}
						else //cardf record
						{
							keytgtgp.setCardf(rsV9.getDouble("CARDF"));
						}
					}

					// The last group has no following change to store its lists, so they are
					// stored here, as empty arrays when a list was never made.
					rsV9.close();

					//Save the last group
					if(keytgtgp !=null)
					{
						//set last component records to keytgt group
						if(frequencies !=null)
							keytgtgp.setFrequencies((FrequencyImpl[]) frequencies.toArray(new FrequencyImpl[frequencies.size()]));
						else
							keytgtgp.setFrequencies(new FrequencyImpl[0]);

						if(histograms !=null)
							keytgtgp.setHistograms((HistogramImpl[]) histograms.toArray(new HistogramImpl[histograms.size()]));
						else
							keytgtgp.setHistograms(new HistogramImpl[0]);

					}

					//Iterate through key tgt groups. Check key tgt groups with 1 key
					//set the objects to related key obejct
					//drop the objects from key tgt group
					//remove the key tgt group from arraylist
					Iterator ktgtItr = keytargetGroups.iterator();
					// A group with one key holds the statistics of a single key target, so they
					// are moved onto that key target and the group is disposed and removed; a
					// group whose key target is not found stays.
					KeyTargetGroupImpl keyTg = null;
					while(ktgtItr.hasNext())
					{
						keyTg = (KeyTargetGroupImpl)ktgtItr.next();
						if(keyTg.getNumKeys() == 1)
						{
							//get key target object
							KeyTargetImpl keytgt =  (KeyTargetImpl)keytgtSeqnoKeytgtMap.get(new StringBuilder(String.valueOf(curIdx.getName())).append(".").append(new Integer(keyTg.getFirstKeySeq())).toString());
							if(keytgt != null)
							{
								keytgt.setFrequencies(keyTg.getFrequenciesArray());
								keytgt.setHistograms(keyTg.getHistogramsArray());
								keyTg.disposeWithoutStats();
								//drop key tgt grp
								EPElementFactory.drop(keyTg);
								ktgtItr.remove();
							}
						}
					}

					//set keytgt groups on indexes
					curIdx.setKeytargetGroups(
					    (KeyTargetGroupImpl[])keytargetGroups.toArray(new KeyTargetGroupImpl[keytargetGroups.size()]));


				}//end if
			}//end of while
			return;
		}//end of db version check
	}

	/**
	 * Retrieve column records and partition keys of the table
	 * Retrieve XML table information for XML columns
	 * @param tbCreator
	 * @param tbName
	 * @param table
	 * @param fullNameColumMap
	 * @param fullColNoColumnMap
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 * @throws StaticSQLExecutorException
	 * @throws SQLException
	 * @throws CatalogInfoException
	 * @throws ExtractExplainDataException
	 */
	private void buildColumns(String tbCreator, String tbName, TableImpl table,
	                          HashMap fullNameColumMap, HashMap fullColNoColumnMap)
	throws ConnectionFailException, OSCSQLException, StaticSQLExecutorException, SQLException,
	       CatalogInfoException, ExtractExplainDataException
	{

		//get the column records of the table
		rsCommon = executeSQLCatalogTable(3 , tbCreator, tbName,null);
		// Query 3 rows become columns sorted by column number and registered under
		// creator.table.name and creator.table.colno. Rows with a positive PARTKEY_COLSEQ also
		// give a partitioning key, kept sorted by sequence.
		ArrayList columns = new ArrayList();
		ArrayList keys = new ArrayList(table.getPartKeyColNum());
		KeyImpl key = null;
		while (rsCommon.next())
		{
			if(!this.isLoadFromFile){
				this.epData.addCurrentRecord(rsCommon);
				this.epDataTable.addCurrentRecord(rsCommon);
			}
			ColumnImpl column = (ColumnImpl) EPElementFactory.generate(ColumnImpl.class.getName());
			column.loadData(rsCommon, epInfo);
			column.setTable(table);
			//insert into columns in an ascending order based on colno
			int addPositon = 0;
			while (addPositon < columns.size() && (((ColumnImpl) columns.get(addPositon)) == null || ((ColumnImpl) columns.get(addPositon)).getNo() <= column.getNo()))
				addPositon++;
			columns.add(addPositon, column);

			//Add column to fullNameColumMap
			String fullColumnName = new StringBuilder(String.valueOf(tbCreator)).append(".").append(tbName).append(".").append(column.getName()).toString();
			fullNameColumMap.put(fullColumnName, column);

			//Add column to colmap
			String fullColNoName = new StringBuilder(String.valueOf(tbCreator)).append(".").append(tbName).append(".").append(column.getColno()).toString();
			fullColNoColumnMap.put(fullColNoName, column);


			//keep track of partition columns
			if (rsCommon.getInt("PARTKEY_COLSEQ") > 0)
			{
				key = (KeyImpl) EPElementFactory.generate(KeyImpl.class.getName());
				key.loadData(rsCommon, epInfo);
				key.setColumn(column);
			}
			// key is set only by the row just read and cleared after insertion, so each row adds
			// at most one key.
			if (key != null)
			{
				//insert into keys in an ascending order based on sequence
				addPositon = 0;
				while (addPositon < keys.size() && (((KeyImpl) keys.get(addPositon)) == null || ((KeyImpl) keys.get(addPositon)).getSequence() <= key.getSequence()))
					addPositon++;
				keys.add(addPositon, key);
				key = null;
			}
		}
		table.setColumns( (ColumnImpl[])columns.toArray(new ColumnImpl[columns.size()]));
		table.setPartKeys((KeyImpl[])keys.toArray(new KeyImpl[keys.size()]));

		rsCommon.close();
        /*
         * ************************************
         *
         * Get XML table information.
         *
         */
		if(this.dbVersion>=9)
		{
			// From version 9 the names of up to 30 XML columns are sent to query 16, and unused
			// slots stay null. The nth returned XML table is paired with the nth XML column found
			// and stored as creator, name and column number for extractXmlTable.
			Iterator itr = columns.iterator();
			//at most 30 XML columns are looked up
			String[] xmlColNames = new String[30];
			int[] xmlColNo = new int[30];
			//indx to keep track of xmlcolnames array
			int i = 0;
			while(itr.hasNext() && i<30)
			{
				ColumnImpl curCol = (ColumnImpl)itr.next();
				if(curCol.getType() == ColumnType.XML)
				{
					xmlColNames[i] = curCol.getName();
					xmlColNo[i] = curCol.getNo();
					i++;
				}
			}
            //the xmlcolnames array is not empty
			if (i>0)
			{
				/*
				 * Query the XML tables of the XML columns
				 */
				rsV9 = executeSQLCatalogTable(16, tbCreator, tbName,xmlColNames);
				i = 0;
				while(rsV9.next()){
					if(!this.isLoadFromFile)
					{
						this.epData.addCurrentRecord(rsV9);
						this.epDataTable.addCurrentRecord(rsV9);
					}
					String xmlTableCreator = rsV9.getString("CREATOR");
					String xmlTableName = rsV9.getString("NAME");
					String[] xmlTbNames = new String[3];
					xmlTbNames[0] = xmlTableCreator;
					xmlTbNames[1] = xmlTableName;
					xmlTbNames[2] = new Integer(xmlColNo[i]).toString();

					table.getXmlTableNames().add(xmlTbNames);
                    i++;
				}

				rsV9.close();
			}

		}

		/*
		 * End of XML table information retrieval
		 * ************************************
		 */
	}
	/**
	 * Extracts the catalog information of each XML table of the base table
	 * and links it to the related XML column.
	 * @throws SQLException
	 * @throws StaticSQLExecutorException
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	private void extractXmlTable(TableImpl baseTable)
	throws SQLException, StaticSQLExecutorException,
	       CatalogInfoException, ExtractExplainDataException, ConnectionFailException, OSCSQLException
	{
		// Each stored triple names an XML table and the base column it belongs to. The XML table
		// is read fully through extractCatalogInfoFromDB and set on the base column at position
		// colNo - 1, which matches when columns are numbered from 1 without gaps, so column 3 sits
		// at index 2. In a live run the XML table's recorded rows are added to the base table's
		// data.
		ArrayList xmlTbs = baseTable.getXmlTableNames();
		//if array list is not null
		if(xmlTbs !=null){
			Iterator xmlTbNamesItr = xmlTbs.iterator();
			String tbCreator = null;
			String tbName = null;
			String colNoStr = null;
            TableImpl xmlTable = null;
            //The three elements of each xml table in each array list item
            //xmlTbNames[0] = xmlTableCreator;
            //xmlTbNames[1] = xmlTableName;
            //xmlTbNames[2] = col no;
            //For each xml table, extract table objects
			while(xmlTbNamesItr.hasNext())
            {
                String[] xmlTbName = (String[])xmlTbNamesItr.next();
                tbCreator = xmlTbName[0];
				tbName = xmlTbName[1];
				colNoStr = xmlTbName[2];
				int colNo = Integer.parseInt(colNoStr);
                xmlTable = this.extractCatalogInfoFromDB(tbCreator, tbName);
                baseTable.getColumnsArray()[colNo -1].setXMLTable(xmlTable);
                if(!this.isLoadFromFile)
                	baseTable.getEpData().add(xmlTable.getEpData());
            }

		}
	}


	/**
	 * Extracts column group's frequency and histogram information of the table from DB2 system. 
	 * @param table
	 * @param colNames
	 * @return the column groups that have the same lead column
	 */
	private ArrayList extractColGroupFreqHistFromDB(TableImpl table, String[] colNames
			) 
	throws ConnectionFailException, OSCSQLException, CatalogInfoException, SQLException, ExtractExplainDataException, StaticSQLExecutorException {
		// Reads distribution rows for the given leading columns in batches of 30, padded with
		// empty strings. Each new leading column starts a list whose element 0 is an EPResultSet
		// of its rows, registered under creator.table.column, followed by its groups in row order.
		// F and N rows add frequencies, H rows histograms from version 9 on. Groups without
		// columns hand their statistics to their column and are dropped; the rest are added to the
		// table. Returns the list of the last leading column read, or null when nothing came back
		// or the run was cancelled.
		String methodName = "extractColGroupFreqHistFromDB(ExplainInfoImpl epInfo, TableImpl table, String[] colNames)";
		if(EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryTraceOnly(className, methodName, 
					"Starts to extract the catalog info of column group's frequencies and histograms: " + table.getCreator() + "."  + table.getName());
		}
		
		if(isAsychronous && epInfo.isCanceling()) {
			if(EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
			}
			return null;
		}
		QueryImpl query = (QueryImpl)epInfo.getQuery();
		HashMap fullColNameColGroupsMap = query.getFullColNameColGroupsMap();
		HashMap fullColNosColGroupMap = query.getFullColNosColGroupMap();
		HashMap fullNameColumnMap = query.getFullNameColumnMap();
		// The column groups that have the same lead column.
		ArrayList colGroupsSameLeadColumn = null;
		//The column groups that have the same table.
		ArrayList colGroups = new ArrayList();

		String fullColumnName = null; 
		String fullColumnNos = null;  
		ColGroupImpl colGroup = null;
		ColumnImpl column = null;
		String colGroupColNo = null ;	
		String colName = null;	
		String curColGroupColNo = null;
		String currentColName = null;
		ArrayList frequencies = null;
		ArrayList histograms = null;
		FrequencyImpl frequency = null;
		HistogramImpl histogram = null;

		String tbCreator = table.getCreator();
		String tbName = table.getName();

		//the column names are queried in groups of 30.
		String[] partColNames = new String[30];
		// 31 names give (30 / 30) + 1 = 2 rounds; no names give (-1 / 30) + 1 = 1 round of padding
		// only.
		int round = (colNames.length - 1) / partColNames.length + 1;
		int partLength;
		for(int i = 0; i < round; i ++) {
			partLength = partColNames.length < (colNames.length - i * partColNames.length) ? partColNames.length : (colNames.length - i * partColNames.length);

			System.arraycopy(colNames, i * partColNames.length, partColNames, 0, partLength);
			if(partLength < partColNames.length) {
				for(int j = partLength; j < partColNames.length; j ++ ) {
					partColNames[j] = "";
				}
			}
			//11 selects the SYSCOLDIST catalog query
			rsCommon = executeSQLCatalogTable(11, tbCreator, tbName, partColNames);
			while (rsCommon.next()) {
				int numcolumns  = rsCommon.getInt("NUMCOLUMNS");
				colGroupColNo = rsCommon.getString("COLGROUPCOLNO");	
				colName = rsCommon.getString("NAME").trim();	
				char colGroupType = rsCommon.getString("TYPE").charAt(0);	

				fullColumnName =  tbCreator + "." + tbName + "." + colName;
				fullColumnNos =  tbCreator + "." + tbName + "." + colGroupColNo;

				// Query 11 is not recorded by the helper, so each leading column's header is
				// recorded here under creator.table.column, in epData and in the column's own
				// buffer.
				if(currentColName == null || !(colName.equals(currentColName))) {
					colGroupsSameLeadColumn = new ArrayList();
					epDataColGroup = new EPResultSet();

					colGroupsSameLeadColumn.add(epDataColGroup);
					fullColNameColGroupsMap.put(fullColumnName, colGroupsSameLeadColumn);
					//record the catalog data unless it is loaded from file
					if(!isLoadFromFile) {
						epData.newResultSet(rsCommon, 11, 
						tbCreator + "." + tbName + "." + colName);	
						epDataColGroup.newResultSet(rsCommon, 11, 
						tbCreator + "." + tbName + "." + colName);
					}	        
				}
				//record the catalog data unless it is loaded from file
				if(!isLoadFromFile) {
					epData.addCurrentRecord(rsCommon);
					epDataColGroup.addCurrentRecord(rsCommon);
				}

				// A change of leading column or of COLGROUPCOLNO stores the previous group's lists
				// and starts the next group.
				if(currentColName == null || !(colName.equals(currentColName)) || curColGroupColNo == null ||  !(colGroupColNo.equals(curColGroupColNo))) {
					currentColName = colName;

					if(curColGroupColNo != null) {
						colGroup.setFrequencies((FrequencyImpl[])frequencies.toArray(new FrequencyImpl[frequencies.size()]));
						colGroup.setHistograms((HistogramImpl[])histograms.toArray(new HistogramImpl[histograms.size()]));
					}

					if(numcolumns == 1) {
						colGroup = (ColGroupImpl)EPElementFactory.generate(ColGroupImpl.class.getName());
						colGroup.loadData(rsCommon, epInfo);
						colGroup.setTable(table);
						colGroups.add(colGroup);
					} else {
						// Multi-column groups are shared by creator.table.colgroupcolno, so a
						// group already read from the table's catalog rows is reused and only
						// receives statistics here.
						if(!fullColNosColGroupMap.containsKey(fullColumnNos)) {
							colGroup = (ColGroupImpl)EPElementFactory.generate(ColGroupImpl.class.getName());
							colGroup.loadData(rsCommon, epInfo);
							colGroup.setTable(table);
							fullColNosColGroupMap.put(fullColumnNos, colGroup);
							colGroups.add(colGroup);
							colGroup.setColumns(new ColumnImpl[1]);
						} else {
							colGroup = (ColGroupImpl)fullColNosColGroupMap.get(fullColumnNos);
							colGroup.setColumns(new ColumnImpl[1]);
						}
					}
					colGroupsSameLeadColumn.add(colGroup);

					// record the current ColGroupColNo.
					curColGroupColNo = colGroupColNo;
					frequencies = new ArrayList();
					histograms = new ArrayList();
				}
				switch (colGroupType) {
				case 'F' :	//F = top ten frequency value
				case 'N' :	//N = top non-uniform frequency 
					frequency = (FrequencyImpl)EPElementFactory.generate(FrequencyImpl.class.getName());
					frequency.loadData(rsCommon, epInfo);
					frequencies.add(frequency);
					break;
				case 'H' :	
					if(dbVersion >= 9) {
						histogram = (HistogramImpl)EPElementFactory.generate(HistogramImpl.class.getName());
						histogram.loadData(rsCommon, epInfo);
						histograms.add(histogram);
					}
					break;
				}
			}
			// Stores the statistics of the batch's last group, which no later row change has
			// stored.
			if(colGroup != null) {
				colGroup.setFrequencies((FrequencyImpl[])frequencies.toArray(new FrequencyImpl[frequencies.size()]));
				colGroup.setHistograms((HistogramImpl[])histograms.toArray(new HistogramImpl[histograms.size()]));
			}
			//some column group may not appear in the statement. Should use the lead column to set their freqencies.
			Iterator iter = colGroups.iterator();
			// Groups with no columns are matched to their first column by name; when that column
			// is loaded it takes the statistics and the group is removed.
			while(iter.hasNext()) {
				colGroup = (ColGroupImpl)iter.next();
				if(colGroup.getColumns().size() == 0) {
					fullColumnName = tbCreator + "." + tbName + "." + colGroup.getFirstColName();
					column = (ColumnImpl)(fullNameColumnMap.get(fullColumnName));
					if(column != null) {
						column.setFrequencies(colGroup.getFrequenciesArray());
						column.setHistograms(colGroup.getHistogramsArray());
						iter.remove();
					}
				}
			}
		}
		table.addColGroups((ColGroupImpl[])colGroups.toArray(new ColGroupImpl[colGroups.size()]));
		rsCommon.close();
		epDataColGroup = null;
		if(EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitTraceOnly(className, methodName, "succeeds to extract the catalog info of column group's frequencies and histograms: " + 
					table.getCreator() + "."  + table.getName());
		}
		return colGroupsSameLeadColumn;
	}


	/**
	 * Builds the relationships between explain information obejects and 
	 * catalog information obejects. 
	 * @throws ConnectionFailException 
	 * @throws OSCSQLException 
	 * @throws SQLException 
	 */
	private void buildRelationsExpCata() throws 
	ConnectionFailException, OSCSQLException, SQLException {
		// Connects the explain side to the catalog side in four passes: table references to tables
		// by creator.name, index accesses to indexes by table and index names, simple predicates
		// to their left and right columns, and tables to one shared tablespace object per
		// database.name.
		String methodName = "buildRelationsExpCata(ExplainInfoImpl epInfo)";
		if(EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryTraceOnly(className, methodName, 
					"Starts to build the relationships between explain information obejects and catalog information obejects.");
		}
		QueryImpl query = (QueryImpl)epInfo.getQuery();
		HashMap fullNameTableMap = query.getFullNameTableMap();
		HashMap tabNoTabRefMap = query.getTabNoTabRefMap();
		Collection tabRefs = tabNoTabRefMap.values();
		TableRefImpl tabRef = null;
		String fullTableName = null;
		Iterator iter = tabRefs.iterator();
		while(iter.hasNext()) {
			tabRef = (TableRefImpl)iter.next();
			if(tabRef.getTableType() != null && (tabRef.getTableType().equals(TabTypeInAccessPath.MQT)
					|| tabRef.getTableType().equals(TabTypeInAccessPath.TABLE))) {
				fullTableName = tabRef.getTableCreator() + "." + tabRef.getTableName();
				tabRef.setTable((TableImpl)fullNameTableMap.get(fullTableName));
			}
		}

		//set index on index access
		HashMap fullNameIndexMap = query.getFullNameIndexMap();
		ArrayList iAccessesInQuery = query.getIAccessesInQuery();
		IndexAccessImpl iAccess = null;
		String fullIndexName = null;

		iter = iAccessesInQuery.iterator();
		while(iter.hasNext()) {
			iAccess = (IndexAccessImpl)iter.next();
			fullIndexName = iAccess.getTabref().getTableCreator() + "." + iAccess.getTabref().getTableName() + "." +
			iAccess.getIndexCreator() + "." + iAccess.getIndexName();
			if(fullNameIndexMap.containsKey(fullIndexName)) {
				iAccess.setIndex((IndexImpl)fullNameIndexMap.get(fullIndexName));
			} else {
				// An index absent from the catalog data is modeled as a virtual index from version
				// 9 on; older versions only add a warning.
				if(dbVersion >= 9) {
					IndexImpl vIdx = (IndexImpl)EPElementFactory.generate(IndexImpl.class.getName());
					vIdx.setVirtual(true);
					vIdx.setCreator(iAccess.getIndexCreator());
					vIdx.setName(iAccess.getIndexName());					
					vIdx.setTable((TableImpl)iAccess.getTabref().getTable());
					iAccess.setIndex(vIdx);
				} else {
					String[] tokens = {"all", "SYSIBM.SYSINDEXES"};
					if(EPLogTracer.isTraceEnabled()) {
						EPLogTracer.entryTraceOnly(className, methodName, "The catalog info for the indxe " + iAccess.getIndexCreator() + "."  + iAccess.getIndexName() + " is missing.");
					}
					OSCMessage msg = new OSCMessage("03010302", tokens);
					epInfo.addWarnings(msg);
				}
			}
		}

		//set columns on its predicate
		HashMap fullPredNoPredMap = query.getFullPredNoPredicateMap();
		HashMap fullNameColumnMap = query.getFullNameColumnMap();
		tabRef = null;
		String fullColName = null;
		Collection predicates = fullPredNoPredMap.values();
		SimplePredicateImpl simplePred = null;
		PredicateImpl predicate = null;
		ColumnImpl[] leftRightColumns = (ColumnImpl[])null;

		iter = predicates.iterator();
		while(iter.hasNext()) {
			predicate = (PredicateImpl)iter.next();
			if(predicate.getType() != null && predicate.getType().equals(PredicateType.SIMPLE)) {
				simplePred = (SimplePredicateImpl)predicate;
				if( simplePred.getLhs_tabno() <= 0 && 
						simplePred.getRhs_tabno() <= 0)
					continue;
				leftRightColumns = new ColumnImpl[2];
				//For the left table
				int qBlockNo = simplePred.getLhs_qbno();
				int tabNo = simplePred.getLhs_tabno();
				if(tabNo > 0) {
					tabRef = getTabRefFromMap(tabNoTabRefMap, qBlockNo, tabNo);
					if(tabRef != null) {
						fullColName = tabRef.getTableCreator() + 
						"." + tabRef.getTableName() + "." + simplePred.getLeftRightColumnNames()[0];
						leftRightColumns[0] = (ColumnImpl)fullNameColumnMap.get(fullColName);
					}
				}

				//For the right table
				qBlockNo = simplePred.getRhs_qbno();
				tabNo = simplePred.getRhs_tabno();
				if(tabNo > 0) {
					tabRef = getTabRefFromMap(tabNoTabRefMap, qBlockNo, tabNo);
					if(tabRef != null) {
						fullColName = tabRef.getTableCreator() +
						"." + tabRef.getTableName() + "." + simplePred.getLeftRightColumnNames()[1];
						leftRightColumns[1] = (ColumnImpl)fullNameColumnMap.get(fullColName);
					}
				}
				simplePred.setLeftRightColumns(leftRightColumns);
			}
		}

		//set table and table space and build temp information
		HashMap fullNameTablespaceMap = query.getFullNameTablespaceMap();
		// The tablespace map is rebuilt on every call. The first tablespace object seen for a
		// database.name is kept, later duplicates are disposed and their tables pointed at the
		// kept one, each table is added to its tablespace, and updateTableWithTemp finalizes the
		// lists.
		fullNameTablespaceMap.clear();
		iter = fullNameTableMap.values().iterator();
		while(iter.hasNext()) {
			TableImpl table = (TableImpl)iter.next();
			TablespaceImpl tablespace = (TablespaceImpl)table.getTablespace(); 

			if(tablespace != null)	{
				TablespaceImpl tablespaceInMap = (TablespaceImpl)fullNameTablespaceMap.get(tablespace.getDatabase() + "." + tablespace.getName());
				
				if(tablespace != null && tablespaceInMap == null) {
					fullNameTablespaceMap.put(tablespace.getDatabase() + "." + tablespace.getName(), tablespace);
					tablespaceInMap = tablespace;
				} else {
				//adjust the table's relationship with tablespace
					tablespace.dispose();
					table.setTablespace(tablespaceInMap);
				}
				/*build table and tablespace relationship */
				tablespaceInMap.addTable(table);
			} 
		} 

		iter = fullNameTablespaceMap.values().iterator();
		while(iter.hasNext()) {
			TablespaceImpl tablespaceInMap = (TablespaceImpl)iter.next();
			tablespaceInMap.updateTableWithTemp();
		}
		if(EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to build the relationships between explain information obejects and catalog information obejects.");
		}
	}

	
	
	/**
	 * Performs the actual explain analysis process
	 * by asynchronous method. when it is finished, 
	 * it will notify its caller with the result of
	 * explain analysis.
	 * 
	 * @param connection
	 * @param sql
	 * 					The qualified SQL object which is 
	 * 					ready to be analyzed.
	 * @param parameters
	 * @param caller
	 * @throws OSCException 
	 */
	public synchronized void asyncProcess(Connection connection, SQL sql, ExplainParameters parameters, 
			Notifiable caller ) throws OSCException {

		// Prepares the same state as process, marks the run asynchronous, attaches the new STARTED
		// result to the SQL object so the caller can follow it, and starts the thread. It returns
		// once start has been called; the work and the notification happen in run.
		String methodName = "asyncProcess(Connection connection, SQL sql, Properties parameters, Notifiable caller)";
		if(EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryTraceOnly(className, methodName, "Processing the SQL object by asynchronous mehtod.");
		}
		isAsychronous = true; 
		isLoadFromFile = false;
		if(conn != connection) {
			releaseSQLExecutors();
		}	
		conn = connection;
		this.sql = sql;
		this.epParas = parameters;
		this.caller = caller;
		
		this.dbVersion = ConnectionFactory.getDBVersion(connection);		

		epInfo = (ExplainInfoImpl)EPElementFactory.generate(ExplainInfoImpl.class.getName());
		epInfo.setStatus(SQLInfoStatus.STARTED);
		// The result is attached before the thread starts, which is why commonProcess skips
		// attaching it in asynchronous mode.
		sql.addInfo(epInfo);
		start();
		
		if(EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitTraceOnly(className, methodName, "Finishes to process the SQL object by asynchronous mehtod.");
		}
	}



	/**
	 * The method is supposed to be called by a thread.
	 * It performs the actual analysis process
	 * by asychronous method.
	 */
	@Override
	public void run() {
		// Runs commonProcess while holding the connection's monitor, so other code synchronizing
		// on the same connection object waits, and turns the outcome into a status plus a
		// Notification for the caller. A cancel requested before start or noticed after
		// commonProcess gives CANCELLED; an OSCException gives FAILED with the exception as data;
		// a RuntimeException gives FAILED with it wrapped; a normal finish gives COMPLETED.
		String methodName = "run()";
		if(EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryTraceOnly(className, methodName, "Starts to process the SQL object.");
		}
		Notification notification = new Notification();
		try {
			if(epInfo.isCanceling()) {
				epInfo.setStatus(SQLInfoStatus.CANCELLED);
				notification.sender = this;
				notification.message = SQLInfoStatus.CANCELLED;
				notification.data = null;
				if(caller != null)
					caller.notify(notification);
				if(EPLogTracer.isTraceEnabled()) {
					EPLogTracer.traceOnly(className, methodName, "Explain process canceled.");
				}
				return;
			}
			synchronized(conn) {
				commonProcess();
			}
			if(epInfo.isCanceling()) {
				epInfo.setStatus(SQLInfoStatus.CANCELLED);
				notification.sender = this;
				notification.message = SQLInfoStatus.CANCELLED;
				notification.data = null;
				if(caller != null)
					caller.notify(notification);
				if(EPLogTracer.isTraceEnabled()) {
					EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
				}
				return;
			}
			epInfo.setStatus(SQLInfoStatus.COMPLETED);
		} catch(OSCException ex) {
			epInfo.setStatus(SQLInfoStatus.FAILED);
			notification.sender = this;
			notification.message = SQLInfoStatus.FAILED;
			notification.data = ex;
			if(caller != null)
				caller.notify(notification);
			if(EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
				EPLogTracer.exitLogTrace( className, methodName, "Fails to process the SQL object by asynchronous method.");
			}
			return;
		} catch(RuntimeException ex) {
			epInfo.setStatus(SQLInfoStatus.FAILED);
			notification.sender = this;
			notification.message = SQLInfoStatus.FAILED;
			// The runtime exception is wrapped so the data field of a failure notification holds
			// an OSCException in both failure cases.
			notification.data = new OSCException(ex, null);
			if(caller != null)
				caller.notify(notification);
			if(EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
				EPLogTracer.exitLogTrace( className, methodName, "Fails to process the SQL object by asynchronous method.");
			}
			return;
		}

		notification.sender = this;
		notification.message = SQLInfoStatus.COMPLETED;
		notification.data = null;
		if(caller != null)
			caller.notify(notification);
		if(EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitLogTrace( className, methodName, "Succeeds to process the SQL object by asynchronous method.");
		}
	}

    private ResultSet executeSQLExplainTable( 
                                              int sqlNo, 
                                              int queryNo,
                                              Timestamp explainTime) 
                                              throws 
                                              ConnectionFailException, 
                                              OSCSQLException,SQLException
    {
        // Runs one numbered explain-table query with the query number and explain time as
        // parameters, or in replay returns the rows recorded for that number. Table names are
        // qualified by the SQLID under REEXPLAIN and by the schema otherwise. The header is
        // recorded for each number except 0, 1, 11 and 15, whose callers record it themselves.
        String methodName = "executeSQLExplainTable(" +
                              "int sqlNo, " +
                              "int queryNo, " +
                              "Timestamp explainTime)";
        if( !isLoadFromFile )
        {
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.entryTraceOnly( className, methodName,
                                            "Starts to execute the SQL of ExplainThread as a dynamic SQL. " +
                                            "SQL # " + sqlNo);
            }            
            
            DynamicSQLExecutor executor = null;
            // Queries 0 and 1 produce rs01, which stays in use while other queries run, so they
            // get their own executor.
            if( sqlNo == 0 || sqlNo == 1 ) 
            {
                //Use executor01 for SQL #0 and #1.
                if( dSQLExecutor01 == null )
                {
                    dSQLExecutor01 = SQLExecutorFactory
                                     .newDynamicSQLExecutor(conn);
                }
                executor = dSQLExecutor01;
            }
            else 
            {
                if( dSQLExecutor == null )
                {
                    dSQLExecutor = SQLExecutorFactory
                                   .newDynamicSQLExecutor(conn);
                }
                executor = dSQLExecutor;
            }
                        
            //===========Used for re-explain feature============
            String epSQL = null;
            String planTbSchema = null;
            if( epParas.isREEXPLAIN() )
            {
                planTbSchema = epParas.getSQLID();
            }
            else
            {
                planTbSchema = epParas.getSCHEMA();
            }
            
            // Text for queries 0 and 1 is requested only when the explain tables are marked full,
            // which commonProcess sets on every run.
            if( sqlNo == 0 || sqlNo == 1)
            {
                //SQL #0 and #1 are only got when the explain tables are full.
                if ( epInfo.isExplainTablesFull() )
                {
                    //Full build
                    epSQL = ExplainerSQLs.getSQL( sqlNo, conn, planTbSchema );
                }
            }
            else
            {
                //Executor SQL other than #0 & #1
                epSQL = ExplainerSQLs.getSQL( sqlNo, conn, planTbSchema );
            }
            
            executor.setSQLStatement( epSQL );
            //==========End of used for re-explain feature============
            
            ParaType[] paraTypes = 
            {   ParaType.INTEGER,
                ParaType.TIMESTAMP
            };
            
            // Default parameters are the query number and the explain time; query 1 binds the
            // number in both places, so 42 gives (42, 42).
            Object[] paras =
         	{   new Integer( queryNo ),
        	    explainTime
        	};
            
            if ( sqlNo == 1 )
            {
            	/* SQL #1 takes the query number twice */
            	paraTypes [1] = ParaType.INTEGER;
            	paras [1] = new Integer( queryNo );
            }
                    
            ResultSet rs = executor.executeQueryPreparedStmt( paraTypes, 
                                                              paras );

            // While the per-table or per-column-group buffers are active, the header also goes
            // into them.
            if( sqlNo != 0 && sqlNo != 1 && sqlNo != 11 && sqlNo != 15)
            {
                epData.newResultSet( rs, sqlNo, "NO" );
                
                if( epDataTable != null )
                {
                    epDataTable.newResultSet( rs, sqlNo, "NO" );
                }
                
                if( epDataColGroup != null )
                {
                    epDataColGroup.newResultSet( rs, sqlNo, "NO" );
                }
            }
            
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exitTraceOnly( className, methodName, 
                                           "Succeeds to execute the SQL for " +
                                           "ExplainThread as a dynamic SQL. " +
                                           "SQL # " + sqlNo);
            }     
            
            return rs; 
        }
        else
        {
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.entryTraceOnly( className, methodName, 
                                            "Starts to get data from file for " +
                                            "SQL #" + sqlNo);
            }
            // Replay positions epData on the rows recorded for this number and returns epData
            // itself, so every result set in replay is the same shared object.
            epData.getSQLResult( sqlNo, "NO" );
            
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exitTraceOnly( className, methodName, 
                                           "Succeeds to get data from file for " +
                                           "SQL #" + sqlNo);
            }
            
            return this.epData;
        }
    }

    private ResultSet executeSQLCatalogTable( 
                                              int sqlNo, 
                                              String tableCreator, 
                                              String tableName,
                                              String[] colNames) 
                                              throws 
                                              ConnectionFailException, 
                                              OSCSQLException, 
                                              StaticSQLExecutorException, 
                                              SQLException
    {
        // Runs a numbered static catalog query or, in replay, returns its recorded rows keyed by
        // creator.table. From version 9 the V9 executor class is used. The parameter layout
        // depends on the number: 11 and 16 take creator, table and a name array, 15 only an array,
        // 17 to 19 the index name and then its creator, and the rest creator and table.
        String methodName = "executeSQLCatalogTable(" +
                              "int sqlNo, " +
                              "String tableCreator, " + 
                              "String tableName, " +
                              "String[] colNames)";
        if( !isLoadFromFile )
        {
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.entryTraceOnly( className, methodName, 
                                            "Starts to execute the SQL for " +
                                            "ExplainThread as a static SQL. " +
                                            "SQL # " + sqlNo);
            }              
        
            StaticSQLExecutor executor = null;
            // dbVersion is 0 on an instance that process, asyncProcess or loadEPInfo did not
            // prepare, such as one used only by the cache helpers, which never set it.
            if( dbVersion == 0 )
            {
                dbVersion = ConnectionFactory.getDBVersion( conn );
            }
            
            if( sqlNo == 0 || sqlNo == 1 )
            {
                //sSQLExecutor01 is used for SQL #0 and #1 only
                if( sSQLExecutor01 == null )
                {
                    if( dbVersion >= 9 )
                    {
                        sSQLExecutor01 = SQLExecutorFactory
                                         .newStaticSQLExecutor( conn,
                                              ExplainerStaticSQLExecutorImplV9
                                              .class.getName() ); 
                    }
                    else
                    {
                        sSQLExecutor01 = SQLExecutorFactory
                                         .newStaticSQLExecutor( conn,
                                              ExplainerStaticSQLExecutorImpl
                                              .class.getName() );
                    }
                }
                executor = sSQLExecutor01;
            }
            else 
            {
                if( sSQLExecutor == null )
                {
                    if( dbVersion >= 9 )
                    {
                        sSQLExecutor = SQLExecutorFactory
                                       .newStaticSQLExecutor( conn,
                                           ExplainerStaticSQLExecutorImplV9
                                           .class.getName() );                         
                    }
                    else
                    {
                        sSQLExecutor = SQLExecutorFactory
                                       .newStaticSQLExecutor( conn,
                                           ExplainerStaticSQLExecutorImpl
                                           .class.getName() );
                    }
                }
                executor = sSQLExecutor;
            }        
                            
            ParaType[] paraTypes = null;
            Object[] paras = null;
	        
            if( sqlNo == 11 )
            {
                paraTypes = new ParaType[]
	            {ParaType.VARCHAR,
	                    ParaType.VARCHAR,
	                    ParaType.STRING_ARRAY	                    
                };
	            
	            paras = new Object[]{ tableCreator, 
	                    tableName, 
	                    colNames };           
            }
            else if( sqlNo == 15 )
            {
                paraTypes = new ParaType[]
                                         {ParaType.STRING_ARRAY};
                
                paras = new Object[]{colNames};
            }
            else if ( sqlNo == 16 )
            {
                //This is for SQL #16
                paraTypes = new ParaType[]
                                     {ParaType.VARCHAR,
                                      ParaType.VARCHAR,
                                      ParaType.STRING_ARRAY	                    
                                     };
                paras = new Object[]{tableCreator, 
                                     tableName,
                                     colNames};
            }
            else if ( sqlNo == 17 )
            {
                //This is for SQL #17
                paraTypes = new ParaType[]
                                         {ParaType.VARCHAR,
                                          ParaType.VARCHAR};
                paras = new Object[]{tableName, tableCreator};
            }
            else if ( sqlNo == 18 )
            {
                //This is for SQL #18
                paraTypes = new ParaType[]
                                         {ParaType.VARCHAR,
                                          ParaType.VARCHAR};
                paras = new Object[]{tableName, tableCreator};
            }
            else if ( sqlNo == 19 )
            {
                //This is for SQL #19
                paraTypes = new ParaType[]
                                         {ParaType.VARCHAR,
                                          ParaType.VARCHAR};
                paras = new Object[]{tableName, tableCreator};
            }
            else
            {
                paraTypes = new ParaType[]
                                         {ParaType.VARCHAR,
                        ParaType.VARCHAR};
                paras = new String[]{tableCreator, tableName};
            }
        
            ResultSet rs = executor.executeQuery( sqlNo, paraTypes, paras );
            // The header key is creator.table, such as S1.T1; callers passing null names produce
            // the key null.null, which replay looks up the same way.
            if( sqlNo != 0 && sqlNo != 1 && sqlNo != 11 && sqlNo != 15)
            {
                epData.newResultSet( rs, 
                                     sqlNo, 
                                     tableCreator + "." + tableName );
                
                if( epDataTable != null )
                {
                    epDataTable.newResultSet( rs, 
                                              sqlNo, 
                                              tableCreator + "." + tableName );
                }
                
                if( epDataColGroup != null )
                {
                    epDataColGroup.newResultSet( rs,
                                                 sqlNo,
                                                 tableCreator + "." + tableName );
                }
            }
            
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exitTraceOnly( className, methodName, 
                                           "Succeeds to execute the SQL for " +
                                           "ExplainThread as a static SQL. " +
                                           "SQL # " + sqlNo);
            }
            
            return rs;           
        }
        else
        {
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.entryTraceOnly( className, methodName, 
                                            "Starts to get data from file for " +
                                            "SQL #" + sqlNo);
            }
            
            // Replay uses the same key, so buildTableFunctions, which passes nulls, finds its rows
            // under null.null.
            epData.getSQLResult( sqlNo, tableCreator + "." + tableName );
            
            if ( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exitTraceOnly( className, methodName, 
                                           "Succeeds to get data from file for " +
                                           "SQL #" + sqlNo);
            }
            
            return epData;
        }
    }

    Table extractTableForCache(String tbCreator, String tbName, 
                               Connection conn) throws OSCException, SQLException
    {
        // Reads one table's catalog data, including its XML tables, for the shared cache outside
        // an explain run. It replaces this instance's connection, parameters, result and recording
        // buffer with fresh defaults and an empty query, so sharing an instance with a running
        // explain would mix their state. Executors are released whatever the outcome, and the
        // database version is looked up on the first catalog query.
        String methodName = "extractTableForCache(" +
                              "String tbCreator, " + 
                              "String tbName, " +
                              "Connection conn)";
        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.entryTraceOnly( className, methodName, 
                                        "Starts to extract the catalog " +
                                        "infomation for table: " +
                                        tbCreator + "." + tbName);            
        }
        
        this.conn = conn;
        
        TableImpl table = null;
        try
        {
            // Initialize epParas.
            epParas = ExplainParameters.initialize( null );
            // Initialize epInfo.
            epInfo = (ExplainInfoImpl) 
                     EPElementFactory.generate( ExplainInfoImpl.class.getName( ) );
            epInfo.setEpParas(epParas);
            
            //Initialize Query.
            QueryImpl query = (QueryImpl) 
                              EPElementFactory.generate( QueryImpl.class.getName( ) );        
            //Initialize the query maps
            query.inializeMaps();
            epInfo.setQuery(query);         
            
            //Get "epData" from epInfo.
            epData = epInfo.getEpData();
            
            // The new query's maps collect the columns and indexes that extractCatalogInfoFromDB
            // needs to link keys and the partition index.
            table = extractCatalogInfoFromDB(tbCreator, tbName);
            
            //Extract the XML tables of the table
            extractXmlTable( table );            
        }
        catch(OSCException e)
        {
            if( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exceptionTraceOnly( e, className, methodName, 
                                                "Fails to extract the catalog " +
                                                "infomation for table: " +
                                                tbCreator + "." + tbName);
            }
            throw e;
        }
        catch(SQLException e)
        {
            if( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exceptionTraceOnly( e, className, methodName, 
                                                "Fails to extract the catalog " +
                                                "infomation for table: " +
                                                tbCreator + "." + tbName);
            }
            throw e;
        }
        finally
        {
            //Releases all the SQL executors which could open some kind of resource
            releaseSQLExecutors();
        }
        
        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.exitTraceOnly( className, methodName, 
                                       "Succeeds to extract the catalog " +
                                       "infomation for table: " + tbCreator + 
                                       "." + tbName);
        }
        
        return table;
    }
    
    ArrayList extractColGroupForCache(String leadingColName,
                                      Connection conn) throws OSCException, 
                                                              SQLException
    {
        // Reads the column groups led by one column for the shared cache. The name must have the
        // form creator.table.column and is split at the first and last dot, so S1.T1.C1 gives
        // creator S1, table T1 and column C1; a name without dots throws
        // StringIndexOutOfBoundsException. A table object holding only creator and name is enough
        // for the query. Returns the list whose element 0 is the recorded rows, or null when no
        // row is found.
        String methodName = "extractColGroupForCache(" +
                              "String leadingColName, " + 
                              "Connection conn)";
        
        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.entryTraceOnly( className, methodName, 
                                        "Starts to extract the catalog " +
                                        "infomation for column group, " +
                                        "leading column: " +
                                        leadingColName);            
        }
        
        this.conn = conn;
        
        ArrayList colGroups = null;
        try
        {
            // Initialize epParas.
            epParas = ExplainParameters.initialize( null );
            // Initialize epInfo.
            epInfo = (ExplainInfoImpl) 
                     EPElementFactory.generate( ExplainInfoImpl.class.getName( ) );
            epInfo.setEpParas(epParas);
            //Get "epData" from epInfo.
            epData = epInfo.getEpData();
            
            //Initialize Query.
            QueryImpl query = (QueryImpl) 
                              EPElementFactory.generate( QueryImpl.class.getName( ) );          
            //Initialize the query maps
            query.inializeMaps();
            epInfo.setQuery(query);          
        
            TableImpl tempTable = (TableImpl) 
                                  EPElementFactory.generate( 
                                          TableImpl.class.getName() );
            
            String value = leadingColName.substring( 0, leadingColName.indexOf('.') );
            tempTable.setCreator(value);
            
            value = leadingColName.substring( leadingColName.indexOf('.')+1, 
                                              leadingColName.lastIndexOf('.') );            
            tempTable.setName(value);

            value = leadingColName.substring( leadingColName.lastIndexOf(".")+1, 
                                              leadingColName.length() );
            String []colNames = { value };
            colGroups = extractColGroupFreqHistFromDB(tempTable,
                                                      colNames);
        }
        catch(OSCException e)
        {
            if( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exceptionTraceOnly( e, className, methodName, 
                                                "Fails to extract the catalog " +
                                                "infomation for column group, " +
                                                "leading column: " +
                                                leadingColName);
            }
            throw e;
        }
        catch(SQLException e)
        {
            if( EPLogTracer.isTraceEnabled() )
            {
                EPLogTracer.exceptionTraceOnly( e, className, methodName, 
                                                "Fails to extract the catalog " +
                                                "infomation for column group, " +
                                                "leading column: " +
                                                leadingColName);
            }
            throw e;
        }
        finally
        {
            //Releases all the SQL executors which could open some kind of resource
            releaseSQLExecutors();
        }        
                
        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.exitTraceOnly( className, methodName, 
                                       "Succeeds to extract the catalog " +
                                       "infomation for column group, " +
                                       "leading column: " + leadingColName);
        }   
        
        return colGroups;
    }
    
    /**
     * This method is used to release all the SQL executors that this thread use.
     */
	private void releaseSQLExecutors() 
    {
        // Hands all four executors back to the factory and clears the fields, so the next use
        // creates new ones for the current connection. The connection itself is not closed; it is
        // only inspected for a trace message.
        final String methodName = "releaseSQLExecutors()";

        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.entryTraceOnly( className, methodName, 
                                        "Start to release the SQL executors." );
        }
        
        SQLExecutorFactory.releaseSQLExecutor( dSQLExecutor );
		this.dSQLExecutor = null;
		SQLExecutorFactory.releaseSQLExecutor( dSQLExecutor01 );
		this.dSQLExecutor01 = null;
		SQLExecutorFactory.releaseSQLExecutor( sSQLExecutor );
		this.sSQLExecutor = null;
		SQLExecutorFactory.releaseSQLExecutor( sSQLExecutor01 );
		this.sSQLExecutor01 = null;
		try {
		    if(conn != null)
		    if( EPLogTracer.isTraceEnabled() )
		    {
		        EPLogTracer.traceOnly( className, methodName,
		                               "conn.isClosed(): " + conn.isClosed());
		    }
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
        if( EPLogTracer.isTraceEnabled() )
        {
            EPLogTracer.exitTraceOnly( className, methodName, 
                                       "Succeeds to release the SQL executors." );
        }        
	}
    
    /**
     * Rebuilds the model of a recorded result from its saved rows. Replay mode is switched on and
     * stays on until process or asyncProcess resets it. The parameters force REEXPLAIN and
     * REFRESHSTATS, so extractPlanTable takes its re-explain branch and extractCatalogInfo reads
     * recorded rows; commonProcess is not run, so its register handling does not happen.
     */
    synchronized void loadEPInfo(ExplainInfo epInfo) throws ExtractExplainDataException, ExplainInfoException, CatalogInfoException, ExplainException
    {
        
        isLoadFromFile = true;
        
        epData = ((ExplainInfoImpl)epInfo).getEpData();
        this.epInfo = (ExplainInfoImpl)epInfo;
        this.epParas = new ExplainParameters();
        epParas.setREEXPLAIN( true );
        epParas.setREFRESHSTATS( true );
        epParas.setEXPLAINONLY(false);
        
        //Get QUERYNO from epInfo
        epParas.setQUERYNO( ((ExplainInfoImpl)epInfo).getEpParas().getQUERYNO() );
        
        // The version comes from the first of the digits 9, 8 and 7 found in the stored version
        // string, checked in that order, so any string containing 9 gives 9; with no match or no
        // string the current dbVersion stays.
        if( epInfo.getDBVersion( ) != null )
        {
            if( epInfo.getDBVersion().indexOf('9') != -1 )
            {
                this.dbVersion = 9;
            }
            else if( epInfo.getDBVersion().indexOf('8') != -1 )
            {
                this.dbVersion = 8;
            }
            else if( epInfo.getDBVersion().indexOf('7') != -1 )
            {
                this.dbVersion = 7;
            }
        }
                    
        buildExplainModel();        
    }

    /**
     * Looks up block.tab when the block number is positive. Otherwise, or when that fails, it
     * tries block numbers 0 to maxQblockNo and returns the first reference with the table number:
     * block 0 and table 2 with blocks 1 to 3 tries 0.2, then 1.2, and so on. Returns null when
     * nothing matches.
     */
    private TableRefImpl getTabRefFromMap(Map tabNoTabRefMap, int qBlockNo, int tabNo)
    {
        String methodName = "getTabRefFromMap(Map tabNoTabRefMap, int qBlockNo, int tabNo)";
        TableRefImpl tabRef = null;
        if(qBlockNo > 0)
        {
            tabRef = (TableRefImpl)tabNoTabRefMap.get(new StringBuilder().append(qBlockNo).append(".").append(tabNo).toString());
        }
        if(tabRef == null)
        {
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.traceOnly(className, methodName, "Explain changes for LHS_QBNO and RHS_QBNO has not been applied! Try to find the TableRef only by tabno. There maybe errors!");
            }
            for(int i = 0; i < maxQblockNo + 1; i++)
            {
                tabRef = (TableRefImpl)tabNoTabRefMap.get(new StringBuilder().append(i).append(".").append(tabNo).toString());
                if(tabRef != null)
                {
                    break;
                }
            }

        }
        if(tabRef == null && EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.traceOnly(className, methodName, new StringBuilder().append("Failed to find the TableRef with qBlockNo: ").append(qBlockNo).append(" and tabNo: ").append(tabNo).append(". maxQblockNo: ").append(maxQblockNo).toString());
        }
        return tabRef;
    }

    /**
     * Saves the current autocommit mode and switches it off. Returns false without change when
     * there is no connection or the driver refuses; setDBEnviroment goes on either way.
     */
    private boolean startTransaction()
    {
        String methodName = "startTransaction()";
        if(EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.entryTraceOnly(className, methodName, "Starts the transaction.");
        }
        if(conn == null)
        {
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.traceOnly(className, methodName, "Connection is null.");
            }
            return false;
        }
        try
        {
            oldAutoCommit = conn.getAutoCommit();
            conn.setAutoCommit(false);
        }
        catch(SQLException e)
        {
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.exceptionTraceOnly(e, className, methodName, "Failed to start the transaction.");
            }
            return false;
        }
        if(EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to starts th transaction..");
        }
        return true;
    }

    /**
     * Commits or rolls back only when autocommit is off, then restores the mode saved by
     * startTransaction. extractExplainInfo calls it with commit once the plan rows are read, so
     * the rest of the extraction runs in the restored mode, and reSetDBEnviroment calls it again
     * at the end. Errors are traced and reported as false.
     */
    private boolean endTransaction(boolean commit)
    {
        String methodName = "endTransaction(boolean commit)";
        if(EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.entryTraceOnly(className, methodName, "Starts to end the transaction.");
        }
        if(conn == null)
        {
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.exitTraceOnly(className, methodName, "Connection is null.");
            }
            return false;
        }
        try
        {
            if(!conn.getAutoCommit())
            {
                if(commit)
                {
                    conn.commit();
                }
                else
                {
                    conn.rollback();
                }
            }
            conn.setAutoCommit(oldAutoCommit);
        }
        catch(SQLException e)
        {
            if(EPLogTracer.isTraceEnabled())
            {
                EPLogTracer.exceptionTraceOnly(e, className, methodName, "Failed to end the transaction with commit: " + commit);
            }
            return false;
        }
        if(EPLogTracer.isTraceEnabled())
        {
            EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to end the transaction with commit: " + commit);
        }
        return true;
    }
}
