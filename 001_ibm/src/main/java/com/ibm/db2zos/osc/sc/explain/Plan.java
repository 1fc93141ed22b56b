package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.JoinMethod;
import com.ibm.db2zos.osc.sc.explain.constants.JoinType;
import com.ibm.db2zos.osc.sc.explain.list.Predicates;
import com.ibm.db2zos.osc.sc.explain.list.Sorts;

/**
 * Plan interface, to access a row in PLAN_TABLE that is part of a query block's plan
 *
 */
public interface Plan
{

	/**
	 * @return plan_no
	 */
	public int getNo();

	/**
	 * Get the join method
	 * @return method
	 */
	public JoinMethod getMethod();

	/**
	 * @return sortC_UNIQ
	 */
	public boolean getSortCompUniq();

	/**
	 * @return sortC_join
	 */
	public boolean getSortCompJoin();

	/**
	 * @return sortC_orderby
	 */
	public boolean getSortCompOrderBy();

	/**
	 * @return sortC_groupby
	 */
	public boolean getSortCompGroupBy();

	/**
	 * @return sortN_UNIQ
	 */
	public boolean getSortNewUniq();

	/**
	 * @return sortN_JOIN
	 */
	public boolean getSortNewJoin();

	/**
	 * @return SORTN_ORDERBY
	 */
	public boolean getSortNewOrderBy();

	/**
	 * @return sortN_GROUPBY
	 */
	public boolean getSortNewGroupBy();

	/**
	 * Get the join type
	 * @return join type
	 */
	public JoinType getJoinType();

	/**
	 * @return Group member name
	 */
	public String getGroupMember();

	/**
	 * @return The table reference at the same plan_no inside the same query block
	 */
	public TableRef getTableRef();

	/**
	 * @return hosting query block
	 */
	public QueryBlock getQueryBlock();

	/**
	 * @return scannedRows
	 */
	public double getScannedRows();

	/**
	 * @return stage 1 rows
	 */
	public double getStage1Rows();

	/**
	 * @return stage 2 rows
	 */
	public double getStage2Rows();

	/**
	 * @return returned rows
	 */
	public double getReturnedRows();

	/**
	 * @return merge join column count
	 */
	public int getMergeJoinCols();

	/**
	 * @return preds associated with the plan
	 */
	public Predicates getPredicates();
	
	/**
	 * @return number of order key columns for sorting new table
	 */
	public int getNewSortCols();
	
	/**
	 * @return number of rows sorted for new table
	 */
	public double getNewSortRows();
	
	/**
	 * @return size of row being sorted for new table
	 */
	public int getNewRecordSize();
	
	/**
	 * @return number of pages in sort area for new table
	 */
	public double getNewPageSize();
	
	/**
	 * @return number of initial sort runs for new table
	 */
	public double getNewRuns();
	
	/**
	 * @return number of initial sort merge passes for new table
	 */
	public double getNewMerges();
	
	/**
	 * @return number of order key columns for sorting composite table
	 */
	public int getCompCols();
	
	/**
	 * @return number of rows sorted for composite table
	 */
	public double getCompRows();
	
	/**
	 * @return size of row being sorted for composite table
	 */
	public int getCompRecordSize();
	
	/**
	 * @return number of pages in sort area for composite table
	 */
	public double getCompPageSize();
	
	/**
	 * @return number of initial sort runs for composite table
	 */
	public double getCompRuns();
	
	/**
	 * @return number of initial sort merge passes for composite table
	 */
	public double getCompMerges();
	
	/**
	 * @return sorts for new table
	 */
	public Sorts getSortNewTables();
	
	/**
	 * @return sorts for composite table
	 */
	public Sorts getSortCompTables();
	
}
