package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This data type describes the type of the key for the range partition.
 */
public class ParallelKeyType extends ExplainDataType {
    /**
     * Keys are the digits "1" to "9"; a new type needs both a constant and a matching case in
     * getType.
     */
    public static final ParallelKeyType INTEGER = new ParallelKeyType("1");

    public static final ParallelKeyType CHAR = new ParallelKeyType("2");

    public static final ParallelKeyType FLOAT = new ParallelKeyType("3");

    public static final ParallelKeyType DECIMAL = new ParallelKeyType("4");

    public static final ParallelKeyType DATE = new ParallelKeyType("5");

    public static final ParallelKeyType TIME = new ParallelKeyType("6");

    public static final ParallelKeyType TIMESTAMP = new ParallelKeyType("7");

    public static final ParallelKeyType VARCHAR = new ParallelKeyType("8");

    public static final ParallelKeyType SMALLINT = new ParallelKeyType("9");

    // Nobody creates these type constants other than those above
    private ParallelKeyType(String type) {
        super(type);
    }

    /**
     * Gets the type constant for the string type keys in explain system
     * tables
     */
    public static ParallelKeyType getType(String typeDesc) {
        // Empty input is turned away before charAt(0), which would otherwise throw.
        if (typeDesc==null || typeDesc.equals(""))
                return null;
           // Only the first character counts, so "10" gives INTEGER, while a leading blank returns
           // null because nothing is trimmed.
           char pkChar = typeDesc.charAt(0); 
        switch(pkChar){
         case '1': return INTEGER;
         case '2' : return CHAR;
         case '3' : return FLOAT;
         case '4' : return DECIMAL;
         case '5' : return DATE;
         case '6' : return TIME;
         case '7' : return TIMESTAMP;
         case '8' : return VARCHAR;
         case '9' : return SMALLINT;
         default : return null;
        } 
    } 
}
