package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This data type describes the type of a predicate
 */
public class PredicateType extends ExplainDataType {

    public static final PredicateType SIMPLE = new PredicateType("SIMPLE");

    public static final PredicateType AND = new PredicateType("AND");

    public static final PredicateType OR = new PredicateType("OR");

    /**
     * Public constructor; getType still returns only the three constants above.
     */
    public PredicateType(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the type keys in explain system tables;
     * anything other than AND or OR is SIMPLE
     */
    public static PredicateType getType(String typeDesc) {
        // Only null returns null; blank or unknown keys, including lowercase "and", fall through
        // to SIMPLE.
        if (typeDesc==null)
            return null;
        if (typeDesc.trim().equals("AND"))
            return AND;
        if (typeDesc.trim().equals("OR"))
            return OR;
        else return SIMPLE;
    }
}
