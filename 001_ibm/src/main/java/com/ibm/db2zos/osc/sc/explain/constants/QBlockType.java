/*
 * Resolves the query block type keys of explain system tables, each at most six characters, to
 * shared QBlockType constants. getType trims its input and tests for exact, case-sensitive matches
 * in a fixed order, except for CTE, which matches any key containing that text. Because of that
 * containment test, the order of the checks matters: exact keys tested earlier win, and null or
 * unmatched input gives null.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * Type of the query block.
 */
public class QBlockType extends ExplainDataType {
    public static final QBlockType SELECT= new QBlockType("SELECT");
    public static final QBlockType INSERT= new QBlockType("INSERT");
    public static final QBlockType UPDATE = new QBlockType("UPDATE");
    public static final QBlockType DELETE = new QBlockType("DELETE");
    public static final QBlockType SELUPD = new QBlockType("SELUPD");
    public static final QBlockType DELCUR = new QBlockType("DELCUR");
    public static final QBlockType UPDCUR = new QBlockType("UPDCUR");
    public static final QBlockType CORSUB = new QBlockType("CORSUB");
    public static final QBlockType NCOSUB= new QBlockType("NCOSUB");
    public static final QBlockType TABLEX= new QBlockType("TABLEX");

    public static final QBlockType UNION= new QBlockType("UNION");
    public static final QBlockType UNIONA= new QBlockType("UNIONA");
    public static final QBlockType PRUNED = new QBlockType("PRUNED");
    public static final QBlockType CTE = new QBlockType("CTE");
    /**
     * The stored keys are abbreviated, such as "INTERS" and "EXCPTA", so getType matches these
     * forms and not the full words INTERSECT or EXCEPT ALL.
     */
    public static final QBlockType INTERSECT= new QBlockType("INTERS");
    public static final QBlockType INTERSECT_ALL= new QBlockType("INTERA");
    public static final QBlockType EXCEPT = new QBlockType("EXCEPT");
    public static final QBlockType EXCEPT_ALL = new QBlockType("EXCPTA");
    public static final QBlockType MERGE = new QBlockType("MERGE");
    /**
     * TRUNCATE's key is "TRUNCA"; the full word "TRUNCATE" trims to itself, matches no key and
     * gives null.
     */
    public static final QBlockType TRUNCATE = new QBlockType("TRUNCA");

    // Nobody creates these type constants other than those above
    private QBlockType(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the query block type keys in explain system
     * tables
     */
    public static QBlockType getType(String typeDesc) {
        if (typeDesc==null)
            return null;
        if (typeDesc.trim().equals("SELECT"))
            return SELECT;
        if (typeDesc.trim().equals("INSERT"))
            return INSERT;
        if (typeDesc.trim().equals("UPDATE"))
            return UPDATE;
        if (typeDesc.trim().equals("DELETE"))
            return DELETE;
        if (typeDesc.trim().equals("SELUPD"))
            return SELUPD;
        if (typeDesc.trim().equals("DELCUR"))
            return DELCUR;
        if (typeDesc.trim().equals("UPDCUR"))
            return UPDCUR;
        if (typeDesc.trim().equals("CORSUB"))
            return CORSUB;
        if (typeDesc.trim().equals("NCOSUB"))
            return NCOSUB;
        if (typeDesc.trim().equals("TABLEX"))
            return TABLEX;
        // Exact matching keeps "UNION" and "UNIONA" distinct: "UNIONA" fails this test and is
        // caught by the next one.
        if (typeDesc.trim().equals("UNION"))
            return UNION;
        if (typeDesc.trim().equals("UNIONA"))
            return UNIONA;
        if (typeDesc.trim().equals("PRUNED"))
            return PRUNED;
        // any key containing CTE is a common table expression block
        if (typeDesc.trim().indexOf("CTE") >= 0)
            return CTE;
        // Reached only when no earlier exact key and no CTE containment test has matched; for
        // example, "MYCTE1" has already returned CTE above, while "INTERS" gets here because it
        // holds no CTE.
        if (typeDesc.trim().equals("INTERS"))
            return INTERSECT;
        if (typeDesc.trim().equals("INTERA"))
            return INTERSECT_ALL;
        if (typeDesc.trim().equals("EXCEPT"))
            return EXCEPT;
        if (typeDesc.trim().equals("EXCPTA"))
            return EXCEPT_ALL;
        if (typeDesc.trim().equals("MERGE"))
            return MERGE;
        if (typeDesc.trim().equals("TRUNCA"))
            return TRUNCATE;
        else 
            return null;
    }
}
