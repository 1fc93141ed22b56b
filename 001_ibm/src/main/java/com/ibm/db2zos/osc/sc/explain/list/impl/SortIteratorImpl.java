/*
 * Walks the entries of a SortsImpl, built anew by each iterator() call. The cursor state sits in
 * ExplainElementIterator; next just casts nextCommon's result to Sort.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.Sort;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.SortIterator;

public class SortIteratorImpl extends ExplainElementIterator implements
    SortIterator
{
  SortIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-Sort element throws ClassCastException.
   */
  public Sort next()
    {
        return (Sort)super.nextCommon();
    }
}
