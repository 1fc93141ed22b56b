package com.ibm.db2zos.osc.sc.da;

/**
 * Type 2 settings. The superclass keeps the user name and password, and this class holds only the
 * database alias.
 */
public class ConnParametersType2 extends ConnParameters {
  private String dbAlias;

  /**
   * Constructs a ConnParameters with the type 2 parameters.
   * 
   * @param dbAlias
   *          the database alias name: for type 2 JDBC connection.
   * @param userName
   *          type 2 JDBC connection parameter.
   * @param password
   *          type 2 JDBC connection parameter.
   * 
   */
  public ConnParametersType2(String dbAlias, String userName, String password) {
    super(userName, password);
    this.dbAlias = dbAlias;
  }

  /**
   * Sets the type 2 database alias name.
   * 
   * @param dbAlias
   *          the database alias name for type 2 JDBC.
   */
  public void setDBAlias(String dbAlias) {
    // The alias is stored unchecked, so null is kept as given.
    this.dbAlias=dbAlias;
  }

  /**
   * Gets the database alias for type 2 JDBC.
   * 
   * @return String, type 2 JDBC alias.
   */
  public String getDBAlias() {
    return this.dbAlias;
  }
}
