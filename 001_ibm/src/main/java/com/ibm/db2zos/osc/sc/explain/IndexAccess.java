package com.ibm.db2zos.osc.sc.explain;

/**
 * Access object representing Index access
 * 
 */
public interface IndexAccess {

    /**
     * @return int number of matching columns
     */
    public abstract int getMatchColumns();

    /**
     * @return true if the index is Index Only
     */
    public abstract boolean getIndexOnly();

    /**
     * @return the index accessed by this access
     */
    public abstract Index getIndex();

    /**
     * @return the number of leaf pages to scan/access for type index or index
     * scan
     */
    public abstract double getScannedLeafPages();

    /**
     * @return the filter factor that applies to all the matching columns of the
     * type: index or index scan
     */
    public abstract double getMatchFilterFactor();

    /**
     * @return the filter factor that applies to all columns of the type: index
     * or index scan.
     */
    public abstract double getAllFilterFactor();

}
