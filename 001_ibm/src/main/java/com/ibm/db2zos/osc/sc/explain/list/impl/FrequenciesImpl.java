/*
 * Wraps a FrequencyImpl array whose iterator returns runs of consecutive entries that share a
 * stats time, not single entries.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.FrequencyImpl;

public class FrequenciesImpl extends ExplainElements implements
    com.ibm.db2zos.osc.sc.explain.list.Frequencies
{

  public FrequenciesImpl(FrequencyImpl[] elements)
  {
    super(elements);
  }

  public com.ibm.db2zos.osc.sc.explain.list.FrequencyIterator iterator()
  {
    // Groups are built lazily, one run for each next call on the returned cursor.
    return new FrequencyIteratorImpl(this.elements);
  }
}
