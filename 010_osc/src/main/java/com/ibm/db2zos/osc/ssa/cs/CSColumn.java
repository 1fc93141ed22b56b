/*
 * Holds one table column's catalog attributes, an inner Statistics record and the list of
 * CSColumnRef objects that point at it, and converts between type names and integer type codes.
 * Package code builds a column with its name, then fills the rest through the package-private
 * setters and getStatistics(), and appends each reference with addReference; public callers only
 * read. toString gathers all of this into a multi-line description and prints the statistics lines
 * only when Statistics.wasCollected reports a cardinality other than -1.0.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Timestamp;
import java.util.LinkedList;
import java.util.logging.Logger;

/**
 * A column from some table.
 */
public class CSColumn implements ColumnConstants
{
    
    CSColumn(String name)
    {
        this.name = name;
    }
    
    public String getName()
    {
        return name;
    }
    
    public int getNo()
    {
        return no;
    }
    
    public boolean isNullable()
    {
        return nullable;
    }
    
    public int getType()
    {
        return type;
    }
    
    public int getLength()
    {
        return length;
    }
    
    public int getScale()
    {
        return scale;
    }
    
    public int getCCSID()
    {
        return ccsid;
    }
    
    public boolean hasDefaultValue()
    {
        // A column has a default exactly when setDefaultValue was given a non-null string; the
        // field starts null, so a column that is never set reports none.
        return defaultValue != null;
    }
    
    public String getDefaultValue()
    {
        return defaultValue;
    }
    
    public Statistics getStatistics()
    {
        // Returns the live Statistics object created with this column; package code fills it in
        // place through its setters rather than replacing it.
        return statistics;
    }
    
    public LinkedList getReferences()
    {
        // Returns the live list, so callers see later additions; it holds references in the order
        // addReference appended them, duplicates included.
        return references;
    }
    
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        
        buf.append("Column ");
        buf.append(name);
        
        buf.append(" no: ");
        buf.append(no);
        
        if (nullable)
            buf.append(" nullable ");
        else
            buf.append(" not null ");
        // Codes with no mapping print as UNKNOWN rather than failing.
        buf.append(convertStrFromType(type));

        buf.append(" len: ");
        buf.append(length);
        buf.append(" scale: ");
        buf.append(scale);
        buf.append(" ccsid: ");
        buf.append(ccsid);
        
        if (hasDefaultValue()) {
            buf.append(" default: ");
            buf.append(defaultValue);
        }

        // The four statistics lines are printed only when a cardinality was recorded; high2key,
        // low2key and the timestamp may still be unset and then print as null.
        if (statistics.wasCollected()) {
            buf.append("\n    cardinality: ");
            buf.append(statistics.getCardinality());
            buf.append("\n    high2key: ");
            buf.append(statistics.getHigh2Key());
            buf.append("\n    low2key:  ");
            buf.append(statistics.getLow2Key());
            buf.append("\n    collection timestamp: ");
            buf.append(statistics.getCollectionTime());
        }
        else {
            buf.append("\n    statistics not collected");
        }
        
        return buf.toString();
    }
    
    void setName(String s)
    {
        name = s;
    }
    
    void setNo(int i)
    {
        no = i;
    }
    
    void setNullable(boolean b)
    {
        nullable = b;
    }
    
    void setType(int i)
    {
        type = i;
    }
    
    void setLength(int i)
    {
        length = i;
    }
    
    void setScale(int i)
    {
        scale = i;
    }
    
    void setCCSID(int i)
    {
        ccsid = i;
    }
    
    void setDefaultValue(String s)
    {
        defaultValue = s;
    }
    
    void addReference(CSColumnRef ref)
    {
        // Appends without checking for duplicates, so adding the same reference twice lists it
        // twice.
        references.add(ref);
    }
    
    
    /**
     * find the type for a given string.
     * @pre str not null
     */
    public static int convertTypeFromStr(final String str)
    {
        // Matching is exact and case sensitive, so "integer" or " INTEGER" falls through to 0; a
        // null str throws NullPointerException at the first equals.
        if (str.equals("INTEGER"))
            return 1;
        else if (str.equals("SMALLINT"))
            return 2;
        else if (str.equals("FLOAT"))
            return 3;
        else if (str.equals("CHAR"))
            return 4;
        else if (str.equals("VARCHAR"))
            return 5;
        else if (str.equals("LONGVAR"))
            return 6;
        else if (str.equals("DECIMAL"))
            return 7;
        else if (str.equals("GRAPHIC"))
            return 8;
        else if (str.equals("VARG"))
            return 9;
        else if (str.equals("LONGVARG"))
            return 10;
        else if (str.equals("DATE"))
            return 11;
        else if (str.equals("TIME"))
            return 12;
        else if (str.equals("TIMESTMP"))
            return 13;
        else if (str.equals("BLOB"))
            return 14;
        else if (str.equals("CLOB"))
            return 15;
        else if (str.equals("DBCLOB"))
            return 16;
        else if (str.equals("ROWID"))
            return 17;
        else if (str.equals("DISTINCT"))
            return 18;
        else
            return 0;  //unknown type
    }
    
    /**
     * Returns the display name of a type, or UNKNOWN for an unknown type.
     */
    public static String convertStrFromType(final int t)
    {
        // The codes match convertTypeFromStr, but some display names differ from the accepted
        // input names: convertTypeFromStr("LONGVAR") gives 6, and 6 prints here as LONG VARCHAR,
        // so that name does not round trip; 0 and any other unmapped code give UNKNOWN.
        switch (t) {
            case 1:
                return "INTEGER";
            case 2:
                return "SMALLINT";
            case 3:
                return "FLOAT";
            case 4:
                return "CHAR";
            case 5:
                return "VARCHAR";
            case 6:
                return "LONG VARCHAR";
            case 7:
                return "DECIMAL";
            case 8:
                return "GRAPHIC";
            case 9:
                return "VARGRAPHIC";
            case 10:
                return "LONG VARGRAPHIC";
            case 11:
                return "DATE";
            case 12:
                return "TIME";
            case 13:
                return "TIMESTAMP";
            case 14:
                return "BLOB";
            case 15:
                return "CLOB";
            case 16:
                return "DBCLOB";
            case 17:
                return "ROWID";
            case 18:
                return "DISTINCT";
            default:
                return "UNKNOWN";
        }
    }
    
    /**
     * Non-static inner class, so each instance belongs to one enclosing CSColumn; its setters are
     * package-private, so only this package records statistics.
     */
    public class Statistics
    {
        public double getCardinality()
        {
            return cardinality;
        }
        
        public String getHigh2Key()
        {
            return high2Key;
        }
        
        public String getLow2Key()
        {
            return low2Key;
        }
        
        public Timestamp getCollectionTime()
        {            
            return statstime;            
        }
        
        public boolean wasCollected()
        {
            // Tests the -1.0 marker exactly; any other value, including 0.0, counts as collected,
            // and storing -1.0 again makes the column read as uncollected.
            return cardinality != -1.0;
        }
        
        void setCardinality(double cardinality)
        {
            this.cardinality = cardinality;
        }
        
        void setHigh2Key(String s)
        {
            this.high2Key = s;
        }
        
        void setLow2Key(String s)
        {
            this.low2Key = s;
        }
        
        void setCollectionTime(Timestamp ts)
        {
            this.statstime = ts;
        }
        
        
        // -1.0 means the cardinality is unknown
        private double cardinality = -1.0;
        private String high2Key;
        private String low2Key;
        private Timestamp statstime;
    }
    
    private String name;
    private int no;
    private boolean nullable;
    private int type;
    private int length;
    private int scale;
    private int ccsid;
    private String defaultValue = null;
    private Statistics statistics = new Statistics();
    private LinkedList references = new LinkedList();

    private static Logger logger = StatisticsAdvisor.getLogger();
    private static String className = CSColumn.class.getName();
}
