package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This type describes the kind (logical or physical) of entity being
 * partitioned.
 */
public class PartitionKind extends ExplainDataType {
    public static final PartitionKind LOGICAL = new PartitionKind("L");
    public static final PartitionKind PHYSICAL = new PartitionKind("P");

    /**
     * Private, so LOGICAL and PHYSICAL are the only instances.
     */
    private PartitionKind(String mat) {
        super(mat);
    }

    /**
     * Input is trimmed and compared case-sensitively; blank, lowercase or unknown keys return
     * null.
     */
    public static PartitionKind getType(String typeDesc) {
        if (typeDesc == null) return null;
        if (typeDesc.trim().equals("L"))
            return LOGICAL;
        if (typeDesc.trim().equals("P"))
            return PHYSICAL;
        else
            return null;
    }
}
