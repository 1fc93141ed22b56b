package com.ibm.db2zos.osc.sc.explain;

/**
 * PageRange - a combination of range, first part and last part
 *
 */
public interface PageRange {

	/**
	 * @return Range
	 */
	public int getRange();

	/**
	 * @return FirstPart
	 */
	public int getFirstPart();

	/**
	 * @return lastPart
	 */
	public int getLastPart();
}
