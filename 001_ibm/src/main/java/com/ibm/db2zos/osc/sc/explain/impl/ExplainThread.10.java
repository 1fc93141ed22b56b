package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateType;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.sc.explain.exception.CatalogInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.util.ConnectionFactory;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.Notifiable;
import com.ibm.db2zos.osc.sc.input.Notification;
import com.ibm.db2zos.osc.sc.input.SQL;
import com.ibm.db2zos.osc.sc.input.SQLInfoStatus;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class ExplainThread extends Thread {

	private static final String className = ExplainThread.class.getName();
	/*
	 * indicates whether the process runs asynchronously or not
	 */
	boolean isAsychronous = false;

	//The explain information which the analyzer handling with.
	private ExplainInfoImpl epInfo;
	//The caller of explain analyzer.
	private Notifiable caller;
	//The parameters which determine the explain analyzer's process.
	private ExplainParameters epParas;

	private Connection conn;

	private SQL sql;

	private ResultSet rsCommon = null;

	boolean isLoadFromFile = false;

	private EPResultSet epData = null;

	private EPResultSet epDataColGroup = null;

	private int dbVersion;


	/**
	 * Extracts column group's frequency and histogram information of the table from DB2 system. 
	 * @param table
	 * @param colNames
	 * @return the column groups that have the same lead column
	 */
	private ArrayList extractColGroupFreqHistFromDB(TableImpl table, String[] colNames
			) 
	throws ConnectionFailException, OSCSQLException, CatalogInfoException, SQLException, ExtractExplainDataException, StaticSQLExecutorException {
		String methodName = "extractColGroupFreqHistFromDB(ExplainInfoImpl epInfo, TableImpl table, String[] colNames)";
		if(EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryTraceOnly(className, methodName, 
					"Starts to extract the catalog info of column group's frequencies and histograms: " + table.getCreator() + "."  + table.getName());
		}
		
		// Cancellation is honored here only in asynchronous mode.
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
		// This is the number of 30-name batches, rounded up: 65 names give 64 / 30 + 1 = 3 rounds,
		// and 30 names give 1. An empty array still gives one round with every slot blank.
		int round = (colNames.length - 1) / partColNames.length + 1;
		int partLength;
		for(int i = 0; i < round; i ++) {
			// Names left for this round, capped at 30. With 65 names the third round gets 65 - 60
			// = 5.
			partLength = partColNames.length < (colNames.length - i * partColNames.length) ? partColNames.length : (colNames.length - i * partColNames.length);

			System.arraycopy(colNames, i * partColNames.length, partColNames, 0, partLength);
			// Unused slots are blanked so names from the previous round are not queried again.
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

				// Rows for one lead column must arrive consecutively. A name that reappears after
				// another name starts a fresh list, and that list replaces the earlier map entry.
				if(currentColName == null || !(colName.equals(currentColName))) {
					colGroupsSameLeadColumn = new ArrayList();
					epDataColGroup = new EPResultSet();

					colGroupsSameLeadColumn.add(epDataColGroup);
					// Each list holds the raw catalog records at index 0, followed by the column
					// groups led by this column.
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

				// A new column group begins whenever the lead column or the COLGROUPCOLNO changes.
				// All following F, N and H rows belong to that group until the next change.
				if(currentColName == null || !(colName.equals(currentColName)) || curColGroupColNo == null ||  !(colGroupColNo.equals(curColGroupColNo))) {
					currentColName = colName;

					// A group's lists are attached only here or after the loop, so skipping this
					// step would drop the previous group's frequencies and histograms.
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
						// Multi-column groups are shared through a map keyed by
						// creator.table.COLGROUPCOLNO. A group reached again from another lead
						// column reuses one object instead of being added to the table twice.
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
					// A reused group is appended here too, so one group object can sit in several
					// lead-column lists.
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
					// Histogram rows are ignored below version 9. Any other row type matches no
					// case and is not recorded.
					if(dbVersion >= 9) {
						histogram = (HistogramImpl)EPElementFactory.generate(HistogramImpl.class.getName());
						histogram.loadData(rsCommon, epInfo);
						histograms.add(histogram);
					}
					break;
				}
			}
			if(colGroup != null) {
				colGroup.setFrequencies((FrequencyImpl[])frequencies.toArray(new FrequencyImpl[frequencies.size()]));
				colGroup.setHistograms((HistogramImpl[])histograms.toArray(new HistogramImpl[histograms.size()]));
			}
			//some column group may not appear in the statement. Should use the lead column to set their freqencies.
			Iterator iter = colGroups.iterator();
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
		// Only the list of the last lead column read is returned. It is null when no rows came
		// back. On cancellation null is returned early and the table gets no groups.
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
			// Only MQT and TABLE references are linked to catalog tables; other types keep no
			// table. The lookup can still give null when the table is not in the map.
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
			// The key carries table creator, table name, index creator and index name, so the same
			// index name on different tables stays distinct.
			fullIndexName = iAccess.getTabref().getTableCreator() + "." + iAccess.getTabref().getTableName() + "." +
			iAccess.getIndexCreator() + "." + iAccess.getIndexName();
			if(fullNameIndexMap.containsKey(fullIndexName)) {
				iAccess.setIndex((IndexImpl)fullNameIndexMap.get(fullIndexName));
			} else {
				// From version 9, an index missing from the map is represented by a virtual index
				// built from the access path. Earlier versions leave the access without an index
				// and add warning 03010302 instead.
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
				// Predicates that reference no table on either side are skipped and keep their
				// current columns.
				if( simplePred.getLhs_tabno() <= 0 && 
						simplePred.getRhs_tabno() <= 0)
					continue;
				// Slot 0 is the left column and slot 1 the right. A slot stays null when its side
				// has no table number, no table reference or no matching column.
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
		// The map is rebuilt from the tables so that each database.name tablespace ends up as one
		// shared object.
		fullNameTablespaceMap.clear();
		iter = fullNameTableMap.values().iterator();
		while(iter.hasNext()) {
			TableImpl table = (TableImpl)iter.next();
			TablespaceImpl tablespace = (TablespaceImpl)table.getTablespace(); 

			if(tablespace != null)	{
				TablespaceImpl tablespaceInMap = (TablespaceImpl)fullNameTablespaceMap.get(tablespace.getDatabase() + "." + tablespace.getName());
				
				// The first table seen keeps its tablespace object. Later duplicates are disposed,
				// and their tables are pointed at the shared one.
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

		// This runs only after every table is attached, so each tablespace works on its full set
		// of tables.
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

		String methodName = "asyncProcess(Connection connection, SQL sql, Properties parameters, Notifiable caller)";
		if(EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryTraceOnly(className, methodName, "Processing the SQL object by asynchronous mehtod.");
		}
		isAsychronous = true; 
		isLoadFromFile = false;
		// Executors tied to the old connection are released before it is replaced. Reusing the
		// same connection keeps them.
		if(conn != connection) {
			releaseSQLExecutors();
		}	
		conn = connection;
		this.sql = sql;
		this.epParas = parameters;
		this.caller = caller;
		
		// Fields assigned before start() are visible to the new thread, so the version and
		// parameters must be set first.
		this.dbVersion = ConnectionFactory.getDBVersion(connection);		

		epInfo = (ExplainInfoImpl)EPElementFactory.generate(ExplainInfoImpl.class.getName());
		// The info is marked STARTED and attached to the SQL before the thread runs, so the caller
		// can see it at once.
		epInfo.setStatus(SQLInfoStatus.STARTED);
		sql.addInfo(epInfo);
		// A Thread can be started only once. A second asyncProcess call on the same object throws
		// IllegalThreadStateException.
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
			// Threads that lock the same connection run commonProcess one at a time.
			synchronized(conn) {
				commonProcess();
			}
			// Checked again because cancellation can arrive while commonProcess runs. A canceled
			// run then reports CANCELLED instead of COMPLETED.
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
			notification.data = new OSCException(ex, null);
			if(caller != null)
				caller.notify(notification);
			if(EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
				EPLogTracer.exitLogTrace( className, methodName, "Fails to process the SQL object by asynchronous method.");
			}
			return;
		}

		// Reached only after a completed run. Each path notifies the caller at most once, and only
		// when a caller was given.
		notification.sender = this;
		notification.message = SQLInfoStatus.COMPLETED;
		notification.data = null;
		if(caller != null)
			caller.notify(notification);
		if(EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitLogTrace( className, methodName, "Succeeds to process the SQL object by asynchronous method.");
		}
	}

}
