/*
 * Subtype of OSCException that passes its cause and OSCMessage unchanged to the parent
 * constructor.
 */
package com.ibm.db2zos.osc.exception;

import com.ibm.db2zos.osc.util.resource.OSCMessage;

public class XMLParserFailException extends OSCException {
	public XMLParserFailException(Throwable exception,
			OSCMessage message) {
		super(exception, message);
	}
}
