/*
 * Command-line driver that initializes OSCConstants, opens a Type 4 connection, runs a DB2
 * display-trace command through DB2CommandExecutor and prints the collected messages. The messages
 * are printed whether the command succeeds or throws OSCException, and the connection is closed in
 * the finally block.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.da.ConnParameters;
import com.ibm.db2zos.osc.sc.da.ConnParametersType4;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.util.OSCConstants;

import java.sql.Connection;
import java.util.List;
import java.util.Properties;

/**
 * Test case for DB2Command
 */
public class TestDB2Command
{
  public static void main(String[] args)
  {
    // set install path to load xml files from the right place
    String root = System.getProperty("INSTALL_PATH", "011_osc/install/");
    Properties props = new Properties();
    props.setProperty("INSTALL_PATH", root);
    // Must run before any connection or command work; INSTALL_PATH falls back to 011_osc/install/
    // when the system property is absent.
    OSCConstants.initialize(props);

    // Type 4 connection properties
    ConnParameters myConPara = new ConnParametersType4("db2host.example",
        446, "STLEC1", "SYSADM", "<password>");

    DB2CommandExecutor executor = new DB2CommandExecutor();
    // Stays null if getConnection throws, so the finally block closes only an opened connection.
    Connection conn = null;

    try
    {

      conn = ConnectionFactory.getConnection(myConPara);

      // create command to run
      String cmd = "-DISPLAY TRACE(*)";

      // run the command
      executor.execute(conn, cmd);

      // display results
      List list = executor.getMessages();
      for (int i = 0; i < list.size(); i++)
      {
        String msg = (String) list.get(i);
        System.out.println(msg);
      }

    } catch (OSCException e)
    {
      e.printStackTrace();
      // The executor is created outside the try, so messages gathered before the failure can still
      // be printed.
      List list = executor.getMessages();
      for (int i = 0; i < list.size(); i++)
      {
        String msg = (String) list.get(i);
        System.out.println(msg);
      }
    } finally
    {
      if (conn != null)
      {
        ConnectionFactory.closeConnection(conn);
      }
    }
  }
}
