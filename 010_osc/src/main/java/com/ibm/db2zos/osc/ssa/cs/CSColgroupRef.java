package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * A reference to a colgroup from a table.
 */
public class CSColgroupRef implements StatisticsConstants
{
    /**
     * Constructor for a colgroup made of the given column references.
     */
    CSColgroupRef(TreeSet columns)
    {
        // The set is held as given, not copied. Confidence is derived from it only here, so refs
        // added later through getColumns do not lower it.
        this.columns = columns;
        calculateConfidence();
    }
    
    /**
     * Constructor for a colgroup made of a single column reference.
     */
    CSColgroupRef(CSColumnRef ref)
    {
        columns = new TreeSet();
        columns.add(ref);
        calculateConfidence();
    }
    
    public TreeSet getColumns()
    {
        return columns;
    }
    
    /*
     * Return the count of columns in this reference. 
     */
    public int getColCount()
    {
        return columns.size();
    }
    
    public CSColgroup getReferencedColgroup()
    {
        return referencedColgroup;
    }
    
    /**
     * Return true if this is a reference to a colgroup from a join predicate.
     */
    public boolean isJoin()
    {
        return join;
    }
    
    /**
     * Return true if this is a reference to a colgroup from a local predicate.
     */
    public boolean isLocal()
    {
        // Local is simply "not join", so a reference on which neither setJoin nor setLocal was
        // called counts as local.
        return !join;
    }
    
    public boolean isHighConfidence()
    {
        return confidence == HIGH_CONFIDENCE;
    }
    
    public boolean isMediumConfidence()
    {
        return confidence == MED_CONFIDENCE;
    }
    
    /**
     * Returns the name of this colgroup as the comma separated names of its columns.
     */
    public String getName()
    {
        logger.entering(className, "getName");

        // The name is built on the first call and cached, so later changes to the column set do
        // not change it.
        if (name == null) {
            //have to generate it
            StringBuffer buf = new StringBuffer();
            
            // The TreeSet orders refs by column name, so refs added as B then A give the name
            // "A,B".
            for (Iterator it = columns.iterator(); it.hasNext(); ) {
                CSColumnRef ref = (CSColumnRef)it.next();
                buf.append(ref.getName());
                if (it.hasNext()) buf.append(",");
            }
            
            name = buf.toString();
        }
        
        logger.exiting(className, "getName");
        return name;
    }
    
    /**
     * Convenience method for returning the first column in the colgroup.
     */
    public CSColumnRef getFirstColumn()
    {
        logger.entering(className, "getFirstColumn");
        
        Iterator it = columns.iterator();
        // Returns the ref with the lowest column name, or null when the set is empty.
        if (it.hasNext()) return (CSColumnRef)it.next();
        
        logger.exiting(className, "getFirstColumn");
        return null;
    }
    
    /**
     * Return the column in the IN list
     */
    public CSColumnRef getInListColumn()
    {
        return inListColumn;
    }
    
    /**
     * Return the column in the RANGE list
     */
    public CSColumnRef getRangeColumn()
    {
        return rangeColumn;
    }
    
    
    /**
     * Only valid for join colgroups.
     * Returns the other table in the join
     */
    public CSTableRef getJoinedTable()
    {
        return joinedTable;
    }
    
    /**
     * Return true if the colgroup is skewed.
     */
    public boolean isSkewed()
    {
        return skew;
    }
    
    /**
     * Return true if the colgroup is correlated.
     */
    public boolean isCorrelated()
    {
        return correlation;
    }

	/**
	 * Returns the reason for skew if skew is true.
	 */
	public int getSkewReason()
	{
		return skewReason;
	}
	
	/**
	 * Return the reason for correlation if correlation is true.
	 */
	public int getCorrelationReason()
	{
		return correlationReason;
	}
    
    /**
     * Return the default value if it exists.
     */
    public String getDefaultValue()
    {
        return defaultValue;
    }
    
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        
        buf.append("Colgroup: ");
        buf.append(getName());
        
        if (join) {
            buf.append(" <Join> ");
            buf.append(" Target Table: ");
            buf.append(joinedTable.getTable().getFullName());
            // joinedTable is expected to be set whenever join is true, as setJoin does.
            if (!joinedTable.getCorrelation().equals("")) buf.append("(" + joinedTable.getCorrelation() + ")");
        }
        else {
            buf.append(" <Local> ");
            buf.append(" Inlist col: ");
            buf.append((inListColumn == null)?"<n/a>":inListColumn.getName());
            buf.append(" Range col: ");
            buf.append((rangeColumn == null)?"<n/a>":rangeColumn.getName());            
        }
        
        buf.append("  skew: " + skew + "  correlation: " + correlation);
        if (skew)
            buf.append("\n  skew reason: " + DataAnalyzer.convertSkewReasonToStr(skewReason));
        if (correlation)
            buf.append("\n  correlation reason: " + DataAnalyzer.convertCorrelationReasonToStr(correlationReason));

        return buf.toString();
    }
    
    void setReferencedColgroup(CSColgroup group)
    {
        referencedColgroup = group;
    }
    
    void setJoin(CSTableRef otherTable)
    {
        join = true;
        joinedTable = otherTable;
    }
    
    void setLocal(CSColumnRef inList, CSColumnRef range)
    {
        // Clears the join flag but leaves any joined table from an earlier setJoin in place.
        join = false;
        inListColumn = inList;
        rangeColumn = range;
    }
    
    /**
     * Calculate HIGH or MED confidence of the colgroup based on the
     * confidence of each column ref
     */
    void calculateConfidence()
    {
        //by default this colgroup is considered very confident 
        //if one or more of it's colrefs is loosely coded then this 
        //colgroup is loosely confident.
        int colConfidence = 0;
        // The result is the lowest level among all refs. For example, refs that are HIGH (2) and
        // MED (1) give MED (1).
        for (Iterator it = columns.iterator(); it.hasNext(); ) {
            CSColumnRef ref = (CSColumnRef)it.next();
            if (ref.isHighConfidence()) {
                colConfidence = HIGH_CONFIDENCE;
            }
            else if (ref.isMediumConfidence()) {
                // A ref that is neither high nor medium keeps the value from the previous ref. If
                // it is the first ref, 0 is used, which matches neither level.
                colConfidence = MED_CONFIDENCE;
            }
            // Confidence can only go down from its starting HIGH value, so calling this again
            // never raises it.
            if (confidence > colConfidence) confidence = colConfidence;
        }
    }
    
    /**
     * Set the skew flag and record the kind of skew on the referenced colgroup
     */
    void setSkew(boolean skew, int reason)
    {	
        this.skew = skew;
        this.skewReason = reason;
        // The referenced colgroup must be set before skew is set to true.
        if (this.skew) {
        	referencedColgroup.setSkew(true);
        	
            // Reasons 1 and 5 mark general skew, and reasons 2, 3 and 4 mark skew on the default
            // value. Any other reason sets only the skew flag. Passing false clears this
            // reference's flag but not the flag already recorded on the colgroup.
            switch (reason) {
            	case 1:
            	case 5:
            		referencedColgroup.setSkewInGeneral();
            		break;
            		
            	case 2:
            	case 3:
            	case 4:
            		referencedColgroup.setSkewOnDefault();
            		break;
            }
        }
    }
    
    /**
     * Set the correlation flag and mark the referenced colgroup as correlated
     */
    void setCorrelation(boolean correlation, int reason)
    {	
        this.correlation = correlation;
        this.correlationReason = reason;
        if (this.correlation) {
        	// Passing false leaves the referenced colgroup's correlation flag unchanged.
        	referencedColgroup.setCorrelation(true);
        }
    }
    
    void setDefaultValue(String s)
    {
        defaultValue = s;
    }
    
    private TreeSet columns = null;
    private boolean join = false;
    private String name = null;
    /**
     * Starts at the highest level, so calculateConfidence only has to lower it.
     */
    private int confidence = HIGH_CONFIDENCE;
    private CSColgroup referencedColgroup = null;
    private boolean correlation = false;
    private boolean skew = false;
    private int correlationReason = 0;
    private int skewReason = 0;
    private String defaultValue;
    private CSTableRef joinedTable = null;
    private CSColumnRef inListColumn = null;
    private CSColumnRef rangeColumn = null;
    
    private static final int MED_CONFIDENCE  = 1;
    private static final int HIGH_CONFIDENCE = 2;
    
    private static Logger logger = StatisticsAdvisor.getLogger();
    private static String className = CSColgroupRef.class.getName();
    
}
