package com.ibm.db2zos.osc.sc.da;

/**
 * Type 4 settings. The superclass keeps the user name and password, and this class holds the
 * server name, the port number and the database (location) name.
 */
public class ConnParametersType4 extends ConnParameters {
  private String serverName;
  private int portNumber;
  private String dbName;

  /**
   * Constructs a ConnParameters with the type 4 parameters.
   * 
   * @param serverName
   *          the host name or address of the DB2 server.
   * @param portNumber
   *          the port the DB2 server listens on.
   * @param dbName
   *          the database (location) name.
   * @param userName
   *          type 4 JDBC connection parameter.
   * @param password
   *          type 4 JDBC connection parameter.
   */
  public ConnParametersType4(String serverName, int portNumber, String dbName,
      String userName, String password) {
    super(userName, password);
    this.serverName = serverName;
    this.portNumber = portNumber;
    this.dbName = dbName;
  }

  /**
   * Gets the server name for type 4 JDBC.
   * 
   * @return String, the server name.
   */
  public String getServerName() {
    return this.serverName;
  }

  /**
   * Gets the port number for type 4 JDBC.
   * 
   * @return int, the port number.
   */
  public int getPortNumber() {
    return this.portNumber;
  }

  /**
   * Gets the database (location) name for type 4 JDBC.
   * 
   * @return String, the database name.
   */
  public String getDBName() {
    return this.dbName;
  }
}
