package com.ibm.db2zos.osc.sc.apg;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.logging.LogTraceConfiguration;
import com.ibm.db2zos.osc.util.resource.ResourceReader;

import java.io.File;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * The work of the access plan graph stored procedure: takes the request as a plist document,
 * checks its version, locale and filter, and generates the graph as AccessPlanGenerator does,
 * tracing into its own file java.io.tmpdir/log/trace.txt.appendix. A request that fails a check
 * gets no graph; its ConfigurationException goes to the messages.
 */
public class AccessPlanGeneratorForSP
{
  private static final String classname = "AccessPlanGeneratorForSP";

  /**
   * The document version this procedure answers: major version 1, any minor version from 0.
   */
  private static final int SUPPORTED_MAJOR_VERSION = 1;

  private static long lastAppendix = 0;

  private long traceAppendix;
  private boolean retainTrace = false;

  public AccessPlanGeneratorForSP()
  {
    this.traceAppendix = nextAppendix();
  }

  /**
   * A number of its own for each call, so concurrent calls write separate trace files.
   */
  private static synchronized long nextAppendix()
  {
    lastAppendix = Math.max(lastAppendix + 1, System.currentTimeMillis());
    return lastAppendix;
  }

  /**
   * Returns the graph XML, or null when the request fails a check or the explain fails; the
   * reason is added to messages. The major and minor version and the locale given as parameters
   * take precedence over MAJOR_VERSION, MINOR_VERSION and REQUESTED_LOCALE of the document.
   */
  public String getAPGInformation(
    int major_version,
    int minor_version,
    String requested_locale,
    String xml_filter,
    String xml_input,
    Connection conn,
    Hashtable xml_output,
    List messages)
    throws SQLException
  {
    try
    {
      XMLPropertyListConfiguration config = new XMLPropertyListConfiguration();
      config.load(new StringReader(xml_input));
      Properties props = new Properties();
      for (Iterator iter = config.getKeys(); iter.hasNext();)
      {
        Object key = iter.next();
        props.put(key, config.getProperty(key).toString());
      }

      Integer major = (major_version > 0) ? Integer.valueOf(major_version) : toInteger(props.getProperty("MAJOR_VERSION"));
      if (major == null)
      {
        throw new ConfigurationException(StoredProcedureMsgID.UNPROVIDED_MAJOR_VERSION);
      }
      if (major.intValue() != SUPPORTED_MAJOR_VERSION)
      {
        throw new ConfigurationException(StoredProcedureMsgID.UNSUPPORTED_MAJOR_VERSION);
      }
      Integer minor = (major_version > 0) ? Integer.valueOf(minor_version) : toInteger(props.getProperty("MINOR_VERSION"));
      if (minor == null)
      {
        throw new ConfigurationException(StoredProcedureMsgID.UNPROVIDED_MINOR_VERSION);
      }
      if (minor.intValue() < 0)
      {
        throw new ConfigurationException(StoredProcedureMsgID.UNSUPPORTED_MINOR_VERSION);
      }
      String locale =
        (requested_locale != null && requested_locale.trim().length() > 0)
          ? requested_locale.trim()
          : props.getProperty("REQUESTED_LOCALE");
      if (locale == null || locale.trim().length() == 0)
      {
        throw new ConfigurationException(StoredProcedureMsgID.UNPROVIDED_REQUESTED_LOCALE);
      }
      Locale messageLocale = toLocale(locale.trim());
      if (messageLocale == null
        && !locale.trim().equalsIgnoreCase(AccessPlanGraphSP.STORED_PROCEDURE_DEFAULT_ENCODING))
      {
        throw new ConfigurationException(StoredProcedureMsgID.UNSUPPORTED_REQUESTED_LOCALE);
      }
      if (xml_filter != null && xml_filter.trim().length() > 0)
      {
        throw new ConfigurationException(StoredProcedureMsgID.UNSUPPORTED_XML_FILTER);
      }
      if (props.getProperty("SQL_TEXT") == null || props.getProperty("SQL_TEXT").trim().length() == 0)
      {
        throw new ConfigurationException(StoredProcedureMsgID.NO_SQL_STATEMENT);
      }
      if (messageLocale != null)
      {
        ResourceReader.setLocale(messageLocale);
      }

      this.retainTrace = "Y".equals(props.getProperty("RETAIN_TRACE"));
      String root = System.getProperty("java.io.tmpdir");
      props.setProperty("INSTALL_PATH", root);
      props.setProperty("TRACE_FILE_NAME",
        root + File.separator + "log" + File.separator + "trace.txt." + this.traceAppendix);

      return new AccessPlanGenerator().getAPGInformation(conn, props);
    }
    catch (ConfigurationException e)
    {
      // A refused request writes no trace of its own, so no trace result set is returned for it.
      LogTraceConfiguration.getUniqueInstance().disableTracing();
      messages.add(e);
      EPLogTracer.exceptionTraceOnly(e, classname, "getAPGInformation", e.toString());
    }
    catch (OSCException e)
    {
      messages.add(e);
      EPLogTracer.exceptionTraceOnly(e, classname, "getAPGInformation", e.getMessage());
    }
    return null;
  }

  private static Integer toInteger(String value)
    throws ConfigurationException
  {
    if (value == null)
    {
      return null;
    }
    try
    {
      return Integer.valueOf(value.trim());
    }
    catch (NumberFormatException e)
    {
      throw new ConfigurationException(StoredProcedureMsgID.FAILED_PARSE_INPUT_XML);
    }
  }

  /**
   * The Java locale named like "en" or "en_US", or null when none is.
   */
  private static Locale toLocale(String name)
  {
    Locale[] locales = Locale.getAvailableLocales();
    for (int i = 0; i < locales.length; i++)
    {
      if (locales[i].toString().length() > 0 && locales[i].toString().equalsIgnoreCase(name.replace('-', '_')))
      {
        return locales[i];
      }
    }
    return null;
  }

  public long getTraceAppendix()
  {
    return this.traceAppendix;
  }

  public boolean isRetainTrace()
  {
    return this.retainTrace;
  }
}
