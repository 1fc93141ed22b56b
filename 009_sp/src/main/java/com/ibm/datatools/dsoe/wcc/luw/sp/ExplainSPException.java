/*
 * Exception whose toString returns text looked up through StoredProcedureMsg by message ID; the
 * second constructor also records a cause.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp;

public class ExplainSPException extends Exception {

	String message;

	public ExplainSPException(String messageID) {
		message = StoredProcedureMsg.getMessage(messageID);
	}

	public ExplainSPException(Throwable e, String messageID) {
		super(e);
		message = StoredProcedureMsg.getMessage(messageID);
	}

	public String toString() {
		return message;
	}
}
