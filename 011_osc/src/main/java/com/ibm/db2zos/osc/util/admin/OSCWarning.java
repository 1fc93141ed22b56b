/*
 * Keeps OSCMessage warnings in insertion order. getAllWarnings returns the live list itself, and
 * clean() empties it in place.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.util.ArrayList;

public class OSCWarning {

  ArrayList warningArray = new ArrayList();
  /**
   * constructor
   * 
   */
  OSCWarning() {
    
  }
  
  ArrayList getAllWarnings() {
    return warningArray;
  }
  
  void addWarning(OSCMessage warning) {
    warningArray.add(warning);
  }

  void addWarning(String warning_msg, String[] warning_token) {
    OSCMessage warning = new OSCMessage(warning_msg, warning_token);
    warningArray.add(warning);
  }
  
  void clean() {
    // Removing the list's own elements leaves it empty, which callers holding it also see.
    warningArray.removeAll(warningArray);
  }
}
