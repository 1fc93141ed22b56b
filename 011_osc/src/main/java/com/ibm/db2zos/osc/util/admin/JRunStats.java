/*
 * Runs a RUNSTATS utility statement on DB2 through a stored procedure and returns a text report
 * made of the return code and column 2 of each row the procedure sends back. Both entry points
 * first collapse the statement to a single line with removeNewLineAndMultiSpaceChars. execute
 * passes it to SYSPROC.DSNUTILU through an executor from SQLExecutorFactory, which it releases in
 * finally. execute2 first calls initialize to fill the static fields, then binds them into a
 * 41-parameter SYSPROC.DSNUTILS call. The static fields keep the values of the most recent call:
 * execute rewrites utStmt and execute2 rewrites all four.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.sc.da.DAConst;
import com.ibm.db2zos.osc.sc.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.da.ParaType;
import com.ibm.db2zos.osc.sc.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class JRunStats {
    
    /**
     * Values that initialize stores in flag; execute2 refuses to run a statement classed as
     * UNKNOWN and otherwise picks the utility name from TABLESPACE or INDEX.
     */
    public static final int UNKNOWN = 0;
    public static final int TABLESPACE = 1;
    public static final int INDEX = 2;
    
    /**
     * Prefixes tested against the normalized statement; ts requires a space after TABLESPACE,
     * while idx also matches text that continues directly after INDEX.
     */
    public static final String ts = "RUNSTATS TABLESPACE ";
    public static final String idx = "RUNSTATS INDEX";
    
    /**
     * State shared between initialize and execute2: uId and restart become procedure parameters 1
     * and 2, utStmt becomes parameter 3, and flag picks parameter 5.
     */
    protected static String uId;
    protected static String restart;
    protected static int flag;
    protected static String utStmt;
    
    /**
     * Sets the fixed utility id and restart values, then classifies the normalized statement by
     * its prefix. For example "RUNSTATS   INDEX (X)" collapses to "RUNSTATS INDEX (X)" and gives
     * INDEX, while a statement starting with "REORG" gives UNKNOWN.
     */
    private static void initialize(String stmt) {
        
        uId = "RUNSTATS";
        restart = "NO";
        utStmt = removeNewLineAndMultiSpaceChars(stmt);
        
        if (utStmt.startsWith(ts)) {
            flag = TABLESPACE;
        } else if (utStmt.startsWith(idx) ){
            flag = INDEX;
        } else {
            flag = UNKNOWN;
        }
    }    
    
    /**
     * Calls DSNUTILU with "RUNSTATS", "NO" and the normalized statement as inputs and one integer
     * output, then builds the report from the return code and any returned rows.
     */
    public static String execute(Connection con, String rsstmt) throws OSCSQLException, ConnectionFailException {
        
        utStmt = removeNewLineAndMultiSpaceChars(rsstmt);
        ParaType[] inTypes = new ParaType[] {ParaType.VARCHAR, ParaType.VARCHAR, ParaType.VARCHAR};
        Object[] inParas = new Object[] {"RUNSTATS", "NO", utStmt};
        ParaType[] outTypes = new ParaType[]{ParaType.INTEGER};
        Object[] outParas = new Object[1];
        
        DynamicSQLExecutor executor = SQLExecutorFactory.newDynamicSQLExecutor(con);
        executor.setSQLStatement("CALL SYSPROC.DSNUTILU(?,?,?,?)");
        
        try {
            ResultSet rs = executor.executeStoredProc(inTypes, inParas, outTypes, outParas);
            
            String output = "";
            
            // executeStoredProc fills outParas in the order of outTypes, so slot 0 holds the
            // utility return code.
            int retCode = ((Integer)outParas[0]).intValue();
            
            output = ("Return Code = " +retCode+ "\r\n");
            
            // Without a result set, the report is only the return code line.
            if (rs == null)
                return output;
            
            ResultSetMetaData stmtInfo = rs.getMetaData();
            
            if (stmtInfo != null) {
                while (rs.next()) {
                    
                    // Only column 2 of each row is kept; with an empty result set the report is
                    // the return code line followed by a blank line.
                    output += rs.getString(2) + "\r\n";
                }
            } else
                return output;
            
            output += ("\r\n");
            
            return output;
        } catch (SQLException e) {
            // SQLException is wrapped with the SQL error message, error code and SQLSTATE; the two
            // declared exceptions pass through unchanged, and in all three cases finally still
            // releases the executor.
            throw new OSCSQLException (e, new OSCMessage(DAConst.SQL_ERROR),e.getErrorCode(), e.getSQLState());
        } catch (OSCSQLException e) {
            throw e;
        } catch (ConnectionFailException e) {
            throw e;
        } finally {
            SQLExecutorFactory.releaseSQLExecutor(executor);
        }
    }
    
    /**
     * Builds the same kind of report as execute, but through a directly prepared DSNUTILS call,
     * and labels the outcome as success or failure from the return code.
     */
    public static String execute2(Connection con, String rsstmt) throws OSCSQLException{
        
        initialize(rsstmt);
        // A statement that starts with neither prefix returns this message without touching the
        // connection.
        if (flag == UNKNOWN) {
            return "Unknown statements: not executed.\n";
        }
        
        String output = "";
        String empty = "";
        CallableStatement callStmt = null;
        
        // Forty-one parameter markers: 1 to 3 carry the utility id, restart and statement, 4 is
        // the integer output, 5 is the utility name, and the rest are filled below.
        String sql = "CALL SYSPROC.DSNUTILS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        
        try {
            
            callStmt = con.prepareCall(sql);
            
            // Parameter 4 is registered before execute so its return code can be read with getInt
            // afterwards.
            callStmt.registerOutParameter(4, Types.INTEGER);
            callStmt.setString(1, uId);
            callStmt.setString(2, restart);
            callStmt.setString(3, utStmt);
            callStmt.setString(5, flag == TABLESPACE ? "RUNSTATS TABLESPACE" : "RUNSTATS INDEX");
            // Parameters 6 to 41 are set as twelve groups of an empty string, an empty string and
            // a short zero, so every marker is bound.
            callStmt.setString(6, empty);
            callStmt.setString(7, empty);
            callStmt.setShort(8, (short)0);
            callStmt.setString(9, empty);
            callStmt.setString(10, empty);
            callStmt.setShort(11, (short)0);
            callStmt.setString(12, empty);
            callStmt.setString(13, empty);
            callStmt.setShort(14, (short)0);
            callStmt.setString(15, empty);
            callStmt.setString(16, empty);
            callStmt.setShort(17, (short)0);
            callStmt.setString(18, empty);
            callStmt.setString(19, empty);
            callStmt.setShort(20, (short)0);
            callStmt.setString(21, empty);
            callStmt.setString(22, empty);
            callStmt.setShort(23, (short)0);
            callStmt.setString(24, empty);
            callStmt.setString(25, empty);
            callStmt.setShort(26, (short)0);
            callStmt.setString(27, empty);
            callStmt.setString(28, empty);
            callStmt.setShort(29, (short)0);                  
            callStmt.setString(30, empty);
            callStmt.setString(31, empty);
            callStmt.setShort(32, (short)0);        
            callStmt.setString(33, empty);
            callStmt.setString(34, empty);
            callStmt.setShort(35, (short)0);        
            callStmt.setString(36, empty);
            callStmt.setString(37, empty);
            callStmt.setShort(38, (short)0);                  
            callStmt.setString(39, empty);
            callStmt.setString(40, empty);
            callStmt.setShort(41, (short)0);               
            
            callStmt.execute();
            
            int retCode = callStmt.getInt(4);
            
            // Return codes up to 4 count as success: 0 or 4 gives the success line, and 8 gives
            // the failure line.
            if(retCode > 4){
                output = "Failed to execute the RUNSTATS command, return code = "+retCode+"\r\n\r\n";
            }
            else {
                output = "Succeeded to execute the RUNSTATS command, return code = "+retCode+"\r\n\r\n";
            }
            
            ResultSet rs = callStmt.getResultSet();
            
            if (rs == null)
                return output;
            
            ResultSetMetaData stmtInfo = rs.getMetaData();
            
            if (stmtInfo != null) {
                while (rs.next()) {
                    
                    output += rs.getString(2) + "\r\n";             
                }
            } else
                return output;
            
            output += ("\r\n");
            
            // Closing here and again in finally does no harm, because the second close sits in its
            // own try.
            callStmt.close();
            return output;
        } catch (SQLException e) {
            throw new OSCSQLException (e, new OSCMessage(DAConst.SQL_ERROR),
                    e.getErrorCode(), e.getSQLState());
        } finally {
            // Closing the statement also closes its result set.
            if (callStmt != null) {
                try {
                    callStmt.close();
                } catch (SQLException e) {
                    // Nothing more can be done if the close itself fails.
                }
            }
        }
    }
    
    /**
     * Copies the input into a buffer of the same length, dropping every CR and LF and any space
     * that directly follows another space. prev starts as a space, so leading spaces are dropped
     * too. prev also takes dropped characters, so "A\n B" becomes "A B", "A \n B" keeps both
     * spaces as "A  B", and "AB\nCD" becomes "ABCD". Tabs and a single trailing space are kept.
     */
    private static String removeNewLineAndMultiSpaceChars(String input) {
        
        int len = input.length();
        int size = 0;
        char[] buffer = new char[len];
        char prev = ' ';
        char curr;
        
        for (int i=0; i<len; i++) {
            
            curr = input.charAt(i);
            
            if (curr != '\n' && curr != '\r' &&
                    (prev != ' ' || curr != ' ') ) {
                
                buffer[size++] = input.charAt(i);
            }
            
            prev = curr;
        }
        
        return new String(buffer, 0, size);
    }   
    
}
