/*
 * Stores a PairwiseJoinBranchImpl array through ExplainElements and serves it as the
 * PairwiseJoinBranches list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.PairwiseJoinBranchImpl;
import com.ibm.db2zos.osc.sc.explain.list.PairwiseJoinBranchIterator;
import com.ibm.db2zos.osc.sc.explain.list.PairwiseJoinBranches;

/**
 * PairwiseJoinBranchImpl entries; a null array is reported as empty.
 */
public class PairwiseJoinBranchesImpl extends ExplainElements implements PairwiseJoinBranches
{
  /**
   * Passes the array to ExplainElements as given, with no copy or null check here.
   */
  public PairwiseJoinBranchesImpl(PairwiseJoinBranchImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field.
   */
  public PairwiseJoinBranchIterator iterator()
  {
    return new PairwiseJoinBranchIteratorImpl(this.elements);
  }

}
