/*
 * Base for the explain code types: holds each instance's code text, returned unchanged by
 * toString.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public abstract class ExplainDataType {
	private final String type;
	
	protected ExplainDataType(String inType){
		this.type = inType;
	}
	
	public String toString(){
		return type;
	}
}
