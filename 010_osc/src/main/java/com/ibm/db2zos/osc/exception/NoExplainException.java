package com.ibm.db2zos.osc.exception;

/**
 * This is exception class that tells you that the target query was not explained
 * in the target schema. 
 */
public class NoExplainException extends ExplainException {
	private int queryNo;
	private String schema;

	/**
	 * Both values are stored unchecked; getMessage() stays null, so report them through these
	 * getters.
	 */
	public NoExplainException(int queryNo,String schema) {
	this.queryNo = queryNo;
	this.schema = schema;
	}
	public int getQueryNo() {
	return queryNo;
	}
	public String getSchema() {
	return schema;
	}
}
