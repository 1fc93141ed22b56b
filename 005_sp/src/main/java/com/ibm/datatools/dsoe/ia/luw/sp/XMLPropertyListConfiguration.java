/*
 * Reads and writes a flat plist-style dict of key/value pairs held in a Properties map. load
 * parses the XML with DOM and pairs each key element with the next element after it, turning
 * string and integer values into String and Integer. save writes the keys in sorted order, typing
 * Integer values as integer and everything else as string, and escapes XML special characters. Any
 * parse or conversion failure in load surfaces only as a ConfigurationException carrying
 * FAILED_PARSE_INPUT_XML.
 */
package com.ibm.datatools.dsoe.ia.luw.sp;

import com.ibm.datatools.dsoe.wcc.luw.sp.ConfigurationException;
import com.ibm.datatools.dsoe.wcc.luw.sp.StoredProcedureMsg;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XMLPropertyListConfiguration {

    /** The fully qualified name of this class. */
    public final static String className =
    		com.ibm.datatools.dsoe.ia.luw.sp.XMLPropertyListConfiguration.class.getName();

    /**
     * One space per nesting level: dict gets one and each entry gets two.
     */
    private static String INDENT = " ";

    // data
    private Properties data = new Properties();

    private static String lineSeparator = "\r\n";
	
	public void load(StringReader reader) throws ConfigurationException 
	{
        try {
        	// XML LOAD
        	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        	// do not resolve external entities or DTDs
        	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        	factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// The builder is created after the features are set, so entity and external DTD
			// loading stay off for this parse.
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(new InputSource(reader));
			Element rootElement = doc.getDocumentElement();
			// getElementsByTagName searches all descendants, so the first dict anywhere under the
			// root is used. If there is none, item(0) is null, and the resulting exception becomes
			// a ConfigurationException.
			Element dict = (Element)rootElement.getElementsByTagName("dict").item(0);
			
			// Also matches key elements inside nested dicts, because the search covers all
			// descendants.
			NodeList keys = dict.getElementsByTagName("key");
			int length = keys.getLength();
			for(int i=0; i< length; i++){
				Node key = keys.item(i);
				// Whitespace text between elements is skipped by the loop below. A key with no
				// later element sibling runs off the end, and the load fails.
				Node value = key.getNextSibling();
				
				while(value.getNodeType() != Node.ELEMENT_NODE){
					value = value.getNextSibling();
				}
								
				// A key followed directly by another key has no value and is skipped; the second
				// key is processed on its own turn.
				if(value.getNodeName().equalsIgnoreCase("key")){
					continue;
				}
				// Only string and integer are converted, and integer text is trimmed, so " 42 "
				// becomes 42 while "4x" fails the load. Other types such as real yield null, which
				// Properties rejects in put, so one such entry fails the whole load.
				Object prop = generateObject(value.getNodeName(), getNodeValue(value));
				// A repeated key overwrites the earlier value.
				data.put(getNodeValue(key), prop);
			}
        } catch (Exception e) {
        	throw new ConfigurationException(StoredProcedureMsg.FAILED_PARSE_INPUT_XML);
        }
	}

	public Object getProperty(Object key) {
		return data.get(key);
	}

	public Properties getProperties() {
		// Returns the live map, so changes made by the caller show up in save and getProperty.
		return data;
	}

	/**
	 * Add a property to the configuration.
	 * 
	 * @param key
	 *            the collection key
	 * @param value
	 *            the collection value
	 */
	public void addProperty(Object key, Object value) {
		data.put(key, value);
	}

	public void save(StringWriter writer) {
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ lineSeparator);
		sb.append("<plist version=\"1.0\">" + lineSeparator);
		sb.append( INDENT + "<dict>" + lineSeparator);
		// Sorts by toString, so the order is lexicographic: "B10" is written before "B2".
		TreeSet<String> sorttedKeySet = new TreeSet<String>();
		Iterator<Object> keyIt  = data.keySet().iterator();
		while(keyIt.hasNext()){
			sorttedKeySet.add(keyIt.next().toString());
		}
		Iterator<String> sorttedKeyIt = sorttedKeySet.iterator();
		while(sorttedKeyIt.hasNext()){
			String key = sorttedKeyIt.next();
			sb.append( INDENT + INDENT +"<key>");
			sb.append(replaceIllegalChar(key));
			sb.append("</key>\n");			
			
			// Only Integer is written as integer, so integer values survive a load then save round
			// trip as integers.
			String type = objectType(data.get(key));
			sb.append( INDENT + INDENT + "<" + type + ">");
			sb.append(replaceIllegalChar(generateString(getProperty(key))));
			sb.append("</" + type + ">"+ lineSeparator);
		}
		sb.append( INDENT + "</dict>" + lineSeparator);
		sb.append("</plist>");
		writer.write(sb.toString());
	}

	public Iterator<Object> getKeys() {
		return data.keySet().iterator();
	}

	/**
	 * Generate an object from a property string representation.
	 * 
	 * @param type
	 *            the element name of the property value
	 * @param value
	 *            the property value
	 * @return the corresponding object
	 */
	private Object generateObject(String type, String value) {
		if (type.equalsIgnoreCase("string")) {
			return value;
		} else if (type.equalsIgnoreCase("integer")) {
			return Integer.valueOf(value.trim());
		}
		return null;
	}

	private String objectType(Object object) {
		if (object instanceof Integer) {
			return "integer";
		} else {
			return "string";
		}
	}

	/**
	 * Generate a standardized string representation of an object to be stored
	 * as a property.
	 * 
	 * @param object
	 *            the object to transform
	 * @return the corresponding string
	 */
	private String generateString(Object object) {
		return object.toString();
	}

	/**
	 * Escapes the five XML special characters, e.g. a<b&c becomes a&lt;b&amp;c.
	 */
	private static String replaceIllegalChar(String str) {
		String newstr = "";
		char[] chs = str.toCharArray();
		for (int i = 0; i < chs.length; i++) {
			Character ch = new Character(chs[i]);
			String s = ch.toString();
			if (s.equals(">")) {
				s = "&gt;";
			} else if (s.equals("<")) {
				s = "&lt;";
			} else if (s.equals("'")) {
				s = "&apos;";
			} else if (s.equals("\"")) {
				s = "&quot;";
			} else if (s.equals("&")) {
				s = "&amp;";
			}
			newstr += s;
		}
		return newstr;
	}
	
	/**
	 * Returns the first text or CDATA child only. For example, <string>a<!--c-->b</string> gives
	 * "a", and an empty element gives "", which then fails integer parsing.
	 */
	private String getNodeValue(Node node){
		NodeList children = node.getChildNodes();
		int length = children.getLength();
		
		for(int i=0; i<length;i++){
			Node child = children.item(i);
			if(child.getNodeType() == Node.TEXT_NODE 
			|| child.getNodeType() == Node.CDATA_SECTION_NODE){
				return child.getNodeValue();
			}
		}
		return "";
	}
}
