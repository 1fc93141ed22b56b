/*
 * Walks a HistogramImpl array in runs of consecutive equal stats time and wraps each run in a
 * HistogramSameTimeImpl. The inherited pos marks the last entry consumed, and hasNext must be true
 * before next, because next reads elements[pos+1].
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.HistogramImpl;
import com.ibm.db2zos.osc.sc.explain.list.HistogramSameTime;

import java.util.ArrayList;

public class HistogramIteratorImpl extends ExplainElementIterator implements
    com.ibm.db2zos.osc.sc.explain.list.HistogramIterator
{

  HistogramIteratorImpl(com.ibm.db2zos.osc.sc.explain.impl.ExplainElement[] elements)
  {
	super(elements);
  }

   public HistogramSameTime next()
    {
     return new HistogramSameTimeImpl(getSameTimeElements());
    }

	private HistogramImpl[] getSameTimeElements()
	{
		ArrayList sameTimeElements = new ArrayList();

		pos++;
		java.sql.Timestamp time = ((HistogramImpl) elements[pos]).getStatsTime();
		// The starting value is overwritten by the loop; the loop variable is declared outside it
		// so that its stopping index is still available afterwards.
		int i = 0;
		for (i = pos; i < elements.length; i++) 
		{
			if (((HistogramImpl) elements[i]).getStatsTime().equals(time) ==false) {
				break;
			}
			sameTimeElements.add(elements[i]);
		}
		// For the times T1, T2, T2 with pos at 0: pos becomes 1, the loop stops at i=3, and pos is
		// set to 2, so hasNext is now false.
		pos = i-1;// last element of this group
		return (HistogramImpl[]) sameTimeElements
				.toArray(new HistogramImpl[sameTimeElements.size()]);
	}
}
