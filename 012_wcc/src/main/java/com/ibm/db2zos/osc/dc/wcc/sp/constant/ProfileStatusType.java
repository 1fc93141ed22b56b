package com.ibm.db2zos.osc.dc.wcc.sp.constant;

/**
* This class defines the profile status type.
* 
* 
*/
public class ProfileStatusType{
    
    /**
     * Codes 1 to 5 are used by toInt and getType. getStatus maps from the toString labels instead.
     */
    private final int type;
    
    /**
     * Indicates the Profile Monitor session currently executing for this monitored database in this Profile Monitor session is active
     */
    public static final ProfileStatusType ON = new ProfileStatusType(1);
    /**
     *  Indicates the Profile Monitor session currently executing for this monitored database in this Profile Monitor session is not active
     */
    public static final ProfileStatusType OFF = new ProfileStatusType(2);
    /**
     * Indicates the Profile Monitor session currently executing for this monitored database in this Profile Monitor session is temporarily suspended
     */
    public static final ProfileStatusType SUSPENDED = new ProfileStatusType(3);
    /**
     * Indicates the monitored database is in the process of changing from the OFF state to the ON state
     */
    public static final ProfileStatusType STARTING = new ProfileStatusType(4);
    /**
     * Indicates the monitored database is in the process of changing from the ON state to the OFF state
     */
    public static final ProfileStatusType STOPPING = new ProfileStatusType(5);
    
    private ProfileStatusType(int type){
        this.type = type;
    }
    
    public Integer toInt() {
        return new Integer(type);
    }

    /**
     * Unknown codes return null here, unlike getStatus, which never does.
     */
    public static final ProfileStatusType getType(int type) {
        switch (type) {
            case 1:
                return ON;
            case 2:
                return OFF;
            case 3:
                return SUSPENDED;
            case 4:
                return STARTING;
            case 5:
                return STOPPING;
            default:
                return null;
        }
    }
     
    
    /**
     * Exact, case-sensitive match on the toString label. Everything else, including "OFF", lower
     * case or unknown text, becomes OFF. A null argument throws NullPointerException.
     */
    public static final ProfileStatusType getStatus(String str) {
        if (str.equals("ON"))
            return ProfileStatusType.ON;
        if (str.equals("SUSPENDED"))
            return ProfileStatusType.SUSPENDED;
        if (str.equals("STARTING"))
            return ProfileStatusType.STARTING;
        if (str.equals("STOPPING"))
            return ProfileStatusType.STOPPING;
        return ProfileStatusType.OFF;
    }
    
    /**
     * Output matches what getStatus accepts, so getStatus(x.toString()) returns x for every
     * constant.
     */
    public final String toString() {
        switch (type) {
            case 1:
                return "ON";
            case 2:
                return "OFF";
            case 3:
                return "SUSPENDED";
            case 4:
                return "STARTING";
            case 5:
                return "STOPPING";
            default:
                return "Unknown";
        }
    }
}
