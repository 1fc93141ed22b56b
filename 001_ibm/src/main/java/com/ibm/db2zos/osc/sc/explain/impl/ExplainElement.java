package com.ibm.db2zos.osc.sc.explain.impl;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base type of the objects pooled by EPElementFactory. The factory uses isInFactory to tell
 * whether an object currently sits in a pool.
 */
abstract public class ExplainElement implements Cloneable{

 ExplainElement() {

  }

  /**
   * initialize ExplainElement object from a ResultSet.
   * 
   * @param data -
   *          a ResultSet
   * @return if initialize successfully true will return else false will return
   * @throws SQLException -
   *           SQL Exception occurred when getDate from data
   */
  abstract boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException;

  /**
   * Object.clone is shallow. References and the isInFactory flag are copied as they are.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  /**
   * to clear a ExplainElement
   */
  abstract void dispose();

  protected boolean isInFactory = false;

  protected synchronized boolean isInFactory() {
    return isInFactory;
  }

  protected synchronized void setInFactory(boolean isInFactory) {
    this.isInFactory = isInFactory;
  }

}
