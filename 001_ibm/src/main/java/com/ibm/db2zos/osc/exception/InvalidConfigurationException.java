/*
 * Subtype of OSCException that forwards a nested cause and an OSCMessage to the parent.
 */
package com.ibm.db2zos.osc.exception;

import com.ibm.db2zos.osc.util.resource.OSCMessage;

public class InvalidConfigurationException extends OSCException {
	public InvalidConfigurationException(Throwable exception,
			OSCMessage message) {
		super(exception, message);
	}
}
