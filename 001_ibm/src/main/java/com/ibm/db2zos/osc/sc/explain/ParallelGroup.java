package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.GroupType;
import com.ibm.db2zos.osc.sc.explain.constants.ParallelMode;
import com.ibm.db2zos.osc.sc.explain.constants.ParallelStyle;
import com.ibm.db2zos.osc.sc.explain.constants.PartitionKind;
import com.ibm.db2zos.osc.sc.explain.constants.RangeKind;
import com.ibm.db2zos.osc.sc.explain.list.ParallelTasks;
import com.ibm.db2zos.osc.sc.explain.list.Plans;

/**
 * the ParallelGroup interface for a single parallel group
 *
 */
public interface ParallelGroup {

	/**
	 * @return ID (number) of the group
	 */
	public int getID();

	/**
	 * @return degree of parallelism of the group
	 */
	public int getDegree();

	/**
	 * @return parallel mode of the group
	 */
	public ParallelMode getMode();

	/**
	 * @return the type of group
	 */
	public GroupType getType();
	/**
	 * @return partitioning type selected for the group
	 */
	public PartitionKind getPartKind();
	/**
	 * @return partition range type selected for group
	 */
	public RangeKind getRangeKind();
	/**
	 * @return plans in the group
	 */
	public Plans getPlans();
	/**
	 * @return estimate of execution time for group
	 */
	public double getBestTime();
	/**
	 * @return the reason the group, if any, was not run in parallel
	 */
	public int getReason();
	/**
	 * @return estimated CPU time for local processing
	 */
	public int getLocalCPU();
	/**
	 * @return the leftmost base table of the group
	 */
	public TableRef getFirstBase();

	/**
	 * @return decomposition style of the group
	 */
	public ParallelStyle getStyle();

	/**
	 * @return number of key columns for a partition key
	 */
	public int getKeyCols();

	/**
	 * @return low key for the group
	 */
	public String getLowKey();

	/**
	 * @return high key for the group
	 */
	public String getHighKey();

	/**
	 * @return first page
	 */
	public int getFirstPage();

	/**
	 * @return last page
	 */
	public int getLastPage();

	/**
	 * @return tasks of the group
	 */
	public ParallelTasks getTasks();

}
