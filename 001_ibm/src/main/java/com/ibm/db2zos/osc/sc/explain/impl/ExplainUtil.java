package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The class contains utility methods for explain module.
 */
public class ExplainUtil {
  private final static String className = ExplainUtil.class.getName();

  /**
   * This method provides an interface to extract the catalog information for a
   * table.
   * @param tableCreator the creator of the table
   * @param tableName the name of the table
   * @param conn connection to the database
   * @return the catalog infomation for a table
   * @throws OSCException if any problem is encountered
   */
  public static Table getCatalogInfo(String tableCreator, String tableName, Connection conn) throws OSCException,
      SQLException {
    String methodName = "getCatalogInfo(String tableCreator, String tableName, Connection conn)";//$NON-NLS-1$

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(className, methodName,
          "Starts to extract the catalog infomation for table: " + tableCreator + "." + tableName);//$NON-NLS-1$ //$NON-NLS-2$
    }

    // A new ExplainThread is built for every call, so nothing carries over between calls. Pass the
    // returned table to disposeTable when done.
    Table table = new ExplainThread().extractTableForCache(tableCreator, tableName, conn);

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to extract the catalog infomation for table: "
          + tableCreator + "." + tableName);//$NON-NLS-1$//$NON-NLS-2$
    }

    return table;
  }

  /**
   * Disposes the given table.
   *
   * @param table the table to dispose
   */
  public void disposeTable(Table table) {
    ((TableImpl) table).dispose();
  }

  /**
   * The method provides an interface to get the XML string for APG from an ExplainInfo object
   *
   * @param epInfo the ExplainInfo object
   * @return the XML string for APG.
   * @throws ExplainException if any problem is encountered
   */
  public static String getApgXml(ExplainInfo epInfo) throws ExplainException {
    String methodName = "getApgXml(ExplainInfo epInfo)";//$NON-NLS-1$

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(className, methodName, "Starts to get the XML string for APG");//$NON-NLS-1$
    }

    // epInfo must be an ExplainInfoImpl; any other ExplainInfo throws ClassCastException here.
    String apgXml = ((ExplainInfoImpl) epInfo).getApgXml();

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName, "Succeeds to get the XML string for APG");//$NON-NLS-1$
    }
    return apgXml;
  }
}
