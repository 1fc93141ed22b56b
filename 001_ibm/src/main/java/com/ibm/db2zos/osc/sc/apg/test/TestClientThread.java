/*
 * Runs client API cases concurrently, with one thread per case. main starts five threads with
 * start_case 0 to 4, so each thread runs a single case. Every thread opens its own connection, so
 * no JDBC objects are shared between them. Each builds its request with a QUERYNO derived from its
 * index and writes the returned string to APG_Client_<index>.xml. main does not wait for the
 * threads and returns once all five are started.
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

public class TestClientThread implements Runnable
{

	/**
	 * The default gives the range [100, 101). main replaces it through setStart_case before each
	 * thread starts.
	 */
	private int start_case=100;
	private int end_case = start_case+1;
	
	public static void main(String[] argv) throws InterruptedException
	{
		for (int i = 0; i <5 ; i++) 
		{
			TestClientThread t = new TestClientThread();
			t.setStart_case(i);
			new Thread(t).start();
			System.out.println("The thread "+i+" is running...");
		}
	}

	/**
	 * Keeps end_case one past start_case, so each instance runs exactly one case. It is called
	 * before Thread.start, which makes these writes visible to the new thread.
	 */
	public void setStart_case(int start_case)
	{
		this.start_case = start_case;
		this.end_case = this.start_case +1;
	}
	
	public void run()
	{
		ConnParameters myConPara = new ConnParametersType4("db2host.example", 446, "STLEC1", "SYSADM", "<password>");
        try 
        {
        	Connection con  = ConnectionFactory.getConnection(myConPara);
        	try {
        	for(int i=start_case;i<end_case;i++)
        	{
                PrintStream out = new PrintStream(new FileOutputStream("APG_Client_"+i+".xml"));
                try {
                
            	Properties properties = new Properties();
                properties.put("SOURCE", "OSC");
                properties.put("REEXPLAIN","YES");
                // QUERYNO is built by string concatenation, not addition: index 3 gives "1003", so
                // each thread sends a different number.
                properties.put("QUERYNO", "100"+i);
                properties.put("SCHEMA","SYSADM");
                properties.put("INSTALL_PATH","E:/");
                properties.put("TRACE","Y");
                // RETAIN is Y here, and no TRACE_FILE_NAME key is set.
                properties.put("RETAIN","Y");
                String query = TestSQLs.testSQLs[i]; 
                properties.put("SQL_TEXT",query);
                AccessPlanGenerator apg = new AccessPlanGenerator();
                String apg_xml="";
                apg_xml = apg.getAPGInformation(con, properties);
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
