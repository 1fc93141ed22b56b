package com.ibm.db2zos.osc.sc.apg.ui;

/**
 * This class supply the API to receive the selection of recommendation items.
 * 
 */
public interface IActionCallback {

	/**
	 * Get callback when item selected in the recommendation view.
	 * 
	 * @param item
	 *            A recommendation object
	 */
	public void onRecommendationSelected(IRecommendationItem item);
}
