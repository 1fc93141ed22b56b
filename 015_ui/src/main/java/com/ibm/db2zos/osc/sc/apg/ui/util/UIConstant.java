package com.ibm.db2zos.osc.sc.apg.ui.util;

import com.ibm.db2zos.osc.sc.apg.ui.util.logging.Tracer;

/**
 * Describe the constant of UI component like preference constants, provided tracing APIs
 * that write through the <code>Tracer</code> class to the trace file.
 * 
 */
public class UIConstant {

    /**
     * Plug-in identifier. PREFIX holds the same text followed by a dot.
     */
    public static final String ID_PLUGIN = "com.ibm.db2zos.osc.sc.apg.ui";

    /**
     * Context ids below are built on this, e.g. PREFIX + "print_dialog" gives
     * "com.ibm.db2zos.osc.sc.apg.ui.print_dialog".
     */
    public static final String PREFIX = "com.ibm.db2zos.osc.sc.apg.ui.";

    public static final String LABEL = "label";

    public static final String TOOPTIP = "tooltip";

    public static final String STATE = "state";

    /** Maximum value for the zoom scale of the APG. */
    public static final double MAX_DIAGRAM_SCALE = 3.40;
    /** Minimum value for the zoom scale of the APG. */
    public static final double MIN_DIAGRAM_SCALE = 0.10;
    /** Increment step for the zoom scale of the APG. */
    public static final double DIAGRAM_SCALE_STEP = 0.10;
    /** maximum value of accepted horizontal distance between child nodes. */
    public static final int MAX_DINSTANCE = 40;
    /** horizontal shift distance for moving branches. */
    public static final int MOVE_DINSTANCE = 40;

    /**
     * Preference keys. The string value, not the field name, is what gets looked up, so changing a
     * value changes the key.
     */
    public static final String USE_NODE_SELECTION_ANIMATION = "USE_NODE_SELECTION_ANIMATION";
    public static final String SHOW_POPUP_INFORMATION = "SHOW_POPUP_INFORMATION";
    public static final String IS_THREE_DIMENSION_VIEW = "IS_THREE_DIMENSION_VIEW";
    public static final String IS_NODE_HIGHTLIGHTED = "IS_NODE_HIGHTLIGHTED";
    public static final String NODE_SELECTION_COLOR = "NODE_SELECTION_COLOR";
    public static final String NODE_LINK_LINE_COLOR = "NODE_LINK_LINE_COLOR";
    public static final String DIAGRAM_BACKGROUND_COLOR = "DIAGRAM_BACKGROUND_COLOR";
    /**
     * The stored key reads WITH_DOUBLE_CLICK_MODE while the field name says IN. Anyone matching
     * the key by string must use the value.
     */
    public static final String SHOW_DESCRIPTOR_IN_DOUBLE_CLICK_MODE = "SHOW_DESCRIPTOR_WITH_DOUBLE_CLICK_MODE";
    public static final String SHOW_NODE_LINK_LINE_IN_DOUBLE_CLICK_MODE = "SHOW_NODE_LINK_LINE_IN_DOUBLE_CLICK_MODE";
    public static final String NODE_FONT = "NODE_FONT";
    public static final String TOOLTIP_FONT = "TOOLTIP_FONT";
    public static final String NODE_COLOR_AND_SHAPE_CHANGED = "NODE_COLOR_AND_SHAPE_CHANGED";
    
    /**
     * Print choices. All five values are distinct, so any one can be compared directly against the
     * others.
     */
    public static final int PRINT_SELECTED_APG = 1;
    public static final int PRINT_WHOLE_APG = 2;
    public static final int PRINT_SELECTED_AREA_OF_APG = 3;
    public static final int AS_IN_DIAGRAM_FOR_PRINT = 4;
    public static final int FIT_TO_PAGE_PRINT = 5;

    //Context Ids
    public static final String CONTEXT_ID_SQL_STATEMENT_DIALOG = PREFIX + "sql_statement_dialog";
    public static final String CONTEXT_ID_PRINT_DIALOG = PREFIX + "print_dialog";
    public static final String CONTEXT_ID_NODE_DESCRIPTOR_DIALOG = PREFIX + "node_descriptor_dialog";
    public static final String CONTEXT_ID_VIEWER_PAGE = PREFIX + "general_configuration_page";
    public static final String CONTEXT_ID_NODE_PAGE = PREFIX + "node_configuration_page";

    /**
     * Trace the exception followed by the message.
     * @param e Throwable instance that represents an error.
     * @param className specifies the class name.
     * @param methodName specifies the name of the java method.
     * @param msg message that describes the error.
     */
    public static void exceptionLogTrace(Throwable e, String className, String methodName, String msg)
    {
        // The stack trace is written before the message, so in the file the message follows the
        // exception record.
        Tracer.exception(className, methodName, e);
        Tracer.trace(className, methodName, msg);
    }

    /**
     * Trace that the method is being called. 
     * @param className specifies the class name.
     * @param methodName specifies the name of the java method.
     * @param msg specifies the message to be traced.
     */
    public static void entryLogTrace(String className, String methodName, String msg)
    {
        // Like every method here, this writes nothing unless tracing is enabled in
        // LogTraceConfiguration.
        Tracer.entry(className, methodName, msg);
    }

    /**
     * Trace that the method is being finished. 
     * @param className specifies the class name.
     * @param methodName specifies the name of the java method.
     * @param msg specifies the message to be traced.
     */
    public static void exitLogTrace(String className, String methodName, String msg)
    {
        Tracer.exit(className, methodName, msg);
    }

    /** 
     * Only trace the information.
     * @param className specifies the class name.
     * @param methodName specifies the name of the java method.
     * @param msg message to be traced.
     * */
    public static void infoTraceOnly(String className, String methodName, String msg)
    {
        // This and the info, warning, error and trace variants below all write the same "Trace"
        // record type. Warnings and errors carry no level of their own in the file.
        Tracer.trace(className, methodName, msg);
    }

    /** Trace the information. */
    public static void infoLogTrace(String className, String methodName, String msg)
    {
        Tracer.trace(className, methodName, msg);
    }

    /** Trace the warning message. 
     * @param className specifies the class name.
     * @param methodName specifies the name of the java method.
     * @param msg tells the user the way to be followed to fix the problem.
     * */
    public static void warningLogTrace(String className, String methodName, String msg)
    {
        Tracer.trace(className, methodName, msg);
    }

    /**Trace the error message.
     * 	@param className specifies the class name.
     * @param methodName specifies the name of the java method.
     * @param msg tells the user the way to be followed to fix the problem.
     * */
    public static void errorLogTrace(String className, String methodName, String msg)
    {
        Tracer.trace(className, methodName, msg);
    }

    /** Only trace the information.
     * @param className specifies the class name.
     * @param methodName specifies the name of the java method.
     * @param msg the message to be traced.
     * */
    public static void traceOnly(String className, String methodName, String msg)
    {
        Tracer.trace(className, methodName, msg);
    }

    /**
     * Only trace.
     * @param className specifies the class name.
     * @param methodName specifies the name of the java method.
     * @param msg message to be traced.
     * @param e throwable instance that represents an error.
     */
    public static void exceptionTraceOnly(Throwable e, String className, String methodName, String msg)
    {
        // The message is written both before and after the stack trace, so it appears twice around
        // the exception record.
        Tracer.trace(className, methodName, msg);
        Tracer.exception(className, methodName, e);
        Tracer.trace(className, methodName, msg);
    }

    /** 
     * Only trace that a method is called.
     * @param className specifies the class name.
     * @param methodName specifies the name of the java method.
     * @param msg message to be traced.
     * 
     * */
    public static void entryTraceOnly(String className, String methodName, String msg)
    {
        Tracer.entry(className, methodName, msg);
    }

    /** Only trace that a method is finished. 
     * @param msg message to be traced.
     * @param className specifies the class name.
     * @param methodName specifies the name of the java method.
     * 
     * */
    public static void exitTraceOnly(String className, String methodName, String msg)
    {
        Tracer.exit(className, methodName, msg);
    }
}
