package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This data type describes the Parallelism Type.
 */
public class ParallelMode extends ExplainDataType {
    public static final ParallelMode IO = new ParallelMode("I");

    public static final ParallelMode CPU = new ParallelMode("C");

    public static final ParallelMode SYSPLEX = new ParallelMode("X");

    /**
     * "N" has its own constant, so NO stays distinct from the null returned for missing input.
     */
    public static final ParallelMode NO = new ParallelMode("N");

    // Nobody creates these type constants other than those above
    private ParallelMode(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the string type keys in explain system
     * tables
     */
    public static ParallelMode getType(String modeType) {
    	// Null and empty input both return null.
    	if (modeType==null || modeType.equals(""))
    		return null;
        // Only the first character is read and nothing is trimmed, so "IX" gives IO but " I"
        // returns null.
        char modeChar = modeType.charAt(0); 
        switch (modeChar)
        {
            case 'I' :
            {
                return IO;
            }
            case 'C' : {
                return CPU;
                
            }
            case 'X' : {
                return SYSPLEX;
            }
            case 'N' : {
                return NO;
            }
            default : return null;
        }
    }
}
