package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.exception.InvalidConfigurationException;
import com.ibm.db2zos.osc.exception.InvalidConfigurationFileException;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainParameters;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.ProcessorConfiguration;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * ExplainerConfiguration class manages the configuration parameters as a list of properties in a
 * configuration file.
 * <ol>
 * <li>Read the configuration file to set up configuration properties used by ExplainThread.
 * <li>Write the configuration properties to the file.
 * </ol>
 */

public class ExplainerConfiguration extends ProcessorConfiguration {

  /**
   * class name for Tracing
   */
  private final static String className = ExplainerConfiguration.class.getName();

  /**
   * Parameter to specify the check interval.
   */
  public final static String CHECKINTERVAL = "CHECKINTERVAL";

  /**
   * Parameter to specify the cache time.
   */
  public final static String CACHE_TIME = "CACHE_TIME";

  /**
   * Parameter to specify if the EXPLAIN is by store procedure.
   */
  public final static String BYPROC = "BYPROC";

  /**
   * Parameter to specify the CURRENT DEGREE to be explained.
   */
  public final static String DEGREE = "DEGREE";

  /**
   * Parameter to specify if the SQL statement is only explained.
   */
  public final static String EXPLAINONLY = "EXPLAINONLY";

  /**
   * Parameter to specify the CURRENT OPTIMIZATION HINT to be explained.
   */
  public final static String HINT = "HINT";

  /**
   * Parameter to specify the CURRENT MAINTAINED TABLE TYPES setting.
   */
  public final static String MQT = "MQT";

  /**
   * Parameter to specify the CURRENT REFRESH AGE setting.
   */
  public final static String MQT_AGE = "MQT_AGE";

  /**
   * stored procedure owner
   */
  public final static String PROCSCHEMA = "PROCSCHEMA";

  /**
   * stored procedure name
   */
  public final static String PROCNAME = "PROCNAME";

  /**
   * query no used for explaining
   */
  public final static String QUERYNO = "QUERYNO";

  /**
   * boolean to indicate if explain a statement again
   */
  public final static String REEXPLAIN = "REEXPLAIN";

  /**
   * flag for refreshing the statistics
   */
  public final static String REFRESHSTATS = "REFRESHSTATS";

  /**
   * Parameter to specify the CURRENT SCHEMA setting.
   */
  public final static String SCHEMA = "SCHEMA";

  /**
   * The parameter to specify the SQLID to be explained.
   */
  public final static String SQLID = "SQLID";

  /**
   * It is THE property list for ExplainThread configuration.
   */
  private static Properties parameters = new Properties();

  /**
   * 
   * To load the configuration for the ExplainThread from the configuration from a file.
   * 
   * @param configFileName
   *          String
   * @return boolean true if succeeded.
   * @throws InvalidConfigurationException
   * @throws InvalidConfigurationFileException
   */
  public synchronized static boolean load(String configFileName) throws InvalidConfigurationException,
      InvalidConfigurationFileException {
    // The file is loaded into a temporary set first, and the active configuration is replaced only
    // if checkParameters() accepts it.
    String methodName = "load(String configFileName)";
    if (EPLogTracer.isTraceEnabled()) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer
            .entryTraceOnly(className,
                methodName,
                "Strarts to get the configuration for the ExplainThread from the configuration from a file.");
      }
    }

    // Use temp properties in order to keep the parameters in consistent
    // status in case checkParameters() failed
    Properties tempParas = new Properties();

    // The FileNotFoundException catch must stay before the IOException catch, since it is a
    // subclass; reversed, the first catch would make the second unreachable.
    try {
      FileInputStream settingFS = new FileInputStream(configFileName);
      try {
        tempParas.load(settingFS);
      } finally {
        settingFS.close();
      }
    } catch (FileNotFoundException e) {
      String[] tokens = new String[1];
      tokens[0] = configFileName;
      // Message 03019801 marks a file that cannot be opened, and 03019802 a read or write failure;
      // save() uses the same codes.
      OSCMessage msg = new OSCMessage("03019801", tokens);
      if (EPLogTracer.isTraceEnabled()) {
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
        }
      }
      throw new InvalidConfigurationFileException(e, msg);
    } catch (IOException e) {
      String[] tokens = new String[1];
      tokens[0] = configFileName;
      OSCMessage msg = new OSCMessage("03019802", tokens);
      if (EPLogTracer.isTraceEnabled()) {
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
        }
      }
      throw new InvalidConfigurationFileException(e, msg);
    }

    // If checkParameters() returns false, the earlier parameters stay in effect, yet load still
    // returns true.
    if (ExplainParameters.checkParameters(tempParas)) {
      parameters = tempParas;
    }

    if (EPLogTracer.isTraceEnabled()) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.exitTraceOnly(className,
            methodName,
            "Succeed to get the configuration for the ExplainThread from the configuration from a file. Configuration parameters: "
                + parameters.toString());
      }
    }
    return true;
  }

  /**
   * 
   * To save the configuration for the ExplainThread into the configuration file using properties.store().
   * 
   * @param newParam
   * @param configFileName
   * @return boolean true if succeeded.
   * @throws InvalidConfigurationException
   * @throws InvalidConfigurationFileException
   */
  public synchronized static boolean save(Properties newParam, String configFileName)
      throws InvalidConfigurationException, InvalidConfigurationFileException {
    String methodName = "save(String configFilePath)";
    if (EPLogTracer.isTraceEnabled()) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer
            .entryTraceOnly(className,
                methodName,
                "Starts to save the configuration for the ExplainThread from the configuration from a file.");
      }
    }

    // A null or rejected newParam leaves the current parameters in place, and those are written
    // instead. An accepted newParam is stored by reference, so later changes the caller makes to
    // it change the configuration.
    if (newParam != null && ExplainParameters.checkParameters(newParam)) {
      parameters = newParam;
    }

    try {
      // Opened without append, so an existing file is replaced by the current set.
      FileOutputStream settingFS = new FileOutputStream(configFileName);
      // Because parameters is only ever replaced by a non-null Properties, there is always a set
      // to write, empty until load or save succeeds.
      try {
        parameters.store(settingFS, "");
      } finally {
        settingFS.close();
      }
    } catch (FileNotFoundException e) {
      String[] tokens = new String[1];
      tokens[0] = configFileName;
      OSCMessage msg = new OSCMessage("03019801", tokens);
      if (EPLogTracer.isTraceEnabled()) {
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
        }
      }
      throw new InvalidConfigurationFileException(e, msg);
    } catch (IOException e) {
      String[] tokens = new String[1];
      tokens[0] = configFileName;
      OSCMessage msg = new OSCMessage("03019802", tokens);
      if (EPLogTracer.isTraceEnabled()) {
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.exceptionTraceOnly(e, className, methodName, msg.getEnglishString());
        }
      }
      throw new InvalidConfigurationFileException(e, msg);
    }

    if (EPLogTracer.isTraceEnabled()) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.exitTraceOnly(className,
            methodName,
            "Succeeds to save the configuration for the ExplainThread from the configuration from a file. Configuration parameters: "
                + parameters.toString());
      }
    }

    return true;
  }

  /**
   * 
   * To list out the content of the properties of ExplainThread.
   * 
   * @return Properties the configuration parameters for the ExplainThread.
   */
  public synchronized static Properties listConfig() {
    // Returns the live configuration object, not a copy; changes made through it skip
    // checkParameters().
    return parameters;
  }
}
