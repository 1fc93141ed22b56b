package com.ibm.db2zos.osc.sc.explain.exception;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * This class provides an exception use to illustrate a problem encountered 
 * when getting ExplainInfo
 */
public class ExplainException extends OSCException {
  /**
   * Constructs an ExplainException with no detail message and no underlying cause.
   */
  public ExplainException() {
    // Resolves to the two-argument constructor with both arguments null, so the instance has no
    // cause and no message.
    this(null, null);
  }

  /**
   * Constructs an ExplainException with an underlying cause.
   * @param exception the underlying cause
   */
  public ExplainException(Throwable exception) {
    // Only the cause is kept; no OSCMessage is supplied.
    super(exception);
  }

  /**
   * Constructs an ExplainException with a detail message and underlying cause.
   * @param exception the underlying cause
   * @param message the detail message
   */
  public ExplainException(Throwable exception, OSCMessage message) {
    super(exception, message);
  }
}
