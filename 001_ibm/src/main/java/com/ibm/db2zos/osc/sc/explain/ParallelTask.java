package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.ParallelKeyType;

/**
 * the ParallelTask interface, a single parallel task
 *
 */
public interface ParallelTask {

	/**
	 * @return taskNo
	 */
	public int getNo();

	/**
	 * @return column ID
	 */
	public int getKeyColID();

	/**
	 * @return low key
	 */
	public String getLowKey();

	/**
	 * @return High key
	 */
	public String getHighKey();

	/**
	 * @return low page no
	 */
	public int getLowPageNo();

	/**
	 * @return high page no
	 */
	public int getHighPageNo();

	/**
	 * @return low part no
	 */
	public int getLowPartNo();

	/**
	 * @return high part no
	 */
	public int getHighPartNo();

	/**
	 * @return key type
	 */
	public ParallelKeyType getKeyType();

	/**
	 * @return key precision
	 */
	public int getKeyPrecision();

	/**
	 * @return key scale
	 */
	public int getKeyScale();

	/**
	 * @return key column data type
	 */
	public int getKeyColDt();

	/**
	 * @return pgd no
	 */
	public int getPgdNo();
}
