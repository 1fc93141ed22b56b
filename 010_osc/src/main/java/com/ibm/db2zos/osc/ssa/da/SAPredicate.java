/*
 * Holds one predicate's number, boolean-term flag and parent, plus a helper that turns a type name
 * into a Predicate type constant. The parent is stored both as an object reference and as a
 * number. The two are set by separate setters, and nothing here keeps them in step.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.Predicate;

/**
 * Predicate which implements the Predicate interface.
 */
class SAPredicate implements Predicate {

  private int no;              // Identifier number for this predicate
  private SAPredicate parent;  // Parent predicate
  private boolean boolterm;    // Whether this predicate is boolean-term
  private int pno;

  public int getNo() {
    return no;
  }

  public Predicate getParent() {
    return parent;
  }

  public boolean isBooleanTerm() {
    return boolterm;
  }

  void setNo(int no) {
    this.no = no;
  }
  
  void setParent(SAPredicate parent) {
    this.parent = parent;
  }

  void setBooleanTerm(boolean boolterm) {
    this.boolterm = boolterm;
  }

  void setParentNo(int pno) {
    this.pno = pno;
  }

  int getParentNo() {
    return pno;
  }

  /**
   * Exact, case-sensitive match: an unknown name such as "equal" yields NONE, and a null argument
   * throws NullPointerException.
   */
  public static int convertStrToType( String strType ) {
    int type = NONE;
    if ( strType.equals("EQUAL") )
      type = EQUAL;
    else if ( strType.equals("RANGE") )
      type = RANGE;
    else if ( strType.equals("IN") )
      type = IN;
    else if ( strType.equals("LIKE") )
      type = LIKE;
    else if ( strType.equals("BETWEEN") )
      type = BETWEEN;
    else if ( strType.equals("OTHERS") )
      type = OTHERS;
    else if ( strType.equals("AND") )
      type = AND;
    else if ( strType.equals("OR") )
      type = OR;
    
    return type;
  }

}
