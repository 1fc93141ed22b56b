/*
 * Fixed set of operation states built on a private constructor, so the five constants below are
 * the only instances. States can therefore be compared by reference, and toString gives each
 * state's display text.
 */
package com.ibm.db2zos.osc.sc.input;

/**
 * Wrapper class for SQLInfo status strings.
 */
public class SQLInfoStatus {

	private final String status;

	private SQLInfoStatus(String status) {
		this.status = status;
	}

	public String toString() {
		return status;
	}

	public static final SQLInfoStatus STARTED = new SQLInfoStatus("Started");
	public static final SQLInfoStatus CANCELING = new SQLInfoStatus("Canceling");
	public static final SQLInfoStatus CANCELLED = new SQLInfoStatus("Cancelled");
	public static final SQLInfoStatus COMPLETED = new SQLInfoStatus("Completed");
	public static final SQLInfoStatus FAILED = new SQLInfoStatus("Failed");
}
