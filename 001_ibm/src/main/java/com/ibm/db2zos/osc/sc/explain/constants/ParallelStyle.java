package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This data type describes the Parallel Style.
 */
public class ParallelStyle extends ExplainDataType {

    public static final ParallelStyle RIRO= new ParallelStyle("RIRO");
    public static final ParallelStyle WIRO= new ParallelStyle("WIRO");
	public static final ParallelStyle WIWO = new ParallelStyle("WIWO");
	/**
	 * The empty key, which getType also uses as the default.
	 */
	public static final ParallelStyle IO = new ParallelStyle("");
	
    // Nobody creates these type constants other than those above
    private ParallelStyle(String type) {
        super(type);
    }
    
    /**
     * Gets the type constant for the string type keys in explain system
     * tables
     */
    public static ParallelStyle getType(String styleType) {
    	// Unlike most lookups here, null and all-blank input both return IO rather than null; only
    	// unknown non-blank keys return null.
    	if (styleType == null)
    		return IO;
    	if (styleType.trim().length() == 0)
			return IO;
    	if (styleType.trim().equals("RIRO"))
			return RIRO;
    	if (styleType.trim().equals("WIRO"))
			return WIRO;
    	if (styleType.trim().equals("WIWO"))
			return WIWO;

    	else
    		return null;
    }
}
