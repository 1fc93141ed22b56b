package com.ibm.db2zos.osc.exception;

/**
 * This is exception class that tells you if the version number is unsupported. 
 */
public class UnsupportedDB2VersionException extends Exception {
	private int no;
	/**
	 * Extends Exception directly, so catching ExplainException never catches this.
	 */
	public UnsupportedDB2VersionException(int no) {
		this.no = no;
	}
	public int getVersionNo() {
	return no;
	}
}
