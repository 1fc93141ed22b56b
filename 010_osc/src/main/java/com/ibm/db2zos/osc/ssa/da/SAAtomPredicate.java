package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.AtomPredicate;
import com.ibm.db2zos.osc.api.Column;
import com.ibm.db2zos.osc.api.TableRef;

import java.util.ArrayList;

/**
 * A leaf predicate with no children, filled in through package-level setters.
 */
class SAAtomPredicate
extends SAPredicate
implements AtomPredicate {

  /*
   * IMPLEMENTATION OF INTERFACES
   */

  public int getType() { return type; }

  public String getLHS() { return LHS; }

  public String getRHS() { return RHS; }

  public TableRef getLHSTable() { return LHSTable; }

  public TableRef getRHSTable() { return RHSTable; }

  public Column getLHSColumn() { return LHSColumn; }

  public Column getRHSColumn() { return RHSColumn; }

  public double getFilterFactor() { return filterFactor; }

  public boolean isSargable() { return sargable; }

  public boolean isJoin() { return join; }

  public boolean hasMarker() { return marker; }

  public boolean isNegative() { return negative; }

  /**
   * Built once on first call and then reused, so literals added later are not returned, and
   * changes to the returned array persist.
   */
  public String[] getLiterals() {
    if(literalArray == null) {
      literalArray = new String[literals.size()];
      literals.toArray(literalArray);
    }
    return literalArray;
  }

  public String getText() { return text; }

  /*
   * SETTERS
   */

  void setType(int type) { this.type = type; }

  void setLHS(String LHS) { this.LHS = LHS; }

  void setRHS(String RHS) { this.RHS = RHS; }

  /**
   * Setters take the SA types while getters expose only the api interfaces.
   */
  void setLHSTable(SATableRef ref) { this.LHSTable = ref; }

  void setRHSTable(SATableRef ref) { this.RHSTable = ref; }

  void setLHSColumn(SAColumn column) { this.LHSColumn = column; }

  void setRHSColumn(SAColumn column) { this.RHSColumn = column; }

  void setFilterFactor(double factor) { filterFactor = factor; }

  void setSargable(boolean sargable) { this.sargable = sargable; }

  void setJoin(boolean join) { this.join = join; }

  void setMarker(boolean marker) { this.marker = marker; }

  void setNegative(boolean negative) { this.negative = negative; }

  void addLiteral(String literal) { literals.add(literal); }

  void setText(String text) { this.text = text; }

  void setLHSTabNo(int LHSTabNo) { this.LHSTabNo = LHSTabNo; }

  void setRHSTabNo(int RHSTabNo) { this.RHSTabNo = RHSTabNo; }

  /*
   * UTILITY METHODS
   */

  /**
   * This method returns the LHS table number for this
   * predicate. It is not part of the api.
   * @return LHSTabNo This is the LHS table number for this predicate.
   */
  int getLHSTabNo() { return LHSTabNo; }

  /**
   * This method returns the RHS table number for this
   * predicate. It is not part of the api.
   * @return RHSTabNo This is the RHS table number for this predicate.
   */
  int getRHSTabNo() { return RHSTabNo; }

  /* PRIVATE DATA */

  private int type;
  private String LHS;
  private String RHS;
  private SATableRef LHSTable;
  private SATableRef RHSTable;
  private SAColumn LHSColumn;
  private SAColumn RHSColumn;
  private double filterFactor;
  private boolean sargable;
  private boolean join;
  private boolean marker;
  private boolean negative;
  /**
   * Holds only Strings from addLiteral, which lets toArray fill a String array.
   */
  private ArrayList literals = new ArrayList();
  private String[] literalArray = null;
  private String text;
  /**
   * Table numbers stay 0 until set.
   */
  private int LHSTabNo = 0;
  private int RHSTabNo = 0;
}
