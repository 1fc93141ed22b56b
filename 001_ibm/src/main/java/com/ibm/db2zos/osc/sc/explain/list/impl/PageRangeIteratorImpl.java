/*
 * Walks the PageRange entries of a PageRangesImpl, which builds a new one per iterator() call.
 * ExplainElementIterator keeps the position; next only casts what nextCommon returns.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.PageRange;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.PageRangeIterator;

public class PageRangeIteratorImpl extends ExplainElementIterator implements
    PageRangeIterator
{
  PageRangeIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-PageRange element throws ClassCastException.
   */
  public PageRange next()
    {
        return (PageRange)super.nextCommon();
    }
}
