package com.ibm.db2zos.osc.sc.explain.impl;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.constants.TableType;
import com.ibm.db2zos.osc.sc.explain.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.explain.da.ExplainerSQLs;
import com.ibm.db2zos.osc.sc.explain.da.ParaType;
import com.ibm.db2zos.osc.sc.explain.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.list.PlanIterator;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlockIterator;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.SQL;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ExplainThread extends Thread {
	private final static String className = ExplainThread.class.getName();

	private ExplainInfoImpl epInfo;
	private ExplainParameters epParas;
	private Connection conn;
	private SQL sql;
	
	private DynamicSQLExecutor dSQLExecutor;
	/**
	 * Every build method reassigns this shared result set, so each must finish reading it before
	 * the next one runs.
	 */
	private ResultSet rsCommon=null;
	
	boolean isLoadFromFile=false;
	private EPResultSet epData = null;
	
	private int dbVersion;

	private void buildTableFunctions(HashMap routineIDTabRefMap) throws ConnectionFailException, OSCSQLException, StaticSQLExecutorException, SQLException {
		Set tempSet=routineIDTabRefMap.keySet();
		String[] routineIds=(String[])tempSet.toArray(new String[tempSet.size()]);
		TableImpl table=null;
		
		//the routine ids are selected in rounds of 30, the last round padded with "-1"
		boolean firstTime=true;
		String[] partRoutineIds = new String[30];
		// Integer division gives the round count: 65 ids make (64/30)+1 = 3 rounds of 30, 30 and
		// 5. An empty map still makes one round, since -1/30 is 0, so the query runs once with
		// every slot set to "-1".
		int round = ((routineIds.length-1)/30)+1;
		int partLength;
		for (int i=0; i <round; i++){
			partLength=(30<(routineIds.length-(i*30)))?30:(routineIds.length-(i*30));
			System.arraycopy(routineIds, i*30,partRoutineIds,0, partLength);
			// The 30-slot array is reused across rounds, so slots past partLength still hold ids
			// from the previous round until they are overwritten with "-1".
			if (partLength<partRoutineIds.length){
				for (int j=partLength;j<partRoutineIds.length;j++){
					partRoutineIds[j]="-1";
				}
			}
			rsCommon = executeSQLCatalogTable(15, null,null,partRoutineIds);
			while (rsCommon.next()){
				// The column layout for SQL 15 is registered with epData only once, on the first
				// row of all rounds, and not once per round.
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
			
		}
	}

	private void buildViews(QueryImpl query, int queryNo, Timestamp explainTime,  HashMap tabNoTabRefMap) throws ConnectionFailException, OSCSQLException, SQLException {
		TableImpl table=null;
		TableRefImpl tabRef=null;
		
		rsCommon = executeSQLExplainTable(13, queryNo, explainTime);
		
		
		while (rsCommon.next()){
				if (!isLoadFromFile) epData.addCurrentRecord(rsCommon);
				// Values are trimmed before comparing because the columns can be blank-padded.
				if ("V".equals(rsCommon.getString("TYPE").trim())) {
					table=(TableImpl)EPElementFactory.generate(TableImpl.class.getName());
					table.setType(TableType.VIEW);
					table.loadData(rsCommon, epInfo);
					query.addView(table);
				} else{//for MQT short cut
					// For an "R" row, every table reference with the same creator and name is
					// flagged, not only the first. Any TYPE other than "V" or "R" is ignored.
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

	private void buildParalleGroup(QueryImpl query, int queryNo, Timestamp explainTime, HashMap qBlockNoQBlockMap, HashMap tabNoTabRefMap) throws ConnectionFailException, OSCSQLException, SQLException {
		ArrayList pTasks=null;
		rsCommon = executeSQLExplainTable(10, queryNo, explainTime);
		
		QueryBlockImpl qBlock=null;
		// When no map is passed, the query's own query block map is used.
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
			// Each row makes its own group holding exactly one task. A group's task array is
			// attached when the next row starts, and the last group's after the loop.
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
				// The plan range is inclusive at both ends: FIRSTPLAN 2 and LASTPLAN 4 take plans
				// 2, 3 and 4.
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
		// Runs only after every group row has been read and the result set closed.
		QueryBlockIterator qBlockIterator = query.getQueryBlocks().iterator();
		while (qBlockIterator.hasNext()){
			((QueryBlockImpl)qBlockIterator.next()).updatePGroupWithTemp();
		}
		
		
	}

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
			tabRef=(TableRefImpl)getTabRefFromMap(tabNoTabRefMap, Integer.parseInt(qBlockNo), Integer.parseInt(tabNo));
			if (tabRef!=null) {
				tabRef.addPageRange(pageRange);
				// Only page ranges whose table reference was found are recorded, in the same
				// "qBlockNo.tabNo" form, for example "2.3". The rest are traced and dropped.
				tabNoInPranges.add(qBlockNo+"."+tabNo);
			} else {
				if (EPLogTracer.isTraceEnabled())
					EPLogTracer.traceOnly(className, methodName, "TABNO "+qBlockNo+"."+tabNo+ " in DSN_PGRANGE_TABLE does not exist in PLAN_TABLE, this query blocks may be truncated");
			}
		}
		rsCommon.close();
		
		// A table with several page ranges appears here once per range.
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
		 		
		String methodName = "extractObjRuntimeInfo()";
		if (EPLogTracer.isTraceEnabled())
			EPLogTracer.entryTraceOnly(className, methodName,
					"Begins to extract the object runtime info.");
		// Before version 9 there is no object runtime data, so the method returns before any query
		// or file read.
		if (dbVersion < 9) {
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.exitTraceOnly(className, methodName,
						"The DB version is ealier than V9 so no object info.");
			}
			return;
		}
		ResultSet rs = null;
		// The REEXPLAIN, schema, INSTID and CREATION_TS checks apply only when reading from the
		// database. When loading from file, SQL 21 is read whatever they hold.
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
			
			// Only the DB2OSC schema maps to SQL 21. With any other schema sqlNo stays -1 and the
			// method returns.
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
				// A non-numeric INSTID makes Integer.valueOf throw NumberFormatException.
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
				// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss[.f...] form and throws
				// IllegalArgumentException otherwise.
				pushoutTs = Timestamp.valueOf(value.toString());
			}

			// Executes the query
			DynamicSQLExecutor executor = null;
			// The executor is created on first use and then reused for later dynamic queries on
			// the same connection.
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
			// The values must follow the order of paraTypes: the instance id first, then the
			// timestamp.
			Object[] paras = { new Integer(instId), pushoutTs};
			rs = executor.executeQueryPreparedStmt(paraTypes, paras);
			// The result set is registered with epData before its rows are added in the loop
			// below.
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
			// When loading from file, epData is read as the result set itself.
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
			// Rows are grouped by the key "qbNo.planNo", for example "1.2". When the key changes,
			// the list collected so far goes to the previous table reference before a new list
			// starts.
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
					// curPlanNo is left unchanged here, and infoList is already null, so every row
					// of a plan that is not in the map is skipped without being flushed.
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
		
		// The last group has no following key change to flush it, so it is attached here.
		if (tbrf != null && infoList != null) {
			tbrf.setObjectRuntimeInfo((ObjectRuntimeInfoImpl[]) infoList
					.toArray(new ObjectRuntimeInfoImpl[infoList.size()]));
		}
			
		if (EPLogTracer.isLogEnabled() || EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitLogTrace(className, methodName, "Successed to get the object runtime info.");
		}
		
	}
	
}
