package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.IndexOperationType;
import com.ibm.db2zos.osc.sc.explain.list.PairwiseJoinBranches;

/**
 * Operation object representing Index operations
 * 
 */
public interface IndexOperation {

    /**
     * @return IndexOperation the reference to its parent (null for root)
     */
    public abstract IndexOperation getParent();

    /**
     * @return the left sub-operation of this operation
     */
    public abstract IndexOperation getLeftChild();

    /**
     * @return the right sub-operation of this operation
     */
    public abstract IndexOperation getRightChild();

    /**
     * @return true if this is the root operation
     */
    public abstract boolean isRoot();

    /**
     * @return true if this is the leaf operation
     */
    public abstract boolean isLeaf();

    /**
     * @return index access object representing Index access
     */
    public abstract IndexAccess getIndexAccess();

    /**
     * @return the operation of index access
     */
    public abstract IndexOperationType getOperation();

    /**
     * @return a flag to indicate if it is for a pairwise join
     */
    public abstract boolean isForPairwiseJoin();

    /**
     * @return list of pairwise join branches
     */
    public abstract PairwiseJoinBranches getPairwiseJoinBranches();

    /**
     * @return the number of leaf pages to scan/access for type index or index
     * scan
     */
    public abstract double getScannedLeafPages();

    /**
     * @return the filter factor that applies to all the matching columns of the
     * type: index or index scan
     */
    public abstract double getMatchFilterFactor();

    /**
     * @return the filter factor that applies to all columns of the type: index
     * or index scan.
     */
    public abstract double getAllFilterFactor();

}
