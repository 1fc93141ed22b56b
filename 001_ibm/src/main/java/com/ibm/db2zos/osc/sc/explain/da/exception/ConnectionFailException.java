package com.ibm.db2zos.osc.sc.explain.da.exception;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * When the Data Source is not connected this exception is thrown
 *
 * @see OSCException
 */
public class ConnectionFailException extends OSCException {
  /**
   * Constructs a new ConnectionFailException
   */
  public ConnectionFailException() {
    // Resolves to the two-argument constructor, so the instance has neither a cause nor a message.
    this(null, null);
  }

  /**
   * Constructs a new ConnectionFailException
   *
   * @param exception the originally thrown exception
   */
  public ConnectionFailException(Throwable exception) {
    // Only the cause is kept; no OSCMessage is supplied.
    super(exception);
  }

  /**
   * Constructs a new ConnectionFailException
   *
   * @param exception the originally thrown exception
   * @param message a message describing the exception
   */
  public ConnectionFailException(Throwable exception, OSCMessage message) {
    super(exception, message);
  }
}
