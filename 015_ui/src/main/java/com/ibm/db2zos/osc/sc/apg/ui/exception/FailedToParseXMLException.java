package com.ibm.db2zos.osc.sc.apg.ui.exception;

import com.ibm.db2zos.osc.sc.apg.ui.message.OSCMessage;

/**
 * Exception thrown when parsing an XML file fails
 *
 */
public class FailedToParseXMLException extends OSCException {

	/**
	 *   serialVersionUID
	 */
	private static final long serialVersionUID = 6383045804232129306L;
	
	/**
	 * Constructor
	 * @param cause
	 * @param message
	 */
	public FailedToParseXMLException(Throwable cause, OSCMessage message) {
		// Cause and message may each be null; getMessages then omits that part.
		super(cause, message);
	}

}
