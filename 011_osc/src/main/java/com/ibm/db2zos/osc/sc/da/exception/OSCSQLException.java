package com.ibm.db2zos.osc.sc.da.exception;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.da.DAConst;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * <p>This class records the exception from sqlstate and sql code.</p>
 */
public class OSCSQLException extends OSCException {
    /**
     * Stays 0 unless the four-argument constructor sets it.
     */
    private int sqlCode = 0;
    private String sqlState = null;

    /**
     * Delegates with a null cause.
     */
    public OSCSQLException () {
        this(null);
    }

    /**
     * @param exception the exception causing this exception
     */
    public OSCSQLException (Throwable exception) {
        super(exception);
    }

    /**
     * @param exception the exception causing this exception
     * @param message the OSCMessage associated with the exception
     */
    public OSCSQLException (Throwable exception, OSCMessage message) {
        super(exception, message);
    }

    /**
     * @param exception the exception causing this exception
     * @param message the OSCMessage associated with the error
     * @param sqlCode the SQL code associated with the error
     * @param sqlState the SQL state associated with the error
     */
    public OSCSQLException (Throwable exception, OSCMessage message, int sqlCode, String sqlState) {
        super(exception);

        //For the SQL error message, the SQL code and state are passed as message tokens.
        if (message.getResourceID().equals(DAConst.SQL_ERROR)) {
            String[] tokens =
                {String.valueOf(sqlCode),sqlState};
            this.message = new OSCMessage(message.getResourceID(), tokens);
        } else {
            this.message = message;
        }

        this.sqlCode = sqlCode;
        this.sqlState = sqlState;
    }

    /**
     * Returned as text; "0" when no code was given.
     */
    public String getSqlCode () {
        return String.valueOf(sqlCode);
    }

    public String getSqlState () {
        return this.sqlState;
    }
}
