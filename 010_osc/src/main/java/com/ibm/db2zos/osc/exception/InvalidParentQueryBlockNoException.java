package com.ibm.db2zos.osc.exception;

/**
 * This is exception class that tells you if no parent query block can be
 * found for the given query block no. 
 */
public class InvalidParentQueryBlockNoException  extends ExplainException {
  private int no;

  /**
   * getMessage() stays null; read the unmatched number through getParentQueryBlockNo().
   */
  public InvalidParentQueryBlockNoException(int no) {
    this.no  = no;
  }
  public int getParentQueryBlockNo() {
    return no;
  }
}
