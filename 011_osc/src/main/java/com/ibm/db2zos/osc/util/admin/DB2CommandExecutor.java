/*
 * Runs a DB2 command text through a stored procedure and collects its output lines. execute asks
 * PackageManager.checkSP whether SYSPROC.ADMIN_COMMAND_DB2 exists and calls it if so, otherwise
 * SYSPROC.DSNACCMD, through a DynamicSQLExecutor released afterwards. Both helpers write shared
 * fields (messages, the IFI values, the message text and rc) that isIFIErrorDSNACCMD then reads to
 * decide whether to throw. Since each execute call resets this state, getMessages and the returned
 * code describe only the latest command.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.da.DAConst;
import com.ibm.db2zos.osc.sc.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.da.PackageManager;
import com.ibm.db2zos.osc.sc.da.ParaType;
import com.ibm.db2zos.osc.sc.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DB2CommandExecutor {
    /**
     * <p>Execute the db2 command and collect its output messages.</p>
     *
     * @param con
     * @param command the db2 command with keywords
     * @return the return code of the command
     * @throws DB2CommandExecutionException Throws this exception when the command execution reports an error
     * @throws OSCSQLException if an SQL error occurs when calling the stored procedure
     * @throws ConnectionFailException
     */
    public int execute(Connection con, String command) throws DB2CommandExecutionException,
            OSCSQLException, ConnectionFailException {
        String methodName = "execute(Connection con, String command)";
        AdminConst.entryTraceOnly(className, methodName, "start to execute " + command);
        int returnCode = 0;
        // Resetting both keeps a previous command's output out of this one; getMessages hands out
        // this same list, so a caller still holding it sees it emptied here.
        messages.clear();
        rc = new Integer(0);

        //check SYSPROC.ADMIN_COMMAND_DB2
        boolean ADMIN_COMMAND_DB2 = false;
        // A failed existence check is only logged; the flag stays false and the call falls back to
        // DSNACCMD.
        try {
            ADMIN_COMMAND_DB2 =
                    PackageManager.checkSP(con, "SYSPROC", "ADMIN_COMMAND_DB2");
        }
        catch (OSCException e) {
            AdminConst.exceptionLogTrace(e, className, methodName,
                "Failed to check the existence of SYSPROC.ADMIN_COMMAND_DB2");
        }

        // The finally block below releases this executor on every path, including when a helper
        // throws.
        DynamicSQLExecutor executor = SQLExecutorFactory.newDynamicSQLExecutor(con);

        try {
            if (ADMIN_COMMAND_DB2) {
                executeADMIN_COMMAND_DB2(command, executor);
            }
            else {
                executeDSNACCMD(command, executor);
            }

        }
        finally {
            SQLExecutorFactory.releaseSQLExecutor(executor);
            // rc is copied only here and stays 0 unless a helper sets it; a null rc keeps the 0
            // default. When a helper throws, no code is returned.
            if (rc != null) {
                returnCode = rc;
            }
        }

        AdminConst.exitTraceOnly(className, methodName, "succeeded to execute " + command + " RC "
                + returnCode);

        return returnCode;
    }

    private void executeDSNACCMD(String command, DynamicSQLExecutor executor)
            throws DB2CommandExecutionException, OSCSQLException, ConnectionFailException {
        String methodName = "executeDSNACCMD()";
        AdminConst.entryTraceOnly(className, methodName, "Begin to execute " + command);

        ResultSet rs = null;
        boolean hasErrorMessage = false;

        // The three input and five output types declared below together fill the eight
        // placeholders.
        executor.setSQLStatement("CALL SYSPROC.DSNACCMD(?, ?, ?, ?, ?, ?, ?, ?)");

        ParaType[] inParaType =
            new ParaType[] {ParaType.VARCHAR, ParaType.INTEGER, ParaType.VARCHAR};
        // Inputs are the command, its length in characters and the literal NO.
        Object[] inParaData = new Object[] {command, new Integer(command.length()), "NO"};

        ParaType[] outParaType =
            new ParaType[] {ParaType.INTEGER, ParaType.INTEGER, ParaType.INTEGER,
                ParaType.INTEGER, ParaType.VARCHAR};
        Object[] outParaData = new Object[5];

        try {
            //Execute the store procedure sysproc.dsnaccmd
            rs = executor.executeStoredProc(inParaType, inParaData, outParaType, outParaData);

            // Output slot 0 is not read; slots 1 to 4 go into the shared fields used by the checks
            // below and by isIFIErrorDSNACCMD.
            IFIReturnCode = (Integer) outParaData[1];
            IFIReasonCode = (Integer) outParaData[2];
            IFIExcessBytes = (Integer) outParaData[3];
            IFIMessageText = (String) outParaData[4];
            if (rs != null) {
                while (rs.next()) {
                    // Each row's second column is trimmed and kept in order, so any IFI text added
                    // later follows every row.
                    messages.add(rs.getString(2).trim());
                }
            }

            //If there is an error message, add it to the messages.
            if (IFIMessageText != null) {
                // On this path any message text forces a return code of 12, even when the IFI
                // return code is 0; without text rc stays at the 0 set by execute.
                hasErrorMessage = true;
                rc = new Integer(12);
            }

            // Runs when the IFI return code is nonzero or no result set came back; for example,
            // return code 8 with two rows and no text adds nothing here and leaves
            // isIFIErrorDSNACCMD to judge the rows.
            if ((IFIReturnCode.intValue() != 0) || (rs == null)) {
                if (hasErrorMessage) {
                    messages.add(IFIMessageText);
                }
                else if (messages.isEmpty()) {
                    messages.add("No results returned.");
                }
                // Only a result judged an error throws, with the command and IFI return code as
                // message tokens; otherwise the collected lines are kept and the method returns
                // normally.
                if (isIFIErrorDSNACCMD()) {
                    throw new DB2CommandExecutionException(null, new OSCMessage(
                        DB2CommandExecutionException.FAIL_EXECUTE_DB2_COMMAND,
                        new String[] {command, IFIReturnCode.toString()}), IFIReturnCode);
                }
            }

            if (rs != null) {
                rs.close();
            }
        }
        catch (SQLException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to execute the DB2 command.");
            // The four-argument OSCSQLException constructor sees DAConst.SQL_ERROR and puts the
            // SQL code and state into the message tokens.
            throw new OSCSQLException(e, new OSCMessage(DAConst.SQL_ERROR),
                    e.getErrorCode(), e.getSQLState());
        }
        catch (ConnectionFailException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to execute the DB2 command.");
            // Logged and rethrown unchanged; DB2CommandExecutionException is not caught, so it
            // leaves without this log entry.
            throw e;
        }
        catch (OSCSQLException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to execute the DB2 command.");
            throw e;
        }

        AdminConst.exitTraceOnly(className, methodName, "Succeeded to execute " + command);
    }

    private void executeADMIN_COMMAND_DB2(String command, DynamicSQLExecutor executor)
            throws DB2CommandExecutionException, OSCSQLException,
            ConnectionFailException {
        String methodName = "executeADMIN_COMMAND_DB2()";
        AdminConst.entryTraceOnly(className, methodName, "Begin to execute " + command);

        ResultSet rs = null;
        boolean hasErrorMessage = false;

        // The four input and eight output types declared below together fill the twelve
        // placeholders.
        executor.setSQLStatement("CALL SYSPROC.ADMIN_COMMAND_DB2(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

        ParaType[] inParaType =
            new ParaType[] {ParaType.VARCHAR, ParaType.INTEGER, ParaType.VARCHAR,
                ParaType.VARCHAR};
        // The fourth VARCHAR input is never assigned and stays null.
        Object[] inParaData = new Object[4];
        inParaData[0] = command;
        inParaData[1] = new Integer(command.length());
        inParaData[2] = "NO";
        ParaType[] outParaType =
            new ParaType[] {ParaType.INTEGER, ParaType.INTEGER, ParaType.INTEGER,
                ParaType.INTEGER, ParaType.INTEGER, ParaType.INTEGER, ParaType.INTEGER,
                ParaType.VARCHAR};
        Object[] outParamsData = new Object[8];

        try {
            //Execute the store procedure sysproc.admin_command_db2
            rs = executor.executeStoredProc(inParaType, inParaData, outParaType, outParamsData);

            // Slots 0, 4 and 5 are not read. Unlike the DSNACCMD path, rc comes straight from slot
            // 6 and message text does not change it.
            IFIReturnCode = (Integer) outParamsData[1];
            IFIReasonCode = (Integer) outParamsData[2];
            IFIExcessBytes = (Integer) outParamsData[3];
            rc = (Integer) outParamsData[6];
            IFIMessageText = (String) outParamsData[7];
            if (rs != null) {
                while (rs.next()) {
                    messages.add(rs.getString(2).trim());
                }
            }

            //If there is an error message, add it to the messages.
            if (IFIMessageText != null) {
                hasErrorMessage = true;
            }

            if ((IFIReturnCode.intValue() != 0) || (rs == null)) {
                if (hasErrorMessage) {
                    messages.add(IFIMessageText);
                }
                else if (messages.isEmpty()) {
                    messages.add("No results returned.");
                }
                if (isIFIErrorDSNACCMD()) {
                    throw new DB2CommandExecutionException(null, new OSCMessage(
                        DB2CommandExecutionException.FAIL_EXECUTE_DB2_COMMAND,
                        new String[] {command, IFIReturnCode.toString()}), IFIReturnCode);
                }
            }

            if (rs != null) {
                rs.close();
            }
        }
        catch (SQLException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to execute the DB2 command.");
            throw new OSCSQLException(e, new OSCMessage(DAConst.SQL_ERROR),
                    e.getErrorCode(), e.getSQLState());
        }
        catch (ConnectionFailException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to execute the DB2 command.");
            throw e;
        }
        catch (OSCSQLException e) {
            AdminConst.exceptionLogTrace(e, className, methodName, "Failed to execute the DB2 command.");
            throw e;
        }

        AdminConst.exitTraceOnly(className, methodName, "Succeeded to execute " + command);
    }

    /**
     * 
     * @return true, when the return code indicates a error occurred, otherwise false.
     */
    private boolean isIFIErrorDSNACCMD() {
        boolean isError = true;
        // When the reason code equals COMMAND_DID_NOT_COMPLETE and excess bytes remain, a note
        // that the display was cut off is appended and the result counts as success.
        if ((IFIReasonCode.intValue() == COMMAND_DID_NOT_COMPLETE) && (IFIExcessBytes.intValue() > 0)) {
            String message = "MESSAGE LIMIT EXCEEDED. DISPLAY IS TERMINATED.";
            messages.add(message);
            isError = false;
        }
        else {
            int size = messages.size();
            if (size > 1) {
                // Otherwise the second-to-last line decides: for [row1, DSNT311I..., text] index 1
                // is checked and the result is not an error; with fewer than two lines it is an
                // error.
                String str = (String) messages.get(size - 2);
                if (str.startsWith("DSNT311I")) {
                    isError = false;
                }
            }
        }
        return isError;
    }

    /**
     * <p>Get the messages of the output.</p>
     *
     * @return messages the output messages of the last command
     */
    public List getMessages() {
        // The list itself is returned, so the next execute call clears what the caller holds.
        return this.messages;
    }

    private List messages = new ArrayList();
    /**
     * These hold the last call's output values; isIFIErrorDSNACCMD unboxes them, so it must run
     * only after a helper has set them.
     */
    private Integer IFIReturnCode = null;
    private Integer IFIReasonCode = null;
    private Integer IFIExcessBytes = null;
    private String IFIMessageText = null;
    /**
     * Code returned by execute; it becomes null when ADMIN_COMMAND_DB2 leaves slot 6 empty.
     */
    private Integer rc = new Integer(0);
    private static final int COMMAND_DID_NOT_COMPLETE = 15075360;
    private static String className = "com.ibm.db2zos.osc.dc.wcc.util.DB2CommandExecutor";

}
