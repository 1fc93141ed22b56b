/*
 * Exception whose toString returns text looked up through StoredProcedureMsg by message ID,
 * optionally wrapping a cause given to the superclass.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp;

public class ConfigurationException extends Exception {

	String message;

	public ConfigurationException(String messageID) {
		message = StoredProcedureMsg.getMessage(messageID);
	}

	public ConfigurationException(Throwable e, String messageID) {
		super(e);
		message = StoredProcedureMsg.getMessage(messageID);
	}

	public String toString() {
		return message;
	}
}
