/*
 * Declares a sized group of Frequency entries with one stats timestamp and an iterator.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public  interface FreqSameTime
{
  public int size();

  public FreqSameTimeIterator iterator();
  
  public java.sql.Timestamp getStatsTime();
}
