/*
 * Converts the clause name stored for a predicate into the shared WHERE, ON or HAVING constant,
 * and returns null for null or unrecognized names.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This data type indicates where predicate coming from.
 */
public class PredicateClause extends ExplainDataType {

    public static final PredicateClause WHERE = new PredicateClause("WHERE");

    public static final PredicateClause ON = new PredicateClause("ON");

    public static final PredicateClause HAVING = new PredicateClause("HAVING");

    public PredicateClause(String type) {
        super(type);
    }

    public static PredicateClause getType(String typeDesc) {
        if (typeDesc==null)
            return null;
        // Keys are trimmed and compared case-sensitively, so " ON " matches but "where" gives
        // null.
        if (typeDesc.trim().equals("WHERE"))
            return WHERE;
        if (typeDesc.trim().equals("ON"))
            return ON;
        if (typeDesc.trim().equals("HAVING"))
            return HAVING;
        else 
            return null;
    }
}
