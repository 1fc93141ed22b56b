package com.ibm.db2zos.osc.sc.apg.ui.model.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The structure attribute of a diagram element. The XML names no fixed set of values, so one
 * instance stands for each value met, compared ignoring case.
 */
public class DiagramStructure {

	private static final Map VALUES = new HashMap();

	private String value = null;

	private DiagramStructure(String value) {
		this.value = value;
	}

	public String toString() {
		return value;
	}

	/**
	 * Returns null for a null or blank value.
	 */
	public static synchronized DiagramStructure toDiagramStructure(String value) {
		if (value == null || value.trim().length() == 0)
			return null;
		String key = value.trim().toUpperCase();
		DiagramStructure result = (DiagramStructure) VALUES.get(key);
		if (result == null) {
			result = new DiagramStructure(value.trim());
			VALUES.put(key, result);
		}
		return result;
	}
}
