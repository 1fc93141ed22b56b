package com.ibm.db2zos.osc.exception;

/**
 * This is exception class that tells you if the target join type is unsupported.
 */
public class InvalidJoinTypeException extends ExplainException {
	private char type;
	/**
	 * getMessage() stays null; the rejected join code is kept only here.
	 */
	public InvalidJoinTypeException(char type) {
	this.type = type;
	}
	public char getJoinType() {
	return type;
	}
}
