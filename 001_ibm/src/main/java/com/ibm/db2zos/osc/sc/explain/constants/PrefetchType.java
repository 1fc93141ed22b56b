package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * The prefetch type allowed during table access in the current matrix row.
 */
public class PrefetchType extends ExplainDataType {
    public static final PrefetchType SEQUENCIAL_PREFETCH = new PrefetchType("S");

    public static final PrefetchType LIST_PREFETCH = new PrefetchType("L");

    public static final PrefetchType DYNAMIC_PREFETCH = new PrefetchType("D");

    /**
     * The empty key; getType returns it for blank or all-space input.
     */
    public static final PrefetchType BLANK = new PrefetchType("");

    // Nobody creates these type constants other than those above
    private PrefetchType(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the string type keys in explain system
     * tables
     */
    public static PrefetchType getType(String typeDesc) {
        // Null stays distinct from BLANK, so a missing value can be told apart from an empty one.
        if (typeDesc == null) {
            return null;
        }
        // Trimmed, case-sensitive match; "s" or any other unknown non-blank key returns null.
        if (typeDesc.trim().equals("S"))
            return SEQUENCIAL_PREFETCH;
        if (typeDesc.trim().equals("L"))
            return LIST_PREFETCH;
        if (typeDesc.trim().equals("D"))
            return DYNAMIC_PREFETCH;
        if (typeDesc.trim().equals(""))
            return BLANK;
        else
            return null;
    }
}
