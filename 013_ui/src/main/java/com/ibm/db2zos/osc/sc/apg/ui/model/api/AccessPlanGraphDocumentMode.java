package com.ibm.db2zos.osc.sc.apg.ui.model.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The mode attribute of a plans (or info) element. The XML names no fixed set of values, so one
 * instance stands for each value met, compared ignoring case.
 */
public class AccessPlanGraphDocumentMode {

	private static final Map VALUES = new HashMap();

	private String value = null;

	private AccessPlanGraphDocumentMode(String value) {
		this.value = value;
	}

	public String toString() {
		return value;
	}

	/**
	 * Returns null for a null or blank value.
	 */
	public static synchronized AccessPlanGraphDocumentMode toAccessPlanGraphDocumentMode(String value) {
		if (value == null || value.trim().length() == 0)
			return null;
		String key = value.trim().toUpperCase();
		AccessPlanGraphDocumentMode result = (AccessPlanGraphDocumentMode) VALUES.get(key);
		if (result == null) {
			result = new AccessPlanGraphDocumentMode(value.trim());
			VALUES.put(key, result);
		}
		return result;
	}
}
