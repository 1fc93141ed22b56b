/*
 * Maps one-character unique-rule keys from explain system tables onto fixed, shared
 * IndexUniqueRule constants, which callers can compare by reference; getType picks a constant by
 * the first character of its input.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * Unique rule for an index.
 */
public class IndexUniqueRule extends ExplainDataType {
    public static final IndexUniqueRule DUPLICATE= new IndexUniqueRule("D");

    public static final IndexUniqueRule UNIQUE= new IndexUniqueRule("U");
    public static final IndexUniqueRule UNIQUE_PRIMARY= new IndexUniqueRule("P");
    public static final IndexUniqueRule UNIQUE_CONSTRAINT = new IndexUniqueRule("C");
    public static final IndexUniqueRule UNIQUE_NOT_NULL = new IndexUniqueRule("N");
    public static final IndexUniqueRule UNIQUE_PARENT_KEY = new IndexUniqueRule("R");
    public static final IndexUniqueRule UNIQUE_ROWID_DEFAULT = new IndexUniqueRule("G");

     public static final IndexUniqueRule XML = new IndexUniqueRule("X");

    // Nobody creates these type constants other than those above
    private IndexUniqueRule(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the string type keys in explain system
     * tables
     */
    public static IndexUniqueRule getType(String typeDesc) {
      // Null and the empty string both return null here, before charAt is reached, since charAt
      // would throw on an empty string.
      if (typeDesc==null || typeDesc.equals(  "")){
      return null;
      }
      else{
       // Only the first character is used and nothing is trimmed, so "UX" gives UNIQUE while " U"
       // falls to the default and gives null.
       char tChar = typeDesc.charAt(0);
       switch(tChar){
       case 'D' : return DUPLICATE; 
       case 'U' : return UNIQUE ;
        case 'P' : return UNIQUE_PRIMARY;
        case 'C' : return UNIQUE_CONSTRAINT;
        case 'N' : return UNIQUE_NOT_NULL;
        case 'R' : return UNIQUE_PARENT_KEY;
        case 'G' : return UNIQUE_ROWID_DEFAULT;
         case 'X' : return XML;
        default : return null;
       }}
    } 
}
