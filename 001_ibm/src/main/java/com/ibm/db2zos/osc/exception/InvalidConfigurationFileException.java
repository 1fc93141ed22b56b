/*
 * Subtype of OSCException whose constructor hands its cause and OSCMessage straight to the parent.
 */
package com.ibm.db2zos.osc.exception;

import com.ibm.db2zos.osc.util.resource.OSCMessage;

public class InvalidConfigurationFileException extends OSCException {
	public InvalidConfigurationFileException(Throwable exception,
			OSCMessage message) {
		super(exception, message);
	}
}
