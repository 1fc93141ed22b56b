/*
 * Pairs a column name with its owning table; the setter takes the concrete SATable, while getTable
 * exposes it only as the Table interface.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.Column;
import com.ibm.db2zos.osc.api.Table;

class SAColumn
implements Column {

  /*
   * IMPLEMENTATION OF INTERFACES
   */

  public String getName() { return name; }

  public Table getTable() { return table; }

  /*
   * SETTERS
   */

  void setName(String name) { this.name = name; }

  void setTable(SATable table) { this.table = table; }

  /*
   * PRIVATE DATA
   */

  private String name;
  private SATable table;
}
