package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Index;
import com.ibm.db2zos.osc.sc.explain.IndexPart;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Represents an index based on a partitioned
 * tablespace.
 */
public class IndexPartImpl extends CatalogTableElement implements IndexPart {
    private static final String className = IndexPartImpl.class.getName();
    
    private int partNo;
    private int leafPages;
    private int levels;
    private double firstKeycardf; 
    private double fullKeycardf;
    private double clusterRatio;
    private double drf;
    private Timestamp statsTime;
    private IndexImpl index;

    /**
     * {@inheritDoc}
     */
    @Override
    boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
        
        partNo = data.getInt("PARTITION"); 
        levels = data.getInt("NLEVELS"); 
        leafPages = data.getInt("NLEAF"); 
        // Null statistics are read as 0.0. Unlike IndexImpl, the repeat factor here also defaults
        // to 0.0, not -1.
        firstKeycardf = Double.parseDouble(data.getString("FIRSTKEYCARDF") != null ? data.getString("FIRSTKEYCARDF"): "0.0");
        fullKeycardf = Double.parseDouble(data.getString("FULLKEYCARDF") != null ? data.getString("FULLKEYCARDF"): "0.0");
        clusterRatio = Double.parseDouble(data.getString("CLUSTERRATIOF") != null ? data.getString("CLUSTERRATIOF"): "0.0");
        drf = Double.parseDouble(data.getString("DATAREPEATFACTORF") != null ? data.getString("DATAREPEATFACTORF"): "0.0");
        // Read with getTimestamp, so an SQL NULL stays null instead of being parsed.
        statsTime = data.getTimestamp("STATSTIME"); 

        return true;
    }
    
    /**
     * Returns the number assigned to this partition
     * @return Number of this partition
     */
    public int getNo() {
        return partNo;
    }
    
    /**
     * Returns the number of leaf pages for this partition
     * @return Number of leaf pages
     */
    public int getLeafPages() {
        return leafPages;
    }
    
    /**
     * Returns the number of levels for this index partition
     * @return levels of the index
     */
    public int getLevels() {
        return levels;
    }
    
    /**
     * 
     * @return double Average number of distinct values of first key.
     */
    public double getFirstKeyCard() {
        return firstKeycardf;
    }
    
    /**
     * 
     * @return double average number of distinct values for the whole index key.
     */
    public double getFullKeyCard() {
        return fullKeycardf;
    }
    
    /**
     * 
     * @return double Percent of rows clustered in same order as the index.
     */
    public double getClusterRatio() {
        return clusterRatio;
    }
    
    /**
     * 
     * @return double Duplication factor for full key.
     */
    public double getDRF() {
        return drf;
    }
    
    /**
     * 
     * @return Timestamp for when statistics were gathered.
     */
    public Timestamp getStatsTime() {
        return statsTime;
    }
    
    /**
     * Returns the reference to the index object
     * to which this partition belongs
     * @return A reference to Index object
     */
    Index getIndex() {
        return index;
    }
    
    /**
     * Method used by the CatalogElementImpl to set the reference to the index object
     * to which this partition belongs
     */
    void setIndex(IndexImpl idx) {
        // Called by the owning IndexImpl, including from its clone() to point a copied partition
        // at the new index.
        index = idx;
    }
   
    /**
     * {@inheritDoc}
     */
    @Override
    void dispose() {
        if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
        }

        // Only the back reference is cleared, because the owning index disposes its partitions.
        index = null;
    }
    
    /**
     * Returns a Shallow copy.
     * @return Object
     */
    @Override
    public Object clone() throws CloneNotSupportedException{
        IndexPartImpl newObj = null;
        // The copy still refers to the original index until the caller calls setIndex().
        newObj = (IndexPartImpl)super.clone();

        newObj.clusterRatio = this.clusterRatio;
        newObj.drf = this.drf;
        newObj.firstKeycardf = this.firstKeycardf;
        newObj.fullKeycardf = this.fullKeycardf;
        newObj.leafPages = this.leafPages;
        newObj.levels = this.levels;
        newObj.partNo = this.partNo;
        // The Timestamp is copied so the two objects do not share one mutable instance.
        newObj.statsTime = statsTime != null ? (Timestamp)statsTime.clone() : null;
   
         return newObj;
    }
}
