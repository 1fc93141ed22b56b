/*
 * Adapts the shared array cursor to FreqSameTimeIterator, returning the entries of one same-time
 * group one at a time as Frequency.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.Frequency;

public class FreqSameTimeIteratorImpl extends ExplainElementIterator implements
    com.ibm.db2zos.osc.sc.explain.list.FreqSameTimeIterator
{	
	FreqSameTimeIteratorImpl (com.ibm.db2zos.osc.sc.explain.impl.ExplainElement[] elements)
	{
		super(elements);
	}	
	
	public Frequency next()
    {
        // Gives null after the last entry of the group and throws ClassCastException if an element
        // is not a Frequency.
        return (Frequency)super.nextCommon();
    }
}
