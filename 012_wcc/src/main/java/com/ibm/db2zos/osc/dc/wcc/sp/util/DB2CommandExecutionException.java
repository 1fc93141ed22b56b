/*
 * Checked exception that wraps a cause and may carry an integer return code; the code stays 0 when
 * the one-argument constructor is used.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.util;

public class DB2CommandExecutionException extends java.lang.Exception {
 
    private int code;


	public DB2CommandExecutionException(Throwable e) {
		super(e);
		
	}


	public DB2CommandExecutionException(Throwable e,int retCode) {
		super(e);
       
		code=retCode;
	}


	public int getReturnCode(){
		return code;
	}

	
	

}
