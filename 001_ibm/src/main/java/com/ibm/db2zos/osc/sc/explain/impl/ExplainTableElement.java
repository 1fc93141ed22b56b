package com.ibm.db2zos.osc.sc.explain.impl;

/**
 *
 * superclass for every object that directly extracted from
 * a column of explain table.
 *
 */
abstract class ExplainTableElement extends ExplainElement {
  /**
   * Holds no state of its own, so there is nothing to set up here.
   */
  public ExplainTableElement() {
  }
}
