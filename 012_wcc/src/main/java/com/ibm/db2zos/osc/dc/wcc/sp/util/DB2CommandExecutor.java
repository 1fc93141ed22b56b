/*
 * Runs a DB2 command through a stored procedure and collects its output lines in a message list
 * owned by the instance. execute tries ADMIN_COMMAND_DB2 first, and on SQL error code -440 reruns
 * the same command through DSNACCMD. Both paths clear the list, add the trimmed second column of
 * each row of the first result set, store the IFI return, reason and excess-byte outputs in
 * fields, and ask isIFIError whether a nonzero return code becomes an exception. Callers read the
 * lines with getMessages after execute. Each call replaces the previous output.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.util;

import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class DB2CommandExecutor {

	/**
	 * Raw list of String lines that is cleared at the start of every procedure call. getMessages
	 * hands out this same list.
	 */
	private List messages = new ArrayList();
	private int IFIReturnCode = 0;
	private int IFIReasonCode = 0;
	private int IFIExcessBytes = 0;
	private String IFIMessageText = null;
	private int rc=0;
	
    /**
     * Reason code that isIFIError, together with a positive excess-byte count, treats as truncated
     * output rather than failure.
     */
    private final static int COMMAND_DID_NOT_COMPLETE = (0x00E60820);
    
	/**
	 * Failures are logged here and then rethrown to the caller; getMessages() holds any output
	 * collected.
	 */
	public void execute(Connection connection,String command,String commandPrefix)
			throws DB2CommandExecutionException {
		try {
			// commandPrefix reaches only ADMIN_COMMAND_DB2; the DSNACCMD fallback does not receive
			// it.
			this.executeADMIN_COMMAND_DB2(command, connection,commandPrefix);
		} catch (DB2CommandExecutionException e) {
			WCCLogger.exceptionLog(
					"DB2CommandExecutor",
					"DB2CommandExecutor",e);
			throw e;
		}
	}
	/**
	 * Fallback procedure with eight parameters: command, its length in Java chars, and "NO" as
	 * input; outputs 5 to 8 are read into the IFI fields.
	 */
	private void executeDSNACCMD(String command, Connection connection) throws DB2CommandExecutionException
	{
		 
	   String DB2_COMMAND = "CALL SYSPROC.DSNACCMD(?, ?, ?, ?, ?, ?, ?, ?)";
	   ResultSet resultSet = null;
	   ResultSet additionalResultSet = null;
	   boolean moreResultsFlag = false;
	   int outputLength = 0;
	   messages.clear();
	   CallableStatement cs = null;
		try {
			cs = connection.prepareCall(DB2_COMMAND);
			cs.setString(1, command);
			cs.setInt(2, command.length());
			cs.setString(3, "NO");
			cs.registerOutParameter(4, Types.INTEGER);
			cs.registerOutParameter(5, Types.INTEGER);
			cs.registerOutParameter(6, Types.INTEGER);
			cs.registerOutParameter(7, Types.INTEGER);
			cs.registerOutParameter(8, Types.VARCHAR);
			boolean result = cs.execute();
			if (result) {
				resultSet = cs.getResultSet();
				while (resultSet.next()) {
					messages.add(resultSet.getString(2).trim());
				}
				resultSet.close();

				// Any second result set is not read; it is only closed after the return-code
				// checks.
				if (cs.getMoreResults()) {
					additionalResultSet = cs.getResultSet();
				} else {
					additionalResultSet = null;
				}
			}
			IFIReturnCode = cs.getInt(5);
			IFIReasonCode = cs.getInt(6);
			IFIExcessBytes = cs.getInt(7);
			IFIMessageText = cs.getString(8);
			if (IFIMessageText != null) {
				moreResultsFlag = true;
			}

			// Example: the return code is 0 but no result set came back, so the condition holds.
			// The message text is appended if it is non-null; otherwise the placeholder is added
			// only when no lines were collected.
			if (IFIReturnCode != 0 || !result) {
				if (moreResultsFlag) {
					messages.add(IFIMessageText);
				} else if(messages.isEmpty()){
					messages.add("No results returned.");
				}

				// isIFIError may append a truncation notice and return false, so the call ends
				// normally with partial output.
				if (isIFIError()) {
					// The exception has no cause; only IFIReturnCode is kept, and getReturnCode
					// exposes it.
					throw new DB2CommandExecutionException(null,IFIReturnCode);
				}

			}

			if (additionalResultSet != null) {
				additionalResultSet.close();
			}

		} catch (SQLException e) {
			throw new DB2CommandExecutionException(e);
		} finally{
			// A failure while closing replaces any exception already thrown from the try block.
			try {
				if (cs != null) {
					cs.close();
				}
			} catch (SQLException e) {
				throw new DB2CommandExecutionException(e);
			}
		}

	}
	/**
	 * Primary path with twelve parameters. The fourth is the command prefix, bound as SQL NULL
	 * when null. Outputs 6, 7 and 8 fill the IFI fields, 11 goes to rc and 12 is the message text.
	 */
	private void executeADMIN_COMMAND_DB2(String command, Connection connection,String commandPrefix) throws DB2CommandExecutionException
	{
	  
	   String DB2_COMMAND = "CALL SYSPROC.ADMIN_COMMAND_DB2(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	   ResultSet resultSet = null;
	   ResultSet additionalResultSet = null;
	   boolean moreResultsFlag = false;
	   int outputLength = 0;
	   messages.clear();
	   CallableStatement cs = null;
		try {
			 // return a result set is still unknown after created, need further execution of proc.
		     cs = connection.prepareCall(DB2_COMMAND);	
		 	 cs.setString(1,command);
		 	 cs.setInt(2,command.length());
			 cs.setString(3, "NO");
		 	 if(commandPrefix == null){
		 		cs.setNull(4, Types.VARCHAR);
		 	 }else{
		 		 cs.setString(4, commandPrefix);
		 	 }
		 	 
		 	 cs.registerOutParameter(5, Types.INTEGER);
		 	 cs.registerOutParameter(6, Types.INTEGER);
		 	 cs.registerOutParameter(7, Types.INTEGER);
			 cs.registerOutParameter(8, Types.INTEGER);
		 	 cs.registerOutParameter(9, Types.INTEGER);
		 	 cs.registerOutParameter(10, Types.INTEGER);
		 	 cs.registerOutParameter(11, Types.INTEGER);
		 	cs.registerOutParameter(12, Types.VARCHAR);
	    	
	        //actual execution of the stored Procedure 
			boolean result=cs.execute();
		
			if(result){
			    resultSet = cs.getResultSet();
			    while (resultSet.next()) {
					messages.add(resultSet.getString(2).trim());
				}
			    resultSet.close();

				if (cs.getMoreResults()) {
					additionalResultSet = cs.getResultSet();
				} else {
					additionalResultSet = null;
				}
			}
			IFIReturnCode = cs.getInt(6);
			IFIReasonCode = cs.getInt(7);
			IFIExcessBytes = cs.getInt(8);
			rc=cs.getInt(11);
		    IFIMessageText=cs.getString(12);
		    if(IFIMessageText!=null){
		       moreResultsFlag=true;
			}

			if (IFIReturnCode != 0 || !result) {
				if (moreResultsFlag) {
					messages.add(IFIMessageText);
				} else if(messages.isEmpty()){
					messages.add("No results returned.");
				}

				if (isIFIError()) {
					throw new DB2CommandExecutionException(null,IFIReturnCode);
				}

			}

			if (additionalResultSet != null) {
				additionalResultSet.close();
			}
			System.out.print("\nRun ADMIN_COMMAND_DB2");

		} catch (SQLException e) {
			//check if it is sp not found, if so, run DSNACCMD
			if(e.getErrorCode()==-440){
			  System.out.print("\nADMIN_COMMAND_DB2 NOT FOUND");
			  // The fallback clears messages again and overwrites the IFI fields. Its exceptions
			  // propagate unchanged, and the finally block still closes the first statement
			  // afterwards.
			  executeDSNACCMD(command,connection);
			  System.out.print("\nRun DSNACCMD");
			}
			else throw new DB2CommandExecutionException(e);
		} finally{
			try {
				if (cs != null) {
					cs.close();
				}
			} catch (SQLException e) {
				throw new DB2CommandExecutionException(e);
			}
		}
	}

	/**
	 * Returns true by default, which makes the caller throw. It returns false when the reason code
	 * matches and excess bytes are positive, after adding a notice. It also returns false when the
	 * second-to-last message starts with DSNT311I; for example, with lines ["A", "DSNT311I x",
	 * "B"] it checks index 1 and no exception follows.
	 */
	private boolean isIFIError()
	{
	   boolean result=true;
	   if(IFIReasonCode==COMMAND_DID_NOT_COMPLETE && IFIExcessBytes > 0){
	     messages.add("MESSAGE LIMIT EXCEEDED. DISPLAY IS TERMINATED.");
	     result=false;
	   }else{ //for dsnt311i info message, don't do post processing, just display the text for debugging
		   int size = messages.size();
		   // The size check keeps get(size-2) in range; with zero or one line the result stays
		   // true.
		   if(size>1){
			   if( ((String)messages.get(size-2)).startsWith("DSNT311I")){
				   result = false;
			   }		   
		   }
	   }
	   return result;
	}
	public List getMessages() {
		return messages;
	}
}
