/*
 * Declares a sized group of Histogram entries with one stats timestamp and an iterator.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public  interface HistogramSameTime
{
  public int size();

  public HistogramSameTimeIterator iterator();
  
  public java.sql.Timestamp getStatsTime();
}
