package com.ibm.db2zos.osc.exception;

import com.ibm.db2zos.osc.util.resource.OSCMessage;
import com.ibm.db2zos.osc.util.resource.ResourceReaderException;

/**
 * Extends Throwable directly, so it is neither an Exception nor an Error, and catch (Exception)
 * blocks do not catch it.
 */
public class OSCException extends Throwable {
	/**
	 * Instances the OSCException.
	 * 
	 * @param exception
	 *            is the nested exception.
	 */
	public OSCException(Throwable exception) {
		this(exception, null);
	}

	/**
	 * Instances the OSCException.
	 * 
	 * @param exception
	 *            is the nested exception.
	 * @param message
	 *            is the message of the exception.
	 */
	public OSCException(Throwable exception, OSCMessage message) {
		super(exception);
		this.message = message;

	}

	/**
	 * Set the message of this exception object.
	 * 
	 * Pre: none
	 * 
	 * Post: The message of this object is replaced by the given one.
	 * 
	 * @param message
	 *            is the message to be set.
	 */
	public void appendMessage(OSCMessage message) {
		// Replaces rather than appends to any earlier message; passing null drops this exception's
		// own text.
		this.message = message;
	}

	/**
	 * Get OSC exception error message. The error message is retrieved
	 * on-the-fly according to the error message ID this exception is
	 * associated with, which is stored in the "message" member directly thus
	 * avoid having message as a string.
	 * 
	 * Also it appends the messages of the nested exceptions in
	 * case it is nested exception.
	 * 
	 * Pre: none
	 * 
	 * Post: none
	 * 
	 * @return ret is the error message.
	 */
	public String getMessages() {
		StringBuffer buf = new StringBuffer();

		// append the message of this exception
		if (this.message != null) {
			try {
				buf.append(this.message.getString());
			} catch (ResourceReaderException ignored) {
				/*
				 * the message text could not be read, so it is left out
				 */
			}
		}

		// append the exception messages related to nested exceptions up the
		// stack.
		Throwable e = this.getCause();

		if (e != null) {
			// this is just a little bit formating
			if (!"".equals(buf.toString())) {
				// The newline goes in only after a non-empty own text, so a missing or unreadable
				// message adds no leading blank line.
				buf.append("\n");
			}

			// Recurses through OSCException causes, one text per link; for any other cause only
			// its own getMessage is added, and its causes are not followed.
			if (e instanceof OSCException) {
				OSCException osce = (OSCException) e;
				buf.append(osce.getMessages());
			} else {
				buf.append(e.getMessage());
			}
		}
		return buf.toString();
	}

	public OSCMessage getOSCMessage() {
		return this.message;
	}

	protected OSCMessage message;
}
