/*
 * Walks the IndexPart entries of an IndexPartsImpl, which builds one per iterator() call. The
 * position is kept by ExplainElementIterator; next only casts what nextCommon returns.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.IndexPart;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.IndexPartIterator;

public class IndexPartIteratorImpl extends ExplainElementIterator implements
    IndexPartIterator
{
  IndexPartIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-IndexPart element throws ClassCastException.
   */
  public IndexPart next()
    {
        return (IndexPart)super.nextCommon();
    }
}
