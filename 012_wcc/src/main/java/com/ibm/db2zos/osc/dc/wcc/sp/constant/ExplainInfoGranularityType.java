/*
 * Wraps the explain granularity setting as one of three shared constants keyed by an integer bit
 * mask. getType maps a mask to its constant. toString renders it as a name and toBinaryString as a
 * string of binary digits.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

public class ExplainInfoGranularityType {
    /** 
     * Bit mask of the explain information to generate; 0 means none.
     */
    private final int granularity;
    public static final ExplainInfoGranularityType NONE = new ExplainInfoGranularityType(0);
    public static final ExplainInfoGranularityType MINIMUM = new ExplainInfoGranularityType(4);
    public static final ExplainInfoGranularityType MAXIMUM = new ExplainInfoGranularityType(114692);

    private ExplainInfoGranularityType(int granularity) {
        this.granularity = granularity;
    }

    public final Integer toInt() {
        return new Integer(granularity);
    }
    
    public static final ExplainInfoGranularityType getType(int type) {
        switch (type) {
            case 0:
                return NONE;
            case 4:
                return MINIMUM;
            case 114692:
                return MAXIMUM;
            default:
                // Any mask other than the three listed, including other combinations of their
                // bits, resolves to NONE.
                return NONE;
        }
    }
    
    public final String toString() {
        switch (granularity) {
            case 0:
                return "NONE";
            case 4:
                return "MINIMUM";
            case 114692:
                return "MAXIMUM";
            default:
                return "NONE";
        }        
        
    }
    
    /**
     * The digit strings are written out for each constant instead of being computed from the
     * field, so adding a constant means adding a case here as well.
     */
    public final String toBinaryString() {
        switch (granularity) {
            case 0:{
                return "00000000000000000";
            }
            case 4:{
                return "00000000000000100";
            } 
            case 114692:{
                return "11100000000000100";
            } 
            default:
                return "00000000000000000";
        }
    }
}
