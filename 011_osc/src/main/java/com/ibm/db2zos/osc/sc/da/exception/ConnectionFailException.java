package com.ibm.db2zos.osc.sc.da.exception;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * <p>This class records a failure to connect to the database.</p>
 */
public class ConnectionFailException extends OSCException {

    /**
     * Passes a null cause and a null message, so any text comes only from the superclass defaults.
     */
    public ConnectionFailException () {
        this(null, null);
    }

    /**
     * @param exception the exception causing this exception
     */
    public ConnectionFailException (Throwable exception) {
        super(exception);
    }

    /**
     * @param exception the exception causing this exception
     * @param message the OSCMessage relates to the exception
     */
    public ConnectionFailException (Throwable exception, OSCMessage message) {
        super(exception, message);
    }
}
