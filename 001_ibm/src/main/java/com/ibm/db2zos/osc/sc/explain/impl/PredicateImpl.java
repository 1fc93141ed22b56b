/*
 * Base for predicate objects built from one row of DSN_PREDICAT_TABLE data. loadData fills the
 * flags, text, filter factor, stage, plan number and evaluation order from the current row.
 * Package-private setters attach the owning query block and compound parent, and can replace the
 * type, clause and stage after loading. getPlan resolves the stored plan number against the query
 * block's plans, so the query block must be set first. dispose clears the references the object
 * holds.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Plan;
import com.ibm.db2zos.osc.sc.explain.Predicate;
import com.ibm.db2zos.osc.sc.explain.QueryBlock;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateClause;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateStage;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateType;
import com.ibm.db2zos.osc.sc.explain.list.PlanIterator;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.explain.util.XMLUtil;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One predicate of a query block, loaded from a row of the DSN_PREDICAT_TABLE.
 */
public abstract  class PredicateImpl extends ExplainTableElement implements Predicate
{
    private static final String className = PredicateImpl.class.getName();
    
	private int predno;
	private PredicateType type;	
	private double filter_factor;
	private boolean boolean_term;
	private String text;
	private QueryBlockImpl qblock;
    
	/**
	 * Set through setParent; null until linked, and cleared again by dispose.
	 */
	protected CompoundPredicateImpl parent;
	/**
	 * Parent predicate number read from PPARENT_PNO, returned by getParentPredNo so the compound
	 * parent can be found.
	 */
	protected int parentPredNo;

	protected PredicateClause clause;
    private PredicateStage stage;
	protected int planNo;
	protected int orderNo;

	private boolean join;
	private boolean afterJoin;
	private boolean duringJoin;
	private boolean added_pred;
	private boolean isLocalized;
	private boolean redundant_pred;
	private boolean direct_access;
	private boolean key_field;
	private boolean marker;
	private boolean negation;
	private boolean isSargable;
	private String[] literals;

	/**
	 *
	 * Populate this object by data
	 *
	 * @param data the current row of the result set
	 *
	 */
	protected boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
	{
		String methodName="loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
		
		boolean_term = data.getString("PBOOLEAN_TERM").trim().equals("Y");
		filter_factor = Double.parseDouble( (data.getString("PFILTER_FACTOR") == null ? "0.0" : data.getString("PFILTER_FACTOR")));
		predno = data.getInt("PPREDNO");
		text = XMLUtil.translateBlank(data.getString("PTEXT"));
		type = PredicateType.getType(data.getString("PTYPE"));
		parentPredNo = data.getInt("PPARENT_PNO");
				
		// The two cases differ. A result set without PCLAUSE makes getString throw SQLException
		// and clause becomes null with no warning. A column whose value maps to no PredicateClause
		// adds a warning.
		try
		{
			clause = PredicateClause.getType(data.getString("PCLAUSE"));
			if(clause==null) // Clause is not mandatory column
			{
				String[] tokens = {"CLAUSE", "DSN_PREDICAT_TABLE"};
				OSCMessage msg = new OSCMessage("03010203", tokens);
				epInfo.addWarnings(msg) ;

				if (EPLogTracer.isTraceEnabled()) 
				{
					EPLogTracer.traceOnly(className, methodName, msg.toString());
				}
			}
		}catch(SQLException sqle) //CLAUSE maybe not exist
		{
			clause = null;
		}
		stage = PredicateStage.getType(data.getString("FSTAGE"));
		planNo = data.getInt("FPLANNO");
		orderNo = data.getInt("FORDERNO");

		// PADDED_PRED is read once: "Y" marks an added predicate and "R" a localized one, so at
		// most one of the two flags is true.
		String tStr = data.getString("PADDED_PRED").trim();
		added_pred = tStr.equals("Y");
		isLocalized = tStr.equals("R");
		// PAFTER_JOIN drives two flags: "A" sets afterJoin, "D" sets duringJoin, and anything else
		// leaves both false.
		afterJoin = data.getString("PAFTER_JOIN").trim().equals("A");
		direct_access = data.getString("PDIRECT_ACCESS").trim().equals("Y");
		duringJoin = data.getString("PAFTER_JOIN").trim().equals("D");
		join = data.getString("PJOIN").trim().equals("Y");
		key_field = data.getString("PKEYFIELD").trim().equals("Y");
		tStr = data.getString("PLITERALS");
		// Splits on colons, e.g. "5:'ABC'" gives {"5", "'ABC'"}; a null or blank column leaves
		// literals as it was, which is null on a new object.
		literals = ((tStr == null) || (tStr.trim().length()<=0)) ? literals : tStr.split(":");
		marker = data.getString("PMARKER").trim().equals("Y");
		negation = data.getString("PNEGATION").trim().equals("Y");
		redundant_pred = data.getString("PREDUNDANT_PRED").trim().equals("Y");
		isSargable = data.getString("PSEARCHARG").trim().equals("Y");
		return true;
	}

	public int getNo()
	{
		return predno;
	}

	public PredicateType getType()
	{
		return type;
	}

	public double getFilterFactor()
	{
		return filter_factor;
	}

	public boolean getBooleanTerm()
	{
		return boolean_term;
	}

	public Predicate getParent()
	{
		return parent;
	}

	public String getText()
	{
		return text;
	}

	public QueryBlock getQblock()
	{
		return qblock;
	}

	public PredicateStage getStage()
	{
		return stage;
	}

	/**
	 * Returns null for plan numbers 0 or below without touching qblock. Otherwise it scans the
	 * query block's plans in order and returns the first one with a matching number, or null if
	 * none matches.
	 */
	public Plan getPlan()
	{
		Plan retValue = null;

		if (planNo <= 0)
		{
			return null;
		}

		PlanIterator iter = qblock.getPlans().iterator();

		while (iter.hasNext())
		{
			Plan plan = iter.next();

			if (plan.getNo() == planNo)
			{
				retValue = plan;

				break;
			}
		}

		return retValue;
	}

	public int getEvalOrder()
	{
		return orderNo;
	}

	public PredicateClause getClause()
	{
		return clause;
	}

	public boolean getJoin()
	{
		return join;
	}

	public boolean getAfterJoin()
	{
		return afterJoin;
	}

	public boolean getDuringJoin()
	{
		return duringJoin;
	}

	public boolean getAdded()
	{
		return added_pred;
	}

	public boolean getRedundant()
	{
		return redundant_pred;
	}

	public boolean getDirectAccess()
	{
		return direct_access;
	}
	
	public boolean getIndexed()
	{
		return key_field;
	}

	public boolean getMarker()
	{
		return marker;
	}

	public boolean getNegation()
	{
		return negation;
	}

	public String[] getLiterals()
	{
		return literals;
	}

	public boolean isLocalized()
	{
		return isLocalized;
	}

	public boolean isSargable()
	{
		return isSargable;
	}

	void setParent(CompoundPredicateImpl parent)
    {
        this.parent = parent;   
    }

    void setQblock(QueryBlockImpl qblock)
    {
        this.qblock = qblock;
    }
	
	int getPredno()
	{
		return predno;
	}
	
	int getParentPredNo()
	{
		return parentPredNo;		
	}
	
	int getPlanNo()
	{
		return planNo;
	}

	void dispose()
	{
        if (EPLogTracer.isTraceEnabled()) 
        {
            EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
        }
		
	    // Only references are cleared; the parent and the query block are not disposed here.
	    literals = null;
		parent = null;
		qblock = null;
		type = null;
	}

	/**
	 * Lets a caller overwrite the type that loadData read; setClause and setStage do the same for
	 * their fields.
	 */
	void setType (PredicateType type) {
		this.type = type;
	}
	
	void setClause (PredicateClause clause) {
		this.clause = clause;
	}
	
	void setStage (PredicateStage pStage) {
	    
	    this.stage = pStage;
	}
	
}
