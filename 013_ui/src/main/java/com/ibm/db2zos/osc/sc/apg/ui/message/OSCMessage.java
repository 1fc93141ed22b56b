package com.ibm.db2zos.osc.sc.apg.ui.message;

import com.ibm.db2zos.osc.sc.apg.ui.exception.ResourceReaderException;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A message of the viewer's exceptions and error dialogs: an id in the bundle OSCMessages,
 * with optional tokens put in by MessageFormat.
 */
public class OSCMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String EXCEPTION_MESSAGE = "com.ibm.db2zos.osc.sc.apg.ui.message.OSCMessages";

	private final String resourceID;

	private final Object[] token;

	public OSCMessage(String resourceID) {
		this(resourceID, null);
	}

	public OSCMessage(String resourceID, Object[] token) {
		this.resourceID = resourceID;
		this.token = token;
	}

	/**
	 * The text of the message in the default locale; with tokens, formatted by MessageFormat.
	 */
	public String getString() throws ResourceReaderException {
		try {
			String text = ResourceBundle.getBundle(EXCEPTION_MESSAGE).getString(resourceID);
			if (token == null || token.length == 0) {
				return text;
			}
			return MessageFormat.format(text, token);
		} catch (MissingResourceException e) {
			throw new ResourceReaderException(e, null);
		}
	}
}
