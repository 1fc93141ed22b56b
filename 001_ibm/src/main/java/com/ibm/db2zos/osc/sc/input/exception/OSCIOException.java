package com.ibm.db2zos.osc.sc.input.exception;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * Represents the IO exception that will occur when the advisor tries to read from a input dir.
 */
public class OSCIOException extends OSCException{
  /**
   * Constructor of OSCIOException class.
   * 
   * @param exception
   *            the throwable that causes the problem
   * @param uimsg
   *            the message of problem description
   */
  public OSCIOException(Throwable exception, OSCMessage uimsg) {
    // The cause and the user-facing message both go to OSCException as given.
    super(exception, uimsg);
  }
}
