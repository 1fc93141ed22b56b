/*
 * Stores a QueryBlockImpl array through ExplainElements and serves it as the QueryBlocks list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.QueryBlockImpl;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlockIterator;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlocks;

/**
 * QueryBlockImpl entries; a null array is reported as empty.
 */
public class QueryBlocksImpl extends ExplainElements implements QueryBlocks
{
  public QueryBlocksImpl(QueryBlockImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field, not the constructor
   * argument.
   */
  public QueryBlockIterator iterator()
  {
    return new QueryBlockIteratorImpl(this.elements);
  }

}
