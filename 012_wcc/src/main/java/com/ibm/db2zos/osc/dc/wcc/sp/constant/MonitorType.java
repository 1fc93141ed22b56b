/*
 * Lists the monitor kinds as shared constants keyed by codes 1 to 5. getType maps a code to its
 * constant and toString gives a label that starts with MONITOR.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

public class MonitorType {
	
	
	private final int monitorType;
	
	public static final MonitorType NORMAL = new MonitorType(1);
	/**
	 * RLF and CARDINALITY are private, so code outside this class can obtain them only through
	 * getType with code 2 or 5.
	 */
	private static final MonitorType RLF = new MonitorType(2);
	public static final MonitorType CPUTIME = new MonitorType(3);
	public static final MonitorType SPIKE = new MonitorType(4);
	private static final MonitorType CARDINALITY = new MonitorType(5);
  
    private MonitorType(int type){
        this.monitorType = type;
    }
    
    public final Integer toInt() {
        return new Integer(monitorType);
    }

    public static final MonitorType getType(int type) {
        switch (type) {
            case 1:
                return NORMAL;
            case 2:
                return RLF; 
            case 3:
                return CPUTIME;
            case 4:
                return SPIKE;
            case 5:
                return CARDINALITY;     
            default:           
                // Codes outside 1 to 5 return null instead of a default constant, so callers must
                // check the result.
                return null;
        }
    }
    
    public final String toString() {
        switch (monitorType) {
            case 1:
                return "MONITOR";     
            case 2:
                return "MONITOR RLF";  
            case 3:
                return "MONITOR CPUTIME";   
            case 4:
                return "MONITOR SPIKE";                
            case 5:
                return "MONITOR CARDINALITY";  
            default:
                return "Unknown";
        }
    }

}
