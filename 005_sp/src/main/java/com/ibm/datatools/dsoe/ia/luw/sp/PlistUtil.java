package com.ibm.datatools.dsoe.ia.luw.sp;

import com.ibm.datatools.dsoe.wcc.luw.sp.ConfigurationException;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a flat plist document into a map of its keys and values, and a map back into a plist,
 * through XMLPropertyListConfiguration.
 */
public class PlistUtil {

	/**
	 * A document that does not parse throws IllegalArgumentException carrying the message text.
	 */
	public static HashMap<String, Object> readPlist(String xml) {
		XMLPropertyListConfiguration config = new XMLPropertyListConfiguration();
		try {
			config.load(new StringReader(xml));
		} catch (ConfigurationException e) {
			throw new IllegalArgumentException(e.toString(), e);
		}
		HashMap<String, Object> map = new HashMap<String, Object>();
		for (Map.Entry<Object, Object> entry : config.getProperties().entrySet()) {
			map.put(entry.getKey().toString(), entry.getValue());
		}
		return map;
	}

	public static String plistToXml(HashMap<String, Object> plist) {
		XMLPropertyListConfiguration config = new XMLPropertyListConfiguration();
		for (Map.Entry<String, Object> entry : plist.entrySet()) {
			config.addProperty(entry.getKey(), entry.getValue());
		}
		StringWriter writer = new StringWriter();
		config.save(writer);
		return writer.toString();
	}
}
