package com.ibm.db2zos.osc.sc.input;

/**
 * The class is used to specify which of the SQLInfo information is to be saved.
 * 
 */
public class WithSQLInfo {
    
    /**
     * This field reprents that no SQLinfo information will be saved.
     */
    public static final int NO = 0;
    /**
     * This field reprents that the Latest SQLInfo information will be saved.
     */
    public static final int LATEST = 1;
    /**
     * This field reprents that all the SQLInfo information will be saved.
     */
    public static final int ALL = 2;
    

}
