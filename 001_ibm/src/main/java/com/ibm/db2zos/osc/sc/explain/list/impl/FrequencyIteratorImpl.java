/*
 * Walks a FrequencyImpl array in runs of equal stats time and returns each run as a
 * FreqSameTimeImpl. It uses the inherited pos and hasNext, and next relies on hasNext being true,
 * because otherwise it indexes past the end.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.FrequencyImpl;
import com.ibm.db2zos.osc.sc.explain.list.FreqSameTime;

import java.util.ArrayList;

public class FrequencyIteratorImpl extends ExplainElementIterator implements
    com.ibm.db2zos.osc.sc.explain.list.FrequencyIterator
{
  FrequencyIteratorImpl(com.ibm.db2zos.osc.sc.explain.impl.ExplainElement[] elements)
  {
	super(elements);
  }

  /**
   * next() returns FreqSameTime object which is a collection of the consecutive frequencies that share the same stats time
   */
   public FreqSameTime next()
    {
     return new FreqSameTimeImpl(getSameTimeElements());
    }

    private FrequencyImpl[] getSameTimeElements()
    {
      ArrayList sameTimeElements = new ArrayList();	      
      
      pos++;
      // Only adjacent entries with equal times are grouped, so the times A, B, A give three
      // groups, not two.
      java.sql.Timestamp time = ((FrequencyImpl)elements[pos]).getStatsTime();
      int i=pos;
      for(; i<elements.length; i++)
      {
          if(((FrequencyImpl)elements[i]).getStatsTime().equals(time) == false)
          {
        	  break;
          }
    	  sameTimeElements.add(elements[i]);  
      }
      // For the times A, A, B with pos at -1: pos becomes 0, the loop stops at i=2, pos is set to
      // 1, and the next call starts at B.
      pos = i-1;// last element of this group
      return (FrequencyImpl[])sameTimeElements.toArray(new FrequencyImpl[sameTimeElements.size()]);
    }
}
