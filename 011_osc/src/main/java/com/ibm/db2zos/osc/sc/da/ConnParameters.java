package com.ibm.db2zos.osc.sc.da;

/**
 * Common settings of a DB2 connection: the user name and the password. The subclasses add what
 * locates the database for their JDBC driver type. A copy is made with clone(), so that the
 * factory can keep the settings with the password masked.
 */
public class ConnParameters implements Cloneable {
  private String userName;
  private String password;
  private String globalSQLID;

  /**
   * Constructs a ConnParameters with the user name and password.
   * 
   * @param userName
   *          the user to connect as.
   * @param password
   *          the password of the user.
   */
  public ConnParameters(String userName, String password) {
    this.userName = userName;
    this.password = password;
  }

  /**
   * Gets the user name.
   * 
   * @return String, the user name.
   */
  public String getUserName() {
    return this.userName;
  }

  /**
   * Gets the password.
   * 
   * @return String, the password.
   */
  public String getPassword() {
    return this.password;
  }

  /**
   * Sets the password.
   * 
   * @param password
   *          the password.
   */
  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Gets the SQLID to set on every connection cloned from one made with these settings, or null
   * when none is given.
   * 
   * @return String, the global SQLID.
   */
  public String getGlobalSQLID() {
    return this.globalSQLID;
  }

  /**
   * Returns a field by field copy of these settings.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
