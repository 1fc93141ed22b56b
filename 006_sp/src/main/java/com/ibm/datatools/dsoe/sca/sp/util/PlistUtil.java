package com.ibm.datatools.dsoe.sca.sp.util;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads and writes XML property lists. Values written: Integer as integer, a List as an array, a
 * Map as a dict, anything else as a string; a key with a null value is left out.
 */
public class PlistUtil {

	private static final String LINE = "\n";

	/**
	 * The keys and values of the first dict of the document; integer values as Integer, others
	 * as text. A document that does not parse throws IllegalArgumentException.
	 */
	public static HashMap<String, Object> readPlist(String xml) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Element dict = (Element) builder.parse(new InputSource(new StringReader(xml))).getDocumentElement()
					.getElementsByTagName("dict").item(0);
			String key = null;
			for (Node n = dict == null ? null : dict.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				String text = n.getTextContent();
				if (n.getNodeName().equals("key")) {
					key = text;
				} else if (key != null) {
					map.put(key, n.getNodeName().equals("integer") ? (Object) Integer.valueOf(text.trim()) : text);
					key = null;
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(e.toString(), e);
		}
		return map;
	}

	public static String plistToXml(HashMap<String, Object> plist) {
		return document(plist);
	}

	public static String plistToXml(List<HashMap<String, Object>> plist) {
		return document(plist);
	}

	private static String document(Object value) {
		StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + LINE);
		sb.append("<plist version=\"1.0\">").append(LINE);
		append(sb, value, " ");
		return sb.append("</plist>").toString();
	}

	private static void append(StringBuffer sb, Object value, String indent) {
		if (value instanceof Map) {
			sb.append(indent).append("<dict>").append(LINE);
			// sorted keys: the same data always gives the same document
			for (Map.Entry<?, ?> e : new TreeMap<Object, Object>((Map<?, ?>) value).entrySet()) {
				if (e.getValue() != null) {
					sb.append(indent).append(" <key>").append(escape(e.getKey().toString())).append("</key>").append(LINE);
					append(sb, e.getValue(), indent + " ");
				}
			}
			sb.append(indent).append("</dict>").append(LINE);
		} else if (value instanceof List) {
			sb.append(indent).append("<array>").append(LINE);
			for (Object o : (List<?>) value) {
				append(sb, o, indent + " ");
			}
			sb.append(indent).append("</array>").append(LINE);
		} else {
			String type = value instanceof Integer ? "integer" : "string";
			sb.append(indent).append("<").append(type).append(">").append(escape(value.toString())).append("</").append(type)
					.append(">").append(LINE);
		}
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
