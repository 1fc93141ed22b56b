package com.ibm.db2zos.osc.exception;

/**
 * This is exception class that tells you if the query no is unsupported or invalid. 
 */
public class InvalidQueryNoException extends Exception {
  private int no;

  /**
   * Not an ExplainException subtype, so ExplainException handlers never catch it.
   */
  public InvalidQueryNoException(int no) {
    this.no  = no;
  }
  public int getQueryNo() {
    return no;
  }
}
