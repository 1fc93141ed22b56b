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
   * Maps 'I' to 1, 'C' to 2 and 'X' to 3; any other character gives 0.
   */
  public static int convertCharToMode( char strMode ) {
    int type = 0;
    switch(strMode) {
      case 'I':
        type = 1;
        break;
      case 'C':
        type = 2;
        break;
      case 'X':
        type = 3;
        break;
      default:
        type = 0;
        break;
    }
    return type;
  }
  
}
