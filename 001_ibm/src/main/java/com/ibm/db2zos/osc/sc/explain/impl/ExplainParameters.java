/*
 * Holds the option set for an explain run, parsed and validated from a Properties object.
 * initialize builds an instance with field defaults, validates and stores the two static settings
 * CHECKINTERVAL and CACHE_TIME, and then calls merge. merge checks each remaining known key with
 * its static check method and copies accepted values onto the instance. Either method throws
 * InvalidConfigurationException with an OSCMessage naming the first bad key. The two static values
 * are shared by every instance and are written before merge runs, while merge can be called again
 * on an existing instance to overlay further properties, leaving absent keys at their current
 * values.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.exception.InvalidConfigurationException;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.util.Properties;

public class ExplainParameters implements Cloneable {
  static final String className = "ExplainParameters";//$NON-NLS-1$

  /**
   * Shared by all instances and changed only by initialize; it accepts -1, zero or any positive
   * int, and stays -1 until a valid CHECKINTERVAL property is given.
   */
  private static int CHECKINTERVAL = -1;
  /**
   * Also shared across instances; initialize accepts only values above zero, so "0" is rejected
   * while "60" is kept.
   */
  private static int CACHE_TIME = 60;

  /**
   * Yes/no options are kept as the exact strings "YES" or "NO"; the is-methods turn them into
   * booleans and the boolean setters turn them back.
   */
  private String BYPROC = "NO";//$NON-NLS-1$
  private String DEGREE;
  private String EXPLAINONLY = "NO";//$NON-NLS-1$
  private String HINT;
  private String MQT;
  private String MQT_AGE;
  /**
   * Defaults for the procedure options; merge requires them only when BYPROC is YES, and keeps
   * these values if the properties leave the keys out or empty.
   */
  private String PROCSCHEMA = "DSN8";//$NON-NLS-1$
  private String PROCNAME = "DSN8EXP";//$NON-NLS-1$
  private int QUERYNO = 5555;
  private String REEXPLAIN = "YES";//$NON-NLS-1$
  private String REFRESHSTATS = "NO";//$NON-NLS-1$
  private String SCHEMA;
  private String SQLID;

  boolean isBYPROC() {
    if (BYPROC.equals("YES"))//$NON-NLS-1$
      return true;
    return false;
  }

  void setBYPROC(boolean byproc) {
    if (byproc)
      this.BYPROC = "YES";//$NON-NLS-1$
    else
      this.BYPROC = "NO";//$NON-NLS-1$
  }

  String getDEGREE() {
    return DEGREE;
  }

  void setDEGREE(String degree) {
    DEGREE = degree;
  }

  boolean isEXPLAINONLY() {
    if (EXPLAINONLY.equals("YES"))//$NON-NLS-1$
      return true;
    return false;
  }

  void setEXPLAINONLY(boolean explainonly) {
    if (explainonly)
      this.EXPLAINONLY = "YES";//$NON-NLS-1$
    else
      this.EXPLAINONLY = "NO";//$NON-NLS-1$
  }

  String getHINT() {
    return HINT;
  }

  void setHINT(String hint) {
    HINT = hint;
  }

  String getMQT() {
    return MQT;
  }

  void setMQT(String mqt) {
    MQT = mqt;
  }

  String getMQT_AGE() {
    return MQT_AGE;
  }

  void setMQTAGE(String mqt_age) {
    MQT_AGE = mqt_age;
  }

  String getPROCNAME() {
    return PROCNAME;
  }

  void setPROCNAME(String procname) {
    PROCNAME = procname;
  }

  String getPROCSCHEMA() {
    return PROCSCHEMA;
  }

  void setPROCSCHEMA(String procschema) {
    PROCSCHEMA = procschema;
  }

  int getQUERYNO() {
    return QUERYNO;
  }

  void setQUERYNO(int queryno) {
    QUERYNO = queryno;
  }

  boolean isREEXPLAIN() {
    if (REEXPLAIN.equals("YES"))//$NON-NLS-1$
      return true;
    return false;
  }

  void setREEXPLAIN(boolean reexplain) {
    if (reexplain)
      REEXPLAIN = "YES";//$NON-NLS-1$
    else
      REEXPLAIN = "NO";//$NON-NLS-1$
  }

  boolean isREFRESHSTATS() {
    if (REFRESHSTATS.equals("YES"))//$NON-NLS-1$
      return true;
    return false;
  }

  void setREFRESHSTATS(boolean refreshstats) {
    if (refreshstats)
      REFRESHSTATS = "YES";//$NON-NLS-1$
    else
      REFRESHSTATS = "NO";//$NON-NLS-1$
  }

  String getSCHEMA() {
    return SCHEMA;
  }

  void setSCHEMA(String schema) {
    SCHEMA = schema;
  }

  String getSQLID() {
    return SQLID;
  }

  void setSQLID(String sqlid) {
    SQLID = sqlid;
  }

  /**
   * Accepts only the exact strings "ANY" or "1"; null, lower case or other digits such as "4"
   * return false.
   */
  static boolean checkDEGREE(String value) {
    if ((value != null) && (value.equals("ANY") || value.equals("1")))//$NON-NLS-1$ //$NON-NLS-2$
      return true;
    return false;
  }

  /**
   * Case-sensitive match against four fixed words; "all" or an empty string fails.
   */
  static boolean checkMQT(String value) {
    if ((value != null) && (value.equals("ALL") || value.equals("NONE")  //$NON-NLS-1$ //$NON-NLS-2$
        || value.equals("SYSTEM") || value.equals("USER")))//$NON-NLS-1$ //$NON-NLS-2$
      return true;
    return false;
  }

  /**
   * Accepts only "ANY", "0" or the one long numeric literal below, compared as text, so a zero
   * written another way, such as "00", fails.
   */
  static boolean checkMQT_AGE(String value) {
    if ((value != null) && (value.equals("ANY") || value.equals("0")  //$NON-NLS-1$ //$NON-NLS-2$
        || value.equals("99999999999999")))//$NON-NLS-1$
      return true;
    return false;
  }

  static boolean checkBYPROC(String value) {
    return checkBoolean(value);
  }

  /**
   * Shared by the four yes/no checks: only the exact upper-case strings pass, so "Yes", "Y" or ""
   * return false and make merge throw.
   */
  private static boolean checkBoolean(String value) {
    if (value == null)
      return false;
    if ((value != null) && (value.equals("YES") || value.equals("NO")))//$NON-NLS-1$ //$NON-NLS-2$
      return true;
    return false;
  }

  static boolean checkREEXPLAIN(String value) {
    return checkBoolean(value);
  }

  /**
   * Valid when Integer.valueOf parses it: "-7" and "5555" pass, while "12a", " 5" and "2147483648"
   * (one past the int range) fail.
   */
  static boolean checkQUERYNO(String value) {
    if (value == null)
      return false;
    try {
      Integer.valueOf(value).intValue();
    } catch (NumberFormatException e) {
      return false;
    }
    return true;
  }

  static boolean checkEXPLAINONLY(String value) {
    return checkBoolean(value);
  }

  static boolean checkREFRESHSTATS(String value) {
    return checkBoolean(value);
  }

  /**
   * Parses the text as an int and then rejects negatives other than -1: "-1" and "0" pass, "-2"
   * fails, and non-numeric text fails at the parse.
   */
  static boolean checkCheckInterval(String value) {
    if (value == null)
      return false;
    int intValue;
    try {
      intValue = Integer.valueOf(value).intValue();
    } catch (NumberFormatException e) {
      return false;
    }
    if (intValue < 0 && intValue != -1)
      return false;
    return true;
  }

  /**
   * Same parse as the interval check, but the result must be strictly positive, so "0" and "-1"
   * are both rejected here.
   */
  static boolean checkCacheTime(String value) {
    if (value == null)
      return false;
    int intValue;
    try {
      intValue = Integer.valueOf(value).intValue();
    } catch (NumberFormatException e) {
      return false;
    }
    if (intValue > 0)
      return true;
    return false;
  }

  /**
   * Each call starts from a fresh instance with field defaults, so per-instance values from
   * earlier calls are not carried over, whereas the two static settings are. A null Properties
   * returns defaults without touching either static.
   */
  public static ExplainParameters initialize(Properties parameters) throws InvalidConfigurationException {
    String methodName = "initialzie(Properties parameters)";//$NON-NLS-1$
    ExplainParameters retValue = new ExplainParameters();
    if (parameters == null)
      return retValue;
    String value;
    value = parameters.getProperty("CHECKINTERVAL");//$NON-NLS-1$
    // An absent or empty value leaves the current static value in place instead of failing
    // validation.
    if (value != null && !value.equals("")) {//$NON-NLS-1$
      // On failure the message is traced when tracing is on, and the exception carries the
      // offending key name as its only token.
      if (!checkCheckInterval(value)) {
        String[] tokens = new String[] { "CHECKINTERVAL" };//$NON-NLS-1$
        OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
        }
        throw new InvalidConfigurationException(null, new OSCMessage("03019901",//$NON-NLS-1$
            tokens));
      }
      // Parsing again cannot fail here because checkCheckInterval has just parsed the same text.
      CHECKINTERVAL = Integer.valueOf(value).intValue();
    }

    value = parameters.getProperty("CACHE_TIME");//$NON-NLS-1$
    if (value != null && !value.equals("")) {//$NON-NLS-1$
      if (!checkCacheTime(value)) {
        String[] tokens = new String[] { "CACHE_TIME" };//$NON-NLS-1$
        OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
        }
        throw new InvalidConfigurationException(null, new OSCMessage("03019901",//$NON-NLS-1$
            tokens));
      }
      CACHE_TIME = Integer.valueOf(value).intValue();
    }

    // Per-instance options are applied last, after both statics have been stored, so an exception
    // from merge still leaves those statics updated.
    retValue.merge(parameters);
    return retValue;
  }

  /**
   * Overlays properties onto this instance's current values one key at a time in a fixed order and
   * stops at the first invalid key, so keys handled earlier stay applied. Keys it does not read,
   * such as CHECKINTERVAL, are ignored, and a null Properties changes nothing.
   */
  public void merge(Properties parameters) throws InvalidConfigurationException {
    String methodName = "merge(Properties parameters)";//$NON-NLS-1$
    if (parameters == null)
      return;
    String value;
    value = parameters.getProperty("BYPROC");//$NON-NLS-1$
    // Unlike the static settings, an empty BYPROC is not skipped: "" fails checkBoolean and
    // throws.
    if (value != null) {
      if (!checkBYPROC(value)) {
        String[] tokens = new String[] { "BYPROC" };//$NON-NLS-1$
        OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
        }
        throw new InvalidConfigurationException(null, msg);
      }
      if (value.equals("YES"))//$NON-NLS-1$
        setBYPROC(true);
      else
        setBYPROC(false);
    }

    // This must follow the BYPROC step because it reads the value just merged; when BYPROC ends up
    // NO, the procedure keys are neither read nor validated.
    if (isBYPROC()) {
      value = parameters.getProperty("PROCSCHEMA");//$NON-NLS-1$
      // A non-empty property replaces the schema; otherwise the current value is kept, and the
      // exception is thrown only if that value is itself null or empty.
      if (value != null && !value.equals(""))//$NON-NLS-1$
        setPROCSCHEMA(parameters.getProperty("PROCSCHEMA"));//$NON-NLS-1$
      else {
        if (getPROCSCHEMA() == null || getPROCSCHEMA().equals(""))//$NON-NLS-1$
        {
          String[] tokens = new String[] { "PROCSCHEMA" };//$NON-NLS-1$
          OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
          if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
          }
          throw new InvalidConfigurationException(null, new OSCMessage(
              "03019901", tokens));//$NON-NLS-1$
        }
      }
      // PROCNAME follows the same keep-or-fail rule as PROCSCHEMA.
      value = parameters.getProperty("PROCNAME");//$NON-NLS-1$
      if (value != null && !value.equals(""))//$NON-NLS-1$
        setPROCNAME(parameters.getProperty("PROCNAME"));//$NON-NLS-1$
      else {
        if (getPROCNAME() == null || getPROCNAME().equals(""))//$NON-NLS-1$
        {
          String[] tokens = new String[] { "PROCNAME" };//$NON-NLS-1$
          OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
          if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
          }
          throw new InvalidConfigurationException(null, new OSCMessage(
              "03019901", tokens));//$NON-NLS-1$
        }
      }
    }

    // EXPLAINONLY, REFRESHSTATS and REEXPLAIN follow the BYPROC pattern: an absent key keeps the
    // value, an exact YES or NO is stored, and anything else throws.
    value = parameters.getProperty("EXPLAINONLY");//$NON-NLS-1$
    if (value != null) {
      if (!checkEXPLAINONLY(value)) {
        String[] tokens = new String[] { "EXPLAINONLY" };//$NON-NLS-1$
        OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
        }
        throw new InvalidConfigurationException(null, new OSCMessage(
            "03019901", tokens));//$NON-NLS-1$
      }
      if (value.equals("YES"))//$NON-NLS-1$
        setEXPLAINONLY(true);
      else
        setEXPLAINONLY(false);
    }


    value = parameters.getProperty("REFRESHSTATS");//$NON-NLS-1$
    if (value != null) {
      if (!checkREFRESHSTATS(value)) {
        String[] tokens = new String[] { "REFRESHSTATS" };//$NON-NLS-1$
        OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
        }
        throw new InvalidConfigurationException(null, new OSCMessage(
            "03019901", tokens));//$NON-NLS-1$
      }
      if (value.equals("YES"))//$NON-NLS-1$
        setREFRESHSTATS(true);
      else
        setREFRESHSTATS(false);
    }


    value = parameters.getProperty("REEXPLAIN");//$NON-NLS-1$
    if (value != null) {
      if (!checkREEXPLAIN(value)) {
        String[] tokens = new String[] { "REEXPLAIN" };//$NON-NLS-1$
        OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
        }
        throw new InvalidConfigurationException(null, msg);
      }
      if (value.equals("YES"))//$NON-NLS-1$
        setREEXPLAIN(true);
      else
        setREEXPLAIN(false);
    }

    // The text is parsed once by the check and again for storage; a value such as "0042" passes
    // both and stores 42.
    value = parameters.getProperty("QUERYNO");//$NON-NLS-1$
    if (value != null) {
      if (!checkQUERYNO(value)) {
        String[] tokens = new String[] { "QUERYNO" };//$NON-NLS-1$
        OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
        }
        throw new InvalidConfigurationException(null, msg);
      }
      setQUERYNO(Integer.valueOf(value).intValue());
    }

    // DEGREE is stored as the validated text itself, so getDEGREE returns exactly "ANY" or "1"
    // once set, and null until then.
    value = parameters.getProperty("DEGREE");//$NON-NLS-1$
    if (value != null) {
      if (!checkDEGREE(value)) {

        String[] tokens = new String[] { "DEGREE" };//$NON-NLS-1$
        OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
        }
        throw new InvalidConfigurationException(null, msg);
      }
      setDEGREE(value);
    }

    // HINT, SCHEMA and SQLID are not validated, and empty strings are ignored like absent keys, so
    // merge cannot clear an existing value.
    value = parameters.getProperty("HINT");//$NON-NLS-1$
    if (value != null && !(value.equals("")))//$NON-NLS-1$
      setHINT(value);

    value = parameters.getProperty("SCHEMA");//$NON-NLS-1$
    if (value != null && !(value.equals("")))//$NON-NLS-1$
      setSCHEMA(value);

    value = parameters.getProperty("SQLID");//$NON-NLS-1$
    if (value != null && !(value.equals("")))//$NON-NLS-1$
      setSQLID(value);

    // Like DEGREE, MQT and MQT_AGE keep the raw accepted text and stay null when never supplied.
    value = parameters.getProperty("MQT");//$NON-NLS-1$
    if (value != null) {
      if (!checkMQT(value)) {
        String[] tokens = new String[] { "MQT" };//$NON-NLS-1$
        OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
        }
        throw new InvalidConfigurationException(null, msg);
      }
      setMQT(value);
    }

    value = parameters.getProperty("MQT_AGE");//$NON-NLS-1$
    if (value != null) {
      if (!checkMQT_AGE(value)) {
        String[] tokens = new String[] { "MQT_AGE" };//$NON-NLS-1$
        OSCMessage msg = new OSCMessage("03019901", tokens);//$NON-NLS-1$
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
        }
        throw new InvalidConfigurationException(null, msg);
      }
      setMQTAGE(value);
    }
    // The trace output comes from toString, which also prints the two shared static settings.
    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.traceOnly(className, methodName, "Explainer paramerters: " + toString());//$NON-NLS-1$
    }
    return;
  }

  /**
   * Validates the explain parameters
   *
   * @param parameters to be validated
   * @return boolean indicates the validity of the parameter
   * @throws InvalidConfigurationException if property value is invalid
   * or required property is not set.
   *
   */
  public static boolean checkParameters(Properties parameters) throws InvalidConfigurationException {
    // Runs the full initialize path only to validate. initialize returns a non-null instance or
    // throws, so this method returns true or propagates the exception, and it may update the
    // static interval and cache time as a side effect.
    if (ExplainParameters.initialize(parameters) == null)
      return false;
    else
      return true;
  }

  static int getCACHETIME() {
    return CACHE_TIME;
  }

  static int getCHECKINTERVAL() {
    return CHECKINTERVAL;
  }

  @Override
  public String toString() {
    // The static values come first, then each instance field in a fixed "label : value" layout
    // separated by "; \n"; unset string fields print as null.
    String retValue = "CHECKINTERVAL : " + ExplainParameters.CHECKINTERVAL + "; \n" + "CACHE_TIME" + " : " + ExplainParameters.CACHE_TIME + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        + "BYPROC" + " : " + this.BYPROC + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "DEGREE" + " : " + this.DEGREE + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "EXPLAINONLY" + " : " + this.EXPLAINONLY + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "HINT" + " : " + this.HINT + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "MQT" + " : " + this.MQT + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "MQT_AGE" + " : " + this.MQT_AGE + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "PROCNAME" + " : " + this.PROCNAME + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "PROCSCHEMA" + " : " + this.PROCSCHEMA + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "QUERYNO" + " : " + this.QUERYNO + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "REEXPLAIN" + " : " + this.REEXPLAIN + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "REFRESHSTATS" + " : " + this.REFRESHSTATS + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "SQLID" + " : " + this.SQLID + "; \n"//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        + "SCHEMA" + " : " + this.SCHEMA;//$NON-NLS-1$ //$NON-NLS-2$
    return retValue;
  }

  /**
   * Object.clone copies each field by value; the fields are immutable Strings and an int, so none
   * needs a separate copy, and the static settings stay shared.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
