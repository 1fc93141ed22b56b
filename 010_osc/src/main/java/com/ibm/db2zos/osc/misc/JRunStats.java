/*
 * Runs a RUNSTATS utility statement through the SYSPROC.DSNUTILS stored procedure and turns the
 * outcome into text. initialize normalizes the statement and classifies it by its prefix. execute
 * calls the procedure and reports the return code plus any result set. run wraps execute for use
 * on a thread and passes the report to a Notifiable, or shows an error dialog if it fails.
 * initialize must be called before execute or run.
 */
package com.ibm.db2zos.osc.misc;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class JRunStats implements Runnable {

	public static final int UNKNOWN = 0;
	public static final int TABLESPACE = 1;
	public static final int INDEX = 2;
	
	public static final String ts = "RUNSTATS TABLESPACE ";
	public static final String idx = "RUNSTATS INDEX ";
			
	protected String uId = "RUNSTATS";
	protected String restart = "NO";
	protected int flag = UNKNOWN;
	
	protected Connection connection;
		
	protected String utStmt;
	
	private Notifiable client;

	public JRunStats (Connection conn, Notifiable caller) {
		this.client = caller;
		this.connection = conn;
	}
	
	/**
	 * The prefix test is case-sensitive after normalization: "RUNSTATS TABLESPACE DB1.TS1" gives
	 * TABLESPACE, while "runstats index X" gives UNKNOWN.
	 */
	public void initialize(String utStmt) {
		this.utStmt = removeNewLineAndMultiSpaceChars(utStmt);
		
		if(this.utStmt.startsWith(ts))
			this.flag = TABLESPACE;
		else if (this.utStmt.startsWith(idx)) 
			this.flag = INDEX ;
		else
			this.flag=UNKNOWN;
		
		return;
	}
	
	public String execute() throws SQLException {
		
		// An UNKNOWN statement never reaches the connection.
		if(this.flag == UNKNOWN) {
			return "Unknown statements: not executed.\n";
		}
		
		int returnCode;
		String result;
		ResultSet rs = null;
		ResultSetMetaData rsmt;
		int colCount;
		String  noTS = "";
		
		CallableStatement call = this.connection
				.prepareCall("CALL SYSPROC.DSNUTILS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		try {
		// Parameter 4 is the only output and is read after execute as the return code. Parameter 5
		// names the utility type chosen by flag.
		call.registerOutParameter(4, java.sql.Types.INTEGER);

		call.setString(1, this.uId); // utility id
		call.setString(2, this.restart);    // restart
		call.setString(3, this.utStmt); // utility statement
		call.setString(5, flag==TABLESPACE?"RUNSTATS TABLESPACE":"RUNSTATS INDEX");
		// remaining parameters are left empty
		call.setString(6, noTS );
		call.setString(7, noTS);
		call.setShort(8, (short) 0);
		call.setString(9, noTS );
		call.setString(10, noTS);
		call.setShort(11, (short) 0);
		call.setString(12,noTS);
		call.setString(13, noTS);
		call.setShort(14, (short) 0);
		call.setString(15,noTS);
		call.setString(16, noTS);
		call.setShort(17, (short) 0);
		call.setString(18,noTS);
		call.setString(19, noTS);
		call.setShort(20, (short) 0);
		call.setString(21,noTS);
		call.setString(22, noTS);
		call.setShort(23, (short) 0);
		call.setString(24,noTS);
		call.setString(25, noTS);
		call.setShort(26, (short) 0);
		call.setString(27,noTS);
		call.setString(28, noTS);
		call.setShort(29, (short) 0);
		call.setString(30,noTS);
		call.setString(31, noTS);
		call.setShort(32, (short) 0);
		call.setString(33,noTS);
		call.setString(34, noTS);
		call.setShort(35, (short) 0);
		call.setString(36,noTS);
		call.setString(37, noTS);
		call.setShort(38, (short) 0);
		call.setString(39,noTS);
		call.setString(40, noTS);
		call.setShort(41, (short) 0);
		
		call.execute();
		
		returnCode = call.getInt(4);
		result = new StringBuffer().append("Return Code = ").append(returnCode).append("\n").toString();
		
		// print out the result set ,if any
		rs = call.getResultSet() ;
		if(rs == null)return result;
		rsmt = rs.getMetaData();
		if(rsmt == null) return result;
		
		colCount = rsmt.getColumnCount();
		for(int i=1;i<=colCount; i++) {
			result = new StringBuffer().append(result).append(rsmt.getColumnLabel(i)).toString();	
			if(i != colCount) { 
				result = new StringBuffer().append(result).append(" , ").toString();	
			}
		}
		result= new StringBuffer().append(result).append("\n").toString();	

		while (rs.next()) {
			result = new StringBuffer().append(result).append(rs.getLong(1)).append(" , ").append(rs.getString(2)).append( "\n").toString();		
		}
		result = new StringBuffer().append(result).append("\n").toString();	
		return result;
		} finally {
			// The nested finally closes the statement even if closing the result set throws.
			try {
				if (rs != null) rs.close();
			} finally {
				call.close();
			}
		}
	}
	
	/**
	 * Any failure, SQLException included, shows a modal error dialog with no parent, and the
	 * client is not notified.
	 */
	public void run() {
		try {
			String result = this.execute();
			this.client.notify(result);
		} catch (Exception e) {
			JOptionPane jo =  new JOptionPane();
			jo.showMessageDialog(null,
					new StringBuffer().append("Error happened during the RUNSTATS process: ").append(e).toString(),"Error",
					JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Turns every newline into a space and collapses runs of spaces, dropping leading ones.
	 * "  RUNSTATS INDEX\n(X)" becomes "RUNSTATS INDEX (X)".
	 */
	private String removeNewLineAndMultiSpaceChars(String s)
	{
		int slen=s.length();
		int j=0;
		char caux[] =new char[slen]; 
		char last=' ';

		for (int i=0; i<slen; i++)
		{
			char c = s.charAt(i);
			// Only '\n' is mapped, so a '\r' is kept. A single trailing space survives: "A \n"
			// becomes "A ".
			if (c == '\n')
				c = ' ';
			if ((last!=' ') || (c!=' '))//eliminate multiple space chars
				caux[j++]=c;
			last=c;
		}
		
		return (new String(caux,0,j));
	}

}
