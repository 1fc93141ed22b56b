/*
 * Declares a sized collection of join branches that hands out PairwiseJoinBranchIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface PairwiseJoinBranches
{
  public int size();

  public PairwiseJoinBranchIterator iterator();
}
