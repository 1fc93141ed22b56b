/*
 * Walks the Predicate entries of a PredicatesImpl, which builds a new one per iterator() call. The
 * position lives in ExplainElementIterator; next only casts what nextCommon returns.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.Predicate;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.PredicateIterator;

public class PredicateIteratorImpl extends ExplainElementIterator implements
    PredicateIterator
{
  PredicateIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-Predicate element throws ClassCastException.
   */
  public Predicate next()
    {
        return (Predicate)super.nextCommon();
    }
}
