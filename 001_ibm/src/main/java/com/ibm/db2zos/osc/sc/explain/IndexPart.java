package com.ibm.db2zos.osc.sc.explain;

import java.sql.Timestamp;

/**
 * One IndexPart object represents an individual index partition. Its
 * properties provide the info of the partition and its statistics.
 * 
 */
public interface IndexPart {

    /**
     * @return int part no
     */
    public abstract int getNo();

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
     * @return double DRF of the partition
     */
    public abstract double getDRF();

    /**
     * @return TimeStamp index statistics time
     */
    public abstract Timestamp getStatsTime();

}
