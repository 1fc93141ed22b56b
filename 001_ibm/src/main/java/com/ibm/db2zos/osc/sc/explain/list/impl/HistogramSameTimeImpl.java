/*
 * Holds one run of HistogramImpl entries that HistogramIteratorImpl builds, lets callers walk it
 * singly, and reports the group's stats time.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.HistogramImpl;
import com.ibm.db2zos.osc.sc.explain.list.HistogramSameTime;
import com.ibm.db2zos.osc.sc.explain.list.HistogramSameTimeIterator;

public class HistogramSameTimeImpl extends ExplainElements implements HistogramSameTime
{ 
  public HistogramSameTimeImpl(HistogramImpl[] elements)
  {
     super(elements);
  }

  public HistogramSameTimeIterator iterator()
  {
    return new HistogramSameTimeIteratorImpl(this.elements);
  }
  
  public java.sql.Timestamp getStatsTime()
  {
    java.sql.Timestamp statsTime = null;
    // An empty group gives null; otherwise the first entry's time stands for the group, since
    // HistogramIteratorImpl puts only equal consecutive times together.
    if(elements.length > 0)
      statsTime = ((HistogramImpl)elements[0]).getStatsTime();
    return statsTime;
  }

}
