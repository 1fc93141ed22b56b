/*
 * Immutable record of one parallel group's id, degree and mode, with a helper that maps a
 * one-letter mode code onto the ParallelGroup mode constants.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.ParallelGroup;

/**
 * ParallelGroup which implements the ParallelGroup interface.
 */
class SAParallelGroup implements ParallelGroup {
  
  private int id;
  private int degree;
  private int mode;
  
  SAParallelGroup( int id, int degree, int mode ) {
    this.id     = id;
    this.degree = degree;
    this.mode   = mode;
  }
  
  public int getId() {
    return id;
  }
  
  public int getDegree() {
    return degree;
  }
  
  public int getMode() {
    return mode;
  }
  
  /**
   * Case-sensitive: 'I' gives IO, 'C' gives CP, 'X' gives SYSPLEX, and any other character,
   * lowercase 'i' included, gives NONE.
   */
  public static int convertCharToMode( char strMode ) {
    int type = NONE;
    switch(strMode) {
      case 'I':
        type = IO;
        break;
      case 'C':
        type = CP;
        break;
      case 'X':
        type = SYSPLEX;
        break;
      default:
        type = NONE;
        break;
    }
    return type;
  }
  
}
