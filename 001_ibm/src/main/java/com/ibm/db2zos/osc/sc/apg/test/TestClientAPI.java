/*
 * Runs the client API over a range of queries from TestSQLs.testSQLs and writes each result to its
 * own file. One connection is opened and shared by every case. For each index in [start_case,
 * end_case), a fresh Properties object and AccessPlanGenerator are built, the query is echoed to
 * standard output, and the returned string is written to APG_Client_<index>.xml. The connection is
 * closed after the loop even if a case throws, and the first checked exception ends the run.
 */
package com.ibm.db2zos.osc.sc.apg.test;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.apg.AccessPlanGenerator;
import com.ibm.db2zos.osc.sc.da.ConnParameters;
import com.ibm.db2zos.osc.sc.da.ConnParametersType4;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class TestClientAPI
{
	/**
	 * The range is half-open: with start_case 0, end_case is 1 and only case 0 runs. Every index
	 * must lie inside TestSQLs.testSQLs, or the array access throws.
	 */
	private static int start_case=0;
	/**
	 * The value is computed once at class initialisation from the initial value of start_case.
	 */
	private static int end_case = start_case+1;
	public static void main(String[] argv)
	{
		ConnParameters myConPara = new ConnParametersType4("db2host.example", 446, "STLEC1", "SYSADM", "<password>");
        try 
        {
        	Connection con  = ConnectionFactory.getConnection(myConPara);
        	try {
        	for(int i=start_case;i<end_case;i++)
        	{
                // The case index goes into the file name, so case 0 writes APG_Client_0.xml.
                PrintStream out = new PrintStream(new FileOutputStream("APG_Client_"+i+".xml"));
                try {
                
                Properties properties = new Properties();
                properties.put("SOURCE", "OSC");
                properties.put("REEXPLAIN","YES");
                properties.put("QUERYNO", "100");
                properties.put("SCHEMA","TESTER2");
                properties.put("INSTALL_PATH","E:/");
                properties.put("TRACE","Y");
                properties.put("RETAIN","N");
                properties.put("TRACE_FILE_NAME","E:/log/ClientAPI.trc");
                String query = TestSQLs.testSQLs[i]; 
                properties.put("SQL_TEXT",query);
                System.out.println("The query: "+i +"\n "+query);
                AccessPlanGenerator apg = new AccessPlanGenerator();
                String apg_xml="";
                apg_xml = apg.getAPGInformation(con, properties);
                // Only a heading goes to standard output; the XML itself is written to the file.
                System.out.println("The APG XML: "+i +"\n "); 
                out.println(apg_xml);
                out.flush();
                } finally {
                out.close();
                }
        	}
        	} finally {
            con.close();
        	}
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (ConnectionFailException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (OSCException e) {
            e.printStackTrace();
        } 

	}

}
