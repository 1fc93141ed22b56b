package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * <p>This class records the failure of a DB2 command execution
 * together with its return code.</p>
 */
public class DB2CommandExecutionException extends OSCException {

    /**
     * Message resource id whose tokens are the command text and the IFI return code.
     */
    public static final String FAIL_EXECUTE_DB2_COMMAND = "17020201";

    private int code = 0;

    /**
     * @param ex The exception causing this exception
     * @param message The message related to the exception
     * @param code The return code
     */
    public DB2CommandExecutionException (Throwable ex, OSCMessage message, int code) {
        super(ex, message);
        this.code = code;
    }

    public int getReturnCode () {
        return code;
    }

}
