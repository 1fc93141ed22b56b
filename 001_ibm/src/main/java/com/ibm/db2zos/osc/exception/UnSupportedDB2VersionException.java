package com.ibm.db2zos.osc.exception;

import com.ibm.db2zos.osc.util.resource.OSCMessage;

/*
	This exception is thrown if the DB2 version is not supported by OSC.
*/
public class UnSupportedDB2VersionException extends OSCException {

	public static final String msgId = "07010101";

	/**
	 * Passes the cause and the message straight to OSCException; either may be null.
	 */
	public UnSupportedDB2VersionException(Throwable exception, OSCMessage message) {
		super(exception, message);
	}
}
