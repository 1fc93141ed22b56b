package com.ibm.db2zos.osc.sc.explain.exception;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * An OSCException with an optional cause and OSCMessage; the no-argument form has neither.
 */
public class ExtractExplainDataException extends OSCException {
  /**
   * Constructs an ExtractExplainDataException with no detail message and no underlying cause.
   */
  public ExtractExplainDataException() {
    // Resolves to the two-argument constructor, so both the cause and the message are null.
    this(null, null);
  }

  /**
   * Constructs an ExtractExplainDataException with an underlying cause.
   * @param exception the underlying cause
   */
  public ExtractExplainDataException(Throwable exception) {
    super(exception);
  }

  /**
   * Constructs an ExtractExplainDataException with a detail message and underlying cause.
   * @param exception the underlying cause
   * @param message the detail message
   */
  public ExtractExplainDataException(Throwable exception, OSCMessage message) {
    super(exception, message);
  }
}
