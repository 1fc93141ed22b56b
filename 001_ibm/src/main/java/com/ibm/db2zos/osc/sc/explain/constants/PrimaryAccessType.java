package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This type represents the primary access type (D, T or empty) for a matrix
 * leaf.
 */
public class PrimaryAccessType extends ExplainDataType {
    public static final PrimaryAccessType NONE = new PrimaryAccessType("");

    public static final PrimaryAccessType DIRECT_ROW_ACCESS = new PrimaryAccessType("D");

    public static final PrimaryAccessType SPARSE_INDEX_ACCESS = new PrimaryAccessType("T");

    public PrimaryAccessType(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the primary access type keys in explain
     * system tables
     */
    public static PrimaryAccessType getType(String typeDesc) {
    	// Null or exactly "" returns null, but a string of only spaces passes this test and gives
    	// NONE.
    	if (typeDesc==null || typeDesc.equals(""))
            return null;
    else if ((typeDesc.trim()).length()==0)
       return NONE;
    else if (typeDesc.trim().equalsIgnoreCase("D"))
            return DIRECT_ROW_ACCESS;
        else if (typeDesc.trim().equalsIgnoreCase("T"))
            return SPARSE_INDEX_ACCESS;
        else 
            return null;
    }

}
