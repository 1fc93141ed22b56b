/*
 * Defines the event kinds as a closed set of shared constants keyed by the codes 1 to 10, 20 to 24
 * and 30. getType is the only way from a stored code back to a constant, and toString gives the
 * display label. toInt returns the code, so getType(e.toInt().intValue()) gives back e for each
 * constant. The constructor is private, so no other instances exist and constants can be compared
 * with ==.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

/**
 * This class represents the type of an event
 * 
 * 
 */
public class EventType {

    private final int eventType;

    public static final EventType CREATE = new EventType(1);

    public static final EventType UPDATE = new EventType(2);

    public static final EventType CAPTURE = new EventType(3);

    public static final EventType SAMPLING = new EventType(4);

    public static final EventType CONSOLIDATE = new EventType(5);

    public static final EventType CONSOLIDATE_ACCESSPLAN = new EventType(6);

    public static final EventType CONSOLIDATE_LITERALA = new EventType(7);

    public static final EventType EXPLAIN = new EventType(8);

    public static final EventType LOCK = new EventType(9);

    public static final EventType UNLOCK = new EventType(10);
    
    /**
     * Code 30 has no case of its own in getType or toString. It is reached through the default
     * branch, which every unlisted code also takes.
     */
    public static final EventType USER_DEFINED = new EventType(30);
    
    /**
     * The advisor-related codes start at 20, leaving 11 to 19 unassigned, so a code of 15 maps to
     * USER_DEFINED.
     */
    public static final EventType ANALYZE = new EventType(20);
    
    public static final EventType STATISTICS_ADVISOR = new EventType(21);
    
    public static final EventType INDEX_ADVISOR = new EventType(22);
    
    public static final EventType QUERY_ADVISOR = new EventType(23);
    
    public static final EventType MQT_ADVISOR = new EventType(24);
    
    private EventType(int type) {
        this.eventType = type;
    }

    public final Integer toInt() {
        // Each call returns a new Integer object, so compare two results with equals or intValue,
        // not ==.
        return new Integer(eventType);
    }
    
    /**
     * 
     * Get the event type 
     *
     * @param t
     * @return                  EventType
     */
    public static EventType getType(int t) {
        // Only codes 1 to 10 and 20 to 24 have their own case. Every other value, including 0 and
        // negatives, returns USER_DEFINED.
        switch (t) {
            case 1:
                return CREATE;
            case 2:
                return UPDATE;
            case 3:
                return CAPTURE;
            case 4:
                return SAMPLING;
            case 5:
                return CONSOLIDATE;
            case 6:
                return CONSOLIDATE_ACCESSPLAN;
            case 7:
                return CONSOLIDATE_LITERALA;
            case 8:
                return EXPLAIN;
            case 9:
                return LOCK;
            case 10:
                return UNLOCK;
            case 20:
                return ANALYZE;
            case 21:
                return STATISTICS_ADVISOR;
            case 22:
                return INDEX_ADVISOR;
            case 23:
                return QUERY_ADVISOR;
            case 24:
                return MQT_ADVISOR;
            default:
                return USER_DEFINED;
        }
    }

    /**
     * 
     * Get the description of the event
     *
     */
    public final String toString() {
        switch (eventType) {
            case 1:
                return "Create";
            case 2:
                return "Update";
            case 3:
                return "Capture";
            case 4:
                return "Sample";
            case 5:
                return "Consolidate";
            case 6:
                return "Consolidate Access Plan";
            case 7:
                return "consolidate Literal Values";
            case 8:
                return "Explain";
            case 9:
                return "Lock";
            case 10:
                return "Unlock";
            case 20:
                return "Analyze";
            case 21:
                return "Statistics Advisor";
            case 22:
                return "Index Advisor";
            case 23:
                return "Query Advisor";
            case 24:
                return "MQT Advisor";
            default:
                // Any code without a case, including USER_DEFINED's 30, is labelled User Defined,
                // which matches what getType returns for it.
                return "User Defined";
        }
    }
}
