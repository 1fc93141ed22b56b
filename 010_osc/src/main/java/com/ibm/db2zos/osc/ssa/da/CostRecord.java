/*
 * Holds one row of cost data, with fields matching the seven columns that the explain query
 * generators select for cost, and prints them as labelled text.
 */
package com.ibm.db2zos.osc.ssa.da;

//
// File:           CostRecord.java
// Description:    This class stores a record from a COST_TABLE explain table.
//
class CostRecord {
  int qblockno;
  int planno;
  double onecomprows;
  double compcard;
  double dmsrows;
  double dmrows;
  double rdsrow;
  
  public String toString() {
    StringBuffer b = new StringBuffer();
    
    // Block and plan numbers share the first line, separated by four spaces; each later field gets
    // its own newline-terminated line.
    b.append("QBLOCKNO: "); b.append(qblockno); b.append("    ");
    b.append("PLANNO: "); b.append(planno); b.append("\n");
    b.append("ONECOMPROWS: "); b.append(onecomprows); b.append("\n");
    b.append("COMPCARD: "); b.append(compcard); b.append("\n");
    b.append("DMSROWS: "); b.append(dmsrows); b.append("\n");
    b.append("DMROWS: "); b.append(dmrows); b.append("\n");
    b.append("RDSROW: "); b.append(rdsrow); b.append("\n");

    return b.toString();
  }
}
