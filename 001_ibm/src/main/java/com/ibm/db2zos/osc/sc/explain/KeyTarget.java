package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.ColumnType;
import com.ibm.db2zos.osc.sc.explain.constants.OrderType;
import com.ibm.db2zos.osc.sc.explain.constants.StatsFormat;
import com.ibm.db2zos.osc.sc.explain.constants.Subtype;
import com.ibm.db2zos.osc.sc.explain.list.Frequencies;
import com.ibm.db2zos.osc.sc.explain.list.Histograms;

import java.sql.Timestamp;

/**
 * The KeyTarget interface, for accessing a row in SYSKEYTARGETS.
 *
 */
public interface KeyTarget {

	/**
	 * @return keyseq
	 */
	public int getKeySeq();

	/**
	 * @return isColumn
	 */
	public boolean isColumn();

	/**
	 * @return column
	 */
	public Column getColumn();

	/**
	 * @return ordering
	 */
	public OrderType getOrdering();

	/**
	 * @return type
	 */
	public ColumnType getType();
	/**
	 * @return length
	 */
	public int getLength();

	/**
	 * @return maxlength
	 */
	public int getMaxLength();

	/**
	 * @return scale
	 */
	public int getScale();

	/**
	 * @return nullable
	 */
	public boolean getNullable();

	/**
	 * @return CCSID
	 */
	public int getCCSID();

	/**
	 * @return subtype
	 */
	public Subtype getSubtype();

	/**
	 * @return derivedfrom
	 */
	public String getDerivedFrom();

	/**
	 * @return statstime
	 */
	public Timestamp getStatsTime();

	/**
	 * @return colcard
	 */
	public double getCardinality();

	/**
	 * @return high2key
	 */
	public String getHigh2Key();

	/**
	 * @return low2key
	 */
	public String getLow2Key();

	/**
	 * @return statsformat
	 */
	public StatsFormat getStatsFormat();

	/**
	 * @return frequencies
	 */
	public Frequencies getFrequencies();

	/**
	 * @return histograms
	 */
	public Histograms getHistograms();


}
