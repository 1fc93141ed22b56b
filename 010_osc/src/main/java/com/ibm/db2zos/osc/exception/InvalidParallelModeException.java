package com.ibm.db2zos.osc.exception;

/**
 * This is exception class that tells you if the parallel mode is unknown. 
 */
public class InvalidParallelModeException extends ExplainException {
	private char mode;
	/**
	 * getMessage() stays null; the unknown mode character is kept only here.
	 */
	public InvalidParallelModeException(char mode) {
	this.mode = mode;
	}
	public char getParallelismMode() {
	return mode;
	}
}
