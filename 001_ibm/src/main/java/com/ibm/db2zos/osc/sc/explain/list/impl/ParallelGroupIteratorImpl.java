/*
 * Walks the ParallelGroup entries of a ParallelGroupsImpl, which builds a new one per iterator()
 * call. This class holds no state: ExplainElementIterator keeps the position, and next casts
 * nextCommon's result.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.ParallelGroup;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.ParallelGroupIterator;

public class ParallelGroupIteratorImpl extends ExplainElementIterator implements
    ParallelGroupIterator
{
  ParallelGroupIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-ParallelGroup element throws ClassCastException.
   */
  public ParallelGroup next()
    {
        return (ParallelGroup)super.nextCommon();
    }
}
