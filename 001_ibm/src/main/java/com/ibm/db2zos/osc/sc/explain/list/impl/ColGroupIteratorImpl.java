/*
 * Adapts the shared array cursor to ColGroupIterator by casting each element from nextCommon to
 * ColGroup.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.ColGroup;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.ColGroupIterator;

public class ColGroupIteratorImpl extends ExplainElementIterator implements
    ColGroupIterator
{	
	/**
	 * Package-private, so only classes in this package, such as ColGroupsImpl, can create one.
	 */
	ColGroupIteratorImpl (ExplainElement[] elements)
	{
		super(elements);
	}	
	
	public ColGroup next()
    {
        // Gives null once the array is used up or is null; any element that is not a ColGroup
        // throws ClassCastException here.
        return (ColGroup)super.nextCommon();
    }
}
