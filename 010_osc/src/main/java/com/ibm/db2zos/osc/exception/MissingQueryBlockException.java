package com.ibm.db2zos.osc.exception;

/**
 * This is exception class that tells you if the described query block no in
 * PLAN_TABLE does not have a corresponding query block. 
 */
public class MissingQueryBlockException extends ExplainException  {
  private int no;

  /**
   * getMessage() stays null; the unmatched block number is kept only here.
   */
  public MissingQueryBlockException(int no) {
    this.no  = no;
  }
  public int getQueryBlockNo() {
    return no;
  }
}
