/*
 * Pairs a plan step number with its CSTableRef and orders steps by that number, so a TreeSet such
 * as the one in RPQueryBlock keeps them sorted.
 */
package com.ibm.db2zos.osc.ssa.report;

import com.ibm.db2zos.osc.ssa.cs.CSTableRef;

/**
 * This represents an interesting step in an access plan.
 */
class RPPlan  implements Comparable
{
    private int       no;
    private CSTableRef  tabRef;

    public RPPlan(int no, CSTableRef tabRef)
    {
	this.no = no;
	this.tabRef = tabRef;
    }

    /**
     * Plans with equal numbers compare as equal, so a TreeSet keeps only the first one added.
     */
    public int compareTo(Object other)
    {
	RPPlan op = (RPPlan) other;
	return no - op.no;
    }

    public int getNo()
    {
	return no;
    }

    public CSTableRef getTableRef()
    {
	return tabRef;
    }

}
