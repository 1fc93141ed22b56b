/*
 * Three shared constants describe how much a database activity monitor collects, and the private
 * constructor keeps them the only instances. getType converts a stored code back to a constant and
 * toString gives its display text.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

/**
* This class defines the database activity monitor type.
* 
* 
*/
public class MonitorGranularityType {
    
	
    private final int granularity;
    /**
     * Runtime information only
     */
    public static final MonitorGranularityType RUNTIME_ONLY = new MonitorGranularityType(1);
    /**
     * Runtime information and partial explain
     */
    public static final MonitorGranularityType RUNTIME_EXPLAIN_PARTIAL = new MonitorGranularityType(2);
    /**
     * Runtime information and full explain
     */
    public static final MonitorGranularityType RUNTIME_EXPLAIN_ALL = new MonitorGranularityType(3);

    private MonitorGranularityType(int t) {
        this.granularity = t;
    }

    public final Integer toInt() {
        // A fresh Integer is built on each call, so compare values rather than references.
        return new Integer(granularity);
    }

    public static final MonitorGranularityType getType(int type) {
        switch (type) {
            case 1:
                return RUNTIME_ONLY;
            case 2:
                return RUNTIME_EXPLAIN_PARTIAL;
            case 3:
                return RUNTIME_EXPLAIN_ALL;
            default:
                // An unknown code such as 0 or 4 yields null here, not a default constant, so
                // callers must check the result before calling toInt or toString on it.
                return null;
        }
    }

    public final String toString() {
        switch (granularity) {
            case 1:
                return "RUNTIME ONLY";
            case 2:
                return "RUNTIME AND EXPLAIN PARTIAL";
            case 3:
                return "RUNTIME AND EXPLAIN ALL";
            default:
                return "Unknown";
        }
    }    
}
