package com.ibm.db2zos.osc.sc.explain.list;

/**
 * Yields Frequency entries grouped into runs of equal stats time.
 */
public interface FrequencyIterator
{
  public boolean hasNext();

  /**
   * Picks up the next frequencies with same stats time
   */
  public FreqSameTime next();
}
