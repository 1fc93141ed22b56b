/*
 * Runs a RUNSTATS statement as a batch job and returns the DSNU messages from its output. It
 * follows the same submit, poll and fetch sequence as JRunstats1, through DSNACC.JSRECORDS,
 * SYSPROC.DSNACCJS, SYSPROC.DSNACCJQ and SYSPROC.DSNACCJF. The JCL header here is longer and ends
 * with an in-stream SYSIN card, so the statement lines after it become the utility input. The
 * polling loop uses else-if branches, but for each return code and status it does the same as
 * JRunstats1.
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

public class JRunstatsv9 {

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
            
            // Thirteen header lines: a job card continued onto a second line, a DSNUPROC step
            // spanning three lines, two work data set DD statements of three lines each, UTPRINT
            // to SYSOUT, and SYSIN DD *, which must stay last so the statement lines are read as
            // in-stream input.
            String[] jclhead = {"//RUNSTATS JOB 'USER=\\USE3',SYSADM,CLASS=Z,",
                    "//         MSGCLASS=H,MSGLEVEL=(1,1),REGION=4096K,NOTIFY=&SYSUID",
                    "//STEP1 EXEC DSNUPROC,UID='SYSADM',",
                    "//  UTPROC='',",
                    "//  SYSTEM='V91A',DB2LEV=DB2A ", "//RNPRIN01 DD DSN=SYSADM.WORKDS.TEMP, ",
                    "//         DISP=(MOD,DELETE,CATLG),", "//         UNIT=SYSDA,SPACE=(TRK,(2,1))",
                    "//STPRIN01 DD DSN=SYSADM.WORKDS.TEMP1, ", "//         DISP=(MOD,DELETE,CATLG),",
                    "//         UNIT=SYSDA,SPACE=(TRK,(2,1))", "//UTPRINT DD SYSOUT=*", "//SYSIN DD *"
                    };
            
            for (int i = 0; i < jclhead.length; i++) {
                jclstmt.add(jclhead[i]);
            }
            // Splits the statement into lines of at most 72 characters; for example, a
            // 100-character statement becomes lines of 72 and 28.
            while (rsstmt.length() > 72) {
                jclstmt.add(rsstmt.substring(0, 72));
                rsstmt = rsstmt.substring(72);
            }
            jclstmt.add(rsstmt);
            // Prints every JCL line to standard output before anything is sent.
            for (int i = 0; i < jclstmt.size(); i++) {
                System.out.println((String) jclstmt.get(i));
            }

            int jobstatus = 0;
            int retrycount = 0;
            int rc = 0;
            String message = null;
            boolean hasResultSet = false;

            // Autocommit is saved and switched off so the inserted lines and each procedure call
            // are committed explicitly; the saved value also marks that rollback and restore are
            // due.
            oldAutoCommit = Boolean.valueOf(con.getAutoCommit());
            con.setAutoCommit(false);

            ps = con.prepareStatement("INSERT INTO DSNACC.JSRECORDS(JS_SEQUENCE, "
                    + "JS_TEXT)VALUES(?, ?)");
            // Lines get JS_SEQUENCE 1, 2, 3 and so on in list order, so the header precedes the
            // statement.
            for (int i = 0; i < jclstmt.size(); i++) {
                ps.setInt(1, i + 1);
                ps.setString(2, (String) jclstmt.get(i));
                ps.execute();
            }

            cs = con.prepareCall("CALL SYSPROC.DSNACCJS(?, ?, ?, ?, ?)");
            cs.setString(1, userName);
            cs.setString(2, password);
            cs.registerOutParameter(3, Types.VARCHAR);
            cs.registerOutParameter(4, Types.INTEGER);
            cs.registerOutParameter(5, Types.LONGVARCHAR);
            // Committing right after the call makes the inserted JCL lines and the submit
            // permanent before the return code is checked.
            cs.execute();
            con.commit();
            rc = cs.getInt(4);
            // A positive return code throws with the procedure name and its message from parameter
            // 5; otherwise parameter 3 holds the job id that both later procedures use.
            if (rc > 0) {
                message = cs.getString(5);
                throw new DB2JCLUtilitiesException(rc, "SYSPROC.DSNACCJS", message);
            } else {
                jobid = cs.getString(3);
                System.out.println(new StringBuffer("Job ").append(jobid).append(" submitted successfully.")
                        .toString());
                // The insert statement and the submit call are closed here because cs is
                // reassigned next; the later closes in finally tolerate the repeat.
                ps.close();
                cs.close();
            }

            // Parameters 1 and 5 stay fixed and the job id goes in parameter 4; return code, job
            // status and message come back in parameters 6 to 8.
            cs = con.prepareCall("CALL SYSPROC.DSNACCJQ(?, ?, ?, ?, ?, ?, ?, ?)");
            cs.setInt(1, 1);
            cs.setString(2, userName);
            cs.setString(3, password);
            cs.setString(4, jobid);
            cs.setInt(5, 0);
            cs.registerOutParameter(6, Types.INTEGER);
            cs.registerOutParameter(7, Types.INTEGER);
            cs.registerOutParameter(8, Types.LONGVARCHAR);
            // Each pass executes the same query and commits; the loop ends only by a return after
            // the fetch or by an exception.
            do
            {
                cs.execute();
                con.commit();
                rc = cs.getInt(6);
                // Return codes above 4 end the wait with the message from parameter 8.
                if (rc > 4) {
                    message = cs.getString(8);
                    throw new DB2JCLUtilitiesException(rc, "SYSPROC.DSNACCJQ", message);
                } else {
                    jobstatus = cs.getInt(7);
                    if (rc == 0) {
                        // On status 3 the query call is closed and replaced by the fetch call for
                        // the same job id.
                        if (jobstatus == 3) {
                            cs.close();
                            System.out.println(new StringBuffer("Job ").append(jobid).append(
                                    " has finished and has output to be fetched.").toString());
                            cs = con.prepareCall("CALL SYSPROC.DSNACCJF(?, ?, ?, ?, ?)");
                            cs.setString(1, userName);
                            cs.setString(2, password);
                            cs.setString(3, jobid);
                            cs.registerOutParameter(4, Types.INTEGER);
                            cs.registerOutParameter(5, Types.LONGVARCHAR);
                            // execute returns true when the first result is a result set, which is
                            // how the job's output lines arrive.
                            hasResultSet = cs.execute();
                            con.commit();
                            rc = cs.getInt(4);
                            if (rc > 0) {
                                message = cs.getString(5);
                                throw new DB2JCLUtilitiesException(rc, "SYSPROC.DSNACCJF", message);
                            } else {
                                // Keeps only lines whose column 2 starts with "DSNU", each
                                // prefixed by a space and a newline; if no line matches, output
                                // stays null.
                                if (hasResultSet) {
                                    rs = cs.getResultSet();
                                    while (rs.next()) {
                                        String sLine = rs.getString(2);
                                        if (sLine.startsWith("DSNU")) {
                            				output = (output == null ? "" : output) + " \n" + sLine;
                            			}
                                    }
    
                                    rs.close();
                                } else {
                                    System.out.println(new StringBuffer("Job ").append(jobid).append(
                                            " has no output.").toString());
                                }
                                cs.close();
                                
                                return output;
                            }
                        }
                        else if (jobstatus == 1 || jobstatus == 2) {
                            System.out.println(new StringBuffer("Job ").append(jobid).append(" is in the ")
                                    .append(jobstatus != 1 ? "ACTIVE" : "INPUT").append(
                                            " queue. Waiting for job to finish...").toString());
                            Thread.sleep(1000L);
                        }
                    } else if (rc == 4) {
                        jobstatus = cs.getInt(7);
                        message = cs.getString(8);
                        if (jobstatus == 5) {

                            System.out.println(new StringBuffer("Job ").append(jobid).append(
                                    " is in an unknown phase. Waiting for job to finish...").toString());
                            Thread.sleep(1000L);
                        }
                        else if (jobstatus == 4) {

                            // retrycount is checked before it is raised, so ten not-found answers
                            // are waited out and the eleventh throws with the job id.
                            if (retrycount == 10) {
                                throw new DB2JCLUtilitiesException(jobid, message, rc);
                            }
                            System.out.println(new StringBuffer("Job ").append(jobid).append(
                                    " not found. Waiting for job...").toString());
                            Thread.sleep(1000L);
                            retrycount++;
                        }
                    }
                }
            } while (true);

        } catch (SQLException e) {
            // Each close and the rollback have their own try, so a null rs or ps, or a failing
            // close, does not stop the rest before the SQL error is rethrown wrapped.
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
        } catch (java.lang.InterruptedException intexe) {
            // Restores the interrupt flag and leaves through finally to the return below, which
            // then gives null because output is filled only on the fetch path.
            Thread.currentThread().interrupt();
        } finally {
            // Runs after every return and throw, closing the resources again and putting
            // autocommit back to its saved value.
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
                    con.setAutoCommit(oldAutoCommit.booleanValue());
                }
            } catch (Exception ex) {
            }
        }

        // Reached only after an interrupt, since the loop otherwise exits by return or exception.
        return output;
    }

}
