/*
 * Reads and writes a flat key/value document in the property-list XML form shown below, keeping
 * the entries in a Properties table. load parses the first dict element, pairs each key element
 * with its next element sibling, and stores the text as a String or, for integer elements, as an
 * Integer. Any parse or conversion problem surfaces as a ConfigurationException carrying
 * FAILED_PARSE_INPUT_XML. getProperty and addProperty read and change the table, and save writes
 * it back with integer or string tags chosen from each value's type, so a saved document loads
 * back to the same types.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp;

import com.ibm.datatools.dsoe.wcc.luw.sp.logging.Tracer;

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
 * Class that implements the XML configuration format used by OS/X Property Lists, that is
 * <p>
 * 
 * <pre>
 * &lt;plist version=&quot;1.0&quot;&gt;
 * 
 * &lt;dict&gt;
 * 	&lt;key&gt;foo&lt;/key&gt; &lt;string&gt;bar&lt;/string&gt;
 * &lt;/dict&gt;
 * 
 * &lt;/plist&gt;
 * </pre>
 * 
 */
public class XMLPropertyListConfiguration
{
	public static final String	className			= XMLPropertyListConfiguration.class.getName();
	private static String		INDENT				= " ";
	/**
	 * Keyed by the text of each key element. Properties is a Hashtable, so it rejects a null key
	 * or value with a NullPointerException.
	 */
	Properties					data				= new Properties();

	private static String		lineSeparator		= System.getProperty("line.separator");

	public void load(StringReader reader) throws ConfigurationException
	{
		final String methodName = "load";
		if (ExplainSPImpl.traceEnabled())
			Tracer.entry(26, className, methodName,
					"Start to load the plisty XML. ");
		DOMParser parser = new DOMParser();

		try
		{
			// do not resolve external entities or DTDs
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			parser.parse(new InputSource(reader));

			Element rootElement = parser.getDocument().getDocumentElement();
			// Only the first dict is read, and getElementsByTagName also finds key elements nested
			// at any depth below it. If there is no dict, item(0) is null and the next call
			// throws, which the catch turns into a parse failure.
			Element dict = (Element) rootElement.getElementsByTagName("dict").item(0);

			NodeList keys = dict.getElementsByTagName("key");

			int length = keys.getLength();
			for (int i = 0; i < length; i++)
			{
				Node key = keys.item(i);

				// skip whitespace and other non-element nodes to reach the value element
				Node value = key.getNextSibling();
				// If a key has no later element sibling, value becomes null and this loop throws;
				// the catch reports that as a parse failure.
				while (value.getNodeType() != Node.ELEMENT_NODE)
				{
					value = value.getNextSibling();
				}

				// Two keys in a row mean the first key has no value. This exception is itself
				// caught below and rethrown with the same message id.
				if (value.getNodeName().equalsIgnoreCase("key"))
				{
					throw new ConfigurationException(StoredProcedureMsg.FAILED_PARSE_INPUT_XML);
				}

				// An element other than string or integer yields null, which Hashtable.put
				// rejects, so the load fails. Integer text such as " 1" is trimmed to 1, while
				// non-numeric text throws NumberFormatException.
				Object prop = generateObject(value.getNodeName(), getNodeValue(value));

				data.put(getNodeValue(key), prop);
			}

		}
		catch (Exception e)
		{
			if (ExplainSPImpl.traceEnabled())
				Tracer.exception(26, className, methodName, e);

			// The caught exception is traced but not attached, so callers see only the message id.
			throw new ConfigurationException(StoredProcedureMsg.FAILED_PARSE_INPUT_XML);

		}

		if (ExplainSPImpl.traceEnabled())
			Tracer.exit(26, className, methodName,
					"Finished to load the plisty XML. ");

	}

	public Object getProperty(Object key)
	{
		return data.get(key);
	}

	public void addProperty(Object key, Object value)
	{
		data.put(key, value);
	}

	public void save(StringWriter writer)
	{
		final String methodName = "save";
		if (ExplainSPImpl.traceEnabled())
			Tracer.entry(26, className, methodName,
					"Start to save the plisty XML. ");

		StringBuffer sb = new StringBuffer();

		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + lineSeparator);
		sb.append("<plist version=\"1.0\">" + lineSeparator);
		sb.append(INDENT + "<dict>" + lineSeparator);

		// Keys come in Hashtable order, not in load or insertion order, so the output element
		// order can differ from the input.
		Iterator iter = getKeys();
		while (iter.hasNext())
		{
			Object key = iter.next();
			sb.append(INDENT + INDENT + "<key>");
			// The cast assumes every key is a String, as load stores them. A non-String key added
			// through addProperty would throw a ClassCastException here.
			sb.append(replaceIllegalChar((String) key));
			sb.append("</key>\n");

			String type = objectType(data.get(key));
			sb.append(INDENT + INDENT + "<" + type + ">");
			// Escapes the five XML special characters in the value, so a<b&c is written as
			// a&lt;b&amp;c.
			sb.append(replaceIllegalChar(generateString(getProperty(key))));
			sb.append("</" + type + ">" + lineSeparator);
		}
		sb.append(INDENT + "</dict>" + lineSeparator);
		sb.append("</plist>");
		writer.write(sb.toString());

		if (ExplainSPImpl.traceEnabled())
			Tracer.exit(26, className, methodName,
					"Finished to save the plisty XML. ");
	}

	public Iterator getKeys()
	{
		return data.keySet().iterator();
	}

	private Object generateObject(String type, String value)
	{
		if (type.equalsIgnoreCase("string"))
			return value;
		if (type.equalsIgnoreCase("integer"))
			return Integer.valueOf(value.trim());
		return null;
	}

	private String objectType(Object object)
	{
		if (object instanceof Integer)
			return "integer";
		return "string";
	}

	private String generateString(Object object)
	{
		return object.toString();
	}

	/**
	 * Builds the result one character at a time. Characters other than the five listed are copied
	 * unchanged, and an empty input returns an empty string.
	 */
	private static String replaceIllegalChar(String str)
	{
		String newstr = "";
		char[] chs = str.toCharArray();
		for (int i = 0; i < chs.length; i++)
		{
			Character ch = chs[i];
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
			newstr += s;
		}
		return newstr;
	}

	/**
	 * Returns only the first text or CDATA child, so a value split by a comment yields just its
	 * first part. An element with no such child gives an empty string.
	 */
	private String getNodeValue(Node node)
	{
		NodeList children = node.getChildNodes();
		int length = children.getLength();
		for (int i = 0; i < length; i++)
		{
			Node child = children.item(i);
			if (child.getNodeType() == Node.TEXT_NODE
					|| child.getNodeType() == Node.CDATA_SECTION_NODE)
			{
				return child.getNodeValue();
			}
		}

		return "";
	}

	/**
	 * Builds a plist document with fixed settings and the given query inside a CDATA section, so
	 * characters such as < in the query need no escaping. The line separator written before ]]>
	 * becomes part of the SQL_TEXT value when the document is loaded.
	 */
	private static String getXMLInput(String query)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + lineSeparator);
		sb.append("<plist version=\"1.0\">" + lineSeparator);
		sb.append("<dict>" + lineSeparator);

		sb.append("<key>");
		sb.append("MAJOR_VERSION");
		sb.append("</key>" + lineSeparator);
		sb.append("<integer>");
		// The leading space does not matter, because generateObject trims integer text before
		// calling Integer.valueOf.
		sb.append(" 1");
		sb.append("</integer>" + lineSeparator);

		sb.append("<key>");
		sb.append("MINOR_VERSION");
		sb.append("</key>" + lineSeparator);
		sb.append("<integer>");
		sb.append("1");
		sb.append("</integer>" + lineSeparator);

		sb.append("<key>");
		sb.append("REQUESTED_LOCALE");
		sb.append("</key>" + lineSeparator);
		sb.append("<string>");
		sb.append("UFT-8");
		sb.append("</string>" + lineSeparator);

		sb.append("<key>");
		sb.append("RETAIN");
		sb.append("</key>" + lineSeparator);
		sb.append("<string>");
		sb.append("N");
		sb.append("</string>" + lineSeparator);

		sb.append("<key>");
		sb.append("SCHEMA");
		sb.append("</key>" + lineSeparator);
		sb.append("<string>");
		sb.append("SYSADM");
		sb.append("</string>" + lineSeparator);

		sb.append("<key>");
		sb.append("TRACE");
		sb.append("</key>" + lineSeparator);
		sb.append("<string>");
		sb.append("Y"); // Y as default
		sb.append("</string>" + lineSeparator);

		sb.append("<key>");
		sb.append("RETAIN_TRACE");
		sb.append("</key>" + lineSeparator);
		sb.append("<string>");
		sb.append("N"); // N as default
		sb.append("</string>" + lineSeparator);

		sb.append("<key>");
		sb.append("SQL_TEXT");
		sb.append("</key>" + lineSeparator);
		sb.append("<string>");
		sb.append("<![CDATA[" + query + "]]>" + lineSeparator);
		sb.append("</string>" + lineSeparator);
		sb.append("</dict>" + lineSeparator);
		sb.append("</plist>" + lineSeparator);

		return sb.toString();
	}

}
