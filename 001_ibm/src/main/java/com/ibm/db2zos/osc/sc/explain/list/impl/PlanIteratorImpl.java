/*
 * Walks the entries of a PlansImpl, built anew by each iterator() call. ExplainElementIterator
 * holds the position; next just casts nextCommon's result to Plan.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.Plan;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.PlanIterator;

public class PlanIteratorImpl extends ExplainElementIterator implements
    PlanIterator
{
  PlanIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-Plan element throws ClassCastException.
   */
  public Plan next()
    {
        return (Plan)super.nextCommon();
    }
}
