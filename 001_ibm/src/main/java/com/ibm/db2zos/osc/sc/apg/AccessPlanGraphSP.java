/*
 * Implements a Java stored procedure that produces access plan graph XML through
 * AccessPlanGeneratorForSP and returns it in pieces. The entry method reads the input BLOB and the
 * optional filter BLOB as UTF-8 and runs the generator on the caller's default connection. It then
 * builds an output plist, a result set of text chunks, an optional trace result set and a message
 * plist covering every problem gathered along the way. A failure in one step is appended to a
 * shared message list and does not stop the steps after it. The message BLOB is built last so that
 * it reports all of those failures.
 */
package com.ibm.db2zos.osc.sc.apg;

import com.ibm.db2.jcc.t2zos.DB2LobFactory;
import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.logging.LogTraceConfiguration;
import com.ibm.db2zos.osc.util.resource.OSCMessage;
import com.ibm.db2zos.osc.util.resource.ResourceReaderException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class AccessPlanGraphSP
{
  private static final String classname = "AccessPlanGraphSP";

  /**
   * Largest chunk, in characters, held by each VARCHAR(32000) row of the returned result sets;
   * also used to count output rows.
   */
  private final static int RECORD_LENGTH_LIMIT = 32000;

  /**
   * Counter for numbering messages that have neither an OSCMessage resource ID nor an SQLSTATE; it
   * is reset at the start of each call and advanced in genMsgID.
   */
  private static int ID = 0;
  public static final String STORED_PROCEDURE_DEFAULT_ENCODING = "UTF-8";

  /**
   * Severity letters that getXMLMessage appends to each message key.
   */
  private static final String FATAL_EXCEPTION = "F";
  private static final String ERROR = "E";
  private static final String WARNING = "W";
  private static final String INFORMATION = "I";

  /**
   * Entry point; each array parameter carries an output value back to the caller in element 0: the
   * versions are overwritten with 1.0, xml_output and xml_message receive plist BLOBs, rs1
   * receives the plan XML in chunks and rs2 receives the trace text.
   */
  public static void OSC_ACCESS_PLAN_GRAPH_GENERATION_TASK(
    int[] major_version,
    int[] minor_version,
    String requested_locale,
    java.sql.Blob xml_input,
    java.sql.Blob xml_filter,
    java.sql.Blob[] xml_output,
    java.sql.Blob[] xml_message,
    java.sql.ResultSet[] rs1,
    java.sql.ResultSet[] rs2)
  {

    // Restarts message numbering so that JVM-numbered keys begin at 00001 for this call; the lock
    // is the same class lock that getXMLMessage holds while advancing ID.
    synchronized (AccessPlanGraphSP.class)
    {
      ID = 0;
    }

    Connection conndb2 = null;
    String apgXML = null;
    List message = new ArrayList(); // list of java.lang.Throwable
    Hashtable xmloutput = new Hashtable();
    AccessPlanGeneratorForSP sp = null;

    try
    {
      try
      {
        // jdbc:default:connection yields the connection of the calling SQL context; autocommit is
        // switched on so that each statement the generator runs is committed on its own.
        conndb2 = DriverManager.getConnection("jdbc:default:connection");
        if (!conndb2.getAutoCommit()) conndb2.setAutoCommit(true);

        sp = new AccessPlanGeneratorForSP();
        // Blob positions start at 1, so getBytes(1, length) reads the whole LOB; a null filter is
        // passed on as null.
        apgXML =
          sp.getAPGInformation(
            major_version[0],
            minor_version[0],
            requested_locale,
            (xml_filter == null)
              ? null
              : new String(
                xml_filter.getBytes(1, (int) xml_filter.length()),
                STORED_PROCEDURE_DEFAULT_ENCODING),
            new String(
              xml_input.getBytes(1, (int) xml_input.length()),
              STORED_PROCEDURE_DEFAULT_ENCODING),
            conndb2,
            xmloutput,
            message);
      }
      catch (SQLException e)
      {
        message.add(e);
        EPLogTracer.exceptionTraceOnly(
          e,
          classname,
          "OSC_ACCESS_PLAN_GRAPH_GENERATION_TASK",
          e.getMessage());

      }

      // encapsulate message and result for output;
      major_version[0] = 1;
      // The versions are reported as 1.0 whatever the caller requested.
      minor_version[0] = 0;

      int num_output = 0;
      // Rounds the row count up: 70000 characters give two full rows plus a remainder, so 3, while
      // exactly 64000 give 2; a null plan leaves 0.
      if (apgXML != null)
      {
        if (apgXML.length() % RECORD_LENGTH_LIMIT != 0)
        {
          num_output = (apgXML.length() / RECORD_LENGTH_LIMIT) + 1;
        }
        else
        {
          num_output = apgXML.length() / RECORD_LENGTH_LIMIT;
        }
      }

      String xml_outputStr = null;
      try
      {
        xml_outputStr = getXMLOutput(xmloutput, num_output);
      }
      catch (ConfigurationException e)
      {
        message.add(e);
        EPLogTracer.exceptionTraceOnly(
          e,
          classname,
          "OSC_ACCESS_PLAN_GRAPH_GENERATION_TASK",
          e.getMessage());
      }
      // The output plist is encoded as UTF-8, the same encoding used to read the inputs.
      xml_output[0] =
        (xml_outputStr == null)
          ? null
          : DB2LobFactory.createBlob(
            xml_outputStr.getBytes(STORED_PROCEDURE_DEFAULT_ENCODING));

      try
      {
        // Returns the plan XML as ordered rows rather than as one LOB; getResultSet describes the
        // chunking.
        rs1[0] = getResultSet(conndb2, apgXML);
      }
      catch (SQLException e)
      {
        message.add(e);
        EPLogTracer.exceptionTraceOnly(
          e,
          classname,
          "OSC_ACCESS_PLAN_GRAPH_GENERATION_TASK",
          e.getMessage());
      }
      EPLogTracer.traceOnly("Time consumption", "", "Finish APG SP");

      // The trace result set is filled only when tracing is on; any failure reading the trace
      // file, including a missing file, is recorded as a message.
      if (LogTraceConfiguration.getUniqueInstance().isTraceEnabled())
      {
        try
        {
          String trace = getTrace(sp.getTraceAppendix());
          rs2[0] = getResultSet(conndb2, trace);
        }
        catch (Exception e)
        {
          message.add(e);
          EPLogTracer.exceptionTraceOnly(
            e,
            classname,
            "OSC_ACCESS_PLAN_GRAPH_GENERATION_TASK",
            e.getMessage());
        }
      }
      else
      {
        rs2[0] = null;
      }

      // Runs after all the other steps so that their failures appear in the message plist.
      String msgs = null;
      try
      {
        msgs = getXMLMessage(message);
        xml_message[0] =
          (msgs == null)
            ? null
            : DB2LobFactory.createBlob(msgs.getBytes(STORED_PROCEDURE_DEFAULT_ENCODING));
      }
      catch (ConfigurationException e)
      {
        // Falls back to a plist that holds only this exception.
        setMessage(xml_message, e);
        EPLogTracer.exceptionTraceOnly(
          e,
          classname,
          "OSC_ACCESS_PLAN_GRAPH_GENERATION_TASK",
          e.getMessage());
      }
    }
    catch (Throwable e)
    {
      // Any unexpected failure replaces the message output with a plist holding just that failure,
      // so messages gathered before it are dropped.
      setMessage(xml_message, e);
      EPLogTracer.exceptionTraceOnly(
        e,
        classname,
        "OSC_ACCESS_PLAN_GRAPH_GENERATION_TASK",
        e.getMessage());
    }
    // Unless the generator was asked to retain its trace, the in-memory log and trace are cleared
    // and the trace and log files under java.io.tmpdir/log are deleted; any error during this
    // cleanup is ignored.
    if (sp != null && !sp.isRetainTrace())
    {
      LogTraceConfiguration.getUniqueInstance().clearLog();
      LogTraceConfiguration.getUniqueInstance().clearTrace();
      try
      {
        File trace_file =
          new File(
            System.getProperty("java.io.tmpdir")
              + "/log/trace.txt."
              + sp.getTraceAppendix());
        trace_file.delete();
        File log_file = new File(System.getProperty("java.io.tmpdir") + "/log/log.txt");
        log_file.delete();

      }
      catch (Exception e)
      {
      }
    }

  }

  /**
   * Encodes one Throwable as a message plist into xml_message[0]; if encoding fails, the output is
   * set to null.
   */
  private static void setMessage(Blob[] xml_message, Throwable e)
  {
    ArrayList list = new ArrayList();
    list.add(e);
    String msg = null;
    byte[] bytes = null;
    try
    {
      msg = getXMLMessage(list);
      bytes = (msg == null) ? null : msg.getBytes(STORED_PROCEDURE_DEFAULT_ENCODING);
    }
    catch (ConfigurationException e1)
    {
    }
    catch (UnsupportedEncodingException e1)
    {
    }
    xml_message[0] =
      (bytes == null) ? null : DB2LobFactory.createBlob(bytes);
  }

  /**
   * Returns the text as ordered rows of at most 32000 characters, using a UNION ALL over
   * SYSIBM.SYSDUMMY1 with one parameter per row. part is length/32000, so part+1 placeholders are
   * generated; 70000 characters give part 2 and rows of 32000, 32000 and 6000. For exactly 64000
   * characters the third placeholder gets an empty string and WHERE v2<>'' drops it, so two rows
   * return; null or empty text gives no rows.
   */
  private static ResultSet getResultSet(Connection conndb2, String string)
    throws SQLException
  {
    if (string == null)
    {
      string = "";
    }
    int part = string.length() / RECORD_LENGTH_LIMIT;
    StringBuffer select = new StringBuffer();
    select.append(
      "SELECT v2 from TABLE(SELECT 1 v, CAST(? AS VARCHAR(32000)) v2 "
        + "       from SYSIBM.SYSDUMMY1");
    for (int j = 0; j < part; j++)
    {
      select.append(
        " UNION ALL "
          + " SELECT "
          + (j + 2)
          + " v, CAST(? AS VARCHAR("
          + RECORD_LENGTH_LIMIT
          + ")) v2"
          + "        from SYSIBM.SYSDUMMY1 ");
    }
    // Column v keeps the rows in chunk order, and empty padding rows are filtered out.
    select.append(") " + " AS R(V,V2) WHERE v2<>'' ORDER BY v");

    EPLogTracer.traceOnly(
      classname,
      "getResultSet",
      select.toString());

    PreparedStatement stmt = conndb2.prepareStatement(select.toString());
    int j = 1;
    // Peels off full chunks while more than one chunk's worth remains, then binds the remainder to
    // the next placeholder.
    while (string.length() > RECORD_LENGTH_LIMIT)
    {
      String str = string.substring(0, RECORD_LENGTH_LIMIT);
      string = string.substring(RECORD_LENGTH_LIMIT);
      stmt.setString(j, str);
      j++;
    }
    stmt.setString(j, string);
    // Binds empty strings to any placeholders still unused, which happens when the length is an
    // exact multiple of 32000.
    while (j < part + 1)
    {
      j++;
      stmt.setString(j, "");
    }
    return stmt.executeQuery();
  }

  /**
   * Reads the whole trace file for this call into a string, decoding its bytes with the platform
   * default charset.
   */
  public static String getTrace(long trace_appendix) throws IOException
  {
    FileInputStream input =
      new FileInputStream(
        System.getProperty("java.io.tmpdir") + "/log/trace.txt." + trace_appendix);
    ByteArrayOutputStream sb = new ByteArrayOutputStream();
    byte[] buffer = new byte[1000];
    int count;
    while ((count = input.read(buffer)) != -1)
    {
      sb.write(buffer, 0, count);
    }
    input.close();
    return sb.toString();

  }

  /**
   * Serializes the messages into a plist whose keys are genMsgID plus a severity letter. An
   * OSCMessage gets W and an OSCException carrying a message gets E. Anything else, or a message
   * whose text cannot be read, gets F. An entry with an existing key replaces the earlier one, so
   * two SQLExceptions with the same SQLSTATE keep only the last. An empty list returns null.
   */
  private static synchronized String getXMLMessage(List messages)
    throws ConfigurationException
  {
    if (messages == null || messages.size() == 0)
    {
      return null;
    }
    XMLPropertyListConfiguration config =
      new XMLPropertyListConfiguration();
    for (int i = 0; i < messages.size(); i++)
    {
      Object message = messages.get(i);
      if (message instanceof OSCMessage)
      {
        try
        {
          config.addProperty(
            genMsgID(message) + WARNING,
            ((OSCMessage) message).getString());
        }
        catch (ResourceReaderException e)
        {
          config.addProperty(genMsgID(e) + FATAL_EXCEPTION, e.toString());
        }
      }
      else if (message instanceof OSCException)
      {
        OSCMessage msg = ((OSCException) message).getOSCMessage();
        try
        {
          if (msg != null)
          {
            config.addProperty(
              genMsgID(message) + ERROR,
              msg.getString());
          }
          else
          {
            config.addProperty(genMsgID(message) + FATAL_EXCEPTION, message.toString());
          }
        }
        catch (ResourceReaderException e)
        {
          config.addProperty(genMsgID(e) + FATAL_EXCEPTION, e.toString());
        }
      }
      else
      {
        // The Throwable itself is stored, and save writes it out through toString.
        config.addProperty(
          genMsgID(message) + FATAL_EXCEPTION,
          message);
      }
    }
    StringWriter writer = new StringWriter();
    config.save(writer);
    return writer.getBuffer().toString();
  }

  /**
   * Builds a key prefixed db2zos from the resource ID of an OSCMessage, from DSN plus the SQLSTATE
   * of an SQLException, or otherwise from JVM plus the next counter value padded to five digits.
   * For example, the first such message in a call gives db2zosJVM00001.
   */
  private static String genMsgID(Object message)
  {
    String id = "00000000";
    if (message instanceof OSCMessage)
    {
      id = ((OSCMessage) message).getResourceID();
    }
    else if (message instanceof SQLException)
    {
      id = "DSN" + ((SQLException) message).getSQLState();
    }
    else
    {
      ID++;
      id = String.valueOf(ID);
      while (id.length() < 5)
      {
        id = "0" + id;
      }
      id = "JVM" + id;
    }
    return
      "db2"
        + new
        StringBuilder()
          .append("z")
          .append("o")
          .append("s")
          .append(id)
          .toString();
  }

  /**
   * Wraps the output in an outer plist that always holds NUM_OUTPUT_ROWS as an integer. When the
   * generator filled xmloutput, its entries are serialized into an inner plist, which is stored as
   * the escaped string value of SQL_EXPLAIN_HANDLE. The keys of xmloutput must be Strings.
   */
  private static String getXMLOutput(Hashtable xmloutput, int num_output)
    throws ConfigurationException
  {
    XMLPropertyListConfiguration xmloutput_config =
      new XMLPropertyListConfiguration();
    xmloutput_config.addProperty("NUM_OUTPUT_ROWS", new Integer(num_output));
    StringWriter output_writer = new StringWriter();
    if (xmloutput == null || xmloutput.size() == 0)
    {
      xmloutput_config.save(output_writer);
      return output_writer.getBuffer().toString();
    }

    XMLPropertyListConfiguration config =
      new XMLPropertyListConfiguration();
    Object[] keys = xmloutput.keySet().toArray();
    for (int i = 0; i < keys.length; i++)
    {
      String key = (String) keys[i];
      config.addProperty(key, xmloutput.get(key));
    }
    StringWriter writer = new StringWriter();
    config.save(writer);
    String value = writer.getBuffer().toString();
    xmloutput_config.addProperty(
      "SQL_EXPLAIN_HANDLE",
      value);
    xmloutput_config.save(output_writer);
    return output_writer.getBuffer().toString();
  }
}
