package com.ibm.db2zos.osc.ssa.cs;

/**
 * Codes 1–5 cover literal and null tests; 101–109 cover marker, expression, subquery, LIKE/BETWEEN
 * and join forms. Each value is distinct, but 105 and 106 are declared out of numeric order.
 */
public interface SignifciantPredicateConstants {

    /** Local column equal to a literal. */
    public static final int COL_EQ_LIT = 1;
    /** Local column IN a list of literals. */
    public static final int COL_IN_LIT = 2;    

    /** Local column compared to a literal by another operator. */
    public static final int COL_OP_LIT = 3;

    /** Local column IS NULL. */
    public static final int COL_IS_NULL = 4;
    /** Column IS NOT NULL. */
    public static final int COL_IS_NOT_NULL = 5;

    /** Local column compared to a parameter marker. */
    public static final int COL_EQ_MARKER = 101;
    public static final int COL_IN_MARKER = 102;
    public static final int COL_OP_MARKER = 103;

    /** Local column compared to a noncolumn expression or a noncorrelated subquery. */
    public static final int COL_EQ_NONCOLEXP = 104;
    public static final int COL_IN_NONCOLEXP = 106;
    public static final int COL_EQ_NONCORSUB = 105;
    public static final int COL_IN_NONCORSUB = 107;

    /** Local column in a LIKE or BETWEEN predicate. */
    public static final int COL_LIKE_OR_BETWEEN = 108;
        
    /** Equality between columns of two different tables. */
    public static final int T1_COL_EQ_T2_COL = 109;
      
    /**
     * Returned when no branch matches. analyze drops such predicates, since it records only codes
     * above 0.
     */
    public static final int LOW_CONFIDENCE = 0;
}
