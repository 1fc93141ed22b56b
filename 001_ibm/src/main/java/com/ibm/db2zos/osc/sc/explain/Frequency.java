package com.ibm.db2zos.osc.sc.explain;

import java.sql.Timestamp;

/**
 * Frequency represents a frequent value of a column or column group.
 * 
 */
public interface Frequency {

    /**
     * @return String, the value
     */
    public abstract String getValue();

    /**
     * @return The percentage of rows in the table that contain this value.
     */
    public abstract double getFrequency();

    /**
     * @return Time of frequencies
     */
    public abstract Timestamp getStatsTime();

}
