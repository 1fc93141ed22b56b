/*
 * Runs one explain request through the client API and saves the result. It opens a connection from
 * type-4 parameters, fills a Properties object with request settings and the SQL text, passes both
 * to AccessPlanGenerator.getAPGInformation, and writes the returned string to APG_Client.xml. Any
 * checked exception from these steps is printed as a stack trace, and main then returns normally.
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

public class SampleTestForClientAPI
{

	public static void main(String[] argv)
	{
		ConnParameters myConPara = new ConnParametersType4("db2host.example", 446, "STLEC1", "SYSADM", "<password>");
		
        try {
        	Connection con  = ConnectionFactory.getConnection(myConPara);
        	// The nested try blocks close the output stream before the connection. Each is closed
        	// even when getAPGInformation throws.
        	try {
            PrintStream out = new PrintStream(new FileOutputStream("APG_Client.xml"));
            try {
            
            // Every key and value is a string. SQL_TEXT carries the statement to explain, and the
            // whole object goes to the generator together with the open connection.
            Properties properties = new Properties();
            properties.put("SOURCE", "OSC");
            properties.put("REEXPLAIN","YES");
            properties.put("QUERYNO", "100");
            properties.put("SCHEMA","sysadm");
            properties.put("INSTALL_PATH","E:/");
            properties.put("TRACE","Y");
            properties.put("RETAIN","N");
            properties.put("TRACE_FILE_NAME","E:/log/ClientAPI.trc");
            String query = "SELECT * FROM PLAN_TABLE where queryno=1";
            properties.put("SQL_TEXT",query);

            AccessPlanGenerator apg = new AccessPlanGenerator();
            String apg_xml="";
            apg_xml = apg.getAPGInformation(con, properties);
            // println adds a line separator after the returned text, and flush pushes it to the
            // file before the finally block closes the stream.
            out.println(apg_xml);
            out.flush();
            } finally {
            out.close();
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
