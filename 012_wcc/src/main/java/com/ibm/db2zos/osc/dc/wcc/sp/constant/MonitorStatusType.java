/*
 * Names six monitor lifecycle states as shared constants built through a private constructor, with
 * codes 1 to 6 running from START_PENDING to STOPPED. getType converts a stored code into a
 * constant and toString gives its spaced, upper-case label.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

public class MonitorStatusType {
    
    /**
     * Holds the numeric code that toInt returns and toString switches on. It never changes after
     * construction.
     */
    private final int monitorStatusType;
    
    public static final MonitorStatusType START_PENDING = new MonitorStatusType(1);
    public static final MonitorStatusType STARTING = new MonitorStatusType(2);
    public static final MonitorStatusType STARTED = new MonitorStatusType(3);
    public static final MonitorStatusType STOP_PENDING = new MonitorStatusType(4);
    public static final MonitorStatusType STOPPING = new MonitorStatusType(5);
    public static final MonitorStatusType STOPPED = new MonitorStatusType(6);
    
    private MonitorStatusType(int type){
        this.monitorStatusType = type;
    }
    
    public Integer toInt() {
        // Returns a new Integer each time, so results for the same state are equal but not
        // identical.
        return new Integer(monitorStatusType);
    }

    public static final MonitorStatusType getType(int type) {
        switch (type) {
            case 1:
                return START_PENDING;
            case 2:
                return STARTING;
            case 3:
                return STARTED;
            case 4:
                return STOP_PENDING;
            case 5:
                return STOPPING;
            case 6:
                return STOPPED;
            default:
                // An unknown code, for example 0 or 7, is treated as STOPPED, so getType never
                // returns null.
                return STOPPED;
        }
    }
    
    public final String toString() {
        switch (monitorStatusType) {
            case 1:
                return "START PENDING";
            case 2:
                return "STARTING";
            case 3:
                return "STARTED";
            case 4:
                return "STOP PENDING";
            case 5:
                return "STOPPING";
            case 6:
                return "STOPPED";    
            default:
                return "Unknown";
        }
    }
}
