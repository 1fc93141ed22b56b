/*
 * Two shared constants select full or partial explain. getType maps a code back to one of them,
 * and toString gives its display text.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

public class ExplainType {

    private final int explainType;

    public static final ExplainType EXPLAIN_ALL = new ExplainType(1);
    public static final ExplainType EXPLAIN_PARTIAL = new ExplainType(2);
  

    private ExplainType(int type) {
        this.explainType = type;
    }

    public final Integer toInt() {
        return new Integer(explainType);
    }
    
    public static final ExplainType getType(int type) {
        switch (type) {
            case 1:
                return EXPLAIN_ALL;
            case 2:
                return EXPLAIN_PARTIAL;
            default:
                // Every code except 2, including 0 and negatives, yields EXPLAIN_ALL, so partial
                // explain must be requested explicitly with code 2.
                return EXPLAIN_ALL;
        }
    }
    
    public final String toString() {
        switch (explainType) {
            case 1:
                return "EXPLAIN ALL";
            case 2:
                return "EXPLAIN PARTIAL";
            default:
                return "EXPLAIN ALL";
        }        
        
    }
}
