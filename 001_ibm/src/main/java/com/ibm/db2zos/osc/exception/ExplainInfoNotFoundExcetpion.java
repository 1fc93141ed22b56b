/*
 * Exception subtype that passes a nested cause and an OSCMessage to OSCException and exposes a
 * fixed message ID.
 */
package com.ibm.db2zos.osc.exception;

import com.ibm.db2zos.osc.util.resource.OSCMessage;

public class ExplainInfoNotFoundExcetpion extends OSCException {

	public static final String msgId = "08010101";

	public  ExplainInfoNotFoundExcetpion(Throwable exception, OSCMessage message) {
		super(exception, message);
	}
}
