/*
 * Stores a ParallelGroupImpl array through ExplainElements and serves it as the ParallelGroups
 * list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.ParallelGroupImpl;
import com.ibm.db2zos.osc.sc.explain.list.ParallelGroupIterator;
import com.ibm.db2zos.osc.sc.explain.list.ParallelGroups;

/**
 * ParallelGroupImpl entries; a null array is reported as empty.
 */
public class ParallelGroupsImpl extends ExplainElements implements ParallelGroups
{
  /**
   * Passes the array to ExplainElements as given, with no copy or null check here.
   */
  public ParallelGroupsImpl(ParallelGroupImpl[] elements)
  {
     super(elements);
  }

  public ParallelGroupIterator iterator()
  {
    return new ParallelGroupIteratorImpl(this.elements);
  }

}
