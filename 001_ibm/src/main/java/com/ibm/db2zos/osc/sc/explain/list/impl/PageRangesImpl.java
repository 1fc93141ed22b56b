/*
 * Stores a PageRangeImpl array through ExplainElements and serves it as the PageRanges list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.PageRangeImpl;
import com.ibm.db2zos.osc.sc.explain.list.PageRangeIterator;
import com.ibm.db2zos.osc.sc.explain.list.PageRanges;

/**
 * PageRangeImpl entries; a null array is reported as empty.
 */
public class PageRangesImpl extends ExplainElements implements PageRanges
{
  public PageRangesImpl(PageRangeImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field, not the constructor
   * argument.
   */
  public PageRangeIterator iterator()
  {
    return new PageRangeIteratorImpl(this.elements);
  }

}
