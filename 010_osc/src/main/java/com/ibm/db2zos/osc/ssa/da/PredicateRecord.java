/*
 * Holds one predicate table row. Some column names become different field names: SEARCHARG becomes
 * sargable and PARENT_PNO becomes parentPredNo. The row prints as labelled lines.
 */
package com.ibm.db2zos.osc.ssa.da;

//
// File:           PredicateRecord.java
// Description:    This class stores a record from the PREDICATE_TABLE explain table.
//
class PredicateRecord {
  int qblockno;
  int predno;
  int type;
  String leftHandSide;
  String rightHandSide;
  int lhsTabNo;
  int rhsTabNo;
  double filterFactor;
  boolean boolTerm;
  boolean sargable;
  boolean marker;
  int parentPredNo;
  boolean negation;
  String literals;
  /**
   * Only the DSN_PREDICAT_TABLE query selects TEXT; the PREDICATE_TABLE query does not, so this
   * field stays null unless something sets it.
   */
  String text;
  
  public String toString() {
    StringBuffer b = new StringBuffer();
    
    b.append("QBLOCKNO: "); b.append(qblockno); b.append("    ");
    b.append("PREDNO: "); b.append(predno); b.append("\n");
    b.append("TYPE: "); b.append(type); b.append("\n");
    b.append("LEFT HAND SIDE: "); b.append(leftHandSide); b.append("\n");
    b.append("RIGHT HAND SIDE: "); b.append(rightHandSide); b.append("\n");
    b.append("LEFT TABNO: "); b.append(lhsTabNo); b.append("\n");
    b.append("RIGHT TABNO: "); b.append(rhsTabNo); b.append("\n");
    b.append("FILTER FACTOR: "); b.append(filterFactor); b.append("\n");
    b.append("BOOLEAN TERM: "); b.append(boolTerm); b.append("\n");
    b.append("SARGABLE: "); b.append(sargable); b.append("\n");
    b.append("MARKER: "); b.append(marker); b.append("\n");
    b.append("PARENT PNO: "); b.append(parentPredNo); b.append("\n");
    b.append("NEGATION: "); b.append(negation); b.append("\n");
    b.append("LITERALS: "); b.append(literals); b.append("\n");
    // Unlike every other line, the TEXT line has no trailing newline, so the output ends without
    // one.
    b.append("TEXT: "); b.append(text);

    return b.toString();
  }    
}
