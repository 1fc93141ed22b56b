/*
 * Translates the operator text stored with each predicate in explain tables into one of thirteen
 * shared PredicateOperator constants. getType trims its input and tests for exact, case-sensitive
 * matches in turn, returning null for null or for any text it does not know.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This data type describes the possible operators that can be found in
 * a predicate found in the explain object.
 */
public class PredicateOperator extends ExplainDataType {

    public static final PredicateOperator EQUAL = new PredicateOperator("EQUAL");

    public static final PredicateOperator RANGE = new PredicateOperator("RANGE");

    public static final PredicateOperator BETWEEN = new PredicateOperator("BETWEEN");

    public static final PredicateOperator IN = new PredicateOperator("IN");

    public static final PredicateOperator LIKE = new PredicateOperator("LIKE");

    /**
     * The key keeps its inner space, and trim removes only the ends, so "NOT LIKE" matches while
     * "NOTLIKE" gives null.
     */
    public static final PredicateOperator NOT_LIKE = new PredicateOperator("NOT LIKE");

    public static final PredicateOperator EXISTS = new PredicateOperator("EXISTS");

    /**
     * Unlike NOT_LIKE, its key is the single word "NOTEXIST", so getType accepts no spaced form
     * for it.
     */
    public static final PredicateOperator NOT_EXIST = new PredicateOperator(
            "NOTEXIST");
    
    public static final PredicateOperator SUBQUERY= new PredicateOperator("SUBQUERY");

    public static final PredicateOperator HAVING = new PredicateOperator("HAVING");

    public static final PredicateOperator XEXISTS = new PredicateOperator("XEXISTS");

    public static final PredicateOperator NXEXIST = new PredicateOperator("NXEXIST");

    public static final PredicateOperator OTHERS = new PredicateOperator("OTHERS");

    private PredicateOperator(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the string type keys in explain system
     * tables
     */
    public static PredicateOperator getType(String typeDesc) {
        if (typeDesc==null)
            return null;
        if (typeDesc.trim().equals("EQUAL"))
            return EQUAL;
        if (typeDesc.trim().equals("RANGE"))
            return RANGE;
        if (typeDesc.trim().equals("BETWEEN"))
            return BETWEEN;
        if (typeDesc.trim().equals("IN"))
            return IN;
        if (typeDesc.trim().equals("LIKE"))
            return LIKE;
        if (typeDesc.trim().equals("NOT LIKE"))
            return NOT_LIKE;
        if (typeDesc.trim().equals("EXISTS"))
            return EXISTS;
        if (typeDesc.trim().equals("NOTEXIST"))
            return NOT_EXIST;

        if (typeDesc.trim().equals("XEXISTS"))
            return XEXISTS;
        // Both spellings, with and without the trailing S, resolve to the one NXEXIST constant, so
        // a lookup of either returns the same object.
        if (typeDesc.trim().equals("NXEXISTS") || typeDesc.trim().equals("NXEXIST"))
            return NXEXIST;

        if (typeDesc.trim().equals("SUBQUERY"))
            return SUBQUERY;
        if (typeDesc.trim().equals("HAVING"))
            return HAVING;
        // OTHERS is returned only for the literal key "OTHERS"; unknown operators are not folded
        // into it and yield null.
        if (typeDesc.trim().equals("OTHERS"))
            return OTHERS;
        else
            return null;
    }
}
