package com.ibm.db2zos.osc.sc.explain;

import java.sql.Timestamp;

/**
 * TablePart Interface
 *
 */
public interface TablePart
{

	/**
	 * Get the partition no
	 *
	 * @return no
	 */
	public int getNo();

	/**
	 * Get high key value for the partition
	 *
	 * @return highPartValue
	 */
	public String getHighPartValue();

	/**
	 * Get logical partition number
	 *
	 * @return logicalNo
	 */
	public int getLogicalNo();

	/**
	 * Get the number of pages
	 *
	 * @return pages
	 */
	public int getPages();

	/**
	 * Get the statistics date
	 *
	 * @return statsTime
	 */
	public Timestamp getStatsTime();

	/**
	 * Get the number of records
	 *
	 * @return cardinality
	 */
	public double getCardinality();

	/**
	 * Get associated index
	 *
	 * @return associated index name
	 */
	public String getIndexName();
	/**
	 * Get creator of associated index
	 *
	 * @return associated index creator
	 */
	public String getIndexCreator();

}
