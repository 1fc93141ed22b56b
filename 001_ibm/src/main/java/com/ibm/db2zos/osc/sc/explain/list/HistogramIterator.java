/*
 * Declares a cursor that yields HistogramSameTime groups rather than single Histogram entries.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface HistogramIterator
{

  public boolean hasNext();

  public HistogramSameTime next();

}
