package com.ibm.db2zos.osc.sc.explain.constants;

/**
 * <p>
 * This data type describes the Join Method used in the current table or matrix
 * row.
 */
public class JoinMethod extends ExplainDataType {

    /**
     * This constant should be used in the case there is only one table in the
     * matrix row, i.e., when this is the first accessed table in matrix
     * row, NONE should be used.
     */
    public static final JoinMethod NONE = new JoinMethod("0");

    /** Nested loop join Method */
    public static final JoinMethod NLJ = new JoinMethod("1");

    /** Sort merge join Method */
    public static final JoinMethod SMJ = new JoinMethod("2");

    /** Sort Method */
    public static final JoinMethod SORT = new JoinMethod("3");

    /** Hybrid join Method */
    public static final JoinMethod HYJ = new JoinMethod("4");

    // Nobody creates these type constants other than those above
    private JoinMethod(String type) {
        super(type);
    }

    // The static method to return the JoinMethod for a type key
    public static JoinMethod getType(String methodType) {
        // Null or empty input returns null; it never maps to NONE, which needs the key "0".
        if (methodType==null || methodType.equals(""))
        return null;
        // Only the first character counts, so "12" gives NLJ, while a leading blank returns null
        // because nothing is trimmed.
        char mtChar = methodType.charAt(0);
        switch(mtChar)
        {
        // Keys are single digits, so each new method needs its own digit here and its own constant
        // above.
        case '0' : 
            {
                return NONE;
            }
        case '1' : 
            {
                return NLJ;
            }
        case '2' : 
            {
                return SMJ;
            }
        case '3' : 
            {
                return SORT;
            }
         case '4' : 
             {
                          return HYJ;
             }
        default : return null;
        }        
    }
}
