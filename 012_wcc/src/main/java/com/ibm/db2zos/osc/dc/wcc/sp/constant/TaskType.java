/*
 * Defines seven task kinds as shared constants with codes 1 to 7, created only by the private
 * constructor. getTaskType converts a stored code back into a constant. toString returns the task
 * label, and for MONITOR and SNAPSHOT that label is prefixed with CHECK.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

/**
 * 
 * Type of a task
 * 
 */
public class TaskType {

    private final int taskType;

    // For tasks
    public static final TaskType CAPTURE = new TaskType(1);

    public static final TaskType CONSOLIDATE_LITERALS = new TaskType(2);

    public static final TaskType CONSOLIDATE_ACCESSPLAN = new TaskType(3);

    public static final TaskType EXPLAIN = new TaskType(4);

    public static final TaskType ANALYZE = new TaskType(5);

    public static final TaskType MONITOR = new TaskType(6);

    public static final TaskType SNAPSHOT = new TaskType(7);

    private TaskType(int type) {
        this.taskType = type;
    }

    public Integer toInt() {
        // A new Integer is created for each call, so use equals or intValue to compare codes.
        return new Integer(taskType);
    }

    public static final TaskType getTaskType(int type) {
        switch (type) {
            case 1:
                return CAPTURE;
            case 2:
                return CONSOLIDATE_LITERALS;
            case 3:
                return CONSOLIDATE_ACCESSPLAN;
            case 4:
            	return EXPLAIN;
            case 5:
                return ANALYZE;
            case 6:
                return MONITOR;
            case 7:
                return SNAPSHOT;
            default:
            	// An unknown code, for example 0 or 8, is treated as CAPTURE, so the lookup never
            	// returns null but also cannot signal a bad code.
            	return CAPTURE;
        }
    }
    
    public final String toString() {
        switch (taskType) {
            case 1:
                return "CAPTURE";
            case 2:
                return "CONSOLIDATE LITERAL VALUES";
            case 3:
                return "CONSOLIDATE ACCESS PLAN";
            case 4:
            	return "EXPLAIN";
            case 5:
                return "ANALYZE";
            case 6:
                return "CHECK MONITOR";
            case 7:
                return "CHECK SNAPSHOT";
            default:
            	return "UNKNOWN";
        }
    }

}
