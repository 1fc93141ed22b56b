/*
 * Maps the context text stored for a query block in explain tables onto shared QBlockContext
 * constants. getType trims its input and compares it case-sensitively against fixed keys in
 * sequence, returning the first constant that matches; null input and unknown text both give null.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * Context of the query block.
 */
public class QBlockContext extends ExplainDataType {
    /**
     * Keys such as "TOP LEVEL" and "TABLE EXP" contain an inner space that trim leaves in place,
     * so the stored text must keep that space to match.
     */
    public static final QBlockContext TOP_LEVEL = new QBlockContext("TOP LEVEL");
    public static final QBlockContext UNION = new QBlockContext("UNION");
    public static final QBlockContext UNION_ALL = new QBlockContext("UNION ALL");
    public static final QBlockContext PREDICATE = new QBlockContext("PREDICATE");
    public static final QBlockContext TABLE_EXP = new QBlockContext("TABLE EXP");
    /**
     * UNKNOWN is a real constant matched only by the key "UNKNOWN"; text that matches nothing
     * returns null rather than this value.
     */
    public static final QBlockContext UNKNOWN = new QBlockContext("UNKNOWN");

    public static final QBlockContext EXCEPT = new QBlockContext("EXCEPT");
    public static final QBlockContext EXCEPT_ALL = new QBlockContext("EXCEPT ALL");
    public static final QBlockContext INTERSECT= new QBlockContext("INTERSECT");
    public static final QBlockContext INTERSECT_ALL= new QBlockContext("INTERSECT ALL");
    public static final QBlockContext MERGE = new QBlockContext("MERGE");


    // Nobody creates these type constants other than those above
    private QBlockContext(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the string type keys in explain system
     * tables
     */
    public static QBlockContext getType(String typeDesc) {
        // Every check trims again, so padded input such as "UNION   " still resolves to UNION.
        if (typeDesc==null)
            return null;
        if (typeDesc.trim().equals("TOP LEVEL"))
            return TOP_LEVEL;
        if (typeDesc.trim().equals("UNION"))
            return UNION;
        if (typeDesc.trim().equals("UNION ALL"))
            return UNION_ALL;
        if (typeDesc.trim().equals("PREDICATE"))
            return PREDICATE;
        if (typeDesc.trim().equals("TABLE EXP"))
            return TABLE_EXP;
        if (typeDesc.trim().equals("UNKNOWN"))
            return UNKNOWN;
        
        if (typeDesc.trim().equals("EXCEPT"))
        	return EXCEPT;
        if (typeDesc.trim().equals("EXCEPT ALL"))
        	return EXCEPT_ALL;
        if (typeDesc.trim().equals("INTERSECT"))
        	return INTERSECT;
        if (typeDesc.trim().equals("INTERSECTA"))
        	return INTERSECT_ALL;
        if (typeDesc.trim().equals("MERGE"))
        	return MERGE;


        else 
            return null;
    }
}
