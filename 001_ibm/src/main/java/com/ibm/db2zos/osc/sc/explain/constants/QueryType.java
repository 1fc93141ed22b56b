package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This type represents the query type (select/insert/update/delete) of a
 * specific DB2 statement.
 */
public class QueryType extends ExplainDataType {
    public static final QueryType SELECT= new QueryType("SELECT");
    public static final QueryType INSERT= new QueryType("INSERT");
    public static final QueryType UPDATE= new QueryType("UPDATE");
    public static final QueryType DELETE= new QueryType("DELETE");
    public static final QueryType SELUPD= new QueryType("SELUPD");
    public static final QueryType DELCUR= new QueryType("DELCUR");
    // this corresponds to the UPDATE CURRENT OF
    public static final QueryType UPDCUR= new QueryType("UPDCUR");
    public static final QueryType MERGE = new QueryType("MERGE");
    public static final QueryType TRUNCATE = new QueryType("TRUNCA");
    public static final QueryType PRUNED = new QueryType("PRUNED");

    // Nobody creates these type constants other than those above
    private QueryType(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the query type keys in explain system
     * tables
     */
    public static QueryType getType(String typeDesc) {
    	// Null, blank and unknown keys all return null; there is no fallback constant.
    	if (typeDesc==null)
    		return null;
    	// Each test trims, then compares case-sensitively, so "SELECT " gives SELECT but "Select"
    	// returns null.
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
    	if (typeDesc.trim().equals("PRUNED"))
    		return PRUNED;
    	if (typeDesc.trim().equals("TRUNCA"))
    		return TRUNCATE;
    	// All tests are exact matches, so adding a key anywhere in this chain cannot shadow
    	// another.
    	if (typeDesc.trim().equals("MERGE"))
    		return MERGE;
    	else 
    		return null;
    }

}
