package com.ibm.db2zos.osc.sc.apg.ui.exception;

/**
 * list of exception IDs
 *
 */
public interface ExceptionIDs {
	/*
	 * exceptionID
	 */
	public static final String	FAILED_TO_PARSE_XML = "05010101";
}
