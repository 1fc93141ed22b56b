/*
 * Defines a fixed set of parameter type constants as a type-safe enumeration. The constructor is
 * private, so the sixteen static instances are the only ParaType objects: callers can compare them
 * with ==, and toString yields each one's label.
 */
package com.ibm.db2zos.osc.sc.explain.da;

/**
 * This class represents parameter's type.
 *
 * Parameter Type is the wrapper over the Java Type and it is supported by OSC/SC.
 *
 */
public class ParaType
{
    public static final ParaType CHAR = new ParaType("CHAR");
    public static final ParaType VARCHAR = new ParaType("VARCHAR");
    public static final ParaType SHORT = new ParaType("SHORT");
    public static final ParaType INTEGER = new ParaType("INTEGER");
    public static final ParaType LONG = new ParaType("LONG");
    public static final ParaType BIGDECIMAL = new ParaType("BIGDECIMAL");
    public static final ParaType BOOLEAN = new ParaType("BOOLEAN");
    public static final ParaType FLOAT = new ParaType("FLOAT");
    public static final ParaType DOUBLE = new ParaType("DOUBLE");
    /**
     * The label is DATESHORT rather than the field name, and TIME's label is TIMESHORT, so any
     * code that matches on toString() must expect that text.
     */
    public static final ParaType DATE = new ParaType("DATESHORT");
    public static final ParaType TIME = new ParaType("TIMESHORT");
    public static final ParaType TIMESTAMP = new ParaType("TIMESTAMP");
    public static final ParaType STRING_ARRAY = new ParaType("STRING_ARRAY");
    public static final ParaType CLOB = new ParaType("CLOB");
    public static final ParaType BLOB = new ParaType("BLOB");
    public static final ParaType BYTES = new ParaType("BYTES");
    private final String type;

    /**
     * Private so that no instances beyond the constants can exist, which reference equality
     * depends on.
     */
    private ParaType(String type)
    {
        this.type = type;
    }


    public String toString()
    {
        return type;
    }
}
