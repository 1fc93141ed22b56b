/*
 * Calls the SYSPROC.EXPLAIN_SQL stored procedure directly over JDBC for one fixed query and saves
 * what comes back. getXMLInput wraps the query in a plist XML document, which is sent as a UTF-8
 * BLOB in the fourth parameter. After execute, the BLOBs in parameters 7 and 6 are printed to
 * APG_SP_output, the first result set is joined into AGP.xml, and a second result set, if present,
 * goes into AGP_trace.txt. The finally block closes the stream, statement and connection whichever
 * path is taken.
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

public class SampleTestForSP 
{
	public static void main(String[] argv)
	{
		ConnParameters myConPara = new ConnParametersType4("db2host.example", 446, "STLEC1", "SYSADM", "<password>");
		// The three resources start as null so the finally block can tell which of them were
		// opened before a failure.
		PrintStream out = null;
		Connection con = null;
		CallableStatement callStmt = null;
		try 
		{
			out = new PrintStream(new FileOutputStream("APG_SP_output"));
			con  = ConnectionFactory.getConnection(myConPara);
			String sql ="CALL SYSPROC.EXPLAIN_SQL(?,?,?,?,?,?,?)";
			// There are seven markers: 1 and 2 are integers, 3 is a string, 4 and 5 are BLOB
			// inputs, and 6 and 7 are BLOB outputs.
			callStmt = con.prepareCall(sql);	
				
			String query ="SELECT * FROM SYSIBM.SYSTABLES where name = 'PLAN_TABLE'";
			String xml_input = getXMLInput(query);
			out.println("The query: \n "+query);
			callStmt.setInt(1, 1);
			callStmt.setInt(2, 1);
			callStmt.setString(3, "UTF-8");
			// The XML text is encoded to UTF-8 bytes, matching both the encoding in its own
			// declaration and the value sent in parameter 3.
			callStmt.setBlob(4, DB2LobFactory.createBlob(xml_input.getBytes("UTF-8")));
			// Parameter 5 is sent as SQL NULL typed as BLOB.
			callStmt.setNull(5, Types.BLOB);
			// Registering parameters 1 and 2 as outputs after setting them makes them INOUT, so
			// the procedure can return new integers in them.
			callStmt.registerOutParameter(1, Types.INTEGER);
			callStmt.registerOutParameter(2, Types.INTEGER);
			callStmt.registerOutParameter(6, Types.BLOB);
			callStmt.registerOutParameter(7, Types.BLOB);
			callStmt.execute();
			
			String messages = null;
			// A null BLOB is printed as the literal "null". Blob positions start at 1, and the
			// bytes are decoded as UTF-8, the encoding of the plist documents.
			if(callStmt.getBlob(7) == null)
				messages = "null";
			else
				messages = new String(callStmt.getBlob(7).getBytes(1L,(int) callStmt.getBlob(7).length()),"UTF-8");
			
			out.println("The XML messages:");
			out.println(messages);
			
			String xml_output = null;
			if(callStmt.getBlob(6) == null)
				xml_output ="null";
			else
				xml_output = new String(callStmt.getBlob(6).getBytes(1L,(int) callStmt.getBlob(6).length()),"UTF-8");
			
			out.println("The XML Output:");
			out.println(xml_output);
		
			// Column 1 of each row is appended in row order with no separator, so rows holding
			// pieces of text end up as one string in the file.
			ResultSet rs = callStmt.getResultSet();
			if(rs != null)
			{
				File file =new File("AGP.xml");
				String apgXML="";
				PrintWriter writer = new PrintWriter(new FileOutputStream(file));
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
			
			// getMoreResults closes the current result set and returns true only when the next
			// result is also a result set.
			if (callStmt.getMoreResults())
			{
				rs = callStmt.getResultSet();
				if (rs != null) 
				{
					File file =new File("AGP_trace.txt");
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
		
			// On success everything is closed here. The finally block closes the objects again,
			// and closing an already closed stream, statement or connection has no effect.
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
	 * Builds the plist by appending key/value pairs in a fixed order: two integer version entries,
	 * four string options, then SQL_TEXT. The query sits inside a CDATA section, so characters
	 * such as < and & in it need no escaping. A query containing "]]>" would end that section
	 * early.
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
		sb.append("1");
		sb.append("</integer>\n");
		sb.append("<key>");
		sb.append("MINOR_VERSION");
		sb.append("</key>\n");
		sb.append("<integer>");
		sb.append("1");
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
		sb.append("N");
		sb.append("</string>\n");
		sb.append("<key>");
		sb.append("TRACE");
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
