/*
 * Holds the single consolidation transformation, code 1, as a shared constant. getType returns it
 * for code 1, and toString gives its label.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

/**
 * 
 * Sub Event Type. Defines the sub categories (transformations) of consolidation
 * tasks
 * 
 */

public class TransformType {

    private final int transformType;

    public static final TransformType CONSOLIDATE_LITERAL_VALUE = new TransformType(1);

    private TransformType(int type) {
        this.transformType = type;
    }

    public final Integer toInt() {
        return new Integer(transformType);
    }

    public static final TransformType getType(int type) {
        switch (type) {
            case 1:
                return CONSOLIDATE_LITERAL_VALUE;
            default:
                // Any other code returns null, so callers must check the result before using it.
                return null;
        }
    }

    public final String toString() {
        switch (transformType) {
            case 1:
                return "Consolidate Literal Values";
            default:
                return "Unknown";
        }
    }
}
