package com.ibm.db2zos.osc.sc.apg.ui.exception;

import com.ibm.db2zos.osc.sc.apg.ui.message.OSCMessage;

/**
 * OSC Exception class which carries an OSCMessage.
 */
public class OSCException extends Throwable {

  /**   serialVersionUID */
  private static final long serialVersionUID = 3865785930996218960L;

  /** OSCMessage object **/
  protected OSCMessage      message;

  /**
   * Constructs a new throwable with the specified cause
   *
   * @param cause
   */
  public OSCException(Throwable cause) {
    // Creates the exception with no message of its own, so getMessages returns only the cause's
    // text.
    this(cause, null);
  }

  /**
   * Constructs a new throwable with specified cause, message
   *
   * @param cause
   * @param message
   */
  public OSCException(Throwable cause, OSCMessage message) {
    super(cause);
    this.message = message;
  }

  /**
   * Replaces any previous message rather than adding to it.
   */
  public void appendMessage(OSCMessage message) {
    this.message = message;
  }

  /**
   * Get messages of this exception as an simple String
   *
   * @return Message
   */
  public String getMessages() {
    // Own message first, then the cause's text, joined by a newline. OSCException causes are
    // expanded recursively.
    StringBuffer buffer = new StringBuffer();
    if (message != null) {
      try {
        buffer.append(message.getString());
      } catch (ResourceReaderException e) {
        /*
         * ResourceReaderException unexpected to occur, but at least we can continue processing
         */
      }
    }
    Throwable cause = getCause();
    if (cause != null) {
      // The separator is added only when this exception contributed text.
      if (!"".equals(buffer.toString())) {
        buffer.append("\n");
      }
      if (cause instanceof OSCException) {
        OSCException e = (OSCException) cause;
        buffer.append(e.getMessages());
      } else {
        buffer.append(cause.getMessage());
      }
    }

    return buffer.toString();
  }

  public OSCMessage getOSCMessage() {
    return message;
  }
}
