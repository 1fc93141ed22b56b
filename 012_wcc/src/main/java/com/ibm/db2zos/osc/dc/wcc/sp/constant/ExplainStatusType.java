/*
 * Maps the five explain status codes, 1 to 5, to shared constants that can be compared with ==
 * because the constructor is private. getType turns a stored code into a constant and toString
 * gives its upper-case name.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

public class ExplainStatusType {

	private final int explainStatus;
	
	public static final ExplainStatusType NONE = new ExplainStatusType(1);
	public static final ExplainStatusType PLAN = new ExplainStatusType(2);
	public static final ExplainStatusType EXTERNAL = new ExplainStatusType(3);
	public static final ExplainStatusType INTERNAL = new ExplainStatusType(4);
	public static final ExplainStatusType FULL = new ExplainStatusType(5);
	
	private ExplainStatusType(int status) {
		this.explainStatus = status;
	}
	
	public final Integer toInt() {
        return new Integer(explainStatus);
    }
    
    public static ExplainStatusType getType(int type) {
        switch (type) {
            case 1:
                return NONE;
            case 2:
                return PLAN;
            case 3:
            	return EXTERNAL;
            case 4:
            	return INTERNAL;
            case 5:
            	return FULL;
            default:
                // Codes outside 1 to 5, such as 0, resolve to NONE, so a bad code cannot be told
                // apart from a real status of 1.
                return NONE;
        }
    }
    
    public final String toString() {
    	switch(explainStatus){
    		case 1:
    			return "NONE";
    		case 2:
    			return "PLAN";
    		case 3:
    			return "EXTERNAL";
    		case 4:
    			return "INTERNAL";
    		case 5:
    			return "FULL";
    		default:
    			return "NONE";
    	}
    }

}
