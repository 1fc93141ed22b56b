package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * Type of explain order.
 */
public class OrderType extends ExplainDataType {
    public static final OrderType ASCENDING = new OrderType("A");
    public static final OrderType DESCENDING = new OrderType("D");
    public static final OrderType BLANK = new OrderType("");
    // Nobody creates these type constants other than those above
    private OrderType(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the string type keys in explain system
     * tables
     */
    public static OrderType getType(String typeStr) {
    	if (typeStr==null)
    		return null;
    	// Keys are trimmed and compared case-sensitively, so " A " gives ASCENDING but "a" returns
    	// null.
    	if (typeStr.trim().equals("A"))
    		return ASCENDING;
    	if (typeStr.trim().equals("D"))
    		return DESCENDING;
    	// A blank or all-space key gives BLANK, never null; only null input returns null.
    	if (typeStr.trim().equals(""))
    		return BLANK;
    	else 
    		return null;
    }
}
