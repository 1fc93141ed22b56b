/*
 * Adapts the shared array cursor to HistogramSameTimeIterator, returning the entries of one
 * same-time group one at a time as Histogram.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.Histogram;

public class HistogramSameTimeIteratorImpl extends ExplainElementIterator implements
    com.ibm.db2zos.osc.sc.explain.list.HistogramSameTimeIterator
{	
	HistogramSameTimeIteratorImpl (com.ibm.db2zos.osc.sc.explain.impl.ExplainElement[] elements)
	{
		super(elements);
	}	
	
	public Histogram next()
    {
        // Gives null past the group's end and throws ClassCastException if an element is not a
        // Histogram.
        return (Histogram)super.nextCommon();
    }
}
