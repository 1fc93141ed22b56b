/*
 * A fixed set of workload status values kept as shared singleton instances, each wrapping the
 * integer code stored for a workload. getStatus turns a stored code back into its instance, toInt
 * gives the code, and toString gives a display name. The constructor is private and getStatus
 * returns only the shared constants, so instances can be compared with ==.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

/**
 * This class is made for the status of the workload table
 */
public class WorkloadStatusType {
	private final int statusType;
	public static final WorkloadStatusType DEFINED = new WorkloadStatusType(1);
	public static final WorkloadStatusType UPDATING = new WorkloadStatusType(2);
	public static final WorkloadStatusType CAPTURING = new WorkloadStatusType(3);
	/**
	 * Code 4 has no constant. toString still names it SLEEPING, but getStatus maps 4 to NONE.
	 */
	public static final WorkloadStatusType CAPTURED = new WorkloadStatusType(5);
	public static final WorkloadStatusType CONSOLIDATING = new WorkloadStatusType(6);
	public static final WorkloadStatusType CONSOLIDATED = new WorkloadStatusType(7);
	public static final WorkloadStatusType EXPLAINING = new WorkloadStatusType(8);
	public static final WorkloadStatusType EXPLAINED = new WorkloadStatusType(9);
	public static final WorkloadStatusType ANALYZING = new WorkloadStatusType(10);
	public static final WorkloadStatusType LOCKED = new WorkloadStatusType(11);
	public static final WorkloadStatusType IN_PROCESSING = new WorkloadStatusType(12);
	public static final WorkloadStatusType MIXED = new WorkloadStatusType(13);
	public static final WorkloadStatusType UNLOCKED = new WorkloadStatusType(14);
	public static final WorkloadStatusType NONE = new WorkloadStatusType(21);
	public static final WorkloadStatusType ACCESS_PATH_CONSOLIDATED = new WorkloadStatusType(22);
	public static final WorkloadStatusType LITERAL_VALUE_CONSOLIDATED = new WorkloadStatusType(23);
	public static final WorkloadStatusType BOTH = new WorkloadStatusType(24);
	private WorkloadStatusType(int statusType)
	{
		this.statusType = statusType;
	}

	public final Integer toInt(){
		// A new Integer is created on each call, so compare the results with equals rather than
		// ==.
		return new Integer(this.statusType);
	}

	/**
	 * Convert status into string, which sometimes do needed
	 * @return String
	 */
	public final String toString(){
		String returnStatus;
		switch(statusType){
		case 1:
			returnStatus = "DEFINED";
			break;
		case 2:
			returnStatus = "UPDATING";
			break;
		case 3:
			returnStatus = "CAPTURING";
			break;
		case 4:
			returnStatus = "SLEEPING";
			break;
		case 5:
			returnStatus = "CAPTURED";
			break;
		case 6:
			returnStatus = "CONSOLIDATING";
			break;
		case 7:
			returnStatus = "CONSOLIDATED";
			break;
		case 8:
			returnStatus = "EXPLAINING";
			break;
		case 9:
			returnStatus = "EXPLAINED";
			break;
		case 10:
			returnStatus = "ANALYZING";
			break;
		case 11:
			returnStatus = "LOCKED";
			break;
		case 12:
			returnStatus = "IN PROCESSING";
			break;
		case 14:
			returnStatus = "UNLOCKED";
			break;
		case 13:
			returnStatus = "MIXED";
			break;		  	
		case 22:
			returnStatus = "ACCESS PATH CONSOLIDATED";
			break;		
		case 23:
			returnStatus = "LITERAL VALUE CONSOLIDATED";
			break;	
		case 24:
			returnStatus = "BOTH";
			break;	
		// Code 21 and any code without a case, including 15 to 20, display as NONE.
		case 21:
		default:
			returnStatus = "NONE";
			break;
		}
		return returnStatus;
	}

	public static final WorkloadStatusType getStatus(int status){
		switch(status){
		case 1:
			return DEFINED;

		case 2:
			return UPDATING;
		case 3:
			return CAPTURING;
		case 5:
			return CAPTURED;
		case 6:
			return CONSOLIDATING;
		case 7:
			return CONSOLIDATED;
		case 8:
			return EXPLAINING;
		case 9:
			return EXPLAINED;
		case 10:
			return ANALYZING;
		case 11:
			return LOCKED;
		case 12:
			return IN_PROCESSING;
		case 14:
			return UNLOCKED;
		case 13:
			return MIXED;    
		case 22:
			return ACCESS_PATH_CONSOLIDATED;	
		case 23:
			return LITERAL_VALUE_CONSOLIDATED;		
		case 24:
			return BOTH;	
		case 21:
		// Unknown codes such as 4 or 15 to 20 return NONE, so a stored value outside the list
		// comes back through toInt as 21 and loses its original code.
		default:
			return NONE;
		}
		
	}
}
