/*
 * Adapts the shared array cursor to IndexIterator by casting each element from nextCommon to
 * Index.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.Index;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.IndexIterator;

public class IndexIteratorImpl extends ExplainElementIterator implements
    IndexIterator
{ 
  /**
   * Package-private, so only classes in this package can create one over an element array.
   */
  IndexIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }
  
  public Index next()
    {
        // Gives null once the array is used up or is null; any element that is not an Index throws
        // ClassCastException.
        return (Index)super.nextCommon();
    }
}
