/*
 * Represents the four access plan consolidation choices as shared constants. The constructor is
 * private, so only these four instances exist. getConsolidateAccessPlan maps a stored code to its
 * constant, toInt returns the code and toString gives the upper-case name.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

public class ConsolidateAccessPlan {

    private final int consolidateAccessPlan;

    public static final ConsolidateAccessPlan NONE = new ConsolidateAccessPlan(1);

    public static final ConsolidateAccessPlan REPLACE = new ConsolidateAccessPlan(2);

    public static final ConsolidateAccessPlan KEEP = new ConsolidateAccessPlan(3);

    public static final ConsolidateAccessPlan CONSOLIDATE = new ConsolidateAccessPlan(4);

    /**
     * private constructor
     * 
     * @param consolidateAccessPlan
     */
    private ConsolidateAccessPlan(int consolidateAccessPlan) {
        this.consolidateAccessPlan = consolidateAccessPlan;
    }

    public Integer toInt() {
        // A new Integer is built on every call, so two results for the same constant are equal but
        // not ==.
        return new Integer(consolidateAccessPlan);
    }

    public static final ConsolidateAccessPlan getConsolidateAccessPlan(int type) {
        switch (type) {
            case 2:
                return REPLACE;
            case 1:
                return NONE;
            case 3:
                return KEEP;
            case 4:
                return CONSOLIDATE;
            default:
                // Unknown codes, for example 0 or 5, resolve to NONE, the same constant as code 1.
                return NONE;
        }
    }

    public final String toString() {
        switch (consolidateAccessPlan) {
            case 2:
                return "REPLACE";
            case 1:
                return "NONE";
            case 3:
                return "KEEP";
            case 4:
                return "CONSOLIDATE";
            default:
                return "NONE";
        }
    }
}
