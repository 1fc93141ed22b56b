package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.AccessType;
import com.ibm.db2zos.osc.sc.explain.constants.PrimaryAccessType;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.list.ObjectRuntimeInfos;
import com.ibm.db2zos.osc.sc.explain.list.PageRanges;

/**
 * a TableRef is the association between a Plan and a Table
 * A TableRef is like a table from the query perspective, with a possible
 * correlation name.
 * A Table is a table from the catalog perspective.
 * A same Table may be referenced by several TableRef
 *
 */
public interface TableRef
{

	/**
	 * Tells how this table is physically accessed
	 * @return accessType
	 */
	public AccessType getAccessType();

	/**
	 * Tells if sequential prefetch is used
	 * @return seqPfAccess
	 */
	public boolean getSequentialPrefetch();

	/**
	 * Tells if list prefetch is used
	 * @return listPfAccess
	 */
	public boolean getListPrefetch();

	/**
	 * Tells if a page range scan is used
	 * @return pageRangeScan
	 */
	public boolean getPageRangeScan();

	/**
	 * @return PageRanges
	 */
	public PageRanges getPageRanges();
	/**
	 * Tells how this table is directly found
	 * @return primAccess
	 */
	public PrimaryAccessType getPrimaryAccess();

	/**
	 * @return The associated table
	 */
	public Table getTable();

	/**
	 * get the table type in context of access path
	 * @return tableType
	 */
	public TabTypeInAccessPath getTableType();

	/**
	 * Get index access
	 * @return indexAccess
	 */
	public IndexAccess getIndexAccess();
	/**
	 * get index list operation
	 * @return indexOperation
	 */
	public IndexOperation getIndexOperation();

	/**
	 * @return hosting plan
	 */
	public Plan getPlan();

	/**
	 * @return the correlation name of this TableRef
	 */
	public String getCorrelationName();

	/**
	 * @return the number of rows qualified for this table
	 */
	public double getQualifiedRows();

	/**
	 * @return table no
	 */
	public int getTabNo();
	/**
	 * @return the number of DM columns
	 */
	public int getDMCols();

	/**
	 * @return true if the table was re-written for an MQT
	 */
	public boolean isRewriteMQT();
	/**
	 * @return object runtime info rows
	 */

	public ObjectRuntimeInfos getObjectRuntimeInfos();
}
