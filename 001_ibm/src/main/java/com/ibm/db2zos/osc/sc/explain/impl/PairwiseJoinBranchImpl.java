package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.PairwiseJoinBranch;
import com.ibm.db2zos.osc.sc.explain.list.Plans;
import com.ibm.db2zos.osc.sc.explain.list.impl.PlansImpl;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One branch of a pairwise join, named by its access name. Its plans are attached through
 * setPlans.
 */
public class PairwiseJoinBranchImpl extends ExplainTableElement implements PairwiseJoinBranch {

	private String accessName;
	private PlanImpl[] plans;

	public void PairwiseJoinBranchesImpl() {

	}

	boolean loadData(java.sql.ResultSet rs, ExplainInfoImpl epInfo)
			throws SQLException {

		// Get the access name for this plan pairwise join
		accessName = rs.getString("PACCESSNAME");

		return true;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.PairwiseJoinBranch#getPlans()
	 */
	public Plans getPlans() {
		return new PlansImpl(plans);
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.PairwiseJoinBranch#getAccessName()
	 */
	public String getAccessName() {
		return accessName;
	}

	void setPlans(PlanImpl[] plans) {
		this.plans = plans;
	}

	/**
	 * Each plan is disposed and dropped from the factory cache. The plans array and the access
	 * name stay set afterwards.
	 */
	void dispose() {
		//Dispose the plans if any defined and drop the elements from the factory
		if (plans != null) {
			for (int i = 0; i < plans.length; i++) {
				plans[i].dispose();
				//Drop element from the factory
				EPElementFactory.drop(plans[i]);
			}
		}
	}
}
