package com.ibm.db2zos.osc.dc.wcc.sp.constant;

/**
 * This class gives the status of an event.
 * 
 * 
 */
public class EventStatusType {

    /**
     * One-letter code, not always the initial of the name: W is SLEEPING, N is FRESH and T is
     * CANCELLING.
     */
    private final String statusType;

    public static final EventStatusType SCHEDULED = new EventStatusType("S");

    public static final EventStatusType FINISHED = new EventStatusType("F");

    public static final EventStatusType CANCELLED = new EventStatusType("C");

    public static final EventStatusType ABEND = new EventStatusType("A");
    
    public static final EventStatusType RUNNING = new EventStatusType("R");
    
    public static final EventStatusType SLEEPING = new EventStatusType("W");
    
    public static final EventStatusType FRESH = new EventStatusType("N");
    
    public static final EventStatusType CANCELLING = new EventStatusType("T");

    private EventStatusType(String sType) {
        this.statusType = sType;
    }

    /**
     * This method can be used to get single letter abbreviation which represents
     * particular event status.<p>
     * for eg: scheduled - S, finished - F, etc...
     * 
     * @return  one letter abbreviation can be used to represent    
     *          a specific event status
     */
    public final String toAbbreviation() {
        return statusType;
    }

    /**
     * 
     * Get event status such as schedule, finish
     *
     * @param sType
     * @return                  EventStatusType
     */
    public static final EventStatusType getStatus(String sType) {
        // A null code throws NullPointerException. Matching is exact and case-sensitive, so "s" is
        // not SCHEDULED.
        if (sType.equals("S"))
            return EventStatusType.SCHEDULED;
        if (sType.equals("F"))
            return EventStatusType.FINISHED;
        if (sType.equals("C"))
            return EventStatusType.CANCELLED;
        if (sType.equals("A"))
            return EventStatusType.ABEND;
        if (sType.equals("R"))
            return EventStatusType.RUNNING;
        if (sType.equals("W"))
            return EventStatusType.SLEEPING;
        if (sType.equals("N"))
            return EventStatusType.FRESH;
        if (sType.equals("T"))
            return EventStatusType.CANCELLING;
        else {
        	// Unrecognized codes get a new instance on each call rather than a shared constant.
        	// Two results for the same code are therefore not ==, and equals is not overridden, so
        	// it compares identity too.
        	return new EventStatusType(sType);
        }
    }


    /**
     * Get description of an event status 
     * 
     * @return                  event status description
     */
    public final String toString() {
        // Unrecognized codes are shown as the raw code itself.
        String str = "";
        if (statusType.equals("S"))
            str =  "SCHEDULED";
        else if (statusType.equals("F"))
            str =  "FINISHED";
        else if (statusType.equals("C"))
            str =  "CANCELLED";
        else if (statusType.equals("A"))
            str =  "ABEND";
        else if (statusType.equals("R"))
            str =  "RUNNING";
        else if (statusType.equals("W"))
            str =  "SLEEPING";
        else if (statusType.equals("N"))
            str =  "FRESH";
        else if (statusType.equals("T"))
            str =  "CANCELLING";
        else{
        	str = statusType;
        }
        
        return str;
    }
    
}
