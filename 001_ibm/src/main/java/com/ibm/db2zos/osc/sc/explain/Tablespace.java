package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.EncodingScheme;
import com.ibm.db2zos.osc.sc.explain.constants.TablespaceType;
import com.ibm.db2zos.osc.sc.explain.constants.TsLockRule;
import com.ibm.db2zos.osc.sc.explain.constants.TsStatus;
import com.ibm.db2zos.osc.sc.explain.list.TableParts;
import com.ibm.db2zos.osc.sc.explain.list.Tables;

import java.sql.Timestamp;

/**
 * Represents a table space
 *
 */
public interface Tablespace
{

	/**
	 * Get the name
	 *
	 * @return name
	 */
	public String getName();

	/**
	 * @return database name
	 */
	public String getDatabase();

	/**
	 * Get the owner
	 *
	 * @return owner
	 */
	public String getOwner();
	/**
	 * @return bufferPoolname
	 */
	public String getBufferPool();
	/**
	 * @return partitions
	 */
	public TableParts getPartitions();
	/**
	 * @return lock rule
	 */
	public TsLockRule getLockRule();
	/**
	 * @return Page Size
	 */
	public int getPageSize();
	/**
	 * @return erase rule
	 */
	public boolean getEraseRule();
	/**
	 *@return status
	 */
	public TsStatus getStatus();
	/**
	 * Is the table space implicitly created
	 * @return true if implicit
	 */
	public boolean getImplicity();
	/**
	 * Get tables, if any, defined in tablespace
	 * @return tables
	 */
	public Tables getTables();
	/**
	 * Get close rule
	 * @return close rule
	 */
	public boolean getCloseRule();
	/**
	 * Get segment size in pages
	 * @return segmentPages
	 */
	public int getSegmentPages();
	/**
     * Get the statistics date
     *
     * @return statsTime
     */
    public Timestamp getStatsTime();

    /**
     * Get MAXLOCKS
     * @return maxlocks
     */
    public int getMaxLocks();
    /**
     * @return tablespace type
     */
    public TablespaceType getType();
    /**
     * @return encodingscheme
     */
     public EncodingScheme getEncodingScheme();

     /**
      * @return SBCSCCSID
      */
     public int getSbcsCcssid();
     /**
      * @return DBCSCCSID
      */
     public int getDbcsCcsid();
     /**
      * @return MIXEDCCSID
      */
     public int getMixedCcsid();
     /**
      * @return MAXROWS
      */
     public int getMaxPageRows();
     /**
      * @return true for logged
      */
     public boolean getLogged();
     /**
      * @return ACTIVEPAGES
      */
     public double getActivePages();
     /**
      * @return MAX SIZE
      */
     public int getMaxSize();
     /**
      * @return MAXPARTITIONS
      */
     public int getMaxPartitions();
     /**
      * @return INSTANCE
      */
     public int getInstance();
     /**
      * is there a clone
      * @return true if a clone exists
      */
     public boolean hasClone();
     /**
      * @return the number of partitions in the tablespace
      */
     public int getPartitionCount();
}
