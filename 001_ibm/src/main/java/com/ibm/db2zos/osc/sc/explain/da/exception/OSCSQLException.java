package com.ibm.db2zos.osc.sc.explain.da.exception;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.da.DAConst;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * Thrown when an SQL statement fails; carries the SQL code and SQL state.
 *
 * @see OSCException
 */
public class OSCSQLException extends OSCException {
  
  private int sqlCode;
  private String sqlState;
  
  public OSCSQLException() {
    this(null);
  }

  /**
   * @param exception
   */
  public OSCSQLException(Throwable exception) {
    super(exception);
  }

  /**
   * @param exception
   * @param message
   */
  public OSCSQLException(Throwable exception, OSCMessage message) {
    super(exception, message);
  }

  /**
   * @param exception
   * @param message
   * @param sqlCode
   * @param sqlState
   */
  public OSCSQLException(Throwable exception, OSCMessage message, int sqlCode, String sqlState) {
    super(exception);
    // The message must not be null here. An SQL_ERROR message is rebuilt with the code and state
    // as its two arguments, e.g. -204 becomes "-204"; any other message is kept as given.
    if(message.getResourceID().equals(DAConst.SQL_ERROR)){
      this.message = new OSCMessage(message.getResourceID(), new String[] {String.valueOf(sqlCode), sqlState});
    } else {
      this.message = message;
    }
    // If a constructor without these values is used, sqlCode stays 0 and sqlState stays null.
    this.sqlCode = sqlCode;
    this.sqlState = sqlState;
  }

  /**
   * Always returns text; an unset code reads "0".
   */
  public String getSqlCode() {
  	return String.valueOf(sqlCode);
  }

  public String getSqlState() {
  	return this.sqlState;
  }
}
