/*
 * Runs a RUNSTATS statement as a batch job through the DB2 job procedures and returns the utility
 * messages from its output. The statement is cut into JCL lines after a fixed three-line header
 * and inserted into DSNACC.JSRECORDS. SYSPROC.DSNACCJS submits these lines and returns a job id,
 * SYSPROC.DSNACCJQ is polled with that id, and SYSPROC.DSNACCJF fetches the output once the job
 * reports status 3. Autocommit is off for the whole run, each call is committed, and the old
 * setting is restored in finally.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.sc.da.DAConst;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class JRunstats1 {
	public static String execute(Connection con, String rsstmt, String userName, String password)
			throws DB2JCLUtilitiesException, OSCSQLException {
		String output = null;
		PreparedStatement ps = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		Boolean oldAutoCommit = null;
		try {
			String jobid = null;
			
			List jclstmt = new ArrayList();
			String[] jclhead = {
	                   "//RUNSTATS JOB ,CLASS=K,MSGCLASS=H,MSGLEVEL=(1,1)",
	                   "//UTIL EXEC DSNUPROC,SYSTEM=V81A,UID='TEMP',UTPROC='' ",
	                   "//DSNUPROC.RNPRIN01    DD  SYSOUT=*"};
			for (int i = 0; i < jclhead.length; i++) {
				jclstmt.add(jclhead[i]);
			}
			// Cuts the statement into lines of at most 72 characters; a 150-character statement
			// gives lines of 72, 72 and 6, and an empty one gives a single empty line.
			while (rsstmt.length() > 72) {
				jclstmt.add(rsstmt.substring(0, 72));
				rsstmt = rsstmt.substring(72);
			}
			jclstmt.add(rsstmt);
			for (int i = 0; i < jclstmt.size(); i++) {
				System.out.println((String)jclstmt.get(i));
			}
			
			
			int jobstatus = 0;
			int retrycount = 0;
			int rc = 0;
			String message = null;
			boolean hasResultSet = false;
			
			// A non-null oldAutoCommit also tells the catch and finally blocks that autocommit was
			// changed and must be rolled back or restored.
			oldAutoCommit = Boolean.valueOf(con.getAutoCommit());
			con.setAutoCommit(false);
			
			ps = con.prepareStatement("INSERT INTO DSNACC.JSRECORDS(JS_SEQUENCE, " + 
							"JS_TEXT)VALUES(?, ?)");
			// JS_SEQUENCE counts from 1 in list order, so the header lines come before the
			// statement lines.
			for(int i = 0; i < jclstmt.size(); i++)
			{
				ps.setInt(1, i+1);
				ps.setString(2, (String)jclstmt.get(i));
				ps.execute();
			}
			
			
			
			cs = con.prepareCall("CALL SYSPROC.DSNACCJS(?, ?, ?, ?, ?)");
			cs.setString(1, userName);
			cs.setString(2, password);
			cs.registerOutParameter(3, Types.VARCHAR);
			cs.registerOutParameter(4, Types.INTEGER);
			cs.registerOutParameter(5, Types.LONGVARCHAR);
			cs.execute();
			con.commit();
			rc = cs.getInt(4);
			// Any positive return code from the submit aborts with the procedure's message from
			// parameter 5.
			if(rc > 0)
			{
				message = cs.getString(5);
				throw new DB2JCLUtilitiesException(rc, "SYSPROC.DSNACCJS", message);
			}
			else
			{
				jobid = cs.getString(3);
				System.out.println(new StringBuffer("Job ").append(jobid).append(" submitted successfully.").toString());
				ps.close();
				cs.close();
			}
			
			// The same prepared call is reused for every poll, with parameters 1 and 5 fixed and
			// the job id from the submit.
			cs = con.prepareCall("CALL SYSPROC.DSNACCJQ(?, ?, ?, ?, ?, ?, ?, ?)");
			cs.setInt(1, 1);
			cs.setString(2, userName);
			cs.setString(3, password);
			cs.setString(4, jobid);
			cs.setInt(5, 0);
			cs.registerOutParameter(6, Types.INTEGER);
			cs.registerOutParameter(7, Types.INTEGER);
			cs.registerOutParameter(8, Types.LONGVARCHAR);
			// The loop ends only by returning the fetched output or by an exception. rc above 4
			// fails at once; rc 0 with status 3 fetches; rc 0 with status 1 or 2, and rc 4 with
			// status 5, wait one second; rc 4 with status 4 waits and counts a retry.
			do   
			{
				cs.execute();
				con.commit();
			    rc = cs.getInt(6);
			    if(rc > 4)
			    {
			      message = cs.getString(8);
			      throw new DB2JCLUtilitiesException(rc, "SYSPROC.DSNACCJQ", message);
			    }
			    else
			    {
			      jobstatus = cs.getInt(7);
			      if(rc == 0)
			      {
			        if(jobstatus == 3)
			        {
			          cs.close();
			          System.out.println(new StringBuffer("Job ").append(jobid).append(" has finished and has output to be fetched.").toString());
			          cs = con.prepareCall("CALL SYSPROC.DSNACCJF(?, ?, ?, ?, ?)");
			          cs.setString(1, userName);
			          cs.setString(2, password);
			          cs.setString(3, jobid);
			          cs.registerOutParameter(4, Types.INTEGER);
			          cs.registerOutParameter(5, Types.LONGVARCHAR);
			          hasResultSet = cs.execute();
			          con.commit();
			          rc = cs.getInt(4);
			          if(rc > 0)
			          {
			            message = cs.getString(5);
			            throw new DB2JCLUtilitiesException(rc, "SYSPROC.DSNACCJF", message);
			          }
			          else
			          {
			            if(hasResultSet)
			            {
			              rs = cs.getResultSet();
			              for(; rs.next();)
			              {
			                String sLine = rs.getString(2);
			                if(sLine.startsWith("DSNU"))
			        		{
			        			// output starts as null, so each kept line is prefixed by a space
			        			// and a newline; two kept lines give " \nDSNU... \nDSNU...".
			        			output = (output == null ? "" : output) + " \n" + sLine;
			        		}
			              }

			              rs.close();
			            }
			            else
			            {
			              System.out.println(new StringBuffer("Job ").append(jobid).append(" has no output.").toString());
			            }
			            cs.close();
			            return output;
			          }
			        }
			        // With rc 0 and any status other than 1, 2 or 3, the query repeats at once
			        // without sleeping.
			        if(jobstatus != 1 && jobstatus != 2)
			          continue;
			        System.out.println(new StringBuffer("Job ").append(jobid).append(" is in the ").append(jobstatus != 1 ? "ACTIVE" : "INPUT").append(" queue. Waiting for job to finish...").toString());
			        Thread.sleep(1000L);
			        continue;
			      }
			      if(rc == 4)
			      {
			        jobstatus = cs.getInt(7);
			        message = cs.getString(8);
			        if(jobstatus == 5)
			        {
			          System.out.println(new StringBuffer("Job ").append(jobid).append(" is in an unknown phase. Waiting for job to finish...").toString());
			          Thread.sleep(1000L);
			          continue;
			        }
			        // A job not found is retried with a one-second wait, and after 10 retries the
			        // next not-found answer throws with the job id. rc 4 with any other status
			        // repeats without sleeping.
			        if(jobstatus == 4)
			          if(retrycount == 10)
			          {
			            throw new DB2JCLUtilitiesException(jobid, message, rc);
			          }
			          else
			          {
			            System.out.println(new StringBuffer("Job ").append(jobid).append(" not found. Waiting for job...").toString());
			            Thread.sleep(1000L);
			            retrycount++;
			          }
			      }
			    }
			} 
			while(true);
			
		} catch (SQLException e) {
			// Each close and the rollback have their own try, so a null resource or a failing
			// close does not skip the rest before the wrapped exception is thrown.
			try {
				rs.close();
			} catch (Exception ex) {
			}
			try {
				ps.close();
			} catch (Exception ex) {
			}
			try {
				cs.close();
			} catch (Exception ex) {
			}
			try {
				if (oldAutoCommit != null) {
					con.rollback();
				}
			} catch (Exception ex) {
			}
	    
			throw new OSCSQLException(e, new OSCMessage(DAConst.SQL_ERROR), e.getErrorCode(), e.getSQLState());
		} catch (java.lang.InterruptedException intexe)
		{
		  // Restores the interrupt flag and falls through to return output, which is still null
		  // here because output is only filled on the fetch path, and that path returns directly.
		  Thread.currentThread().interrupt();
		} finally
		{
		  // Runs on every exit, including the returns and throws inside the loop, closing
		  // everything again and restoring autocommit.
		  try
		  {
		    rs.close();
		  }
		  catch(Exception exception) { }
		  try
		  {
		    ps.close();
		  }
		  catch(Exception exception1) { }
		  try
		  {
		    cs.close();
		  }
		  catch(Exception exception2) { }
		  try
		  {
		    if(oldAutoCommit != null)
		      con.setAutoCommit(oldAutoCommit.booleanValue());
		  }
		  catch(Exception exception3) { }
		}
		return output;
	}
	
}
