/*
 * Base for the list classes: it holds the element array that their iterators share and reports its
 * length, with a null array counted as zero.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;

public abstract class ExplainElements 
{
	protected ExplainElement[] elements;
	public ExplainElements(ExplainElement elements[]) 
	{
	this.elements = elements;		
	}
	public int size()
	{
		if (elements != null)
			return elements.length;
		else
			return 0;
		
	}	
}
