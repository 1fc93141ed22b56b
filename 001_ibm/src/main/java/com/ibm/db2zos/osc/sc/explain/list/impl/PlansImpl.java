/*
 * Stores a PlanImpl array through ExplainElements and serves it as the Plans list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.PlanImpl;
import com.ibm.db2zos.osc.sc.explain.list.PlanIterator;
import com.ibm.db2zos.osc.sc.explain.list.Plans;

/**
 * PlanImpl entries; a null array is reported as empty.
 */
public class PlansImpl extends ExplainElements implements Plans
{
  public PlansImpl(PlanImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field.
   */
  public PlanIterator iterator()
  {
    return new PlanIteratorImpl(this.elements);
  }

}
