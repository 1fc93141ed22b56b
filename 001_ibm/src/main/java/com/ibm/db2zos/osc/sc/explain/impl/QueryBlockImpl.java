/*
 * Models one query block of an explain result, filled from one row by loadData and then linked to
 * its plans, predicates, parallel groups, parent and children through the package-level setters.
 * Children and parallel groups are staged in temporary lists by addChild and addPGroup. They reach
 * getChildren and getParallelGroups only after updateChildrenWithTemp or updatePGroupWithTemp
 * copies them into arrays. Root-predicate lookups scan the predicates array for parentless
 * predicates of one clause, and the WHERE root is cached. getParentPlan resolves the parent plan
 * lazily through the query's plan map, and dispose releases the owned plans, groups and predicates
 * back to EPElementFactory.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Plan;
import com.ibm.db2zos.osc.sc.explain.Predicate;
import com.ibm.db2zos.osc.sc.explain.Query;
import com.ibm.db2zos.osc.sc.explain.QueryBlock;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateClause;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateType;
import com.ibm.db2zos.osc.sc.explain.constants.QBlockContext;
import com.ibm.db2zos.osc.sc.explain.constants.QBlockType;
import com.ibm.db2zos.osc.sc.explain.list.ParallelGroups;
import com.ibm.db2zos.osc.sc.explain.list.Plans;
import com.ibm.db2zos.osc.sc.explain.list.PredicateIterator;
import com.ibm.db2zos.osc.sc.explain.list.Predicates;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlocks;
import com.ibm.db2zos.osc.sc.explain.list.impl.ParallelGroupsImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.PlansImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.PredicatesImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.QueryBlocksImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QueryBlockImpl extends ExplainTableElement implements QueryBlock
{
	private static final String className = QueryBlockImpl.class.getName();
		
	private int			qblockno;
	private double		times;
	private double		rowcount;
	private boolean		atopen;
	private QBlockContext	context;
	
	/**
	 * Number of the runtime parent block, read from DOATOPEN_PARENT; the matching object is stored
	 * separately in doAtopen_parent through setDoAtopenParent and is returned by getRuntimeParent.
	 */
	private int			doAtopen_parentQBlockNo;
	private QueryBlockImpl	doAtopen_parent;
	private QBlockType	qblock_type;
	private List		planList;
	private QueryImpl 	query;
	private QueryBlockImpl[]	children;
	/**
	 * Staging list filled by addChild; it is null until the first child arrives and is reset to
	 * null once updateChildrenWithTemp has published it.
	 */
	private ArrayList		childrenTemp = null;
	private int			parentQBlockNo;
	//parent is the parent QB object derived from parentQBlockNo
	private QueryBlockImpl	parent;
	
	private PlanImpl[]		plans;
	private PredicateImpl[]	predicates;
	private ParallelGroupImpl[]	pGroups;
	/**
	 * Staging list filled by addPGroup, published and reset to null by updatePGroupWithTemp.
	 */
	private ArrayList		pGroupsTemp;
	
	private SimplePredicateImpl predicate;
	private int cteNo;
	/**
	 * Cache for getWhereRootPredicate; a null result is not remembered, so the predicates are
	 * rescanned on the next call.
	 */
	private Predicate whereRoot;
	
	// This is only used internally and not exposed as part of the complete API
	private int parentPlanNo = 0;
	/**
	 * Resolved lazily by getParentPlan and kept once the plan map has returned a match.
	 */
	private PlanImpl parentPlan;
	
	@Override
	boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
		final String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
		// Only a trimmed value equal to "Y" sets atopen; the comparison is case-sensitive, so "y"
		// or "N" both give false.
		atopen = data.getString("ATOPEN").trim().equals("Y")? true:false;
		context = QBlockContext.getType(data.getString("CONTEXT"));
		
		// An unrecognized CONTEXT leaves context null; loading continues and only warning
		// 03010203, naming the column and table, is recorded.
		if (context == null) {
			String[] tokens = new String[]{"CONTEXT", "DSN_STRUCT_TABLE"};
			OSCMessage msg = new OSCMessage("03010203", tokens);
			epInfo.addWarnings(msg);
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}
		
		// Parent numbers are read with getInt, so a SQL NULL becomes 0 under JDBC rules.
		doAtopen_parentQBlockNo = data.getInt("DOATOPEN_PARENT");
		parentQBlockNo = data.getInt("PARENT");
		qblock_type = QBlockType.getType(data.getString("QBLOCK_TYPE"));
		if (qblock_type == null) {
			String[] tokens = new String[]{"QBLOCK_TYPE", "DSN_STRUCT_TABLE"};
			OSCMessage msg = new OSCMessage("03010203", tokens);
			epInfo.addWarnings(msg);
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}
		// Save CTENo in the block
		if (QBlockType.CTE.equals(qblock_type)) {
			String str = data.getString("QBLOCK_TYPE");
			try {
				// The CTE number is the text left after removing the first "CTE", so "CTE3" gives
				// 3; a non-numeric remainder is traced and the NumberFormatException is rethrown,
				// which aborts loadData.
				cteNo = Integer.parseInt(str.replaceFirst("CTE", "").trim());
			} catch (NumberFormatException e) {
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer.traceOnly(className, methodName, "CTE query block type is not format of CTE** with ** as a integer number");
				}
				throw e;
			}
		}
		qblockno = data.getInt("QBLOCKNO");
		// ROWCOUNT and TIMES are read as strings and parsed; a SQL NULL defaults to 0.0, while
		// non-numeric text throws NumberFormatException.
		rowcount = Double.parseDouble((data.getString("ROWCOUNT")!=null) ? data.getString("ROWCOUNT"):"0.0");
		times = Double.parseDouble((data.getString("TIMES")!=null) ? data.getString("TIMES"):"0.0");
		// The only return is true; every failure leaves this method as an exception instead.
		return true;
	}

	public int getNo() { return qblockno; }
	public double getTimes() { return times; }
	public double getRows() { return rowcount; }
	public boolean getDoAtOpen() { return atopen; }
	public QBlockType getType() { return qblock_type; }
	public QBlockContext getContext() { return context; }
	public QueryBlock getParent() { return parent; }
	public QueryBlock getRuntimeParent() { return doAtopen_parent; }
	/**
	 * Each call wraps the current array in a new list object; children added through addChild are
	 * not included until updateChildrenWithTemp has run.
	 */
	public QueryBlocks getChildren() { return new QueryBlocksImpl(children); }
	public Plans getPlans() { return new PlansImpl(plans); }
	public Predicates getPredicates() { return new PredicatesImpl(predicates); }
	public ParallelGroups getParallelGroups() { return new ParallelGroupsImpl(pGroups); }
	
	public Query getQuery() { return query; }
	public List getPlanList() { return planList; }
	
	/**
	 * Returns the first parentless HAVING predicate in array order, or null if there is none.
	 */
	public Predicate getHavingRootPredicate() {
		Predicate retValue = null;
	    PredicateIterator iterator = getPredicates().iterator();
	    while(iterator.hasNext())
	    {
	    	PredicateImpl current = (PredicateImpl)iterator.next();
          	if(current.getParent() == null && 
          	   current.getClause() != null &&
          	   current.getClause().equals(PredicateClause.HAVING))
	        {
          		retValue = current;
          		break;
	        }	    	
	    }
		return retValue;
	}
	
	/**
	 * With one parentless WHERE predicate, that predicate is the root. With several, an AND
	 * compound is made whose children are all of them, and each gets it as parent. For example,
	 * roots P1, P2 and P3 become AND(P1, P2, P3), with P1 added when P2 is met.
	 */
	public Predicate getWhereRootPredicate() {
		final String methodName = "getWhereRootPredicate()";
		Predicate retValue = null;
		if (whereRoot == null) {
			boolean isOneRoot = false;		
			CompoundPredicateImpl makeUpRoot = null;
		    PredicateIterator iterator = getPredicates().iterator();
		    while(iterator.hasNext())
		    {
		       	PredicateImpl current = (PredicateImpl)iterator.next();
	          	if(current.getParent() == null && 
	         	   (current.getClause() != null && current.getClause().equals(PredicateClause.WHERE)))
		        {
		        	// The first match is kept as the candidate root; continue skips the compound
		        	// logic so a single root is returned unchanged.
		        	if (!isOneRoot) {
		        		retValue = current;
		        		isOneRoot = true;
		        		continue;
		        	}
		        	
		        	if (makeUpRoot == null) {
		        		if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, methodName, "\"Make up\" a new root AND predicate");
		        		// The compound is built only on the second match and takes its clause and
		        		// query block from the first root, which is added as its first child.
		        		makeUpRoot = (CompoundPredicateImpl) EPElementFactory.generate(CompoundPredicateImpl.class.getName());
		        		makeUpRoot.addChild((PredicateImpl) retValue);
		        		((PredicateImpl)retValue).setParent(makeUpRoot);
		        		makeUpRoot.setType(PredicateType.AND);
		        		makeUpRoot.setParent(null);
		        		makeUpRoot.setQblock((QueryBlockImpl) retValue.getQblock());
		        		makeUpRoot.setClause(retValue.getClause());
		        	}
	        		makeUpRoot.addChild(current);
	        		current.setParent(makeUpRoot);
		        }	    	
		    }
		    if (makeUpRoot != null) {
				// Called after the loop, once every extra root has been added, so the compound's
				// child list is complete before it is returned.
				makeUpRoot.updateChildrenWithTemp();
				retValue = makeUpRoot;
		    }
		    // The result is cached here; because each combined root now has a parent, a fresh scan
		    // would no longer see them as roots.
		    whereRoot = retValue;
			return retValue;
		}
		
		retValue = whereRoot;
		return retValue;
	}
	
	/**
	 * Collects every parentless ON predicate in array order; with none, the returned list is empty
	 * rather than null.
	 */
	public Predicates getOnRootPredicates() {
		ArrayList rootPreds = new ArrayList();
	    PredicateIterator iterator = getPredicates().iterator();
	    while(iterator.hasNext())
	    {
	       	PredicateImpl current = (PredicateImpl)iterator.next();
          	if(current.getParent() == null && 
          	   current.getClause() != null &&
          	   current.getClause().equals(PredicateClause.ON))
	        {
          		rootPreds.add(current);
	        }	    	
	    }
		return new PredicatesImpl((PredicateImpl[])rootPreds.toArray(new PredicateImpl[rootPreds.size()]));
	}
	
	public int getCTENo() {
		return cteNo;
	}
	
	/**
	 * A parentPlanNo of 0 or less triggers a re-read from the plans. The lookup key joins the
	 * parent block and plan numbers, so block 2 and plan 3 give "2.3". A miss leaves parentPlan
	 * null and is retried on the next call.
	 */
	public Plan getParentPlan() {
		if (this.parentPlanNo <= 0) {
			getParentPlanNo();
		}
		if (this.parentPlanNo > 0) {
			if (parentPlan == null ) {
				String parentPlanNo = this.parentQBlockNo + "." + this.parentPlanNo;
				Object obj = query.getFullPlanNoPlanMap().get(parentPlanNo);
				if (obj != null) {
					parentPlan = (PlanImpl)obj;
				}
			}
		} 
		
		// Note: parentPlan can be null if parentPlanNo is 0 or if the
		// parent plan is not found in the query's plan map
		return parentPlan;
	}
	
	/**
	 * Takes the value from the first plan; with no plans the stored value is returned unchanged,
	 * which is 0 after loadDefault or dispose.
	 */
	int getParentPlanNo() {
		// All of the plans in a QB have the same parentPlanNo, get the first one should be good
		if (plans != null && plans.length > 0) {
			parentPlanNo = plans[0].getParentPlanNo();
		}
		return parentPlanNo;
	}
	
	int getDoAtopenParentQBlockNo() { return doAtopen_parentQBlockNo; }
	
	int getParentQBlockNo() { return parentQBlockNo; }
	
	void setChildren(QueryBlockImpl[] children) { this.children = children; }
	
	SimplePredicateImpl getPredicate() { return predicate; }

	void setPredicate(SimplePredicateImpl predicate) { this.predicate = predicate; }
	
	void setDoAtopenParent(QueryBlockImpl doAtopen_parent) { this.doAtopen_parent = doAtopen_parent; }
	
	void setParent(QueryBlockImpl parent) { this.parent = parent; }
			
	void setPGroups(ParallelGroupImpl[] groups) { pGroups = groups; }
	void setPlans(PlanImpl[] plans) { this.plans = plans; }
	void setPredicates(PredicateImpl[] predicates) { this.predicates = predicates; }
	void setQuery(QueryImpl query) { this.query = query; }
	void setQbNo(int no) { qblockno = no; }
	void setQbType(QBlockType qbType) {qblock_type = qbType; }
	
	/**
	 * Resets the row-derived scalars for a block built without a result row; qblockno, type and
	 * cteNo are left for setQbNo and setQbType.
	 */
	void loadDefault() {
		atopen = false;
		context = QBlockContext.UNKNOWN;
		
		doAtopen_parentQBlockNo = 0;
		parentQBlockNo = 0;
		rowcount = 0.0;
		times = 0.0;
		parentPlanNo = 0;
	}
	
	void addChild(QueryBlockImpl child) {
		if (childrenTemp == null) {
			childrenTemp = new ArrayList();
		}
		childrenTemp.add(child);
	}
	
	/**
	 * Replaces any earlier children array with the staged list; a repeat call with nothing new
	 * staged returns early and keeps the array.
	 */
	void updateChildrenWithTemp() {
		if (childrenTemp == null) {
			return;
		}
		children = (QueryBlockImpl[])childrenTemp.toArray(new QueryBlockImpl[childrenTemp.size()]);
		childrenTemp.clear();
		childrenTemp = null;
	}	
	
	void addPGroup(ParallelGroupImpl child) {
		if (pGroupsTemp == null) {
			pGroupsTemp = new ArrayList();
		}
		pGroupsTemp.add(child);
	}
	
	/**
	 * Same publish-and-reset step as updateChildrenWithTemp, applied to parallel groups.
	 */
	void updatePGroupWithTemp() {
		if (pGroupsTemp == null) {
			return;
		}
		pGroups = (ParallelGroupImpl[])pGroupsTemp.toArray(new ParallelGroupImpl[pGroupsTemp.size()]);
		pGroupsTemp.clear();
		pGroupsTemp = null;
	}	
	
	/**
	 * Copies the P-prefixed columns of a joined row into a map keyed by the unprefixed names and
	 * appends it to planList. All values stay strings. query must be set first because QUERYNO
	 * comes from query.getQueryNo().
	 */
	void addPlanRecord(ResultSet data) throws SQLException {
		HashMap record = new HashMap();
		record.put("QUERYNO", String.valueOf(query.getQueryNo()));		
		record.put("QBLOCKNO", data.getString("PQBLOCKNO"));
		record.put("APPLNAME", data.getString("PAPPLNAME"));
		record.put("PROGNAME", data.getString("PPROGNAME"));
		record.put("PLANNO", data.getString("PPLANNO"));
		record.put("METHOD", data.getString("PMETHOD"));
		record.put("CREATOR", data.getString("PCREATOR"));
		record.put("TNAME", data.getString("PTNAME"));
		record.put("TABNO", data.getString("PTABNO"));
		record.put("ACCESSTYPE", data.getString("PACCESSTYPE"));
		record.put("MATCHCOLS", data.getString("PMATCHCOLS"));
		record.put("ACCESSCREATOR", data.getString("PACCESSCREATOR"));
		record.put("ACCESSNAME", data.getString("PACCESSNAME"));
		record.put("INDEXONLY", data.getString("PINDEXONLY"));
		record.put("SORTN_UNIQ", data.getString("PSORTN_UNIQ"));
		record.put("SORTN_JOIN", data.getString("PSORTN_JOIN"));
		record.put("SORTN_ORDERBY", data.getString("PSORTN_ORDERBY"));
		record.put("SORTN_GROUPBY", data.getString("PSORTN_GROUPBY"));
		record.put("SORTC_UNIQ", data.getString("PSORTC_UNIQ"));
		record.put("SORTC_JOIN", data.getString("PSORTC_JOIN"));
		record.put("SORTC_ORDERBY", data.getString("PSORTC_ORDERBY"));
		record.put("SORTC_GROUPBY", data.getString("PSORTC_GROUPBY"));
		record.put("TSLOCKMODE", data.getString("PTSLOCKMODE"));
		record.put("TIMESTAMP", data.getString("PTIMESTAMP"));
		record.put("REMARKS", data.getString("PREMARKS"));
		record.put("PREFETCH", data.getString("PPREFETCH"));
		record.put("COLUMN_FN_EVAL", data.getString("PCOLUMN_FN_EVAL"));
		record.put("MIXOPSEQ", data.getString("PMIXOPSEQ"));
		record.put("VERSION", data.getString("PVERSION"));
		record.put("COLLID", data.getString("PCOLLID"));
		record.put("ACCESS_DEGREE", data.getString("PACCESS_DEGREE"));
		record.put("ACCESS_PGROUP_ID", data.getString("PACCESS_PGROUP_ID"));
		record.put("JOIN_DEGREE", data.getString("PJOIN_DEGREE"));
		record.put("JOIN_PGROUP_ID", data.getString("PJOIN_PGROUP_ID"));
		record.put("SORTC_PGROUP_ID", data.getString("PSORTC_PGROUP_ID"));
		record.put("SORTN_PGROUP_ID", data.getString("PSORTN_PGROUP_ID"));
		record.put("PARALLELISM_MODE", data.getString("PPARALLELISM_MODE"));
		record.put("MERGE_JOIN_COLS", data.getString("PMERGE_JOIN_COLS"));
		record.put("CORRELATION_NAME", data.getString("PCORRELATION_NAME"));
		record.put("PAGE_RANGE", data.getString("PPAGE_RANGE"));
		record.put("JOIN_TYPE", data.getString("PJOIN_TYPE"));
		record.put("GROUP_MEMBER", data.getString("PGROUP_MEMBER"));
		record.put("IBM_SERVICE_DATA", data.getString("PIBM_SERVICE_DATA"));
		record.put("WHEN_OPTIMIZE", data.getString("PWHEN_OPTIMIZE"));
		record.put("QBLOCK_TYPE", data.getString("PQBLOCK_TYPE"));
		record.put("BIND_TIME", data.getString("PBIND_TIME"));
		record.put("OPTHINT", data.getString("POPTHINT"));
		record.put("HINT_USED", data.getString("PHINT_USED"));
		record.put("PRIMARY_ACCESSTYPE", data.getString("PPRIMARY_ACCESSTYPE"));
		record.put("PARENT_QBLOCKNO", data.getString("PPARENT_QBLOCKNO"));
		record.put("TABLE_TYPE", data.getString("PTABLE_TYPE"));
		record.put("TABLE_ENCODE", data.getString("PTABLE_ENCODE"));
		record.put("TABLE_SCCSID", data.getString("PTABLE_SCCSID"));
		record.put("TABLE_MCCSID", data.getString("PTABLE_MCCSID"));
		record.put("TABLE_DCCSID", data.getString("PTABLE_DCCSID"));
		record.put("ROUTINE_ID", data.getString("PROUTINE_ID"));
		record.put("CTEREF", data.getString("PCTEREF"));
		record.put("STMTTOKEN", data.getString("PSTMTTOKEN"));
		// PPARENT_PLANNO may not be readable; a failure here is ignored
			try {
				// When PPARENT_PLANNO cannot be read, the record simply has no PARENT_PLANNO key.
				record.put("PARENT_PLANNO", data.getString("PPARENT_PLANNO"));
			}catch (SQLException e) { }
		if (planList == null) { 
			planList = new ArrayList();
		}
		planList.add(record);
	}
	
	/**
	 * Returns the plan at the highest array index, or null when there are no plans.
	 */
	PlanImpl getLastPlan() {
		if (plans != null && plans.length > 0) {
			return plans[plans.length-1];
		}
		return null;
	}
	
	/**
	 * Disposes and drops only the plans, parallel groups and predicates; parent and child blocks
	 * are unlinked but left intact, and the scalar fields return to zero.
	 */
	@Override
	void dispose() 
	{
		if (EPLogTracer.isTraceEnabled()) EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
		if (plans != null) {
			for (int i = 0; i < plans.length; i++) {
				// Each element is disposed before EPElementFactory.drop receives it; nulling the
				// arrays afterwards makes a second dispose skip these loops.
				plans[i].dispose();
				EPElementFactory.drop(plans[i]);				
			}
			plans = null;
		}
		
		if (pGroups != null) {
			for (int i = 0; i < pGroups.length; i++) {
				pGroups[i].dispose();
				EPElementFactory.drop(pGroups[i]);				
			}
			pGroups = null;
		}
		
		if (predicates != null) {
			for (int i = 0; i < predicates.length; i++) {
				predicates[i].dispose();
				EPElementFactory.drop(predicates[i]);				
			}
			predicates = null;
		}
		
		doAtopen_parent = null;
		parent = null;
		children = null; // Children QBs are not disposed here.
		planList = null;
		predicate = null;
		query = null;
		whereRoot = null;
		parentPlan = null;
		
		qblockno = 0;
		parentPlanNo = 0;
		parentQBlockNo = 0;
		atopen = false;
		doAtopen_parentQBlockNo = 0;
		rowcount = 0.0;
		times = 0.0;
		cteNo = 0;
	}	
}
