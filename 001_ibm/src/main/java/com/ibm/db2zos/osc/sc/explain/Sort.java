package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.SortReason;
import com.ibm.db2zos.osc.sc.explain.list.SortKeys;

/**
 * A sort operation
 *
 */
public interface Sort
{

	/**
	 * Get the sort no
	 * @return no
	 */
	public int getNo();

	/**
	 * Get the sort reasons
	 * @return reasons
	 */
	public SortReason[] getReasons();

	/**
	 * Get the sort keys
	 * @return keys
	 */
	public SortKeys getKeys();

}
