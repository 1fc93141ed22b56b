/*
 * Represents one PLAN_TABLE step together with its cost estimates. loadData reads join, method and
 * sort flags plus the row and sort-size estimates from the current result-set row; loadDataPartial
 * reads only the plan columns and zeroes every estimate. Package-private setters link the plan to
 * its query block, table reference and new and composite sort arrays, and getPredicates depends on
 * the query block being set. A missing JOIN_TYPE or METHOD value becomes a warning on the
 * ExplainInfoImpl rather than an error. dispose disposes and drops the table reference and every
 * sort it holds, but only unlinks the query block.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Plan;
import com.ibm.db2zos.osc.sc.explain.QueryBlock;
import com.ibm.db2zos.osc.sc.explain.TableRef;
import com.ibm.db2zos.osc.sc.explain.constants.JoinMethod;
import com.ibm.db2zos.osc.sc.explain.constants.JoinType;
import com.ibm.db2zos.osc.sc.explain.list.PredicateIterator;
import com.ibm.db2zos.osc.sc.explain.list.Predicates;
import com.ibm.db2zos.osc.sc.explain.list.Sorts;
import com.ibm.db2zos.osc.sc.explain.list.impl.PredicatesImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.SortsImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 *One entry of DB2 Query Plan.
 */
public class PlanImpl extends ExplainTableElement implements Plan 
{
    private static final String className = PlanImpl.class.getName();
    
	private int planno; 
    private JoinMethod method;
	/**
	 * Flags with the sortc prefix describe sorts of the composite table and those with sortn
	 * describe sorts of the new table, matching getSortComp* and getSortNew*.
	 */
	private boolean sortc_uniq;
	private boolean sortc_join;
    private boolean sortc_orderby;
    private boolean sortc_groupby;
	private boolean sortn_uniq;
	private boolean sortn_join;
	private boolean sortn_orderby;
    private boolean sortn_groupby;
	private int merge_join_cols = 0;

	private String groupMember;	
    private JoinType join_type;
  
    /**
     * Row estimates: dmsRows is returned as scanned rows, dmRows as stage 1 rows, rdsRow as stage
     * 2 rows and compCard as returned rows.
     */
    private double dmsRows;	
    private double dmRows;
    private double rdsRow;
    private double compCard;

    private double compCost;
    /**
     * sn* fields hold the new-table sort size estimates (columns, rows, record size, pages, runs,
     * merges) and sc* fields the same for the composite-table sort; all are 0 after
     * loadDataPartial.
     */
    private int sncols = 0;
    private double snrows = 0.0;
    private int snrecsz = 0;
    private double snpages = 0;
    private double snruns = 0.0;
    private double snmerges = 0.0;

    private int sccols= 0;
    private double scrows = 0;
    private int screcsz = 0;
    private double scpages = 0;
    private double scruns = 0.0;
    private double scmerges = 0.0;
    /**
     * Left at 0 when the PPARENT_PLANNO column is absent from the result set.
     */
    private int parentPlanNo;
    
    /**
     * Owned by this plan: dispose disposes each element and drops it through EPElementFactory.
     */
    private SortImpl[] sortsNewTable;
	private SortImpl[] sortsCompTable;
	/**
	 * Back-reference to the enclosing block; dispose clears it without disposing it.
	 */
	private QueryBlockImpl qBlock;
	private TableRefImpl tabref;

    /**
     * 
     * Populate this object by data 
     * 
     * 
     * @param data the current row of the result set
	 * @param epInfo receives warnings for missing JOIN_TYPE or METHOD values
     * 
     */
    boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
    {
    	String methodName="loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
        // Nullable numeric columns are read as text and default to 0.0 when NULL (CCOMPCARD also
        // when blank), e.g. "1.5E3" gives 1500.0. Text that is not a number throws an unchecked
        // NumberFormatException out of this method.
        compCard = Double.parseDouble( (data.getString("CCOMPCARD") == null || data.getString("CCOMPCARD").trim().length() == 0) ? "0.0" : data.getString("CCOMPCARD"));
        dmRows = Double.parseDouble(  ( data.getString("CDMROWS") == null ? "0.0" : data.getString("CDMROWS")));
        dmsRows  = Double.parseDouble( ( data.getString("CDMSROWS") == null ? "0.0" : data.getString("CDMSROWS")));

    	// A null result is not fatal: it is recorded as a warning and loading goes on with
    	// join_type left null.
    	join_type = JoinType.getType(data.getString("PJOIN_TYPE"));
        		
    	if(join_type==null){
    		String[] tokens = {"JOIN_TYPE", "PLAN_TABLE"};
    		OSCMessage msg = new OSCMessage("03010203", tokens);
    		epInfo.addWarnings(msg) ;

    		if (EPLogTracer.isTraceEnabled()) 
    		{
    			EPLogTracer.traceOnly(className, methodName, msg.toString());
    		}
    	}
        
        groupMember = data.getString("PGROUP_MEMBER");
        merge_join_cols = data.getInt("PMERGE_JOIN_COLS");
        // Handled like the join type: a null method only adds a warning.
        method = JoinMethod.getType(data.getString("PMETHOD"));
		
		if(method==null) // Method is not mandatory column
		{
			String[] tokens = {"METHOD", "PLAN_TABLE"};
			OSCMessage msg = new OSCMessage("03010203", tokens);
			epInfo.addWarnings(msg) ;
	
			if (EPLogTracer.isTraceEnabled()) 
			{
				EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}

        planno = data.getInt("PPLANNO");
        rdsRow = Double.parseDouble( ( data.getString("CRDSROW") == null ? "0.0" : data.getString("CRDSROW") ));
	
		// A flag is true only when the trimmed column text is exactly "Y"; "N", blank or any other
		// value gives false.
		sortc_groupby = (data.getString("PSORTC_GROUPBY").trim().equals("Y"));
		sortc_join = (data.getString("PSORTC_JOIN").trim().equals("Y"));
		sortc_orderby = (data.getString("PSORTC_ORDERBY").trim().equals("Y"));
		sortc_uniq = (data.getString("PSORTC_UNIQ").trim().equals("Y"));
		sortn_groupby = (data.getString("PSORTN_GROUPBY").trim().equals("Y"));
		sortn_join = (data.getString("PSORTN_JOIN").trim().equals("Y"));
		sortn_orderby = (data.getString("PSORTN_ORDERBY").trim().equals("Y"));
		sortn_uniq = (data.getString("PSORTN_UNIQ").trim().equals("Y"));
		
        
        // Cost estimate; only NULL maps to 0.0 here, and getCompCost returns the value.
        compCost = Double.parseDouble( ( data.getString("CCOMPCOST") == null ?"0.0" : data.getString("CCOMPCOST")));
        sccols = data.getInt("CSCCOLS");
        scmerges = Double.parseDouble ( (data.getString("CSCMERGES") == null ? "0.0" : data.getString("CSCMERGES")));
        scpages = Double.parseDouble(( data.getString("CSCPAGES") == null ? "0.0"   : data.getString("CSCPAGES")));
        screcsz = data.getInt("CSCRECSZ");
        scrows = Double.parseDouble( ( data.getString("CSCROWS") == null ? "0.0" : data.getString("CSCROWS")));
        scruns = Double.parseDouble( ( data.getString("CSCRUNS") == null ? "0.0" : data.getString("CSCRUNS")));
        sncols = data.getInt("CSNCOLS");
        snmerges = Double.parseDouble(( data.getString("CSNMERGES") == null ? "0.0"  : data.getString("CSNMERGES")));
        snpages = Double.parseDouble(( data.getString("CSNPAGES") == null ? "0.0"  :  data.getString("CSNPAGES")));
        snrecsz = data.getInt("CSNRECSZ");
        snrows = Double.parseDouble( ( data.getString("CSNROWS") == null ? "0.0" : data.getString("CSNROWS")));
        snruns = Double.parseDouble( ( data.getString("CSNRUNS") == null ? "0.0" : data.getString("CSNRUNS")));
        // Read last and guarded because a result set without PPARENT_PLANNO makes getInt throw
        // SQLException. Swallowing it keeps the earlier columns loaded and leaves parentPlanNo
        // unchanged.
        try
        {
        	this.parentPlanNo = data.getInt("PPARENT_PLANNO");
        }catch(SQLException s) //PARENT_PLANNO maybe not exist
        {
        }

        // Always true; numeric text that does not parse escapes as an unchecked
        // NumberFormatException instead.
        return true;
    }

    /**
     * 
     * Populate this object by partial data 
     * 
     * 
     * @param data the current row of the result set
	 * @param epInfo receives warnings for missing JOIN_TYPE or METHOD values
     * 
     */
    boolean loadDataPartial(ResultSet data, ExplainInfoImpl epInfo)  throws SQLException
    {
    	String methodName="loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
        
    	// Reset explicitly so that no estimate from an earlier load of this object survives.
    	compCard = 0.0;
        dmRows = 0.0;
        dmsRows  =0.0;

    	join_type = JoinType.getType(data.getString("PJOIN_TYPE"));
        		
    	if(join_type==null){
    		String[] tokens = {"JOIN_TYPE", "PLAN_TABLE"};
    		OSCMessage msg = new OSCMessage("03010203", tokens);
    		epInfo.addWarnings(msg) ;

    		if (EPLogTracer.isTraceEnabled()) 
    		{
    			EPLogTracer.traceOnly(className, methodName, msg.toString());
    		}
    	}
        
        merge_join_cols = data.getInt("PMERGE_JOIN_COLS");
        method = JoinMethod.getType(data.getString("PMETHOD"));
		
		if(method==null) // Method is not mandatory column
		{
			String[] tokens = {"METHOD", "PLAN_TABLE"};
			OSCMessage msg = new OSCMessage("03010203", tokens);
			epInfo.addWarnings(msg) ;
	
			if (EPLogTracer.isTraceEnabled()) 
			{
				EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}
		
        planno = data.getInt("PPLANNO");
        
        rdsRow = 0.0;
	
		sortc_groupby = (data.getString("PSORTC_GROUPBY").trim().equals("Y"));
		sortc_join = (data.getString("PSORTC_JOIN").trim().equals("Y"));
		sortc_orderby = (data.getString("PSORTC_ORDERBY").trim().equals("Y"));
		sortc_uniq = (data.getString("PSORTC_UNIQ").trim().equals("Y"));
		sortn_groupby = (data.getString("PSORTN_GROUPBY").trim().equals("Y"));
		sortn_join = (data.getString("PSORTN_JOIN").trim().equals("Y"));
		sortn_orderby = (data.getString("PSORTN_ORDERBY").trim().equals("Y"));
		sortn_uniq = (data.getString("PSORTN_UNIQ").trim().equals("Y"));
		
            
        // Same optional-column guard as in loadData: a missing PPARENT_PLANNO leaves the field
        // unchanged.
        try
        {
        	this.parentPlanNo = data.getInt("PPARENT_PLANNO");
        }catch(SQLException s) //PARENT_PLANNO maybe not exist
        {
        }
        
        compCost = 0.0;
        sccols = 0;
        scmerges = 0.0;
        scpages = 0.0;
        screcsz = 0;
        scrows = 0.0;
        scruns = 0.0;
        sncols = 0;
        snmerges = 0.0;
        snpages = 0.0;
        snrecsz = 0;
        snrows = 0.0;
        snruns = 0.0;

        return true;
    }
	
	public int getNo()
	{
		return this.planno;
	}
	
    public JoinMethod getMethod()
    {
    	return this.method;
    }
    
	public boolean getSortCompUniq(){
		return sortc_uniq;
	}

	public boolean getSortCompJoin(){
		return sortc_join;
		
	}

	public boolean getSortCompOrderBy(){
		return sortc_orderby;
		
	}
    
	public boolean getSortCompGroupBy(){
		 return sortc_groupby;
	}
	
	public boolean getSortNewUniq(){
		return sortn_uniq ;
		
	}

	public boolean getSortNewJoin(){
		return sortn_join;
		
	}

	public boolean getSortNewOrderBy(){
		return sortn_orderby;
		
	}
    
	public boolean getSortNewGroupBy(){
		 return sortn_groupby;
	}

    public JoinType getJoinType()
    {
        return join_type;
    }

    public String getGroupMember()
    {
        return groupMember;
    }
    
    public TableRef getTableRef()
    {
        return tabref;
    }

    public QueryBlock getQueryBlock()
    {
    	 return qBlock;
    }

    public double getScannedRows(){
    	 return  dmsRows;
    }

    public double getStage1Rows(){
    	return  dmRows;
    }

    public double getStage2Rows(){
    	return rdsRow;
    }

    public double getReturnedRows(){
        return compCard ;
    }

    /**
     * Builds a new list on every call by walking every predicate of the query block and keeping
     * those whose plan number is positive and equal to this plan's. With planno 2, a predicate
     * with plan number 2 is kept and ones with 0 or 3 are not. qBlock must be set first.
     */
    public Predicates getPredicates(){
        ArrayList planPreds = new ArrayList();
        PredicateIterator iter = qBlock.getPredicates().iterator();
        while(iter.hasNext())
        {
        	PredicateImpl pred = (PredicateImpl)iter.next(); 
            if(pred.getPlanNo() > 0 && pred.getPlanNo() == this.planno)
                planPreds.add(pred);
        }
        // The typed array gives PredicatesImpl the PredicateImpl elements it takes.
        return new PredicatesImpl((PredicateImpl[])planPreds.toArray(new PredicateImpl[planPreds.size()]));
    }
    
    public int getMergeJoinCols()
    {
        return merge_join_cols;
    }
    
    public int getNewSortCols()
    {
    	return sncols;
    }

    public double getNewSortRows()
    {
     	return snrows;
    }

    public int getNewRecordSize()
    {
     	return snrecsz;
    }

    public double getNewPageSize()
    {
     	return snpages;
    }

  public double getNewRuns()
    {
     	return snruns;
    }
  public double getNewMerges()
  {
   	return snmerges;
  }

    public int getCompCols()
    {
    	return sccols;
    }

    public double getCompRows()
    {
     	return scrows;
    }

    public int getCompRecordSize()
    {
     	return screcsz;
    }

    public double getCompPageSize()
    {
     	return scpages;
    }

  public double getCompRuns()
    {
     	return scruns;
    }
  public double getCompMerges()
  {
   	return scmerges;
  }
  	
    /**
     * Wraps whatever array setSortsNewTable last stored in a new SortsImpl on each call.
     */
    public Sorts getSortNewTables(){
    	return new SortsImpl(sortsNewTable);
    }

    public Sorts getSortCompTables(){
    	return new SortsImpl(sortsCompTable);
    }

    /**
     * getPredicates reads through this reference, so it has to be set before predicates are asked
     * for.
     */
    void setQBlock(QueryBlockImpl block)
    {
        qBlock = block;
    }

    void setTabref(TableRefImpl tabref)
    {
        this.tabref = tabref;
    }
    
    /**
     * Package-private access to the CCOMPCOST estimate, 0.0 when that column was NULL or after
     * loadDataPartial.
     */
    double getCompCost()
    {
    	return compCost;
    }
    
    void dispose()
    {
        if (EPLogTracer.isTraceEnabled()) 
        {
            EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
        }

		// The table reference belongs to this plan, so it is disposed, handed back to
		// EPElementFactory and cleared.
		if (tabref != null)
		{
			tabref.dispose();
			EPElementFactory.drop(tabref);
			tabref = null;
		}

		// Only unlinked; the query block is neither disposed nor dropped here.
		qBlock = null;

		if (sortsCompTable != null)
		{
			for(int i = 0; i < sortsCompTable.length; i++)
			{
				sortsCompTable[i].dispose();
				EPElementFactory.drop(sortsCompTable[i]);
			}
			// Nulling the array afterwards makes a second dispose call skip this loop; the same
			// holds for the new-table array.
			sortsCompTable = null;
		}
    
		if (sortsNewTable != null)
		{
			for(int i = 0; i < sortsNewTable.length; i++)
				{
					sortsNewTable[i].dispose();
					EPElementFactory.drop(sortsNewTable[i]);
				}

			sortsNewTable = null;
		}
    }

    /**
     * Stores the caller's array as given; from then on dispose treats its elements as owned by
     * this plan.
     */
    void setSortsCompTable(SortImpl[] sortsCompTable)
    {
        this.sortsCompTable = sortsCompTable;
    }

    void setSortsNewTable(SortImpl[] sortsNewTable)
    {
        this.sortsNewTable = sortsNewTable;
    }
    
    int getParentPlanNo()
    {
    	return parentPlanNo;
    }
}
