/*
 * Drives the DB2 profile through one static DB2CommandExecutor shared by every call. startProfile,
 * stopProfile and displayProfile each run one command for the given table name, and checkProfile
 * reads status rows with static queries through the caller's executor. All four methods are
 * synchronized on the class, so displayProfile reads its own command's messages without another of
 * these methods running in between. Failures are logged and turned into return values, and notable
 * outcomes are recorded through ProfileConst.addMessage.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.profile;

import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;

import java.sql.ResultSet;
import java.util.Iterator;
import java.util.List;

/**
 * This class manages Profile on DB2 server: start profile, stop profile, and
 * display profile.
 */
public class ProfileManager {
	/**
	 * getMessages returns the messages of whichever command this executor ran last.
	 */
	private static com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutor commandExecutor = new com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutor();
	private static String className = "com.ibm.db2zos.osc.dc.wcc.sp.profile.ProfileManager";

	/**
	 * This starts Profile using DB2 command.
	 * 
	 * @param con
	 *            java.sql.Connection
	 */
	public synchronized static boolean startProfile(java.sql.Connection con,
			String tableName) {
		final String method = "startProfile(Connection con)";
		com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.entryLog(className,
				method, null);
		boolean ret = false;
		try {
			// When autocommit is off, pending work is committed before the command runs.
			// stopProfile and displayProfile do not do this.
			if (!con.getAutoCommit())
				con.commit();
			commandExecutor.execute(con, "-START PROFILE", tableName);
			// ret becomes true as soon as the command succeeds. addMessage swallows its own SQL
			// errors, so recording the message cannot change the result.
			ret = true;
			ProfileConst.addMessage(con, MessageType.INFO, "START PROFILE");
		} catch (com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutionException e) {
			com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exceptionLog(
					className, method, e);
			// Logs the command's own messages alongside the exception to show why DB2 rejected it.
			com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.infoLog(className,
					method, commandExecutor.getMessages().toString());
		} catch (java.sql.SQLException e) {
			com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exceptionLog(
					className, method, e);
		}
		com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exitLog(className,
				method, null);
		return ret;

	}

	/**
	 * This stops Profile using DB2 command.
	 * 
	 * @param con
	 *            java.sql.Connection
	 */
	public synchronized static boolean stopProfile(java.sql.Connection con,
			String tableName) {
		final String method = "stopProfile(Connection con)";
		com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.entryLog(className,
				method, null);
		boolean ret = false;
		try {
			commandExecutor.execute(con, "-STOP PROFILE", tableName);
			ret = true;
			ProfileConst.addMessage(con, MessageType.INFO, "STOP PROFILE");
		} catch (com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutionException e) {
			com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exceptionLog(
					className, method, e);
		}
		com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exitLog(className,
				method, null);
		return ret;
	}

	/**
	 * This retrieves status of Profile using DB2 command.
	 * 
	 * @param con
	 *            java.sql.Connection
	 * @return Profile status information.
	 */
	public synchronized static Object[] displayProfile(java.sql.Connection con,
			String tableName) {
		final String method = "displayProfile(Connection con)";
		com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.entryLog(className,
				method, null);
		// Slot 0 holds the status, slot 1 the start timestamp and slot 2 the collected percentage.
		// Defaults are OFF, null and 0 for slots whose lines never arrive.
		Object[] ret = new Object[3];
		ret[0] = com.ibm.db2zos.osc.dc.wcc.sp.constant.ProfileStatusType.OFF;
		ret[2] = new Integer(0);

		try {
			commandExecutor.execute(con, "-DISPLAY PROFILE", tableName);
			java.util.Iterator it = commandExecutor.getMessages().iterator();
			// The first message line is skipped; value lines follow it in slot order.
			it.next(); // Ignore first message
			int intRet = 0;
			String strRet = null;
			String dateString = null;
			int total = 0;
			int count = 0;
			// At most three value lines are read, and the report-complete line ends the loop
			// early.
			for (int i = 0; i < 3; i++) {

				strRet = (String) it.next();
				if (strRet.startsWith("DISPLAY PROFILE REPORT COMPLETE"))
					break;

				// Keeps the text after "= "; for "STATUS = ON", '=' sits at index 7, so the value
				// starts at index 9 and gives "ON".
				strRet = strRet.substring(
						strRet.indexOf("=") + 2).trim();
				ret[i] = strRet;
				try {
					if (i == 1) {// convert to sql timestamp
						// rebuild the value with ':' between hours, minutes and seconds
						dateString = strRet.substring(0, 10) + " " + strRet.substring(11, 13) + ":" + strRet.substring(14, 16) + ":" + strRet.substring(17);
						// The rebuilt string is stored first, so if Timestamp.valueOf rejects it
						// the slot still holds text. For example, "yyyy-mm-dd-hh.mm.ss.ffffff"
						// becomes "yyyy-mm-dd hh:mm:ss.ffffff".
						ret[i] = dateString;
						ret[i] = java.sql.Timestamp.valueOf(dateString);
					} else if (i == 2) {// converts to integer from 70 OUT OF
										// 100 COLLECTED
						// get the number before " OUT OF "
						intRet = strRet.indexOf("OUT OF");
						// For "70 OUT OF 100 COLLECTED", "OUT OF" is at index 3, so the first
						// number is 70, and reading from index 10 gives the second number, 100.
						total = Integer.valueOf(strRet.substring(0, intRet)
								.trim());
						// get the number after " OUT OF "
						count = Integer.valueOf(strRet.substring(intRet + 7)
								.trim().split(" ")[0]);
						// Integer division gives first × 100 / second: 70 of 100 gives 70, 1 of 3
						// gives 33. A second number of 0 throws and is caught below.
						intRet = total * 100 / count;
						ret[i] = new Integer(intRet);
					}
				} catch (Exception e) {
					com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger
							.exceptionLog(className, method, e);
				}
			}
			// A SUSPENDED status records a warning that the global pushout limit was reached.
			if (ret[0] != null && ret[0].equals("SUSPENDED")) {
				ProfileConst.addMessage(con, MessageType.WARNING,
						"The Global Pushout Limit is Reached");
			}
			if (ret[0] == null) {
				com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.warningLog(
						className, method, "fail to display profile");
			} else {
				// Status text becomes a ProfileStatusType before it is returned.
				ret[0] = com.ibm.db2zos.osc.dc.wcc.sp.constant.ProfileStatusType
						.getStatus((String) ret[0]);
			}
		} catch (com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutionException e) {
			com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exceptionLog(
					className, method, e);
		} catch (Exception e) {
			com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exceptionLog(
					className, method, e);
		}
		com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exitLog(className,
				method, ret);
		return ret;
	}

	/**
	 * This checks Profile failure. If any, a warning message with the failing
	 * statuses is added.
	 * 
	 * @param executor
	 *            statement executor.
	 * @param profiles
	 *            profile names to be checked.
	 */
	public synchronized static void checkProfile(
			StaticSQLExecutor executor, List profiles
			) {
		final String method = "checkProfile(StaticSQLExecutor executor,List profiles)";
		com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.entryLog(className,
				method, new Object[]
				{profiles});

		String tableName = null;
		String strRet = null;
		String errMsg = null;
		boolean failed = false;

		Iterator it = profiles.iterator();
		ResultSet rs1 = null;
		ResultSet rs2 = null;
		// One parameter array is reused, and each profile overwrites its single slot.
		Object[] params=new Object[1];
		while (it.hasNext()) {
			// Reset per profile, so one profile's failure never causes a warning for the next.
			failed = false;
			params[0]=it.next();
			tableName = String.valueOf(params[0]);
			errMsg = tableName;

			// get profile status
			try {
		        rs1 = executor.executeQuery(1132,
		                params);
				while (rs1.next()) {
					strRet = rs1.getString(
							"STATUS");
					if (!strRet.equals("ACCEPTED")) {
						failed = true;	
						// Each non-ACCEPTED status is appended to the name with no separator;
						// table T1 with REJECTED gives "T1REJECTED".
						errMsg=new StringBuffer().append(errMsg).append(strRet).toString();					
					} 
				}
				if (rs1 != null )
					rs1.close();

				// Query 1133 runs with the same parameter, and its statuses add to the same
				// message.
				rs2 =executor.executeQuery(1133,
		                params);

				while (rs2.next()) {
					strRet = rs2.getString(
							"STATUS");
					if (!strRet.equals("ACCEPTED")) {
						failed = true;	
						errMsg=new StringBuffer().append(errMsg).append(strRet).toString();	
					} 
				}
				if (rs2 != null )
					rs2.close();

				// follow-up updates on the profile tables
				executor.executeUpdate( 4149,
                        null);
				executor.executeUpdate( 4150,
                        null);
			}

			catch(java.sql.SQLException e){
				// An SQL error skips the rest of this profile's steps, and the loop moves on to
				// the next profile.
				com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exceptionLog(className, method,
						e);
			}
				// This check sits outside the try, so statuses gathered before an SQL error are
				// still reported.
				if (failed)
					ProfileConst.addMessage(executor.getConnection(),
							MessageType.WARNING, errMsg);
		}

		com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger.exitTrace(className, method,
				null);
	}

}
