package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Index;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.constants.IndexExtensionType;
import com.ibm.db2zos.osc.sc.explain.constants.IndexPaddedType;
import com.ibm.db2zos.osc.sc.explain.constants.IndexType;
import com.ibm.db2zos.osc.sc.explain.constants.IndexUniqueRule;
import com.ibm.db2zos.osc.sc.explain.list.IndexParts;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargetGroups;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargets;
import com.ibm.db2zos.osc.sc.explain.list.Keys;
import com.ibm.db2zos.osc.sc.explain.list.impl.IndexPartsImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.KeyTargetGroupsImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.KeyTargetsImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.KeysImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Encapsulates information for an index, which may be named or unnamed.
 * 
 * An unnamed (virtual) index is one that does not physically exist in the
 * DB2 catalog.
 */
public class IndexImpl extends CatalogTableElement implements
        Index {
    /**
     * Class name passed as the source tag in trace output.
     */
    private static final String className = IndexImpl.class.getName();

    private String name;
    private String creator;
    private IndexUniqueRule uniquerule;
    private int colcount;
    private boolean clusting; // (y/n)
    private boolean clustered; // (y/n)
    private int nleaf; // # of leaf pages
    private int nlevels; // # of levels
    private Timestamp statstime; // Time of statistics collection
    private IndexType indextype;
    private double firstkeycardf; // # of distinct values for first key
    private double fullkeycardf; // # of distinct values for all keys
    private double clusterratiof; // degree of clustering
    private String padded;
    private String indexspace;
    private String bpool; // bufferpool
    private int pgsize; // page size
    private boolean eraserule; // should data be erased
    private boolean closerule; // should close this dataset after use
    private int space; // disk space in 4kbytes
    private int piecesize;
    private TableImpl table;
    private KeyImpl keys[];
    private IndexExtensionType extensionType; // This is the type of extension
    private boolean isCompressed;
    private boolean isVirtual = false;
    private int keyTargetCount;
    private int uniqueCount;
    private double drf;
    private KeyTargetGroupImpl keyTargetGroups[];
    private KeyTargetImpl keyTargets[];
    private IndexPartImpl indexParts[];
    

    /**
     * {@inheritDoc}
     */
    @Override
    boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
        final String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";

        // Only an exact "Y", after trimming, sets the flag; any other value, including blank,
        // leaves it false. The same rule applies to the clustering, erase and close flags.
        clustered = "Y".equals(data.getString("ICLUSTERED").trim());
        // A null ICLUSTERRATIOF is read as 0.0 instead of being passed to parseDouble. The two key
        // cardinalities below follow the same null-to-zero rule.
        clusterratiof = Double.parseDouble(data.getString("ICLUSTERRATIOF") != null ? data.getString("ICLUSTERRATIOF"): "0.0");

        clusting = "Y".equals(data.getString("ICLUSTERING").trim());
        colcount = data.getInt("ICOLCOUNT");
        creator = data.getString("ICREATOR").trim();
        firstkeycardf = Double.parseDouble(data.getString("IFIRSTKEYCARDF") != null ? data.getString("IFIRSTKEYCARDF"): "0.0");
        fullkeycardf = Double.parseDouble(data.getString("IFULLKEYCARDF") != null ? data.getString("IFULLKEYCARDF"): "0.0");
        // An unrecognised INDEXTYPE leaves indextype null. Loading continues and a warning is only
        // added to epInfo, so getType() can return null.
        indextype = IndexType.getType(data.getString("IINDEXTYPE"));
        if (indextype == null) {
            String[] tokens = { "INDEXTYPE", "SYSIBM.SYSINDEXES" };
            OSCMessage msg = new OSCMessage("03010303", tokens);
            epInfo.addWarnings(msg);
            if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }
        name = data.getString("INAME");
        nleaf = data.getInt("INLEAF");
        nlevels = data.getInt("INLEVELS");
        // Kept as the raw catalog string; getPadded() converts it on every call.
        padded = data.getString("IPADDED");
        // Timestamp.valueOf accepts only the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...]. Any
        // other form throws IllegalArgumentException, which is not caught in this method.
        statstime = Timestamp.valueOf(data.getString("ISTATSTIME"));
        // Same rule as INDEXTYPE: an unknown UNIQUERULE stays null, which makes both isUnique()
        // and getUniqueNotNull() return false.
        uniquerule = IndexUniqueRule.getType(data.getString("IUNIQUERULE"));
        if (uniquerule == null) {
            String[] tokens = { "UNIQUERULE", "SYSIBM.SYSINDEXES" };
            OSCMessage msg = new OSCMessage("03010303", tokens);
            epInfo.addWarnings(msg);
            if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }
        indexspace = data.getString("IINDEXSPACE");

        bpool = data.getString("IBPOOL"); // BUffer Pool

        pgsize = data.getInt("IPGSIZE"); // Page Size
        eraserule = "Y".equals(data.getString("IERASERULE").trim());
        closerule = "Y".equals(data.getString("ICLOSERULE").trim());
        space = data.getInt("ISPACE");
        piecesize = data.getInt("IPIECESIZE");
        

        // These columns are optional. An SQLException on any of them resets all five values to
        // their fallbacks, including the ones already read, so a row never leaves a mix of read
        // and default values.
        try {
         drf       =  data.getDouble("IDATAREPEATFACTORF");
         uniqueCount =  data.getInt("IUNIQUE_COUNT");
         keyTargetCount = data.getInt("IKEYTARGET_COUNT");
         
           extensionType = IndexExtensionType.getType(data.getString("IIX_EXTENSION_TYPE"));
           // Only "N", in any case, means uncompressed. Every other value, including blank, marks
           // the index as compressed.
           String compress = data.getString("ICOMPRESS").trim();
           if(compress.equalsIgnoreCase("N")) {
               isCompressed  = false;
           }else {
               isCompressed = true;
           }
        }catch(SQLException s) {
             // These columns may be missing in an older DB2 catalog
            extensionType= IndexExtensionType.SIMPLE_INDEX;
            // -1 marks the repeat factor as unavailable, so callers can tell it apart from a real
            // 0.
            drf =-1d; // It not defined in old version
            uniqueCount =0; //It not defined in old version
            keyTargetCount=0;
            isCompressed = false;
            
            
        }    
        // Always reports success; problems with enum values surface only as warnings on epInfo.
        return Boolean.TRUE;
    }

    /**
     * Returns the name of the index
     * 
     * @return String
     */
    public String getName() {

        return name;
    }

    /**
     * Retrieve the creator of an index
     * 
     * @return String the creator name
     */
    public String getCreator() {

        return creator;
    }

    /**
     * Obtain the table upon which the index was created.
     * 
     * @return com.ibm.db2zos.osc.sc.explain.Table
     */
    public Table getTable() {

        return table;
    }

    /**
     * Retrieve the type of index
     * 
     * @return IndexType The type of index
     */
    public IndexType getType() {

        return indextype;
    }

    /**
     * Returns the rule indicating how duplicates are treated for the index.
     * 
     * @return IndexUniqueRule
     */
    public IndexUniqueRule getUniqueRule() {

        return uniquerule;
    }

    /**
     * Utility method to determine if the Unique Rule indicates that no
     * duplicates are allowed
     * 
     * @return boolean <code>true</code> if the unique rule indicates a unique
     *         rule, <code>false</code> otherwise.
     */
    public boolean getUniqueNotNull() {

        // True only for the four rules listed. Null or any other rule, DUPLICATE included, gives
        // false.
        if (uniquerule != null
                && (uniquerule.equals(IndexUniqueRule.UNIQUE_NOT_NULL)
                || uniquerule.equals(IndexUniqueRule.UNIQUE_PARENT_KEY)
                || uniquerule.equals(IndexUniqueRule.UNIQUE_PRIMARY)
                || uniquerule.equals(IndexUniqueRule.UNIQUE_ROWID_DEFAULT))) {
            return true;
        }
        return false;
    }

    /**
     * Get the number of columns in the index.
     * 
     * @return int
     */
    public int getColCount() {

        return colcount;
    }

    /**
     * Returns <code>true</code> only if this index is currently defined as
     * the clustering index
     * 
     * @return boolean
     */
    public boolean getClustering() {

        return clusting;
    }

    /**
     * Returns <code>true</code> if the leaf pages are currently well clustered
     * with the data
     * 
     * @return boolean
     */
    public boolean getClustered() {

        return clustered;
    }

    /**
     * Get the number of active leaf pages
     * 
     * @return int
     */
    public int getLeafPages() {

        return nleaf;
    }

    /**
     * Get the number of index levels
     * 
     * @return int
     */
    public int getLevels() {

        return nlevels;
    }

    /**
     * Get the estimated number of distinct values for the first column in the
     * index
     * 
     * @return double
     */
    public double getFirstKeyCard() {

        return firstkeycardf;
    }

    /**
     * Get the estimated number of distinct values for all key columns of the
     * index.
     * 
     * @return double
     */
    public double getFullKeyCard() {

        return fullkeycardf;
    }

    /**
     * Get the clustering ratio for this index.
     * 
     * @return double
     */
    public double getClusterRatio() {

        return clusterratiof;
    }

    /**
     * Returns whether the index is padded
     * 
     * @return IndexPaddedType the padded type of the index
     */
    public IndexPaddedType getPadded() {

        return IndexPaddedType.getType(padded);
    }

    /**
     * Get the time of the last statistics collection
     * 
     * @return Timestamp when statistics collected
     */
    public Timestamp getStatsTime() {

        return statstime;
    }

    /**
     * Get the keys associated with this index.
     * 
     * @return com.ibm.db2zos.osc.sc.explain.list.Keys 
     * 
     */
    public Keys getKeys() {

        // Each call builds a new wrapper over the array given to setKeys(), which is null until
        // the factory sets it.
        return new KeysImpl(keys);
    }

    /**
     * Indicates whether an index enforces uniqueness.
     * 
     * @return boolean <code>true</code> if the index enforces uniqueness,
     *         <code>false</code> otherwise.
     */
    public boolean isUnique() {

        // Any non-null rule other than DUPLICATE counts as unique, so this accepts more rules than
        // getUniqueNotNull(). A null rule gives false.
        if (uniquerule != null && !uniquerule.equals(IndexUniqueRule.DUPLICATE)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the name of the index space
     * 
     * @return String the indexspace name
     */
    public String getIndexSpace() {

        return indexspace;
    }

    /**
     * Returns name of the buffer pool for the index
     * 
     * @return String
     * 
     */
    public String getBufferPool() {

        return bpool;
    }

    /**
     * Returns page size of the index
     * 
     * @return int
     * 
     */
    public int getLeafPageSize() {

        return pgsize;
    }

    /**
     * Indicates whether the data is erased.
     * 
     * @return boolean
     * 
     */
    public boolean getEraseRule() {

        return eraserule;
    }

    /**
     * Returns <code>true</code> if the underlying data sets are closed after
     * use.
     * 
     * @return boolean
     * 
     */
    public boolean getCloseRule() {

        return closerule;
    }

    /**
     * Returns index space allocation in 4 KB blocks
     * 
     * @return int
     * 
     */
    public int getSpace() {

        return space;
    }

    /**
     * Returns piecesize value for the index
     * 
     * @return int
     */

    public int getPieceSize() {

        return piecesize;
    }
    
    /**
     * Returns compress property
     */
     
    public boolean isCompressed(){
        return isCompressed;
    }
    
    /**
     * Returns index extension type
     * @return IndexExtensionType
     */
    
    public IndexExtensionType getExtensionType(){    
        return extensionType;
    }
    
    public int getKeyTargetCount(){
        return keyTargetCount;
    }
    
    public int getUniqeCount(){
        return uniqueCount;
    }
    
    public KeyTargets getKeyTargets(){
       return  new KeyTargetsImpl(keyTargets);
     }
    
    public KeyTargetGroups getKeyTargetGroups(){
        return new KeyTargetGroupsImpl(keyTargetGroups);
    }
    
    /**
     * Returns DRF value for the index.
     * If DRF is equal to -1, the repeat factor could not be read from the catalog.
     * @return DRF-double value
     */
    public double getDRF(){
        return drf;
    }
    
    /**
     * Returns true if index is virtual i.e does not physically exist in the system
     */
    
    public boolean isVirtual(){
        return isVirtual;
    }
    
    public IndexParts getIndexParts(){
        return new IndexPartsImpl(indexParts);
    }
    
    /**
     * Method used by the factory to set the array of index partitions
     * @param idxParts  Array of index partitions
     */
    void setIndexParts(IndexPartImpl []idxParts) {
        this.indexParts = idxParts; 
    }

    /**
     * Method used by the factory to set the array of keys
     * @param keys Array of key objects
     */
    void setKeys(KeyImpl[] keys) {
        this.keys = keys;
    }
    
    /**
     * Method used by the factory to set the array of keytargets
     * @param keytargets Array of keytarget objects
     */
    void setKeytargets(KeyTargetImpl keytargets[]) {
        this.keyTargets = keytargets;
    }
    
    /**
     * Factory setter for the key target groups; the array is stored as given.
     */
    void setKeytargetGroups(KeyTargetGroupImpl keytgtgroups[]) {
        this.keyTargetGroups = keytgtgroups;
    }

    /**
     * Method used by the factory to set the table associated to this index
     * @param table A table object
     */
    void setTable(TableImpl table) {
        this.table = table;
    }
    
    /**
     * Method used by the factory to set the creator of the index
     * @param creator Creator of the index
     */
    void setCreator(String creator) {
        this.creator = creator;
    }
    
    /**
     * Method used by the factory to set the name of this index
     * @param name Name of the index
     */
    void setName(String name) {
        this.name = name;
    }
    
    /**
     * It indicates if this index is virtual
     * @param isVirtual flag indicating if this index is virtual
     */
    void setVirtual(boolean isVirtual){
        this.isVirtual = isVirtual;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void dispose() {
        if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
        }
        // Each key is disposed before it is dropped from EPElementFactory, and the same order is
        // used for the other child arrays below.
        if (keys != null) {
        	for(int i=0; i< keys.length; i++)
        	{
        		keys[i].dispose();
        		EPElementFactory.drop(keys[i]);
        	}
            keys = null;
        }
        
        // The table is only unlinked here; it is neither disposed nor dropped by this index.
        table = null;
        
        if (keyTargets != null) {
        	for(int i=0; i<keyTargets.length;i++) {
        		keyTargets[i].dispose();
        		EPElementFactory.drop(keyTargets[i]);
        	}            
        }
        
        if(keyTargetGroups != null){
        	for(int i=0;i < keyTargetGroups.length ; i++){
        		keyTargetGroups[i].dispose();
        		EPElementFactory.drop(keyTargetGroups[i]);
        	}            
        }
        
        if(indexParts != null){
        	for(int i=0;i< indexParts.length; i++){
        		indexParts[i].dispose();
        		EPElementFactory.drop(indexParts[i]);
        	}            
        }
        
    }
    
    /**
     * Presently a shallow copy with the indexParts array duplicated.
     * @return Object
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        IndexImpl newObj = null;
        // super.clone() copies every field, so keys, key targets, key target groups and the table
        // stay shared with the original. Only statstime and indexParts are copied below.
        newObj = (IndexImpl)super.clone();
       
        // A separate Timestamp lets the clone's time be changed without affecting this object.
        newObj.statstime = (Timestamp)statstime.clone();
        
        // A null indexParts leaves the clone's field null as well.
        if (indexParts != null) {
            IndexPartImpl[] newIdxParts = new IndexPartImpl[indexParts.length];
            for (int i = 0; i < indexParts.length; i++) {
                newIdxParts[i] = (IndexPartImpl)indexParts[i].clone();
                // Each copied partition is pointed at the new index; otherwise it would still
                // refer back to this object.
                newIdxParts[i].setIndex(newObj);
            }
            
            newObj.setIndexParts(newIdxParts);
           
        }     
        
        return newObj;
        }

    }
