/*
 * Stand-in for the old WTP RDB database definition (org.eclipse.wst.rdb, before DTP; not on Maven
 * Central): the product of the database a connection goes to, as the host workbench hands it
 * in with the connection.
 */
package org.eclipse.wst.rdb.internal.core.definition;

public class DatabaseDefinition {

  private final String product;

  /**
   * @param product the product name, e.g. "DB2 UDB zSeries" or "DB2 UDB"
   */
  public DatabaseDefinition(String product) {
    this.product = product;
  }

  public String getProduct() {
    return product;
  }
}
