/*
 * Wraps a HistogramImpl array whose iterator hands out runs of consecutive entries that share a
 * stats time.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.HistogramImpl;

public class HistogramsImpl extends ExplainElements implements
    com.ibm.db2zos.osc.sc.explain.list.Histograms
{

  public HistogramsImpl(HistogramImpl[] elements)
  {
    super(elements);
  }

  public com.ibm.db2zos.osc.sc.explain.list.HistogramIterator iterator()
  {
    // Each call starts a new cursor before the first run, sharing this array rather than a copy.
    return new HistogramIteratorImpl(this.elements);
  }
}
