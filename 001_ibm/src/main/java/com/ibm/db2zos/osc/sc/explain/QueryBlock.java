package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.QBlockContext;
import com.ibm.db2zos.osc.sc.explain.constants.QBlockType;
import com.ibm.db2zos.osc.sc.explain.list.ParallelGroups;
import com.ibm.db2zos.osc.sc.explain.list.Plans;
import com.ibm.db2zos.osc.sc.explain.list.Predicates;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlocks;

import java.util.List;

/**
 * Query Block Interface
 *
 */
public interface QueryBlock
{

    /**
     * Get no
     * @return no
     */
    public int getNo();
    /**
     * Get TIMES metric
     * @return times
     */
    public double getTimes();
    /**
     * Get ROWS metric
     * @return rows
     */
    public double getRows();
    /**
     * Get doAtOpen
     * @return doAtOpen
     */
    public boolean getDoAtOpen();

    /**
     * Get query block type
     * @return type
     */
    public QBlockType getType();
    /**
     * Get query block context
     * @return context
     */
    public QBlockContext getContext();
    /**
     * Get parent query block
     * @return parent
     */
    public QueryBlock getParent();
    /**
     * Get runtime parent query block
     * @return runtime parent
     */
    public QueryBlock getRuntimeParent();
    /**
     * get children query blocks
     * @return children (may be null)
     */
    public QueryBlocks getChildren();
    /**
     * get query plans
     * @return plans
     */
    public Plans getPlans();
    /**
     * get predicates
     * @return predicates
     */
    public Predicates getPredicates();
    /**
     * get parallel groups
     * @return groups
     */
    public ParallelGroups getParallelGroups();
    /**
     * Get parent query
     * @return parent query
     */
    public Query getQuery();
    /**
     * Get list of plans
     * @return plans list
     */
    public List getPlanList();
    /**
     * Get having root predicate
     * @return having root predicate
     */
    public Predicate getHavingRootPredicate();
    /**
     * Get where root predicate
     * @return where root predicate
     */
    public Predicate getWhereRootPredicate();
    /**
     * Get on root predicates (in JOIN clause)
     * @return  on root predicates
     */
    public Predicates getOnRootPredicates();
    /*
     * Get WITH number
     * @return cte.no
     */
    public int getCTENo();

   /*
     * Get parent plan
     * @return parent plan
     */
     public Plan getParentPlan();
}
