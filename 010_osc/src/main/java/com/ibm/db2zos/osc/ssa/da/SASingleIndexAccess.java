/*
 * Holds one single-index access: the index, its count of matching columns, the index-only flag and
 * a parent IndexAccess. Package-private setters fill it in, and the public getters read it.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.Index;
import com.ibm.db2zos.osc.api.IndexAccess;
import com.ibm.db2zos.osc.api.SingleIndexAccess;

class SASingleIndexAccess implements SingleIndexAccess {

  public IndexAccess getParent() {
    return parent;
  }

  public Index getIndex() {
    return index;
  }

  public int getMatchCols() {
    return matchCols;
  }

  public boolean isIndexOnly() {
    return indexOnly;
  }

  public void setParent(IndexAccess parent) {
    this.parent = parent;
  }

  void setIndex(SAIndex index) {
    this.index = index;
  }

  void setMatchCols(int matchCols) {
    this.matchCols = matchCols;
  }

  void setIndexOnly(boolean indexOnly) {
    this.indexOnly = indexOnly;
  }
  
  /**
   * Stays null until setParent runs, which is the only public setter.
   */
  private IndexAccess parent = null;
  private SAIndex index;
  private int matchCols;
  private boolean indexOnly;
}
