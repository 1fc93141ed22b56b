package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.list.Plans;

/**
 * The PairwiseJoinBranch interface, for the branch of a pairwise join.
 *
 */
public interface PairwiseJoinBranch {

	/**
	 * @return plans
	 */
	public Plans getPlans();

	/**
	 * @return access name
	 */
	public String getAccessName();
}
