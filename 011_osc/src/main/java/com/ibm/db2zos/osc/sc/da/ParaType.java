/*
 * Fixed set of shared parameter-type constants. The private constructor prevents any other
 * instances, so callers can compare types by identity. toString returns the stored label, which is
 * the text that appears in executor trace output.
 */
package com.ibm.db2zos.osc.sc.da;

/**
 * define parameter type for SQLExecutor. 
 * Basically it's for the usage within 
 * {@link SQLExecutor#executeQuery(int,ParaType[],Object[]) SQLExecutor.executeQuery()} 
 * and {@link SQLExecutor#executeUpdate(int,ParaType[],Object[]) SQLExecutor.executeUpdate()}
 *
 */
public class ParaType {
	public static final ParaType CHAR = new ParaType("CHAR");		
	public static final ParaType VARCHAR = new ParaType("VARCHAR");
	public static final ParaType SHORT = new ParaType("SHORT");	 
	public static final ParaType INTEGER = new ParaType("INTEGER");	
	public static final ParaType LONG = new ParaType("LONG");
	public static final ParaType BIGDECIMAL = new ParaType("BIGDECIMAL");
	public static final ParaType BOOLEAN = new ParaType("BOOLEAN");	
	public static final ParaType FLOAT = new ParaType("FLOAT");
	public static final ParaType DOUBLE = new ParaType("DOUBLE");	
	/**
	 * The labels for DATE and TIME are "DATESHORT" and "TIMESHORT", not the field names, so code
	 * that matches on toString must use those strings.
	 */
	public static final ParaType DATE = new ParaType("DATESHORT");		
	public static final ParaType TIME = new ParaType("TIMESHORT");	
	public static final ParaType TIMESTAMP = new ParaType("TIMESTAMP");
	//For passing string array
    public static final ParaType STRING_ARRAY=new ParaType("STRING_ARRAY");
    public static final ParaType CLOB=new ParaType("CLOB");
    public static final ParaType BLOB=new ParaType("BLOB");
    public static final ParaType BYTES = new ParaType("BYTES");
	/**
	 * Set once in the constructor and never changed.
	 */
	private final String type;
	private ParaType(String type) {
		this.type = type;
	}
	public String toString() {
		return type;
	}
	
};
