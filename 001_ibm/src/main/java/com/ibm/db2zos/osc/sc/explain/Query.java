package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.CostCategory;
import com.ibm.db2zos.osc.sc.explain.constants.CostCategoryReason;
import com.ibm.db2zos.osc.sc.explain.constants.QueryType;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlocks;
import com.ibm.db2zos.osc.sc.explain.list.Tables;

import java.sql.Timestamp;
import java.util.List;

/**
 * Query Interface, to access the main (top-level) query
 *
 */
public interface Query
{
	/**
	 * @return the type of the query
	 */
	public QueryType getType();

	/**
	 * @return query cost category
	 */
	public CostCategory getCostCategory();

	/**
	 * @return CPUCost in MS
	 */
	public int getCPUCostInMS();

	/**
	 * @return cpuCost in SU
	 */
	public int getCPUCostInSU();

	/**
	 * @return costCategoryReason
	 */
	public CostCategoryReason getReason();

	/**
	 * @return totalCost
	 */
	public double getTotalCost();

	/**
	 * @return the list of all QueryBlocks in the query
	 */
	public QueryBlocks getQueryBlocks();

	/**
	 * @return the top query block (corresponding to the level 0 of
	 * the Query, basically)
	 */
	public QueryBlock getTopQueryBlock();

	/**
	 * @return the list of tables
	 */
	public Tables getTables();

	/**
	 * @return view list
	 */
	public Tables getViews();

	/**
	 * @return the list of records in plan_table related to this query
	 */
	public List getPlanTableRecords();

	/**
	 * Query number of this query.
	 */
	public int getQueryNo();

	/**
	 * Explain time, as a java.sql.Timestamp that keeps nanoseconds. Compare it with another
	 * Timestamp, since Timestamp.equals(Object) is false for a plain java.util.Date even at the
	 * same instant.
	 */
	public Timestamp getExplainTime();

	/**
	 * Member name for this query.
	 */
	public String getMemberName();

}
