package com.ibm.db2zos.osc.sc.explain.da.exception;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * An OSCException with an optional cause and OSCMessage.
 */
public class StaticSQLExecutorException extends OSCException {
  /**
   * Constructs a new StaticSQLExecutorException
   */
  public StaticSQLExecutorException() {
    // Resolves to the two-argument constructor, so both the cause and the message are null.
    this(null, null);
  }

  /**
   * Constructs a new StaticSQLExecutorException
   *
   * @param exception the originally thrown exception
   */
  public StaticSQLExecutorException(Throwable exception) {
    super(exception);
  }

  /**
   * Constructs a new StaticSQLExecutorException
   *
   * @param exception the originally thrown exception
   * @param message a message describing the exception
   */
  public StaticSQLExecutorException(Throwable exception, OSCMessage message) {
    super(exception, message);
  }

}
