/*
 * Keeps plist key/value pairs in a Properties table that load fills and save writes back out. load
 * reads the first dict element, pairs each key with the element that follows it and converts
 * string and integer values. save emits every entry with an integer tag for Integer values and a
 * string tag for everything else, taking the text from toString and escaping it. Entries come out
 * in hash-table order, not in the order they were added or read, and adding an existing key
 * replaces its value. main round-trips a built-in sample request.
 */
package com.ibm.db2zos.osc.sc.apg;

import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Properties;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class provides the way to load/save the configuration data from/to input/output XML documents for
 * the DB2 Optimization Service Center.
 * The configuration XML document should follow Mac OSX property list specification.
 */
public class XMLPropertyListConfiguration
{

  /**
   * The name of the class.
   */
  public static String classname = "XMLPropertyListConfiguration";

  /**
   * One space per nesting level: dict is indented once, and keys and values twice.
   */
  private static String INDENT = " ";

  /**
   * Properties is a Hashtable, so a null key or value is rejected with a NullPointerException.
   */
  Properties data = new Properties();

  /**
   * Loads the sample request for a fixed query and prints it re-serialized; for example,
   * MAJOR_VERSION comes back as <integer>1</integer> with its padding trimmed.
   */
  public static void main(String[] args)
  {
    String query = "SELECT * FROM SYSIBM.SYSTABLES where name = 'PLAN_TABLE'";
    try
    {
      XMLPropertyListConfiguration config = new XMLPropertyListConfiguration();
      config.load(new StringReader(getXMLInput(query)));
      StringWriter output = new StringWriter();
      config.save(output);
      System.out.println(output.getBuffer().toString());
    }
    catch (ConfigurationException e)
    {
      e.printStackTrace();
    }
  }

  public XMLPropertyListConfiguration()
  {

  }

  /**
   * Any failure is traced and rethrown as FAILED_PARSE_INPUT_XML: malformed XML, a missing dict, a
   * key with no element after it, an unknown value type or an integer that cannot be parsed.
   */
  public void load(StringReader reader) throws ConfigurationException
  {
    DOMParser parser = new DOMParser();
    try
    {
      // no external entities or DTDs are resolved from the input document
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      parser.parse(new InputSource(reader));
      Element rootElement = parser.getDocument().getDocumentElement();
      // Only the first dict is read, but getElementsByTagName on it also finds key elements nested
      // deeper inside it.
      Element dict = (Element) rootElement.getElementsByTagName("dict").item(0);
      NodeList keys = dict.getElementsByTagName("key");
      for (int i = 0; i < keys.getLength(); i++)
      {
        Node key = keys.item(i);
        Node value = key.getNextSibling();
        // Skips the whitespace text and comment nodes between a key and its value.
        while (value.getNodeType() != Node.ELEMENT_NODE)
        {
          value = value.getNextSibling();
        }
        // A key followed directly by another key has no value and is rejected.
        if (value.getNodeName().equalsIgnoreCase("key"))
        {
          throw new ConfigurationException(StoredProcedureMsgID.FAILED_PARSE_INPUT_XML);
        }
        // The key text and the value text both come from getNodeValue, so only their first text or
        // CDATA child counts.
        Object prop = generateObject(value.getNodeName(), getNodeValue(value));
        data.put(getNodeValue(key), prop);
      }
    }
    catch (Exception e)
    {
      EPLogTracer.traceOnly(classname, "load", e.toString());
      throw new ConfigurationException(StoredProcedureMsgID.FAILED_PARSE_INPUT_XML);
    }
  }

  public Object getProperty(Object key)
  {
    return data.get(key);
  }

  public void addProperty(Object key, Object value)
  {
    data.put(key, value);
  }

  /**
   * Writes an XML plist. Keys must be Strings; keys and values are escaped.
   */
  public void save(StringWriter writer)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    sb.append("<plist version=\"1.0\">\n");
    sb.append(INDENT + "<dict>\n\n");
    Iterator iter = getKeys();
    while (iter.hasNext())
    {
      Object key = iter.next();
      sb.append(INDENT + INDENT + "<key>");
      sb.append(replaceIllegalChar((String) key));
      sb.append("</key>\n");
      String type = this.objectType(data.get(key));
      sb.append(INDENT + INDENT + "<" + type + ">");
      // The type tag and the escaped text are both derived from the stored object, so a value read
      // as an integer is written back with an integer tag.
      sb.append(replaceIllegalChar(this.generateString(this.getProperty(key))));
      sb.append("</" + type + ">\n\n");
    }
    sb.append(INDENT + "</dict>\n");
    sb.append("</plist>");
    writer.write(sb.toString());
  }

  public Iterator getKeys()
  {
    return data.keySet().iterator();
  }

  private Object generateObject(String type, String value)
  {
    if (type.equalsIgnoreCase("string"))
    {
      return value;
    }
    else
    {
      if (type.equalsIgnoreCase("integer"))
      {
        // Trims the text so that padded input such as " 1" in the sample parses as 1; non-numeric
        // text throws and fails load.
        return Integer.valueOf(value.trim());
      }
      else
      {
        // Other types, such as real or dict, yield null, which the Properties put in load then
        // rejects.
        return null;
      }
    }
  }

  private String objectType(Object object)
  {
    if (object instanceof Integer)
    {
      return "integer";
    }
    return "string";
  }

  private String generateString(Object object)
  {
    return object.toString();
  }

  /**
   * Escapes the five predefined XML entities; for example, "a<b&c" becomes "a&lt;b&amp;c".
   */
  private static String replaceIllegalChar(String str)
  {
    String newstr = new String();
    char[] chs = str.toCharArray();
    for (int i = 0; i < chs.length; i++)
    {
      Character ch = new Character(chs[i]);
      String s = ch.toString();
      if (s.equals(">"))
      {
        s = "&gt;";
      }
      else if (s.equals("<"))
      {
        s = "&lt;";
      }
      else if (s.equals("'"))
      {
        s = "&apos;";
      }
      else if (s.equals("\""))
      {
        s = "&quot;";
      }
      else if (s.equals("&"))
      {
        s = "&amp;";
      }
      newstr = new StringBuilder().append(newstr).append(s).toString();
    }
    return newstr;
  }

  private String getNodeValue(Node node)
  {
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.TEXT_NODE
        || child.getNodeType() == Node.CDATA_SECTION_NODE)
      {
        // Returns only the first text or CDATA child. For the sample SQL_TEXT the CDATA section
        // comes first, so the query is returned without its trailing newline. An element with
        // neither kind of child yields an empty string.
        return child.getNodeValue();
      }
    }
    return "";
  }

  /**
   * Builds the sample request used by main, with version, locale, retention, schema, trace and SQL
   * text entries.
   */
  private static String getXMLInput(String query)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    sb.append("<plist version=\"1.0\">\n");
    sb.append("<dict>\n");
    sb.append("<key>");
    sb.append("MAJOR_VERSION");
    sb.append("</key>\n");
    sb.append("<integer>");
    sb.append(" 1");
    sb.append("</integer>\n");

    sb.append("<key>");
    sb.append("MINOR_VERSION");
    sb.append("</key>\n");
    sb.append("<integer>");
    sb.append("1");
    sb.append("</integer>\n");

    sb.append("<key>");
    sb.append("REQUESTED_LOCALE");
    sb.append("</key>\n");
    sb.append("<string>");
    sb.append("UFT-8");
    sb.append("</string>\n");

    sb.append("<key>");
    sb.append("RETAIN");
    sb.append("</key>\n");
    sb.append("<string>");
    sb.append("N");
    sb.append("</string>\n");

    sb.append("<key>");
    sb.append("SCHEMA");
    sb.append("</key>\n");
    sb.append("<string>");
    sb.append("SYSADM");
    sb.append("</string>\n");

    sb.append("<key>");
    sb.append("TRACE");
    sb.append("</key>\n");
    sb.append("<string>");
    sb.append("Y");
    sb.append("</string>\n");

    sb.append("<key>");
    sb.append("RETAIN_TRACE");
    sb.append("</key>\n");
    sb.append("<string>");
    sb.append("N");
    sb.append("</string>\n");

    sb.append("<key>");
    sb.append("SQL_TEXT");
    sb.append("</key>\n");
    sb.append("<string>");
    // CDATA lets quotes and angle brackets in the query stand unescaped; save escapes them when
    // writing the value back.
    sb.append("<![CDATA[" + query + "]]>\n");
    sb.append("</string>\n");

    sb.append("</dict>\n");
    sb.append("</plist>\n");

    return sb.toString();
  }
}
