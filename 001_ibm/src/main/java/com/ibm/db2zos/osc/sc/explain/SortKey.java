package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.SortKeyDataType;
import com.ibm.db2zos.osc.sc.explain.constants.SortKeyExpType;

/**
 * SortKey Interface
 *
 */
public interface SortKey
{

	/**
	 * Get the key no
	 * @return no
	 */
	public int getNo();

	/**
	 * Get its expression type
	 * @return expression type
	 */
	public SortKeyExpType getExpType();

	/**
	 * Get the expression text
	 * @return text
	 */
	public String getText();

	/**
	 * Get its data type
	 * @return data type
	 */
	public SortKeyDataType getDataType();

	/**
	 * Get its length
	 * @return length
	 */
	public int getLength();

}
