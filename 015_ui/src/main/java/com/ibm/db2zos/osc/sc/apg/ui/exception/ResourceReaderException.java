package com.ibm.db2zos.osc.sc.apg.ui.exception;

import com.ibm.db2zos.osc.sc.apg.ui.message.OSCMessage;

/**
 * Exception class for resource reading errors.
 *
 */
public class ResourceReaderException extends OSCException {
  /**   serialVersionUID */
  private static final long serialVersionUID = 4150849653198712514L;

  /**  ID of the message read error */
  public final static String READ_MESSAGE_ERR     = "07010101";

  /**
   * @param cause
   * @param message
   */
  public ResourceReaderException(Throwable cause, OSCMessage message) {
    // When raised during a message lookup inside OSCException.getMessages, this is swallowed and
    // that text is left out.
    super(cause, message);
  }

}
