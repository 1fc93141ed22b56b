/*
 * Runs a background refresh of the local catalog cache over one JDBC connection. Before looping it
 * reads the full table names and the lead column names once, and every pass reuses those same
 * lists. Each pass re-extracts each table and each column group through one ExplainThread, stores
 * the results in CatalogInfoCache, and then cleans unused cache entries. After a pass the thread
 * either ends (runOnce) or reads the check interval: a positive value sleeps before the next pass,
 * zero or negative ends the thread. A ConnectionFailException ends the thread at once, while other
 * failures are traced and the loop moves on to the next name.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * CatalogInfoCacheThread
 * Description: Connect to source DB to query table/column/index/frequency/histogram 
 * statistics information
 */
class CatalogInfoCacheThread extends Thread {
	
	/*
	 * Current class name
	 */
	private static final String className = CatalogInfoCacheThread.class
			.getName();

	/**
	 * When true, run() makes a single pass and leaves without reading the check interval.
	 */
	private boolean runOnce = false;
	/**
	 * Every catalog query and cache update in run() uses this connection; nothing in this class
	 * opens or closes it.
	 */
	private Connection conn = null;
	
	/**
	 * Constructor, default runOnce is false
	 * 
	 * @param conn
	 */
	CatalogInfoCacheThread(Connection conn) {
		super();
		this.runOnce = false;
		this.conn = conn;
	}
	
	/**
	 * Constructor
	 * 
	 * @param runOnce
	 * @param conn
	 */
	CatalogInfoCacheThread(boolean runOnce, Connection conn) {
		super();
		this.runOnce = runOnce;
		this.conn = conn;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	public void run() {
		String methodName = "run()";
		// One extractor serves every table and column group in all passes.
		ExplainThread explainer = new ExplainThread();
		
		// get all table names and column group names for monitor
		List tableNames = CatalogInfoCache.getAllFullTableName(conn);
		Table table = null;
		// These lead column names drive the column group refresh and are not reread between
		// passes.
		List columnNames = CatalogInfoCache.getAllLeadColNames(conn);
		ArrayList colGroups = null;
		
		// Left only by a return or, in runOnce mode, by the break after the first pass.
		while (true) {
			if (EPLogTracer.isTraceEnabled()) {
				if (EPLogTracer.isTraceEnabled())
					EPLogTracer.traceOnly(className, methodName,
							"Starts to update local cache.");
			}
			
			// update table cache
			Iterator iter = tableNames.iterator();
			while (iter.hasNext()) {
				String fullTbName = (String) iter.next();
				
				// Each entry must contain a dot and is split at the first one, so "SCH.T.X" gives
				// creator "SCH" and name "T.X".
				String tableCreator = fullTbName.substring(0, fullTbName
						.indexOf("."));
				String tableName = fullTbName.substring(fullTbName.indexOf(".") + 1);
				
				if (EPLogTracer.isTraceEnabled()) {
					if (EPLogTracer.isTraceEnabled())
						EPLogTracer.traceOnly(className, methodName,
								new StringBuilder(
										"Updates local cache info for table: ")
										.append(tableCreator).append(".").append(
												tableName).toString());
				}
				
				try {
					table = explainer.extractTableForCache(tableCreator,
							tableName, conn);
					CatalogInfoCache.updateTable(table, conn, true);
				} catch (OSCException e) {
					// A failed table is traced and skipped; only a ConnectionFailException ends
					// the whole thread.
					if (EPLogTracer.isTraceEnabled()) {
						if (EPLogTracer.isTraceEnabled())
							EPLogTracer.exceptionTraceOnly(e, className,
									methodName, new StringBuilder(
											"Fails to update the local cache for the table: ")
											.append(tableCreator).append(".")
											.append(tableName).toString());
					}
					
					// just break out
					if (e instanceof ConnectionFailException)
						return;
				} catch (SQLException e) {
					if (EPLogTracer.isTraceEnabled()) {
						if (EPLogTracer.isTraceEnabled())
							EPLogTracer.exceptionTraceOnly(e, className,
									methodName, new StringBuilder(
											"Fails to update the local cache for the table: ")
											.append(tableCreator).append(".")
											.append(tableName).toString());
					}
				}
			}
			
			
			// update column group cache
			Iterator iter1 = columnNames.iterator();
			while (iter1.hasNext()) {
				String fullColName = (String) iter1.next();
				
				if (EPLogTracer.isTraceEnabled()) {
					if (EPLogTracer.isTraceEnabled())
						EPLogTracer.traceOnly(className, methodName,
								new StringBuilder(
										"Updates local cache info for column group with lead column name: ")
										.append(fullColName).toString());
				}
				
				try {
					colGroups = explainer.extractColGroupForCache(fullColName,
							conn);
					// The cache receives the list before the pruning loop below runs.
					CatalogInfoCache.updateColGroup(fullColName, colGroups, conn);
					
					// Starting at 1 always keeps the first entry; each later group with exactly
					// one column is removed, cleared and dropped, and i-- revisits the slot the
					// next element shifted into. Sizes [1,2,1,3] end as [1,2,3].
					for(int i=1; i<colGroups.size(); i++) {
						ColGroupImpl curColGroup = (ColGroupImpl)colGroups.get(i);
						if(curColGroup.getColumns().size()==1) {
							colGroups.remove(curColGroup);
							curColGroup.disposeWithoutStats();
							// release memory for the ColGroup object if only has 1 column
							EPElementFactory.drop(curColGroup);
							i--;
						}
					}
					
				} catch (OSCException e) {
					if (EPLogTracer.isTraceEnabled()) {
						if (EPLogTracer.isTraceEnabled())
							EPLogTracer.exceptionTraceOnly(
									e,
									className,
									methodName,
									new StringBuilder(
											"Fails to update the local cache for column group with lead column name: ")
											.append(fullColName).toString());
					}
					
					// just break out
					if (e instanceof ConnectionFailException)
						return;
				} catch (SQLException e) {
					if (EPLogTracer.isTraceEnabled()) {
						if (EPLogTracer.isTraceEnabled())
							EPLogTracer.exceptionTraceOnly(
									e,
									className,
									methodName,
									new StringBuilder(
											"Fails to update the local cache for column group with lead column name: ")
											.append(fullColName).toString());
					}
				}
			}
			
			// clean unused cache
			CatalogInfoCache.cleanCache(conn, false);
			
			if (EPLogTracer.isTraceEnabled()) {
				if (EPLogTracer.isTraceEnabled())
					EPLogTracer.traceOnly(className, methodName,
							"Finishes to update local cache.");
			}
			// The interval is read on every pass in minutes: 5 gives 5*60*1000 = 300000 ms. Values
			// above 35791 overflow int and wrap.
			if (!runOnce) {
				// put into sleep according the interval defined in parameter file
				int checkInterval = ExplainParameters.getCHECKINTERVAL() * 60 * 1000;
				
				if (EPLogTracer.isTraceEnabled()) {
					if (EPLogTracer.isTraceEnabled())
						EPLogTracer.traceOnly(className, methodName,
								new StringBuilder("Sleep for ").append(
										checkInterval).append(" milliseconds...")
										.toString());
				}
				
				// negative number means user wants to stop the cache thread
				if (checkInterval < 0) {
					// Stopping cleans with true, unlike the per-pass cleanup's false, before
					// returning.
					CatalogInfoCache.cleanCache(conn, true);
					if (EPLogTracer.isTraceEnabled()) {
						if (EPLogTracer.isTraceEnabled())
							EPLogTracer.traceOnly(className, methodName,
									"Local cache stopped.");
					}
					return;
				}
				
				// zero means user want to update cache manually
				else if (checkInterval == 0) {
					if (EPLogTracer.isTraceEnabled()) {
						if (EPLogTracer.isTraceEnabled())
							EPLogTracer.traceOnly(className, methodName,
									"Local cache should be updated manually.");
					}
					// Returns without sleeping, so no further pass runs in this thread.
					return;
				}
				
				// wait here...
				else {
					try {
						// An interrupt only ends the sleep early; the loop then starts another
						// pass instead of stopping.
						Thread.sleep(checkInterval);
					} catch (InterruptedException e) {
						if (EPLogTracer.isTraceEnabled()) {
							if (EPLogTracer.isTraceEnabled())
								EPLogTracer.exceptionTraceOnly(e, className,
										methodName, "Sleep interrupted!");
						}
					}
				}
			} else {
				// runOnce mode: one pass, then the thread ends.
				break;
			}
		}
	}
}
