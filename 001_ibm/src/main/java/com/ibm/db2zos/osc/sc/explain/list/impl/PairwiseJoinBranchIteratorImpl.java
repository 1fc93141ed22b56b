/*
 * Walks the entries of a PairwiseJoinBranchesImpl, one fresh cursor per iterator() call. Unlike
 * its siblings, next hands back the PairwiseJoinBranchImpl class itself rather than an interface;
 * ExplainElementIterator keeps the position.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.PairwiseJoinBranchImpl;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.PairwiseJoinBranchIterator;

public class PairwiseJoinBranchIteratorImpl extends ExplainElementIterator implements
    PairwiseJoinBranchIterator
{
  PairwiseJoinBranchIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-PairwiseJoinBranchImpl element throws ClassCastException.
   */
  public PairwiseJoinBranchImpl next()
    {
        return (PairwiseJoinBranchImpl)super.nextCommon();
    }
}
