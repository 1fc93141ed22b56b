package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

/**
 * <p>This class records the exception caused by a JCL job that is not found
 * or a failed stored procedure call.</p>
 */
public class DB2JCLUtilitiesException extends OSCException {

    public static final String JOB_NOT_FOUND_ID = "17020204";
    public static final String FAIL_CALL_PROCEDURE_ID = "17020205";

    /**
     * @param rC The return code
     * @param name The name of the called procedure
     * @param msg The message related to the exception
     */
    public DB2JCLUtilitiesException (int rC, String name, String msg) {
        super(null, new OSCMessage(FAIL_CALL_PROCEDURE_ID, new String[] {name,
                String.valueOf(rC), msg}));
    }

    /**
     * @param jobId The job Id of the job
     * @param msg The message related to the exception
     * @param rC The return code
     */
    public DB2JCLUtilitiesException (String jobId, String msg, int rC) {
        super(null, new OSCMessage(JOB_NOT_FOUND_ID, new String[] {jobId,
                String.valueOf(rC), msg}));
    }

}
