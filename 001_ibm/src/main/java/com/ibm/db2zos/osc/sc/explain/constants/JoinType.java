/*
 * Turns join-type keys from explain tables into one of five shared JoinType constants by matching
 * the trimmed key exactly.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This type describes the joinType.
 */
public class JoinType extends ExplainDataType {
    public static final JoinType FULL_OUTER_JOIN = new JoinType("F");
    public static final JoinType LEFT_OUT_JOIN = new JoinType("L");
    public static final JoinType STAR_JOIN = new JoinType("S");
    public static final JoinType PAIRWISE_JOIN = new JoinType("P");
    public static final JoinType INNER_OR_NOJOIN = new JoinType("");

    private JoinType(String type) {
        super(type);
    }

    public static JoinType getType(String typeDesc) {
        if (typeDesc == null) return null;
        if (typeDesc.trim().equals("F"))
            return FULL_OUTER_JOIN;
        if (typeDesc.trim().equals("L"))
            return LEFT_OUT_JOIN;
        if (typeDesc.trim().equals("S"))
            return STAR_JOIN;
        if (typeDesc.trim().equals("P"))
            return PAIRWISE_JOIN;
        // Reached only after the four letter keys fail; blank or all-whitespace input such as "  "
        // trims to empty and gives INNER_OR_NOJOIN, while any other key, like "X", gives null.
        if (typeDesc.trim().equals(""))
            return INNER_OR_NOJOIN;
        else
            return null;
    }
}
