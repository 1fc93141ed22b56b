/*
 * Declares a cursor over the single Histogram entries inside one HistogramSameTime group.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.Histogram;

public interface HistogramSameTimeIterator
{

  public boolean hasNext();

  public Histogram next();

}
