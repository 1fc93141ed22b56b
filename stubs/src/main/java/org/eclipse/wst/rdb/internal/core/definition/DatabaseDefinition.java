/*
 * Stand-in for the old WTP RDB database definition (org.eclipse.wst.rdb, before DTP; not on Maven
 * Central): the product and version of the database a connection goes to, as the host workbench
 * hands it in with the connection.
 */
package org.eclipse.wst.rdb.internal.core.definition;

public class DatabaseDefinition {

  private final String product;

  private final String version;

  /**
   * @param product the product name, e.g. "DB2 UDB zSeries" or "DB2 UDB"
   * @param version the version, e.g. "V9"
   */
  public DatabaseDefinition(String product, String version) {
    this.product = product;
    this.version = version;
  }

  public String getProduct() {
    return product;
  }

  public String getVersion() {
    return version;
  }
}
