package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.EncodingScheme;
import com.ibm.db2zos.osc.sc.explain.constants.TableStatus;
import com.ibm.db2zos.osc.sc.explain.constants.TableType;
import com.ibm.db2zos.osc.sc.explain.list.ColGroups;
import com.ibm.db2zos.osc.sc.explain.list.Columns;
import com.ibm.db2zos.osc.sc.explain.list.Indexes;
import com.ibm.db2zos.osc.sc.explain.list.Keys;

import java.sql.Timestamp;

/**
 * Represents a table
 *
 */
public interface Table
{

	/**
	 * Get the table name
	 *
	 * @return name
	 */
	public String getName();

	/**
	 * Get the table creator
	 *
	 * @return creator
	 */
	public String getCreator();

	/**
	 * Get the table type
	 *
	 * @return type
	 */
	public TableType getType();

	/**
	 * Get the table space
	 *
	 * @return tablespace
	 */
	public Tablespace getTablespace();

	/**
	 * Get the record length
	 *
	 * @return recordLength
	 */
	public int getRecordLength();

	/**
	 * Get the number of pages
	 *
	 * @return pages
	 */
	public double getPages();

	/**
	 * Get the number of records
	 *
	 * @return cardinality
	 */
	public double getCardinality();

	/**
	 * Get the statistics timestamp
	 *
	 * @return statsTime
	 */
	public Timestamp getStatsTime();

	/**
	 * Get indexes on the table
	 *
	 * @return indexes
	 */
	public Indexes getIndexes();

	/**
	 * Get columns in the table
	 *
	 * @return columns
	 */
	public Columns getColumns();

	/**
	 * Is it partitioned by index
	 *
	 * @return partitionedByIndex
	 */
	public boolean isPartitionedByIndex();

	/**
	 * Is it partitioned by table
	 *
	 * @return partitionedByTable
	 */
	public boolean isPartitionedByTable();

	/**
	 * Get partition keys
	 *
	 * @return partKeys
	 */
	public Keys getPartKeys();

	/**
	 * Get column groups
	 *
	 * @return colGroups.
	 */
	public ColGroups getColGroups();

	/**
	 * Return volatility flag
	 *
	 * @return volatile
	 */
	public boolean getVolatile();

	/**
	 * Return edit procedure name
	 *
	 * @return editProc
	 */
	public String getEditProc();

	/**
	 * Percentage of pages
	 *
	 * @return pctPages
	 */
	public int getPctPages();

	/**
	 * Return the primary index
	 *
	 * @return primaryIndex
	 */
	public Index getPrimaryIndex();

	/**
	 * Return status
	 *
	 * @return status
	 */
	public TableStatus getStatus();

	/**
	 * @return data compression percentage
	 */
	public int getPctCompressRows();

	/**
	 * @return Encoding scheme
	 */
	public EncodingScheme getEncodingScheme();

	/**
	 * @return space
	 */
	public double getSpace();

	/**
	 * @return average row length
	 */
	public double getAvgLength();
	
	/**
	 * @return number of MQTs this table is included in
	 */
	public int getMQTs();
	
	/**
	 * @return number of parent tables of this table
	 */
	public int getParents();
	
	/**
	 * @return number of child tables of this table
	 */
	public int getChildren();
	
	/**
	 * @return routine id that referenced this table
	 */
	public int getRoutineID();
	
	/**
	 * @return schema of the routine that referenced this table
	 */
	public String getRoutineSchema();
	
	/**
	 * @return name of the routine that referenced this table
	 */
	public String getRoutineSpecificName();
	
	/**
	 * @return partitioning index of this table
	 */
	public Index getPartitionIndex();
	
	/**
	 * @return number of columns used to partition this table
	 */
	public int getPartKeyColNum();
	
	/**
	 * @return true if the table is partitioned by growth
	 */
	public boolean isPartitionedByGrowth();
	
	/**
	 * @return true if the table is appended
	 */
	public boolean isAppended();
	
	/**
	 * @return number of key columns in this table
	 */
	public int getKeyColumns();
	
	/**
	 * @return number of columns in this table
	 */
	public int getColCount();
}
