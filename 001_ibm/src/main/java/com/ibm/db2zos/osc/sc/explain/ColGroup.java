package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.list.Columns;
import com.ibm.db2zos.osc.sc.explain.list.Frequencies;
import com.ibm.db2zos.osc.sc.explain.list.Histograms;

import java.sql.Timestamp;

/**
 * One ColGroup object represents a group of columns of a same table. Its
 * properties identify the colgroup and its statistics.
 * 
 */
public interface ColGroup {

    /**
     * Returns colgroup's colno.
     * 
     * @return String the column numbers of the colgroup (COLGROUPCOLNO)
     */
    public abstract String getColgroupcolno();

    /**
     * @return the moment when the statistics were gathered
     */
    public abstract Timestamp getStatsTime();

    /**
     * @return cardinality of the colgroup
     */
    public abstract double getCardinality();

    /**
     * @return a list of frequencies
     */
    public abstract Frequencies getFrequencies();

    /**
     * @return a list of histograms
     */
    public abstract Histograms getHistograms();

    /**
     * @return Columns
     */
    public abstract Columns getColumns();

}
