/*
 * Calls SYSPROC.EXPLAIN_SQL over JDBC for a range of queries from TestSQLs.testSQLs, reusing one
 * prepared CallableStatement on one connection. For each index in [start_case, end_case), it
 * builds the plist input with getXMLInput, binds the seven parameters and executes. It then prints
 * the two output BLOBs and the elapsed time to APG_SP_output, writes the first result set to
 * AGP_<index>.xml, and writes a second result set, if any, to AGP_trace_<index>.txt. Resources are
 * closed at the end and again in finally, with each close guarded separately.
 */
package com.ibm.db2zos.osc.sc.apg.test;

import com.ibm.db2.jcc.t2zos.DB2LobFactory;
import com.ibm.db2zos.osc.sc.da.ConnParameters;
import com.ibm.db2zos.osc.sc.da.ConnParametersType4;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Locale;

public class TestSP 
{
	/**
	 * The half-open range [110, 111) runs only case 110, which must exist in TestSQLs.testSQLs or
	 * the array access throws.
	 */
	private static int start_case=110;
	private static int end_case = start_case+1;
	
	public static void main(String[] argv)
	{
		ConnParameters myConPara = new ConnParametersType4("db2host.example", 446, "STLEC1", "SYSADM", "<password>");
		PrintStream out = null;
		Connection con = null;
		CallableStatement callStmt = null;
		try 
		{
			out = new PrintStream(new FileOutputStream("APG_SP_output"));
			con  = ConnectionFactory.getConnection(myConPara);
			String sql ="CALL SYSPROC.EXPLAIN_SQL(?,?,?,?,?,?,?)";
			// The statement is prepared once outside the loop. Every parameter is bound again on
			// each pass, so no input value carries over from a previous case.
			callStmt = con.prepareCall(sql);	
			for(int i=start_case;i<end_case;i++)
			{
				// The timer starts before the input XML is built, so the measured time covers
				// building, binding, execution and reading both BLOBs.
				long start = System.currentTimeMillis();
				String query =TestSQLs.testSQLs[i];
				String xml_input = getXMLInput(query);
				out.println("The query: "+i +"\n "+query);
				callStmt.setInt(1, 1);
				callStmt.setInt(2, 1);
				// Parameter 3 receives the locale's string form, "en".
				callStmt.setString(3, Locale.ENGLISH.toString());
				// The bytes are UTF-8, the same encoding the plist declares in its header.
				callStmt.setBlob(4, DB2LobFactory.createBlob(xml_input.getBytes("UTF-8")));
				// No filter is sent, as in SampleTestForSP.
				callStmt.setNull(5, Types.BLOB);
				// Parameters 1 and 2 become INOUT, and parameters 6 and 7 are output-only BLOBs.
				callStmt.registerOutParameter(1, Types.INTEGER);
				callStmt.registerOutParameter(2, Types.INTEGER);
				callStmt.registerOutParameter(6, Types.BLOB);
				callStmt.registerOutParameter(7, Types.BLOB);
				callStmt.execute();
				String xml_output=null;
				// Parameter 6 is printed here as the XML output and parameter 7 as the messages.
				// Both are decoded as UTF-8, and null is printed as "null".
				if(callStmt.getBlob(6) == null)
					xml_output = "null";
				else
					xml_output = new String(callStmt.getBlob(6).getBytes(1L,(int) callStmt.getBlob(6).length()),"UTF-8");
				out.println("The XML Output:");				
				out.println(xml_output);
				
				String messages = null;
				if(callStmt.getBlob(7) == null)
					messages = "null";
				else
					messages = new String(callStmt.getBlob(7).getBytes(1L,(int) callStmt.getBlob(7).length()),"UTF-8");
				out.println("The XML messages:");
				out.println(messages);
				
				ResultSet rs = callStmt.getResultSet();
				// The end time is taken before any result set rows are read, so writing the output
				// files is not counted.
				long end = System.currentTimeMillis();
				// Dividing by a float keeps the fraction, so 1534 ms prints as 1.534s.
				out.println("Execute time: "+(end-start)/(float)1000+"s");
				if(rs != null)
				{
					// The case index goes into the file name, so case 110 writes AGP_110.xml.
					File file =new File("AGP_"+i+".xml");
					String apgXML="";
					PrintWriter writer = new PrintWriter(new FileOutputStream(file));
					// Column 1 of each row is appended in row order with no separator.
					while(rs.next())
					{
						apgXML+=rs.getString(1);
					}
					writer.write(apgXML);
					writer.flush();
					writer.close();
				}
				else
					out.println("ResultSet of XML schema is null*****");	
				
				// getMoreResults closes the first result set and returns true only when the next
				// result is a result set.
				if (callStmt.getMoreResults())
				{
					rs = callStmt.getResultSet();
					if (rs != null) 
					{
						File file =new File("AGP_trace_"+i+".txt");
						String apg_trace ="";
						PrintWriter writer = new PrintWriter(new FileOutputStream(file));
						while(rs.next())
						{
							apg_trace+=rs.getString(1);
						}
						writer.write(apg_trace);
						writer.flush();
						writer.close();
					}
					else
						out.println("ResultSet of trace is null*****");
				}
				else
				{
					out.println("There is no trace information.");
				}
			}
			// After the loop everything is closed here. The finally block repeats the closes,
			// which has no effect on objects already closed.
			out.flush();
			out.close();
			callStmt.close();
			con.close();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
		} catch (ConnectionFailException e) {
			
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) 
		{
			
			e.printStackTrace();
		}
		finally
		{
			// Statement and connection each get their own try, so a failure closing the statement
			// still lets the connection be closed.
			if (out != null)
				out.close();
			try
			{
				if (callStmt != null)
					callStmt.close();
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}
			try
			{
				if (con != null)
					con.close();
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Uses the same plist layout as SampleTestForSP's builder, but with versions 3 and 3, RETAIN
	 * set to Y, and an extra RETAIN_TRACE entry of N after TRACE. SQL_TEXT still comes last inside
	 * a CDATA section, so a query containing "]]>" would end that section early.
	 */
	private static String getXMLInput(String query) 
	{
		
		String result = null;
		
		StringBuffer sb = new StringBuffer();

		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + "<plist version=\"1.0\">\n" + "<dict>\n");
		sb.append("<key>");
		sb.append("MAJOR_VERSION");
		sb.append("</key>\n");
		sb.append("<integer>");
		sb.append("3");
		sb.append("</integer>\n");
		sb.append("<key>");
		sb.append("MINOR_VERSION");
		sb.append("</key>\n");
		sb.append("<integer>");
		sb.append("3");
		sb.append("</integer>\n");
		sb.append("<key>");
		sb.append("REQUESTED_LOCALE");
		sb.append("</key>\n");
		sb.append("<string>");
		sb.append("UFT-8");
		sb.append("</string>\n");
		sb.append("<key>");
		sb.append("RETAIN");
		sb.append("</key>\n");
		sb.append("<string>");
		sb.append("Y");
		sb.append("</string>\n");
		sb.append("<key>");
		sb.append("SCHEMA");
		sb.append("</key>\n");
		sb.append("<string>");
		sb.append("SYSADM");
		sb.append("</string>\n");
		sb.append("<key>");
		sb.append("TRACE");
		sb.append("</key>\n");
		sb.append("<string>");
		sb.append("Y");
		sb.append("</string>\n");
		sb.append("<key>");
		sb.append("RETAIN_TRACE");
		sb.append("</key>\n");
		sb.append("<string>");
		sb.append("N");
		sb.append("</string>\n");
		sb.append("<key>");
		sb.append("SQL_TEXT");
		sb.append("</key>\n");
		sb.append("<string>");
		sb.append("<![CDATA["+query+"]]>\n");
		sb.append("</string>\n");
		sb.append("</dict>\n");
		sb.append("</plist>\n");

		result = sb.toString();
		
		return result;
	}
	
	

}
