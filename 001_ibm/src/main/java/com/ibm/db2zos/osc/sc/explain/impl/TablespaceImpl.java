/*
 * Models one table space row from SYSIBM.SYSTABLESPACE, read by loadData from columns prefixed
 * with S. Codes that the EncodingScheme, TsLockRule or TsStatus lookups return null for are stored
 * as null and add warning 03010303 to the ExplainInfoImpl, and loading carries on. Tables are
 * attached afterwards, either at once through setTables or one at a time through addTable and then
 * updateTableWithTemp. Partitions arrive through setTableParts. dispose disposes each partition
 * and hands it back to EPElementFactory, and only unlinks the tables.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Tablespace;
import com.ibm.db2zos.osc.sc.explain.constants.EncodingScheme;
import com.ibm.db2zos.osc.sc.explain.constants.TablespaceType;
import com.ibm.db2zos.osc.sc.explain.constants.TsLockRule;
import com.ibm.db2zos.osc.sc.explain.constants.TsStatus;
import com.ibm.db2zos.osc.sc.explain.list.TableParts;
import com.ibm.db2zos.osc.sc.explain.list.Tables;
import com.ibm.db2zos.osc.sc.explain.list.impl.TablePartsImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.TablesImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This class represent table space in the DB2 system
 *
 */
public class TablespaceImpl extends CatalogTableElement implements Tablespace {
	/**
	 * Used as the class argument on every EPLogTracer call in this class.
	 */
	private static final String className = TablespaceImpl.class.getName();

	private String name;
	private String dbName;
	private String creator;
	private String bpool;
	private TsLockRule lockrule;
	private int pgsize;
	private boolean eraserule;
	private TsStatus status;
	private boolean implicit;
	private boolean closerule;
	private int segsize;
	private Timestamp statstime;
	private int lockmax;
	private TablespaceType type;
	private EncodingScheme encoding_scheme;
	private int sbcs_ccsid;
	private int dbcs_ccsid;
	private int mixed_ccsid;
	private int maxrows;
	private boolean log;
	private double nactivef;
	private int dssize;
	private int ntables;
	/**
	 * This is the array that getTables wraps. It stays null until setTables or updateTableWithTemp
	 * assigns it.
	 */
	private TableImpl[] tables;
	/**
	 * Gathers tables passed to addTable. It is null whenever nothing is pending.
	 */
	private ArrayList tablesTemp;
	private int partitions; // the number of partitions of the table(only for part. table space)
	/**
	 * Assigned only through setTableParts in this class, and released entry by entry in dispose.
	 */
	public TablePartImpl[] tableParts;
	/**
	 * These three defaults survive whenever the optional columns read at the end of loadData are
	 * absent.
	 */
	private int maxPartitions = 0;
	private int instance = 1;
	private boolean hasClone = false;

	/**
	 * Load data from explain table "SYSIBM.SYSTABLESPACE"
	 * 
	 * There are several invalid data cases:
	 * 
	 * 1. Column SSTATSTIME, the value is '' (space)
	 * 2. Column SNACTIVEF, the value is '' (space)
	 */
	boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
	{
		// Passed as the method label to the trace calls below.
		final String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";

		// 1 cDbName
		dbName = data.getString("SDBNAME").trim();

		// 2 cName
		name = data.getString("SNAME").trim();

		// 3 Partitions
		partitions = data.getInt("SPARTITIONS");

		// 4 cBpool
		bpool = data.getString("SBPOOL").trim();

		// 5 cCloseRule
		closerule = "Y".equals(data.getString("SCLOSERULE").trim());

		// 6 cCreator
		creator = data.getString("SCREATOR").trim();

		// 7 cDbcsCcsid
		dbcs_ccsid = data.getInt("SDBCS_CCSID");

		// 8 cDsSize
		dssize = data.getInt("SDSSIZE");

		// 9 cEncodingScheme
		encoding_scheme = EncodingScheme.getType(data.getString("SENCODING_SCHEME"));
		// An unrecognised ENCODING_SCHEME leaves the field null and only records a warning, so
		// callers of getEncodingScheme must allow for null.
		if (encoding_scheme == null) {
			String[] tokens = new String[]{"ENCODING_SCHEME", "SYSIBM. SYSTABLESPACE"}; 
			OSCMessage msg = new OSCMessage("03010303", tokens);
			epInfo.addWarnings(msg);
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}

		// 10cEraseRule
		eraserule = "Y".equals(data.getString("SERASERULE").trim());

		// 11cImplicit
		implicit = "Y".equals(data.getString("SIMPLICIT").trim());

		// 12cLockMax
		lockmax = data.getInt("SLOCKMAX");

		// 13cLockRule
		lockrule = TsLockRule.getType(data.getString("SLOCKRULE"));
		// Same handling as the encoding scheme: getLockRule can return null once this warning has
		// been recorded.
		if (lockrule == null) {
			String[] tokens = new String[]{"LOCKRULE", "SYSIBM. SYSTABLESPACE"}; 
			OSCMessage msg = new OSCMessage("03010303", tokens);
			epInfo.addWarnings(msg);
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}

		// 13. log
		log = "Y".equals(data.getString("SLOG").trim());

		// 14cMaxRows
		maxrows = data.getInt("SMAXROWS");

		// 15cMixedCcsid
		mixed_ccsid = data.getInt("SMIXED_CCSID");

		// 16cNActiveF
		String snactivef = data.getString("SNACTIVEF");
		// A null or blank SNACTIVEF gives 0.0. For example, " 12.0 " trims to "12.0" and parses to
		// 12.0.
		nactivef = (snactivef != null && snactivef.trim().length() > 0) ? Double.parseDouble(snactivef.trim()) : 0.0;

		// 17cNTables
		ntables = data.getInt("SNTABLES");

		// 18cPgSize
		pgsize = data.getInt("SPGSIZE");

		// 19cSbcsCcsid
		sbcs_ccsid = data.getInt("SSBCS_CCSID");

		// 20cSegSize
		segsize = data.getInt("SSEGSIZE");

		// 21cStatsTime
		String sstatstime = data.getString("SSTATSTIME");
		// A null or blank SSTATSTIME leaves statstime null, which is also why clone checks for
		// null. Other text must be in the JDBC timestamp format.
		statstime = (sstatstime != null && sstatstime.trim().length() > 0) ? Timestamp.valueOf(sstatstime.trim()) : null;

		// 22cStatus
		status = TsStatus.getType(data.getString("SSTATUS"));
		// getStatus can return null after this warning. The STYPE lookup that follows has no such
		// check, so an unknown type is stored as null without any warning.
		if (status == null) {
			String[] tokens = new String[]{"STATUS", "SYSIBM. SYSTABLESPACE"}; 
			OSCMessage msg = new OSCMessage("03010303", tokens);
			epInfo.addWarnings(msg);
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}

		// 23cType
		type = TablespaceType.getType(data.getString("STYPE"));

		// An SQLException ends the block at the first column that is missing. Columns read before
		// it keep their values, and the rest keep the defaults: instance 1, hasClone false and
		// maxPartitions 0.
		try {
			// optional columns; if missing, the defaults are kept
			instance = data.getInt("SINSTANCE");
			hasClone = "Y".equals(data.getString("SCLONE").trim());
			maxPartitions = data.getInt("SMAXPARTITIONS");
		} catch (SQLException sqle) {}

		// Always true. A bad number or timestamp surfaces as an exception from the parse calls
		// instead.
		return true;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getName()
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getDatabase()
	 */
	public String getDatabase()
	{
		return dbName;
	}
	
	/**
	 * Dispose Tablespace object
	 */
	void dispose()
	{
		// Tracing happens only when enabled, so disposing has no side effects beyond releasing the
		// references below.
		if (EPLogTracer.isTraceEnabled())
		{
			EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
		}

		// Tables are only dereferenced, not disposed or dropped, whereas each partition goes
		// through dispose and then EPElementFactory.drop.
		tables = null;
		if(tableParts != null)
		{
			for (int i=0; i<tableParts.length; i++)
			{
				tableParts[i].dispose();
				EPElementFactory.drop(tableParts[i]);
			}
			tableParts=null;
		}
		dbName=null;
		name=null;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getOwner()
	 */
	public String getOwner()
	{
		return creator;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getBufferPool()
	 */
	public String getBufferPool()
	{
		return bpool;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getPartitions()
	 */
	public TableParts getPartitions()
	{
		// Wraps whatever array setTableParts stored last. That is null before the call or after
		// dispose.
		return new TablePartsImpl(tableParts);
	}
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getLockRule()
	 */
	public TsLockRule getLockRule()
	{
		return lockrule;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getPageSize()
	 */
	public int getPageSize()
	{
		return pgsize;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getEraseRule()
	 */
	public boolean getEraseRule()
	{
		return eraserule;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getStatus()
	 */
	public TsStatus getStatus()
	{
		return status;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getImplicity()
	 */
	public boolean getImplicity()
	{
		return implicit;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getTables()
	 */
	public Tables getTables()
	{
		return new TablesImpl(tables);
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getCloseRule()
	 */
	public boolean getCloseRule()
	{
		return closerule;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getSegmentPages()
	 */
	public int getSegmentPages()
	{
		return segsize;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getStatsTime()
	 */
	public Timestamp getStatsTime()
	{
		return statstime;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getMaxLocks()
	 */
	public int getMaxLocks()
	{
		return lockmax;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getType()
	 */
	public TablespaceType getType()
	{
		return type;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getEncodingScheme()
	 */
	public EncodingScheme getEncodingScheme()
	{
		return encoding_scheme;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getSbcsCcssid()
	 */
	public int getSbcsCcssid()
	{
		return sbcs_ccsid;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getDbcsCcsid()
	 */
	public int getDbcsCcsid()
	{
		return dbcs_ccsid;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getMixedCcsid()
	 */
	public int getMixedCcsid()
	{
		return mixed_ccsid;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getMaxPageRows()
	 */
	public int getMaxPageRows()
	{
		return maxrows;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getLogged()
	 */
	public boolean getLogged()
	{
		return log;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getActivePages()
	 */
	public double getActivePages()
	{
		return nactivef;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getMaxSize()
	 */
	public int getMaxSize()
	{
		return dssize;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getMaxPartitions()
	 */
	public int getMaxPartitions() {
		return maxPartitions;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getInstance()
	 */
	public int getInstance() {
		return instance;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#hasClone()
	 */
	public boolean hasClone() {
		return hasClone;
	}

	/**
	 * Store table parts information
	 */
	void setTableParts(TablePartImpl[] tableParts)
	{
		// Keeps the caller's array itself, so later changes to that array are visible here.
		this.tableParts=tableParts;
	}

	/**
	 * Store table info
	 */
	void setTables(TableImpl[] tables)
	{
		this.tables=tables;
	}

	/**
	 * Returns the catalog's SNTABLES count. It is not the length of the tables array, and the two
	 * can differ.
	 */
	int getNtables()
	{
		return ntables;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.Tablespace#getPartitionCount()
	 */
	public int getPartitionCount()
	{
		// Comes from SPARTITIONS and is independent of the length of tableParts.
		return partitions;
	}

	public Object clone() throws CloneNotSupportedException {
		TablespaceImpl newObj = null;
		newObj = (TablespaceImpl)super.clone();
		// statstime is copied when set and stays null when the catalog value was blank. The
		// arrays and temp list stay shared with the original.
		newObj.statstime = statstime == null ? null : (Timestamp)statstime.clone();
		return newObj;
	}

	void setDbName(String dbName) {
		this.dbName = dbName;
	}

	void setName(String name) {
		this.name = name;
	}

	/**
	 * Creates the pending list on first use. Duplicates are not checked, so adding the same table
	 * twice stores it twice.
	 */
	void addTable(TableImpl table) {
		if(this.tablesTemp == null) {
			this.tablesTemp = new ArrayList();
		}
		this.tablesTemp.add(table);
	}

	/**
	 * If addTable has not been called since the last update, this returns and leaves tables as it
	 * was.
	 */
	void updateTableWithTemp() {
		if(this.tablesTemp == null) {
			return;
		}
		// The pending list becomes the new tables array in insertion order, replacing any earlier
		// array; for example, three addTable calls give an array of length 3.
		this.tables = (TableImpl[])this.tablesTemp.toArray(new TableImpl[this.tablesTemp.size()]);
		this.tablesTemp.clear();
		// Dropping the list means the next addTable starts a fresh batch.
		this.tablesTemp = null;
	}
}
