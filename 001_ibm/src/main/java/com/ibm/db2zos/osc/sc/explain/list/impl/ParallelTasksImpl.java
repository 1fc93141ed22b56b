/*
 * Stores a ParallelTaskImpl array through ExplainElements and serves it as the ParallelTasks list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.ParallelTaskImpl;
import com.ibm.db2zos.osc.sc.explain.list.ParallelTaskIterator;
import com.ibm.db2zos.osc.sc.explain.list.ParallelTasks;

/**
 * ParallelTaskImpl entries; a null array is reported as empty.
 */
public class ParallelTasksImpl extends ExplainElements implements ParallelTasks
{
  public ParallelTasksImpl(ParallelTaskImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field, not the constructor
   * argument.
   */
  public ParallelTaskIterator iterator()
  {
    return new ParallelTaskIteratorImpl(this.elements);
  }

}
