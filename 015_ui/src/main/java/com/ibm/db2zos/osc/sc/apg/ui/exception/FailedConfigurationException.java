/*
 * Declares an OSCException subtype for configuration failures that hands its cause and OSCMessage
 * to the parent constructor; since OSCException extends Throwable, it is checked.
 */
package com.ibm.db2zos.osc.sc.apg.ui.exception;

import com.ibm.db2zos.osc.sc.apg.ui.message.OSCMessage;

/**
 * FailedConfigurationException
 *
 */
public class FailedConfigurationException extends OSCException {

	/**
	 *   serialVersionUID
	 */
	private static final long serialVersionUID = -8852012293459876899L;
	
	/**
	 * Constructor
	 * @param cause
	 * @param message
	 */
	public FailedConfigurationException(Throwable cause, OSCMessage message) {
		super(cause, message);
	}

}
