package com.ibm.db2zos.osc.sc.apg.ui.model.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The type attribute of a source element. The XML names no fixed set of values, so one
 * instance stands for each value met, compared ignoring case.
 */
public class SourceType {

	private static final Map VALUES = new HashMap();

	private String value = null;

	private SourceType(String value) {
		this.value = value;
	}

	public String toString() {
		return value;
	}

	/**
	 * Returns null for a null or blank value.
	 */
	public static synchronized SourceType toSourceType(String value) {
		if (value == null || value.trim().length() == 0)
			return null;
		String key = value.trim().toUpperCase();
		SourceType result = (SourceType) VALUES.get(key);
		if (result == null) {
			result = new SourceType(value.trim());
			VALUES.put(key, result);
		}
		return result;
	}
}
