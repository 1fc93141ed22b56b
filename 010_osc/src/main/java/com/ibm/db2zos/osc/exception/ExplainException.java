package com.ibm.db2zos.osc.exception;

/**
 * This is exception class that tells you if a problem occurred while
 * explaining a query with Optimization Service Center for DB2 for z/OS.
 */
public class ExplainException extends Exception {
  /**
   * Message stays null; the String form carries a description.
   */
  public ExplainException() {}
  public ExplainException(String str) {
    super(str);
  }
}
