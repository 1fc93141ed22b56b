package com.ibm.datatools.dsoe.tuningservice.report;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM helpers for reading the HTML report. Only direct children of an element are searched.
 */
public class XMLUtility {

	/**
	 * The first child element with the tag name, or null.
	 */
	public static Element getElementByTagName(Element parent, String tagName) {
		ArrayList<Element> list = getElementsByTagName(parent, tagName);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * The child elements with the tag name, in document order.
	 */
	public static ArrayList<Element> getElementsByTagName(Element parent, String tagName) {
		ArrayList<Element> list = new ArrayList<Element>();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (node instanceof Element && tagName.equals(((Element) node).getTagName())) {
				list.add((Element) node);
			}
		}
		return list;
	}

	/**
	 * The child elements and the text nodes that hold more than white space, in document order.
	 */
	public static ArrayList<Node> getChildElements(Element parent) {
		ArrayList<Node> list = new ArrayList<Node>();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (node instanceof Element
					|| (node.getNodeType() == Node.TEXT_NODE && node.getTextContent().trim().length() > 0)) {
				list.add(node);
			}
		}
		return list;
	}

	/**
	 * Text as a browser shows it: runs of white space become one space, the ends are trimmed,
	 * null gives an empty string.
	 */
	public static String getXMLString(String value) {
		if (value == null) {
			return "";
		}
		return value.replaceAll("\\s+", " ").trim();
	}

	/**
	 * An attribute value as an int; empty or not a number gives 0.
	 */
	public static int getXMLInteger(String value) {
		try {
			return Integer.parseInt(getXMLString(value));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
