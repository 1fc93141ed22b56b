package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This data type describes the stage of which this predicate is.
 */
public class PredicateStage extends ExplainDataType {
    /**
     * These keys are mixed case with inner spaces; getType ignores case when matching them.
     */
    public static final PredicateStage MATCHING = new PredicateStage("Matching");

    public static final PredicateStage SCREENING = new PredicateStage("Screening");

    public static final PredicateStage STAGE1 = new PredicateStage("Stage 1");

    public static final PredicateStage STAGE2 = new PredicateStage("Stage 2");
    // Nobody creates these type constants other than those above
    private PredicateStage(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the string type keys in explain system
     * tables
     */
    public static PredicateStage getType(String typeDesc) {
        if (typeDesc==null)
            return null;
        // Trimmed and case-insensitive, so "MATCHING" and " matching " both give MATCHING.
        if (typeDesc.trim().equalsIgnoreCase("Matching"))
            return MATCHING;
        if (typeDesc.trim().equalsIgnoreCase("Screening"))
            return SCREENING;
        // The space is optional: "Stage 1", "stage1" and "STAGE 1" all give STAGE1, but "Stage  1"
        // returns null.
        if (typeDesc.trim().equalsIgnoreCase("Stage 1") ||
                typeDesc.trim().equalsIgnoreCase("Stage1"))
            return STAGE1;
        if (typeDesc.trim().equalsIgnoreCase("Stage 2") ||
                typeDesc.trim().equalsIgnoreCase("Stage2"))
            return STAGE2;
        else 
            return null;
    }
}
