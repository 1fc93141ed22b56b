package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.IndexAccess;
import com.ibm.db2zos.osc.sc.explain.IndexOperation;
import com.ibm.db2zos.osc.sc.explain.constants.IndexOperationType;
import com.ibm.db2zos.osc.sc.explain.list.PairwiseJoinBranches;
import com.ibm.db2zos.osc.sc.explain.list.impl.PairwiseJoinBranchesImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Information about an operation for an intermediate
 * step for an index access.
 */
public class IndexOperationImpl extends ExplainTableElement
        implements
            IndexOperation {
    private static final String className = IndexOperationImpl.class.getName();
    private IndexOperationType operation;     // Actually PLAN_TABLE.ACCESSTYPE

    private IndexOperationImpl parent; // Pointer to parent in the tree
    private PairwiseJoinBranchImpl pwBranches[]; // only valid for LEFT PAIRWISE
    // and right PAIRWISE
    boolean isForPairwiseJoin = false; // True only for the PWJOIN node itself
    /**
     * Slot 0 holds the left child and slot 1 the right. Both start null, so getLeftChild() and
     * getRightChild() return null until setLeftRightChildren() is called.
     */
    private IndexOperationImpl leftRightChildren[] = new IndexOperationImpl[2];
     // only LEFT and RIGHT and T  two children
    private IndexAccessImpl iAccess;         // Access part
    private double imleaf;
    private double imff;
    private double imffadj;

    /**
     * {@inheritDoc}
     */
    @Override
    boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
        final String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";

        // An unknown ACCESSTYPE leaves operation null. A warning is added, loading still succeeds,
        // and isLeaf() then returns false.
        operation = IndexOperationType.getType(data.getString("PACCESSTYPE"));

        if (operation == null) {
            String[] tokens = { "ACCESSTYPE", "PLAN_TABLE" };
            OSCMessage msg = new OSCMessage("03010203", tokens);
            epInfo.addWarnings(msg);
            if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }
        return true;
    }

    /**
     * Get reference to parent node.
     * @return IndexOperation parent node.
     */
    public IndexOperation getParent() {
     
        return parent;
    }

    /**
     * Get reference to left node in INLJ tree
     * @return IndexOperation left node reference
     * return null if not available (null)
     */
    public IndexOperation getLeftChild() {
        return leftRightChildren[0];
    }

    /**
     * Get reference to right node in INLJ tree
     * @return IndexOperation right node reference
     * return null if not available (null)
     */
    public IndexOperation getRightChild() {
        return leftRightChildren[1];
    }

    /**
     * 
     * @return boolean true if root node (ie) the T node
     * false otherwise
     */
    public boolean isRoot() {
        // Only a node without a parent is the root. dispose() clears parent, so a disposed node
        // also reports itself as root.
        if (parent == null)
            return true;
        else
            return false;
    }

    /**
     * 
     * @return boolean true if current node is a leaf node
     * otherwise false
     */
    public boolean isLeaf() {
        // Leaf status depends only on the operation type, not on whether any children are set.
        if (operation == IndexOperationType.EXTRACT
                || operation == IndexOperationType.VALUE_IDX_ACCESS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return IndexAccess if available otherwise null
     */
    public IndexAccess getIndexAccess() {
        return iAccess;
    }

    /**
     * @return IndexOperationType
     */
    public IndexOperationType getOperation() {
        return operation;
    }

    /**
     * @return true if this node is pairwise node,
     *         otherwise false
     */
    public boolean isForPairwiseJoin() {
        return isForPairwiseJoin;
    }

    /**
     * Set true if node is pairwise node otherwise false
     * @param isForPairwiseJoin boolean
     */
    void setForPairwiseJoin(boolean isForPairwiseJoin) {
        this.isForPairwiseJoin = isForPairwiseJoin;
    }

    /**
     * @return pairwise join branches
     */
    public PairwiseJoinBranches getPairwiseJoinBranches() {
        // Each call builds a new wrapper over pwBranches, which stays null unless
        // setPairwiseBranches() was called.
        return new PairwiseJoinBranchesImpl(pwBranches);

    }

    /**
     * Set up the pair wise branches
     * @param branches
     */
    void setPairwiseBranches(PairwiseJoinBranchImpl branches[]) {
        pwBranches = branches;
    }

    /**
     * Set up the access
     * @param iAccess
     */
    void setIAccess(IndexAccessImpl iAccess) {
        this.iAccess = iAccess;
    }

    /**
     * 
     * @param leftRightChildren
     */
    void setLeftRightChildren(IndexOperationImpl leftRightChildren[]) {
        // The given array replaces the default one. It must have at least two slots, because the
        // getters read index 0 for the left child and index 1 for the right.
        this.leftRightChildren = leftRightChildren;
    }

    /**
     * @return imleaf value
     */
    public double getScannedLeafPages() {
        return imleaf;
    }

    /**
     * @return imff filter factor for index key column
     */
    public double getMatchFilterFactor() {
        return imff;
    }

    /**
     * @return imffadj value
     */
    public double getAllFilterFactor() {
        return imffadj;
    }

    /**
     * Set the  imleaf value
     * @param imleaf
     */
    void setScannedLeafPages(double imleaf) {
        this.imleaf = imleaf;
    }

    /**
     * Set imff
     * @param imff
     */
    void setMatchFilterFactor(double imff) {
        this.imff = imff;
    }

    /**
     * Set imffadj
     * @param imffadj  combined filterfactor for both index and table predicates
     */
    void setAllFilterFactor(double imffadj) {
        this.imffadj = imffadj;
    }

    /**
     * Set up the parent operation
     * @param parent IndexOperationImpl
     */
    void setParent(IndexOperationImpl parent) {
        this.parent = parent;
    }

    /**
     * Garbage collect any nested objects.
     * {@inheritDoc}
     */
    @Override
    void dispose() {
        if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
        }
        // Disposal is recursive: each child disposes its own subtree before it is dropped. The
        // slots are reset to a fresh two-slot array so the child getters return null afterwards.
        if (leftRightChildren != null) {
            if (leftRightChildren[0] != null) {
                leftRightChildren[0].dispose();
                EPElementFactory.drop(leftRightChildren[0]);
                leftRightChildren[0] = null;
            }
            if (leftRightChildren[1] != null) {
                leftRightChildren[1].dispose();
                EPElementFactory.drop(leftRightChildren[1]);
                leftRightChildren[1] = null;
            }
            leftRightChildren = new IndexOperationImpl[2];
        }

        if (iAccess != null) {
            iAccess.dispose();
            EPElementFactory.drop(iAccess);
            iAccess = null;
        }

        if (pwBranches != null) {
            for (int i = 0; i < pwBranches.length; i++) {
                pwBranches[i].dispose();
                EPElementFactory.drop(pwBranches[i]);
            }
        }

        // The parent is only unlinked and not disposed. Disposal runs from parent to child, so
        // disposing the parent here would loop back to this node.
        parent = null;
    }
}
