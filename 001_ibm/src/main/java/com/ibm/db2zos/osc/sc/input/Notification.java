package com.ibm.db2zos.osc.sc.input;

/**
 * Input notification class
 */
public class Notification {
    /**
     * notifying object
     */
    public Object sender; 
    
    /**
     * notify message 
     */
    public SQLInfoStatus message;
    
    /**
     * optional object for notification
     */
    public Object data;
}
