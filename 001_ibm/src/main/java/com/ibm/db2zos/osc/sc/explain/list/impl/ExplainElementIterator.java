/*
 * Shared cursor over an ExplainElement array: pos starts at -1, nextCommon moves it forward one
 * step and returns that element, and reSet rewinds it for another pass.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;

public class ExplainElementIterator 
{
	ExplainElement[] elements;
	protected int pos;
	ExplainElementIterator (ExplainElement[] elements)
	{
		this.elements = elements;
		pos = -1;
	}
	
	public boolean hasNext()
	{
		
		// A null array counts as empty for both hasNext and nextCommon.
		if (elements == null)
			return false;
		
		// With 3 elements, index 2 is the last, so hasNext is true only while pos is -1, 0 or 1.
		if (pos < elements.length-1)
			return true;
		pos = elements.length;
		return false;
		
		
	}
	
	 public ExplainElement nextCommon()
	    {
		 
		 if (elements == null)
				return null;
		 
	     if (pos < elements.length-1)
	     {
	    	 pos ++;
	    	 return elements[pos];
	     }
	     else
	     {
	    	 // Once the array is used up, pos is held at the length and later calls keep giving
	    	 // null until reSet.
	    	 pos = elements.length;
	    	 return null;
	     }
	    }
	 
	  
	  public void reSet()
	  {
	    pos = -1;
	  }
}
