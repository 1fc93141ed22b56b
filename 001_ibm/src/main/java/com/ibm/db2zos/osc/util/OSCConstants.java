/*
 * Holds installation-relative directory paths and a table of factory capacities as static fields
 * shared across the program. initialize must run before any path is read or getFactoryCapacity is
 * called, because it sets INSTALL_PATH from the properties, derives the five subdirectories from
 * it, and creates the capacity table.
 */
package com.ibm.db2zos.osc.util;

import com.ibm.db2zos.osc.util.logging.ComponentIdentifiers;
import com.ibm.db2zos.osc.util.logging.Tracer;

import java.io.File;
import java.util.Properties;

/***************************************************************************************************
 * This class has constants needed by all components
 **************************************************************************************************/
public class OSCConstants {
  public static String INSTALL_PATH;
  public static String INPUT_PATH;
  public static String CONFIG_PATH;
  public static String LOG_PATH;
  public static String TEMP_PATH;
  public static String DEMO_PATH;
  
  public static boolean VPH_PARTIALHINT = false;
  public static boolean OSC_EXTERNAL = true;
  
  public static boolean SP = false;

  /**
   * Initializes the constants
   * 
   * @param pros
   *            properties
   */
  public static void initialize(Properties pros) {
    INSTALL_PATH = (String) pros.get("INSTALL_PATH");
    // A separator is added only when the path ends in neither slash; with separator "/",
    // "/opt/osc" becomes "/opt/osc/" and INPUT_PATH becomes "/opt/osc/input/".
    if (!INSTALL_PATH.endsWith("/") && !INSTALL_PATH.endsWith("\\")) {
      INSTALL_PATH += File.separator;
    }
    INPUT_PATH = INSTALL_PATH + "input" + File.separator;
    CONFIG_PATH = INSTALL_PATH + "configure" + File.separator;
    LOG_PATH = INSTALL_PATH + "log" + File.separator;
    TEMP_PATH = INSTALL_PATH + "temp" + File.separator;
    DEMO_PATH = INSTALL_PATH + "demo" + File.separator;
    
    // The table starts empty, so lookups fall back to 10 until entries are added.
    factoryCapacities = new Properties();
  }

  public static Properties factoryCapacities;

  /**
   * Returns 10 when the key is absent or its value is not an integer; a bad value is traced rather
   * than thrown.
   */
  public static int getFactoryCapacity(String key) {
    Object o = factoryCapacities.get(key);

    if (o == null) {
      return 10;
    }

    String value = (String) o;
    int result = 10;

    try {
      result = Integer.valueOf(value);
    } catch (NumberFormatException e) {
      Tracer.exception(
          ComponentIdentifiers.INFRASTRUCTURE, 
          OSCConstants.class.getName(), 
          "getFactoryCapacity", 
          e);
    }

    return result;
  }
}
