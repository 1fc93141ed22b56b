/*
 * Declares a sized list of histograms whose iterator yields HistogramSameTime groups.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface Histograms
{
  public int size();

  public HistogramIterator iterator();
}
