/*
 * Holds a query block number and its RPPlan steps in a TreeSet sorted by step number; blocks
 * compare by their own number.
 */
package com.ibm.db2zos.osc.ssa.report;

import java.util.TreeSet;

/**
 * This represents a query block in a CS.
 */
class RPQueryBlock  implements Comparable
{
    private int no;

    public RPQueryBlock(int no)
    {
	this.no = no;
    }

    public int compareTo(Object other)
    {
	RPQueryBlock op = (RPQueryBlock) other;
	return no - op.no;
    }

    public int getNo()
    {
	return no;
    }

    /**
     * Returns the live set, not a copy, so changes made through it affect this block.
     */
    public TreeSet getPlans()
    {
	return plans;
    }

    /**
     * A plan whose number is already in the set is not added, because TreeSet drops elements that
     * compare as equal.
     */
    public void addPlan(RPPlan p)
    {
	plans.add(p);
    }

    private TreeSet plans = new TreeSet<>();

}
