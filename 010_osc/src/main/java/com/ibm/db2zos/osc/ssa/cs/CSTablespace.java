package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.util.LinkedList;
import java.util.logging.Logger;

/**
 * Represents tablespaces for Statistics Advisor
 */
public class CSTablespace {

  CSTablespace(String dbname, String name) {
    database = dbname;
    this.name = name;
  }
  
  /**
   * Returns name of database to which tablespace belongs 
   */  
  public String getDBName() {
    return database;
  }
  
  /**
   * Returns tablespace name
   */  
  public String getName() {
    return name;
  }
  
  /**
   * Returns full name of tablespace
   */  
  public String getFullName() {
    // Joins database and name with a dot, e.g. database DB1 and name TS1 give "DB1.TS1"; a null
    // part appears as "null".
    return new StringBuffer().append(database).append(".").append(name).toString();
  }
  
  /**
   * Returns collection of all tables that reside on this tablespace
   */  
  public LinkedList getTables() {
    return tables;
  }
  
  void setDBName(String dbname) {
    database = dbname;
  }
  
  void setName(String name) {
    this.name = name;
  }
  
  void addTable(CSTable table) {
    // No duplicate check; adding the same table twice lists it twice.
    tables.add(table);
  }
  
  private String database;
  private String name;
  private LinkedList tables = new LinkedList();
  private static Logger logger =
      StatisticsAdvisor.getLogger();
  private static String className = CSTablespace.class.getName();
}
