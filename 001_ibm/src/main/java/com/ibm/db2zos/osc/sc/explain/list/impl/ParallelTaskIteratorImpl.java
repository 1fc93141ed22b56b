/*
 * Walks the ParallelTask entries of a ParallelTasksImpl, one fresh cursor per iterator() call. The
 * position is held by ExplainElementIterator; next only casts what nextCommon returns to
 * ParallelTask.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.ParallelTask;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.ParallelTaskIterator;

public class ParallelTaskIteratorImpl extends ExplainElementIterator implements
    ParallelTaskIterator
{
  ParallelTaskIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-ParallelTask element throws ClassCastException.
   */
  public ParallelTask next()
    {
        return (ParallelTask)super.nextCommon();
    }
}
