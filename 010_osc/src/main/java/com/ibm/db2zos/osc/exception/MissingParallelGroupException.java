package com.ibm.db2zos.osc.exception;

/**
 * This is exception class that tells you if the described parallel group ID in
 * PLAN_TABLE does not have a corresponding parallel group. 
 */
public class MissingParallelGroupException extends ExplainException {
	private int id;
	/**
	 * getMessage() stays null; the unmatched group ID is kept only here.
	 */
	public MissingParallelGroupException(int id) {
	this.id = id;
	}
	public int getParallelGroupId() {
	return id;
	}
}
