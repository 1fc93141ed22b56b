package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.IndexExtensionType;
import com.ibm.db2zos.osc.sc.explain.constants.IndexPaddedType;
import com.ibm.db2zos.osc.sc.explain.constants.IndexType;
import com.ibm.db2zos.osc.sc.explain.constants.IndexUniqueRule;
import com.ibm.db2zos.osc.sc.explain.list.IndexParts;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargetGroups;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargets;
import com.ibm.db2zos.osc.sc.explain.list.Keys;

import java.sql.Timestamp;

/**
 * One Index object represents an index that belongs to an accessed table.
 * Its properties provide the info of the index and its statistics.
 * 
 */
public interface Index {

    /**
     * @return String index name
     */
    public abstract String getName();

    /**
     * @return String index creator
     */
    public abstract String getCreator();

    /**
     * @return Table table
     */
    public abstract Table getTable();

    /**
     * @return IndexType index type
     */
    public abstract IndexType getType();

    /**
     * @return index uniqueness status
     */
    public abstract IndexUniqueRule getUniqueRule();

    /**
     * @return boolean true means each column of a unique index is
     * defined as NOT NULL.
     */
    public abstract boolean getUniqueNotNull();

    /**
     * @return colcount
     */
    public abstract int getColCount();

    /**
     * @return boolean clustering index
     */
    public abstract boolean getClustering();

    /**
     * @return boolean whether the table is clustered according to the index
     */
    public abstract boolean getClustered();

    /**
     * @return int number of active leaf pages
     */
    public abstract int getLeafPages();

    /**
     * @return int index levels
     */
    public abstract int getLevels();

    /**
     * @return double first column key cardinality
     */
    public abstract double getFirstKeyCard();

    /**
     * @return double full column key cardinality
     */
    public abstract double getFullKeyCard();

    /**
     * @return double ratio of the data rows that are in clustering order with the
     * index
     */
    public abstract double getClusterRatio();

    /**
     * @return padded index type, indicating if index keys are padded
     */
    public abstract IndexPaddedType getPadded();

    /**
     * @return Timestamp index statistics time
     */
    public abstract Timestamp getStatsTime();

    /**
     * @return key List of keys for the index
     */
    public abstract Keys getKeys();

    /**
     * @return boolean true if the index is unique.
     */
    public abstract boolean isUnique();

    /**
     * @return name of the index space that contains the index
     */
    public abstract String getIndexSpace();

    /**
     * @return the buffer pool used by the index
     */
    public abstract String getBufferPool();

    /**
     * @return the leaf page size
     */
    public abstract int getLeafPageSize();

    /**
     * @return the erase rule of the index
     */
    public abstract boolean getEraseRule();

    /**
     * @return the index data set closing rule (CLOSE)
     */
    public abstract boolean getCloseRule();

    /**
     * @return the space of the index
     */
    public abstract int getSpace();

    /**
     * @return the piece size of the index
     */
    public abstract int getPieceSize();

    /**
     * @return whether or not the data within the index is compressed
     */
    public abstract boolean isCompressed();

    /**
     * @return the extension type of the index.
     */
    public abstract IndexExtensionType getExtensionType();

    /**
     * @return the number of key targets for this index
     */
    public abstract int getKeyTargetCount();

    /**
     * @return the unique count of the index
     */
    public abstract int getUniqeCount();

    /**
     * @return a collection of key targets
     */
    public abstract KeyTargets getKeyTargets();

    /**
     * @return a collection of key target groups
     */
    public abstract KeyTargetGroups getKeyTargetGroups();

    /**
     * @return the DRF of the index
     */
    public abstract double getDRF();

    /**
     * @return whether the index is virtual or not
     */
    public abstract boolean isVirtual();

    /**
     * @return a collection of index partitions
     */
    public abstract IndexParts getIndexParts();

}
