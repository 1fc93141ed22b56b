/*
 * Describes one index: its qualified name, ordered key columns, clustering flag, unique rule and
 * an inner Statistics record, plus flags for conflicting and obsolete statistics. Package code
 * fills it through the package-private setters and addKey. The key list, getKeyNames and toString
 * then follow the order in which the keys were added. Missing statistics are not stored as a flag
 * but derived from the -1.0 cardinality markers in the Statistics record, while conflict and
 * obsolescence are set from outside.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Logger;

/**
 * An index on a CSTable
 */
public class CSIndex
{    
    CSIndex(String schema, String name)
    {
        this.schema = schema;
        this.name = name;
    }
    
    public String getSchema()
    {
        return schema;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getFullName()
    {
        // Joins schema and name with a dot; for example, schema PROD and name IX1 give PROD.IX1.
        return schema + "." + name;
    }
    
    public LinkedList getKeys()
    {
        // Returns the live list of Key objects in the order addKey was called, which is the order
        // from the first to the last key column.
        return keys;
    }
    
    public int getKeyCount()
    {
        return keys.size();
    }
    
    public boolean isClustering()
    {
        return clustering;
    }
    
    public char getUniqueRule()
    {
        return uniqueRule;
    }
    
    public boolean isUnique()
    {
        // Only 'D' and 'N' mark a non-unique index; every other value, including one never set,
        // counts as unique.
        return uniqueRule != 'D' && uniqueRule != 'N';
    }
    
    public Statistics getStatistics()
    {
        return statistics;
    }
    
    public boolean isMissingStatistics()
    {
        // True when either cardinality still holds -1.0, as tested by Statistics.wasCollected.
        return !statistics.wasCollected();
    }
    
    public boolean isConflictingStatistics()
    {
        return conflicting;
    }

    public boolean isObsoleteStatistics()
    {
        return obsolete;
    }
    
    public int getConflictReason()
    {
        return conflictReason;
    }
    
    /**
     * Returns a comma seperated list of column names in an index in the order from
     * first column to last column
     */
    public String getKeyNames()
    {
        StringBuffer buf = new StringBuffer();
        // Keys appear in addKey order, separated by commas with no spaces; for example, keys C1
        // then C2 give C1,C2, and an empty key list gives an empty string.
        for (Iterator it = keys.iterator(); it.hasNext(); ) {
            Key key = (Key)it.next();
            buf.append(key.getName());
            if (it.hasNext()) buf.append(",");
        }
        return buf.toString();
    }
        
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        
        buf.append("  Index ");
        buf.append(getFullName());
        buf.append(" (");
        
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Key key = (Key)it.next();
            // Any ordering other than 'A' prints as D here, while isDescending accepts only 'D'.
            buf.append(key.getName() + ((key.isAscending())?" A":" D"));
            
            if (it.hasNext())
                buf.append(",");
            else
                buf.append(") ");
        }
        
        buf.append(uniqueRule);
        
        if (isClustering()) {
            buf.append(" Clustering ");
        }

        if (statistics.wasCollected()) {
            buf.append("\n    first key cardinality: ");
            buf.append(statistics.getFirstKeyCardinality());
            buf.append("\n    full key cardinality:  ");
            buf.append(statistics.getFullKeyCardinality());
            buf.append("\n    cluster ratio:         ");
            buf.append(statistics.getClusterRatio());
            buf.append("\n    number of leaf pages:  ");
            buf.append(statistics.getNumberOfLeafPages());
            buf.append("\n    number of levels:      ");
            buf.append(statistics.getNumberOfLevels());
            buf.append("\n    collection timestamp:  ");
            buf.append(statistics.getCollectionTime());
            
            // The conflict marker is shown only when statistics were collected; a conflicting flag
            // on an index without statistics is not printed.
            if (conflicting) {
                buf.append("\n        <conflict>");
            }
        }
        else {
            buf.append("\n    statistics not collected");
        }
        
        return buf.toString();
    }
    
    void setSchema(String s)
    {
        schema = s;
    }
    
    void setName(String s)
    {
        name = s;
    }
    
    void setClustering(boolean b)
    {
        clustering = b;
    }
    
    void setUniqueRule(char c)
    {
        uniqueRule = c;
    }
    
    void addKey(String colName, char ordering)
    {
        // Key.column stays null here and is filled separately through setColumn, so getColumn can
        // return null.
        Key key = new Key();
        key.setName(colName);
        key.setOrdering(ordering);
        
        keys.add(key);
    }
    
    void setConflictingStatistics(boolean flag, int reason)
    {
        this.conflicting = flag;
        // Reasons accumulate with bitwise OR while the flag is replaced: reasons 1 then 4 leave
        // conflictReason at 5, and a later call with false keeps 5.
        conflictReason |= reason;
    }

    void setObsoleteStatistics(boolean flag)
    {
        obsolete = flag;
    }
    
    private String schema;
    private String name;
    private LinkedList keys = new LinkedList();
    private boolean clustering;
    private char uniqueRule;
    private Statistics statistics = new Statistics();
    private boolean conflicting = false;
    private int conflictReason = 0;
    private boolean obsolete = false;
    
    public class Key
    {
        public String getName()
        {
            return colName;
        }
        
        public boolean isAscending()
        {
            // Orderings are compared as single characters; a value that is neither 'A' nor 'D'
            // makes both tests false.
            return ordering == 'A';
        }
        
        public boolean isDescending()
        {
            return ordering == 'D';
        }
        
        public CSColumn getColumn()
        {
            return column;
        }
        
        void setName(String s)
        {
            colName = s;
        }
        
        void setOrdering(char c)
        {
            ordering = c;
        }
        
        void setColumn(CSColumn col)
        {
            column = col;
        }
        
        private String colName;
        private char ordering;
        private CSColumn column;
    }
    
    /**
     * Non-static inner class owned by one CSIndex; its package-private setters let only this
     * package record values, and every field other than the two cardinalities starts at zero or
     * null.
     */
    public class Statistics
    {
        public double getFirstKeyCardinality()
        {
            return firstKeyCardinality;
        }
        
        public double getFullKeyCardinality()
        {
            return fullKeyCardinality;
        }
        
        public double getClusterRatio()
        {
            return clusterRatio;
        }
        
        public int getNumberOfLeafPages()
        {
            return nLeaf;
        }
        
        public int getNumberOfLevels()
        {
            return nLevel;
        }
        
        public Timestamp getCollectionTime()
        {            
            return statstime;            
        }
        
        public boolean wasCollected()
        {
            // Both cardinalities must differ from the -1.0 marker; recording only one of them
            // leaves the index reporting missing statistics.
            return firstKeyCardinality != -1.0 && 
                    fullKeyCardinality != -1.0;
        }
        
        void setFirstKeyCardinality(double firstKeyCardinality)
        {
            this.firstKeyCardinality = firstKeyCardinality;
        }
        
        void setFullKeyCardinality(double fullKeyCardinality)
        {
            this.fullKeyCardinality = fullKeyCardinality;
        }
        
        void setClusterRatio(double clusterRatio)
        {
            this.clusterRatio = clusterRatio;
        }
        
        void setNumberOfLeafPages(int nLeaf)
        {
            this.nLeaf = nLeaf;
        }
        
        void setNumberOfLevels(int nLevel)
        {
            this.nLevel = nLevel;
        }
        
        void setCollectionTime(Timestamp ts)
        {
            this.statstime = ts;
        }
        
        
        // -1.0 means the cardinality is unknown
        private double firstKeyCardinality = -1.0;
        private double fullKeyCardinality  = -1.0;
        private double clusterRatio;
        private int nLeaf;
        private int nLevel;
        private Timestamp statstime;
    }

    private static Logger logger = StatisticsAdvisor.getLogger();
    private static String className = CSIndex.class.getName();
}
