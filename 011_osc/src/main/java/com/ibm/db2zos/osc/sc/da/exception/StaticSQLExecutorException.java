package com.ibm.db2zos.osc.sc.da.exception;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * <p>This class records the exception from sqlstate and sql code
 * from Static SQL execution.</p>
 */
public class StaticSQLExecutorException extends OSCException {

    /**
     * Passes a null cause and a null message to the superclass.
     */
    public StaticSQLExecutorException () {
        this(null, null);
    }

    /**
     * @param exception the exception causing this exception
     */
    public StaticSQLExecutorException (Throwable exception) {
        super(exception);
    }

    /**
     * @param exception the exception causing this exception
     * @param message the OSCMessage relates to the exception
     */
    public StaticSQLExecutorException (Throwable exception, OSCMessage message) {
        super(exception, message);
    }

}
