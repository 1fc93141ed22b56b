/*
 * Declares a sized list of frequencies whose iterator yields FreqSameTime groups, not single
 * entries.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface Frequencies
{
  public int size();

  public com.ibm.db2zos.osc.sc.explain.list.FrequencyIterator iterator();
}
