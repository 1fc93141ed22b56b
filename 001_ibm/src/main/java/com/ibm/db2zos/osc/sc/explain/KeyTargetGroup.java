package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.list.Frequencies;
import com.ibm.db2zos.osc.sc.explain.list.Histograms;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargets;

import java.sql.Timestamp;

/**
 * the keyTargetGroup interface,
 * keytarget data for a group of key targets
 *
 */
public interface KeyTargetGroup {

	/**
	 * @return cardinality
	 */
	public double getCardinality();

	/**
	 * @return frequency
	 */
	public Frequencies getFrequencies();

	/**
	 * @return statstime
	 */
	public Timestamp getStatsTime();

	/**
	 * @return keyTargets
	 */
	public KeyTargets getKeyTargets();

	/**
	 * @return histograms
	 */
	public Histograms getHistograms();

}
