/*
 * Command-line driver that initializes OSCConstants, connects over Type 4 and calls
 * ExplainTableManager.disable for owner SYSADM. Connection and table-manager failures are only
 * printed.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.sc.da.ConnParameters;
import com.ibm.db2zos.osc.sc.da.ConnParametersType4;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.util.OSCConstants;

import java.sql.Connection;
import java.util.Properties;

public class TestExplainTableManager
{

  public static void main(String[] args)
  {

    String root = System.getProperty("INSTALL_PATH", "011_osc/install/");
    Properties props = new Properties();
    props.setProperty("INSTALL_PATH", root);
    OSCConstants.initialize(props);

    // Type 4 connection properties
    ConnParameters myConPara = new ConnParametersType4("db2host.example",
        446, "STLEC1", "SYSADM", "<password>");
    
    String ownerId = "SYSADM";

    Connection connection;
    try
    {
      connection = ConnectionFactory.getConnection(myConPara);
    
    // Nested so closing happens only after a successful connect and even when disable throws,
    // while its exceptions still reach the outer catches.
    try
    {
      ExplainTableManager.disable(connection, ownerId);
    } finally
    {
      ConnectionFactory.closeConnection(connection);
    }
    } catch (ConnectionFailException e)
    {
      
      e.printStackTrace();
    } catch (TableManagerException e)
    {
      
      e.printStackTrace();
    }
    
    
  }
}
