package com.ibm.db2zos.osc.sc.explain;

import java.sql.Timestamp;

/**
 * Histogram represents one quantile of histogram statistics.
 * 
 */
public interface Histogram {

    /**
     * @return The sequence number of a histogram interval, which describes one
     * segment of the histogram.
     */
    public abstract int getQuantileNo();

    /**
     * @return lowest value of the quantile
     */
    public abstract String getLowValue();

    /**
     * @return highest value of the quantile
     */
    public abstract String getHighValue();

    /**
     * @return the estimated percentage of the table that the interval covers.
     */
    public abstract double getFrequency();

    /**
     * @return the cardinality of the quantile
     */
    public abstract double getCardinality();

    /**
     * @return Time of histogram
     */
    public abstract Timestamp getStatsTime();

}
