/*
 * Exception carrying text looked up through StoredProcedureMsg by message ID, which toString
 * returns.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp;

public class ConnectionFailException extends Exception {

	String message;

	public ConnectionFailException(String messageID) {
		message = StoredProcedureMsg.getMessage(messageID);
	}

	public String toString() {
		return message;
	}
}
