/*
 * Walks the SortKey entries of a SortKeysImpl, which builds a new one per iterator() call.
 * ExplainElementIterator holds the position; next only casts what nextCommon returns.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.SortKey;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.SortKeyIterator;

public class SortKeyIteratorImpl extends ExplainElementIterator implements
    SortKeyIterator
{
  SortKeyIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-SortKey element throws ClassCastException.
   */
  public SortKey next()
    {
        return (SortKey)super.nextCommon();
    }
}
