/*
 * Holds one run of FrequencyImpl entries that FrequencyIteratorImpl builds, lets callers walk it
 * singly, and reports the group's stats time.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.FrequencyImpl;
import com.ibm.db2zos.osc.sc.explain.list.FreqSameTime;
import com.ibm.db2zos.osc.sc.explain.list.FreqSameTimeIterator;

public class FreqSameTimeImpl extends ExplainElements implements FreqSameTime
{ 
  public FreqSameTimeImpl(FrequencyImpl[] elements)
  {
     super(elements);
  }

  public FreqSameTimeIterator iterator()
  {
    return new FreqSameTimeIteratorImpl(this.elements);
  }
  
  public java.sql.Timestamp getStatsTime()
  {
    java.sql.Timestamp statsTime = null;
    // An empty group gives null; otherwise the first entry's time stands for all of them, because
    // FrequencyIteratorImpl only groups entries with equal times.
    if(elements.length > 0)
      statsTime = ((FrequencyImpl)elements[0]).getStatsTime();
    return statsTime;
  }

}
