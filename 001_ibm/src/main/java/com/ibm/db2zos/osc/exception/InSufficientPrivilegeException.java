/*
 * Subtype of OSCException that forwards its cause and OSCMessage unchanged and publishes a fixed
 * msgId string.
 */
package com.ibm.db2zos.osc.exception;

import com.ibm.db2zos.osc.util.resource.OSCMessage;

public class InSufficientPrivilegeException extends OSCException{
	public static final String msgId = "04010301";	
	public InSufficientPrivilegeException(Throwable exception, OSCMessage message) {
		super(exception, message);
	}	
}
