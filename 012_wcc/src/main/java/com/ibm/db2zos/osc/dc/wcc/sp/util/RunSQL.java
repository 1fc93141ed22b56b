/*
 * Runs one SQL statement through the SYSPROC.OPT_RUNSQL stored procedure for a given collection,
 * context and statement ID. It commits the connection after the call, then writes the procedure's
 * SQL code, SQL state and message both to the log and to standard output.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.util;

import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class RunSQL {
    private static String className = "com.ibm.db2zos.osc.dc.wcc.sp.util.RunSQL";  
    public static void runSQL(Connection con, String collID, int contextID, int stmtID, String SQLStmt) throws SQLException {
        String methodName = "explainCache(Connection con)";
        WCCLogger.entryLog(className, methodName,new Object[]{collID, new Integer(contextID), new Integer(stmtID), SQLStmt});
        CallableStatement stmt = null;
        try {
            // The procedure takes the statement text third and the statement ID fourth, which is
            // the reverse of runSQL's own parameter order. Its three outputs are read only after
            // execute.
            String sql = "CALL SYSPROC.OPT_RUNSQL(?, ?, ?, ?, ?, ?, ?)";
            stmt = con.prepareCall(sql);
            stmt.setString(1, collID);
            stmt.setInt(2, contextID);
            stmt.setString(3, SQLStmt);
            stmt.setInt(4, stmtID);          
            stmt.registerOutParameter(5, java.sql.Types.INTEGER);
            stmt.registerOutParameter(6, java.sql.Types.CHAR);
            stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            
            stmt.execute();
            // The commit applies to the whole connection, so it also commits any work the caller
            // left pending on con.
            con.commit();
            WCCLogger.infoLog(className, methodName, new StringBuffer().append("\nSQL CODE: ").append(stmt.getInt(5)).append("\nSQL STATE: ").append(stmt.getString(6)).append("\nMESSAGE: ").append(stmt.getString(7)).append("\nFor ").append(collID).append(":").append(contextID).append(":").append(stmtID).append(":").append(SQLStmt).toString());
            System.out.print(new StringBuffer().append("\nSQL CODE: ").append(stmt.getInt(5)).append("\nSQL STATE: ").append(stmt.getString(6)).append("\nMESSAGE: ").append(stmt.getString(7)).toString());
        } catch (SQLException se) {
            WCCLogger.exceptionLog(className, methodName, se);
            // The exception is rethrown after logging, so the exit log entry at the end is written
            // only when the call succeeds.
            throw se; 
        } finally {
            try {
				// A failure to close is logged but not thrown, so it never hides the result or the
				// original exception.
				if (stmt != null) stmt.close();
			} catch (SQLException e) {
				WCCLogger.exceptionLog(className, methodName, e);
				e.printStackTrace();
			} 
        }
        WCCLogger.exitLog(className, methodName,null);
    }
}
