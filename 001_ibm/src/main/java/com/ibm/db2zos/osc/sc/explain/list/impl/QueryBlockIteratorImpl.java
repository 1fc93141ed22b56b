/*
 * Walks the QueryBlock entries of a QueryBlocksImpl, one fresh cursor per iterator() call.
 * ExplainElementIterator keeps the position; next only narrows what nextCommon returns to
 * QueryBlock.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.QueryBlock;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlockIterator;

public class QueryBlockIteratorImpl extends ExplainElementIterator implements
    QueryBlockIterator
{
  QueryBlockIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-QueryBlock element throws ClassCastException.
   */
  public QueryBlock next()
    {
        return (QueryBlock)super.nextCommon();
    }
}
