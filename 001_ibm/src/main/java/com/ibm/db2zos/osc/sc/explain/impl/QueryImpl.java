/*
 * Holds one explained SQL statement: its cost figures, its query blocks, and the lookup maps that
 * other elements fill and read while the explain data is attached. loadData reads cost category,
 * CPU time, service units, reason, statement type, member name and total cost from the current
 * ResultSet row. When the category or statement type cannot be resolved, it adds a warning to the
 * ExplainInfoImpl. inializeMaps must run before the map getters return anything but null;
 * cleanMaps clears and nulls the maps, and dispose calls it after disposing and dropping each
 * query block. getTables walks every plan of every query block to gather base tables and MQTs,
 * while views arrive only through addView.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Plan;
import com.ibm.db2zos.osc.sc.explain.Query;
import com.ibm.db2zos.osc.sc.explain.QueryBlock;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.TableRef;
import com.ibm.db2zos.osc.sc.explain.constants.CostCategory;
import com.ibm.db2zos.osc.sc.explain.constants.CostCategoryReason;
import com.ibm.db2zos.osc.sc.explain.constants.QBlockType;
import com.ibm.db2zos.osc.sc.explain.constants.QueryType;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.constants.TableType;
import com.ibm.db2zos.osc.sc.explain.list.PlanIterator;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlockIterator;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlocks;
import com.ibm.db2zos.osc.sc.explain.list.Tables;
import com.ibm.db2zos.osc.sc.explain.list.impl.QueryBlocksImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.TablesImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @see com.ibm.db2zos.osc.sc.explain.Query
 * @see ExplainTableElement
 */
public class QueryImpl extends ExplainTableElement implements Query
{
	/**
	 * Used as the source class name in every trace line this class writes.
	 */
	private static final String className = QueryImpl.class.getName();

	private int queryno;

	private Timestamp explain_time;

	private QueryType stmt_type;

	private CostCategory cost_category;

	private int procms; //in DSN_STATEMNT_TABLE

	private int procsu;//in DSN_STATEMNT_TABLE

	private CostCategoryReason reason;

	private String group_member;

	/**
	 * Stays 0.0 when the TOTAL_COST column cannot be read in loadData.
	 */
	private double totalCost;

	/**
	 * Null until setQBlocks runs and again after dispose; getQueryBlocks wraps whatever array is
	 * here, null included.
	 */
	private QueryBlockImpl[] qBlocks;

	// lookup maps filled while the explain data is loaded
	private HashMap tabNoTableMap;
	private HashMap fullNameTableMap;
	private HashMap fullNameIndexMap;
	private HashMap fullNameColumnMap;
	private HashMap tabNoTabRefMap;
	private HashMap fullColNoColumnMap;
	private HashMap qBlockNoQBlockMap;
	private HashMap fullPredNoPredicateMap;
	private HashMap fullPlanNoPlanMap;
	private HashMap fullColNameColGroupsMap;
	private HashMap fullColNosColGroupMap;
	private ArrayList iAccessesInQuery;
	private ArrayList colNamesInPred;
	private HashMap routineIDTabRefMap;
	/**
	 * Cache that getTables adds to on every call; only dispose discards it.
	 */
	private ArrayList tables;
	/**
	 * Filled only by addView, never by getTables.
	 */
	private ArrayList views;
	private HashMap fullNameTablespaceMap;

	@Override
	boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException 
	{
		String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)" ;
		this.cost_category = CostCategory.getType(data.getString("COST_CATEGORY")) ;
		
		OSCMessage msg;
		String tokens[];
		
		// A null category does not stop the load: warning 03010203 is recorded with the column and
		// table names as its two tokens, and reading continues.
		if (this.cost_category == null)
		{
			tokens = new String[] {"COST_CATEGORY", "DSN_STATEMNT_TABLE"};
			msg = new OSCMessage("03010203", tokens);
			epInfo.addWarnings(msg);
			
			if (EPLogTracer.isTraceEnabled())
                EPLogTracer.traceOnly(className, methodName, msg.toString());
		}
		this.procms = data.getInt("PROCMS") ;
		this.procsu = data.getInt("PROCSU") ;
		// Unlike category and statement type, a reason that getType cannot resolve is stored as
		// null without a warning.
		this.reason = CostCategoryReason.getType(data.getString("REASON")) ;
		this.stmt_type = QueryType.getType(data.getString("STMT_TYPE")) ;
		if (this.stmt_type == null)
		{
			tokens = new String[] {"STMT_TYPE", "DSN_STATEMNT_TABLE"};
			msg = new OSCMessage("03010203", tokens);
			epInfo.addWarnings(msg);
			
			if (EPLogTracer.isTraceEnabled())
                EPLogTracer.traceOnly(className, methodName, msg.toString());
		}
		this.group_member = data.getString("GROUP_MEMBER");

		// Any SQLException from reading TOTAL_COST, such as a result set without that column, is
		// absorbed here so the rest of the row still loads.
		try
		{
			this.totalCost = data.getDouble("TOTAL_COST") ;
		}
		catch (SQLException e)
		{
			this.totalCost = 0.0d ;
		}
		// Always returns true; an SQLException from any column other than TOTAL_COST propagates to
		// the caller.
		return true ;
	}

	/*
	 * get query type
	 * @return
	 */
	public QueryType getType()
	{
		return this.stmt_type;
	}

	public CostCategory getCostCategory()
	{
		return cost_category;
	}

	/*
	 * get the cpu cost for this query in milliseconds
	 * @return
	 */
	public int getCPUCostInMS()
	{
		return this.procms;
	}

	/*
	 * get cpu cost for this query in service unit
	 * @return
	 */
	public int getCPUCostInSU()
	{
		return this.procsu;
	}

	public CostCategoryReason getReason()
	{
		return this.reason;
	}

	/*
	 * get estimated cost for this query
	 * @return
	 */
	public double getTotalCost()
	{
		return this.totalCost;
	}

	/*
	 * get all query blocks for this query
	 * @see com.ibm.db2zos.osc.sc.explain.Query#getQueryBlocks()
	 */
	public QueryBlocks getQueryBlocks()
	{
		return new QueryBlocksImpl(this.qBlocks) ;
	}

	/*
	 * get the first query block without a parent that is not a CTE
	 * @return
	 */
	public QueryBlock getTopQueryBlock()
	{
		// Picks the first block in array order that has no parent and is not a CTE. Returns null
		// if there are no blocks, or if every parentless block is a CTE.
		QueryBlock top = null;
		QueryBlockIterator iterator = getQueryBlocks().iterator();
		while (iterator.hasNext())
		{
			QueryBlock current = iterator.next();
			if ((current.getParent() == null) && !(QBlockType.CTE.equals(current.getType())))
			{
				top = current;
				break;
			}
		}
		return top;
	}

	/*
	 * get all tables for this query
	 *
	 * @see com.ibm.db2zos.osc.sc.explain.Query#getTables()
	 */
	public Tables getTables()
	{
		// The list survives between calls, so repeated calls return the same set; the contains
		// check, which relies on equals, keeps tables from being added twice.
		if (this.tables == null)
		{
			// initialize the object to contain base tables for this query
			this.tables = new ArrayList() ;
		}

		QueryBlockIterator qbIterator = getQueryBlocks().iterator();

		while(qbIterator.hasNext())
		{
			QueryBlock qbCurrent = qbIterator.next();
			PlanIterator planIterator = qbCurrent.getPlans().iterator();
			while (planIterator.hasNext())
			{
				TableRef tabRef;
				Plan planCurrent = planIterator.next();
				// Only plan rows whose table reference is typed MQT or TABLE count; rows with no
				// reference or no type are skipped.
				if (((tabRef = planCurrent.getTableRef()) != null) && tabRef.getTableType() != null
					&& (tabRef.getTableType().equals(TabTypeInAccessPath.MQT)
					|| tabRef.getTableType().equals(TabTypeInAccessPath.TABLE)))
				{
					Table table = planCurrent.getTableRef().getTable();
					if (table != null)
					{
						// Views are excluded here by reference comparison with TableType.VIEW;
						// they are reported only through getViews.
						if ((table.getType() != TableType.VIEW) && !tables.contains(table))
						{
							tables.add(table);
						}
					}
				}
			}
		}

		// The typed array requires every collected Table to be a TableImpl, otherwise toArray
		// throws ArrayStoreException.
		return (new TablesImpl((TableImpl[])tables.toArray(new TableImpl[tables.size()])));
	}

	/*
	 * get all views for this query
	 *
	 * @return
	 */
	public Tables getViews()
	{
		 if(this.views == null)
         {
                 this.views = new ArrayList() ;
         }
		// Returns an empty collection when addView was never called.
		return new TablesImpl((TableImpl[])(this.views.toArray(new TableImpl[this.views.size()])));
	}

    public List getPlanTableRecords()
    {
        ArrayList resultList = new ArrayList() ;
        QueryBlockIterator qbIterator = getQueryBlocks().iterator() ;
        while(qbIterator.hasNext())
        {
            // Each plan list must be an ArrayList for this cast. Blocks with a null list add
            // nothing, and rows come out in block order, then in each block's list order.
            ArrayList tempList = (ArrayList)(qbIterator.next()).getPlanList() ;

            if(tempList != null)
            {
                resultList.addAll(tempList) ;
            }
        }

        return resultList ;
    }

	/*
	 * get the explain time for this query
	 * @return
	 */
	public Timestamp getExplainTime()
	{
		return this.explain_time;
	}

	void setExplainTime(Timestamp explain_time) {
		this.explain_time = explain_time;
	}
	/*
	 * get the query number
	 *
	 * @return
	 */
	public int getQueryNo()
	{
		return this.queryno;
	}

	/**
	 * Overwrites the member name that loadData read from GROUP_MEMBER; getMemberName returns
	 * whichever was set last.
	 */
	public void setGroumMember(String groupMember){
	    this.group_member=groupMember;
	}

	public String getMemberName()
	{
		return this.group_member;
	}

	void setQueryNo(int queryno)
	{
		this.queryno = queryno;
	}

	/**
	 * Like the other map getters below, returns null before inializeMaps and after cleanMaps.
	 */
	HashMap getTabNoTableMap()
	{
		return this.tabNoTableMap;
	}

	void setQBlocks(QueryBlockImpl[] blocks)
	{
		this.qBlocks = blocks;
	}

	void setTotalCost(double totalCost) {
		this.totalCost = totalCost;
	}

	void setCPUCostInMS(int procms) {
		this.procms = procms;
	}

	void setCPUCostInSU(int procsu) {
		this.procsu = procsu;
	}

    HashMap getFullNameColumnMap() {
        return fullNameColumnMap;
    }

    HashMap getFullNameIndexMap() {
        return fullNameIndexMap;
    }

    HashMap getFullNameTableMap() {
        return fullNameTableMap;
    }

    HashMap getTabNoTabRefMap() {
        return tabNoTabRefMap;
    }

    HashMap getFullColNoColumnMap() {
        return fullColNoColumnMap;
    }

    HashMap getQBlockNoQBlockMap() {
        return qBlockNoQBlockMap;
    }

    HashMap getFullPredNoPredicateMap() {
        return fullPredNoPredicateMap;
    }

    HashMap getFullColNameColGroupsMap() {
        return fullColNameColGroupsMap;
    }

    ArrayList getColNamesInPred() {
        return colNamesInPred;
    }

    HashMap getFullColNosColGroupMap() {
        return fullColNosColGroupMap;
    }

    ArrayList getIAccessesInQuery() {
        return iAccessesInQuery;
    }
    /**
	 * Initialize the lookup maps and lists used while loading
	 */
	void inializeMaps()
	{
	    // Each call replaces every map and list with a new empty one, discarding anything
	    // collected earlier.
	    tabNoTableMap = new HashMap();
		tabNoTabRefMap = new HashMap();
		fullNameTableMap = new HashMap();
		fullNameIndexMap = new HashMap();
		fullNameColumnMap = new HashMap();
		fullColNoColumnMap = new HashMap();
		qBlockNoQBlockMap = new HashMap() ;
		fullPredNoPredicateMap = new HashMap() ;
		fullColNameColGroupsMap = new HashMap() ;
		colNamesInPred = new ArrayList() ;
		fullColNosColGroupMap = new HashMap() ;
		iAccessesInQuery = new ArrayList() ;
        routineIDTabRefMap = new HashMap() ;
        fullPlanNoPlanMap = new HashMap() ;
		fullNameTablespaceMap = new HashMap() ;
	}

	void cleanMaps()
	{
	    // Calls clear on every field before nulling it, so this must follow inializeMaps and run
	    // once per initialization; otherwise the first clear throws NullPointerException.
	    tabNoTableMap.clear();
		tabNoTabRefMap.clear();
		fullNameTableMap.clear();
		fullNameIndexMap.clear();
		fullNameColumnMap.clear();
		fullColNoColumnMap.clear();
		qBlockNoQBlockMap.clear() ;
		fullPredNoPredicateMap.clear() ;
		fullColNameColGroupsMap.clear() ;
		fullColNosColGroupMap.clear() ;
		colNamesInPred.clear() ;
		iAccessesInQuery.clear() ;
        routineIDTabRefMap.clear() ;
        fullPlanNoPlanMap.clear() ;
		fullNameTablespaceMap.clear() ;

        tabNoTableMap = null ;
		tabNoTabRefMap = null ;
		fullNameTableMap = null ;
		fullNameIndexMap = null ;
		fullNameColumnMap = null ;
		fullColNoColumnMap = null ;
		qBlockNoQBlockMap = null ;
		fullPredNoPredicateMap = null ;
		fullColNameColGroupsMap = null ;
		fullColNosColGroupMap = null ;
		colNamesInPred = null ;
		iAccessesInQuery = null ;
        routineIDTabRefMap = null ;
        fullPlanNoPlanMap = null ;
		fullNameTablespaceMap = null ;
	}

	@Override
	void dispose()
	{
		if (EPLogTracer.isTraceEnabled())
            EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
		// Each block is disposed before being handed back to EPElementFactory.drop.
		if (this.qBlocks != null)
		{
			for (int i = 0; i < this.qBlocks.length; i++)
			{
			    this.qBlocks[i].dispose() ;
				EPElementFactory.drop(this.qBlocks[i]) ;
			}
			this.qBlocks = null;
		}

		// Because cleanMaps dereferences the maps, dispose has the same precondition that
		// inializeMaps has run.
		cleanMaps() ;
        tables = null ;
        views = null ;

		// Only query number, explain time and total cost are reset; CPU figures, category, reason,
		// type and member name keep their values.
		queryno = 0 ;

		explain_time = null ;

		totalCost = 0 ;

	}

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		QueryImpl newObj = null ;
		// Shallow copy: the clone shares the query block array, maps and lists with this object,
		// and only the explain time gets its own Timestamp copy.
		newObj = (QueryImpl)super.clone() ;
		newObj.explain_time = explain_time == null ? null : (Timestamp)explain_time.clone() ;
		return newObj ;
	}

    HashMap getRoutineIDTabRefMap()
    {
        return this.routineIDTabRefMap ;
    }


	/**
	 * @return the fullPlanNoPlanMap
	 */
	HashMap getFullPlanNoPlanMap() {
		return fullPlanNoPlanMap;
	}

    /**
     * add view to this query
     *
     * @param view
     */
    void addView(Table view)
	{
		// Null views are ignored, and a view equal to one already held is not added again.
		if (view != null)
		{
			if (this.views == null)
			{
				this.views = new ArrayList();
			}

			if (!this.views.contains(view))
			{
				this.views.add(view);
			}
		}
	}

    HashMap getFullNameTablespaceMap() {
        return fullNameTablespaceMap;
    }

}
