/*
 * Declares a join branch cursor whose next returns the PairwiseJoinBranchImpl class directly.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.impl.PairwiseJoinBranchImpl;

public interface PairwiseJoinBranchIterator
{
  public boolean hasNext();
  
  public PairwiseJoinBranchImpl next();
}
